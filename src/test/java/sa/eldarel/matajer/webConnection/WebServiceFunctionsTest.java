/*
 * Exercises the request builders of WebServiceFunctions against a local test server held by the
 * TestServer rule, under Robolectric. Each test passes a call to expect, which runs it with a
 * listener and checks the recorded request's method, full URL, Accept, Accept-Language,
 * Currency-En and Authorization headers, and its decoded form body. A signed-in profile is stored
 * before every test. The language and currency fields hold the header values expected at any
 * moment, so a test that changes the stored settings must update them as well. Other tests check
 * that failures and expired sessions reach the listener or the event bus, and that signed-in calls
 * send nothing once the user is cleared.
 */
package sa.eldarel.matajer.webConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import sa.eldarel.matajer.R;
import sa.eldarel.matajer.models.BankAccount;
import sa.eldarel.matajer.models.DeliveryAddress;
import sa.eldarel.matajer.models.Message;
import sa.eldarel.matajer.models.Order.Order;
import sa.eldarel.matajer.models.ProductDetails.OptionContent;
import sa.eldarel.matajer.models.ProductDetails.Review;
import sa.eldarel.matajer.models.User.User;
import sa.eldarel.matajer.utility.MyApp;
import sa.eldarel.matajer.utility.MyPreferences;
import sa.eldarel.matajer.utility.language.Language;
import sa.eldarel.matajer.webConnection.interfaces.OnFetchDataListener;

@RunWith(RobolectricTestRunner.class)
public class WebServiceFunctionsTest {
    /**
     * Expected URLs are one of these two prefixes plus a path; the exact string is asserted, so
     * which prefix a call uses is part of what each expectation checks.
     */
    private static final String SHOP = "https://api.shop.example/api/v9/STORE_API_KEY/";
    private static final String BACKEND = "https://api.store-backend.example/api/v9/YOUR_STORE_ID/";
    /**
     * Profile stored before each test: its api_token is the bearer token expect looks for ("Bearer
     * token-1"), and its email, mobile, password, country_id 3 and fcm token fcm-1 reappear in the
     * register, login and profile forms below.
     */
    private static final String USER = "{\"name\":\"Sara\",\"full_name\":\"Sara Ali\",\"email\":\"sara@example.com\","
            + "\"mobile\":\"0500000001\",\"password\":\"secret\",\"operation_type\":\"register\",\"country_id\":3,"
            + "\"api_token\":\"token-1\",\"userFcmToken\":{\"fcm_token\":\"fcm-1\"}}";
    /**
     * Address reused by the address tests and by order(): id 9 appears in the update and delete
     * URLs and as user_address_id, region 6 is sent as city_id and neighborhoodString as
     * neighborhood_id.
     */
    private static final String ADDRESS = "{\"id\":9,\"title\":\"Home\",\"region\":6,\"details\":\"King Road 1\","
            + "\"lat\":\"21.5\",\"lng\":\"39.2\",\"phone\":\"0500000002\",\"isDefault\":1,\"type\":\"house\","
            + "\"countryID\":3,\"neighborhoodString\":\"11\",\"city\":{\"name\":\"Jeddah\"}}";
    /**
     * Expected body for calls that send no form; sentForm turns an empty body into an empty map,
     * so the two compare equal.
     */
    private static final Map<String, String> NO_FORM = Map.of();

    /**
     * As a JUnit rule it is applied around each test; the tests use it to run calls, read the
     * listener's outcome and take recorded requests.
     */
    @Rule
    public final TestServer server = new TestServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private final MyPreferences preferences = new MyPreferences(app);
    private final Gson gson = new Gson();
    /**
     * Starts at "ar", the header expected before a test stores another language; currency starts
     * null, so expect demands that Currency-En be absent until a test sets one.
     */
    private String language = "ar";
    private String currency;

    /**
     * Storing the profile must make isUserLogin true; the signed-in expectations rely on it for
     * their bearer header, and the assert stops the test early if storing failed.
     */
    @Before
    public void signIn() {
        preferences.setUserProfile(USER);
        assertTrue(preferences.isUserLogin());
    }

