// Stand-in for the NetEase NERtc SDK's NERtcVideoSendStats.
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoSendStats {
}
