// Stand-in for simple-stack's ServiceBinder, written for this project: hands the key of a new
// scope to ScopedServices and collects the services bound to it.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;

import java.util.Map;

public final class ServiceBinder {
    private final Object key;
    private final Map<String, Object> services;

    ServiceBinder(Object key, Map<String, Object> services) {
        this.key = key;
        this.services = services;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> T getKey() {
        return (T) key;
    }

    public void addService(@NonNull String serviceTag, @NonNull Object service) {
        services.put(serviceTag, service);
    }
}
