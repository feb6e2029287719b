/*
 * Static helpers for building query-string pairs, creating directories, writing files, hashing
 * values and describing Android views, window sizes and shader colors. windowSize reads the static
 * windowManager, so that field must be assigned before the call. getViewDescriptor-style naming is
 * built from getViewId, and getShaderColors relies on reflective Field handles that the caller
 * supplies.
 */
package app.util6;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.display.DisplaySize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public abstract class MiscUtils {
    /**
     * Host and path fragments held as plain strings; some entries repeat, so the array holds
     * duplicates.
     */
    public static final String[] trackingHosts = {
            "commerce.adobedc.net",
            "demdex.net",
            "omtrdc.net",
            "magento-ds.com",
            "mktoutil.com",
            "doubleclick.net",
            "google.com/g/collect",
            "google-analytics.com/",
            "merchant-center-analytics.goog/",
            "google.com/pagead",
            "google.com/adsense/",
            "google.com/afs/ads",
            "googleadapis.l.google.com",
            "googleads.github.io",
            "googlesyndication.com/pagead/",
            "googlesyndication.com/safeframe/",
            "facebook.com/tr",
            "connect.facebook.net",
            "https://t.co",
            "http://t.co",
            "clarity.ms/collect",
            "clarity.ms/tag",
            "bat.bing.com",
            "bing.com/action",
            "adsdk.microsoft.com",
            "ads.linkedin.com",
            "reddit.com/pixels",
            "redditstatic.com/ads",
            "conversions-config.reddit.com/v1/pixel",
            "instapagemetrics.com/t",
            "6sc.co",
            "6sense.com/v3",
            "go-mpulse.net/api",
            "akamaihd.net",
            "datadoghq",
            "events.attentivemobile.com/e",
            "static/hotjar.com",
            "api.amplitude.com",
            "statuspage.io/api",
            "snapchat.com",
            "ct.pinterest.com",
            "adroll.com",
            "stackadapt.com/saq_pxl",
            "adnxs.com/pixie",
            "clarity.ms/collect",
            "braze.com/api",
            "narrativ.com/api",
            "analytics.tiktok.com/i18n/pixel",
            "grsm.io",
            "partnerlinks.io",
            "taboola.com",
            "criteo.com",
            "app.howl.link/api",
            "api.intentiq.com",
            "api.getkoala.com",
            "nr-data.net",
            "api.segment.io",
            "capture.trackjs.com/capture",
            "sprig.com",
            "bugsnag.com",
            "api.honeybadger.io",
            "wootric.com",
            "medallia.com/api",
            "transcend.io",
            "rollout.io",
            "chameleon.io/observe",
            "boomtrain.com",
            "teads.tv",
            "everesttech.net",
            "widengle.com",
            "qualtrics.com",
            "branch.io",
            "rollbar.com",
            "optimizely.com"
    };

    /**
     * A folder that already exists as a directory passes without any change.
     */
    public static void ensureDirectory(final File folder) throws IOException {
        if (folder.exists()) {
            if (!folder.isDirectory()) {
                throw new IOException("Directory already exists as a file: " + folder.getPath());
            }
        } else {
            // The mkdirs result is not checked; the exists and isDirectory checks that follow
            // decide success, so a directory created at the same moment by another caller still
            // passes.
            folder.mkdirs();
            if (!folder.exists()) {
                throw new IOException("Unable to create directory " + folder.getPath());
            }
            if (!folder.isDirectory()) {
                throw new IOException("Created directory, but we see it as a file: " + folder.getPath());
            }
        }
    }

    /**
     * The value comes before the key in the parameters: keyValue(3, "n") returns "n=3".
     */
    public static String keyValue(final int b, final String str) {
        return str + "=" + b;
    }

    public static String encodedParam(final String str, final String str2) {
        var r = str + "=";
        // Falls back to the raw value if encoding is unavailable
        String value = str2;
        try {
            // URLEncoder writes spaces as '+' and escapes characters such as ! ' ( ) ~, so these
            // replacements turn spaces into %20 and restore those characters; for example ("q", "a
            // b!") gives "a+b%21" from the encoder and "q=a%20b!" in the end.
            value = URLEncoder.encode(str2, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("%21", "!")
                    .replaceAll("%27", "'")
                    .replaceAll("%28", "(")
                    .replaceAll("%29", ")")
                    .replaceAll("%7E", "~");
        } catch (UnsupportedEncodingException ignored) {
        }
        return r + value;
    }

    public static String booleanParam(final String str, final boolean value) {
        // Writes true as "t" and false as "f", for example booleanParam("on", true) gives "on=t".
        return str + "=" + (value ? "t" : "f");
    }

    public static void writeBytes(final File file, byte[] bytes) throws IOException {
        // The stream is closed by try-with-resources even when the write fails; an existing file
        // is overwritten.
        try (var out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    public static String getViewId(final View view) {
        final int id = view.getId();
        // Negative ids such as View.NO_ID skip the lookup and give "".
        if (id > -1) {
            try {
                final Resources res = view.getResources();
                // Resource names have the form "package:id/name", so a two-part split yields the
                // bare name; any other shape or a missing resource returns "".
                final String[] parts = res.getResourceName(id).split(":id/");
                if (parts.length == 2) {
                    return parts[1];
                }
            } catch (final Resources.NotFoundException ignored) {
            }
        }

        return "";
    }

    /**
     * The result depends on element order; null elements are skipped, so (null, x) hashes the same
     * as (x), and an empty call returns 0.
     */
    public static int hashCombine(final Object... objs) {
        // Mixes each non-null element's hash into the running value
        int mainPrime = 0;

        for (final Object obj : objs) {
            if (obj != null) {
                int hash = obj instanceof Integer ? ((Integer) obj).intValue() : obj.hashCode();
                // Each step folds the previous value shifted left by 6 and right by 2 into the new
                // hash before the XOR.
                mainPrime ^= hash - 0x61C88647 + (mainPrime << 6) + (mainPrime >> 2);
            }
        }

        return mainPrime;
    }

    /**
     * Must be set before windowSize is called.
     */
    public static WindowManager windowManager;

    public static DisplaySize windowSize() {
        // getCurrentWindowMetrics needs Android API level 30 or higher.
        final WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        final int width = windowMetrics.getBounds().width();
        final int height = windowMetrics.getBounds().height();
        final DisplaySize size = new DisplaySize((byte) 0, 13);
        size.width = width;
        size.height = height;
        return size;
    }

    /**
     * Joins the class simple name, the tag after '.' and the id after '#', omitting empty parts; a
     * TextView tagged "title" with id "label" gives "TextView.title#label".
     */
    public static String viewDescriptor(final View popupView) {
        final String tag = popupView.getTag() instanceof String ? (String) popupView.getTag() : "";
        final String viewId = getViewId(popupView);
        return popupView.getClass().getSimpleName()
                + (tag.isEmpty() ? "" : "." + tag) + (
                viewId.isEmpty() ? "" : "#" + viewId);
    }

    /**
     * The caller passes the shader's color fields, and they must already be readable; an
     * IllegalAccessException makes the method return null.
     */
    public static int[] getShaderColors(final Shader shader, final Field mColors, final Field mColorLongs) {
        try {
            // The long color field is used when given; the int array is read only when mColorLongs
            // is null.
            if (mColorLongs != null) {
                final long[] colorsLong = (long[]) mColorLongs.get(shader);
                // A null long array yields an empty int array instead of failing.
                final int[] colors = new int[colorsLong != null ? colorsLong.length : 0];
                for (int i = 0; i < colors.length; i++) {
                    long color = colorsLong[i];
                    // Converts each packed long color to an ARGB int through its alpha, red, green
                    // and blue parts.
                    colors[i] = Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                }

                return colors;
            }
            return (int[]) mColors.get(shader);
        } catch (IllegalAccessException ignored) {
            return null;
        }
    }
}
