package sa.eldarel.matajer.webConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import sa.eldarel.matajer.webConnection.interfaces.OnFetchDataListener;

/**
 * The store's and Tabby's servers for a test: HTTPS on port 443 of this machine, where the test
 * hosts file points their names. Each call gets a reply of its own and is waited for on the main
 * looper, where the app's listeners are called.
 */
public class TestServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    private int replies;

    @Override
    protected void before() throws Throwable {
        // One certificate for every host the app calls, so each name passes the TLS check.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("api.shop.example")
                .addSubjectAlternativeName("api.store-backend.example")
                .addSubjectAlternativeName("api.tabby.ai")
                .build();
        // A static default: every later HttpsURLConnection in this process trusts this
        // certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        // false: clients connect directly, not through a proxy tunnel.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // Port 443, so the app's https URLs, which give no port, reach it.
        server.start(443);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception e) {
            // Wrapped, since after() cannot throw a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Runs a call, checks that its listener got the server's reply, and returns the request. */
    public RecordedRequest call(Consumer<OnFetchDataListener> call) throws InterruptedException {
        // A new number for each call, so a reply left over from an earlier call cannot match.
        String reply = "{\"status\":true,\"reply\":" + ++replies + "}";
        assertEquals(reply, run(new MockResponse().setBody(reply), call).success);
        // Waits at most one second; returns null if nothing came.
        return server.takeRequest(1, TimeUnit.SECONDS);
    }

    /** A request's method and full URL, as "POST https://host/path?query". */
    public static String methodAndUrl(RecordedRequest request) {
        // Rebuilt from Host, since the recorded path holds no scheme or host.
        return request.getMethod() + " https://" + request.getHeader("Host") + request.getPath();
    }

    /** Runs a call that the server answers with the given response; returns what the listener got. */
    public Outcome run(MockResponse response, Consumer<OnFetchDataListener> call) throws InterruptedException {
        // Queued before the call, so the reply is ready when the request lands.
        server.enqueue(response);
        Outcome outcome = new Outcome();
        call.accept(outcome);
        long end = System.currentTimeMillis() + 10_000;
        // Polls until one listener call arrives or 10 seconds pass.
        while (outcome.success == null && outcome.failure == null) {
            assertTrue("no reply in time", System.currentTimeMillis() < end);
            Thread.sleep(5);
            // Listeners run on the main looper; idling it delivers pending callbacks.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    public static class Outcome implements OnFetchDataListener {
        public String success;
        public String failure;

        @Override
        public void onSuccess(String result) {
            success = result;
        }

        @Override
        public void onFail(String errorMessage) {
            failure = errorMessage;
        }
    }
}
