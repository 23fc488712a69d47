// Stand-in for the Reyun tracking SDK: there is no tracking server here, so events go nowhere.
package com.reyun.tracking.sdk;

import android.app.Application;

public class Tracking {
    public static void initWithKeyAndChannelId(Application application, InitParameters parameters) {
    }

    public static void setEvent(String eventName) {
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static String getDeviceId() {
        return "";
    }

    public static void exitSdk() {
    }
}
