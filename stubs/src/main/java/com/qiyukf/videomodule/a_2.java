// Stand-in for the Qiyu video module's number formatter (class "a" of package com.qiyukf.videomodule,
// named a_2 beside the package of the same name).
package com.qiyukf.videomodule;

import java.text.DecimalFormat;

public class a_2 {
    public static String a(long value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
