package sa.eldarel.matajer.utility.language;

/**
 * The app's languages and the key under which the chosen one is stored in MyPreferences.
 */
public class Language {
    public static String ARABIC() {
        // Also the default: AppConst and getWithKey fall back to it when nothing is stored.
        return "ar";
    }

    public static String KEY() {
        return "language";
    }
}
