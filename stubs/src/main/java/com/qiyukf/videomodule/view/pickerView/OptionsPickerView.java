// Stand-in for the Qiyu video module's option picker: a single-choice dialog of the first list.
package com.qiyukf.videomodule.view.pickerView;

import android.app.AlertDialog;
import android.content.Context;

import com.qiyukf.videomodule.view.pickerView.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private CharSequence[] items;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        items = new CharSequence[options1.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(options1.get(i));
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        new AlertDialog.Builder(context).setSingleChoiceItems(items, selected, (dialog, which) -> {
            selected = which;
            dialog.dismiss();
            // Only the first wheel's index reaches the listener here, with 0 and 0 for the others,
            // unlike the library's picker, which reports each wheel.
            listener.onOptionsSelect(which, 0, 0, null);
        }).show();
    }
}
