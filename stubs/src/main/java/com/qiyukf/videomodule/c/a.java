// Stand-in for the Qiyu video module's meeting info, passed to MainMeetingActivity as an extra.
package com.qiyukf.videomodule.c;

import java.io.Serializable;

public class a implements Serializable {
    private String token;
    private long uid;
    private b staff;
    private boolean localVideo;
    private boolean localAudio;
    private com.qiyukf.videomodule.b.c ratio = com.qiyukf.videomodule.b.c.RATIO_720;
    private long remoteUid;
    private boolean liveWall;
    private boolean remoteVideo;
    private String channelName;
    private boolean remoteSubVideo;

    public String a() { return token; }
    public void a(String token) { this.token = token; }
    public long b() { return uid; }
    public void a(long uid) { this.uid = uid; }
    public b c() { return staff; }
    public void c(String channelName) { this.channelName = channelName; }
    public boolean e() { return localVideo; }
    public void a(boolean localVideo) { this.localVideo = localVideo; }
    public boolean f() { return localAudio; }
    public void b(boolean localAudio) { this.localAudio = localAudio; }
    public com.qiyukf.videomodule.b.c g() { return ratio; }
    public void a(com.qiyukf.videomodule.b.c ratio) { this.ratio = ratio; }
    public long h() { return remoteUid; }
    public void b(long remoteUid) { this.remoteUid = remoteUid; }
    public boolean i() { return liveWall; }
    public void c(boolean liveWall) { this.liveWall = liveWall; }
    public boolean j() { return remoteVideo; }
    public void d(boolean remoteVideo) { this.remoteVideo = remoteVideo; }
    public String k() { return channelName; }
    public boolean l() { return remoteSubVideo; }
    public void e(boolean remoteSubVideo) { this.remoteSubVideo = remoteSubVideo; }
}
