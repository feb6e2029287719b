/*
 * Runs one ConnectionRequest over HttpURLConnection: the params as the URL's query, the headers,
 * the payload as the body of a POST, and the timeout for both connecting and reading. The answer
 * is an HttpResponseData with the status, the response headers and the body bytes (the error
 * stream's for a failed status); an exception on the way is stored in it, not thrown.
 */
package com.brivono.fs.trframework;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class HttpExecutor {

    private HttpExecutor() {
    }

    static HttpResponseData execute(ConnectionRequest request) {
        HttpResponseData data = new HttpResponseData();
        data.setRequest(request);
        data.setRequestId(UUID.randomUUID().toString());
        HttpURLConnection connection = null;
        try {
            String url = withQuery(request.getUrl(), request.getParams());
            data.setUrl(url);
            URL target = new URL(url);
            connection = (HttpURLConnection) ((request.getProxy() != null)
                    ? target.openConnection(request.getProxy()) : target.openConnection());
            connection.setRequestMethod(request.getMethod());
            connection.setConnectTimeout(request.getTimeoutMillis());
            connection.setReadTimeout(request.getTimeoutMillis());
            connection.setUseCaches(false);
            if (request.getHeaders() != null) {
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] payload = request.getPayload();
            if (payload != null) {
                if (request.getContentType() != null) {
                    connection.setRequestProperty("Content-Type", request.getContentType());
                }
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(payload.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
            }
            int status = connection.getResponseCode();
            data.setStatusCode(status);
            data.setHeaders(headersOf(connection));
            InputStream in = (status >= 400) ? connection.getErrorStream() : connection.getInputStream();
            data.setBody(readAll(in));
        } catch (Exception e) {
            AppLogger.logWarningException(HttpExecutor.class, "execute", e);
            data.setException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return data;
    }

    private static String withQuery(String url, HashMap<String, String> params) throws java.io.UnsupportedEncodingException {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * The response headers (the status line's null name left out), found by name in any case, as
     * HTTP names are case-insensitive and servers differ in how they write them.
     */
    private static Map<String, List<String>> headersOf(HttpURLConnection connection) {
        Map<String, List<String>> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        return headers;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
