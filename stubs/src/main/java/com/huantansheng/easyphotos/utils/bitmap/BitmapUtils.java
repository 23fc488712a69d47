// Stand-in for the EasyPhotos bitmap helper: saves the bitmap as <prefix><time>.png in the folder.
package com.huantansheng.easyphotos.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * This ignores notice; in EasyPhotos it makes the saved image show up in the gallery.
     */
    public static void saveBitmapToDir(Activity activity, String dirPath, String namePrefix, Bitmap bitmap, boolean notice, SaveBitmapCallBack callBack) {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            callBack.onCreateDirFailed();
            return;
        }
        File file = new File(dir, namePrefix + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            callBack.onIOFailed(e);
            return;
        }
        callBack.onSuccess(file);
    }
}
