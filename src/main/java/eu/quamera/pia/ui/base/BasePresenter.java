package eu.quamera.pia.ui.base;

/**
 * Presenter of a payment form.
 */
public interface BasePresenter {

    void attachView(BaseView view);

    /** After this the presenter no longer calls its view. */
    void detachView();

    void onPause();

    /** The form's pay or save button was pressed: validate, and submit when valid. */
    void onPayClicked();
}
