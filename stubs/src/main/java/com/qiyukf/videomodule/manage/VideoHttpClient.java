// Stand-in for the Qiyu video module's HTTP client: there is no Qiyu server, so a hang-up fails.
package com.qiyukf.videomodule.manage;

import com.qiyukf.basemodule.interfaces.VideoRequestCallback;
import com.qiyukf.videomodule.b.a;

import java.io.IOException;

import org.json.JSONObject;

public class VideoHttpClient {
    public static void videoHangUp(a reason, VideoRequestCallback<JSONObject> callback) {
        if (callback != null) {
            callback.onException(new IOException("no Qiyu server"));
        }
    }
}
