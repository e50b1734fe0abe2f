// Stand-in for rx_activity_result2's Result, written for this project: the data an activity returned.
package rx_activity_result2;

import android.content.Intent;

public final class Result {
    private final Intent data;

    Result(Intent data) {
        this.data = data;
    }

    /** The returned data, or an empty Intent when the activity returned none. */
    public Intent data() {
        return data != null ? data : new Intent();
    }
}
