/*
 * Holds typed references to the views of the fragment_announcement_detail layout and a bindable
 * CounterViewModel. Its static factories either inflate that layout or attach to a view that
 * already holds it. Each inflate and bind overload without a component argument forwards to the
 * deprecated overload that takes one, passing DataBindingUtil's default component, so the layout
 * id appears only in those deprecated overloads. Subclasses supply setModel and the view updates;
 * this type only keeps what its constructor receives.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class AnnouncementDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView previousImage;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final RelativeLayout nextLayout;

    @NonNull
    public final RelativeLayout previousLayout;

    @NonNull
    public final TextView currentMessageText;

    @NonNull
    public final TextView listTotalText;

    @NonNull
    public final TextView ofText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Protected and marked Bindable so that a subclass's setModel can store it and notify
     * observers; getModel returns whatever was last stored, which may be null.
     */
    @Bindable
    protected CounterViewModel model;

    /**
     * Receives views that were already looked up and keeps them in final fields, so each reference
     * is fixed for the binding's lifetime; the first three arguments go straight to
     * ViewDataBinding.
     */
    protected AnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView nextImage, ImageView previousImage, RelativeLayout navigationBar, RelativeLayout nextLayout, RelativeLayout previousLayout, TextView currentMessageText, TextView listTotalText, TextView ofText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextImage = nextImage;
        this.previousImage = previousImage;
        this.navigationBar = navigationBar;
        this.nextLayout = nextLayout;
        this.previousLayout = previousLayout;
        this.currentMessageText = currentMessageText;
        this.listTotalText = listTotalText;
        this.ofText = ofText;
        this.viewPager = viewPager;
    }

    public abstract void setModel(@Nullable CounterViewModel model);

    @Nullable
    public CounterViewModel getModel() {
        return model;
    }

    @NonNull
    public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The container and attachToParent flag are passed through unchanged; with attachToParent
        // false the caller must add the returned root view itself.
        return ViewDataBinding.<AnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_announcement_detail, container, attachToParent, component);
    }

    @NonNull
    public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_announcement_detail, null, false, component);
    }

    /**
     * Binds to an existing view instead of inflating a new one; the cast below assumes that view's
     * layout is fragment_announcement_detail.
     */
    public static AnnouncementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (AnnouncementDetailBinding)bind(component, view, R.layout.fragment_announcement_detail);
    }
}
