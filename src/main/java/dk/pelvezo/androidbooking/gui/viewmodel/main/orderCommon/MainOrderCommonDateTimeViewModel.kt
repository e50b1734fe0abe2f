/*
 * Produces a labelled, formatted date-time string for one order row. The constructor picks a
 * format resource and a label resource from the DateTimeViewType and then renders the initial
 * date. Later updates go through either updateDateTime overload, and both reuse the stored format.
 * The two overloads treat null differently: a null timestamp keeps the old text, while a null Date
 * clears it.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import android.content.res.Resources

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.stringResource
import dk.pelvezo.androidbooking.extensions.toDate
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

import java.util.Date

class MainOrderCommonDateTimeViewModel(
    private val app: ViewModelComponent,
    dateTimeViewType: DateTimeViewType,
    date: Date?,
    resources: Resources = app.resources,
    private val resourceService: ResourceService = app.resourceService
) : ViewModel {

    // Date-Time Info .
    val label = ObservableField<String>()
    val dateTime = ObservableField<String>()
    /**
     * Fixed at construction, so every later update uses the same format and the row type cannot
     * change afterwards.
     */
    private val dateTimeFormatResource: Int

    init {
        // Eta has its own format, BeginTime and EndTime share the time format, and DateTime,
        // EarliestPickup and LatestArrival fall through to the date-time format.
        dateTimeFormatResource = when (dateTimeViewType){
            DateTimeViewType.Eta -> R.string.eta_time_format
            DateTimeViewType.BeginTime, DateTimeViewType.EndTime -> R.string.time_format
            else -> R.string.date_time_format
        }

        // Has no else branch, so a new DateTimeViewType value must get a label here or the when
        // expression fails to compile.
        val labelId = when(dateTimeViewType){
            DateTimeViewType.Eta -> R.string.estimated_arrival
            DateTimeViewType.DateTime -> R.string.TimeView_departure
            DateTimeViewType.EarliestPickup -> R.string.earliest_departure
            DateTimeViewType.LatestArrival -> R.string.latest_arrival
            DateTimeViewType.BeginTime -> R.string.drive_begin
            DateTimeViewType.EndTime -> R.string.drive_end
        }
        label.set(labelId.stringResource(resources))

        // Must run after dateTimeFormatResource is assigned, because updateDateTime reads it.
        updateDateTime(date)
    }

    fun updateDateTime(timestamp: Long?) {
        // A null timestamp does nothing, leaving the current text in place.
        timestamp?.run { updateDateTime(this.toDate()) }
    }

    fun updateDateTime(date: Date?) {
        val dateTimeInfo = if (date != null) {
            val formattedDate = resourceService.getFormattedDateLong(date)
            val formattedTime = resourceService.getFormattedTime(date)
            // The format receives the long date and the time as two arguments; a null result
            // becomes an empty string.
            dateTimeFormatResource.resToString(formattedDate, formattedTime) ?: ""
        } else {
            ""
        }
        dateTime.set(dateTimeInfo)
    }
}
