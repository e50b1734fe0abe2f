/*
 * Holds the bindable state of one labelled line in a ride sharing create form: its text, hint,
 * optional icon, optional forward button and optional warning. Instances are set up by chaining
 * the with... and setter methods, each of which returns the same instance, usually starting from
 * create. The warning and forward parts must be switched on before use, because setWarning checks
 * the warning flag and onClickForward requires a stored listener.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.util.AndroidUtil

class RideSharingCreateLineViewModel(private val context: Context, label: String) : BaseObservable() {
    interface DataListener {
        fun onClick(onSuccess: Runnable)
    }

    val oLabel = ObservableField<String>()
    val oText = ObservableField<String>()
    val oHint = ObservableField<String>()
    val oWarningText = ObservableField<String>()
    val oShowWarning = ObservableBoolean()
    val oHasWarningFeature = ObservableBoolean()
    val oForwardNavigationEnabled = ObservableBoolean()
    val oIconVisible = ObservableBoolean()
    val oHugeText = ObservableBoolean()

    /**
     * Bindable getter so layouts can read the drawable; only withIcon assigns it.
     */
    @get:Bindable
    var icon: Drawable? = null
        private set
    private var forwardClickListener: (() -> Unit)? = null

    init {
        oLabel.set(label)
    }

    fun withHint(@StringRes hintId: Int): RideSharingCreateLineViewModel {
        oHint.set(context.getString(hintId))
        return this
    }

    fun withHugeText(): RideSharingCreateLineViewModel {
        oHugeText.set(true)
        return this
    }

    fun withWarning(): RideSharingCreateLineViewModel {
        oHasWarningFeature.set(true)
        return this
    }

    /**
     * Set icon and make it visible
     */
    fun withIcon(@DrawableRes icon: Int): RideSharingCreateLineViewModel {
        this.icon = AndroidUtil.getDrawable(context, icon)
        oIconVisible.set(true)
        return this
    }

    fun forwardClickListener(onClick: () -> Unit): RideSharingCreateLineViewModel {
        this.forwardClickListener = onClick
        oForwardNavigationEnabled.set(true)
        return this
    }

    /**
     * Invokes the listener stored by forwardClickListener; if none was stored, checkNotNull throws
     * IllegalStateException.
     */
    fun onClickForward(view: View?) {
        checkNotNull(forwardClickListener)()
    }

    fun setWarning(postalOutsideCoverage: Boolean, noRidesharingAtPostal: Boolean): RideSharingCreateLineViewModel {
        // Throws IllegalStateException unless withWarning was called earlier on this instance.
        check(oHasWarningFeature.get()) { "Warnings not enabled" }
        oShowWarning.set(postalOutsideCoverage or noRidesharingAtPostal)
        // Coverage takes precedence, so with both flags true the outside-coverage text is shown.
        // With both flags false the warning is hidden, but oWarningText keeps its previous value.
        if (postalOutsideCoverage) {
            oWarningText.set(context.getString(R.string.warning_current_postal_outside_central))
        } else if (noRidesharingAtPostal) {
            oWarningText.set(context.getString(R.string.warning_postal_unsupported))
        }
        return this
    }

    /**
     * Changes only the enabled flag; the listener from forwardClickListener stays stored.
     */
    fun setForwardNavigationEnabled(isEnabled: Boolean): RideSharingCreateLineViewModel {
        oForwardNavigationEnabled.set(isEnabled)
        return this
    }

    /**
     * Returns the value held in oText, which is null if nothing has been stored yet.
     */
    fun get(): String? {
        return oText.get()
    }

    fun set(text: String?) {
        oText.set(text)
    }

    companion object {
        fun create(context: Context, @StringRes labelId: Int): RideSharingCreateLineViewModel {
            val label = context.getString(labelId)
            return RideSharingCreateLineViewModel(context, label)
        }
    }
}
