// Stand-in for the NetEase NERtc SDK's NERtcStats.
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
}
