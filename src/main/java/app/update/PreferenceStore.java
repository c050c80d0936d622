/*
 * Wraps a private SharedPreferences file named from the package name, an underscore and the given
 * name. XqcApp.instance must already be set when a store is built.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.xqc.XqcApp;

public class PreferenceStore {


    public SharedPreferences prefs;
    public PreferenceStore(String name) {
        Context context = XqcApp.instance;
        prefs = context.getSharedPreferences(context.getPackageName()+"_"+name, Context.MODE_PRIVATE);
    }
    /**
     * commit writes the value synchronously on the calling thread.
     */
    public void putString(String key, String  ext){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, ext);
        editor.commit();
    }
}
