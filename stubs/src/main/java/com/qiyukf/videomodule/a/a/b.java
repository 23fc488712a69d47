// Stand-in for the Qiyu video module's RTC event callback.
package com.qiyukf.videomodule.a.a;

public interface b {
    void onJoinChannel(int result, long channelId, long elapsed, long clientId);

    void onLeaveChannel(int status);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onDisconnect(int reason);

    void onClientRoleChange(int oldRole, int newRole);
}
