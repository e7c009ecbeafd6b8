/*
 * Holds typed references to the views of the fragment_create_fixed layout, so callers can use them
 * without their own lookups. inflate turns the layout resource into a view tree, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each required child by id in a fixed
 * order, with each step nested inside the previous step's null check, and builds the binding only
 * when every lookup succeeds. If a lookup fails, the last id tried is turned into a resource name
 * and thrown in a NullPointerException whose message prefix is computed at run time from a seed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Implements ViewBinding by exposing the root through getRoot. Every other view is a public field
 * that callers read directly.
 */
public final class FragmentCreateFixedBinding implements ViewBinding {
   /**
    * Root of the inflated tree. It is private and exposed only through getRoot.
    */
   @NonNull
   private final ScrollView rootView;
   /**
    * Bound to R.id.button_fixed_confirm. Like every field here, it is final and non-null, because
    * bind builds an instance only after that view's lookup succeeded.
    */
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final ImageView fillImage;
   /**
    * The copy-prefixed fields down to copyTransferSelectLayout map to ids that start with
    * fixed_copy. For example, copyConditionLayout is R.id.fixed_copy_condition and
    * copyConditionMoreInfo is R.id.fixed_copy_condition_moreinfo.
    */
   @NonNull
   public final ConstraintLayout copyConditionLayout;
   @NonNull
   public final ImageView copyConditionMoreInfo;
   @NonNull
   public final TextView copyDepositAmount;
   @NonNull
   public final ConstraintLayout copyFixedDepositLayout;
   /**
    * Bound to R.id.fixed_copy_fixed_deposit_input. bind casts it to EditText, so the view with
    * that id must be an EditText or a subclass of it.
    */
   @NonNull
   public final EditText copyFixedDepositInput;
   @NonNull
   public final ConstraintLayout copyInterestSelectLayout;
   @NonNull
   public final TextView copyTermsInterestPaymentSelect;
   @NonNull
   public final TextView copyTermsInterestRate;
   @NonNull
   public final TextView copyTermsInterestRateSelect;
   @NonNull
   public final ConstraintLayout copyTermsInterestSelectLayout;
   @NonNull
   public final TextView copyTransferAccount;
   @NonNull
   public final TextView copyTransferAccountSelect;
   @NonNull
   public final ConstraintLayout copyTransferSelectLayout;
   /**
    * These five layouts map to ids without the copy part, such as R.id.fixed_deposit_account and
    * R.id.fixed_deposit_terms.
    */
   @NonNull
   public final ConstraintLayout fixedDepositAccountLayout;
   @NonNull
   public final ConstraintLayout fixedDepositConditionLayout;
   @NonNull
   public final ConstraintLayout fixedDepositDescriptionInputLayout;
   @NonNull
   public final ConstraintLayout fixedDepositInterestPaymentLayout;
   @NonNull
   public final ConstraintLayout fixedDepositTermsLayout;
   /**
    * Bound to R.id.image_description_input_error. fixedInputErrorImage below maps to
    * R.id.image_fixed_input_error.
    */
   @NonNull
   public final ImageView descriptionInputErrorImage;
   @NonNull
   public final ImageView fixedInputErrorImage;
   /**
    * The three icon field names do not appear in their ids: infoIcon is R.id.imageView,
    * chevronIcon is R.id.imageView3 and arrowIcon is R.id.imageView4. Searching the layout for a
    * field name finds nothing, so trace these by id.
    */
   @NonNull
   public final ImageView infoIcon;
   @NonNull
   public final ImageView chevronIcon;
   @NonNull
   public final ImageView arrowIcon;
   @NonNull
   public final ConstraintLayout payOnMaturityDateLayout;
   @NonNull
   public final ConstraintLayout maturityLayout;
   /**
    * Bound to R.id.radioGroup and looked up on its own. bind does not check how the three
    * RadioButton fields relate to it in the tree.
    */
   @NonNull
   public final RadioGroup radioGroup;
   /**
    * Bound to R.id.text from the androidx.media R class, not the app's own R. The lookup therefore
    * matches only a view whose id is that library id.
    */
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView descriptionInputErrorText;
   @NonNull
   public final TextView fixedAmountWarnText;
   /**
    * The three radio buttons map to R.id.text_fixed_autorollover_interest,
    * R.id.text_fixed_autorollover_only and R.id.text_fixed_closed_on_maturity_date. Despite the
    * text_ prefix, bind casts them to RadioButton.
    */
   @NonNull
   public final RadioButton autoRolloverInterestRadio;
   @NonNull
   public final RadioButton autoRolloverOnlyRadio;
   @NonNull
   public final RadioButton closedOnMaturityRadio;
   @NonNull
   public final TextView fixedDepositDescriptionText;
   @NonNull
   public final TextView fixedDepositInterestPaymentText;
   @NonNull
   public final TextView fixedDepositWarningText;
   /**
    * Declared as AppCompatTextView, as are interestTaxText, maturityDateText and
    * transferAvailableMoneyText. bind casts their views to that class, so a view at those ids that
    * is not an AppCompatTextView raises ClassCastException.
    */
   @NonNull
   public final AppCompatTextView interestPaymentText;
   @NonNull
   public final TextView interestPaymentAvailableText;
   @NonNull
   public final AppCompatTextView interestTaxText;
   @NonNull
   public final TextView interestTaxAvailableText;
   @NonNull
   public final AppCompatTextView maturityDateText;
   @NonNull
   public final TextView maturityDateAvailableText;
   @NonNull
   public final TextView transferAvailableText;
   @NonNull
   public final AppCompatTextView transferAvailableMoneyText;
   /**
    * Bound to the generic R.id.textView.
    */
   @NonNull
   public final TextView headerText;
   /**
    * Bound to R.id.transfer_description_input, the second EditText field.
    */
   @NonNull
   public final EditText transferDescriptionInput;
   /**
    * The five dividers are plain View fields mapped to R.id.view, view2, view3, view4 and view9.
    * fifthDivider uses view9, not a view5.
    */
   @NonNull
   public final View firstDivider;
   @NonNull
   public final View secondDivider;
   @NonNull
   public final View thirdDivider;
   @NonNull
   public final View fourthDivider;
   @NonNull
   public final View fifthDivider;

