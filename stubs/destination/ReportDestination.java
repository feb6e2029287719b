/*
 * Stand-in for the transport library's destination (renamed package "destination"): the endpoint
 * and API key events are sent to.
 */
package destination;

public final class ReportDestination {
    public final String endpoint;
    public final String apiKey;

    public ReportDestination(String endpoint, String apiKey) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }
}
