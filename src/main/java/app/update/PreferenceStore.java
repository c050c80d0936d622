package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.xqc.XqcApplication;

public class PreferenceStore {


    public SharedPreferences prefs;
    public PreferenceStore(String name) {
        Context context = XqcApplication.instance;
        prefs = context.getSharedPreferences(context.getPackageName()+"_"+name, Context.MODE_PRIVATE);
    }
    public void putString(String key, String  ext){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, ext);
        editor.commit();
    }
}
