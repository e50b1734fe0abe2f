package eu.quamera.pia.ui.base;

/**
 * A screen a presenter drives.
 */
public interface BaseView {
}