    @Test
    public void headersFollowTheStoredLanguageAndCurrency() throws Exception {
        // The first call checks the default headers; English and USD are then stored and mirrored
        // in the fields that expect compares, so the second, identical call must carry the new
        // Accept-Language and Currency-En values.
        expect("GET", SHOP + "cities", false, NO_FORM, l -> WebServiceFunctions.getCities(app, l));
        preferences.addWithKey(Language.KEY(), "en");
        Hawk.put("Currency-En", "USD");
        language = "en";
        currency = "USD";
        expect("GET", SHOP + "cities", false, NO_FORM, l -> WebServiceFunctions.getCities(app, l));
    }

    @Test
    public void accountCalls() throws Exception {
        // Read after signIn stored the profile; the expected forms below repeat that profile's
        // values.
        User user = MyApp.USER;
        expect("POST", SHOP + "register", false, form("email", "sara@example.com", "mobile", "0500000001",
                "password", "secret", "operation_type", "register", "name", "Sara", "fcm_token", "fcm-1",
                "device_type", "android", "country_id", "3"), l -> WebServiceFunctions.Register(app, user, l));
        expect("POST", SHOP + "login", false, form("username", "sara@example.com", "password", "secret",
                "fcm_token", "fcm-1", "device_type", "android"), l -> WebServiceFunctions.Login(app, user, l));
        expect("POST", SHOP + "check-user-account", false, form("username", "0500000001", "country_id", "3"),
                l -> WebServiceFunctions.checkUserAccount(app, "0500000001", 3, l));
        // The map passed holds only the code, yet the expected form also has device_type android,
        // so checkMobileCode adds that field itself.
        expect("POST", SHOP + "check-mobile-code", false, form("code", "1234", "device_type", "android"),
                l -> WebServiceFunctions.checkMobileCode(app, form("code", "1234"), l));
        expect("POST", SHOP + "complete-user-profile", false, form("name", "Sara"),
                l -> WebServiceFunctions.completeUserProfile(app, form("name", "Sara"), l));
        expect("PUT", SHOP + "updateMobile", true, form("mobile", "0500000009"),
                l -> WebServiceFunctions.updateMobile(app, form("mobile", "0500000009"), l));
        expect("PUT", SHOP + "verifyCodeUpdateMobile", true, form("code", "4321"),
                l -> WebServiceFunctions.verifyCodeUpdateMobile(app, form("code", "4321"), l));
        // The country id goes into the form as country_id, and no bearer header is sent.
        expect("PUT", SHOP + "currency", false, form("country_id", "3"), l -> WebServiceFunctions.setCurrency(app, 3, l));
        expect("POST", SHOP + "password/forgot", false, form("email", "sara@example.com"),
                l -> WebServiceFunctions.ForgetPassword(app, "sara@example.com", l));
        expect("PUT", SHOP + "password/reset", false, form("email", "sara@example.com", "code", "99",
                        "password", "new-secret", "password_confirmation", "new-secret"),
                l -> WebServiceFunctions.ResetPassword(app, "sara@example.com", "99", "new-secret", "new-secret", l));
        // The expected form carries lang ar, the same value as the language field, and gender
        // male, which the profile JSON does not contain.
        expect("PUT", SHOP + "profile", true, form("name", "Sara", "gender", "male", "country_id", "3",
                "mobile", "0500000001", "email", "sara@example.com", "fcm_token", "fcm-1", "device_type", "android",
                "lang", "ar"), l -> WebServiceFunctions.updateProfile(app, user, l));
        // Logout uses GET and account deletion uses DELETE, both signed in and with empty bodies.
        expect("GET", SHOP + "logout", true, NO_FORM, l -> WebServiceFunctions.Logout(app, l));
        expect("DELETE", SHOP + "account/destroy", true, NO_FORM, l -> WebServiceFunctions.DeleteAccount(app, l));
    }

