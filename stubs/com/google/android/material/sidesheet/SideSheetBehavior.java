/*
 * Stand-in for Material's SideSheetBehavior (an AAR) with the obfuscated field names the tree
 * reads: m_2 the sheet's width, l its inner margin and n the child's start margin.
 */
package com.google.android.material.sidesheet;

public class SideSheetBehavior<V> {
    public int m_2;
    public int l;
    public int n;
}
