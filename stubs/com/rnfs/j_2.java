/*
 * Stand-in for react-native-fs's uploader (npm only; obfuscated j): a (its parameters: the URL,
 * the file and the listener g told when it is done) and b (the result: the HTTP status code, or
 * the exception). a(task, params) posts the file's bytes to the URL.
 */
package com.rnfs;

import app.holder.TaskResult;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class j_2 {
    public final Params a;
    public final TaskResult b = new TaskResult();

    public j_2(Params a) {
        this.a = a;
    }

    public static void a(j_2 task, Params params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) params.url.openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            try (OutputStream output = connection.getOutputStream()) {
                Files.copy(params.file.toPath(), output);
            }
            task.b.value = connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    public static class Params {
        public final URL url;
        public final File file;
        public final Listener g;

        public Params(URL url, File file, Listener g) {
            this.url = url;
            this.file = file;
            this.g = g;
        }
    }

    /** Told once with the upload's result. */
    public interface Listener {
        void d(TaskResult result);
    }
}
