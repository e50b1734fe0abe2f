/*
 * Non-null observable string that starts empty by default and can be used as a delegate.
 */
package dk.pelvezo.androidbooking.androidViewModel

import androidx.databinding.Observable

class ObservableString(value: String = "", vararg dependencies: Observable) : NonNullObservableField<String>(value, *dependencies)
