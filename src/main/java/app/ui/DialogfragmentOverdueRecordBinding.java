/*
 * Data-binding class that gives typed references to the views of the overdue record dialog layout.
 * The static inflate methods build the hierarchy from R.layout.dialogfragment_overdue_record, and
 * bind wraps a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that takes one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Abstract, so instances come from inflateInternal or bind rather than direct construction.
 */
public abstract class DialogfragmentOverdueRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView shadowImage;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvDueDateTitle;
    @NonNull
    public final TextView tvLateDaysTitle;
    @NonNull
    public final TextView tvNoTitle;
    @NonNull
    public final TextView tvOverdueRecordTitle;

    protected DialogfragmentOverdueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ScrollView scrollView, ImageView shadowImage, TableLayout tableLayout, TextView tvAmountTitle, TextView tvDueDateTitle, TextView tvLateDaysTitle, TextView tvNoTitle, TextView tvOverdueRecordTitle) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.scrollView = scrollView;
        this.shadowImage = shadowImage;
        this.tableLayout = tableLayout;
        this.tvAmountTitle = tvAmountTitle;
        this.tvDueDateTitle = tvDueDateTitle;
        this.tvLateDaysTitle = tvLateDaysTitle;
        this.tvNoTitle = tvNoTitle;
        this.tvOverdueRecordTitle = tvOverdueRecordTitle;
    }

    @NonNull
    public static DialogfragmentOverdueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogfragmentOverdueRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the result is returned as
        // this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialogfragment_overdue_record, root, attachToRoot, component);
    }

    @NonNull
    public static DialogfragmentOverdueRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogfragmentOverdueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialogfragment_overdue_record, null, false, component);
    }

    public static DialogfragmentOverdueRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogfragmentOverdueRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view must come from; the cast
        // assumes the result matches this class.
        return (DialogfragmentOverdueRecordBinding)bind(component, view, R.layout.dialogfragment_overdue_record);
    }
}
