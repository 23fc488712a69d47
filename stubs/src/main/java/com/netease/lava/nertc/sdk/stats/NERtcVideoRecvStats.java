// Stand-in for the NetEase NERtc SDK's NERtcVideoRecvStats.
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoRecvStats {
}