    @Test
    public void anExpiredSessionPostsAStickyLogout() throws Exception {
        // Sticky events outlive a test on the default bus, so clearing them first keeps an earlier
        // UserLogout from passing the checks below.
        EventBus.getDefault().removeAllStickyEvents();
        // A failed status with code 422 must not post a logout; only the 401 reply below does.
        server.run(new MockResponse().setBody("{\"status\":false,\"status_code\":422}"),
                l -> WebServiceFunctions.getHome(app, 1, l));
        assertNull(EventBus.getDefault().getStickyEvent(UserLogout.class));
        String expired = "{\"status\":false,\"status_code\":401}";
        // For a 401 body the listener still receives the raw reply text as its success value;
        // removeStickyEvent returns the posted UserLogout, and removing it leaves the bus clean
        // for later tests.
        assertEquals(expired, server.run(new MockResponse().setBody(expired),
                l -> WebServiceFunctions.getHome(app, 1, l)).success);
        assertNotNull(EventBus.getDefault().removeStickyEvent(UserLogout.class));
    }

    @Test
    public void catalogueCalls() throws Exception {
        expect("GET", SHOP + "home?page=2", true, NO_FORM, l -> WebServiceFunctions.getHome(app, 2, l));
        expect("GET", SHOP + "product/7", true, NO_FORM, l -> WebServiceFunctions.getProductDetails(app, 7, l));
        // The URL keeps a trailing question mark though nothing follows it; with an empty time, on
        // the next call, the time field is left out of the form entirely.
        expect("POST", SHOP + "product/7/getReservationDayPeriod?", false, form("date", "2026-12-20", "time", "10:00"),
                l -> WebServiceFunctions.getReservationDayPeriod(app, 7, "2026-12-20", "10:00", l));
        expect("POST", SHOP + "product/7/getReservationDayPeriod?", false, form("date", "2026-12-20"),
                l -> WebServiceFunctions.getReservationDayPeriod(app, 7, "2026-12-20", "", l));
        // orderBy comes before page when given and is dropped when empty, as the next call shows.
        expect("GET", SHOP + "products/5?orderBy=price&page=2", true, NO_FORM,
                l -> WebServiceFunctions.getHomeProducts(app, "5", "price", 2, l));
        expect("GET", SHOP + "products/5?page=2", true, NO_FORM, l -> WebServiceFunctions.getHomeProducts(app, "5", "", 2, l));
        // Unsigned, with a slash before the query string.
        expect("GET", SHOP + "tradeMarks/?page=1", false, NO_FORM, l -> WebServiceFunctions.getTradeMarks(app, 1, l));
        expect("GET", SHOP + "products/tradeMark/5?orderBy=new&page=1", true, NO_FORM,
                l -> WebServiceFunctions.getProducts(app, 5, "tradeMark", 1, "new", l));
        expect("GET", SHOP + "mainCategories/", true, NO_FORM, l -> WebServiceFunctions.getMainCategories(app, l));
        expect("GET", SHOP + "storeContents", false, NO_FORM, l -> WebServiceFunctions.getStoreContents(app, l));
        expect("GET", SHOP + "search?q=tea&page=3", true, NO_FORM,
                l -> WebServiceFunctions.getSearchResults(app, "tea", "", 3, l));
        // The id list is sent as one form field whose value is JSON array text, [1,4], to the
        // second base URL.
        expect("POST", BACKEND + "getCategoriesTradeMarks", false, form("main_categories", "[1,4]"),
                l -> WebServiceFunctions.getCategoriesTradeMarks(Arrays.asList(1, 4), app, l));
        // An id of 0 leaves the query off, giving the bare filterItems URL on the next line.
        expect("GET", SHOP + "filterItems?mainCategoryId=4", false, NO_FORM, l -> WebServiceFunctions.getFilterItems(4, app, l));
        expect("GET", SHOP + "filterItems", false, NO_FORM, l -> WebServiceFunctions.getFilterItems(0, app, l));
        expect("POST", SHOP + "productsFilter?page=2", true, form("price_from", "10"),
                l -> WebServiceFunctions.getProductsFromFilter(app, 2, form("price_from", "10"), l));
        // Only the ids matter here: options with ids 12 and 15 become the field
        // options_contents_ids with value [12,15].
        List<OptionContent> options = Arrays.asList(gson.fromJson("[{\"id\":12},{\"id\":15}]", OptionContent[].class));
        expect("POST", SHOP + "product/7/getOptionsContents", false, form("options_contents_ids", "[12,15]"),
                l -> WebServiceFunctions.getOptionsContents(app, 7, options, l));
        expect("GET", BACKEND + "pages", false, NO_FORM, l -> WebServiceFunctions.getPages(app, l));
        expect("GET", BACKEND + "storeRatings?page=2", false, NO_FORM, l -> WebServiceFunctions.getAllReviews(2, app, l));
        expect("GET", BACKEND + "storeShippingAndPayments", false, NO_FORM,
                l -> WebServiceFunctions.getStoreShippingAndPayments(app, l));

        // Checked without expect because of its headers: Accept-Language must be absent, while
        // every call checked through expect must send one.
        RecordedRequest test = server.call(l -> WebServiceFunctions.Test(app, l));
        assertEquals("POST " + SHOP + "test", TestServer.methodAndUrl(test));
        assertNull(test.getHeader("Accept-Language"));
    }

