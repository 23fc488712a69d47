/*
 * Adapts the EasyPhotos album's image-engine interface to Coil. Each load request is queued on the
 * Coil image loader of the ImageView's own context, with the view as its target. The cached-bitmap
 * lookup always returns null.
 */
package cn.net.evdavan.ui.component.photo

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.huantansheng.easyphotos.engine.ImageEngine

object CoilEngine : ImageEngine {
    /**
     * Returning null means no cached bitmap is supplied, whatever uri or size is asked for.
     */
    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap? {
        // 默认不使用缓存机制
        return null
    }

    override fun loadPhoto(
        context: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        // The view's context is used for both the loader and the builder, so the passed context
        // parameter plays no part.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(uri).target(imageView).build()
        )
    }

    /**
     * This GIF path, and the one below, build the same request as loadPhoto, so decoding is left
     * to how Coil is set up.
     */
    override fun loadGifAsBitmap(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(gifUri).target(imageView).build()
        )
    }

    override fun loadGif(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(gifUri).target(imageView).build()
        )
    }
}
