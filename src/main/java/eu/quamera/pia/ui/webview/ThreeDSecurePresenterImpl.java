/*
 * Relays initialize and loadHtml to the attached view; release sets the view to null, so calls
 * made after it are ignored.
 */
package eu.quamera.pia.ui.webview;

import android.os.Bundle;

/**
 * Basic implementation of the {@link ThreeDSecurePresenter}.
 */
public final class ThreeDSecurePresenterImpl implements ThreeDSecurePresenter {

    protected ThreeDSecureView view;

    /**
     * Default constructor.
     *
     * @param view the view instance.
     */
    ThreeDSecurePresenterImpl(ThreeDSecureView view) {
        this.view = view;
    }

    @Override
    public final void loadHtml() {
        // The null check makes loadHtml a no-op after release.
        if (view != null) {
            view.loadHtml();
        }
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        if (view != null) {
            view.readArguments(savedInstanceState);
        }
    }

    @Override
    public final void release() {
        view = null;
    }
}
