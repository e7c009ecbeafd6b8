/*
 * Base fragment for transfer screens that let the user pick an account, a favourite or a
 * description from a list dialog. When the view is created it subscribes observers to the view
 * model's values, and once setup ends it attaches the presenter. Each dialog builder builds a list
 * adapter with the current selection. It then rebuilds a host class name, three parameter type
 * names and a method name one character at a time, and calls that static method by reflection with
 * context, adapter and callback. The static open methods let other classes in the package reach
 * these private builders.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

/**
 * T is bounded by TransferViewModel8, so viewModel exposes the lists, indexes and messages that
 * the observers and dialogs below read.
 */
public abstract class ListSelectionFragment<T extends TransferViewModel8> extends BaseScreenFragment<T> {


    /**
     * The focus and text listeners are created once per fragment instance, and each holds a
     * reference back to this fragment. They are protected so subclasses can use them.
     */
    protected View.OnFocusChangeListener focusListener = new FocusChangeListener5(this);
    protected View.OnFocusChangeListener fromFocusListener = new FocusChangeListener(this);
    protected View.OnFocusChangeListener amountFocusListener = new FocusValidator(this);

    protected TextWatcher textWatcher = new AmountTextWatcher6(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // super.onCreateView runs once before the observers are registered and again to build the
        // returned view. The view handed back is the one from the second call.
        super.onCreateView(inflater,container,savedInstanceState);
        observeViewModel();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // attachPresenter runs only after the base view setup in super.onViewCreated has finished.
        viewModel.attachPresenter();
    }

    /**
     * Every observer is bound to the view lifecycle owner rather than the fragment's own
     * lifecycle. Each observer is given this fragment, so its callbacks can act on it.
     */
    private void observeViewModel() {

        viewModel.accountList.observe(getViewLifecycleOwner(),new AccountsObserver2(this));
        viewModel.selectedMoney.observe(getViewLifecycleOwner(),new BalanceObserver2(this));
        viewModel.bankList.observe(getViewLifecycleOwner(),new AccountsObserver(this));
        viewModel.inputError.observe(getViewLifecycleOwner(),new StringResourceObserver(this));
        viewModel.messageId.observe(getViewLifecycleOwner(),new StringResourceObserver2(this));
        viewModel.optionList.observe(getViewLifecycleOwner(),new ListObserver(this));
        viewModel.accountNumber.observe(getViewLifecycleOwner(),new DescriptionObserver(this));
    }

