/*
 * A fragment that shows a list of credit card bills, backed by a view model shared across the
 * activity and fed by two presenters created with this fragment. The view model calls back into
 * the fragment as its navigator. showItems fills the adapter and toggles the empty label.
 * setRefreshing writes a status string and enables paying. showEmptyState and showTermDialog open
 * dialogs through static helpers found by reflection. Those callbacks build class and method names
 * at runtime with character loops over key values, then invoke them reflectively, so hostContext
 * must be non-null when they run.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardBillFragment extends BaseMessageFragment implements ItemListView {

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and outlives this fragment's view.
     */
    CreditCardBillViewModel viewModel;
    CreditCardBillBindingBase binding;
    /**
     * Both presenters are created in initViewModel with this fragment and handed to the view model
     * as its repositories.
     */
    public CreditCardBillPresenter presenter;
    public FilterAccountPresenter repository;

    CreditCardBillAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_credit_card_bill, container, false));
        // The order matters: bindBinding quietly skips if the view model is null, and loadBills
        // runs last so that showItems finds the adapter already set.
        initViewModel();
        bindBinding();
        setClickListeners();
        setupRecycler(binding.getRoot().getContext());
        loadBills();
        return binding.getRoot();
    }

    private void initViewModel() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        viewModel = new ViewModelProvider(requireActivity()).get(CreditCardBillViewModel.class);
        presenter = CreditCardBillPresenter.create(this);
        repository = FilterAccountPresenter.create(this);
        // Repositories and navigator must be set before loadBills, because the view model reports
        // results through them.
        viewModel.setSpecifyAccountRepository(repository);

        viewModel.setCreditCardBillRepository(presenter);
        viewModel.setNavigator(this);
    }

    private void bindBinding() {
        if (binding == null || viewModel == null) {
            return;
        }
        binding.setViewModel(viewModel);
    }

    private void setClickListeners() {
        binding.selectDateFrame.setOnClickListener(new ReflectiveClickListener(this));
        binding.payNowFrame.setOnClickListener(new ReflectiveClickListener44(this));
    }

    /**
     * The adapter keeps this fragment as its navigator, so item events come back here.
     */
    private void setupRecycler(Context context) {
        adapter = new CreditCardBillAdapter(context);
        adapter.setNavigator(this);
        binding.billRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.billRecyclerView.setAdapter(adapter);
    }

    public void loadBills() {
        viewModel.loadBills();
    }

    public void loadBillsByMonth(String year, String month) {
        // Asks the view model for one month's bills, with the year and month passed as strings.
        viewModel.getBillInfoListByMonth(year, month, false);
    }

    @Override
    public void showError() {
        // A Handler built without a Looper uses the current thread's looper, so this must be
        // called on a looper thread (normally the main thread). The runnable runs about 50 ms
        // later.
        new Handler().postDelayed(new ScrollToLastItemRunnable(this), 50L);
    }

    @Override
    public void showItems(ArrayList<ContextViewModel> creditCardBillDetaiCardNoltemViewModels, boolean emptyData) {
        // The list is given to the adapter before the emptiness check, so a null list fails here.
        adapter.setItems(creditCardBillDetaiCardNoltemViewModels);
        if (creditCardBillDetaiCardNoltemViewModels.isEmpty()) {
            binding.txvNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.txvNoRecord.setVisibility(View.GONE);
        }
        // Reset on every refresh; in the shown code only setRefreshing sets canPay back to true.
        viewModel.canPay.set(false);
        // When data exists, the text of the item at selectedPosition goes to dateText, so
        // selectedPosition must be a valid index into the view model's items.
        if (!emptyData) {
            showMessage(viewModel.getItemAt(viewModel.selectedPosition.get()));
        }
    }

    /**
     * Both branches write a string resource into accountNumber: the no-six-month-data text when
     * isNoDataStatus is true, otherwise the disconnect text. The Resources come from a no-argument
     * method found by reflection and invoked on hostContext.
     */
    @Override
    public void setRefreshing(boolean isNoDataStatus) {
        try {
            if (isNoDataStatus) {
                ObservableField<String> textField = viewModel.accountNumber;
                Context context = hostContext;
                // The expression reduces to key XOR 32368 (0x7e70), cut to a short; the same
                // applies to the salt.
                int classKey = AlphaKey.value();
                int classSalt = AlphaKey.value();
                // Class and method names are stored encoded and resolved at runtime.
                Class<?> targetClass = Class.forName(TwoKeyDecoder.decode("",
                        (short) (~32368 & classKey | ~classKey & 0x7e70), (short) (~28934 & classSalt | ~classSalt & 0x7106)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodKey = BetaKey.value();
                // Equal to methodKey XOR 0x598f. Each character then gets (index * step ^ shift)
                // added, since + binds looser than the parenthesised XOR.
                short shift = (short) (~22927 & methodKey | ~methodKey & 0x598f);
                short step = (short) (BetaKey.value() ^ 0x30e3);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromValue((length * step ^ shift) + codec.toValue(ch));
                    length++;
                }
                // getMethod finds public methods only, inherited ones included; an empty type
                // array selects the no-argument overload.
                Method method = targetClass.getMethod(new String(codes, 0, length), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the exception the invoked
                    // method actually threw.
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the invoked method returns anything other
                // than Resources.
                textField.set(((Resources) result).getString(R.string.credit_card_have_no_six_month_bill_data));
            } else {
                ObservableField<String> textField = viewModel.accountNumber;
                Context context = hostContext;
                int classKey = GammaKey.value();
                // 0xffffdded is -8723 as an int, so this is classKey XOR -8723.
                short shift = (short) ((classKey | 0xffffdded) & (~classKey | ~-8723));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    // The carry loop adds length to shift without using +. For shift 5 and length
                    // 3: 5^3=6 carry 2, 6^2=4 carry 4, 4^4=0 carry 8, 0^8=8, giving 8.
                    int sum = shift;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.fromValue(sum + value);
                    length++;
                }
                Class<?> targetClass = Class.forName(new String(codes, 0, length));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodKey = BetaKey.value();
                // 0x7733 is 30515, so this is methodKey XOR 30515. Unlike the first branch, this
                // loop subtracts the per-index term from each character.
                short methodShift = (short) ((methodKey | 0x7733) & (~methodKey | ~30515));
                short methodStep = (short) (BetaKey.value() ^ 0x1b7d);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodCodes[methodLength] = codec.fromValue(codec.toValue(ch) - (methodLength * methodStep ^ methodShift));
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                textField.set(((Resources) result).getString(R.string.credit_card_disconnect_internet_message));
            }
            // Skipped if any reflective step throws, so paying is enabled only after the message
            // was set.
            viewModel.canPay.set(true);
        } catch (Throwable throwable) {
            // Passes checked throwables through the non-throwing override; the throw keyword is
            // only there because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showMessage(String message) {
        viewModel.dateText.set(message);
    }

    @Override
    public void hideLoading() {
        // Payment data goes to the parent only when an item is selected and this fragment sits
        // inside a CreditCardFragment.
        if (viewModel.isSelected.get() && getParentFragment() instanceof CreditCardFragment) {
            ((CreditCardFragment) getParentFragment()).showPaymentData(viewModel.getPaymentData());
        }
    }

    /**
     * Shows a notice built from a reflectively obtained title and the no-USD-account message. It
     * calls a static three-argument helper and subscribes to the Observable it returns.
     */
    @Override
    public void showEmptyState() {
        try {
            Context context = hostContext;
            Context resourceContext = hostContext;
            int classKey = DeltaKey.value();
            // ~-12219 equals 0x2fba, so the expression is the complement of classKey XOR 0x2fba.
            short shift = (short) (~-12219 & classKey | ~classKey & ~0x2fba);
            short offset = (short) (DeltaKey.value() ^ 0xffffc5a5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int sum = shift;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) equals a + b, so each code is value + shift + index - offset.
                codes[length] = codec.fromValue((sum & value) + (sum | value) - offset);
                // (n & 1) + (n | 1) equals n + 1: for 4 it is 0 + 5, and for 3 it is 1 + 3.
                length = (length & 1) + (length | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodShift = (short) (EpsilonKey.value() ^ 0x4f72);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // doubled is 2 * methodShift, tripled is 3 * methodShift, and sum adds the index;
                // the following carry loop then adds the character value.
                int doubled = (methodShift & methodShift) + (methodShift | methodShift);
                int tripled = (doubled & methodShift) + (doubled | methodShift);
                int sum = (tripled & methodLength) + (tripled | methodLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = codec.fromValue(sum);
                // Increments methodLength by one with a carry loop.
                int carry = 1;
                while (carry != 0) {
                    int partial = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = partial;
                }
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(resourceContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The title comes from the reflectively obtained Resources, while the message uses the
            // fragment's own getResources, which throws if the fragment is detached.
            String title = ((Resources) result).getString(R.string.notice_dialog_title);
            String message = getResources().getString(R.string.credit_card_have_no_usd_account);
            short helperShift = (short) (AlphaKey.value() ^ 0x71df);
            int[] helperCodes = new int["".length()];
            StringCursor helperCursor = new StringCursor("");
            int helperLength = 0;
            while (helperCursor.hasNext()) {
                int ch = helperCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // The key table is cycled by index modulo its length, so an empty table makes this
                // throw ArithmeticException.
                short tableKey = KeyTable.KEYS[helperLength % KeyTable.KEYS.length];
                int sum = helperShift;
                int carry = helperLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The mask is tableKey XOR (helperShift + index), and it is subtracted from the
                // character value.
                helperCodes[helperLength] = codec.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
                helperLength++;
            }
            Class<?> helperClass = Class.forName(new String(helperCodes, 0, helperLength));
            // The three parameter types match the order of helperArguments: context, title,
            // message.
            Class[] helperParameterTypes = new Class[3];
            int firstTypeKey = DeltaKey.value();
            helperParameterTypes[0] = Class.forName(KeyTable.decodeMixed("",
                    (short) ((firstTypeKey | 0xffffeedc) & (~firstTypeKey | ~-4388))));
            helperParameterTypes[1] = Class.forName(KeyTable.decodeSimple("",
                    (short) (GammaKey.value() ^ 0xffffed40)));
            int thirdTypeKey = ZetaKey.value();
            // 0x9ca is 2506, so this is thirdTypeKey XOR 2506.
            short typeShift = (short) ((thirdTypeKey | 0x9ca) & (~thirdTypeKey | ~2506));
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                typeCodes[typeLength] = codec.fromValue(codec.toValue(ch) - ((typeShift | typeLength) & (~typeShift | ~typeLength)));
                typeLength = (typeLength & 1) + (typeLength | 1);
            }
            helperParameterTypes[2] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] helperArguments = {context, title, message};
            short nameShift = (short) (DeltaKey.value() ^ 0xffffe12c);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                short tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                // Each code is value + (tableKey XOR (2 * nameShift + index)).
                int doubled = (nameShift & nameShift) + (nameShift | nameShift);
                int indexed = (doubled & nameLength) + (doubled | nameLength);
                int mixed = (tableKey | indexed) & (~tableKey | ~indexed);
                nameCodes[nameLength] = codec.fromValue((mixed & value) + (mixed | value));
                int carry = 1;
                while (carry != 0) {
                    int partial = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = partial;
                }
            }
            // getDeclaredMethod finds only methods declared on that class, of any access, and
            // setAccessible below makes private ones callable.
            Method helperMethod = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), helperParameterTypes);
            Object observable;
            try {
                helperMethod.setAccessible(true);
                // The null receiver works only for a static method. The returned Observable is
                // then subscribed with no callbacks, so the helper's work starts on subscription
                // and its items are ignored.
                observable = helperMethod.invoke(null, helperArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) observable).subscribe();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // Outside a CreditCardFragment parent, back presses are ignored here.
        if (getParentFragment() instanceof CreditCardFragment) {
            ((CreditCardFragment) getParentFragment()).showPayNowMessage();
        }
    }

    /**
     * Opens a list dialog over the view model's items, marks the current selection, and reports
     * clicks to a PositionClickListener that holds this fragment. It works by calling a static
     * helper that takes a context, an adapter and a listener.
     */
    private void showTermDialog() throws Throwable {
        TextListAdapter2 termAdapter = new TextListAdapter2(hostContext, viewModel.getItems(), R.layout.dialog_normal_list_item);
        termAdapter.setSelectedPosition(viewModel.selectedPosition.get());
        Context context = hostContext;
        PositionClickListener clickListener = new PositionClickListener(this);
        short shift = (short) (GammaKey.value() ^ 0xffff80fc);
        int stepKey = GammaKey.value();
        // ~-3680 equals 0xe5f, so step is the complement of stepKey XOR 0xe5f.
        short step = (short) (~-3680 & stepKey | ~stepKey & ~0xe5f);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
            int scaled = length * step;
            // + binds tighter than ^, so the subtracted mask is tableKey XOR (length * step +
            // shift).
            codes[length] = codec.fromValue(value - (tableKey ^ (scaled & shift) + (scaled | shift)));
            length++;
        }
        Class<?> helperClass = Class.forName(new String(codes, 0, length));
        Class[] parameterTypes = new Class[3];
        int firstKey = AlphaKey.value();
        // 0x15c9 is 5577 and 0x4bfb is 19451, so both values are plain XORs of the key.
        short firstShift = (short) ((firstKey | 0x15c9) & (~firstKey | ~5577));
        int firstStepKey = AlphaKey.value();
        short firstStep = (short) (~19451 & firstStepKey | ~firstStepKey & 0x4bfb);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = KeyTable.KEYS[firstLength % KeyTable.KEYS.length];
            // Starting sum and carry from the same value doubles firstShift; the next loop adds
            // index * firstStep before the result is XORed with the table key.
            int sum = firstShift;
            int carry = firstShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int product = firstLength * firstStep;
            while (product != 0) {
                int partial = sum ^ product;
                product = (sum & product) << 1;
                sum = partial;
            }
            int mixed = tableKey ^ sum;
            firstCodes[firstLength] = codec.fromValue((mixed & value) + (mixed | value));
            firstLength++;
        }
        parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));
        int secondKey = DeltaKey.value();
        int secondSalt = DeltaKey.value();
        // Both arguments are complemented XORs: ~-24530 is 0x5fd1 and ~-3926 is 0xf55.
        parameterTypes[1] = Class.forName(MaskDecoder.decode("", (short) (~-24530 & secondKey | ~secondKey & ~0x5fd1),
                (short) (~-3926 & secondSalt | ~secondSalt & ~0xf55)));
        int thirdKey = EtaKey.value();
        // 0xfffff70d is -2291 and 0xfffffdc4 is -572, so both values are XORs with those
        // constants.
        short thirdShift = (short) ((thirdKey | 0xfffff70d) & (~thirdKey | ~-2291));
        int thirdOffsetKey = EtaKey.value();
        short thirdOffset = (short) ((thirdOffsetKey | 0xfffffdc4) & (~thirdOffsetKey | ~-572));
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is value - (thirdShift + index) + thirdOffset, with the offset added by
            // the carry loop.
            int sum = codec.toValue(ch) - ((thirdShift & thirdLength) + (thirdShift | thirdLength));
            int carry = thirdOffset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            thirdCodes[thirdLength] = codec.fromValue(sum);
            thirdLength = (thirdLength & 1) + (thirdLength | 1);
        }
        parameterTypes[2] = Class.forName(new String(thirdCodes, 0, thirdLength));
        Object[] arguments = {context, termAdapter, clickListener};
        int nameKey = EtaKey.value();
        // ~-17917 is 0x45fc, so nameShift is the complement of nameKey XOR 0x45fc; each code then
        // adds nameShift XOR index to the value.
        short nameShift = (short) (~-17917 & nameKey | ~nameKey & ~0x45fc);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int mixed = (nameShift | nameLength) & (~nameShift | ~nameLength);
            nameCodes[nameLength] = codec.fromValue((mixed & value) + (mixed | value));
            int carry = 1;
            while (carry != 0) {
                int partial = nameLength ^ carry;
                carry = (nameLength & carry) << 1;
                nameLength = partial;
            }
        }
        Method helperMethod = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        try {
            helperMethod.setAccessible(true);
            // Static call; the return value is discarded.
            helperMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Lets other classes of this package open the term dialog.
    static void openTermDialog(CreditCardBillFragment fragment) throws Throwable {
        // Any reflective failure propagates to the caller as declared.
        fragment.showTermDialog();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
