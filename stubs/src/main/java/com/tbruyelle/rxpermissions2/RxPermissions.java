// Stand-in for RxPermissions, written for this project. The project only creates it (nothing calls
// a request on it; PermissionManager asks for permissions itself), so it holds just its activity.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }
}
