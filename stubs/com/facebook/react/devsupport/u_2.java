/*
 * Stand-in for an obfuscated React Native dev-support class (com.facebook.react.devsupport.u):
 * supplies the current React context to dev-support helpers.
 */
package com.facebook.react.devsupport;

public class u_2 {
}