   /**
    * Private, so instances come only from bind, which passes views already found and cast. The
    * parameter order matches the field order and the argument list at the end of bind. Adding or
    * removing a view means changing the field, this signature, the assignments and that call
    * together.
    */
   private FragmentCreateFixedBinding(@NonNull ScrollView rootView, @NonNull Button confirmButton, @NonNull ImageView fillImage, @NonNull ConstraintLayout copyConditionLayout, @NonNull ImageView copyConditionMoreInfo, @NonNull TextView copyDepositAmount, @NonNull ConstraintLayout copyFixedDepositLayout, @NonNull EditText copyFixedDepositInput, @NonNull ConstraintLayout copyInterestSelectLayout, @NonNull TextView copyTermsInterestPaymentSelect, @NonNull TextView copyTermsInterestRate, @NonNull TextView copyTermsInterestRateSelect, @NonNull ConstraintLayout copyTermsInterestSelectLayout, @NonNull TextView copyTransferAccount, @NonNull TextView copyTransferAccountSelect, @NonNull ConstraintLayout copyTransferSelectLayout, @NonNull ConstraintLayout fixedDepositAccountLayout, @NonNull ConstraintLayout fixedDepositConditionLayout, @NonNull ConstraintLayout fixedDepositDescriptionInputLayout, @NonNull ConstraintLayout fixedDepositInterestPaymentLayout, @NonNull ConstraintLayout fixedDepositTermsLayout, @NonNull ImageView descriptionInputErrorImage, @NonNull ImageView fixedInputErrorImage, @NonNull ImageView infoIcon, @NonNull ImageView chevronIcon, @NonNull ImageView arrowIcon, @NonNull ConstraintLayout payOnMaturityDateLayout, @NonNull ConstraintLayout maturityLayout, @NonNull RadioGroup radioGroup, @NonNull TextView title, @NonNull TextView descriptionInputErrorText, @NonNull TextView fixedAmountWarnText, @NonNull RadioButton autoRolloverInterestRadio, @NonNull RadioButton autoRolloverOnlyRadio, @NonNull RadioButton closedOnMaturityRadio, @NonNull TextView fixedDepositDescriptionText, @NonNull TextView fixedDepositInterestPaymentText, @NonNull TextView fixedDepositWarningText, @NonNull AppCompatTextView interestPaymentText, @NonNull TextView interestPaymentAvailableText, @NonNull AppCompatTextView interestTaxText, @NonNull TextView interestTaxAvailableText, @NonNull AppCompatTextView maturityDateText, @NonNull TextView maturityDateAvailableText, @NonNull TextView transferAvailableText, @NonNull AppCompatTextView transferAvailableMoneyText, @NonNull TextView headerText, @NonNull EditText transferDescriptionInput, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider, @NonNull View fifthDivider) {
      // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
      this.rootView = rootView;
      this.confirmButton = confirmButton;
      this.fillImage = fillImage;
      this.copyConditionLayout = copyConditionLayout;
      this.copyConditionMoreInfo = copyConditionMoreInfo;
      this.copyDepositAmount = copyDepositAmount;
      this.copyFixedDepositLayout = copyFixedDepositLayout;
      this.copyFixedDepositInput = copyFixedDepositInput;
      this.copyInterestSelectLayout = copyInterestSelectLayout;
      this.copyTermsInterestPaymentSelect = copyTermsInterestPaymentSelect;
      this.copyTermsInterestRate = copyTermsInterestRate;
      this.copyTermsInterestRateSelect = copyTermsInterestRateSelect;
      this.copyTermsInterestSelectLayout = copyTermsInterestSelectLayout;
      this.copyTransferAccount = copyTransferAccount;
      this.copyTransferAccountSelect = copyTransferAccountSelect;
      this.copyTransferSelectLayout = copyTransferSelectLayout;
      this.fixedDepositAccountLayout = fixedDepositAccountLayout;
      this.fixedDepositConditionLayout = fixedDepositConditionLayout;
      this.fixedDepositDescriptionInputLayout = fixedDepositDescriptionInputLayout;
      this.fixedDepositInterestPaymentLayout = fixedDepositInterestPaymentLayout;
      this.fixedDepositTermsLayout = fixedDepositTermsLayout;
      this.descriptionInputErrorImage = descriptionInputErrorImage;
      this.fixedInputErrorImage = fixedInputErrorImage;
      this.infoIcon = infoIcon;
      this.chevronIcon = chevronIcon;
      this.arrowIcon = arrowIcon;
      this.payOnMaturityDateLayout = payOnMaturityDateLayout;
      this.maturityLayout = maturityLayout;
      this.radioGroup = radioGroup;
      this.title = title;
      this.descriptionInputErrorText = descriptionInputErrorText;
      this.fixedAmountWarnText = fixedAmountWarnText;
      this.autoRolloverInterestRadio = autoRolloverInterestRadio;
      this.autoRolloverOnlyRadio = autoRolloverOnlyRadio;
      this.closedOnMaturityRadio = closedOnMaturityRadio;
      this.fixedDepositDescriptionText = fixedDepositDescriptionText;
      this.fixedDepositInterestPaymentText = fixedDepositInterestPaymentText;
      this.fixedDepositWarningText = fixedDepositWarningText;
      this.interestPaymentText = interestPaymentText;
      this.interestPaymentAvailableText = interestPaymentAvailableText;
      this.interestTaxText = interestTaxText;
      this.interestTaxAvailableText = interestTaxAvailableText;
      this.maturityDateText = maturityDateText;
      this.maturityDateAvailableText = maturityDateAvailableText;
      this.transferAvailableText = transferAvailableText;
      this.transferAvailableMoneyText = transferAvailableMoneyText;
      this.headerText = headerText;
      this.transferDescriptionInput = transferDescriptionInput;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.thirdDivider = thirdDivider;
      this.fourthDivider = fourthDivider;
      this.fifthDivider = fifthDivider;
   }

