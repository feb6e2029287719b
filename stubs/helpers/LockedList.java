/*
 * Stand-in for Crashlytics' locked list (renamed package "helpers"): a list whose users
 * synchronize on the LockedList itself.
 */
package helpers;

import java.util.ArrayList;

public final class LockedList {
    public final ArrayList<Object> items = new ArrayList<>();
}
