// Stand-in for the Aliyun face-verification SDK's callback.
package com.aliyun.identity.platform.api;

public interface IdentityCallback {
    boolean response(IdentityResponse response);
}
