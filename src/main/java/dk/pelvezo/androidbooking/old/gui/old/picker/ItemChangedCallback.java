/*
 * Single-method callback that is handed the int index of an item.
 */
package dk.pelvezo.androidbooking.old.gui.old.picker;

public interface ItemChangedCallback {
    void newItem(int itemIndex);
}
