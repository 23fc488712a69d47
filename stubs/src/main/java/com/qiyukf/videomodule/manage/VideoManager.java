// Stand-in for the Qiyu video module's VideoManager: keeps the meeting info and the layout flags;
// there is no Qiyu server, so a room change fails.
package com.qiyukf.videomodule.manage;

import android.content.Context;

import com.qiyukf.basemodule.interfaces.VideoRequestCallback;
import com.qiyukf.videomodule.a.a.b;
import com.qiyukf.videomodule.c.a;

import java.io.IOException;

import org.json.JSONObject;

public class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();
    private a mainMeetingInfo;
    private boolean revserLocalAndRemote;

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public void initNERtc(Context context, a meetingInfo, b callback) {
        mainMeetingInfo = meetingInfo;
    }

    public void setRtcCallback(b callback) {
    }

    public void setVideoMeetingOpened(boolean opened) {
    }

    public void releaseVideo() {
    }

    public a getMainMeetingInfo() {
        return mainMeetingInfo;
    }

    public boolean isRevserLocalAndRemote() {
        return revserLocalAndRemote;
    }

    public void setRevserLocalAndRemote(boolean revser) {
        revserLocalAndRemote = revser;
    }

    public void fetchChangeRoomInfo(String data, VideoRequestCallback<JSONObject> callback) {
        callback.onException(new IOException("no Qiyu server"));
    }
}
