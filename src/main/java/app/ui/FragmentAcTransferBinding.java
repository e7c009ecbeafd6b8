/*
 * Binds the views of the account-transfer fragment layout to typed fields: the next button, the
 * amount and description inputs, beneficiary labels, drop-down icons, error icon and text, and the
 * container and divider views. inflate builds the view tree and then always goes through bind,
 * which looks each id up under the root in a fixed order. If any lookup fails, bind stops at that
 * first missing id and throws a NullPointerException naming its resource. On success the
 * constructor stores the root and every child, so all public fields are non-null for the life of
 * the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FragmentAcTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcTransferNext;

  /**
   * Container layouts that group parts of the form; the binding only holds them, and their
   * children are reached through the other fields.
   */
  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraint6;

  @NonNull
  public final ConstraintLayout constraintBeneficiaryPartyList;

  @NonNull
  public final ConstraintLayout constraintDescriptionInput;

  @NonNull
  public final ConstraintLayout constraintTransferAmount;

  @NonNull
  public final ConstraintLayout constraintTransferDescriptionList;

  /**
   * A ConstraintLayout Group, which applies its visibility to all the views it references, so one
   * call here can show or hide the beneficiary detail block.
   */
  @NonNull
  public final Group groupBeneficiaryPartyDetail;

  /**
   * Paired with textDescriptionInputError as the icon and message for an invalid description.
   */
  @NonNull
  public final ImageView imageDescriptionInputError;

  @NonNull
  public final ImageView imageDropDownAcAccount;

  @NonNull
  public final ImageView imageDropDownDescription;

  @NonNull
  public final TextView textBeneficiaryPartyAccount;

  @NonNull
  public final TextView textBeneficiaryPartyBank;

  @NonNull
  public final TextView textDescriptionInputError;

  /**
   * Editable field for the transfer amount, read and written as text through the EditText API.
   */
  @NonNull
  public final EditText textTransferAmount;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewTitleBeneficiaryParty;

  @NonNull
  public final TextView textViewTransferDescription;

  @NonNull
  public final TextView textViewTransferInAccountName;

  /**
   * Editable field for the transfer description, shown inside constraintDescriptionInput.
   */
  @NonNull
  public final EditText transferDescriptionInput;

  /**
   * Held as plain View, so these ids may point to any view type in the layout without a cast
   * failing.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view9;

  /**
   * Private: the only way to build one is through bind, which guarantees every argument was found
   * first.
   */
  private FragmentAcTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcTransferNext, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint5, @NonNull ConstraintLayout constraint6,
      @NonNull ConstraintLayout constraintBeneficiaryPartyList,
      @NonNull ConstraintLayout constraintDescriptionInput,
      @NonNull ConstraintLayout constraintTransferAmount,
      @NonNull ConstraintLayout constraintTransferDescriptionList,
      @NonNull Group groupBeneficiaryPartyDetail, @NonNull ImageView imageDescriptionInputError,
      @NonNull ImageView imageDropDownAcAccount, @NonNull ImageView imageDropDownDescription,
      @NonNull TextView textBeneficiaryPartyAccount, @NonNull TextView textBeneficiaryPartyBank,
      @NonNull TextView textDescriptionInputError, @NonNull EditText textTransferAmount,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewTitleBeneficiaryParty,
      @NonNull TextView textViewTransferDescription, @NonNull TextView textViewTransferInAccountName,
      @NonNull EditText transferDescriptionInput, @NonNull View view2, @NonNull View view5,
      @NonNull View view6, @NonNull View view9) {
    this.rootView = rootView;
    this.buttonAcTransferNext = buttonAcTransferNext;
    this.constraint2 = constraint2;
    this.constraint5 = constraint5;
    this.constraint6 = constraint6;
    this.constraintBeneficiaryPartyList = constraintBeneficiaryPartyList;
    this.constraintDescriptionInput = constraintDescriptionInput;
    this.constraintTransferAmount = constraintTransferAmount;
    this.constraintTransferDescriptionList = constraintTransferDescriptionList;
    this.groupBeneficiaryPartyDetail = groupBeneficiaryPartyDetail;
    this.imageDescriptionInputError = imageDescriptionInputError;
    this.imageDropDownAcAccount = imageDropDownAcAccount;
    this.imageDropDownDescription = imageDropDownDescription;
    this.textBeneficiaryPartyAccount = textBeneficiaryPartyAccount;
    this.textBeneficiaryPartyBank = textBeneficiaryPartyBank;
    this.textDescriptionInputError = textDescriptionInputError;
    this.textTransferAmount = textTransferAmount;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewCurrency = textViewCurrency;
    this.textViewTitleBeneficiaryParty = textViewTitleBeneficiaryParty;
    this.textViewTransferDescription = textViewTransferDescription;
    this.textViewTransferInAccountName = textViewTransferInAccountName;
    this.transferDescriptionInput = transferDescriptionInput;
    this.view2 = view2;
    this.view5 = view5;
    this.view6 = view6;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout for callers.
    return rootView;
  }

  @NonNull
  public static FragmentAcTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params come from it, but never attaches there;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_actransfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object's root is already in the parent when
    // asked.
    return bind(root);
  }

  @NonNull
  public static FragmentAcTransferBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return, and control falls to the
    // exception code after the block.
    missingId: {
      id = R.id.button_ac_transfer_next;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent.
      Button buttonAcTransferNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcTransferNext == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraint5;
      ConstraintLayout constraint5 = ViewBindings.findChildViewById(rootView, id);
      if (constraint5 == null) {
        break missingId;
      }

      id = R.id.constraint6;
      ConstraintLayout constraint6 = ViewBindings.findChildViewById(rootView, id);
      if (constraint6 == null) {
        break missingId;
      }

      id = R.id.constraint_beneficiary_party_list;
      ConstraintLayout constraintBeneficiaryPartyList = ViewBindings.findChildViewById(rootView, id);
      if (constraintBeneficiaryPartyList == null) {
        break missingId;
      }

      id = R.id.constraint_description_input;
      ConstraintLayout constraintDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintDescriptionInput == null) {
        break missingId;
      }

      id = R.id.constraint_transfer_amount;
      ConstraintLayout constraintTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransferAmount == null) {
        break missingId;
      }

      id = R.id.constraint_transfer_description_list;
      ConstraintLayout constraintTransferDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransferDescriptionList == null) {
        break missingId;
      }

      id = R.id.group_beneficiary_party_detail;
      Group groupBeneficiaryPartyDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupBeneficiaryPartyDetail == null) {
        break missingId;
      }

      id = R.id.image_description_input_error;
      ImageView imageDescriptionInputError = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionInputError == null) {
        break missingId;
      }

      id = R.id.image_drop_down_ac_account;
      ImageView imageDropDownAcAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageDropDownAcAccount == null) {
        break missingId;
      }

      id = R.id.image_drop_down_description;
      ImageView imageDropDownDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDropDownDescription == null) {
        break missingId;
      }

      id = R.id.text_beneficiary_party_account;
      TextView textBeneficiaryPartyAccount = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiaryPartyAccount == null) {
        break missingId;
      }

      id = R.id.text_beneficiary_party_bank;
      TextView textBeneficiaryPartyBank = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiaryPartyBank == null) {
        break missingId;
      }

      id = R.id.text_description_input_error;
      TextView textDescriptionInputError = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionInputError == null) {
        break missingId;
      }

      id = R.id.text_transfer_amount;
      EditText textTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTransferAmount == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_currency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textView_title_beneficiary_party;
      TextView textViewTitleBeneficiaryParty = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBeneficiaryParty == null) {
        break missingId;
      }

      id = R.id.textView_transfer_description;
      TextView textViewTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransferDescription == null) {
        break missingId;
      }

      id = R.id.textView_transfer_in_account_name;
      TextView textViewTransferInAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransferInAccountName == null) {
        break missingId;
      }

      id = R.id.transfer_description_input;
      EditText transferDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (transferDescriptionInput == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every child was found.
      return new FragmentAcTransferBinding((ConstraintLayout) rootView, buttonAcTransferNext,
          constraint2, constraint5, constraint6, constraintBeneficiaryPartyList,
          constraintDescriptionInput, constraintTransferAmount, constraintTransferDescriptionList,
          groupBeneficiaryPartyDetail, imageDescriptionInputError, imageDropDownAcAccount,
          imageDropDownDescription, textBeneficiaryPartyAccount, textBeneficiaryPartyBank,
          textDescriptionInputError, textTransferAmount, textView5, textView6, textViewCurrency,
          textViewTitleBeneficiaryParty, textViewTransferDescription, textViewTransferInAccountName,
          transferDescriptionInput, view2, view5, view6, view9);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, which
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Decodes the message prefix for the missing view.
    short key = (short) (KeySeed.next() ^ 0x1C85);
    String encoded = "";
    int[] decoded = new int[encoded.length()];
    CharIterator chars = new CharIterator(encoded);
    int index = 0;
    while (chars.hasNext()) {
      int c = chars.next();
      CharMapper mapper = CharMapper.of(c);
      int code = mapper.toCode(c);
      decoded[index] = mapper.fromCode(key + key + index + code);
      index++;
    }
    // The message is the decoded prefix followed by the full resource name of the first missing
    // view.
    throw new NullPointerException(new String(decoded, 0, index).concat(missingId));
  }
}
