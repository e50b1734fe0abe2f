/*
 * Declares the centrals cache operations: bulk insert, lookup by cache key, and binding to an
 * activity's lifecycle.
 */
package dk.pelvezo.androidbooking.managers.centralData

import androidx.appcompat.app.AppCompatActivity
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo

interface CentralDataManager {
    fun registerForActivityEvents(activity: AppCompatActivity)

    fun putCentrals(centrals: List<CentralInfo>)
    fun getByKey(cacheKey: String): CentralInfo?
}
