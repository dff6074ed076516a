/*
 * Checks MyPreferences on a fresh Robolectric store: its defaults before anything is written,
 * values surviving a new instance, logout, and the rules for the profile and notifications. A
 * second instance reads back what the first one wrote, as it would after a restart.
 */
package sa.eldarel.matajer.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.eldarel.matajer.models.StoreContent;
import sa.eldarel.matajer.utility.language.Language;

@RunWith(RobolectricTestRunner.class)
public class MyPreferencesTest {
    /**
     * The push topic that the first test expects to be subscribed after a profile is stored and
     * restored, and that the second test expects to be gone once notifications are turned off.
     */
    private static final String TOPIC = "androidArTopic-YOUR_STORE_ID";
    private final Context app = RuntimeEnvironment.getApplication();
    private final MyPreferences preferences = new MyPreferences(app);

    @Test
    public void sessionIsStoredRestoredAndEnded() {
        // The defaults of an empty store: no settings content, Arabic for a missing key, and
        // showing allowed.
        assertNull(preferences.getAppSettingContent());
        assertEquals(Language.ARABIC(), preferences.getWithKey(Language.KEY()));
        assertTrue(preferences.isCanShow());
        preferences.setUserProfile("{\"name\":\"Sara\",\"api_token\":\"token-1\",\"country_id\":3}");
        preferences.setAppSettingContent(new StoreContent());
        preferences.addWithKey(Language.KEY(), "en");
        preferences.setCanShow(false);
        preferences.setNotificationToken("push-token");
        // Clearing USER makes the checks below depend on the new instance's isUserLogin to reload
        // it.
        MyApp.USER = null;

        MyPreferences restarted = new MyPreferences(app);
        assertTrue(restarted.isUserLogin());
        assertEquals("Sara", MyApp.USER.getFirstName());
        assertEquals("token-1", MyApp.USER.getApiToken());
        assertEquals(Integer.valueOf(3), MyApp.USER.getCountryID());
        // The stored profile has no gender, yet the restored user reads "male".
        assertEquals("male", MyApp.USER.getGender());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(TOPIC));
        assertNotNull(restarted.getAppSettingContent());
        assertEquals("en", restarted.getWithKey(Language.KEY()));
        assertFalse(restarted.isCanShow());
        assertEquals("push-token", restarted.getNotificationToken());

        restarted.userLogout();
        assertFalse(restarted.isUserLogin());
        // After logout, isUserLogin is false and USER is a user with no token.
        assertNull(MyApp.USER.getApiToken());
        // Reloading the profile after logout still gives no name.
        restarted.getUserProfile();
        assertNull(MyApp.USER.getFirstName());
    }

    @Test
    public void profileRulesAndTheNotificationSetting() {
        preferences.setUserProfile("{\"name\":\"Omar\",\"gender\":\"female\"}");
        preferences.getUserProfile();
        // A gender that is in the profile is kept and not replaced by "male".
        assertEquals("female", MyApp.USER.getGender());
        // getWithKey falls back to Arabic for any missing key, not only the language key.
        assertEquals(Language.ARABIC(), preferences.getWithKey("never stored"));
        assertNull(preferences.getNotificationToken());

        // An empty profile string still counts as signed in, but it leaves USER null.
        preferences.setUserProfile("");
        assertTrue(preferences.isUserLogin());
        assertNull(MyApp.USER);

        // The topic is subscribed first, so the steps after it show that turning notifications off
        // unsubscribes it.
        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC);
        preferences.setNotificationEnabled(false);
        // Reloading the profile while notifications are off must not subscribe the topic again.
        preferences.getUserProfile();
        assertFalse(preferences.getNotificationEnabled());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(TOPIC));
    }
}
