/*
 * Provides Android context and resource access from a single Context. The context and its
 * Resources are final, while the resource service is open so a subclass can swap it. Every color,
 * drawable and string lookup forwards to that service.
 */
package dk.pelvezo.androidbooking.application.injection

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * This class implements the Android services used by the app,
 * like services delivered by Android OS.
 */
open class AndroidAssembly (
    context: Context
) : AndroidComponentBase {

    final override val appContext: Context = context
    final override val resources: Resources = context.resources
    override val resourceService: ResourceService = DefaultResourceService(context)

    override fun getColor(colorRes: Int): Int {
        return resourceService.getColor(colorRes)
    }

    override fun getDrawable(drawableRes: Int): Drawable {
        return resourceService.getDrawable(drawableRes)
    }

    /**
     * The spread operator forwards the caller's arguments as separate varargs, not as one array
     * element.
     */
    override fun getFormattedString(resId: Int, vararg args: Any): String {
        return resourceService.getFormattedString(resId, *args)
    }

    override fun getFormattedStringRecursiveLookup(resId: Int, vararg args: Any): String {
        return resourceService.getFormattedStringRecursiveLookup(resId, *args)
    }



}
