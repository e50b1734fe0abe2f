/*
 * Wraps the message_dialog_fullscreen_webview_bugfix_half_dp layout in typed fields: a WebView for
 * the message body, a TextView title, a DialogBackgroundView, a LinearLayout holding left and
 * right buttons, and the RelativeLayout root. The no-parent inflate delegates to the
 * three-argument inflate, which hands the inflated root to bind. bind checks the six children in
 * order and fails fast on the first missing one. A successful call returns a binding whose final
 * fields hold the found views.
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

public final class MessageDialogFullscreenWebviewBugfixHalfDpBinding implements ViewBinding {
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
   * This holds the root view itself, the same object as rootView, so changes to either affect one
   * view.
   */
  @NonNull
  public final RelativeLayout messageDialogOutside;

  private MessageDialogFullscreenWebviewBugfixHalfDpBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixHalfDpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no container layout parameters and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixHalfDpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; with true it would
    // return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.message_dialog_fullscreen_webview_bugfix_half_dp, parent, false);
    // A null parent combined with attachToParent true ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixHalfDpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null breaks to the throw after this block, and id
    // still names that view, so later views are never checked.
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

      // The root is cast to RelativeLayout for both the outside area and getRoot; a root of
      // another type throws ClassCastException.
      RelativeLayout messageDialogOutside = (RelativeLayout) rootView;

      return new MessageDialogFullscreenWebviewBugfixHalfDpBinding((RelativeLayout) rootView, Text,
          Title, messageDialog, messageDialogButtonLeft, messageDialogButtonPanel,
          messageDialogButtonRight, messageDialogOutside);
    }
    // For instance, a missing message_dialog_button_panel leaves its id here, and the exception
    // message ends in id/message_dialog_button_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
