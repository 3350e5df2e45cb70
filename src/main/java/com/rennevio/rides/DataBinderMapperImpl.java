/*
 * Builds Android data-binding objects for this app's layouts and converts between the string and
 * numeric forms that data binding uses for layout tags and binding variables. A layout resource id
 * is first turned into a dense code from 1 to 107 through layoutCodes. getDataBinder then
 * dispatches on that code across three chained switches, checks the root view's tag, and
 * constructs the matching binding class. getLayoutId works in reverse, from a root tag back to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All tables are filled once in static initializers and only read
 * afterwards, and collectDependencies adds the base-adapters mapper as the one further mapper.
 */
package com.rennevio.rides;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.databinding.ActivityPasswordBinding;
import com.rennevio.rides.databinding.AppBarMainBinding;
import com.rennevio.rides.databinding.ContainerPrescriptionLayoutBinding;
import com.rennevio.rides.databinding.DialogImageZoomBinding;
import com.rennevio.rides.databinding.FragmentPaymentCouponBinding;
import com.rennevio.rides.databinding.ItemDoctorAvailableHourBinding;
import com.rennevio.rides.databinding.ItemSortBindingImpl;
import com.rennevio.rides.databinding.NotificationListItemBinding;
import com.rennevio.rides.databinding.ActivityPhoneBinding;
import com.rennevio.rides.databinding.AppCustomDialogBinding;
import com.rennevio.rides.databinding.ContainerProviderRequestBinding;
import com.rennevio.rides.databinding.DialogOverlayPermissionBinding;
import com.rennevio.rides.databinding.FragmentSourceAndDestinationBinding;
import com.rennevio.rides.databinding.ActivityCallScreenVideoBinding;
import com.rennevio.rides.databinding.ItemDoctorOtherDetailsBinding;
import com.rennevio.rides.databinding.ItemStatBindingImpl;
import com.rennevio.rides.databinding.PagerSliderItemBindingImpl;
import com.rennevio.rides.databinding.ActivityServiceWebViewBinding;
import com.rennevio.rides.databinding.AutocompleteRowBinding;
import com.rennevio.rides.databinding.ContainerPwaNoVerticalFoundBinding;
import com.rennevio.rides.databinding.DialogSelectOptionBindingImpl;
import com.rennevio.rides.databinding.FragmentTMHomeBindingImpl;
import com.rennevio.rides.databinding.ActivityContactManagerBinding;
import com.rennevio.rides.databinding.ItemDoctorTypeBinding;
import com.rennevio.rides.databinding.ItemSuperRecyclerBinding;
import com.rennevio.rides.databinding.PaymentListItemBinding;
import com.rennevio.rides.databinding.ActivitySettingsBinding;
import com.rennevio.rides.databinding.BottomSheetBookAppointmentBinding;
import com.rennevio.rides.databinding.ContainerPwaToolbarBinding;
import com.rennevio.rides.databinding.DialogServiceUnavailableBindingImpl;
import com.rennevio.rides.databinding.FragmentTMWelcomeBindingImpl;
import com.rennevio.rides.databinding.ActivityEditProfileBinding;
import com.rennevio.rides.databinding.ItemDoctorsBinding;
import com.rennevio.rides.databinding.ItemSuperViewPagerBinding;
import com.rennevio.rides.databinding.ServiceTypeListItemBinding;
import com.rennevio.rides.databinding.BottomSheetFeeBreakdownBindingImpl;
import com.rennevio.rides.databinding.ContainerSearchingForProviderBinding;
import com.rennevio.rides.databinding.FragmentAfterConfirmationBinding;
import com.rennevio.rides.databinding.FragmentTermsAndConditionsBindingImpl;
import com.rennevio.rides.databinding.ActivityEmailBinding;
import com.rennevio.rides.databinding.ActivitySuperAppLanguageBinding;
import com.rennevio.rides.databinding.ItemMyAppointmentBindingImpl;
import com.rennevio.rides.databinding.ItemWwClubBinding;
import com.rennevio.rides.databinding.SuggestionRowBinding;
import com.rennevio.rides.databinding.BottomSheetSortItemsBindingImpl;
import com.rennevio.rides.databinding.ContainerServiceFlowBinding;
import com.rennevio.rides.databinding.FragmentAllPresAndReportsBindingImpl;
import com.rennevio.rides.databinding.FragmentYourTripsBinding;
import com.rennevio.rides.databinding.ActivityGenericWebViewBinding;
import com.rennevio.rides.databinding.ActivitySuperAppOnBoardingBinding;
import com.rennevio.rides.databinding.ItemPatientNameAutoCompleteBinding;
import com.rennevio.rides.databinding.LayoutSurgePricingBinding;
import com.rennevio.rides.databinding.SuperPagerSliderItemBinding;
import com.rennevio.rides.databinding.ContainerAppointmentFeeBreakdownBinding;
import com.rennevio.rides.databinding.ContainerSourceDestinationAddressBinding;
import com.rennevio.rides.databinding.FragmentAppointmentDetailsBindingImpl;
import com.rennevio.rides.databinding.IncludeBikeInfoBinding;
import com.rennevio.rides.databinding.ActivityIncomingCallScreenVideoBindingImpl;
import com.rennevio.rides.databinding.ItemPresAndReportsBindingImpl;
import com.rennevio.rides.databinding.ListItemCancelChildBinding;
import com.rennevio.rides.databinding.TabIconLayoutBinding;
import com.rennevio.rides.databinding.ContainerDoctorAppointmentStatusBinding;
import com.rennevio.rides.databinding.CouponListItemBinding;
import com.rennevio.rides.databinding.FragmentAppointmentPreviewBindingImpl;
import com.rennevio.rides.databinding.IncludeDriverProfileBinding;
import com.rennevio.rides.databinding.ActivityJSBridgeBinding;
import com.rennevio.rides.databinding.ItemPrescriptionBinding;
import com.rennevio.rides.databinding.ListItemCancelNewBinding;
import com.rennevio.rides.databinding.ContainerDoctorBasicInfoBinding;
import com.rennevio.rides.databinding.CustomTabBinding;
import com.rennevio.rides.databinding.FragmentDoctorsBinding;
import com.rennevio.rides.databinding.ActivityLanguageBinding;
import com.rennevio.rides.databinding.IncludeTripInfoBinding;
import com.rennevio.rides.databinding.ItemProgress2Binding;
import com.rennevio.rides.databinding.ListRowCouponSelectBinding;
import com.rennevio.rides.databinding.ActivitySysMaintenanceBinding;
import com.rennevio.rides.databinding.ContainerFareDetailsBinding;
import com.rennevio.rides.databinding.DialogAppointmentPaymentReceiptBinding;
import com.rennevio.rides.databinding.FragmentDoctorsDetailsBinding;
import com.rennevio.rides.databinding.ActivityMainBindingImpl;
import com.rennevio.rides.databinding.InfoWindowBinding;
import com.rennevio.rides.databinding.ItemProgressBindingImpl;
import com.rennevio.rides.databinding.MergeLayoutSourceAddressBinding;
import com.rennevio.rides.databinding.ActivityTMPaymentBinding;
import com.rennevio.rides.databinding.ContainerInvoiceBinding;
import com.rennevio.rides.databinding.DialogConfirmationBindingImpl;
import com.rennevio.rides.databinding.FragmentHomeBinding;
import com.rennevio.rides.databinding.ActivityMainHealthBinding;
import com.rennevio.rides.databinding.ItemAgeTypeBinding;
import com.rennevio.rides.databinding.ItemPromoBinding;
import com.rennevio.rides.databinding.NavHeaderHealthBinding;
import com.rennevio.rides.databinding.ActivityTermAndConditionBindingImpl;
import com.rennevio.rides.databinding.ContainerPatientBasicInfoBinding;
import com.rennevio.rides.databinding.DialogCouponDetailsBinding;
import com.rennevio.rides.databinding.FragmentMyAppointmentsBindingImpl;
import com.rennevio.rides.databinding.ActivityNewLandingBinding;
import com.rennevio.rides.databinding.ItemCouponTileBindingImpl;
import com.rennevio.rides.databinding.ItemRidePaymentBreakdownBinding;
import com.rennevio.rides.databinding.NavHeaderHomeBinding;
import com.rennevio.rides.databinding.ActivityWelcomeScreenBindingImpl;
import com.rennevio.rides.databinding.ContainerPatientReportsBinding;
import com.rennevio.rides.databinding.DialogDynamicBinding;
import com.rennevio.rides.databinding.FragmentPastTripsBinding;
import com.rennevio.rides.databinding.ActivityNotificationBindingImpl;
import com.rennevio.rides.databinding.ItemDoItAgainBindingImpl;
import com.rennevio.rides.databinding.ItemServicelistBinding;
import com.rennevio.rides.databinding.NavHeaderMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own. Every method reads only the static tables below, so any
 * two instances give the same answers, and creating a new mapper costs nothing beyond the object
 * itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "layout not handled here". A constant set to 0 would make its layout
   * unreachable, since the guard in getDataBinder would skip it.
   */
  private static final int LAYOUT_ACTIVITYCALLSCREENVIDEO = 1;

  /**
   * The codes follow the alphabetical order of the layout resource names and leave no gaps between
   * 1 and 107. getDataBinder relies on that numbering: its three switches cover the fixed ranges 1
   * to 50, 51 to 100 and 101 to 107.
   */
  private static final int LAYOUT_ACTIVITYCONTACTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYEMAIL = 4;

  /**
   * The constant names drop the underscores of the resource names. For example,
   * activity_generic_web_view becomes ACTIVITYGENERICWEBVIEW, so the resource name, not the
   * constant name, is what the tag strings below must match.
   */
  private static final int LAYOUT_ACTIVITYGENERICWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYINCOMINGCALLSCREENVIDEO = 6;

  /**
   * The layout resource is activity_j_s_bridge, and its tag string in getDataBinder keeps every
   * underscore, "layout/activity_j_s_bridge_0". The binding class is ActivityJSBridgeBinding, so
   * all three spellings differ and must be kept in step by hand.
   */
  private static final int LAYOUT_ACTIVITYJSBRIDGE = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAINHEALTH = 10;

  private static final int LAYOUT_ACTIVITYNEWLANDING = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYPHONE = 14;

  private static final int LAYOUT_ACTIVITYSERVICEWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYSUPERAPPLANGUAGE = 17;

  private static final int LAYOUT_ACTIVITYSUPERAPPONBOARDING = 18;

  private static final int LAYOUT_ACTIVITYSYSMAINTENANCE = 19;

  /**
   * This code comes before LAYOUT_ACTIVITYTERMANDCONDITION because the order follows the resource
   * names, activity_t_m_payment and activity_term_and_condition. At the first difference, '_'
   * (0x5F) sorts before 'e' (0x65), so 20 precedes 21.
   */
  private static final int LAYOUT_ACTIVITYTMPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYTERMANDCONDITION = 21;

  private static final int LAYOUT_ACTIVITYWELCOMESCREEN = 22;

  /**
   * The first code whose resource does not start with "activity_". The order simply continues
   * alphabetically, with no separate ranges per kind of layout.
   */
  private static final int LAYOUT_APPBARMAIN = 23;

  private static final int LAYOUT_APPCUSTOMDIALOG = 24;

  private static final int LAYOUT_AUTOCOMPLETEROW = 25;

  private static final int LAYOUT_BOTTOMSHEETBOOKAPPOINTMENT = 26;

  private static final int LAYOUT_BOTTOMSHEETFEEBREAKDOWN = 27;

  private static final int LAYOUT_BOTTOMSHEETSORTITEMS = 28;

  private static final int LAYOUT_CONTAINERAPPOINTMENTFEEBREAKDOWN = 29;

  private static final int LAYOUT_CONTAINERDOCTORAPPOINTMENTSTATUS = 30;

  private static final int LAYOUT_CONTAINERDOCTORBASICINFO = 31;

  private static final int LAYOUT_CONTAINERFAREDETAILS = 32;

  private static final int LAYOUT_CONTAINERINVOICE = 33;

  private static final int LAYOUT_CONTAINERPATIENTBASICINFO = 34;

  private static final int LAYOUT_CONTAINERPATIENTREPORTS = 35;

  private static final int LAYOUT_CONTAINERPRESCRIPTIONLAYOUT = 36;

  private static final int LAYOUT_CONTAINERPROVIDERREQUEST = 37;

  private static final int LAYOUT_CONTAINERPWANOVERTICALFOUND = 38;

  private static final int LAYOUT_CONTAINERPWATOOLBAR = 39;

  private static final int LAYOUT_CONTAINERSEARCHINGFORPROVIDER = 40;

  private static final int LAYOUT_CONTAINERSERVICEFLOW = 41;

  private static final int LAYOUT_CONTAINERSOURCEDESTINATIONADDRESS = 42;

  private static final int LAYOUT_COUPONLISTITEM = 43;

  private static final int LAYOUT_CUSTOMTAB = 44;

  private static final int LAYOUT_DIALOGAPPOINTMENTPAYMENTRECEIPT = 45;

  private static final int LAYOUT_DIALOGCONFIRMATION = 46;

  private static final int LAYOUT_DIALOGCOUPONDETAILS = 47;

  private static final int LAYOUT_DIALOGDYNAMIC = 48;

  private static final int LAYOUT_DIALOGIMAGEZOOM = 49;

  /**
   * The highest code handled by the first switch in getDataBinder. Renumbering a layout across
   * this boundary means moving its case into the switch that covers its new value, or the layout
   * falls through to the null return.
   */
  private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 50;

  /**
   * The lowest code handled by the second switch, which only runs when the code is above 50.
   */
  private static final int LAYOUT_DIALOGSELECTOPTION = 51;

  private static final int LAYOUT_DIALOGSERVICEUNAVAILABLE = 52;

  private static final int LAYOUT_FRAGMENTAFTERCONFIRMATION = 53;

  private static final int LAYOUT_FRAGMENTALLPRESANDREPORTS = 54;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAILS = 55;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTPREVIEW = 56;

  private static final int LAYOUT_FRAGMENTDOCTORS = 57;

  private static final int LAYOUT_FRAGMENTDOCTORSDETAILS = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTMYAPPOINTMENTS = 60;

  private static final int LAYOUT_FRAGMENTPASTTRIPS = 61;

  private static final int LAYOUT_FRAGMENTPAYMENTCOUPON = 62;

  /**
   * The constant mirrors the resource fragment_soruce_and_destination exactly, while the binding
   * class it builds is FragmentSourceAndDestinationBinding. The put, the tag literal and the class
   * name must each keep their own spelling.
   */
  private static final int LAYOUT_FRAGMENTSORUCEANDDESTINATION = 63;

  private static final int LAYOUT_FRAGMENTTMHOME = 64;

  private static final int LAYOUT_FRAGMENTTMWELCOME = 65;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 66;

  private static final int LAYOUT_FRAGMENTYOURTRIPS = 67;

  private static final int LAYOUT_INCLUDEBIKEINFO = 68;

  private static final int LAYOUT_INCLUDEDRIVERPROFILE = 69;

  private static final int LAYOUT_INCLUDETRIPINFO = 70;

  private static final int LAYOUT_INFOWINDOW = 71;

  private static final int LAYOUT_ITEMAGETYPE = 72;

  private static final int LAYOUT_ITEMCOUPONTILE = 73;

  private static final int LAYOUT_ITEMDOITAGAIN = 74;

  /**
   * This code precedes LAYOUT_ITEMDOCTORS (78) because item_doctor_available_hour,
   * item_doctor_other_details and item_doctor_type share the prefix "item_doctor" with
   * item_doctors. At the next character, '_' sorts before 's'.
   */
  private static final int LAYOUT_ITEMDOCTORAVAILABLEHOUR = 75;

  private static final int LAYOUT_ITEMDOCTOROTHERDETAILS = 76;

  private static final int LAYOUT_ITEMDOCTORTYPE = 77;

  private static final int LAYOUT_ITEMDOCTORS = 78;

  private static final int LAYOUT_ITEMMYAPPOINTMENT = 79;

  private static final int LAYOUT_ITEMPATIENTNAMEAUTOCOMPLETE = 80;

  private static final int LAYOUT_ITEMPRESANDREPORTS = 81;

  private static final int LAYOUT_ITEMPRESCRIPTION = 82;

  /**
   * item_progress and item_progress_2 are separate layouts with separate codes, 83 and 84. The
   * shorter name is a prefix of the longer one, so it sorts first.
   */
  private static final int LAYOUT_ITEMPROGRESS = 83;

  private static final int LAYOUT_ITEMPROGRESS2 = 84;

  private static final int LAYOUT_ITEMPROMO = 85;

  private static final int LAYOUT_ITEMRIDEPAYMENTBREAKDOWN = 86;

  private static final int LAYOUT_ITEMSERVICELIST = 87;

  private static final int LAYOUT_ITEMSORT = 88;

  private static final int LAYOUT_ITEMSTAT = 89;

  private static final int LAYOUT_ITEMSUPERRECYCLER = 90;

  private static final int LAYOUT_ITEMSUPERVIEWPAGER = 91;

  private static final int LAYOUT_ITEMWWCLUB = 92;

  private static final int LAYOUT_LAYOUTSURGEPRICING = 93;

  private static final int LAYOUT_LISTITEMCANCELCHILD = 94;

  private static final int LAYOUT_LISTITEMCANCELNEW = 95;

  private static final int LAYOUT_LISTROWCOUPONSELECT = 96;

  private static final int LAYOUT_MERGELAYOUTSOURCEADDRESS = 97;

  private static final int LAYOUT_NAVHEADERHEALTH = 98;

  private static final int LAYOUT_NAVHEADERHOME = 99;

  /**
   * The highest code handled by the second switch. Any code above this only finds a case in the
   * third switch.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 100;

  /**
   * The lowest code of the third block in getDataBinder, which runs only for codes above 100.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEM = 101;

  private static final int LAYOUT_PAGERSLIDERITEM = 102;

  private static final int LAYOUT_PAYMENTLISTITEM = 103;

  private static final int LAYOUT_SERVICETYPELISTITEM = 104;

  private static final int LAYOUT_SUGGESTIONROW = 105;

  private static final int LAYOUT_SUPERPAGERSLIDERITEM = 106;

  /**
   * The highest code. It equals the capacity given to layoutCodes and the number of entries put
   * into it and into InnerLayoutIdLookup. Adding a layout means adding a code 108, a put, a case
   * and a tag entry.
   */
  private static final int LAYOUT_TABICONLAYOUT = 107;

  /**
   * Keys are R.layout resource ids and values are the codes above. SparseIntArray keeps its keys
   * sorted and finds them by binary search. The capacity of 107 equals the number of puts in the
   * static block, so filling the table does not need to grow its arrays.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(107);

  static {
    // R here is com.rennevio.rides.R, the same class InnerLayoutIdLookup names in full. Both tables
    // are therefore keyed by the same layout ids.
    layoutCodes.put(R.layout.activity_call_screen_video, LAYOUT_ACTIVITYCALLSCREENVIDEO);
    // Each resource id is put once. A second put for the same id would replace the earlier code
    // rather than add an entry, so a duplicated line here could leave a code with no key pointing
    // to it.
    layoutCodes.put(R.layout.activity_contact_manager, LAYOUT_ACTIVITYCONTACTMANAGER);
    layoutCodes.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutCodes.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    layoutCodes.put(R.layout.activity_generic_web_view, LAYOUT_ACTIVITYGENERICWEBVIEW);
    layoutCodes.put(R.layout.activity_incoming_call_screen_video, LAYOUT_ACTIVITYINCOMINGCALLSCREENVIDEO);
    // The resource name keeps single-letter segments, j_s, and is spelled the same way in the tag
    // literal and in InnerLayoutIdLookup.
    layoutCodes.put(R.layout.activity_j_s_bridge, LAYOUT_ACTIVITYJSBRIDGE);
    layoutCodes.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_main_health, LAYOUT_ACTIVITYMAINHEALTH);
    layoutCodes.put(R.layout.activity_new_landing, LAYOUT_ACTIVITYNEWLANDING);
    layoutCodes.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutCodes.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    layoutCodes.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    layoutCodes.put(R.layout.activity_service_web_view, LAYOUT_ACTIVITYSERVICEWEBVIEW);
    layoutCodes.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutCodes.put(R.layout.activity_super_app_language, LAYOUT_ACTIVITYSUPERAPPLANGUAGE);
    layoutCodes.put(R.layout.activity_super_app_on_boarding, LAYOUT_ACTIVITYSUPERAPPONBOARDING);
    layoutCodes.put(R.layout.activity_sys_maintenance, LAYOUT_ACTIVITYSYSMAINTENANCE);
    // Paired with code 20, which getDataBinder maps to the tag "layout/activity_t_m_payment_0" and
    // the class ActivityTMPaymentBinding.
    layoutCodes.put(R.layout.activity_t_m_payment, LAYOUT_ACTIVITYTMPAYMENT);
    layoutCodes.put(R.layout.activity_term_and_condition, LAYOUT_ACTIVITYTERMANDCONDITION);
    layoutCodes.put(R.layout.activity_welcome_screen, LAYOUT_ACTIVITYWELCOMESCREEN);
    layoutCodes.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    layoutCodes.put(R.layout.app_custom_dialog, LAYOUT_APPCUSTOMDIALOG);
    layoutCodes.put(R.layout.autocomplete_row, LAYOUT_AUTOCOMPLETEROW);
    layoutCodes.put(R.layout.bottom_sheet_book_appointment, LAYOUT_BOTTOMSHEETBOOKAPPOINTMENT);
    layoutCodes.put(R.layout.bottom_sheet_fee_breakdown, LAYOUT_BOTTOMSHEETFEEBREAKDOWN);
    layoutCodes.put(R.layout.bottom_sheet_sort_items, LAYOUT_BOTTOMSHEETSORTITEMS);
    layoutCodes.put(R.layout.container_appointment_fee_breakdown, LAYOUT_CONTAINERAPPOINTMENTFEEBREAKDOWN);
    layoutCodes.put(R.layout.container_doctor_appointment_status, LAYOUT_CONTAINERDOCTORAPPOINTMENTSTATUS);
    layoutCodes.put(R.layout.container_doctor_basic_info, LAYOUT_CONTAINERDOCTORBASICINFO);
    layoutCodes.put(R.layout.container_fare_details, LAYOUT_CONTAINERFAREDETAILS);
    layoutCodes.put(R.layout.container_invoice, LAYOUT_CONTAINERINVOICE);
    layoutCodes.put(R.layout.container_patient_basic_info, LAYOUT_CONTAINERPATIENTBASICINFO);
    layoutCodes.put(R.layout.container_patient_reports, LAYOUT_CONTAINERPATIENTREPORTS);
    layoutCodes.put(R.layout.container_prescription_layout, LAYOUT_CONTAINERPRESCRIPTIONLAYOUT);
    layoutCodes.put(R.layout.container_provider_request, LAYOUT_CONTAINERPROVIDERREQUEST);
    layoutCodes.put(R.layout.container_pwa_no_vertical_found, LAYOUT_CONTAINERPWANOVERTICALFOUND);
    layoutCodes.put(R.layout.container_pwa_toolbar, LAYOUT_CONTAINERPWATOOLBAR);
    layoutCodes.put(R.layout.container_searching_for_provider, LAYOUT_CONTAINERSEARCHINGFORPROVIDER);
    layoutCodes.put(R.layout.container_service_flow, LAYOUT_CONTAINERSERVICEFLOW);
    layoutCodes.put(R.layout.container_source_destination_address, LAYOUT_CONTAINERSOURCEDESTINATIONADDRESS);
    layoutCodes.put(R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    layoutCodes.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    layoutCodes.put(R.layout.dialog_appointment_payment_receipt, LAYOUT_DIALOGAPPOINTMENTPAYMENTRECEIPT);
    layoutCodes.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    layoutCodes.put(R.layout.dialog_coupon_details, LAYOUT_DIALOGCOUPONDETAILS);
    layoutCodes.put(R.layout.dialog_dynamic, LAYOUT_DIALOGDYNAMIC);
    layoutCodes.put(R.layout.dialog_image_zoom, LAYOUT_DIALOGIMAGEZOOM);
    layoutCodes.put(R.layout.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
    layoutCodes.put(R.layout.dialog_select_option, LAYOUT_DIALOGSELECTOPTION);
    layoutCodes.put(R.layout.dialog_service_unavailable, LAYOUT_DIALOGSERVICEUNAVAILABLE);
    layoutCodes.put(R.layout.fragment_after_confirmation, LAYOUT_FRAGMENTAFTERCONFIRMATION);
    layoutCodes.put(R.layout.fragment_all_pres_and_reports, LAYOUT_FRAGMENTALLPRESANDREPORTS);
    layoutCodes.put(R.layout.fragment_appointment_details, LAYOUT_FRAGMENTAPPOINTMENTDETAILS);
    layoutCodes.put(R.layout.fragment_appointment_preview, LAYOUT_FRAGMENTAPPOINTMENTPREVIEW);
    layoutCodes.put(R.layout.fragment_doctors, LAYOUT_FRAGMENTDOCTORS);
    layoutCodes.put(R.layout.fragment_doctors_details, LAYOUT_FRAGMENTDOCTORSDETAILS);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_my_appointments, LAYOUT_FRAGMENTMYAPPOINTMENTS);
    layoutCodes.put(R.layout.fragment_past_trips, LAYOUT_FRAGMENTPASTTRIPS);
    layoutCodes.put(R.layout.fragment_payment_coupon, LAYOUT_FRAGMENTPAYMENTCOUPON);
    // The resource is referenced with this spelling here, in the tag literal inside getDataBinder,
    // and in InnerLayoutIdLookup. A renamed resource would have to change in all three places.
    layoutCodes.put(R.layout.fragment_soruce_and_destination, LAYOUT_FRAGMENTSORUCEANDDESTINATION);
    layoutCodes.put(R.layout.fragment_t_m_home, LAYOUT_FRAGMENTTMHOME);
    layoutCodes.put(R.layout.fragment_t_m_welcome, LAYOUT_FRAGMENTTMWELCOME);
    layoutCodes.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    layoutCodes.put(R.layout.fragment_your_trips, LAYOUT_FRAGMENTYOURTRIPS);
    layoutCodes.put(R.layout.include_bike_info, LAYOUT_INCLUDEBIKEINFO);
    layoutCodes.put(R.layout.include_driver_profile, LAYOUT_INCLUDEDRIVERPROFILE);
    layoutCodes.put(R.layout.include_trip_info, LAYOUT_INCLUDETRIPINFO);
    layoutCodes.put(R.layout.info_window, LAYOUT_INFOWINDOW);
    layoutCodes.put(R.layout.item_age_type, LAYOUT_ITEMAGETYPE);
    layoutCodes.put(R.layout.item_coupon_tile, LAYOUT_ITEMCOUPONTILE);
    layoutCodes.put(R.layout.item_do_it_again, LAYOUT_ITEMDOITAGAIN);
    layoutCodes.put(R.layout.item_doctor_available_hour, LAYOUT_ITEMDOCTORAVAILABLEHOUR);
    layoutCodes.put(R.layout.item_doctor_other_details, LAYOUT_ITEMDOCTOROTHERDETAILS);
    layoutCodes.put(R.layout.item_doctor_type, LAYOUT_ITEMDOCTORTYPE);
    layoutCodes.put(R.layout.item_doctors, LAYOUT_ITEMDOCTORS);
    layoutCodes.put(R.layout.item_my_appointment, LAYOUT_ITEMMYAPPOINTMENT);
    layoutCodes.put(R.layout.item_patient_name_auto_complete, LAYOUT_ITEMPATIENTNAMEAUTOCOMPLETE);
    layoutCodes.put(R.layout.item_pres_and_reports, LAYOUT_ITEMPRESANDREPORTS);
    layoutCodes.put(R.layout.item_prescription, LAYOUT_ITEMPRESCRIPTION);
    layoutCodes.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    // item_progress_2 maps to 84, next to item_progress at 83. The two ids are distinct resources,
    // so neither entry overwrites the other.
    layoutCodes.put(R.layout.item_progress_2, LAYOUT_ITEMPROGRESS2);
    layoutCodes.put(R.layout.item_promo, LAYOUT_ITEMPROMO);
    layoutCodes.put(R.layout.item_ride_payment_breakdown, LAYOUT_ITEMRIDEPAYMENTBREAKDOWN);
    layoutCodes.put(R.layout.item_servicelist, LAYOUT_ITEMSERVICELIST);
    layoutCodes.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    layoutCodes.put(R.layout.item_stat, LAYOUT_ITEMSTAT);
    layoutCodes.put(R.layout.item_super_recycler, LAYOUT_ITEMSUPERRECYCLER);
    layoutCodes.put(R.layout.item_super_view_pager, LAYOUT_ITEMSUPERVIEWPAGER);
    layoutCodes.put(R.layout.item_ww_club, LAYOUT_ITEMWWCLUB);
    layoutCodes.put(R.layout.layout_surge_pricing, LAYOUT_LAYOUTSURGEPRICING);
    layoutCodes.put(R.layout.list_item_cancel_child, LAYOUT_LISTITEMCANCELCHILD);
    layoutCodes.put(R.layout.list_item_cancel_new, LAYOUT_LISTITEMCANCELNEW);
    layoutCodes.put(R.layout.list_row_coupon_select, LAYOUT_LISTROWCOUPONSELECT);
    layoutCodes.put(R.layout.merge_layout_source_address, LAYOUT_MERGELAYOUTSOURCEADDRESS);
    layoutCodes.put(R.layout.nav_header_health, LAYOUT_NAVHEADERHEALTH);
    layoutCodes.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    layoutCodes.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    layoutCodes.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    layoutCodes.put(R.layout.pager_slider_item, LAYOUT_PAGERSLIDERITEM);
    layoutCodes.put(R.layout.payment_list_item, LAYOUT_PAYMENTLISTITEM);
    layoutCodes.put(R.layout.service_type_list_item, LAYOUT_SERVICETYPELISTITEM);
    layoutCodes.put(R.layout.suggestion_row, LAYOUT_SUGGESTIONROW);
    layoutCodes.put(R.layout.super_pager_slider_item, LAYOUT_SUPERPAGERSLIDERITEM);
    // The last put fills the final slot, bringing the table to its 107 entries, one per code from
    // 1 to 107.
    layoutCodes.put(R.layout.tab_icon_layout, LAYOUT_TABICONLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. It looks up the layout's code, insists on a
   * tag, and then finds the case for that code. Each case constructs its binding class with
   * (component, view) only when the tag string matches exactly; otherwise it throws. A layout id
   * missing from layoutCodes yields null, telling the caller this mapper does not handle that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in layoutCodes, for example one from another module, get returns 0,
    // the guard below fails, and the method goes straight to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every real code is from 1 to 107, so this test separates known layouts from unknown ones.
    // The view is touched only past this point, so for an unknown id even a null view gives null
    // rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below.
      final Object tag = view.getTag();
      // A root with no tag cannot match any tag string below, so the call fails here with a
      // RuntimeException instead of reaching a case and throwing the more specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first switch covers codes 1 to 50. Every case either returns or throws, so a matching
      // code never reaches the later blocks. A code of 51 or more matches no case here and simply
      // falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALLSCREENVIDEO: {
          // The literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, compares false and leads to the throw below rather than a ClassCastException.
          if ("layout/activity_call_screen_video_0".equals(tag)) {
            return new ActivityCallScreenVideoBinding(component, view);
          }
          // The message names the layout without the "layout/" prefix and suffix, but it appends
          // the tag exactly as received, which shows how it differs from the expected string.
          throw new IllegalArgumentException("The tag for activity_call_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTMANAGER: {
          if ("layout/activity_contact_manager_0".equals(tag)) {
            return new ActivityContactManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          // The expected string is "layout/" plus the resource name plus "_0". Only an exact match
          // passes, so a tag differing in any character, or in case, reaches the throw.
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICWEBVIEW: {
          if ("layout/activity_generic_web_view_0".equals(tag)) {
            return new ActivityGenericWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALLSCREENVIDEO: {
          if ("layout/activity_incoming_call_screen_video_0".equals(tag)) {
            // Some cases construct a ...BindingImpl class and others a ...Binding class. The
            // method returns ViewDataBinding either way, so callers cannot tell them apart by the
            // return type. Changing which class a layout builds means changing this line and its
            // import.
            return new ActivityIncomingCallScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSBRIDGE: {
          if ("layout/activity_j_s_bridge_0".equals(tag)) {
            return new ActivityJSBridgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_j_s_bridge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main builds ActivityMainBindingImpl, not a plain ActivityMainBinding. Only
            // the class named here and in the imports is constructed.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHEALTH: {
          if ("layout/activity_main_health_0".equals(tag)) {
            return new ActivityMainHealthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLANDING: {
          if ("layout/activity_new_landing_0".equals(tag)) {
            return new ActivityNewLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEWEBVIEW: {
          if ("layout/activity_service_web_view_0".equals(tag)) {
            return new ActivityServiceWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERAPPLANGUAGE: {
          if ("layout/activity_super_app_language_0".equals(tag)) {
            return new ActivitySuperAppLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_app_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERAPPONBOARDING: {
          if ("layout/activity_super_app_on_boarding_0".equals(tag)) {
            return new ActivitySuperAppOnBoardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_app_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSMAINTENANCE: {
          if ("layout/activity_sys_maintenance_0".equals(tag)) {
            return new ActivitySysMaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTMPAYMENT: {
          if ("layout/activity_t_m_payment_0".equals(tag)) {
            // The tag keeps the underscores of activity_t_m_payment, while the class is
            // ActivityTMPaymentBinding.
            return new ActivityTMPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t_m_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMANDCONDITION: {
          if ("layout/activity_term_and_condition_0".equals(tag)) {
            return new ActivityTermAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESCREEN: {
          if ("layout/activity_welcome_screen_0".equals(tag)) {
            return new ActivityWelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            // app_bar_main is handled like any other layout. Its root must carry its own tag
            // "layout/app_bar_main_0" whenever a binding is requested for it directly.
            return new AppBarMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCUSTOMDIALOG: {
          if ("layout/app_custom_dialog_0".equals(tag)) {
            return new AppCustomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCOMPLETEROW: {
          if ("layout/autocomplete_row_0".equals(tag)) {
            return new AutocompleteRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for autocomplete_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBOOKAPPOINTMENT: {
          if ("layout/bottom_sheet_book_appointment_0".equals(tag)) {
            return new BottomSheetBookAppointmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_book_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEEBREAKDOWN: {
          if ("layout/bottom_sheet_fee_breakdown_0".equals(tag)) {
            return new BottomSheetFeeBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fee_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSORTITEMS: {
          if ("layout/bottom_sheet_sort_items_0".equals(tag)) {
            return new BottomSheetSortItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort_items is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERAPPOINTMENTFEEBREAKDOWN: {
          if ("layout/container_appointment_fee_breakdown_0".equals(tag)) {
            return new ContainerAppointmentFeeBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_appointment_fee_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERDOCTORAPPOINTMENTSTATUS: {
          if ("layout/container_doctor_appointment_status_0".equals(tag)) {
            return new ContainerDoctorAppointmentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_doctor_appointment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERDOCTORBASICINFO: {
          if ("layout/container_doctor_basic_info_0".equals(tag)) {
            return new ContainerDoctorBasicInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_doctor_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFAREDETAILS: {
          if ("layout/container_fare_details_0".equals(tag)) {
            return new ContainerFareDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_fare_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERINVOICE: {
          if ("layout/container_invoice_0".equals(tag)) {
            return new ContainerInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPATIENTBASICINFO: {
          if ("layout/container_patient_basic_info_0".equals(tag)) {
            // The tag is checked in full, including its suffix, and the constructor receives both
            // the component and the root view. Nothing is done to the view here besides reading
            // its tag.
            return new ContainerPatientBasicInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_patient_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPATIENTREPORTS: {
          if ("layout/container_patient_reports_0".equals(tag)) {
            return new ContainerPatientReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_patient_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPRESCRIPTIONLAYOUT: {
          if ("layout/container_prescription_layout_0".equals(tag)) {
            return new ContainerPrescriptionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_prescription_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPROVIDERREQUEST: {
          if ("layout/container_provider_request_0".equals(tag)) {
            return new ContainerProviderRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_provider_request is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPWANOVERTICALFOUND: {
          if ("layout/container_pwa_no_vertical_found_0".equals(tag)) {
            return new ContainerPwaNoVerticalFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_pwa_no_vertical_found is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPWATOOLBAR: {
          if ("layout/container_pwa_toolbar_0".equals(tag)) {
            return new ContainerPwaToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_pwa_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSEARCHINGFORPROVIDER: {
          if ("layout/container_searching_for_provider_0".equals(tag)) {
            return new ContainerSearchingForProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_searching_for_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSERVICEFLOW: {
          if ("layout/container_service_flow_0".equals(tag)) {
            return new ContainerServiceFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_service_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSOURCEDESTINATIONADDRESS: {
          if ("layout/container_source_destination_address_0".equals(tag)) {
            return new ContainerSourceDestinationAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_source_destination_address is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONLISTITEM: {
          if ("layout/coupon_list_item_0".equals(tag)) {
            return new CouponListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTAB: {
          if ("layout/custom_tab_0".equals(tag)) {
            return new CustomTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENTPAYMENTRECEIPT: {
          if ("layout/dialog_appointment_payment_receipt_0".equals(tag)) {
            return new DialogAppointmentPaymentReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            // Another layout built through a ...BindingImpl class. The tag rule is the same as for
            // the plain binding classes.
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONDETAILS: {
          if ("layout/dialog_coupon_details_0".equals(tag)) {
            return new DialogCouponDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMIC: {
          if ("layout/dialog_dynamic_0".equals(tag)) {
            return new DialogDynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEZOOM: {
          if ("layout/dialog_image_zoom_0".equals(tag)) {
            return new DialogImageZoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_zoom is invalid. Received: " + tag);
        }
        // Code 50 is the last case of the first switch. For codes 1 to 50 control never gets past
        // this switch.
        case  LAYOUT_DIALOGOVERLAYPERMISSION: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return new DialogOverlayPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
        }
      }
      // The second block only runs for codes above 50. For example, with code 63 the first switch
      // has no case, 63 > 50 holds, and the case for LAYOUT_FRAGMENTSORUCEANDDESTINATION below
      // matches. With code 104 this test also passes, but no case here matches, so control moves
      // on to the third block.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Code 51 is the first case of this block. It mirrors the boundary constant declared
          // right after LAYOUT_DIALOGOVERLAYPERMISSION.
          case  LAYOUT_DIALOGSELECTOPTION: {
            if ("layout/dialog_select_option_0".equals(tag)) {
              return new DialogSelectOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_option is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSERVICEUNAVAILABLE: {
            if ("layout/dialog_service_unavailable_0".equals(tag)) {
              return new DialogServiceUnavailableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_service_unavailable is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAFTERCONFIRMATION: {
            if ("layout/fragment_after_confirmation_0".equals(tag)) {
              return new FragmentAfterConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_after_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLPRESANDREPORTS: {
            if ("layout/fragment_all_pres_and_reports_0".equals(tag)) {
              return new FragmentAllPresAndReportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_pres_and_reports is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTDETAILS: {
            if ("layout/fragment_appointment_details_0".equals(tag)) {
              // fragment_appointment_details is built through a ...BindingImpl class, as are
              // several other fragment layouts in this block. Only the class named here is
              // constructed.
              return new FragmentAppointmentDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTPREVIEW: {
            if ("layout/fragment_appointment_preview_0".equals(tag)) {
              return new FragmentAppointmentPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDOCTORS: {
            if ("layout/fragment_doctors_0".equals(tag)) {
              return new FragmentDoctorsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_doctors is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDOCTORSDETAILS: {
            if ("layout/fragment_doctors_details_0".equals(tag)) {
              return new FragmentDoctorsDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_doctors_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYAPPOINTMENTS: {
            if ("layout/fragment_my_appointments_0".equals(tag)) {
              return new FragmentMyAppointmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_appointments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASTTRIPS: {
            if ("layout/fragment_past_trips_0".equals(tag)) {
              return new FragmentPastTripsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_past_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTCOUPON: {
            if ("layout/fragment_payment_coupon_0".equals(tag)) {
              return new FragmentPaymentCouponBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_coupon is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSORUCEANDDESTINATION: {
            // The tag uses the resource spelling "soruce" while the class constructed is
            // FragmentSourceAndDestinationBinding. Only the tag string takes part in the
            // comparison.
            if ("layout/fragment_soruce_and_destination_0".equals(tag)) {
              return new FragmentSourceAndDestinationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_soruce_and_destination is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTMHOME: {
            if ("layout/fragment_t_m_home_0".equals(tag)) {
              // The tag is "layout/fragment_t_m_home_0", keeping the underscores of the resource
              // name, and the class built is FragmentTMHomeBindingImpl.
              return new FragmentTMHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_t_m_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTMWELCOME: {
            if ("layout/fragment_t_m_welcome_0".equals(tag)) {
              return new FragmentTMWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_t_m_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
            if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
              return new FragmentTermsAndConditionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYOURTRIPS: {
            if ("layout/fragment_your_trips_0".equals(tag)) {
              return new FragmentYourTripsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEBIKEINFO: {
            if ("layout/include_bike_info_0".equals(tag)) {
              return new IncludeBikeInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_bike_info is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDRIVERPROFILE: {
            if ("layout/include_driver_profile_0".equals(tag)) {
              return new IncludeDriverProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_driver_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETRIPINFO: {
            if ("layout/include_trip_info_0".equals(tag)) {
              return new IncludeTripInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_trip_info is invalid. Received: " + tag);
          }
          case  LAYOUT_INFOWINDOW: {
            if ("layout/info_window_0".equals(tag)) {
              return new InfoWindowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for info_window is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAGETYPE: {
            if ("layout/item_age_type_0".equals(tag)) {
              return new ItemAgeTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_age_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOUPONTILE: {
            if ("layout/item_coupon_tile_0".equals(tag)) {
              return new ItemCouponTileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOITAGAIN: {
            if ("layout/item_do_it_again_0".equals(tag)) {
              return new ItemDoItAgainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_do_it_again is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOCTORAVAILABLEHOUR: {
            if ("layout/item_doctor_available_hour_0".equals(tag)) {
              return new ItemDoctorAvailableHourBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_doctor_available_hour is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOCTOROTHERDETAILS: {
            if ("layout/item_doctor_other_details_0".equals(tag)) {
              return new ItemDoctorOtherDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_doctor_other_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOCTORTYPE: {
            if ("layout/item_doctor_type_0".equals(tag)) {
              return new ItemDoctorTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_doctor_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOCTORS: {
            if ("layout/item_doctors_0".equals(tag)) {
              return new ItemDoctorsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_doctors is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYAPPOINTMENT: {
            if ("layout/item_my_appointment_0".equals(tag)) {
              return new ItemMyAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPATIENTNAMEAUTOCOMPLETE: {
            if ("layout/item_patient_name_auto_complete_0".equals(tag)) {
              return new ItemPatientNameAutoCompleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_patient_name_auto_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRESANDREPORTS: {
            if ("layout/item_pres_and_reports_0".equals(tag)) {
              return new ItemPresAndReportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pres_and_reports is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRESCRIPTION: {
            if ("layout/item_prescription_0".equals(tag)) {
              return new ItemPrescriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_prescription is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROGRESS: {
            if ("layout/item_progress_0".equals(tag)) {
              // The expected tag is "layout/item_progress_0". A view tagged
              // "layout/item_progress_2_0" fails here and throws, even though the names share a
              // prefix, because the comparison is exact equality.
              return new ItemProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROGRESS2: {
            if ("layout/item_progress_2_0".equals(tag)) {
              // For item_progress_2, the numeric part of the resource name is followed by the "_0"
              // suffix, giving "layout/item_progress_2_0".
              return new ItemProgress2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_progress_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROMO: {
            if ("layout/item_promo_0".equals(tag)) {
              return new ItemPromoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEPAYMENTBREAKDOWN: {
            if ("layout/item_ride_payment_breakdown_0".equals(tag)) {
              return new ItemRidePaymentBreakdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_payment_breakdown is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSERVICELIST: {
            if ("layout/item_servicelist_0".equals(tag)) {
              return new ItemServicelistBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_servicelist is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSORT: {
            if ("layout/item_sort_0".equals(tag)) {
              return new ItemSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTAT: {
            if ("layout/item_stat_0".equals(tag)) {
              return new ItemStatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUPERRECYCLER: {
            if ("layout/item_super_recycler_0".equals(tag)) {
              return new ItemSuperRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_super_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUPERVIEWPAGER: {
            if ("layout/item_super_view_pager_0".equals(tag)) {
              return new ItemSuperViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_super_view_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWWCLUB: {
            if ("layout/item_ww_club_0".equals(tag)) {
              return new ItemWwClubBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ww_club is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSURGEPRICING: {
            if ("layout/layout_surge_pricing_0".equals(tag)) {
              return new LayoutSurgePricingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_surge_pricing is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMCANCELCHILD: {
            if ("layout/list_item_cancel_child_0".equals(tag)) {
              return new ListItemCancelChildBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_cancel_child is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMCANCELNEW: {
            if ("layout/list_item_cancel_new_0".equals(tag)) {
              return new ListItemCancelNewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_cancel_new is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTROWCOUPONSELECT: {
            if ("layout/list_row_coupon_select_0".equals(tag)) {
              return new ListRowCouponSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_row_coupon_select is invalid. Received: " + tag);
          }
          case  LAYOUT_MERGELAYOUTSOURCEADDRESS: {
            if ("layout/merge_layout_source_address_0".equals(tag)) {
              // merge_layout_source_address goes through the same single-view path here. The code
              // in the View[] overload below returns null for every layout.
              return new MergeLayoutSourceAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for merge_layout_source_address is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVHEADERHEALTH: {
            if ("layout/nav_header_health_0".equals(tag)) {
              return new NavHeaderHealthBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nav_header_health is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVHEADERHOME: {
            if ("layout/nav_header_home_0".equals(tag)) {
              return new NavHeaderHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
          }
          // Code 100 is the last case of the second block. Codes from 101 to 107 find no case here
          // and continue to the next test.
          case  LAYOUT_NAVHEADERMAIN: {
            if ("layout/nav_header_main_0".equals(tag)) {
              return new NavHeaderMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
          }
        }
      }
      // The third block runs only for codes above 100. For example, code 107 finds no case in the
      // first two switches, passes this test, and matches LAYOUT_TABICONLAYOUT. The second block's
      // test also passes for these codes, which is why that switch is simply left without a match.
      if(localizedLayoutId > 100) {
        switch(localizedLayoutId) {
          // Code 101, the first case of the last block, covering the seven layouts from
          // notification_list_item to tab_icon_layout.
          case  LAYOUT_NOTIFICATIONLISTITEM: {
            if ("layout/notification_list_item_0".equals(tag)) {
              return new NotificationListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PAGERSLIDERITEM: {
            if ("layout/pager_slider_item_0".equals(tag)) {
              return new PagerSliderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pager_slider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTLISTITEM: {
            if ("layout/payment_list_item_0".equals(tag)) {
              return new PaymentListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for payment_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SERVICETYPELISTITEM: {
            if ("layout/service_type_list_item_0".equals(tag)) {
              return new ServiceTypeListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for service_type_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SUGGESTIONROW: {
            if ("layout/suggestion_row_0".equals(tag)) {
              return new SuggestionRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for suggestion_row is invalid. Received: " + tag);
          }
          case  LAYOUT_SUPERPAGERSLIDERITEM: {
            if ("layout/super_pager_slider_item_0".equals(tag)) {
              return new SuperPagerSliderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for super_pager_slider_item is invalid. Received: " + tag);
          }
          // Code 107 is the highest code. Every code from 1 to 107 has exactly one case across the
          // three switches.
          case  LAYOUT_TABICONLAYOUT: {
            if ("layout/tab_icon_layout_0".equals(tag)) {
              return new TabIconLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_icon_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // Since each code from 1 to 107 has a case that returns or throws, this line is reached only
    // when the lookup gave 0, meaning the layout id is not in layoutCodes.
    return null;
  }

  /**
   * The overload that takes several root views. A null or empty array gives null before any table
   * is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same code lookup as the single-view overload. An unknown layout id skips the tag check
    // and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not looked at. For
      // a known layout whose first view is untagged, the call throws the same RuntimeException as
      // the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is matched after the tag check, so this overload returns null for any input that
    // does not throw above.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id. The result is 0 for a null tag
   * or for any string not in InnerLayoutIdLookup. For example, "layout/item_promo_0" gives
   * R.layout.item_promo, while "layout/item_promo" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means a null tag never causes InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block.
    // The map is therefore built on the first non-null lookup, not when DataBinderMapperImpl
    // itself is loaded, and the JVM finishes that initialization before any thread reads the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Unboxing it directly would throw NullPointerException,
    // so the null is turned into 0 first, the same value that means "not found" in layoutCodes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. The first call loads InnerBrLookup and fills its
   * table. SparseArray.get returns null for an absent key, so ids outside 0 to 79, including
   * negative ones, give null. For example, 54 gives "name" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the base-adapters mapper. The capacity
   * of 1 matches the single add, and callers receive a mutable ArrayList, not a shared one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that mapper class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class, so the 80 strings are created only when
   * convertBrIdToString is first called. Ids run from 0 to 79 with no gaps, and the names are in
   * character-code order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 80 equals the number of puts below, one per id from 0 to 79.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(80);

    static {
      // Id 0 is "_all". '_' (0x5F) sorts before every lowercase letter, so this name comes first
      // in the order and takes the lowest id.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "ageType");
      sKeys.put(3, "appointmentDetails");
      sKeys.put(4, "appointmentId");
      sKeys.put(5, "appointmentInfo");
      sKeys.put(6, "availableHours");
      sKeys.put(7, "body");
      sKeys.put(8, "canBookFollowup");
      sKeys.put(9, "canMakePayment");
      sKeys.put(10, "canSendImage");
      sKeys.put(11, "canViewDetails");
      // "canViewDetails" (11) comes before "cancelMessage" (12) because the order is by character
      // code, not case-insensitive. At the fourth character, 'V' (0x56) sorts before 'c' (0x63).
      sKeys.put(12, "cancelMessage");
      sKeys.put(13, "category");
      sKeys.put(14, "convenienceFee");
      sKeys.put(15, "date");
      sKeys.put(16, "dateTime");
      sKeys.put(17, "day");
      sKeys.put(18, "designation");
      sKeys.put(19, "details");
      sKeys.put(20, "discount");
      sKeys.put(21, "doctorDetails");
      sKeys.put(22, "doctorFee");
      sKeys.put(23, "doctorFeeMessage");
      sKeys.put(24, "doctorName");
      sKeys.put(25, "doctorPreviousFee");
      sKeys.put(26, "fee");
      sKeys.put(27, "firstCharsOfName");
      sKeys.put(28, "grossTotal");
      sKeys.put(29, "hasCallDuration");
      sKeys.put(30, "hasData");
      sKeys.put(31, "hasLocalVideo");
      sKeys.put(32, "hasOtherDetails");
      sKeys.put(33, "hasPaymentInfo");
      sKeys.put(34, "hasPrescription");
      sKeys.put(35, "hasReceipt");
      sKeys.put(36, "hasRemoteVideo");
      sKeys.put(37, "hasReports");
      sKeys.put(38, "highestDegree");
      sKeys.put(39, "hospital");
      sKeys.put(40, "image");
      sKeys.put(41, "imageNum");
      sKeys.put(42, "imageUrl");
      sKeys.put(43, "isCallReceived");
      sKeys.put(44, "isChecked");
      sKeys.put(45, "isCompleted");
      sKeys.put(46, "isForAdd");
      sKeys.put(47, "isFromMenu");
      sKeys.put(48, "isPaymentComplete");
      // "isProgressBarHide" (49) and "isSelected" (50) follow the same byte order as the rest of
      // the list. This matters only for reading the table, because lookups are by id.
      sKeys.put(49, "isProgressBarHide");
      sKeys.put(50, "isSelected");
      sKeys.put(51, "isVisibleFeeInfo");
      sKeys.put(52, "mobileNumber");
      sKeys.put(53, "month");
      sKeys.put(54, "name");
      sKeys.put(55, "noDataMessage");
      sKeys.put(56, "patientInfo");
      sKeys.put(57, "patientName");
      // "patientName" (57) and "patinetName" (58) are separate keys with separate ids. Each id
      // returns only its own string, and no lookup treats the two as the same name.
      sKeys.put(58, "patinetName");
      sKeys.put(59, "presSize");
      sKeys.put(60, "remainingTime");
      sKeys.put(61, "reportsSize");
      sKeys.put(62, "showButtonCancel");
      sKeys.put(63, "showButtonMakePayment");
      sKeys.put(64, "showPaymentHint");
      sKeys.put(65, "sortByText");
      sKeys.put(66, "sortTitle");
      sKeys.put(67, "specialities");
      sKeys.put(68, "status");
      sKeys.put(69, "statusDetails");
      sKeys.put(70, "statusTitle");
      // "subTotal" (71) comes before "subtitle" (72) because uppercase 'T' (0x54) sorts before
      // lowercase 't' (0x74).
      sKeys.put(71, "subTotal");
      sKeys.put(72, "subtitle");
      sKeys.put(73, "time");
      sKeys.put(74, "timeOrDate");
      sKeys.put(75, "timeOrDateTitle");
      sKeys.put(76, "title");
      sKeys.put(77, "total");
      sKeys.put(78, "transactionFee");
      // Id 79 is the last entry, so any id of 80 or more makes convertBrIdToString return null.
      sKeys.put(79, "vat");
    }
  }

  /**
   * Maps tag strings to layout resource ids. Its keys are the same strings that getDataBinder
   * compares against, and its values are the same ids that key layoutCodes, so the tables chain.
   * For example, "layout/custom_tab_0" gives R.layout.custom_tab, layoutCodes turns that into 44,
   * and getDataBinder builds CustomTabBinding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each tag string is put once, so the map ends with 107 distinct keys, one per code. A
     * repeated put with the same string would replace the earlier id instead of adding a second
     * entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each key is "layout/" plus the resource name plus "_0", written out in full rather than
      // built at runtime. getLayoutId therefore matches only exact strings.
      sKeys.put("layout/activity_call_screen_video_0", com.rennevio.rides.R.layout.activity_call_screen_video);
      sKeys.put("layout/activity_contact_manager_0", com.rennevio.rides.R.layout.activity_contact_manager);
      sKeys.put("layout/activity_edit_profile_0", com.rennevio.rides.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_0", com.rennevio.rides.R.layout.activity_email);
      sKeys.put("layout/activity_generic_web_view_0", com.rennevio.rides.R.layout.activity_generic_web_view);
      sKeys.put("layout/activity_incoming_call_screen_video_0", com.rennevio.rides.R.layout.activity_incoming_call_screen_video);
      sKeys.put("layout/activity_j_s_bridge_0", com.rennevio.rides.R.layout.activity_j_s_bridge);
      sKeys.put("layout/activity_language_0", com.rennevio.rides.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.rennevio.rides.R.layout.activity_main);
      sKeys.put("layout/activity_main_health_0", com.rennevio.rides.R.layout.activity_main_health);
      sKeys.put("layout/activity_new_landing_0", com.rennevio.rides.R.layout.activity_new_landing);
      sKeys.put("layout/activity_notification_0", com.rennevio.rides.R.layout.activity_notification);
      sKeys.put("layout/activity_password_0", com.rennevio.rides.R.layout.activity_password);
      sKeys.put("layout/activity_phone_0", com.rennevio.rides.R.layout.activity_phone);
      sKeys.put("layout/activity_service_web_view_0", com.rennevio.rides.R.layout.activity_service_web_view);
      sKeys.put("layout/activity_settings_0", com.rennevio.rides.R.layout.activity_settings);
      sKeys.put("layout/activity_super_app_language_0", com.rennevio.rides.R.layout.activity_super_app_language);
      sKeys.put("layout/activity_super_app_on_boarding_0", com.rennevio.rides.R.layout.activity_super_app_on_boarding);
      sKeys.put("layout/activity_sys_maintenance_0", com.rennevio.rides.R.layout.activity_sys_maintenance);
      sKeys.put("layout/activity_t_m_payment_0", com.rennevio.rides.R.layout.activity_t_m_payment);
      sKeys.put("layout/activity_term_and_condition_0", com.rennevio.rides.R.layout.activity_term_and_condition);
      sKeys.put("layout/activity_welcome_screen_0", com.rennevio.rides.R.layout.activity_welcome_screen);
      sKeys.put("layout/app_bar_main_0", com.rennevio.rides.R.layout.app_bar_main);
      sKeys.put("layout/app_custom_dialog_0", com.rennevio.rides.R.layout.app_custom_dialog);
      sKeys.put("layout/autocomplete_row_0", com.rennevio.rides.R.layout.autocomplete_row);
      sKeys.put("layout/bottom_sheet_book_appointment_0", com.rennevio.rides.R.layout.bottom_sheet_book_appointment);
      sKeys.put("layout/bottom_sheet_fee_breakdown_0", com.rennevio.rides.R.layout.bottom_sheet_fee_breakdown);
      sKeys.put("layout/bottom_sheet_sort_items_0", com.rennevio.rides.R.layout.bottom_sheet_sort_items);
      sKeys.put("layout/container_appointment_fee_breakdown_0", com.rennevio.rides.R.layout.container_appointment_fee_breakdown);
      sKeys.put("layout/container_doctor_appointment_status_0", com.rennevio.rides.R.layout.container_doctor_appointment_status);
      sKeys.put("layout/container_doctor_basic_info_0", com.rennevio.rides.R.layout.container_doctor_basic_info);
      sKeys.put("layout/container_fare_details_0", com.rennevio.rides.R.layout.container_fare_details);
      sKeys.put("layout/container_invoice_0", com.rennevio.rides.R.layout.container_invoice);
      sKeys.put("layout/container_patient_basic_info_0", com.rennevio.rides.R.layout.container_patient_basic_info);
      sKeys.put("layout/container_patient_reports_0", com.rennevio.rides.R.layout.container_patient_reports);
      sKeys.put("layout/container_prescription_layout_0", com.rennevio.rides.R.layout.container_prescription_layout);
      sKeys.put("layout/container_provider_request_0", com.rennevio.rides.R.layout.container_provider_request);
      sKeys.put("layout/container_pwa_no_vertical_found_0", com.rennevio.rides.R.layout.container_pwa_no_vertical_found);
      sKeys.put("layout/container_pwa_toolbar_0", com.rennevio.rides.R.layout.container_pwa_toolbar);
      sKeys.put("layout/container_searching_for_provider_0", com.rennevio.rides.R.layout.container_searching_for_provider);
      sKeys.put("layout/container_service_flow_0", com.rennevio.rides.R.layout.container_service_flow);
      sKeys.put("layout/container_source_destination_address_0", com.rennevio.rides.R.layout.container_source_destination_address);
      sKeys.put("layout/coupon_list_item_0", com.rennevio.rides.R.layout.coupon_list_item);
      sKeys.put("layout/custom_tab_0", com.rennevio.rides.R.layout.custom_tab);
      sKeys.put("layout/dialog_appointment_payment_receipt_0", com.rennevio.rides.R.layout.dialog_appointment_payment_receipt);
      sKeys.put("layout/dialog_confirmation_0", com.rennevio.rides.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_coupon_details_0", com.rennevio.rides.R.layout.dialog_coupon_details);
      sKeys.put("layout/dialog_dynamic_0", com.rennevio.rides.R.layout.dialog_dynamic);
      sKeys.put("layout/dialog_image_zoom_0", com.rennevio.rides.R.layout.dialog_image_zoom);
      sKeys.put("layout/dialog_overlay_permission_0", com.rennevio.rides.R.layout.dialog_overlay_permission);
      sKeys.put("layout/dialog_select_option_0", com.rennevio.rides.R.layout.dialog_select_option);
      sKeys.put("layout/dialog_service_unavailable_0", com.rennevio.rides.R.layout.dialog_service_unavailable);
      sKeys.put("layout/fragment_after_confirmation_0", com.rennevio.rides.R.layout.fragment_after_confirmation);
      sKeys.put("layout/fragment_all_pres_and_reports_0", com.rennevio.rides.R.layout.fragment_all_pres_and_reports);
      sKeys.put("layout/fragment_appointment_details_0", com.rennevio.rides.R.layout.fragment_appointment_details);
      sKeys.put("layout/fragment_appointment_preview_0", com.rennevio.rides.R.layout.fragment_appointment_preview);
      sKeys.put("layout/fragment_doctors_0", com.rennevio.rides.R.layout.fragment_doctors);
      sKeys.put("layout/fragment_doctors_details_0", com.rennevio.rides.R.layout.fragment_doctors_details);
      sKeys.put("layout/fragment_home_0", com.rennevio.rides.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_appointments_0", com.rennevio.rides.R.layout.fragment_my_appointments);
      sKeys.put("layout/fragment_past_trips_0", com.rennevio.rides.R.layout.fragment_past_trips);
      sKeys.put("layout/fragment_payment_coupon_0", com.rennevio.rides.R.layout.fragment_payment_coupon);
      // The key keeps the resource spelling fragment_soruce_and_destination, so getLayoutId finds
      // this entry only under that spelling.
      sKeys.put("layout/fragment_soruce_and_destination_0", com.rennevio.rides.R.layout.fragment_soruce_and_destination);
      sKeys.put("layout/fragment_t_m_home_0", com.rennevio.rides.R.layout.fragment_t_m_home);
      sKeys.put("layout/fragment_t_m_welcome_0", com.rennevio.rides.R.layout.fragment_t_m_welcome);
      sKeys.put("layout/fragment_terms_and_conditions_0", com.rennevio.rides.R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_your_trips_0", com.rennevio.rides.R.layout.fragment_your_trips);
      sKeys.put("layout/include_bike_info_0", com.rennevio.rides.R.layout.include_bike_info);
      sKeys.put("layout/include_driver_profile_0", com.rennevio.rides.R.layout.include_driver_profile);
      sKeys.put("layout/include_trip_info_0", com.rennevio.rides.R.layout.include_trip_info);
      sKeys.put("layout/info_window_0", com.rennevio.rides.R.layout.info_window);
      sKeys.put("layout/item_age_type_0", com.rennevio.rides.R.layout.item_age_type);
      sKeys.put("layout/item_coupon_tile_0", com.rennevio.rides.R.layout.item_coupon_tile);
      sKeys.put("layout/item_do_it_again_0", com.rennevio.rides.R.layout.item_do_it_again);
      sKeys.put("layout/item_doctor_available_hour_0", com.rennevio.rides.R.layout.item_doctor_available_hour);
      sKeys.put("layout/item_doctor_other_details_0", com.rennevio.rides.R.layout.item_doctor_other_details);
      sKeys.put("layout/item_doctor_type_0", com.rennevio.rides.R.layout.item_doctor_type);
      sKeys.put("layout/item_doctors_0", com.rennevio.rides.R.layout.item_doctors);
      sKeys.put("layout/item_my_appointment_0", com.rennevio.rides.R.layout.item_my_appointment);
      sKeys.put("layout/item_patient_name_auto_complete_0", com.rennevio.rides.R.layout.item_patient_name_auto_complete);
      sKeys.put("layout/item_pres_and_reports_0", com.rennevio.rides.R.layout.item_pres_and_reports);
      sKeys.put("layout/item_prescription_0", com.rennevio.rides.R.layout.item_prescription);
      sKeys.put("layout/item_progress_0", com.rennevio.rides.R.layout.item_progress);
      // The key for item_progress_2 is "layout/item_progress_2_0". It is separate from
      // "layout/item_progress_0", which maps to R.layout.item_progress.
      sKeys.put("layout/item_progress_2_0", com.rennevio.rides.R.layout.item_progress_2);
      sKeys.put("layout/item_promo_0", com.rennevio.rides.R.layout.item_promo);
      sKeys.put("layout/item_ride_payment_breakdown_0", com.rennevio.rides.R.layout.item_ride_payment_breakdown);
      sKeys.put("layout/item_servicelist_0", com.rennevio.rides.R.layout.item_servicelist);
      sKeys.put("layout/item_sort_0", com.rennevio.rides.R.layout.item_sort);
      sKeys.put("layout/item_stat_0", com.rennevio.rides.R.layout.item_stat);
      sKeys.put("layout/item_super_recycler_0", com.rennevio.rides.R.layout.item_super_recycler);
      sKeys.put("layout/item_super_view_pager_0", com.rennevio.rides.R.layout.item_super_view_pager);
      sKeys.put("layout/item_ww_club_0", com.rennevio.rides.R.layout.item_ww_club);
      sKeys.put("layout/layout_surge_pricing_0", com.rennevio.rides.R.layout.layout_surge_pricing);
      sKeys.put("layout/list_item_cancel_child_0", com.rennevio.rides.R.layout.list_item_cancel_child);
      sKeys.put("layout/list_item_cancel_new_0", com.rennevio.rides.R.layout.list_item_cancel_new);
      sKeys.put("layout/list_row_coupon_select_0", com.rennevio.rides.R.layout.list_row_coupon_select);
      sKeys.put("layout/merge_layout_source_address_0", com.rennevio.rides.R.layout.merge_layout_source_address);
      sKeys.put("layout/nav_header_health_0", com.rennevio.rides.R.layout.nav_header_health);
      sKeys.put("layout/nav_header_home_0", com.rennevio.rides.R.layout.nav_header_home);
      sKeys.put("layout/nav_header_main_0", com.rennevio.rides.R.layout.nav_header_main);
      sKeys.put("layout/notification_list_item_0", com.rennevio.rides.R.layout.notification_list_item);
      sKeys.put("layout/pager_slider_item_0", com.rennevio.rides.R.layout.pager_slider_item);
      sKeys.put("layout/payment_list_item_0", com.rennevio.rides.R.layout.payment_list_item);
      sKeys.put("layout/service_type_list_item_0", com.rennevio.rides.R.layout.service_type_list_item);
      sKeys.put("layout/suggestion_row_0", com.rennevio.rides.R.layout.suggestion_row);
      sKeys.put("layout/super_pager_slider_item_0", com.rennevio.rides.R.layout.super_pager_slider_item);
      // The last of the 107 entries, matching code 107 in layoutCodes and the final case of
      // getDataBinder.
      sKeys.put("layout/tab_icon_layout_0", com.rennevio.rides.R.layout.tab_icon_layout);
    }
  }
}
