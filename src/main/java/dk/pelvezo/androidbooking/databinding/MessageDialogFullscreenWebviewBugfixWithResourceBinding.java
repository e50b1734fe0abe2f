/*
 * Exposes the views of the message_dialog_fullscreen_webview_bugfix_with_resource layout as typed,
 * final fields: a WebView body, a title TextView, a DialogBackgroundView, a button panel with left
 * and right buttons, and the RelativeLayout root. Each inflate path runs through bind. bind
 * resolves every required child by id in sequence and returns a binding only if all of them are
 * found. If one is absent, it throws a NullPointerException naming that resource. The binding
 * keeps the views it found and does no further lookups.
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

public final class MessageDialogFullscreenWebviewBugfixWithResourceBinding implements ViewBinding {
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
   * This is the root view again, identical to rootView, because bind supplies the same cast root
   * twice.
   */
  @NonNull
  public final RelativeLayout messageDialogOutside;

  private MessageDialogFullscreenWebviewBugfixWithResourceBinding(
      @NonNull RelativeLayout rootView, @NonNull WebView Text, @NonNull TextView Title,
      @NonNull DialogBackgroundView messageDialog, @NonNull Button messageDialogButtonLeft,
      @NonNull LinearLayout messageDialogButtonPanel, @NonNull Button messageDialogButtonRight,
      @NonNull RelativeLayout messageDialogOutside) {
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
    // Gives back the same root that was passed to bind, the view the caller shows or adds to a
    // parent.
    return rootView;
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixWithResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller receives an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixWithResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so it returns the layout's own root for bind to search;
    // attaching to parent is a separate step below.
    View root = inflater.inflate(R.layout.message_dialog_fullscreen_webview_bugfix_with_resource, parent,
        false);
    // Attaching needs a non-null parent; otherwise addView is invoked on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogFullscreenWebviewBugfixWithResourceBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that yields null breaks to the throw below the block, and id keeps the id of that
    // view, so the report names the first absent child.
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

      // Casting the root serves both the outside area and getRoot, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout messageDialogOutside = (RelativeLayout) rootView;

      return new MessageDialogFullscreenWebviewBugfixWithResourceBinding(
          (RelativeLayout) rootView, Text, Title, messageDialog, messageDialogButtonLeft,
          messageDialogButtonPanel, messageDialogButtonRight, messageDialogOutside);
    }
    // For example, if message_dialog_button_right is missing, the message reads Missing required
    // view with ID: followed by a name ending in id/message_dialog_button_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
