// Stand-in for the Android_CN_OAID library: this device has no OAID provider, so it answers an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
