/*
 * Sends the app's requests to the store's REST API and hands the server's answers back to screens.
 * Each public method first checks that the Context is not null. It then builds a parameter map
 * and, in most cases, a header map from getHeader, and passes them to the UserOperations
 * singleton. The single exception is verifyCodeUpdateMobile, which uses AndroidNetworking
 * directly. The result string or error message reaches the caller's OnFetchDataListener through an
 * OnLoadFinished callback. Calls made for a signed-in user add a Bearer token read from the global
 * MyApp.USER. Many success paths first pass the body to removeUserData, which turns a 401 status
 * inside the JSON into a sticky UserLogout event. When a guard fails, no request is made and
 * neither listener callback runs.
 */
package sa.eldarel.matajer.webConnection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import sa.eldarel.matajer.R;
import sa.eldarel.matajer.models.BankAccount;
import sa.eldarel.matajer.models.DeliveryAddress;
import sa.eldarel.matajer.models.Message;
import sa.eldarel.matajer.models.Order.Order;
import sa.eldarel.matajer.models.Order.OrderProductToSendToServer;
import sa.eldarel.matajer.models.Product;
import sa.eldarel.matajer.models.ProductDetails.OptionContent;
import sa.eldarel.matajer.models.ProductDetails.Review;
import sa.eldarel.matajer.models.User.User;
import sa.eldarel.matajer.utility.AppConst;
import sa.eldarel.matajer.utility.MyApp;
import sa.eldarel.matajer.utility.MyPreferences;
import sa.eldarel.matajer.utility.language.Language;
import sa.eldarel.matajer.webConnection.interfaces.OnFetchDataListener;
import sa.eldarel.matajer.webConnection.interfaces.OnLoadFinished;

import timber.log.Timber;

/**
 * All request methods are static. Apart from their arguments, they depend only on global state:
 * MyApp.USER for the token, Hawk for the currency header, and app preferences for the language.
 */
public class WebServiceFunctions {
    @Inject
    MyPreferences preferences;

