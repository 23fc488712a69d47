// Stand-in for the Qiyu customer-service SDK's Unicorn entry point: the user info is taken at once;
// there is no chat service here, so opening it shows nothing and only records whom it was opened for.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    private static YSFUserInfo userInfo;

    /** Test only: the title and the user of the service last opened (e.g. "在线客服 13900000000"), null before. */
    public static String opened;

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        Unicorn.userInfo = userInfo;
        callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        opened = title + " " + (userInfo == null ? "" : userInfo.userId);
    }

    public static void logout() {
        userInfo = null;
    }
}
