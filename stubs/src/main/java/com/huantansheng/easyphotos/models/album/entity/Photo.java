// Stand-in for the EasyPhotos selected photo.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public final Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