    @Test
    public void favoriteCalls() throws Exception {
        expect("POST", SHOP + "product/7/favorite", true, NO_FORM, l -> WebServiceFunctions.addToFavorites(app, 7, l));
        expect("DELETE", SHOP + "product/7/favorite", true, NO_FORM, l -> WebServiceFunctions.removeFromFavorites(app, 7, l));
        // The page number comes before the context in this call's arguments.
        expect("GET", SHOP + "favorites?page=1", true, NO_FORM, l -> WebServiceFunctions.getFavorites(1, app, l));
        // The favorites search puts q, then orderBy, then page in the query.
        expect("GET", SHOP + "favorites?q=tea&orderBy=price&page=1", true, NO_FORM,
                l -> WebServiceFunctions.getFavsSearchResults(app, "tea", "price", 1, l));
    }

    @Test
    public void addressAndPlaceCalls() throws Exception {
        DeliveryAddress address = gson.fromJson(ADDRESS, DeliveryAddress.class);
        // Expected fields for both add and update, mapped from ADDRESS: region 6 becomes city_id,
        // isDefault 1 is_default, countryID 3 country_id and neighborhoodString 11
        // neighborhood_id; the id 9 goes only into the URL.
        Map<String, String> fields = form("title", "Home", "city_id", "6", "details", "King Road 1", "lat", "21.5",
                "lng", "39.2", "phone", "0500000002", "is_default", "1", "type", "house", "country_id", "3",
                "neighborhood_id", "11");
        expect("POST", SHOP + "deliveryAddresses", true, fields, l -> WebServiceFunctions.addDeliveryAddresses(app, address, l));
        expect("PUT", SHOP + "deliveryAddresses/9", true, fields, l -> WebServiceFunctions.updateDeliveryAddresses(app, address, l));
        expect("DELETE", SHOP + "deliveryAddresses/9", true, NO_FORM, l -> WebServiceFunctions.deleteDeliveryAddresses(app, address, l));
        expect("GET", SHOP + "deliveryAddresses?page=1", true, NO_FORM, l -> WebServiceFunctions.getDeliveryAddresses(app, 1, l));
        expect("GET", BACKEND + "countries", false, NO_FORM, l -> WebServiceFunctions.getCountries(app, l));
        expect("GET", SHOP + "countryCities/3", false, NO_FORM, l -> WebServiceFunctions.getCountryCities(3, app, l));
        expect("GET", BACKEND + "getCityNeighborhoods?city_id=6", false, NO_FORM, l -> WebServiceFunctions.getNeighborhoods(6, app, l));
    }

