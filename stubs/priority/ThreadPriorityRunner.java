/*
 * Stand-in for an executor's runner that runs tasks at background priority (renamed package
 * priority); DispatchTask kind 20 does the running.
 */
package priority;

public class ThreadPriorityRunner {
}
