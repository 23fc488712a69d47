// Stand-in for the Qiyu video module's floating video window: a renderer, so it shows nothing.
package com.qiyukf.videomodule.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FloatingVideoWindowService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
