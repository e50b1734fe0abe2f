/*
 * Selection action-mode callback that lets the mode start but strips its menu on every prepare and
 * handles no item clicks, so no copy or paste actions appear.
 */
package eu.quamera.pia.ui.manualentry;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class SelectionMenuSuppressor implements ActionMode.Callback {

    final ManualEntryFragment fragment;

    SelectionMenuSuppressor(ManualEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu is emptied on each prepare and reported as unchanged.
        menu.clear();
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {}

}
