package app.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import kh.com.ucb.ebank.mobilebanking.R;

// Maps layout resource ids to the internal index of their binding type.
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Indices run 1 to 137 with no gaps, in the same order as the put calls below, and 0 is left
   * unused. SparseIntArray.get returns 0 for a key it does not hold, so a result of 0 always means
   * "layout not in this table" and cannot be confused with a real entry. Do not hand out 0 as an
   * index.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  /**
   * Each name is LAYOUT_ plus the layout file name upper-cased with underscores dropped. For
   * example, activity_bottom_sheet becomes LAYOUT_ACTIVITYBOTTOMSHEET. Keep that rule when adding
   * entries so each constant can be matched to its put line by eye.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMSHEET = 2;

  private static final int LAYOUT_ACTIVITYCHEQUE = 3;

  private static final int LAYOUT_ACTIVITYCOMMONHTML = 4;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 5;

  private static final int LAYOUT_ACTIVITYCREDITCARDMOREINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYHOUSINGLOAN = 7;

  private static final int LAYOUT_ACTIVITYMANUALADDFAVORITE = 8;

  private static final int LAYOUT_ACTIVITYMERCHANT = 9;

  private static final int LAYOUT_ACTIVITYNEWBALANCEDETAILPOPUP = 10;

  private static final int LAYOUT_ACTIVITYTEXTRECOGNITIONCAMERA = 11;

  private static final int LAYOUT_ACTIVITYTOPUP = 12;

  private static final int LAYOUT_ANDROIDPAYMENTSITEM = 13;

  private static final int LAYOUT_BALANCEACCOUNTVIEWMODEL = 14;

  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTBOTTOMINFO = 15;

  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTEMPTYINFO = 16;

  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTHEADER = 17;

  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTITEMINFO = 18;

  private static final int LAYOUT_CREDITCARDFEATURELISTFOOTER = 19;

  private static final int LAYOUT_CREDITCARDFEATURELISTHEADER = 20;

  private static final int LAYOUT_CREDITCARDFEATURELISTITEM = 21;

  private static final int LAYOUT_DIALOGCOMMONENQUIRYFILTER = 22;

  private static final int LAYOUT_DIALOGQUICKTRADE = 23;

  private static final int LAYOUT_DIALOGUCBTRANSFERACCOUNTLIST = 24;

  private static final int LAYOUT_DIALOGFRAGMENTFILTER = 25;

  private static final int LAYOUT_DIALOGFRAGMENTOVERDUERECORD = 26;

  private static final int LAYOUT_DRAWERNAVIGATIONBOTTOM = 27;

  private static final int LAYOUT_DRAWERNAVIGATIONHEADER = 28;

  private static final int LAYOUT_DRAWERNAVIGATIONVIEW = 29;

  private static final int LAYOUT_FRAGMENTADITEM = 30;

  private static final int LAYOUT_FRAGMENTADDFAVORITE = 31;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTBAKONGADDFAVORITE = 33;

  private static final int LAYOUT_FRAGMENTBAKONGCONFIRM = 34;

  private static final int LAYOUT_FRAGMENTBAKONGLOCALBANKTRANSFER = 35;

  private static final int LAYOUT_FRAGMENTBAKONGQRCODETRANSFER = 36;

  private static final int LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESS = 37;

  private static final int LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESSTEMP = 38;

  private static final int LAYOUT_FRAGMENTBAKONGSUCCESS = 39;

  private static final int LAYOUT_FRAGMENTBAKONGWALLETTRANSFER = 40;

  private static final int LAYOUT_FRAGMENTBALANCE = 41;

  private static final int LAYOUT_FRAGMENTCASHIERORDERAPPLY = 42;

  private static final int LAYOUT_FRAGMENTCASHIERORDERAPPLYCONFIRM = 43;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 44;

  private static final int LAYOUT_FRAGMENTCHEQUEAPPLYRESULTBRANCH = 45;

  private static final int LAYOUT_FRAGMENTCHEQUEBOOKAPPLY = 46;

  private static final int LAYOUT_FRAGMENTCHEQUEBOOKAPPLYCONFIRM = 47;

  private static final int LAYOUT_FRAGMENTCHEQUELIST = 48;

  private static final int LAYOUT_FRAGMENTCHEQUESTOPAPPLY = 49;

  private static final int LAYOUT_FRAGMENTCHEQUESTOPAPPLYCONFIRM = 50;

  private static final int LAYOUT_FRAGMENTCHEQUESTOPRESULT = 51;

  private static final int LAYOUT_FRAGMENTCOMMONFAILANDUNKNOWN = 52;

  private static final int LAYOUT_FRAGMENTCONTACTSUS = 53;

  private static final int LAYOUT_FRAGMENTCONTACTSUSFORGOTPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 55;

  private static final int LAYOUT_FRAGMENTCREDITCARDBILL = 56;

  private static final int LAYOUT_FRAGMENTCREDITCARDHISTORYLIST = 57;

  private static final int LAYOUT_FRAGMENTCREDITCARDINFO = 58;

  private static final int LAYOUT_FRAGMENTCREDITCARDITEM = 59;

  private static final int LAYOUT_FRAGMENTDEPOSITEDCHEQUEENQUIRYLIST = 60;

  private static final int LAYOUT_FRAGMENTEXCHANGERATES = 61;

  private static final int LAYOUT_FRAGMENTFASTPAYMENTDETAIL = 62;

  private static final int LAYOUT_FRAGMENTFASTPAYMENTTRANSFER = 63;

  private static final int LAYOUT_FRAGMENTFAVORITEACCOUNTLIST = 64;

  private static final int LAYOUT_FRAGMENTFILEUPLOAD = 65;

  private static final int LAYOUT_FRAGMENTFUNDSTRANSFERFRAME = 66;

  private static final int LAYOUT_FRAGMENTFUNDSTRANSFERSUCCESSFUL = 67;

  private static final int LAYOUT_FRAGMENTHOMELOANLIST = 68;

  private static final int LAYOUT_FRAGMENTHOMEMAINPAGE = 69;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANAPPLY = 70;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANINFODETAIL = 71;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANINFOLIST = 72;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAY = 73;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAYCONFIRM = 74;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAYSUCCESS = 75;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAY = 76;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYCONFIRM = 77;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYHISTORYLIST = 78;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYHISTORYPAGER = 79;

  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYSUCCESS = 80;

  private static final int LAYOUT_FRAGMENTINTERNATIONALTRANSFER = 81;

  private static final int LAYOUT_FRAGMENTKHQR = 82;

  private static final int LAYOUT_FRAGMENTKHQRAPPLYRESULTBRANCH = 83;

  private static final int LAYOUT_FRAGMENTKHQRTABLESTANDAPPLICATION = 84;

  private static final int LAYOUT_FRAGMENTKHQRTABLESTANDAPPLYCONFIRM = 85;

  private static final int LAYOUT_FRAGMENTKHROPENACCOUNTAPPLICATION = 86;

  private static final int LAYOUT_FRAGMENTLOANSCHEDULELIST = 87;

  private static final int LAYOUT_FRAGMENTLOANSCHEDULEPAGER = 88;

  private static final int LAYOUT_FRAGMENTLOCALTRANSFER = 89;

  private static final int LAYOUT_FRAGMENTMANUALADDFAVORITE = 90;

  private static final int LAYOUT_FRAGMENTMANUALADDINTERNATIONALACCOUNT = 91;

  private static final int LAYOUT_FRAGMENTMANUALADDLOCALACCOUNT = 92;

  private static final int LAYOUT_FRAGMENTMANUALADDOTHERLOCALACCOUNT = 93;

  private static final int LAYOUT_FRAGMENTMANUALADDPHONEACCOUNT = 94;

  private static final int LAYOUT_FRAGMENTMERCHANT = 95;

  private static final int LAYOUT_FRAGMENTMERCHANTINFO = 96;

  private static final int LAYOUT_FRAGMENTMERCHANTINFOCONFIRM = 97;

  private static final int LAYOUT_FRAGMENTMERCHANTTRANSFERSUCCESS = 98;

  private static final int LAYOUT_FRAGMENTNORMALSTATEMENTFILTER = 99;

  private static final int LAYOUT_FRAGMENTNORMALSTATEMENTFILTERFRAME = 100;

  private static final int LAYOUT_FRAGMENTOPENCREDITCARD = 101;

  private static final int LAYOUT_FRAGMENTOTP = 102;

  private static final int LAYOUT_FRAGMENTPAIDCHEQUEENQUIRYLIST = 103;

  private static final int LAYOUT_FRAGMENTPAYCREDITCARD = 104;

  private static final int LAYOUT_FRAGMENTPAYCREDITCARDCONFIRM = 105;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 106;

  private static final int LAYOUT_FRAGMENTTOPUP = 107;

  private static final int LAYOUT_FRAGMENTTOPUPINFO = 108;

  private static final int LAYOUT_FRAGMENTTRANSFERLIST = 109;

  private static final int LAYOUT_FRAGMENTTRANSFEROTHERBANKCONFIRM = 110;

  private static final int LAYOUT_FRAGMENTTRUEMONEYCONFIRM = 111;

  private static final int LAYOUT_FRAGMENTTRUEMONEYSUCCESS = 112;

  private static final int LAYOUT_FRAGMENTTRUEMONEYWALLETTRANSFER = 113;

  private static final int LAYOUT_FRAGMENTUCBTRANSFER = 114;

  private static final int LAYOUT_ITEMBALANCEMULTICURRENCYLIST = 115;

  private static final int LAYOUT_ITEMCREDITCARDBILLDETAIL = 116;

  private static final int LAYOUT_ITEMCREDITCARDBILLDETAILCARDNO = 117;

  private static final int LAYOUT_ITEMEXCHANGERATESLIST = 118;

  private static final int LAYOUT_ITEMMERCHANTLIST = 119;

  private static final int LAYOUT_ITEMNEWBALANCEDETAIL = 120;

  private static final int LAYOUT_ITEMTOPUPLIST = 121;

  private static final int LAYOUT_ITEMTRANSFERLIST = 122;

  private static final int LAYOUT_LAYOUTTUTORIAL = 123;

  private static final int LAYOUT_MAINCONTENT = 124;

  private static final int LAYOUT_NEWBALANCEHEADERDETAIL = 125;

  private static final int LAYOUT_TOOLBAR = 126;

  private static final int LAYOUT_VIEWAMOUNTEDITOR = 127;

  private static final int LAYOUT_VIEWAMOUNTEDITORDUAL = 128;

  private static final int LAYOUT_VIEWINTERNATIONALTRANSFERDETAIL = 129;

  private static final int LAYOUT_VIEWINTERNATIONALTRANSFERDETAILSHARE = 130;

  private static final int LAYOUT_VIEWPHONEEDITOR = 131;

  private static final int LAYOUT_VIEWSELECTHINT = 132;

  private static final int LAYOUT_VIEWSPEECHEDITOR = 133;

  private static final int LAYOUT_VIEWUCBDATEDURATIONSELECTOR = 134;

  private static final int LAYOUT_VIEWUCBDATEPICKER = 135;

  private static final int LAYOUT_VIEWUCBDROPDOWNLAYOUT = 136;

  /**
   * This is the highest index and equals the number of mapped layouts. The capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP matches it, so adding a layout means raising both.
   */
  private static final int LAYOUT_VIEWUCBEDITLAYOUT = 137;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ indices above. The initial capacity
   * of 137 holds exactly one slot per entry, so the static block fills the table without the
   * backing arrays being reallocated. More entries still work, because SparseIntArray grows on
   * demand; they just cost a copy. SparseIntArray keeps keys sorted and looks them up by binary
   * search, which avoids boxing each int into a HashMap entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // The static block runs once, during class initialisation, before any other code can use this
    // class. The JVM's class-initialisation rules make these writes visible to every thread that
    // later reads the table, even though SparseIntArray itself does no locking. A put that
    // repeated an R.layout id would silently replace the earlier value, so each layout must appear
    // exactly once. A layout missing from this list reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_sheet, LAYOUT_ACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque, LAYOUT_ACTIVITYCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_html, LAYOUT_ACTIVITYCOMMONHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_more_information, LAYOUT_ACTIVITYCREDITCARDMOREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housing_loan, LAYOUT_ACTIVITYHOUSINGLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_add_favorite, LAYOUT_ACTIVITYMANUALADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    // The constant name drops underscores from the file name, so "pop_up" becomes POPUP. Only the
    // R.layout name has to match the actual resource file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_balance_detail_pop_up, LAYOUT_ACTIVITYNEWBALANCEDETAILPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_recognition_camera, LAYOUT_ACTIVITYTEXTRECOGNITIONCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.android_payments_item, LAYOUT_ANDROIDPAYMENTSITEM);
    // The layout file name ends in viewmodel but is mapped like any other layout. The entry is
    // keyed only on R.layout.balance_account_viewmodel.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_account_viewmodel, LAYOUT_BALANCEACCOUNTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_expenses_record_list_bottom_info, LAYOUT_CREDITCARDEXPENSESRECORDLISTBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_expenses_record_list_empty_info, LAYOUT_CREDITCARDEXPENSESRECORDLISTEMPTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_expenses_record_list_header, LAYOUT_CREDITCARDEXPENSESRECORDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_expenses_record_list_item_info, LAYOUT_CREDITCARDEXPENSESRECORDLISTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_feature_list_footer, LAYOUT_CREDITCARDFEATURELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_feature_list_header, LAYOUT_CREDITCARDFEATURELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_feature_list_item, LAYOUT_CREDITCARDFEATURELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_enquiry_filter, LAYOUT_DIALOGCOMMONENQUIRYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_trade, LAYOUT_DIALOGQUICKTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ucb_transfer_account_list, LAYOUT_DIALOGUCBTRANSFERACCOUNTLIST);
    // dialogfragment_ sorts after dialog_ because '_' comes before 'f' in character order. That
    // keeps this entry at 25, after the dialog_ group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_filter, LAYOUT_DIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_overdue_record, LAYOUT_DIALOGFRAGMENTOVERDUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_navigation_bottom, LAYOUT_DRAWERNAVIGATIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_navigation_header, LAYOUT_DRAWERNAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_navigation_view, LAYOUT_DRAWERNAVIGATIONVIEW);
    // fragment_ad_item precedes fragment_add_favorite for the same reason: '_' sorts before 'd'.
    // If these two lines swap places, indices 30 and 31 must swap with them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_item, LAYOUT_FRAGMENTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_favorite, LAYOUT_FRAGMENTADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_detail, LAYOUT_FRAGMENTANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_add_favorite, LAYOUT_FRAGMENTBAKONGADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_confirm, LAYOUT_FRAGMENTBAKONGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_local_bank_transfer, LAYOUT_FRAGMENTBAKONGLOCALBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_qrcode_transfer, LAYOUT_FRAGMENTBAKONGQRCODETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_qrcode_transfer_success, LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESS);
    // This is a separate layout from fragment_bakong_qrcode_transfer_success above, with its own
    // index. The two resource ids must stay distinct or the later put replaces the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_qrcode_transfer_success_temp, LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_success, LAYOUT_FRAGMENTBAKONGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_wallet_transfer, LAYOUT_FRAGMENTBAKONGWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashier_order_apply, LAYOUT_FRAGMENTCASHIERORDERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashier_order_apply_confirm, LAYOUT_FRAGMENTCASHIERORDERAPPLYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_apply_result_branch, LAYOUT_FRAGMENTCHEQUEAPPLYRESULTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_book_apply, LAYOUT_FRAGMENTCHEQUEBOOKAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_book_apply_confirm, LAYOUT_FRAGMENTCHEQUEBOOKAPPLYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_list, LAYOUT_FRAGMENTCHEQUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_stop_apply, LAYOUT_FRAGMENTCHEQUESTOPAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_stop_apply_confirm, LAYOUT_FRAGMENTCHEQUESTOPAPPLYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_stop_result, LAYOUT_FRAGMENTCHEQUESTOPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_fail_and_unknown, LAYOUT_FRAGMENTCOMMONFAILANDUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_us, LAYOUT_FRAGMENTCONTACTSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_us_forgot_password, LAYOUT_FRAGMENTCONTACTSUSFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_bill, LAYOUT_FRAGMENTCREDITCARDBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_history_list, LAYOUT_FRAGMENTCREDITCARDHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_info, LAYOUT_FRAGMENTCREDITCARDINFO);
    // The file name is fragment_credit_carditem, with no underscore before item. Its constant
    // still reads FRAGMENTCREDITCARDITEM because underscores are removed either way. Renaming the
    // file changes the R.layout field and must be mirrored here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_carditem, LAYOUT_FRAGMENTCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposited_cheque_enquiry_list, LAYOUT_FRAGMENTDEPOSITEDCHEQUEENQUIRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_rates, LAYOUT_FRAGMENTEXCHANGERATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_payment_detail, LAYOUT_FRAGMENTFASTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_payment_transfer, LAYOUT_FRAGMENTFASTPAYMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_account_list, LAYOUT_FRAGMENTFAVORITEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_upload, LAYOUT_FRAGMENTFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funds_transfer_frame, LAYOUT_FRAGMENTFUNDSTRANSFERFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funds_transfer_successful, LAYOUT_FRAGMENTFUNDSTRANSFERSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_loan_list, LAYOUT_FRAGMENTHOMELOANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_page, LAYOUT_FRAGMENTHOMEMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_apply, LAYOUT_FRAGMENTHOUSINGLOANAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_info_detail, LAYOUT_FRAGMENTHOUSINGLOANINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_info_list, LAYOUT_FRAGMENTHOUSINGLOANINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_overdue_repay, LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_overdue_repay_confirm, LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_overdue_repay_success, LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_repay, LAYOUT_FRAGMENTHOUSINGLOANREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_repay_confirm, LAYOUT_FRAGMENTHOUSINGLOANREPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_repay_history_list, LAYOUT_FRAGMENTHOUSINGLOANREPAYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_repay_history_pager, LAYOUT_FRAGMENTHOUSINGLOANREPAYHISTORYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housing_loan_repay_success, LAYOUT_FRAGMENTHOUSINGLOANREPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_international_transfer, LAYOUT_FRAGMENTINTERNATIONALTRANSFER);
    // fragment_khqr and its longer variants sort before fragment_khr_open_account_application
    // because 'q' precedes 'r'. That is why the khqr entries take 82 to 85 and the khr entry takes
    // 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khqr, LAYOUT_FRAGMENTKHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khqr_apply_result_branch, LAYOUT_FRAGMENTKHQRAPPLYRESULTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khqr_table_stand_application, LAYOUT_FRAGMENTKHQRTABLESTANDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khqr_table_stand_apply_confirm, LAYOUT_FRAGMENTKHQRTABLESTANDAPPLYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khr_open_account_application, LAYOUT_FRAGMENTKHROPENACCOUNTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_schedule_list, LAYOUT_FRAGMENTLOANSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_schedule_pager, LAYOUT_FRAGMENTLOANSCHEDULEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_transfer, LAYOUT_FRAGMENTLOCALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_add_favorite, LAYOUT_FRAGMENTMANUALADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_add_international_account, LAYOUT_FRAGMENTMANUALADDINTERNATIONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_add_local_account, LAYOUT_FRAGMENTMANUALADDLOCALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_add_other_local_account, LAYOUT_FRAGMENTMANUALADDOTHERLOCALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_add_phone_account, LAYOUT_FRAGMENTMANUALADDPHONEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant, LAYOUT_FRAGMENTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info, LAYOUT_FRAGMENTMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info_confirm, LAYOUT_FRAGMENTMERCHANTINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_transfer_success, LAYOUT_FRAGMENTMERCHANTTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_statement_filter, LAYOUT_FRAGMENTNORMALSTATEMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_statement_filter_frame, LAYOUT_FRAGMENTNORMALSTATEMENTFILTERFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_credit_card, LAYOUT_FRAGMENTOPENCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_cheque_enquiry_list, LAYOUT_FRAGMENTPAIDCHEQUEENQUIRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_credit_card, LAYOUT_FRAGMENTPAYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_credit_card_confirm, LAYOUT_FRAGMENTPAYCREDITCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_info, LAYOUT_FRAGMENTTOPUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_list, LAYOUT_FRAGMENTTRANSFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_other_bank_confirm, LAYOUT_FRAGMENTTRANSFEROTHERBANKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_money_confirm, LAYOUT_FRAGMENTTRUEMONEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_money_success, LAYOUT_FRAGMENTTRUEMONEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_money_wallet_transfer, LAYOUT_FRAGMENTTRUEMONEYWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ucb_transfer, LAYOUT_FRAGMENTUCBTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_multi_currency_list, LAYOUT_ITEMBALANCEMULTICURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_bill_detail, LAYOUT_ITEMCREDITCARDBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_bill_detail_card_no, LAYOUT_ITEMCREDITCARDBILLDETAILCARDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rates_list, LAYOUT_ITEMEXCHANGERATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_list, LAYOUT_ITEMMERCHANTLIST);
    // item_newbalance_detail is written without an underscore between new and balance. Its
    // R.layout field follows the file name exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newbalance_detail, LAYOUT_ITEMNEWBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_list, LAYOUT_ITEMTOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_list, LAYOUT_ITEMTRANSFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial, LAYOUT_LAYOUTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_content, LAYOUT_MAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newbalance_header_detail, LAYOUT_NEWBALANCEHEADERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amount_editor, LAYOUT_VIEWAMOUNTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amount_editor_dual, LAYOUT_VIEWAMOUNTEDITORDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_international_transfer_detail, LAYOUT_VIEWINTERNATIONALTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_international_transfer_detail_share, LAYOUT_VIEWINTERNATIONALTRANSFERDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_phone_editor, LAYOUT_VIEWPHONEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_hint, LAYOUT_VIEWSELECTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_speech_editor, LAYOUT_VIEWSPEECHEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ucb_date_duration_selector, LAYOUT_VIEWUCBDATEDURATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ucb_date_picker, LAYOUT_VIEWUCBDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ucb_dropdown_layout, LAYOUT_VIEWUCBDROPDOWNLAYOUT);
    // This is the last put and must stay in step with LAYOUT_VIEWUCBEDITLAYOUT at 137 and the
    // capacity of INTERNAL_LAYOUT_ID_LOOKUP. A layout added after it takes 138 and raises the
    // capacity to 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ucb_edit_layout, LAYOUT_VIEWUCBEDITLAYOUT);
  }

}
