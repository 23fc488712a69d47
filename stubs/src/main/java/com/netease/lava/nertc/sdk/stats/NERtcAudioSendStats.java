// Stand-in for the NetEase NERtc SDK's NERtcAudioSendStats.
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioSendStats {
}
