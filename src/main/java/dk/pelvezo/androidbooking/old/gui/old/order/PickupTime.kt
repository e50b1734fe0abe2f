package dk.pelvezo.androidbooking.old.gui.old.order

import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.view.View
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.databinding.PickupTimeBinding
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.old.gui.old.picker.ItemChangedCallback
import dk.pelvezo.androidbooking.old.gui.old.picker.Picker
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel
import dk.pelvezo.androidbooking.util.ViewUtil
import dk.pelvezo.util.StringUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Controller
 *
 * Controller for pickup time selection views
 *
 * Views used from the binding:
 *
 * dayPickerList: listview for selection of days
 * hourPickerList: listview for selection of hours
 * minutePickerList: listview for selection of minutes
 * dateAndTime: text view to set text into
 *
 * Anchor points:
 * - onSelectedTime is called when the pickup time gui is closed
 */
@SuppressLint("SimpleDateFormat")
class PickupTime (
        private val app:ActRootLegacyComponent,
        activity: Activity,
        private val binding: PickupTimeBinding,
        private val enforceMaxDateHourSelected:Boolean,
        isWithinFragment:Boolean,
        private val viewModel: PickupTimeViewModel,
        private val onSelectedTime:()->Unit)
{
    private var selectedDay = 0
    private var selectedHour = 0
    private var selectedMinute = 0

    private var minDay = 0
    private var minHour = 0
    private var minMinute = 0
    private var maxHour = 0
    private var maxMinute = 0

    private val days = ArrayList<Calendar>()

    // items and adapters for pickers
    private val itemsDay = ArrayList<String>()

    private val showCheckBoxAndLaterTimestamp = enforceMaxDateHourSelected

    private val includeHourMinute = enforceMaxDateHourSelected

    private val dayPicker:Picker
    private val hourPicker:Picker
    private val minutePicker:Picker

    private val pickupTimeFormat:String

    var strBookingDate:String? = null

    var isNowSelected = false


    init
    {

        // setup layout animation
        val trans = LayoutTransition()

        binding.pickupTimeInfo.layoutTransition = trans

        binding.hourPickerList.visibility  = ViewUtil.visible(enforceMaxDateHourSelected)
        binding.minutePickerList.visibility  = ViewUtil.visible(enforceMaxDateHourSelected)
        binding.nowContainer.visibility  = ViewUtil.visible(enforceMaxDateHourSelected)
        binding.laterContainer.visibility  = ViewUtil.visible(enforceMaxDateHourSelected)
        binding.dateAndTimeContainer.visibility  = ViewUtil.visible(enforceMaxDateHourSelected)
        binding.dateAndTime.setTextColor( app.colorScheme().centralColor.icon_color )

        // Initialise now/later

        this.isNowSelected = enforceMaxDateHourSelected && viewModel.isNowSelected


        // With enforceMaxDateHourSelected only today and the next two days are offered, and the
        // last of them is capped at the current time of day. Otherwise six days are shown.
        val maxDay = if(enforceMaxDateHourSelected) 3 else 6

        run {
            var i = 0
            // Four extra rows are the two blank padding rows on each side.
            while (i < maxDay + 4) {
                itemsDay.add("")
                i++
            }
        }

        val arrItemsHour = ArrayList<String>()
        run {
            var i = 0
            while (i < 28) {
                arrItemsHour.add("")
                i++
            }
        }
        val arrItemsMinute = ArrayList<String>()
        var i = 0
        while (i < 16) {
            arrItemsMinute.add("")
            i++
        }

        // fill hours
        var hour = 0
        while (hour <= 23) {
            // Real entries sit at offset 2 in every picker list, leaving two blank rows above and
            // below so the first and last value can be scrolled to the centre. Hours fill indices
            // 2..25 of the 28 rows.
            arrItemsHour[hour + 2] = StringUtil.toDigitString(hour, 2)
            hour++
        }


        // fill minutes
        var min = 0
        while (min / 5 <= 11)
        {
            // Minute rows are indices 0..11 in 5-minute steps (00..55), stored at offset 2 in the
            // 16-row list.
            arrItemsMinute[min / 5 + 2] = StringUtil.toDigitString(min, 2)
            min += 5
        }

        // generate dummy days
        for (day in 0 until maxDay)
        {
            // Only day 0 keeps its "today" label. updatePickers overwrites the other labels with
            // formatted dates.
            itemsDay[day + 2] = if(day==0) activity.resources.getString( R.string.today ) else "--"

            val calAppDay = Calendar.getInstance()   // start at today
            days.add(calAppDay)
        }

        pickupTimeFormat = activity.resources.getString(R.string.pickup_time_format)


        // Set listener for close

        binding.pickupTimeClose.setOnClickListener { v -> onClickHidePickupTime(v) }

        binding.nowContainer.setOnClickListener { v -> onClickNow(v) }

        binding.laterContainer.setOnClickListener { v -> onClickLater(v) }


        // initialize view pickers

        val context = activity as Context

        dayPicker = Picker(context, binding.dayPickerList, itemsDay)
        dayPicker.itemChanged = ItemChangedCallback { item -> itemChangedCallback_day( item )  }

        hourPicker = Picker(context, binding.hourPickerList, arrItemsHour)
        hourPicker.itemChanged = ItemChangedCallback { item -> itemChangedCallback_hour( item )  }

        minutePicker = Picker(context, binding.minutePickerList, arrItemsMinute)
        minutePicker.itemChanged = ItemChangedCallback { item -> itemChangedCallback_min( item )  }


        // initialize pickers for pickup days
        val initToNow = viewModel.pickupTime == null

        updatePickers(initToNow, viewModel.pickupTime)

        updateViews()
    }

    /**
     * Update pickers with new options.
     * Also considers if a date is set, an which pickers should be marked as selected.
     * @param initToNow If true, set selection to current time
     */
    private fun updatePickers(initToNow:Boolean, initDate:DateApp?)
    {
        var initToNow = initToNow

        val sdf = SimpleDateFormat("EEE d MMM", Locale.getDefault())

        days[0].time = Date()

        val cal = Date()
        run {
            var i = 0
            val cnt = days.size
            while (i < cnt)
            {
                // Each entry is reset to now plus i days. newDateAndTime changes the time fields
                // of the selected entry, so this reset must run before the entries are reused.
                days[i].time = cal
                days[i].add(Calendar.DAY_OF_YEAR, i)
                if (i > 0) itemsDay[i + 2] = sdf.format(days[i].time)
                i++
            }
        }
        dayPicker.newData()

        // find min day/hour/minute
        minDay = 0
        // The current hour and minute index become the upper bound for day index 2 in the day and
        // hour callbacks.
        maxHour = days[0].get(Calendar.HOUR_OF_DAY)
        maxMinute = days[0].get(Calendar.MINUTE) / 5
        minHour = days[0].get(Calendar.HOUR_OF_DAY)
        // The earliest pickup is 35 minutes from now, rounded down to a 5-minute step. 14:50 gives
        // 85, so 15:25 with index 5. 23:30 rolls past midnight to day 1 at 00:05.
        minMinute = days[0].get(Calendar.MINUTE) + 35
        if (minMinute > 59)
        {
            minMinute -= 60
            minHour++
            if (minHour > 23)
            {
                minDay = 1
                minHour = 0
            }
        }
        minMinute /= 5

        val newSelectedMinute = minMinute

        // A kept selection on today that is now earlier than the minimum is replaced by the
        // earliest allowed time.
        if(!initToNow && selectedDay == 0) {
            if(selectedHour < minHour || (selectedHour == minHour && selectedMinute < newSelectedMinute)) {
                initToNow = true
            }
        }
        // update min/max selectors
        dayPicker.setMinMax( minDay, days.size - 1 )
        hourPicker.setMinMax( minHour, 23 )
        minutePicker.setMinMax( minMinute, 11 )


        // update selection
        if (initDate != null)
        {
            for (i in days.indices)
                // Only the calendar day is matched. If none of the offered days matches, the
                // previous selectedDay is kept. The minute is rounded down to its 5-minute index.
                if (DateApp.createFromDate(days[i].time).day == initDate.day) selectedDay = i

            selectedHour = initDate.hour
            selectedMinute = initDate.minute / 5
        }
        else if (initToNow)
        {
            selectedDay = minDay
            // Without the hour and minute pickers, the pickup time falls at 00:00 of the chosen
            // day.
            selectedHour = if (includeHourMinute) minHour else 0
            selectedMinute = if (includeHourMinute) minMinute else 0
        }

        // Hour and minute limits apply only on the first allowed day and hour.
        if (selectedDay != minDay) hourPicker.setMinMax( 0, 23 )
        if (selectedDay != minDay || selectedHour != minHour) minutePicker.setMinMax( 0, 11 )

        // set selection
        dayPicker.setSelectedItem( selectedDay, false )
        hourPicker.setSelectedItem( selectedHour, false )
        minutePicker.setSelectedItem( selectedMinute, false )

    }

    /**
     * View controller
     * Update if now/later field is visible and enabled
     */
    private fun updateViews()
    {
        if (showCheckBoxAndLaterTimestamp)
        {

            dayPicker.setEnabled( !this.isNowSelected )
            hourPicker.setEnabled( !this.isNowSelected )
            minutePicker.setEnabled( !this.isNowSelected )
            binding.dateAndTime.isEnabled = !this.isNowSelected
            binding.dateAndTimeContainer.visibility   = if (this.isNowSelected) View.GONE else View.VISIBLE

            // The now/later state is only written back to the view model when the now/later
            // controls are shown.
            viewModel.isNowSelected = isNowSelected

        }
    }

    /**
     * Transition to application objects
     */
    private fun newDateAndTime()
    {
        if (selectedDay < 0 || selectedDay >= days.size)
            return

        try
        {
            val calAppDay = days[selectedDay]
            calAppDay.set(Calendar.HOUR_OF_DAY, selectedHour)
            calAppDay.set(Calendar.MINUTE, selectedMinute * 5)
            calAppDay.set(Calendar.SECOND, 0)
            viewModel.pickupTime = DateApp.createFromDate(calAppDay.time)
            // Day of month, full month name, the pickup_time_format text, then HH:MM, all in the
            // default locale.
            strBookingDate = String.format(Locale.getDefault(), "%te.%tB %s %tR", calAppDay, calAppDay, this.pickupTimeFormat, calAppDay)
            binding.dateAndTime.text = strBookingDate

        }
        catch (ignore: Exception)
        {
        }
    }

    private fun onClickHidePickupTime (v:View)
    {
        if(!ClickEnable.isClickEnabled()) return
        ClickEnable.register_click() // prevent accidental "double-clicks"

        onSelectedTime()
    }

    private fun onClickNow(v:View) {

        // order must be now
        if(isNowSelected) return

        isNowSelected = true

        updateViews()

        // clear pickup time to signal "now"
        viewModel.pickupTime = null
    }

    private fun onClickLater(v:View) {
        if (!isNowSelected) return  // if click on later, but set to now, set to future

        // Switching to later always starts from the earliest allowed pickup time rather than from
        // any earlier selection.
        updatePickers(true, null)

        isNowSelected = false
        updateViews()
    }

    /**
     * Select specified day in Picker, and callback function on integer returns.
     * Algorithm:
     * 1) Update listViews (hour/min), change min/max if changed day
     * 2) Update app date&time
     *
     * @param item index of the selected day, 0 = today
     */
    fun itemChangedCallback_day(item:Int) {
        // set selected day in data
        selectedDay = item

        if (includeHourMinute)
        {
            // On the first allowed day, hours start at minHour. Minutes start at minMinute only
            // when that hour is selected.
            if (item == minDay)
            {

                hourPicker.setMinMax( minHour, 23 )

                if (selectedHour == minHour)
                    minutePicker.setMinMax( minMinute, 11 )

                else
                    minutePicker.setMinMax( 0, 11 )
            }
            else if (item == 2 && enforceMaxDateHourSelected)
            {

                // Day index 2 is the last offered day when enforced, and it ends at the current
                // hour and minute.
                hourPicker.setMinMax( 0, maxHour )

                if (selectedHour == maxHour)
                    minutePicker.setMinMax( 0, maxMinute )
                else
                    minutePicker.setMinMax( 0, 11 )
            }
            else
            {

                hourPicker.setMinMax( 0, 23 )
                minutePicker.setMinMax( 0, 11 )

            }
        }

        newDateAndTime()
    }

    /**
     * Select specified hour in Picker, and callback function on integer returns.
     * Imagine called with hour 13 ( = 1:00 pm)
     * Algorithm:
     * 1) Update minute min/max
     * 2) Update app date&time
     *
     * @param item selected hour, 0 = 00:00, 13 = 1:00 pm
     */
    fun itemChangedCallback_hour(item:Int) {
        // includeHourMinute equals enforceMaxDateHourSelected, so this guard also covers the day-2
        // cap below.
        if (!includeHourMinute) return

        // set new hour
        selectedHour = item

        // update min/max selection
        if      (selectedDay == minDay) {

            if(item == minHour) {
                minutePicker.setMinMax( minMinute, 11 )
            }
            else {
                minutePicker.setMinMax( 0, 11 )
            }
        }
        else if (selectedDay == 2) {

            if(item == maxHour) {
                minutePicker.setMinMax( 0, maxMinute )
            }
            else {
                minutePicker.setMinMax( 0, 11 )
            }
        }

        newDateAndTime()
    }

    /**
     * Select specified minute in Picker, and callback function on integer returns.
     * Algorithm:
     * 1) Update app date&time
     *
     * @param item index from 0 to 11 in 5 steps
     *            ==> index only (no real minutes)
     *            ==> index 0 = 00 min
     *            ==> index 7 = 35 min (7 * 5)
     */

    fun itemChangedCallback_min(item:Int) {
        // Stores the index, not minutes. newDateAndTime multiplies it by 5.
        if (!includeHourMinute) return

        // set new minute in data
        selectedMinute = item
        newDateAndTime()
    }

    interface DataListener {
        fun onSelectedTime()
    }
}
