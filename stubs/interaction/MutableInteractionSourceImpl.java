/*
 * Stand-in for Compose's interaction source implementation (renamed package interaction). No
 * interactions are emitted here.
 */
package interaction;

public class MutableInteractionSourceImpl implements MutableInteractionSource {
}
