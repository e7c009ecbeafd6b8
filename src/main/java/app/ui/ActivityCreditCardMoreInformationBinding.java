/*
 * Data-binding base for the credit card more-information screen, holding its app bar, close
 * button, root content, title text, toolbar and toolbar title views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the activity_credit_card_more_information layout,
 * and the overloads without a component pass DataBindingUtil's default component. A concrete
 * subclass passes the views in through the protected constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ActivityCreditCardMoreInformationBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final LinearLayout closeButton;

    public final ConstraintLayout rootContent;

    public final TextView titleView;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the view
     * references are final, so they are set once here and never replaced.
     */
    protected ActivityCreditCardMoreInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, LinearLayout closeButton,
            ConstraintLayout rootContent, TextView titleView, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.rootContent = rootContent;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * attachToRoot decides, as with LayoutInflater, whether the new view is added to root; with
     * true, root must not be null.
     */
    public static ActivityCreditCardMoreInformationBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreditCardMoreInformationBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ActivityCreditCardMoreInformationBinding>inflateInternal(inflater, R.layout.activity_credit_card_more_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so no parent layout params are generated for the
     * root view and the caller adds it somewhere itself.
     */
    public static ActivityCreditCardMoreInformationBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreditCardMoreInformationBinding inflate(
            LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCreditCardMoreInformationBinding>inflateInternal(inflater, R.layout.activity_credit_card_more_information, null, false, component);
    }

    /**
     * Binds views that already exist; the view should be the root of an inflated
     * activity_credit_card_more_information layout.
     */
    public static ActivityCreditCardMoreInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreditCardMoreInformationBinding bind(View view,
            Object component) {
        return (ActivityCreditCardMoreInformationBinding)bind(component, view, R.layout.activity_credit_card_more_information);
    }
}
