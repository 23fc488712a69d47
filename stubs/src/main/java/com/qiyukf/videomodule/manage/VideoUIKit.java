// Stand-in for the Qiyu video module's VideoUIKit: no Qiyu server sends commands, so callbacks are
// not kept.
package com.qiyukf.videomodule.manage;

import com.qiyukf.videomodule.a.a.a;

public class VideoUIKit {
    private static final VideoUIKit INSTANCE = new VideoUIKit();

    public static VideoUIKit getInstance() {
        return INSTANCE;
    }

    public com.qiyukf.videomodule.c.a getMainMeetingInfo() {
        return VideoManager.getInstance().getMainMeetingInfo();
    }

    public void addCmdCallback(int type, a callback) {
    }

    public void removeCmdCallback(int type, a callback) {
    }

    public void addVideoCallback(int type, a callback, boolean sticky) {
    }

    public void removeVideoCallback(int type, a callback, boolean sticky) {
    }
}
