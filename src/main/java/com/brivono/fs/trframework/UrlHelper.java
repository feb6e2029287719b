/*
 * Helpers that turn a string into a URL object and take a file name from the last path segment of
 * a response's request URL.
 */
package com.brivono.fs.trframework;

import java.net.MalformedURLException;
import java.net.URL;

final class UrlHelper {

    public static URL toUrl(String url) {
        URL value = null;
        try {
            value = new URL(url);
        } catch (MalformedURLException e) {
            // malformed input yields null
        }
        return value;
    }

    public static String getFileName(HttpResponseData responseData) {
        String fileName = "";
        // split drops trailing empty pieces, so ".../fw/image.bin" gives "image.bin" and ".../fw/"
        // gives "fw".
        String[] comps = responseData.getRequest().getUrl().split("/");
        if (comps.length > 0) {
            fileName = comps[comps.length - 1];
        }
        return fileName;
    }
}
