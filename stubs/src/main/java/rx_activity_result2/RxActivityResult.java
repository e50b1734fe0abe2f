// Stand-in for rx_activity_result2's RxActivityResult, written for this project: starts an intent
// sender for a result through the activity's ActivityResultRegistry and emits what comes back
// through its onActivityResult; a request whose activity is destroyed first ends with an error.
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxActivityResult {
    private static final Map<Activity, List<ObservableEmitter<Result>>> PENDING = new HashMap<>();
    private static boolean registered;
    private static int nextId;

    private RxActivityResult() {
    }

    /** Called once from Application.onCreate, so requests can follow their activity's end. */
    public static void register(@NonNull Application application) {
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                List<ObservableEmitter<Result>> pending = PENDING.remove(activity);
                if (pending != null) {
                    for (ObservableEmitter<Result> emitter : new ArrayList<>(pending)) {
                        emitter.tryOnError(new IllegalStateException("Activity destroyed before its result came back"));
                    }
                }
            }
        });
    }

    @NonNull
    public static Builder on(@NonNull ComponentActivity activity) {
        if (!registered) {
            throw new IllegalStateException("RxActivityResult.register(Application) was not called");
        }
        return new Builder(activity);
    }

    public static final class Builder {
        private final ComponentActivity activity;

        Builder(ComponentActivity activity) {
            this.activity = activity;
        }

        /** Starts the sender on subscription; emits the result once and completes. */
        @NonNull
        public Observable<Result> startIntentSender(@NonNull IntentSender intentSender, @Nullable Intent fillInIntent,
                                                    int flagsMask, int flagsValues, int extraFlags) {
            // The registry starts senders with no extra flags, the only value the callers pass.
            if (extraFlags != 0) {
                // This stub rejects any nonzero extraFlags with an IllegalArgumentException,
                // unlike the library's startIntentSender, which passes them on to the intent
                // sender it starts.
                throw new IllegalArgumentException("extraFlags are not supported");
            }
            return Observable.create(emitter -> {
                List<ObservableEmitter<Result>> pending = PENDING.get(activity);
                if (pending == null) {
                    pending = new ArrayList<>();
                    PENDING.put(activity, pending);
                }
                final List<ObservableEmitter<Result>> forActivity = pending;
                forActivity.add(emitter);
                ActivityResultLauncher<IntentSenderRequest> launcher = activity.getActivityResultRegistry().register(
                        "rx_activity_result2." + (++nextId), new ActivityResultContracts.StartIntentSenderForResult(),
                        result -> {
                            // Only the returned Intent goes into the emitted Result here; the
                            // result code is dropped, unlike the library's Result, which also
                            // carries resultCode().
                            emitter.onNext(new Result(result.getData()));
                            emitter.onComplete();
                        });
                emitter.setCancellable(() -> {
                    launcher.unregister();
                    forActivity.remove(emitter);
                });
                launcher.launch(new IntentSenderRequest.Builder(intentSender)
                        .setFillInIntent(fillInIntent)
                        .setFlags(flagsValues, flagsMask)
                        .build());
            });
        }
    }
}
