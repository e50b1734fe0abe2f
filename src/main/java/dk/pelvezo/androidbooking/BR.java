/*
 * Holds one int id per bound property name, which the bindings use in setVariable and
 * notifyPropertyChanged to tell properties apart. The names run in alphabetical order and the ids
 * count up by one from 0 with no gaps, so a name added by hand in that order would renumber every
 * id after it, along with every literal compared against those ids.
 */
package dk.pelvezo.androidbooking;

/**
 * Bound-property ids, as Android's data-binding build generates them. The numbers match
 * DataBinderMapperImpl.InnerBrLookup and the literals the *BindingImpl classes compare.
 */
public class BR {
  /**
   * Id 0 stands for every property of an object at once; MainOrderCommonDoubleInfoBindingImpl
   * marks a child binding dirty only when a change arrives with this id.
   */
  public static final int _all = 0;

  public static final int abAddressModel = 1;

  public static final int addressFromLine = 2;

  public static final int addressToLine = 3;

  public static final int backgroundSwipeableTextBackgroundWithCentralColor = 4;

  public static final int centralColor = 5;

  public static final int centralColorButton = 6;

  public static final int centralColorGradient = 7;

  public static final int centralColorGradientSwipe = 8;

  public static final int centralColorGradientSwipeBackground = 9;

  public static final int checkMarkDrawable = 10;

  public static final int checkMarkDrawableLater = 11;

  public static final int checkMarkDrawableNow = 12;

  public static final int client = 13;

  public static final int clientId = 14;

  public static final int countryPickerViewModel = 15;

  public static final int date = 16;

  public static final int destAddress = 17;

  public static final int destAddressColor = 18;

  public static final int destAddressContentDescription = 19;

  public static final int earliestPickup = 20;

  public static final int email = 21;

  public static final int flightId = 22;

  public static final int icon = 23;

  public static final int invoice = 24;

  public static final int isSaveEnabled = 25;

  public static final int label = 26;

  public static final int latestDelivery = 27;

  /**
   * With right (34), this is one of the two ids MainOrderCommonDoubleInfoBindingImpl.setVariable
   * accepts, one for each view model of the double info row.
   */
  public static final int left = 28;

  public static final int name = 29;

  public static final int price = 30;

  public static final int priceCircleBackground = 31;

  public static final int priceCurrency = 32;

  public static final int priceTextColor = 33;

  public static final int right = 34;

  public static final int rowBackground = 35;

  public static final int rowViewModel = 36;

  public static final int srcAddress = 37;

  public static final int srcAddressContentDescription = 38;

  public static final int subViewModel = 39;

  public static final int swipeableCircleImageWithCentralColor = 40;

  public static final int swipeableTextColor = 41;

  public static final int userEmailLine = 42;

  public static final int userNameLine = 43;

  public static final int userOldPasswordLine = 44;

  public static final int userPassword2Line = 45;

  public static final int userPasswordLine = 46;

  public static final int userPhoneLine = 47;

  public static final int userUserNameLine = 48;

  public static final int value = 49;

  /**
   * This is the highest id; counting _all there are 51 ids in all.
   */
  public static final int viewModel = 50;
}
