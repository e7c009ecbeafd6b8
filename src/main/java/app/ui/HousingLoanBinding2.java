/*
 * Data-binding class for the activity_housing_loan layout. It holds seven views from that layout
 * and offers static factories that either inflate the layout or bind an existing view; each
 * factory resolves to ViewDataBinding's internal inflate or bind call with a binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageButton btnLeft;

    @NonNull
    public final ImageButton btnRight;

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final LinearLayout progressBarLoading;

    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Passes the component, root and local field count to ViewDataBinding and stores each view as
     * a final field. Subclasses supply the actual view instances.
     */
    protected HousingLoanBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageButton btnLeft, ImageButton btnRight, FrameLayout layoutFrame,
                                 LinearLayout progressBarLoading, ConstraintLayout rootContent,
                                 TextView tvDone, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.layoutFrame = layoutFrame;
        this.progressBarLoading = progressBarLoading;
        this.rootContent = rootContent;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with the default binding component; attachToRoot true adds the inflated layout to
     * root.
     */
    @NonNull
    public static HousingLoanBinding2 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HousingLoanBinding2 inflateAttachedWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HousingLoanBinding2>inflateInternal(
                inflater, R.layout.activity_housing_loan, root, attachToRoot, bindingComponent
        );
    }

    /**
     * Inflates without a parent, so no root layout parameters apply and nothing is attached.
     */
    @NonNull
    public static HousingLoanBinding2 inflate(@NonNull LayoutInflater inflater) {

        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HousingLoanBinding2 inflateWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HousingLoanBinding2>inflateInternal(
                inflater, R.layout.activity_housing_loan, null, false, bindingComponent
        );
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static HousingLoanBinding2 bind(@NonNull View view) {

        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HousingLoanBinding2 bindWith(@NonNull View view, @Nullable Object bindingComponent) {

        // The cast relies on the view having been inflated from activity_housing_loan, the layout
        // id passed to bind.
        return (HousingLoanBinding2)bind(bindingComponent, view, R.layout.activity_housing_loan);
    }
}
