/*
 * Connects Glide to the image viewer's ImageLoader. displayImage starts a Glide load of the given
 * uri into the ImageView, with loading_fail shown on error, and passes the loading, ready and
 * failed events to an optional LoadCallback.
 */
package cn.net.evdavan.ui.component.home.banner;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.net.evdavan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import indi.liyi.viewer.ImageLoader;

public class PhotoLoader extends ImageLoader {

    @Override
    public void displayImage(Object uri, final ImageView imageView, final LoadCallback callback) {
        Glide.with(imageView.getContext())
                .load(uri)
                .error(R.drawable.loading_fail)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {

                    @Override
                    protected void onResourceLoading(Drawable placeholder) {
                        super.onResourceLoading(placeholder);
                        // The callback may be null; each event is then dropped.
                        if (callback != null) {
                            callback.onLoadStarted(placeholder);
                        }
                    }

                    // Nothing happens when Glide clears the request, and the callback gets no
                    // event for it.
                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onLoadSucceed(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onLoadFailed(errorDrawable);
                        }
                    }
                });
    }
}
