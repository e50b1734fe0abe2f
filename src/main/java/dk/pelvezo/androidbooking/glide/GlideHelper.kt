/*
 * Builds Glide logo requests whose URLs carry the extra headers from WebOttInvocation. A logo is
 * either loaded straight into an ImageView with a cross-fade or fetched once as an RxJava
 * Observable. On the old app the ImageView path also gets a scaling transformation.
 */
package dk.pelvezo.androidbooking.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.server.subscribeOnIoThread
import dk.pelvezo.androidbooking.server.WebOttInvocation

import io.reactivex.Observable

object GlideHelper {
  /**
   * Cancels any pending request for the view and blanks it, so a reused view does not keep showing
   * an earlier image.
   */
  fun clear(view: ImageView) {
    Glide.with(view).clear(view)
    view.setImageBitmap(null)
  }

  fun loadCentralLogo(view: ImageView, url: String?) {
    withCentralLogo(view, url).into(view)
  }

  fun withCentralLogo(view: ImageView, url: String?): RequestBuilder<Drawable> {
    if (DEBUG.LOG) {
      Log.d(TAG, "Glide show logo url: " + url)
    }
    // A null url becomes a null model, so the request is still built and attached rather than
    // failing here.
    val glideUrl = url?.let { GlideUrl(it, WebOttInvocation.createGlideUrlHeaders()) }

    val requestBuilder = Glide.with(view)
      .load(glideUrl)
      .fitCenter()

    if (AppVersionInfo.isOldApp) {
      requestBuilder.transform(OldAppScaleBitmap())
    }

    val transition = requestBuilder.transition(withCrossFade())
    return transition
  }

  fun loadCentralLogoObservable(context: Context, url: String): Observable<Drawable> {
    val glideUrl = GlideUrl(url, WebOttInvocation.createGlideUrlHeaders())

    // submit() without a size asks for the original image size. The returned future blocks in
    // get(), so the Observable is subscribed on the IO thread.
    val futureTarget = Glide.with(context).load(glideUrl).submit()
    return Observable.fromFuture(futureTarget)
      .subscribeOnIoThread()
      // Only a load disposed before its result is cancelled: clearing a delivered target would hand
      // the drawable the subscriber holds back to Glide.
      .doOnDispose { futureTarget.cancel(true) }
  }
}
