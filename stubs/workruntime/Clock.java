/*
 * Stand-in for WorkManager's Clock (renamed package "workruntime"): the time source its scheduling
 * reads. The tree calls none of its members; ClockHolder only carries one.
 */
package workruntime;

public interface Clock {
}
