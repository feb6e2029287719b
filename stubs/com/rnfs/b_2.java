/*
 * Stand-in for react-native-fs's downloader (npm only; obfuscated b): a (its parameters: the URL,
 * the file and the listener h told when it is done) and c (the result). a(task, params, result)
 * copies what the URL serves into the file.
 */
package com.rnfs;

import com.google.android.gms.internal.measurement.X1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class b_2 {
    public final Params a;
    public final X1_2 c = new X1_2();

    public b_2(Params a) {
        this.a = a;
    }

    public static void a(b_2 task, Params params, X1_2 result) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) params.url.openConnection();
        try {
            result.a = connection.getResponseCode();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(params.file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    result.b += read;
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class Params {
        public final URL url;
        public final File file;
        public final Listener h;

        public Params(URL url, File file, Listener h) {
            this.url = url;
            this.file = file;
            this.h = h;
        }
    }

    /** Told once with the download's result. */
    public interface Listener {
        void c(X1_2 result);
    }
}
