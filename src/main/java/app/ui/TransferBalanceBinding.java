/*
 * Binds a PaymentViewModel2's observable fields to a payment screen: logo, title, account texts,
 * amount input, available balance and an insufficient-balance message. Each of the nine fields
 * owns one dirty bit from 0x1 to 0x100; 0x200 marks a new view model and 0x400 a full
 * invalidation. Change callbacks only set bits. executeBindings takes and clears them, then reads
 * and writes just the views whose own bit or either whole-screen bit is set. Edits to the amount
 * input go back through an inverse-binding listener, and bindItemView forwards to the view model's
 * onConfirmClick.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferBalanceBinding extends MerchantInfoBinding implements ViewBinder
{
    /**
     * The root layout, held here because the parent binding has no field for it.
     */
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback8;
    /**
     * Fires on amount input text changes; it is attached only during a 0x400 pass.
     */
    private InverseBindingListener accountarValueandroidTextAttrChanged;
    /**
     * Bit set of pending view updates; every access shown holds this object's monitor.
     */
    private long mDirtyFlags;
    /**
     * null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array filled by mapBindings; populated in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    
    public TransferBalanceBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings collects 23 views into an array, and the private constructor hands them to
        // the parent by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 23, TransferBalanceBinding.sIncludes, TransferBalanceBinding.sViewsWithIds));
    }
    
    private TransferBalanceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 9 is the number of observable slots this binding can register, matching slots 0 to 8
        // in onFieldChange.
        super(dataBindingComponent, view, 9, (ConstraintLayout)array[15], (Button)array[9], (LinearLayout)array[17], (CardView)array[11], (TextView)array[5], (ImageView)array[1], (ImageView)array[14], (TextView)array[3], (ConstraintLayout)array[13], (TextView)array[12], (TextView)array[20], (TextView)array[16], (AppCompatTextView)array[4], (ConstraintLayout)array[10], (TextView)array[2], (EditText)array[6], (EditText)array[7], (TextView)array[18], (TextView)array[8], (TextView)array[21], (View)array[19], (View)array[22]);
        this.accountarValueandroidTextAttrChanged = new TextBindingListener7(this);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x400.
        this.mDirtyFlags = -1L;
        ((MerchantInfoBinding)this).estateConfirmButton.setTag(null);
        ((MerchantInfoBinding)this).eCollectCodeText.setTag(null);
        ((MerchantInfoBinding)this).iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)array[0];
        // The tags were only needed to locate views during mapBindings and are cleared now that
        // the views are held in fields.
        this.mboundView0.setTag(null);
        ((MerchantInfoBinding)this).paymentAccountText.setTag(null);
        ((MerchantInfoBinding)this).transferAvailableMoney.setTag(null);
        ((MerchantInfoBinding)this).topUpTitle.setTag(null);
        ((MerchantInfoBinding)this).transferInAccountInput.setTag(null);
        ((MerchantInfoBinding)this).transferInAmountInput.setTag(null);
        ((MerchantInfoBinding)this).insufficientText.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        this.setRootTag(view);
        this.mCallback8 = new ClickListenerImpl(this, 1);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x400, which every field mask in executeBindings
            // includes, so the next pass refreshes all views and reattaches the listeners.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 41 is the variable id this layout uses for viewModel; other ids return false so the
        // caller learns this binding has no such variable.
        if (41 == n) {
            this.setViewModel((PaymentViewModel2)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setViewModel(final PaymentViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every field mask, so a new view model refreshes each field and
            // re-registers each observable against it.
            this.mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding learn that its viewModel property changed.
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int i) {
        // n is the slot given to updateRegistration in executeBindings: slot 0 is imageURL, in
        // order up to slot 8 for isBalancePass. Unknown slots report no change.
        switch (n) {
            case 0: {
                return this.onImageUrlChanged((ObservableField<String>)o, i);
            }
            case 1: {
                return this.onButtonEnableChanged((ObservableField<Boolean>)o, i);
            }
            case 2: {
                return this.onECollectCodeChanged((ObservableField<String>)o, i);
            }
            case 3: {
                return this.onTitleChanged((ObservableField<String>)o, i);
            }
            case 4: {
                return this.onTransferInAccChanged((ObservableField<String>)o, i);
            }
            case 5: {
                return this.onAccountChanged((ObservableField<String>)o, i);
            }
            case 6: {
                return this.onAvailableBalanceChanged((ObservableField<String>)o, i);
            }
            case 7: {
                return this.onAmountChanged((ObservableField<String>)o, i);
            }
            case 8: {
                return this.onBalancePassChanged((ObservableField<Boolean>)o, i);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onImageUrlChanged(final ObservableField<String> o, final int n) {
        // ObservableField reports a new value with property id 0; any other id returns false, so
        // no rebind is scheduled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onButtonEnableChanged(final ObservableField<Boolean> o, final int n) {
        // Same rule as the image handler; slot 1 owns bit 0x2, and each later slot doubles the bit
        // up to 0x100 for slot 8.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onECollectCodeChanged(final ObservableField<String> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    private boolean onTitleChanged(final ObservableField<String> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onTransferInAccChanged(final ObservableField<String> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    private boolean onAccountChanged(final ObservableField<String> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    private boolean onAvailableBalanceChanged(final ObservableField<String> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }
    
    private boolean onAmountChanged(final ObservableField<String> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }
    
    private boolean onBalancePassChanged(final ObservableField<Boolean> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentViewModel2 viewModel = this.viewModel;
        String imageUrl;
        boolean buttonEnable;
        String eCollectCode;
        String title;
        String transferInAcc;
        String account;
        String availableBalanceText;
        String amount;
        int insufficientVisibility;
        // 0x7FF covers bits 0x1 through 0x400; when none is set, every value keeps its default and
        // no view below is written.
        if ((mDirtyFlags & 0x7FFL) != 0L) {
            // Each mask joins one field's bit with 0x600; an amount change sets only 0x80, so 0x80
            // & 0x680 is nonzero while 0x80 & 0x601 is 0, and only the amount is re-read and
            // written.
            if ((mDirtyFlags & 0x601L) != 0L) {
                final ObservableField<String> imageUrlField = (viewModel != null) ? viewModel.imageURL : null;
                // updateRegistration points slot 0's listener at the current field, or drops it
                // when the field is null, so a replaced view model's field stops triggering
                // rebinds.
                this.updateRegistration(0, imageUrlField);
                imageUrl = (imageUrlField != null) ? imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
            if ((mDirtyFlags & 0x602L) != 0L) {
                final ObservableField<Boolean> buttonEnableField = (viewModel != null) ? viewModel.buttonEnable : null;
                this.updateRegistration(1, buttonEnableField);
                // safeUnbox turns a null Boolean into false, so a missing field disables the
                // button.
                buttonEnable = ViewDataBinding.safeUnbox(buttonEnableField != null ? buttonEnableField.get() : null);
            } else {
                buttonEnable = false;
            }
            if ((mDirtyFlags & 0x604L) != 0L) {
                final ObservableField<String> eCollectCodeField = (viewModel != null) ? viewModel.eCollectCodeByMain : null;
                this.updateRegistration(2, eCollectCodeField);
                eCollectCode = (eCollectCodeField != null) ? eCollectCodeField.get() : null;
            } else {
                eCollectCode = null;
            }
            if ((mDirtyFlags & 0x608L) != 0L) {
                final ObservableField<String> titleField = (viewModel != null) ? viewModel.title : null;
                this.updateRegistration(3, titleField);
                title = (titleField != null) ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((mDirtyFlags & 0x610L) != 0L) {
                final ObservableField<String> transferInAccField = (viewModel != null) ? viewModel.transferInAccWithOutECollectCode : null;
                this.updateRegistration(4, transferInAccField);
                transferInAcc = (transferInAccField != null) ? transferInAccField.get() : null;
            } else {
                transferInAcc = null;
            }
            if ((mDirtyFlags & 0x620L) != 0L) {
                final ObservableField<String> accountField = (viewModel != null) ? viewModel.account : null;
                this.updateRegistration(5, accountField);
                account = (accountField != null) ? accountField.get() : null;
            } else {
                account = null;
            }
            if ((mDirtyFlags & 0x640L) != 0L) {
                final ObservableField<String> availableBalanceField = (viewModel != null) ? viewModel.availableBalance : null;
                this.updateRegistration(6, availableBalanceField);
                final String availableBalance = (availableBalanceField != null) ? availableBalanceField.get() : null;
                // The format pattern is decoded at runtime.
                int startSeed = DecodeMask.value();
                // The seed is XORed with the constant, as the bit pattern keeps seed bits where
                // the constant is 0 and flips them where it is 1; shift below is formed the same
                // way.
                short start = (short) ((startSeed | 0xffffd7b1) & (~startSeed | ~-10319));
                int shiftSeed = DecodeMask.value();
                short shift = (short) ((shiftSeed | 0xffffc6de) & (~shiftSeed | ~-14626));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (start & index) + (start | index) equals start + index, so each code moves
                    // by start plus its index and then by shift through the carry loop; with start
                    // 2, index 1 and code 10, the line gives 0 + 3 + 10 = 13 before shift is
                    // added.
                    int sum = (start & index) + (start | index) + codec.toCode(ch);
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromCode(sum);
                    int step = 1;
                    // This XOR-and-carry loop adds 1 to index; from 3 it gives 2 with carry 2,
                    // then 0 with carry 4, then 4 with carry 0.
                    while (step != 0) {
                        int incremented = index ^ step;
                        step = (index & step) << 1;
                        index = incremented;
                    }
                }
                // The resulting pattern gets two arguments: the balance string and the USD string
                // resource, read through the balance view's Resources.
                availableBalanceText = String.format(new String(codes, 0, index), availableBalance, ((MerchantInfoBinding)this).transferAvailableMoney.getResources().getString(R.string.USD));
            } else {
                availableBalanceText = null;
            }
            if ((mDirtyFlags & 0x680L) != 0L) {
                final ObservableField<String> amountField = (viewModel != null) ? viewModel.amount : null;
                this.updateRegistration(7, amountField);
                amount = (amountField != null) ? amountField.get() : null;
            } else {
                amount = null;
            }
            final long balancePassFlags = mDirtyFlags & 0x700L;
            if (balancePassFlags != 0L) {
                final ObservableField<Boolean> isBalancePassField = (viewModel != null) ? viewModel.isBalancePass : null;
                // Starts hidden and becomes visible only when isBalancePass is false or null,
                // since safeUnbox maps null to false.
                insufficientVisibility = View.GONE;
                this.updateRegistration(8, isBalancePassField);
                final boolean isBalancePass = ViewDataBinding.safeUnbox(isBalancePassField != null ? isBalancePassField.get() : null);
                if (balancePassFlags != 0L) {
                    if (isBalancePass) {
                        mDirtyFlags |= 0x1000L;
                    }
                    else {
                        mDirtyFlags |= 0x800L;
                    }
                }
                if (!isBalancePass) {
                    insufficientVisibility = View.VISIBLE;
                }
            } else {
                insufficientVisibility = View.VISIBLE;
            }
        } else {
            imageUrl = null;
            buttonEnable = false;
            eCollectCode = null;
            title = null;
            transferInAcc = null;
            availableBalanceText = null;
            amount = null;
            account = null;
            insufficientVisibility = View.VISIBLE;
        }
        if ((mDirtyFlags & 0x602L) != 0x0L) {
            ((MerchantInfoBinding)this).estateConfirmButton.setEnabled(buttonEnable);
        }
        // Only invalidateAll sets 0x400, so the click listener and the amount text watcher are
        // attached on the first pass and after each full invalidation, not on ordinary field
        // changes.
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            ((MerchantInfoBinding)this).estateConfirmButton.setOnClickListener(this.mCallback8);
            // Only the inverse-binding listener is supplied; the before, on and after text
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(((MerchantInfoBinding)this).transferInAmountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.accountarValueandroidTextAttrChanged);
        }
        if ((mDirtyFlags & 0x604L) != 0x0L) {
            TextViewBindingAdapter.setText(((MerchantInfoBinding)this).eCollectCodeText, eCollectCode);
        }
        if ((mDirtyFlags & 0x601L) != 0x0L) {
            // The logo is reloaded whenever the URL field or the view model changes, even when the
            // URL is null.
            TopUpInfoFragment.loadLogo(((MerchantInfoBinding)this).iconImage, imageUrl);
        }
        if ((mDirtyFlags & 0x620L) != 0x0L) {
            TextViewBindingAdapter.setText(((MerchantInfoBinding)this).paymentAccountText, account);
        }
        if ((mDirtyFlags & 0x640L) != 0x0L) {
            TextViewBindingAdapter.setText(((MerchantInfoBinding)this).transferAvailableMoney, availableBalanceText);
        }
        if ((mDirtyFlags & 0x608L) != 0x0L) {
            TextViewBindingAdapter.setText(((MerchantInfoBinding)this).topUpTitle, title);
        }
        if ((mDirtyFlags & 0x610L) != 0x0L) {
            TextViewBindingAdapter.setText(((MerchantInfoBinding)this).transferInAccountInput, transferInAcc);
        }
        if ((mDirtyFlags & 0x680L) != 0x0L) {
            TextViewBindingAdapter.setText(((MerchantInfoBinding)this).transferInAmountInput, amount);
        }
        // The 0x700 mask re-evaluates the message after a balance check change or a new view
        // model.
        if ((mDirtyFlags & 0x700L) != 0x0L) {
            ((MerchantInfoBinding)this).insufficientText.setVisibility(insufficientVisibility);
        }
    }
    
    @Override
    public final void bindItemView(final int n, final View view) {
        final PaymentViewModel2 viewModel = this.viewModel;
        // n and view are ignored, and a call made before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onConfirmClick();
        }
    }
    
    static {
        sIncludes = null;
        // Views 10 to 22 have no bound expressions and are found by id; views 0 to 9 are located
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        TransferBalanceBinding.sViewsWithIds.put(R.id.titleLayout, 10);
        TransferBalanceBinding.sViewsWithIds.put(R.id.cardImageView, 11);
        TransferBalanceBinding.sViewsWithIds.put(R.id.paymentAccTitle, 12);
        TransferBalanceBinding.sViewsWithIds.put(R.id.paymentAccLayout, 13);
        TransferBalanceBinding.sViewsWithIds.put(R.id.imageViewArrow, 14);
        TransferBalanceBinding.sViewsWithIds.put(R.id.balanceLayout, 15);
        TransferBalanceBinding.sViewsWithIds.put(R.id.text_transfer_available, 16);
        TransferBalanceBinding.sViewsWithIds.put(R.id.button_history, 17);
        TransferBalanceBinding.sViewsWithIds.put(R.id.transferInTitle, 18);
        TransferBalanceBinding.sViewsWithIds.put(R.id.view, 19);
        TransferBalanceBinding.sViewsWithIds.put(R.id.payments_amount_title, 20);
        TransferBalanceBinding.sViewsWithIds.put(R.id.usd, 21);
        TransferBalanceBinding.sViewsWithIds.put(R.id.view2, 22);
    }
}
