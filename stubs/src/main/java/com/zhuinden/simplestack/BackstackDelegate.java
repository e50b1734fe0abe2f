// Stand-in for simple-stack's BackstackDelegate, written for this project: creates the Backstack
// for an activity and follows that activity's lifecycle (state changes wait while it is paused,
// the history is saved with its state, the scopes end when it finishes).
package com.zhuinden.simplestack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the activity's Backstack in onCreate, which must come before setStateChanger: a
 * Backstack passed as the non-configuration instance is reused, else the saved history or the
 * initial keys start one. Lifecycle callbacks act only for the given activity: they detach the
 * StateChanger on pause and destroy, reattach it after resume, save each key as a Parcelable, and
 * drop scopes only when finishing.
 */
public class BackstackDelegate {
    private static final String HISTORY = "com.zhuinden.simplestack.HISTORY";

    private ScopedServices scopedServices;
    private Backstack backstack;
    private StateChanger stateChanger;

    /** Must be called before onCreate; the activity is the one whose keys the services serve. */
    public void setScopedServices(@NonNull Activity activity, @NonNull ScopedServices scopedServices) {
        this.scopedServices = scopedServices;
    }

    /** Restores a retained Backstack or the saved history, else starts from the initial keys. */
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable Object nonConfigurationInstance, @NonNull History<?> initialKeys) {
        if (nonConfigurationInstance instanceof Backstack) {
            backstack = (Backstack) nonConfigurationInstance;
            return;
        }
        List<Parcelable> saved = savedInstanceState == null ? null : savedInstanceState.getParcelableArrayList(HISTORY);
        backstack = new Backstack(saved != null && !saved.isEmpty() ? saved : initialKeys, scopedServices);
    }

    public void registerForLifecycleCallbacks(@NonNull final Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity a, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity a) {
            }

            @Override
            public void onActivityPostResumed(@NonNull Activity a) {
                if (a == activity && stateChanger != null) {
                    backstack.setStateChanger(stateChanger);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
                if (a == activity) {
                    backstack.removeStateChanger();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
                if (a == activity) {
                    ArrayList<Parcelable> keys = new ArrayList<>();
                    for (Object key : backstack.getHistory()) {
                        keys.add((Parcelable) key);
                    }
                    outState.putParcelableArrayList(HISTORY, keys);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
                if (a == activity) {
                    backstack.removeStateChanger();
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (activity.isFinishing()) {
                        backstack.finalizeScopes();
                    }
                }
            }
        });
    }

    @NonNull
    public Backstack getBackstack() {
        return backstack;
    }

    public void setStateChanger(@NonNull StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        backstack.setStateChanger(stateChanger);
    }

    @NonNull
    public <T> T getService(@NonNull Object key, @NonNull String serviceTag) {
        return backstack.getService(key, serviceTag);
    }
}
