/*
 * Stand-in for the builder of the session recorder's MemoryEvent message (renamed package "proto").
 */
package proto;

import com.bravemex.protobuf.A_2;

public final class MemoryEventBuilder extends A_2 {
    public MemoryEventBuilder(MemoryEvent defaultInstance) {
        super(defaultInstance);
    }
}
