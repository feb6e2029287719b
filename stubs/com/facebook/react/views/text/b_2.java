/*
 * Stand-in for an obfuscated holder class in React Native's com.facebook.react.views.text package:
 * one object slot, a, that the tree stores into and reads back.
 */
package com.facebook.react.views.text;

public class b_2 {

    public Object a;

    public b_2() {
    }

    public b_2(Object a) {
        this.a = a;
    }
}
