// Stand-in for the Qiyu SDK's UnicornService (the host services the video module asks for).
package com.qiyukf.basemodule.interfaces;

import android.app.Activity;

import java.util.List;

public interface UnicornService {
    void requestPermissions(Activity activity, List<String> permissions, int requestCode, VideoRequestCallback<String> callback);
}
