// Stand-in for the Qiyu customer-service SDK's Unicorn entry point: the user info is taken at once;
// there is no chat service here, so opening it shows nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void logout() {
    }
}
