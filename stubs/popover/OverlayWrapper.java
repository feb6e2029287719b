/*
 * Stand-in for SoLoader's record of the base APK paths seen (renamed package "popover"): the
 * lines recorded, appended to a failure's details.
 */
package popover;

import java.util.ArrayList;
import java.util.List;

public class OverlayWrapper {
    private final List<String> lines = new ArrayList<>();

    public synchronized void record(String line) {
        lines.add(line);
    }

    public synchronized void appendDetails(StringBuilder details) {
        details.append("Previous base apk paths: ").append(String.join(", ", lines)).append('.');
    }
}
