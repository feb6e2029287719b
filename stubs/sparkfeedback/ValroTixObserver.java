/*
 * Stand-in for the scanning SDK's spark scan state observer (renamed package "sparkfeedback"):
 * told when the scanner is enabled and disabled.
 */
package sparkfeedback;

import valrotix.ValroTixCore;

public interface ValroTixObserver {
    void onEnabled(ValroTixCore core);

    void onDisabled(ValroTixCore core);
}
