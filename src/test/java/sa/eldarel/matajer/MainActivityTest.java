/*
 * Checks under Robolectric that starting MainActivity runs MyApp as the application and shows the
 * account layout with its English labels. It also checks that MyApp.onCreate reloads a stored
 * profile into USER.
 */
package sa.eldarel.matajer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.eldarel.matajer.utility.MyApp;
import sa.eldarel.matajer.utility.MyPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheAccountScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getApplication() instanceof MyApp);
        assertTrue(activity.findViewById(R.id.container) instanceof NestedScrollView);
        assertEquals("My account", ((TextView) activity.findViewById(R.id.lbl_myAccount)).getText().toString());
        ViewGroup signIn = activity.findViewById(R.id.layout_sign_in);
        // The sign-in label must be the first child of layout_sign_in, so reordering that layout
        // breaks this check.
        assertEquals("Sign in", ((TextView) signIn.getChildAt(0)).getText().toString());
    }

    @Test
    public void startRestoresTheStoredSession() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        new MyPreferences(app).setUserProfile("{\"name\":\"Sara\",\"api_token\":\"token-1\"}");
        // Clearing USER first shows that onCreate, and not an earlier sign-in, restored the token.
        MyApp.USER = null;
        app.onCreate();
        assertEquals("token-1", MyApp.USER.getApiToken());
    }
}
