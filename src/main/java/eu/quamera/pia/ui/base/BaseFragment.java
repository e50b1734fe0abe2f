package eu.quamera.pia.ui.base;

import androidx.fragment.app.Fragment;

/**
 * A payment form: a fragment with a presenter, which it pauses and detaches with its own life.
 */
public abstract class BaseFragment extends Fragment {

    public abstract BasePresenter getPresenter();

    protected void showAlert(String title, String message, String positive, String negative, AlertDialogHelper.AlertListener listener) {
        AlertDialogHelper.showAlert(getActivity(), title, message, positive, negative, listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onDestroy() {
        getPresenter().detachView();
        super.onDestroy();
    }
}
