/*
 * Data-binding class for the successful funds-transfer screen. It holds a final reference to each
 * view of the fragment_funds_transfer_successful layout, plus one bindable TransferViewModel9 that
 * the layout's expressions read. Callers get an instance through bind, inflate or inflateInto.
 * Each of these fills in the default binding component from DataBindingUtil and forwards to the
 * matching WithComponent variant. That variant asks the ViewDataBinding base to inflate or attach
 * the layout, then casts the result to this type. The layout's own implementation class passes the
 * views to the protected constructor and implements setViewData.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The class is abstract because the per-layout implementation class does the view lookup and the
 * model binding. Code outside should rely only on this type's public fields, its factories and the
 * viewData accessors, so that a changed layout is caught at compile time.
 */
public abstract class FundsTransferSuccessBinding extends ViewDataBinding
{
    @Bindable
    protected TransferViewModel9 viewData;
    /**
     * Every view reference is final and is set once in the constructor. For the lifetime of the
     * binding, each field therefore points at the view of the single hierarchy this binding was
     * created for, with no repeated findViewById lookups.
     */
    public final ImageButton addFavoriteButton;
    public final ConstraintLayout addFavoriteLayout;
    public final ConstraintLayout addFavoriteTextLayout;
    public final ConstraintLayout amountLayout;
    public final TextView amountTextView;
    public final TextView bakongHashTitle;
    /**
     * Declared as a TextView despite its name, so only TextView methods can be called through this
     * field without a cast.
     */
    public final TextView btnUploadNow;
    /**
     * content1 to content6 and contentDetail to contentDetail4 are ConstraintLayout containers
     * within the layout. Changing the visibility or children of a section goes through these
     * references.
     */
    public final ConstraintLayout content1;
    public final ConstraintLayout content2;
    public final ConstraintLayout content3;
    public final ConstraintLayout content4;
    public final ConstraintLayout content5;
    public final ConstraintLayout content6;
    public final ConstraintLayout contentDetail;
    public final ConstraintLayout contentDetail1;
    public final ConstraintLayout contentDetail2;
    public final ConstraintLayout contentDetail3;
    public final ConstraintLayout contentDetail4;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout controlLayout;
    public final ConstraintLayout controlTextLayout;
    public final TextView dateTextView;
    public final TextView feePaymentTitle;
    public final TextView feeTitle;
    public final TextView fromAccountName;
    public final TextView fromAccountTitle;
    public final ImageView imageTransferFail;
    public final ImageView imgShowDetail;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final TextView nameTextView;
    /**
     * This is the only field typed as Button. The other tappable controls are declared as
     * ImageButton or TextView, which limits the methods available through each field.
     */
    public final Button nextTransactionButton;
    public final TextView receiverAddressTitle;
    public final TextView receiverCountryTitle;
    public final ConstraintLayout referenceLayout;
    public final TextView referenceTextView;
    public final TextView referenceTitle;
    public final ImageButton saveButton;
    public final ConstraintLayout saveLayout;
    public final ConstraintLayout saveTextLayout;
    public final ImageButton shareButton;
    public final ConstraintLayout shareLayout;
    public final ConstraintLayout shareTextLayout;
    public final TextView swiftCodeTitle;
    public final TextView textUploadFile;
    public final TextView transferAmountTitle;
    public final ConstraintLayout transferDetailTop;
    public final TextView transferPurposeTitle;
    public final TextView transferToName;
    public final TextView transferToTitle;
    public final TextView tvTransferSuccess;
    
