// Stand-in for the Qiyu video module's call-timer listener.
package com.qiyukf.videomodule.a.b;

public interface a {
    void oneSecond(long time);
}
