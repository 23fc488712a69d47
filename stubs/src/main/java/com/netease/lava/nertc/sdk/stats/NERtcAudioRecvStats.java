// Stand-in for the NetEase NERtc SDK's NERtcAudioRecvStats.
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioRecvStats {
}
