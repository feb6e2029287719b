/*
 * Stand-in for a media library's section payload reader (obfuscated package b3): b sets it up with
 * the timestamp adjuster and the output, f consumes one section.
 */
package b3;

public interface d_2 {
    void b(n2.r_2 timestampAdjuster, E2.o_2 extractorOutput, com.facebook.react.views.textinput.m idGenerator);

    void f(n2.m data);
}
