/*
 * Wraps the activity_payment_progressbar_vipps layout, a RelativeLayout root, exposed also as
 * activityLoading, with one required TextView child. bind resolves that child by id and either
 * returns a holder with all three references or throws naming the missing id.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class ActivityPaymentProgressbarVippsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLoading;

  @NonNull
  public final TextView paymentLoadingviewContactingVipps;

  private ActivityPaymentProgressbarVippsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLoading,
      @NonNull TextView paymentLoadingviewContactingVipps) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.paymentLoadingviewContactingVipps = paymentLoadingviewContactingVipps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentProgressbarVippsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentProgressbarVippsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent; addView then
    // attaches it on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_payment_progressbar_vipps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentProgressbarVippsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout activityLoading = (RelativeLayout) rootView;

      id = R.id.payment_loadingview_contacting_vipps;
      // findViewById searches the root and its descendants; null means the layout lacks
      // payment_loadingview_contacting_vipps, and id keeps that value for the message below.
      TextView paymentLoadingviewContactingVipps = rootView.findViewById(id);
      if (paymentLoadingviewContactingVipps == null) {
        break missingId;
      }

      return new ActivityPaymentProgressbarVippsBinding((RelativeLayout) rootView, activityLoading,
          paymentLoadingviewContactingVipps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
