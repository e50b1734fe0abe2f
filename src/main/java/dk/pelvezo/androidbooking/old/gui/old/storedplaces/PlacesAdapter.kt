/*
 * Shows three address sections (suggestions, favorites and recents) in one ListView, with a title
 * row at the start of each section and a floating copy of the current section's title that stays
 * pinned over the list. updateCounts turns the three lists into row offsets in counts, and
 * getCount, getItem, getView and the section lookups all work from those offsets. Scrolling calls
 * onScroll, which moves and relabels the floating title. Tapping a title's button puts its section
 * into edit mode (editSection). In edit mode, tapping a row adds the address to favorites, or
 * removes it through StoredPlaces. setListHeader must be called before the title views are used.
 */
package dk.pelvezo.androidbooking.old.gui.old.storedplaces

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.androidviews.KEYBOARDDETECT
import dk.pelvezo.androidbooking.androidviews.SectionHeader
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ShapeTextColorDef
import dk.pelvezo.androidbooking.util.AndroidUtil

class PlacesAdapter(
    context: Context,
    private val layoutResourceId: Int,
    textViewResourceId: Int,
    suggestions: List<LegacyBookingAddress>?,
    favorites: List<LegacyBookingAddress>?,
    recents: List<LegacyBookingAddress>?,
) :
    ArrayAdapter<LegacyBookingAddress>(context, layoutResourceId),
    AbsListView.OnScrollListener {


    /**
     * These three lists are read with !! throughout, so they must be non-null whenever counts are
     * recomputed or a row is drawn.
     */
    private var Suggestions: List<LegacyBookingAddress>? = null
    private var Favorites: List<LegacyBookingAddress>? = null
    private var Recents: List<LegacyBookingAddress>? = null
    /**
     * Receives the add and remove calls made while a section is in edit mode.
     */
    private var storedPlaces: StoredPlaces? = null
    private val resources: Resources
    private var inflater: LayoutInflater? = null
    private var listView: ListView? = null

    // header button labels
    private val add: String
    private val done: String
    private val delete: String
    /**
     * A tap outside edit mode calls this with false. A suggestion with no coordinates, tapped in
     * edit mode, calls it with true.
     */
    private var AddressClicked: AddressClickedCallBack? = null
    private var ListScrolled: ScrollCallBack? = null
    /**
     * Set as a side effect of getItem and read right after it in getView, to hide the divider
     * under the last row of a section.
     */
    private var lastItemInSection = false
    /**
     * The colour def last applied to the floating title's button, so it is restyled only when
     * COLORS.colorScheme.placesButton returns a different def.
     */
    private var lastPlacesButtonColorDef: ShapeTextColorDef? = null
    /**
     * A tap on the floating title toggles edit mode for the section it currently shows. Tapping
     * the same section twice goes back to -1, meaning no edit.
     */
    var HeaderClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            editSection = if (editSection == headerSection) -1 else headerSection
            updateHeaderView(listHeaderText!!, SectionClickView, SectionClickText, headerSection)
            notifyDataSetChanged()
        }
    }

    // scroll section header
    private val sectionText: List<String>
    /**
     * Example: 2 suggestions, 3 favorites and 0 recents give counts [0, 3, 7, 8]. Row 0 is the
     * suggestions title, rows 1–2 are suggestions, row 3 is the favorites title, rows 4–6 are
     * favorites, row 7 is the recents title, and the list has 8 rows.
     */
    private val counts = IntArray(4)//counts for nested element in adapter
    private var headerSection = 0 //the section displayed in header
    private var listHeader: SectionHeader? = null
    private lateinit var GoogleImage: View
    private lateinit var SectionClickView: View
    private lateinit var SectionClickText: TextView
    private var listHeaderText: TextView? = null
    /**
     * Measured lazily on the first header update, because the header has no height until it has
     * been laid out.
     */
    private var headerHeight = 0
    /**
     * The HEADER_ state applied last. configureHeaderView compares against it to skip redundant
     * work.
     */
    private var state = 0
    /**
     * -1 while no section is being edited, otherwise 0, 1 or 2.
     */
    private var editSection = 0
    /**
     * Remembered so the scroll callback fires only when the top row actually changes.
     */
    private var firstVisibleItem = 0
    private var editEnabled = false

    fun setAddressClickedCallBack(callBack: AddressClickedCallBack?) {
        AddressClicked = callBack
    }

    fun setScrollCallBack(callBack: ScrollCallBack?) {
        ListScrolled = callBack
    }

    /**
     * setEdit, cancelEdit, title clicks and getView all use the title views found here, so this
     * must be called before any of them.
     */
    fun setListHeader(listHeader: View, editEnabled: Boolean) {
        this.listHeader = listHeader as SectionHeader
        this.editEnabled = editEnabled

        listHeaderText = listHeader.findViewById<View>(R.id.places_header_text) as TextView
        SectionClickView = listHeader.findViewById<View>(R.id.places_header_click)
        SectionClickText = listHeader.findViewById<View>(R.id.places_header_click_text) as TextView
        val colorDef: ShapeTextColorDef = getPlacesButtonColor()
        updatePlacesButtonColor(colorDef, SectionClickView, SectionClickText)
        GoogleImage = listHeader.findViewById<View>(R.id.powered_by_google)
        // Shown at first because the floating title starts on section 0, the only section that
        // shows this image.
        GoogleImage.setVisibility(View.VISIBLE)


        updateHeaderView(listHeaderText!!, SectionClickView, SectionClickText, headerSection)
        listHeader.setOnClickListener(HeaderClickListener)
    }

    private fun getPlacesButtonColor(): ShapeTextColorDef = COLORS.colorScheme.placesButton

    private fun updatePlacesButtonColor(
        colorDef: ShapeTextColorDef,
        SectionClickView: View,
        SectionClickText: TextView,
    ) {
        SectionClickView.setBackgroundColor(colorDef.backgroundColor)
        SectionClickText.setTextColor(colorDef.contentColor)
        SectionClickText.setTypeface(colorDef.textTypeface)
    }

    /**
     * Taps are routed by the ViewHolder stored in each row's tag, so only rows built by getView
     * react.
     */
    fun setList(listView: ListView) {
        this.listView = listView
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?, view: View,
                position: Int, id: Long,
            ) {
                val holder: ViewHolder? = view.getTag() as ViewHolder
                if (holder != null) {
                    when (holder.itemType) {
                        HEADER_ITEM -> {
                            // A title row inside the list toggles edit for its own section, not
                            // for the section shown in the floating title.
                            editSection = if (editSection == holder.section) -1 else holder.section
                            updateHeaderView(
                                listHeaderText!!,
                                SectionClickView,
                                SectionClickText,
                                headerSection
                            )
                            notifyDataSetChanged()
                        }
                        ADDRESS_ITEM -> {
                            val address: LegacyBookingAddress? = getItem(position, holder.section)
                            if (address != null) {
                                // Same offset as in getItem. With counts [0, 3, 7, 8], position 5
                                // in section 1 gives index 5 - 4 = 1, the second favorite.
                                val index = position - (counts[holder.section] + 1)
                                if (editSection == holder.section) {
                                    // Edit mode ends before the suggestion is added, so the next
                                    // redraw shows suggestions with their normal arrows.
                                    if (editSection == 0) { // Suggestions
                                        cancelEdit()
                                        if (address.hasLatLng()) {
                                            // Address already has coordinates
                                            storedPlaces!!.addFavorite(address)
                                        } else {
                                            // Let the callback complete the address
                                            AddressClicked!!.AddressClicked(
                                                address,
                                                index,
                                                holder.section,
                                                true
                                            )
                                        }
                                    } else if (editSection == 1) {  // Favorites
                                        // Edit mode ends on its own once the Favorites list this
                                        // adapter holds is empty, because the title button hides
                                        // when its section is empty.
                                        storedPlaces!!.removeFavorite(index)
                                        if (Favorites!!.size == 0) cancelEdit()
                                    } else if (editSection == 2) {  // Recents
                                        storedPlaces!!.removeRecent(index)
                                        if (Recents!!.size == 0) cancelEdit()
                                    }
                                } else {
                                    // Outside edit mode, a tap only reports the address, its index
                                    // within the section and the section.
                                    if (AddressClicked != null) AddressClicked!!.AddressClicked(
                                        address, index, holder.section, false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no section is in edit mode, so no redraw is triggered.
     */
    fun cancelEdit() {
        if (editSection != -1) {
            editSection = -1
            updateHeaderView(listHeaderText!!, SectionClickView, SectionClickText, headerSection)
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike a title tap, this sets the section directly and does not toggle.
     */
    fun setEdit(section: Int) {
        editSection = section
        updateHeaderView(listHeaderText!!, SectionClickView, SectionClickText, headerSection)
        notifyDataSetChanged()
    }

    fun setStoredPlaces(storedPlaces: StoredPlaces?) {
        this.storedPlaces = storedPlaces
    }

    /**
     * Each section takes one title row plus one row per address, so an empty section still has its
     * title. When no list header is attached yet, as in init, the floating title is not refreshed.
     */
    fun updateCounts() {
        counts[0] = 0 //Suggestions header
        counts[1] = counts[0] + (Suggestions!!.size + 1) //Favorites header
        counts[2] = counts[1] + (Favorites!!.size + 1) //Recents header
        counts[3] = counts[2] + (Recents!!.size + 1) //Total row count
        if (listHeader != null) updateHeaderView(
            listHeaderText!!, SectionClickView, SectionClickText, headerSection
        )
    }

    /**
     * Returns the row of a section's title. Values below 0 clamp to 0, and values above 3 clamp to
     * the total row count.
     */
    fun getPositionForSection(section: Int): Int {
        return if (section <= 0) {
            0
        } else {
            if (section > 3) counts[3] else counts[section]
        }
    }

    /**
     * Finds the first section boundary past the position. With counts [0, 3, 7, 8], position 5 is
     * below 7, so it is in section 1. Positions at or past the end fall back to 2.
     */
    fun getSectionForPosition(position: Int): Int {
        for (i in 1..3) {
            if (position < counts[i]) return i - 1
        }
        return 2
    }

    /**
     * The floating title is pushed up when the top row is the last row of its section, so the next
     * title is about to reach it. For section 2 the "next" position is the total row count, so
     * this also happens on the final row.
     */
    private fun getHeaderState(position: Int): Int {
        if (position < 0 || count == 0) return HEADER_GONE
        val currentSection = getSectionForPosition(position)
        val nextPos = getPositionForSection(currentSection + 1)
        return if (nextPos != -1 && position == nextPos - 1) {
            HEADER_PUSHED_UP
        } else HEADER_VISIBLE
    }

    /**
     * Used both for the floating title and for title rows inside the list, and takes the views as
     * parameters for that reason.
     */
    private fun updateHeaderView(
        HeaderText: TextView,
        clickView: View,
        clickText: TextView,
        section: Int,
    ) {
        HeaderText.setText(sectionText[section])
        var showSectionClick = 0
        // The button shows only when editing is enabled and the section has at least one address.
        // Any section other than 0 or 1 is counted as recents.
        if (editEnabled) {
            if (section == 0) showSectionClick = Suggestions!!.size else if (section == 1) showSectionClick =
                Favorites!!.size else showSectionClick = Recents!!.size
        }
        if (showSectionClick == 0) clickView.visibility = View.GONE else clickView.visibility =
            View.VISIBLE
        // The label reads done while its own section is in edit mode. Otherwise it reads add for
        // suggestions, or delete for favorites and recents.
        if (section == 0) {
            if (editSection == 0) clickText.text =
                done else clickText.text = add
        } else if (section == 1) {
            if (editSection == 1) clickText.text =
                done else clickText.text = delete
        } else if (section == 2) {
            if (editSection == 2) clickText.text =
                done else clickText.text = delete
        }
    }

    // Put header on top of first list element
    private fun configureHeaderView(view: AbsListView, position: Int) {
        // Does nothing until setListHeader has attached a floating title.
        if (listHeader == null) {
            return
        }
        val newState = getHeaderState(position)
        val section_pos = getSectionForPosition(position)
        // nothing to update while the same section header stays in place
        if (section_pos == headerSection && newState != HEADER_PUSHED_UP && newState == state) return
        state = newState
        // Measured once, so a non-zero height is kept from then on.
        if (headerHeight == 0) {
            headerHeight = listHeader!!.height
        }
        when (state) {
            HEADER_GONE -> {}
            // The title is fully in place, so it takes the top row's section and resets any
            // earlier slide.
            HEADER_VISIBLE -> {
                headerSection = section_pos
                updateHeaderView(listHeaderText!!, SectionClickView, SectionClickText, headerSection)
                if (headerSection == 0) GoogleImage.visibility =
                    View.VISIBLE else GoogleImage.visibility = View.GONE
                // listHeader must be moved to beginning position
                if (listHeader!!.offsetY != 0) listHeader!!.offsetY = 0
            }
            HEADER_PUSHED_UP -> {
                val firstView = view.getChildAt(0) //first element in window
                if (firstView != null) {
                    val bottom = firstView.bottom
                    // Slides the title up by the part the top row no longer covers. With
                    // headerHeight 60 and the row's bottom at 20, offsetY is -40. Once the bottom
                    // reaches 60 or more, the offset is 0.
                    val offsetY =
                        if (bottom < headerHeight) bottom - headerHeight else 0
                    if (listHeader!!.offsetY != offsetY) {
                        listHeader!!.offsetY = offsetY
                    }
                    // While the title is being pushed, its text changes only when the top row's
                    // section differs from the one shown.
                    if (section_pos != headerSection) {
                        headerSection = section_pos
                        updateHeaderView(listHeaderText!!, SectionClickView, SectionClickText, headerSection)
                        if (headerSection == 0) GoogleImage.visibility =
                            View.VISIBLE else GoogleImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    // onScroll--------------------------------------------------------------------------
    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
    ) {
        // The title is positioned first, then the scroll callback runs only when the top row
        // changed and KEYBOARDDETECT reports the keyboard as shown.
        configureHeaderView(view, firstVisibleItem)
        if (ListScrolled != null) if (this.firstVisibleItem != firstVisibleItem) if (KEYBOARDDETECT.keybordShown) ListScrolled!!.Scroll(
            firstVisibleItem
        )
        this.firstVisibleItem = firstVisibleItem
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

    // end onScroll-------------------------------------------------
    override fun clear() {
        // Drops the lists, views, store and callback, so the adapter holds none of them after
        // clearing.
        super.clear()
        Suggestions = null
        Favorites = null
        Recents = null
        inflater = null
        listView = null
        listHeader = null
        listHeaderText = null
        storedPlaces = null
        AddressClicked = null
    }

    override fun notifyDataSetChanged() {
        // Counts are recomputed before the views rebuild, so getCount and row positions match the
        // current list sizes.
        updateCounts()
        super.notifyDataSetChanged()
    }

    /**
     * This count includes the three title rows, not only addresses.
     */
    override fun getCount(): Int {
        return counts[3]
    }

    // Returns the address shown at pos within section, or null for header and dummy rows
    fun getItem(pos: Int, section: Int): LegacyBookingAddress? {
        // Returns null for a section's title row.
        if (pos == counts[section]) return null

        // Rows before the section start give a negative row and also return null.
        val row = pos - (counts[section] + 1)
        if (row < 0) return null
        lastItemInSection = false
        var address: LegacyBookingAddress? = null
        try {
            when (section) {
                0 -> { // Suggestions
                    // The size check also lets a position past the end of a list return null,
                    // which getView shows as an empty dummy row.
                    if (row == Suggestions!!.size - 1) lastItemInSection = true
                    if (Suggestions!!.size != 0 && row < Suggestions!!.size) address =
                        Suggestions!![row]
                }
                1 -> { // Favorites
                    if (row == Favorites!!.size - 1) lastItemInSection = true
                    if (Favorites!!.size != 0 && row < Favorites!!.size) address =
                        Favorites!![row]
                }
                2 -> { // Recents
                    if (row == Recents!!.size - 1) lastItemInSection = true
                    if (Recents!!.size != 0 && row < Recents!!.size) address = Recents!![row]
                }
            }
        } catch (e: Exception) {
        }
        return address
    }

    /**
     * Caches one row's views. A row holds both a title layout and an address layout, and getView
     * shows only one of them.
     */
    class ViewHolder {
        var places_header: ViewGroup? = null
        var SectionTitle: TextView? = null
        var SectionClickView: View? = null
        lateinit var SectionClickText: TextView
        var places_item: ViewGroup? = null
        lateinit var ItemImage: ImageView
        var AddressLabelPlace1: FontFitTextView? = null
        var AddressLabelPlace2: TextView? = null
        lateinit var arrow: ImageView
        var divider: View? = null
        var section = 0
        var itemType = 0

        var lastPlacesButtonColorDef: ShapeTextColorDef? = null
        /**
         * Remembers the applied colour def, so getView restyles a recycled row only when the
         * scheme's def changes.
         */
        fun updatePlacesButtonColor(color: ShapeTextColorDef) {
            lastPlacesButtonColorDef = color
            SectionClickView!!.setBackgroundColor(color.backgroundColor)
            SectionClickText.setTextColor(color.contentColor)
            SectionClickText.setTypeface(color.textTypeface)
            SectionClickText.requestLayout()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        // The floating title's button follows the scheme too. On the first call
        // lastPlacesButtonColorDef is null, so it is set here before any new row needs it.
        val placesButtonDef: ShapeTextColorDef = getPlacesButtonColor()
        if (SectionClickView != null) {
            if (placesButtonDef != lastPlacesButtonColorDef) {
                lastPlacesButtonColorDef = placesButtonDef
                updatePlacesButtonColor(placesButtonDef, SectionClickView, SectionClickText)
            }
        }
        var holder: ViewHolder? = null
        if (convertView == null) {
            // A new row starts from the button colours already applied to the floating title, a
            // trash icon and the right arrow. The section-specific icon and texts are set below.
            convertView = inflater!!.inflate(layoutResourceId, null)
            holder = ViewHolder()
            holder.places_header = convertView.findViewById<View>(R.id.places_header) as ViewGroup?
            holder.SectionTitle = convertView.findViewById<View>(R.id.places_header_text) as TextView?
            holder.places_item = convertView.findViewById<View>(R.id.places_item) as ViewGroup?
            holder.ItemImage = convertView.findViewById<View>(R.id.ItemImage) as ImageView
            holder.AddressLabelPlace1 =
                convertView.findViewById<View>(R.id.AddressLabelPlace1) as FontFitTextView?
            holder.AddressLabelPlace2 =
                convertView.findViewById<View>(R.id.AddressLabelPlace2) as TextView?
            holder.arrow = convertView.findViewById<View>(R.id.arrow) as ImageView
            holder.divider = convertView.findViewById<View>(R.id.divider)
            holder.SectionClickView =
                convertView.findViewById<View>(R.id.places_header_click)
            holder.SectionClickText =
                convertView.findViewById<View>(R.id.places_header_click_text) as TextView
            holder.updatePlacesButtonColor(lastPlacesButtonColorDef!!)
            // placeholder text until the header is bound
            holder.SectionClickText.text = "test"
            holder.arrow.setImageDrawable(COLORS.right_arrow)
            holder.ItemImage.setImageDrawable(COLORS.trash)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // A recycled row styled under an older scheme is restyled here. The requestLayout calls on
        // the arrow and icon make them lay out again after the restyle.
        if (holder!!.lastPlacesButtonColorDef != placesButtonDef) {
            holder.updatePlacesButtonColor(placesButtonDef)
            holder.arrow.requestLayout()
            holder.ItemImage.requestLayout()
        }
        // The plus icon marks suggestions, which are added in edit mode. Trash marks favorites and
        // recents, which are removed.
        val section = getSectionForPosition(position)
        if (section == 0) holder.ItemImage.setImageDrawable(COLORS.plus) else holder.ItemImage.setImageDrawable(
            COLORS.trash
        )
        holder.section = section
        val item = getItem(position, section)
        if (item != null) {
            holder.itemType = ADDRESS_ITEM
            holder.places_header!!.visibility = View.GONE
            holder.places_item!!.visibility = View.VISIBLE
            // Relies on getItem having just set lastItemInSection for this same position.
            if (lastItemInSection) {
                holder.divider!!.visibility = View.GONE
            } else {
                holder.divider!!.visibility = View.VISIBLE
            }
            if (item.subThoroughfare != null) {
                holder.AddressLabelPlace1!!.setTextFitFont(item.thoroughfare + " " + item.subThoroughfare)
            } else holder.AddressLabelPlace1!!.setTextFitFont(item.thoroughfare)
            if (item.postalCode != null) {
                if (item.locality != null) holder.AddressLabelPlace2!!.setText(item.postalCode + " " + item.locality) else holder.AddressLabelPlace2!!.setText(
                    item.postalCode
                )
            } else if (item.locality != null) holder.AddressLabelPlace2!!.setText(item.locality) else holder.AddressLabelPlace2!!.setText(
                ""
            )
            // With a feature name, that name takes the first line, and the street and postal line
            // are joined below. For example, "Main St 5" and "1000 Town" with feature "Station"
            // become "Station" over "Main St 5, 1000 Town".
            if (item.featureName != null) {
                var feature: String = holder.AddressLabelPlace1!!.getText().toString()
                feature = feature + ", " + holder.AddressLabelPlace2!!.getText()
                holder.AddressLabelPlace2!!.setText(feature)
                holder.AddressLabelPlace1!!.setTextFitFont(item.featureName)
            }
            // In the section being edited, the add or trash icon replaces the arrow. Other
            // sections keep the arrow.
            when (section) {
                0 -> if (editSection == 0) {
                    holder.arrow.visibility = View.GONE
                    holder.ItemImage.visibility = View.VISIBLE
                } else {
                    holder.arrow.visibility = View.VISIBLE
                    holder.ItemImage.visibility = View.GONE
                }
                1 -> if (editSection == 1) {
                    holder.arrow.visibility = View.GONE
                    holder.ItemImage.visibility = View.VISIBLE
                } else {
                    holder.arrow.visibility = View.VISIBLE
                    holder.ItemImage.visibility = View.GONE
                }
                2 -> if (editSection == 2) {
                    holder.arrow.visibility = View.GONE
                    holder.ItemImage.visibility = View.VISIBLE
                } else {
                    holder.arrow.visibility = View.VISIBLE
                    holder.ItemImage.visibility = View.GONE
                }
            }
        } else {
            holder.places_item!!.visibility = View.GONE
            holder.arrow.visibility = View.GONE
            holder.divider!!.visibility = View.GONE
            // A null item at a section's start is its title row. Any other null row becomes an
            // empty DUMMY_ITEM.
            if (position == counts[section]) {
                holder.itemType = HEADER_ITEM
                holder.places_header!!.visibility = View.VISIBLE
                updateHeaderView(
                    holder.SectionTitle!!,
                    holder.SectionClickView!!,
                    holder.SectionClickText,
                    section
                )
            } else {
                holder.itemType = DUMMY_ITEM
                holder.places_header!!.visibility = View.GONE
            }
        }
        return convertView
    }

    companion object {
        /**
         * The three HEADER_ states of the floating title, from getHeaderState.
         */
        private const val HEADER_GONE = 0
        private const val HEADER_VISIBLE = 1
        private const val HEADER_PUSHED_UP = 2
        /**
         * Row kinds stored in ViewHolder.itemType. The click handler acts only on HEADER_ITEM and
         * ADDRESS_ITEM.
         */
        private const val HEADER_ITEM = 0
        private const val ADDRESS_ITEM = 1
        private const val DUMMY_ITEM = 2
    }

    init {
        Suggestions = suggestions
        Favorites = favorites
        Recents = recents
        resources = context.resources
        // Starts with no section in edit mode.
        editSection = -1
        sectionText = AndroidUtil.getStringArrayFromStrings(
            R.string.places_list_array_idx_1,
            R.string.places_list_array_idx_2,
            R.string.places_list_array_idx_3
        )
        editEnabled = true
        // Run before the first getCount, so the row offsets exist as soon as the adapter is
        // attached.
        updateCounts()
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        add = resources.getString(R.string.add_uppercase)
        done = resources.getString(R.string.done_uppercase)
        delete = resources.getString(R.string.delete_uppercase)
    }
}
