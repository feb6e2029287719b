/*
 * Stand-in for Intercom's message block model (renamed package "blocks"): one block of a survey
 * or message body. The merged switch only hands it to the block views' callbacks.
 */
package blocks;

public class BlockData {
}