    // Posts a logout event when the server reports an unauthorized (401) response
    private static void removeUserData(String response, Context mContext) {
        // Any parse failure ends in the empty catch and posts nothing, and the caller's listener
        // still runs afterwards. This covers a body that is not JSON and a body with no boolean
        // "status" key.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a body whose status is false is examined further. A missing status_code, or any
            // code other than 401 such as 422, also posts nothing.
            if (!jsonObject.getBoolean("status")) {
                if (jsonObject.has("status_code") && jsonObject.getInt("status_code") == 401) {
                    // postSticky keeps the last UserLogout on the default EventBus, so a
                    // subscriber that registers later still receives it. No stored user data is
                    // cleared here.
                    EventBus.getDefault().postSticky(new UserLogout());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a new HashMap on every call, so callers can add Authorization to it without touching
     * any other request's headers. Example: on an Arabic locale with a stored currency, the map
     * holds Accept, Accept-Language "ar" and Currency-En.
     */
    protected static Map<String, String> getHeader(Context context) {
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        String language;
        // Only two language codes are ever sent. Anything AppConst.IsArabicLanguage does not
        // report as Arabic falls back to "en".
        if (AppConst.IsArabicLanguage(context)) {
            language = "ar";
        } else {
            language = "en";
        }
        header.put("Accept-Language", language);
        // Currency-En is left out until Hawk holds a value under that exact key. The stored value
        // is then copied into the header as it is.
        if (Hawk.contains("Currency-En")) {
            header.put("Currency-En", Hawk.get("Currency-En"));
        }
        return header;
    }

    /**
     * Posts the sign-up form to /register with the common headers and no token. If context or user
     * is null, nothing is sent and neither listener callback runs.
     */
    public static void Register(Context context, User user, final OnFetchDataListener onFetchData_listener) {
        if (context != null && user != null) {
            Map<String, String> params = new HashMap<>();

            // Email, mobile and password are each optional and added only when non-null. A
            // mobile-only sign-up therefore carries no email key at all.
            if (user.getEmail() != null) {
                params.put("email", user.getEmail());
            }
            if (user.getMobile() != null) {
                params.put("mobile", user.getMobile());
            }
            if (user.getPassword() != null) {
                params.put("password", user.getPassword());
            }
            // These keys are always put. A null operation type or first name is stored as a null
            // map value rather than skipped.
            params.put("operation_type", user.getOperationType());
            params.put("name", user.getFirstName());
            // Concatenating with "" turns a null FCM token into the literal text "null".
            // getUserFcmToken itself must return an object, or this line throws
            // NullPointerException before any request is made.
            params.put("fcm_token", "" + user.getUserFcmToken().getFcmToken());
            params.put("device_type", "android");

            // The same concatenation applies to the country: an id of 5 is sent as "5", and a null
            // Integer is sent as "null".
            params.put("country_id", "" + user.getCountryID());
            Map<String, String> header = getHeader(context);
            // The callback only relays the result. The body does not go through removeUserData,
            // since a new account has no token that could expire.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/register", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Posts the credentials to /login. The user, its email and its FCM token holder must all be
     * non-null, because each is read without a check.
     */
    public static void Login(Context context, User user, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            Log.e("||||| ", "username" + user.getEmail());
            // The value the user typed, whether an email address or not, goes out under the key
            // "username", and the password goes out as given.
            params.put("username", user.getEmail());
            params.put("password", user.getPassword());
            params.put("fcm_token", "" + user.getUserFcmToken().getFcmToken());
            params.put("device_type", "android");
            if (!user.getEmail().contains("@")) {
                params.put("country_id", "" + user.getCountryID());
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/login", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Posts the username to /check-user-account. The country is a boxed Integer so callers can
     * pass null to leave country_id out; a value such as 4 is sent as "4".
     */
    public static void checkUserAccount(Context context, String username,
                                        Integer country_id, OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            params.put("username", username);
            if (country_id != null) {
                params.put("country_id", "" + country_id);
            }
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/check-user-account", params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Sends a map that the caller built as a POST to /check-mobile-code, with the common headers
     * and no token.
     */
    public static void checkMobileCode(Context context, Map<String, String> params,
                                       OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            // This writes device_type into the caller's own map. That map is therefore changed
            // after the call, and it must be mutable, or put throws UnsupportedOperationException.
            params.put("device_type", "android");
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/check-mobile-code", params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Posts the caller's map unchanged to /complete-user-profile. Unlike checkMobileCode, it adds
     * no device_type and no token.
     */
    public static void completeUserProfile(Context context, Map<String, String> params,
                                           OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/complete-user-profile", params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Sends the caller's map as a PUT to /updateMobile. MyApp.USER is read without a null check,
     * so a user must be signed in before this is called.
     */
    public static void updateMobile(Context context, Map<String, String> params,
                                    OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            // The header value is the word Bearer, a space, then the stored API token. This is the
            // same form every token-bearing call in this class uses.
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.PUT,
                    "https://api.shop.example/api/v9/STORE_API_KEY/updateMobile", params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Uses the same headers and token as updateMobile but goes through AndroidNetworking directly.
     * The answer therefore arrives as a parsed JSONObject, and failures arrive as an ANError.
     * MyApp.USER must be set before the call.
     */
    public static void verifyCodeUpdateMobile(Context context, Map<String, String> params,
                                              OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            // addBodyParameter sends the whole map as form fields. Priority.HIGH only affects
            // ordering inside AndroidNetworking's own request queue.
            AndroidNetworking.put("https://api.shop.example/api/v9/STORE_API_KEY/verifyCodeUpdateMobile")
                    .addBodyParameter(params)
                    .setPriority(Priority.HIGH)
                    .addHeaders(header)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject Result) {
                            Logger.e("verifyCodeUpdateMobile");
                            Logger.json(Result.toString());
                            // The parsed object is turned back into a string, so the listener
                            // receives a String as it does from every other method here. No 401
                            // check runs on this path.
                            onFetchData_listener.onSuccess(Result.toString());
                        }

                        @Override
                        public void onError(ANError error) {
                            error.printStackTrace();
                            // The server's error body is discarded. The listener always receives
                            // the localized errorFromServer text, whether the failure was a
                            // network error, an HTTP error status or a body that could not be
                            // parsed as JSON.
                            onFetchData_listener.onFail(context.getString(R.string.errorFromServer));

                        }
                    });
        }
    }

    /**
     * PUTs the chosen country to /currency. This method stores nothing in Hawk, so the Currency-En
     * header sent with this request still holds whatever value was stored before, or is absent.
     */
    public static void setCurrency(Context context,
                                   int country_id, OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            // The country is a primitive int and so cannot be null; 2 is sent as "2".
            params.put("country_id", "" + country_id);
            Map<String, String> header = getHeader(context);
            // Uses PUT, not POST. No Authorization header is added, so this applies to
            // anonymous users too.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.PUT,
                    "https://api.shop.example/api/v9/STORE_API_KEY/currency", params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * GETs /logout with the user's token and an empty parameter map. Both guards are silent: with
     * no context or no MyApp.USER, no request is made and neither callback runs, so a caller that
     * waits for one will wait indefinitely.
     */
    public static void Logout(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            if (MyApp.USER != null) {
                Map<String, String> header = getHeader(context);
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
                UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/logout", new HashMap<>(), header, new OnLoadFinished() {
                    @Override
                    public void onSuccess(String result) {
                        // removeUserData runs before the listener. A 401 body therefore posts the
                        // sticky UserLogout before the caller sees the result string.
                        removeUserData(result, context);
                        onFetchData_listener.onSuccess(result);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        onFetchData_listener.onFail(errorMessage);
                    }
                });
            }
        }
    }

    /**
     * Uses DELETE. As with Logout, the listener stays silent when MyApp.USER is null.
     */
    public static void DeleteAccount(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            if (MyApp.USER != null) {
                Map<String, String> header = getHeader(context);
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
                // Sends DELETE to /account/destroy with an empty body; the Authorization header
                // alone tells the server which account to remove.
                UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.DELETE, "https://api.shop.example/api/v9/STORE_API_KEY/account/destroy", new HashMap<>(), header, new OnLoadFinished() {
                    @Override
                    public void onSuccess(String result) {
                        // A 401 body here posts the same sticky UserLogout as Logout does, and the
                        // listener is called afterwards with the same string.
                        removeUserData(result, context);
                        onFetchData_listener.onSuccess(result);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        onFetchData_listener.onFail(errorMessage);
                    }
                });
            }
        }
    }

    /**
     * Posts only the email to /password/forgot, with the common headers and no token. The email is
     * put as given, so a null becomes a null map value.
     */
    public static void ForgetPassword(Context context, String email, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            params.put("email", email);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/password/forgot", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    public static void ResetPassword(Context context, String email, String code,
                                     String password, String password_confirmation, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            params.put("email", email);
            params.put("code", code);
            params.put("password", password);
            // Both password fields are sent exactly as passed in. This method does not compare
            // them, so a mismatch is left for the server's answer.
            params.put("password_confirmation", password_confirmation);
            // Uses PUT for the reset, while the forgot step uses POST.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.PUT, "https://api.shop.example/api/v9/STORE_API_KEY/password/reset", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs one page of /home. The token is attached only when MyApp.USER is set, so guests load
     * the same endpoint anonymously. Example: page 2 gives /home?page=2.
     */
    public static void getHome(Context context, int page, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/home?page=" + page, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    // Even an anonymous request runs the 401 check. A body with status false and
                    // status_code 401 still posts UserLogout.
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Fetches /product/{id} with an optional token; for example, productId 15 gives /product/15.
     * The body is relayed without the 401 check.
     */
    public static void getProductDetails(Context context, int productId, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/product/" + productId, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs a date and an optional time for one product. The URL ends with a bare '?' and carries
     * no query, so both values travel in the form body.
     */
    public static void getReservationDayPeriod(Context context, int productId, String date,
                                               String time, final OnFetchDataListener onFetchDataListener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            // Concatenation turns a null date into the text "null"; a non-null date is sent
            // unchanged.
            params.put("date", "" + date);
            // time must be non-null, because isEmpty is called on it. An empty string leaves the
            // time key out entirely.
            if (!time.isEmpty()) {
                params.put("time", time);
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/product/" + productId + "/getReservationDayPeriod?",
                    params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchDataListener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchDataListener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Lists one category's products with paging and an optional sort. category_id is joined into
     * the path as given.
     */
    public static void getHomeProducts(Context context, String category_id, String orderBy, int page, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            String parameters = "";
            // orderBy must be non-null. Example: category "5", orderBy "x" and page 2 give
            // /products/5?orderBy=x&page=2, while orderBy "" gives /products/5?page=2.
            if (!orderBy.isEmpty()) {
                parameters = "?orderBy=" + orderBy + "&page=" + page;
            } else {
                parameters = "?page=" + page;
            }
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            // The token is optional here, so the same listing works for guests.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/products/" + category_id + parameters, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Uses DELETE on the same URL that addToFavorites POSTs to. Guests never reach the server.
     */
    public static void removeFromFavorites(Context context, int productId, final OnFetchDataListener onFetchData_listener) {
        // Both guards share one condition. Without a context or a signed-in user, no request is
        // made and the listener is never called.
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            Log.e("////0**before", "removeFromFavorites_https://api.shop.example/api/v9/STORE_API_KEY/product/" + productId + "/favorite");
            // The parameter map stays empty. The product id in the path is the only data the
            // server receives.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.DELETE, "https://api.shop.example/api/v9/STORE_API_KEY/product/" + productId + "/favorite", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    // The 401 check runs before the listener, just as in addToFavorites and
                    // getFavorites.
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Mirrors removeFromFavorites: same URL, token and silent skip for guests, but it uses POST
     * instead of DELETE.
     */
    public static void addToFavorites(Context context, int productId, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            Log.e("////0**before", "AddToFavoriteshttps://api.shop.example/api/v9/STORE_API_KEY/product/" + productId + "/favorite");
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/product/" + productId + "/favorite", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs one page of trade marks with the common headers only; no token is added even when a
     * user is signed in. Example: page 1 gives /tradeMarks/?page=1, keeping the slash before the
     * query.
     */
    public static void getTradeMarks(Context context, int page, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/tradeMarks/?page=" + page, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * A generic product list keyed by a type path segment and an id, with an optional sort and
     * paging and an optional token.
     */
    public static void getProducts(Context context, int id, String type, int page, String orderBy, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            HashMap<String, String> params = new HashMap<>();
            // orderBy is rewritten to end in '&' so the page parameter can follow it directly. It
            // must be non-null.
            if (!orderBy.isEmpty()) {
                orderBy = "orderBy=" + orderBy + "&";
            }
            Timber.d("////0**before %s", "TRADE_MARK_PRODUCT_URL");
            // Example: type "t", id 7, orderBy "x" and page 3 give /products/t/7?orderBy=x&page=3,
            // while an empty orderBy gives /products/t/7?page=3.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/products/" + type + "/" + id + "?" + orderBy + "page=" + page, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs /mainCategories/ with an optional token and no parameters or paging. The body is
     * relayed without the 401 check.
     */
    public static void getMainCategories(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/mainCategories/", new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs /storeContents with the language and currency headers only; the token is never attached
     * here.
     */
    public static void getStoreContents(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/storeContents", new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Places an order for the signed-in user. It flattens the Order into form fields, serializes
     * the products as one JSON array string, and POSTs everything to /order. A guest or a null
     * context is skipped silently.
     */
    public static void AddOrder(Context context, Order order, String giftRecipientData, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            // payment_method is put as given, so a null becomes a null map value rather than the
            // text "null".
            params.put("payment_method", order.getPaymentMethod());
            // A coupon value of "0" is treated like no coupon. "0" and null both leave coupon_id
            // out, while "12" sends coupon_id=12.
            if (order.getCouponValue() != null && !order.getCouponValue().equals("0")) {
                params.put("coupon_id", order.getCouponValue());
            }
            // Address and shipping ids are sent only when those objects exist. Their ids are
            // turned into text, so an id of 4 becomes "4".
            if (order.getAddress() != null) {
                params.put("user_address_id", "" + order.getAddress().getId());
            }
            if (order.getShippingDetails() != null) {
                params.put("shipping_method_id", "" + order.getShippingDetails().getId());
            }
            params.put("device_type", "android");
            // tap_id is optional and present only when the order carries one. AddConfirmPayment
            // reads the same field in the same way.
            if (order.getTapId() != null) {
                params.put("tap_id", "" + order.getTapId());
            }
            // giftRecipientData must be non-null, because equals is called on it. Any non-empty
            // value sets is_gift to "1" and is forwarded unchanged, while "" sends neither gift
            // key.
            if (!giftRecipientData.equals("")) {
                params.put("is_gift", "1");
                params.put("gift_recipient_data", giftRecipientData);
            }
            Gson gson = new Gson();
            ArrayList<OrderProductToSendToServer> productsToSendToServer = new ArrayList<>();
            // One OrderProductToSendToServer is built per cart product, in list order, so the JSON
            // array follows the order of order.getProducts().
            for (int i = 0; i < order.getProducts().size(); i++) {
                Product currentProduct = order.getProducts().get(i);
                Timber.d("currentProduct %s", currentProduct);
                OrderProductToSendToServer productToSendToServer;
                // Only a positive variant id is sent, and it is sent as text: variant 3 becomes
                // "3". A value of 0 or less passes null, which Gson's default settings leave out
                // of the JSON.
                if (currentProduct.getVarientId() > 0) {
                    productToSendToServer = new OrderProductToSendToServer(currentProduct.getId(), currentProduct.getCount(), String.valueOf(currentProduct.getVarientId()));
                } else {
                    productToSendToServer = new OrderProductToSendToServer(currentProduct.getId(), currentProduct.getCount(), null);
                }

                // TextUtils.isEmpty treats null and "" alike. The reservation time is copied only
                // when a reservation date exists, so a time without a date is never sent.
                if (!TextUtils.isEmpty(currentProduct.getReservationDate())) {
                    productToSendToServer.setReservationDate(currentProduct.getReservationDate());
                    productToSendToServer.setReservationTime(currentProduct.getReservationTime());
                }

                Log.e("++++++ ", "getAttached_text_value: " + currentProduct.getAttached_text_value());
                // Attached text is kept only for gift orders. For a gift product with no text, and
                // for every product in a non-gift order, the field is set to "" rather than left
                // null.
                if (!giftRecipientData.equals("")) {
                    if (currentProduct.getAttached_text_value() != null) {
                        productToSendToServer.setAttached_text(currentProduct.getAttached_text_value());
                    } else {
                        productToSendToServer.setAttached_text("");
                    }
                } else {
                    productToSendToServer.setAttached_text("");
                }

                productsToSendToServer.add(productToSendToServer);
            }
            Logger.json(gson.toJson(productsToSendToServer));
            // The whole product array travels in a single form field that holds JSON. For example,
            // two cart lines become one string that starts with '[' and holds two objects.
            params.put("products", "" + gson.toJson(productsToSendToServer));
            // notes is put without a null check, so a missing note is stored as a null map value.
            params.put("notes", order.getNote());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/order", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs a payment confirmation for an existing order to /confirmOrderPayment with the user's
     * token. order_id, payment_method and device_type are always sent; tap_id and payment_id are
     * sent only when non-null.
     */
    public static void AddConfirmPayment(Context context, Order order, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            params.put("device_type", "android");
            params.put("order_id", "" + order.getId());
            // Concatenation turns a null payment method into the text "null" here, unlike
            // AddOrder, which puts the raw value.
            params.put("payment_method", "" + order.getPaymentMethod());
            if (order.getTapId() != null) {
                params.put("tap_id", "" + order.getTapId());
            }
            if (order.getPayment_id() != null) {
                params.put("payment_id", "" + order.getPayment_id());
            }
            Gson gson = new Gson();
            Log.e("**** ", "params: " + gson.toJson(params));
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/confirmOrderPayment", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    Log.e("**** ", "response: AddConfirmPayment \n " + result);
                    // A 401 body posts UserLogout before the listener receives the same result
                    // string.
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs a contact message built from the fields of message.getUser() plus the message content.
     * No token is attached even for signed-in users, and message.getUser() must be non-null.
     */
    public static void contactUs(Context context, Message message,
                                 final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            params.put("full_name", message.getUser().getFullName());
            params.put("phone", message.getUser().getMobile());
            params.put("email", message.getUser().getEmail());
            params.put("content", message.getContent());
            // A null country id is sent as the text "null"; the other four values are put as
            // given.
            params.put("country_id", "" + message.getUser().getCountryID());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/contactUs", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * PUTs to /profile the fields of user that hold a value, using MyApp.USER's token. The user
     * argument only supplies values; it does not choose which account is changed.
     */
    public static void updateProfile(Context context, User user,
                                     final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            // Every parameter and the token depend on MyApp.USER. When it is null, the PUT still
            // goes out, with an empty body and no Authorization header.
            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
                // Each text field must be both non-null and non-empty to be sent, so "" counts the
                // same as absent. The country id only needs to be non-null.
                if (user.getFirstName() != null && !user.getFirstName().isEmpty()) {
                    params.put("name", user.getFirstName());
                }
                if (user.getGender() != null && !user.getGender().isEmpty()) {
                    params.put("gender", user.getGender());
                }

                if (user.getCountryID() != null) {
                    params.put("country_id", "" + user.getCountryID());
                }
                if (user.getMobile() != null && !user.getMobile().isEmpty()) {
                    params.put("mobile", user.getMobile());
                }
                if (user.getEmail() != null && !user.getEmail().isEmpty()) {
                    params.put("email", user.getEmail());
                }
                if (user.getBirthday() != null && !user.getBirthday().isEmpty()) {
                    params.put("birthday", user.getBirthday());
                }
                // A password change is sent only when the old password is filled in. The new
                // password then fills both password and password_confirmation, so those two always
                // match.
                if (user.getLast_password() != null && !user.getLast_password().isEmpty()) {
                    params.put("old_password", user.getLast_password());
                    params.put("password", user.getPassword());
                    params.put("password_confirmation", user.getPassword());
                }
                // fcm_token and device_type always travel together. getFcmToken may still return
                // null, which is then stored as a null map value.
                if (user.getUserFcmToken() != null) {
                    params.put("fcm_token", user.getUserFcmToken().getFcmToken());
                    params.put("device_type", "android");
                }
                if (user.getAllowNotifi() != null && !user.getAllowNotifi().isEmpty()) {
                    params.put("allow_notifi", "" + user.getAllowNotifi());
                }
                // The language falls back to "ar" when the preference stored under Language.KEY()
                // is missing or empty. Otherwise the stored code, for example "en", is sent.
                if (TextUtils.isEmpty(AppConst.getPreferences(context).getString(Language.KEY(), ""))) {
                    params.put("lang", "ar");
                } else {
                    params.put("lang", AppConst.getPreferences(context).getString(Language.KEY(), "ar"));
                }
            }


            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.PUT, "https://api.shop.example/api/v9/STORE_API_KEY/profile", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    // The 401 check runs before the listener, including in the no-user case, where
                    // the request carried no token.
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs a new address to /deliveryAddresses for the signed-in user. Each field is joined with
     * "", so null values are sent as the text "null" rather than left out.
     */
    public static void addDeliveryAddresses(Context context, DeliveryAddress address, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            params.put("title", "" + address.getTitle());
            // city_id is filled from getRegion, so whatever the address holds as its region is
            // what the server receives as the city.
            params.put("city_id", "" + address.getRegion());
            params.put("details", "" + address.getDetails());
            params.put("lat", "" + address.getLat());
            params.put("lng", "" + address.getLng());
            params.put("phone", "" + address.getPhone());
            params.put("is_default", "" + address.getIsDefault());
            params.put("type", "" + address.getType());
            params.put("country_id", "" + address.getCountryID());

            // neighborhood_id is optional: TextUtils.isEmpty drops both null and "", so only a
            // real value is sent.
            if (!TextUtils.isEmpty(address.getNeighborhoodString()))
                params.put("neighborhood_id", "" + address.getNeighborhoodString());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/deliveryAddresses", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Updates an existing address. address.getId() forms the last path segment, so an id of 12
     * gives /deliveryAddresses/12.
     */
    public static void updateDeliveryAddresses(Context context, DeliveryAddress address, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            params.put("title", "" + address.getTitle());
            params.put("city_id", "" + address.getRegion());
            params.put("details", "" + address.getDetails());
            params.put("lat", "" + address.getLat());
            params.put("lng", "" + address.getLng());
            params.put("phone", "" + address.getPhone());
            params.put("is_default", "" + address.getIsDefault());
            params.put("type", "" + address.getType());
            params.put("country_id", "" + address.getCountryID());
            if (!TextUtils.isEmpty(address.getNeighborhoodString()))
                params.put("neighborhood_id", "" + address.getNeighborhoodString());
            // Uses PUT on the address id path. The body holds the same fields as
            // addDeliveryAddresses.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.PUT, "https://api.shop.example/api/v9/STORE_API_KEY/deliveryAddresses/" + address.getId(), params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Only address.getId() is used. The other fields of the address are ignored, and the body is
     * an empty map.
     */
    public static void deleteDeliveryAddresses(Context context, DeliveryAddress address, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.DELETE, "https://api.shop.example/api/v9/STORE_API_KEY/deliveryAddresses/" + address.getId(), params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Lists the signed-in user's addresses one page at a time, for example
     * /deliveryAddresses?page=1, and runs the 401 check on the result.
     */
    public static void getDeliveryAddresses(Context context, int page, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null)
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/deliveryAddresses?page=" + page, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * orderId is a String joined into the path: "55" gives /order/55. The request needs a
     * signed-in user and is skipped silently otherwise.
     */
    public static void getOrderDetails(Context context, String orderId, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/order/" + orderId, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Uploads a bank transfer receipt for one order. The form fields come straight from
     * bankAccount, and getOrderId supplies the path segment.
     */
    public static void addBankTransfer(Context context, BankAccount bankAccount, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            // These values are put without conversion, so a null getter leaves a null map value
            // instead of the text "null".
            params.put("bank_account_id", bankAccount.getBank_account_id());
            params.put("number", bankAccount.getNumber());
            params.put("amount", bankAccount.getAmount());
            params.put("account_owner_name", bankAccount.getAccount_owner_name());
            params.put("date", bankAccount.getDate());
            // The base64 image travels as a data URI: "data:image/png;base64," then the data.
            params.put("photo", "data:image/png;base64," + bankAccount.getImg());

            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/order/" + bankAccount.getOrderId() + "/base64BankTransfer", params, header,
                    new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            removeUserData(result, context);
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * GETs /addOrderRequiredData with the user's token and no parameters. A guest gets no request
     * and no callback.
     */
    public static void getAddOrderRequiredData(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/addOrderRequiredData", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    public static void shippingMethodsByCity(Context context, String city_id, String neighborhood_id, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            String url;
            // The neighborhood query is added for any non-null value, including "". Example: city
            // "4" with neighborhood "9" gives /shippingMethodsByCity/4?neighborhood_id=9, while a
            // null neighborhood gives /shippingMethodsByCity/4.
            if (neighborhood_id != null)
                url = "https://api.shop.example/api/v9/STORE_API_KEY/shippingMethodsByCity/" + city_id + "?neighborhood_id=" + neighborhood_id;
            else
                url = "https://api.shop.example/api/v9/STORE_API_KEY/shippingMethodsByCity/" + city_id;
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, url, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Here the page argument comes before the context. The method fetches /favorites?page=N with
     * the token and runs the 401 check.
     */
    public static void getFavorites(int page, Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/favorites?page=" + page, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    public static void getOrder(Context context, int page, int statusId, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            String newURL;
            // statusId picks the list: 1 gives new, 2 processing, 3 completed, and any other
            // value, such as 0 or 4, falls through to rejected. Example: statusId 2 and page 1
            // give /orders/processing?page=1.
            if (statusId == 1)
                newURL = "https://api.shop.example/api/v9/STORE_API_KEY/orders/new";
            else if (statusId == 2)
                newURL = "https://api.shop.example/api/v9/STORE_API_KEY/orders/processing";
            else if (statusId == 3)
                newURL = "https://api.shop.example/api/v9/STORE_API_KEY/orders/completed";
            else
                newURL = "https://api.shop.example/api/v9/STORE_API_KEY/orders/rejected";
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, newURL + "?page=" + page, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs /ratings for the signed-in user. Unlike getAllReviews, it requires a user and sends the
     * token.
     */
    public static void getRatings(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/ratings", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Builds the search query by hand: productName is joined after q= exactly as given, followed
     * by the sort and page parameters. The token is optional.
     */
    public static void getSearchResults(Context context, String productName, String orderBy, int page,
                                        final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            String parameters = "";
            // orderBy must be non-null. Example: productName "tea", orderBy "" and page 1 give
            // /search?q=tea&page=1, and orderBy "x" gives /search?q=tea&orderBy=x&page=1.
            if (!orderBy.isEmpty()) {
                parameters = "&orderBy=" + orderBy + "&" + "page=" + page;
            } else {
                parameters = "&" + "page=" + page;
            }

            Map<String, String> header = getHeader(context);

            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }

            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET,
                    "https://api.shop.example/api/v9/STORE_API_KEY/search?q=" + productName + parameters, new HashMap<>(),
                    header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Builds the query the same way as getSearchResults but against /favorites. Unlike
     * getFavorites, it also runs for guests, the token is optional, and no 401 check runs.
     */
    public static void getFavsSearchResults(Context context, String productName, String orderBy, int page,
                                            final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            String parameters;
            if (!orderBy.isEmpty()) {
                parameters = "&orderBy=" + orderBy + "&" + "page=" + page;
            } else {
                parameters = "&" + "page=" + page;
            }

            Map<String, String> header = getHeader(context);

            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }

            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET,
                    "https://api.shop.example/api/v9/STORE_API_KEY/favorites?q=" + productName + parameters, new HashMap<>(),
                    header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * GETs the store's list of bank accounts with the common headers only; no token is sent.
     */
    public static void getBanksAccounts(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/banksAccounts", new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs /order/{orderId}/bankTransfer with the token. Only the context is checked, so
     * MyApp.USER must already be set when this is called.
     */
    public static void getMyBanksAccounts(Context context, String orderId, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            String url = "https://api.shop.example/api/v9/STORE_API_KEY/order/" + orderId + "/bankTransfer";
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, url, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs /cities with the common headers and relays the body unchanged.
     */
    public static void getCities(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/cities", new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Here the country id is the first argument; for example, 3 gives /countryCities/3. No token
     * is sent.
     */
    public static void getCountryCities(int country_id, Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            String url = "https://api.shop.example/api/v9/STORE_API_KEY/countryCities/" + country_id;
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, url, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    public static void getNeighborhoods(int city_id, Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            // ?city_id=N is appended to the URL.Neighborhoods_URL constant, so that constant must
            // not already hold a query string.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, URL.Neighborhoods_URL + "?city_id=" + city_id, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs a rating and a comment to /storeRate for the signed-in user. No product id is sent;
     * only these two values.
     */
    public static void addReview(Context context, Review review, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());

            // Both values are joined with "", so a null comment is sent as the text "null" and a
            // rating of 4 as "4".
            params.put("rate", "" + review.getRateValue());
            params.put("comment", "" + review.getComment());

            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/storeRate", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Sends the promo code and the products total as strings to /coupon for the signed-in user.
     * The total is passed through as given, so its number format is set by the caller.
     */
    public static void checkCoupon(Context context, String promo_code,
                                   String grand_products_prices, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            params.put("promo_code", promo_code);
            params.put("grand_products_prices", grand_products_prices);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/coupon",
                    params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    public static void getCategoriesTradeMarks(List<Integer> mainCategories,
                                               Context context,
                                               final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            Map<String, String> params = new HashMap<>();
            Timber.d("main_categories %s", mainCategories);
            // The id list is sent as one JSON array string. [1, 2] becomes "[1,2]", an empty list
            // becomes "[]", and a null list becomes the text "null".
            params.put("main_categories", new Gson().toJson(mainCategories));
            // POSTs to the URL.getCategoriesTradeMarks_URL constant with the common headers and no
            // token.
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, URL.getCategoriesTradeMarks_URL, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    public static void getFilterItems(int mainCategoryId, Context context,
                                      final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            String url;
            // Only a positive id narrows the request: 6 gives /filterItems?mainCategoryId=6, while
            // 0 or a negative id fetches /filterItems with no query.
            if (mainCategoryId > 0) {
                url = "https://api.shop.example/api/v9/STORE_API_KEY/filterItems?mainCategoryId=" + mainCategoryId;
            } else {
                url = "https://api.shop.example/api/v9/STORE_API_KEY/filterItems";
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, url,
                    new HashMap<>(), header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * POSTs the caller's filter map as the form body, while the page number goes in the query, for
     * example /productsFilter?page=2. The map is passed through unchanged, and the token is
     * optional.
     */
    public static void getProductsFromFilter(Context context, int page,
                                             Map<String, String> params,
                                             final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);

            if (MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/productsFilter?page=" + page, params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchData_listener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchData_listener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * Uses sendPostRequest and passes no header map at all, so none of getHeader's values and no
     * token are supplied by this method.
     */
    public static void Test(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            HashMap<String, String> params = new HashMap<>();
            UserOperations.getInstance(context).sendPostRequest("https://api.shop.example/api/v9/STORE_API_KEY/test", params, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs product ids and optional variant ids to /reorder for the signed-in user, each list
     * written as a bracketed, comma-separated string.
     */
    public static void reorder(Context context, ArrayList<Integer> productsIds,
                               ArrayList<Integer> productsVariants,
                               final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            if (MyApp.USER != null)
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());

            String products = "", variants = "";
            // The ids are joined by hand: [4, 7] becomes "4,7,", and the substring below drops the
            // last comma. productsIds must therefore hold at least one id.
            for (int i = 0; i < productsIds.size(); i++) {
                products += String.valueOf(productsIds.get(i)) + ",";
            }
            products = products.substring(0, products.length() - 1);


            for (int i = 0; i < productsVariants.size(); i++) {
                variants += String.valueOf(productsVariants.get(i)) + ",";
            }

            // Variants are sent only when the list is non-empty. An empty list leaves the
            // variants_ids key out instead of sending "[]".
            if (!variants.isEmpty()) {
                variants = variants.substring(0, variants.length() - 1);
                variants = "[" + variants + "]";
                params.put("variants_ids", variants);
            }

            // The result is products_ids "[4,7]". The two lists are sent independently and are not
            // matched by position or length.
            products = "[" + products + "]";
            params.put("products_ids", products);

            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST, "https://api.shop.example/api/v9/STORE_API_KEY/reorder", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Unlike the other notification calls, this one runs for guests. The token is added only when
     * preferences report a login and MyApp.USER is set; otherwise the request goes out
     * anonymously.
     */
    public static void getAllNotifications(MyPreferences preferences, Context context, int page,
                                           final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            if (preferences.isUserLogin() && MyApp.USER != null) {
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            }
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/allNotifications?page=" + page, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * PUTs /notification/{id} with an empty body. The outer guard needs MyApp.USER, but the token
     * is added only when preferences.isUserLogin() is true, so a stored user whose preference says
     * logged out sends no Authorization header.
     */
    public static void readNotifications(MyPreferences preferences, Context context, int notification_id, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            if (preferences.isUserLogin())
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.PUT, "https://api.shop.example/api/v9/STORE_API_KEY/notification/" + notification_id, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Gated like readNotifications: it requires MyApp.USER and adds the token only when
     * preferences report a login. The 401 check then runs on the body.
     */
    public static void getUnreadNotifications(MyPreferences preferences, Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null && MyApp.USER != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            if (preferences.isUserLogin())
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, "https://api.shop.example/api/v9/STORE_API_KEY/unreadNotifications", params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    removeUserData(result, context);
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs the chosen option ids for product proId without a token and relays the body unchanged.
     */
    public static void getOptionsContents(Context context, int proId,
                                          List<OptionContent> optionContent,
                                          final OnFetchDataListener onFetchDataListener) {
        if (context != null) {
            Map<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);

            List<Integer> options_contents_ids = new ArrayList<>();
            // Only each option's id is kept, and optionContent must be non-null. Example: options
            // with ids 3 and 8 become "[3,8]", and an empty list sends "[]".
            for (OptionContent option : optionContent) {
                options_contents_ids.add(option.getId());
            }

            Gson gson = new Gson();
            String options_contents_ids_json = gson.toJson(options_contents_ids);

            params.put("options_contents_ids", "" + options_contents_ids_json);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.POST,
                    "https://api.shop.example/api/v9/STORE_API_KEY/product/" + proId + "/getOptionsContents", params, header, new OnLoadFinished() {
                        @Override
                        public void onSuccess(String result) {
                            onFetchDataListener.onSuccess(result);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            onFetchDataListener.onFail(errorMessage);
                        }
                    });
        }
    }

    /**
     * GETs URL.storeShippingAndPayments_URL with the common headers and an empty parameter map; no
     * token is sent.
     */
    public static void getStoreShippingAndPayments(Context context,
                                                   final OnFetchDataListener onFetchDataListener) {
        if (context != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, URL.storeShippingAndPayments_URL, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchDataListener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchDataListener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Adds the token when preferences report a login. MyApp.USER is then read without a null
     * check, so the preference and the stored user must agree.
     */
    public static void getFreeShippingMethod(MyPreferences preferences, Context context,
                                             final OnFetchDataListener onFetchDataListener) {
        if (context != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);
            if (preferences.isUserLogin())
                header.put("Authorization", "Bearer " + MyApp.USER.getApiToken());
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, URL.freeShippingMethod_URL, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchDataListener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchDataListener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * Fetches the public store ratings page by page through URL.storeRatings plus ?page=N. Unlike
     * getRatings, it sends no token and needs no user.
     */
    public static void getAllReviews(int page, Context context,
                                     final OnFetchDataListener onFetchDataListener) {
        if (context != null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> header = getHeader(context);

            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, URL.storeRatings + "?page=" + page, params, header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchDataListener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchDataListener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * GETs URL.countries_URL with the common headers; no token is sent.
     */
    public static void getCountries(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, URL.countries_URL, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }

    /**
     * POSTs a raw JSON body to URL.tabby_checkout_URL, with an Authorization header built from the
     * given bearer_token only. getHeader is not used, so no Accept, language or currency header is
     * added, and the app user's token plays no part.
     */
    public static void checkoutTabbyPayment(Context context, String bearer_token, String json_body, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = new HashMap<>();
            header.put("Authorization", "Bearer " + bearer_token);
            Logger.e("Json Body");
            Logger.json(json_body);
            // sendPostBodyWithHeader takes the body as a ready-made string, so json_body must
            // already be valid JSON; nothing here builds or checks it.
            UserOperations.getInstance(context).sendPostBodyWithHeader(URL.tabby_checkout_URL, header, json_body, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }


    /**
     * GETs URL.pages_URL with the common headers and relays the body without the 401 check.
     */
    public static void getPages(Context context, final OnFetchDataListener onFetchData_listener) {
        if (context != null) {
            Map<String, String> header = getHeader(context);
            UserOperations.getInstance(context).sendRequestWithHeader(Request.Method.GET, URL.pages_URL, new HashMap<>(), header, new OnLoadFinished() {
                @Override
                public void onSuccess(String result) {
                    onFetchData_listener.onSuccess(result);
                }

                @Override
                public void onFail(String errorMessage) {
                    onFetchData_listener.onFail(errorMessage);
                }
            });
        }
    }
}
