/*
 * Maps Android layout resource ids to binding classes that wrap an inflated layout, and maps a
 * root view's tag string back to its layout id. A static SparseIntArray turns each R.layout id
 * into a local number from 1 to 119. getDataBinder switches on that number, checks the root view's
 * tag against the one tag accepted for that layout, and constructs the matching binding around the
 * view. getLayoutId reverses a tag string to an R.layout id through a HashMap that is built on
 * first use, and convertBrIdToString turns a binding variable id from 0 to 50 into its name.
 * collectDependencies returns three further mappers from libraries, created anew on each call.
 */
package dk.pelvezo.androidbooking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.databinding.AddressDestinationBindingImpl;
import dk.pelvezo.androidbooking.databinding.AddressPickupBindingImpl;
import dk.pelvezo.androidbooking.databinding.AndroidBookingMapBindingImpl;
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBindingImpl;
import dk.pelvezo.androidbooking.databinding.BusyBindingImpl;
import dk.pelvezo.androidbooking.databinding.CentralsBindingImpl;
import dk.pelvezo.androidbooking.databinding.ChoosePaymentActivityBindingImpl;
import dk.pelvezo.androidbooking.databinding.ChoosePaymentCardListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.DriveListBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainActiveTripsBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainActiveTripsListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainAddressSelectorBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainAddressSelectorListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainBusyBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainCentralSelectorBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainCentralSelectorListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainHeaderBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainHeaderNoCentralsBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCategoryItemBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCategorySelectorBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressSmallBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonFlightBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonOrderHeaderProgressBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderLater2ChooseDateBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderLater3ChooseProductBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderLater3RidesharingInfoMessageBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderLater4ChooseFlightBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderLater4ChooseFlightListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderLater5ApproveRideSharingBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderNow1BindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderNow3MainComponentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderPriceSpecificationBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderProductComponentItemBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderProductComponentListBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderStartBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainPaymentSelectorBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainPaymentSelectorListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBooking1PrebookedBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBooking1WaitingBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedCarAnimationBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedExtensionBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainValidatePhoneBindingImpl;
import dk.pelvezo.androidbooking.databinding.MainValidatePhoneKeyBindingImpl;
import dk.pelvezo.androidbooking.databinding.MapOnReceiptBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuCommonBookingListBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuCommonBookingListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuEditTextLineBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuPaymentCardBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuPaymentCardListBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuPaymentCardListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuPreBookingBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileAddTaxinetAccountBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileChangeEmailBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileChangePasswordBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileRegistrationBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileRegistrationCreateAccountBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuReceiptBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuTopBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneContentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyContentBindingImpl;
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeySuccessBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldMainRidesharingIntroButtonBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileAddTaxinetBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileEditPaymentCardBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileEditTaxinetAccountBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfilePaymentCardsBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfilePaymentCardsListEntryBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfilePaymentCardsListEntryEmptyBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginLessMarginBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginTinyForChoosePaymentBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileUserBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileUserEditEmailBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileUserEditPasswordBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileUserLine100BindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileUserLine110BindingImpl;
import dk.pelvezo.androidbooking.databinding.OldProfileUserLineBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationCompleteBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationCountryCodePickerBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationCreateUserBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationForgotPasswordBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationLoginBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationPasswordResetCompleteBindingImpl;
import dk.pelvezo.androidbooking.databinding.OldRegistrationStartBindingImpl;
import dk.pelvezo.androidbooking.databinding.OrderBindingImpl;
import dk.pelvezo.androidbooking.databinding.OrderHeaderBindingImpl;
import dk.pelvezo.androidbooking.databinding.OrderMapButtonsBindingImpl;
import dk.pelvezo.androidbooking.databinding.PhoneRegistrationBindingImpl;
import dk.pelvezo.androidbooking.databinding.PhoneRegistrationValidationCodeBindingImpl;
import dk.pelvezo.androidbooking.databinding.PickupTimeBindingImpl;
import dk.pelvezo.androidbooking.databinding.RidesharingCreateBindingImpl;
import dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBindingImpl;
import dk.pelvezo.androidbooking.databinding.RidesharingFlightPlansBindingImpl;
import dk.pelvezo.androidbooking.databinding.RidesharingFlightPlansListEntryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: the three lookup tables are static, so every instance answers
 * identically and the methods need no particular call order. INTERNAL_LAYOUT_ID_LOOKUP is filled
 * when this class is initialized, before any method body can run. The two nested holder classes
 * are initialized only when their sKeys field is first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not a layout of this table". If any constant were 0,
   * its layout would look absent and getDataBinder would return null for it instead of building a
   * binding.
   */
  private static final int LAYOUT_ADDRESSDESTINATION = 1;

  /**
   * Each constant is one greater than the one before, in the alphabetical order of the layout
   * names. The last one, LAYOUT_RIDESHARINGFLIGHTPLANSLISTENTRY, therefore equals 119, the number
   * of layouts in the table. The values only have to be distinct and positive: they are private
   * and are used only as table values and switch labels.
   */
  private static final int LAYOUT_ADDRESSPICKUP = 2;

  /**
   * These numbers do not depend on the R.layout ids. R.layout.android_booking_map can hold any
   * resource value, while its local number here is fixed at 3 and serves only to pick a case in
   * the switch.
   */
  private static final int LAYOUT_ANDROIDBOOKINGMAP = 3;

  private static final int LAYOUT_ANDROIDBOOKINGOLD = 4;

  private static final int LAYOUT_BUSY = 5;

  private static final int LAYOUT_CENTRALS = 6;

  private static final int LAYOUT_CHOOSEPAYMENTACTIVITY = 7;

  private static final int LAYOUT_CHOOSEPAYMENTCARDLISTENTRY = 8;

  private static final int LAYOUT_DRIVELIST = 9;

  /**
   * LAYOUT_MAIN is 10 and sits between drive_list (9) and main_active_trips (11). Alphabetical
   * order puts the bare name main ahead of every longer name that starts with main_.
   */
  private static final int LAYOUT_MAIN = 10;

  private static final int LAYOUT_MAINACTIVETRIPS = 11;

  private static final int LAYOUT_MAINACTIVETRIPSLISTENTRY = 12;

  private static final int LAYOUT_MAINADDRESSSELECTOR = 13;

  private static final int LAYOUT_MAINADDRESSSELECTORLISTENTRY = 14;

  /**
   * main_busy gets 15, while the similar-looking busy layout has 5. They are separate layouts with
   * separate bindings and separate tags, so neither number can stand in for the other.
   */
  private static final int LAYOUT_MAINBUSY = 15;

  private static final int LAYOUT_MAINCENTRALSELECTOR = 16;

  private static final int LAYOUT_MAINCENTRALSELECTORLISTENTRY = 17;

  private static final int LAYOUT_MAINEXTENSIONCOMPONENTTOP = 18;

  private static final int LAYOUT_MAINHEADER = 19;

  private static final int LAYOUT_MAINHEADERNOCENTRALS = 20;

  private static final int LAYOUT_MAINORDERCATEGORYITEM = 21;

  private static final int LAYOUT_MAINORDERCATEGORYSELECTOR = 22;

  /**
   * The main_order_common_ layouts form one run from 23 to 34 because they share a prefix and sort
   * together. The number tells nothing about a layout beyond its position in that sorted list.
   */
  private static final int LAYOUT_MAINORDERCOMMONADDRESS = 23;

  private static final int LAYOUT_MAINORDERCOMMONADDRESSSMALL = 24;

  private static final int LAYOUT_MAINORDERCOMMONDATETIME = 25;

  private static final int LAYOUT_MAINORDERCOMMONDOUBLEDATETIME = 26;

  private static final int LAYOUT_MAINORDERCOMMONDOUBLEINFO = 27;

  private static final int LAYOUT_MAINORDERCOMMONFLIGHT = 28;

  private static final int LAYOUT_MAINORDERCOMMONINFO = 29;

  private static final int LAYOUT_MAINORDERCOMMONINFOWITHCENTRAL = 30;

  private static final int LAYOUT_MAINORDERCOMMONINFOWITHICON = 31;

  private static final int LAYOUT_MAINORDERCOMMONORDERHEADERPROGRESS = 32;

  private static final int LAYOUT_MAINORDERCOMMONPAYMENTMETHOD = 33;

  private static final int LAYOUT_MAINORDERCOMMONPRICE = 34;

  /**
   * The digits inside names such as main_order_later_2_choose_date are part of the layout name and
   * bear no relation to the value. This constant is 35, and the later_3, later_4 and later_5
   * layouts follow at 36 to 40.
   */
  private static final int LAYOUT_MAINORDERLATER2CHOOSEDATE = 35;

  private static final int LAYOUT_MAINORDERLATER3CHOOSEPRODUCT = 36;

  private static final int LAYOUT_MAINORDERLATER3RIDESHARINGINFOMESSAGE = 37;

  private static final int LAYOUT_MAINORDERLATER4CHOOSEFLIGHT = 38;

  private static final int LAYOUT_MAINORDERLATER4CHOOSEFLIGHTLISTENTRY = 39;

  private static final int LAYOUT_MAINORDERLATER5APPROVERIDESHARING = 40;

  /**
   * main_order_now_1 (41) comes before main_order_now_1_choose_destination_main_component (42)
   * because the shorter name is a prefix of the longer one. The now_3 layouts then follow directly
   * at 43 and 44.
   */
  private static final int LAYOUT_MAINORDERNOW1 = 41;

  private static final int LAYOUT_MAINORDERNOW1CHOOSEDESTINATIONMAINCOMPONENT = 42;

  private static final int LAYOUT_MAINORDERNOW3CHOOSEPRODUCTANDPAYMENT = 43;

  private static final int LAYOUT_MAINORDERNOW3MAINCOMPONENT = 44;

  private static final int LAYOUT_MAINORDERPICKUPCOMMENT = 45;

  private static final int LAYOUT_MAINORDERPRICESPECIFICATION = 46;

  private static final int LAYOUT_MAINORDERPRODUCTCOMPONENT = 47;

  private static final int LAYOUT_MAINORDERPRODUCTCOMPONENTITEM = 48;

  private static final int LAYOUT_MAINORDERPRODUCTCOMPONENTLIST = 49;

  private static final int LAYOUT_MAINORDERSTART = 50;

  private static final int LAYOUT_MAINORDERSTARTINTERNETNOTAVAILABLE = 51;

  private static final int LAYOUT_MAINORDERSWIPECOMPONENT = 52;

  private static final int LAYOUT_MAINPAYMENTSELECTOR = 53;

  private static final int LAYOUT_MAINPAYMENTSELECTORLISTENTRY = 54;

  /**
   * The main_track_booking_ layouts take 55 to 61: the two _1 layouts first, then the four
   * _2_car_assigned layouts, then the debug button. Digits sort before letters, which keeps the
   * debug_button name last in the run.
   */
  private static final int LAYOUT_MAINTRACKBOOKING1PREBOOKED = 55;

  private static final int LAYOUT_MAINTRACKBOOKING1WAITING = 56;

  /**
   * The four main_track_booking_2_car_assigned layouts take 57 to 60: the bare name first, then
   * the _car_animation, _extension and _main variants in alphabetical order.
   */
  private static final int LAYOUT_MAINTRACKBOOKING2CARASSIGNED = 57;

  private static final int LAYOUT_MAINTRACKBOOKING2CARASSIGNEDCARANIMATION = 58;

  private static final int LAYOUT_MAINTRACKBOOKING2CARASSIGNEDEXTENSION = 59;

  private static final int LAYOUT_MAINTRACKBOOKING2CARASSIGNEDMAIN = 60;

  private static final int LAYOUT_MAINTRACKBOOKINGDEBUGBUTTON = 61;

  private static final int LAYOUT_MAINVALIDATEPHONE = 62;

  private static final int LAYOUT_MAINVALIDATEPHONEKEY = 63;

  /**
   * map_on_receipt sorts after every main_ name because its third letter, p, comes after i. That
   * is why it lands at 64, between the main_validate_phone_key entry and the menu_ block.
   */
  private static final int LAYOUT_MAPONRECEIPT = 64;

  /**
   * The menu_ layouts form one run from 65 to 86, ending with menu_validate_phone_key_success.
   * Within the run, menu_pre_booking comes before menu_profile because e sorts before o.
   */
  private static final int LAYOUT_MENUCOMMONBOOKINGLIST = 65;

  private static final int LAYOUT_MENUCOMMONBOOKINGLISTENTRY = 66;

  private static final int LAYOUT_MENUEDITTEXTLINE = 67;

  private static final int LAYOUT_MENUPAYMENTCARD = 68;

  private static final int LAYOUT_MENUPAYMENTCARDLIST = 69;

  private static final int LAYOUT_MENUPAYMENTCARDLISTENTRY = 70;

  private static final int LAYOUT_MENUPREBOOKING = 71;

  private static final int LAYOUT_MENUPROFILE = 72;

  private static final int LAYOUT_MENUPROFILEADDTAXINETACCOUNT = 73;

  private static final int LAYOUT_MENUPROFILECHANGEEMAIL = 74;

  private static final int LAYOUT_MENUPROFILECHANGEPASSWORD = 75;

  private static final int LAYOUT_MENUPROFILEREGISTRATION = 76;

  private static final int LAYOUT_MENUPROFILEREGISTRATIONCREATEACCOUNT = 77;

  private static final int LAYOUT_MENUPROFILESHOWTAXINETACCOUNT = 78;

  private static final int LAYOUT_MENUPROFILESHOWTAXINETACCOUNTLINE = 79;

  private static final int LAYOUT_MENURECEIPT = 80;

  private static final int LAYOUT_MENUTOP = 81;

  private static final int LAYOUT_MENUVALIDATEPHONE = 82;

  private static final int LAYOUT_MENUVALIDATEPHONECONTENT = 83;

  private static final int LAYOUT_MENUVALIDATEPHONEKEY = 84;

  private static final int LAYOUT_MENUVALIDATEPHONEKEYCONTENT = 85;

  private static final int LAYOUT_MENUVALIDATEPHONEKEYSUCCESS = 86;

  /**
   * The old_ layouts form one run from 87 to 109: old_main, then old_profile, then
   * old_registration, each group sorted by the rest of its name.
   */
  private static final int LAYOUT_OLDMAINRIDESHARINGINTROBUTTON = 87;

  private static final int LAYOUT_OLDPROFILEADDTAXINET = 88;

  private static final int LAYOUT_OLDPROFILEEDITPAYMENTCARD = 89;

  private static final int LAYOUT_OLDPROFILEEDITTAXINETACCOUNT = 90;

  private static final int LAYOUT_OLDPROFILEPAYMENTCARDS = 91;

  private static final int LAYOUT_OLDPROFILEPAYMENTCARDSLISTENTRY = 92;

  private static final int LAYOUT_OLDPROFILEPAYMENTCARDSLISTENTRYEMPTY = 93;

  private static final int LAYOUT_OLDPROFILESUBVIEWLOGIN = 94;

  private static final int LAYOUT_OLDPROFILESUBVIEWLOGINLESSMARGIN = 95;

  private static final int LAYOUT_OLDPROFILESUBVIEWLOGINTINYFORCHOOSEPAYMENT = 96;

  private static final int LAYOUT_OLDPROFILEUSER = 97;

  private static final int LAYOUT_OLDPROFILEUSEREDITEMAIL = 98;

  private static final int LAYOUT_OLDPROFILEUSEREDITPASSWORD = 99;

  /**
   * Name and value diverge here. LAYOUT_OLDPROFILEUSERLINE is 100, while
   * LAYOUT_OLDPROFILEUSERLINE100 is 101 and LAYOUT_OLDPROFILEUSERLINE110 is 102. The 100 and 110
   * in the names come from the layout names old_profile_user_line_100 and
   * old_profile_user_line_110, not from these numbers.
   */
  private static final int LAYOUT_OLDPROFILEUSERLINE = 100;

  private static final int LAYOUT_OLDPROFILEUSERLINE100 = 101;

  private static final int LAYOUT_OLDPROFILEUSERLINE110 = 102;

  private static final int LAYOUT_OLDREGISTRATIONCOMPLETE = 103;

  private static final int LAYOUT_OLDREGISTRATIONCOUNTRYCODEPICKER = 104;

  private static final int LAYOUT_OLDREGISTRATIONCREATEUSER = 105;

  private static final int LAYOUT_OLDREGISTRATIONFORGOTPASSWORD = 106;

  private static final int LAYOUT_OLDREGISTRATIONLOGIN = 107;

  private static final int LAYOUT_OLDREGISTRATIONPASSWORDRESETCOMPLETE = 108;

  private static final int LAYOUT_OLDREGISTRATIONSTART = 109;

  /**
   * The bare name order sorts ahead of order_header and order_map_buttons, so those three take 110
   * to 112 in that order.
   */
  private static final int LAYOUT_ORDER = 110;

  private static final int LAYOUT_ORDERHEADER = 111;

  private static final int LAYOUT_ORDERMAPBUTTONS = 112;

  private static final int LAYOUT_PHONEREGISTRATION = 113;

  private static final int LAYOUT_PHONEREGISTRATIONVALIDATIONCODE = 114;

  private static final int LAYOUT_PICKUPTIME = 115;

  private static final int LAYOUT_RIDESHARINGCREATE = 116;

  private static final int LAYOUT_RIDESHARINGCREATELINE = 117;

  private static final int LAYOUT_RIDESHARINGFLIGHTPLANS = 118;

  /**
   * Highest local number. A new layout needs all of the following: a new constant above 119, an
   * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry
   * in InnerLayoutIdLookup. If the table entry is missing, getDataBinder returns null for that
   * layout even though a case exists for it.
   */
  private static final int LAYOUT_RIDESHARINGFLIGHTPLANSLISTENTRY = 119;

  /**
   * Maps each R.layout resource id to its local number. The initial capacity of 119 matches the
   * 119 puts below, so filling the table does not grow its backing arrays. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so each lookup in getDataBinder takes about
   * seven comparisons for 119 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Runs once when the class is initialized, so the table is complete before either
    // getDataBinder overload reads it. Example: R.layout.address_destination is stored with value
    // 1, so a later get with that resource id yields 1, which selects the first case of the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_destination, LAYOUT_ADDRESSDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_pickup, LAYOUT_ADDRESSPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.android_booking_map, LAYOUT_ANDROIDBOOKINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.android_booking_old, LAYOUT_ANDROIDBOOKINGOLD);
    // The order of these puts does not affect lookups, because SparseIntArray places each key by
    // its numeric resource id, whatever the order of the lines here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.busy, LAYOUT_BUSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centrals, LAYOUT_CENTRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_payment_activity, LAYOUT_CHOOSEPAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_payment_card_list_entry, LAYOUT_CHOOSEPAYMENTCARDLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_list, LAYOUT_DRIVELIST);
    // R.layout.main maps to 10. For that number, getDataBinder then accepts only the exact tag
    // layout/main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_active_trips, LAYOUT_MAINACTIVETRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_active_trips_list_entry, LAYOUT_MAINACTIVETRIPSLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_address_selector, LAYOUT_MAINADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_address_selector_list_entry, LAYOUT_MAINADDRESSSELECTORLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_busy, LAYOUT_MAINBUSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_central_selector, LAYOUT_MAINCENTRALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_central_selector_list_entry, LAYOUT_MAINCENTRALSELECTORLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_extension_component_top, LAYOUT_MAINEXTENSIONCOMPONENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header, LAYOUT_MAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header_no_centrals, LAYOUT_MAINHEADERNOCENTRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_category_item, LAYOUT_MAINORDERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_category_selector, LAYOUT_MAINORDERCATEGORYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_address, LAYOUT_MAINORDERCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_address_small, LAYOUT_MAINORDERCOMMONADDRESSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_date_time, LAYOUT_MAINORDERCOMMONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_double_date_time, LAYOUT_MAINORDERCOMMONDOUBLEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_double_info, LAYOUT_MAINORDERCOMMONDOUBLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_flight, LAYOUT_MAINORDERCOMMONFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_info, LAYOUT_MAINORDERCOMMONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_info_with_central, LAYOUT_MAINORDERCOMMONINFOWITHCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_info_with_icon, LAYOUT_MAINORDERCOMMONINFOWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_order_header_progress, LAYOUT_MAINORDERCOMMONORDERHEADERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_payment_method, LAYOUT_MAINORDERCOMMONPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_common_price, LAYOUT_MAINORDERCOMMONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_later_2_choose_date, LAYOUT_MAINORDERLATER2CHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_later_3_choose_product, LAYOUT_MAINORDERLATER3CHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_later_3_ridesharing_info_message, LAYOUT_MAINORDERLATER3RIDESHARINGINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_later_4_choose_flight, LAYOUT_MAINORDERLATER4CHOOSEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_later_4_choose_flight_list_entry, LAYOUT_MAINORDERLATER4CHOOSEFLIGHTLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_later_5_approve_ride_sharing, LAYOUT_MAINORDERLATER5APPROVERIDESHARING);
    // main_order_now_1 keeps its own trailing digit in the resource name. The tag that
    // getDataBinder checks for it adds a further _0 after that digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_now_1, LAYOUT_MAINORDERNOW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_now_1_choose_destination_main_component, LAYOUT_MAINORDERNOW1CHOOSEDESTINATIONMAINCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_now_3_choose_product_and_payment, LAYOUT_MAINORDERNOW3CHOOSEPRODUCTANDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_now_3_main_component, LAYOUT_MAINORDERNOW3MAINCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pickup_comment, LAYOUT_MAINORDERPICKUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_price_specification, LAYOUT_MAINORDERPRICESPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_product_component, LAYOUT_MAINORDERPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_product_component_item, LAYOUT_MAINORDERPRODUCTCOMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_product_component_list, LAYOUT_MAINORDERPRODUCTCOMPONENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_start, LAYOUT_MAINORDERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_start_internet_not_available, LAYOUT_MAINORDERSTARTINTERNETNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_swipe_component, LAYOUT_MAINORDERSWIPECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_payment_selector, LAYOUT_MAINPAYMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_payment_selector_list_entry, LAYOUT_MAINPAYMENTSELECTORLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_1_prebooked, LAYOUT_MAINTRACKBOOKING1PREBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_1_waiting, LAYOUT_MAINTRACKBOOKING1WAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_2_car_assigned, LAYOUT_MAINTRACKBOOKING2CARASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_2_car_assigned_car_animation, LAYOUT_MAINTRACKBOOKING2CARASSIGNEDCARANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_2_car_assigned_extension, LAYOUT_MAINTRACKBOOKING2CARASSIGNEDEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_2_car_assigned_main, LAYOUT_MAINTRACKBOOKING2CARASSIGNEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_track_booking_debug_button, LAYOUT_MAINTRACKBOOKINGDEBUGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_validate_phone, LAYOUT_MAINVALIDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_validate_phone_key, LAYOUT_MAINVALIDATEPHONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_on_receipt, LAYOUT_MAPONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_common_booking_list, LAYOUT_MENUCOMMONBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_common_booking_list_entry, LAYOUT_MENUCOMMONBOOKINGLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_edit_text_line, LAYOUT_MENUEDITTEXTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_payment_card, LAYOUT_MENUPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_payment_card_list, LAYOUT_MENUPAYMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_payment_card_list_entry, LAYOUT_MENUPAYMENTCARDLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_pre_booking, LAYOUT_MENUPREBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile, LAYOUT_MENUPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_add_taxinet_account, LAYOUT_MENUPROFILEADDTAXINETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_change_email, LAYOUT_MENUPROFILECHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_change_password, LAYOUT_MENUPROFILECHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_registration, LAYOUT_MENUPROFILEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_registration_create_account, LAYOUT_MENUPROFILEREGISTRATIONCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_show_taxinet_account, LAYOUT_MENUPROFILESHOWTAXINETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_show_taxinet_account_line, LAYOUT_MENUPROFILESHOWTAXINETACCOUNTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_receipt, LAYOUT_MENURECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_top, LAYOUT_MENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_validate_phone, LAYOUT_MENUVALIDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_validate_phone_content, LAYOUT_MENUVALIDATEPHONECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_validate_phone_key, LAYOUT_MENUVALIDATEPHONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_validate_phone_key_content, LAYOUT_MENUVALIDATEPHONEKEYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_validate_phone_key_success, LAYOUT_MENUVALIDATEPHONEKEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_main_ridesharing_intro_button, LAYOUT_OLDMAINRIDESHARINGINTROBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_add_taxinet, LAYOUT_OLDPROFILEADDTAXINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_edit_payment_card, LAYOUT_OLDPROFILEEDITPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_edit_taxinet_account, LAYOUT_OLDPROFILEEDITTAXINETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_payment_cards, LAYOUT_OLDPROFILEPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_payment_cards_list_entry, LAYOUT_OLDPROFILEPAYMENTCARDSLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_payment_cards_list_entry_empty, LAYOUT_OLDPROFILEPAYMENTCARDSLISTENTRYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_sub_view_login, LAYOUT_OLDPROFILESUBVIEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_sub_view_login_less_margin, LAYOUT_OLDPROFILESUBVIEWLOGINLESSMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_sub_view_login_tiny_for_choose_payment, LAYOUT_OLDPROFILESUBVIEWLOGINTINYFORCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_user, LAYOUT_OLDPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_user_edit_email, LAYOUT_OLDPROFILEUSEREDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_user_edit_password, LAYOUT_OLDPROFILEUSEREDITPASSWORD);
    // The three old_profile_user_line layouts map to 100, 101 and 102. Note that
    // R.layout.old_profile_user_line_100 maps to 101, not 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_user_line, LAYOUT_OLDPROFILEUSERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_user_line_100, LAYOUT_OLDPROFILEUSERLINE100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_profile_user_line_110, LAYOUT_OLDPROFILEUSERLINE110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_complete, LAYOUT_OLDREGISTRATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_country_code_picker, LAYOUT_OLDREGISTRATIONCOUNTRYCODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_create_user, LAYOUT_OLDREGISTRATIONCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_forgot_password, LAYOUT_OLDREGISTRATIONFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_login, LAYOUT_OLDREGISTRATIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_password_reset_complete, LAYOUT_OLDREGISTRATIONPASSWORDRESETCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_registration_start, LAYOUT_OLDREGISTRATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order, LAYOUT_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_header, LAYOUT_ORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_map_buttons, LAYOUT_ORDERMAPBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_registration, LAYOUT_PHONEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_registration_validation_code, LAYOUT_PHONEREGISTRATIONVALIDATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_time, LAYOUT_PICKUPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ridesharing_create, LAYOUT_RIDESHARINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ridesharing_create_line, LAYOUT_RIDESHARINGCREATELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ridesharing_flight_plans, LAYOUT_RIDESHARINGFLIGHTPLANS);
    // Last entry. After this block the table holds 119 keys, one for each LAYOUT_ constant, and
    // each value from 1 to 119 appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ridesharing_flight_plans_list_entry, LAYOUT_RIDESHARINGFLIGHTPLANSLISTENTRY);
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into a local
   * number; 0 means the layout is not listed, and the method returns null without reading the tag.
   * For a listed layout, the root view must carry a tag equal to the one string accepted for that
   * layout, or an exception is thrown. Otherwise a new binding is constructed from the given
   * component and view and returned. Nothing is cached, so two calls with the same view construct
   * two bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids, including 0 and negative values, come back as 0, which is the default
    // result of SparseIntArray.get(int).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 119, so a positive result proves the layout belongs to
    // this table. For any other layout the tag is never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once and held as an Object. It may be of any type, but only a String equal
      // to the expected text passes the checks below.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, whereas a wrong tag raises
      // IllegalArgumentException further down. Code that catches only IllegalArgumentException
      // will not catch this one; catching RuntimeException covers both, since
      // IllegalArgumentException is a subclass of it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through into the next. There is one
      // case for each of the 119 local numbers, so any positive number always meets a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSDESTINATION: {
          // The literal is on the left of equals, so a tag of any type can be compared without a
          // cast. The match must be exact: layout/address_destination_1, or a tag with extra
          // spaces, fails.
          if("layout/address_destination_0".equals(tag)) {
            // A new binding object is created on every successful call from the component and the
            // root view, and this class keeps no reference to it.
            return new AddressDestinationBindingImpl(component, view);
          }
          // The message appends the tag by string concatenation, which calls the tag's toString. A
          // non-String tag such as the Integer 5 therefore shows up as "Received: 5".
          throw new IllegalArgumentException("The tag for address_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSPICKUP: {
          if("layout/address_pickup_0".equals(tag)) {
            return new AddressPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDROIDBOOKINGMAP: {
          if("layout/android_booking_map_0".equals(tag)) {
            return new AndroidBookingMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for android_booking_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDROIDBOOKINGOLD: {
          if("layout/android_booking_old_0".equals(tag)) {
            return new AndroidBookingOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for android_booking_old is invalid. Received: " + tag);
        }
        // Worked example: for R.layout.busy the table yields 5 and this case is chosen. A root
        // view tagged layout/busy_0 produces a BusyBindingImpl. A root tagged layout/main_busy_0
        // reaches the throw below, since equals does not match substrings.
        case  LAYOUT_BUSY: {
          if("layout/busy_0".equals(tag)) {
            return new BusyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for busy is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTRALS: {
          if("layout/centrals_0".equals(tag)) {
            return new CentralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centrals is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPAYMENTACTIVITY: {
          if("layout/choose_payment_activity_0".equals(tag)) {
            return new ChoosePaymentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_payment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPAYMENTCARDLISTENTRY: {
          if("layout/choose_payment_card_list_entry_0".equals(tag)) {
            return new ChoosePaymentCardListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_payment_card_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVELIST: {
          if("layout/drive_list_0".equals(tag)) {
            return new DriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_list is invalid. Received: " + tag);
        }
        // The tag for main must be exactly layout/main_0. A view from main_header, whose tag is
        // layout/main_header_0, cannot pass here even though both names begin with main.
        case  LAYOUT_MAIN: {
          if("layout/main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVETRIPS: {
          if("layout/main_active_trips_0".equals(tag)) {
            return new MainActiveTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_active_trips is invalid. Received: " + tag);
        }
        // The list entry row has its own case and tag, separate from main_active_trips above.
        // Passing the row view together with the id of the enclosing list layout fails with
        // IllegalArgumentException.
        case  LAYOUT_MAINACTIVETRIPSLISTENTRY: {
          if("layout/main_active_trips_list_entry_0".equals(tag)) {
            return new MainActiveTripsListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_active_trips_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADDRESSSELECTOR: {
          if("layout/main_address_selector_0".equals(tag)) {
            return new MainAddressSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_address_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADDRESSSELECTORLISTENTRY: {
          if("layout/main_address_selector_list_entry_0".equals(tag)) {
            return new MainAddressSelectorListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_address_selector_list_entry is invalid. Received: " + tag);
        }
        // Only layout/main_busy_0 passes here. A view carrying the busy layout's tag,
        // layout/busy_0, is rejected with a message that names main_busy.
        case  LAYOUT_MAINBUSY: {
          if("layout/main_busy_0".equals(tag)) {
            return new MainBusyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_busy is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCENTRALSELECTOR: {
          if("layout/main_central_selector_0".equals(tag)) {
            return new MainCentralSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_central_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCENTRALSELECTORLISTENTRY: {
          if("layout/main_central_selector_list_entry_0".equals(tag)) {
            return new MainCentralSelectorListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_central_selector_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINEXTENSIONCOMPONENTTOP: {
          if("layout/main_extension_component_top_0".equals(tag)) {
            return new MainExtensionComponentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_extension_component_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHEADER: {
          if("layout/main_header_0".equals(tag)) {
            return new MainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header is invalid. Received: " + tag);
        }
        // main_header_no_centrals has its own binding class. A view tagged layout/main_header_0
        // sent with this resource id is rejected, and the message names main_header_no_centrals.
        case  LAYOUT_MAINHEADERNOCENTRALS: {
          if("layout/main_header_no_centrals_0".equals(tag)) {
            return new MainHeaderNoCentralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header_no_centrals is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCATEGORYITEM: {
          if("layout/main_order_category_item_0".equals(tag)) {
            return new MainOrderCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCATEGORYSELECTOR: {
          if("layout/main_order_category_selector_0".equals(tag)) {
            return new MainOrderCategorySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_category_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONADDRESS: {
          if("layout/main_order_common_address_0".equals(tag)) {
            return new MainOrderCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONADDRESSSMALL: {
          if("layout/main_order_common_address_small_0".equals(tag)) {
            return new MainOrderCommonAddressSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_address_small is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONDATETIME: {
          if("layout/main_order_common_date_time_0".equals(tag)) {
            return new MainOrderCommonDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONDOUBLEDATETIME: {
          if("layout/main_order_common_double_date_time_0".equals(tag)) {
            return new MainOrderCommonDoubleDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_double_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONDOUBLEINFO: {
          if("layout/main_order_common_double_info_0".equals(tag)) {
            return new MainOrderCommonDoubleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_double_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONFLIGHT: {
          if("layout/main_order_common_flight_0".equals(tag)) {
            return new MainOrderCommonFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONINFO: {
          if("layout/main_order_common_info_0".equals(tag)) {
            return new MainOrderCommonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONINFOWITHCENTRAL: {
          if("layout/main_order_common_info_with_central_0".equals(tag)) {
            return new MainOrderCommonInfoWithCentralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_info_with_central is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONINFOWITHICON: {
          if("layout/main_order_common_info_with_icon_0".equals(tag)) {
            return new MainOrderCommonInfoWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_info_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONORDERHEADERPROGRESS: {
          if("layout/main_order_common_order_header_progress_0".equals(tag)) {
            return new MainOrderCommonOrderHeaderProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_order_header_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONPAYMENTMETHOD: {
          if("layout/main_order_common_payment_method_0".equals(tag)) {
            return new MainOrderCommonPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERCOMMONPRICE: {
          if("layout/main_order_common_price_0".equals(tag)) {
            return new MainOrderCommonPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_common_price is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERLATER2CHOOSEDATE: {
          if("layout/main_order_later_2_choose_date_0".equals(tag)) {
            return new MainOrderLater2ChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_later_2_choose_date is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERLATER3CHOOSEPRODUCT: {
          if("layout/main_order_later_3_choose_product_0".equals(tag)) {
            return new MainOrderLater3ChooseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_later_3_choose_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERLATER3RIDESHARINGINFOMESSAGE: {
          if("layout/main_order_later_3_ridesharing_info_message_0".equals(tag)) {
            return new MainOrderLater3RidesharingInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_later_3_ridesharing_info_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERLATER4CHOOSEFLIGHT: {
          if("layout/main_order_later_4_choose_flight_0".equals(tag)) {
            return new MainOrderLater4ChooseFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_later_4_choose_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERLATER4CHOOSEFLIGHTLISTENTRY: {
          if("layout/main_order_later_4_choose_flight_list_entry_0".equals(tag)) {
            return new MainOrderLater4ChooseFlightListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_later_4_choose_flight_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERLATER5APPROVERIDESHARING: {
          if("layout/main_order_later_5_approve_ride_sharing_0".equals(tag)) {
            return new MainOrderLater5ApproveRideSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_later_5_approve_ride_sharing is invalid. Received: " + tag);
        }
        // The tag adds _0 to the full layout name. main_order_now_1 is therefore checked against
        // layout/main_order_now_1_0, with the layout's own _1 kept in the middle.
        case  LAYOUT_MAINORDERNOW1: {
          if("layout/main_order_now_1_0".equals(tag)) {
            return new MainOrderNow1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_now_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERNOW1CHOOSEDESTINATIONMAINCOMPONENT: {
          if("layout/main_order_now_1_choose_destination_main_component_0".equals(tag)) {
            return new MainOrderNow1ChooseDestinationMainComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_now_1_choose_destination_main_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERNOW3CHOOSEPRODUCTANDPAYMENT: {
          if("layout/main_order_now_3_choose_product_and_payment_0".equals(tag)) {
            return new MainOrderNow3ChooseProductAndPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_now_3_choose_product_and_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERNOW3MAINCOMPONENT: {
          if("layout/main_order_now_3_main_component_0".equals(tag)) {
            return new MainOrderNow3MainComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_now_3_main_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPICKUPCOMMENT: {
          if("layout/main_order_pickup_comment_0".equals(tag)) {
            return new MainOrderPickupCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pickup_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPRICESPECIFICATION: {
          if("layout/main_order_price_specification_0".equals(tag)) {
            return new MainOrderPriceSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_price_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPRODUCTCOMPONENT: {
          if("layout/main_order_product_component_0".equals(tag)) {
            return new MainOrderProductComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_product_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPRODUCTCOMPONENTITEM: {
          if("layout/main_order_product_component_item_0".equals(tag)) {
            return new MainOrderProductComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_product_component_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPRODUCTCOMPONENTLIST: {
          if("layout/main_order_product_component_list_0".equals(tag)) {
            return new MainOrderProductComponentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_product_component_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERSTART: {
          if("layout/main_order_start_0".equals(tag)) {
            return new MainOrderStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_start is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERSTARTINTERNETNOTAVAILABLE: {
          if("layout/main_order_start_internet_not_available_0".equals(tag)) {
            return new MainOrderStartInternetNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_start_internet_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERSWIPECOMPONENT: {
          if("layout/main_order_swipe_component_0".equals(tag)) {
            return new MainOrderSwipeComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_swipe_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPAYMENTSELECTOR: {
          if("layout/main_payment_selector_0".equals(tag)) {
            return new MainPaymentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_payment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPAYMENTSELECTORLISTENTRY: {
          if("layout/main_payment_selector_list_entry_0".equals(tag)) {
            return new MainPaymentSelectorListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_payment_selector_list_entry is invalid. Received: " + tag);
        }
        // The track_booking_1 layouts, prebooked and waiting, each have their own binding. The
        // digit is part of the name and the tag keeps it, as in
        // layout/main_track_booking_1_waiting_0 under the next case.
        case  LAYOUT_MAINTRACKBOOKING1PREBOOKED: {
          if("layout/main_track_booking_1_prebooked_0".equals(tag)) {
            return new MainTrackBooking1PrebookedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_1_prebooked is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRACKBOOKING1WAITING: {
          if("layout/main_track_booking_1_waiting_0".equals(tag)) {
            return new MainTrackBooking1WaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_1_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRACKBOOKING2CARASSIGNED: {
          if("layout/main_track_booking_2_car_assigned_0".equals(tag)) {
            return new MainTrackBooking2CarAssignedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_2_car_assigned is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRACKBOOKING2CARASSIGNEDCARANIMATION: {
          if("layout/main_track_booking_2_car_assigned_car_animation_0".equals(tag)) {
            return new MainTrackBooking2CarAssignedCarAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_2_car_assigned_car_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRACKBOOKING2CARASSIGNEDEXTENSION: {
          if("layout/main_track_booking_2_car_assigned_extension_0".equals(tag)) {
            return new MainTrackBooking2CarAssignedExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_2_car_assigned_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRACKBOOKING2CARASSIGNEDMAIN: {
          if("layout/main_track_booking_2_car_assigned_main_0".equals(tag)) {
            return new MainTrackBooking2CarAssignedMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_2_car_assigned_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRACKBOOKINGDEBUGBUTTON: {
          if("layout/main_track_booking_debug_button_0".equals(tag)) {
            return new MainTrackBookingDebugButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_track_booking_debug_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVALIDATEPHONE: {
          if("layout/main_validate_phone_0".equals(tag)) {
            return new MainValidatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_validate_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVALIDATEPHONEKEY: {
          if("layout/main_validate_phone_key_0".equals(tag)) {
            return new MainValidatePhoneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_validate_phone_key is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPONRECEIPT: {
          if("layout/map_on_receipt_0".equals(tag)) {
            return new MapOnReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_on_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCOMMONBOOKINGLIST: {
          if("layout/menu_common_booking_list_0".equals(tag)) {
            return new MenuCommonBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_common_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCOMMONBOOKINGLISTENTRY: {
          if("layout/menu_common_booking_list_entry_0".equals(tag)) {
            return new MenuCommonBookingListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_common_booking_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUEDITTEXTLINE: {
          if("layout/menu_edit_text_line_0".equals(tag)) {
            return new MenuEditTextLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_edit_text_line is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPAYMENTCARD: {
          if("layout/menu_payment_card_0".equals(tag)) {
            return new MenuPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPAYMENTCARDLIST: {
          if("layout/menu_payment_card_list_0".equals(tag)) {
            return new MenuPaymentCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_payment_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPAYMENTCARDLISTENTRY: {
          if("layout/menu_payment_card_list_entry_0".equals(tag)) {
            return new MenuPaymentCardListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_payment_card_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPREBOOKING: {
          if("layout/menu_pre_booking_0".equals(tag)) {
            return new MenuPreBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_pre_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILE: {
          if("layout/menu_profile_0".equals(tag)) {
            return new MenuProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILEADDTAXINETACCOUNT: {
          if("layout/menu_profile_add_taxinet_account_0".equals(tag)) {
            return new MenuProfileAddTaxinetAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_add_taxinet_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILECHANGEEMAIL: {
          if("layout/menu_profile_change_email_0".equals(tag)) {
            return new MenuProfileChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILECHANGEPASSWORD: {
          if("layout/menu_profile_change_password_0".equals(tag)) {
            return new MenuProfileChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILEREGISTRATION: {
          if("layout/menu_profile_registration_0".equals(tag)) {
            return new MenuProfileRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILEREGISTRATIONCREATEACCOUNT: {
          if("layout/menu_profile_registration_create_account_0".equals(tag)) {
            return new MenuProfileRegistrationCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_registration_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILESHOWTAXINETACCOUNT: {
          if("layout/menu_profile_show_taxinet_account_0".equals(tag)) {
            return new MenuProfileShowTaxinetAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_show_taxinet_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILESHOWTAXINETACCOUNTLINE: {
          if("layout/menu_profile_show_taxinet_account_line_0".equals(tag)) {
            return new MenuProfileShowTaxinetAccountLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile_show_taxinet_account_line is invalid. Received: " + tag);
        }
        case  LAYOUT_MENURECEIPT: {
          if("layout/menu_receipt_0".equals(tag)) {
            return new MenuReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUTOP: {
          if("layout/menu_top_0".equals(tag)) {
            return new MenuTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUVALIDATEPHONE: {
          if("layout/menu_validate_phone_0".equals(tag)) {
            return new MenuValidatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_validate_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUVALIDATEPHONECONTENT: {
          if("layout/menu_validate_phone_content_0".equals(tag)) {
            return new MenuValidatePhoneContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_validate_phone_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUVALIDATEPHONEKEY: {
          if("layout/menu_validate_phone_key_0".equals(tag)) {
            return new MenuValidatePhoneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_validate_phone_key is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUVALIDATEPHONEKEYCONTENT: {
          if("layout/menu_validate_phone_key_content_0".equals(tag)) {
            return new MenuValidatePhoneKeyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_validate_phone_key_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUVALIDATEPHONEKEYSUCCESS: {
          if("layout/menu_validate_phone_key_success_0".equals(tag)) {
            return new MenuValidatePhoneKeySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_validate_phone_key_success is invalid. Received: " + tag);
        }
        // Layouts whose names start with old_ go through exactly the same tag check as the others;
        // the prefix makes no difference to this method.
        case  LAYOUT_OLDMAINRIDESHARINGINTROBUTTON: {
          if("layout/old_main_ridesharing_intro_button_0".equals(tag)) {
            return new OldMainRidesharingIntroButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_main_ridesharing_intro_button is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEADDTAXINET: {
          if("layout/old_profile_add_taxinet_0".equals(tag)) {
            return new OldProfileAddTaxinetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_add_taxinet is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEEDITPAYMENTCARD: {
          if("layout/old_profile_edit_payment_card_0".equals(tag)) {
            return new OldProfileEditPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_edit_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEEDITTAXINETACCOUNT: {
          if("layout/old_profile_edit_taxinet_account_0".equals(tag)) {
            return new OldProfileEditTaxinetAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_edit_taxinet_account is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEPAYMENTCARDS: {
          if("layout/old_profile_payment_cards_0".equals(tag)) {
            return new OldProfilePaymentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_payment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEPAYMENTCARDSLISTENTRY: {
          if("layout/old_profile_payment_cards_list_entry_0".equals(tag)) {
            return new OldProfilePaymentCardsListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_payment_cards_list_entry is invalid. Received: " + tag);
        }
        // The _empty variant has its own case and tag,
        // layout/old_profile_payment_cards_list_entry_empty_0. The plain list entry tag, which
        // lacks _empty, fails here.
        case  LAYOUT_OLDPROFILEPAYMENTCARDSLISTENTRYEMPTY: {
          if("layout/old_profile_payment_cards_list_entry_empty_0".equals(tag)) {
            return new OldProfilePaymentCardsListEntryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_payment_cards_list_entry_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILESUBVIEWLOGIN: {
          if("layout/old_profile_sub_view_login_0".equals(tag)) {
            return new OldProfileSubViewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_sub_view_login is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILESUBVIEWLOGINLESSMARGIN: {
          if("layout/old_profile_sub_view_login_less_margin_0".equals(tag)) {
            return new OldProfileSubViewLoginLessMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_sub_view_login_less_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILESUBVIEWLOGINTINYFORCHOOSEPAYMENT: {
          if("layout/old_profile_sub_view_login_tiny_for_choose_payment_0".equals(tag)) {
            return new OldProfileSubViewLoginTinyForChoosePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_sub_view_login_tiny_for_choose_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEUSER: {
          if("layout/old_profile_user_0".equals(tag)) {
            return new OldProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEUSEREDITEMAIL: {
          if("layout/old_profile_user_edit_email_0".equals(tag)) {
            return new OldProfileUserEditEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_user_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEUSEREDITPASSWORD: {
          if("layout/old_profile_user_edit_password_0".equals(tag)) {
            return new OldProfileUserEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_user_edit_password is invalid. Received: " + tag);
        }
        // old_profile_user_line (100) and old_profile_user_line_100 (101) differ only in a suffix.
        // Their tags, layout/old_profile_user_line_0 and layout/old_profile_user_line_100_0, are
        // each compared in full, so neither can be mistaken for the other.
        case  LAYOUT_OLDPROFILEUSERLINE: {
          if("layout/old_profile_user_line_0".equals(tag)) {
            return new OldProfileUserLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_user_line is invalid. Received: " + tag);
        }
        // Here the local number is 101 and the accepted tag is layout/old_profile_user_line_100_0.
        // The 100 belongs to the layout name, and the trailing _0 is the suffix that every tag in
        // this switch carries.
        case  LAYOUT_OLDPROFILEUSERLINE100: {
          if("layout/old_profile_user_line_100_0".equals(tag)) {
            return new OldProfileUserLine100BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_user_line_100 is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDPROFILEUSERLINE110: {
          if("layout/old_profile_user_line_110_0".equals(tag)) {
            return new OldProfileUserLine110BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_profile_user_line_110 is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONCOMPLETE: {
          if("layout/old_registration_complete_0".equals(tag)) {
            return new OldRegistrationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONCOUNTRYCODEPICKER: {
          if("layout/old_registration_country_code_picker_0".equals(tag)) {
            return new OldRegistrationCountryCodePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_country_code_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONCREATEUSER: {
          if("layout/old_registration_create_user_0".equals(tag)) {
            return new OldRegistrationCreateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_create_user is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONFORGOTPASSWORD: {
          if("layout/old_registration_forgot_password_0".equals(tag)) {
            return new OldRegistrationForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONLOGIN: {
          if("layout/old_registration_login_0".equals(tag)) {
            return new OldRegistrationLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_login is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONPASSWORDRESETCOMPLETE: {
          if("layout/old_registration_password_reset_complete_0".equals(tag)) {
            return new OldRegistrationPasswordResetCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_password_reset_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDREGISTRATIONSTART: {
          if("layout/old_registration_start_0".equals(tag)) {
            return new OldRegistrationStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_registration_start is invalid. Received: " + tag);
        }
        // order is the shortest name in the table. Its tag, layout/order_0, does not match the
        // longer order_header or order_map_buttons tags, which have cases of their own.
        case  LAYOUT_ORDER: {
          if("layout/order_0".equals(tag)) {
            return new OrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHEADER: {
          if("layout/order_header_0".equals(tag)) {
            return new OrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERMAPBUTTONS: {
          if("layout/order_map_buttons_0".equals(tag)) {
            return new OrderMapButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_map_buttons is invalid. Received: " + tag);
        }
        // phone_registration and phone_registration_validation_code are separate cases. The tag
        // layout/phone_registration_0 fails under the next case, because equals requires the
        // _validation_code part.
        case  LAYOUT_PHONEREGISTRATION: {
          if("layout/phone_registration_0".equals(tag)) {
            return new PhoneRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEREGISTRATIONVALIDATIONCODE: {
          if("layout/phone_registration_validation_code_0".equals(tag)) {
            return new PhoneRegistrationValidationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_registration_validation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPTIME: {
          if("layout/pickup_time_0".equals(tag)) {
            return new PickupTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_time is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGCREATE: {
          if("layout/ridesharing_create_0".equals(tag)) {
            return new RidesharingCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ridesharing_create is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGCREATELINE: {
          if("layout/ridesharing_create_line_0".equals(tag)) {
            return new RidesharingCreateLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ridesharing_create_line is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGFLIGHTPLANS: {
          if("layout/ridesharing_flight_plans_0".equals(tag)) {
            return new RidesharingFlightPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ridesharing_flight_plans is invalid. Received: " + tag);
        }
        // Last case, local number 119. Like every case, it checks the tag, then constructs or
        // throws, and it reads and changes no field.
        case  LAYOUT_RIDESHARINGFLIGHTPLANSLISTENTRY: {
          if("layout/ridesharing_flight_plans_list_entry_0".equals(tag)) {
            return new RidesharingFlightPlansListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ridesharing_flight_plans_list_entry is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table. A listed layout always returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Overload for layouts that produce several root views. It returns null for a null or empty
   * array. Otherwise it does the same table lookup and tag check as the single-view version, but
   * reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the table lookup, so a null or empty array never causes an exception
    // here, whatever layoutId is.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload. A resource id outside it gives 0 and leads straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A null first element throws NullPointerException on getTag,
      // and later elements are never looked at.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a listed layout whose first root has no tag raises a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for any local number it does nothing and control
      // continues to the final return. For the layouts in this table, this overload therefore
      // either throws on a missing tag or returns null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unlisted layout, and for a listed layout whose
    // first view has a tag.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout resource id, returning 0 when the tag is
   * null or not in InnerLayoutIdLookup. Example: layout/pickup_time_0 yields R.layout.pickup_time,
   * which the table maps to 115. Passing that id, with a view carrying the same tag, to
   * getDataBinder yields a PickupTimeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means this call does not initialize InnerLayoutIdLookup, since its
    // static block runs only when sKeys is first read.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches the whole string with equals, so a tag with a different suffix, such as
    // layout/busy_1, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the value is non-null, so a miss gives 0 instead of a
    // NullPointerException. 0 is never a valid Android resource id, so callers can treat it as
    // "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Ids 0 to 50 give a name: 0 gives
   * _all and 50 gives viewModel. Any other id, including negative ones, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the static block of InnerBrLookup, so the 51 names are built
    // only if this method is used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers from libraries. A new ArrayList with three new mapper instances is built
   * on every call, so a caller may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the three adds below, so the list never grows its backing array while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because each of these classes is also called
    // DataBinderMapperImpl. A simple name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The bindingcollectionadapter2 library and its recyclerview package each contribute one
    // mapper. The order of the adds fixes their order in the returned list.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, it runs its static
   * block on the first read of sKeys, that is on the first convertBrIdToString call, and never
   * again.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 51 matches the keys 0 through 50 put below. The table is written only in the static
     * block and only read afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 maps to _all. The remaining names follow in alphabetical order, with ids rising by
      // one.
      sKeys.put(0, "_all");
      // Keys are put in ascending order, so each new key lands at the end of SparseArray's sorted
      // key array and no earlier entries need shifting.
      sKeys.put(1, "abAddressModel");
      sKeys.put(2, "addressFromLine");
      sKeys.put(3, "addressToLine");
      sKeys.put(4, "backgroundSwipeableTextBackgroundWithCentralColor");
      sKeys.put(5, "centralColor");
      sKeys.put(6, "centralColorButton");
      sKeys.put(7, "centralColorGradient");
      sKeys.put(8, "centralColorGradientSwipe");
      sKeys.put(9, "centralColorGradientSwipeBackground");
      sKeys.put(10, "checkMarkDrawable");
      sKeys.put(11, "checkMarkDrawableLater");
      sKeys.put(12, "checkMarkDrawableNow");
      sKeys.put(13, "client");
      sKeys.put(14, "clientId");
      sKeys.put(15, "countryPickerViewModel");
      sKeys.put(16, "date");
      sKeys.put(17, "destAddress");
      sKeys.put(18, "destAddressColor");
      sKeys.put(19, "destAddressContentDescription");
      sKeys.put(20, "earliestPickup");
      sKeys.put(21, "email");
      sKeys.put(22, "flightId");
      sKeys.put(23, "icon");
      sKeys.put(24, "invoice");
      sKeys.put(25, "isSaveEnabled");
      sKeys.put(26, "label");
      sKeys.put(27, "latestDelivery");
      sKeys.put(28, "left");
      sKeys.put(29, "name");
      sKeys.put(30, "price");
      sKeys.put(31, "priceCircleBackground");
      sKeys.put(32, "priceCurrency");
      sKeys.put(33, "priceTextColor");
      sKeys.put(34, "right");
      sKeys.put(35, "rowBackground");
      sKeys.put(36, "rowViewModel");
      sKeys.put(37, "srcAddress");
      sKeys.put(38, "srcAddressContentDescription");
      sKeys.put(39, "subViewModel");
      sKeys.put(40, "swipeableCircleImageWithCentralColor");
      sKeys.put(41, "swipeableTextColor");
      sKeys.put(42, "userEmailLine");
      sKeys.put(43, "userNameLine");
      sKeys.put(44, "userOldPasswordLine");
      sKeys.put(45, "userPassword2Line");
      sKeys.put(46, "userPasswordLine");
      sKeys.put(47, "userPhoneLine");
      sKeys.put(48, "userUserNameLine");
      sKeys.put(49, "value");
      // Last and highest id, 50. convertBrIdToString(51) falls outside the table and returns null.
      sKeys.put(50, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. Each key is the exact tag literal that
   * getDataBinder compares for the same layout, so the two must stay identical. A key here that
   * differed from its case literal would let getLayoutId return an id for which getDataBinder then
   * throws IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 119 for the 119 tags below. The map is written only inside the static block and
     * read only by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Example: the key layout/address_destination_0 maps to R.layout.address_destination, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. This closes the round trip from tag to resource id to
      // local number.
      sKeys.put("layout/address_destination_0", R.layout.address_destination);
      sKeys.put("layout/address_pickup_0", R.layout.address_pickup);
      sKeys.put("layout/android_booking_map_0", R.layout.android_booking_map);
      sKeys.put("layout/android_booking_old_0", R.layout.android_booking_old);
      sKeys.put("layout/busy_0", R.layout.busy);
      sKeys.put("layout/centrals_0", R.layout.centrals);
      sKeys.put("layout/choose_payment_activity_0", R.layout.choose_payment_activity);
      sKeys.put("layout/choose_payment_card_list_entry_0", R.layout.choose_payment_card_list_entry);
      sKeys.put("layout/drive_list_0", R.layout.drive_list);
      // layout/main_0 is a different key from layout/main_header_0 and the other main_ tags.
      // HashMap lookups use full-string equality, so no tag resolves to a shorter or longer name.
      sKeys.put("layout/main_0", R.layout.main);
      sKeys.put("layout/main_active_trips_0", R.layout.main_active_trips);
      sKeys.put("layout/main_active_trips_list_entry_0", R.layout.main_active_trips_list_entry);
      sKeys.put("layout/main_address_selector_0", R.layout.main_address_selector);
      sKeys.put("layout/main_address_selector_list_entry_0", R.layout.main_address_selector_list_entry);
      sKeys.put("layout/main_busy_0", R.layout.main_busy);
      sKeys.put("layout/main_central_selector_0", R.layout.main_central_selector);
      sKeys.put("layout/main_central_selector_list_entry_0", R.layout.main_central_selector_list_entry);
      sKeys.put("layout/main_extension_component_top_0", R.layout.main_extension_component_top);
      sKeys.put("layout/main_header_0", R.layout.main_header);
      sKeys.put("layout/main_header_no_centrals_0", R.layout.main_header_no_centrals);
      sKeys.put("layout/main_order_category_item_0", R.layout.main_order_category_item);
      sKeys.put("layout/main_order_category_selector_0", R.layout.main_order_category_selector);
      sKeys.put("layout/main_order_common_address_0", R.layout.main_order_common_address);
      sKeys.put("layout/main_order_common_address_small_0", R.layout.main_order_common_address_small);
      sKeys.put("layout/main_order_common_date_time_0", R.layout.main_order_common_date_time);
      sKeys.put("layout/main_order_common_double_date_time_0", R.layout.main_order_common_double_date_time);
      sKeys.put("layout/main_order_common_double_info_0", R.layout.main_order_common_double_info);
      sKeys.put("layout/main_order_common_flight_0", R.layout.main_order_common_flight);
      sKeys.put("layout/main_order_common_info_0", R.layout.main_order_common_info);
      sKeys.put("layout/main_order_common_info_with_central_0", R.layout.main_order_common_info_with_central);
      sKeys.put("layout/main_order_common_info_with_icon_0", R.layout.main_order_common_info_with_icon);
      sKeys.put("layout/main_order_common_order_header_progress_0", R.layout.main_order_common_order_header_progress);
      sKeys.put("layout/main_order_common_payment_method_0", R.layout.main_order_common_payment_method);
      sKeys.put("layout/main_order_common_price_0", R.layout.main_order_common_price);
      sKeys.put("layout/main_order_later_2_choose_date_0", R.layout.main_order_later_2_choose_date);
      sKeys.put("layout/main_order_later_3_choose_product_0", R.layout.main_order_later_3_choose_product);
      sKeys.put("layout/main_order_later_3_ridesharing_info_message_0", R.layout.main_order_later_3_ridesharing_info_message);
      sKeys.put("layout/main_order_later_4_choose_flight_0", R.layout.main_order_later_4_choose_flight);
      sKeys.put("layout/main_order_later_4_choose_flight_list_entry_0", R.layout.main_order_later_4_choose_flight_list_entry);
      sKeys.put("layout/main_order_later_5_approve_ride_sharing_0", R.layout.main_order_later_5_approve_ride_sharing);
      // The value stores the layout's resource id, not its local number. getLayoutId returns
      // R.layout.main_order_now_1 for this key, and only getDataBinder converts that to 41.
      sKeys.put("layout/main_order_now_1_0", R.layout.main_order_now_1);
      sKeys.put("layout/main_order_now_1_choose_destination_main_component_0", R.layout.main_order_now_1_choose_destination_main_component);
      sKeys.put("layout/main_order_now_3_choose_product_and_payment_0", R.layout.main_order_now_3_choose_product_and_payment);
      sKeys.put("layout/main_order_now_3_main_component_0", R.layout.main_order_now_3_main_component);
      sKeys.put("layout/main_order_pickup_comment_0", R.layout.main_order_pickup_comment);
      sKeys.put("layout/main_order_price_specification_0", R.layout.main_order_price_specification);
      sKeys.put("layout/main_order_product_component_0", R.layout.main_order_product_component);
      sKeys.put("layout/main_order_product_component_item_0", R.layout.main_order_product_component_item);
      sKeys.put("layout/main_order_product_component_list_0", R.layout.main_order_product_component_list);
      sKeys.put("layout/main_order_start_0", R.layout.main_order_start);
      sKeys.put("layout/main_order_start_internet_not_available_0", R.layout.main_order_start_internet_not_available);
      sKeys.put("layout/main_order_swipe_component_0", R.layout.main_order_swipe_component);
      sKeys.put("layout/main_payment_selector_0", R.layout.main_payment_selector);
      sKeys.put("layout/main_payment_selector_list_entry_0", R.layout.main_payment_selector_list_entry);
      sKeys.put("layout/main_track_booking_1_prebooked_0", R.layout.main_track_booking_1_prebooked);
      sKeys.put("layout/main_track_booking_1_waiting_0", R.layout.main_track_booking_1_waiting);
      sKeys.put("layout/main_track_booking_2_car_assigned_0", R.layout.main_track_booking_2_car_assigned);
      sKeys.put("layout/main_track_booking_2_car_assigned_car_animation_0", R.layout.main_track_booking_2_car_assigned_car_animation);
      sKeys.put("layout/main_track_booking_2_car_assigned_extension_0", R.layout.main_track_booking_2_car_assigned_extension);
      sKeys.put("layout/main_track_booking_2_car_assigned_main_0", R.layout.main_track_booking_2_car_assigned_main);
      sKeys.put("layout/main_track_booking_debug_button_0", R.layout.main_track_booking_debug_button);
      sKeys.put("layout/main_validate_phone_0", R.layout.main_validate_phone);
      sKeys.put("layout/main_validate_phone_key_0", R.layout.main_validate_phone_key);
      sKeys.put("layout/map_on_receipt_0", R.layout.map_on_receipt);
      sKeys.put("layout/menu_common_booking_list_0", R.layout.menu_common_booking_list);
      sKeys.put("layout/menu_common_booking_list_entry_0", R.layout.menu_common_booking_list_entry);
      sKeys.put("layout/menu_edit_text_line_0", R.layout.menu_edit_text_line);
      sKeys.put("layout/menu_payment_card_0", R.layout.menu_payment_card);
      sKeys.put("layout/menu_payment_card_list_0", R.layout.menu_payment_card_list);
      sKeys.put("layout/menu_payment_card_list_entry_0", R.layout.menu_payment_card_list_entry);
      sKeys.put("layout/menu_pre_booking_0", R.layout.menu_pre_booking);
      sKeys.put("layout/menu_profile_0", R.layout.menu_profile);
      sKeys.put("layout/menu_profile_add_taxinet_account_0", R.layout.menu_profile_add_taxinet_account);
      sKeys.put("layout/menu_profile_change_email_0", R.layout.menu_profile_change_email);
      sKeys.put("layout/menu_profile_change_password_0", R.layout.menu_profile_change_password);
      sKeys.put("layout/menu_profile_registration_0", R.layout.menu_profile_registration);
      sKeys.put("layout/menu_profile_registration_create_account_0", R.layout.menu_profile_registration_create_account);
      sKeys.put("layout/menu_profile_show_taxinet_account_0", R.layout.menu_profile_show_taxinet_account);
      sKeys.put("layout/menu_profile_show_taxinet_account_line_0", R.layout.menu_profile_show_taxinet_account_line);
      sKeys.put("layout/menu_receipt_0", R.layout.menu_receipt);
      sKeys.put("layout/menu_top_0", R.layout.menu_top);
      sKeys.put("layout/menu_validate_phone_0", R.layout.menu_validate_phone);
      sKeys.put("layout/menu_validate_phone_content_0", R.layout.menu_validate_phone_content);
      sKeys.put("layout/menu_validate_phone_key_0", R.layout.menu_validate_phone_key);
      sKeys.put("layout/menu_validate_phone_key_content_0", R.layout.menu_validate_phone_key_content);
      sKeys.put("layout/menu_validate_phone_key_success_0", R.layout.menu_validate_phone_key_success);
      sKeys.put("layout/old_main_ridesharing_intro_button_0", R.layout.old_main_ridesharing_intro_button);
      sKeys.put("layout/old_profile_add_taxinet_0", R.layout.old_profile_add_taxinet);
      sKeys.put("layout/old_profile_edit_payment_card_0", R.layout.old_profile_edit_payment_card);
      sKeys.put("layout/old_profile_edit_taxinet_account_0", R.layout.old_profile_edit_taxinet_account);
      sKeys.put("layout/old_profile_payment_cards_0", R.layout.old_profile_payment_cards);
      sKeys.put("layout/old_profile_payment_cards_list_entry_0", R.layout.old_profile_payment_cards_list_entry);
      sKeys.put("layout/old_profile_payment_cards_list_entry_empty_0", R.layout.old_profile_payment_cards_list_entry_empty);
      sKeys.put("layout/old_profile_sub_view_login_0", R.layout.old_profile_sub_view_login);
      sKeys.put("layout/old_profile_sub_view_login_less_margin_0", R.layout.old_profile_sub_view_login_less_margin);
      sKeys.put("layout/old_profile_sub_view_login_tiny_for_choose_payment_0", R.layout.old_profile_sub_view_login_tiny_for_choose_payment);
      sKeys.put("layout/old_profile_user_0", R.layout.old_profile_user);
      sKeys.put("layout/old_profile_user_edit_email_0", R.layout.old_profile_user_edit_email);
      sKeys.put("layout/old_profile_user_edit_password_0", R.layout.old_profile_user_edit_password);
      sKeys.put("layout/old_profile_user_line_0", R.layout.old_profile_user_line);
      // The key layout/old_profile_user_line_100_0 gives R.layout.old_profile_user_line_100, whose
      // local number is 101.
      sKeys.put("layout/old_profile_user_line_100_0", R.layout.old_profile_user_line_100);
      sKeys.put("layout/old_profile_user_line_110_0", R.layout.old_profile_user_line_110);
      sKeys.put("layout/old_registration_complete_0", R.layout.old_registration_complete);
      sKeys.put("layout/old_registration_country_code_picker_0", R.layout.old_registration_country_code_picker);
      sKeys.put("layout/old_registration_create_user_0", R.layout.old_registration_create_user);
      sKeys.put("layout/old_registration_forgot_password_0", R.layout.old_registration_forgot_password);
      sKeys.put("layout/old_registration_login_0", R.layout.old_registration_login);
      sKeys.put("layout/old_registration_password_reset_complete_0", R.layout.old_registration_password_reset_complete);
      sKeys.put("layout/old_registration_start_0", R.layout.old_registration_start);
      sKeys.put("layout/order_0", R.layout.order);
      sKeys.put("layout/order_header_0", R.layout.order_header);
      sKeys.put("layout/order_map_buttons_0", R.layout.order_map_buttons);
      sKeys.put("layout/phone_registration_0", R.layout.phone_registration);
      sKeys.put("layout/phone_registration_validation_code_0", R.layout.phone_registration_validation_code);
      sKeys.put("layout/pickup_time_0", R.layout.pickup_time);
      sKeys.put("layout/ridesharing_create_0", R.layout.ridesharing_create);
      sKeys.put("layout/ridesharing_create_line_0", R.layout.ridesharing_create_line);
      sKeys.put("layout/ridesharing_flight_plans_0", R.layout.ridesharing_flight_plans);
      // Final tag. Its resource id maps to local number 119 in INTERNAL_LAYOUT_ID_LOOKUP, the same
      // layout as the last case of the switch.
      sKeys.put("layout/ridesharing_flight_plans_list_entry_0", R.layout.ridesharing_flight_plans_list_entry);
    }
  }
}
