package dk.pelvezo.androidbooking.server.legacy.central

import android.content.res.Resources
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.util.AndroidUtil
import java.util.Hashtable
import java.util.Locale

class ResourceLanguageCache constructor(var resources: Resources) {
    private val CACHE: MutableMap<String, String> = Hashtable()
    // Language the cache was last filled for
    private var lastInitLanguage: String? = null;


    /**
     * Looks up the name for a key in the current language.
     * The cache is refilled when the language has changed.
     *
     * @param name the key to look up
     * @return the name in the current language, or the key itself if none is known.
     */
    operator fun get(name: String): String {
        synchronized(CACHE) {
            // Lookup and refill share one lock, so no reader sees a half-filled map.
            if (CACHE.size == 0 || lastInitLanguage == null || lastInitLanguage != currentLanguage) {
                CACHE.clear()
                init()
            }
            // Unknown keys come back unchanged.
            return CACHE[name] ?: name
        }
    }

    fun checkLanguage() {
        synchronized(CACHE) {
            if (CACHE.size == 0 || lastInitLanguage == null || lastInitLanguage != currentLanguage) {
                CACHE.clear()
                init()
            }
        }
    }

    private fun init() {
        // Callers clear the map first, so this only stops a second fill when it is already
        // populated.
        if (CACHE.size > 0) {
            return
        }
        lastInitLanguage = currentLanguage
        // Loads the keys from resources
        val ids = resources.getStringArray(R.array.names)
        // The translated texts, according to current language
        val values = AndroidUtil.getStringArrayFromStrings(
            R.string.nameValues_array_idx_1,
            R.string.nameValues_array_idx_2,
            R.string.nameValues_array_idx_3,
            R.string.nameValues_array_idx_4,
            R.string.nameValues_array_idx_5,
            R.string.nameValues_array_idx_6,
            R.string.nameValues_array_idx_7,
            R.string.nameValues_array_idx_8
        )
        // Keys and texts are paired by position, so the order of R.array.names must match idx_1 to
        // idx_8.
        for (i in ids.indices) {
            CACHE[ids[i]] = values.get(i)
        }
    }

    /**
     * Only the language part counts, so en_US and en_GB share one cache fill.
     */
    private val currentLanguage: String
        get() {
            val locale = Locale.getDefault()
            return locale.language
        }
}
