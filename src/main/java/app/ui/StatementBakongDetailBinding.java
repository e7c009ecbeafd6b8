/*
 * Resolves every view of the Bakong statement-detail item layout into final fields. Lookups go by
 * id under a ConstraintLayout root. Instances can only come from bind, because the constructor is
 * private. inflate creates the view tree from item_statementlist_bakong_detail and then calls
 * bind, while bind alone works on a tree that already exists. bind checks the views one by one and
 * stops at the first id it cannot find, throwing with that id's resource name. So an object is
 * either complete, with every field non-null, or never built. getRoot returns the ConstraintLayout
 * that bind cast from the view it was given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance.
 */
public final class StatementBakongDetailBinding implements ViewBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout accountBalanceLayout;

  @NonNull
  public final LinearLayout bakongHashLayout;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout narrativeLayout;

  @NonNull
  public final LinearLayout originalAmountLayout;

  @NonNull
  public final LinearLayout referenceLayout;

  @NonNull
  public final LinearLayout transferActionLayout;

  @NonNull
  public final Guideline separateLine;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final View statementDetailBottomLine;

  @NonNull
  public final ConstraintLayout statementListBackground;

  @NonNull
  public final View statementMiddleLine;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatTextView accountBalanceText;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final AppCompatTextView bakongHashText;

  @NonNull
  public final TextView bakongHashTitle;

  @NonNull
  public final AppCompatTextView bankText;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final AppCompatTextView narrativeText;

  @NonNull
  public final TextView narrativeTitle;

  @NonNull
  public final AppCompatTextView originalAmountText;

  @NonNull
  public final TextView originalAmountTitle;

  @NonNull
  public final AppCompatTextView queryAccountText;

  @NonNull
  public final TextView queryAccountTitle;

  @NonNull
  public final AppCompatTextView referenceNoText;

  @NonNull
  public final TextView referenceNoTitle;

  @NonNull
  public final AppCompatTextView transactionAmountText;

  @NonNull
  public final TextView transactionTimeText;

  @NonNull
  public final TextView transactionTypeText;

  /**
   * Receives the views in the same order bind finds them and copies each into its field. Because
   * bind has already checked every view for null, the NonNull annotations on these fields hold.
   */
  private StatementBakongDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAccountBalance,
      @NonNull LinearLayout llBakongHash, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNarrative,
      @NonNull LinearLayout llOriginalAmount, @NonNull LinearLayout llReference,
      @NonNull LinearLayout llTransferAction, @NonNull Guideline seprateLine, @NonNull View shareDivider,
      @NonNull ConstraintLayout shareLayout, @NonNull View statementDetailBottomLine,
      @NonNull ConstraintLayout statementListBackground, @NonNull View statementMiddleline,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAccountBalance,
      @NonNull TextView tvAccountBalanceTitle, @NonNull TextView tvAccountTitle,
      @NonNull AppCompatTextView tvBakongHash, @NonNull TextView tvBakongHashTitle,
      @NonNull AppCompatTextView tvBank, @NonNull TextView tvBankTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNameTitle,
      @NonNull AppCompatTextView tvNarrative, @NonNull TextView tvNarrativeTitle,
      @NonNull AppCompatTextView tvOriginalAmount, @NonNull TextView tvOriginalAmountTitle,
      @NonNull AppCompatTextView tvQueryAccount, @NonNull TextView tvQueryAccountTitle,
      @NonNull AppCompatTextView tvReferenceNo, @NonNull TextView tvReferenceNoTitle,
      @NonNull AppCompatTextView tvTransactionAmount, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvTransactionType) {
    // The root is kept in a private field and is reachable only through getRoot. The child views
    // are public fields.
    this.rootLayout = rootView;
    this.bottomSpace = bottomSpace;
    this.arrowIcon = ivArrow;
    this.accountLayout = llAccount;
    this.accountBalanceLayout = llAccountBalance;
    this.bakongHashLayout = llBakongHash;
    this.bankLayout = llBank;
    this.descriptionLayout = llDescription;
    this.expandLayout = llExpand;
    this.nameLayout = llName;
    this.narrativeLayout = llNarrative;
    this.originalAmountLayout = llOriginalAmount;
    this.referenceLayout = llReference;
    this.transferActionLayout = llTransferAction;
    this.separateLine = seprateLine;
    this.shareDivider = shareDivider;
    this.shareLayout = shareLayout;
    this.statementDetailBottomLine = statementDetailBottomLine;
    this.statementListBackground = statementListBackground;
    this.statementMiddleLine = statementMiddleline;
    this.accountText = tvAccount;
    this.accountBalanceText = tvAccountBalance;
    this.accountBalanceTitle = tvAccountBalanceTitle;
    this.accountTitle = tvAccountTitle;
    this.bakongHashText = tvBakongHash;
    this.bakongHashTitle = tvBakongHashTitle;
    this.bankText = tvBank;
    this.bankTitle = tvBankTitle;
    this.descriptionText = tvDescription;
    this.descriptionTitle = tvDescriptionTitle;
    this.nameText = tvName;
    this.nameTitle = tvNameTitle;
    this.narrativeText = tvNarrative;
    this.narrativeTitle = tvNarrativeTitle;
    this.originalAmountText = tvOriginalAmount;
    this.originalAmountTitle = tvOriginalAmountTitle;
    this.queryAccountText = tvQueryAccount;
    this.queryAccountTitle = tvQueryAccountTitle;
    this.referenceNoText = tvReferenceNo;
    this.referenceNoTitle = tvReferenceNoTitle;
    this.transactionAmountText = tvTransactionAmount;
    this.transactionTimeText = tvTransactionTime;
    this.transactionTypeText = tvTransactionType;
  }

  /**
   * Set once in the constructor. It is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent and without attaching. The root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static StatementBakongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static StatementBakongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given. The parent is used
    // only to produce fitting layout params. Attaching happens by hand below, so the view that is
    // returned and bound is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_statementlist_bakong_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the binding only needs the item root and not its
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of item_statementlist_bakong_detail. It is cast to ConstraintLayout
   * at the end, so any other root type fails with a ClassCastException there, even if every child
   * was found.
   */
  @NonNull
  public static StatementBakongDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After the labeled block exits early, it is the only
    // record of which view was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the exception
    // code below. One exit then serves all the lookups, and no partly-filled binding can escape.
    missingId: {
      // Each step writes id first and then searches. The failure path relies on this order: if the
      // search came first, a missing view would be reported under the previous view's id.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        // The first missing view ends the checks, so only one missing id is reported even if
        // several are absent.
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_account_balance;
      LinearLayout llAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBalance == null) {
        break missingId;
      }

      id = R.id.ll_bakong_hash;
      LinearLayout llBakongHash = ViewBindings.findChildViewById(rootView, id);
      if (llBakongHash == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      // The R.id constant names must match the layout ids exactly, including case, as with
      // ll_Expand and statement_detail_bottom_Line. If an id is renamed in the layout but not
      // here, the build fails because the R field no longer exists.
      id = R.id.ll_Expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_narrative;
      LinearLayout llNarrative = ViewBindings.findChildViewById(rootView, id);
      if (llNarrative == null) {
        break missingId;
      }

      id = R.id.ll_original_amount;
      LinearLayout llOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalAmount == null) {
        break missingId;
      }

      id = R.id.ll_reference;
      LinearLayout llReference = ViewBindings.findChildViewById(rootView, id);
      if (llReference == null) {
        break missingId;
      }

      id = R.id.ll_transfer_action;
      LinearLayout llTransferAction = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAction == null) {
        break missingId;
      }

      // A Guideline is a helper that only positions other views, but it still has to be found for
      // bind to succeed.
      id = R.id.seprateLine;
      Guideline seprateLine = ViewBindings.findChildViewById(rootView, id);
      if (seprateLine == null) {
        break missingId;
      }

      id = R.id.shareDivider;
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.statement_detail_bottom_Line;
      View statementDetailBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (statementDetailBottomLine == null) {
        break missingId;
      }

      id = R.id.statementListBackground;
      ConstraintLayout statementListBackground = ViewBindings.findChildViewById(rootView, id);
      if (statementListBackground == null) {
        break missingId;
      }

      id = R.id.statement_middleline;
      View statementMiddleline = ViewBindings.findChildViewById(rootView, id);
      if (statementMiddleline == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      AppCompatTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_title;
      TextView tvAccountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bakong_hash;
      AppCompatTextView tvBakongHash = ViewBindings.findChildViewById(rootView, id);
      if (tvBakongHash == null) {
        break missingId;
      }

      id = R.id.tv_bakong_hash_title;
      TextView tvBakongHashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBakongHashTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_narrative;
      AppCompatTextView tvNarrative = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrative == null) {
        break missingId;
      }

      id = R.id.tv_narrative_title;
      TextView tvNarrativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_amount;
      AppCompatTextView tvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_original_amount_title;
      TextView tvOriginalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_query_account;
      AppCompatTextView tvQueryAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryAccount == null) {
        break missingId;
      }

      id = R.id.tv_query_account_title;
      TextView tvQueryAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_reference_no;
      AppCompatTextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_reference_no_title;
      TextView tvReferenceNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      AppCompatTextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // This point is reached only after all forty-three lookups have returned non-null. The
      // arguments are passed in the order the constructor declares.
      return new StatementBakongDetailBinding((ConstraintLayout) rootView, bottomSpace, ivArrow,
          llAccount, llAccountBalance, llBakongHash, llBank, llDescription, llExpand, llName,
          llNarrative, llOriginalAmount, llReference, llTransferAction, seprateLine, shareDivider,
          shareLayout, statementDetailBottomLine, statementListBackground, statementMiddleline,
          tvAccount, tvAccountBalance, tvAccountBalanceTitle, tvAccountTitle, tvBakongHash,
          tvBakongHashTitle, tvBank, tvBankTitle, tvDescription, tvDescriptionTitle, tvName,
          tvNameTitle, tvNarrative, tvNarrativeTitle, tvOriginalAmount, tvOriginalAmountTitle,
          tvQueryAccount, tvQueryAccountTitle, tvReferenceNo, tvReferenceNoTitle,
          tvTransactionAmount, tvTransactionTime, tvTransactionType);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name of the
    // missing id. For example, if only ll_bank is absent, the first five lookups pass, id holds
    // R.id.ll_bank, and the name ends in id/ll_bank.
    String resourceName = rootView.getResources().getResourceName(id);
    int firstKey;
    int secondKey;
    // The message starts with the text StringDecoder.decode produces from two values computed from
    // separate KeyProvider.key() calls. The resource name of the missing view is appended to that
    // text.
    String missingId = StringDecoder.decode("",
        (short) (~-21329 & (firstKey = KeyProvider.key()) | ~firstKey & ~0x5350),
        (short) (((secondKey = KeyProvider.key()) | 0xffffd097) & (~secondKey | ~-12137))).concat(resourceName);
    // The failure is reported as a NullPointerException carrying that message, not as a binding
    // that has null fields.
    throw new NullPointerException(missingId);
  }
}
