/*
 * Shows the confirmation screen for a fast payment. The payment data arrives serialized in the
 * fragment arguments, is read in onCreate, and is copied into text views when the view is built.
 * onCreate also creates the presenter by loading a class by name and calling its one-argument
 * public constructor with this fragment. The host context must implement FastPaymentCallback2. The
 * three TransferResultListener callbacks dismiss the progress helper and forward each result to
 * that host.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

public class PaymentConfirmFragment extends BaseMessageFragment implements TransferResultListener {

     /**
      * Assigned only in onCreate; onDetach calls clearDisposables on it.
      */
     FastPaymentPresenter presenter;
     private FastPaymentData paymentData;
    private Button confirmButton;

    private TextView accountNumberView;
    private TextView bankView;
    private TextView accountNameView;
    private TextView amountView;
    private TextView exchangeRateView;
    private TextView inAccountNumberView;
    private TextView chargeAmountView;
    private  TextView totalAmountView;

    private FastPaymentCallback2 listener;

    /**
     * There is one instance per fragment, shared with other classes through progressOf; each
     * result callback dismisses it first.
     */
    private ProgressHelper progressDialog = new ProgressHelper();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Without arguments paymentData stays null, and populateDetails leaves the views
            // untouched.
            if (getArguments()!= null) {
                Bundle arguments = getArguments();
                // Reads under the same key that newInstance writes with, so paymentDataKey() must
                // return the same string on each call.
                paymentData = (FastPaymentData) arguments.getSerializable(paymentDataKey());
            }
            // (~K & s | ~s & K) equals s XOR K, and 23980 equals 0x5dac, so the presenter class
            // name is decoded with OffsetSeed XOR 0x5dac as its 16-bit key.
            int offsetSeed = OffsetSeed.nextInt();
            String decrypted = SystemUtils.decodeWithKey("", (short) (~23980 & offsetSeed | ~offsetSeed & 0x5dac));
            Class<?> clazz = Class.forName(decrypted);
            Class<?>[] paramTypes = new Class[1];
            int saltSeed = SaltSeed.nextInt();
            // salt and factor are each a fresh SaltSeed value XORed with a constant, cut to 16
            // bits; 10663 is 0x29a7 and 28755 is 0x7053.
            short salt = (short) ((saltSeed | 0x29a7) & (~saltSeed | ~10663));
            int factorSeed = SaltSeed.nextInt();
            short factor = (short) (~28755 & factorSeed | ~factorSeed & 0x7053);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Multiplication binds tighter than ^, so the offset is (position * factor) XOR
                // salt. With factor 2, salt 1 and position 3 the offset is 6 ^ 1 = 7, which is
                // subtracted from the shift.
                typeChars[typeLength] = strategy.transform(strategy.computeShift(codePoint) - (typeLength * factor ^ salt));
                typeLength++;
            }
            paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] args = {PaymentConfirmFragment.this};
            // getConstructor finds only public constructors. Here it looks for one that takes the
            // decoded type, and newInstance accepts this fragment only if the fragment is an
            // instance of that type.
            Constructor<?> ctor = clazz.getConstructor(paramTypes);
            Object instance;
            try {
                ctor.setAccessible(true);
                instance = ctor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the constructor's own exception reach the caller instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the loaded class is not a
            // FastPaymentPresenter, and the outer catch rethrows it unchanged.
            presenter = (FastPaymentPresenter) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fast_payment_confirm, container, false);
        // bindViews also wires the button, fills the fields and sets the terms link, so it relies
        // on paymentData already being read in onCreate.
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView) {
        accountNumberView = rootView.findViewById(R.id.fast_payment_confirm_account_number);
        bankView = rootView.findViewById(R.id.fast_payment_confirm_bank);
        accountNameView = rootView.findViewById(R.id.fast_payment_confirm_account_name);
        inAccountNumberView = rootView.findViewById(R.id.fast_payment_confirm_in_account_number);
        amountView = rootView.findViewById(R.id.fast_payment_confirm_amount);
        exchangeRateView = rootView.findViewById(R.id.text_fast_payment_confirm_exchange_rate);
        totalAmountView = rootView.findViewById(R.id.tv_total_amount);
        chargeAmountView = rootView.findViewById(R.id.fast_payment_confirm_charge_amount_khr);

        confirmButton = rootView.findViewById(R.id.button_fast_payment_confirm);

        // These calls must come after every findViewById above, because they dereference those
        // fields.
        setupConfirmButton();
        populateDetails();
        setupTermsLink(rootView);

    }

    private void setupTermsLink(@NonNull View rootView) {
        String text = getResources().getString(R.string.text_read_condition);
        String clickText = getResources().getString(R.string.text_terms_condition);
        SpannableString spannableString = new SpannableString(text);
        // The span covers the first occurrence of clickText. If text lacks that string, indexOf
        // returns -1 and setSpan throws, so the two string resources must stay consistent.
        spannableString.setSpan(
                new TermsClickableSpan(this),
                text.indexOf(clickText),
                text.indexOf(clickText) + clickText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        ((TextView)rootView.findViewById(R.id.tv_condition)).setText(spannableString);
        ((TextView)rootView.findViewById(R.id.tv_condition)).setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void populateDetails() {

        // Each field is filled from an already formatted getter; with null data the layout's
        // default texts remain.
        if (paymentData != null) {
            accountNumberView.setText(paymentData.getTransferOutAccountWithAlias());
            bankView.setText(paymentData.getBankName());
            accountNameView.setText(paymentData.getBankTransferInAccountName());
            inAccountNumberView.setText(paymentData.getTransferInAccount());
            amountView.setText(String.valueOf(paymentData.getTransferAmountFormat()));
            chargeAmountView.setText(paymentData.getChargeAmountKhrFormat());
            exchangeRateView.setText(paymentData.getExchangeRateWithCurrency());
            totalAmountView.setText(paymentData.getTransferTotallyYouPay());
        }
    }

    public void setupConfirmButton() {
        confirmButton.setOnClickListener(new ConfirmClickListener4(PaymentConfirmFragment.this));
    }

    private void showDialog() {
        // The fingerprint dialog gets a callback that holds this fragment, and it is shown through
        // the child fragment manager with an empty tag.
        PaymentCallback callback = new PaymentCallback(PaymentConfirmFragment.this);
        FingerprintDialog fpwDialog = new FingerprintDialog(callback);
        fpwDialog.show(getChildFragmentManager(),"");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FastPaymentCallback2. Otherwise attaching fails with a
        // RuntimeException whose message is the context's toString followed by decoded text.
        if (context instanceof FastPaymentCallback2) {
            listener = (FastPaymentCallback2) context;
        } else {
            StringBuilder builder = new StringBuilder().append(context.toString());
            int baseSeed = MaskSeed.nextInt();
            // base is baseSeed XOR 0xffff843a cut to 16 bits, since ~-31686 is the complement of
            // that constant.
            short base = (short) ((baseSeed | 0xffff843a) & (~baseSeed | ~-31686));
            int extraSeed = MaskSeed.nextInt();
            // extra is the complement of extraSeed XOR 0x40b9, cut to 16 bits, because ~-16570
            // equals 0x40b9.
            short extra = (short) (~-16570 & extraSeed | ~extraSeed & ~0x40b9);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // Each character is shift + base + position, summed by the carry loop, with extra
                // added afterwards. For base 10, position 2, shift 80 and extra 3 it is 95.
                int value = base + messageLength;
                while (shift != 0) {
                    int partial = value ^ shift;
                    shift = (value & shift) << 1;
                    value = partial;
                }
                messageChars[messageLength] = strategy.transform(value + extra);
                messageLength++;
            }
            String message = builder.append(new String(messageChars, 0, messageLength)).toString();
            throw new RuntimeException(message);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Relies on presenter having been built in onCreate.
        presenter.clearDisposables();

    }



    @Override
    public void onFastPaymentResult(@NonNull FastPaymentResult paymentResult) {
        // listener is non-null only between onAttach and onDetach, so the three result callbacks
        // expect the fragment to be attached. Each one dismisses the progress helper before
        // handing the result to the host.
        progressDialog.dismiss();
        listener.onPaymentResult(paymentResult);
    }

    @Override
    public void onUnknownTransfer(@NonNull UnknownTransferResult transferResult) {
        progressDialog.dismiss();
        listener.onTransferUnknown(transferResult);
    }

    @Override
    public void onFailTransfer(@Nullable FailTransferResult failTransferResult) {
        progressDialog.dismiss();
        // failTransferResult may be null and is forwarded as is.
        listener.onTransferFailed(failTransferResult);
    }

    // The screen for the FAST transfer that the frame hands on (HostActivity.showFastPaymentResult).
    public static PaymentConfirmFragment newInstance(FastPaymentData data) {
        PaymentConfirmFragment fragment = new PaymentConfirmFragment();
        Bundle args = new Bundle();
        // Stored under paymentDataKey(), and onCreate reads it back with the same call.
        args.putSerializable(paymentDataKey(), data);
        fragment.setArguments(args);
        return fragment;
    }

    // The argument key of the payment data, kept encoded.
    private static String paymentDataKey() {
        // key and step are fresh ShiftSeed values XORed with 0x5ef4 and 0x2525, cut to 16 bits;
        // 24308 and 9509 are the same constants.
        int keySeed = ShiftSeed.nextInt();
        short key = (short) ((keySeed | 0x5ef4) & (~keySeed | ~24308));
        int stepSeed = ShiftSeed.nextInt();
        short step = (short) ((stepSeed | 0x2525) & (~stepSeed | ~9509));
        int[] keyChars = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            int offset = keyLength * step;
            // ((a | b) & (~a | ~b)) is a XOR b, so each character is (position * step XOR key)
            // plus the shift. For step 2, key 1, position 3 and shift 60 that is (6 ^ 1) + 60 =
            // 67.
            keyChars[keyLength] = strategy.transform(((offset | key) & (~offset | ~key)) + shift);
            // This equals keyLength + 1, because (n & 1) + (n | 1) == n + 1.
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        return new String(keyChars, 0, keyLength);
    }

    // Accessors used by the fragment's listeners.
    static ProgressHelper progressOf(PaymentConfirmFragment fragment) {
        return fragment.progressDialog;
    }

    static void showDialogOf(PaymentConfirmFragment fragment) {
        fragment.showDialog();
    }

    static FastPaymentData paymentDataOf(PaymentConfirmFragment fragment) {
        return fragment.paymentData;
    }

    /**
     * Throws any Throwable unwrapped through an unchecked cast and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
