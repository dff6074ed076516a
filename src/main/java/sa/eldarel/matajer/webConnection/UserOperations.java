/*
 * Sends HTTP requests through one process-wide Volley queue, which is created on the first
 * getInstance call and started at once. The three public senders differ only in what they pass to
 * send: form params, headers or a JSON body. All of them report through OnLoadFinished.
 */
package sa.eldarel.matajer.webConnection;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import sa.eldarel.matajer.R;
import sa.eldarel.matajer.webConnection.interfaces.OnLoadFinished;

/**
 * Sends the app's requests through one Volley queue. The method codes are Volley's
 * Request.Method: 0 GET, 1 POST, 2 PUT, 3 DELETE. The reply body goes to onSuccess; a failure
 * gives onFail the server's "message", or errorFromServer when the server sent none.
 */
public class UserOperations {
    /**
     * Created lazily under the class lock in getInstance and kept for the life of the process.
     */
    private static UserOperations instance;
    /**
     * The application context, so the singleton holds no activity; it is used only to read the
     * fallback error string.
     */
    private final Context context;
    private final RequestQueue queue;

    private UserOperations(Context context) {
        this.context = context;
        // NoCache sends every request to the network. HurlStack uses HttpURLConnection, so the
        // default HttpsURLConnection socket factory applies, which TestServer relies on.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // Volley runs no request until the queue is started, so without this call added requests
        // would wait unsent.
        queue.start();
    }

    public static synchronized UserOperations getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so later callers that
            // pass a different context share this same instance.
            instance = new UserOperations(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Accepts any Volley method code with both params and headers; a null header map falls back to
     * Volley's default headers.
     */
    public void sendRequestWithHeader(int method, String url, Map<String, String> params,
                                      Map<String, String> header, OnLoadFinished listener) {
        send(method, url, params, header, null, listener);
    }

    public void sendPostRequest(String url, Map<String, String> params, OnLoadFinished listener) {
        send(Request.Method.POST, url, params, null, null, listener);
    }

    /**
     * The JSON body replaces form params: getBody sends its UTF-8 bytes and getBodyContentType
     * declares JSON.
     */
    public void sendPostBodyWithHeader(String url, Map<String, String> header, String jsonBody,
                                       OnLoadFinished listener) {
        send(Request.Method.POST, url, null, header, jsonBody, listener);
    }

    private void send(int method, String url, Map<String, String> params, Map<String, String> header,
                      String jsonBody, OnLoadFinished listener) {
        // Volley delivers both callbacks on the main thread, which is why TestServer idles the
        // main looper to see them.
        queue.add(new StringRequest(method, url, listener::onSuccess,
                error -> listener.onFail(failureMessage(error))) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the body only for methods that carry one, such
                // as POST and PUT; a GET sends no body, so its parameters belong in the URL.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers that are given replace Volley's defaults entirely.
                return header != null ? header : super.getHeaders();
            }

            @Override
            public String getBodyContentType() {
                return jsonBody != null ? "application/json; charset=utf-8" : super.getBodyContentType();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return jsonBody != null ? jsonBody.getBytes(StandardCharsets.UTF_8) : super.getBody();
            }
        });
    }

    private String failureMessage(VolleyError error) {
        // Only an error that carries a response body can hold a server message; timeouts and
        // connection failures have no networkResponse and go straight to the generic string.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                String message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8))
                        .optString("message");
                // optString returns "" for a missing key, so a reply without "message" and one
                // with an empty message both fall back.
                if (!message.isEmpty()) {
                    return message;
                }
            } catch (Exception ignored) {
                // Not JSON: the generic message below.
            }
        }
        return context.getString(R.string.errorFromServer);
    }
}
