// Stand-in for the NetEase NERtc SDK's video view: a plain TextureView (nothing renders into it).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class NERtcTextureView extends TextureView {
    public NERtcTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int type) {
    }
}
