// Stand-in for the Qiyu video module's option picker listener.
package com.qiyukf.videomodule.view.pickerView.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