    @Test
    public void checkoutCalls() throws Exception {
        expect("POST", SHOP + "coupon", true, form("promo_code", "SAVE10", "grand_products_prices", "200"),
                l -> WebServiceFunctions.checkCoupon(app, "SAVE10", "200", l));
        expect("GET", SHOP + "addOrderRequiredData", true, NO_FORM, l -> WebServiceFunctions.getAddOrderRequiredData(app, l));
        // With a neighborhood id the query neighborhood_id=11 is appended; with null, on the next
        // line, the bare city URL is used.
        expect("GET", SHOP + "shippingMethodsByCity/6?neighborhood_id=11", true, NO_FORM,
                l -> WebServiceFunctions.shippingMethodsByCity(app, "6", "11", l));
        expect("GET", SHOP + "shippingMethodsByCity/6", true, NO_FORM, l -> WebServiceFunctions.shippingMethodsByCity(app, "6", null, l));
        // The one checkout call here on the second base URL, and it is still sent with the bearer
        // header.
        expect("GET", BACKEND + "freeShippingMethod", true, NO_FORM, l -> WebServiceFunctions.getFreeShippingMethod(preferences, app, l));

        // A coupon of 15 is sent as coupon_id, and with non-empty gift text is_gift 1 is sent too.
        // The products field is JSON text: the first product keeps variant_id 4, its reservation
        // date and time and its attached text, while the second, with varientId 0, gets no variant
        // or reservation fields despite its reservationTime, and an empty attached_text.
        Order gift = order("15");
        expect("POST", SHOP + "order", true, form("payment_method", "tabby", "coupon_id", "15", "user_address_id", "9",
                "shipping_method_id", "2", "device_type", "android", "tap_id", "tap-1", "is_gift", "1",
                "gift_recipient_data", "To Mona", "notes", "Ring the bell", "products",
                "[{\"product_id\":7,\"count\":2,\"variant_id\":\"4\",\"reservation_date\":\"2026-12-20\","
                        + "\"reservation_time\":\"10:00\",\"attached_text\":\"Happy birthday\"},"
                        + "{\"product_id\":8,\"count\":1,\"attached_text\":\"\"}]"),
                l -> WebServiceFunctions.AddOrder(app, gift, "To Mona", l));
        // Confirmation reuses the same order: its id 31, payment method, tap id and payment id
        // fill the form.
        expect("POST", SHOP + "confirmOrderPayment", true, form("device_type", "android", "order_id", "31",
                "payment_method", "tabby", "tap_id", "tap-1", "payment_id", "pay-1"),
                l -> WebServiceFunctions.AddConfirmPayment(app, gift, l));
    }

    @Test
    public void anOrderThatIsNoGiftSendsNoGiftText() throws Exception {
        // With coupon "0" no coupon_id is sent and with empty gift text no is_gift; the first
        // product's attached text also comes out empty, though order() gives it one.
        Order order = order("0");
        Map<String, String> sent = sentForm(server.call(l -> WebServiceFunctions.AddOrder(app, order, "", l)));
        assertNull(sent.get("coupon_id"));
        assertNull(sent.get("is_gift"));
        assertEquals("[{\"product_id\":7,\"count\":2,\"variant_id\":\"4\",\"reservation_date\":\"2026-12-20\","
                + "\"reservation_time\":\"10:00\",\"attached_text\":\"\"},{\"product_id\":8,\"count\":1,"
                + "\"attached_text\":\"\"}]", sent.get("products"));
    }

    @Test
    public void bankTransferCalls() throws Exception {
        // Fields map to the form one to one, except img, which is sent as photo with a PNG
        // data-URI prefix added, and orderId 31, which goes into the URL.
        BankAccount transfer = gson.fromJson("{\"bank_account_id\":\"2\",\"number\":\"SA03\",\"amount\":\"250\","
                + "\"account_owner_name\":\"Sara Ali\",\"date\":\"2026-12-10\",\"img\":\"iVBORw0KGgo=\",\"orderId\":\"31\"}",
                BankAccount.class);
        // Listing the store's accounts is unsigned; an order's transfer data needs the bearer
        // header.
        expect("GET", SHOP + "banksAccounts", false, NO_FORM, l -> WebServiceFunctions.getBanksAccounts(app, l));
        expect("GET", SHOP + "order/31/bankTransfer", true, NO_FORM, l -> WebServiceFunctions.getMyBanksAccounts(app, "31", l));
        expect("POST", SHOP + "order/31/base64BankTransfer", true, form("bank_account_id", "2", "number", "SA03",
                        "amount", "250", "account_owner_name", "Sara Ali", "date", "2026-12-10",
                        "photo", "data:image/png;base64,iVBORw0KGgo="),
                l -> WebServiceFunctions.addBankTransfer(app, transfer, l));
    }

