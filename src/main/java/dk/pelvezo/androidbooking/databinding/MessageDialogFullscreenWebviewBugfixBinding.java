/*
 * Gives typed access to the views in the message_dialog_fullscreen_webview_bugfix layout: a
 * WebView for the body text, a title TextView, a DialogBackgroundView, left and right buttons
 * inside a LinearLayout panel, and the RelativeLayout root. Inflation always goes through bind.
 * bind finds each required child by id, one after another, and stops at the first one absent by
 * throwing with its resource name. Otherwise it returns a binding whose final fields never change.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.DialogBackgroundView;

public final class MessageDialogFullscreenWebviewBugfixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView Text;

  @NonNull
  public final TextView Title;

  @NonNull
  public final DialogBackgroundView messageDialog;

  @NonNull
  public final Button messageDialogButtonLeft;

  @NonNull
  public final LinearLayout messageDialogButtonPanel;

  @NonNull
  public final Button messageDialogButtonRight;

  /**
   * This refers to the same view as rootView; bind hands the one cast root to both parameters.
   */
  @NonNull
  public final RelativeLayout messageDialogOutside;

  private MessageDialogFullscreenWebviewBugfixBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView Text, @NonNull TextView Title, @NonNull DialogBackgroundView messageDialog,
      @NonNull Button messageDialogButtonLeft, @NonNull LinearLayout messageDialogButtonPanel,
      @NonNull Button messageDialogButtonRight, @NonNull RelativeLayout messageDialogOutside) {
    this.rootView = rootView;
    this.Text = Text;
    this.Title = Title;
    this.messageDialog = messageDialog;
    this.messageDialogButtonLeft = messageDialogButtonLeft;
    this.messageDialogButtonPanel = messageDialogButtonPanel;
    this.messageDialogButtonRight = messageDialogButtonRight;
    this.messageDialogOutside = messageDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, which is the view the caller places in a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs as its search start; the optional attach follows.
    View root = inflater.inflate(R.layout.message_dialog_fullscreen_webview_bugfix, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw, leaving in id the first id not found in
    // the layout.
    missingId: {
      id = R.id.Text;
      WebView Text = rootView.findViewById(id);
      if (Text == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.message_dialog;
      DialogBackgroundView messageDialog = rootView.findViewById(id);
      if (messageDialog == null) {
        break missingId;
      }

      id = R.id.message_dialog_button_left;
      Button messageDialogButtonLeft = rootView.findViewById(id);
      if (messageDialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.message_dialog_button_panel;
      LinearLayout messageDialogButtonPanel = rootView.findViewById(id);
      if (messageDialogButtonPanel == null) {
        break missingId;
      }

      id = R.id.message_dialog_button_right;
      Button messageDialogButtonRight = rootView.findViewById(id);
      if (messageDialogButtonRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      RelativeLayout messageDialogOutside = (RelativeLayout) rootView;

      return new MessageDialogFullscreenWebviewBugfixBinding((RelativeLayout) rootView, Text, Title,
          messageDialog, messageDialogButtonLeft, messageDialogButtonPanel, messageDialogButtonRight,
          messageDialogOutside);
    }
    // If, say, message_dialog_button_left is not found, id still holds it, and the message ends
    // with id/message_dialog_button_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
