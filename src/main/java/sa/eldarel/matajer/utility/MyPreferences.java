/*
 * Keeps the app's session and settings in one private SharedPreferences file: a login flag, the
 * user profile as JSON, store settings, the notification choice and token, and loose string
 * entries. Checking the login state also reloads the profile into MyApp.USER and re-syncs the push
 * topic subscription, so isUserLogin does more than return a flag.
 */
package sa.eldarel.matajer.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

import sa.eldarel.matajer.injection.ApplicationContext;
import sa.eldarel.matajer.models.StoreContent;
import sa.eldarel.matajer.models.User.User;
import sa.eldarel.matajer.utility.language.Language;

@Singleton
public class MyPreferences {
    public final static String PREFS = "PREFS18";
    private static Context context;
    private final String IS_LOG_IN = "IS_LOG_IN";
    private final String IS_ACTIVE = "IS_ACTIVE";
    private final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private final String REFRESH_TOKEN = "refresh_token";
    private final String UserLogedInNumber = "UserLogedInNumber";
    private final String USER_PROFILE = "USER_PROFILE";
    private final String NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED";
    private final String USER_ID = "user_id";
    private final String USER_FNAME = "fname";
    private final String USER_EMAIL = "email";
    private final String USER_MOBILE = "mobile";
    private final String USER_PASSWORD = "password";
    private final String USER_LNAME = "lname";
    private final String APP_SETTING_CONTENT = "APP_SETTING_CONTENT";
    Gson gson = new GsonBuilder().create();
    private final String first_run = "first_run";
    private SharedPreferences sp;

    @Inject
    public MyPreferences(@ApplicationContext Context context) {
        // Every key below lives in the file named by PREFS, so renaming PREFS starts from empty
        // storage and drops the stored login, profile and settings.
        sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Wipes every key, so the notification setting falls back to its default of enabled.
     */
    public void clear() {
        this.sp.edit().clear().apply();
    }

    private SharedPreferences.Editor getEditor() {
        return this.sp.edit();
    }

    /**
     * Marks the user as logged in before storing the profile; both writes use commit and are saved
     * when this returns.
     */
    public void setUserProfile(String userProfile) {
        this.setUserLogin(true);
        this.getEditor().putString(USER_PROFILE, userProfile).commit();
    }

    /**
     * Returns nothing; it parses the stored profile into MyApp.USER and fills a missing gender
     * with male. With no stored profile, MyApp.USER keeps its current value.
     */
    public void getUserProfile() {
        Gson gson = new Gson();
        if (this.sp.contains(USER_PROFILE)) {
            MyApp.USER = gson.fromJson(this.sp.getString(USER_PROFILE, ""), User.class);
            if (MyApp.USER != null) {
                if (MyApp.USER.getGender() == null)
                    MyApp.USER.setGender("male");
            }
        }

        // Runs even without a stored profile, so each login check re-applies the topic choice.
        if (getNotificationEnabled())
            FirebaseMessaging.getInstance().subscribeToTopic("androidArTopic-YOUR_STORE_ID");
        else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("androidArTopic-YOUR_STORE_ID");
        }

    }

    public void setNotificationEnabled(boolean s) {
        this.getEditor().putBoolean(NOTIFICATION_ENABLED, s).commit();
    }

    public boolean getNotificationEnabled() {
        return this.sp.getBoolean(NOTIFICATION_ENABLED, true);
    }

    public void setAppSettingContent(StoreContent storeContent) {
        String json = gson.toJson(storeContent);
        // Saved with apply, so unlike the login and profile writes it finishes in the background.
        this.getEditor().putString(APP_SETTING_CONTENT, json).apply();
    }

    public StoreContent getAppSettingContent() {
        // With nothing stored, the empty default string is parsed and Gson yields null, so callers
        // get null before the first save.
        return gson.fromJson(this.sp.getString(APP_SETTING_CONTENT, ""), StoreContent.class);
    }

    public void setUserLogin(boolean isUserLogin) {
        this.getEditor().putBoolean(IS_LOG_IN, isUserLogin).commit();
    }

    /**
     * The result comes only from IS_LOG_IN, not from whether a profile exists.
     */
    public boolean isUserLogin() {
        getUserProfile();
        return this.sp.getBoolean(IS_LOG_IN, false);
    }

    /**
     * Putting null removes the profile key, so later getUserProfile calls leave the empty User in
     * place.
     */
    public void userLogout() {
        MyApp.USER = new User();
        this.setUserLogin(false);
        this.getEditor().putString(USER_PROFILE, null).commit();
    }

    public void addWithKey(String key, String value) {
        this.getEditor().putString(key, value).apply();
    }

    /**
     * Any missing key yields the Arabic language value.
     */
    public String getWithKey(String key) {
        return sp.getString(key, Language.ARABIC());
    }

    public void setCanShow(boolean canShow) {
        getEditor().putBoolean(first_run, canShow).apply();
    }

    public boolean isCanShow() {
        return sp.getBoolean(first_run, true);
    }


    private String NotificationToken = "NotificationToken";

    public void setNotificationToken(String token) {
        getEditor().putString(NotificationToken, token).apply();
    }

    public String getNotificationToken() {
        return sp.getString(NotificationToken, null);
    }


}
