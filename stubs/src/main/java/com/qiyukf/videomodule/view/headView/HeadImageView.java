// Stand-in for the Qiyu video module's avatar view: an ImageView that loads the avatar with Glide.
package com.qiyukf.videomodule.view.headView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HeadImageView extends ImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String url, int size) {
        Glide.with(this).load(url).override(size).into(this);
    }
}
