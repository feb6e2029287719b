// Stand-in for an obfuscated helper class in the image pipeline's package: c packs an offset into a
// long (x high, y low); d checks a state; f adds a suppressed exception to another.
package com.facebook.imagepipeline.nativecode;

public final class b_2 {
    private b_2() {
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void f(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    // Throws IllegalStateException, with the first %s of the template replaced by arg, when the
    // expression is false.
    public static void d(boolean expression, String errorMessageTemplate, Object arg) {
        if (!expression) {
            throw new IllegalStateException(errorMessageTemplate.replaceFirst("%s",
                    java.util.regex.Matcher.quoteReplacement(String.valueOf(arg))));
        }
    }
}
