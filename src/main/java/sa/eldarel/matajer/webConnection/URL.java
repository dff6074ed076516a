/*
 * Collects backend endpoint addresses as string constants, most built by appending a path to
 * SERVER_URL, whose trailing slash means each path is written without a leading one. Callers
 * append ids or query text to entries ending in a slash or in ?q=. Protected constants are
 * reachable from subclasses and this package, public ones from anywhere, and the public fields
 * without final can be reassigned at run time.
 */
package sa.eldarel.matajer.webConnection;

public class URL {
    /**
     * Every SERVER_URL-based endpoint inherits this base, so changing the host, API version or
     * store segment here moves all of them together.
     */
    public static final String SERVER_URL = "https://api.store-backend.example/api/v9/YOUR_STORE_ID/";
    /**
     * Entries ending in a slash expect an id appended, e.g. PRODUCTS_URL plus 12 gives the
     * products/12 path; SEARCH_URL and SEARCH_FAVS_URL expect the query text after q=.
     */
    protected static final String
            LOGIN_URL = SERVER_URL + "login",
            REGISTER_URL = SERVER_URL + "register",
            LOGOUT_URL = SERVER_URL + "logout",
            FORGET_PASSWORD_URL = SERVER_URL + "password/forgot",
            RESET_PASSWORD_URL = SERVER_URL + "password/reset",
            TEST_URL = SERVER_URL + "test",
            HOME_TAB_URL = SERVER_URL + "home",
            HOME_PRODUCT_URL = SERVER_URL + "products/",
            FILTER_ITEMS_URL = SERVER_URL + "filterItems",
            SEARCH_FAVS_URL = SERVER_URL + "favorites?q=",
            ALL_FAVORITES_URL = SERVER_URL + "favorites",

            SEARCH_URL = SERVER_URL + "search?q=",
            ORDERS_URL = SERVER_URL + "orders",
            MAIN_CATEGORIES_URL = SERVER_URL + "mainCategories/",
            NOTIFICATIONS_URL = SERVER_URL + "notifications",
            UNREAD_NOTIFICATIONS_URL = SERVER_URL + "unreadNotifications",
            PUBLIC_NOTIFICATIONS_URL = SERVER_URL + "publicNotifications",

            GET_ALL_NOTIFICATIONS_URL = SERVER_URL + "allNotifications",
            NOTIFICATION_URL = SERVER_URL + "notification",
            CONTACT_US_URL = SERVER_URL + "contactUs",
            DELIVERY_ADDRESSES_URL = SERVER_URL + "deliveryAddresses",
            Destroy_Account_URL = SERVER_URL + "account/destroy",
            TRADE_MARKS_URL = SERVER_URL + "tradeMarks/",
            UPDATE_PROFILE_URL = SERVER_URL + "profile",
            SHIPPING_METHODS_URL = SERVER_URL + "shippingMethods",
            ADD_ORDER_REQUIRED_DATA_URL = SERVER_URL + "addOrderRequiredData",
            PRODUCTS_URL = SERVER_URL + "products/",
            PRODUCTS_FILTER_URL = SERVER_URL + "productsFilter",
            CHECK_COUPON_URL = SERVER_URL + "coupon",
            REORDER_URL = SERVER_URL + "reorder",
            STORE_CONTENTS_URL = SERVER_URL + "storeContents",
            BANKS_ACCOUNTS_URL = SERVER_URL + "banksAccounts",
            MY_BANKS_ACCOUNTS_URL = "/bankTransfer",
            CITIES_URL = SERVER_URL + "cities",
            RATINGS_URL = SERVER_URL + "ratings",
            CompleteUserProfile = SERVER_URL + "complete-user-profile",
            Check_Mobile_Code = SERVER_URL + "check-mobile-code",
            updateMobile = SERVER_URL + "updateMobile",
            verifyCodeUpdateMobile = SERVER_URL + "verifyCodeUpdateMobile",
            Country_Cities_URL = SERVER_URL + "countryCities",
            Check_User_Account = SERVER_URL + "check-user-account";
    /**
     * These fields lack final, so any code may reassign them and later reads see the new value.
     */
    public static String Neighborhoods_URL = SERVER_URL + "getCityNeighborhoods";
    public static String countries_URL = SERVER_URL + "countries";
    public static final String shippingMethodsByCity_URL = SERVER_URL + "shippingMethodsByCity";
    public static String freeShippingMethod_URL = SERVER_URL + "freeShippingMethod";
    public static String getCategoriesTradeMarks_URL = SERVER_URL + "getCategoriesTradeMarks";
    public static String pages_URL = SERVER_URL + "pages";
    public static String storeRatings = SERVER_URL + "storeRatings";
    public static String storeShippingAndPayments_URL = SERVER_URL + "storeShippingAndPayments";
    /**
     * Both point at an outside installment-payment service rather than SERVER_URL, so changing the
     * base leaves them unchanged.
     */
    public static String tabby_info_dialog = "https://checkout.tabby.ai/promos/product-page/installments/";
    public static String tabby_checkout_URL = "https://api.tabby.ai/api/v2/checkout";
    protected static final String SetCurrency = SERVER_URL + "currency";


    /**
     * Holds only a path with no base, so callers must join it to one themselves;
     * MY_BANKS_ACCOUNTS_URL is likewise bare but starts with a slash.
     */
    public static final String OPTION_CONTENT_URL = "getOptionsContents";
    /**
     * One declaration creates three public constants, each a path under SERVER_URL.
     */
    public static final String CONFIRM_PAYMENT_URL = SERVER_URL + "confirmOrderPayment",
    ORDER_URL = SERVER_URL + "order",

    RATE_STORE_URL = SERVER_URL + "storeRate";



    /**
     * Absolute site addresses that do not depend on SERVER_URL.
     */
    public static final String Website1_URL = "https://customer-site.example/";
    public static final String Website2_URL = "https://customer-site.example/services";
    public static final String Website3_URL = "https://customer-site.example/CustomerPortal#login";


    /**
     * Singular product path, separate from PRODUCTS_URL; the trailing slash means an id goes
     * directly after it.
     */
    public static final String PRODUCT_URL = SERVER_URL + "product/";
    public static final String IMAGES_URL = "";


}
