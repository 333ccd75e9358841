/*
 * Stores small settings in one private SharedPreferences file and returns fixed defaults (null,
 * "", false, 0, 0f) for absent keys. One editor, opened in the constructor, is reused by every
 * setter, and most setters commit synchronously, so a value is on disk when the call returns.
 */
package com.fentevo.dtdc.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    /**
     * The file name is taken from the class's simple name, so renaming the class makes every
     * instance open a new, empty file.
     */
    private static final String APP_SHARED_PREFS = AppPref.class.getSimpleName();
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mPref;


    public AppPref(Context mContext) {
        this.mPref = mContext.getSharedPreferences(APP_SHARED_PREFS,
                Context.MODE_PRIVATE);
        this.mEditor = mPref.edit();
    }

    public String getTokenValue() {
        // A missing token key yields "" rather than the null that getStringValue returns for
        // absent keys.
        return mPref.getString("device_token_new", "");
    }

    public String getStringValue(String strKey) {
        return mPref.getString(strKey, null);
    }

    public void setStringValue(String strKey, String strValue) {
        mEditor.putString(strKey, strValue);
        mEditor.commit();
    }

    public boolean getBoolValue(String boolKey) {
        return mPref.getBoolean(boolKey, false);

    }

    public Boolean setBoolValue(String boolKey, boolean boolValue) {
        mEditor.putBoolean(boolKey, boolValue);
        mEditor.commit();
        return null;

    }


    public void removeSingleKey(String key){
        mEditor.remove(key);
        // apply changes memory at once but writes to disk in the background, unlike the commit
        // used by the setters.
        mEditor.apply();
    }

    public void clearPreference() {
        mEditor.clear();
        mEditor.commit();

    }


    public int getIntValue(String intKey) {
        return mPref.getInt(intKey, 0);

    }

    public void setIntValue(String intKey, int value) {
        mEditor.putInt(intKey, value);
        mEditor.commit();
    }



    public float getFloatValue(String floatKey) {
        return mPref.getFloat(floatKey, 0);
    }

    public void setFloatValue(String floatKey,float value) {
        mEditor.putFloat(floatKey, value);
        mEditor.commit();
    }


}
