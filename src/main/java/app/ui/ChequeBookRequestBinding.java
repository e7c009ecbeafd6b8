/*
 * Binds the views of a cheque book request screen to a ChequeBooksApplyViewModel2 held in data.
 * Eleven LiveData values from that view model drive the plus and minus buttons, the cheque style
 * cards, the error hints, the next button and the fee text. Each change sets a bit in mDirtyFlags
 * and asks for a rebind: setting data through setVariable or setData, calling invalidateAll, or a
 * watched LiveData reporting through onFieldChange. executeBindings then takes and clears the
 * flags, recomputes only the blocks whose bits are set, registers the LiveData it read, and pushes
 * the results into the views. Clicks on six views reach the view model through bindItemView, and
 * every access to mDirtyFlags is guarded by synchronizing on the binding.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse;

/**
 * Extends ChequeBookApplyBinding, whose constructor receives the typed view fields such as btnAdd,
 * tvFee and etChequeBookCount, and which holds the data field read here. This class adds the
 * dirty-flag bookkeeping, the binding logic and the click dispatch.
 */
public class ChequeBookRequestBinding extends ChequeBookApplyBinding
    implements ViewBinder {

    /**
     * Null because the layout maps no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 23 through 39 of
     * the bindings array, so mapBindings can place them by id. Slots 0 through 22 hold the root
     * and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start_24, 23);
        sViewsWithIds.put(R.id.guide_start_35, 24);
        sViewsWithIds.put(R.id.guide_end_24, 25);
        sViewsWithIds.put(R.id.guide_end_35, 26);
        sViewsWithIds.put(R.id.tv_drawer_name_title, 27);
        sViewsWithIds.put(R.id.tv_cheque_style_color_title, 28);
        sViewsWithIds.put(R.id.tv_card_green_title, 29);
        sViewsWithIds.put(R.id.tv_card_green_color, 30);
        sViewsWithIds.put(R.id.tv_card_pink_title, 31);
        sViewsWithIds.put(R.id.tv_card_pink_color, 32);
        sViewsWithIds.put(R.id.btn_current_account, 33);
        sViewsWithIds.put(R.id.tv_cheque_book_request_hint, 34);
        sViewsWithIds.put(R.id.tv_cheque_number_hint, 35);
        sViewsWithIds.put(R.id.view_divider, 36);
        sViewsWithIds.put(R.id.btn_charged_account, 37);
        sViewsWithIds.put(R.id.tv_fee_title, 38);
        sViewsWithIds.put(R.id.btn_receive_from, 39);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback24;
    /**
     * Each listener is built with a fixed id from 1 to 6, and those ids match the cases of
     * bindItemView: 1 white card, 2 green card, 3 pink card, 4 minus, 5 plus, 6 next. The
     * listeners are final and created once, so rebinds reuse the same objects.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;

    /**
     * mapBindings walks root and fills an array of 40 slots (indices 0 to 39), one for each view
     * the binding knows. That array then goes to the private constructor.
     */
    public ChequeBookRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ChequeBookRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of local observable slots, matching localFieldId 0 to 10 in
        // onFieldChange. The casts pick array slots by the indices that mapBindings used, so the
        // order of views here must stay in step with the superclass constructor's parameters.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[18]
            , (app.ui.AccountSpinner) bindings[37]
            , (app.ui.AccountSpinner) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (app.ui.AccountSpinner) bindings[39]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[36]
            );
        // Clearing each tag after mapBindings has located the view stops the binding's lookup tags
        // from staying on the views.
        this.btnAdd.setTag(null);
        this.btnMinus.setTag(null);
        this.buttonTransferNext.setTag(null);
        this.etChequeBookCount.setTag(null);
        this.groupVip.setTag(null);
        this.imgCardGreenCheck.setTag(null);
        this.imgCardPinkCheck.setTag(null);
        this.imgCardWhiteCheck.setTag(null);
        this.imgChequeGreenBackground.setTag(null);
        this.imgChequePinkBackground.setTag(null);
        this.imgChequeWhiteBackground.setTag(null);
        this.layoutChequeGreen.setTag(null);
        this.layoutChequePink.setTag(null);
        this.layoutChequeWhite.setTag(null);
        // The root ScrollView is kept here because the superclass takes no field for slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardWhiteColor.setTag(null);
        this.tvCardWhiteTitle.setTag(null);
        this.tvChequeNumberErrorHint.setTag(null);
        this.tvChequeStyleColor.setTag(null);
        this.tvDrawerName.setTag(null);
        this.tvFee.setTag(null);
        this.tvFeeCurrency.setTag(null);
        this.tvFeeErrorHint.setTag(null);
        // Ties the binding to its root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback24 = new ClickListenerImpl(this, 5);
        mCallback25 = new ClickListenerImpl(this, 6);
        mCallback22 = new ClickListenerImpl(this, 3);
        mCallback23 = new ClickListenerImpl(this, 4);
        mCallback20 = new ClickListenerImpl(this, 1);
        mCallback21 = new ClickListenerImpl(this, 2);
        // Called last so the first executeBindings sees 0x1000 and fills every view, including the
        // four click listeners that are attached only under that bit.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with exactly 0x1000 and does not OR into them. No bits are lost by
     * this, because every block in executeBindings tests 0x1000 in its mask, so this one bit
     * reruns the whole binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers. The result stays true until
     * executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 41 is the only variable this binding accepts, and it is routed to setData. Any other id
     * returns false, which tells the caller that the variable does not belong here. A value of the
     * wrong type for id 41 fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setData((app.ui.ChequeBooksApplyViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x800 is set, so the rebind that follows sees the new
     * view model. Every block mask includes 0x800 (0x1801, 0x1802 and so on), so swapping the view
     * model re-reads all eleven LiveData values and moves each registration to the new instances.
     */
    @Override
    public void setData(@Nullable app.ui.ChequeBooksApplyViewModel2 Data) {
        this.data = Data;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        // Tells property observers of this binding that the variable with id 41 changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and slot
     * n maps to dirty bit 1 << n. For example, a change to the total fee LiveData (slot 9) sets
     * 0x200, and only the blocks whose mask contains 0x200 rerun. An unknown slot returns false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChequeBookNumberMaxChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onDrawerNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onIsVipChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChequeBookStyleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChequeBookNumberFailedChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5 :
                return onIsFeeSufficientChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onNextButtonEnableChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChequeBookNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onIsChequeBookNumberMinChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 9 :
                return onTotalFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onFeeDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value itself changed, marks the bit and returns true to
     * request a rebind. Any other id is ignored. The other ten handlers follow the same pattern,
     * each with its own bit.
     */
    private boolean onChequeBookNumberMaxChanged(androidx.lifecycle.LiveData<Boolean> ViewModelChequeBookNumberMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawerNameChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelDrawerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsVipChanged(androidx.lifecycle.LiveData<Boolean> ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChequeBookStyleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChequeBookStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChequeBookNumberFailedChanged(androidx.lifecycle.LiveData<Boolean> ViewModelChequeBookNumberFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsFeeSufficientChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsFeeSufficient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnableChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChequeBookNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChequeBookNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsChequeBookNumberMinChanged(androidx.lifecycle.LiveData<Boolean> ViewModelIsChequeBookNumberMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 uses 0x400, the last per-LiveData bit. 0x800 belongs to setData and 0x1000 to
     * invalidateAll, so a new slot would need to take 0x2000 and widen the 0x1fff test in
     * executeBindings.
     */
    private boolean onFeeDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee> ViewModelFeeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData gets a compute block and a setter block, both guarded by the same mask: its
     * own bit plus 0x800 and 0x1000. The values that the else branches assign are only there to
     * keep the variables initialized. The matching setter block tests the same mask, so those
     * values never reach a view.
     */
    @Override
    protected void executeBindings() {
        try {
            long dirtyFlags;
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // binding is running sets fresh bits and causes another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            // data is read once into a local so that every block in this pass uses the same view
            // model, even if setData runs at the same time.
            app.ui.ChequeBooksApplyViewModel2 viewModel = data;
            boolean minusClickable;
            boolean nextButtonEnabled;
            int chequeNumberErrorVisibility;
            Drawable greenCheckIcon;
            boolean addClickable;
            String chequeBookNumber;
            Drawable chequeBookCountBackground;
            int vipGroupVisibility;
            Drawable minusIcon;
            Drawable pinkCheckIcon;
            Drawable addBackground;
            Drawable addIcon;
            Drawable minusBackground;
            int feeErrorVisibility;
            int feeCurrencyColor;
            int feeColor;
            int whiteTitleColor;
            int whiteColorTextColor;
            Drawable whiteCheckIcon;
            Drawable greenBackground;
            Drawable pinkBackground;
            Drawable whiteBackground;
            Drawable styleColorDrawableStart;
            String drawerName;
            String totalFeeText;
            String feeCurrency;

            // 0x1fff covers all thirteen bits in use. When none is set, the final else only sets
            // defaults, and no setter below runs because each setter block tests a subset of these
            // bits.
            if ((dirtyFlags & 0x1fffL) != 0L) {

                // Example: if only the cheque count changed, dirtyFlags is 0x80, and 0x80 & 0x1801
                // is 0, so this block and its setters are skipped.
                if ((dirtyFlags & 0x1801L) != 0L) {
                    LiveData<Boolean> chequeBookNumberMax = null;
                    if (viewModel != null) {
                        chequeBookNumberMax = viewModel.isChequeBookNumberMax();
                    }
                    // Registers this LiveData under slot 0, so later changes to it come back
                    // through onFieldChange case 0. Re-registering on every pass moves the
                    // observer when the view model changes.
                    updateLiveDataRegistration(0, chequeBookNumberMax);
                    // safeUnbox turns null into false, so a missing view model or an unset value
                    // counts as not at the maximum: the plus button stays clickable with its
                    // normal icon.
                    boolean isMax = ViewDataBinding.safeUnbox(chequeBookNumberMax != null ? chequeBookNumberMax.getValue() : null);
                    if ((dirtyFlags & 0x1801L) != 0L) {
                        // Sets bits above 0x1fff according to the branch taken. The setter blocks
                        // below test only bits inside 0x1fff.
                        dirtyFlags |= isMax ? 1126999418470400L : 563499709235200L;
                    }
                    addIcon = AppCompatResources.getDrawable(btnAdd.getContext(),
                            isMax ? R.drawable.android_ic_add_gray : R.drawable.android_ic_add);
                    addBackground = AppCompatResources.getDrawable(btnAdd.getContext(),
                            isMax ? R.drawable.rec_gray_corner_right_c6d1df_disable : R.drawable.rec_gray_corner_right_c6d1df);
                    // addClickable is the negation of isMax. setOnClick at 714 uses it to make the
                    // plus button clickable or not.
                    addClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!isMax));
                } else {
                    addClickable = false;
                    addIcon = null;
                    addBackground = null;
                }

                if ((dirtyFlags & 0x1802L) != 0L) {
                    LiveData<String> drawerNameData = null;
                    if (viewModel != null) {
                        // The drawer name text comes from getPaymentMessage and is passed through
                        // unchanged, including null.
                        drawerNameData = viewModel.getPaymentMessage();
                    }
                    updateLiveDataRegistration(1, drawerNameData);
                    if (drawerNameData != null) {
                        drawerName = drawerNameData.getValue();
                    } else {
                        drawerName = null;
                    }
                } else {
                    drawerName = null;
                }

                if ((dirtyFlags & 0x1804L) != 0L) {
                    LiveData<Boolean> vip = null;
                    if (viewModel != null) {
                        vip = viewModel.getPaymentEnabled();
                    }
                    updateLiveDataRegistration(2, vip);
                    boolean isVip = ViewDataBinding.safeUnbox(vip != null ? vip.getValue() : null);
                    if ((dirtyFlags & 0x1804L) != 0L) {
                        dirtyFlags |= isVip ? 4398046511104L : 2199023255552L;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE. A null or false value from
                    // getPaymentEnabled hides the whole VIP group.
                    vipGroupVisibility = isVip ? 0 : 8;
                } else {
                    vipGroupVisibility = 0;
                }

                // The style string from getPurpose is compared with three strings built at run
                // time. If the style is null, or matches none of them, all three flags are false,
                // so every card shows the unchecked icon and the plain cheque image.
                if ((dirtyFlags & 0x1808L) != 0L) {
                    MutableLiveData<String> chequeBookStyle = null;
                    if (viewModel != null) {
                        chequeBookStyle = viewModel.getPurpose();
                    }
                    updateLiveDataRegistration(3, chequeBookStyle);
                    String style;
                    if (chequeBookStyle != null) {
                        style = chequeBookStyle.getValue();
                    } else {
                        style = null;
                    }
                    boolean isWhite;
                    boolean isGreen;
                    boolean isPink;
                    if (style != null) {
                        // The green candidate comes from ZipUtil.decodeString, with two keys
                        // formed by XOR of a SeedGenerator value and fixed constants.
                        isGreen = style.equals(ZipUtil.decodeString("", (short) (SeedGenerator.getSeedInt() ^ 0x1e7b), (short) (SeedGenerator.getSeedInt() ^ 0x792e)));
                        int seed = SeedGenerator.getSeedInt();
                        // ~20563 & seed | ~seed & 0x5053 equals seed XOR 0x5053, because 20563 is
                        // 0x5053.
                        short key = (short) (~20563 & seed | ~seed & 0x5053);
                        short step = (short) (SeedGenerator.getSeedInt() ^ 0x4357);
                        // The array is sized to the input length, and index counts the code points
                        // actually written, so new String at 441 uses only the filled part.
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            int shift = strategy.computeShift(codePoint);
                            int product = index * step;
                            // The expression is key XOR (index * step), so the mixing value
                            // changes with each position.
                            int mixed = ~key & product | ~product & key;
                            // This loop is binary addition: XOR gives the sum without carries, AND
                            // shifted left gives the carry, and the loop repeats until no carry is
                            // left. mixed ends as mixed + shift, wrapping on int overflow.
                            while (shift != 0) {
                                int sum = mixed ^ shift;
                                shift = (mixed & shift) << 1;
                                mixed = sum;
                            }
                            codePoints[index] = strategy.transform(mixed);
                            index++;
                        }
                        isPink = style.equals(new String(codePoints, 0, index));
                        int whiteSeed = SeedGenerator.getSeedInt();
                        // (whiteSeed | 0x3a0a) & (~whiteSeed | ~14858) equals whiteSeed XOR
                        // 0x3a0a, because 14858 is 0x3a0a. That value is the key passed to
                        // StringDecoder.decodeString.
                        isWhite = style.equals(StringDecoder.decodeString("", (short) ((whiteSeed | 0x3a0a) & (~whiteSeed | ~14858))));
                    } else {
                        isWhite = false;
                        isGreen = false;
                        isPink = false;
                    }
                    if ((dirtyFlags & 0x1808L) != 0L) {
                        dirtyFlags |= isGreen ? 281474976972800L : 140737488486400L;
                    }
                    if ((dirtyFlags & 0x1808L) != 0L) {
                        dirtyFlags |= isPink ? 17592187092992L : 8796093546496L;
                    }
                    if ((dirtyFlags & 0x1808L) != 0L) {
                        dirtyFlags |= isWhite ? 90211106816L : 45105553408L;
                    }
                    // Each card's images depend only on its own flag. The three comparisons are
                    // independent, so this code does not force one card to be selected.
                    Context context = imgCardGreenCheck.getContext();
                    greenCheckIcon = isGreen ? AppCompatResources.getDrawable(context, R.drawable.android_ic_checked_white)
                            : AppCompatResources.getDrawable(context, R.drawable.android_ic_uncheck_white);
                    greenBackground = isGreen
                            ? AppCompatResources.getDrawable(imgChequeGreenBackground.getContext(), R.drawable.android_ic_cheque_green)
                            : AppCompatResources.getDrawable(imgChequeGreenBackground.getContext(), R.drawable.android_ic_cheque);
                    pinkBackground = isPink
                            ? AppCompatResources.getDrawable(imgChequePinkBackground.getContext(), R.drawable.android_ic_cheque_pink)
                            : AppCompatResources.getDrawable(imgChequePinkBackground.getContext(), R.drawable.android_ic_cheque);
                    pinkCheckIcon = AppCompatResources.getDrawable(imgCardPinkCheck.getContext(),
                            isPink ? R.drawable.android_ic_checked_white : R.drawable.android_ic_uncheck_white);
                    // getColorFromResource resolves the color through the view's context. When
                    // selected, the white card's text turns dark blue so it stays readable, and
                    // otherwise it is white.
                    whiteColorTextColor = getColorFromResource(tvCardWhiteColor, isWhite ? R.color.blue_111D5C : android.R.color.white);
                    whiteCheckIcon = isWhite
                            ? AppCompatResources.getDrawable(imgCardWhiteCheck.getContext(), R.drawable.android_ic_checked_blue)
                            : AppCompatResources.getDrawable(imgCardWhiteCheck.getContext(), R.drawable.android_ic_uncheck_white);
                    whiteTitleColor = getColorFromResource(tvCardWhiteTitle, isWhite ? R.color.blue_111D5C : android.R.color.white);
                    whiteBackground = isWhite
                            ? AppCompatResources.getDrawable(imgChequeWhiteBackground.getContext(), R.drawable.android_ic_cheque_white)
                            : AppCompatResources.getDrawable(imgChequeWhiteBackground.getContext(), R.drawable.android_ic_cheque);
                    // The yellow VIP icon is shown at the start of the style label unless white is
                    // selected, and that includes the case of a null style.
                    styleColorDrawableStart = isWhite ? null
                            : AppCompatResources.getDrawable(tvChequeStyleColor.getContext(), R.drawable.android_ic_vip_yellow);
                } else {
                    whiteBackground = null;
                    whiteTitleColor = 0;
                    greenCheckIcon = null;
                    whiteColorTextColor = 0;
                    styleColorDrawableStart = null;
                    greenBackground = null;
                    pinkBackground = null;
                    whiteCheckIcon = null;
                    pinkCheckIcon = null;
                }

                if ((dirtyFlags & 0x1810L) != 0L) {
                    LiveData<Boolean> chequeBookNumberFailed = null;
                    if (viewModel != null) {
                        // The failure flag comes from isProcessing. True gives the red count
                        // background and the visible error hint, while null counts as false and
                        // hides the hint.
                        chequeBookNumberFailed = viewModel.isProcessing();
                    }
                    updateLiveDataRegistration(4, chequeBookNumberFailed);
                    boolean isFailed = ViewDataBinding.safeUnbox(chequeBookNumberFailed != null ? chequeBookNumberFailed.getValue() : null);
                    if ((dirtyFlags & 0x1810L) != 0L) {
                        dirtyFlags |= isFailed ? 4259840L : 2129920L;
                    }
                    chequeBookCountBackground = isFailed
                            ? AppCompatResources.getDrawable(etChequeBookCount.getContext(), R.drawable.bg_select_hint_button_red)
                            : AppCompatResources.getDrawable(etChequeBookCount.getContext(), R.drawable.bg_select_hint_button);
                    chequeNumberErrorVisibility = isFailed ? 0 : 8;
                } else {
                    chequeBookCountBackground = null;
                    chequeNumberErrorVisibility = 0;
                }

                if ((dirtyFlags & 0x1820L) != 0L) {
                    MutableLiveData<Boolean> feeSufficient = null;
                    if (viewModel != null) {
                        // The logic here is the reverse of the other blocks. A null value unboxes
                        // to false, so the fee text turns red and the insufficient-fee hint
                        // becomes visible (0). Only an explicit true hides it (8) and shows blue
                        // text.
                        feeSufficient = viewModel.isAmountSufficient();
                    }
                    updateLiveDataRegistration(5, feeSufficient);
                    boolean isSufficient = ViewDataBinding.safeUnbox(feeSufficient != null ? feeSufficient.getValue() : null);
                    if ((dirtyFlags & 0x1820L) != 0L) {
                        dirtyFlags |= isSufficient ? 276220084224L : 138110042112L;
                    }
                    feeErrorVisibility = isSufficient ? 8 : 0;
                    feeColor = isSufficient ? getColorFromResource(tvFee, R.color.blue_111D5C)
                            : getColorFromResource(tvFee, R.color.red_E37174);
                    feeCurrencyColor = isSufficient ? getColorFromResource(tvFeeCurrency, R.color.blue_111D5C)
                            : getColorFromResource(tvFeeCurrency, R.color.red_E37174);
                } else {
                    feeCurrencyColor = 0;
                    feeColor = 0;
                    feeErrorVisibility = 0;
                }

                if ((dirtyFlags & 0x1840L) != 0L) {
                    MutableLiveData<Boolean> nextButtonEnable = null;
                    if (viewModel != null) {
                        // With no view model or no value, the next button binds as disabled.
                        nextButtonEnable = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(6, nextButtonEnable);
                    nextButtonEnabled = ViewDataBinding.safeUnbox(nextButtonEnable != null ? nextButtonEnable.getValue() : null);
                } else {
                    nextButtonEnabled = false;
                }

                if ((dirtyFlags & 0x1880L) != 0L) {
                    MutableLiveData<String> chequeBookNumberData = null;
                    if (viewModel != null) {
                        // The count string is passed to the edit text at 735 unchanged.
                        chequeBookNumberData = viewModel.getChequeCount();
                    }
                    updateLiveDataRegistration(7, chequeBookNumberData);
                    if (chequeBookNumberData != null) {
                        chequeBookNumber = chequeBookNumberData.getValue();
                    } else {
                        chequeBookNumber = null;
                    }
                } else {
                    chequeBookNumber = null;
                }

                if ((dirtyFlags & 0x1900L) != 0L) {
                    LiveData<Boolean> chequeBookNumberMin = null;
                    if (viewModel != null) {
                        chequeBookNumberMin = viewModel.isChequeBookNumberMin();
                    }
                    updateLiveDataRegistration(8, chequeBookNumberMin);
                    // Same pattern as the plus button: at the minimum, the minus button gets the
                    // grey icon, the disabled background, and minusClickable false.
                    boolean isMin = ViewDataBinding.safeUnbox(chequeBookNumberMin != null ? chequeBookNumberMin.getValue() : null);
                    if ((dirtyFlags & 0x1900L) != 0L) {
                        dirtyFlags |= isMin ? 70368811286528L : 35184405643264L;
                    }
                    minusBackground = AppCompatResources.getDrawable(btnMinus.getContext(),
                            isMin ? R.drawable.rec_gray_corner_left_c6d1df_disable
                            : R.drawable.rec_gray_corner_left_c6d1df);
                    minusIcon = isMin
                            ? AppCompatResources.getDrawable(btnMinus.getContext(), R.drawable.android_ic_minus_gray)
                            : AppCompatResources.getDrawable(btnMinus.getContext(), R.drawable.android_ic_minus);
                    minusClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!isMin));
                } else {
                    minusIcon = null;
                    minusBackground = null;
                    minusClickable = false;
                }

                if ((dirtyFlags & 0x1a00L) != 0L) {
                    MutableLiveData<Double> totalFee = null;
                    if (viewModel != null) {
                        totalFee = viewModel.getLimitAmount();
                    }
                    updateLiveDataRegistration(9, totalFee);
                    // The boxed total may be null, and it is handed to the formatter as is.
                    Double totalFeeValue = totalFee != null ? totalFee.getValue() : null;
                    // the fee text comes from a static formatting method looked up at runtime
                    short classKey = (short) (SeedSource.getSeedInt() ^ 0xffff878b);
                    int classSeed = SeedSource.getSeedInt();
                    // The class name is built the same way as the strings above. Each code point
                    // becomes transform(shift - (product XOR classKey)), because (product |
                    // classKey) & (~product | ~classKey) is an XOR.
                    short classStep = (short) (~-19036 & classSeed | ~classSeed & ~0x4a5b);
                    int[] classCodePoints = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shift = strategy.computeShift(codePoint);
                        int product = classIndex * classStep;
                        classCodePoints[classIndex] = strategy.transform(shift - ((product | classKey) & (~product | ~classKey)));
                        classIndex++;
                    }
                    // If the built name does not resolve, Class.forName throws the checked
                    // ClassNotFoundException. The outer catch passes it on unchanged.
                    Class<?> formatterClass = Class.forName(new String(classCodePoints, 0, classIndex));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    short parameterKey = (short) (SeedGenerator.getSeedInt() ^ 0xf84);
                    short parameterOffset = (short) (SeedGenerator.getSeedInt() ^ 0x358b);
                    int[] parameterCodePoints = new int["".length()];
                    StringCursor parameterCursor = new StringCursor("");
                    int parameterIndex = 0;
                    while (parameterCursor.hasNext()) {
                        int codePoint = parameterCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shift = strategy.computeShift(codePoint);
                        // mixed starts at parameterKey and the loop adds parameterIndex. (mixed &
                        // shift) + (mixed | shift) equals mixed + shift, so each code point is
                        // transform(parameterKey + index + shift - parameterOffset).
                        int mixed = parameterKey;
                        int carry = parameterIndex;
                        while (carry != 0) {
                            int sum = mixed ^ carry;
                            carry = (mixed & carry) << 1;
                            mixed = sum;
                        }
                        parameterCodePoints[parameterIndex] = strategy.transform((mixed & shift) + (mixed | shift) - parameterOffset);
                        parameterIndex++;
                    }
                    // The method is looked up with exactly one parameter of this type, so the
                    // formatter must declare a matching single-argument signature.
                    parameterTypes[0] = Class.forName(new String(parameterCodePoints, 0, parameterIndex));
                    Object[] arguments = {totalFeeValue};
                    int methodSeed = SeedTable.getSeedInt();
                    // (methodSeed | 0xffff9a34) & (~methodSeed | ~-26060) equals methodSeed XOR
                    // 0xffff9a34, because -26060 is 0xffff9a34 as an int.
                    short methodKey = (short) ((methodSeed | 0xffff9a34) & (~methodSeed | ~-26060));
                    int[] methodCodePoints = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shift = strategy.computeShift(codePoint);
                        // (k & k) + (k | k) is 2k, and the loop then adds methodKey again, so
                        // mixed is 3 * methodKey. The next loop adds methodIndex. For example,
                        // methodKey 2 at index 1 gives mixed 7 before shift is added.
                        int mixed = (methodKey & methodKey) + (methodKey | methodKey);
                        int carry = methodKey;
                        while (carry != 0) {
                            int sum = mixed ^ carry;
                            carry = (mixed & carry) << 1;
                            mixed = sum;
                        }
                        int carry1 = methodIndex;
                        while (carry1 != 0) {
                            int sum = mixed ^ carry1;
                            carry1 = (mixed & carry1) << 1;
                            mixed = sum;
                        }
                        methodCodePoints[methodIndex] = strategy.transform((mixed & shift) + (mixed | shift));
                        // (i & 1) + (i | 1) equals i + 1, so this simply advances the index.
                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                    }
                    // getDeclaredMethod finds only methods declared by that class itself, not
                    // inherited ones. setAccessible lets a non-public one be called, and the null
                    // receiver in invoke means the method must be static. The result is cast to
                    // String at 658, so any other return type throws ClassCastException.
                    Method formatMethod = formatterClass.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
                    Object formatted;
                    try {
                        formatMethod.setAccessible(true);
                        formatted = formatMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the exception raised inside the
                        // formatter is the one that propagates.
                        throw e.getCause();
                    }
                    totalFeeText = (String) formatted;
                } else {
                    totalFeeText = null;
                }

                if ((dirtyFlags & 0x1c00L) != 0L) {
                    MutableLiveData<PreChequePaymentInfoResponse.Fee> feeData = null;
                    if (viewModel != null) {
                        feeData = viewModel.getFee();
                    }
                    // The currency text is null when there is no view model, no value, or no fee
                    // object. Null fee data is not an error here.
                    updateLiveDataRegistration(10, feeData);
                    PreChequePaymentInfoResponse.Fee fee;
                    if (feeData != null) {
                        fee = feeData.getValue();
                    } else {
                        fee = null;
                    }
                    if (fee != null) {
                        feeCurrency = fee.getFeeCurrency();
                    } else {
                        feeCurrency = null;
                    }
                } else {
                    feeCurrency = null;
                }
            } else {
                minusClickable = false;
                nextButtonEnabled = false;
                chequeNumberErrorVisibility = 0;
                greenCheckIcon = null;
                addClickable = false;
                chequeBookNumber = null;
                chequeBookCountBackground = null;
                vipGroupVisibility = 0;
                minusIcon = null;
                pinkCheckIcon = null;
                addBackground = null;
                addIcon = null;
                minusBackground = null;
                feeErrorVisibility = 0;
                feeCurrencyColor = 0;
                feeColor = 0;
                whiteTitleColor = 0;
                whiteColorTextColor = 0;
                whiteCheckIcon = null;
                greenBackground = null;
                pinkBackground = null;
                whiteBackground = null;
                styleColorDrawableStart = null;
                drawerName = null;
                totalFeeText = null;
                feeCurrency = null;
            }
            // Setters run in a fixed order, but each one touches a different view property, so a
            // set of bits triggers only its own group of views.
            if ((dirtyFlags & 0x1801L) != 0L) {
                ViewBindingAdapter.setBackground(this.btnAdd, addBackground);
                ImageViewBindingAdapter.setImageDrawable(this.btnAdd, addIcon);
                // The listener and the clickable state are applied together. When addClickable is
                // false, the plus button stops taking clicks while keeping mCallback24.
                ViewBindingAdapter.setOnClick(this.btnAdd, this.mCallback24, addClickable);
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                ViewBindingAdapter.setBackground(this.btnMinus, minusBackground);
                ImageViewBindingAdapter.setImageDrawable(this.btnMinus, minusIcon);
                ViewBindingAdapter.setOnClick(this.btnMinus, this.mCallback23, minusClickable);
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                this.buttonTransferNext.setEnabled(nextButtonEnabled);
            }
            // These four listeners depend on no data, so they are attached only on a full
            // invalidation, which happens at construction. Later partial rebinds skip them.
            if ((dirtyFlags & 0x1000L) != 0L) {
                this.buttonTransferNext.setOnClickListener(mCallback25);
                this.layoutChequeGreen.setOnClickListener(mCallback21);
                this.layoutChequePink.setOnClickListener(mCallback22);
                this.layoutChequeWhite.setOnClickListener(mCallback20);
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ViewBindingAdapter.setBackground(this.etChequeBookCount, chequeBookCountBackground);
                this.tvChequeNumberErrorHint.setVisibility(chequeNumberErrorVisibility);
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                // TextViewBindingAdapter.setText replaces the text only when it differs from what
                // the field already shows, so echoing the user's own typing back does not reset
                // the field.
                TextViewBindingAdapter.setText(this.etChequeBookCount, chequeBookNumber);
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                this.groupVip.setVisibility(vipGroupVisibility);
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.imgCardGreenCheck, greenCheckIcon);
                ImageViewBindingAdapter.setImageDrawable(this.imgCardPinkCheck, pinkCheckIcon);
                ImageViewBindingAdapter.setImageDrawable(this.imgCardWhiteCheck, whiteCheckIcon);
                ImageViewBindingAdapter.setImageDrawable(this.imgChequeGreenBackground, greenBackground);
                ImageViewBindingAdapter.setImageDrawable(this.imgChequePinkBackground, pinkBackground);
                ImageViewBindingAdapter.setImageDrawable(this.imgChequeWhiteBackground, whiteBackground);
                this.tvCardWhiteColor.setTextColor(whiteColorTextColor);
                this.tvCardWhiteTitle.setTextColor(whiteTitleColor);
                TextViewBindingAdapter.setDrawableStart(this.tvChequeStyleColor, styleColorDrawableStart);
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                TextViewBindingAdapter.setText(this.tvDrawerName, drawerName);
            }
            // Text and color of tvFee are updated under different masks: the text follows the
            // total fee (0x200) and the color follows sufficiency (0x20).
            if ((dirtyFlags & 0x1a00L) != 0L) {
                TextViewBindingAdapter.setText(this.tvFee, totalFeeText);
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                this.tvFee.setTextColor(feeColor);
                this.tvFeeCurrency.setTextColor(feeCurrencyColor);
                this.tvFeeErrorHint.setVisibility(feeErrorVisibility);
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                TextViewBindingAdapter.setText(this.tvFeeCurrency, feeCurrency);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches a click by the id stored in its listener. Each case reads data once, and does
     * nothing if no view model is bound. An id with no case falls through and does nothing.
     */
    @Override
    public final void bindItemView(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                app.ui.ChequeBooksApplyViewModel2 viewModel = data;
                if (viewModel != null) {
                    viewModel.decreaseQuantity();
                }
                return;
            }
            case 1: {

                app.ui.ChequeBooksApplyViewModel2 viewModel_1 = data;
                if (viewModel_1 != null) {
                    // Case 1 belongs to the white card listener. Each code point becomes
                    // transform((index XOR key) + shift), with the addition done in the carry
                    // loop. The second carry loop adds 1 to index.
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x6777);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shift = strategy.computeShift(codePoint);
                        int mixed = ~index & key | ~key & index;
                        while (shift != 0) {
                            int carry = mixed ^ shift;
                            shift = (mixed & shift) << 1;
                            mixed = carry;
                        }
                        codePoints[index] = strategy.transform(mixed);
                        int carry1 = 1;
                        while (carry1 != 0) {
                            int next = index ^ carry1;
                            carry1 = (index & carry1) << 1;
                            index = next;
                        }
                    }
                    // The string built above is passed to setPurpose.
                    viewModel_1.setPurpose(new String(codePoints, 0, index));
                }
                return;
            }
            case 2: {

                app.ui.ChequeBooksApplyViewModel2 viewModel_2 = data;
                if (viewModel_2 != null) {
                    // Case 2 belongs to the green card listener. Two keys come from separate
                    // RandomSource3 values. Each code point becomes transform(shift - (key +
                    // index) + key1), with both additions done as XOR-and-carry loops.
                    int seedValue = RandomSource3.nextInt3();
                    short key = (short) (~-16208 & seedValue | ~seedValue & ~0x3f4f);
                    short key1 = (short) (RandomSource3.nextInt3() ^ 0xffff90ad);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shift = strategy.computeShift(codePoint);
                        int mixed = key;
                        int carry = index;
                        while (carry != 0) {
                            int next = mixed ^ carry;
                            carry = (mixed & carry) << 1;
                            mixed = next;
                        }
                        int diff = shift - mixed;
                        int carry1 = key1;
                        while (carry1 != 0) {
                            int next = diff ^ carry1;
                            carry1 = (diff & carry1) << 1;
                            diff = next;
                        }
                        codePoints[index] = strategy.transform(diff);
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    viewModel_2.setPurpose(new String(codePoints, 0, index));
                }
                return;
            }
            case 3: {

                app.ui.ChequeBooksApplyViewModel2 viewModel_3 = data;
                if (viewModel_3 != null) {
                    // Case 3 belongs to the pink card listener. Both expressions here XOR a
                    // RandomSource value with a constant (32543 is 0x7f1f and 266 is 0x10a). Each
                    // code point becomes transform(shift - (key + index) - key1).
                    int seedValue = RandomSource.nextInt();
                    short key = (short) ((seedValue | 0x7f1f) & (~seedValue | ~32543));
                    int seedValue1 = RandomSource.nextInt();
                    short key1 = (short) ((seedValue1 | 0x10a) & (~seedValue1 | ~266));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shift = strategy.computeShift(codePoint);
                        int mixed = key;
                        int carry = index;
                        while (carry != 0) {
                            int next = mixed ^ carry;
                            carry = (mixed & carry) << 1;
                            mixed = next;
                        }
                        codePoints[index] = strategy.transform(shift - mixed - key1);
                        index = (index & 1) + (index | 1);
                    }
                    viewModel_3.setPurpose(new String(codePoints, 0, index));
                }
                return;
            }
            case 6: {

                app.ui.ChequeBooksApplyViewModel2 viewModel_4 = data;
                if (viewModel_4 != null) {
                    // The next button asks the view model to build its transfer data, and this
                    // binding does not read back any result.
                    viewModel_4.buildTransferData();
                }
                return;
            }
            case 5: {

                app.ui.ChequeBooksApplyViewModel2 viewModel_5 = data;
                if (viewModel_5 != null) {
                    viewModel_5.increaseQuantity();
                }
                return;
            }
        }
    }

    // lets checked exceptions from the reflective call pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased to Throwable, so nothing is checked at run time
        // and the original object is thrown unchanged. The RuntimeException return type lets
        // callers write throw rethrow(...), which shows the compiler that the path ends there.
        throw (T) thrown;
    }
}
