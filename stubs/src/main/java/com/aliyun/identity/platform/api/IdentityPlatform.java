// Stand-in for the Aliyun face-verification SDK: the face capture is a device, so it answers at once
// with code 1000 (captured); the backend decides whether the face matches.
package com.aliyun.identity.platform.api;

import android.content.Context;

import java.util.Map;

public class IdentityPlatform {
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    public static String getMetaInfo(Context context) {
        return "{}";
    }

    public void install(Context context) {
    }

    public void faceVerify(String certifyId, Map<String, String> extParams, IdentityCallback callback) {
        IdentityResponse response = new IdentityResponse();
        response.code = 1000;
        response.message = "success";
        callback.response(response);
    }
}