    @Test
    public void orderCalls() throws Exception {
        // getOrder maps its status argument to a URL segment: 0 asks for rejected, 1 for new, 2
        // for processing and 3 for completed, so this array's order is what is checked.
        String[] statuses = {"rejected", "new", "processing", "completed"};
        for (int status = 0; status < statuses.length; status++) {
            // The lambda needs an effectively final copy of the loop index.
            int statusId = status;
            expect("GET", SHOP + "orders/" + statuses[status] + "?page=1", true, NO_FORM,
                    l -> WebServiceFunctions.getOrder(app, 1, statusId, l));
        }
        expect("GET", SHOP + "order/31", true, NO_FORM, l -> WebServiceFunctions.getOrderDetails(app, "31", l));
        // Both id lists become JSON array text; an empty variant list drops variants_ids from the
        // form, as the next call shows.
        expect("POST", SHOP + "reorder", true, form("products_ids", "[3,7]", "variants_ids", "[4]"),
                l -> WebServiceFunctions.reorder(app, new ArrayList<>(List.of(3, 7)), new ArrayList<>(List.of(4)), l));
        expect("POST", SHOP + "reorder", true, form("products_ids", "[3]"),
                l -> WebServiceFunctions.reorder(app, new ArrayList<>(List.of(3)), new ArrayList<>(), l));
    }

    @Test
    public void reviewAndContactCalls() throws Exception {
        // rateValue 4 is sent as the field rate.
        Review review = gson.fromJson("{\"rateValue\":4,\"comment\":\"Great\"}", Review.class);
        // The message embeds the stored profile; contactUs takes full_name, phone (the mobile),
        // email and country_id from it, and sends no bearer header.
        Message message = gson.fromJson("{\"user\":" + USER + ",\"content\":\"Where is my order?\"}", Message.class);
        expect("POST", SHOP + "storeRate", true, form("rate", "4", "comment", "Great"), l -> WebServiceFunctions.addReview(app, review, l));
        expect("GET", SHOP + "ratings", true, NO_FORM, l -> WebServiceFunctions.getRatings(app, l));
        expect("POST", SHOP + "contactUs", false, form("full_name", "Sara Ali", "phone", "0500000001",
                        "email", "sara@example.com", "content", "Where is my order?", "country_id", "3"),
                l -> WebServiceFunctions.contactUs(app, message, l));
    }

    @Test
    public void notificationCalls() throws Exception {
        // These calls also take the preferences object, yet their headers match the other
        // signed-in calls.
        expect("GET", SHOP + "allNotifications?page=1", true, NO_FORM,
                l -> WebServiceFunctions.getAllNotifications(preferences, app, 1, l));
        expect("PUT", SHOP + "notification/12", true, NO_FORM, l -> WebServiceFunctions.readNotifications(preferences, app, 12, l));
        expect("GET", SHOP + "unreadNotifications", true, NO_FORM,
                l -> WebServiceFunctions.getUnreadNotifications(preferences, app, l));
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        // Read from resources so the test follows whatever fallback text the app ships.
        String errorFromServer = app.getString(R.string.errorFromServer);
        // A non-2xx reply with a JSON body hands that body's message to the listener as its
        // failure; a body that is no JSON, or an empty body on a PUT call, gives the fallback
        // string instead.
        assertEquals("Out of stock", server.run(new MockResponse().setResponseCode(422)
                .setBody("{\"status\":false,\"message\":\"Out of stock\"}"), l -> WebServiceFunctions.getCities(app, l)).failure);
        assertEquals(errorFromServer, server.run(new MockResponse().setResponseCode(500).setBody("Server Error"),
                l -> WebServiceFunctions.getCities(app, l)).failure);
        assertEquals(errorFromServer, server.run(new MockResponse().setResponseCode(500),
                l -> WebServiceFunctions.verifyCodeUpdateMobile(app, form("code", "1"), l)).failure);
    }

