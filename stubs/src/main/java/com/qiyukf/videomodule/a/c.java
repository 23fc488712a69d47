// Stand-in for the Qiyu video module's toast helper.
package com.qiyukf.videomodule.a;

import android.app.AppGlobals;
import android.widget.Toast;

public class c {
    public static void a(int resId) {
        Toast.makeText(AppGlobals.getInitialApplication(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void a(String text) {
        Toast.makeText(AppGlobals.getInitialApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
