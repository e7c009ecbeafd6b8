/*
 * Shows the result of a merchant payment. onCreate reads MerchantInfoData from the arguments;
 * onCreateView binds the layout to the activity-scoped TransferRecentViewModel, and loadResultData
 * fills that model's fields. loadResultData also builds a separate share view that is never
 * attached to the screen and holds the same details plus the merchant icon. onShareClick saves
 * that share view as an image. Both amount texts come from a static formatter method looked up by
 * reflection and called with the transfer-out amount. The host supplies the icon and the done and
 * save actions through IconSource, captured in onAttach and cleared in onDetach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import app.ui.wui;
import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public class MerchantTransferSuccessFragment extends Fragment {
    MerchantTransferSuccessBinding binding;
    TransferRecentViewModel viewModel;
    MerchantInfoData merchantInfo;
    View resultView;
    TextView timeText;
    TextView amountText;
    TextView currencyText;
    TextView merchantSubAccountText;
    TextView customerNameText;
    TextView merchantNameText;
    TextView projectNameText;
    ImageView merchantIcon;
    /**
     * Set in onAttach only when the host implements IconSource, and cleared in onDetach.
     * onDoneClick, onSaveClick and the icon lookup therefore rely on running while attached to
     * such a host.
     */
    private IconSource listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments that hold the serialized MerchantInfoData;
        // otherwise merchantInfo stays null, yet loadResultData reads it in onCreateView.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            int seed = RandomSource3.nextInt3();
            // The bundle key is built by ArchiveScanner.decodeStringB from a string literal and
            // two short keys derived from RandomSource3 values.
            merchantInfo = (MerchantInfoData) bundle.getSerializable(ArchiveScanner.decodeStringB("",
                    (short) ((seed | 0xffffd49b) & (~seed | ~-11109)), (short) (RandomSource3.nextInt3() ^ 0xffffc992)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached, and DataBindingUtil.bind returns its generated
        // binding; the container attaches the root that this method returns.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_merchant_transfer_success, container, false));
        // Order matters: the view model has to exist and be bound before loadResultData reads
        // viewModel.title and writes the other fields.
        bindViewModel();
        loadResultData();
        return binding.getRoot();
    }

    private void bindViewModel() {
        // Scoped to the activity, so other fragments of the same activity receive this same
        // TransferRecentViewModel instance.
        viewModel = new ViewModelProvider(requireActivity()).get(TransferRecentViewModel.class);
        binding.setItem(viewModel);
    }

    private void loadResultData() {
        try {
            ObservableField<String> titleField = viewModel.title;
            BigDecimal transferOutAmount = merchantInfo.getTransferOutAmount();
            int classSeed = RandomSource3.nextInt3();
            short classKey = (short) ((classSeed | 0xfffff88f) & (~classSeed | ~-1905));
            short classStep = (short) (RandomSource3.nextInt3() ^ 0xffffbddf);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                int offset = classLength * classStep + classKey;
                // (key | offset) & (~key | ~offset) is key XOR offset. Each character is therefore
                // value minus (a KeyTable entry, cycled by index, XOR index*classStep+classKey).
                classChars[classLength] = codec.encode(value - ((key | offset) & (~key | ~offset)));
                int carry = 1;
                // Adds one to classLength with XOR and carry shifts; this is the loop's index
                // increment.
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            // A name that resolves to no class throws ClassNotFoundException, which reaches the
            // outer catch and is rethrown unchanged.
            Class<?> formatterClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[1];
            short paramKey = (short) (SeedGenerator.getSeedInt() ^ 0x568e);
            int paramSeed = SeedGenerator.getSeedInt();
            short paramStep = (short) ((paramSeed | 0x27a) & (~paramSeed | ~634));
            int[] paramChars = new int["".length()];
            CodePointIterator paramIterator = new CodePointIterator("");
            int paramLength = 0;
            while (paramIterator.hasNext()) {
                int codePoint = paramIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
                int doubledKey = paramKey + paramKey;
                int offset = paramLength * paramStep;
                int shift = (doubledKey & offset) + (doubledKey | offset);
                // shift equals 2*paramKey + index*paramStep, because (a & b) + (a | b) is a + b.
                // mixed is shift XOR the KeyTable entry, and the inner loop then adds value to it
                // with XOR and carries.
                int mixed = ~shift & key | ~key & shift;
                while (value != 0) {
                    int sum = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = sum;
                }
                paramChars[paramLength] = codec.encode(mixed);
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] arguments = {transferOutAmount};
            short methodKey = (short) (SecureRandomSource.nextInt2() ^ 0x2bd8);
            short methodStep = (short) (SecureRandomSource.nextInt2() ^ 0x1c4);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character is value minus (methodKey + index) minus methodStep.
                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength) - methodStep);
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            // getDeclaredMethod finds only methods declared on that class itself with the one
            // parameter type above. Calling invoke on a null target then requires that method to
            // be static.
            Method formatMethod = formatterClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = formatMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the formatter's own exception reaches the
                // outer catch and is rethrown.
                throw e.getCause();
            }
            titleField.set((String) formatted);
            viewModel.subtitle.set(merchantInfo.getMerchantName());
            // The hint uses the subtitle set just above, so that set has to come first; setting it
            // again on the next line leaves the value unchanged.
            binding.hintMessage.setText(getResources().getString(R.string.payment_checktext, viewModel.subtitle.get()));
            viewModel.subtitle.set(merchantInfo.getMerchantName());
            // The model's fields are filled with other data here: currency and note both get the
            // transfer-out account, balance gets the project alias, and recipientName gets the
            // time.
            viewModel.currency.set(merchantInfo.getTransferOutAccount());
            viewModel.note.set(merchantInfo.getTransferOutAccount());
            viewModel.balance.set(merchantInfo.getProjectAlias());
            viewModel.recipientName.set(merchantInfo.getTime());
            updateTransferAccount();
            binding.firstButton.setOnClickListener(new SecureClickListener(this));
            binding.secondButton.setOnClickListener(new ReflectiveClickListener74(this));
            binding.thirdButton.setOnClickListener(new ThirdButtonClickListener(this));
            // The share view is built last, and it needs listener already attached to supply the
            // merchant icon.
            inflateResultView();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void onShareClick(View view) {
        // Saves resultView rather than the on-screen layout, so the image shows the share layout
        // that inflateResultView filled.
        ScreenshotUtils.saveViewAsImage(getContext(), resultView);
    }

    private void onDoneClick(View view) {
        listener.refresh();
    }

    private void onSaveClick(View view) {
        listener.reset();
    }

    private void inflateResultView() {
        try {
            // Inflated with a null parent and never attached; it exists only to be rendered into
            // the saved image.
            resultView = LayoutInflater.from(getContext()).inflate(R.layout.utils_share_payment_result, null);
            timeText = resultView.findViewById(R.id.textViewTime);
            amountText = resultView.findViewById(R.id.textViewAmount);
            currencyText = resultView.findViewById(R.id.textViewCurrency);
            merchantSubAccountText = resultView.findViewById(R.id.textViewMerchantSubAccount);
            customerNameText = resultView.findViewById(R.id.textViewCustomerName);
            merchantNameText = resultView.findViewById(R.id.textViewMerchantName);
            projectNameText = resultView.findViewById(R.id.textViewProjectName);
            merchantIcon = resultView.findViewById(R.id.merchantIcon);
            timeText.setText(merchantInfo.getTime());
            TextView amountView = amountText;
            BigDecimal transferOutAmount = merchantInfo.getTransferOutAmount();
            int classSeed = SecureRandomSource.nextInt2();
            // The class name comes from wui.decodeXor, keyed by a value derived from
            // SecureRandomSource.
            Class<?> formatterClass = Class.forName(wui.decodeXor("", (short) ((classSeed | 0x288e) & (~classSeed | ~10382))));
            Class[] parameterTypes = new Class[1];
            int paramSeed = RandomSource2.nextInt();
            short paramKey = (short) ((paramSeed | 0xffff9f31) & (~paramSeed | ~-24783));
            int[] paramChars = new int["".length()];
            CodePointIterator paramIterator = new CodePointIterator("");
            int paramLength = 0;
            while (paramIterator.hasNext()) {
                int codePoint = paramIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character is value minus (2*paramKey + index).
                paramChars[paramLength] = codec.encode(codec.decode(codePoint) - (paramKey + paramKey + paramLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = paramLength ^ carry;
                    carry = (paramLength & carry) << 1;
                    paramLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] arguments = {transferOutAmount};
            int methodSeed = SeedGenerator.getSeedInt();
            // The method name comes from StorageLocator.decode; as in loadResultData, the method
            // must be static and take the one parameter type.
            Method formatMethod = formatterClass.getDeclaredMethod(
                    StorageLocator.decode("", (short) ((methodSeed | 0x6b5b) & (~methodSeed | ~27483))), parameterTypes);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = formatMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            amountView.setText((String) formatted);
            currencyText.setText(merchantInfo.getCurrency());
            merchantSubAccountText.setText(merchantInfo.getTransferInAccount());
            customerNameText.setText(merchantInfo.getTransferOutAccountName());
            merchantNameText.setText(merchantInfo.getMerchantName());
            projectNameText.setText(merchantInfo.getProjectAlias());
            // The icon comes from the host activity through listener.
            merchantIcon.setImageDrawable(listener.getIcon());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void updateTransferAccount() {
        // Passes the merchant's transfer-in account to the shared model's saveRecentAccount.
        viewModel.saveRecentAccount(merchantInfo.getTransferInAccount());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement IconSource leaves listener null.
        if (context instanceof IconSource) {
            listener = (IconSource) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * These static methods give code outside the class access to the private click handlers; the
     * fragment is passed in explicitly.
     */
    public static void handleDoneClick(MerchantTransferSuccessFragment fragment, View view) {
        fragment.onDoneClick(view);
    }

    public static void handleShareClick(MerchantTransferSuccessFragment fragment, View view) {
        fragment.onShareClick(view);
    }

    public static void handleSaveClick(MerchantTransferSuccessFragment fragment, View view) {
        fragment.onSaveClick(view);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
