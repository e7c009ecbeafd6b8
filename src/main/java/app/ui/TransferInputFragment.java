/*
 * Shows a manual entry form for a phone or account number and an alias, bound to a
 * ReceiverAccountViewModel shared with the host activity. newInstance stores the chosen
 * TransferType2 code in the fragment arguments. onCreateView inflates the binding, writes that
 * code into the view model and then configures the inputs, whose title depends on the type. When
 * the number field reports an invalid state for the CLEARABLE type and the card number matches a
 * given literal, the value is cleared in both the view model and the field.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

public class TransferInputFragment extends BaseViewModelFragment2<ReceiverAccountViewModel> {

    /**
     * Set in onCreateView and null before that. getBinding exposes it so the watchers created with
     * this fragment can reach the views.
     */
    private ManualAddPhoneAccountBinding binding;

    /** Factory — nhận TransferType2 */
    public static TransferInputFragment newInstance(TransferType2 type) {
        TransferInputFragment f = new TransferInputFragment();
        Bundle b = new Bundle();
        // The argument key comes from a literal whose code points are shifted up by twice the
        // seed-derived shift plus their index.
        int seed = SeedProvider.getSeed();
        short shift = (short) (seed ^ 0x6e39);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            int offset = shift + shift + length;
            codes[length] = mapper.fromCode(code + offset);
            length++;
        }
        // Only the type's string code goes into the Bundle. onCreateView reads it back and falls
        // back to DEFAULT's code when the key is absent.
        b.putString(new String(codes, 0, length), type.getCode());
        f.setArguments(b);
        return f;
    }

    @Override public ReceiverAccountViewModel createViewModel() {
        // Scoping the provider to the activity makes this fragment share one
        // ReceiverAccountViewModel with the activity and with any other fragment that asks the
        // same way.
        return new ViewModelProvider(requireActivity()).get(ReceiverAccountViewModel.class);
    }
    private void init() {}

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ManualAddPhoneAccountBinding.inflate(inflater, container, false);
        // Using the view's lifecycle stops bound LiveData updates when the view is destroyed, even
        // if the fragment instance lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // Restore TransferType2 từ arguments
        Bundle arguments = getArguments();
        // Requires arguments to have been set, as newInstance does. getArguments() returns null
        // otherwise, and the getString call below would fail.
        String defaultType = TransferType2.DEFAULT.getCode();
        short firstKey = (short) (BitMixer.getSeedInt() ^ 0xffffa893);
        int seed = BitMixer.getSeedInt();
        viewModel.setType(arguments.getString(StringCodec.decode("", firstKey,
                (short) ~(seed ^ 0x1a68)), defaultType));

        // setupInputs reads viewModel.type, so it must run after setType above.
        init();
        setupInputs();
        return binding.getRoot();
    }

    // ════════════════════════════════════════════════════
    // Setup inputs
    // ════════════════════════════════════════════════════

    private void setupInputs() {
        // Phone/account number input
        binding.editPhoneNumber.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(35)
        });
        // The length filter set just above caps the field at 35 characters. The number input type
        // selects a numeric keyboard.
        binding.editPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        String title;
        // Only the TITLED type gets a title built from a literal. Every other type gets an empty
        // title.
        if (TransferType2.fromValue(viewModel.type) == TransferType2.TITLED) {
            short base = (short) (SeedProvider.getSeed() ^ 0x7906);
            int seed = SeedProvider.getSeed();
            short step = (short) (seed ^ 0x7dc6);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes[length] = mapper.fromCode(mapper.toCode(codePoint)
                        - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ length * step + base));
                length++;
            }
            title = new String(codes, 0, length);
        } else {
            title = "";
        }
        binding.editPhoneNumber.setTitle(title);
        binding.editPhoneNumber.refresh();
        binding.editPhoneNumber.getEditText()
                .addTextChangedListener(new InputFormatWatcher(this));
        // The method reference fits a Kotlin function type that returns Unit.
        binding.editPhoneNumber.setFocusListener(this::onValidationChanged);

        // Alias input
        binding.editReceiverAccountAlias.getEditText()
                .addTextChangedListener(new AliasTextWatcher(this));
    }

    // ════════════════════════════════════════════════════
    // onValidationChanged — Kotlin returns Unit → returns null
    // ════════════════════════════════════════════════════

    private Unit onValidationChanged(Boolean valid) {
        TransferType2 lType = TransferType2.fromValue(viewModel.type);
        // valid is unboxed here, so the listener must never pass null. A true value leaves
        // everything unchanged.
        if (valid) return null;
        if (lType == TransferType2.CLEARABLE) {
            String v = viewModel.cardNumber.getValue();
            // The comparison ignores case, and a null card number never matches.
            if ((v != null) && v.equalsIgnoreCase(TextCodec.decode("", (short) (BitMixer.getSeedInt() ^ 0xffffd20a),
                    (short) (BitMixer.getSeedInt() ^ 0xffffa404)))) {
                viewModel.cardNumber.setValue("");
                // setText also fires the text watchers added in setupInputs, so they see the
                // emptied field after the view model is already cleared.
                binding.editPhoneNumber.getEditText().setText("");
                notifyResultChanged();
            }
        }
        return null;
    }

    /**
     * Lets the watchers in this package reach the private binding. It returns null if called
     * before onCreateView.
     */
    static ManualAddPhoneAccountBinding getBinding(TransferInputFragment fragment) {
        return fragment.binding;
    }

}
