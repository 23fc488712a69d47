// Stand-in for the Aliyun face-verification SDK's result.
package com.aliyun.identity.platform.api;

public class IdentityResponse {
    public int code;
    public String message;
}
