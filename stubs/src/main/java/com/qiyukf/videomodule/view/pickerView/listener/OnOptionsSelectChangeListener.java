// Stand-in for the Qiyu video module's option picker change listener.
package com.qiyukf.videomodule.view.pickerView.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
