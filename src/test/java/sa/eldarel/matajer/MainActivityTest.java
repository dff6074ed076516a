package sa.eldarel.matajer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sa.eldarel.matajer.utility.MyApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheAccountScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getApplication() instanceof MyApp);
        assertTrue(activity.findViewById(R.id.container) instanceof NestedScrollView);
        assertEquals("My account", ((TextView) activity.findViewById(R.id.lbl_myAccount)).getText().toString());
    }
}
