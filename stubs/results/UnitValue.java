// Stand-in for the value a side-effect-only call returns (renamed package results): kotlin.Unit.
package results;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