    // Resolves the dialog host class, its parameter types and method name at runtime, then invokes it statically.
    private void showAccountDialog(List<BalanceAndAgreementResponse.AccountBean> accountList) {
        try {
            AccountListAdapter adapter = new AccountListAdapter(hostContext,accountList,R.layout.dialog_normal_list_item);
            // A stored index of 0 or less falls back to row 0, so -1 highlights the first row. The
            // value is read twice.
            int position = viewModel.selectedAccountIndex.getValue().intValue() > 0 ? viewModel.selectedAccountIndex.getValue().intValue():0;
            adapter.setSelectedPosition(position);
            Context context = hostContext;
            PositionChangeListener2 callback = new PositionChangeListener2(this);
            // Both host values come from the same AccountHostKey seed with different XOR masks,
            // and the short cast cuts them to 16 bits.
            short hostKey = (short) (AccountHostKey.value() ^ 0x1276);
            short hostOffset = (short) (AccountHostKey.value() ^ 0x2e59);
            // The buffer is sized to the source text's char count, which is never less than its
            // code-point count, so every rebuilt character fits. hostLength ends as the number of
            // slots filled.
            int[] hostChars = new int["".length()];
            CodePointReader hostReader = new CodePointReader("");
            int hostLength = 0;
            while (hostReader.hasNext()) {
                int codePoint = hostReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (k & i) + (k | i) equals k + i, so each character is its code minus (hostKey +
                // index) plus hostOffset. For example, k = 3 and i = 2 give 2 + 3 = 5.
                hostChars[hostLength] = codec.charOf(codec.codeOf(codePoint) - ((hostKey & hostLength) + (hostKey | hostLength)) + hostOffset);
                hostLength++;
            }
            // Class.forName throws ClassNotFoundException if the rebuilt name matches no class,
            // and the outer catch rethrows it.
            Class<?> hostClass = Class.forName(new String(hostChars, 0, hostLength));
            // The three slots match the arguments built below: context, adapter and callback, in
            // that order. getDeclaredMethod matches parameter types exactly.
            Class[] parameterTypes = new Class[3];
            short contextKey = (short) (CommonKey.value() ^ 0x60a4);
            int[] contextChars = new int["".length()];
            CodePointReader contextReader = new CodePointReader("");
            int contextLength = 0;
            while (contextReader.hasNext()) {
                int codePoint = contextReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.codeOf(codePoint);
                // (k | i) & (~k | ~i) is k XOR i, and (mask & code) + (mask | code) is mask +
                // code. So each character is its code plus (contextKey XOR index).
                int mask = (contextKey | contextLength) & (~contextKey | ~contextLength);
                contextChars[contextLength] = codec.charOf((mask & code) + (mask | code));
                // This carry loop adds 1 to contextLength without using +. From 3: sum 2, carry 2;
                // then sum 0, carry 4; then sum 4, carry 0, giving 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = contextLength ^ carry;
                    carry = (contextLength & carry) << 1;
                    contextLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(contextChars, 0, contextLength));
            int adapterSeed = AccountDialogKey.value();
            // ~-23810 equals 0x5d01, so the expression keeps the bits where the seed and 0x5d01
            // agree. That is the complement of seed ^ 0x5d01, cut to 16 bits.
            short adapterKey = (short) (~-23810 & adapterSeed | ~adapterSeed & ~0x5d01);
            short adapterOffset = (short) (AccountDialogKey.value() ^ 0xfffffb13);
            int[] adapterChars = new int["".length()];
            CodePointReader adapterReader = new CodePointReader("");
            int adapterLength = 0;
            while (adapterReader.hasNext()) {
                int codePoint = adapterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.codeOf(codePoint);
                // Both inner loops are carry-based additions, so total ends as adapterKey + index
                // + code + adapterOffset before it is turned back into a character.
                int total = adapterKey + adapterLength;
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                int addend = adapterOffset;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                adapterChars[adapterLength] = codec.charOf(total);
                int carry = 1;
                while (carry != 0) {
                    int sum = adapterLength ^ carry;
                    carry = (adapterLength & carry) << 1;
                    adapterLength = sum;
                }
            }
            parameterTypes[1] = Class.forName(new String(adapterChars, 0, adapterLength));
            int listenerSeed = AccountDialogKey.value();
            // PairKeyDecoder takes the source text and two keys derived from the AccountDialogKey
            // seed, and returns the third parameter type's name.
            parameterTypes[2] = Class.forName(PairKeyDecoder.decode("", (short) (~-12942 & listenerSeed | ~listenerSeed & ~0x328d),
                    (short) (AccountDialogKey.value() ^ 0xffff8902)));
            Object[] arguments = {context, adapter, callback};
            int methodSeed = AccountDialogKey.value();
            // -30844 is 0xffff8784, and (s | m) & (~s | ~m) is s XOR m. So the key is seed ^
            // 0xffff8784, cut to a short.
            short methodKey = (short) ((methodSeed | 0xffff8784) & (~methodSeed | ~-30844));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the key and the index are added rather than subtracted: each character is
                // code + methodKey + index.
                methodChars[methodLength] = codec.charOf((methodKey & methodLength) + (methodKey | methodLength) + codec.codeOf(codePoint));
                // (x & 1) + (x | 1) equals x + 1. For example, 2 gives 0 + 3 = 3 and 3 gives 1 + 3
                // = 4.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // getDeclaredMethod searches only methods declared on hostClass itself, not inherited
            // ones. A name or type mismatch throws NoSuchMethodException, which reaches the outer
            // catch.
            Method declaredMethod = hostClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                // setAccessible lets the call reach a non-public method. The null receiver in
                // invoke requires the target to be static.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the target throws. Rethrowing the cause hands the
                // caller the dialog method's own exception.
                throw e.getCause();
            }
        } catch (Throwable error) {
            // Every failure, including lookup errors, leaves unchecked through sneakyThrow, so
            // this method needs no throws clause.
            throw sneakyThrow(error);
        }
    }

