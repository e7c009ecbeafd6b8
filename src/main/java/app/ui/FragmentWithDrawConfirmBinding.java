/*
 * Typed handle on the views of the fragment_with_draw_confirm layout, whose root is a ScrollView.
 * inflate builds the layout and hands its root to bind. bind looks up each of twenty-three child
 * views by id in a fixed order and passes them all to the private constructor. The first missing
 * view stops the search and raises a NullPointerException whose message ends with that view's
 * resource name. Every public field is final and is set only after all lookups succeed, so callers
 * read the views directly without null checks.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Implementing ViewBinding lets generic code get the root view through getRoot.
 */
public final class FragmentWithDrawConfirmBinding implements ViewBinding {
    /**
     * Each field holds the child bind found under the matching id. The exceptions are noted at the
     * lookups for layoyt_withdraw_fixed_warning and the view ids.
     */
    public final ConstraintLayout afterTaxLayout;
    public final Button buttonTransferConfirm;
    public final CheckBox checkBoxAgreeCondition;
    public final Guideline guideline;
    public final ConstraintLayout layoutWithdrawFixedWarning;
    /**
     * Private and exposed only through getRoot, which returns it typed as a ScrollView.
     */
    private final ScrollView rootView;
    public final TextView textFixedDepositAftertax;
    /**
     * bind requires both a field and its Viewonly counterpart to be present; neither is optional.
     */
    public final TextView textFixedDepositAftertaxViewonly;
    public final TextView textFixedDepositAmount;
    public final TextView textFixedDepositAmountViewonly;
    public final TextView textFixedDepositDate;
    public final TextView textFixedDepositDateViewonly;
    public final TextView textFixedDepositNoAccount;
    public final TextView textFixedDepositNoViewonly;
    public final TextView textFixedDepositRate;
    public final TextView textFixedDepositRateViewonly;
    public final TextView textFixedDepositWarning;
    public final TextView textFixedNote;
    public final TextView textWithdrawRemains;
    /**
     * The five divider fields come from the ids view through view5, not from ids named after the
     * fields.
     */
    public final View viewDivider;
    public final View viewDivider2;
    public final View viewDivider3;
    public final View viewDivider4;
    public final View viewDivider5;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. It stores the
     * references and makes no checks of its own.
     */
    private FragmentWithDrawConfirmBinding(ScrollView rootView, ConstraintLayout afterTaxLayout, Button buttonTransferConfirm, CheckBox checkBoxAgreeCondition, Guideline guideline, ConstraintLayout layoutWithdrawFixedWarning, TextView textFixedDepositAftertax, TextView textFixedDepositAftertaxViewonly, TextView textFixedDepositAmount, TextView textFixedDepositAmountViewonly, TextView textFixedDepositDate, TextView textFixedDepositDateViewonly, TextView textFixedDepositNoAccount, TextView textFixedDepositNoViewonly, TextView textFixedDepositRate, TextView textFixedDepositRateViewonly, TextView textFixedDepositWarning, TextView textFixedNote, TextView textWithdrawRemains, View viewDivider, View viewDivider2, View viewDivider3, View viewDivider4, View viewDivider5) {
        this.rootView = rootView;
        this.afterTaxLayout = afterTaxLayout;
        this.buttonTransferConfirm = buttonTransferConfirm;
        this.checkBoxAgreeCondition = checkBoxAgreeCondition;
        this.guideline = guideline;
        this.layoutWithdrawFixedWarning = layoutWithdrawFixedWarning;
        this.textFixedDepositAftertax = textFixedDepositAftertax;
        this.textFixedDepositAftertaxViewonly = textFixedDepositAftertaxViewonly;
        this.textFixedDepositAmount = textFixedDepositAmount;
        this.textFixedDepositAmountViewonly = textFixedDepositAmountViewonly;
        this.textFixedDepositDate = textFixedDepositDate;
        this.textFixedDepositDateViewonly = textFixedDepositDateViewonly;
        this.textFixedDepositNoAccount = textFixedDepositNoAccount;
        this.textFixedDepositNoViewonly = textFixedDepositNoViewonly;
        this.textFixedDepositRate = textFixedDepositRate;
        this.textFixedDepositRateViewonly = textFixedDepositRateViewonly;
        this.textFixedDepositWarning = textFixedDepositWarning;
        this.textFixedNote = textFixedNote;
        this.textWithdrawRemains = textWithdrawRemains;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
        this.viewDivider5 = viewDivider5;
    }

