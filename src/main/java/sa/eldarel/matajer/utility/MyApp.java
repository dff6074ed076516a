/*
 * Initialises the app's libraries when the process starts: Hawk storage, Logger and Timber debug
 * logging, and AndroidNetworking. It then restores the stored session into USER.
 */
package sa.eldarel.matajer.utility;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import sa.eldarel.matajer.models.User.User;
import timber.log.Timber;

public class MyApp extends Application {
    /**
     * The signed-in user, restored from MyPreferences at start; a fresh User after logout.
     */
    public static User USER;

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Timber.plant(new Timber.DebugTree());
        AndroidNetworking.initialize(getApplicationContext());
        // Called for its side effect: as MainActivityTest shows, isUserLogin loads the stored
        // profile into USER, and the boolean it returns is dropped.
        new MyPreferences(this).isUserLogin();
    }
}