    /**
     * The constructor is reached from the layout's implementation class with the views it found in
     * the inflated hierarchy. Many parameters share a type, so the compiler cannot catch two
     * swapped arguments; a mismatch would silently wire one field to the wrong view.
     * localFieldCount tells the base class how many observable fields it must hold listener slots
     * for.
     */
    protected FundsTransferSuccessBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageButton addFavoriteButton, final ConstraintLayout addFavoriteLayout, final ConstraintLayout addFavoriteTextLayout, final ConstraintLayout amountLayout, final TextView amountTextView, final TextView bakongHashTitle, final TextView btnUploadNow, final ConstraintLayout content1, final ConstraintLayout content2, final ConstraintLayout content3, final ConstraintLayout content4, final ConstraintLayout content5, final ConstraintLayout content6, final ConstraintLayout contentDetail, final ConstraintLayout contentDetail1, final ConstraintLayout contentDetail2, final ConstraintLayout contentDetail3, final ConstraintLayout contentDetail4, final ConstraintLayout contentLayout, final ConstraintLayout controlLayout, final ConstraintLayout controlTextLayout, final TextView dateTextView, final TextView feePaymentTitle, final TextView feeTitle, final TextView fromAccountName, final TextView fromAccountTitle, final ImageView imageTransferFail, final ImageView imgShowDetail, final ConstraintLayout layout1, final ConstraintLayout layout2, final TextView nameTextView, final Button nextTransactionButton, final TextView receiverAddressTitle, final TextView receiverCountryTitle, final ConstraintLayout referenceLayout, final TextView referenceTextView, final TextView referenceTitle, final ImageButton saveButton, final ConstraintLayout saveLayout, final ConstraintLayout saveTextLayout, final ImageButton shareButton, final ConstraintLayout shareLayout, final ConstraintLayout shareTextLayout, final TextView swiftCodeTitle, final TextView textUploadFile, final TextView transferAmountTitle, final ConstraintLayout transferDetailTop, final TextView transferPurposeTitle, final TextView transferToName, final TextView transferToTitle, final TextView tvTransferSuccess) {
        // The base class is set up first, because it records the root view and allocates the
        // listener slots before any field assignment or binding work runs.
        super(bindingComponent, root, localFieldCount);
        this.addFavoriteButton = addFavoriteButton;
        this.addFavoriteLayout = addFavoriteLayout;
        this.addFavoriteTextLayout = addFavoriteTextLayout;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.bakongHashTitle = bakongHashTitle;
        this.btnUploadNow = btnUploadNow;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.contentDetail = contentDetail;
        this.contentDetail1 = contentDetail1;
        this.contentDetail2 = contentDetail2;
        this.contentDetail3 = contentDetail3;
        this.contentDetail4 = contentDetail4;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.controlTextLayout = controlTextLayout;
        this.dateTextView = dateTextView;
        this.feePaymentTitle = feePaymentTitle;
        this.feeTitle = feeTitle;
        this.fromAccountName = fromAccountName;
        this.fromAccountTitle = fromAccountTitle;
        this.imageTransferFail = imageTransferFail;
        this.imgShowDetail = imgShowDetail;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.nameTextView = nameTextView;
        this.nextTransactionButton = nextTransactionButton;
        this.receiverAddressTitle = receiverAddressTitle;
        this.receiverCountryTitle = receiverCountryTitle;
        this.referenceLayout = referenceLayout;
        this.referenceTextView = referenceTextView;
        this.referenceTitle = referenceTitle;
        this.saveButton = saveButton;
        this.saveLayout = saveLayout;
        this.saveTextLayout = saveTextLayout;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
        this.shareTextLayout = shareTextLayout;
        this.swiftCodeTitle = swiftCodeTitle;
        this.textUploadFile = textUploadFile;
        this.transferAmountTitle = transferAmountTitle;
        this.transferDetailTop = transferDetailTop;
        this.transferPurposeTitle = transferPurposeTitle;
        this.transferToName = transferToName;
        this.transferToTitle = transferToTitle;
        this.tvTransferSuccess = tvTransferSuccess;
    }
    
    /**
     * Attaches to a view tree that was already inflated from this layout, instead of inflating a
     * new one. The component passed on is the app-wide default held by DataBindingUtil, which is
     * null unless one was registered there.
     */
    public static FundsTransferSuccessBinding bind(final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FundsTransferSuccessBinding bindWithComponent(final View view, final Object component) {
        // The layout id lets the base class choose the implementation that matches the view. The
        // cast assumes the view really came from fragment_funds_transfer_successful.
        return (FundsTransferSuccessBinding)bind(component, view, R.layout.fragment_funds_transfer_successful);
    }
    
    /**
     * Inflates a detached hierarchy, so the caller must add getRoot() to a parent itself.
     */
    public static FundsTransferSuccessBinding inflate(final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToRoot true, the new root is added to viewGroup at once. With false, viewGroup
     * only supplies layout parameters, and adding the view is left to the caller, for example the
     * fragment manager for a fragment's view.
     */
    public static FundsTransferSuccessBinding inflateInto(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflateIntoWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FundsTransferSuccessBinding inflateIntoWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates the layout id and builds the binding in one step, so every view
        // field is filled in as soon as this returns.
        return (FundsTransferSuccessBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_funds_transfer_successful, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    public static FundsTransferSuccessBinding inflateWithComponent(final LayoutInflater layoutInflater, final Object component) {
        // With a null parent and false attach, the root gets no LayoutParams from a parent. The
        // root's layout_ attributes therefore take effect only once it is added to a container.
        return (FundsTransferSuccessBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_funds_transfer_successful, null, false, component);
    }
    
    /**
     * Returns the field as it currently stands. It is null until a subclass's setViewData has
     * stored a model.
     */
    public TransferViewModel9 getViewData() {
        return this.viewData;
    }
    
    /**
     * Implemented by the layout's implementation class. In the data-binding library, that class
     * stores the model and requests a rebind, so the layout's expressions read the new values on
     * the next frame.
     */
    public abstract void setViewData(final TransferViewModel9 viewData);
}
