/*
 * Stand-in for React Native's ImageStoreManager (com.facebook.react.modules.camera): hands
 * JavaScript an image's bytes as base64. a(...) is the work its getBase64ForTag queues: read the
 * content at the URI and call back with the text or the failure.
 */
package com.facebook.react.modules.camera;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.facebook.react.bridge.Callback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageStoreManager {
    private final Context context;

    public ImageStoreManager(Context context) {
        this.context = context;
    }

    public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
        try (InputStream input = manager.context.getContentResolver().openInputStream(Uri.parse(uri))) {
            if (input == null) {
                error.invoke("Could not open URI: " + uri);
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // NO_WRAP (2): JavaScript wants the text on one line.
            success.invoke(Base64.encodeToString(bytes.toByteArray(), 2));
        } catch (IOException | RuntimeException e) {
            error.invoke("Could not read URI: " + uri + ": " + e.getMessage());
        }
    }
}
