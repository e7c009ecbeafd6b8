/*
 * Data binding class for the fragment_contacts_us layout: it holds the layout's icon and text
 * views as final fields and one bindable ContactUsViewModel. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * it; the overloads without a component pass DataBindingUtil's default component. A subclass
 * supplies setContactsInfo, and getContactsInfo reads back the stored model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ContactsUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emailIcon;
  @NonNull
  public final ImageView nearbyIcon;
  @NonNull
  public final ImageView phoneIcon;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView branchHintText;
  @NonNull
  public final TextView messageFour;
  @NonNull
  public final TextView nearbyText;
  @NonNull
  public final TextView nearbyTitleText;
  @NonNull
  public final TextView messageOne;
  @NonNull
  public final TextView messageSeven;
  @NonNull
  public final TextView messageSix;
  @NonNull
  public final TextView messageTwo;
  /**
   * Model returned by getContactsInfo; it may be null, since setContactsInfo accepts null.
   */
  @Bindable
  protected ContactUsViewModel contactsInfo;

  /**
   * Receives the layout's views in the same order as the field list; the first three arguments go
   * to ViewDataBinding, where _localFieldCount sizes its table of observed fields.
   */
  protected ContactsUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmailIcon, ImageView imageNearbyIcon, ImageView imagePhoneIconOne,
      TextView textHint, TextView textViewMessageBranchHint, TextView textViewMessageFour,
      TextView textViewMessageNearby, TextView textViewMessageNearbyTitle,
      TextView textViewMessageOne, TextView textViewMessageSeven, TextView textViewMessageSix,
      TextView textViewMessageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailIcon = imageEmailIcon;
    this.nearbyIcon = imageNearbyIcon;
    this.phoneIcon = imagePhoneIconOne;
    this.hintText = textHint;
    this.branchHintText = textViewMessageBranchHint;
    this.messageFour = textViewMessageFour;
    this.nearbyText = textViewMessageNearby;
    this.nearbyTitleText = textViewMessageNearbyTitle;
    this.messageOne = textViewMessageOne;
    this.messageSeven = textViewMessageSeven;
    this.messageSix = textViewMessageSix;
    this.messageTwo = textViewMessageTwo;
  }

  public abstract void setContactsInfo(@Nullable ContactUsViewModel contactsInfo);

  @Nullable
  public ContactUsViewModel getContactsInfo() {
    return contactsInfo;
  }

  /**
   * Uses root for layout parameters and adds the new view to it only when attachToRoot is true.
   */
  @NonNull
  public static ContactsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsUsBinding>inflateInternal(inflater, R.layout.fragment_contacts_us, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ContactsUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsUsBinding>inflateInternal(inflater, R.layout.fragment_contacts_us, null, false, component);
  }

  /**
   * Does not inflate; it wraps a view that was already inflated from fragment_contacts_us.
   */
  public static ContactsUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a binding for the given layout id, which is cast
    // here to this type.
    return (ContactsUsBinding)bind(component, view, R.layout.fragment_contacts_us);
  }
}
