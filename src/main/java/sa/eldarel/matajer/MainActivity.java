/*
 * Starts the app on the account screen by inflating the FragmentNav5AccountBinding layout and
 * setting its root view as the activity's content.
 */
package sa.eldarel.matajer;

import android.app.Activity;
import android.os.Bundle;

import sa.eldarel.matajer.databinding.FragmentNav5AccountBinding;

/**
 * The launcher: shows the account screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FragmentNav5AccountBinding.inflate(getLayoutInflater()).getRoot());
    }
}
