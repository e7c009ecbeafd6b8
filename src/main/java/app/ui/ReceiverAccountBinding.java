/*
 * Data binding for the receiver-account form, tying nine LiveData fields of a TransferViewModel2
 * to edit layouts, dropdowns, text views, a group and an underline view. A LiveData change or a
 * new view model sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose mask overlaps them. Four
 * InverseBindingListener objects go to the edit layouts on a full refresh. The constructor expects
 * the 28-slot bindings array laid out by mapBindings with sViewIds.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class ReceiverAccountBinding extends ManualAddInternationalAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    
    static {
        // Maps views without binding tags to fixed slots 11 to 27 of the bindings array; the
        // constructor reads those slots by the same numbers, so both must change together.
        sViewIds.put(R.id.tv_receiver_account_name_title, 11);
        sViewIds.put(R.id.view_underline_receiver_name, 12);
        sViewIds.put(R.id.image_receiver_account_name_error, 13);
        sViewIds.put(R.id.text_receiver_account_name_error, 14);
        sViewIds.put(R.id.tv_receiver_address_title, 15);
        sViewIds.put(R.id.view_underline_address, 16);
        sViewIds.put(R.id.image_receiver_address_error, 17);
        sViewIds.put(R.id.text_receiver_address_error, 18);
        sViewIds.put(R.id.tv_receiver_country_title, 19);
        sViewIds.put(R.id.view_underline_country, 20);
        sViewIds.put(R.id.tv_receiver_swift_code_title, 21);
        sViewIds.put(R.id.tv_receiver_account_title, 22);
        sViewIds.put(R.id.view_underline_account, 23);
        sViewIds.put(R.id.image_receiver_account_error, 24);
        sViewIds.put(R.id.text_receiver_account_error, 25);
        sViewIds.put(R.id.tv_receiver_account_alias_title, 26);
        sViewIds.put(R.id.view_underline_account_alias, 27);
    }
    
    /**
     * One listener per edit layout, each built with this binding; executeBindings hands them to
     * the four edit layouts only when bit 1024 is set.
     */
    private InverseBindingListener nameListener = new TextInverseListener2(this);
    private InverseBindingListener addressListener = new BindingChangeListener(this);
    private InverseBindingListener countryListener = new LiveDataBindingListener(this);
    private InverseBindingListener swiftListener = new CreditCardInverseListener(this);
    
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group group;
    /**
     * Bits 1 to 256 mark the LiveData in slots 0 to 8 (bit 1 << slot), 512 a new view model and
     * 1024 a full refresh. It starts as all ones until invalidateAll in the constructor replaces
     * it with 1024, and it is only touched under this object's lock.
     */
    private long dirtyFlags = -1L;
    
    private ReceiverAccountBinding(DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slots 0 to 10 hold views tagged in the layout and 11 to 27 come from sViewIds; the 9
        // passed to super is the number of observed LiveData slots, 0 to 8, used by
        // updateLiveDataRegistration below.
        super(bindingComponent, rootView, 9, (EditLayout) bindings[9], (EditLayout) bindings[10], (EditLayout) bindings[1], (EditLayout) bindings[2], (ImageView) bindings[24], (ImageView) bindings[13], (ImageView) bindings[17], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[26], (TextView) bindings[11], (TextView) bindings[22], (TextView) bindings[15], (DropdownLayout) bindings[3], (TextView) bindings[19], (DropdownLayout) bindings[4], (TextView) bindings[21], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[23], (View) bindings[27], (View) bindings[16], (View) bindings[20], (View) bindings[12], (View) bindings[5]);
        this.editReceiverAccount.setTag((Object) null);
        this.editReceiverAccountAlias.setTag((Object) null);
        this.editReceiverAccountName.setTag((Object) null);
        this.editReceiverAddress.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.group = (Group) bindings[8];
        this.group.setTag((Object) null);
        this.tvReceiverCountry.setTag((Object) null);
        this.tvReceiverSwiftCode.setTag((Object) null);
        this.tvTransferBank.setTag((Object) null);
        this.tvTransferBankCity.setTag((Object) null);
        this.viewUnderlineAccount.setTag((Object) null);
        setRootTag(rootView);
        // Marks a full refresh, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }
    
    public ReceiverAccountBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 28 is the total slot count, one more than the highest index 27 read by the other
        // constructor.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 28, includes, sViewIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1024. Every mask in executeBindings includes 1024, so this alone
            // refreshes every view; dropping other pending bits loses nothing, since the full pass
            // covers them.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // Variable id 41 is the only one routed to setViewModel; any other id returns false,
        // telling the caller it was not handled here.
        if (41 == variableId) {
            setViewModel((TransferViewModel2) value);
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public void setViewModel(TransferViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is part of every per-field mask, for example 1537 = 1024 | 512 | 1, so a new
            // view model makes all nine LiveData be re-read and re-registered.
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration in executeBindings, for
        // example slot 3 is vm.country; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAliasData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSwiftCode((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeBankCity((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCountry((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeAccountName((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeAddress((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeAccount((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeSwiftEnable((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeBank((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeAliasData(MutableLiveData<String> liveData, int fieldId) {
        // Every onChange handler follows this pattern: only fieldId 0 counts, it sets bit 1 <<
        // slot (here slot 0, bit 1) and returns true so the base class schedules a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }
    
    private boolean onChangeSwiftCode(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }
    
    private boolean onChangeBankCity(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }
    
    private boolean onChangeCountry(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }
    
    private boolean onChangeAccountName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
            return true;
        }
    }
    
    private boolean onChangeAddress(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
            return true;
        }
    }
    
    private boolean onChangeAccount(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
            return true;
        }
    }
    
    private boolean onChangeSwiftEnable(LiveData<Boolean> liveData, int fieldId) {
        // Slot 7 holds a LiveData<Boolean> rather than a String and sets bit 128.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
            return true;
        }
    }
    
    private boolean onChangeBank(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long currentFlags;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // vm may be null; each block then registers null for its slot, which stops observing the
        // previous LiveData there, and leaves the value null.
        TransferViewModel2 vm = this.viewModel;
        String aliasData = null;
        String swiftCodeValue = null;
        String bankCityValue = null;
        String countryValue = null;
        boolean countryEmpty = false;
        String accountNameValue = null;
        String addressValue = null;
        String accountValue = null;
        int finalColor = 0;
        int finalVisible = 0;
        String bankValue = null;
        // 2047 covers bits 1 through 1024, that is, any reason at all to re-read LiveData.
        if ((currentFlags & 2047L) != 0L) {
            MutableLiveData<String> aliasLiveData = null;
            // Mask 1537 = 1024 | 512 | 1, so this block runs on a full refresh, a new view model
            // or a change in slot 0, which is vm.resultMessage.
            if ((currentFlags & 1537L) != 0L) {
                if (vm != null) {
                    aliasLiveData = vm.resultMessage;
                }
                // Registering before reading keeps the binding observing whichever LiveData now
                // sits in this slot.
                updateLiveDataRegistration(0, aliasLiveData);
                if (aliasLiveData != null) {
                    aliasData = aliasLiveData.getValue();
                }
            }
            MutableLiveData<String> swiftLiveData = null;
            if ((currentFlags & 1538L) != 0L) {
                if (vm != null) {
                    swiftLiveData = vm.bankCode;
                }
                updateLiveDataRegistration(1, swiftLiveData);
                if (swiftLiveData != null) {
                    swiftCodeValue = swiftLiveData.getValue();
                }
            }
            MutableLiveData<String> bankCityLiveData = null;
            if ((currentFlags & 1540L) != 0L) {
                if (vm != null) {
                    bankCityLiveData = vm.address;
                }
                updateLiveDataRegistration(2, bankCityLiveData);
                if (bankCityLiveData != null) {
                    bankCityValue = bankCityLiveData.getValue();
                }
            }
            MutableLiveData<String> countryLiveData = null;
            if ((currentFlags & 1544L) != 0L) {
                if (vm != null) {
                    countryLiveData = vm.country;
                }
                updateLiveDataRegistration(3, countryLiveData);
                if (countryLiveData != null) {
                    countryValue = countryLiveData.getValue();
                }
                // A null country counts as not empty, so a null value is passed on as null rather
                // than replaced by the placeholder.
                countryEmpty = countryValue != null ? countryValue.isEmpty() : false;
                if ((currentFlags & 1544L) != 0L) {
                    currentFlags |= countryEmpty ? 16384L : 8192L;
                }
            }
            MutableLiveData<String> accountNameLiveData = null;
            if ((currentFlags & 1552L) != 0L) {
                if (vm != null) {
                    accountNameLiveData = vm.cardNumberError;
                }
                updateLiveDataRegistration(4, accountNameLiveData);
                if (accountNameLiveData != null) {
                    accountNameValue = accountNameLiveData.getValue();
                }
            }
            MutableLiveData<String> addressLiveData = null;
            if ((currentFlags & 1568L) != 0L) {
                if (vm != null) {
                    addressLiveData = vm.accountNumber;
                }
                updateLiveDataRegistration(5, addressLiveData);
                if (addressLiveData != null) {
                    addressValue = addressLiveData.getValue();
                }
            }
            MutableLiveData<String> accountLiveData = null;
            if ((currentFlags & 1600L) != 0L) {
                if (vm != null) {
                    accountLiveData = vm.cardNumber;
                }
                updateLiveDataRegistration(6, accountLiveData);
                if (accountLiveData != null) {
                    accountValue = accountLiveData.getValue();
                }
            }
            LiveData<Boolean> swiftEnableLiveData = null;
            if ((currentFlags & 1664L) != 0L) {
                if (vm != null) {
                    swiftEnableLiveData = vm.hasCountry;
                }
                updateLiveDataRegistration(7, swiftEnableLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so without a
                // value the underline takes the white_C0C0C0 colour.
                boolean swiftEnabled = ViewDataBinding.safeUnbox(swiftEnableLiveData != null ? swiftEnableLiveData.getValue() : null);
                if ((currentFlags & 1664L) != 0L) {
                    currentFlags |= swiftEnabled ? 65536L : 32768L;
                }
                if (swiftEnabled) {
                    finalColor = getColorFromResource(this.viewUnderlineAccount, R.color.blue_111D5C);
                } else {
                    finalColor = getColorFromResource(this.viewUnderlineAccount, R.color.white_C0C0C0);
                }
            }
            MutableLiveData<String> bankLiveData = null;
            if ((currentFlags & 1792L) != 0L) {
                if (vm != null) {
                    bankLiveData = vm.name;
                }
                updateLiveDataRegistration(8, bankLiveData);
                if (bankLiveData != null) {
                    bankValue = bankLiveData.getValue();
                }
                // Same null rule: a null bank value keeps the group visible (0, View.VISIBLE),
                // while a non-null empty one gives 8 (View.GONE) and hides it.
                boolean bankEmpty = bankValue != null ? bankValue.isEmpty() : false;
                if ((currentFlags & 1792L) != 0L) {
                    currentFlags = bankEmpty ? (currentFlags | 4096L) : (currentFlags | 2048L);
                }
                finalVisible = bankEmpty ? 8 : 0;
            }
        }
        // an empty country shows the "select" placeholder instead
        if ((currentFlags & 1544L) != 0L) {
            if (countryEmpty) {
                countryValue = this.tvReceiverCountry.getResources().getString(R.string.transfer_select);
            }
        }
        if ((currentFlags & 1600L) != 0L) {
            // Mask 1600 covers bit 64, slot 6, so editReceiverAccount shows vm.cardNumber.
            EditLayout.setBoundText(this.editReceiverAccount, accountValue);
        }
        // Listeners are set only on a full refresh, which happens after construction and on
        // invalidateAll, not on every value change.
        if ((currentFlags & 1024L) != 0L) {
            EditLayout.setTextAttrChanged(this.editReceiverAccount, nameListener);
            EditLayout.setTextAttrChanged(this.editReceiverAccountAlias, addressListener);
            EditLayout.setTextAttrChanged(this.editReceiverAccountName, countryListener);
            EditLayout.setTextAttrChanged(this.editReceiverAddress, swiftListener);
        }
        if ((currentFlags & 1537L) != 0L) {
            // editReceiverAccountAlias shows slot 0, vm.resultMessage.
            EditLayout.setBoundText(this.editReceiverAccountAlias, aliasData);
        }
        if ((currentFlags & 1552L) != 0L) {
            // editReceiverAccountName shows slot 4, vm.cardNumberError.
            EditLayout.setBoundText(this.editReceiverAccountName, accountNameValue);
        }
        if ((currentFlags & 1568L) != 0L) {
            // editReceiverAddress shows slot 5, vm.accountNumber.
            EditLayout.setBoundText(this.editReceiverAddress, addressValue);
        }
        if ((currentFlags & 1792L) != 0L) {
            // Group visibility and bank text share mask 1792 = 1024 | 512 | 256, slot 8, vm.name.
            this.group.setVisibility(finalVisible);
            TextViewBindingAdapter.setText(this.tvTransferBank, bankValue);
        }
        if ((currentFlags & 1544L) != 0L) {
            // countryValue here is either the LiveData value or, when it was non-null and empty,
            // the placeholder chosen above.
            DropdownLayout.bindText(this.tvReceiverCountry, countryValue);
        }
        if ((currentFlags & 1538L) != 0L) {
            // Slot 1, vm.bankCode, goes to the swift-code dropdown.
            DropdownLayout.bindText(this.tvReceiverSwiftCode, swiftCodeValue);
        }
        if ((currentFlags & 1540L) != 0L) {
            // Slot 2, vm.address, goes to the bank-city text.
            TextViewBindingAdapter.setText(this.tvTransferBankCity, bankCityValue);
        }
        if ((currentFlags & 1664L) != 0L) {
            // Same mask 1664 = 1024 | 512 | 128 as the block that set finalColor, so the colour
            // applied is always the one just resolved, wrapped as a colour drawable background.
            ViewBindingAdapter.setBackground(this.viewUnderlineAccount, Converters.convertColorToDrawable(finalColor));
        }
    }
}
