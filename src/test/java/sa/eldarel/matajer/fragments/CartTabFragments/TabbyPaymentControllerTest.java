/*
 * Checks the Tabby checkout body that TabbyPaymentController.getBody builds from the signed-in
 * user and an order. It also checks the request that checkoutTabbyPayment sends with that body to
 * a local HTTPS TestServer. ORDER holds one order, and ITEMS and ADDRESS hold the item and address
 * JSON expected from it. Each test first stores a profile through MyPreferences, so the controller
 * reads that user as the buyer.
 */
package sa.eldarel.matajer.fragments.CartTabFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.RecordedRequest;
import sa.eldarel.matajer.models.Order.Order;
import sa.eldarel.matajer.utility.MyPreferences;
import sa.eldarel.matajer.webConnection.TestServer;
import sa.eldarel.matajer.webConnection.WebServiceFunctions;

@RunWith(RobolectricTestRunner.class)
public class TabbyPaymentControllerTest {
    /**
     * Two products, 2 × 200.00 plus 1 × 30.00, add up to the grand total 430.00.
     */
    private static final String ORDER = "{\"grandTotal\":\"430.00\",\"address\":{\"details\":\"King Road 1\","
            + "\"city\":{\"name\":\"Jeddah\"}},\"products\":[{\"id\":7,\"name\":\"Rose box\",\"price\":\"200.00\",\"count\":2},"
            + "{\"id\":8,\"name\":\"Card\",\"price\":\"30.00\",\"count\":1}]}";
    /**
     * Each product becomes a Tabby item: id 7 turns into reference_id "7", count into quantity,
     * name into title and price into unit_price.
     */
    private static final String ITEMS = "[{\"quantity\":2,\"reference_id\":\"7\",\"title\":\"Rose box\",\"unit_price\":\"200.00\"},"
            + "{\"quantity\":1,\"reference_id\":\"8\",\"title\":\"Card\",\"unit_price\":\"30.00\"}]";
    /**
     * The delivery address's details and its city's name make up the shipping address.
     */
    private static final String ADDRESS = "{\"address\":\"King Road 1\",\"city\":\"Jeddah\"}";

    @Rule
    public final TestServer server = new TestServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private final Order order = new Gson().fromJson(ORDER, Order.class);

    @Test
    public void anOrderIsPaidThroughTabby() throws Exception {
        signIn("{\"name\":\"Sara\",\"mobile\":\"0500000001\",\"email\":\"sara@example.com\"}");
        TimeZone zone = TimeZone.getDefault();
        // The default zone is set to Riyadh and restored in finally. This shows that purchased_at
        // is written in UTC whatever the device's zone, since a local time labelled Z would fall
        // outside the window checked below.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // Truncated to whole seconds because purchased_at carries no milliseconds; for example
        // 12750 ms becomes 12000, so a stamp written in that same second still passes.
        long before = System.currentTimeMillis() / 1000 * 1000;
        String body;
        try {
            body = TabbyPaymentController.Companion.getBody("ORD-31", order, "SAR");
        } finally {
            TimeZone.setDefault(zone);
        }
        JsonObject payment = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("payment");
        // purchased_at differs on every run, so it is read back from the body and checked against
        // the time window instead of being fixed in the expected JSON.
        String purchasedAt = payment.getAsJsonArray("order_history").get(0).getAsJsonObject().get("purchased_at").getAsString();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long purchased = utc.parse(purchasedAt).getTime();
        assertTrue(purchasedAt, purchased >= before && purchased <= System.currentTimeMillis());
        // Comparing parsed JSON trees makes key order irrelevant. The single order history entry
        // is built from this same order, with the same amount, items and address.
        assertEquals(JsonParser.parseString("{\"amount\":\"430.00\",\"currency\":\"SAR\","
                + "\"buyer\":{\"name\":\"Sara\",\"phone\":\"0500000001\",\"email\":\"sara@example.com\"},"
                + "\"buyer_history\":{\"registered_since\":\"2021-01-05T17:45:17+00:00\"},"
                + "\"order\":{\"items\":" + ITEMS + ",\"reference_id\":\"ORD-31\"},"
                + "\"order_history\":[{\"amount\":\"430.00\",\"buyer_history\":{\"name\":\"Sara\",\"phone\":\"0500000001\"},"
                + "\"items\":" + ITEMS + ",\"payment_method\":\"cod\",\"purchased_at\":\"" + purchasedAt + "\","
                + "\"shipping_address\":" + ADDRESS + ",\"status\":\"unknown\"}],"
                + "\"shipping_address\":" + ADDRESS + "}"), payment);

        // The body built above goes out unchanged as the checkout request, with the given key.
        RecordedRequest request = server.call(l -> WebServiceFunctions.checkoutTabbyPayment(app, "tabby-key", body, l));
        assertEquals("POST https://api.tabby.ai/api/v2/checkout", TestServer.methodAndUrl(request));
        // The key is sent as a Bearer token.
        assertEquals("Bearer tabby-key", request.getHeader("Authorization"));
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        // No Accept-Language header is sent to Tabby.
        assertNull(request.getHeader("Accept-Language"));
        assertEquals(body, request.getBody().readUtf8());
    }

    @Test
    public void aBuyerWithoutNameOrEmailIsSentBlank() {
        // A profile with only a mobile has a null name and email; the body must carry empty
        // strings for them instead of nulls, while the phone passes through.
        signIn("{\"mobile\":\"0500000001\"}");
        JsonObject payment = JsonParser.parseString(TabbyPaymentController.Companion.getBody("ORD-32", order, "SAR"))
                .getAsJsonObject().getAsJsonObject("payment");
        assertEquals(JsonParser.parseString("{\"name\":\"\",\"phone\":\"0500000001\",\"email\":\"\"}"), payment.get("buyer"));
    }

    @Test
    public void theBuyerIsKeptOutOfTheLog() {
        signIn("{\"name\":\"Sara\",\"mobile\":\"0500000001\",\"email\":\"sara@example.com\"}");
        // The result is dropped; only the log lines written while the body is built are checked.
        TabbyPaymentController.Companion.getBody("ORD-33", order, "SAR");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // (?s) lets the dot match newlines, so the name, phone, email or address appearing
            // anywhere in a multi-line message fails the test.
            assertFalse(item.msg, item.msg.matches("(?s).*(Sara|0500000001|sara@example.com|King Road 1).*"));
        }
    }

    private void signIn(String profile) {
        MyPreferences preferences = new MyPreferences(app);
        preferences.setUserProfile(profile);
        // As MainActivityTest shows, isUserLogin also reloads the stored profile into MyApp.USER,
        // and this happens before getBody runs.
        assertTrue(preferences.isUserLogin());
    }
}
