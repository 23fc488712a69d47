// Stand-in for the Getui push SDK's PushManager: there is no push server here, so nothing is sent.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
    }
}
