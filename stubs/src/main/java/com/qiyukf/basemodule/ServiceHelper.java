// Stand-in for the Qiyu SDK's ServiceHelper: its UnicornService answers success when the permissions
// are already granted, else failure (it asks for none).
package com.qiyukf.basemodule;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.qiyukf.basemodule.interfaces.UnicornService;

public class ServiceHelper {
    private static final UnicornService UNICORN = (activity, permissions, requestCode, callback) -> {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                callback.onFailed(requestCode);
                return;
            }
        }
        callback.onSuccess(null);
    };

    public static <T> T getService(Class<T> type) {
        return type == UnicornService.class ? type.cast(UNICORN) : null;
    }
}
