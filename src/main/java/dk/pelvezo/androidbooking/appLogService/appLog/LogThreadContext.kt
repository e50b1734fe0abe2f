package dk.pelvezo.androidbooking.appLogService.appLog

/**
 * The thread data context is a map of Strings with field name/value pairs,
 * kept per thread (ThreadLocal).
 *
 * A certain log item you would like to be incorporated should
 * be put inside this thread context.
 *
 */
object LogThreadContext {

    /**
     * Each thread lazily gets its own map. A field put on one thread is not seen by code that
     * later runs on another thread.
     */
    private val threadLocal = SuppliedThreadLocal<AppLogThreadData> {
        AppLogThreadData()
    }

    internal class AppLogThreadData {
        val map = mutableMapOf<String, String>()
    }

    /**
     * This returns the live per-thread map, not a copy, so it reflects later puts and removes on
     * the same thread.
     */
    val threadLocalMap: Map<String,String>
        get() = threadLocalMutableMap

    private val threadLocalMutableMap: MutableMap<String,String>
        get() = threadLocal.value.map

    fun putField(key : LogField, value: Int?) {
        putField(key.key, value?.toString())
    }

    fun putField(key : LogField, value: Long?) {
        putField(key.key, value?.toString())
    }

    fun putField(key: LogField, value: String?) {
        putField(key.key, value)
    }

    fun remove(key: LogField) {
        remove(key.key)
    }

    // A null value removes the field
    private fun putField(key: String, value: String?) {
        if (value != null) {
            threadLocalMutableMap.put(key, value)
        } else {
            remove(key)
        }
    }

    private fun remove(key: String) {
        threadLocalMutableMap.remove(key)
    }


    class SuppliedThreadLocal<T>(private val supplier : () -> T) : ThreadLocal<T>() {
        val value: T
            get() {
                // initialValue() always supplies a map, so this can only fail if null was
                // explicitly set on the ThreadLocal.
                return get()!!
            }

        override fun initialValue() = supplier.invoke()
    }

}
