/*
 * Abstract data binding for the fragment_top_up_info layout: it holds final references to the
 * layout's views and a bindable view model, and offers static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, using the default binding component
 * when none is given, while bind34 and bind35 attach to a view that is already inflated. A
 * concrete subclass supplies the views through the constructor and implements setViewModel, and
 * getViewModel returns whatever mViewModel holds.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class TopUpInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final AccountSpinner btnTransferAccount;
    @NonNull
    public final Button buttonTopupConfirm;
    @NonNull
    public final CardView cardImageView;
    @NonNull
    public final TextView eighthAmount;
    @NonNull
    public final TextView fifthAmount;
    @NonNull
    public final TextView fifthAmount2;
    @NonNull
    public final TextView firstAmount;
    @NonNull
    public final TextView firstAmount2;
    /**
     * Filled from the constructor's view1 parameter, so the names differ.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView fourthAmount;
    @NonNull
    public final TextView fourthAmount2;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView secondAmount;
    @NonNull
    public final TextView secondAmount2;
    /**
     * Filled from the constructor's view12 parameter.
     */
    @NonNull
    public final View secondDivider;
    @NonNull
    public final SeekBar seekBarForCellCardAndMetfone;
    @NonNull
    public final SeekBar seekBarForSmart;
    @NonNull
    public final ConstraintLayout seekBarLayout;
    @NonNull
    public final ConstraintLayout seekBarLayout2;
    @NonNull
    public final LinearLayout seekBarPanel;
    @NonNull
    public final Guideline separateLine;
    @NonNull
    public final Guideline separateLine2;
    @NonNull
    public final Guideline separateLineFifth;
    @NonNull
    public final Guideline separateLineFifth2;
    @NonNull
    public final Guideline separateLineFirst;
    @NonNull
    public final Guideline separateLineFirst2;
    @NonNull
    public final Guideline separateLineFourth;
    @NonNull
    public final Guideline separateLineFourth2;
    @NonNull
    public final Guideline separateLineSecond;
    @NonNull
    public final Guideline separateLineSecond2;
    @NonNull
    public final Guideline separateLineSeventh;
    @NonNull
    public final Guideline separateLineSixth;
    @NonNull
    public final Guideline separateLineThird;
    @NonNull
    public final Guideline separateLineThird2;
    @NonNull
    public final TextView seventhAmount;
    @NonNull
    public final TextView sixthAmount;
    @NonNull
    public final TextView sixthAmount2;
    @NonNull
    public final SpeechInputView speechEditorMobile;
    /**
     * Bindable view model for this layout; it stays null until a value is assigned, and
     * getViewModel returns it unchecked.
     */
    @Bindable
    protected TopUpInfoViewModel mViewModel;
    @NonNull
    public final TextView thirdAmount;
    @NonNull
    public final TextView thirdAmount2;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView topUpAmountTitle;
    @NonNull
    public final TextView topUpTitle;
    @NonNull
    public final TextView tvInsufficient;
    /**
     * Views arrive in alphabetical order of their names, with view1 and view12 last; many share a
     * type, so a swapped argument still compiles and the caller must keep this exact order.
     */
    protected TopUpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , AccountSpinner btnTransferAccount
        , Button buttonTopupConfirm
        , CardView cardImageView
        , TextView eighthAmount
        , TextView fifthAmount
        , TextView fifthAmount2
        , TextView firstAmount
        , TextView firstAmount2
        , TextView fourthAmount
        , TextView fourthAmount2
        , ImageView imageIcon
        , TextView secondAmount
        , TextView secondAmount2
        , SeekBar seekBarForCellCardAndMetfone
        , SeekBar seekBarForSmart
        , ConstraintLayout seekBarLayout
        , ConstraintLayout seekBarLayout2
        , LinearLayout seekBarPanel
        , Guideline separateLine
        , Guideline separateLine2
        , Guideline separateLineFifth
        , Guideline separateLineFifth2
        , Guideline separateLineFirst
        , Guideline separateLineFirst2
        , Guideline separateLineFourth
        , Guideline separateLineFourth2
        , Guideline separateLineSecond
        , Guideline separateLineSecond2
        , Guideline separateLineSeventh
        , Guideline separateLineSixth
        , Guideline separateLineThird
        , Guideline separateLineThird2
        , TextView seventhAmount
        , TextView sixthAmount
        , TextView sixthAmount2
        , SpeechInputView speechEditorMobile
        , TextView thirdAmount
        , TextView thirdAmount2
        , ConstraintLayout titleLayout
        , TextView topUpAmountTitle
        , TextView topUpTitle
        , TextView tvInsufficient
        , View view1
        , View view12
    ) {
        // The count of locally observed fields goes to ViewDataBinding, which tracks that many
        // observable fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.btnTransferAccount = btnTransferAccount;
        this.buttonTopupConfirm = buttonTopupConfirm;
        this.cardImageView = cardImageView;
        this.eighthAmount = eighthAmount;
        this.fifthAmount = fifthAmount;
        this.fifthAmount2 = fifthAmount2;
        this.firstAmount = firstAmount;
        this.firstAmount2 = firstAmount2;
        // The two divider fields take the trailing view1 and view12 parameters rather than
        // matching names.
        this.firstDivider = view1;
        this.fourthAmount = fourthAmount;
        this.fourthAmount2 = fourthAmount2;
        this.imageIcon = imageIcon;
        this.secondAmount = secondAmount;
        this.secondAmount2 = secondAmount2;
        this.secondDivider = view12;
        this.seekBarForCellCardAndMetfone = seekBarForCellCardAndMetfone;
        this.seekBarForSmart = seekBarForSmart;
        this.seekBarLayout = seekBarLayout;
        this.seekBarLayout2 = seekBarLayout2;
        this.seekBarPanel = seekBarPanel;
        this.separateLine = separateLine;
        this.separateLine2 = separateLine2;
        this.separateLineFifth = separateLineFifth;
        this.separateLineFifth2 = separateLineFifth2;
        this.separateLineFirst = separateLineFirst;
        this.separateLineFirst2 = separateLineFirst2;
        this.separateLineFourth = separateLineFourth;
        this.separateLineFourth2 = separateLineFourth2;
        this.separateLineSecond = separateLineSecond;
        this.separateLineSecond2 = separateLineSecond2;
        this.separateLineSeventh = separateLineSeventh;
        this.separateLineSixth = separateLineSixth;
        this.separateLineThird = separateLineThird;
        this.separateLineThird2 = separateLineThird2;
        this.seventhAmount = seventhAmount;
        this.sixthAmount = sixthAmount;
        this.sixthAmount2 = sixthAmount2;
        this.speechEditorMobile = speechEditorMobile;
        this.thirdAmount = thirdAmount;
        this.thirdAmount2 = thirdAmount2;
        this.titleLayout = titleLayout;
        this.topUpAmountTitle = topUpAmountTitle;
        this.topUpTitle = topUpTitle;
        this.tvInsufficient = tvInsufficient;
    }

    /**
     * The concrete binding decides how a model, or null, is stored and applied.
     */
    public abstract void setViewModel(@Nullable TopUpInfoViewModel viewModel);

    @Nullable
    public TopUpInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    @NonNull
    public static TopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    @Deprecated
    public static TopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopUpInfoBinding>inflateInternal(inflater, R.layout.fragment_top_up_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static TopUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent is null and attachToRoot is false, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static TopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopUpInfoBinding>inflateInternal(inflater, R.layout.fragment_top_up_info, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static TopUpInfoBinding bind34(@NonNull View view) {
        return bind35(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's ID and casts the result to this type.
     */
    @Deprecated
    public static TopUpInfoBinding bind35(@NonNull View view, @Nullable Object component) {
        return (TopUpInfoBinding)bind(component, view, R.layout.fragment_top_up_info);
    }
}
