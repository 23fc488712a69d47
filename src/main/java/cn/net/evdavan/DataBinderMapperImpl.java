/*
 * Maps this module's layout resources to their androidx data-binding classes. getDataBinder first
 * turns a layout resource id into a dense local number from 1 to 123 through a sparse lookup. It
 * then switches on that number, checks that the root view's tag is the single accepted
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the other way,
 * from a tag string to the resource id, and convertBrIdToString turns a binding-variable id into
 * its name; both read tables held in nested classes that are built on first use.
 * collectDependencies returns further mappers for other modules.
 */
package cn.net.evdavan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.databinding.AboutFragmentBindingImpl;
import cn.net.evdavan.databinding.AgreementFragmentBindingImpl;
import cn.net.evdavan.databinding.AppealFragmentBindingImpl;
import cn.net.evdavan.databinding.BalanceRefundFragmentBindingImpl;
import cn.net.evdavan.databinding.BatteryTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.BigiconCommonDialogLayoutBindingImpl;
import cn.net.evdavan.databinding.BikeCabinetLayoutBindingImpl;
import cn.net.evdavan.databinding.BikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.BillingRecordsItemBindingImpl;
import cn.net.evdavan.databinding.BindReceivingAccountFragmentBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangeBatteryActivityBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangingActivityBindingImpl;
import cn.net.evdavan.databinding.BridgeFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetBatteryElectricityItemBindingImpl;
import cn.net.evdavan.databinding.CabinetDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetExchangeBatteryItemBindingImpl;
import cn.net.evdavan.databinding.CabinetOperateResultBackFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetOperateResultFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetOperateResultItemBindingImpl;
import cn.net.evdavan.databinding.CertificationFragmentBindingImpl;
import cn.net.evdavan.databinding.CertificationResultFragmentBindingImpl;
import cn.net.evdavan.databinding.ChangePhoneFragmentBindingImpl;
import cn.net.evdavan.databinding.ChangePhoneOrFaceResultFragmentBindingImpl;
import cn.net.evdavan.databinding.ComplaintsAndSuggestionsFragmentBindingImpl;
import cn.net.evdavan.databinding.CouponBottomDialogBindingImpl;
import cn.net.evdavan.databinding.CouponBottomDialogItemBindingImpl;
import cn.net.evdavan.databinding.DepositTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.DetailBannerDialogBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryTypeListBindingImpl;
import cn.net.evdavan.databinding.DialogCommonTipsBindingImpl;
import cn.net.evdavan.databinding.DialogCommonWarnBindingImpl;
import cn.net.evdavan.databinding.DialogCommonWithCloseBindingImpl;
import cn.net.evdavan.databinding.DialogFreezeTipsBindingImpl;
import cn.net.evdavan.databinding.DialogLeaseBatteryTipsBindingImpl;
import cn.net.evdavan.databinding.DialogNoticeInfoBindingImpl;
import cn.net.evdavan.databinding.DialogPrivacyAgreementBindingImpl;
import cn.net.evdavan.databinding.DialogReturnBatteryBindingImpl;
import cn.net.evdavan.databinding.EmergencyExchangeBatteryActivityBindingImpl;
import cn.net.evdavan.databinding.EventFragmentDialogBindingImpl;
import cn.net.evdavan.databinding.ExitLeaseWaitPayFragmentBindingImpl;
import cn.net.evdavan.databinding.ExtendResultFragmentBindingImpl;
import cn.net.evdavan.databinding.FaqFragmentBindingImpl;
import cn.net.evdavan.databinding.GeoSearchItemBindingImpl;
import cn.net.evdavan.databinding.HistoryOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.HistoryOrderItemBindingImpl;
import cn.net.evdavan.databinding.HomeBikeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeGeoSearchFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeNoCodeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeOrderLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeShopFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.IdentityAuthenticationFragmentBindingImpl;
import cn.net.evdavan.databinding.LeaseTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.LocalEventDialogBindingImpl;
import cn.net.evdavan.databinding.LoginLayoutBindingImpl;
import cn.net.evdavan.databinding.MapActivityBindingImpl;
import cn.net.evdavan.databinding.NetNiagnosticsFragmentBindingImpl;
import cn.net.evdavan.databinding.NetNiagnosticsItemBindingImpl;
import cn.net.evdavan.databinding.NewPlaceOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.NewRenewOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBindingImpl;
import cn.net.evdavan.databinding.NoCodeWireCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.NoCodeWireCabinetItemLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderCardItemLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderCouponItemBindingImpl;
import cn.net.evdavan.databinding.OrderDetailBatteryUsageItemBindingImpl;
import cn.net.evdavan.databinding.OrderDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderWaitPayFragmentBindingImpl;
import cn.net.evdavan.databinding.OverdueSolveTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.PermissionTipLayoutBindingImpl;
import cn.net.evdavan.databinding.PersonalVerificationFragmentBindingImpl;
import cn.net.evdavan.databinding.PhotoActivityBindingImpl;
import cn.net.evdavan.databinding.PhotoToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.ProtocolsFragmentBindingImpl;
import cn.net.evdavan.databinding.ReceivingAccountFragmentBindingImpl;
import cn.net.evdavan.databinding.RechargeAmountItemBindingImpl;
import cn.net.evdavan.databinding.RechargeFragmentBindingImpl;
import cn.net.evdavan.databinding.RechargeTypeItemBindingImpl;
import cn.net.evdavan.databinding.RecommendBikeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.RecommendBikeCabinetItemBindingImpl;
import cn.net.evdavan.databinding.RenewDepositTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.RentTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryCabinetItemBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryFragmentBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryShopItemBindingImpl;
import cn.net.evdavan.databinding.ScanActivityBindingImpl;
import cn.net.evdavan.databinding.ScannerActivityBindingImpl;
import cn.net.evdavan.databinding.SelfExchangeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.ShareDialogBindingImpl;
import cn.net.evdavan.databinding.ShopBikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.ShopDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.ShopOutletLayoutBindingImpl;
import cn.net.evdavan.databinding.SplashFragmentBindingImpl;
import cn.net.evdavan.databinding.SubscriptionFragmentBindingImpl;
import cn.net.evdavan.databinding.TakeWireHistoryFragmentBindingImpl;
import cn.net.evdavan.databinding.TakeWireHistoryItemLayoutBindingImpl;
import cn.net.evdavan.databinding.TestFragmentBindingImpl;
import cn.net.evdavan.databinding.ToolbarLayoutBackgroundBindingImpl;
import cn.net.evdavan.databinding.ToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.UpdateDownloadLayoutBindingImpl;
import cn.net.evdavan.databinding.UserCenterFragmentBindingImpl;
import cn.net.evdavan.databinding.UserRefundBalanceItemBindingImpl;
import cn.net.evdavan.databinding.WalletFragmentBindingImpl;
import cn.net.evdavan.databinding.WalletRecordsFragmentBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetDetailBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetPositionBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderBatteryInfoBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderCardFoldedBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderConfirmPayBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderDepositTypeBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderPayInfoBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderPayMethodBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderRenewForfeitBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderRentTermBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderRentTypeBindingImpl;
import cn.net.evdavan.databinding.WidgetPowerBarBindingImpl;
import cn.net.evdavan.databinding.WireCabinetItemLayoutBindingImpl;
import cn.net.evdavan.databinding.WireFragmentBindingImpl;
import cn.net.evdavan.databinding.WireOrderItemBindingImpl;
import cn.net.evdavan.databinding.WireResultFragmentBindingImpl;
import cn.net.evdavan.databinding.WithDrawItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers every query from three fixed tables: the resource-id-to-local-number array below, the
 * tag-to-resource-id map in InnerLayoutIdLookup and the variable-id-to-name array in
 * InnerBrLookup. All state is static and filled once in static initializers, and the class
 * declares no instance fields, so any number of instances behave alike. Adding a layout means
 * changing four places together: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in getDataBinder and a put into InnerLayoutIdLookup. Leaving out any one makes that layout
 * throw or go unrecognised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 123 without gaps, one per layout, in the alphabetical order
   * of the layout names. Numbering starts at 1 because SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 must stay free to mean an unknown layout. A constant set to 0 would make
   * its layout look unknown, and getDataBinder would return null for it. The values only need to
   * be distinct and positive, and being private they are read only inside this class.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_AGREEMENTFRAGMENT = 2;

  private static final int LAYOUT_APPEALFRAGMENT = 3;

  private static final int LAYOUT_BALANCEREFUNDFRAGMENT = 4;

  private static final int LAYOUT_BATTERYTYPELAYOUT = 5;

  private static final int LAYOUT_BIGICONCOMMONDIALOGLAYOUT = 6;

  private static final int LAYOUT_BIKECABINETLAYOUT = 7;

  private static final int LAYOUT_BIKETYPEITEM = 8;

  private static final int LAYOUT_BILLINGRECORDSITEM = 9;

  private static final int LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT = 10;

  private static final int LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY = 11;

  private static final int LAYOUT_BLUETOOTHEXCHANGINGACTIVITY = 12;

  private static final int LAYOUT_BRIDGEFRAGMENT = 13;

  private static final int LAYOUT_CABINETBATTERYELECTRICITYITEM = 14;

  private static final int LAYOUT_CABINETDETAILFRAGMENT = 15;

  private static final int LAYOUT_CABINETEXCHANGEBATTERYITEM = 16;

  private static final int LAYOUT_CABINETOPERATERESULTBACKFRAGMENT = 17;

  private static final int LAYOUT_CABINETOPERATERESULTFRAGMENT = 18;

  private static final int LAYOUT_CABINETOPERATERESULTITEM = 19;

  private static final int LAYOUT_CERTIFICATIONFRAGMENT = 20;

  private static final int LAYOUT_CERTIFICATIONRESULTFRAGMENT = 21;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 22;

  private static final int LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT = 23;

  private static final int LAYOUT_COMPLAINTSANDSUGGESTIONSFRAGMENT = 24;

  private static final int LAYOUT_COUPONBOTTOMDIALOG = 25;

  private static final int LAYOUT_COUPONBOTTOMDIALOGITEM = 26;

  private static final int LAYOUT_DEPOSITTYPELAYOUT = 27;

  private static final int LAYOUT_DETAILBANNERDIALOG = 28;

  private static final int LAYOUT_DIALOGBATTERYTYPELIST = 29;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 30;

  private static final int LAYOUT_DIALOGCOMMONWARN = 31;

  private static final int LAYOUT_DIALOGCOMMONWITHCLOSE = 32;

  private static final int LAYOUT_DIALOGFREEZETIPS = 33;

  private static final int LAYOUT_DIALOGLEASEBATTERYTIPS = 34;

  private static final int LAYOUT_DIALOGNOTICEINFO = 35;

  private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 36;

  private static final int LAYOUT_DIALOGRETURNBATTERY = 37;

  private static final int LAYOUT_EMERGENCYEXCHANGEBATTERYACTIVITY = 38;

  private static final int LAYOUT_EVENTFRAGMENTDIALOG = 39;

  private static final int LAYOUT_EXITLEASEWAITPAYFRAGMENT = 40;

  private static final int LAYOUT_EXTENDRESULTFRAGMENT = 41;

  /**
   * Value 42 is used in the worked lookups below: R.layout.faq_fragment maps to 42, and case 42
   * builds FaqFragmentBindingImpl.
   */
  private static final int LAYOUT_FAQFRAGMENT = 42;

  private static final int LAYOUT_GEOSEARCHITEM = 43;

  private static final int LAYOUT_HISTORYORDERFRAGMENT = 44;

  private static final int LAYOUT_HISTORYORDERITEM = 45;

  private static final int LAYOUT_HOMEBIKECABINETFRAGMENT = 46;

  /**
   * home_fragment sorts after home_bike_cabinet_fragment, so it takes 47 rather than 46.
   * Renumbering is harmless as long as the constant, its put and its case stay in step, since the
   * switch refers to the constant by name and not by value.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 47;

  private static final int LAYOUT_HOMEGEOSEARCHFRAGMENT = 48;

  private static final int LAYOUT_HOMENOCODECABINETFRAGMENT = 49;

  private static final int LAYOUT_HOMEORDERLAYOUT = 50;

  private static final int LAYOUT_HOMESHOPFRAGMENT = 51;

  private static final int LAYOUT_HOMETOOLBARLAYOUT = 52;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT = 53;

  private static final int LAYOUT_LEASETYPELAYOUT = 54;

  private static final int LAYOUT_LOCALEVENTDIALOG = 55;

  private static final int LAYOUT_LOGINLAYOUT = 56;

  private static final int LAYOUT_MAPACTIVITY = 57;

  private static final int LAYOUT_NETNIAGNOSTICSFRAGMENT = 58;

  private static final int LAYOUT_NETNIAGNOSTICSITEM = 59;

  private static final int LAYOUT_NEWPLACEORDERFRAGMENT = 60;

  private static final int LAYOUT_NEWRENEWORDERFRAGMENT = 61;

  private static final int LAYOUT_NOCODECABINETLAYOUT = 62;

  private static final int LAYOUT_NOCODEWIRECABINETFRAGMENT = 63;

  private static final int LAYOUT_NOCODEWIRECABINETITEMLAYOUT = 64;

  private static final int LAYOUT_ORDERCARDITEMLAYOUT = 65;

  private static final int LAYOUT_ORDERCOUPONITEM = 66;

  private static final int LAYOUT_ORDERDETAILBATTERYUSAGEITEM = 67;

  private static final int LAYOUT_ORDERDETAILFRAGMENT = 68;

  private static final int LAYOUT_ORDERLAYOUT = 69;

  private static final int LAYOUT_ORDERWAITPAYFRAGMENT = 70;

  private static final int LAYOUT_OVERDUESOLVETYPELAYOUT = 71;

  private static final int LAYOUT_PERMISSIONTIPLAYOUT = 72;

  private static final int LAYOUT_PERSONALVERIFICATIONFRAGMENT = 73;

  private static final int LAYOUT_PHOTOACTIVITY = 74;

  private static final int LAYOUT_PHOTOTOOLBARLAYOUT = 75;

  private static final int LAYOUT_PROTOCOLSFRAGMENT = 76;

  private static final int LAYOUT_RECEIVINGACCOUNTFRAGMENT = 77;

  private static final int LAYOUT_RECHARGEAMOUNTITEM = 78;

  private static final int LAYOUT_RECHARGEFRAGMENT = 79;

  private static final int LAYOUT_RECHARGETYPEITEM = 80;

  private static final int LAYOUT_RECOMMENDBIKECABINETFRAGMENT = 81;

  private static final int LAYOUT_RECOMMENDBIKECABINETITEM = 82;

  private static final int LAYOUT_RENEWDEPOSITTYPELAYOUT = 83;

  private static final int LAYOUT_RENTTYPELAYOUT = 84;

  private static final int LAYOUT_RETURNBATTERYCABINETITEM = 85;

  private static final int LAYOUT_RETURNBATTERYFRAGMENT = 86;

  private static final int LAYOUT_RETURNBATTERYSHOPITEM = 87;

  private static final int LAYOUT_SCANACTIVITY = 88;

  private static final int LAYOUT_SCANNERACTIVITY = 89;

  private static final int LAYOUT_SELFEXCHANGECABINETFRAGMENT = 90;

  private static final int LAYOUT_SHAREDIALOG = 91;

  private static final int LAYOUT_SHOPBIKETYPEITEM = 92;

  private static final int LAYOUT_SHOPDETAILFRAGMENT = 93;

  private static final int LAYOUT_SHOPOUTLETLAYOUT = 94;

  private static final int LAYOUT_SPLASHFRAGMENT = 95;

  private static final int LAYOUT_SUBSCRIPTIONFRAGMENT = 96;

  private static final int LAYOUT_TAKEWIREHISTORYFRAGMENT = 97;

  private static final int LAYOUT_TAKEWIREHISTORYITEMLAYOUT = 98;

  private static final int LAYOUT_TESTFRAGMENT = 99;

  /**
   * toolbar_layout and toolbar_layout_background get 100 and 101 because the shorter name sorts
   * first. Each has its own tag and its own binding class, so the two must never share a number.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 100;

  private static final int LAYOUT_TOOLBARLAYOUTBACKGROUND = 101;

  private static final int LAYOUT_UPDATEDOWNLOADLAYOUT = 102;

  private static final int LAYOUT_USERCENTERFRAGMENT = 103;

  private static final int LAYOUT_USERREFUNDBALANCEITEM = 104;

  private static final int LAYOUT_WALLETFRAGMENT = 105;

  private static final int LAYOUT_WALLETRECORDSFRAGMENT = 106;

  private static final int LAYOUT_WIDGETCABINETDETAIL = 107;

  private static final int LAYOUT_WIDGETCABINETPOSITION = 108;

  private static final int LAYOUT_WIDGETORDERBATTERYINFO = 109;

  private static final int LAYOUT_WIDGETORDERCARDFOLDED = 110;

  private static final int LAYOUT_WIDGETORDERCONFIRMPAY = 111;

  private static final int LAYOUT_WIDGETORDERDEPOSITTYPE = 112;

  private static final int LAYOUT_WIDGETORDERPAYINFO = 113;

  private static final int LAYOUT_WIDGETORDERPAYMETHOD = 114;

  private static final int LAYOUT_WIDGETORDERRENEWFORFEIT = 115;

  private static final int LAYOUT_WIDGETORDERRENTTERM = 116;

  private static final int LAYOUT_WIDGETORDERRENTTYPE = 117;

  private static final int LAYOUT_WIDGETPOWERBAR = 118;

  private static final int LAYOUT_WIRECABINETITEMLAYOUT = 119;

  private static final int LAYOUT_WIREFRAGMENT = 120;

  private static final int LAYOUT_WIREORDERITEM = 121;

  private static final int LAYOUT_WIRERESULTFRAGMENT = 122;

  /**
   * 123 is both the highest local number and the count of layouts. It is also the size hint given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WITHDRAWITEM = 123;

  /**
   * Keyed by the R.layout resource id and valued by the local LAYOUT_ number. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 123 keys takes about seven
   * comparisons and stores ints without boxing. The capacity of 123 equals the number of puts in
   * the static block, so filling it does not grow the arrays. The field must be declared above the
   * static block that fills it, because Java rejects a read of a static field from an initializer
   * placed before its declaration.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Each put runs once, when the class is initialised, and pairs a layout resource with its
    // local number; for example R.layout.about_fragment maps to 1. A second put with the same
    // resource id would replace the earlier value rather than add a key, so each resource must
    // appear here exactly once. getDataBinder looks up its layoutId argument among these keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_fragment, LAYOUT_AGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appeal_fragment, LAYOUT_APPEALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_refund_fragment, LAYOUT_BALANCEREFUNDFRAGMENT);
    // The mapping runs one way, from resource to number. The reverse direction, from tag to
    // resource, lives in InnerLayoutIdLookup, and nothing in this class converts a local number
    // back to a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_type_layout, LAYOUT_BATTERYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bigicon_common_dialog_layout, LAYOUT_BIGICONCOMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_cabinet_layout, LAYOUT_BIKECABINETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_type_item, LAYOUT_BIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_records_item, LAYOUT_BILLINGRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_receiving_account_fragment, LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_exchange_battery_activity, LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_exchanging_activity, LAYOUT_BLUETOOTHEXCHANGINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bridge_fragment, LAYOUT_BRIDGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_battery_electricity_item, LAYOUT_CABINETBATTERYELECTRICITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_detail_fragment, LAYOUT_CABINETDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_exchange_battery_item, LAYOUT_CABINETEXCHANGEBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_operate_result_back_fragment, LAYOUT_CABINETOPERATERESULTBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_operate_result_fragment, LAYOUT_CABINETOPERATERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_operate_result_item, LAYOUT_CABINETOPERATERESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certification_fragment, LAYOUT_CERTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certification_result_fragment, LAYOUT_CERTIFICATIONRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_or_face_result_fragment, LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaints_and_suggestions_fragment, LAYOUT_COMPLAINTSANDSUGGESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_bottom_dialog, LAYOUT_COUPONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_bottom_dialog_item, LAYOUT_COUPONBOTTOMDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_type_layout, LAYOUT_DEPOSITTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_banner_dialog, LAYOUT_DETAILBANNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_type_list, LAYOUT_DIALOGBATTERYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_warn, LAYOUT_DIALOGCOMMONWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_with_close, LAYOUT_DIALOGCOMMONWITHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freeze_tips, LAYOUT_DIALOGFREEZETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lease_battery_tips, LAYOUT_DIALOGLEASEBATTERYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_info, LAYOUT_DIALOGNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return_battery, LAYOUT_DIALOGRETURNBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_exchange_battery_activity, LAYOUT_EMERGENCYEXCHANGEBATTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_dialog, LAYOUT_EVENTFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_lease_wait_pay_fragment, LAYOUT_EXITLEASEWAITPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extend_result_fragment, LAYOUT_EXTENDRESULTFRAGMENT);
    // Worked example: getDataBinder called with R.layout.faq_fragment finds 42 here, which is
    // LAYOUT_FAQFRAGMENT. It then reaches the case that checks for the tag
    // "layout/faq_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_fragment, LAYOUT_FAQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geo_search_item, LAYOUT_GEOSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_order_fragment, LAYOUT_HISTORYORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_order_item, LAYOUT_HISTORYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bike_cabinet_fragment, LAYOUT_HOMEBIKECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_geo_search_fragment, LAYOUT_HOMEGEOSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_no_code_cabinet_fragment, LAYOUT_HOMENOCODECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_order_layout, LAYOUT_HOMEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shop_fragment, LAYOUT_HOMESHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar_layout, LAYOUT_HOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_authentication_fragment, LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lease_type_layout, LAYOUT_LEASETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_event_dialog, LAYOUT_LOCALEVENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_activity, LAYOUT_MAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_niagnostics_fragment, LAYOUT_NETNIAGNOSTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_niagnostics_item, LAYOUT_NETNIAGNOSTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_place_order_fragment, LAYOUT_NEWPLACEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_renew_order_fragment, LAYOUT_NEWRENEWORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_cabinet_layout, LAYOUT_NOCODECABINETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_wire_cabinet_fragment, LAYOUT_NOCODEWIRECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_wire_cabinet_item_layout, LAYOUT_NOCODEWIRECABINETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_card_item_layout, LAYOUT_ORDERCARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_coupon_item, LAYOUT_ORDERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_battery_usage_item, LAYOUT_ORDERDETAILBATTERYUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout, LAYOUT_ORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_wait_pay_fragment, LAYOUT_ORDERWAITPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overdue_solve_type_layout, LAYOUT_OVERDUESOLVETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_tip_layout, LAYOUT_PERMISSIONTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_verification_fragment, LAYOUT_PERSONALVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity, LAYOUT_PHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_toolbar_layout, LAYOUT_PHOTOTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocols_fragment, LAYOUT_PROTOCOLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receiving_account_fragment, LAYOUT_RECEIVINGACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_amount_item, LAYOUT_RECHARGEAMOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_fragment, LAYOUT_RECHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_type_item, LAYOUT_RECHARGETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_bike_cabinet_fragment, LAYOUT_RECOMMENDBIKECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_bike_cabinet_item, LAYOUT_RECOMMENDBIKECABINETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renew_deposit_type_layout, LAYOUT_RENEWDEPOSITTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_type_layout, LAYOUT_RENTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_battery_cabinet_item, LAYOUT_RETURNBATTERYCABINETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_battery_fragment, LAYOUT_RETURNBATTERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_battery_shop_item, LAYOUT_RETURNBATTERYSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity, LAYOUT_SCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_activity, LAYOUT_SCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_exchange_cabinet_fragment, LAYOUT_SELFEXCHANGECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_bike_type_item, LAYOUT_SHOPBIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_fragment, LAYOUT_SHOPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_outlet_layout, LAYOUT_SHOPOUTLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_fragment, LAYOUT_SUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_wire_history_fragment, LAYOUT_TAKEWIREHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_wire_history_item_layout, LAYOUT_TAKEWIREHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment, LAYOUT_TESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_background, LAYOUT_TOOLBARLAYOUTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_download_layout, LAYOUT_UPDATEDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_fragment, LAYOUT_USERCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_refund_balance_item, LAYOUT_USERREFUNDBALANCEITEM);
    // R.layout.wallet_fragment maps to 105 and the neighbouring wallet_records_fragment takes 106.
    // Swapping the two values would route each layout to the other's case, whose tag check would
    // then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment, LAYOUT_WALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_records_fragment, LAYOUT_WALLETRECORDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cabinet_detail, LAYOUT_WIDGETCABINETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cabinet_position, LAYOUT_WIDGETCABINETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_battery_info, LAYOUT_WIDGETORDERBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_card_folded, LAYOUT_WIDGETORDERCARDFOLDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_confirm_pay, LAYOUT_WIDGETORDERCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_deposit_type, LAYOUT_WIDGETORDERDEPOSITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_pay_info, LAYOUT_WIDGETORDERPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_pay_method, LAYOUT_WIDGETORDERPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_renew_forfeit, LAYOUT_WIDGETORDERRENEWFORFEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_rent_term, LAYOUT_WIDGETORDERRENTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_rent_type, LAYOUT_WIDGETORDERRENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_power_bar, LAYOUT_WIDGETPOWERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_cabinet_item_layout, LAYOUT_WIRECABINETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_fragment, LAYOUT_WIREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_order_item, LAYOUT_WIREORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_result_fragment, LAYOUT_WIRERESULTFRAGMENT);
    // Last of the 123 entries. From here on the shown code only reads the array, in the two
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_draw_item, LAYOUT_WITHDRAWITEM);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is turned into a local number
   * through INTERNAL_LAYOUT_ID_LOOKUP, and the local number selects a switch case. That case
   * checks that the view's tag is exactly that layout's "layout/<name>_0" string and then
   * constructs the matching BindingImpl with the given component and view. A null result comes
   * from a resource id absent from the lookup. Every case in the switch ends either in returning a
   * new binding or in a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, SparseIntArray's default, so an id from another module or a
    // non-layout id yields 0 here without an exception. For R.layout.wallet_fragment the result is
    // 105.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. An unknown one skips the tag check entirely, so the view,
    // which may even be null in that case, is never touched and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      // The view must be non-null here, because getTag on a null view throws NullPointerException
      // before any of the checks below. The tag is read once and reused by both the comparison and
      // the error message.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding. The method throws
      // here instead of returning null, since null is this method's answer for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block ending in a return or a throw, so no case falls through to the
      // next. The braces also keep any name declared in one case out of the others.
      switch(localizedLayoutId) {
        // The string literal is the receiver of equals, so a tag of any type is accepted without a
        // cast. A String with exactly this text matches. A different string, the same name with
        // another numeric suffix such as "_1", or a non-String object all fail and reach the throw
        // below.
        case  LAYOUT_ABOUTFRAGMENT: {
          if ("layout/about_fragment_0".equals(tag)) {
            // A new binding object is created on every successful call; nothing here caches
            // bindings per view.
            return new AboutFragmentBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so an Integer tag of 5 ends the message in "Received: 5". The tag is
          // already known to be non-null at this point, so the message never shows "null".
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        // Every case repeats one pattern: an exact tag match, then either construct or throw. Only
        // the tag text, the layout name in the message and the binding class differ from case to
        // case, and all three must name the same layout.
        case  LAYOUT_AGREEMENTFRAGMENT: {
          if ("layout/agreement_fragment_0".equals(tag)) {
            return new AgreementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPEALFRAGMENT: {
          if ("layout/appeal_fragment_0".equals(tag)) {
            return new AppealFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appeal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEREFUNDFRAGMENT: {
          if ("layout/balance_refund_fragment_0".equals(tag)) {
            return new BalanceRefundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_refund_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BATTERYTYPELAYOUT: {
          if ("layout/battery_type_layout_0".equals(tag)) {
            return new BatteryTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for battery_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGICONCOMMONDIALOGLAYOUT: {
          if ("layout/bigicon_common_dialog_layout_0".equals(tag)) {
            return new BigiconCommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigicon_common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKECABINETLAYOUT: {
          if ("layout/bike_cabinet_layout_0".equals(tag)) {
            return new BikeCabinetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_cabinet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKETYPEITEM: {
          if ("layout/bike_type_item_0".equals(tag)) {
            return new BikeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGRECORDSITEM: {
          if ("layout/billing_records_item_0".equals(tag)) {
            return new BillingRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_records_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT: {
          if ("layout/bind_receiving_account_fragment_0".equals(tag)) {
            return new BindReceivingAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_receiving_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY: {
          if ("layout/bluetooth_exchange_battery_activity_0".equals(tag)) {
            return new BluetoothExchangeBatteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_exchange_battery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHEXCHANGINGACTIVITY: {
          if ("layout/bluetooth_exchanging_activity_0".equals(tag)) {
            return new BluetoothExchangingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_exchanging_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BRIDGEFRAGMENT: {
          if ("layout/bridge_fragment_0".equals(tag)) {
            return new BridgeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETBATTERYELECTRICITYITEM: {
          if ("layout/cabinet_battery_electricity_item_0".equals(tag)) {
            return new CabinetBatteryElectricityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_battery_electricity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETDETAILFRAGMENT: {
          if ("layout/cabinet_detail_fragment_0".equals(tag)) {
            return new CabinetDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETEXCHANGEBATTERYITEM: {
          if ("layout/cabinet_exchange_battery_item_0".equals(tag)) {
            return new CabinetExchangeBatteryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_exchange_battery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETOPERATERESULTBACKFRAGMENT: {
          if ("layout/cabinet_operate_result_back_fragment_0".equals(tag)) {
            return new CabinetOperateResultBackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_operate_result_back_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETOPERATERESULTFRAGMENT: {
          if ("layout/cabinet_operate_result_fragment_0".equals(tag)) {
            return new CabinetOperateResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_operate_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETOPERATERESULTITEM: {
          if ("layout/cabinet_operate_result_item_0".equals(tag)) {
            return new CabinetOperateResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_operate_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATIONFRAGMENT: {
          if ("layout/certification_fragment_0".equals(tag)) {
            return new CertificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATIONRESULTFRAGMENT: {
          if ("layout/certification_result_fragment_0".equals(tag)) {
            return new CertificationResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certification_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if ("layout/change_phone_fragment_0".equals(tag)) {
            return new ChangePhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT: {
          if ("layout/change_phone_or_face_result_fragment_0".equals(tag)) {
            return new ChangePhoneOrFaceResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_or_face_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTSANDSUGGESTIONSFRAGMENT: {
          if ("layout/complaints_and_suggestions_fragment_0".equals(tag)) {
            return new ComplaintsAndSuggestionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaints_and_suggestions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONBOTTOMDIALOG: {
          if ("layout/coupon_bottom_dialog_0".equals(tag)) {
            return new CouponBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONBOTTOMDIALOGITEM: {
          if ("layout/coupon_bottom_dialog_item_0".equals(tag)) {
            return new CouponBottomDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_bottom_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITTYPELAYOUT: {
          if ("layout/deposit_type_layout_0".equals(tag)) {
            return new DepositTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deposit_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILBANNERDIALOG: {
          if ("layout/detail_banner_dialog_0".equals(tag)) {
            return new DetailBannerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_banner_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYTYPELIST: {
          if ("layout/dialog_battery_type_list_0".equals(tag)) {
            return new DialogBatteryTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTIPS: {
          if ("layout/dialog_common_tips_0".equals(tag)) {
            return new DialogCommonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONWARN: {
          if ("layout/dialog_common_warn_0".equals(tag)) {
            return new DialogCommonWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONWITHCLOSE: {
          if ("layout/dialog_common_with_close_0".equals(tag)) {
            return new DialogCommonWithCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_with_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEZETIPS: {
          if ("layout/dialog_freeze_tips_0".equals(tag)) {
            return new DialogFreezeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_freeze_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEASEBATTERYTIPS: {
          if ("layout/dialog_lease_battery_tips_0".equals(tag)) {
            return new DialogLeaseBatteryTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lease_battery_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEINFO: {
          if ("layout/dialog_notice_info_0".equals(tag)) {
            return new DialogNoticeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
          if ("layout/dialog_privacy_agreement_0".equals(tag)) {
            return new DialogPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURNBATTERY: {
          if ("layout/dialog_return_battery_0".equals(tag)) {
            return new DialogReturnBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYEXCHANGEBATTERYACTIVITY: {
          if ("layout/emergency_exchange_battery_activity_0".equals(tag)) {
            return new EmergencyExchangeBatteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_exchange_battery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTFRAGMENTDIALOG: {
          if ("layout/event_fragment_dialog_0".equals(tag)) {
            return new EventFragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITLEASEWAITPAYFRAGMENT: {
          if ("layout/exit_lease_wait_pay_fragment_0".equals(tag)) {
            return new ExitLeaseWaitPayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_lease_wait_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTENDRESULTFRAGMENT: {
          if ("layout/extend_result_fragment_0".equals(tag)) {
            return new ExtendResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extend_result_fragment is invalid. Received: " + tag);
        }
        // Continues the example from the lookup table: a view inflated from faq_fragment and
        // tagged "layout/faq_fragment_0" gets a FaqFragmentBindingImpl. The same view passed with
        // R.layout.about_fragment as layoutId would instead reach case 1 and throw, because its
        // tag names faq_fragment.
        case  LAYOUT_FAQFRAGMENT: {
          if ("layout/faq_fragment_0".equals(tag)) {
            return new FaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOSEARCHITEM: {
          if ("layout/geo_search_item_0".equals(tag)) {
            return new GeoSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geo_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYORDERFRAGMENT: {
          if ("layout/history_order_fragment_0".equals(tag)) {
            return new HistoryOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYORDERITEM: {
          if ("layout/history_order_item_0".equals(tag)) {
            return new HistoryOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBIKECABINETFRAGMENT: {
          if ("layout/home_bike_cabinet_fragment_0".equals(tag)) {
            return new HomeBikeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bike_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGEOSEARCHFRAGMENT: {
          if ("layout/home_geo_search_fragment_0".equals(tag)) {
            return new HomeGeoSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_geo_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENOCODECABINETFRAGMENT: {
          if ("layout/home_no_code_cabinet_fragment_0".equals(tag)) {
            return new HomeNoCodeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_no_code_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEORDERLAYOUT: {
          if ("layout/home_order_layout_0".equals(tag)) {
            return new HomeOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPFRAGMENT: {
          if ("layout/home_shop_fragment_0".equals(tag)) {
            return new HomeShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBARLAYOUT: {
          if ("layout/home_toolbar_layout_0".equals(tag)) {
            return new HomeToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT: {
          if ("layout/identity_authentication_fragment_0".equals(tag)) {
            return new IdentityAuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_authentication_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEASETYPELAYOUT: {
          if ("layout/lease_type_layout_0".equals(tag)) {
            return new LeaseTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lease_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALEVENTDIALOG: {
          if ("layout/local_event_dialog_0".equals(tag)) {
            return new LocalEventDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_event_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUT: {
          if ("layout/login_layout_0".equals(tag)) {
            return new LoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPACTIVITY: {
          if ("layout/map_activity_0".equals(tag)) {
            return new MapActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
        }
        // The tag string must match the layout name letter for letter as spelled here, since the
        // comparison is exact and case-sensitive.
        case  LAYOUT_NETNIAGNOSTICSFRAGMENT: {
          if ("layout/net_niagnostics_fragment_0".equals(tag)) {
            return new NetNiagnosticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_niagnostics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETNIAGNOSTICSITEM: {
          if ("layout/net_niagnostics_item_0".equals(tag)) {
            return new NetNiagnosticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_niagnostics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPLACEORDERFRAGMENT: {
          if ("layout/new_place_order_fragment_0".equals(tag)) {
            return new NewPlaceOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_place_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRENEWORDERFRAGMENT: {
          if ("layout/new_renew_order_fragment_0".equals(tag)) {
            return new NewRenewOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_renew_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCODECABINETLAYOUT: {
          if ("layout/no_code_cabinet_layout_0".equals(tag)) {
            return new NoCodeCabinetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_code_cabinet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCODEWIRECABINETFRAGMENT: {
          if ("layout/no_code_wire_cabinet_fragment_0".equals(tag)) {
            return new NoCodeWireCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_code_wire_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCODEWIRECABINETITEMLAYOUT: {
          if ("layout/no_code_wire_cabinet_item_layout_0".equals(tag)) {
            return new NoCodeWireCabinetItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_code_wire_cabinet_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCARDITEMLAYOUT: {
          if ("layout/order_card_item_layout_0".equals(tag)) {
            return new OrderCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCOUPONITEM: {
          if ("layout/order_coupon_item_0".equals(tag)) {
            return new OrderCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILBATTERYUSAGEITEM: {
          if ("layout/order_detail_battery_usage_item_0".equals(tag)) {
            return new OrderDetailBatteryUsageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_battery_usage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if ("layout/order_detail_fragment_0".equals(tag)) {
            return new OrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
        }
        // order_layout and home_order_layout are distinct layouts. The test is whole-string
        // equality, so "layout/home_order_layout_0" does not match here even though it ends with
        // this case's name.
        case  LAYOUT_ORDERLAYOUT: {
          if ("layout/order_layout_0".equals(tag)) {
            return new OrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERWAITPAYFRAGMENT: {
          if ("layout/order_wait_pay_fragment_0".equals(tag)) {
            return new OrderWaitPayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_wait_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERDUESOLVETYPELAYOUT: {
          if ("layout/overdue_solve_type_layout_0".equals(tag)) {
            return new OverdueSolveTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overdue_solve_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONTIPLAYOUT: {
          if ("layout/permission_tip_layout_0".equals(tag)) {
            return new PermissionTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALVERIFICATIONFRAGMENT: {
          if ("layout/personal_verification_fragment_0".equals(tag)) {
            return new PersonalVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITY: {
          if ("layout/photo_activity_0".equals(tag)) {
            return new PhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOTOOLBARLAYOUT: {
          if ("layout/photo_toolbar_layout_0".equals(tag)) {
            return new PhotoToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTOCOLSFRAGMENT: {
          if ("layout/protocols_fragment_0".equals(tag)) {
            return new ProtocolsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protocols_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVINGACCOUNTFRAGMENT: {
          if ("layout/receiving_account_fragment_0".equals(tag)) {
            return new ReceivingAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receiving_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEAMOUNTITEM: {
          if ("layout/recharge_amount_item_0".equals(tag)) {
            return new RechargeAmountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_amount_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEFRAGMENT: {
          if ("layout/recharge_fragment_0".equals(tag)) {
            return new RechargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETYPEITEM: {
          if ("layout/recharge_type_item_0".equals(tag)) {
            return new RechargeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDBIKECABINETFRAGMENT: {
          if ("layout/recommend_bike_cabinet_fragment_0".equals(tag)) {
            return new RecommendBikeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_bike_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDBIKECABINETITEM: {
          if ("layout/recommend_bike_cabinet_item_0".equals(tag)) {
            return new RecommendBikeCabinetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_bike_cabinet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWDEPOSITTYPELAYOUT: {
          if ("layout/renew_deposit_type_layout_0".equals(tag)) {
            return new RenewDepositTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renew_deposit_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTTYPELAYOUT: {
          if ("layout/rent_type_layout_0".equals(tag)) {
            return new RentTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNBATTERYCABINETITEM: {
          if ("layout/return_battery_cabinet_item_0".equals(tag)) {
            return new ReturnBatteryCabinetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_battery_cabinet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNBATTERYFRAGMENT: {
          if ("layout/return_battery_fragment_0".equals(tag)) {
            return new ReturnBatteryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_battery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNBATTERYSHOPITEM: {
          if ("layout/return_battery_shop_item_0".equals(tag)) {
            return new ReturnBatteryShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_battery_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANACTIVITY: {
          if ("layout/scan_activity_0".equals(tag)) {
            return new ScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
        }
        // The tags for scan_activity and scanner_activity share their opening letters, so each
        // case checks its own full string. A view of one layout passed with the other's layout id
        // throws here instead of getting the wrong binding.
        case  LAYOUT_SCANNERACTIVITY: {
          if ("layout/scanner_activity_0".equals(tag)) {
            return new ScannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFEXCHANGECABINETFRAGMENT: {
          if ("layout/self_exchange_cabinet_fragment_0".equals(tag)) {
            return new SelfExchangeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_exchange_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPBIKETYPEITEM: {
          if ("layout/shop_bike_type_item_0".equals(tag)) {
            return new ShopBikeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_bike_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPDETAILFRAGMENT: {
          if ("layout/shop_detail_fragment_0".equals(tag)) {
            return new ShopDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPOUTLETLAYOUT: {
          if ("layout/shop_outlet_layout_0".equals(tag)) {
            return new ShopOutletLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_outlet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONFRAGMENT: {
          if ("layout/subscription_fragment_0".equals(tag)) {
            return new SubscriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEWIREHISTORYFRAGMENT: {
          if ("layout/take_wire_history_fragment_0".equals(tag)) {
            return new TakeWireHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_wire_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEWIREHISTORYITEMLAYOUT: {
          if ("layout/take_wire_history_item_layout_0".equals(tag)) {
            return new TakeWireHistoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_wire_history_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENT: {
          if ("layout/test_fragment_0".equals(tag)) {
            return new TestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        // toolbar_layout (100) and toolbar_layout_background (101) each accept only their own tag.
        // A toolbar_layout_background root passed with the toolbar_layout id therefore throws in
        // case 100 rather than getting the other binding.
        case  LAYOUT_TOOLBARLAYOUTBACKGROUND: {
          if ("layout/toolbar_layout_background_0".equals(tag)) {
            return new ToolbarLayoutBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_background is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDOWNLOADLAYOUT: {
          if ("layout/update_download_layout_0".equals(tag)) {
            return new UpdateDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERFRAGMENT: {
          if ("layout/user_center_fragment_0".equals(tag)) {
            return new UserCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREFUNDBALANCEITEM: {
          if ("layout/user_refund_balance_item_0".equals(tag)) {
            return new UserRefundBalanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_refund_balance_item is invalid. Received: " + tag);
        }
        // Continues the 105 example: a wallet_fragment root tagged "layout/wallet_fragment_0"
        // returns a WalletFragmentBindingImpl. A wallet_records_fragment tag shares the prefix but
        // fails this comparison and throws.
        case  LAYOUT_WALLETFRAGMENT: {
          if ("layout/wallet_fragment_0".equals(tag)) {
            return new WalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECORDSFRAGMENT: {
          if ("layout/wallet_records_fragment_0".equals(tag)) {
            return new WalletRecordsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_records_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCABINETDETAIL: {
          if ("layout/widget_cabinet_detail_0".equals(tag)) {
            return new WidgetCabinetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_cabinet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCABINETPOSITION: {
          if ("layout/widget_cabinet_position_0".equals(tag)) {
            return new WidgetCabinetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_cabinet_position is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERBATTERYINFO: {
          if ("layout/widget_order_battery_info_0".equals(tag)) {
            return new WidgetOrderBatteryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_battery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERCARDFOLDED: {
          if ("layout/widget_order_card_folded_0".equals(tag)) {
            return new WidgetOrderCardFoldedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_card_folded is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERCONFIRMPAY: {
          if ("layout/widget_order_confirm_pay_0".equals(tag)) {
            return new WidgetOrderConfirmPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_confirm_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERDEPOSITTYPE: {
          if ("layout/widget_order_deposit_type_0".equals(tag)) {
            return new WidgetOrderDepositTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_deposit_type is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERPAYINFO: {
          if ("layout/widget_order_pay_info_0".equals(tag)) {
            return new WidgetOrderPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERPAYMETHOD: {
          if ("layout/widget_order_pay_method_0".equals(tag)) {
            return new WidgetOrderPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERRENEWFORFEIT: {
          if ("layout/widget_order_renew_forfeit_0".equals(tag)) {
            return new WidgetOrderRenewForfeitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_renew_forfeit is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERRENTTERM: {
          if ("layout/widget_order_rent_term_0".equals(tag)) {
            return new WidgetOrderRentTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_rent_term is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERRENTTYPE: {
          if ("layout/widget_order_rent_type_0".equals(tag)) {
            return new WidgetOrderRentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_rent_type is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPOWERBAR: {
          if ("layout/widget_power_bar_0".equals(tag)) {
            return new WidgetPowerBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_power_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIRECABINETITEMLAYOUT: {
          if ("layout/wire_cabinet_item_layout_0".equals(tag)) {
            return new WireCabinetItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_cabinet_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIREFRAGMENT: {
          if ("layout/wire_fragment_0".equals(tag)) {
            return new WireFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIREORDERITEM: {
          if ("layout/wire_order_item_0".equals(tag)) {
            return new WireOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIRERESULTFRAGMENT: {
          if ("layout/wire_result_fragment_0".equals(tag)) {
            return new WireResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_result_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 123. A positive number with no matching case would leave the
        // switch and reach the null return below.
        case  LAYOUT_WITHDRAWITEM: {
          if ("layout/with_draw_item_0".equals(tag)) {
            return new WithDrawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for with_draw_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id maps to no local number. The caller can therefore tell "not one
    // of these layouts" apart from the exceptions thrown above for a known layout with a bad or
    // missing tag.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It shares the lookup and the null-tag check
   * with the single-view version, looking only at the first view's tag. It has no cases that build
   * a binding, so every input that does not throw returns null, for known and unknown layouts
   * alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same mapping as in the single-view overload: 0 means the resource is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked and the others are never inspected. A null first element
      // throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view path, so a missing tag on a known layout fails the same
        // way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view and an unknown layout both end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id, not to the local
   * LAYOUT_ number. For example, "layout/faq_fragment_0" gives R.layout.faq_fragment, which
   * getDataBinder then maps to 42. It returns 0 for a null or unknown tag, the same miss value
   * used elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without causing InnerLayoutIdLookup to be
    // initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialisation,
    // which fills the map with all 123 tags. The JVM runs that initialisation once, and threads
    // racing on the first call wait for it to finish. Lookup is exact string equality, so
    // "layout/faq_fragment_1", or a tag that differs only in letter case, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 11 are known; for
   * example 6 gives "faqVm" and 11 gives "vm". Any other id, including a negative one, returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first access builds the InnerBrLookup table. The value is returned
    // as is and may be null, so callers must handle that case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this module uses: the library's base
   * adapters mapper, the cn.net.evdavan.library mapper and the com.chad.library mapper. A fresh
   * list with fresh mapper instances is built on every call. A dependency left out of this list
   * has its layouts invisible through this mapper's dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // All three classes share the simple name DataBinderMapperImpl with this class, so each is
    // written fully qualified. Importing any of them would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.net.evdavan.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString. Placing it in its own nested
   * class defers building it until the first call that reads sKeys. A Java class is initialised on
   * the first use of its static field, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Index is the binding-variable id and the value is its name, with capacity 12 equal to the
     * number of puts. The ids 0 to 11 are dense, so this SparseArray behaves like a 12-slot table
     * searched by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 carries the name "_all". Every other id maps to one variable name, and after id 0 the
      // names run in alphabetical order alongside their ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "bikeCabinet");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "context");
      sKeys.put(5, "eventProxy");
      sKeys.put(6, "faqVm");
      sKeys.put(7, "isLightTheme");
      sKeys.put(8, "shopOutlet");
      sKeys.put(9, "title");
      sKeys.put(10, "userVM");
      // Highest id is 11, so convertBrIdToString(12) returns null because no put covers it.
      sKeys.put(11, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. Like InnerBrLookup, it is a separate
   * nested class, so its 123 string keys are created and hashed only when a tag is first looked
   * up. getDataBinder never reads this map, so calling it does not build the table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The size hint 123 is the entry count. HashMap rounds it up to 128 buckets, and with the
     * default load factor of 0.75 the resize threshold is 96. The table therefore grows to 256
     * buckets once while the 123 puts run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, and values are the
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Each tag here must therefore
      // match its switch case text letter for letter. For example, "layout/about_fragment_0" gives
      // R.layout.about_fragment, which maps to local number 1.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/agreement_fragment_0", R.layout.agreement_fragment);
      sKeys.put("layout/appeal_fragment_0", R.layout.appeal_fragment);
      sKeys.put("layout/balance_refund_fragment_0", R.layout.balance_refund_fragment);
      sKeys.put("layout/battery_type_layout_0", R.layout.battery_type_layout);
      sKeys.put("layout/bigicon_common_dialog_layout_0", R.layout.bigicon_common_dialog_layout);
      sKeys.put("layout/bike_cabinet_layout_0", R.layout.bike_cabinet_layout);
      sKeys.put("layout/bike_type_item_0", R.layout.bike_type_item);
      sKeys.put("layout/billing_records_item_0", R.layout.billing_records_item);
      sKeys.put("layout/bind_receiving_account_fragment_0", R.layout.bind_receiving_account_fragment);
      sKeys.put("layout/bluetooth_exchange_battery_activity_0", R.layout.bluetooth_exchange_battery_activity);
      sKeys.put("layout/bluetooth_exchanging_activity_0", R.layout.bluetooth_exchanging_activity);
      sKeys.put("layout/bridge_fragment_0", R.layout.bridge_fragment);
      sKeys.put("layout/cabinet_battery_electricity_item_0", R.layout.cabinet_battery_electricity_item);
      sKeys.put("layout/cabinet_detail_fragment_0", R.layout.cabinet_detail_fragment);
      sKeys.put("layout/cabinet_exchange_battery_item_0", R.layout.cabinet_exchange_battery_item);
      sKeys.put("layout/cabinet_operate_result_back_fragment_0", R.layout.cabinet_operate_result_back_fragment);
      sKeys.put("layout/cabinet_operate_result_fragment_0", R.layout.cabinet_operate_result_fragment);
      sKeys.put("layout/cabinet_operate_result_item_0", R.layout.cabinet_operate_result_item);
      sKeys.put("layout/certification_fragment_0", R.layout.certification_fragment);
      sKeys.put("layout/certification_result_fragment_0", R.layout.certification_result_fragment);
      sKeys.put("layout/change_phone_fragment_0", R.layout.change_phone_fragment);
      sKeys.put("layout/change_phone_or_face_result_fragment_0", R.layout.change_phone_or_face_result_fragment);
      sKeys.put("layout/complaints_and_suggestions_fragment_0", R.layout.complaints_and_suggestions_fragment);
      sKeys.put("layout/coupon_bottom_dialog_0", R.layout.coupon_bottom_dialog);
      sKeys.put("layout/coupon_bottom_dialog_item_0", R.layout.coupon_bottom_dialog_item);
      sKeys.put("layout/deposit_type_layout_0", R.layout.deposit_type_layout);
      sKeys.put("layout/detail_banner_dialog_0", R.layout.detail_banner_dialog);
      sKeys.put("layout/dialog_battery_type_list_0", R.layout.dialog_battery_type_list);
      sKeys.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      sKeys.put("layout/dialog_common_warn_0", R.layout.dialog_common_warn);
      sKeys.put("layout/dialog_common_with_close_0", R.layout.dialog_common_with_close);
      sKeys.put("layout/dialog_freeze_tips_0", R.layout.dialog_freeze_tips);
      sKeys.put("layout/dialog_lease_battery_tips_0", R.layout.dialog_lease_battery_tips);
      sKeys.put("layout/dialog_notice_info_0", R.layout.dialog_notice_info);
      sKeys.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_return_battery_0", R.layout.dialog_return_battery);
      sKeys.put("layout/emergency_exchange_battery_activity_0", R.layout.emergency_exchange_battery_activity);
      sKeys.put("layout/event_fragment_dialog_0", R.layout.event_fragment_dialog);
      sKeys.put("layout/exit_lease_wait_pay_fragment_0", R.layout.exit_lease_wait_pay_fragment);
      sKeys.put("layout/extend_result_fragment_0", R.layout.extend_result_fragment);
      sKeys.put("layout/faq_fragment_0", R.layout.faq_fragment);
      sKeys.put("layout/geo_search_item_0", R.layout.geo_search_item);
      sKeys.put("layout/history_order_fragment_0", R.layout.history_order_fragment);
      sKeys.put("layout/history_order_item_0", R.layout.history_order_item);
      sKeys.put("layout/home_bike_cabinet_fragment_0", R.layout.home_bike_cabinet_fragment);
      // Keys must differ as whole strings. "layout/home_fragment_0" and
      // "layout/home_shop_fragment_0" share a prefix but are separate entries, and a repeated key
      // would quietly replace the earlier value.
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_geo_search_fragment_0", R.layout.home_geo_search_fragment);
      sKeys.put("layout/home_no_code_cabinet_fragment_0", R.layout.home_no_code_cabinet_fragment);
      sKeys.put("layout/home_order_layout_0", R.layout.home_order_layout);
      sKeys.put("layout/home_shop_fragment_0", R.layout.home_shop_fragment);
      sKeys.put("layout/home_toolbar_layout_0", R.layout.home_toolbar_layout);
      sKeys.put("layout/identity_authentication_fragment_0", R.layout.identity_authentication_fragment);
      sKeys.put("layout/lease_type_layout_0", R.layout.lease_type_layout);
      sKeys.put("layout/local_event_dialog_0", R.layout.local_event_dialog);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/map_activity_0", R.layout.map_activity);
      sKeys.put("layout/net_niagnostics_fragment_0", R.layout.net_niagnostics_fragment);
      sKeys.put("layout/net_niagnostics_item_0", R.layout.net_niagnostics_item);
      sKeys.put("layout/new_place_order_fragment_0", R.layout.new_place_order_fragment);
      sKeys.put("layout/new_renew_order_fragment_0", R.layout.new_renew_order_fragment);
      sKeys.put("layout/no_code_cabinet_layout_0", R.layout.no_code_cabinet_layout);
      sKeys.put("layout/no_code_wire_cabinet_fragment_0", R.layout.no_code_wire_cabinet_fragment);
      sKeys.put("layout/no_code_wire_cabinet_item_layout_0", R.layout.no_code_wire_cabinet_item_layout);
      sKeys.put("layout/order_card_item_layout_0", R.layout.order_card_item_layout);
      sKeys.put("layout/order_coupon_item_0", R.layout.order_coupon_item);
      sKeys.put("layout/order_detail_battery_usage_item_0", R.layout.order_detail_battery_usage_item);
      sKeys.put("layout/order_detail_fragment_0", R.layout.order_detail_fragment);
      sKeys.put("layout/order_layout_0", R.layout.order_layout);
      sKeys.put("layout/order_wait_pay_fragment_0", R.layout.order_wait_pay_fragment);
      sKeys.put("layout/overdue_solve_type_layout_0", R.layout.overdue_solve_type_layout);
      sKeys.put("layout/permission_tip_layout_0", R.layout.permission_tip_layout);
      sKeys.put("layout/personal_verification_fragment_0", R.layout.personal_verification_fragment);
      sKeys.put("layout/photo_activity_0", R.layout.photo_activity);
      sKeys.put("layout/photo_toolbar_layout_0", R.layout.photo_toolbar_layout);
      sKeys.put("layout/protocols_fragment_0", R.layout.protocols_fragment);
      sKeys.put("layout/receiving_account_fragment_0", R.layout.receiving_account_fragment);
      sKeys.put("layout/recharge_amount_item_0", R.layout.recharge_amount_item);
      sKeys.put("layout/recharge_fragment_0", R.layout.recharge_fragment);
      sKeys.put("layout/recharge_type_item_0", R.layout.recharge_type_item);
      sKeys.put("layout/recommend_bike_cabinet_fragment_0", R.layout.recommend_bike_cabinet_fragment);
      sKeys.put("layout/recommend_bike_cabinet_item_0", R.layout.recommend_bike_cabinet_item);
      sKeys.put("layout/renew_deposit_type_layout_0", R.layout.renew_deposit_type_layout);
      sKeys.put("layout/rent_type_layout_0", R.layout.rent_type_layout);
      sKeys.put("layout/return_battery_cabinet_item_0", R.layout.return_battery_cabinet_item);
      sKeys.put("layout/return_battery_fragment_0", R.layout.return_battery_fragment);
      sKeys.put("layout/return_battery_shop_item_0", R.layout.return_battery_shop_item);
      sKeys.put("layout/scan_activity_0", R.layout.scan_activity);
      sKeys.put("layout/scanner_activity_0", R.layout.scanner_activity);
      sKeys.put("layout/self_exchange_cabinet_fragment_0", R.layout.self_exchange_cabinet_fragment);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/shop_bike_type_item_0", R.layout.shop_bike_type_item);
      sKeys.put("layout/shop_detail_fragment_0", R.layout.shop_detail_fragment);
      sKeys.put("layout/shop_outlet_layout_0", R.layout.shop_outlet_layout);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/subscription_fragment_0", R.layout.subscription_fragment);
      sKeys.put("layout/take_wire_history_fragment_0", R.layout.take_wire_history_fragment);
      sKeys.put("layout/take_wire_history_item_layout_0", R.layout.take_wire_history_item_layout);
      sKeys.put("layout/test_fragment_0", R.layout.test_fragment);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_background_0", R.layout.toolbar_layout_background);
      sKeys.put("layout/update_download_layout_0", R.layout.update_download_layout);
      sKeys.put("layout/user_center_fragment_0", R.layout.user_center_fragment);
      sKeys.put("layout/user_refund_balance_item_0", R.layout.user_refund_balance_item);
      // A root tagged "layout/wallet_fragment_0" resolves here to R.layout.wallet_fragment. That
      // id then maps to 105, which reaches the case that builds WalletFragmentBindingImpl; this is
      // the full round trip across the three tables.
      sKeys.put("layout/wallet_fragment_0", R.layout.wallet_fragment);
      sKeys.put("layout/wallet_records_fragment_0", R.layout.wallet_records_fragment);
      sKeys.put("layout/widget_cabinet_detail_0", R.layout.widget_cabinet_detail);
      sKeys.put("layout/widget_cabinet_position_0", R.layout.widget_cabinet_position);
      sKeys.put("layout/widget_order_battery_info_0", R.layout.widget_order_battery_info);
      sKeys.put("layout/widget_order_card_folded_0", R.layout.widget_order_card_folded);
      sKeys.put("layout/widget_order_confirm_pay_0", R.layout.widget_order_confirm_pay);
      sKeys.put("layout/widget_order_deposit_type_0", R.layout.widget_order_deposit_type);
      sKeys.put("layout/widget_order_pay_info_0", R.layout.widget_order_pay_info);
      sKeys.put("layout/widget_order_pay_method_0", R.layout.widget_order_pay_method);
      sKeys.put("layout/widget_order_renew_forfeit_0", R.layout.widget_order_renew_forfeit);
      sKeys.put("layout/widget_order_rent_term_0", R.layout.widget_order_rent_term);
      sKeys.put("layout/widget_order_rent_type_0", R.layout.widget_order_rent_type);
      sKeys.put("layout/widget_power_bar_0", R.layout.widget_power_bar);
      sKeys.put("layout/wire_cabinet_item_layout_0", R.layout.wire_cabinet_item_layout);
      sKeys.put("layout/wire_fragment_0", R.layout.wire_fragment);
      sKeys.put("layout/wire_order_item_0", R.layout.wire_order_item);
      sKeys.put("layout/wire_result_fragment_0", R.layout.wire_result_fragment);
      // Last of the 123 entries, which together cover the same layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/with_draw_item_0", R.layout.with_draw_item);
    }
  }
}
