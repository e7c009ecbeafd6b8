/*
 * Runs the open credit card form. It inflates a data-bound layout, shares an activity-scoped
 * CreditCardViewModel2, and connects the card number and CVV editors, two date pickers, and
 * property callbacks to that model. Each input commits its value to the model and calls
 * showLoading. The card number text watcher is removed and re-added around programmatic text
 * changes through the onCancel, onTextEntered and onConfirm callbacks. A result from request 1001
 * can prefill the card number and expiry date. onPositionSelected flips the card view with two
 * animators.
 */
package app.ui;

import static android.app.Activity.RESULT_OK;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

import kotlin.Unit;

public class OpenCreditCardFragment extends BaseMessageFragment implements FilterView2, TextWatcher {
    FragmentOpenCreditCardBinding binding;
    CreditCardViewModel2 viewModel;
    /**
     * Set only when the host context implements Callback5, and cleared on detach. showEmptyState
     * dereferences it, so it must run only while the fragment is attached to such a host.
     */
    private Callback5 listener;
    public OpenCardPresenter cardInputHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback5) {
            listener = (Callback5) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The view is inflated without attaching it to the container, then bound. The fragment
        // framework adds the returned root itself.
        binding = DataBindingUtil.bind(
                inflater.inflate(
                        R.layout.fragment_open_credit_card,
                        container,
                        false
                )
        );

        // Order matters. bindViewModel creates viewModel, which setupListeners and
        // addPropertyCallbacks both dereference.
        bindViewModel();
        setupListeners();
        addPropertyCallbacks();

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from any other request code, or anything but RESULT_OK, are ignored.
        if (resultCode != RESULT_OK || requestCode != 1001) return;

        String cardNumber = "";
        String expiryDate = "";

        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            int seed = RandomSource3.nextInt3();
            // The extras key is built at run time from a seed. The card number stays empty unless
            // that key is present.
            String cardNumberKey = StringCursor.decodeStringC("", (short) (~-32019 & seed | ~seed & ~0x7d12));
            if (extras.containsKey(cardNumberKey)) {
                cardNumber = data.getExtras().getString(cardNumberKey, "");
            }
        }

        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            short expirySeed = (short) (RandomSource3.nextInt3() ^ 0xffff9b90);
            int[] keyChars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharShift shift = CharShift.forCodePoint(codePoint);
                // Builds the expiry key by shifting each code point down by three times the seed
                // plus its index.
                keyChars[index] = shift.fromOffset(shift.toOffset(codePoint) - (expirySeed + expirySeed + expirySeed + index));
                index++;
            }
            String expiryKey = new String(keyChars, 0, index);
            if (extras.containsKey(expiryKey)) {
                expiryDate = data.getExtras().getString(expiryKey, "");
            }
        }

        // An empty value leaves the form untouched. Otherwise the editor is filled first, then the
        // model is updated and refreshed, as after a manual edit.
        if (!cardNumber.isEmpty()) {
            binding.editorCardNumber.setValue(cardNumber, true);

            viewModel.cardNumber.set(cardNumber);
            viewModel.showLoading();
        }

        if (!expiryDate.isEmpty()) {
            viewModel.setExpiryDate(expiryDate);
        }
    }

    private void bindViewModel() {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CreditCardViewModel2.class);
        viewModel.setNavigator(this);

        // Created with this fragment, then handed to the view model as its repository.
        cardInputHelper = OpenCardPresenter.create(this);
        viewModel.attachRepository(cardInputHelper);

        binding.setViewModel(viewModel);

        viewModel.showLoading();
    }

    private void setupListeners() {
        setupCardNumberField();
        setupCvvField();

        observeFirstEvent();
        observeSecondEvent();
    }

    private void addPropertyCallbacks() {
        viewModel.isCardNumberValid.addOnPropertyChangedCallback(new CreditCardFormatObserver(this));
        viewModel.isCvvValid.addOnPropertyChangedCallback(new ActivationFormatCallback(this));
        viewModel.expiryDate.addOnPropertyChangedCallback(new ViewModelPropertyCallback(this));
    }

    private void setupCardNumberField() {

        // Card number input allows at most 19 characters and digits only. Long click is disabled,
        // which removes the long-press text menu.
        binding.editorCardNumber
                .getEditText()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});

        binding.editorCardNumber
                .getEditText()
                .setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.editorCardNumber
                .getEditText()
                .setLongClickable(false);

        // Each edit is forwarded through onTextChanged to viewModel.onCardNumberChanged.
        binding.editorCardNumber
                .getEditText()
                .addTextChangedListener(this);

        binding.editorCardNumber
                .setOnFocusChangedListener(this::onCardNumberFocus);
    }

    /**
     * Gaining focus shows the card-number image. Losing focus restores the image and commits the
     * editor's value to the model. The method returns null to satisfy the Kotlin Unit return type.
     */
    private Unit onCardNumberFocus(Boolean focus) {

        if (focus) {
            viewModel.updateCardImage(
                    R.drawable.android_credit_card_number,
                    true
            );
        } else {
            viewModel.refreshCardImage();
            viewModel.cardNumber.set(binding.editorCardNumber.getValue());
            viewModel.showLoading();
        }

        return null;
    }

    private void setupCvvField() {

        // CVV allows at most 3 digits. It has no text watcher, so the model sees the CVV only when
        // the field loses focus.
        binding.editorCvv
                .getEditText()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        binding.editorCvv
                .getEditText()
                .setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.editorCvv
                .getEditText()
                .setLongClickable(false);

        binding.editorCvv
                .setOnFocusChangedListener(this::onCvvFocus);
    }

    private Unit onCvvFocus(Boolean focus) {

        if (focus) {
            viewModel.updateCardImage(
                    R.drawable.android_credit_card_cvv,
                    false
            );
        } else {
            viewModel.refreshCardImage();
            viewModel.cvv.set(binding.editorCvv.getValue());
            viewModel.showLoading();
        }

        return null;
    }

    private void observeFirstEvent() {
        // The expiry picker runs in month-and-year mode. ExpiryDateListener receives the picked
        // date with this fragment as its owner.
        binding.pickerExpiryDate.bind(
                DisplayMode2.DatePickerMonthYear,
                new ExpiryDateListener(this)

        );
    }

    private void observeSecondEvent() {
        // Same pattern for date of birth, using the birthday-rule picker mode.
        binding.pickerDateOfBirth.bind(
                DisplayMode2.DatePickerWithBirthdayRule1990,
                new ProgressCallback4(this)
        );
    }

    @Override
    public void onPositionSelected(int position) {
        try {
            // Resources are fetched by reflection, through a class and a no-argument method whose
            // names are built at run time.
            Context context = binding.openCard.getContext();

            int seed = RandomSource2.nextInt();
            short classKey = (short) (~-19030 & seed | ~seed & ~0x4a55);
            int[] classChars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharShift shift = CharShift.forCodePoint(codePoint);
                classChars[length] = shift.fromOffset(shift.toOffset(codePoint) - (classKey + length));
                length++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SecureRandomSource.nextInt2();
            Method getter = contextClass.getMethod(
                    TextDecoder.decode("", (short) ((methodSeed | 0x688) & (~methodSeed | ~1672))),
                    parameterTypes);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so the target's own exception propagates.
                throw e.getCause();
            }

            // Camera distance scales with screen density. For example, a density of 2.0 gives
            // 16000 × 2.0 = 32000, so the 3D flip looks the same across screens.
            float distance = 16000 *
                    (((Resources) resources)
                            .getDisplayMetrics().density);

            binding.openCard.setCameraDistance(distance);

            AnimatorSet flipOut = (AnimatorSet) AnimatorInflater.loadAnimator(
                    binding.getRoot().getContext(),
                    R.animator.card_flip_left_out
            );

            AnimatorSet flipIn = (AnimatorSet) AnimatorInflater.loadAnimator(
                    binding.getRoot().getContext(),
                    R.animator.card_flip_left_in
            );

            // Both animators target the same card view. flipOut starts now. The end listener
            // receives flipIn and the selected position.
            flipOut.setTarget(binding.openCard);
            flipIn.setTarget(binding.openCard);

            flipOut.start();

            flipOut.addListener(
                    new ImageAnimationEndListener(this, flipIn, position)
            );
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    public void navigateBack() {
        TextRecognitionActivity.defaultConfig.goBack(this);
    }

    @Override
    public void showEmptyState() {
        listener.onComplete();
    }

    @Override
    public void onCancel() {

        // Removing the watcher stops programmatic edits from onTextEntered from reaching
        // viewModel.onCardNumberChanged. onConfirm adds it back, so the two calls must come in
        // pairs, or the watcher is added twice or lost.
        binding.editorCardNumber
                .getEditText()
                .removeTextChangedListener(this);

    }

    @Override
    public void onTextEntered(String data) {
        binding.editorCardNumber
                .getEditText()
                .setText(data);
    }

    @Override
    public void onItemRemoved(int length) {
        // length must be within the current text, or setSelection throws
        // IndexOutOfBoundsException.
        binding.editorCardNumber
                .getEditText()
                .setSelection(length);
    }

    @Override
    public void onConfirm() {
        binding.editorCardNumber
                .getEditText()
                .addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        viewModel.onCardNumberChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Generic cast trick. Because T is erased, the checked Throwable is thrown as is, without
     * wrapping and without a throws clause on the caller. The declared return type only lets
     * callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
