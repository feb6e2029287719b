/*
 * Stand-in for the builder of the session recorder's MemoryMeasurement message (renamed package
 * "proto").
 */
package proto;

import com.bravemex.protobuf.A_2;

public final class MemoryMeasurementBuilder extends A_2 {
    public MemoryMeasurementBuilder(MemoryMeasurement defaultInstance) {
        super(defaultInstance);
    }
}
