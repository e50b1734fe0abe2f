/*
 * Turns a Listener and a fixed sourceId into a java.lang.Runnable, so each run() calls
 * _internalCallbackRun with that id and one listener can tell its tasks apart.
 */
package dk.pelvezo.androidbooking.generated.callback;

public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }
    // Listener Interface 
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