    private void showFavoriteDialog(List<FavoriteAccountBean> favoriteList) {
        try {
            FavoriteAccountAdapter2 adapter = new FavoriteAccountAdapter2(hostContext,favoriteList,R.layout.dialog_favorite_list_item);
            // This uses the same clamp as the account dialog but reads statusId, so a negative
            // value selects row 0.
            int position = viewModel.statusId.getValue().intValue() > 0 ? viewModel.statusId.getValue().intValue():0;
            adapter.setSelectedPosition(position);
            Context context = hostContext;
            PositionSelectedListener callback = new PositionSelectedListener(this);
            int hostSeed = DialogKey.value();
            // ~-4177 equals 0x1050, so the key is the complement of seed ^ 0x1050, cut to 16 bits.
            short hostKey = (short) (~-4177 & hostSeed | ~hostSeed & ~0x1050);
            int[] hostChars = new int["".length()];
            CodePointReader hostReader = new CodePointReader("");
            int hostLength = 0;
            while (hostReader.hasNext()) {
                int codePoint = hostReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.codeOf(codePoint);
                // The carry loop adds hostKey to itself, so total is 2 * hostKey and each
                // character becomes code - (2 * hostKey + index).
                int total = hostKey;
                int addend = hostKey;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                hostChars[hostLength] = codec.charOf(code - (total + hostLength));
                hostLength++;
            }
            Class<?> hostClass = Class.forName(new String(hostChars, 0, hostLength));
            Class[] parameterTypes = new Class[3];
            // SingleKeyDecoder builds the first parameter type's name from the source text and one
            // key, in place of an inline loop.
            parameterTypes[0] = Class.forName(SingleKeyDecoder.decode("", (short) (FavoriteTypeKey.value() ^ 0xffff8825)));
            short adapterKey = (short) (DialogKey.value() ^ 0xffff9e9f);
            short adapterStep = (short) (DialogKey.value() ^ 0xffffe3db);
            int[] adapterChars = new int["".length()];
            CodePointReader adapterReader = new CodePointReader("");
            int adapterLength = 0;
            while (adapterReader.hasNext()) {
                int codePoint = adapterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.codeOf(codePoint);
                // The modulo wraps the table index, so text longer than KeyTable.values reuses
                // entries from the start. The offset is index * adapterStep + adapterKey, and the
                // amount subtracted is the table entry XOR that offset.
                short tableKey = KeyTable.values[adapterLength % KeyTable.values.length];
                int step = adapterLength * adapterStep;
                int offset = (step & adapterKey) + (step | adapterKey);
                adapterChars[adapterLength] = codec.charOf(code - ((tableKey | offset) & (~tableKey | ~offset)));
                int carry = 1;
                while (carry != 0) {
                    int sum = adapterLength ^ carry;
                    carry = (adapterLength & carry) << 1;
                    adapterLength = sum;
                }
            }
            parameterTypes[1] = Class.forName(new String(adapterChars, 0, adapterLength));
            short listenerKey = (short) (FavoriteListenerKey.value() ^ 0x6273);
            int listenerSeed = FavoriteListenerKey.value();
            // ~25280 is ~0x62c0, so the step is seed XOR 0x62c0. The key above is the same seed
            // XOR 0x6273.
            short listenerStep = (short) ((listenerSeed | 0x62c0) & (~listenerSeed | ~25280));
            int[] listenerChars = new int["".length()];
            CodePointReader listenerReader = new CodePointReader("");
            int listenerLength = 0;
            while (listenerReader.hasNext()) {
                int codePoint = listenerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.codeOf(codePoint);
                short tableKey = KeyTable.values[listenerLength % KeyTable.values.length];
                // total starts at 2 * listenerKey and the loop adds index * listenerStep. That sum
                // is XORed with the table entry and then added to the code.
                int total = listenerKey + listenerKey;
                int addend = listenerLength * listenerStep;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                listenerChars[listenerLength] = codec.charOf((tableKey ^ total) + code);
                listenerLength++;
            }
            parameterTypes[2] = Class.forName(new String(listenerChars, 0, listenerLength));
            Object[] arguments = {context, adapter, callback};
            int methodSeed = DialogKey.value();
            // -16826 is 0xffffbe46, so this is seed ^ 0xffffbe46 cut to a short. The offset below
            // is the complement of seed ^ 0x2fec, since ~-12269 equals 0x2fec.
            short methodKey = (short) ((methodSeed | 0xffffbe46) & (~methodSeed | ~-16826));
            int offsetSeed = DialogKey.value();
            short methodOffset = (short) (~-12269 & offsetSeed | ~offsetSeed & ~0x2fec);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each character is its code minus (methodKey + index) minus methodOffset.
                methodChars[methodLength] = codec.charOf(codec.codeOf(codePoint) - (methodKey + methodLength) - methodOffset);
                // This uses the same x + 1 step as in the account dialog.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method declaredMethod = hostClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private void showDescriptionDialog(List<String> descriptionList) {
        try {
            BranchListAdapter adapter = new BranchListAdapter(hostContext,descriptionList,R.layout.dialog_normal_list_item);
            // This dialog passes accountPosition straight through, without the clamp to zero that
            // the other two apply.
            adapter.setSelectedPosition(viewModel.accountPosition.getValue().intValue());
            Context context = hostContext;
            PositionSelectListener2 callback = new PositionSelectListener2(this);
            int hostSeed = DialogKey.value();
            short hostKey = (short) (~-1920 & hostSeed | ~hostSeed & ~0x77f);
            int[] hostChars = new int["".length()];
            CodePointReader hostReader = new CodePointReader("");
            int hostLength = 0;
            while (hostReader.hasNext()) {
                int codePoint = hostReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // + binds tighter than ^, so the amount subtracted is the table entry XOR (hostKey
                // + index). For example, key 4 and index 1 give (4 & 1) + (4 | 1) = 5, which is
                // then XORed with KeyTable.values[1].
                hostChars[hostLength] = codec.charOf(codec.codeOf(codePoint) - (KeyTable.values[hostLength % KeyTable.values.length] ^ (hostKey & hostLength) + (hostKey | hostLength)));
                hostLength++;
            }
            Class<?> hostClass = Class.forName(new String(hostChars, 0, hostLength));
            Class[] parameterTypes = new Class[3];
            int contextSeed = DescriptionTypeKey.value();
            short contextKey = (short) (~-24120 & contextSeed | ~contextSeed & ~0x5e37);
            int[] contextChars = new int["".length()];
            CodePointReader contextReader = new CodePointReader("");
            int contextLength = 0;
            while (contextReader.hasNext()) {
                int codePoint = contextReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (k & k) + (k | k) is k + k, so the shift is 3 * contextKey + index. For example,
                // key 2 and index 1 give 7.
                contextChars[contextLength] = codec.charOf(codec.codeOf(codePoint) - ((contextKey & contextKey) + (contextKey | contextKey) + contextKey + contextLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = contextLength ^ carry;
                    carry = (contextLength & carry) << 1;
                    contextLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(contextChars, 0, contextLength));
            int adapterSeed = DialogKey.value();
            short adapterKey = (short) (~-5400 & adapterSeed | ~adapterSeed & ~0x1517);
            int[] adapterChars = new int["".length()];
            CodePointReader adapterReader = new CodePointReader("");
            int adapterLength = 0;
            while (adapterReader.hasNext()) {
                int codePoint = adapterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The amount subtracted is adapterKey + index, using (a & b) + (a | b) = a + b.
                adapterChars[adapterLength] = codec.charOf(codec.codeOf(codePoint) - ((adapterKey & adapterLength) + (adapterKey | adapterLength)));
                adapterLength++;
            }
            parameterTypes[1] = Class.forName(new String(adapterChars, 0, adapterLength));
            int listenerSeed = DescriptionListenerKey.value();
            short listenerKey = (short) ((listenerSeed | 0x2813) & (~listenerSeed | ~10259));
            int[] listenerChars = new int["".length()];
            CodePointReader listenerReader = new CodePointReader("");
            int listenerLength = 0;
            while (listenerReader.hasNext()) {
                int codePoint = listenerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (~i & k | ~k & i) is k XOR i. For example, key 6 and index 3 give 5, which is
                // subtracted from the code.
                listenerChars[listenerLength] = codec.charOf(codec.codeOf(codePoint) - (~listenerLength & listenerKey | ~listenerKey & listenerLength));
                listenerLength++;
            }
            parameterTypes[2] = Class.forName(new String(listenerChars, 0, listenerLength));
            Object[] arguments = {context, adapter, callback};
            int methodSeed = DialogKey.value();
            short methodKey = (short) (~-17693 & methodSeed | ~methodSeed & ~0x451c);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.codeOf(codePoint);
                short tableKey = KeyTable.values[methodLength % KeyTable.values.length];
                // doubled is 2 * methodKey and offset adds the index. mask is the table entry XOR
                // offset, and the final sum equals mask + code.
                int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                int offset = (doubled & methodLength) + (doubled | methodLength);
                int mask = (tableKey | offset) & (~tableKey | ~offset);
                methodChars[methodLength] = codec.charOf((mask & code) + (mask | code));
                methodLength++;
            }
            Method declaredMethod = hostClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * These package-visible static bridges let other classes in the package open the private
     * dialogs. The raw List is passed on without type checking.
     */
    static void openAccountDialog(ListSelectionFragment fragment, List list) {
        fragment.showAccountDialog(list);
    }

    static void openFavoriteDialog(ListSelectionFragment fragment, List list) {
        fragment.showFavoriteDialog(list);
    }

    static void openDescriptionDialog(ListSelectionFragment fragment, List list) {
        fragment.showDescriptionDialog(list);
    }

    /**
     * Because the cast to T is erased, any Throwable, checked or not, leaves without being wrapped
     * or declared. The RuntimeException return type only lets callers write throw sneakyThrow(e)
     * so that path ends for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
