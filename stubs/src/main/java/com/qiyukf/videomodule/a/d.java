// Stand-in for the Qiyu video module's preferences helper.
package com.qiyukf.videomodule.a;

import android.app.AppGlobals;
import android.content.Context;
import android.content.SharedPreferences;

public class d {
    private static SharedPreferences prefs() {
        return AppGlobals.getInitialApplication().getSharedPreferences("ysf_video", Context.MODE_PRIVATE);
    }

    public static void a(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean a(String key) {
        return prefs().getBoolean(key, false);
    }
}
