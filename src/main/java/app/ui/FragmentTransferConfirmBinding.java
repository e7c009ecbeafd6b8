/*
 * View binding for the transfer-confirm fragment, whose root is a ScrollView holding a confirm
 * button, several text views and four plain View elements. Callers inflate it or bind an existing
 * view. Both paths go through bindView, which checks each child id in turn. It either returns a
 * binding with all seventeen references set or throws a NullPointerException naming the first id
 * it could not find. The references are final and never change after construction.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and called after every lookup has succeeded.
 */
public final class FragmentTransferConfirmBinding implements ViewBinding {
   @NonNull
   public final Button buttonTransferConfirm;
   @NonNull
   public final TextView textBeneficiaryPartyAccount;
   @NonNull
   public final TextView textBeneficiaryPartyAccountName;
   @NonNull
   public final TextView textChargeAmount;
   /**
    * The fields ending in Viewonly are separate TextViews bound from their own ids, distinct from
    * the similarly named fields without that suffix.
    */
   @NonNull
   public final TextView textChargeAmountViewonly;
   @NonNull
   public final TextView textExchangeRateViewonly;
   @NonNull
   public final TextView textTransferAlertClickable;
   @NonNull
   public final TextView textTransferBeneficiaryPartyTitle;
   @NonNull
   public final TextView textTransferOutAccount;
   @NonNull
   public final TextView textTransferOutAccountViewonly;
   @NonNull
   public final TextView textTransferOutAmount;
   @NonNull
   public final TextView textTransferOutAmountViewonly;
   /**
    * view10, view12, view16 and view17 are bound as plain Views. Nothing here relies on a narrower
    * type.
    */
   @NonNull
   public final View view10;
   @NonNull
   public final View view12;
   @NonNull
   public final View view16;
   @NonNull
   public final View view17;
   /**
    * Private root, returned only through getRoot.
    */
   @NonNull
   private final ScrollView rootView;

   /**
    * Argument order matches the order in which bindView looks the views up.
    */
   private FragmentTransferConfirmBinding(@NonNull ScrollView rootView, @NonNull Button buttonTransferConfirm, @NonNull TextView textBeneficiaryPartyAccount, @NonNull TextView textBeneficiaryPartyAccountName, @NonNull TextView textChargeAmount, @NonNull TextView textChargeAmountViewonly, @NonNull TextView textExchangeRateViewonly, @NonNull TextView textTransferAlertClickable, @NonNull TextView textTransferBeneficiaryPartyTitle, @NonNull TextView textTransferOutAccount, @NonNull TextView textTransferOutAccountViewonly, @NonNull TextView textTransferOutAmount, @NonNull TextView textTransferOutAmountViewonly, @NonNull View view10, @NonNull View view12, @NonNull View view16, @NonNull View view17) {
      this.rootView = rootView;
      this.buttonTransferConfirm = buttonTransferConfirm;
      this.textBeneficiaryPartyAccount = textBeneficiaryPartyAccount;
      this.textBeneficiaryPartyAccountName = textBeneficiaryPartyAccountName;
      this.textChargeAmount = textChargeAmount;
      this.textChargeAmountViewonly = textChargeAmountViewonly;
      this.textExchangeRateViewonly = textExchangeRateViewonly;
      this.textTransferAlertClickable = textTransferAlertClickable;
      this.textTransferBeneficiaryPartyTitle = textTransferBeneficiaryPartyTitle;
      this.textTransferOutAccount = textTransferOutAccount;
      this.textTransferOutAccountViewonly = textTransferOutAccountViewonly;
      this.textTransferOutAmount = textTransferOutAmount;
      this.textTransferOutAmountViewonly = textTransferOutAmountViewonly;
      this.view10 = view10;
      this.view12 = view12;
      this.view16 = view16;
      this.view17 = view17;
   }

