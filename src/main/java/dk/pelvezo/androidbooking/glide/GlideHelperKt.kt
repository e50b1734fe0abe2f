/*
 * Kotlin extensions that send ImageView loading and clearing through GlideHelper and let callers
 * attach a failure callback to a drawable request.
 */
@file:JvmName("GlideHelperKt")

package dk.pelvezo.androidbooking.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.clearBitmapGlide() {
  GlideHelper.clear(this)
}

fun ImageView.loadUrl(url: String?) {
  GlideHelper.loadCentralLogo(this, url)
}

fun RequestBuilder<Drawable>.errorListener(errorAction: () -> Unit): RequestBuilder<Drawable> {
  return listener(object : RequestListener<Drawable> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean {
      errorAction()
      // Returning false lets Glide go on with its usual error handling on the target after the
      // callback has run.
      return false
    }

    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>?,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      // Success is not intercepted, and false lets Glide set the drawable on the target as normal.
      return false
    }
  })
}
