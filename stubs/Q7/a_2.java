/*
 * Stand-in for an obfuscated Play services name, Q7.a_2: the options a Play services client is
 * built with (Api.ApiOptions). The location API takes none: TRModule passes Q7.b_2.d0.
 */
package Q7;

public interface a_2 {
}
