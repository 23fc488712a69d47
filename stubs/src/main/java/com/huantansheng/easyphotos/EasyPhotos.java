// Stand-in for the EasyPhotos album picker: start() asks the system for one image (ACTION_GET_CONTENT)
// and answers it as the selected photo, or onCancel() when none comes back. The options are not used.
package com.huantansheng.easyphotos;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotos {
    private final ComponentActivity activity;
    private ActivityResultLauncher<String> launcher;

    private EasyPhotos(ComponentActivity activity) {
        this.activity = activity;
    }

    public static EasyPhotos createAlbum(ComponentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos(activity);
    }

    public static EasyPhotos createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos(fragment.requireActivity());
    }

    public EasyPhotos setMinFileSize(long minFileSize) {
        return this;
    }

    public EasyPhotos setGif(boolean shouldShow) {
        return this;
    }

    public EasyPhotos setVideo(boolean shouldShow) {
        return this;
    }

    public EasyPhotos setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public EasyPhotos setCleanMenu(boolean shouldShow) {
        return this;
    }

    /**
     * Unlike EasyPhotos, which opens its own album screen and honours the options above, this
     * opens the system content picker for one image; the setters and the engine are ignored.
     */
    public void start(SelectCallback callback) {
        launcher = activity.getActivityResultRegistry().register("easyphotos", new ActivityResultContracts.GetContent(), uri -> {
            launcher.unregister();
            if (uri == null) {
                callback.onCancel();
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(uri));
            callback.onResult(photos, false);
        });
        launcher.launch("image/*");
    }
}
