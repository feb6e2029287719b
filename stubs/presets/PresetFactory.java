/*
 * Stand-in for a library's view tagging settings (renamed package "presets"): the tag keys for a
 * time stamp and for clearing; -1 disables that step.
 */
package presets;

public class PresetFactory {
    public int timestampTagKey = -1;
    public int clearTagKey = -1;
}
