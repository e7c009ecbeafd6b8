/*
 * Shows a credit card screen with a tab layout and connects a NavigatingViewModel shared across
 * the activity to the hosting activity. onAttach keeps the host as a PaymentView3 listener,
 * onCreateView inflates and binds the layout and registers this fragment with the view model, and
 * onViewCreated asks the view model to navigate by its state and attaches a tab listener.
 * hideLoading and showEmptyState each pass a new child fragment and R.id.layout to a static helper
 * found by reflection. The other callbacks forward to the listener or show a message through a
 * reflectively found helper and subscribe to the Observable it returns.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public class CreditCardFragment extends ViewModelFragment<NavigatingViewModel, CreditCardStatementLoader> implements CreditCardListener {

    /**
     * Computed once at class initialization by a runtime string decoder keyed with a value mixed
     * from BitMixer's seed, so no literal tag appears here.
     */
    public static final String TAG = StringDecoderJni.decodeStringCJni("", (short) (BitMixer.getSeedInt() ^ (0x49e20321 | 0xb61d859c) & (~1239548705 | ~-1239579236)));
    /**
     * Stays null when the attaching context is not a PaymentView3; every method that forwards to
     * it checks for null first and otherwise does nothing.
     */
    PaymentView3 listener;

    /**
     * Assigned in onCreateView, so any method that touches it must run after the view has been
     * created.
     */
    CreditCardFragmentBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a PaymentView3 host is kept; attaching to a host that is not one leaves whatever
        // listener was already stored.
        if (context instanceof PaymentView3) {
            listener = (PaymentView3) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base call runs first and its returned view is discarded, because this fragment
        // inflates its own layout below.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_credit_card, container, false);

        // Binding the already inflated view yields the generated binding; setupBinding
        // dereferences it, so this assignment must come first.
        binding = DataBindingUtil.bind(view);
        setupBinding();

        return binding.getRoot();
    }

    @Override
    protected NavigatingViewModel createViewModel() {
        // Scoped to the activity, so every fragment in that activity requesting
        // NavigatingViewModel gets the same instance and shares its state.
        return new ViewModelProvider(requireActivity()).get(NavigatingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after setupBinding, so the view model already has this fragment as its navigator
        // when navigateByState calls back into it.
        setupTabs();
    }

    private void setupBinding() {
        // Registers this fragment as the receiver of the view model's navigation calls before the
        // layout is bound to the view model.
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);
        // The tab mode is chosen once, from the tab widths measured at this point.
        updateTabMode(binding.tabLayout);
    }

    private void setupTabs() {
        viewModel.navigateByState();
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    @Override
    public void hideLoading() {
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            CreditCardBillFragment billFragment = new CreditCardBillFragment();
            Class<?> utilsClass = Class.forName(TextDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x51b5)));
            Class[] parameterTypes = new Class[3];
            int key = ShiftKeySource.getKey();
            // This form reduces to XOR of the key with a constant, since ~a & k | ~k & a equals a
            // ^ k; for a = 5 and k = 3 it gives 2 | 4 = 6, which is 5 ^ 3.
            short offset = (short) (~28285 & key | ~key & 0x6e7d);
            // Sized from the source string's char length, which is an upper bound because code
            // points never outnumber chars.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted down by a key table entry picked by position and
                // mixed with offset and the index, then re-encoded with the codec it was read
                // with.
                chars[index] = codec.encode(codec.decode(codePoint)
                        - (StringDecoder.keyTable[index % StringDecoder.keyTable.length] ^ (offset & index) + (offset | index)));
                // This carry loop adds one to index without the + operator: for index 3 the passes
                // give sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, so index becomes 4
                // and ends as the count of code points written.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // Only the first index entries are filled, so the String is built from that prefix.
            parameterTypes[0] = Class.forName(new String(chars, 0, index));
            int key2 = SeededRandom.nextInt();
            parameterTypes[1] = Class.forName(StringDecoder.decryptSecond("",
                    (short) (~-30708 & key2 | ~key2 & ~0x77f3)));
            // int.class matches the primitive R.id.layout argument; getDeclaredMethod needs exact
            // parameter types, so a boxed Integer type would not match.
            parameterTypes[2] = int.class;
            Object[] arguments = {childFragmentManager, billFragment, R.id.layout};
            short step = (short) (ShiftKeySource.getKey() ^ 0x22e7);
            int[] nameChars = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameChars[nameIndex] = codec.encode(codec.decode(codePoint) - (step + nameIndex));
                // (n & 1) + (n | 1) always equals n + 1: for even 4 it is 0 + 5, for odd 5 it is 1
                // + 5.
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            // getDeclaredMethod finds methods declared on that class itself, non-public ones
            // included, which is why setAccessible precedes the call.
            Method declaredMethod = utilsClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; for an instance method invoke
                // throws NullPointerException.
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping makes callers see the helper's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as ClassNotFoundException or NoSuchMethodException
            // leave this method unchanged even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showEmptyState() {
        try {
            CreditCardInfoFragment infoFragment = new CreditCardInfoFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            int key = IntKeySource.getKey();
            // (k | c) & (~k | ~c) is another form of k ^ c: for k = 6 and c = 3 it is 7 & ~2,
            // which is 5.
            short offset = (short) ((key | 0xffff87b0) & (~key | ~-30800));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[index] = codec.encode(codec.decode(codePoint) - (~index & offset | ~offset & index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Class<?> utilsClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[3];
            int key2 = IntKeySource.getKey();
            parameterTypes[0] = Class.forName(SystemUtils.decodeWithShift("",
                    (short) (~13796 & key2 | ~key2 & 0x35e4)));
            int key3 = RandomSource.nextInt();
            parameterTypes[1] = Class.forName(StringDecoder.decryptShifted("",
                    (short) ((key3 | 0x50b8) & (~key3 | ~20664))));
            parameterTypes[2] = int.class;
            Object[] arguments = {childFragmentManager, infoFragment, R.id.layout};
            int key4 = IntKeySource.getKey();
            short step = (short) (~-32207 & key4 | ~key4 & ~0x7dce);
            int[] nameChars = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // This loop adds step to itself bit by bit, so doubled ends as 2 * step; shift
                // then equals doubled + nameIndex, because (a & b) + (a | b) equals a + b, as in 2
                // + 7 = 9 for 6 and 3.
                int doubled = step;
                int addend = step;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                int shift = (doubled & nameIndex) + (doubled | nameIndex);
                // The same identity adds shift to the decoded value, so each character moves up by
                // twice the step plus its position.
                nameChars[nameIndex] = codec.encode((shift & decoded) + (shift | decoded));
                int carry = 1;
                while (carry != 0) {
                    int sum = nameIndex ^ carry;
                    carry = (nameIndex & carry) << 1;
                    nameIndex = sum;
                }
            }
            Method declaredMethod = utilsClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showPaidStatements(List<PaidCreditCardStatement> statements) {
        // Forwards the list unchanged; it is dropped when the host is not a PaymentView3.
        if (listener != null) {
            listener.showPaidStatements(statements);
        }
    }

    /**
     * Calls a reflectively found static helper with the host context, an empty string and the
     * localized pay-now tip, then subscribes to the returned Observable with no callbacks, so its
     * errors go to RxJava's global error handler. If the helper returns anything other than an
     * Observable, the cast throws ClassCastException, which sneakyThrow passes on.
     */
    public void showPayNowMessage() {
        try {
            // hostContext comes from the base class and becomes the helper's first argument.
            Context context = hostContext;
            String message = getResources().getString(R.string.credit_card_paynow_tips);
            int key = IntKeySource.getKey();
            Class<?> helperClass = Class.forName(PairKeyDecoder.decode("", (short) (~7284 & key | ~key & 0x1c74), (short) (IntKeySource.getKey() ^ 0x1c57)));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(SystemUtils.decodeWithKeys("", (short) (RandomSource.nextInt() ^ 0x7fc9),
                    (short) (RandomSource.nextInt() ^ 0x6a15)));
            int key2 = SeedGenerator.getSeedInt();
            short offset = (short) ((key2 | 0x558f) & (~key2 | ~21903));
            short step = (short) (SeedGenerator.getSeedInt() ^ 0x1996);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = offset;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // The carry loop made shift equal offset plus index, so each character drops by
                // offset + index + step.
                chars[index] = codec.encode(decoded - shift - step);
                index = (index & 1) + (index | 1);
            }
            parameterTypes[1] = Class.forName(new String(chars, 0, index));
            short offset2 = (short) (RandomSource2.nextInt() ^ 0xffffc171);
            int key3 = RandomSource2.nextInt();
            short step2 = (short) ((key3 | 0xffffaa1e) & (~key3 | ~-21986));
            int[] chars2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = offset2;
                int addend = index2;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // Here the position-based shift is subtracted and step2 added, the opposite sign
                // from the previous loop.
                chars2[index2] = codec.encode(decoded - shift + step2);
                int carry = 1;
                while (carry != 0) {
                    int sum = index2 ^ carry;
                    carry = (index2 & carry) << 1;
                    index2 = sum;
                }
            }
            parameterTypes[2] = Class.forName(new String(chars2, 0, index2));
            // Argument order must match parameterTypes: context, the empty string, then the
            // message.
            Object[] arguments = {context, "", message};
            int key4 = RandomSource.nextInt();
            Method declaredMethod = helperClass.getDeclaredMethod(StringDecoderJni.decodeStringCJni("", (short) (~122 & key4 | ~key4 & 0x7a)), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A non-null PaymentData goes to the host listener. A null value shows the no-bill-this-month
     * message through the same reflective helper path as showPayNowMessage, and its Observable is
     * subscribed the same way.
     */
    public void showPaymentData(PaymentData paymentData) {
        try {
            if (paymentData != null) {
                if (listener != null) {
                    listener.showPayment(paymentData);
                }
            } else {
                Context context = hostContext;
                String message = getResources().getString(R.string.payment_no_bill_this_month);
                Class<?> helperClass = Class.forName(ShiftDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb941),
                        (short) (RandomSource2.nextInt() ^ 0xffffb162)));
                Class[] parameterTypes = new Class[3];
                int key = SeedGenerator.getSeedInt();
                int key2 = SeedGenerator.getSeedInt();
                parameterTypes[0] = Class.forName(StringDecoderJni.decodeStringPair("",
                        (short) (~8574 & key | ~key & 0x217e), (short) (~32511 & key2 | ~key2 & 0x7eff)));
                int key3 = RandomSource.nextInt();
                parameterTypes[1] = Class.forName(SystemUtils.decodeWithKey("", (short) (~7427 & key3 | ~key3 & 0x1d03)));
                int key4 = SeedGenerator.getSeedInt();
                short offset = (short) ((key4 | 0x1062) & (~key4 | ~4194));
                int key5 = SeedGenerator.getSeedInt();
                short step = (short) (~6333 & key5 | ~key5 & 0x18bd);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // shift grows by step for each position and is XORed with offset before being
                    // subtracted.
                    int shift = index * step;
                    chars[index] = codec.encode(decoded - ((shift | offset) & (~shift | ~offset)));
                    index = (index & 1) + (index | 1);
                }
                parameterTypes[2] = Class.forName(new String(chars, 0, index));
                Object[] arguments = {context, "", message};
                int key6 = RandomSource.nextInt();
                Method declaredMethod = helperClass.getDeclaredMethod(SystemUtils.decodeWithOffset("", (short) ((key6 | 0x1fc1) & (~key6 | ~8129)),
                        (short) (RandomSource.nextInt() ^ 0x5aab)), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable) result).subscribe();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onPayClicked() {
        // Does nothing when the host is not a PaymentView3.
        if (listener != null) {
            listener.onPayClicked();
        }
    }

    public void refreshData() {
        viewModel.refresh();
    }

    private void updateTabMode(TabLayout tabLayout) {
        // Fixed mode when the total fits the screen width, scrollable otherwise: three tabs of 300
        // px on a 1080 px screen total 900 and stay fixed, while four total 1200 and switch to
        // scrollable.
        if (measureTabWidth(tabLayout) <= getResources().getDisplayMetrics().widthPixels) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    private int measureTabWidth(TabLayout tabLayout) {
        int totalTabWidth = 0;
        // Sums the widths of the direct children measured with no size limit, giving the width
        // they would take unconstrained.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tabView = tabLayout.getChildAt(i);
            tabView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalTabWidth += tabView.getMeasuredWidth();
        }
        return totalTabWidth;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }

}
