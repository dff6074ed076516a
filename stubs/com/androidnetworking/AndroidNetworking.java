/*
 * Stand-in for the Fast Android Networking library (not served from Maven Central): just the
 * calls this app makes. A PUT sends its body parameters form-encoded, with the given headers,
 * over the JDK's HttpURLConnection on a background thread, parses the reply as a JSON object and
 * calls the listener back on the main thread; a failed request or a reply that is no JSON object
 * reaches the listener as an ANError.
 */
package com.androidnetworking;

import android.content.Context;
import android.os.Handler;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AndroidNetworking {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler mainHandler;

    public static void initialize(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static Request put(String url) {
        return new Request("PUT", url);
    }

    public static class Request {
        private final String method;
        private final String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        Request(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Request addBodyParameter(Map<String, String> parameters) {
            bodyParameters.putAll(parameters);
            return this;
        }

        /** Each request has a thread of its own, so the priority changes nothing here. */
        public Request setPriority(Priority priority) {
            return this;
        }

        public Request addHeaders(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public Request build() {
            return this;
        }

        public void getAsJSONObject(JSONObjectRequestListener listener) {
            Handler handler = mainHandler;
            executor.execute(() -> {
                try {
                    JSONObject reply = new JSONObject(send());
                    handler.post(() -> listener.onResponse(reply));
                } catch (Exception e) {
                    ANError error = new ANError(method + " " + url + " failed: " + e.getMessage(), e);
                    handler.post(() -> listener.onError(error));
                }
            });
        }

        private String send() throws IOException {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod(method);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // A status outside 2xx fails with its body dropped. The library's ANError keeps
                // the status code and error body.
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
