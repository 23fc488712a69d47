// Stand-in for the liyi image viewer's loader: the app's loader hands each loaded image to the callback.
package indi.liyi.viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Object uri, ImageView imageView, LoadCallback callback);

    public interface LoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onLoadSucceed(Drawable drawable);

        void onLoadFailed(Drawable error);
    }
}
