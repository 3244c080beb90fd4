/*
 * A Glide listener that changes the loop count only on GIF results and never consumes an event.
 */
package doll.com.cn.main.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Request listener that sets a loop count of two on a loaded [GifDrawable].
 */
internal class GifLoopListener : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                   dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if (resource is GifDrawable) {
            resource.setLoopCount(2)
        }
        // Returning false lets Glide go on to place the resource in the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?,
                   target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling to Glide's normal path.
        return false
    }
}
