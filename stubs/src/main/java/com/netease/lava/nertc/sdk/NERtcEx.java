// Stand-in for the NetEase NERtc SDK's engine: no RTC server here, so no channel is ever joined and
// no callback comes.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTextureView;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /**
     * This joins nothing and never calls back, unlike NERtc, which connects to the channel and
     * reports to its callbacks.
     */
    public void joinChannel(String channelName, String token, long uid) {
    }

    public int leaveChannel() {
        return 0;
    }

    public void enableLocalAudio(boolean enable) {
    }

    public void enableLocalVideo(boolean enable) {
    }

    public void switchCamera() {
    }

    public void setupLocalVideoCanvas(NERtcTextureView view) {
    }

    public void setupRemoteVideoCanvas(NERtcTextureView view, long uid) {
    }

    public void setupRemoteSubStreamVideoCanvas(NERtcTextureView view, long uid) {
    }

    public void subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
    }

    public void subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
    }

    public void setLocalVideoConfig(NERtcVideoConfig config) {
    }
}
