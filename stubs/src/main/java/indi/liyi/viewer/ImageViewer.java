// Stand-in for the liyi image viewer: watch(position) loads that image through the loader and shows
// it full size.
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class ImageViewer extends FrameLayout {
    private final ImageView imageView;
    private List<?> data;
    private ImageLoader loader;
    private int position;

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        imageView.setOnClickListener(v -> listener.onItemClick(position, imageView));
    }

    public ImageViewer overlayStatusBar(boolean overlay) {
        return this;
    }

    public ImageViewer imageData(List<?> data) {
        this.data = data;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public void watch(int position) {
        this.position = position;
        loader.displayImage(data.get(position), imageView, new ImageLoader.LoadCallback() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadSucceed(Drawable drawable) {
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadFailed(Drawable error) {
                imageView.setImageDrawable(error);
            }
        });
    }

    public interface OnItemClickListener {
        boolean onItemClick(int position, ImageView imageView);
    }
}
