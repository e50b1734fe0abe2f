/*
 * Renders each Central as a list row showing its name, a labelled phone number, a logo, and either
 * a taxi icon or a phone icon. Rows are read from an internal list that setItems replaces
 * wholesale, rather than from ArrayAdapter's own storage, which is why getCount is overridden.
 * Views are recycled through a ViewHolder kept in the row's tag, so the findViewById lookups run
 * once per inflated row.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.gui.viewmodel.loadCentralLogo
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager

class CentralListArrayAdapter(context: Context,
                              private val layoutResourceId: Int,
                              textViewResourceId: Int,
                              private val logoStorage: CentralLogoManager) :
    ArrayAdapter<Central>(context, layoutResourceId, textViewResourceId) {

    private val items    : MutableList<Central> = ArrayList()
    /**
     * Built once in init from a string resource plus ": ", and prefixed to every phone number.
     */
    private val  phone : String
    private val  inflater: LayoutInflater


    /**
     * addAll copies the elements, so later changes to the caller's list do not appear until
     * setItems is called again; notifyDataSetChanged then makes the ListView redraw.
     */
    fun setItems(centrals: List<Central>) {
        items.clear()
        items.addAll(centrals)
        notifyDataSetChanged()
    }

    /**
     * Keeping the count equal to items.size means getView is asked only for positions that exist
     * in items.
     */
    override fun getCount(): Int {
        return items.size
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        val holder: ViewHolder

        if (convertView == null) {
            row = inflater.inflate(layoutResourceId, null)


            holder = ViewHolder()
            holder!!.central_image = row.findViewById(R.id.central_image) as ImageView
            holder!!.Name          = row.findViewById(R.id.Name)          as TextView
            holder!!.Phone         = row.findViewById(R.id.Phone)         as TextView
            holder!!.taxi_image    = row.findViewById(R.id.taxi_image)    as ImageView
            holder!!.phone_image   = row.findViewById(R.id.phone_image)   as ImageView

            row!!.setTag(holder)
        } else {
            row = convertView
            // A recycled row reuses its holder; every field is overwritten below, so nothing stale
            // from the previous central remains.
            holder = row.getTag() as ViewHolder
        }

        val central = items[position]
        val id = central.id
        holder!!.Name!!.setText(central.name)
        // If the prefix resource is "Tel", the text becomes "Tel: +" followed by the central's
        // number.
        holder!!.Phone!!.setText(phone + "+" + central.CentralPhoneNumber)

        loadCentralLogo(holder!!.central_image!!, appLegacy().centralLogoManager.getUrl(central.serverInfo,id))

        // Exactly one icon shows: auto-book centrals get the taxi icon, and all others get the
        // phone icon.
        holder!!.taxi_image!!.setVisibility(if (central.AutoBookEnabled) VISIBLE else GONE)
        holder!!.phone_image!!.setVisibility(if (central.AutoBookEnabled) GONE else VISIBLE)

        return row!!
    }


    private class ViewHolder {
        var central_image: ImageView? = null
        var Name : TextView? = null
        var Phone : TextView? = null
        var taxi_image: ImageView? = null
        var phone_image: ImageView? = null

    }

    init {
        // Sets the inflater and the phone prefix that getView relies on for every row.
        inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        phone = context!!.getString(R.string.phone) + ": "
    }
}
