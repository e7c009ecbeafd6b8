/*
 * Top-up screen. onCreateView inflates and binds the layout, then bindViewModel links an
 * activity-scoped TopUpViewModel to this fragment as its navigator and to two presenters as its
 * repositories. Every onResume asks the view model to load merchants. Through the RecordListView
 * methods, records are shown in a RecyclerView, the screen goes back, or a title and message are
 * passed to a reflectively resolved helper. Item clicks go to the view model, and selected indexes
 * are relayed to a host that implements IndexSelectionListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class TopUpFragment extends BaseMessageFragment implements
        RecordListView, ViewBinder2<ContextViewModel> {

    /**
     * Computed once in the static initializer from SeedProvider values and a mask, through
     * TextDecoder.decode.
     */
    public static final String tag;

    static {
        // mask is the first constant XOR the second, written as (a | b) & (~a | ~b).
        int mask = (0x1855af54 | 0x1855a7bd) & (~408268628 | ~408266685);
        short key = (short) (SeedProvider.value() ^ ((~673524695 & 0x1401d621 | ~335664673 & 0x28252bd7) ^ 0x3c249662));
        int seed = SeedProvider.value();
        // The second key, ~mask & seed | ~seed & mask, is seed XOR mask.
        tag = TextDecoder.decode("", key, (short) (~mask & seed | ~seed & mask));
    }

    /**
     * Set in onAttach only when the host context implements IndexSelectionListener, and cleared in
     * onDetach so that a detached host is never called.
     */
    private IndexSelectionListener listener;

    TopUpFragmentBinding binding;
    TopUpViewModel viewModel;
    ConvertRateAdapter adapter;

    ReflectivePresenter topUpProvider;
    FilterAccountPresenter accountProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and setSelectedIndex
        // then does nothing.
        if(context instanceof IndexSelectionListener) {
            listener = (IndexSelectionListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_top_up, container, false);
        // DataBindingUtil.bind attaches a binding to the already-inflated view. The cast expects
        // the layout to yield a TopUpFragmentBinding.
        binding = (TopUpFragmentBinding) DataBindingUtil.bind(view);

        // The view model must be wired before the view is returned, because onResume calls
        // refreshData, which dereferences viewModel.
        bindViewModel();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Merchants are reloaded on every resume, including a return from another screen.
        refreshData();
    }

    private void refreshData() {
        viewModel.loadMerchants();
    }

    private void bindViewModel() {
        // Scoping the provider to the activity means every fragment of that activity receives the
        // same TopUpViewModel instance.
        viewModel = new ViewModelProvider(
                requireActivity()).get(TopUpViewModel.class);

        // New presenters are created from this fragment on each onCreateView and handed to the
        // shared view model.
        topUpProvider = ReflectivePresenter.create(this);
        accountProvider = FilterAccountPresenter.create(this);

        viewModel.setNavigator(this);
        viewModel.setTopUpRepository(topUpProvider);
        viewModel.setSpecifyAccountRepository(accountProvider);

        binding.setViewModel(viewModel);
    }

    @Override
    public void showRecords(ArrayList<ContextViewModel> convertList) {
        // showLoading is set to true before the list is filled.
        viewModel.showLoading.set(true);
        // A new adapter and layout manager are made on every call, so each update swaps in a whole
        // new list rather than changing the old one.
        adapter = new ConvertRateAdapter(binding.getRoot().getContext());
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(convertList);
    }

    // the accounts could not be filtered: the top-up screen closes
    @Override
    public void navigateBack() {
        // Going through the back-pressed dispatcher runs any registered back callbacks, just as a
        // real back press would.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void refreshAccounts() {
        try {
            Context context = hostContext;
            String title = getResources().getString(R.string.notice_dialog_title);
            String message = getResources().getString(R.string.credit_card_have_no_usd_account);
            // A static (Context, String, String) helper returning an Observable is resolved by reflection and subscribed to.
            int classKey = KeyProvider.value();
            int classSalt = KeyProvider.value();
            Class<?> helperClass = Class.forName(NameDecoder.decode("", (short) (~-8827 & classKey | ~classKey & ~0x227a),
                    (short) (~-28523 & classSalt | ~classSalt & ~0x6f6a)));
            // Each of the three parameter types is resolved by name with its own key, so that
            // getDeclaredMethod matches the exact (Context, String, String) signature.
            Class[] parameterTypes = new Class[3];
            int contextKey = MaskProvider.value();
            parameterTypes[0] = Class.forName(WordDecoder.decode("", (short) ((contextKey | 0xffffbae9) & (~contextKey | ~-17687))));
            int titleKey = SaltProvider.value();
            int titleSalt = SaltProvider.value();
            parameterTypes[1] = Class.forName(LabelDecoder.decode("",
                    (short) (~-19361 & titleKey | ~titleKey & ~0x4ba0), (short) (~-17516 & titleSalt | ~titleSalt & ~0x446b)));
            int messageKey = KeyProvider.value();
            short messageShift = (short) (~-21742 & messageKey | ~messageKey & ~0x54ed);
            int messageSalt = KeyProvider.value();
            short messageOffset = (short) ((messageSalt | 0xffff9736) & (~messageSalt | ~-26826));
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point moves by messageShift plus its position, minus messageOffset.
                messageChars[messageLength] = codec.fromCode(messageShift + messageLength + codec.toCode(codePoint) - messageOffset);
                messageLength++;
            }
            parameterTypes[2] = Class.forName(new String(messageChars, 0, messageLength));
            Object[] arguments = {context, title, message};
            short nameKey = (short) (NonceProvider.value() ^ 0xffffc62f);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // (k & k) + (k | k) equals k + k, so sum starts at three times nameKey, for
                // example 15 for 5. The carry loop then adds the position.
                int sum = (nameKey & nameKey) + (nameKey | nameKey) + nameKey;
                int carry = nameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameChars[nameLength] = codec.fromCode(sum + code);
                nameLength++;
            }
            // getDeclaredMethod also finds non-public methods, which is why setAccessible(true)
            // comes before the call.
            Method declaredMethod = helperClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method. An instance method would make
                // invoke throw NullPointerException.
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable undeclared$) {
            // Every failure, including ClassNotFoundException or NoSuchMethodException from the
            // lookups, leaves refreshAccounts unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void setSelectedIndex(int position) {
        // Copying the field into a local before the null check keeps one value for both the check
        // and the call.
        IndexSelectionListener current = listener;
        if(current != null) {
            current.onIndexSelected(position);
        }
    }

    @Override
    public void bindView(View view, int position, ContextViewModel item) {
        // The tapped view and item are ignored, and only the position reaches the view model.
        viewModel.onItemClick(position);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
