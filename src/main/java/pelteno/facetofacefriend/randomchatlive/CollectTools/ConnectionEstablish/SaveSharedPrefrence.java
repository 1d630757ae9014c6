/*
 * Reads the saved gender value from the private preferences file named by PNAME, returning an
 * empty string when nothing is stored under KGENDER.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveSharedPrefrence {
    public static final String PNAME = "MyPref";
    public static final String KGENDER = "key_gender";
    SharedPreferences prefrence;

    public String getKeyGender(Context cx) {
        prefrence = cx.getSharedPreferences(PNAME, Context.MODE_PRIVATE);
        return prefrence.getString(KGENDER, "");
    }
}
