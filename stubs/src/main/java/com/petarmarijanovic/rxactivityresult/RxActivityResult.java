// Stand-in for RxActivityResult, written for this project: starts an activity for a result through
// the activity's ActivityResultRegistry and emits what comes back through its onActivityResult.
package com.petarmarijanovic.rxactivityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;

public class RxActivityResult {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final ComponentActivity activity;

    public RxActivityResult(@NonNull ComponentActivity activity) {
        this.activity = activity;
    }

    /** Starts the intent on subscription; emits once the started activity has finished. */
    @NonNull
    public Single<ActivityResult> start(@NonNull final Intent intent) {
        return Single.create(emitter -> {
            String key = "com.petarmarijanovic.rxactivityresult." + NEXT_ID.incrementAndGet();
            ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(
                    key, new ActivityResultContracts.StartActivityForResult(),
                    result -> emitter.onSuccess(new ActivityResult(result.getResultCode(), result.getData())));
            emitter.setCancellable(launcher::unregister);
            launcher.launch(intent);
        });
    }
}
