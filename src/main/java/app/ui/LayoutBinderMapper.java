/*
 * Resolves data-binding classes for this app's layouts and answers the binding library's tag and
 * variable-name lookups. getDataBinder maps an R.layout id to an internal index from 1 to 137
 * through INTERNAL_LAYOUT_ID_LOOKUP, rejects a root view whose tag is null, and passes the index
 * to one of three switch methods chosen by (index - 1) / 50. Each case computes the tag string it
 * expects, builds the matching binding when that string equals the view's tag, and otherwise
 * throws with a computed prefix plus the actual tag. getLayoutId and convertBrIdToString read two
 * nested static tables, and collectDependencies adds the base-adapters mapper.
 */
package app.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

// Maps layout resource ids to the internal index of their binding type.
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Index 1, paired with R.layout.activity_base in the static block. (1 - 1) / 50 = 0, so
   * bindFirstLayoutGroup case 1 handles it and builds DrawerNavigationBinding. Numbering starts at
   * 1 because SparseIntArray.get answers 0 for an id it does not hold, and getDataBinder treats 0
   * as unknown.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  /**
   * Index 2 for activity_bottom_sheet; (2 - 1) / 50 = 0 puts it in the first group, where case 2
   * yields ToolbarLayoutBinding2.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMSHEET = 2;

  /**
   * Index 3 for activity_cheque; 2 / 50 = 0, so the first group's case 3 builds
   * DownloadToolbarBinding.
   */
  private static final int LAYOUT_ACTIVITYCHEQUE = 3;

  /**
   * Index 4 for activity_common_html; 3 / 50 = 0, first group, case 4, ToolbarBinding4.
   */
  private static final int LAYOUT_ACTIVITYCOMMONHTML = 4;

  /**
   * Index 5 for activity_credit_card; 4 / 50 = 0, so case 5 of the first group returns
   * CreditCardActivityBinding.
   */
  private static final int LAYOUT_ACTIVITYCREDITCARD = 5;

  /**
   * Index 6 for activity_credit_card_more_information; 5 / 50 = 0, first group case 6, which
   * builds ToolbarAppBarBinding.
   */
  private static final int LAYOUT_ACTIVITYCREDITCARDMOREINFORMATION = 6;

  /**
   * Index 7 for activity_housing_loan; 6 / 50 = 0 routes it to the first group, where case 7
   * yields ToolbarBinding3.
   */
  private static final int LAYOUT_ACTIVITYHOUSINGLOAN = 7;

  /**
   * Index 8 for activity_manual_add_favorite; 7 / 50 = 0, first group case 8,
   * ToolbarLayoutBinding.
   */
  private static final int LAYOUT_ACTIVITYMANUALADDFAVORITE = 8;

  /**
   * Index 9 for activity_merchant; 8 / 50 = 0, so case 9 builds TransferDoneLayoutBinding.
   */
  private static final int LAYOUT_ACTIVITYMERCHANT = 9;

  /**
   * Index 10 for activity_new_balance_detail_pop_up; 9 / 50 = 0, first group case 10,
   * TransactionListBinding.
   */
  private static final int LAYOUT_ACTIVITYNEWBALANCEDETAILPOPUP = 10;

  /**
   * Index 11 for activity_text_recognition_camera; 10 / 50 = 0, first group case 11, which returns
   * DialogCameraBinding.
   */
  private static final int LAYOUT_ACTIVITYTEXTRECOGNITIONCAMERA = 11;

  /**
   * Index 12 for activity_top_up; 11 / 50 = 0, first group case 12, ToolbarBinding.
   */
  private static final int LAYOUT_ACTIVITYTOPUP = 12;

  /**
   * Index 13 for android_payments_item; 12 / 50 = 0, first group case 13, PaymentItemBinding2.
   */
  private static final int LAYOUT_ANDROIDPAYMENTSITEM = 13;

  /**
   * Index 14 for balance_account_viewmodel; 13 / 50 = 0, so case 14 builds
   * AccountBalanceItemBinding.
   */
  private static final int LAYOUT_BALANCEACCOUNTVIEWMODEL = 14;

  /**
   * Index 15 for credit_card_expenses_record_list_bottom_info; 14 / 50 = 0, case 15,
   * CreditCardListBottomItemBinding.
   */
  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTBOTTOMINFO = 15;

  /**
   * Index 16 for credit_card_expenses_record_list_empty_info; 15 / 50 = 0, case 16,
   * ContentLayoutBinding.
   */
  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTEMPTYINFO = 16;

  /**
   * Index 17 for credit_card_expenses_record_list_header; 16 / 50 = 0, case 17,
   * CreditCardItemHeaderBinding.
   */
  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTHEADER = 17;

  /**
   * Index 18 for credit_card_expenses_record_list_item_info; 17 / 50 = 0, case 18,
   * StatementDetailBinding.
   */
  private static final int LAYOUT_CREDITCARDEXPENSESRECORDLISTITEMINFO = 18;

  /**
   * Index 19 for credit_card_feature_list_footer; 18 / 50 = 0, case 19, SwitchItemBinding.
   */
  private static final int LAYOUT_CREDITCARDFEATURELISTFOOTER = 19;

  /**
   * Index 20 for credit_card_feature_list_header; 19 / 50 = 0, case 20,
   * MoreInformationBindingImpl.
   */
  private static final int LAYOUT_CREDITCARDFEATURELISTHEADER = 20;

  /**
   * Index 21 for credit_card_feature_list_item; 20 / 50 = 0, case 21, ItemSwitchBinding.
   */
  private static final int LAYOUT_CREDITCARDFEATURELISTITEM = 21;

  /**
   * Index 22 for dialog_common_enquiry_filter; 21 / 50 = 0, case 22, AccountSelectBinding.
   */
  private static final int LAYOUT_DIALOGCOMMONENQUIRYFILTER = 22;

  /**
   * Index 23 for dialog_quick_trade; 22 / 50 = 0, case 23, PatternLockBinding.
   */
  private static final int LAYOUT_DIALOGQUICKTRADE = 23;

  /**
   * Index 24 for dialog_ucb_transfer_account_list; 23 / 50 = 0, case 24, FavoriteListBinding.
   */
  private static final int LAYOUT_DIALOGUCBTRANSFERACCOUNTLIST = 24;

  /**
   * Index 25 for dialogfragment_filter; 24 / 50 = 0, case 25, SearchFilterBinding.
   */
  private static final int LAYOUT_DIALOGFRAGMENTFILTER = 25;

  /**
   * Index 26 for dialogfragment_overdue_record; 25 / 50 = 0, case 26, OverdueRecordBinding.
   */
  private static final int LAYOUT_DIALOGFRAGMENTOVERDUERECORD = 26;

  /**
   * Index 27 for drawer_navigation_bottom; 26 / 50 = 0, case 27, NavigationDrawerBinding2.
   */
  private static final int LAYOUT_DRAWERNAVIGATIONBOTTOM = 27;

  /**
   * Index 28 for drawer_navigation_header; 27 / 50 = 0, case 28, BaseDrawerNavigationBinding.
   */
  private static final int LAYOUT_DRAWERNAVIGATIONHEADER = 28;

  /**
   * Index 29 for drawer_navigation_view; 28 / 50 = 0, case 29, NavigationDrawerBinding.
   */
  private static final int LAYOUT_DRAWERNAVIGATIONVIEW = 29;

  /**
   * Index 30 for fragment_ad_item; 29 / 50 = 0, case 30, AdItemBinding.
   */
  private static final int LAYOUT_FRAGMENTADITEM = 30;

  /**
   * Index 31 for fragment_add_favorite; 30 / 50 = 0, case 31, InternationalTransferDetailBinding2.
   */
  private static final int LAYOUT_FRAGMENTADDFAVORITE = 31;

  /**
   * Index 32 for fragment_announcement_detail; 31 / 50 = 0, case 32, AnnouncementFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTANNOUNCEMENTDETAIL = 32;

  /**
   * Index 33 for fragment_bakong_add_favorite; 32 / 50 = 0, case 33, AliasButtonBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGADDFAVORITE = 33;

  /**
   * Index 34 for fragment_bakong_confirm; 33 / 50 = 0, case 34, BakongConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGCONFIRM = 34;

  /**
   * Index 35 for fragment_bakong_local_bank_transfer; 34 / 50 = 0, case 35,
   * TransferFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGLOCALBANKTRANSFER = 35;

  /**
   * Index 36 for fragment_bakong_qrcode_transfer; 35 / 50 = 0, case 36, TransferConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGQRCODETRANSFER = 36;

  /**
   * Index 37 for fragment_bakong_qrcode_transfer_success; 36 / 50 = 0, case 37,
   * TransferDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESS = 37;

  /**
   * Index 38 for fragment_bakong_qrcode_transfer_success_temp; 37 / 50 = 0, case 38,
   * TransactionDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESSTEMP = 38;

  /**
   * Index 39 for fragment_bakong_success; 38 / 50 = 0, case 39, BakongTransferDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGSUCCESS = 39;

  /**
   * Index 40 for fragment_bakong_wallet_transfer; 39 / 50 = 0, case 40, BakongTransferBinding.
   */
  private static final int LAYOUT_FRAGMENTBAKONGWALLETTRANSFER = 40;

  /**
   * Index 41 for fragment_balance; 40 / 50 = 0, case 41, BalanceBinding.
   */
  private static final int LAYOUT_FRAGMENTBALANCE = 41;

  /**
   * Index 42 for fragment_cashier_order_apply; 41 / 50 = 0, case 42, ChequePaymentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCASHIERORDERAPPLY = 42;

  /**
   * Index 43 for fragment_cashier_order_apply_confirm; 42 / 50 = 0, case 43,
   * ChequeTransferConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTCASHIERORDERAPPLYCONFIRM = 43;

  /**
   * Index 44 for fragment_change_email; 43 / 50 = 0, case 44, ChangeEmailBinding.
   */
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 44;

  /**
   * Index 45 for fragment_cheque_apply_result_branch; 44 / 50 = 0, case 45,
   * TransferSuccessBinding.
   */
  private static final int LAYOUT_FRAGMENTCHEQUEAPPLYRESULTBRANCH = 45;

  /**
   * Index 46 for fragment_cheque_book_apply; 45 / 50 = 0, case 46, ChequeBookRequestBinding.
   */
  private static final int LAYOUT_FRAGMENTCHEQUEBOOKAPPLY = 46;

  /**
   * Index 47 for fragment_cheque_book_apply_confirm; 46 / 50 = 0, case 47,
   * ChequeBookTransferBinding.
   */
  private static final int LAYOUT_FRAGMENTCHEQUEBOOKAPPLYCONFIRM = 47;

  /**
   * Index 48 for fragment_cheque_list; 47 / 50 = 0, case 48, ChequeQueryBinding.
   */
  private static final int LAYOUT_FRAGMENTCHEQUELIST = 48;

  /**
   * Index 49 for fragment_cheque_stop_apply; 48 / 50 = 0, case 49, ChequeFeeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCHEQUESTOPAPPLY = 49;

  /**
   * Index 50 for fragment_cheque_stop_apply_confirm; 49 / 50 = 0, the last index the first group
   * takes, where case 50 builds StopChequeConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTCHEQUESTOPAPPLYCONFIRM = 50;

  /**
   * Index 51 for fragment_cheque_stop_result; 50 / 50 = 1 makes it the first index of
   * bindSecondLayoutGroup, whose case 51 builds StopChequeBinding.
   */
  private static final int LAYOUT_FRAGMENTCHEQUESTOPRESULT = 51;

  /**
   * Index 52 for fragment_common_fail_and_unknown; 51 / 50 = 1, second group case 52,
   * CommonFailBinding.
   */
  private static final int LAYOUT_FRAGMENTCOMMONFAILANDUNKNOWN = 52;

  /**
   * Index 53 for fragment_contacts_us; 52 / 50 = 1, second group case 53,
   * ContactsUsFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTCONTACTSUS = 53;

  /**
   * Index 54 for fragment_contacts_us_forgot_password; 53 / 50 = 1, case 54, ContactsUsBinding2.
   */
  private static final int LAYOUT_FRAGMENTCONTACTSUSFORGOTPASSWORD = 54;

  /**
   * Index 55 for fragment_credit_card; 54 / 50 = 1, case 55, CardTabsBinding.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARD = 55;

  /**
   * Index 56 for fragment_credit_card_bill; 55 / 50 = 1, case 56, CreditCardBillBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDBILL = 56;

  /**
   * Index 57 for fragment_credit_card_history_list; 56 / 50 = 1, case 57, PaymentListBinding.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDHISTORYLIST = 57;

  /**
   * Index 58 for fragment_credit_card_info; 57 / 50 = 1, case 58, CreditCardInfoBinding.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDINFO = 58;

  /**
   * Index 59 for fragment_credit_carditem; 58 / 50 = 1, case 59, ImageAdItemBinding.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDITEM = 59;

  /**
   * Index 60 for fragment_deposited_cheque_enquiry_list; 59 / 50 = 1, case 60,
   * StatementFilterBinding.
   */
  private static final int LAYOUT_FRAGMENTDEPOSITEDCHEQUEENQUIRYLIST = 60;

  /**
   * Index 61 for fragment_exchange_rates; 60 / 50 = 1, case 61, ExchangeRateBinding.
   */
  private static final int LAYOUT_FRAGMENTEXCHANGERATES = 61;

  /**
   * Index 62 for fragment_fast_payment_detail; 61 / 50 = 1, case 62, TransferSuccessBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTFASTPAYMENTDETAIL = 62;

  /**
   * Index 63 for fragment_fast_payment_transfer; 62 / 50 = 1, case 63, FundsTransferFrameBinding2.
   */
  private static final int LAYOUT_FRAGMENTFASTPAYMENTTRANSFER = 63;

  /**
   * Index 64 for fragment_favorite_account_list; 63 / 50 = 1, case 64, FavoriteListBinding2.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEACCOUNTLIST = 64;

  /**
   * Index 65 for fragment_file_upload; 64 / 50 = 1, case 65, FileUploadBinding2.
   */
  private static final int LAYOUT_FRAGMENTFILEUPLOAD = 65;

  /**
   * Index 66 for fragment_funds_transfer_frame; 65 / 50 = 1, case 66, FundsTransferFrameBinding.
   */
  private static final int LAYOUT_FRAGMENTFUNDSTRANSFERFRAME = 66;

  /**
   * Index 67 for fragment_funds_transfer_successful; 66 / 50 = 1, case 67,
   * TransferSuccessBinding2.
   */
  private static final int LAYOUT_FRAGMENTFUNDSTRANSFERSUCCESSFUL = 67;

  /**
   * Index 68 for fragment_home_loan_list; 67 / 50 = 1, case 68, HousingLoanBinding.
   */
  private static final int LAYOUT_FRAGMENTHOMELOANLIST = 68;

  /**
   * Index 69 for fragment_home_main_page; 68 / 50 = 1, case 69, HomeMainPageBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOMEMAINPAGE = 69;

  /**
   * Index 70 for fragment_housing_loan_apply; 69 / 50 = 1, case 70, ProfileFormBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANAPPLY = 70;

  /**
   * Index 71 for fragment_housing_loan_info_detail; 70 / 50 = 1, case 71,
   * HousingLoanDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANINFODETAIL = 71;

  /**
   * Index 72 for fragment_housing_loan_info_list; 71 / 50 = 1, case 72, RecyclerViewBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANINFOLIST = 72;

  /**
   * Index 73 for fragment_housing_loan_overdue_repay; 72 / 50 = 1, case 73,
   * HomeLoanRepaymentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAY = 73;

  /**
   * Index 74 for fragment_housing_loan_overdue_repay_confirm; 73 / 50 = 1, case 74,
   * HousingLoanRepayConfirmBinding2.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAYCONFIRM = 74;

  /**
   * Index 75 for fragment_housing_loan_overdue_repay_success; 74 / 50 = 1, case 75,
   * OverdueRepayLoanTransferBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANOVERDUEREPAYSUCCESS = 75;

  /**
   * Index 76 for fragment_housing_loan_repay; 75 / 50 = 1, case 76, LoanRepayBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAY = 76;

  /**
   * Index 77 for fragment_housing_loan_repay_confirm; 76 / 50 = 1, case 77,
   * RepayLoanConfirmBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYCONFIRM = 77;

  /**
   * Index 78 for fragment_housing_loan_repay_history_list; 77 / 50 = 1, case 78,
   * RepayTableBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYHISTORYLIST = 78;

  /**
   * Index 79 for fragment_housing_loan_repay_history_pager; 78 / 50 = 1, case 79,
   * HousingLoanPageBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYHISTORYPAGER = 79;

  /**
   * Index 80 for fragment_housing_loan_repay_success; 79 / 50 = 1, case 80,
   * RepayLoanConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTHOUSINGLOANREPAYSUCCESS = 80;

  /**
   * Index 81 for fragment_international_transfer; 80 / 50 = 1, case 81,
   * InternationalTransferBinding.
   */
  private static final int LAYOUT_FRAGMENTINTERNATIONALTRANSFER = 81;

  /**
   * Index 82 for fragment_khqr; 81 / 50 = 1, case 82, KhqrAccountBinding.
   */
  private static final int LAYOUT_FRAGMENTKHQR = 82;

  /**
   * Index 83 for fragment_khqr_apply_result_branch; 82 / 50 = 1, case 83, ApplyResultBinding.
   */
  private static final int LAYOUT_FRAGMENTKHQRAPPLYRESULTBRANCH = 83;

  /**
   * Index 84 for fragment_khqr_table_stand_application; 83 / 50 = 1, case 84,
   * TransferFormBinding2.
   */
  private static final int LAYOUT_FRAGMENTKHQRTABLESTANDAPPLICATION = 84;

  /**
   * Index 85 for fragment_khqr_table_stand_apply_confirm; 84 / 50 = 1, case 85,
   * DrawerDetailBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTKHQRTABLESTANDAPPLYCONFIRM = 85;

  /**
   * Index 86 for fragment_khr_open_account_application; 85 / 50 = 1, case 86,
   * TransferConfirmBinding3.
   */
  private static final int LAYOUT_FRAGMENTKHROPENACCOUNTAPPLICATION = 86;

  /**
   * Index 87 for fragment_loan_schedule_list; 86 / 50 = 1, case 87, CreditCardBillDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTLOANSCHEDULELIST = 87;

  /**
   * Index 88 for fragment_loan_schedule_pager; 87 / 50 = 1, case 88, SchedulePagerBinding.
   */
  private static final int LAYOUT_FRAGMENTLOANSCHEDULEPAGER = 88;

  /**
   * Index 89 for fragment_local_transfer; 88 / 50 = 1, case 89, BindingHolder.
   */
  private static final int LAYOUT_FRAGMENTLOCALTRANSFER = 89;

  /**
   * Index 90 for fragment_manual_add_favorite; 89 / 50 = 1, case 90, TransferTypeBinding.
   */
  private static final int LAYOUT_FRAGMENTMANUALADDFAVORITE = 90;

  /**
   * Index 91 for fragment_manual_add_international_account; 90 / 50 = 1, case 91,
   * ReceiverAccountBinding.
   */
  private static final int LAYOUT_FRAGMENTMANUALADDINTERNATIONALACCOUNT = 91;

  /**
   * Index 92 for fragment_manual_add_local_account; 91 / 50 = 1, case 92, ReceiverAccountBinding3.
   */
  private static final int LAYOUT_FRAGMENTMANUALADDLOCALACCOUNT = 92;

  /**
   * Index 93 for fragment_manual_add_other_local_account; 92 / 50 = 1, case 93,
   * ReceiverAccountBinding2.
   */
  private static final int LAYOUT_FRAGMENTMANUALADDOTHERLOCALACCOUNT = 93;

  /**
   * Index 94 for fragment_manual_add_phone_account; 93 / 50 = 1, case 94, EditPhoneNumberBinding.
   */
  private static final int LAYOUT_FRAGMENTMANUALADDPHONEACCOUNT = 94;

  /**
   * Index 95 for fragment_merchant; 94 / 50 = 1, case 95, EstateViewDataBinding.
   */
  private static final int LAYOUT_FRAGMENTMERCHANT = 95;

  /**
   * Index 96 for fragment_merchant_info; 95 / 50 = 1, case 96, TransferBalanceBinding.
   */
  private static final int LAYOUT_FRAGMENTMERCHANTINFO = 96;

  /**
   * Index 97 for fragment_merchant_info_confirm; 96 / 50 = 1, case 97,
   * FragmentTransferConfirmBinding2.
   */
  private static final int LAYOUT_FRAGMENTMERCHANTINFOCONFIRM = 97;

  /**
   * Index 98 for fragment_merchant_transfer_success; 97 / 50 = 1, case 98, PaymentSuccessBinding.
   */
  private static final int LAYOUT_FRAGMENTMERCHANTTRANSFERSUCCESS = 98;

  /**
   * Index 99 for fragment_normal_statement_filter; 98 / 50 = 1, case 99, StatementFilterBinding2.
   */
  private static final int LAYOUT_FRAGMENTNORMALSTATEMENTFILTER = 99;

  /**
   * Index 100 for fragment_normal_statement_filter_frame; 99 / 50 = 1, the last index of the
   * second group, whose case 100 builds StatementFilterFrameBinding.
   */
  private static final int LAYOUT_FRAGMENTNORMALSTATEMENTFILTERFRAME = 100;

  /**
   * Index 101 for fragment_open_credit_card; 100 / 50 = 2 makes it the first index of
   * bindThirdLayoutGroup, whose case 101 builds OpenCardDataBinding.
   */
  private static final int LAYOUT_FRAGMENTOPENCREDITCARD = 101;

  /**
   * Index 102 for fragment_otp; 101 / 50 = 2, third group case 102, OtpVerificationBinding.
   */
  private static final int LAYOUT_FRAGMENTOTP = 102;

  /**
   * Index 103 for fragment_paid_cheque_enquiry_list; 102 / 50 = 2, case 103, StatementBinding.
   */
  private static final int LAYOUT_FRAGMENTPAIDCHEQUEENQUIRYLIST = 103;

  /**
   * Index 104 for fragment_pay_credit_card; 103 / 50 = 2, case 104, PayCreditCardBinding.
   */
  private static final int LAYOUT_FRAGMENTPAYCREDITCARD = 104;

  /**
   * Index 105 for fragment_pay_credit_card_confirm; 104 / 50 = 2, case 105, PayConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTPAYCREDITCARDCONFIRM = 105;

  /**
   * Index 106 for fragment_payments; 105 / 50 = 2, case 106, PaymentsBinding2.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTS = 106;

  /**
   * Index 107 for fragment_top_up; 106 / 50 = 2, case 107, ReturnDataBinding.
   */
  private static final int LAYOUT_FRAGMENTTOPUP = 107;

  /**
   * Index 108 for fragment_top_up_info; 107 / 50 = 2, case 108,
   * FragmentBakongQrcodeTransferBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTOPUPINFO = 108;

  /**
   * Index 109 for fragment_transfer_list; 108 / 50 = 2, case 109, TransferListBinding.
   */
  private static final int LAYOUT_FRAGMENTTRANSFERLIST = 109;

  /**
   * Index 110 for fragment_transfer_other_bank_confirm; 109 / 50 = 2, case 110,
   * TransferConfirmBinding2.
   */
  private static final int LAYOUT_FRAGMENTTRANSFEROTHERBANKCONFIRM = 110;

  /**
   * Index 111 for fragment_true_money_confirm; 110 / 50 = 2, case 111,
   * BakongTransferConfirmBinding.
   */
  private static final int LAYOUT_FRAGMENTTRUEMONEYCONFIRM = 111;

  /**
   * Index 112 for fragment_true_money_success; 111 / 50 = 2, case 112,
   * BakongTransferSuccessBinding.
   */
  private static final int LAYOUT_FRAGMENTTRUEMONEYSUCCESS = 112;

  /**
   * Index 113 for fragment_true_money_wallet_transfer; 112 / 50 = 2, case 113,
   * TransferFormBinding.
   */
  private static final int LAYOUT_FRAGMENTTRUEMONEYWALLETTRANSFER = 113;

  /**
   * Index 114 for fragment_ucb_transfer; 113 / 50 = 2, case 114, FundsTransferFrameBinding3.
   */
  private static final int LAYOUT_FRAGMENTUCBTRANSFER = 114;

  /**
   * Index 115 for item_balance_multi_currency_list; 114 / 50 = 2, case 115,
   * CurrencyRateItemBinding.
   */
  private static final int LAYOUT_ITEMBALANCEMULTICURRENCYLIST = 115;

  /**
   * Index 116 for item_credit_card_bill_detail; 115 / 50 = 2, case 116,
   * CreditCardBillDetailItemBindingImpl.
   */
  private static final int LAYOUT_ITEMCREDITCARDBILLDETAIL = 116;

  /**
   * Index 117 for item_credit_card_bill_detail_card_no; 116 / 50 = 2, case 117,
   * CreditCardBillDetailBinding2.
   */
  private static final int LAYOUT_ITEMCREDITCARDBILLDETAILCARDNO = 117;

  /**
   * Index 118 for item_exchange_rates_list; 117 / 50 = 2, case 118, ExchangeRateBinding2.
   */
  private static final int LAYOUT_ITEMEXCHANGERATESLIST = 118;

  /**
   * Index 119 for item_merchant_list; 118 / 50 = 2, case 119, MerchantBinding.
   */
  private static final int LAYOUT_ITEMMERCHANTLIST = 119;

  /**
   * Index 120 for item_newbalance_detail; 119 / 50 = 2, case 120, AccountInfoBinding.
   */
  private static final int LAYOUT_ITEMNEWBALANCEDETAIL = 120;

  /**
   * Index 121 for item_topup_list; 120 / 50 = 2, case 121, CardItemBinding.
   */
  private static final int LAYOUT_ITEMTOPUPLIST = 121;

  /**
   * Index 122 for item_transfer_list; 121 / 50 = 2, case 122, TransferItemBinding2.
   */
  private static final int LAYOUT_ITEMTRANSFERLIST = 122;

  /**
   * Index 123 for layout_tutorial; 122 / 50 = 2, case 123, TutorialFragmentBinding.
   */
  private static final int LAYOUT_LAYOUTTUTORIAL = 123;

  /**
   * Index 124 for main_content; 123 / 50 = 2, case 124, ToolbarContentBinding.
   */
  private static final int LAYOUT_MAINCONTENT = 124;

  /**
   * Index 125 for newbalance_header_detail; 124 / 50 = 2, case 125, ItemLayoutBindingImpl.
   */
  private static final int LAYOUT_NEWBALANCEHEADERDETAIL = 125;

  /**
   * Index 126 for tool_bar; 125 / 50 = 2, case 126, ToolbarBinding2.
   */
  private static final int LAYOUT_TOOLBAR = 126;

  /**
   * Index 127 for view_amount_editor; 126 / 50 = 2, case 127, EditLayoutBinding5.
   */
  private static final int LAYOUT_VIEWAMOUNTEDITOR = 127;

  /**
   * Index 128 for view_amount_editor_dual; 127 / 50 = 2, case 128, EditLayoutBinding.
   */
  private static final int LAYOUT_VIEWAMOUNTEDITORDUAL = 128;

  /**
   * Index 129 for view_international_transfer_detail; 128 / 50 = 2, case 129,
   * TransferDetailsBinding.
   */
  private static final int LAYOUT_VIEWINTERNATIONALTRANSFERDETAIL = 129;

  /**
   * Index 130 for view_international_transfer_detail_share; 129 / 50 = 2, case 130,
   * RemittanceDetailBinding.
   */
  private static final int LAYOUT_VIEWINTERNATIONALTRANSFERDETAILSHARE = 130;

  /**
   * Index 131 for view_phone_editor; 130 / 50 = 2, case 131, SearchEditLayoutBinding.
   */
  private static final int LAYOUT_VIEWPHONEEDITOR = 131;

  /**
   * Index 132 for view_select_hint; 131 / 50 = 2, case 132, SelectFieldBinding.
   */
  private static final int LAYOUT_VIEWSELECTHINT = 132;

  /**
   * Index 133 for view_speech_editor; 132 / 50 = 2, case 133, InputFieldBinding.
   */
  private static final int LAYOUT_VIEWSPEECHEDITOR = 133;

  /**
   * Index 134 for view_ucb_date_duration_selector; 133 / 50 = 2, case 134, DateRangeFilterBinding.
   */
  private static final int LAYOUT_VIEWUCBDATEDURATIONSELECTOR = 134;

  /**
   * Index 135 for view_ucb_date_picker; 134 / 50 = 2, case 135, ValueRowBinding.
   */
  private static final int LAYOUT_VIEWUCBDATEPICKER = 135;

  /**
   * Index 136 for view_ucb_dropdown_layout; 135 / 50 = 2, case 136, EditLayoutBinding2.
   */
  private static final int LAYOUT_VIEWUCBDROPDOWNLAYOUT = 136;

  /**
   * Index 137 for view_ucb_edit_layout, the highest index; 136 / 50 = 2, so the third group holds
   * 37 of its possible 50 and case 137 builds ViewUcbEditLayoutBindingImpl. A new layout numbered
   * 151 or above would give group 3, which getDataBinder does not dispatch.
   */
  private static final int LAYOUT_VIEWUCBEDITLAYOUT = 137;

  /**
   * Keyed by R.layout id with the internal index as value; the initial capacity of 137 equals the
   * entry count, so loading never grows the arrays. Any id not put here reads back as 0 through
   * get, which is why every index is at least 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Filled once at class initialization, before any getDataBinder call can run; each put pairs a
    // resource id with the constant of the same layout name, and a repeated resource id would
    // overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_sheet, LAYOUT_ACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque, LAYOUT_ACTIVITYCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_html, LAYOUT_ACTIVITYCOMMONHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_more_information, LAYOUT_ACTIVITYCREDITCARDMOREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housing_loan, LAYOUT_ACTIVITYHOUSINGLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_add_favorite, LAYOUT_ACTIVITYMANUALADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_balance_detail_pop_up, LAYOUT_ACTIVITYNEWBALANCEDETAILPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_recognition_camera, LAYOUT_ACTIVITYTEXTRECOGNITIONCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.android_payments_item, LAYOUT_ANDROIDPAYMENTSITEM);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_filter, LAYOUT_DIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_overdue_record, LAYOUT_DIALOGFRAGMENTOVERDUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_navigation_bottom, LAYOUT_DRAWERNAVIGATIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_navigation_header, LAYOUT_DRAWERNAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_navigation_view, LAYOUT_DRAWERNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_item, LAYOUT_FRAGMENTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_favorite, LAYOUT_FRAGMENTADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_detail, LAYOUT_FRAGMENTANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_add_favorite, LAYOUT_FRAGMENTBAKONGADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_confirm, LAYOUT_FRAGMENTBAKONGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_local_bank_transfer, LAYOUT_FRAGMENTBAKONGLOCALBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_qrcode_transfer, LAYOUT_FRAGMENTBAKONGQRCODETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bakong_qrcode_transfer_success, LAYOUT_FRAGMENTBAKONGQRCODETRANSFERSUCCESS);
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
    // Last of the 137 pairs; the count here, the LAYOUT_ constants and the InnerLayoutIdLookup
    // table all list the same layouts, so a layout added to one must be added to the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ucb_edit_layout, LAYOUT_VIEWUCBEDITLAYOUT);
  }

    private static final int FIRST_LAYOUT_ID = 1;

    private static final int THIRD_LAYOUT_ID = 3;

    private static final int SECOND_LAYOUT_ID = 2;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that was never put into the table, so an
        // unknown id skips the whole block and reaches return null; every mapped id yields 1 to
        // 137.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, so each group method compares the same
            // object the null check saw.
            final Object tag = view.getTag();
            // A root view without a tag cannot be matched against any expected string, so this
            // path throws RuntimeException rather than returning null; the group methods therefore
            // always receive a non-null tag.
            if(tag == null) {
                int key = MessageKey.value();
                // The int from MessageKey.value() is XORed with 0x302 and cut to its low 16 bits;
                // e.g. a key of 0x10005 gives 0x10307, which the cast reduces to 0x0307,
                // sign-extended again when mask joins int arithmetic.
                short mask = (short) (key ^ 0x302);
                // One slot per char of the literal; new String(codes, 0, index) later reads only
                // the first index slots, so a cursor yielding fewer values than chars leaves the
                // tail unused.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.of(ch);
                    // Each yielded value is turned into a number by toCode, offset by (index ^
                    // mask), and turned back by fromCode of the same shifter; position 0 adds mask
                    // itself, position 1 adds mask ^ 1, so the offset changes with every position.
                    codes[index] = shifter.fromCode((index ^ mask) + shifter.toCode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                // RuntimeException is unchecked, so getDataBinder keeps the library's signature
                // with no throws clause.
                throw new RuntimeException(message);
            }
            // Binders are created in groups of 50 layouts each
            int group = (localizedLayoutId - 1) / 50;
            // Integer division truncates, so (1 - 1) / 50 through (50 - 1) / 50 are all 0 and
            // indices 1 to 50 go to the first group; e.g. index 50 gives 49 / 50 = 0.
            if (group == 0) {
                return bindFirstLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
            }
            // Indices 51 to 100 give 50 / 50 through 99 / 50, all equal to 1.
            if (group == 1) {
                return bindSecondLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
            }
            // Indices 101 to 137 give 100 / 50 through 136 / 50, all equal to 2.
            if (group == 2) {
                return bindThirdLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached only for an unmapped layout id; since the highest index is 137, no group value
        // besides 0, 1 and 2 can occur for a mapped one.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The conditions run left to right with short-circuit &&, so view[0] is read only once the
        // array is known to be non-null and non-empty; the exception fires only for a mapped
        // layout whose first root has no tag.
        if(view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
            int baseKey = ViewsMessageKey.value();
            short baseMask = (short) (baseKey ^ 0x37d4);
            // ViewsMessageKey.value() is called twice, and the statements run in order, so the
            // first value feeds baseMask (XOR 0x37d4) and the second feeds offset (XOR 99);
            // swapping them changes the result.
            int offsetKey = ViewsMessageKey.value();
            short offset = (short) (offsetKey ^ 99);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharShifter shifter = CharShifter.of(ch);
                int code = shifter.toCode(ch);
                // Each output is fromCode(baseMask + index + code + offset), so every position
                // adds the same base plus its own index; with baseMask 10 and offset 5, position 0
                // adds 15 and position 1 adds 16.
                codes[index] = shifter.fromCode(baseMask + index + code + offset);
                index++;
            }
            String message = new String(codes, 0, index);
            throw new RuntimeException(message);
        }
        // Every other path ends here: this overload builds no binding for a layout with several
        // root views, so callers get null from this mapper in that case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched; 0 is also the answer for any tag the map
        // lacks.
        if (tag == null) {
            return 0;
        }
        // Keys have the form layout/<name>_0; e.g. "layout/fragment_otp_0" yields
        // R.layout.fragment_otp, and any other string is absent.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives a null Integer, turned into 0 here instead of being unboxed, which
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id it does not hold, so only 0, 22 and 41 produce
        // names: 22 gives "paymentResult", while 5 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added; the binding library consults the returned
        // mappers too, so layouts and ids this class does not know can still be resolved by the
        // base-adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh instance is built on every call; nothing here caches it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }



    /**
     * Creates the binding for the given layout id once the view's tag matches the expected
     * layout tag; a mismatching tag is rejected with an exception, an unknown id yields null.
     * The expected tags and error messages are stored encoded and decoded on the fly.
     */
    private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case tests expected.equals(tag), so a tag that is not a String never matches and
        // lands in the exception. Where a case draws two seeds from the same source, Java
        // evaluates them in source order, so reordering the calls changes which value each key
        // receives. Key expressions follow two shapes: (s | k) & (~s | ~k) and (~k & s) | (~s & k)
        // are both s ^ k, while (k & s) | (~s & ~k) is ~(s ^ k); only the low 16 bits survive each
        // short cast.
        switch (internalId) {
            // Index 1 (activity_base) tests the match first: a tag equal to the computed string
            // returns DrawerNavigationBinding at once, and anything else falls through to the
            // IllegalArgumentException built below.
            case 1:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    // The first key is ~(seed ^ 0x2940), because ~-10561 equals 0x2940 and (k & s)
                    // | (~s & ~k) keeps the bits where s and k agree; the second is seed2 ^
                    // 0xffff8bc3, because -29757 is 0xffff8bc3, and the short cast keeps seed2 ^
                    // 0x8bc3.
                    if (CommonUtils.decodeText("", (short) (~-10561 & seed | ~seed & ~0x2940),
                            (short) ((seed2 | 0xffff8bc3) & (~seed2 | ~-29757))).equals(tag)) {
                        return new DrawerNavigationBinding(component, view);
                    }
                    int seed3 = SeedHolder.getSeedInt();
                    int seed4 = SeedHolder.getSeedInt();
                    String prefix = TextDecoder.decodeWithPair("",
                            (short) ((seed3 | 0xb2e) & (~seed3 | ~2862)), (short) (~950 & seed4 | ~seed4 & 0x3b6));
                    // Every failure message in these methods is built this way: the computed
                    // prefix first, then String.valueOf(tag) as StringBuilder.append(Object)
                    // writes it, so the log shows what the view actually carried.
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 2 (activity_bottom_sheet) tests the mismatch first: a differing tag throws
            // before any binding exists, and only a match reaches ToolbarLayoutBinding2. The keys
            // reduce to seed ^ 0xdaff (since -9473 is 0xffffdaff) and ~(seed2 ^ 0x4253) (since
            // ~-16980 is 0x4253); the error prefix uses one RandomSource value XORed with 0x22dc.
            case 2:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (!ArchiveScanner.decodeStringA("",
                            (short) ((seed | 0xffffdaff) & (~seed | ~-9473)), (short) (~-16980 & seed2 | ~seed2 & ~0x4253))
                            .equals(tag)) {
                        int seed3 = RandomSource.nextInt();
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) ((seed3 | 0x22dc) & (~seed3 | ~8924)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarLayoutBinding2(component, view);
                }
            // Index 3 (activity_cheque): one key, ~(seed ^ 0x360b) after the cast since ~-13836 is
            // 0x360b, drives ArchiveScanner.decodeStringC. The error prefix takes two fresh
            // SeedGenerator values XORed with 0x40b8 and 0x55cc, evaluated left to right as Java
            // argument order requires. A match returns DownloadToolbarBinding.
            case 3:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!ArchiveScanner.decodeStringC("", (short) (~-13836 & seed | ~seed & ~0x360b)).equals(tag)) {
                        String prefix = MessageDecoder.decode("",
                                (short) (SeedGenerator.getSeedInt() ^ 0x40b8), (short) (SeedGenerator.getSeedInt() ^ 0x55cc));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new DownloadToolbarBinding(component, view);
                }
            // Index 4 (activity_common_html) rejects a mismatch first, then builds
            // ToolbarBinding4. Its keys are ~(seed ^ 0x7479) and seed2 ^ 0xad30 (-21200 is
            // 0xffffad30); the error prefix combines seed3 ^ 0xa0e7 (-24345 is 0xffffa0e7) with a
            // second BitMixer value XORed with 0xfffff594, read after seed3.
            case 4:
                {
                    int seed = RandomSource3.nextInt3();
                    int seed2 = RandomSource3.nextInt3();
                    if (!CertificateLoader.decryptString("",
                            (short) (~-29818 & seed | ~seed & ~0x7479), (short) ((seed2 | 0xffffad30) & (~seed2 | ~-21200)))
                            .equals(tag)) {
                        int seed3 = BitMixer.getSeedInt();
                        String prefix = ArchiveScanner.decodeMessage("",
                                (short) ((seed3 | 0xffffa0e7) & (~seed3 | ~-24345)), (short) (BitMixer.getSeedInt() ^ 0xfffff594));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarBinding4(component, view);
                }
            // Index 5 (activity_credit_card) returns CreditCardActivityBinding on a match. The
            // first key is seed ^ 0x3739 (14137 is 0x3739); the second SecureRandomSource value is
            // read inside the argument list, after seed, and XORed with 0x5ec3. On failure the
            // prefix keys are seed2 ^ 0x9818 and ~(seed3 ^ 0xaaa).
            case 5:
                {
                    int seed = SecureRandomSource.nextInt2();
                    if (BinaryUtils.decryptString("",
                            (short) ((seed | 0x3739) & (~seed | ~14137)), (short) (SecureRandomSource.nextInt2() ^ 0x5ec3)).equals(tag)) {
                        return new CreditCardActivityBinding(component, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    int seed3 = SeededRandom.nextInt();
                    String prefix = TextDecoder.decodeWithKeys("",
                            (short) ((seed2 | 0xffff9818) & (~seed2 | ~-26600)), (short) (~-2731 & seed3 | ~seed3 & ~0xaaa));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 6 (activity_credit_card_more_information) needs no block because it declares
            // no locals: the RandomSource2 value XOR 0xffffa3a1 feeds the comparison, a mismatch
            // throws with a prefix keyed by SeedHolder XOR 0x1084, and a match builds
            // ToolbarAppBarBinding.
            case 6:
                if (!StringDecoder.decryptThird("",
                        (short) (RandomSource2.nextInt() ^ 0xffffa3a1)).equals(tag)) {
                    String prefix = StorageLocator.decodeLabel("",
                            (short) (SeedHolder.getSeedInt() ^ 0x1084));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarAppBarBinding(component, view);
            // Index 7 (activity_housing_loan) rejects a mismatch first and then builds
            // ToolbarBinding3. The key is seed ^ 0xfbe, since 4030 is 0xfbe and (s | k) & (~s |
            // ~k) is XOR; the prefix key is a BitMixer value XOR 0xffffb785.
            case 7:
                {
                    int seed = SeedGenerator.getSeedInt();
                    if (!StorageLocator.decodeText("", (short) ((seed | 0xfbe) & (~seed | ~4030)))
                            .equals(tag)) {
                        String prefix = TextDecoder.decodeWithSeed("",
                                (short) (BitMixer.getSeedInt() ^ 0xffffb785));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarBinding3(component, view);
                }
            // Index 8 (activity_manual_add_favorite) rejects a mismatch first, then builds
            // ToolbarLayoutBinding. Key: seed ^ 0xbadf (-17697 is 0xffffbadf). Error prefix key:
            // ~(seed2 ^ 0x5825), as ~-22566 is 0x5825.
            case 8:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!StringDecoder.decryptSecond("",
                            (short) ((seed | 0xffffbadf) & (~seed | ~-17697))).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = StringDecoder.decryptMessage("",
                                (short) (~-22566 & seed2 | ~seed2 & ~0x5825));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarLayoutBinding(component, view);
                }
            // Index 9 (activity_merchant) returns TransferDoneLayoutBinding on a match; its key is
            // ~(seed ^ 0x4fdc), as ~-20445 is 0x4fdc. On failure the prefix is not built by a
            // helper but by the loop below, keyed by ~(seed2 ^ 0x6ffa).
            case 9:
                {
                    int seed = RandomSource3.nextInt3();
                    if (StorageLocator.decodeMethodName("", (short) (~-20445 & seed | ~seed & ~0x4fdc)).equals(tag)) {
                        return new TransferDoneLayoutBinding(component, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    short key = (short) (~-28667 & seed2 | ~seed2 & ~0x6ffa);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        // decodeTable is read modulo its length, so a message longer than the
                        // table wraps around it: with a table of 5 entries, position 7 reads entry
                        // 2.
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        // (key & index) + (key | index) equals key + index, because bits set in
                        // both are counted once by each half and bits set in one are counted once
                        // by the OR; e.g. key 6, index 3 gives 2 + 7 = 9.
                        int offset = (key & index) + (key | index);
                        // (t | o) & (~t | ~o) is t ^ o, so each code point becomes
                        // computeShift(codePoint) minus (table entry XOR (key + index)), handed
                        // back to transform of the same strategy.
                        codePoints[index] = strategy.transform(shifted - ((tableEntry | offset) & (~tableEntry | ~offset)));
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 10 (activity_new_balance_detail_pop_up) computes its expected string inline,
            // then rejects a mismatch before building TransactionListBinding. key is a
            // SeedGenerator value XOR 0x7c4f and key2 is the next value XOR 0x6425, since ~25637
            // is the complement of 0x6425.
            case 10:
                {
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x7c4f);
                    int seed = SeedGenerator.getSeedInt();
                    short key2 = (short) (~25637 & seed | ~seed & 0x6425);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        // * binds tighter than ^, so the subtrahend is (index * key2) ^ key:
                        // position 0 subtracts key itself, position 1 subtracts key2 ^ key.
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (index * key2 ^ key));
                        int increment = 1;
                        // Adds 1 to index without +: for index 3, next 2 and carry 2, then next 0
                        // and carry 4, then next 4 and carry 0, leaving 4. The loop ends because
                        // each round shifts the carry left until it clears.
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = TextDecoder.decodeWithPair("",
                                (short) (~-16171 & seed2 | ~seed2 & ~0x3f2a), (short) (SeededRandom.nextInt() ^ 0xffffe583));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TransactionListBinding(component, view);
                }
            // Index 11 (activity_text_recognition_camera) builds its expected string inline and
            // returns DialogCameraBinding only on a match. key is RandomSource2 XOR 0xffff9dcc and
            // key2 is ~(seed ^ 0x4069); each code point's shift is added to (index * key2) ^ key.
            // The error prefix key is ~(seed2 ^ 0xa91).
            case 11:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0xffff9dcc);
                    int seed = RandomSource2.nextInt();
                    short key2 = (short) (~-16490 & seed | ~seed & ~0x4069);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int product = index * key2;
                        // (product | key) & (~product | ~key) is product ^ key, the base the
                        // shifted value is added to.
                        int sum = (product | key) & (~product | ~key);
                        // Adds shifted into sum by XOR and carry until the carry is spent; e.g.
                        // sum 5, shifted 3: (6, carry 2), (4, carry 4), (0, carry 8), (8, carry
                        // 0), giving 8.
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) (~-2706 & seed2 | ~seed2 & ~0xa91));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new DialogCameraBinding(component, view);
                }
            // Index 12 (activity_top_up) returns ToolbarBinding on a match; its key is seed ^
            // 0x4cad (19629 is 0x4cad). The error prefix key is RandomSource3 XOR 0xffffec23 read
            // before seed2, whose ~(seed2 ^ 0x7fcb) forms the second key.
            case 12:
                {
                    int seed = SeedGenerator.getSeedInt();
                    if (ArchiveScanner.decodeStringC("",
                            (short) ((seed | 0x4cad) & (~seed | ~19629))).equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffec23);
                    int seed2 = RandomSource3.nextInt3();
                    String prefix = MessageDecoder.decode("",
                            key, (short) (~-32716 & seed2 | ~seed2 & ~0x7fcb));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 13 (android_payments_item) computes its string inline: key is seed ^ 0x68b1
            // and key2 is seed2 ^ 0x215, both from SeedHolder in that order. Each code point
            // becomes its shift minus (key + index) minus key2; a match returns
            // PaymentItemBinding2, otherwise ArchiveScanner.decodeMessage supplies the prefix.
            case 13:
                {
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) (~26801 & seed | ~seed & 0x68b1);
                    int seed2 = SeedHolder.getSeedInt();
                    short key2 = (short) (~533 & seed2 | ~seed2 & 0x215);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = index;
                        // Adds index to key by XOR and carry, so sum is key + index; e.g. key 4,
                        // index 2 gives 6 in one round because no bits overlap.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - sum - key2);
                        // (index & 1) + (index | 1) is index + 1 for any int: index 2 gives 0 + 3
                        // = 3, index 5 gives 1 + 5 = 6.
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new PaymentItemBinding2(component, view);
                    }
                    int seed3 = RandomSource.nextInt();
                    int seed4 = RandomSource.nextInt();
                    String prefix = ArchiveScanner.decodeMessage("",
                            (short) (~23602 & seed3 | ~seed3 & 0x5c32), (short) ((seed4 | 0x4be4) & (~seed4 | ~19428)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 14 (balance_account_viewmodel) returns AccountBalanceItemBinding on a match.
            // Both keys come from RandomSource2 inside the argument list, evaluated left to right,
            // XORed with 0xffffe0ea and 0xffffc430. On failure the prefix keys are seed ^ 0x5cd9
            // and seed2 ^ 0x72f7.
            case 14:
                {
                    if (BinaryUtils.decryptString("",
                            (short) (RandomSource2.nextInt() ^ 0xffffe0ea), (short) (RandomSource2.nextInt() ^ 0xffffc430)).equals(tag)) {
                        return new AccountBalanceItemBinding(component, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    String prefix = TextDecoder.decodeWithKeys("",
                            (short) (~23769 & seed | ~seed & 0x5cd9), (short) ((seed2 | 0x72f7) & (~seed2 | ~29431)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 15 (credit_card_expenses_record_list_bottom_info) computes its string inline
            // with one key, RandomSource XOR 0x2066; each code point becomes its shift minus (2 *
            // key + index). A mismatch throws with a prefix keyed by seed ^ 0x1a96; a match builds
            // CreditCardListBottomItemBinding.
            case 15:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x2066);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        // key is promoted to int before key + key, so doubling a short never wraps
                        // at 16 bits: key -20000 gives -40000.
                        int sum = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - sum);
                        int increment = 1;
                        // Another add-one loop: index 1 becomes 0 with carry 2, then 2 with carry
                        // 0.
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed = SeedHolder.getSeedInt();
                        String prefix = StorageLocator.decodeLabel("",
                                (short) ((seed | 0x1a96) & (~seed | ~6806)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CreditCardListBottomItemBinding(component, view);
                }
            // Index 16 (credit_card_expenses_record_list_empty_info): the expected string
            // subtracts key ^ index from each shift, with key a BitMixer value XOR 0xffff9252; a
            // match returns ContentLayoutBinding. Otherwise a second loop, keyed by
            // SecureRandomSource XOR 0x5bb1, builds the prefix.
            case 16:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xffff9252);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ContentLayoutBinding(component, view);
                    }
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x5bb1);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        // (key2 & key2) + (key2 | key2) is key2 + key2, since both halves equal
                        // key2; with key2 = 7 it is 14, and offset then adds messageIndex the same
                        // way.
                        int doubled = (key2 & key2) + (key2 | key2);
                        int offset = (doubled & messageIndex) + (doubled | messageIndex);
                        // ~o & t | ~t & o is o ^ t, so each message code point is its shift plus
                        // (table entry XOR (2 * key2 + messageIndex)).
                        messagePoints[messageIndex] = strategy.transform((~offset & tableEntry | ~tableEntry & offset) + shifted);
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 17 (credit_card_expenses_record_list_header) rejects a mismatch first, then
            // builds CreditCardItemHeaderBinding. Key: seed ^ 0xb0ac (-20308 is 0xffffb0ac). Error
            // prefix key: seed2 ^ 0xebb, from SeedGenerator.
            case 17:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!StringDecoder.decryptSecond("",
                            (short) ((seed | 0xffffb0ac) & (~seed | ~-20308))).equals(tag)) {
                        int seed2 = SeedGenerator.getSeedInt();
                        String prefix = StringDecoder.decryptMessage("",
                                (short) (~3771 & seed2 | ~seed2 & 0xebb));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CreditCardItemHeaderBinding(component, view);
                }
            // Index 18 (credit_card_expenses_record_list_item_info) rejects a mismatch first, then
            // builds StatementDetailBinding. Key: seed ^ 0xea43 (-5565 is 0xffffea43). Error
            // prefix: ResourceUtils.decodeString keyed by seed2 ^ 0x4830.
            case 18:
                {
                    int seed = SeededRandom.nextInt();
                    if (!StorageLocator.decodeMethodName("",
                            (short) ((seed | 0xffffea43) & (~seed | ~-5565))).equals(tag)) {
                        int seed2 = SeedHolder.getSeedInt();
                        String prefix = ResourceUtils.decodeString("",
                                (short) (~18480 & seed2 | ~seed2 & 0x4830));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new StatementDetailBinding(component, view);
                }
            // Index 19 (credit_card_feature_list_footer) returns SwitchItemBinding on a match;
            // keys seed ^ 0x6886 and seed2 ^ 0x919. On failure the loop below builds the prefix
            // with key = SecureRandomSource XOR 0x3a26 and key2 = seed3 ^ 0x5335, each code point
            // becoming (key + index) + shift - key2.
            case 19:
                {
                    int seed = RandomSource.nextInt();
                    int seed2 = RandomSource.nextInt();
                    if (CommonUtils.decodeText("",
                            (short) ((seed | 0x6886) & (~seed | ~26758)), (short) (~2329 & seed2 | ~seed2 & 0x919)).equals(tag)) {
                        return new SwitchItemBinding(component, view);
                    }
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x3a26);
                    int seed3 = SecureRandomSource.nextInt2();
                    short key2 = (short) ((seed3 | 0x5335) & (~seed3 | ~21301));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum + shifted - key2);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 20 (credit_card_feature_list_header) rejects a mismatch first, then builds
            // MoreInformationBindingImpl. Keys: seed ^ 0x4aa8 and seed2 ^ 0x1ac6; the error prefix
            // key is seed3 ^ 0x646c, all from SecureRandomSource in that order.
            case 20:
                {
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    if (!ArchiveScanner.decodeStringA("",
                            (short) ((seed | 0x4aa8) & (~seed | ~19112)), (short) (~6854 & seed2 | ~seed2 & 0x1ac6)).equals(tag)) {
                        int seed3 = SecureRandomSource.nextInt2();
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) (~25708 & seed3 | ~seed3 & 0x646c));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MoreInformationBindingImpl(component, view);
                }
            // Index 21 (credit_card_feature_list_item) returns ItemSwitchBinding when
            // ArchiveScanner.decodeStringC, keyed by a SeededRandom value XOR 0xffffb57f, yields
            // the tag. Otherwise MessageDecoder.decode, keyed by seed ^ 0xef4 and seed2 ^ 0x10,
            // supplies the prefix.
            case 21:
                {
                    if (ArchiveScanner.decodeStringC("",
                            (short) (SeededRandom.nextInt() ^ 0xffffb57f)).equals(tag)) {
                        return new ItemSwitchBinding(component, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    String prefix = MessageDecoder.decode("",
                            (short) (~3828 & seed | ~seed & 0xef4), (short) (~16 & seed2 | ~seed2 & 0x10));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 22 (dialog_common_enquiry_filter) returns AccountSelectBinding on a match; its
            // keys are seed ^ 0x8cb0 and ~(seed2 ^ 0x379c). On failure the prefix loop uses two
            // RandomSource2 values, XORed with 0xffffd6b7 and 0xfffffc7d, and maps each shift to
            // shift - (key + index) + key2.
            case 22:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (CertificateLoader.decryptString("",
                            (short) ((seed | 0xffff8cb0) & (~seed | ~-29520)), (short) (~-14237 & seed2 | ~seed2 & ~0x379c))
                            .equals(tag)) {
                        return new AccountSelectBinding(component, view);
                    }
                    short key = (short) (RandomSource2.nextInt() ^ 0xffffd6b7);
                    short key2 = (short) (RandomSource2.nextInt() ^ 0xfffffc7d);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + index) + key2);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 23 (dialog_quick_trade) computes its string inline: key from RandomSource XOR
            // 0x7929, key2 from the next value XOR 0x4ab3. Each code point's shift loses (index *
            // key2 + key) XOR its table entry; a match returns PatternLockBinding, otherwise
            // TextDecoder.decodeWithKeys supplies the prefix.
            case 23:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x7929);
                    short key2 = (short) (RandomSource.nextInt() ^ 0x4ab3);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int sum = index * key2;
                        int carry = key;
                        // Adds key to index * key2 by XOR and carry; e.g. 12 + 5: (9, carry 8),
                        // (1, carry 16), (17, carry 0), giving 17.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - (~sum & tableEntry | ~tableEntry & sum));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new PatternLockBinding(component, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    String prefix = TextDecoder.decodeWithKeys("",
                            (short) (~17104 & seed | ~seed & 0x42d0), (short) ((seed2 | 0x455c) & (~seed2 | ~17756)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 24 (dialog_ucb_transfer_account_list) computes its string with key =
            // RandomSource3 XOR 0xfffffd84, subtracting 2 * key + index from each shift; a match
            // returns FavoriteListBinding. Otherwise the prefix loop adds (2 * key2 +
            // messageIndex) to each shift, key2 being seed ^ 0x561b.
            case 24:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xfffffd84);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + key + index));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new FavoriteListBinding(component, view);
                    }
                    int seed = RandomSource.nextInt();
                    short key2 = (short) ((seed | 0x561b) & (~seed | ~22043));
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = (key2 & key2) + (key2 | key2);
                        int carry = messageIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & shifted) + (sum | shifted) is sum + shifted, the same identity
                        // used for key + index above.
                        messagePoints[messageIndex] = strategy.transform((sum & shifted) + (sum | shifted));
                        messageIndex++;
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 25 (dialogfragment_filter) subtracts key ^ index from each shift, key being
            // SecureRandomSource XOR 0x966, and returns SearchFilterBinding on a match. The prefix
            // loop below uses key2 = RandomSource3 XOR 0xffffd984.
            case 25:
                {
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x966);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new SearchFilterBinding(component, view);
                    }
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffffd984);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int sum = key2;
                        int carry = key2;
                        // Three add-by-carry loops in turn build 2 * key2, then add messageIndex,
                        // then, after the XOR with the table entry, add the shift; each ends when
                        // its carry reaches 0.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = messageIndex;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        int mixed = ~sum & tableEntry | ~tableEntry & sum;
                        while (shifted != 0) {
                            int partial = mixed ^ shifted;
                            shifted = (mixed & shifted) << 1;
                            mixed = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 26 (dialogfragment_overdue_record) returns OverdueRecordBinding on a match;
            // its key is seed ^ 0x31b7. On failure the prefix loop subtracts (key + index) from
            // each shift, key being seed2 ^ 0x2f8e.
            case 26:
                {
                    int seed = RandomSource.nextInt();
                    if (StringDecoder.decryptSecond("", (short) ((seed | 0x31b7) & (~seed | ~12727)))
                            .equals(tag)) {
                        return new OverdueRecordBinding(component, view);
                    }
                    int seed2 = SeedHolder.getSeedInt();
                    short key = (short) (~12174 & seed2 | ~seed2 & 0x2f8e);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + index));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 27 (drawer_navigation_bottom) computes its string with key = seed ^ 0x7703:
            // the carry loop makes 2 * key, and offset adds key and index again, so each shift
            // gains 3 * key + index. A match returns NavigationDrawerBinding2; otherwise a loop
            // keyed by RandomSource XOR 0x57ee builds the prefix.
            case 27:
                {
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) ((seed | 0x7703) & (~seed | ~30467));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = (sum & key) + (sum | key) + index;
                        codePoints[index] = strategy.transform((offset & shifted) + (offset | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new NavigationDrawerBinding2(component, view);
                    }
                    short key2 = (short) (RandomSource.nextInt() ^ 0x57ee);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        // + binds tighter than ^, so the subtrahend is table entry ^ (key2 +
                        // messageIndex), not (table entry ^ key2) + messageIndex.
                        messagePoints[messageIndex] = strategy.transform(strategy.computeShift(codePoint)
                                - (StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length] ^ key2 + messageIndex));
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 28 (drawer_navigation_header) computes its string: key is SeedHolder XOR
            // 0x2268, key2 the next value XOR 0x5c07, and each shift loses key ^ (index * key2). A
            // match returns BaseDrawerNavigationBinding; otherwise TextDecoder.decodeWithPair,
            // keyed by seed2 ^ 0xa9ec and ~(seed3 ^ 0x6b68), gives the prefix.
            case 28:
                {
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x2268);
                    int seed = SeedHolder.getSeedInt();
                    short key2 = (short) ((seed | 0x5c07) & (~seed | ~23559));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int product = index * key2;
                        codePoints[index] = strategy.transform(shifted - (~key & product | ~product & key));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new BaseDrawerNavigationBinding(component, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    int seed3 = BitMixer.getSeedInt();
                    String prefix = TextDecoder.decodeWithPair("",
                            (short) ((seed2 | 0xffffa9ec) & (~seed2 | ~-22036)), (short) (~-27497 & seed3 | ~seed3 & ~0x6b68));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 29 (drawer_navigation_view) adds (index * key2) ^ key to each shift, with key
            // = seed ^ 0x79a6 and key2 = seed2 ^ 0x199c, and returns NavigationDrawerBinding on a
            // match. The prefix loop adds key3 + messageIndex to each shift, key3 being ~(seed3 ^
            // 0x2edd).
            case 29:
                {
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) ((seed | 0x79a6) & (~seed | ~31142));
                    int seed2 = SeedHolder.getSeedInt();
                    short key2 = (short) ((seed2 | 0x199c) & (~seed2 | ~6556));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform((index * key2 ^ key) + strategy.computeShift(codePoint));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new NavigationDrawerBinding(component, view);
                    }
                    int seed3 = BitMixer.getSeedInt();
                    short key3 = (short) (~-11998 & seed3 | ~seed3 & ~0x2edd);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key3 + messageIndex;
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 30 (fragment_ad_item) adds key ^ index to each shift, key being RandomSource3
            // XOR 0xffffc01e, and returns AdItemBinding on a match. Otherwise
            // MessageDecoder.decode, keyed by a BitMixer value XOR 0xffffbb72 and seed ^ 0xcfda,
            // supplies the prefix.
            case 30:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffc01e);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        // ~index & key | ~key & index is key ^ index; e.g. key 5, index 3 gives 6.
                        int mixed = ~index & key | ~key & index;
                        codePoints[index] = strategy.transform((mixed & shifted) + (mixed | shifted));
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new AdItemBinding(component, view);
                    }
                    short key2 = (short) (BitMixer.getSeedInt() ^ 0xffffbb72);
                    int seed = BitMixer.getSeedInt();
                    String prefix = MessageDecoder.decode("",
                            key2, (short) ((seed | 0xffffcfda) & (~seed | ~-12326)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 31 (fragment_add_favorite) subtracts (key + index) and then key2 from each
            // shift, with key = ~(seed ^ 0x1e7a) and key2 = SeededRandom XOR 0xffffdbd9, and
            // returns InternationalTransferDetailBinding2 on a match. The prefix loop uses key3 =
            // seed2 ^ 0x222 and key4 = seed3 ^ 0x1efc.
            case 31:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) (~-7803 & seed | ~seed & ~0x1e7a);
                    short key2 = (short) (SeededRandom.nextInt() ^ 0xffffdbd9);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + index) - key2);
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new InternationalTransferDetailBinding2(component, view);
                    }
                    int seed2 = RandomSource.nextInt();
                    short key3 = (short) (~546 & seed2 | ~seed2 & 0x222);
                    int seed3 = RandomSource.nextInt();
                    short key4 = (short) (~7932 & seed3 | ~seed3 & 0x1efc);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key3;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = shifted - sum;
                        // The difference shift - (key3 + messageIndex) gains key4 through (a & b)
                        // + (a | b), which is a + b.
                        messagePoints[messageIndex] = strategy.transform((difference & key4) + (difference | key4));
                        messageIndex++;
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 32 (fragment_announcement_detail) rejects a mismatch first. Its string
            // subtracts table entry XOR (index * key2 + key) from each shift, with key = seed ^
            // 0xe64d and key2 = RandomSource3 XOR 0xfffff6f9; a match builds
            // AnnouncementFragmentBinding.
            case 32:
                {
                    int seed = RandomSource3.nextInt3();
                    short key = (short) ((seed | 0xffffe64d) & (~seed | ~-6579));
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xfffff6f9);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = index * key2 + key;
                        codePoints[index] = strategy.transform(shifted - (~offset & tableEntry | ~tableEntry & offset));
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        String prefix = TextDecoder.decodeWithKeys("",
                                (short) (RandomSource.nextInt() ^ 0x4d5c), (short) (RandomSource.nextInt() ^ 0x2da7));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new AnnouncementFragmentBinding(component, view);
                }
            // Index 33 (fragment_bakong_add_favorite) subtracts 2 * key + index from each shift,
            // key being seed ^ 0x83bb, and returns AliasButtonBinding on a match. The prefix loop
            // adds 2 * key2 + messageIndex instead, key2 being seed2 ^ 0xd1e7.
            case 33:
                {
                    int seed = BitMixer.getSeedInt();
                    short key = (short) ((seed | 0xffff83bb) & (~seed | ~-31813));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int doubled = key + key;
                        codePoints[index] = strategy.transform(shifted - ((doubled & index) + (doubled | index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new AliasButtonBinding(component, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffffd1e7) & (~seed2 | ~-11801));
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int doubled = (key2 & key2) + (key2 | key2);
                        int sum = (doubled & messageIndex) + (doubled | messageIndex);
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 34 (fragment_bakong_confirm) rejects a mismatch first, then builds
            // BakongConfirmBinding. Key: ~(seed ^ 0x56c8). Error prefix key: seed2 ^ 0x9902
            // (-26366 is 0xffff9902).
            case 34:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!StorageLocator.decodeText("",
                            (short) (~-22217 & seed | ~seed & ~0x56c8)).equals(tag)) {
                        int seed2 = RandomSource3.nextInt3();
                        String prefix = TextDecoder.decodeWithSeed("",
                                (short) ((seed2 | 0xffff9902) & (~seed2 | ~-26366)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new BakongConfirmBinding(component, view);
                }
            // Index 35 (fragment_bakong_local_bank_transfer) returns TransferFragmentBinding when
            // decryptSecond, keyed by SeedHolder XOR 0x1342, yields the tag. Otherwise the loop
            // subtracts key + index from each shift, key being ~(seed ^ 0x5b40).
            case 35:
                {
                    if (StringDecoder.decryptSecond("",
                            (short) (SeedHolder.getSeedInt() ^ 0x1342)).equals(tag)) {
                        return new TransferFragmentBinding(component, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-23361 & seed | ~seed & ~0x5b40);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key & index) + (key | index)));
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 36 (fragment_bakong_qrcode_transfer) declares no locals outside its branch, so
            // it has no block: a mismatch against the SeededRandom XOR 0xffffc547 string throws
            // with a prefix keyed by ~(seed ^ 0x44d6), and a match builds TransferConfirmBinding.
            case 36:
                if (!StorageLocator.decodeMethodName("", (short) (SeededRandom.nextInt() ^ 0xffffc547)).equals(tag)) {
                    int seed = RandomSource2.nextInt();
                    String prefix = ResourceUtils.decodeString("",
                            (short) (~-17623 & seed | ~seed & ~0x44d6));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TransferConfirmBinding(component, view);
            // Index 37 (fragment_bakong_qrcode_transfer_success): key is read from RandomSource3
            // before seed, so key feeds the first argument and seed ^ 0xcef4 the second. A match
            // returns TransferDetailBinding; otherwise each prefix code point is key2 + index +
            // shift - key3, with key2 = seed2 ^ 0x7567 and key3 = SeedHolder XOR 0x5944.
            case 37:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffaacf);
                    int seed = RandomSource3.nextInt3();
                    if (CommonUtils.decodeText("",
                            key, (short) ((seed | 0xffffcef4) & (~seed | ~-12556))).equals(tag)) {
                        return new TransferDetailBinding(component, view);
                    }
                    int seed2 = SeedHolder.getSeedInt();
                    short key2 = (short) ((seed2 | 0x7567) & (~seed2 | ~30055));
                    short key3 = (short) (SeedHolder.getSeedInt() ^ 0x5944);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(key2 + index + strategy.computeShift(codePoint) - key3);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 38 (fragment_bakong_qrcode_transfer_success_temp) adds (index * key2) ^ key to
            // each shift, with key = ~(seed ^ 0x630) and key2 = seed2 ^ 0x9a4c, and returns
            // TransactionDetailBinding on a match. The prefix loop adds key3 + messageIndex, key3
            // being seed3 ^ 0x51be.
            case 38:
                {
                    int seed = BitMixer.getSeedInt();
                    short key = (short) (~-1585 & seed | ~seed & ~0x630);
                    int seed2 = BitMixer.getSeedInt();
                    short key2 = (short) ((seed2 | 0xffff9a4c) & (~seed2 | ~-26036));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int product = index * key2;
                        int sum = (product | key) & (~product | ~key);
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new TransactionDetailBinding(component, view);
                    }
                    int seed3 = SeedHolder.getSeedInt();
                    short key3 = (short) ((seed3 | 0x51be) & (~seed3 | ~20926));
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int offset = key3 + messageIndex;
                        messagePoints[messageIndex] = strategy.transform((offset & shifted) + (offset | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 39 (fragment_bakong_success) returns BakongTransferDetailBinding on a match;
            // its key is ~(seed ^ 0x2cd). Otherwise each prefix code point is (key + index) +
            // shift + key2, with key = SeedGenerator XOR 0x4236 and key2 = seed2 ^ 0x7640.
            case 39:
                {
                    int seed = RandomSource2.nextInt();
                    if (ArchiveScanner.decodeStringC("",
                            (short) (~-718 & seed | ~seed & ~0x2cd)).equals(tag)) {
                        return new BakongTransferDetailBinding(component, view);
                    }
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x4236);
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~30272 & seed2 | ~seed2 & 0x7640);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform((key & index) + (key | index) + strategy.computeShift(codePoint) + key2);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 40 (fragment_bakong_wallet_transfer) returns BakongTransferBinding on a match;
            // keys seed ^ 0xdca and seed2 ^ 0x26e8. Otherwise the loop computes shift - (key +
            // index) + key2, with key = seed3 ^ 0x726c and key2 = seed4 ^ 0x6686.
            case 40:
                {
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    if (CertificateLoader.decryptString("",
                            (short) (~3530 & seed | ~seed & 0xdca), (short) ((seed2 | 0x26e8) & (~seed2 | ~9960))).equals(tag)) {
                        return new BakongTransferBinding(component, view);
                    }
                    int seed3 = SeedGenerator.getSeedInt();
                    short key = (short) (~29292 & seed3 | ~seed3 & 0x726c);
                    int seed4 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~26246 & seed4 | ~seed4 & 0x6686);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = shifted - sum;
                        codePoints[index] = strategy.transform((difference & key2) + (difference | key2));
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 41 (fragment_balance) returns BalanceBinding on a match; keys seed ^ 0x18d and
            // a second SecureRandomSource value XOR 0x483d. Otherwise each prefix code point is
            // (table entry ^ (2 * key + index * key2)) + shift, since + and * bind tighter than ^;
            // key = seed2 ^ 0x6648, key2 = seed3 ^ 0x5eab.
            case 41:
                {
                    int seed = SecureRandomSource.nextInt2();
                    if (BinaryUtils.decryptString("", (short) (~397 & seed | ~seed & 0x18d),
                            (short) (SecureRandomSource.nextInt2() ^ 0x483d)).equals(tag)) {
                        return new BalanceBinding(component, view);
                    }
                    int seed2 = SeedHolder.getSeedInt();
                    short key = (short) (~26184 & seed2 | ~seed2 & 0x6648);
                    int seed3 = SeedHolder.getSeedInt();
                    short key2 = (short) (~24235 & seed3 | ~seed3 & 0x5eab);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        codePoints[index] = strategy.transform((StringDecoder.decodeTable[index % StringDecoder.decodeTable.length]
                                ^ (key & key) + (key | key) + index * key2) + shifted);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 42 (fragment_cashier_order_apply) subtracts 2 * key + index from each shift,
            // key being BitMixer XOR 0xfffff349; the carry loop forms 2 * key. A mismatch throws
            // with a prefix keyed by ~(seed ^ 0x6ac4); a match builds ChequePaymentBindingImpl.
            case 42:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xfffff349);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - ((sum & index) + (sum | index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed = RandomSource3.nextInt3();
                        String prefix = StorageLocator.decodeLabel("",
                                (short) (~-27333 & seed | ~seed & ~0x6ac4));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ChequePaymentBindingImpl(component, view);
                }
            // Index 43 (fragment_cashier_order_apply_confirm) subtracts key ^ index from each
            // shift, key being RandomSource2 XOR 0xfffff354, and returns
            // ChequeTransferConfirmBinding on a match. The prefix loop adds table entry ^ (2 *
            // key2 + messageIndex), key2 being the next RandomSource2 value XOR 0xfffff3dd.
            case 43:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0xfffff354);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ChequeTransferConfirmBinding(component, view);
                    }
                    short key2 = (short) (RandomSource2.nextInt() ^ 0xfffff3dd);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int sum = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // + binds tighter than ^, so mixed is tableEntry ^ (sum + messageIndex).
                        int mixed = tableEntry ^ (sum & messageIndex) + (sum | messageIndex);
                        messagePoints[messageIndex] = strategy.transform((mixed & shifted) + (mixed | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 44 (fragment_change_email) builds 3 * key from key + key and then (doubled &
            // key) + (doubled | key), and subtracts 3 * key + index from each shift; key is
            // SecureRandomSource XOR 0x78e4. A match returns ChangeEmailBinding; otherwise the
            // loop subtracts key2 + messageIndex, key2 being ~(seed ^ 0x642b).
            case 44:
                {
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x78e4);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int doubled = key + key;
                        int tripled = (doubled & key) + (doubled | key);
                        codePoints[index] = strategy.transform(shifted - ((tripled & index) + (tripled | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ChangeEmailBinding(component, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key2 = (short) (~-25644 & seed | ~seed & ~0x642b);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        messagePoints[messageIndex] = strategy.transform(strategy.computeShift(codePoint) - ((key2 & messageIndex) + (key2 | messageIndex)));
                        messageIndex++;
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 45 (fragment_cheque_apply_result_branch) returns TransferSuccessBinding on a
            // match; key ~(seed ^ 0x52d8). Otherwise each prefix code point is shift minus (table
            // entry ^ (key + index)), key being ~(seed2 ^ 0x77c3); the grouping follows from +
            // binding tighter than ^.
            case 45:
                {
                    int seed = BitMixer.getSeedInt();
                    if (StorageLocator.decodeMethodName("",
                            (short) (~-21209 & seed | ~seed & ~0x52d8)).equals(tag)) {
                        return new TransferSuccessBinding(component, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    short key = (short) (~-30660 & seed2 | ~seed2 & ~0x77c3);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint)
                                - (StringDecoder.decodeTable[index % StringDecoder.decodeTable.length] ^ (key & index) + (key | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 46 (fragment_cheque_book_apply) returns ChequeBookRequestBinding on a match;
            // keys seed ^ 0x436c and seed2 ^ 0xafa. Otherwise each prefix code point is key +
            // index + shift - key2, with key and key2 two SeedHolder values XORed with 0x7caa and
            // 0x7012.
            case 46:
                {
                    int seed = SeedGenerator.getSeedInt();
                    int seed2 = SeedGenerator.getSeedInt();
                    if (CommonUtils.decodeText("",
                            (short) ((seed | 0x436c) & (~seed | ~17260)), (short) ((seed2 | 0xafa) & (~seed2 | ~2810))).equals(tag)) {
                        return new ChequeBookRequestBinding(component, view);
                    }
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x7caa);
                    short key2 = (short) (SeedHolder.getSeedInt() ^ 0x7012);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(key + index + strategy.computeShift(codePoint) - key2);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 47 (fragment_cheque_book_apply_confirm) adds (index * key2) ^ key to each
            // shift, with key = seed ^ 0x944d and key2 = seed2 ^ 0x8d73. A mismatch throws with a
            // prefix keyed by BitMixer XOR 0xffffda25; a match builds ChequeBookTransferBinding.
            case 47:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) ((seed | 0xffff944d) & (~seed | ~-27571));
                    int seed2 = SeededRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffff8d73) & (~seed2 | ~-29325));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = index * key2 ^ key;
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) (BitMixer.getSeedInt() ^ 0xffffda25));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ChequeBookTransferBinding(component, view);
                }
            // Index 48 (fragment_cheque_list) adds key ^ index to each shift, key being
            // SeedGenerator XOR 0x3a2e, and returns ChequeQueryBinding on a match. Otherwise
            // MessageDecoder.decode, keyed by seed ^ 0xd638 and seed2 ^ 0xda97, gives the prefix.
            case 48:
                {
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x3a2e);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int mixed = key ^ index;
                        codePoints[index] = strategy.transform((mixed & shifted) + (mixed | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ChequeQueryBinding(component, view);
                    }
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    String prefix = MessageDecoder.decode("",
                            (short) ((seed | 0xffffd638) & (~seed | ~-10696)), (short) ((seed2 | 0xffffda97) & (~seed2 | ~-9577)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 49 (fragment_cheque_stop_apply) returns ChequeFeeBindingImpl on a match; keys
            // seed ^ 0x3233 and a second SeedHolder value XOR 0x5ced. Otherwise each prefix code
            // point is shift - (key + index) + key2, the carry loop adding key2; key = seed2 ^
            // 0x5ad2, key2 = seed3 ^ 0x4227.
            case 49:
                {
                    int seed = SeedHolder.getSeedInt();
                    if (CertificateLoader.decryptString("",
                            (short) (~12851 & seed | ~seed & 0x3233), (short) (SeedHolder.getSeedInt() ^ 0x5ced)).equals(tag)) {
                        return new ChequeFeeBindingImpl(component, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    short key = (short) (~23250 & seed2 | ~seed2 & 0x5ad2);
                    int seed3 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~16935 & seed3 | ~seed3 & 0x4227);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int sum = strategy.computeShift(codePoint) - (key + index);
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 50 (fragment_cheque_stop_apply_confirm) returns StopChequeConfirmBinding on a
            // match; keys seed ^ 0x9af and seed2 ^ 0x7e72. Otherwise each prefix code point is
            // (table entry ^ (2 * key + index * key2)) + shift, with key = seed3 ^ 0x31ea and key2
            // = seed4 ^ 0x23bd.
            case 50:
                {
                    int seed = SeedGenerator.getSeedInt();
                    int seed2 = SeedGenerator.getSeedInt();
                    if (BinaryUtils.decryptString("",
                            (short) (~2479 & seed | ~seed & 0x9af), (short) (~32370 & seed2 | ~seed2 & 0x7e72)).equals(tag)) {
                        return new StopChequeConfirmBinding(component, view);
                    }
                    int seed3 = SeedHolder.getSeedInt();
                    short key = (short) (~12778 & seed3 | ~seed3 & 0x31ea);
                    int seed4 = SeedHolder.getSeedInt();
                    short key2 = (short) (~9149 & seed4 | ~seed4 & 0x23bd);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int product = index * key2;
                        int offset = (sum & product) + (sum | product);
                        codePoints[index] = strategy.transform(((tableEntry | offset) & (~tableEntry | ~offset)) + shifted);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Any index outside 1 to 50 gets null; getDataBinder sends only 1 to 50 here, so each
            // of those returns or throws in its own case.
            default:
                return null;
        }
    }



    // Layout tags and error texts are kept encoded and are decoded on each lookup.
    private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Indices 51 to 100 keep the first group's contract: the computed string is compared by
        // equals with the view's tag, a match builds the binding and anything else throws
        // IllegalArgumentException with the tag appended. The inline loops here walk a
        // CodePointIterator, convert through CharTransform.toValue and fromValue, and read masks
        // from StringDecoder.KEYS modulo its length. No default case exists, so an unlisted index
        // falls to the return after the switch.
        switch (internalId) {
            // Index 51 (fragment_cheque_stop_result) rejects a mismatch first, then builds
            // StopChequeBinding. Keys: seed ^ 0xadad (-21075 is 0xffffadad) and ~(otherSeed ^
            // 0x5d16). Error prefix keys: ~(errorSeed ^ 0x245b) and a SeedProvider value XOR
            // 0xffffe0b0, read after errorSeed.
            case 51: {
                int seed = SeedSource.getSeedInt();
                int otherSeed = SeedSource.getSeedInt();
                if (!TextCipher.decode("",
                        (short) ((seed | 0xffffadad) & (~seed | ~-21075)), (short) (~-23831 & otherSeed | ~otherSeed & ~0x5d16))
                        .equals(tag)) {
                    int errorSeed = SeedProvider.getSeedInt();
                    String prefix = CharDecoder.decode("",
                            (short) (~-9308 & errorSeed | ~errorSeed & ~0x245b), (short) (SeedProvider.getSeedInt() ^ 0xffffe0b0));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new StopChequeBinding(component, view);
            }
            // Index 52 (fragment_common_fail_and_unknown) rejects a mismatch first, then builds
            // CommonFailBinding. Key: SeedHolder XOR 0x1266. Error prefix key: ~(errorSeed ^
            // 0x7b13).
            case 52: {
                if (!StringDecoder.decode("",
                        (short) (SeedHolder.getSeedInt() ^ 0x1266)).equals(tag)) {
                    int errorSeed = SeedSource.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) (~-31508 & errorSeed | ~errorSeed & ~0x7b13));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new CommonFailBinding(component, view);
            }
            // Index 53 (fragment_contacts_us) rejects a mismatch first, then builds
            // ContactsUsFragmentBinding. Key: seed ^ 0x5491. Error prefix key: errorSeed ^ 0x4d71,
            // both seeds from SeedHolder.
            case 53: {
                int seed = SeedHolder.getSeedInt();
                if (!TextDecoder.decrypt("", (short) ((seed | 0x5491) & (~seed | ~21649)))
                        .equals(tag)) {
                    int errorSeed = SeedHolder.getSeedInt();
                    String prefix = CharDecoder.decrypt("",
                            (short) ((errorSeed | 0x4d71) & (~errorSeed | ~19825)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ContactsUsFragmentBinding(component, view);
            }
            // Index 54 (fragment_contacts_us_forgot_password) rejects a mismatch first, then
            // builds ContactsUsBinding2. Key: seed ^ 0x8d37 (-29385 is 0xffff8d37). Error prefix
            // key: errorSeed ^ 0x71b4.
            case 54: {
                int seed = SeedProvider.getSeedInt();
                if (!StringDecoder.decrypt("",
                        (short) ((seed | 0xffff8d37) & (~seed | ~-29385))).equals(tag)) {
                    int errorSeed = SeedHolder.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) (~29108 & errorSeed | ~errorSeed & 0x71b4));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ContactsUsBinding2(component, view);
            }
            // Index 55 (fragment_credit_card) rejects a mismatch first, then builds
            // CardTabsBinding. Key: seed ^ 0x8801 (-30719 is 0xffff8801). Error prefix key:
            // SeedProvider XOR 0xffffa47f.
            case 55: {
                int seed = SeedProvider.getSeedInt();
                if (!TextDecoder.unscramble("", (short) ((seed | 0xffff8801) & (~seed | ~-30719)))
                        .equals(tag)) {
                    String prefix = SimpleDecoder.decode("",
                            (short) (SeedProvider.getSeedInt() ^ 0xffffa47f));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new CardTabsBinding(component, view);
            }
            // Index 56 (fragment_credit_card_bill) rejects a mismatch first, then builds
            // CreditCardBillBindingImpl. Keys: ~(seed ^ 0x579b) and SeedGenerator XOR 0xffffdd6a.
            // Error prefix keys: two SeedHolder values XOR 0xf9f and 0x6f61, in that order.
            case 56: {
                int seed = SeedGenerator.getSeedInt();
                if (!PairDecoder.decode("",
                        (short) (~-22428 & seed | ~seed & ~0x579b), (short) (SeedGenerator.getSeedInt() ^ 0xffffdd6a)).equals(tag)) {
                    String prefix = CharDecoder.unscramble("",
                            (short) (SeedHolder.getSeedInt() ^ 0xf9f), (short) (SeedHolder.getSeedInt() ^ 0x6f61));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new CreditCardBillBindingImpl(component, view);
            }
            // Index 57 (fragment_credit_card_history_list) rejects a mismatch first, then builds
            // PaymentListBinding. Keys: seed ^ 0xc93e and otherSeed ^ 0x9f9f. Error prefix key:
            // SeedTable XOR 0x1f69.
            case 57: {
                int seed = SeedStore.getSeedInt();
                int otherSeed = SeedStore.getSeedInt();
                if (!StringCipher.decode("",
                        (short) ((seed | 0xffffc93e) & (~seed | ~-14018)), (short) ((otherSeed | 0xffff9f9f) & (~otherSeed | ~-24673)))
                        .equals(tag)) {
                    String prefix = CharDecoder.unmask("",
                            (short) (SeedTable.getSeedInt() ^ 0x1f69));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PaymentListBinding(component, view);
            }
            // Index 58 (fragment_credit_card_info) rejects a mismatch first, then builds
            // CreditCardInfoBinding. Key: seed ^ 0x5462. Error prefix keys: errorSeed ^ 0x7948 and
            // the next SeedMixer value XOR 0x1dc7.
            case 58: {
                int seed = SeedMixer.getSeedInt();
                if (!StringCipher.decrypt("",
                        (short) ((seed | 0x5462) & (~seed | ~21602))).equals(tag)) {
                    int errorSeed = SeedMixer.getSeedInt();
                    String prefix = KeyedDecoder.decode("",
                            (short) (~31048 & errorSeed | ~errorSeed & 0x7948), (short) (SeedMixer.getSeedInt() ^ 0x1dc7));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new CreditCardInfoBinding(component, view);
            }
            // Index 59 (fragment_credit_carditem) returns ImageAdItemBinding on a match; keys seed
            // ^ 0xbba8 and SeedStore XOR 0xffffff81. Otherwise StringCipher.unscramble, keyed by
            // ~(errorSeed ^ 0x925) and ~(otherErrorSeed ^ 0x5afd), gives the prefix.
            case 59: {
                int seed = SeedStore.getSeedInt();
                if (MaskDecoder.decode("", (short) ((seed | 0xffffbba8) & (~seed | ~-17496)),
                        (short) (SeedStore.getSeedInt() ^ 0xffffff81)).equals(tag)) {
                    return new ImageAdItemBinding(component, view);
                }
                int errorSeed = SeedStore.getSeedInt();
                int otherErrorSeed = SeedStore.getSeedInt();
                String prefix = StringCipher.unscramble("",
                        (short) (~-2342 & errorSeed | ~errorSeed & ~0x925), (short) (~-23294 & otherErrorSeed | ~otherErrorSeed & ~0x5afd));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 60 (fragment_deposited_cheque_enquiry_list) returns StatementFilterBinding on
            // a match; keys seed ^ 0x5699 and otherSeed ^ 0x4d21. Otherwise CharDecoder.decode,
            // keyed by SeedGenerator XOR 0xffffb510 and ~(errorSeed ^ 0x35e3), gives the prefix.
            case 60: {
                int seed = SeedSupplier.getSeedInt();
                int otherSeed = SeedSupplier.getSeedInt();
                if (TextCipher.decode("",
                        (short) ((seed | 0x5699) & (~seed | ~22169)), (short) ((otherSeed | 0x4d21) & (~otherSeed | ~19745)))
                        .equals(tag)) {
                    return new StatementFilterBinding(component, view);
                }
                short errorKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffb510);
                int errorSeed = SeedGenerator.getSeedInt();
                String prefix = CharDecoder.decode("",
                        errorKey, (short) (~-13796 & errorSeed | ~errorSeed & ~0x35e3));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 61 (fragment_exchange_rates) rejects a mismatch first, then builds
            // ExchangeRateBinding. Key: seed ^ 0xf5c7 (-2617 is 0xfffff5c7). Error prefix key:
            // errorSeed ^ 0x45df.
            case 61: {
                int seed = SeedGenerator.getSeedInt();
                if (!StringDecoder.decode("",
                        (short) ((seed | 0xfffff5c7) & (~seed | ~-2617))).equals(tag)) {
                    int errorSeed = SeedTable.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) ((errorSeed | 0x45df) & (~errorSeed | ~17887)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ExchangeRateBinding(component, view);
            }
            // Index 62 (fragment_fast_payment_detail) rejects a mismatch first, then builds
            // TransferSuccessBindingImpl. Key: SeedStore XOR 0xfffff806. Error prefix key:
            // errorSeed ^ 0x77af.
            case 62: {
                if (!TextDecoder.decrypt("", (short) (SeedStore.getSeedInt() ^ 0xfffff806)).equals(tag)) {
                    int errorSeed = SeedSupplier.getSeedInt();
                    String prefix = CharDecoder.decrypt("",
                            (short) (~30639 & errorSeed | ~errorSeed & 0x77af));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TransferSuccessBindingImpl(component, view);
            }
            // Index 63 (fragment_fast_payment_transfer) rejects a mismatch first, then builds
            // FundsTransferFrameBinding2. Key: seed ^ 0x54cc. Error prefix key: SeedSupplier XOR
            // 0x5189.
            case 63: {
                int seed = SeedMixer.getSeedInt();
                if (!StringDecoder.decrypt("",
                        (short) (~21708 & seed | ~seed & 0x54cc)).equals(tag)) {
                    String prefix = StringDecoder.unscramble("",
                            (short) (SeedSupplier.getSeedInt() ^ 0x5189));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FundsTransferFrameBinding2(component, view);
            }
            // Index 64 (fragment_favorite_account_list) rejects a mismatch first, then builds
            // FavoriteListBinding2. Both keys come from SeedHolder: XOR 0x3afb for the tag, XOR
            // 0x12d4 for the prefix.
            case 64: {
                if (!TextDecoder.unscramble("", (short) (SeedHolder.getSeedInt() ^ 0x3afb)).equals(tag)) {
                    String prefix = SimpleDecoder.decode("",
                            (short) (SeedHolder.getSeedInt() ^ 0x12d4));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FavoriteListBinding2(component, view);
            }
            // Index 65 (fragment_file_upload) computes its string: key = ~(seed ^ 0x7dbf), step =
            // stepSeed ^ 0x8df9, and each value loses key ^ (index * step). A match returns
            // FileUploadBinding2; otherwise the loop below builds the prefix.
            case 65: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) (~-32192 & seed | ~seed & ~0x7dbf);
                int stepSeed = SeedGenerator.getSeedInt();
                short step = (short) ((stepSeed | 0xffff8df9) & (~stepSeed | ~-29191));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    // ~key & offset | ~offset & key is key ^ offset; at index 0 the offset is 0
                    // and the subtrahend is key itself.
                    codes[index] = transform.fromValue(value - (~key & offset | ~offset & key));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new FileUploadBinding2(component, view);
                }
                int errorSeed = SeedGenerator.getSeedInt();
                short errorKey = (short) ((errorSeed | 0xffffc6aa) & (~errorSeed | ~-14678));
                int errorStepSeed = SeedGenerator.getSeedInt();
                short errorStep = (short) ((errorStepSeed | 0xffff98d8) & (~errorStepSeed | ~-26408));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey;
                    int carry = errorIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each prefix value is (errorKey + errorIndex) + value - errorStep, errorKey =
                    // errorSeed ^ 0xc6aa and errorStep = errorStepSeed ^ 0x98d8.
                    errorCodes[errorIndex] = transform.fromValue(sum + value - errorStep);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = errorIndex ^ increment;
                        increment = (errorIndex & increment) << 1;
                        errorIndex = partial;
                    }
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 66 (fragment_funds_transfer_frame) returns FundsTransferFrameBinding on a
            // match; keys seed ^ 0x6537 and otherSeed ^ 0x7aba. Otherwise each prefix value gains
            // key + index, key being errorSeed ^ 0xf18a (-3702 is 0xfffff18a).
            case 66: {
                int seed = SeedMixer.getSeedInt();
                int otherSeed = SeedMixer.getSeedInt();
                if (StringCipher.decode("",
                        (short) (~25911 & seed | ~seed & 0x6537), (short) (~31418 & otherSeed | ~otherSeed & 0x7aba)).equals(tag)) {
                    return new FundsTransferFrameBinding(component, view);
                }
                int errorSeed = SeedGenerator.getSeedInt();
                short key = (short) ((errorSeed | 0xfffff18a) & (~errorSeed | ~-3702));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int shift = key + index;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 67 (fragment_funds_transfer_successful) returns TransferSuccessBinding2 on a
            // match; key seed ^ 0x2db8. Otherwise the carry loop adds each value to key + index
            // and addend is added after it, with key = errorSeed ^ 0x70c5 and addend = addendSeed
            // ^ 0x5063.
            case 67: {
                int seed = SeedSupplier.getSeedInt();
                if (StringCipher.decrypt("", (short) (~11704 & seed | ~seed & 0x2db8))
                        .equals(tag)) {
                    return new TransferSuccessBinding2(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                short key = (short) (~28869 & errorSeed | ~errorSeed & 0x70c5);
                int addendSeed = SeedHolder.getSeedInt();
                short addend = (short) ((addendSeed | 0x5063) & (~addendSeed | ~20579));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key + index;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum + addend);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 68 (fragment_home_loan_list) subtracts (key + index) and subtrahend from each
            // value, with key = seed ^ 0x8350 and subtrahend = subtrahendSeed ^ 0xa81b, and
            // returns HousingLoanBinding on a match. Otherwise StringCipher.unscramble, keyed by
            // SeedGenerator XOR 0xffffa12a and ~(errorSeed ^ 0x36c), gives the prefix.
            case 68: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) ((seed | 0xffff8350) & (~seed | ~-31920));
                int subtrahendSeed = SeedGenerator.getSeedInt();
                short subtrahend = (short) ((subtrahendSeed | 0xffffa81b) & (~subtrahendSeed | ~-22501));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum - subtrahend);
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new HousingLoanBinding(component, view);
                }
                short errorKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffa12a);
                int errorSeed = SeedGenerator.getSeedInt();
                String prefix = StringCipher.unscramble("",
                        errorKey, (short) (~-877 & errorSeed | ~errorSeed & ~0x36c));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 69 (fragment_home_main_page) returns HomeMainPageBindingImpl on a match; keys
            // seed ^ 0x8d8 and otherSeed ^ 0x3902. Otherwise CharDecoder.decode, keyed by
            // errorSeed ^ 0x2221 and otherErrorSeed ^ 0x5b74, gives the prefix.
            case 69: {
                int seed = SeedTable.getSeedInt();
                int otherSeed = SeedTable.getSeedInt();
                if (TextCipher.decode("", (short) (~2264 & seed | ~seed & 0x8d8),
                        (short) ((otherSeed | 0x3902) & (~otherSeed | ~14594))).equals(tag)) {
                    return new HomeMainPageBindingImpl(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                int otherErrorSeed = SeedHolder.getSeedInt();
                String prefix = CharDecoder.decode("",
                        (short) (~8737 & errorSeed | ~errorSeed & 0x2221), (short) ((otherErrorSeed | 0x5b74) & (~otherErrorSeed | ~23412)));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 70 (fragment_housing_loan_apply) subtracts 2 * key + index from each value,
            // key being ~(seed ^ 0x181); a mismatch throws with a prefix keyed by errorSeed ^
            // 0xefab, and a match builds ProfileFormBinding.
            case 70: {
                int seed = SeedStore.getSeedInt();
                short key = (short) (~-386 & seed | ~seed & ~0x181);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum);
                    index = (index & 1) + (index | 1);
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedGenerator.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) ((errorSeed | 0xffffefab) & (~errorSeed | ~-4181)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ProfileFormBinding(component, view);
            }
            // Index 71 (fragment_housing_loan_info_detail) subtracts key ^ index from each value,
            // key = seed ^ 0xf3a3, and returns HousingLoanDetailBinding on a match. The prefix
            // loop adds KEYS entry ^ (2 * errorKey + errorIndex), errorKey being SeedMixer XOR
            // 0x444f.
            case 71: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) ((seed | 0xfffff3a3) & (~seed | ~-3165));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(transform.toValue(codePoint) - ((key | index) & (~key | ~index)));
                    index++;
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new HousingLoanDetailBinding(component, view);
                }
                short errorKey = (short) (SeedMixer.getSeedInt() ^ 0x444f);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    // KEYS is read modulo its length, so position 9 of a 4-entry table reads entry
                    // 1.
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = (errorKey & errorKey) + (errorKey | errorKey) + errorIndex;
                    errorCodes[errorIndex] = transform.fromValue(((mask | shift) & (~mask | ~shift)) + value);
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 72 (fragment_housing_loan_info_list) rejects a mismatch first, then builds
            // RecyclerViewBinding. Key: SeedTable XOR 0x744. Error prefix key: errorSeed ^ 0xdea2.
            case 72: {
                if (!StringDecoder.decrypt("",
                        (short) (SeedTable.getSeedInt() ^ 0x744)).equals(tag)) {
                    int errorSeed = SeedSource.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) ((errorSeed | 0xffffdea2) & (~errorSeed | ~-8542)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerViewBinding(component, view);
            }
            // Index 73 (fragment_housing_loan_overdue_repay) adds 3 * key + index to each value:
            // the first carry loop makes 2 * key, the sum identity adds key, and the second loop
            // adds index; key is SeedProvider XOR 0xffffb4cd. A match returns
            // HomeLoanRepaymentBindingImpl; otherwise the prefix loop subtracts KEYS entry ^
            // (errorKey + errorIndex), errorKey = errorSeed ^ 0x71ad.
            case 73: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0xffffb4cd);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = (sum & key) + (sum | key);
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = partial;
                    }
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new HomeLoanRepaymentBindingImpl(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                short errorKey = (short) (~29101 & errorSeed | ~errorSeed & 0x71ad);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = (errorKey & errorIndex) + (errorKey | errorIndex);
                    errorCodes[errorIndex] = transform.fromValue(value - ((mask | shift) & (~mask | ~shift)));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 74 (fragment_housing_loan_overdue_repay_confirm) returns
            // HousingLoanRepayConfirmBinding2 on a match; keys seed ^ 0x4a74 and SeedMixer XOR
            // 0x5233. Otherwise each prefix value is (key + index) + value - subtrahend, with key
            // = SeedStore XOR 0xffffc93b and subtrahend = ~(subtrahendSeed ^ 0x5612).
            case 74: {
                int seed = SeedMixer.getSeedInt();
                if (PairDecoder.decode("",
                        (short) (~19060 & seed | ~seed & 0x4a74), (short) (SeedMixer.getSeedInt() ^ 0x5233)).equals(tag)) {
                    return new HousingLoanRepayConfirmBinding2(component, view);
                }
                short key = (short) (SeedStore.getSeedInt() ^ 0xffffc93b);
                int subtrahendSeed = SeedStore.getSeedInt();
                short subtrahend = (short) (~-22035 & subtrahendSeed | ~subtrahendSeed & ~0x5612);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum + value - subtrahend);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 75 (fragment_housing_loan_overdue_repay_success) adds (index * step) ^ key to
            // each value; key and step are two SeedProvider values XOR 0xffff92e7 and 0xffffc881.
            // A mismatch throws with a prefix keyed by ~(errorSeed ^ 0xc2b); a match builds
            // OverdueRepayLoanTransferBinding.
            case 75: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0xffff92e7);
                short step = (short) (SeedProvider.getSeedInt() ^ 0xffffc881);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    int sum = (offset | key) & (~offset | ~key);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum);
                    index = (index & 1) + (index | 1);
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedGenerator.getSeedInt();
                    String prefix = CharDecoder.unmask("",
                            (short) (~-3116 & errorSeed | ~errorSeed & ~0xc2b));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new OverdueRepayLoanTransferBinding(component, view);
            }
            // Index 76 (fragment_housing_loan_repay) adds key ^ index to each value, key = seed ^
            // 0x305d, and returns LoanRepayBinding on a match. The prefix loop adds errorKey +
            // errorIndex and then errorAddend through two carry loops, with errorKey = ~(errorSeed
            // ^ 0x6cb6) and errorAddend = SeedProvider XOR 0xffffb704.
            case 76: {
                int seed = SeedMixer.getSeedInt();
                short key = (short) (~12381 & seed | ~seed & 0x305d);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = (key | index) & (~key | ~index);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new LoanRepayBinding(component, view);
                }
                int errorSeed = SeedProvider.getSeedInt();
                short errorKey = (short) (~-27831 & errorSeed | ~errorSeed & ~0x6cb6);
                short errorAddend = (short) (SeedProvider.getSeedInt() ^ 0xffffb704);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey + errorIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    int carry = errorAddend;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(sum);
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 77 (fragment_housing_loan_repay_confirm) subtracts (key + index) and
            // subtrahend from each value, key from SeedSource XOR 0xfffff2aa and subtrahend = seed
            // ^ 0xc916; a match returns RepayLoanConfirmBindingImpl. The prefix loop maps each
            // value to value - (errorKey + errorIndex) + errorAddend.
            case 77: {
                short key = (short) (SeedSource.getSeedInt() ^ 0xfffff2aa);
                int seed = SeedSource.getSeedInt();
                short subtrahend = (short) ((seed | 0xffffc916) & (~seed | ~-14058));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(transform.toValue(codePoint) - ((key & index) + (key | index)) - subtrahend);
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new RepayLoanConfirmBindingImpl(component, view);
                }
                short errorKey = (short) (SeedMixer.getSeedInt() ^ 0x4d1d);
                short errorAddend = (short) (SeedMixer.getSeedInt() ^ 0x7e5f);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    errorCodes[errorIndex] = transform.fromValue(transform.toValue(codePoint) - (errorKey + errorIndex) + errorAddend);
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 78 (fragment_housing_loan_repay_history_list) returns RepayTableBinding on a
            // match; keys ~(seed ^ 0x76ba) and SeedStore XOR 0xffffe1f3. Otherwise each prefix
            // value gains KEYS entry ^ (2 * key + index * step), key = errorSeed ^ 0x586f, step =
            // stepSeed ^ 0x12cc.
            case 78: {
                int seed = SeedStore.getSeedInt();
                if (TextCipher.decode("",
                        (short) (~-30395 & seed | ~seed & ~0x76ba), (short) (SeedStore.getSeedInt() ^ 0xffffe1f3)).equals(tag)) {
                    return new RepayTableBinding(component, view);
                }
                int errorSeed = SeedTable.getSeedInt();
                short key = (short) (~22639 & errorSeed | ~errorSeed & 0x586f);
                int stepSeed = SeedTable.getSeedInt();
                short step = (short) ((stepSeed | 0x12cc) & (~stepSeed | ~4812));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int shift = (key & key) + (key | key) + index * step;
                    int sum = ~shift & mask | ~mask & shift;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 79 (fragment_housing_loan_repay_history_pager) returns HousingLoanPageBinding
            // on a match; key seed ^ 0x74e2. Otherwise two carry loops form 2 * key + index, which
            // is added to each value; key = ~(errorSeed ^ 0x478e).
            case 79: {
                int seed = SeedHolder.getSeedInt();
                if (StringDecoder.decode("",
                        (short) (~29922 & seed | ~seed & 0x74e2)).equals(tag)) {
                    return new HousingLoanPageBinding(component, view);
                }
                int errorSeed = SeedSource.getSeedInt();
                short key = (short) (~-18319 & errorSeed | ~errorSeed & ~0x478e);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue((sum & value) + (sum | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 80 (fragment_housing_loan_repay_success) subtracts key ^ index from each
            // value, key = seed ^ 0x4d64, and returns RepayLoanConfirmBinding on a match. The
            // prefix loop adds KEYS entry ^ (2 * errorKey + errorIndex), errorKey = errorSeed ^
            // 0x1db1.
            case 80: {
                int seed = SeedTable.getSeedInt();
                short key = (short) (~19812 & seed | ~seed & 0x4d64);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(transform.toValue(codePoint) - ((key | index) & (~key | ~index)));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new RepayLoanConfirmBinding(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                short errorKey = (short) ((errorSeed | 0x1db1) & (~errorSeed | ~7601));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int sum = errorKey;
                    int carry = errorKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + errorIndex;
                    int masked = (mask | shift) & (~mask | ~shift);
                    errorCodes[errorIndex] = transform.fromValue((masked & value) + (masked | value));
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 81 (fragment_international_transfer) adds key three times and then index
            // through four carry loops, so each value loses 3 * key + index; key = seed ^ 0xb58. A
            // mismatch throws with a prefix keyed by SeedSupplier XOR 0x2987; a match builds
            // InternationalTransferBinding.
            case 81: {
                int seed = SeedMixer.getSeedInt();
                short key = (short) (~2904 & seed | ~seed & 0xb58);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int secondCarry = key;
                    while (secondCarry != 0) {
                        int partial = sum ^ secondCarry;
                        secondCarry = (sum & secondCarry) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    String prefix = StringDecoder.unscramble("",
                            (short) (SeedSupplier.getSeedInt() ^ 0x2987));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new InternationalTransferBinding(component, view);
            }
            // Index 82 (fragment_khqr) adds 3 * key + index to each value, formed by the same
            // three carry loops, key = seed ^ 0xf782; a match returns KhqrAccountBinding. The
            // prefix loop subtracts KEYS entry ^ (errorKey + errorIndex), errorKey = errorSeed ^
            // 0x3dbd.
            case 82: {
                int seed = SeedSource.getSeedInt();
                short key = (short) ((seed | 0xfffff782) & (~seed | ~-2174));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int secondCarry = key;
                    while (secondCarry != 0) {
                        int partial = sum ^ secondCarry;
                        secondCarry = (sum & secondCarry) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue((sum & value) + (sum | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new KhqrAccountBinding(component, view);
                }
                int errorSeed = SeedSupplier.getSeedInt();
                short errorKey = (short) (~15805 & errorSeed | ~errorSeed & 0x3dbd);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = errorKey + errorIndex;
                    errorCodes[errorIndex] = transform.fromValue(value - (~shift & mask | ~mask & shift));
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 83 (fragment_khqr_apply_result_branch) subtracts key ^ (index * step) from
            // each value, key = seed ^ 0x8a71 and step = SeedStore XOR 0xffffb767. A mismatch
            // throws with a prefix keyed by ~(errorSeed ^ 0x4d49) and SeedProvider XOR 0xffffc45c;
            // a match builds ApplyResultBinding.
            case 83: {
                int seed = SeedStore.getSeedInt();
                short key = (short) ((seed | 0xffff8a71) & (~seed | ~-30095));
                short step = (short) (SeedStore.getSeedInt() ^ 0xffffb767);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    codes[index] = transform.fromValue(value - (~key & offset | ~offset & key));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedProvider.getSeedInt();
                    String prefix = CharDecoder.unscramble("",
                            (short) (~-19786 & errorSeed | ~errorSeed & ~0x4d49), (short) (SeedProvider.getSeedInt() ^ 0xffffc45c));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ApplyResultBinding(component, view);
            }
            // Index 84 (fragment_khqr_table_stand_application) rejects a mismatch first, then
            // builds TransferFormBinding2. Keys: seed ^ 0x13ad and otherSeed ^ 0x56a. Error prefix
            // key: errorSeed ^ 0x2131.
            case 84: {
                int seed = SeedSupplier.getSeedInt();
                int otherSeed = SeedSupplier.getSeedInt();
                if (!StringCipher.decode("",
                        (short) (~5037 & seed | ~seed & 0x13ad), (short) ((otherSeed | 0x56a) & (~otherSeed | ~1386))).equals(tag)) {
                    int errorSeed = SeedTable.getSeedInt();
                    String prefix = CharDecoder.unmask("",
                            (short) (~8497 & errorSeed | ~errorSeed & 0x2131));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TransferFormBinding2(component, view);
            }
            // Index 85 (fragment_khqr_table_stand_apply_confirm) adds index ^ key to each value,
            // key = SeedGenerator XOR 0xffffbf3b, and returns DrawerDetailBindingImpl on a match.
            // The prefix loop adds errorKey + errorIndex and then errorAddend, with errorKey =
            // errorSeed ^ 0x5011 and errorAddend = addendSeed ^ 0x24be.
            case 85: {
                short key = (short) (SeedGenerator.getSeedInt() ^ 0xffffbf3b);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int shift = ~index & key | ~key & index;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    index++;
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new DrawerDetailBindingImpl(component, view);
                }
                int errorSeed = SeedMixer.getSeedInt();
                short errorKey = (short) ((errorSeed | 0x5011) & (~errorSeed | ~20497));
                int addendSeed = SeedMixer.getSeedInt();
                short errorAddend = (short) (~9406 & addendSeed | ~addendSeed & 0x24be);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey;
                    int carry = errorIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = (sum & value) + (sum | value);
                    errorCodes[errorIndex] = transform.fromValue((total & errorAddend) + (total | errorAddend));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 86 (fragment_khr_open_account_application) returns TransferConfirmBinding3 on
            // a match; keys seed ^ 0x3732 and otherSeed ^ 0xe3f. Otherwise each prefix value is
            // value - (key + index) + addend, with key = ~(errorSeed ^ 0x123d) and addend =
            // SeedStore XOR 0xffff8468.
            case 86: {
                int seed = SeedMixer.getSeedInt();
                int otherSeed = SeedMixer.getSeedInt();
                if (MaskDecoder.decode("",
                        (short) (~14130 & seed | ~seed & 0x3732), (short) ((otherSeed | 0xe3f) & (~otherSeed | ~3647))).equals(tag)) {
                    return new TransferConfirmBinding3(component, view);
                }
                int errorSeed = SeedStore.getSeedInt();
                short key = (short) (~-4670 & errorSeed | ~errorSeed & ~0x123d);
                short addend = (short) (SeedStore.getSeedInt() ^ 0xffff8468);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int shifted = transform.toValue(codePoint) - ((key & index) + (key | index));
                    codes[index] = transform.fromValue((shifted & addend) + (shifted | addend));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 87 (fragment_loan_schedule_list) subtracts KEYS entry ^ (index * step + key)
            // from each value, key = SeedStore XOR 0xffffd287 and step = ~(seed ^ 0x72ec); a match
            // returns CreditCardBillDetailBinding. The prefix loop adds KEYS entry ^ (2 * errorKey
            // + errorIndex * errorStep).
            case 87: {
                short key = (short) (SeedStore.getSeedInt() ^ 0xffffd287);
                int seed = SeedStore.getSeedInt();
                short step = (short) (~-29421 & seed | ~seed & ~0x72ec);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int shift = index * step + key;
                    codes[index] = transform.fromValue(value - ((mask | shift) & (~mask | ~shift)));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new CreditCardBillDetailBinding(component, view);
                }
                short errorKey = (short) (SeedStore.getSeedInt() ^ 0xffffac6a);
                int errorSeed = SeedStore.getSeedInt();
                short errorStep = (short) ((errorSeed | 0xffffbb22) & (~errorSeed | ~-17630));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = (errorKey & errorKey) + (errorKey | errorKey) + errorIndex * errorStep;
                    int masked = (mask | shift) & (~mask | ~shift);
                    errorCodes[errorIndex] = transform.fromValue((masked & value) + (masked | value));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 88 (fragment_loan_schedule_pager) subtracts 2 * key + index from each value,
            // key = SeedSource XOR 0xffffa3c7, and returns SchedulePagerBinding on a match. The
            // prefix loop adds 2 * errorKey + errorIndex, errorKey = errorSeed ^ 0x802d.
            case 88: {
                short key = (short) (SeedSource.getSeedInt() ^ 0xffffa3c7);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - ((sum & index) + (sum | index)));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new SchedulePagerBinding(component, view);
                }
                int errorSeed = SeedGenerator.getSeedInt();
                short errorKey = (short) ((errorSeed | 0xffff802d) & (~errorSeed | ~-32723));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey;
                    int carry = errorKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + errorIndex;
                    errorCodes[errorIndex] = transform.fromValue((shift & value) + (shift | value));
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 89 (fragment_local_transfer) returns BindingHolder on a match; key ~(seed ^
            // 0x6b9e). Otherwise each prefix value gains KEYS entry ^ (2 * key + index), key being
            // SeedTable XOR 0x6adb.
            case 89: {
                int seed = SeedStore.getSeedInt();
                if (TextDecoder.decrypt("", (short) (~-27551 & seed | ~seed & ~0x6b9e))
                        .equals(tag)) {
                    return new BindingHolder(component, view);
                }
                short key = (short) (SeedTable.getSeedInt() ^ 0x6adb);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int doubled = key + key;
                    int shift = (doubled & index) + (doubled | index);
                    codes[index] = transform.fromValue((~shift & mask | ~mask & shift) + value);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 90 (fragment_manual_add_favorite) rejects a mismatch first, then builds
            // TransferTypeBinding. Key: seed ^ 0xbc6c. Error prefix key: errorSeed ^ 0x20d0.
            case 90: {
                int seed = SeedGenerator.getSeedInt();
                if (!StringDecoder.decrypt("",
                        (short) ((seed | 0xffffbc6c) & (~seed | ~-17300))).equals(tag)) {
                    int errorSeed = SeedSupplier.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) (~8400 & errorSeed | ~errorSeed & 0x20d0));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TransferTypeBinding(component, view);
            }
            // Index 91 (fragment_manual_add_international_account) returns ReceiverAccountBinding
            // on a match; key seed ^ 0x350b. Otherwise each prefix value loses KEYS entry ^ (key +
            // index), key = errorSeed ^ 0x7605.
            case 91: {
                int seed = SeedMixer.getSeedInt();
                if (TextDecoder.unscramble("",
                        (short) (~13579 & seed | ~seed & 0x350b)).equals(tag)) {
                    return new ReceiverAccountBinding(component, view);
                }
                int errorSeed = SeedTable.getSeedInt();
                short key = (short) (~30213 & errorSeed | ~errorSeed & 0x7605);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - (~sum & mask | ~mask & sum));
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 92 (fragment_manual_add_local_account) returns ReceiverAccountBinding3 on a
            // match; keys seed ^ 0x441 and SeedSupplier XOR 0x7ad4. Otherwise each prefix value is
            // (key + index) + value - subtrahend, with key = SeedStore XOR 0xffff9e4f and
            // subtrahend = ~(subtrahendSeed ^ 0x6563).
            case 92: {
                int seed = SeedSupplier.getSeedInt();
                if (PairDecoder.decode("",
                        (short) ((seed | 0x441) & (~seed | ~1089)), (short) (SeedSupplier.getSeedInt() ^ 0x7ad4)).equals(tag)) {
                    return new ReceiverAccountBinding3(component, view);
                }
                short key = (short) (SeedStore.getSeedInt() ^ 0xffff9e4f);
                int subtrahendSeed = SeedStore.getSeedInt();
                short subtrahend = (short) (~-25956 & subtrahendSeed | ~subtrahendSeed & ~0x6563);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue((key & index) + (key | index) + transform.toValue(codePoint) - subtrahend);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 93 (fragment_manual_add_other_local_account) adds key ^ (index * step) to each
            // value, with key = ~(seed ^ 0xfff) and step = ~(stepSeed ^ 0x1e42). A mismatch throws
            // with a prefix keyed by SeedProvider XOR 0xffffff26; a match builds
            // ReceiverAccountBinding2.
            case 93: {
                int seed = SeedProvider.getSeedInt();
                short key = (short) (~-4096 & seed | ~seed & ~0xfff);
                int stepSeed = SeedProvider.getSeedInt();
                short step = (short) (~-7747 & stepSeed | ~stepSeed & ~0x1e42);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    int shift = ~key & offset | ~offset & key;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    String prefix = CharDecoder.unmask("",
                            (short) (SeedProvider.getSeedInt() ^ 0xffffff26));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ReceiverAccountBinding2(component, view);
            }
            // Index 94 (fragment_manual_add_phone_account) adds key ^ index to each value, key =
            // ~(seed ^ 0x7493), and returns EditPhoneNumberBinding on a match. The prefix loop
            // adds errorKey + errorIndex and then errorAddend, both from SeedStore XOR 0xffffc544
            // and 0xffffe45e.
            case 94: {
                int seed = SeedSource.getSeedInt();
                short key = (short) (~-29844 & seed | ~seed & ~0x7493);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(((key | index) & (~key | ~index)) + transform.toValue(codePoint));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new EditPhoneNumberBinding(component, view);
                }
                short errorKey = (short) (SeedStore.getSeedInt() ^ 0xffffc544);
                short errorAddend = (short) (SeedStore.getSeedInt() ^ 0xffffe45e);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int shift = errorKey + errorIndex;
                    int sum = (shift & value) + (shift | value);
                    int carry = errorAddend;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(sum);
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 95 (fragment_merchant) subtracts (key + index) and subtrahend from each value,
            // key = ~(seed ^ 0x2cc6) and subtrahend = ~(subtrahendSeed ^ 0x7505); a match returns
            // EstateViewDataBinding. The prefix loop maps each value to value - (errorKey +
            // errorIndex) + errorAddend.
            case 95: {
                int seed = SeedStore.getSeedInt();
                short key = (short) (~-11463 & seed | ~seed & ~0x2cc6);
                int subtrahendSeed = SeedStore.getSeedInt();
                short subtrahend = (short) (~-29958 & subtrahendSeed | ~subtrahendSeed & ~0x7505);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum - subtrahend);
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new EstateViewDataBinding(component, view);
                }
                int errorSeed = SeedSource.getSeedInt();
                short errorKey = (short) ((errorSeed | 0xffffd591) & (~errorSeed | ~-10863));
                int addendSeed = SeedSource.getSeedInt();
                short errorAddend = (short) ((addendSeed | 0xffffadac) & (~addendSeed | ~-21076));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int shifted = transform.toValue(codePoint) - (errorKey + errorIndex);
                    int carry = errorAddend;
                    while (carry != 0) {
                        int partial = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(shifted);
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 96 (fragment_merchant_info) returns TransferBalanceBinding on a match; keys
            // seed ^ 0x68a and otherSeed ^ 0x4b75. Otherwise each prefix value gains KEYS entry ^
            // (2 * key + index * step), key = errorSeed ^ 0x2f0 and step = stepSeed ^ 0x55d9.
            case 96: {
                int seed = SeedSupplier.getSeedInt();
                int otherSeed = SeedSupplier.getSeedInt();
                if (TextCipher.decode("",
                        (short) (~1674 & seed | ~seed & 0x68a), (short) ((otherSeed | 0x4b75) & (~otherSeed | ~19317))).equals(tag)) {
                    return new TransferBalanceBinding(component, view);
                }
                int errorSeed = SeedSupplier.getSeedInt();
                short key = (short) ((errorSeed | 0x2f0) & (~errorSeed | ~752));
                int stepSeed = SeedSupplier.getSeedInt();
                short step = (short) ((stepSeed | 0x55d9) & (~stepSeed | ~21977));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = index * step;
                    int shift = (sum & offset) + (sum | offset);
                    int masked = ~shift & mask | ~mask & shift;
                    codes[index] = transform.fromValue((masked & value) + (masked | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 97 (fragment_merchant_info_confirm) subtracts 2 * key + index from each value,
            // key = SeedProvider XOR 0xffff8005. A mismatch throws with a prefix keyed by
            // errorSeed ^ 5, since ~5 & s | ~s & 5 is s ^ 5; a match builds
            // FragmentTransferConfirmBinding2.
            case 97: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0xffff8005);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - (sum + index));
                    index++;
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedHolder.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) (~5 & errorSeed | ~errorSeed & 5));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FragmentTransferConfirmBinding2(component, view);
            }
            // Index 98 (fragment_merchant_transfer_success) returns PaymentSuccessBinding on a
            // match; key seed ^ 0x992c. Otherwise each prefix value gains mask ^ (2 * key +
            // index), + binding tighter than ^; key = SeedTable XOR 0x4f16.
            case 98: {
                int seed = SeedProvider.getSeedInt();
                if (TextDecoder.decrypt("",
                        (short) ((seed | 0xffff992c) & (~seed | ~-26324))).equals(tag)) {
                    return new PaymentSuccessBinding(component, view);
                }
                short key = (short) (SeedTable.getSeedInt() ^ 0x4f16);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = mask ^ sum + index;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            // Index 99 (fragment_normal_statement_filter) subtracts 3 * key + index from each
            // value, where (key & key) + (key | key) + key gives 3 * key; key = SeedMixer XOR
            // 0x40dc. A mismatch throws with a prefix keyed by errorSeed ^ 0x2a31; a match builds
            // StatementFilterBinding2.
            case 99: {
                short key = (short) (SeedMixer.getSeedInt() ^ 0x40dc);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = (key & key) + (key | key) + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum);
                    index = (index & 1) + (index | 1);
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedSupplier.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) ((errorSeed | 0x2a31) & (~errorSeed | ~10801)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new StatementFilterBinding2(component, view);
            }
            // Index 100 (fragment_normal_statement_filter_frame) returns
            // StatementFilterFrameBinding on a match; key seed ^ 0x7f05. Otherwise each prefix
            // value loses KEYS entry ^ (key + index), key = errorSeed ^ 0x72cf.
            case 100: {
                int seed = SeedMixer.getSeedInt();
                if (TextDecoder.unscramble("",
                        (short) (~32517 & seed | ~seed & 0x7f05)).equals(tag)) {
                    return new StatementFilterFrameBinding(component, view);
                }
                int errorSeed = SeedSupplier.getSeedInt();
                short key = (short) (~29391 & errorSeed | ~errorSeed & 0x72cf);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int shift = (key & index) + (key | index);
                    codes[index] = transform.fromValue(value - (~shift & mask | ~mask & shift));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
        }
        // Reached only for an index with no case here; getDataBinder sends just 51 to 100, and
        // each of those returns or throws inside its case.
        return null;
    }


  // Each layout id checks the view's tag before creating its binding; a wrong tag is reported with the tag appended.
  final private ViewDataBinding bindThirdLayoutGroup(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Indices 101 to 137 come here; 137 is the highest index, so this group has no case above
        // it. Cases follow the same rule as the other groups, building the binding only when the
        // computed string equals the tag, and their inline loops use StringCursor, CodeStrategy
        // and StringDecoder.decodeTable like the first group.
        switch(layoutId) {
            // Index 101 (fragment_open_credit_card) returns OpenCardDataBinding on a match; keys
            // seed ^ 0x69f3 and seed2 ^ 0x5526. Otherwise each prefix code point is shift - (key +
            // index) + key2, key = seed3 ^ 0x8540 and key2 = SeededRandom XOR 0xffff8c06.
            case 101:
                {
                    int seed = SeedGenerator.getSeedInt();
                    int seed2 = SeedGenerator.getSeedInt();
                    if (TagDecoder.decodeTag("", (short) (~27123 & seed | ~seed & 0x69f3),
                            (short) ((seed2 | 0x5526) & (~seed2 | ~21798))).equals(tag)) {
                        return new OpenCardDataBinding(bindingComponent, view);
                    }
                    int seed3 = SeededRandom.nextInt();
                    short key = (short) ((seed3 | 0xffff8540) & (~seed3 | ~-31424));
                    short key2 = (short) (SeededRandom.nextInt() ^ 0xffff8c06);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = position - offset;
                        codes[index] = cipher.transform((shifted & key2) + (shifted | key2));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 102 (fragment_otp) returns OtpVerificationBinding on a match; keys seed ^
            // 0x37f3 and seed2 ^ 0x1981. Otherwise three carry loops form 2 * key + index * key2,
            // XOR it with the table entry and add the shift; key = seed3 ^ 0x4bd0, key2 = seed4 ^
            // 0x1904.
            case 102:
                {
                    int seed = RandomSource.nextInt();
                    int seed2 = RandomSource.nextInt();
                    if (BindingTagDecoder.decodeTag("",
                            (short) (~14323 & seed | ~seed & 0x37f3), (short) (~6529 & seed2 | ~seed2 & 0x1981)).equals(tag)) {
                        return new OtpVerificationBinding(bindingComponent, view);
                    }
                    int seed3 = SecureRandomSource.nextInt2();
                    short key = (short) (~19408 & seed3 | ~seed3 & 0x4bd0);
                    int seed4 = SecureRandomSource.nextInt2();
                    short key2 = (short) (~6404 & seed4 | ~seed4 & 0x1904);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = index * key2;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        int value = mask ^ offset;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 103 (fragment_paid_cheque_enquiry_list) subtracts 2 * key + index from each
            // shift, key = seed ^ 0x328d, and returns StatementBinding on a match. The prefix loop
            // adds 2 * key2 + messageIndex instead, key2 = seed2 ^ 0x4e70.
            case 103:
                {
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) (~12941 & seed | ~seed & 0x328d);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new StatementBinding(bindingComponent, view);
                    }
                    int seed2 = RandomSource.nextInt();
                    short key2 = (short) (~20080 & seed2 | ~seed2 & 0x4e70);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = messageIndex;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(offset + position);
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 104 (fragment_pay_credit_card) returns PayCreditCardBinding on a match; key
            // ~(seed ^ 0xb7f). Otherwise each prefix code point is (mask ^ (2 * key + index)) +
            // shift, + binding tighter than ^; key = seed2 ^ 0xc829.
            case 104:
                {
                    int seed = SeededRandom.nextInt();
                    if (StorageLocator.decodeText("", (short) (~-2944 & seed | ~seed & ~0xb7f)).equals(tag)) {
                        return new PayCreditCardBinding(bindingComponent, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    short key = (short) ((seed2 | 0xffffc829) & (~seed2 | ~-14295));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int value = mask ^ (offset & index) + (offset | index);
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 105 (fragment_pay_credit_card_confirm) returns PayConfirmBinding on a match;
            // key ~(seed ^ 0x6ebc). Otherwise each prefix code point is shift - (key + index), key
            // = TaskSeed value ^ 0x43e7.
            case 105:
                {
                    int seed = RandomSource3.nextInt3();
                    if (StringDecoder.decryptSecond("", (short) (~-28349 & seed | ~seed & ~0x6ebc))
                            .equals(tag)) {
                        return new PayConfirmBinding(bindingComponent, view);
                    }
                    int seed2 = TaskSeed.nextInt();
                    short key = (short) (~17383 & seed2 | ~seed2 & 0x43e7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 106 (fragment_payments) adds 3 * key + index to each shift, the carry loop
            // adding key to 2 * key; key = RandomSource XOR 0x21b8. A match returns
            // PaymentsBinding2; otherwise the prefix loop subtracts table entry ^ (key2 +
            // messageIndex), key2 = SecureRandomSource XOR 0x532.
            case 106:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x21b8);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = (offset & index) + (offset | index);
                        codes[index] = cipher.transform((shifted & position) + (shifted | position));
                        index++;
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new PaymentsBinding2(bindingComponent, view);
                    }
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x532);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2 + messageIndex;
                        messageCodes[messageIndex] = cipher.transform(position - (~offset & mask | ~mask & offset));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 107 (fragment_top_up) returns ReturnDataBinding when
            // LayoutTagDecoder.decodeTag, keyed by two RandomSource3 values read left to right,
            // yields the tag. Otherwise each prefix code point is (key + index) + shift - key2,
            // key = seed ^ 0x15f4, key2 = seed2 ^ 0x5817.
            case 107:
                {
                    if (LayoutTagDecoder.decodeTag("", (short) (RandomSource3.nextInt3() ^ 0xffffc77f),
                            (short) (RandomSource3.nextInt3() ^ 0xffff951c)).equals(tag)) {
                        return new ReturnDataBinding(bindingComponent, view);
                    }
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) ((seed | 0x15f4) & (~seed | ~5620));
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~22551 & seed2 | ~seed2 & 0x5817);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform((key & index) + (key | index) + cipher.computeShift(codePoint) - key2);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 108 (fragment_top_up_info) returns FragmentBakongQrcodeTransferBindingImpl on
            // a match; keys seed ^ 0x7698 and SeedGenerator XOR 0x6a3f. Otherwise each prefix code
            // point is (key + index) + shift, key = ~(seed2 ^ 0x4763).
            case 108:
                {
                    int seed = SeedGenerator.getSeedInt();
                    if (ArchiveScanner.decodeStringPair("",
                            (short) ((seed | 0x7698) & (~seed | ~30360)), (short) (SeedGenerator.getSeedInt() ^ 0x6a3f)).equals(tag)) {
                        return new FragmentBakongQrcodeTransferBindingImpl(bindingComponent, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    short key = (short) (~-18276 & seed2 | ~seed2 & ~0x4763);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = (key & index) + (key | index);
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 109 (fragment_transfer_list) adds key ^ index to each shift, key = BitMixer
            // XOR 0xffffd54a. A mismatch throws with a prefix keyed by seed ^ 0x17ce and
            // SecureRandomSource XOR 0xe93; a match builds TransferListBinding.
            case 109:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xffffd54a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = key ^ index;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codes, 0, index).equals(tag)) {
                        int seed = SecureRandomSource.nextInt2();
                        String prefix = MessageDecoder.decodeMessage("",
                                (short) ((seed | 0x17ce) & (~seed | ~6094)), (short) (SecureRandomSource.nextInt2() ^ 0xe93));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TransferListBinding(bindingComponent, view);
                }
            // Index 110 (fragment_transfer_other_bank_confirm) subtracts (key + index) and key2
            // from each shift, key = BitMixer XOR 0xffffc6f5 and key2 = ~(seed ^ 0x708c); a match
            // returns TransferConfirmBinding2. The prefix loop maps shift to shift - (key3 +
            // messageIndex) + key4.
            case 110:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xffffc6f5);
                    int seed = BitMixer.getSeedInt();
                    short key2 = (short) (~-28813 & seed | ~seed & ~0x708c);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - offset - key2);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new TransferConfirmBinding2(bindingComponent, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    short key3 = (short) ((seed2 | 0xffffb42d) & (~seed2 | ~-19411));
                    short key4 = (short) (SeededRandom.nextInt() ^ 0xffffa186);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key3;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = position - offset;
                        messageCodes[messageIndex] = cipher.transform((shifted & key4) + (shifted | key4));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 111 (fragment_true_money_confirm) returns BakongTransferConfirmBinding on a
            // match; keys ~(seed ^ 0x391d) and seed2 ^ 0xd4c4. Otherwise each prefix code point is
            // (mask ^ (2 * key + index * key2)) + shift, key = RandomSource XOR 0x121c, key2 =
            // seed3 ^ 0x7ac4.
            case 111:
                {
                    int seed = RandomSource3.nextInt3();
                    int seed2 = RandomSource3.nextInt3();
                    if (BindingTagDecoder.decodeTag("",
                            (short) (~-14622 & seed | ~seed & ~0x391d), (short) ((seed2 | 0xffffd4c4) & (~seed2 | ~-11068)))
                            .equals(tag)) {
                        return new BakongTransferConfirmBinding(bindingComponent, view);
                    }
                    short key = (short) (RandomSource.nextInt() ^ 0x121c);
                    int seed3 = RandomSource.nextInt();
                    short key2 = (short) (~31428 & seed3 | ~seed3 & 0x7ac4);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int value = offset + index * key2;
                        codes[index] = cipher.transform(((mask | value) & (~mask | ~value)) + position);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 112 (fragment_true_money_success) subtracts 2 * key + index from each shift,
            // key = seed ^ 0xfd51 (-687 is 0xfffffd51). A mismatch throws with a prefix keyed by
            // seed2 ^ 0xbbab; a match builds BakongTransferSuccessBinding.
            case 112:
                {
                    int seed = RandomSource3.nextInt3();
                    short key = (short) ((seed | 0xfffffd51) & (~seed | ~-687));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - ((key & key) + (key | key) + index));
                        index++;
                    }
                    if (!new String(codes, 0, index).equals(tag)) {
                        int seed2 = RandomSource3.nextInt3();
                        String prefix = StorageLocator.decodeMessage("",
                                (short) ((seed2 | 0xffffbbab) & (~seed2 | ~-17493)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new BakongTransferSuccessBinding(bindingComponent, view);
                }
            // Index 113 (fragment_true_money_wallet_transfer) subtracts key ^ index from each
            // shift, key = ~(seed ^ 0x55d7), and returns TransferFormBinding on a match. The
            // prefix loop adds mask ^ (2 * key2 + messageIndex), key2 = TaskSeed value ^ 0x7d7b.
            case 113:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) (~-21976 & seed | ~seed & ~0x55d7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (key ^ index));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new TransferFormBinding(bindingComponent, view);
                    }
                    short key2 = (short) (TaskSeed.nextInt() ^ 0x7d7b);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = (key2 & key2) + (key2 | key2) + messageIndex;
                        int value = ~offset & mask | ~mask & offset;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 114 (fragment_ucb_transfer) subtracts 3 * key + index from each shift, key =
            // seed ^ 0x5bdb, and returns FundsTransferFrameBinding3 on a match. The prefix loop
            // subtracts key2 + messageIndex, key2 = seed2 ^ 0xe1ea.
            case 114:
                {
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) (~23515 & seed | ~seed & 0x5bdb);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - ((offset & index) + (offset | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new FundsTransferFrameBinding3(bindingComponent, view);
                    }
                    int seed2 = RandomSource2.nextInt();
                    short key2 = (short) ((seed2 | 0xffffe1ea) & (~seed2 | ~-7702));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        messageCodes[messageIndex] = cipher.transform(cipher.computeShift(codePoint) - ((key2 & messageIndex) + (key2 | messageIndex)));
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 115 (item_balance_multi_currency_list) adds 3 * key + index to each shift, the
            // carry loop making 2 * key and the sum identity adding key; key = SeedGenerator XOR
            // 0x79e0. A match returns CurrencyRateItemBinding; otherwise the prefix loop subtracts
            // table entry ^ (key2 + messageIndex), key2 = seed ^ 0x2b84.
            case 115:
                {
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x79e0);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int tripled = (offset & key) + (offset | key);
                        int shifted = (tripled & index) + (tripled | index);
                        codes[index] = cipher.transform((shifted & position) + (shifted | position));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new CurrencyRateItemBinding(bindingComponent, view);
                    }
                    int seed = RandomSource.nextInt();
                    short key2 = (short) (~11140 & seed | ~seed & 0x2b84);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        messageCodes[messageIndex] = cipher.transform(cipher.computeShift(codePoint) - (StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length] ^ key2 + messageIndex));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 116 (item_credit_card_bill_detail) subtracts (index * key2) ^ key from each
            // shift, key = seed ^ 0xf2c, key2 = seed2 ^ 0x6fdc, and returns
            // CreditCardBillDetailItemBindingImpl on a match. The prefix loop maps shift to (key3
            // + messageIndex) + shift - key4.
            case 116:
                {
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) ((seed | 0xf2c) & (~seed | ~3884));
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) ((seed2 | 0x6fdc) & (~seed2 | ~28636));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (index * key2 ^ key));
                        index++;
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new CreditCardBillDetailItemBindingImpl(bindingComponent, view);
                    }
                    short key3 = (short) (SeedGenerator.getSeedInt() ^ 0x5abf);
                    short key4 = (short) (SeedGenerator.getSeedInt() ^ 0x1c75);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = key3 + messageIndex;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value - key4);
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 117 (item_credit_card_bill_detail_card_no) adds (index * key2) ^ key to each
            // shift, key = seed ^ 0xd7d0, key2 = seed2 ^ 0xc325. A mismatch throws with a prefix
            // keyed by TaskSeed value ^ 0x718d; a match builds CreditCardBillDetailBinding2.
            case 117:
                {
                    int seed = BitMixer.getSeedInt();
                    short key = (short) ((seed | 0xffffd7d0) & (~seed | ~-10288));
                    int seed2 = BitMixer.getSeedInt();
                    short key2 = (short) ((seed2 | 0xffffc325) & (~seed2 | ~-15579));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int step = index * key2;
                        int value = (step | key) & (~step | ~key);
                        codes[index] = cipher.transform((value & position) + (value | position));
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codes, 0, index).equals(tag)) {
                        String prefix = ErrorTextDecoder.decodeMessage("",
                                (short) (TaskSeed.nextInt() ^ 0x718d));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CreditCardBillDetailBinding2(bindingComponent, view);
                }
            // Index 118 (item_exchange_rates_list) returns ExchangeRateBinding2 on a match; key
            // SecureRandomSource XOR 0x1b94. Otherwise each prefix code point is key + index +
            // shift + key2, key = seed ^ 0x707, key2 = seed2 ^ 0x383e.
            case 118:
                {
                    if (ArchiveScanner.decodeStringC("", (short) (SecureRandomSource.nextInt2() ^ 0x1b94))
                            .equals(tag)) {
                        return new ExchangeRateBinding2(bindingComponent, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    short key = (short) ((seed | 0x707) & (~seed | ~1799));
                    int seed2 = SecureRandomSource.nextInt2();
                    short key2 = (short) (~14398 & seed2 | ~seed2 & 0x383e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = key + index + cipher.computeShift(codePoint);
                        codes[index] = cipher.transform((value & key2) + (value | key2));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 119 (item_merchant_list) returns MerchantBinding on a match; keys ~(seed ^
            // 0x726c) and ~(seed2 ^ 0x29b5). Otherwise each prefix code point is shift - (key +
            // index) + key2, key = seed3 ^ 0xc1da, key2 = seed4 ^ 0x8457.
            case 119:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (TagDecoder.decodeTag("",
                            (short) (~-29293 & seed | ~seed & ~0x726c), (short) (~-10678 & seed2 | ~seed2 & ~0x29b5)).equals(tag)) {
                        return new MerchantBinding(bindingComponent, view);
                    }
                    int seed3 = RandomSource2.nextInt();
                    short key = (short) ((seed3 | 0xffffc1da) & (~seed3 | ~-15910));
                    int seed4 = RandomSource2.nextInt();
                    short key2 = (short) ((seed4 | 0xffff8457) & (~seed4 | ~-31657));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = cipher.computeShift(codePoint) - ((key & index) + (key | index));
                        int carry = key2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 120 (item_newbalance_detail) subtracts table entry ^ (index * key2 + key) from
            // each shift, key = seed ^ 0x475e, key2 = seed2 ^ 0x22ee; a match returns
            // AccountInfoBinding. The prefix loop adds table entry ^ (2 * key3 + messageIndex *
            // key4) instead.
            case 120:
                {
                    int seed = RandomSource.nextInt();
                    short key = (short) (~18270 & seed | ~seed & 0x475e);
                    int seed2 = RandomSource.nextInt();
                    short key2 = (short) ((seed2 | 0x22ee) & (~seed2 | ~8942));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int step = index * key2;
                        int offset = (step & key) + (step | key);
                        codes[index] = cipher.transform(position - (~offset & mask | ~mask & offset));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new AccountInfoBinding(bindingComponent, view);
                    }
                    int seed3 = SeedGenerator.getSeedInt();
                    short key3 = (short) ((seed3 | 0x28a3) & (~seed3 | ~10403));
                    int seed4 = SeedGenerator.getSeedInt();
                    short key4 = (short) ((seed4 | 0x7884) & (~seed4 | ~30852));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int doubled = (key3 & key3) + (key3 | key3);
                        int step = messageIndex * key4;
                        int offset = (doubled & step) + (doubled | step);
                        messageCodes[messageIndex] = cipher.transform((~offset & mask | ~mask & offset) + position);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 121 (item_topup_list) rejects a mismatch first, then builds CardItemBinding.
            // Key: seed ^ 0x3ad7, from TaskSeed. Error prefix key: seed2 ^ 0xbf4a.
            case 121:
                {
                    int seed = TaskSeed.nextInt();
                    if (!StringDecoder.decryptThird("",
                            (short) ((seed | 0x3ad7) & (~seed | ~15063))).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = StorageLocator.decodeMessage("",
                                (short) ((seed2 | 0xffffbf4a) & (~seed2 | ~-16566)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CardItemBinding(bindingComponent, view);
                }
            // Index 122 (item_transfer_list) subtracts index ^ key from each shift, key = seed ^
            // 0xb4d9, and returns TransferItemBinding2 on a match. The prefix loop adds mask ^ (2
            // * key2 + messageIndex), key2 = seed2 ^ 0x35fa.
            case 122:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) ((seed | 0xffffb4d9) & (~seed | ~-19239));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (~index & key | ~key & index));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new TransferItemBinding2(bindingComponent, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) ((seed2 | 0x35fa) & (~seed2 | ~13818));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = offset + messageIndex;
                        int value = ~shifted & mask | ~mask & shifted;
                        messageCodes[messageIndex] = cipher.transform((value & position) + (value | position));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 123 (layout_tutorial) returns TutorialFragmentBinding on a match; key
            // RandomSource2 XOR 0xfffffe75. Otherwise each prefix code point is shift - (key +
            // index), key = ~(seed ^ 0x5ead).
            case 123:
                {
                    if (StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xfffffe75)).equals(tag)) {
                        return new TutorialFragmentBinding(bindingComponent, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-24238 & seed | ~seed & ~0x5ead);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (key + index));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 124 (main_content) adds 3 * key + index to each shift through three carry
            // loops, key = ~(seed ^ 0x6187); a match returns ToolbarContentBinding. The prefix
            // loop subtracts mask ^ (key2 + messageIndex), key2 = seed2 ^ 0xfa9.
            case 124:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) (~-24968 & seed | ~seed & ~0x6187);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = key;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int step = index;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform((offset & position) + (offset | position));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new ToolbarContentBinding(bindingComponent, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) ((seed2 | 0xfa9) & (~seed2 | ~4009));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(position - (~offset & mask | ~mask & offset));
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 125 (newbalance_header_detail) returns ItemLayoutBindingImpl on a match; keys
            // seed ^ 0x48b9 and a second TaskSeed value XOR 0x4269. Otherwise each prefix code
            // point is (key + index) + shift - key2, key = ~(seed2 ^ 0x7439), key2 = RandomSource3
            // XOR 0xffffe35a.
            case 125:
                {
                    int seed = TaskSeed.nextInt();
                    if (LayoutTagDecoder.decodeTag("",
                            (short) ((seed | 0x48b9) & (~seed | ~18617)), (short) (TaskSeed.nextInt() ^ 0x4269)).equals(tag)) {
                        return new ItemLayoutBindingImpl(bindingComponent, view);
                    }
                    int seed2 = RandomSource3.nextInt3();
                    short key = (short) (~-29754 & seed2 | ~seed2 & ~0x7439);
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffffe35a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key + index;
                        codes[index] = cipher.transform((offset & position) + (offset | position) - key2);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 126 (tool_bar) returns ToolbarBinding2 on a match; keys seed ^ 0xc1ca and
            // ~(seed2 ^ 0x327a). Otherwise each prefix code point is (key + index) + shift, key =
            // seed3 ^ 0x9cb9.
            case 126:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (ArchiveScanner.decodeStringPair("",
                            (short) ((seed | 0xffffc1ca) & (~seed | ~-15926)), (short) (~-12923 & seed2 | ~seed2 & ~0x327a))
                            .equals(tag)) {
                        return new ToolbarBinding2(bindingComponent, view);
                    }
                    int seed3 = SeededRandom.nextInt();
                    short key = (short) ((seed3 | 0xffff9cb9) & (~seed3 | ~-25415));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform((key & index) + (key | index) + cipher.computeShift(codePoint));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 127 (view_amount_editor) returns EditLayoutBinding5 on a match; key ~(seed ^
            // 0x1956). Otherwise MessageDecoder.decodeMessage, keyed by seed2 ^ 0x6cef and seed3 ^
            // 0x26fe, gives the prefix.
            case 127:
                {
                    int seed = BitMixer.getSeedInt();
                    if (ArchiveScanner.decodeStringC("",
                            (short) (~-6487 & seed | ~seed & ~0x1956)).equals(tag)) {
                        return new EditLayoutBinding5(bindingComponent, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    int seed3 = SeedGenerator.getSeedInt();
                    String prefix = MessageDecoder.decodeMessage("",
                            (short) (~27887 & seed2 | ~seed2 & 0x6cef), (short) (~9982 & seed3 | ~seed3 & 0x26fe));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 128 (view_amount_editor_dual): key is read from RandomSource before seed, so
            // key feeds the first argument and seed ^ 0x50b6 the second. A match returns
            // EditLayoutBinding; otherwise each prefix code point is shift - (key2 + index) +
            // key3.
            case 128:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x2f31);
                    int seed = RandomSource.nextInt();
                    if (TagDecoder.decodeTag("", key,
                            (short) ((seed | 0x50b6) & (~seed | ~20662))).equals(tag)) {
                        return new EditLayoutBinding(bindingComponent, view);
                    }
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x1fff);
                    int seed2 = SecureRandomSource.nextInt2();
                    short key3 = (short) ((seed2 | 0x4111) & (~seed2 | ~16657));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = cipher.computeShift(codePoint) - ((key2 & index) + (key2 | index));
                        codes[index] = cipher.transform((value & key3) + (value | key3));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 129 (view_international_transfer_detail) subtracts table entry ^ (index * key2
            // + key) from each shift, key and key2 being two RandomSource2 values XOR 0xffffc0c6
            // and 0xfffff4a3; a match returns TransferDetailsBinding. The prefix loop adds table
            // entry ^ (2 * key3 + messageIndex * key4).
            case 129:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0xffffc0c6);
                    short key2 = (short) (RandomSource2.nextInt() ^ 0xfffff4a3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = index * key2 + key;
                        codes[index] = cipher.transform(position - ((mask | offset) & (~mask | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new TransferDetailsBinding(bindingComponent, view);
                    }
                    int seed = SeededRandom.nextInt();
                    short key3 = (short) ((seed | 0xffffb6fe) & (~seed | ~-18690));
                    short key4 = (short) (SeededRandom.nextInt() ^ 0xffff9e3f);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key3;
                        int carry = key3;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = messageIndex * key4;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform((~offset & mask | ~mask & offset) + position);
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 130 (view_international_transfer_detail_share) rejects a mismatch first, then
            // builds RemittanceDetailBinding. Key: seed ^ 0xab1c. Error prefix key: ~(seed2 ^
            // 0x23f7).
            case 130:
                {
                    int seed = RandomSource3.nextInt3();
                    if (!StringDecoder.decryptThird("",
                            (short) ((seed | 0xffffab1c) & (~seed | ~-21732))).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = StorageLocator.decodeMessage("",
                                (short) (~-9208 & seed2 | ~seed2 & ~0x23f7));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new RemittanceDetailBinding(bindingComponent, view);
                }
            // Index 131 (view_phone_editor) subtracts key ^ index from each shift, key =
            // RandomSource3 XOR 0xffffc21b, and returns SearchEditLayoutBinding on a match. The
            // prefix loop adds table entry ^ (2 * key2 + messageIndex), + binding tighter than ^;
            // key2 = seed ^ 0xff9e.
            case 131:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffc21b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (key ^ index));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new SearchEditLayoutBinding(bindingComponent, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key2 = (short) ((seed | 0xffffff9e) & (~seed | ~-98));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length] ^ (key2 & key2) + (key2 | key2) + messageIndex;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 132 (view_select_hint) subtracts 3 * key + index from each shift, key = ~(seed
            // ^ 0x2a11), and returns SelectFieldBinding on a match. The prefix loop subtracts key2
            // + messageIndex, key2 = RandomSource3 XOR 0xffff9e17.
            case 132:
                {
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-10770 & seed | ~seed & ~0x2a11);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - (offset + index));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new SelectFieldBinding(bindingComponent, view);
                    }
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffff9e17);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        messageCodes[messageIndex] = cipher.transform(cipher.computeShift(codePoint) - (key2 + messageIndex));
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 133 (view_speech_editor) adds 3 * key + index to each shift, key = seed ^
            // 0x27d1, and returns InputFieldBinding on a match. The prefix loop subtracts mask ^
            // (key2 + messageIndex), key2 = seed2 ^ 0x65ac.
            case 133:
                {
                    int seed = TaskSeed.nextInt();
                    short key = (short) ((seed | 0x27d1) & (~seed | ~10193));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int tripled = (offset & key) + (offset | key);
                        int step = index;
                        while (step != 0) {
                            int sum = tripled ^ step;
                            step = (tripled & step) << 1;
                            tripled = sum;
                        }
                        codes[index] = cipher.transform((tripled & position) + (tripled | position));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new InputFieldBinding(bindingComponent, view);
                    }
                    int seed2 = TaskSeed.nextInt();
                    short key2 = (short) (~26028 & seed2 | ~seed2 & 0x65ac);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(position - ((mask | offset) & (~mask | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 134 (view_ucb_date_duration_selector) rejects a mismatch first, then builds
            // DateRangeFilterBinding. Keys: seed ^ 0xabcb and ~(seed2 ^ 0x6019). Error prefix
            // keys: seed3 ^ 0x5622 and a SecureRandomSource value XOR 0x5f41.
            case 134:
                {
                    int seed = BitMixer.getSeedInt();
                    int seed2 = BitMixer.getSeedInt();
                    if (!LayoutTagDecoder.decodeTag("",
                            (short) ((seed | 0xffffabcb) & (~seed | ~-21557)), (short) (~-24602 & seed2 | ~seed2 & ~0x6019))
                            .equals(tag)) {
                        int seed3 = SecureRandomSource.nextInt2();
                        String prefix = ErrorTextDecoder.decodeMessagePair("",
                                (short) (~22050 & seed3 | ~seed3 & 0x5622), (short) (SecureRandomSource.nextInt2() ^ 0x5f41));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new DateRangeFilterBinding(bindingComponent, view);
                }
            // Index 135 (view_ucb_date_picker) adds (index * key2) ^ key to each shift, key =
            // ~(seed ^ 0x2b9c), key2 = seed2 ^ 0xa1e3, and returns ValueRowBinding on a match. The
            // prefix loop adds key3 + messageIndex, key3 = ~(seed3 ^ 0x6783).
            case 135:
                {
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-11165 & seed | ~seed & ~0x2b9c);
                    int seed2 = RandomSource2.nextInt();
                    short key2 = (short) ((seed2 | 0xffffa1e3) & (~seed2 | ~-24093));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = index * key2 ^ key;
                        codes[index] = cipher.transform((value & position) + (value | position));
                        index++;
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new ValueRowBinding(bindingComponent, view);
                    }
                    int seed3 = BitMixer.getSeedInt();
                    short key3 = (short) (~-26500 & seed3 | ~seed3 & ~0x6783);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = (key3 & messageIndex) + (key3 | messageIndex);
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 136 (view_ucb_dropdown_layout) returns EditLayoutBinding2 on a match; key seed
            // ^ 0xf960. Otherwise each prefix code point is key + index + shift + key2, key =
            // SeededRandom XOR 0xffffa3c1, key2 = seed2 ^ 0x8180.
            case 136:
                {
                    int seed = RandomSource2.nextInt();
                    if (ArchiveScanner.decodeStringC("", (short) ((seed | 0xfffff960) & (~seed | ~-1696)))
                            .equals(tag)) {
                        return new EditLayoutBinding2(bindingComponent, view);
                    }
                    short key = (short) (SeededRandom.nextInt() ^ 0xffffa3c1);
                    int seed2 = SeededRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffff8180) & (~seed2 | ~-32384));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = key + index + cipher.computeShift(codePoint);
                        int carry = key2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Index 137 (view_ucb_edit_layout) returns ViewUcbEditLayoutBindingImpl on a match;
            // keys seed ^ 0xbe44 and ~(seed2 ^ 0x6378). Otherwise each prefix code point is shift
            // - (key + index) + key2, key = seed3 ^ 0x285b, key2 = seed4 ^ 0x35db.
            case 137:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (TagDecoder.decodeTag("",
                            (short) ((seed | 0xffffbe44) & (~seed | ~-16828)), (short) (~-25465 & seed2 | ~seed2 & ~0x6378))
                            .equals(tag)) {
                        return new ViewUcbEditLayoutBindingImpl(bindingComponent, view);
                    }
                    int seed3 = SecureRandomSource.nextInt2();
                    short key = (short) (~10331 & seed3 | ~seed3 & 0x285b);
                    int seed4 = SecureRandomSource.nextInt2();
                    short key2 = (short) (~13787 & seed4 | ~seed4 & 0x35db);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = cipher.computeShift(codePoint) - (key + index);
                        int carry = key2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Any index outside 101 to 137 returns null; getDataBinder routes only 101 to 137
            // here.
            default:
                return null;
        }
    }

    // Layout tags ("layout/<name>_0", as the layouts' root views carry them) to R.layout ids,
    // for getLayoutId.
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 137 rounds up to 256 buckets, whose 0.75 load threshold of 192 exceeds the 137
         * entries, so the map never resizes while the static block fills it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

        static {
            // Filled when the nested class first initializes, which happens on the first
            // getLayoutId call that reaches the lookup, not when the outer class loads.
            sKeys.put("layout/activity_base_0", R.layout.activity_base);
            sKeys.put("layout/activity_bottom_sheet_0", R.layout.activity_bottom_sheet);
            sKeys.put("layout/activity_cheque_0", R.layout.activity_cheque);
            sKeys.put("layout/activity_common_html_0", R.layout.activity_common_html);
            sKeys.put("layout/activity_credit_card_0", R.layout.activity_credit_card);
            sKeys.put("layout/activity_credit_card_more_information_0", R.layout.activity_credit_card_more_information);
            sKeys.put("layout/activity_housing_loan_0", R.layout.activity_housing_loan);
            sKeys.put("layout/activity_manual_add_favorite_0", R.layout.activity_manual_add_favorite);
            sKeys.put("layout/activity_merchant_0", R.layout.activity_merchant);
            sKeys.put("layout/activity_new_balance_detail_pop_up_0", R.layout.activity_new_balance_detail_pop_up);
            sKeys.put("layout/activity_text_recognition_camera_0", R.layout.activity_text_recognition_camera);
            sKeys.put("layout/activity_top_up_0", R.layout.activity_top_up);
            sKeys.put("layout/android_payments_item_0", R.layout.android_payments_item);
            sKeys.put("layout/balance_account_viewmodel_0", R.layout.balance_account_viewmodel);
            sKeys.put("layout/credit_card_expenses_record_list_bottom_info_0", R.layout.credit_card_expenses_record_list_bottom_info);
            sKeys.put("layout/credit_card_expenses_record_list_empty_info_0", R.layout.credit_card_expenses_record_list_empty_info);
            sKeys.put("layout/credit_card_expenses_record_list_header_0", R.layout.credit_card_expenses_record_list_header);
            sKeys.put("layout/credit_card_expenses_record_list_item_info_0", R.layout.credit_card_expenses_record_list_item_info);
            sKeys.put("layout/credit_card_feature_list_footer_0", R.layout.credit_card_feature_list_footer);
            sKeys.put("layout/credit_card_feature_list_header_0", R.layout.credit_card_feature_list_header);
            sKeys.put("layout/credit_card_feature_list_item_0", R.layout.credit_card_feature_list_item);
            sKeys.put("layout/dialog_common_enquiry_filter_0", R.layout.dialog_common_enquiry_filter);
            sKeys.put("layout/dialog_quick_trade_0", R.layout.dialog_quick_trade);
            sKeys.put("layout/dialog_ucb_transfer_account_list_0", R.layout.dialog_ucb_transfer_account_list);
            sKeys.put("layout/dialogfragment_filter_0", R.layout.dialogfragment_filter);
            sKeys.put("layout/dialogfragment_overdue_record_0", R.layout.dialogfragment_overdue_record);
            sKeys.put("layout/drawer_navigation_bottom_0", R.layout.drawer_navigation_bottom);
            sKeys.put("layout/drawer_navigation_header_0", R.layout.drawer_navigation_header);
            sKeys.put("layout/drawer_navigation_view_0", R.layout.drawer_navigation_view);
            sKeys.put("layout/fragment_ad_item_0", R.layout.fragment_ad_item);
            sKeys.put("layout/fragment_add_favorite_0", R.layout.fragment_add_favorite);
            sKeys.put("layout/fragment_announcement_detail_0", R.layout.fragment_announcement_detail);
            sKeys.put("layout/fragment_bakong_add_favorite_0", R.layout.fragment_bakong_add_favorite);
            sKeys.put("layout/fragment_bakong_confirm_0", R.layout.fragment_bakong_confirm);
            sKeys.put("layout/fragment_bakong_local_bank_transfer_0", R.layout.fragment_bakong_local_bank_transfer);
            sKeys.put("layout/fragment_bakong_qrcode_transfer_0", R.layout.fragment_bakong_qrcode_transfer);
            sKeys.put("layout/fragment_bakong_qrcode_transfer_success_0", R.layout.fragment_bakong_qrcode_transfer_success);
            sKeys.put("layout/fragment_bakong_qrcode_transfer_success_temp_0", R.layout.fragment_bakong_qrcode_transfer_success_temp);
            sKeys.put("layout/fragment_bakong_success_0", R.layout.fragment_bakong_success);
            sKeys.put("layout/fragment_bakong_wallet_transfer_0", R.layout.fragment_bakong_wallet_transfer);
            sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
            sKeys.put("layout/fragment_cashier_order_apply_0", R.layout.fragment_cashier_order_apply);
            sKeys.put("layout/fragment_cashier_order_apply_confirm_0", R.layout.fragment_cashier_order_apply_confirm);
            sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
            sKeys.put("layout/fragment_cheque_apply_result_branch_0", R.layout.fragment_cheque_apply_result_branch);
            sKeys.put("layout/fragment_cheque_book_apply_0", R.layout.fragment_cheque_book_apply);
            sKeys.put("layout/fragment_cheque_book_apply_confirm_0", R.layout.fragment_cheque_book_apply_confirm);
            sKeys.put("layout/fragment_cheque_list_0", R.layout.fragment_cheque_list);
            sKeys.put("layout/fragment_cheque_stop_apply_0", R.layout.fragment_cheque_stop_apply);
            sKeys.put("layout/fragment_cheque_stop_apply_confirm_0", R.layout.fragment_cheque_stop_apply_confirm);
            sKeys.put("layout/fragment_cheque_stop_result_0", R.layout.fragment_cheque_stop_result);
            sKeys.put("layout/fragment_common_fail_and_unknown_0", R.layout.fragment_common_fail_and_unknown);
            sKeys.put("layout/fragment_contacts_us_0", R.layout.fragment_contacts_us);
            sKeys.put("layout/fragment_contacts_us_forgot_password_0", R.layout.fragment_contacts_us_forgot_password);
            sKeys.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
            sKeys.put("layout/fragment_credit_card_bill_0", R.layout.fragment_credit_card_bill);
            sKeys.put("layout/fragment_credit_card_history_list_0", R.layout.fragment_credit_card_history_list);
            sKeys.put("layout/fragment_credit_card_info_0", R.layout.fragment_credit_card_info);
            sKeys.put("layout/fragment_credit_carditem_0", R.layout.fragment_credit_carditem);
            sKeys.put("layout/fragment_deposited_cheque_enquiry_list_0", R.layout.fragment_deposited_cheque_enquiry_list);
            sKeys.put("layout/fragment_exchange_rates_0", R.layout.fragment_exchange_rates);
            sKeys.put("layout/fragment_fast_payment_detail_0", R.layout.fragment_fast_payment_detail);
            sKeys.put("layout/fragment_fast_payment_transfer_0", R.layout.fragment_fast_payment_transfer);
            sKeys.put("layout/fragment_favorite_account_list_0", R.layout.fragment_favorite_account_list);
            sKeys.put("layout/fragment_file_upload_0", R.layout.fragment_file_upload);
            sKeys.put("layout/fragment_funds_transfer_frame_0", R.layout.fragment_funds_transfer_frame);
            sKeys.put("layout/fragment_funds_transfer_successful_0", R.layout.fragment_funds_transfer_successful);
            sKeys.put("layout/fragment_home_loan_list_0", R.layout.fragment_home_loan_list);
            sKeys.put("layout/fragment_home_main_page_0", R.layout.fragment_home_main_page);
            sKeys.put("layout/fragment_housing_loan_apply_0", R.layout.fragment_housing_loan_apply);
            sKeys.put("layout/fragment_housing_loan_info_detail_0", R.layout.fragment_housing_loan_info_detail);
            sKeys.put("layout/fragment_housing_loan_info_list_0", R.layout.fragment_housing_loan_info_list);
            sKeys.put("layout/fragment_housing_loan_overdue_repay_0", R.layout.fragment_housing_loan_overdue_repay);
            sKeys.put("layout/fragment_housing_loan_overdue_repay_confirm_0", R.layout.fragment_housing_loan_overdue_repay_confirm);
            sKeys.put("layout/fragment_housing_loan_overdue_repay_success_0", R.layout.fragment_housing_loan_overdue_repay_success);
            sKeys.put("layout/fragment_housing_loan_repay_0", R.layout.fragment_housing_loan_repay);
            sKeys.put("layout/fragment_housing_loan_repay_confirm_0", R.layout.fragment_housing_loan_repay_confirm);
            sKeys.put("layout/fragment_housing_loan_repay_history_list_0", R.layout.fragment_housing_loan_repay_history_list);
            sKeys.put("layout/fragment_housing_loan_repay_history_pager_0", R.layout.fragment_housing_loan_repay_history_pager);
            sKeys.put("layout/fragment_housing_loan_repay_success_0", R.layout.fragment_housing_loan_repay_success);
            sKeys.put("layout/fragment_international_transfer_0", R.layout.fragment_international_transfer);
            sKeys.put("layout/fragment_khqr_0", R.layout.fragment_khqr);
            sKeys.put("layout/fragment_khqr_apply_result_branch_0", R.layout.fragment_khqr_apply_result_branch);
            sKeys.put("layout/fragment_khqr_table_stand_application_0", R.layout.fragment_khqr_table_stand_application);
            sKeys.put("layout/fragment_khqr_table_stand_apply_confirm_0", R.layout.fragment_khqr_table_stand_apply_confirm);
            sKeys.put("layout/fragment_khr_open_account_application_0", R.layout.fragment_khr_open_account_application);
            sKeys.put("layout/fragment_loan_schedule_list_0", R.layout.fragment_loan_schedule_list);
            sKeys.put("layout/fragment_loan_schedule_pager_0", R.layout.fragment_loan_schedule_pager);
            sKeys.put("layout/fragment_local_transfer_0", R.layout.fragment_local_transfer);
            sKeys.put("layout/fragment_manual_add_favorite_0", R.layout.fragment_manual_add_favorite);
            sKeys.put("layout/fragment_manual_add_international_account_0", R.layout.fragment_manual_add_international_account);
            sKeys.put("layout/fragment_manual_add_local_account_0", R.layout.fragment_manual_add_local_account);
            sKeys.put("layout/fragment_manual_add_other_local_account_0", R.layout.fragment_manual_add_other_local_account);
            sKeys.put("layout/fragment_manual_add_phone_account_0", R.layout.fragment_manual_add_phone_account);
            sKeys.put("layout/fragment_merchant_0", R.layout.fragment_merchant);
            sKeys.put("layout/fragment_merchant_info_0", R.layout.fragment_merchant_info);
            sKeys.put("layout/fragment_merchant_info_confirm_0", R.layout.fragment_merchant_info_confirm);
            sKeys.put("layout/fragment_merchant_transfer_success_0", R.layout.fragment_merchant_transfer_success);
            sKeys.put("layout/fragment_normal_statement_filter_0", R.layout.fragment_normal_statement_filter);
            sKeys.put("layout/fragment_normal_statement_filter_frame_0", R.layout.fragment_normal_statement_filter_frame);
            sKeys.put("layout/fragment_open_credit_card_0", R.layout.fragment_open_credit_card);
            sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
            sKeys.put("layout/fragment_paid_cheque_enquiry_list_0", R.layout.fragment_paid_cheque_enquiry_list);
            sKeys.put("layout/fragment_pay_credit_card_0", R.layout.fragment_pay_credit_card);
            sKeys.put("layout/fragment_pay_credit_card_confirm_0", R.layout.fragment_pay_credit_card_confirm);
            sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
            sKeys.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
            sKeys.put("layout/fragment_top_up_info_0", R.layout.fragment_top_up_info);
            sKeys.put("layout/fragment_transfer_list_0", R.layout.fragment_transfer_list);
            sKeys.put("layout/fragment_transfer_other_bank_confirm_0", R.layout.fragment_transfer_other_bank_confirm);
            sKeys.put("layout/fragment_true_money_confirm_0", R.layout.fragment_true_money_confirm);
            sKeys.put("layout/fragment_true_money_success_0", R.layout.fragment_true_money_success);
            sKeys.put("layout/fragment_true_money_wallet_transfer_0", R.layout.fragment_true_money_wallet_transfer);
            sKeys.put("layout/fragment_ucb_transfer_0", R.layout.fragment_ucb_transfer);
            sKeys.put("layout/item_balance_multi_currency_list_0", R.layout.item_balance_multi_currency_list);
            sKeys.put("layout/item_credit_card_bill_detail_0", R.layout.item_credit_card_bill_detail);
            sKeys.put("layout/item_credit_card_bill_detail_card_no_0", R.layout.item_credit_card_bill_detail_card_no);
            sKeys.put("layout/item_exchange_rates_list_0", R.layout.item_exchange_rates_list);
            sKeys.put("layout/item_merchant_list_0", R.layout.item_merchant_list);
            sKeys.put("layout/item_newbalance_detail_0", R.layout.item_newbalance_detail);
            sKeys.put("layout/item_topup_list_0", R.layout.item_topup_list);
            sKeys.put("layout/item_transfer_list_0", R.layout.item_transfer_list);
            sKeys.put("layout/layout_tutorial_0", R.layout.layout_tutorial);
            sKeys.put("layout/main_content_0", R.layout.main_content);
            sKeys.put("layout/newbalance_header_detail_0", R.layout.newbalance_header_detail);
            sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
            sKeys.put("layout/view_amount_editor_0", R.layout.view_amount_editor);
            sKeys.put("layout/view_amount_editor_dual_0", R.layout.view_amount_editor_dual);
            sKeys.put("layout/view_international_transfer_detail_0", R.layout.view_international_transfer_detail);
            sKeys.put("layout/view_international_transfer_detail_share_0", R.layout.view_international_transfer_detail_share);
            sKeys.put("layout/view_phone_editor_0", R.layout.view_phone_editor);
            sKeys.put("layout/view_select_hint_0", R.layout.view_select_hint);
            sKeys.put("layout/view_speech_editor_0", R.layout.view_speech_editor);
            sKeys.put("layout/view_ucb_date_duration_selector_0", R.layout.view_ucb_date_duration_selector);
            sKeys.put("layout/view_ucb_date_picker_0", R.layout.view_ucb_date_picker);
            sKeys.put("layout/view_ucb_dropdown_layout_0", R.layout.view_ucb_dropdown_layout);
            sKeys.put("layout/view_ucb_edit_layout_0", R.layout.view_ucb_edit_layout);
        }
    }

    // BR ids to variable names, for convertBrIdToString.
    private static class InnerBrLookup {
        /**
         * Capacity 3 fits the three entries put below; keys are sparse BR ids, so SparseArray
         * avoids a 42-slot array.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 maps to "_all", the name convertBrIdToString returns for that id; 22 and 41 are
            // the only other ids this mapper can name.
            sKeys.put(0, "_all");
            sKeys.put(22, "paymentResult");
            sKeys.put(41, "viewModel");
        }
    }
}
