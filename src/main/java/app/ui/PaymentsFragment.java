/*
 * Shows the list of payment services and reacts to taps on them. onCreateView inflates and binds
 * the layout, then bindViewModel wires an activity-scoped PaymentsViewModel to three presenters
 * built from this fragment and attaches a RecyclerView adapter before asking the view model to
 * check availability. hideLoading fills the adapter from the payment service list held in
 * ServiceLocator. A tapped row records its position and starts a USD account check. When
 * showSpecifiedAccount receives USD, it looks up a dialog factory by reflection and subscribes to
 * the Observable it returns.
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
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

public class PaymentsFragment
        extends PaymentDataFragment
        implements SpecifyAccTypeView, ViewBinder2<ContextViewModel> {

    /**
     * Assigned once, in the static block below, from a code point stream, a per-position key table
     * and seeds read at class load.
     */
    public static final String TAG;

    PaymentsViewModel viewModel;
    PaymentsBinding binding;

    private PaymentsAdapter adapter;

    static {

        int seed = StaticSeed.get() ^ 0x593569d0;
        short base = (short) (StaticMask.get() ^ seed);
        // The array is sized to the source length and index counts the slots filled, so new String
        // copies only those entries.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // The key cycles through the table by index modulo its length; with a table of 4
            // entries, index 5 uses entry 1.
            short key = StringKeys.TABLE[index % StringKeys.TABLE.length];
            // adds index to base with xor and carry
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The mask expression equals sum XOR key; for example, sum 5 and key 3 give 6, which
            // is taken from the ordinal before converting back.
            codePoints[index] = codec.fromOrdinal(ordinal - (~sum & key | ~key & sum));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned root view itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payments, container, false));

        bindViewModel();

        return binding.getRoot();
    }

    private void bindViewModel() {

        // Scoped to the activity, so every fragment of that activity gets the same instance, and
        // it outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(PaymentsViewModel.class);

        viewModel.setNavigator(this);

        // All three presenters are built from this fragment and must be set on the view model
        // before setupList calls checkPaymentsAvailability.
        FilterAccountPresenter accountRepository = FilterAccountPresenter.create(this);
        CreditCardBillPresenter cardBillRepository = CreditCardBillPresenter.create(this);
        PaymentServiceListPresenter dataSource = PaymentServiceListPresenter.create2(this);

        viewModel.setSpecifyAccountRepository(accountRepository);
        viewModel.setCreditCardBillRepository(cardBillRepository);
        viewModel.setDataSource(dataSource);

        binding.setViewModel(viewModel);

        // Runs last because it calls into the view model, which needs its navigator and presenters
        // in place first.
        setupList();
    }

    private void setupList(){

        // Row events from the adapter come back to this fragment through setListener and arrive in
        // bindView.
        adapter = new PaymentsAdapter(binding.getRoot().getContext());
        adapter.setListener(this);

        binding.paymentsRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.paymentsRecycler.setAdapter(adapter);

        // Called only after the adapter is attached, since hideLoading writes straight into
        // adapter.
        viewModel.checkPaymentsAvailability();
    }

    @Override
    public void bindView(View view, int position, ContextViewModel itemViewModel) {

        // Stored before the check so the view model knows which row started it.
        viewModel.merchantCategory = position;

        // Always checks for USD; showSpecifiedAccount acts only on that type.
        viewModel.checkSpecifyAccount((PaymentItemViewModel) itemViewModel, SpecifyAccType.USD);
    }

    @Override
    public void showSpecifiedAccount(SpecifyAccType type) {

        try {
            // Any other type falls through and nothing is shown.
            if (type == SpecifyAccType.USD) {

                // Becomes the factory's first argument, followed by the notice title and the
                // no-USD-account message.
                Context context = hostContext;
                String title = getResources().getString(R.string.notice_dialog_title);
                String message = getResources().getString(R.string.credit_card_have_no_usd_account);

                int classSeed = ClassSeed.get();
                // The mask equals classSeed XOR 0x2c79, since 11385 is the same number in decimal.
                Class<?> dialogClass = Class.forName(StringKeys.decodeClassName("", (short) (~11385 & classSeed | ~classSeed & 0x2c79)));

                // One entry per value in arguments below, in the same order: context, title,
                // message.
                Class<?>[] parameterTypes = new Class<?>[3];

                int typeSeed = TypeSeed.get();
                // Same pattern: typeSeed XOR 0x3bbe, since 15294 equals 0x3bbe.
                short firstBase = (short) ((typeSeed | 0x3bbe) & (~typeSeed | ~15294));
                int[] firstCodePoints = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstIndex = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    // adds firstIndex to firstBase with xor and carry
                    int sum = firstBase;
                    int carry = firstIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Unlike the TAG loop, no key table is used; each ordinal drops by firstBase
                    // plus the index.
                    firstCodePoints[firstIndex] = codec.fromOrdinal(ordinal - sum);
                    firstIndex++;
                }
                parameterTypes[0] = Class.forName(new String(firstCodePoints, 0, firstIndex));

                int secondSeed = ClassSeed.get();
                // Again secondSeed XOR 0x18da, 6362 being the same value in decimal.
                short secondBase = (short) ((secondSeed | 0x18da) & (~secondSeed | ~6362));
                int[] secondCodePoints = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the offset is secondBase XOR the index rather than a sum; with base 4,
                    // index 1 gives 5 but index 4 gives 0.
                    secondCodePoints[secondIndex] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (secondBase ^ secondIndex));
                    secondIndex++;
                }
                parameterTypes[1] = Class.forName(new String(secondCodePoints, 0, secondIndex));

                parameterTypes[2] = Class.forName(TypeNameDecoder.decode("", (short) (ParamSeed.get() ^ 0xffff9ce0)));

                Object[] arguments = {context, title, message};
                // getDeclaredMethod finds only methods declared on that class itself, matching all
                // three parameter types exactly.
                Method factoryMethod = dialogClass.getDeclaredMethod(StringKeys.decodeMethodName("", (short) (MethodSeed.get() ^ 0xffff87f9)), parameterTypes);
                Object result;
                try {
                    // setAccessible allows a non-public method to be called; invoking with a null
                    // target requires the method to be static.
                    factoryMethod.setAccessible(true);
                    result = factoryMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the factory's own exception propagates.
                    throw e.getCause();
                }
                ((Observable<?>) result).subscribe();

            }
        } catch (Throwable thrown) {
            // Rethrows checked reflection errors such as ClassNotFoundException unchanged, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showAccountItem(int position, PaymentItemViewModel viewModel) {

        // Throws ClassCastException if the inherited listener is not an ItemCallback.
        ItemCallback callback = (ItemCallback) listener;
        callback.bindRow(position, viewModel);
    }

    @Override
    public void hideLoading() {

        ArrayList<ContextViewModel> viewModels = new ArrayList<>();

        // Reads the response cached under PAYMENT_SERVICE_LIST; each bean becomes one row view
        // model.
        PaymentServiceListHolder holder = (PaymentServiceListHolder) ServiceLocator.get(ServiceKeys.PAYMENT_SERVICE_LIST);

        for (GetPaymentServiceListResponse.PaymentListBean paymentListBean : holder.getResponse().getPaymentList()) {
            viewModels.add(new PaymentItemViewModel(paymentListBean));
        }

        // Hands the whole list to the adapter in one call, after all rows are built.
        adapter.setItems(viewModels);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown; the method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
