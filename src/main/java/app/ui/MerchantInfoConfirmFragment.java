/*
 * Confirmation screen for a merchant payment. onCreate reads MerchantInfoData from the arguments.
 * onCreateView inflates the layout and runs setupViewModel before bindMerchantInfo, because the
 * second method writes into the view model that the first one obtains and binds. setupViewModel
 * and bindMerchantInfo each call a static method through reflection, using class, type and method
 * names decoded at runtime. The fragment registers itself as the view model's navigator and
 * forwards transfer and merchant-info results to the host activity when the host implements
 * TransferResultListener4. The confirm button opens a fingerprint dialog through showDialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public class MerchantInfoConfirmFragment extends BaseMessageFragment implements TransferView2 {

    FragmentMerchantInfoConfirmBinding binding;

    MerchantInfoData merchantInfo;

    /**
     * It comes from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity.
     */
    PaymentViewModel viewModel;

    /**
     * Created through reflection in setupViewModel and handed to the view model as its repository.
     */
    ConfirmModel confirmModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments merchantInfo keeps its default null.
        if (getArguments() != null) {
            merchantInfo = (MerchantInfoData) getArguments().getSerializable(StringDecoder.decryptSecond("", (short) (SeededRandom.nextInt() ^ 0xffff90b0)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_merchant_info_confirm, container, false);
        // DataBindingUtil.bind wraps the view inflated just above. binding must exist before
        // setupViewModel, which calls binding.setMerchantInfo.
        binding = DataBindingUtil.bind(root);
        setupViewModel();
        bindMerchantInfo();
        return binding.getRoot();
    }

    private void bindMerchantInfo() {
        try {
            // The raw data is kept on the view model, and its parts are also copied into the
            // observable fields the layout reads.
            viewModel.merchantInfo = merchantInfo;
            viewModel.toAccount.set(merchantInfo.getTransferInAccount());
            viewModel.fromAccount.set(merchantInfo.getTransferOutAccount());
            viewModel.remark.set(merchantInfo.getProjectAlias());
            ObservableField<String> note = viewModel.note;
            BigDecimal amount = merchantInfo.getTransferOutAmount();
            // the amount is turned into text by a static method looked up by name
            int classKey = KeyMask.get();
            int classMask = KeyMask.get();
            Class<?> targetClass = Class.forName(KeyedDecoder.decode("", (short) (classKey ^ 0xffffb8ce), (short) (classMask ^ 0xffffabab)));
            Class<?>[] parameterTypes = new Class<?>[1];
            short typeKey = (short) (KeyShift.get() ^ 0x7ac6);
            int[] typeCodes = new int["".length()];
            CodeCursor typeCursor = new CodeCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharMapper mapper = CharMapper.of(code);
                typeCodes[typeLength] = mapper.fromValue(typeKey + typeLength + mapper.toValue(code));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] arguments = {amount};
            Method targetMethod = targetClass.getDeclaredMethod(MixedDecoder.decode("", (short) (SeededRandom.nextInt() ^ 0xfffffd31), (short) (SeededRandom.nextInt() ^ 0xffffa4f3)), parameterTypes);
            Object amountText;
            try {
                // setAccessible allows a non-public method. An InvocationTargetException is
                // unwrapped so the caller sees the method's own exception instead of the
                // reflection wrapper.
                targetMethod.setAccessible(true);
                amountText = targetMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is cast to String, so any other return type ends in a ClassCastException.
            note.set((String) amountText);
            // The listener keeps a reference to this fragment, which lets it reach callShowDialog.
            binding.buttonEstateConfirm.setOnClickListener(new ReflectiveClickListener77(this));
        } catch (Throwable t) {
            // Any checked exception from the lookups or the call is rethrown unchanged through
            // sneakyThrow, so this method declares none.
            throw sneakyThrow(t);
        }
    }

    private void setupViewModel() {
        try {
            viewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
            // The view model gets this fragment as its TransferView2 navigator.
            viewModel.setNavigator(this);
            // the confirm model is created by a static method looked up by name
            short classKey = (short) (KeyOffset.get() ^ 0x6420);
            short classOffset = (short) (KeyOffset.get() ^ 0x731c);
            int[] classCodes = new int["".length()];
            CodeCursor classCursor = new CodeCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int value = mapper.toValue(code);
                // Each class-name character is shifted by the key plus its position, minus a
                // second offset.
                classCodes[classLength] = mapper.fromValue(classKey + classLength + value - classOffset);
                classLength++;
            }
            Class<?> factoryClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[1];
            short typeKey = (short) (KeyBase.get() ^ 0xffff9ceb);
            int[] typeCodes = new int["".length()];
            CodeCursor typeCursor = new CodeCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int value = mapper.toValue(code);
                // Each type-name character is shifted forward by three times the key plus its
                // position.
                typeCodes[typeLength] = mapper.fromValue(typeKey + typeKey + typeKey + typeLength + value);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            // The factory receives this fragment as its only argument.
            Object[] arguments = {this};
            short methodKey = (short) (KeyBase.get() ^ 0xffffb7bd);
            int[] methodCodes = new int["".length()];
            CodeCursor methodCursor = new CodeCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int value = mapper.toValue(code);
                short tableKey = StringDecoder.KEY_TABLE[methodLength % StringDecoder.KEY_TABLE.length];
                methodCodes[methodLength] = mapper.fromValue(value - (tableKey ^ (methodKey + methodLength)));
                methodLength++;
            }
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object created;
            try {
                factoryMethod.setAccessible(true);
                created = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The factory's result must be a ConfirmModel, or the cast throws.
            confirmModel = (ConfirmModel) created;
            viewModel.setRepository(confirmModel);
            // The view model is bound here, before bindMerchantInfo fills its fields, so the
            // layout observes those later writes.
            binding.setMerchantInfo(viewModel);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showDialog() {
        // The callback holds this fragment, and the dialog is placed in the child fragment manager
        // so its lifecycle follows this fragment.
        new FingerprintDialog(new TradeScreenCallback(this)).show(getChildFragmentManager(), "");
    }

    /**
     * Set only while attached to a host that implements TransferResultListener4, and null at other
     * times.
     */
    private TransferResultListener4 listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransferResultListener4) {
            listener = (TransferResultListener4) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no reference to the activity outlives the attachment.
        listener = null;
    }

    @Override
    public void onTransferResult(BaseTransferResult bean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Passed on unchanged; it relies on listener having been set in onAttach.
        listener.onTransferResult(bean);
    }

    @Override
    public void onMerchantInfo(MerchantInfoData infoData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        listener.onMerchantInfo(infoData);
    }

    /**
     * Lets other classes in the package trigger the private showDialog.
     */
    static void callShowDialog(MerchantInfoConfirmFragment fragment) {
        fragment.showDialog();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
