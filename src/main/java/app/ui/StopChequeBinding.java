/*
 * Binds the stop-cheque result layout to a StopChequeViewModel2. It locates the layout's views,
 * watches three LiveData values from the view model and writes their text into seven TextViews.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the onFieldChange
 * handlers, and each change is followed by a rebind request. executeBindings later takes and
 * clears those bits and refreshes only the views whose sources changed. The charge amount is
 * passed through a static method found by reflection before it is joined with its currency.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse;
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData;

public class StopChequeBinding extends FragmentChequeStopResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_status, 8);
        sViewsWithIds.put(R.id.tv_transfer_success, 9);
        sViewsWithIds.put(R.id.image_transfer_fail, 10);
        sViewsWithIds.put(R.id.guide_start, 11);
        sViewsWithIds.put(R.id.guide_end, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.img_drawer_name, 14);
        sViewsWithIds.put(R.id.tv_drawer_name_title, 15);
        sViewsWithIds.put(R.id.view_drawer_name, 16);
        sViewsWithIds.put(R.id.img_current_account, 17);
        sViewsWithIds.put(R.id.tv_current_account_title, 18);
        sViewsWithIds.put(R.id.view_current_account, 19);
        sViewsWithIds.put(R.id.img_cheque_number, 20);
        sViewsWithIds.put(R.id.tv_cheque_number_title, 21);
        sViewsWithIds.put(R.id.view_cheque_number, 22);
        sViewsWithIds.put(R.id.img_cheque_stop_time, 23);
        sViewsWithIds.put(R.id.tv_cheque_stop_time_title, 24);
        sViewsWithIds.put(R.id.view_cheque_stop_time, 25);
        sViewsWithIds.put(R.id.img_cheque_stop_reason, 26);
        sViewsWithIds.put(R.id.tv_cheque_stop_reason_title, 27);
        sViewsWithIds.put(R.id.view_cheque_stop_reason, 28);
        sViewsWithIds.put(R.id.img_charged_account, 29);
        sViewsWithIds.put(R.id.tv_charged_account_title, 30);
        sViewsWithIds.put(R.id.view_charged_account, 31);
        sViewsWithIds.put(R.id.img_fee, 32);
        sViewsWithIds.put(R.id.tv_fee_title, 33);
        sViewsWithIds.put(R.id.view_fee, 34);
        sViewsWithIds.put(R.id.tv_stop_cheque_hint, 35);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StopChequeBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is the size of the bindings array, covering slots 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private StopChequeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration; each cast throws ClassCastException if the inflated layout
        // holds a different view type in that slot.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[34]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.tvChargedAccount.setTag(null);
        this.tvChequeNumber.setTag(null);
        this.tvChequeStopReason.setTag(null);
        this.tvChequeStopTime.setTag(null);
        this.tvCurrentAccount.setTag(null);
        this.tvDrawerName.setTag(null);
        this.tvFee.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with the single 0x10 bit; every mask tested in executeBindings
        // includes it, so the next pass reruns all three branches.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is the view-model variable id; any other id is left unset and reported with false,
        // and a value that is not a StopChequeViewModel2 throws ClassCastException.
        if (41 == variableId) {
            setViewModel((StopChequeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StopChequeViewModel2 ViewModel) {
        // Bit 0x8 is in all three branch masks, so the next pass moves every LiveData registration
        // to the new view model; notifyPropertyChanged tells listeners about variable 41 and
        // requestRebind schedules that pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the status text, 1 is
        // the cheque response and 2 is the transfer data. Returning true makes the library request
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStopPaymentTimeChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onStopChequeApplyResponseChanged((MutableLiveData<StopChequeApplyResponse>) object, fieldId);
            case 2 :
                return onStopChequeTransferDataChanged((MutableLiveData<StopChequeApplyTransferData>) object, fieldId);
        }
        return false;
    }
    private boolean onStopPaymentTimeChanged(LiveData<String> ViewModelChequeStopPaymentTime, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; any other field id
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, which sets bit 0x2.
     */
    private boolean onStopChequeApplyResponseChanged(MutableLiveData<StopChequeApplyResponse> ViewModelStopChequeApplyResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, which sets bit 0x4.
     */
    private boolean onStopChequeTransferDataChanged(MutableLiveData<StopChequeApplyTransferData> ViewModelStopChequeTransferData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStopPaymentTimeGetValue = null;
        java.lang.String viewModelChequeResponseChargeAccount = null;
        java.lang.String viewModelChequeResponseChequeCurrency = null;
        java.lang.String viewModelChequeResponseChequeNumber = null;
        java.lang.String viewModelChequeResponseChargeCurrency = null;
        java.lang.String viewModelChequeResponseChargeAmount = null;
        java.lang.String viewModelChequeResponseCurrentAccount = null;
        java.lang.String viewModelChequeResponseDrawer = null;
        java.lang.String currentAccountWithCurrency = null;
        java.lang.String feeWithCurrency = null;
        java.lang.String viewModelReasonName = null;
        StopChequeApplyResponse viewModelChequeResponseGetValue = null;
        androidx.lifecycle.MutableLiveData<StopChequeApplyResponse> viewModelChequeResponse = null;
        androidx.lifecycle.MutableLiveData<StopChequeApplyTransferData> viewModelTransferData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStopPaymentTime = null;
        StopChequeApplyTransferData viewModelTransferDataGetValue = null;
        StopChequeViewModel2 viewModel = this.viewModel;

        // The masks are 0x19 = 0x10|0x8|0x1 for the status text, 0x1a = 0x10|0x8|0x2 for the
        // cheque response, 0x1c = 0x10|0x8|0x4 for the transfer data, and 0x1f for any of them.
        // For example, flags of 0x2 run only the cheque-response branch, while 0x8 from
        // setViewModel runs all three.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // The stop-time text comes from getStatusText; with no view model the source
                    // stays null, so registering null drops slot 0's observation and the text
                    // stays null.
                    if (viewModel != null) {
                        // read viewModel.stopPaymentTime
                        viewModelStopPaymentTime = viewModel.getStatusText();
                    }
                updateLiveDataRegistration(0, viewModelStopPaymentTime);


                if (viewModelStopPaymentTime != null) {
                    // read viewModel.stopPaymentTime.value
                    viewModelStopPaymentTimeGetValue = viewModelStopPaymentTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chequeResponse
                        viewModelChequeResponse = viewModel.getChequeResponse();
                    }
                // Registration follows whichever LiveData the view model currently returns, so
                // later changes to its value reach onFieldChange as slot 1.
                updateLiveDataRegistration(1, viewModelChequeResponse);


                if (viewModelChequeResponse != null) {
                    // read viewModel.chequeResponse.value
                    viewModelChequeResponseGetValue = viewModelChequeResponse.getValue();
                }


                // With no response value every field stays null, yet the reflective call and both
                // formatted texts below still run with those nulls.
                if (viewModelChequeResponseGetValue != null) {
                    // read viewModel.chequeResponse.value.ChargeAccount
                    viewModelChequeResponseChargeAccount = viewModelChequeResponseGetValue.getChargeAccount();
                    // read viewModel.chequeResponse.value.ChequeCurrency
                    viewModelChequeResponseChequeCurrency = viewModelChequeResponseGetValue.getChequeCurrency();
                    // read viewModel.chequeResponse.value.ChequeNumber
                    viewModelChequeResponseChequeNumber = viewModelChequeResponseGetValue.getChequeNumber();
                    // read viewModel.chequeResponse.value.ChargeCurrency
                    viewModelChequeResponseChargeCurrency = viewModelChequeResponseGetValue.getChargeCurrency();
                    // read viewModel.chequeResponse.value.ChargeAmount
                    viewModelChequeResponseChargeAmount = viewModelChequeResponseGetValue.getChargeAmount();
                    // read viewModel.chequeResponse.value.CurrentAccount
                    viewModelChequeResponseCurrentAccount = viewModelChequeResponseGetValue.getCurrentAccount();
                    // read viewModel.chequeResponse.value.Drawer
                    viewModelChequeResponseDrawer = viewModelChequeResponseGetValue.getDrawer();
                }

                // format the charge amount through a static helper resolved by reflection
                java.lang.String formattedChargeAmount = null;
                // The class name, the parameter type and the method name are each built character
                // by character by a loop. The method is then looked up on that class and invoked
                // with a null receiver, passing the raw charge amount string, and its String
                // result becomes the fee amount. This lookup repeats on every pass that matches
                // mask 0x1a.
                try {
                    short classKey = (short) (SaltSource.nextInt() ^ 0x2f07);
                    int classSeed = SaltSource.nextInt();
                    short classStep = (short) (classSeed ^ 0x2e77);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        GlyphCodec codec = GlyphCodec.forChar(c);
                        int code = codec.toCode(c);
                        short mask = StringDecoder.keyTable[classIndex % StringDecoder.keyTable.length];
                        classCodes[classIndex] = codec.fromCode(code - (mask ^ (classIndex * classStep + classKey)));
                        classIndex++;
                    }
                    Class<?> helperClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    int typeSeed = MaskSource.nextInt();
                    short typeKey = (short) (typeSeed ^ 0x3af1);
                    short typeStep = (short) (MaskSource.nextInt() ^ 0x2a1);
                    int[] typeCodes = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int c = typeCursor.next();
                        GlyphCodec codec = GlyphCodec.forChar(c);
                        int code = codec.toCode(c);
                        short mask = StringDecoder.keyTable[typeIndex % StringDecoder.keyTable.length];
                        typeCodes[typeIndex] = codec.fromCode(((typeKey + typeKey + typeIndex * typeStep) ^ mask) + code);
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    int nameSeed = RandomSource.nextInt();
                    short nameKey = (short) (nameSeed ^ 0x56e0);
                    int stepSeed = RandomSource.nextInt();
                    short nameStep = (short) (stepSeed ^ 0x6977);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.next();
                        GlyphCodec codec = GlyphCodec.forChar(c);
                        nameCodes[nameIndex] = codec.fromCode(codec.toCode(c) - (nameKey + nameIndex) - nameStep);
                        nameIndex++;
                    }
                    Method helperMethod = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                    // setAccessible allows a non-public method to be called, and an
                    // InvocationTargetException is unwrapped so that the helper's own exception
                    // propagates.
                    try {
                        helperMethod.setAccessible(true);
                        formattedChargeAmount = (java.lang.String) helperMethod.invoke(null, new Object[]{viewModelChequeResponseChargeAmount});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    // Any failure, whether from the lookup or from the helper, leaves
                    // executeBindings unchanged through sneakyThrow, including checked exceptions.
                    throw sneakyThrow(t);
                }

                // Each resource pattern gets two arguments: the current account with the cheque
                // currency here, and below, the formatted amount with the charge currency rather
                // than the cheque currency.
                currentAccountWithCurrency = String.format(this.tvCurrentAccount.getResources().getString(R.string.text_account_with_currency), viewModelChequeResponseCurrentAccount, viewModelChequeResponseChequeCurrency);
                feeWithCurrency = String.format(this.tvFee.getResources().getString(R.string.text_amount_with_currency), formattedChargeAmount, viewModelChequeResponseChargeCurrency);
            }
            // Runs when the transfer data or the view model changes, or after invalidation; only
            // the reason name is read from the value.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.transferData
                        viewModelTransferData = viewModel.getTransferData();
                    }
                // Registering slot 2 means a new transfer-data value sets bit 0x4 and reruns only
                // this branch and the stop-reason view.
                updateLiveDataRegistration(2, viewModelTransferData);


                if (viewModelTransferData != null) {
                    // read viewModel.transferData.value
                    viewModelTransferDataGetValue = viewModelTransferData.getValue();
                }


                if (viewModelTransferDataGetValue != null) {
                    // read viewModel.transferData.value.reasonName
                    viewModelReasonName = viewModelTransferDataGetValue.getReasonName();
                }
            }
        }
        // Views are set only after all reads, and each group is set under the same mask that
        // computed its values, so views whose sources did not change keep their current text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargedAccount, viewModelChequeResponseChargeAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChequeNumber, viewModelChequeResponseChequeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentAccount, currentAccountWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawerName, viewModelChequeResponseDrawer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, feeWithCurrency);
        }
        // The stop-reason view shows the transfer data's reason name, or null when there is no
        // transfer data.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChequeStopReason, viewModelReasonName);
        }
        // The stop-time view shows the current value of the LiveData returned by getStatusText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChequeStopTime, viewModelStopPaymentTimeGetValue);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // throwable pass without a throws clause. The method never returns normally; its return
        // type only exists so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stopPaymentTime
        flag 1 (0x2L): viewModel.chequeResponse
        flag 2 (0x4L): viewModel.transferData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
