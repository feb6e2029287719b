// Stand-in for the scanning SDK's camera task dispatcher (renamed package dispatch): where an
// opened capture session hands its work. The camera engine is not stood in, so nothing reaches it.
package dispatch;

public interface TaskDispatcher {
}
