/*
 * View binding for the message_dialog layout. It holds typed references to the title and text
 * views, the dialog background view, the two buttons and their panel. The root RelativeLayout
 * serves both as the root and as the outside area. inflate creates the view tree and hands it to
 * bind, which finds each required child by id and throws if any is absent. Nothing is observed;
 * the references are fixed once the object is built.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.DialogBackgroundView;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Text;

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
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final RelativeLayout messageDialogOutside;

  private MessageDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView Text,
      @NonNull TextView Title, @NonNull DialogBackgroundView messageDialog,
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
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates unattached and then adds the view by hand when asked to. parent must
    // therefore be non-null whenever attachToRoot is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so that the error below can name the view that was missing.
    int id;
    // Labelled block: the first missing view breaks out to the throw at the end.
    missingId: {
      id = R.id.Text;
      TextView Text = (TextView) rootView.findViewById(id);
      if (Text == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = (TextView) rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.message_dialog;
      DialogBackgroundView messageDialog = (DialogBackgroundView) rootView.findViewById(id);
      if (messageDialog == null) {
        break missingId;
      }

      id = R.id.message_dialog_button_left;
      Button messageDialogButtonLeft = (Button) rootView.findViewById(id);
      if (messageDialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.message_dialog_button_panel;
      LinearLayout messageDialogButtonPanel = (LinearLayout) rootView.findViewById(id);
      if (messageDialogButtonPanel == null) {
        break missingId;
      }

      id = R.id.message_dialog_button_right;
      Button messageDialogButtonRight = (Button) rootView.findViewById(id);
      if (messageDialogButtonRight == null) {
        break missingId;
      }

      // The root itself; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout messageDialogOutside = (RelativeLayout) rootView;

      return new MessageDialogBinding((RelativeLayout) rootView, Text, Title, messageDialog,
          messageDialogButtonLeft, messageDialogButtonPanel, messageDialogButtonRight,
          messageDialogOutside);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
