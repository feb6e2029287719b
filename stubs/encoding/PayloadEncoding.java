/*
 * Stand-in for the transport library's encoding (renamed package "encoding"): the name of the
 * payload format ("json", "proto").
 */
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
