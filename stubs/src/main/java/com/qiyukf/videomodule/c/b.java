// Stand-in for the Qiyu video module's staff info: a() name, b() avatar URL, c() local hint text.
package com.qiyukf.videomodule.c;

import java.io.Serializable;

public class b implements Serializable {
    private String name;
    private String avatar;
    private String localHint;

    public String a() {
        return name;
    }

    public String b() {
        return avatar;
    }

    public String c() {
        return localHint;
    }
}
