// Stand-in for the NetEase NERtc SDK's local video configuration.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public int width;
    public int height;
}
