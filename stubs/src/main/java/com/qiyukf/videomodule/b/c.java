// Stand-in for the Qiyu video module's video resolutions.
package com.qiyukf.videomodule.b;

public enum c {
    RATIO_480, RATIO_720, RATIO_1080
}
