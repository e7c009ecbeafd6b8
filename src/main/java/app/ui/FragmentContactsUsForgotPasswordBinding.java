/*
 * Abstract data-binding class for the fragment_contacts_us_forgot_password layout. It holds the
 * layout's icon and text views as final fields and a nullable ContactUsViewModel variable, and
 * leaves setViewModel to the concrete binding. The static inflate and bind factories all go
 * through ViewDataBinding with that layout id. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentContactsUsForgotPasswordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageEmailIcon;

    @NonNull
    public final ImageView imageNearbyIcon;

    @NonNull
    public final ImageView imagePhoneIconOne;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textViewMessageBranchHint;

    @NonNull
    public final TextView textViewMessageFour;

    @NonNull
    public final TextView textViewMessageNearby;

    @NonNull
    public final TextView textViewMessageNearbyTitle;

    @NonNull
    public final TextView textViewMessageOne;

    @NonNull
    public final TextView textViewMessageServiceTime;

    @NonNull
    public final TextView textViewMessageSeven;

    @NonNull
    public final TextView textViewMessageSix;

    @NonNull
    public final TextView textViewMessageTwo;

    // variables
    @Nullable
    @Bindable
    protected ContactUsViewModel viewModel;

    /**
     * The subclass passes in views it has already looked up. localFieldCount tells ViewDataBinding
     * how many observable fields the subclass will watch.
     */
    protected FragmentContactsUsForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageEmailIcon
            , ImageView imageNearbyIcon
            , ImageView imagePhoneIconOne
            , TextView textHint
            , TextView textViewMessageBranchHint
            , TextView textViewMessageFour
            , TextView textViewMessageNearby
            , TextView textViewMessageNearbyTitle
            , TextView textViewMessageOne
            , TextView textViewMessageServiceTime
            , TextView textViewMessageSeven
            , TextView textViewMessageSix
            , TextView textViewMessageTwo
    ) {
        // The super call must come first; it sets up the root view and the observer slots before
        // the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.imageEmailIcon = imageEmailIcon;
        this.imageNearbyIcon = imageNearbyIcon;
        this.imagePhoneIconOne = imagePhoneIconOne;
        this.textHint = textHint;
        this.textViewMessageBranchHint = textViewMessageBranchHint;
        this.textViewMessageFour = textViewMessageFour;
        this.textViewMessageNearby = textViewMessageNearby;
        this.textViewMessageNearbyTitle = textViewMessageNearbyTitle;
        this.textViewMessageOne = textViewMessageOne;
        this.textViewMessageServiceTime = textViewMessageServiceTime;
        this.textViewMessageSeven = textViewMessageSeven;
        this.textViewMessageSix = textViewMessageSix;
        this.textViewMessageTwo = textViewMessageTwo;
    }

    // setters
    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

    // getters
    @Nullable
    public ContactUsViewModel getViewModel() {
        // Returns whatever the concrete setViewModel last stored; null until a view model is set.
        return viewModel;
    }

    // inflates and binds
    @NonNull
    public static FragmentContactsUsForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsUsForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding generated for this layout id,
        // which extends this class.
        return (FragmentContactsUsForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts_us_forgot_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactsUsForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsUsForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentContactsUsForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts_us_forgot_password, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentContactsUsForgotPasswordBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's existing root.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsUsForgotPasswordBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // This bind is ViewDataBinding's three-argument static method, keyed by the layout id, not
        // the one-argument bind above.
        return (FragmentContactsUsForgotPasswordBinding) bind(bindingComponent, view, R.layout.fragment_contacts_us_forgot_password);
    }

}