   /**
    * Returns the ScrollView passed to the constructor. The narrowed return type lets callers use
    * it as a ScrollView without a cast.
    */
   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Passes a null parent and attachToParent false, so the result is a tree not attached to any
    * parent.
    */
   @NonNull
   public static FragmentCreateFixedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates the layout and then binds it. parent may be null, but it must be non-null when
    * attachToParent is true, because it is then used for addView.
    */
   @NonNull
   public static FragmentCreateFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false to the inflater, even when attaching. The inflater then returns the
      // layout's own root rather than the parent, which is the view bind expects. parent is still
      // passed so the inflater can build the root's layout parameters from it.
      View root = inflater.inflate(R.layout.fragment_create_fixed, parent, false);
      // Attaching happens by hand after inflation; addView with one argument places the root as
      // the parent's last child.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attachment, so if a view is missing the exception is thrown with the
      // root already added to the parent.
      return bind(root);
   }

   /**
    * Looks up each of the 52 required children below rootView and casts each one to its field's
    * type. Each lookup is nested in the previous lookup's null check, so the first missing view
    * stops the search and control drops to the failure code after the nesting. The constructor
    * runs only at the innermost level, once every child has been found.
    */
   @NonNull
   public static FragmentCreateFixedBinding bind(@NonNull View rootView) {
      // id is reassigned to each view's id just before that view is looked up, so when a lookup
      // returns null, id still holds the id that failed. For example, if R.id.fill_image is
      // missing, id equals R.id.fill_image when control leaves the nesting, and the message names
      // that resource.
      int id = R.id.button_fixed_confirm;
      // ViewBindings.findChildViewById searches the views below rootView for the id. The cast that
      // follows is unchecked, so a view of the wrong class at that id throws ClassCastException
      // instead of taking the null path.
      Button confirmButton = (Button)ViewBindings.findChildViewById(rootView, R.id.button_fixed_confirm);
      // A null here skips every deeper lookup. The matching closing brace is near the end of the
      // nesting, and the failure path runs after it.
      if (confirmButton != null) {
         // The lookup order decides which view is reported when several are absent: only the first
         // missing view in this sequence is named.
         id = R.id.fill_image;
         ImageView fillImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.fill_image);
         if (fillImage != null) {
            id = R.id.fixed_copy_condition;
            // ConstraintLayout here is the androidx class imported above, so the view at this id
            // must be that class or a subclass of it to pass the cast.
            ConstraintLayout copyConditionLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_condition);
            if (copyConditionLayout != null) {
               id = R.id.fixed_copy_condition_moreinfo;
               ImageView copyConditionMoreInfo = (ImageView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_condition_moreinfo);
               if (copyConditionMoreInfo != null) {
                  id = R.id.fixed_copy_deposit_amount;
                  TextView copyDepositAmount = (TextView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_deposit_amount);
                  if (copyDepositAmount != null) {
                     id = R.id.fixed_copy_fixed_deposit;
                     ConstraintLayout copyFixedDepositLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_fixed_deposit);
                     if (copyFixedDepositLayout != null) {
                        id = R.id.fixed_copy_fixed_deposit_input;
                        EditText copyFixedDepositInput = (EditText)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_fixed_deposit_input);
                        if (copyFixedDepositInput != null) {
                           id = R.id.fixed_copy_interest_select;
                           ConstraintLayout copyInterestSelectLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_interest_select);
                           if (copyInterestSelectLayout != null) {
                              id = R.id.fixed_copy_terms_interest_payment_select;
                              TextView copyTermsInterestPaymentSelect = (TextView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_terms_interest_payment_select);
                              if (copyTermsInterestPaymentSelect != null) {
                                 id = R.id.fixed_copy_terms_interest_rate;
                                 TextView copyTermsInterestRate = (TextView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_terms_interest_rate);
                                 if (copyTermsInterestRate != null) {
                                    id = R.id.fixed_copy_terms_interest_rate_select;
                                    TextView copyTermsInterestRateSelect = (TextView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_terms_interest_rate_select);
                                    if (copyTermsInterestRateSelect != null) {
                                       id = R.id.fixed_copy_terms_interest_select;
                                       ConstraintLayout copyTermsInterestSelectLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_terms_interest_select);
                                       if (copyTermsInterestSelectLayout != null) {
                                          id = R.id.fixed_copy_transfer_account;
                                          TextView copyTransferAccount = (TextView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_transfer_account);
                                          if (copyTransferAccount != null) {
                                             id = R.id.fixed_copy_transfer_account_select;
                                             TextView copyTransferAccountSelect = (TextView)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_transfer_account_select);
                                             if (copyTransferAccountSelect != null) {
                                                id = R.id.fixed_copy_transfer_select;
                                                ConstraintLayout copyTransferSelectLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_copy_transfer_select);
                                                if (copyTransferSelectLayout != null) {
                                                   id = R.id.fixed_deposit_account;
                                                   ConstraintLayout fixedDepositAccountLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_deposit_account);
                                                   if (fixedDepositAccountLayout != null) {
                                                      id = R.id.fixed_deposit_condition;
                                                      ConstraintLayout fixedDepositConditionLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_deposit_condition);
                                                      if (fixedDepositConditionLayout != null) {
                                                         id = R.id.fixed_deposit_description_input;
                                                         ConstraintLayout fixedDepositDescriptionInputLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_deposit_description_input);
                                                         if (fixedDepositDescriptionInputLayout != null) {
                                                            id = R.id.fixed_deposit_interest_payment;
                                                            ConstraintLayout fixedDepositInterestPaymentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_deposit_interest_payment);
                                                            if (fixedDepositInterestPaymentLayout != null) {
                                                               id = R.id.fixed_deposit_terms;
                                                               ConstraintLayout fixedDepositTermsLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.fixed_deposit_terms);
                                                               if (fixedDepositTermsLayout != null) {
                                                                  id = R.id.image_description_input_error;
                                                                  ImageView descriptionInputErrorImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image_description_input_error);
                                                                  if (descriptionInputErrorImage != null) {
                                                                     id = R.id.image_fixed_input_error;
                                                                     ImageView fixedInputErrorImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image_fixed_input_error);
                                                                     if (fixedInputErrorImage != null) {
                                                                        // From this point the nesting stays at a fixed
                                                                        // indent, but each if still encloses all later
                                                                        // lookups and the final return.
                                                                        id = R.id.imageView;
                                                                        ImageView infoIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imageView);
                                                                        if (infoIcon != null) {
                                                                        id = R.id.imageView3;
                                                                        ImageView chevronIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imageView3);
                                                                        if (chevronIcon != null) {
                                                                        id = R.id.imageView4;
                                                                        ImageView arrowIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imageView4);
                                                                        if (arrowIcon != null) {
                                                                        id = R.id.layout_pay_on_maturity_date;
                                                                        ConstraintLayout payOnMaturityDateLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.layout_pay_on_maturity_date);
                                                                        if (payOnMaturityDateLayout != null) {
                                                                        id = R.id.maturity_layout;
                                                                        ConstraintLayout maturityLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.maturity_layout);
                                                                        if (maturityLayout != null) {
                                                                        id = R.id.radioGroup;
                                                                        RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                                                                        if (radioGroup != null) {
                                                                        // id takes the library's value too, so a failure
                                                                        // here is reported under that id's resource name.
                                                                        id = androidx.media.R.id.text;
                                                                        TextView title = (TextView)ViewBindings.findChildViewById(rootView, androidx.media.R.id.text);
                                                                        if (title != null) {
                                                                        id = R.id.text_description_input_error;
                                                                        TextView descriptionInputErrorText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_description_input_error);
                                                                        if (descriptionInputErrorText != null) {
                                                                        id = R.id.text_fixed_amount_warn;
                                                                        TextView fixedAmountWarnText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_amount_warn);
                                                                        if (fixedAmountWarnText != null) {
                                                                        id = R.id.text_fixed_autorollover_interest;
                                                                        RadioButton autoRolloverInterestRadio = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.text_fixed_autorollover_interest);
                                                                        if (autoRolloverInterestRadio != null) {
                                                                        id = R.id.text_fixed_autorollover_only;
                                                                        RadioButton autoRolloverOnlyRadio = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.text_fixed_autorollover_only);
                                                                        if (autoRolloverOnlyRadio != null) {
                                                                        id = R.id.text_fixed_closed_on_maturity_date;
                                                                        RadioButton closedOnMaturityRadio = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.text_fixed_closed_on_maturity_date);
                                                                        if (closedOnMaturityRadio != null) {
                                                                        id = R.id.text_fixed_deposit_description;
                                                                        TextView fixedDepositDescriptionText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_description);
                                                                        if (fixedDepositDescriptionText != null) {
                                                                        id = R.id.text_fixed_deposit_interest_payment;
                                                                        TextView fixedDepositInterestPaymentText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_interest_payment);
                                                                        if (fixedDepositInterestPaymentText != null) {
                                                                        id = R.id.text_fixed_deposit_warning;
                                                                        TextView fixedDepositWarningText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_warning);
                                                                        if (fixedDepositWarningText != null) {
                                                                        id = R.id.text_interest_payment;
                                                                        AppCompatTextView interestPaymentText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text_interest_payment);
                                                                        if (interestPaymentText != null) {
                                                                        id = R.id.text_interest_payment_available;
                                                                        TextView interestPaymentAvailableText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_interest_payment_available);
                                                                        if (interestPaymentAvailableText != null) {
                                                                        id = R.id.text_interest_tax;
                                                                        AppCompatTextView interestTaxText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text_interest_tax);
                                                                        if (interestTaxText != null) {
                                                                        id = R.id.text_interest_tax_available;
                                                                        TextView interestTaxAvailableText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_interest_tax_available);
                                                                        if (interestTaxAvailableText != null) {
                                                                        id = R.id.text_maturity_date;
                                                                        AppCompatTextView maturityDateText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text_maturity_date);
                                                                        if (maturityDateText != null) {
                                                                        id = R.id.text_maturity_date_available;
                                                                        TextView maturityDateAvailableText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_maturity_date_available);
                                                                        if (maturityDateAvailableText != null) {
                                                                        id = R.id.text_transfer_available;
                                                                        TextView transferAvailableText = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_transfer_available);
                                                                        if (transferAvailableText != null) {
                                                                        id = R.id.text_transfer_available_money;
                                                                        AppCompatTextView transferAvailableMoneyText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text_transfer_available_money);
                                                                        if (transferAvailableMoneyText != null) {
                                                                        id = R.id.textView;
                                                                        // headerText is tied to R.id.textView only by this
                                                                        // lookup. Renaming that id in the layout requires
                                                                        // changing these two lines.
                                                                        TextView headerText = (TextView)ViewBindings.findChildViewById(rootView, R.id.textView);
                                                                        if (headerText != null) {
                                                                        id = R.id.transfer_description_input;
                                                                        EditText transferDescriptionInput = (EditText)ViewBindings.findChildViewById(rootView, R.id.transfer_description_input);
                                                                        if (transferDescriptionInput != null) {
                                                                        id = R.id.view;
                                                                        // Plain View lookups have no cast, so any view class
                                                                        // at these ids passes.
                                                                        View firstDivider = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                        if (firstDivider != null) {
                                                                        id = R.id.view2;
                                                                        View secondDivider = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                        if (secondDivider != null) {
                                                                        id = R.id.view3;
                                                                        View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                        if (thirdDivider != null) {
                                                                        id = R.id.view4;
                                                                        View fourthDivider = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                        if (fourthDivider != null) {
                                                                        id = R.id.view9;
                                                                        View fifthDivider = ViewBindings.findChildViewById(rootView, R.id.view9);
                                                                        // Reaching this body means every child lookup
                                                                        // succeeded.
                                                                        if (fifthDivider != null) {
                                                                           // rootView is cast to ScrollView only after all the
                                                                           // child lookups. A root of another type raises
                                                                           // ClassCastException here, after the searches have
                                                                           // finished.
                                                                           ScrollView scrollView = (ScrollView)rootView;
                                                                           // Arguments follow the constructor's parameter order
                                                                           // exactly. Many share a type, so a swap here would
                                                                           // still compile and would bind views to the wrong
                                                                           // fields.
                                                                           return new FragmentCreateFixedBinding(scrollView, confirmButton, fillImage, copyConditionLayout, copyConditionMoreInfo, copyDepositAmount, copyFixedDepositLayout, copyFixedDepositInput, copyInterestSelectLayout, copyTermsInterestPaymentSelect, copyTermsInterestRate, copyTermsInterestRateSelect, copyTermsInterestSelectLayout, copyTransferAccount, copyTransferAccountSelect, copyTransferSelectLayout, fixedDepositAccountLayout, fixedDepositConditionLayout, fixedDepositDescriptionInputLayout, fixedDepositInterestPaymentLayout, fixedDepositTermsLayout, descriptionInputErrorImage, fixedInputErrorImage, infoIcon, chevronIcon, arrowIcon, payOnMaturityDateLayout, maturityLayout, radioGroup, title, descriptionInputErrorText, fixedAmountWarnText, autoRolloverInterestRadio, autoRolloverOnlyRadio, closedOnMaturityRadio, fixedDepositDescriptionText, fixedDepositInterestPaymentText, fixedDepositWarningText, interestPaymentText, interestPaymentAvailableText, interestTaxText, interestTaxAvailableText, maturityDateText, maturityDateAvailableText, transferAvailableText, transferAvailableMoneyText, headerText, transferDescriptionInput, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider);
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, with id holding that view's id. getResourceName
      // turns it into a readable name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      // decodes the message prefix, then appends the name of the missing view
      short offset = (short)(KeyProvider.seed() ^ 0x48c2);
      int seed = KeyProvider.seed();
      // Equals seed XOR 0x4187, because 16775 is 0x4187 and (~a & s) | (~s & a) is s ^ a. Narrowed
      // to a short, it is added to every decoded value.
      short shift = (short)(~16775 & seed | ~seed & 0x4187);
      // Has one slot per char of the source string. index counts the values actually written and
      // sets the length passed to the String constructor.
      int[] decoded = new int["".length()];
      CodePointIterator reader = new CodePointIterator("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         // GlyphCodec.of picks a codec from the code point itself. That one codec maps the input
         // to an index and maps the result back, so both directions use the same codec for a given
         // position.
         GlyphCodec codec = GlyphCodec.of(codePoint);
         int value = codec.toIndex(codePoint);
         // key starts from offset at every position and has index added to it, so each position
         // gets a different key.
         int key = offset;
         int carry = index;
         // adds index to key bit by bit
         while (carry != 0) {
            // XOR gives the sum without carries and the shifted AND gives the carries; the loop
            // repeats until no carry is left. For example, key 5 and carry 3 become 6 and 2, then
            // 4 and 4, then 0 and 8, then 8 and 0, giving 8, which is 5 + 3.
            int sum = key ^ carry;
            carry = (key & carry) << 1;
            key = sum;
         }
         // (key & value) + (key | value) equals key + value, so the codec receives key + value +
         // shift. With example values key 8, value 2 and shift 1, this is 0 + 10 + 1 = 11.
         decoded[index] = codec.fromIndex((key & value) + (key | value) + shift);
         // (index & 1) + (index | 1) equals index + 1. For index 2 it is 0 + 3 = 3, and for index
         // 3 it is 1 + 3 = 4.
         index = (index & 1) + (index | 1);
      }
      // Only the first index entries form the prefix, and the resource name is appended after it.
      String message = new String(decoded, 0, index).concat(resourceName);
      // A layout lacking any required id therefore fails here with the missing view's name rather
      // than leaving a null field. Callers receive an unchecked NullPointerException, so nothing
      // in bind's signature warns of it.
      throw new NullPointerException(message);
   }
}
