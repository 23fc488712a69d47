// Stand-in for Tencent Cloud's temporary credentials (the local COS stand-in needs none).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
    }
}
