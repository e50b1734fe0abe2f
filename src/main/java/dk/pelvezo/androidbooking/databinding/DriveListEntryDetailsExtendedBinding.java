/*
 * Binds the views of the drive_list_entry_details_extended layout to typed, final fields so
 * callers can reach each widget without doing their own lookups. Both inflate overloads build the
 * view tree with a LayoutInflater and pass its root to bind. bind finds every required child by
 * its R.id in a fixed order, casts the root to CardView and passes all results to the private
 * constructor. A nested DriveDetailsInnerViewAbAddressBinding is built from the ab_address child
 * in the same pass. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException that names its resource, so a half-filled binding is never returned.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

import uk.co.senab.bitmapcache.CacheableImageView;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, so a binding
 * stays tied to the one view tree it was built from. A different tree needs a new bind call.
 */
public final class DriveListEntryDetailsExtendedBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind fills both this field and cardListEntry from the same root
   * object, so the two point to one CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds a nested binding object built by DriveDetailsInnerViewAbAddressBinding.bind from the
   * ab_address view, not the view itself.
   */
  @NonNull
  public final DriveDetailsInnerViewAbAddressBinding abAddress;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   * Properties set through either field affect the same card.
   */
  @NonNull
  public final CardView cardListEntry;

  @NonNull
  public final RelativeLayout driveDetailsAblayout;

  @NonNull
  public final LinearLayout driveDetailsBtnContainer;

  @NonNull
  public final Button driveDetailsBtnReceipt;

  @NonNull
  public final TextView driveDetailsCabidName;

  @NonNull
  public final TextView driveDetailsCabidValue;

  @NonNull
  public final ImageView driveDetailsCentralLogo;

  @NonNull
  public final TextView driveDetailsDate;

  @NonNull
  public final TextView driveDetailsDistanceName;

  @NonNull
  public final TextView driveDetailsDistanceValue;

  @NonNull
  public final TextView driveDetailsDriveridName;

  @NonNull
  public final TextView driveDetailsDriveridValue;

  @NonNull
  public final TextView driveDetailsDurationName;

  @NonNull
  public final TextView driveDetailsDurationValue;

  @NonNull
  public final TextView driveDetailsEndName;

  @NonNull
  public final TextView driveDetailsEndValue;

  /**
   * The map area is made of several views, each found separately: this layout, the click view, the
   * container, the image, the not-available text and the no-data layout. bind only locates them
   * and leaves their visibility to the caller.
   */
  @NonNull
  public final RelativeLayout driveDetailsMap;

  /**
   * Typed as plain View, so only View methods, such as setting a click listener, are available
   * without a cast.
   */
  @NonNull
  public final View driveDetailsMapClick;

  @NonNull
  public final FrameLayout driveDetailsMapContainer;

  /**
   * Typed as the bitmap-cache library's CacheableImageView rather than ImageView. Assigning the
   * generic findViewById result to this type inserts a runtime cast, so a different view class
   * under that id makes bind fail with ClassCastException.
   */
  @NonNull
  public final CacheableImageView driveDetailsMapImage;

  @NonNull
  public final TextView driveDetailsMapInternetNotAvailable;

  @NonNull
  public final RelativeLayout driveDetailsMapNoData;

  /**
   * The eighteen payment fields form three rows with a left and a right column, and each cell has
   * a name, a value and a currency TextView. The first-row left set carries an extra Price part in
   * its names, and bind matches it to ids of the same shape.
   */
  @NonNull
  public final TextView driveDetailsPayment1leftPriceCurrency;

  @NonNull
  public final TextView driveDetailsPayment1leftPriceName;

  @NonNull
  public final TextView driveDetailsPayment1leftPriceValue;

  @NonNull
  public final TextView driveDetailsPayment1rightCurrency;

  @NonNull
  public final TextView driveDetailsPayment1rightName;

  @NonNull
  public final TextView driveDetailsPayment1rightValue;

  @NonNull
  public final TextView driveDetailsPayment2leftCurrency;

  @NonNull
  public final TextView driveDetailsPayment2leftName;

  @NonNull
  public final TextView driveDetailsPayment2leftValue;

  @NonNull
  public final TextView driveDetailsPayment2rightCurrency;

  @NonNull
  public final TextView driveDetailsPayment2rightName;

  @NonNull
  public final TextView driveDetailsPayment2rightValue;

  @NonNull
  public final TextView driveDetailsPayment3leftCurrency;

  @NonNull
  public final TextView driveDetailsPayment3leftName;

  @NonNull
  public final TextView driveDetailsPayment3leftValue;

  @NonNull
  public final TextView driveDetailsPayment3rightCurrency;

  @NonNull
  public final TextView driveDetailsPayment3rightName;

  @NonNull
  public final TextView driveDetailsPayment3rightValue;

  @NonNull
  public final RatingBar driveDetailsRating;

  /**
   * A LinearLayout found by its own id, separate from driveDetailsRating. This class sets no
   * listener on either one.
   */
  @NonNull
  public final LinearLayout driveDetailsRatingContainerClickCatcher;

  @NonNull
  public final TextView driveDetailsReceiptNote;

  @NonNull
  public final RelativeLayout driveDetailsRoot;

  /**
   * The five separator fields are typed as plain View, so bind only checks that each id exists,
   * not which subclass it is.
   */
  @NonNull
  public final View driveDetailsSeparatorTitlePayment;

  @NonNull
  public final View driveDetailsSeparatorTitleReceipt;

  @NonNull
  public final View driveDetailsSeparatorTitleService;

  @NonNull
  public final View driveDetailsSeparatorTitleTaxiinfo;

  @NonNull
  public final View driveDetailsSeparatorTop;

  @NonNull
  public final TextView driveDetailsStartName;

  @NonNull
  public final TextView driveDetailsStartValue;

  @NonNull
  public final TextView driveDetailsTitle;

  @NonNull
  public final RelativeLayout driveDetailsTitleLayout;

  @NonNull
  public final TextView driveDetailsTitlePayment;

  @NonNull
  public final TextView driveDetailsTitleService;

  @NonNull
  public final TextView driveDetailsTitleTaxiinfo;

  /**
   * An ImageButton. bind sets no click handling on it, so any action for it must be wired by the
   * code that uses this binding.
   */
  @NonNull
  public final ImageButton driveDetailsTrash;

  /**
   * Last field in the constructor's parameter order. Arguments are passed by position, so a new
   * field has to be added at the same place in the field list, the parameter list, the assignments
   * and the call in bind.
   */
  @NonNull
  public final ImageView leftColoredBorderLine;

  /**
   * Private, so bind is the only way to create an instance, and every field comes from a
   * successful lookup. Many parameters share the TextView type, so swapping two of them in a call
   * would still compile but would wire the wrong widgets.
   */
  private DriveListEntryDetailsExtendedBinding(@NonNull CardView rootView,
      @NonNull DriveDetailsInnerViewAbAddressBinding abAddress, @NonNull CardView cardListEntry,
      @NonNull RelativeLayout driveDetailsAblayout, @NonNull LinearLayout driveDetailsBtnContainer,
      @NonNull Button driveDetailsBtnReceipt, @NonNull TextView driveDetailsCabidName,
      @NonNull TextView driveDetailsCabidValue, @NonNull ImageView driveDetailsCentralLogo,
      @NonNull TextView driveDetailsDate, @NonNull TextView driveDetailsDistanceName,
      @NonNull TextView driveDetailsDistanceValue, @NonNull TextView driveDetailsDriveridName,
      @NonNull TextView driveDetailsDriveridValue, @NonNull TextView driveDetailsDurationName,
      @NonNull TextView driveDetailsDurationValue, @NonNull TextView driveDetailsEndName,
      @NonNull TextView driveDetailsEndValue, @NonNull RelativeLayout driveDetailsMap,
      @NonNull View driveDetailsMapClick, @NonNull FrameLayout driveDetailsMapContainer,
      @NonNull CacheableImageView driveDetailsMapImage,
      @NonNull TextView driveDetailsMapInternetNotAvailable,
      @NonNull RelativeLayout driveDetailsMapNoData,
      @NonNull TextView driveDetailsPayment1leftPriceCurrency,
      @NonNull TextView driveDetailsPayment1leftPriceName,
      @NonNull TextView driveDetailsPayment1leftPriceValue,
      @NonNull TextView driveDetailsPayment1rightCurrency,
      @NonNull TextView driveDetailsPayment1rightName,
      @NonNull TextView driveDetailsPayment1rightValue,
      @NonNull TextView driveDetailsPayment2leftCurrency,
      @NonNull TextView driveDetailsPayment2leftName, @NonNull TextView driveDetailsPayment2leftValue,
      @NonNull TextView driveDetailsPayment2rightCurrency,
      @NonNull TextView driveDetailsPayment2rightName,
      @NonNull TextView driveDetailsPayment2rightValue,
      @NonNull TextView driveDetailsPayment3leftCurrency,
      @NonNull TextView driveDetailsPayment3leftName, @NonNull TextView driveDetailsPayment3leftValue,
      @NonNull TextView driveDetailsPayment3rightCurrency,
      @NonNull TextView driveDetailsPayment3rightName,
      @NonNull TextView driveDetailsPayment3rightValue, @NonNull RatingBar driveDetailsRating,
      @NonNull LinearLayout driveDetailsRatingContainerClickCatcher,
      @NonNull TextView driveDetailsReceiptNote, @NonNull RelativeLayout driveDetailsRoot,
      @NonNull View driveDetailsSeparatorTitlePayment,
      @NonNull View driveDetailsSeparatorTitleReceipt,
      @NonNull View driveDetailsSeparatorTitleService,
      @NonNull View driveDetailsSeparatorTitleTaxiinfo, @NonNull View driveDetailsSeparatorTop,
      @NonNull TextView driveDetailsStartName, @NonNull TextView driveDetailsStartValue,
      @NonNull TextView driveDetailsTitle, @NonNull RelativeLayout driveDetailsTitleLayout,
      @NonNull TextView driveDetailsTitlePayment, @NonNull TextView driveDetailsTitleService,
      @NonNull TextView driveDetailsTitleTaxiinfo, @NonNull ImageButton driveDetailsTrash,
      @NonNull ImageView leftColoredBorderLine) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // tested each lookup before calling here.
    this.rootView = rootView;
    this.abAddress = abAddress;
    this.cardListEntry = cardListEntry;
    this.driveDetailsAblayout = driveDetailsAblayout;
    this.driveDetailsBtnContainer = driveDetailsBtnContainer;
    this.driveDetailsBtnReceipt = driveDetailsBtnReceipt;
    this.driveDetailsCabidName = driveDetailsCabidName;
    this.driveDetailsCabidValue = driveDetailsCabidValue;
    this.driveDetailsCentralLogo = driveDetailsCentralLogo;
    this.driveDetailsDate = driveDetailsDate;
    this.driveDetailsDistanceName = driveDetailsDistanceName;
    this.driveDetailsDistanceValue = driveDetailsDistanceValue;
    this.driveDetailsDriveridName = driveDetailsDriveridName;
    this.driveDetailsDriveridValue = driveDetailsDriveridValue;
    this.driveDetailsDurationName = driveDetailsDurationName;
    this.driveDetailsDurationValue = driveDetailsDurationValue;
    this.driveDetailsEndName = driveDetailsEndName;
    this.driveDetailsEndValue = driveDetailsEndValue;
    this.driveDetailsMap = driveDetailsMap;
    this.driveDetailsMapClick = driveDetailsMapClick;
    this.driveDetailsMapContainer = driveDetailsMapContainer;
    this.driveDetailsMapImage = driveDetailsMapImage;
    this.driveDetailsMapInternetNotAvailable = driveDetailsMapInternetNotAvailable;
    this.driveDetailsMapNoData = driveDetailsMapNoData;
    this.driveDetailsPayment1leftPriceCurrency = driveDetailsPayment1leftPriceCurrency;
    this.driveDetailsPayment1leftPriceName = driveDetailsPayment1leftPriceName;
    this.driveDetailsPayment1leftPriceValue = driveDetailsPayment1leftPriceValue;
    this.driveDetailsPayment1rightCurrency = driveDetailsPayment1rightCurrency;
    this.driveDetailsPayment1rightName = driveDetailsPayment1rightName;
    this.driveDetailsPayment1rightValue = driveDetailsPayment1rightValue;
    this.driveDetailsPayment2leftCurrency = driveDetailsPayment2leftCurrency;
    this.driveDetailsPayment2leftName = driveDetailsPayment2leftName;
    this.driveDetailsPayment2leftValue = driveDetailsPayment2leftValue;
    this.driveDetailsPayment2rightCurrency = driveDetailsPayment2rightCurrency;
    this.driveDetailsPayment2rightName = driveDetailsPayment2rightName;
    this.driveDetailsPayment2rightValue = driveDetailsPayment2rightValue;
    this.driveDetailsPayment3leftCurrency = driveDetailsPayment3leftCurrency;
    this.driveDetailsPayment3leftName = driveDetailsPayment3leftName;
    this.driveDetailsPayment3leftValue = driveDetailsPayment3leftValue;
    this.driveDetailsPayment3rightCurrency = driveDetailsPayment3rightCurrency;
    this.driveDetailsPayment3rightName = driveDetailsPayment3rightName;
    this.driveDetailsPayment3rightValue = driveDetailsPayment3rightValue;
    this.driveDetailsRating = driveDetailsRating;
    this.driveDetailsRatingContainerClickCatcher = driveDetailsRatingContainerClickCatcher;
    this.driveDetailsReceiptNote = driveDetailsReceiptNote;
    this.driveDetailsRoot = driveDetailsRoot;
    this.driveDetailsSeparatorTitlePayment = driveDetailsSeparatorTitlePayment;
    this.driveDetailsSeparatorTitleReceipt = driveDetailsSeparatorTitleReceipt;
    this.driveDetailsSeparatorTitleService = driveDetailsSeparatorTitleService;
    this.driveDetailsSeparatorTitleTaxiinfo = driveDetailsSeparatorTitleTaxiinfo;
    this.driveDetailsSeparatorTop = driveDetailsSeparatorTop;
    this.driveDetailsStartName = driveDetailsStartName;
    this.driveDetailsStartValue = driveDetailsStartValue;
    this.driveDetailsTitle = driveDetailsTitle;
    this.driveDetailsTitleLayout = driveDetailsTitleLayout;
    this.driveDetailsTitlePayment = driveDetailsTitlePayment;
    this.driveDetailsTitleService = driveDetailsTitleService;
    this.driveDetailsTitleTaxiinfo = driveDetailsTitleTaxiinfo;
    this.driveDetailsTrash = driveDetailsTrash;
    this.leftColoredBorderLine = leftColoredBorderLine;
  }

  /**
   * Meets the ViewBinding contract with the more specific CardView return type, so callers need no
   * cast to use card methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a view that has no parent yet. It delegates with a null parent and
   * attachToParent false, so the root gets no layout params from a parent and the caller must add
   * it to a container.
   */
  @NonNull
  public static DriveListEntryDetailsExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent, even
   * when nothing is attached. If attachToParent is true, parent must be non-null, because it is
   * dereferenced directly below.
   */
  @NonNull
  public static DriveListEntryDetailsExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so inflate returns the
    // layout root itself. With attachToRoot true the inflater would return the parent instead, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.drive_list_entry_details_extended, parent, false);
    // The view is added to parent before bind runs, so if bind throws, the view stays attached
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks a required id, so inflate never returns a partial
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already built, such as a reused item view, but it must be the
   * layout's root itself. The root is cast to CardView, so a root of another class fails with
   * ClassCastException once the ab_address lookup has passed.
   */
  @NonNull
  public static DriveListEntryDetailsExtendedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // A labeled block used as a forward jump. A break lands just after the block, on the error
    // path, while success leaves through the return inside it, so the throw is reached only after
    // a failed lookup.
    missingId: {
      // Each step stores the id in the shared variable before searching, so when a break happens,
      // id still names the view that failed. Swapping these two lines would report the previous id
      // instead.
      id = R.id.ab_address;
      View abAddress = rootView.findViewById(id);
      if (abAddress == null) {
        break missingId;
      }
      // Only the ab_address view is handed over, so finding its inner widgets is left to
      // DriveDetailsInnerViewAbAddressBinding.
      DriveDetailsInnerViewAbAddressBinding binding_abAddress = DriveDetailsInnerViewAbAddressBinding.bind(abAddress);

      // No search here: the root itself is the card, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      CardView cardListEntry = (CardView) rootView;

      // findViewById checks the root and all of its descendants, so an id only needs to exist
      // somewhere in the tree. If the same id appears twice, whichever match the search returns
      // first is bound.
      id = R.id.drive_details_ablayout;
      RelativeLayout driveDetailsAblayout = rootView.findViewById(id);
      if (driveDetailsAblayout == null) {
        break missingId;
      }

      id = R.id.drive_details_btn_container;
      LinearLayout driveDetailsBtnContainer = rootView.findViewById(id);
      if (driveDetailsBtnContainer == null) {
        break missingId;
      }

      id = R.id.drive_details_btn_receipt;
      Button driveDetailsBtnReceipt = rootView.findViewById(id);
      if (driveDetailsBtnReceipt == null) {
        break missingId;
      }

      id = R.id.drive_details_cabid_name;
      TextView driveDetailsCabidName = rootView.findViewById(id);
      if (driveDetailsCabidName == null) {
        break missingId;
      }

      id = R.id.drive_details_cabid_value;
      TextView driveDetailsCabidValue = rootView.findViewById(id);
      if (driveDetailsCabidValue == null) {
        break missingId;
      }

      id = R.id.drive_details_central_logo;
      ImageView driveDetailsCentralLogo = rootView.findViewById(id);
      if (driveDetailsCentralLogo == null) {
        break missingId;
      }

      id = R.id.drive_details_date;
      TextView driveDetailsDate = rootView.findViewById(id);
      if (driveDetailsDate == null) {
        break missingId;
      }

      id = R.id.drive_details_distance_name;
      TextView driveDetailsDistanceName = rootView.findViewById(id);
      if (driveDetailsDistanceName == null) {
        break missingId;
      }

      id = R.id.drive_details_distance_value;
      TextView driveDetailsDistanceValue = rootView.findViewById(id);
      if (driveDetailsDistanceValue == null) {
        break missingId;
      }

      id = R.id.drive_details_driverid_name;
      TextView driveDetailsDriveridName = rootView.findViewById(id);
      if (driveDetailsDriveridName == null) {
        break missingId;
      }

      id = R.id.drive_details_driverid_value;
      TextView driveDetailsDriveridValue = rootView.findViewById(id);
      if (driveDetailsDriveridValue == null) {
        break missingId;
      }

      id = R.id.drive_details_duration_name;
      TextView driveDetailsDurationName = rootView.findViewById(id);
      if (driveDetailsDurationName == null) {
        break missingId;
      }

      id = R.id.drive_details_duration_value;
      TextView driveDetailsDurationValue = rootView.findViewById(id);
      if (driveDetailsDurationValue == null) {
        break missingId;
      }

      id = R.id.drive_details_end_name;
      TextView driveDetailsEndName = rootView.findViewById(id);
      if (driveDetailsEndName == null) {
        break missingId;
      }

      id = R.id.drive_details_end_value;
      TextView driveDetailsEndValue = rootView.findViewById(id);
      if (driveDetailsEndValue == null) {
        break missingId;
      }

      id = R.id.drive_details_map;
      RelativeLayout driveDetailsMap = rootView.findViewById(id);
      if (driveDetailsMap == null) {
        break missingId;
      }

      id = R.id.drive_details_map_click;
      View driveDetailsMapClick = rootView.findViewById(id);
      if (driveDetailsMapClick == null) {
        break missingId;
      }

      id = R.id.drive_details_map_container;
      FrameLayout driveDetailsMapContainer = rootView.findViewById(id);
      if (driveDetailsMapContainer == null) {
        break missingId;
      }

      id = R.id.drive_details_map_image;
      CacheableImageView driveDetailsMapImage = rootView.findViewById(id);
      if (driveDetailsMapImage == null) {
        break missingId;
      }

      id = R.id.drive_details_map_internet_not_available;
      TextView driveDetailsMapInternetNotAvailable = rootView.findViewById(id);
      if (driveDetailsMapInternetNotAvailable == null) {
        break missingId;
      }

      id = R.id.drive_details_map_no_data;
      RelativeLayout driveDetailsMapNoData = rootView.findViewById(id);
      if (driveDetailsMapNoData == null) {
        break missingId;
      }

      // Lookups run in the order written, so if two views are absent, only the earlier one in this
      // sequence is named. For example, if this id is absent, every later lookup is skipped and
      // the message ends with a name of the form
      // package:id/drive_details_payment_1left_price_currency.
      id = R.id.drive_details_payment_1left_price_currency;
      TextView driveDetailsPayment1leftPriceCurrency = rootView.findViewById(id);
      if (driveDetailsPayment1leftPriceCurrency == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_1left_price_name;
      TextView driveDetailsPayment1leftPriceName = rootView.findViewById(id);
      if (driveDetailsPayment1leftPriceName == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_1left_price_value;
      TextView driveDetailsPayment1leftPriceValue = rootView.findViewById(id);
      if (driveDetailsPayment1leftPriceValue == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_1right_currency;
      TextView driveDetailsPayment1rightCurrency = rootView.findViewById(id);
      if (driveDetailsPayment1rightCurrency == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_1right_name;
      TextView driveDetailsPayment1rightName = rootView.findViewById(id);
      if (driveDetailsPayment1rightName == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_1right_value;
      TextView driveDetailsPayment1rightValue = rootView.findViewById(id);
      if (driveDetailsPayment1rightValue == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_2left_currency;
      TextView driveDetailsPayment2leftCurrency = rootView.findViewById(id);
      if (driveDetailsPayment2leftCurrency == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_2left_name;
      TextView driveDetailsPayment2leftName = rootView.findViewById(id);
      if (driveDetailsPayment2leftName == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_2left_value;
      TextView driveDetailsPayment2leftValue = rootView.findViewById(id);
      if (driveDetailsPayment2leftValue == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_2right_currency;
      TextView driveDetailsPayment2rightCurrency = rootView.findViewById(id);
      if (driveDetailsPayment2rightCurrency == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_2right_name;
      TextView driveDetailsPayment2rightName = rootView.findViewById(id);
      if (driveDetailsPayment2rightName == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_2right_value;
      TextView driveDetailsPayment2rightValue = rootView.findViewById(id);
      if (driveDetailsPayment2rightValue == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_3left_currency;
      TextView driveDetailsPayment3leftCurrency = rootView.findViewById(id);
      if (driveDetailsPayment3leftCurrency == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_3left_name;
      TextView driveDetailsPayment3leftName = rootView.findViewById(id);
      if (driveDetailsPayment3leftName == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_3left_value;
      TextView driveDetailsPayment3leftValue = rootView.findViewById(id);
      if (driveDetailsPayment3leftValue == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_3right_currency;
      TextView driveDetailsPayment3rightCurrency = rootView.findViewById(id);
      if (driveDetailsPayment3rightCurrency == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_3right_name;
      TextView driveDetailsPayment3rightName = rootView.findViewById(id);
      if (driveDetailsPayment3rightName == null) {
        break missingId;
      }

      id = R.id.drive_details_payment_3right_value;
      TextView driveDetailsPayment3rightValue = rootView.findViewById(id);
      if (driveDetailsPayment3rightValue == null) {
        break missingId;
      }

      id = R.id.drive_details_rating;
      RatingBar driveDetailsRating = rootView.findViewById(id);
      if (driveDetailsRating == null) {
        break missingId;
      }

      // Only the id is checked here. Click state and listeners for this container are not set by
      // bind and must be added by the caller.
      id = R.id.drive_details_rating_container_click_catcher;
      LinearLayout driveDetailsRatingContainerClickCatcher = rootView.findViewById(id);
      if (driveDetailsRatingContainerClickCatcher == null) {
        break missingId;
      }

      id = R.id.drive_details_receipt_note;
      TextView driveDetailsReceiptNote = rootView.findViewById(id);
      if (driveDetailsReceiptNote == null) {
        break missingId;
      }

      // drive_details_root is a child found by id. It is a different object from the CardView root
      // held in rootView, despite the similar name.
      id = R.id.drive_details_root;
      RelativeLayout driveDetailsRoot = rootView.findViewById(id);
      if (driveDetailsRoot == null) {
        break missingId;
      }

      id = R.id.drive_details_separator_title_payment;
      View driveDetailsSeparatorTitlePayment = rootView.findViewById(id);
      if (driveDetailsSeparatorTitlePayment == null) {
        break missingId;
      }

      id = R.id.drive_details_separator_title_receipt;
      View driveDetailsSeparatorTitleReceipt = rootView.findViewById(id);
      if (driveDetailsSeparatorTitleReceipt == null) {
        break missingId;
      }

      id = R.id.drive_details_separator_title_service;
      View driveDetailsSeparatorTitleService = rootView.findViewById(id);
      if (driveDetailsSeparatorTitleService == null) {
        break missingId;
      }

      id = R.id.drive_details_separator_title_taxiinfo;
      View driveDetailsSeparatorTitleTaxiinfo = rootView.findViewById(id);
      if (driveDetailsSeparatorTitleTaxiinfo == null) {
        break missingId;
      }

      id = R.id.drive_details_separator_top;
      View driveDetailsSeparatorTop = rootView.findViewById(id);
      if (driveDetailsSeparatorTop == null) {
        break missingId;
      }

      id = R.id.drive_details_start_name;
      TextView driveDetailsStartName = rootView.findViewById(id);
      if (driveDetailsStartName == null) {
        break missingId;
      }

      id = R.id.drive_details_start_value;
      TextView driveDetailsStartValue = rootView.findViewById(id);
      if (driveDetailsStartValue == null) {
        break missingId;
      }

      id = R.id.drive_details_title;
      TextView driveDetailsTitle = rootView.findViewById(id);
      if (driveDetailsTitle == null) {
        break missingId;
      }

      id = R.id.drive_details_title_layout;
      RelativeLayout driveDetailsTitleLayout = rootView.findViewById(id);
      if (driveDetailsTitleLayout == null) {
        break missingId;
      }

      id = R.id.drive_details_title_payment;
      TextView driveDetailsTitlePayment = rootView.findViewById(id);
      if (driveDetailsTitlePayment == null) {
        break missingId;
      }

      id = R.id.drive_details_title_service;
      TextView driveDetailsTitleService = rootView.findViewById(id);
      if (driveDetailsTitleService == null) {
        break missingId;
      }

      id = R.id.drive_details_title_taxiinfo;
      TextView driveDetailsTitleTaxiinfo = rootView.findViewById(id);
      if (driveDetailsTitleTaxiinfo == null) {
        break missingId;
      }

      id = R.id.drive_details_trash;
      ImageButton driveDetailsTrash = rootView.findViewById(id);
      if (driveDetailsTrash == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required id in the tree resolved to a
      // non-null view.
      id = R.id.left_colored_border_line;
      ImageView leftColoredBorderLine = rootView.findViewById(id);
      if (leftColoredBorderLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast here as well,
      // giving the same object already held in cardListEntry.
      return new DriveListEntryDetailsExtendedBinding((CardView) rootView, binding_abAddress,
          cardListEntry, driveDetailsAblayout, driveDetailsBtnContainer, driveDetailsBtnReceipt,
          driveDetailsCabidName, driveDetailsCabidValue, driveDetailsCentralLogo, driveDetailsDate,
          driveDetailsDistanceName, driveDetailsDistanceValue, driveDetailsDriveridName,
          driveDetailsDriveridValue, driveDetailsDurationName, driveDetailsDurationValue,
          driveDetailsEndName, driveDetailsEndValue, driveDetailsMap, driveDetailsMapClick,
          driveDetailsMapContainer, driveDetailsMapImage, driveDetailsMapInternetNotAvailable,
          driveDetailsMapNoData, driveDetailsPayment1leftPriceCurrency,
          driveDetailsPayment1leftPriceName, driveDetailsPayment1leftPriceValue,
          driveDetailsPayment1rightCurrency, driveDetailsPayment1rightName,
          driveDetailsPayment1rightValue, driveDetailsPayment2leftCurrency,
          driveDetailsPayment2leftName, driveDetailsPayment2leftValue,
          driveDetailsPayment2rightCurrency, driveDetailsPayment2rightName,
          driveDetailsPayment2rightValue, driveDetailsPayment3leftCurrency,
          driveDetailsPayment3leftName, driveDetailsPayment3leftValue,
          driveDetailsPayment3rightCurrency, driveDetailsPayment3rightName,
          driveDetailsPayment3rightValue, driveDetailsRating, driveDetailsRatingContainerClickCatcher,
          driveDetailsReceiptNote, driveDetailsRoot, driveDetailsSeparatorTitlePayment,
          driveDetailsSeparatorTitleReceipt, driveDetailsSeparatorTitleService,
          driveDetailsSeparatorTitleTaxiinfo, driveDetailsSeparatorTop, driveDetailsStartName,
          driveDetailsStartValue, driveDetailsTitle, driveDetailsTitleLayout,
          driveDetailsTitlePayment, driveDetailsTitleService, driveDetailsTitleTaxiinfo,
          driveDetailsTrash, leftColoredBorderLine);
    }
    // Reached only through a break, when id holds the value last assigned, which belongs to the
    // failing lookup. getResourceName turns it into package:type/entry text, for example ending in
    // id/drive_details_trash when the trash button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws Resources.NotFoundException, so concat never
    // receives null. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
