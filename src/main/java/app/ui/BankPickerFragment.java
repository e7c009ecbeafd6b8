/*
 * Shows the bank-selection part of a local transfer screen. It inflates a data-bound layout backed
 * by a TransferViewModel scoped to the host activity, then registers LiveData observers and input
 * listeners. showBankList, reached through the static accessor showBankListOf, builds a
 * single-choice adapter preselected from selectedBankIndex. It then opens a dialog by loading a
 * class and a static three-argument method by name at run time. Package-level static accessors
 * give other classes the private binding and showBankList.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class BankPickerFragment extends ListSelectionFragment<TransferViewModel> {

    private LocalTransferBinding binding;

    public static BankPickerFragment newInstance() {
        return new BankPickerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view returned by the base class is ignored; the binding root built below is what
        // this method returns.
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate layout
        binding = LocalTransferBinding.inflate(inflater, container, false);
        // Tying the binding to the view lifecycle, not the fragment's, stops LiveData expressions
        // in the layout from updating once the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // Setup
        observeViewModel7();
        // This must run after inflate, because it dereferences the binding's edit-text views.
        bindListeners();

        return binding.getRoot();
    }

    @Override
    public TransferViewModel createViewModel() {
        // The provider is keyed on the activity, so every fragment in that activity that asks for
        // TransferViewModel gets the same instance, and its state outlives configuration changes.
        return new ViewModelProvider(requireActivity()).get(TransferViewModel.class);
    }

    /**
     * Observe ViewModel LiveData.
     */
    private void observeViewModel7() {
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and are not registered twice if the view is recreated.
        viewModel.bankList2.observe(
                getViewLifecycleOwner(),
                new DomesticBankObserver(this)
        );
        viewModel.selectedOption.observe(
                getViewLifecycleOwner(),
                new ResponseObserver(this)
        );
    }

    /**
     * Bind view listeners.
     */
    private void bindListeners() {
        binding.editTextReceiverAccount.setOnFocusChangeListener(focusListener);
        binding.editTextReceiverAccountName.addTextChangedListener(new AccountNumberWatcher(this));
        binding.editTextTransferAmount.setOnFocusChangeListener(fromFocusListener);
        binding.editTextTransferAmount.addTextChangedListener(new CurrencyTextWatcher(this));
        binding.editTextDescription.setOnFocusChangeListener(amountFocusListener);
    }

    /**
     * Show bank list dialog.
     */
    private void showBankList(@NonNull List<BankItem> bankList) {
        try {
            // Create adapter with current selection
            SelectableListAdapter selectableAdapter = new SelectableListAdapter(hostContext, bankList, R.layout.dialog_normal_list_item);
            // getValue() is auto-unboxed to int, so selectedBankIndex must hold a non-null value
            // here; otherwise unboxing throws NullPointerException, which the outer catch passes
            // on.
            int selectedIndex = viewModel.selectedBankIndex.getValue();
            // Only a positive index is kept. 0 or a negative value such as -1 selects row 0, while
            // 3 selects row 3.
            selectableAdapter.setSelectedPosition(selectedIndex > 0 ? viewModel.selectedBankIndex.getValue() : 0);

            // Show dialog via reflection
            Context context = hostContext;
            SliderPositionListener listener = new SliderPositionListener(this);

            int keySeed = KeySeed.nextInt();
            // (s | K) & (~s | ~K) equals s XOR K, and 18584 is the same constant as 0x4898, so key
            // is the seed XOR 0x4898 cut to 16 bits.
            short key = (short) ((keySeed | 0x4898) & (~keySeed | ~18584));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            // The dialog class name is built one code point at a time. Each code point's strategy
            // yields a shift, and the stored character is that shift plus three times key plus the
            // position.
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                int sum = key;
                int carry = key;
                // This loop adds key to itself with XOR and shifted carries instead of +, so sum
                // ends as 2 * key. With key 5 it gives 10, and value below becomes 15.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int value = sum + key;
                int addend = nameLength;
                // This loop adds the position, and the next one adds the shift the same way. For
                // key 5, position 2 and shift 100, value is 100 + 15 + 2 = 117 before transform.
                while (addend != 0) {
                    int partial = value ^ addend;
                    addend = (value & addend) << 1;
                    value = partial;
                }
                while (shift != 0) {
                    int partial = value ^ shift;
                    shift = (value & shift) << 1;
                    value = partial;
                }
                nameChars[nameLength] = strategy.transform(value);
                nameLength++;
            }
            // Class.forName throws ClassNotFoundException if the built name matches no class, and
            // the outer catch passes it on unchanged.
            Class<?> dialogClass = Class.forName(new String(nameChars, 0, nameLength));

            // The order of these three types must match the target method's parameters and the
            // args array: context, then adapter, then listener.
            Class<?>[] paramTypes = new Class[3];
            int maskSeed = MaskSeed.nextInt();
            // Each parameter type name comes from a decoder given an encoded text and a 16-bit key
            // derived from a fresh MaskSeed value.
            paramTypes[0] = Class.forName(TextDecoder.decode("",
                    (short) (~-17533 & maskSeed | ~maskSeed & ~0x447c)));
            int maskSeed2 = MaskSeed.nextInt();
            paramTypes[1] = Class.forName(CharShiftDecoder.decode("", (short) (~-11421 & maskSeed2 | ~maskSeed2 & ~0x2c9c)));
            short xorKey = (short) (XorSeed.nextInt() ^ 0xffffaaff);
            int[] callbackChars = new int["".length()];
            StringCursor callbackCursor = new StringCursor("");
            int callbackLength = 0;
            while (callbackCursor.hasNext()) {
                int codePoint = callbackCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                int offset = xorKey;
                int addend = callbackLength;
                while (addend != 0) {
                    int partial = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = partial;
                }
                // Here the stored character is shift minus (xorKey + position), the opposite
                // direction to the name loop above. With xorKey 3, position 2 and shift 70 it
                // gives 65.
                callbackChars[callbackLength] = strategy.transform(shift - offset);
                // (n & 1) + (n | 1) equals n + 1 because a + b == (a & b) + (a | b); for example,
                // 4 gives 0 + 5 = 5.
                callbackLength = (callbackLength & 1) + (callbackLength | 1);
            }
            paramTypes[2] = Class.forName(new String(callbackChars, 0, callbackLength));

            // Arguments
            Object[] args = {context, selectableAdapter, listener};

            // Invoke method
            Method method = dialogClass.getDeclaredMethod(NameDecoder.decode("", (short) (KeySeed.nextInt() ^ 0x6557)), paramTypes);
            // getDeclaredMethod finds only methods declared on that class, including non-public
            // ones, so setAccessible is needed. invoke with a null receiver requires the method to
            // be static.
            try {
                method.setAccessible(true);
                method.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping the reflection wrapper lets callers see the dialog method's own
                // exception.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves showBankList unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Accessors used by the fragment's observers and watchers.
    static void showBankListOf(BankPickerFragment fragment, List list) {
        fragment.showBankList(list);
    }

    static LocalTransferBinding bindingOf(BankPickerFragment fragment) {
        return fragment.binding;
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked ones
     * included, propagates as is. The method never returns normally; its RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
