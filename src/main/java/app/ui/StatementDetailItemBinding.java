/*
 * View binding for the statement detail list item: it holds typed references to the root
 * ConstraintLayout and 33 child views looked up by id. inflate() builds the tree from
 * R.layout.item_statementlist_detail and hands it to bind(). bind() resolves every child in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out, leaving its
 * id behind, and bind() then throws NullPointerException naming that resource. If every lookup
 * succeeds, the private constructor stores the views in public final fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class StatementDetailItemBinding implements ViewBinding {
  /**
   * The inflated root itself; it is the view given to bind(), cast to ConstraintLayout there, and
   * is not looked up by id like the other fields.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.accountBalance; every public field is non-null once bind() returns, since any
   * absent view aborts binding.
   */
  public final AppCompatTextView accountBalance;

  public final LinearLayout accountBalanceLayout;

  public final TextView accountBalanceTitle;

  /**
   * Declared as plain View, so any view type under R.id.bottom_space satisfies the lookup.
   */
  public final View bottomSpace;

  /**
   * Bound to R.id.iv_arrow; where an id uses underscores, the field name is its camelCase form.
   */
  public final ImageView ivArrow;

  public final LinearLayout linearLayoutExpand;

  public final AppCompatTextView narrative;

  public final LinearLayout narrativeLayout;

  public final TextView narrativeTitle;

  /**
   * Typed as a Guideline; a different view type under R.id.seprateLine fails with
   * ClassCastException at assignment rather than with the absent-view exception.
   */
  public final Guideline seprateLine;

  public final View shareDivider;

  /**
   * A nested ConstraintLayout found under R.id.share_layout, distinct from the root.
   */
  public final ConstraintLayout shareLayout;

  public final View statementDetailBottomLine;

  /**
   * Also a ConstraintLayout, but looked up by R.id.statementListBackground rather than being the
   * root.
   */
  public final ConstraintLayout statementListBackground;

  public final View statementMiddleline;

  public final AppCompatTextView transactionMoney;

  public final TextView transactionTime;

  public final TextView transactionType;

  public final AppCompatTextView transferDate;

  public final TextView transferDateTitle;

  public final LinearLayout transferDateTitleLayout;

  public final AppCompatTextView transferInAcc;

  public final LinearLayout transferInAccLayout;

  public final TextView transferInAccTitle;

  public final AppCompatTextView transferInBank;

  public final LinearLayout transferInBankLayout;

  public final TextView transferInBankTitle;

  public final AppCompatTextView transferOriginAmount;

  public final LinearLayout transferOriginAmountLayout;

  public final TextView transferOriginAmountTitle;

  public final AppCompatTextView transferRemark;

  public final LinearLayout transferRemarkLayout;

  public final TextView transferRemarkTitle;

  private StatementDetailItemBinding(ConstraintLayout rootView, AppCompatTextView accountBalance,
      LinearLayout accountBalanceLayout, TextView accountBalanceTitle, View bottomSpace,
      ImageView ivArrow, LinearLayout linearLayoutExpand, AppCompatTextView narrative,
      LinearLayout narrativeLayout, TextView narrativeTitle, Guideline seprateLine,
      View shareDivider, ConstraintLayout shareLayout, View statementDetailBottomLine,
      ConstraintLayout statementListBackground, View statementMiddleline,
      AppCompatTextView transactionMoney, TextView transactionTime, TextView transactionType,
      AppCompatTextView transferDate, TextView transferDateTitle,
      LinearLayout transferDateTitleLayout, AppCompatTextView transferInAcc,
      LinearLayout transferInAccLayout, TextView transferInAccTitle,
      AppCompatTextView transferInBank, LinearLayout transferInBankLayout,
      TextView transferInBankTitle, AppCompatTextView transferOriginAmount,
      LinearLayout transferOriginAmountLayout, TextView transferOriginAmountTitle,
      AppCompatTextView transferRemark, LinearLayout transferRemarkLayout,
      TextView transferRemarkTitle) {
    // Only stores references; all checking happened in bind().
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceLayout = accountBalanceLayout;
    this.accountBalanceTitle = accountBalanceTitle;
    this.bottomSpace = bottomSpace;
    this.ivArrow = ivArrow;
    this.linearLayoutExpand = linearLayoutExpand;
    this.narrative = narrative;
    this.narrativeLayout = narrativeLayout;
    this.narrativeTitle = narrativeTitle;
    this.seprateLine = seprateLine;
    this.shareDivider = shareDivider;
    this.shareLayout = shareLayout;
    this.statementDetailBottomLine = statementDetailBottomLine;
    this.statementListBackground = statementListBackground;
    this.statementMiddleline = statementMiddleline;
    this.transactionMoney = transactionMoney;
    this.transactionTime = transactionTime;
    this.transactionType = transactionType;
    this.transferDate = transferDate;
    this.transferDateTitle = transferDateTitle;
    this.transferDateTitleLayout = transferDateTitleLayout;
    this.transferInAcc = transferInAcc;
    this.transferInAccLayout = transferInAccLayout;
    this.transferInAccTitle = transferInAccTitle;
    this.transferInBank = transferInBank;
    this.transferInBankLayout = transferInBankLayout;
    this.transferInBankTitle = transferInBankTitle;
    this.transferOriginAmount = transferOriginAmount;
    this.transferOriginAmountLayout = transferOriginAmountLayout;
    this.transferOriginAmountTitle = transferOriginAmountTitle;
    this.transferRemark = transferRemark;
    this.transferRemarkLayout = transferRemarkLayout;
    this.transferRemarkTitle = transferRemarkTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view bind() received, which is the same view inflate() created.
    return rootView;
  }

  public static StatementDetailItemBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root's XML
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static StatementDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_statementlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attachment, so a binding failure can leave the root already added to
    // parent.
    return bind(root);
  }

  public static StatementDetailItemBinding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the view that was not
    // found.
    int id;
    // Every lookup breaks to the code after this block on null, so only a fully successful pass
    // reaches the return inside it.
    missingId: {
      id = R.id.accountBalance;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // layout lacks that view.
      AppCompatTextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountBalanceLayout;
      LinearLayout accountBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLayout == null) {
        break missingId;
      }

      id = R.id.accountBalanceTitle;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      // The id is bottom_space while the field is bottomSpace; the id constant, not the field
      // name, drives the lookup.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutExpand;
      LinearLayout linearLayoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpand == null) {
        break missingId;
      }

      id = R.id.narrative;
      AppCompatTextView narrative = ViewBindings.findChildViewById(rootView, id);
      if (narrative == null) {
        break missingId;
      }

      id = R.id.narrativeLayout;
      LinearLayout narrativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (narrativeLayout == null) {
        break missingId;
      }

      id = R.id.narrativeTitle;
      TextView narrativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (narrativeTitle == null) {
        break missingId;
      }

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

      // The id mixes case as statement_detail_bottom_Line and must match the layout's id exactly.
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

      // Lookups continue in declaration order; the first absent id stops the rest, so later ids
      // are never checked in that pass.
      id = R.id.transactionMoney;
      AppCompatTextView transactionMoney = ViewBindings.findChildViewById(rootView, id);
      if (transactionMoney == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transferDate;
      AppCompatTextView transferDate = ViewBindings.findChildViewById(rootView, id);
      if (transferDate == null) {
        break missingId;
      }

      id = R.id.transferDateTitle;
      TextView transferDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferDateTitle == null) {
        break missingId;
      }

      id = R.id.transferDateTitleLayout;
      LinearLayout transferDateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferDateTitleLayout == null) {
        break missingId;
      }

      id = R.id.transferInAcc;
      AppCompatTextView transferInAcc = ViewBindings.findChildViewById(rootView, id);
      if (transferInAcc == null) {
        break missingId;
      }

      id = R.id.transferInAccLayout;
      LinearLayout transferInAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInAccLayout == null) {
        break missingId;
      }

      id = R.id.transferInAccTitle;
      TextView transferInAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferInAccTitle == null) {
        break missingId;
      }

      id = R.id.transferInBank;
      AppCompatTextView transferInBank = ViewBindings.findChildViewById(rootView, id);
      if (transferInBank == null) {
        break missingId;
      }

      id = R.id.transferInBankLayout;
      LinearLayout transferInBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInBankLayout == null) {
        break missingId;
      }

      id = R.id.transferInBankTitle;
      TextView transferInBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferInBankTitle == null) {
        break missingId;
      }

      id = R.id.transferOriginAmount;
      AppCompatTextView transferOriginAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferOriginAmount == null) {
        break missingId;
      }

      id = R.id.transferOriginAmountLayout;
      LinearLayout transferOriginAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferOriginAmountLayout == null) {
        break missingId;
      }

      id = R.id.transferOriginAmountTitle;
      TextView transferOriginAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferOriginAmountTitle == null) {
        break missingId;
      }

      id = R.id.transferRemark;
      AppCompatTextView transferRemark = ViewBindings.findChildViewById(rootView, id);
      if (transferRemark == null) {
        break missingId;
      }

      id = R.id.transferRemarkLayout;
      LinearLayout transferRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferRemarkLayout == null) {
        break missingId;
      }

      id = R.id.transferRemarkTitle;
      TextView transferRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferRemarkTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StatementDetailItemBinding((ConstraintLayout) rootView, accountBalance,
          accountBalanceLayout, accountBalanceTitle, bottomSpace, ivArrow, linearLayoutExpand,
          narrative, narrativeLayout, narrativeTitle, seprateLine, shareDivider, shareLayout,
          statementDetailBottomLine, statementListBackground, statementMiddleline,
          transactionMoney, transactionTime, transactionType, transferDate, transferDateTitle,
          transferDateTitleLayout, transferInAcc, transferInAccLayout, transferInAccTitle,
          transferInBank, transferInBankLayout, transferInBankTitle, transferOriginAmount,
          transferOriginAmountLayout, transferOriginAmountTitle, transferRemark,
          transferRemarkLayout, transferRemarkTitle);
    }
    // Reached only after a break; id still holds the failed lookup's id, which getResourceName
    // turns into its resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    // The thrown message ends with that resource name, so an absent view is reported by its layout
    // id.
    throw new NullPointerException(((("" +
            "")) + "").concat(missingId));
  }
}
