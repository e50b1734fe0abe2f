/*
 * Holds typed references to the name text and the checkmark image of one option_item row, with the
 * RelativeLayout root returned by getRoot. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id. If a child is missing, bind throws
 * NullPointerException naming that id instead of returning a partial binding.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView optionSelectedCheckmark;

  private OptionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView optionSelectedCheckmark) {
    this.rootView = rootView;
    this.name = name;
    this.optionSelectedCheckmark = optionSelectedCheckmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added with addView only when attachToParent is
   * true. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.optionSelectedCheckmark;
      ImageView optionSelectedCheckmark = (ImageView) rootView.findViewById(id);
      if (optionSelectedCheckmark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new OptionItemBinding((RelativeLayout) rootView, name, optionSelectedCheckmark);
    }
    // Turns the numeric id into its resource name for the message, e.g. the name of
    // R.id.optionSelectedCheckmark when only the checkmark is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