   @NonNull
   @Override
   public ScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Delegates with a null parent and false, so no parent layout params are used.
    */
   @NonNull
   public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must not be null, since it receives the view through
    * addView.
    */
   @NonNull
   public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached and attaches by hand, so the returned view is the layout root whether or
      // not it is attached.
      View view = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bindView(view);
   }

   /**
    * Performs fifteen lookups, then the four plain views, in a fixed order. The first null ends
    * the search, so later ids are never looked up.
    */
   @NonNull
   public static FragmentTransferConfirmBinding bindView(@NonNull View rootView) {
      // Each step overwrites id before its lookup. After a failed lookup, id identifies the
      // missing view for the error message.
      int id = R.id.button_transfer_confirm;
      Button buttonTransferConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransferConfirm != null) {
         id = R.id.text_beneficiary_party_account;
         TextView textBeneficiaryPartyAccount = ViewBindings.findChildViewById(rootView, id);
         if (textBeneficiaryPartyAccount != null) {
            id = R.id.text_beneficiary_party_account_name;
            TextView textBeneficiaryPartyAccountName = ViewBindings.findChildViewById(rootView, id);
            if (textBeneficiaryPartyAccountName != null) {
               id = R.id.text_charge_amount;
               TextView textChargeAmount = ViewBindings.findChildViewById(rootView, id);
               if (textChargeAmount != null) {
                  id = R.id.text_charge_amount_viewonly;
                  TextView textChargeAmountViewonly = ViewBindings.findChildViewById(rootView, id);
                  if (textChargeAmountViewonly != null) {
                     id = R.id.text_exchange_rate_viewonly;
                     TextView textExchangeRateViewonly = ViewBindings.findChildViewById(rootView, id);
                     if (textExchangeRateViewonly != null) {
                        id = R.id.text_transfer_alert_clickable;
                        TextView textTransferAlertClickable = ViewBindings.findChildViewById(rootView, id);
                        if (textTransferAlertClickable != null) {
                           id = R.id.text_transfer_beneficiary_party_title;
                           TextView textTransferBeneficiaryPartyTitle = ViewBindings.findChildViewById(rootView, id);
                           if (textTransferBeneficiaryPartyTitle != null) {
                              id = R.id.text_transfer_out_account;
                              TextView textTransferOutAccount = ViewBindings.findChildViewById(rootView, id);
                              if (textTransferOutAccount != null) {
                                 id = R.id.text_transfer_out_account_viewonly;
                                 TextView textTransferOutAccountViewonly = ViewBindings.findChildViewById(rootView, id);
                                 if (textTransferOutAccountViewonly != null) {
                                    id = R.id.text_transfer_out_amount;
                                    TextView textTransferOutAmount = ViewBindings.findChildViewById(rootView, id);
                                    if (textTransferOutAmount != null) {
                                       id = R.id.text_transfer_out_amount_viewonly;
                                       TextView textTransferOutAmountViewonly = ViewBindings.findChildViewById(rootView, id);
                                       if (textTransferOutAmountViewonly != null) {
                                          id = R.id.view10;
                                          View view10 = ViewBindings.findChildViewById(rootView, id);
                                          if (view10 != null) {
                                             id = R.id.view12;
                                             View view12 = ViewBindings.findChildViewById(rootView, id);
                                             if (view12 != null) {
                                                id = R.id.view16;
                                                View view16 = ViewBindings.findChildViewById(rootView, id);
                                                if (view16 != null) {
                                                   id = R.id.view17;
                                                   View view17 = ViewBindings.findChildViewById(rootView, id);
                                                   if (view17 != null) {
                                                      // The layout root must be a ScrollView. Otherwise
                                                      // this cast throws a ClassCastException before a
                                                      // binding exists.
                                                      return new FragmentTransferConfirmBinding((ScrollView)rootView, buttonTransferConfirm, textBeneficiaryPartyAccount, textBeneficiaryPartyAccountName, textChargeAmount, textChargeAmountViewonly, textExchangeRateViewonly, textTransferAlertClickable, textTransferBeneficiaryPartyTitle, textTransferOutAccount, textTransferOutAccountViewonly, textTransferOutAmount, textTransferOutAmountViewonly, view10, view12, view16, view17);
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

      // Reached only after a failed lookup. getResourceName gives the full name of the id that was
      // not found.
      String missingId = rootView.getResources().getResourceName(id);
      int seed;
      // Two values from RandomSource2 become the two short arguments of TextDecoder.decode. The OR
      // and AND-NOT form of the second value reduces to an XOR with one constant. The decoded
      // prefix is followed by the missing resource name.
      throw new NullPointerException(TextDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb457), (short) (((seed = RandomSource2.nextInt()) | 0xffff9933) & (~seed | ~-26317))).concat(missingId));
   }
}
