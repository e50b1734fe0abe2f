// Stand-in for RxActivityResult's ActivityResult, written for this project: the result code and
// data an activity returned.
package com.petarmarijanovic.rxactivityresult;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    ActivityResult(int resultCode, @Nullable Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public boolean isOk() {
        return resultCode == Activity.RESULT_OK;
    }

    @Nullable
    public Intent getData() {
        return data;
    }
}
