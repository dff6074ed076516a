package sa.eldarel.matajer.utility;

import android.content.Context;
import android.content.SharedPreferences;

import sa.eldarel.matajer.utility.language.Language;

public class AppConst {
    /**
     * The store MyPreferences writes to, so values stored there with addWithKey are read here.
     */
    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences(MyPreferences.PREFS, 0);
    }

    /**
     * Arabic until another language is stored under Language.KEY().
     */
    public static boolean IsArabicLanguage(Context context) {
        // Calling equals on the constant cannot throw, whatever is stored.
        return Language.ARABIC().equals(getPreferences(context).getString(Language.KEY(), Language.ARABIC()));
    }
}
