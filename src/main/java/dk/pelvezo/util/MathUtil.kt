package dk.pelvezo.util

object MathUtil {

    private var idGenerator = 0

    /** don't use this for entity ids  */
    fun nextId(): Int {
        // Starts at 0. The counter is shared by the whole process.
        return idGenerator++
    }

    /**
     * Percent == 0 returns y1  <br></br>
     * Percent == 1 returns y2
     */
    fun interpolateY(percent: Float, y1: Float, y2: Float): Float {
        // percent 0.25 between 10 and 20 gives 12.5. Values outside 0..1 extrapolate.
        return y1 + (y2 - y1) * percent
    }

    /**
     * Percent == 0 returns y1  <br></br>
     * Percent == 1 returns y2
     */
    fun interpolateY(percent: Float, y1: Int, y2: Int): Float {
        return y1 + (y2 - y1) * percent
    }

    var MEGABYTE = 1024 * 1024
}
