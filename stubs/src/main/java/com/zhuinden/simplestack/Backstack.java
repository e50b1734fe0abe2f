// Stand-in for simple-stack's Backstack, written for this project: a history of keys whose changes
// are queued and handed one at a time to the StateChanger, with a scope of services per ScopeKey.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Backstack {
    private static final class PendingChange {
        final History<Object> keys;
        final int direction;

        PendingChange(History<Object> keys, int direction) {
            this.keys = keys;
            this.direction = direction;
        }
    }

    private final ScopedServices scopedServices;
    private final ArrayDeque<PendingChange> queue = new ArrayDeque<>();
    private final Map<String, Map<String, Object>> scopes = new LinkedHashMap<>();
    /**
     * The history as the latest call left it, including changes not yet applied. A field, as the
     * callers read it as a property while getHistory takes a key type. Read only.
     */
    public History<Object> history;
    /** The history the StateChanger last completed; empty until the first state change. */
    private History<Object> applied = History.of(new ArrayList<>());
    private PendingChange running;
    private StateChanger stateChanger;

    Backstack(List<?> initialKeys, ScopedServices scopedServices) {
        if (initialKeys.isEmpty()) {
            throw new IllegalArgumentException("Initial keys must not be empty");
        }
        this.scopedServices = scopedServices;
        this.history = History.of(initialKeys);
        queue.add(new PendingChange(history, StateChange.REPLACE));
    }

    /** Goes back to the key if the history holds it, else pushes it. */
    public void goTo(@NonNull Object key) {
        int index = history.indexOf(key);
        List<Object> keys = new ArrayList<>(index < 0 ? history : history.subList(0, index + 1));
        if (index < 0) {
            keys.add(key);
        }
        enqueue(keys, index < 0 ? StateChange.FORWARD : StateChange.BACKWARD);
    }

    public void replaceTop(@NonNull Object key, int direction) {
        List<Object> keys = new ArrayList<>(history.subList(0, history.size() - 1));
        keys.remove(key);
        keys.add(key);
        enqueue(keys, direction);
    }

    /** Returns false when only one key is left, so the caller handles back itself. */
    public boolean goBack() {
        if (history.size() <= 1) {
            return false;
        }
        enqueue(history.subList(0, history.size() - 1), StateChange.BACKWARD);
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T> T top() {
        return (T) history.get(history.size() - 1);
    }

    public boolean isStateChangePending() {
        return running != null || !queue.isEmpty();
    }

    public void setStateChanger(@NonNull StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        runNext();
    }

    /** Changes made while no StateChanger is set wait in the queue until one is set again. */
    void removeStateChanger() {
        stateChanger = null;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> History<T> getHistory() {
        return (History<T>) history;
    }

    @SuppressWarnings("unchecked")
    <T> T getService(Object key, String serviceTag) {
        Map<String, Object> services = key instanceof ScopeKey ? scopes.get(((ScopeKey) key).getScopeTag()) : null;
        if (services == null || !services.containsKey(serviceTag)) {
            throw new IllegalStateException("No service " + serviceTag + " bound for key " + key);
        }
        return (T) services.get(serviceTag);
    }

    /** Drops every scope, once the activity that owns this backstack has finished. */
    void finalizeScopes() {
        scopes.clear();
    }

    private void enqueue(List<Object> keys, int direction) {
        if (keys.equals(history)) {
            return; // nothing would change
        }
        history = History.of(keys);
        queue.add(new PendingChange(history, direction));
        runNext();
    }

    private void runNext() {
        if (running != null || stateChanger == null || queue.isEmpty()) {
            return;
        }
        final PendingChange change = queue.poll();
        running = change;
        for (Object key : change.keys) {
            bindScope(key);
        }
        StateChange stateChange = new StateChange(applied, change.keys, change.direction);
        stateChanger.handleStateChange(stateChange, new StateChanger.Callback() {
            private boolean completed;

            @Override
            public void stateChangeComplete() {
                if (completed) {
                    throw new IllegalStateException("State change completed twice");
                }
                completed = true;
                applied = change.keys;
                running = null;
                dropUnusedScopes();
                runNext();
            }
        });
    }

    private void bindScope(Object key) {
        if (scopedServices == null || !(key instanceof ScopeKey)) {
            return;
        }
        String scopeTag = ((ScopeKey) key).getScopeTag();
        if (!scopes.containsKey(scopeTag)) {
            Map<String, Object> services = new LinkedHashMap<>();
            scopes.put(scopeTag, services);
            scopedServices.bindServices(new ServiceBinder(key, services));
        }
    }

    private void dropUnusedScopes() {
        List<List<Object>> live = new ArrayList<>();
        live.add(applied);
        live.add(history);
        for (PendingChange pending : queue) {
            live.add(pending.keys);
        }
        Set<String> used = new HashSet<>();
        for (List<Object> keys : live) {
            for (Object key : keys) {
                if (key instanceof ScopeKey) {
                    used.add(((ScopeKey) key).getScopeTag());
                }
            }
        }
        scopes.keySet().retainAll(used);
    }
}
