/*
 * Shows the result of a fast payment taken from the argument bundle and offers three actions:
 * saving a receipt image, sharing, and finishing. onCreateView inflates the binding and builds a
 * dialog; onStart binds the result, builds a separate receipt view and wires the buttons, so the
 * handlers rely on both having run. Saving first calls a reflective static check with the Context;
 * when it returns true, or when request code 100 later comes back granted, showResultThenDismiss
 * writes the receipt to the gallery behind the dialog. Finishing reports DONE to the host activity
 * held in navigator between onAttach and onDetach.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;

public class FastPaymentResultFragment extends Fragment {

    private FastPaymentDetailBinding binding;
    private FastPaymentResult paymentResult;
    private View receiptView;
    private ListenerCallback navigator;
    private AlertDialog loadingDialog;

    public FastPaymentResultFragment() {
    }

    public static FastPaymentResultFragment newInstance() {
        return new FastPaymentResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments paymentResult stays null, and both the binding and the receipt
            // view are then built from null.
            paymentResult = (FastPaymentResult) getArguments().getSerializable(ZipUtil.decodeString("", (short) (KeyMask.get() ^ 0x6c42), (short) (KeyMask.get() ^ 0x606c)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FastPaymentDetailBinding.inflate(inflater, container, false);

        // Built once here so every save reuses it; back presses and outside taps cannot cancel it,
        // which leaves dismissal to the save chain.
        loadingDialog = new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setView(inflater.inflate(R.layout.dialog_result_auto_dismiss, null))
                .create();

        // The transparent window background lets the inflated layout supply the dialog's whole
        // look.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        binding.setPaymentResult(paymentResult);

        // Rebuilt on every start; the saved image comes from this view, not from the on-screen
        // binding.
        receiptView = ShareResultViews.buildFastPaymentView(getContext(), paymentResult);

        binding.saveButton.setOnClickListener(this::launchHomeScreen);
        binding.shareButton.setOnClickListener(this::captureReceipt);
        binding.nextTransactionButton.setOnClickListener(this::navigateBack);
    }

    private void launchHomeScreen(View view) {
        try {
            Context context = requireContext();
            // class and method names are decoded at runtime
            short offset = (short) (KeyOffset.get() ^ 0xffffd888);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                chars[index] = codec.toChar(offset + offset + index + value);
                index++;
            }
            Class<?> checkerClass = Class.forName(new String(chars, 0, index));
            Class<?> contextClass = Class.forName(SecretKeyVerifier.decodeSegment("", (short) (KeyOffset.get() ^ ~0x6610), (short) (KeyOffset.get() ^ 0xffff9c84)));
            Method checkMethod = checkerClass.getDeclaredMethod(
                    SystemUtils2.decodeText("", (short) (KeyShift.get() ^ 0x283a), (short) (KeyShift.get() ^ 0x54d0)),
                    contextClass);
            Object granted;
            try {
                checkMethod.setAccessible(true);
                // A null receiver fits a static method; the result must be a Boolean because the
                // check below unboxes it.
                granted = checkMethod.invoke(null, context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // True saves the receipt at once; false hands the activity to a second reflective
            // static method, and nothing is saved during this call.
            if ((Boolean) granted) {
                showResultThenDismiss();
            } else {
                FragmentActivity activity = getActivity();
                Class<?> requesterClass = Class.forName(StorageLocator.decodeMethodLabel("", (short) (KeyShift.get() ^ 0xbc8), (short) (KeyShift.get() ^ 0x64ad)));
                Class<?> activityClass = Class.forName(TextDecrypter.decodePartTwo("", (short) (KeySalt.get() ^ 0xffff890b), (short) (KeySalt.get() ^ ~0x65e8)));
                Method requestMethod = requesterClass.getDeclaredMethod(
                        TextDecrypter.decodeEntry("", (short) (KeyShift.get() ^ 0x11b4)),
                        activityClass);
                try {
                    requestMethod.setAccessible(true);
                    requestMethod.invoke(null, activity);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void captureReceipt(View view) {
        // Passes the receipt view built in onStart to ScreenshotUtils; before onStart that view is
        // still null.
        ScreenshotUtils.saveViewAsImage(getContext(), receiptView);
    }

    private void navigateBack(View view) {
        // Needs a host activity implementing ListenerCallback; navigator is null otherwise and
        // after onDetach.
        navigator.onResult(TransferType2.DONE);
    }

    @SuppressLint("CheckResult")
    private void showResultThenDismiss() {
        // Before onStart there is no receipt view to capture, so nothing happens.
        if (receiptView == null) return;

        // The emitted 1 only drives the chain. subscribeOn keeps doOnSubscribe, which shows the
        // dialog, on the main thread, and saveReceipt also runs there, where the view is captured.
        // The value then waits 3000 ms on the io scheduler and returns to the main thread so
        // hideDialog can dismiss the dialog. An error dismisses the dialog and is swallowed by the
        // empty error consumer. The subscription is not kept, so leaving the fragment does not
        // stop it.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::saveReceipt)
                .observeOn(Schedulers.io())
                .delay(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showDialog)
                .doOnNext(this::hideDialog)
                .doOnError(this::hideDialogOnError)
                .subscribe(value -> { }, error -> { });
    }

    private ObservableSource<Integer> saveReceipt(Integer p) throws Throwable {
        // Capture and the gallery write run synchronously inside flatMap; if either throws,
        // doOnError runs and the error is not delayed by the 3000 ms.
        ShareHelper.saveBitmapToGallery(requireContext(), ScreenshotUtils.measureAndCaptureView(receiptView), ScreenshotUtils.generateFileName(""));
        return Observable.just(1);
    }

    private void showDialog(Disposable p) throws Throwable {
        // Guarded so a second save while the dialog is open does not show it twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideDialog(Integer p) throws Throwable {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void hideDialogOnError(Throwable p) throws Throwable {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Only request code 100 is handled; results for other codes are ignored.
            if (requestCode == 100) {
                // An empty result array, which Android returns when the request is interrupted,
                // counts as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    FragmentActivity activity = getActivity();
                    // permission name is decoded at runtime
                    short base = (short) (KeyBase.get() ^ 0xb4a);
                    short step = (short) (KeyBase.get() ^ 0x3cd9);
                    int[] permissionChars = new int["".length()];
                    CharCursor permissionCursor = new CharCursor("");
                    int permissionLength = 0;
                    while (permissionCursor.hasNext()) {
                        int codePoint = permissionCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Multiplication binds before XOR, so base is XORed with position times
                        // step before the code value is added; at position 2 with step 5 the XOR
                        // uses 10.
                        permissionChars[permissionLength] = codec.toChar((base ^ permissionLength * step) + value);
                        permissionLength++;
                    }
                    // False right after a denial means the system will not prompt again, so only
                    // then is the dialog with the settings text shown.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, new String(permissionChars, 0, permissionLength))) {
                        Context context = getContext();
                        String message = getResources().getString(R.string.denied_write_storage_permission);
                        String positiveText = getResources().getString(R.string.setting);
                        String negativeText = getResources().getString(R.string.text_cancel);
                        short offset = (short) (KeyOffset.get() ^ 0xfffff78d);
                        int[] dialogChars = new int["".length()];
                        CharCursor dialogCursor = new CharCursor("");
                        int dialogLength = 0;
                        while (dialogCursor.hasNext()) {
                            int codePoint = dialogCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each character is the code value plus offset plus its position.
                            dialogChars[dialogLength] = codec.toChar(offset + dialogLength + codec.toValue(codePoint));
                            dialogLength++;
                        }
                        Class<?> dialogClass = Class.forName(new String(dialogChars, 0, dialogLength));
                        Class<?> contextClass = Class.forName(CommonUtils.decodeText("", (short) (KeyShift.get() ^ 0x4aa7), (short) (KeyShift.get() ^ 0x7f67)));
                        Class<?> messageClass = Class.forName(SystemUtils2.decodeWithOffset("", (short) (KeyMask.get() ^ 0x5e), (short) (KeyMask.get() ^ 0x681f)));
                        Class<?> positiveClass = Class.forName(NameDecoder.decode("", (short) (KeyOffset.get() ^ ~0x4113)));
                        Class<?> negativeClass = Class.forName(ResourceUtils.decodeString("", (short) (KeySalt.get() ^ 0xffffcd45)));
                        Method showMethod = dialogClass.getDeclaredMethod(
                                StringDecoder.decryptSecond("", (short) (KeySalt.get() ^ ~0x6679)),
                                contextClass, messageClass, positiveClass, negativeClass);
                        Object result;
                        try {
                            showMethod.setAccessible(true);
                            // The static method takes the context and the three texts in this
                            // order, matching the parameter classes resolved above.
                            result = showMethod.invoke(null, context, message, positiveText, negativeText);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((Observable) result).subscribe();
                    }
                } else {
                    // A grant runs the same save as a true check in the save handler.
                    showResultThenDismiss();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ListenerCallback) {
            navigator = (ListenerCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity.
        navigator = null;
    }

    @SuppressWarnings("unchecked")
    // the buttons' handlers as their listener classes call them
    static void openHome(FastPaymentResultFragment fragment, View view) {
        fragment.launchHomeScreen(view);
    }

    static void shareReceipt(FastPaymentResultFragment fragment, View view) {
        fragment.captureReceipt(view);
    }

    static void closeResult(FastPaymentResultFragment fragment, View view) {
        fragment.navigateBack(view);
    }

    /**
     * Throws the given Throwable unchanged because the cast is erased; the return type only lets
     * call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
