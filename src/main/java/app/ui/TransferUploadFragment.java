/*
 * Result dialog fragment that inflates a FundsTransferSuccessBinding and ties it to the
 * activity-scoped TransferViewModel9. It restores a TransferResult passed in its arguments and
 * registers observers on the view model's flags. For UPLOAD_REQUIRED transfers above 5000 it shows
 * an upload hint, with an inline icon and a bold phrase, and an upload button. Order in
 * onCreateView matters: setupUploadHint reads the transfer result that the argument step just
 * stored in the view model.
 */
package app.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

public class TransferUploadFragment extends ResultDialogFragment<TransferViewModel9> {

    /**
     * Built once when the class loads, in the static initializer below, so the value is fixed for
     * the life of the process.
     */
    public static final String argumentKey;

    static {
        int mask = MaskSeed.value() ^ 0x5e8fa7c9;
        short seed = (short) (ShiftSeed.value() ^ mask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each character is shifted down by the seed plus its index; the seed mixes ShiftSeed
            // with a MaskSeed-derived mask.
            chars[index] = codec.encode(codec.decode(c) - (seed + index));
            index++;
        }
        argumentKey = new String(chars, 0, index);
    }

    private FundsTransferSuccessBinding binding;

    private TransferResult transferResult;

    // The reference number dialog's answer: its subscription ends with the fragment's.
    final Observer<Object> dialogResultObserver = new Observer<Object>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Adding the subscription to compositeDisposable ties its lifetime to the fragment;
            // onNext, onError and onComplete are empty, so the dialog's answers are ignored.
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(Object result) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    };

    @NonNull
    public static TransferUploadFragment newInstance(TransferResult transferResult) {
        TransferUploadFragment fragment = new TransferUploadFragment();

        Bundle args = new Bundle();
        // The TransferResult is stored as Serializable under a key built at call time;
        // onCreateView builds its lookup key separately, and the result is restored only if both
        // yield the same string.
        args.putSerializable(OffsetDecoder.decode("", (short) (OffsetSeed.value() ^ 0x1072)), transferResult);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding has to exist before bindViewModel and observeViewModel6 run, since both use
        // it.
        binding = FundsTransferSuccessBinding.inflateInto(inflater, container, false);
        bindViewModel();
        observeViewModel6();

        Bundle arguments = getArguments();
        if (arguments != null) {
            short seed = (short) (OffsetSeed.value() ^ 0x59e3);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                chars[index] = codec.encode(codec.decode(c) + (tableKey ^ (seed + seed + index)));
                index++;
            }
            String key = new String(chars, 0, index);
            // If the key is absent, transferResult stays null and the view model is left
            // unchanged; setupUploadHint then needs the view model to already hold a non-null
            // result, or requireNonNull throws.
            if (arguments.containsKey(key)) {
                transferResult = (TransferResult) getArguments().getSerializable(key);
                // setValue is the synchronous LiveData setter, so the new value is already
                // readable when setupUploadHint runs a few lines later.
                viewModel.transferResult.setValue(transferResult);
            }
        }

        setupUploadHint();

        return binding.getRoot();
    }

    @Override
    public TransferViewModel9 createViewModel() {
        // Scoping to requireActivity makes this fragment share one TransferViewModel9 instance
        // with other fragments of the same activity.
        return new ViewModelProvider(requireActivity()).get(TransferViewModel9.class);
    }

    private void bindViewModel() {
        // Using the view lifecycle owner lets bound LiveData stop updating the layout once this
        // fragment's view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewData(viewModel);
    }

    private void observeViewModel6() {
        // Each observer is tied to getViewLifecycleOwner, so it is removed when the view is
        // destroyed and registered afresh on the next onCreateView, with no duplicates piling up.
        viewModel.transferType.observe(getViewLifecycleOwner(), new TransferTypeObserver(this));
        viewModel.isNextEnabled.observe(getViewLifecycleOwner(), new ReferenceDialogObserver(this));
        viewModel.isCompleted.observe(getViewLifecycleOwner(), new SaveTransferObserver(this));
        viewModel.isVerified.observe(getViewLifecycleOwner(), new FavoriteObserver(this));
        viewModel.isSubmitted.observe(getViewLifecycleOwner(), new TransactionStartObserver(this));
    }

    private void setupUploadHint() {
        @NonNull String text = getString(R.string.text_upload_hint);
        @NonNull String textUpload = getString(R.string.text_document_uploading);
        @NonNull String textImgUpload = getString(R.string.text_img_upload);

        Drawable upload = DrawableLoader.load(R.drawable.android_ic_upload_orange);
        upload.setBounds(0, 0, upload.getIntrinsicWidth(), upload.getIntrinsicHeight());

        SpannableString ss = new SpannableString(text);
        ImageSpan span = new ImageSpan(upload, ImageSpan.ALIGN_BASELINE);

        // indexOf finds the first occurrence, and textImgUpload has to appear in text or a -1
        // start makes setSpan throw; for example, text "Tap X to upload" with textImgUpload "X"
        // gives span 4 to 5, drawn as the icon.
        int uploadStart = text.indexOf(textImgUpload);
        int uploadEnd = text.indexOf(textImgUpload) + textImgUpload.length();
        ss.setSpan(span, uploadStart, uploadEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The same lookup for textUpload, which is made bold over its first occurrence.
        uploadStart = text.indexOf(textUpload);
        uploadEnd = text.indexOf(textUpload) + textUpload.length();
        ss.setSpan(boldSpan, uploadStart, uploadEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The spans are built before this check, but only UPLOAD_REQUIRED transfers get any
        // visibility change; for other types the two views keep whatever visibility the layout
        // gives them.
        if (Objects.requireNonNull(viewModel.transferResult.getValue()).getTransferTypeEnum() != TransferType.UPLOAD_REQUIRED) return;

        double amount = Objects.requireNonNull(viewModel.transferResult.getValue()).getTransferOutAmountValue().doubleValue();
        // Strict comparison: an amount of exactly 5000.0 hides the hint and the button, while
        // 5000.01 shows them.
        if (amount > 5000.0) {
            binding.textUploadFile.setVisibility(View.VISIBLE);
            binding.btnUploadNow.setVisibility(View.VISIBLE);
            binding.textUploadFile.setText(ss);
            // LinkMovementMethod makes any ClickableSpan inside the text respond to taps.
            binding.textUploadFile.setMovementMethod(LinkMovementMethod.getInstance());

            binding.btnUploadNow.setOnClickListener(new DealClickListener(this));

        } else {
            binding.textUploadFile.setVisibility(View.GONE);
            binding.btnUploadNow.setVisibility(View.GONE);
        }
    }

    static FundsTransferSuccessBinding getBinding(TransferUploadFragment fragment) {
        return fragment.binding;
    }

    static TransferResult getTransferResult(TransferUploadFragment fragment) {
        return fragment.transferResult;
    }
}
