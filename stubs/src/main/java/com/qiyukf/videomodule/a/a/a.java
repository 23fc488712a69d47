// Stand-in for the Qiyu video module's command callback.
package com.qiyukf.videomodule.a.a;

public interface a {
    void onReceive(int type, String data);
}
