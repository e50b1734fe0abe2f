// Stand-in for simple-stack's ScopeKey, written for this project: a key that owns a scope of services.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;

public interface ScopeKey {
    @NonNull
    String getScopeTag();
}
