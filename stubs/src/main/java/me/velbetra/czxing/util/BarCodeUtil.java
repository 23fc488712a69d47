// Stand-in for the CZXing utilities.
package me.velbetra.czxing.util;

import android.content.Context;

public class BarCodeUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