    /**
     * There is no partial binding and no null return: either all views are found or an exception
     * is thrown. A view that exists under an id but has another type makes its cast throw
     * ClassCastException instead.
     */
    public static FragmentWithDrawConfirmBinding bind(View rootView) {
        // id always holds the id of the lookup in progress and is set just before that lookup.
        // When a lookup returns null, the code after the nested blocks therefore knows which view
        // was missing.
        int id = R.id.after_tax_layout;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself.
        ConstraintLayout afterTaxLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.after_tax_layout);
        if (afterTaxLayout != null) {
            id = R.id.button_transfer_confirm;
            Button buttonTransferConfirm = (Button)ViewBindings.findChildViewById(rootView, R.id.button_transfer_confirm);
            if (buttonTransferConfirm != null) {
                id = R.id.checkBox_agree_condition;
                CheckBox checkBoxAgreeCondition = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.checkBox_agree_condition);
                if (checkBoxAgreeCondition != null) {
                    id = R.id.guideline;
                    Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline);
                    if (guideline != null) {
                        // The resource id is spelled layoyt_withdraw_fixed_warning while the field
                        // is layoutWithdrawFixedWarning. Renaming either side means updating this
                        // lookup to match.
                        id = R.id.layoyt_withdraw_fixed_warning;
                        ConstraintLayout layoutWithdrawFixedWarning = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.layoyt_withdraw_fixed_warning);
                        if (layoutWithdrawFixedWarning != null) {
                            id = R.id.text_fixed_deposit_aftertax;
                            TextView textFixedDepositAftertax = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_aftertax);
                            if (textFixedDepositAftertax != null) {
                                id = R.id.text_fixed_deposit_aftertax_viewonly;
                                TextView textFixedDepositAftertaxViewonly = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_aftertax_viewonly);
                                if (textFixedDepositAftertaxViewonly != null) {
                                    id = R.id.text_fixed_deposit_amount;
                                    TextView textFixedDepositAmount = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_amount);
                                    if (textFixedDepositAmount != null) {
                                        id = R.id.text_fixed_deposit_amount_viewonly;
                                        TextView textFixedDepositAmountViewonly = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_amount_viewonly);
                                        if (textFixedDepositAmountViewonly != null) {
                                            id = R.id.text_fixed_deposit_date;
                                            TextView textFixedDepositDate = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_date);
                                            if (textFixedDepositDate != null) {
                                                id = R.id.text_fixed_deposit_date_viewonly;
                                                TextView textFixedDepositDateViewonly = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_date_viewonly);
                                                if (textFixedDepositDateViewonly != null) {
                                                    id = R.id.text_fixed_deposit_no_account;
                                                    TextView textFixedDepositNoAccount = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_no_account);
                                                    if (textFixedDepositNoAccount != null) {
                                                        id = R.id.text_fixed_deposit_no_viewonly;
                                                        TextView textFixedDepositNoViewonly = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_no_viewonly);
                                                        if (textFixedDepositNoViewonly != null) {
                                                            id = R.id.text_fixed_deposit_rate;
                                                            TextView textFixedDepositRate = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_rate);
                                                            if (textFixedDepositRate != null) {
                                                                id = R.id.text_fixed_deposit_rate_viewonly;
                                                                TextView textFixedDepositRateViewonly = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_rate_viewonly);
                                                                if (textFixedDepositRateViewonly != null) {
                                                                    id = R.id.text_fixed_deposit_warning;
                                                                    TextView textFixedDepositWarning = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_deposit_warning);
                                                                    if (textFixedDepositWarning != null) {
                                                                        id = R.id.text_fixed_note;
                                                                        // Example: if the layout lacked text_fixed_note,
                                                                        // this lookup returns null with id already set to
                                                                        // R.id.text_fixed_note. Every enclosing block then
                                                                        // falls through, and the exception message ends with
                                                                        // that id's resource name.
                                                                        TextView textFixedNote = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_fixed_note);
                                                                        if (textFixedNote != null) {
                                                                            id = R.id.text_withdraw_remains;
                                                                            TextView textWithdrawRemains = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_withdraw_remains);
                                                                            if (textWithdrawRemains != null) {
                                                                                // The first divider is found under R.id.view, and
                                                                                // view2 to view5 follow the same pattern.
                                                                                id = R.id.view;
                                                                                View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                                if (viewDivider != null) {
                                                                                    id = R.id.view2;
                                                                                    View viewDivider2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                                    if (viewDivider2 != null) {
                                                                                        id = R.id.view3;
                                                                                        View viewDivider3 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                                        if (viewDivider3 != null) {
                                                                                            id = R.id.view4;
                                                                                            View viewDivider4 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                                            if (viewDivider4 != null) {
                                                                                                id = R.id.view5;
                                                                                                View viewDivider5 = ViewBindings.findChildViewById(rootView, R.id.view5);
                                                                                                if (viewDivider5 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeed. The cast requires the inflated root to be
                                                                                                    // a ScrollView, which getRoot relies on.
                                                                                                    return new FragmentWithDrawConfirmBinding((ScrollView)rootView, afterTaxLayout, buttonTransferConfirm, checkBoxAgreeCondition, guideline, layoutWithdrawFixedWarning, textFixedDepositAftertax, textFixedDepositAftertaxViewonly, textFixedDepositAmount, textFixedDepositAmountViewonly, textFixedDepositDate, textFixedDepositDateViewonly, textFixedDepositNoAccount, textFixedDepositNoViewonly, textFixedDepositRate, textFixedDepositRateViewonly, textFixedDepositWarning, textFixedNote, textWithdrawRemains, viewDivider, viewDivider2, viewDivider3, viewDivider4, viewDivider5);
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
        // id is always one of the R.id values set above, so there is a real resource here to name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message prefix is built from a seed drawn on each call; only the resource name
        // appended at the end identifies the missing view.
        short seedShort = (short) (RandomSource.nextInt() ^ 0x16CD);
        int length = "".length();
        // The output buffer has one slot per char of the source string. index counts the filled
        // slots, and only that many become part of the message.
        int[] chars = new int[length];

        int index = 0;
        StringCursor cursor = new StringCursor("");

        // Each code the cursor yields goes to the CodeStrategy chosen for it: computeShift turns
        // it into a number, seedShort plus the position is subtracted, and transform maps the
        // result back to a code.
        while (cursor.hasNext()) {
            int curChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(curChar);
            int shift = strategy.computeShift(curChar);
            int offset = seedShort;

            // Adds index to offset without using +. sum is the sum without carries, and carry
            // shifts the carried bits left until none remain. Example: offset 5 and carry 3 give 6
            // and 2, then 4 and 4, then 0 and 8, then 8 and 0, so offset ends at 8.
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }

            chars[index] = strategy.transform(shift - offset);
            ++index;
        }

        // Only the filled part of chars is used before the resource name is appended.
        String message = new String(chars, 0, index).concat(resourceName);
        // Thrown rather than returned, so bind never hands back a partial binding; nothing here
        // catches it.
        throw new NullPointerException(message);
    }

   /**
    * With no parent, the layout root gets no layout parameters from a container.
    */
   public static FragmentWithDrawConfirmBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FragmentWithDrawConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach false and attaches by hand, so the returned view is the layout
      // root rather than the parent. parent is still used to build the root's layout parameters.
      View view = inflater.inflate(R.layout.fragment_with_draw_confirm, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(view);
      }

      // bind runs after attaching, so a missing view throws even though the root may already sit
      // inside parent.
      return bind(view);
   }

   @Override
   public ScrollView getRoot() {
      return this.rootView;
   }
}
