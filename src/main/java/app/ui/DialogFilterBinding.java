/*
 * Data binding base class for the dialogfragment_filter layout. It holds that layout's views as
 * final fields, and its static factories either inflate the layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the WithComponent
 * variants. Those variants call ViewDataBinding.inflateInternal or bind with the layout id. The
 * concrete binding is built through the protected constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class DialogFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClear;

    @NonNull
    public final EditText etFilterInput;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final RecyclerView recyclerFilterList;

    @NonNull
    public final TextView tvFilterTitle;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final View viewFilter;

    /**
     * After _localFieldCount the views arrive as button, input, image, list, title, no-data text
     * and filter view; recyclerviewFilterList and tvNodada are stored as recyclerFilterList and
     * tvNoData.
     */
    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnClear, EditText etFilterInput, ImageView imgSearch, RecyclerView recyclerviewFilterList, TextView tvFilterTitle, TextView tvNodada, View viewFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.etFilterInput = etFilterInput;
        this.imgSearch = imgSearch;
        this.recyclerFilterList = recyclerviewFilterList;
        this.tvFilterTitle = tvFilterTitle;
        this.tvNoData = tvNodada;
        this.viewFilter = viewFilter;
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root only supplies layout params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // The generic type is fixed here, so callers get a DialogFilterBinding without casting.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialogfragment_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached from any view
        // group.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialogfragment_filter, null, false, component);
    }

    public static DialogFilterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFilterBinding bindWithComponent(@NonNull View view,
                                                        @Nullable Object component) {
        // The layout id tells bind which binding to create for the view; the result is then cast
        // to this type.
        return (DialogFilterBinding)bind(component, view, R.layout.dialogfragment_filter);
    }
}
