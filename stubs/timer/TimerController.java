/*
 * Stand-in for a renamed scanner timer (package "timer"): the screen it runs for and the listener
 * told of its updates.
 */
package timer;

public class TimerController {
    public final Object host;
    public Object updateListener;

    public TimerController(Object host) {
        this.host = host;
    }
}