    @Test
    public void signedInCallsSendNothingWithoutAUser() throws Exception {
        // With the user cleared, each signed-in call must stop before sending; one shared outcome
        // collects whatever any of the five calls reports.
        MyApp.USER = null;
        TestServer.Outcome outcome = new TestServer.Outcome();
        WebServiceFunctions.Logout(app, outcome);
        WebServiceFunctions.DeleteAccount(app, outcome);
        WebServiceFunctions.addToFavorites(app, 7, outcome);
        WebServiceFunctions.AddOrder(app, order("0"), "", outcome);
        WebServiceFunctions.getOrder(app, 1, 1, outcome);
        // takeRequest waits up to 300 ms and returns null if nothing arrived, so this proves no
        // call reached the server; the two outcome fields stay null because no listener method
        // gave a value.
        assertNull(server.server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertNull(outcome.success);
        assertNull(outcome.failure);
    }

    /**
     * Builds the checkout order: the coupon argument becomes couponValue, and "0" yields no
     * coupon_id. The order has id 31, tabby payment, shipping details id 2 and the ADDRESS
     * address. Its two products are 7, with variant 4, a reservation and attached text, and 8,
     * with variant 0 and only a reservation time.
     */
    private Order order(String coupon) {
        return gson.fromJson("{\"id\":31,\"paymentMethod\":\"tabby\",\"couponValue\":\"" + coupon + "\",\"address\":"
                + ADDRESS + ",\"shippingDetails\":{\"id\":2},\"tapId\":\"tap-1\",\"payment_id\":\"pay-1\","
                + "\"note\":\"Ring the bell\",\"products\":[{\"id\":7,\"count\":2,\"varientId\":4,"
                + "\"reservationDate\":\"2026-12-20\",\"reservationTime\":\"10:00\",\"attached_text_value\":\"Happy birthday\"},"
                + "{\"id\":8,\"count\":1,\"varientId\":0,\"reservationTime\":\"11:00\"}]}", Order.class);
    }

    /** Runs a call and checks its request: method, URL, headers, and the form it sent. */
    private void expect(String method, String url, boolean signedIn, Map<String, String> form,
                        Consumer<OnFetchDataListener> call) throws Exception {
        // Runs the call with a listener and returns the request the server recorded for it.
        RecordedRequest request = server.call(call);
        assertEquals(method + " " + url, TestServer.methodAndUrl(request));
        // Every call checked here must ask for JSON.
        assertEquals("application/json", request.getHeader("Accept"));
        assertEquals(language, request.getHeader("Accept-Language"));
        // Comparing with null demands the header be absent, which holds while currency is unset.
        assertEquals(currency, request.getHeader("Currency-En"));
        // Signed-in calls carry the stored api_token as a bearer token; the rest must send no
        // Authorization header at all.
        assertEquals(signedIn ? "Bearer token-1" : null, request.getHeader("Authorization"));
        // The URL is the assert's message, so a mismatch names the endpoint whose form differs.
        assertEquals(url, form, sentForm(request));
    }

    /**
     * Decodes a form-urlencoded body: splits on &, skips empty pairs (an empty body splits into
     * one empty string), splits each pair at its first = only so values may hold =, and
     * URL-decodes both sides; "a=1&b=x%3Dy" gives a→1 and b→x=y. A repeated key keeps its last
     * value, and a pair with no = throws.
     */
    private static Map<String, String> sentForm(RecordedRequest request) {
        Map<String, String> sent = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            if (!pair.isEmpty()) {
                String[] parts = pair.split("=", 2);
                sent.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return sent;
    }

    /**
     * Pairs the arguments as key, value, key, value; a repeated key keeps the later value, and an
     * odd count throws ArrayIndexOutOfBoundsException when reading the value after the last key.
     */
    private static Map<String, String> form(String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return form;
    }
}
