/*
 * Callback with one method that is passed a single int visible list length.
 */
package dk.pelvezo.androidbooking.old.gui.old.storedplaces;

public interface ScrollCallBack {
    void Scroll(int visible_list_length);
}
