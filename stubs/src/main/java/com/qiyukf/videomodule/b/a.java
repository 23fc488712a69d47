// Stand-in for the Qiyu video module's hang-up reasons: a(code) finds one, b() is its message.
package com.qiyukf.videomodule.b;

public enum a {
    NET_ERROR(1, "网络异常，通话已结束"),
    SAFE_ILLEGAL(2, "通话内容违规，通话已结束"),
    USER_HANGUP(3, "通话已挂断");

    private final int code;
    private final String message;

    a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static a a(int code) {
        for (a reason : values()) {
            if (reason.code == code) return reason;
        }
        return null;
    }

    public String b() {
        return message;
    }
}
