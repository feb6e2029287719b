/*
 * Stand-in for a flow library's flag of work still pending (renamed package flow).
 */
package flow;

public class PendingFlag {
    public boolean pending;
}
