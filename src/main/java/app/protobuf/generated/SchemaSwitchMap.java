/*
 * Fills a lookup table once, when the class loads, that turns an operation ordinal into a case
 * number from 1 to 7. TypeMessage.k switches on that number to pick what to return.
 */
package app.protobuf.generated;

import app.animation.LayoutMode;

// Maps the ordinal of a dynamic-method operation to the case handled by the generated messages.
public abstract class SchemaSwitchMap {
    public static final int[] switchMap;

    static {
        // The length follows LayoutMode.values(7), and any slot left unassigned keeps 0, which
        // TypeMessage.k sends to its throwing default case.
        switchMap = new int[LayoutMode.values(7).length];
        try {
            SchemaSwitchMap.switchMap[3] = 1;
        }
        catch (NoSuchFieldError ex) {}
        try {
            SchemaSwitchMap.switchMap[4] = 2;
        }
        catch (NoSuchFieldError ex2) {}
        try {
            SchemaSwitchMap.switchMap[2] = 3;
        }
        catch (NoSuchFieldError ex3) {}
        try {
            SchemaSwitchMap.switchMap[5] = 4;
        }
        catch (NoSuchFieldError ex4) {}
        try {
            SchemaSwitchMap.switchMap[6] = 5;
        }
        catch (NoSuchFieldError ex5) {}
        try {
            SchemaSwitchMap.switchMap[0] = 6;
        }
        catch (NoSuchFieldError ex6) {}
        try {
            SchemaSwitchMap.switchMap[1] = 7;
        }
        catch (NoSuchFieldError ex7) {}
    }
}
