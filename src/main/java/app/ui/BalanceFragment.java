/*
 * Fragment showing account balances in a RecyclerView fed by AccountBalanceAdapter2, backed by an
 * activity-scoped AccountViewModel that uses this fragment as navigator and an
 * AccountIndexPresenter as repository. Most callbacks read a shared AccountListResponse the same
 * way: a ReflectiveSingleton is created from ServiceKeys.customerKey, a class name and a
 * no-argument method name are built at runtime, and that method is invoked on the singleton.
 * onResume uses the list and success flag to choose an error path or a plain reload. showError
 * formats the working balance and currency into the header. A local broadcast receiver lives
 * between onStart and onStop, and every failure leaves through rethrow without wrapping.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class BalanceFragment extends BaseMessageFragment implements TransferView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Formatted working balance produced in showError; its last two characters are drawn smaller
     * and dimmed.
     */
    private String workingBalanceText;
    /**
     * Set only in showError and read by showCurrencyIcon, so it stays null until showError gets
     * past its null-info check.
     */
    private CurrencyEnumType currencyType;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is created in initViews during onCreateView, so it exists by onStart; the
        // action name is built at runtime, and unregistering in onStop keeps registration paired.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver,
                new IntentFilter(SingleKeyDecoder.decode("", (short) (SeedHolder.getSeedInt() ^ 0x7007))));

        try {
            // A failed cast is swallowed and leaves whatever onAttach stored; a null activity
            // casts fine and clears the field.
            activityCallback = (Marker5) getActivity();
        } catch (final ClassCastException ignored) {}
    }


    /**
     * Assigned once, in the static initializer below.
     */
    public static final String lookupName;
    private FragmentBalanceBinding binding;
    private BroadcastReceiver receiver;
    private AccountBalanceAdapter2 adapter;
    private AccountViewModel viewModel;
    private Marker5 activityCallback;
    private BalanceAccountViewModelBinding pendingUpdate;
    private int selectedPosition;
    /**
     * Cleared on every resume.
     */
    private boolean isLoading = false;
    private AccountIndexPresenter presenter;

    static {
        // Builds lookupName one code point at a time: the character at index i becomes value - ((i
        // * step + seedKey) ^ KEYS[i % KEYS.length]), cycling through DecodeTable.KEYS. For
        // example, with step 3 and seedKey 10, index 2 gives mixed = 16 before the table XOR.
        short seedKey = (short) (SeedSource.getSeedInt() ^ 0x4a94);
        short step = (short) (SeedSource.getSeedInt() ^ 0x197);
        // Sized by char count, which is at least the code-point count, so only the first index
        // slots are filled and passed to new String.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = DecodeTable.KEYS[index % DecodeTable.KEYS.length];
            int mixed = index * step + seedKey;
            codes[index] = mapper.fromValue(value - (mixed ^ tableKey));
            index++;
        }
        lookupName = new String(codes, 0, index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before initViewModel, which attaches the refresh listener to
        // swipeContainer. initViews creates the adapter and receiver used later by onResume and
        // onStart.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_balance, container, false));
        initViewModel();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            isLoading = false;
            // Lookup pattern used throughout: fetch the singleton, resolve the class and method by
            // runtime-built names, invoke with no arguments, and cast the result to
            // AccountListResponse.
            ReflectiveSingleton allAccountResponseCall2 = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            // Class-name characters are value + ((i * classStep) ^ classKey).
            short classKey = (short) (SeededRandom.nextInt() ^ 0xffffd776);
            short classStep = (short) (SeededRandom.nextInt() ^ 0xffffeac7);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                classCodes[classLength] = mapper.fromValue(((classLength * classStep) ^ classKey) + value);
                classLength++;
            }
            Class<?> accountsClass = Class.forName(new String(classCodes, 0, classLength));
            // Empty type and argument arrays match a public no-argument method; getMethod only
            // finds public methods, including inherited ones.
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            short methodKey = (short) (SeedGenerator.getSeedInt() ^ 0x5d43);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Method-name characters are methodKey + i + value.
                methodCodes[methodLength] = mapper.fromValue(methodKey + methodLength + mapper.toValue(codePoint));
                methodLength++;
            }
            Method accountsMethod = accountsClass.getMethod(new String(methodCodes, 0, methodLength), clsArr);
            Object obj;
            try {
                accountsMethod.setAccessible(true);
                obj = accountsMethod.invoke(allAccountResponseCall2, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List list = ((AccountListResponse) obj).getAccountList();
            // A null list ends onResume before loadAccounts and setupRecyclerView, so the adapter
            // is not attached on this pass.
            if (list == null) {
                return;
            }

            // Only a non-empty list triggers the success check. An empty list goes straight to
            // loading and RecyclerView setup.
            if (!list.isEmpty()) {
                ReflectiveSingleton allAccountResponseCall = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

                short statusClassKey = (short) (SeededRandom.nextInt() ^ 0xffffe523);
                short statusClassStep = (short) (SeededRandom.nextInt() ^ 0xffffd98f);
                int[] statusClassCodes = new int["".length()];
                CodePointReader statusClassReader = new CodePointReader("");
                int statusClassLength = 0;
                while (statusClassReader.hasNext()) {
                    int codePoint = statusClassReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Characters are value - ((i * step) ^ key), the inverse shape of the class
                    // loop above.
                    statusClassCodes[statusClassLength] = mapper.fromValue(value - ((statusClassLength * statusClassStep) ^ statusClassKey));
                    statusClassLength++;
                }
                Class<?> statusClass = Class.forName(new String(statusClassCodes, 0, statusClassLength));
                Class[] statusClsArr = new Class[0];
                Object[] statusObjArr = new Object[0];
                short statusMethodKey = (short) (SecureRandomSource.nextInt2() ^ 0x6544);
                short statusMethodOffset = (short) (SecureRandomSource.nextInt2() ^ 0x697d);
                int[] statusMethodCodes = new int["".length()];
                CodePointReader statusMethodReader = new CodePointReader("");
                int statusMethodLength = 0;
                while (statusMethodReader.hasNext()) {
                    int codePoint = statusMethodReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Characters are key + i + value - offset.
                    statusMethodCodes[statusMethodLength] = mapper.fromValue(statusMethodKey + statusMethodLength + mapper.toValue(codePoint) - statusMethodOffset);
                    statusMethodLength++;
                }
                Method statusMethod = statusClass.getMethod(new String(statusMethodCodes, 0, statusMethodLength), statusClsArr);
                Object statusObj;
                try {
                    statusMethod.setAccessible(true);
                    statusObj = statusMethod.invoke(allAccountResponseCall, statusObjArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // On a failed response: show the header via showError, attach the adapter, refresh
                // the list and pull-text state, then reload. The return keeps setupRecyclerView
                // from running a second time below.
                if (!((AccountListResponse) statusObj).isSuccess()) {
                    showError();
                    setupRecyclerView();
                    clearInput();
                    viewModel.loadAccounts();
                    return;
                }
            }
            // Loading starts before the adapter is attached; setupRecyclerView needs the adapter
            // from initViews.
            viewModel.loadAccounts();

            setupRecyclerView();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Runs on each qualifying resume, replacing the layout manager and re-registering an
     * InactiveAccountHandler that holds this fragment.
     */
    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new InactiveAccountHandler(this));
    }


    /**
     * Reached through forwardAccountSelected. Note that loadBalance takes currency before
     * accountId, the reverse of this method's parameters.
     */
    private void onAccountSelected(int position, String accountId, String currency) {
        viewModel.loadBalance(position, currency, accountId);
    }

    /**
     * Assumes the host is HomeActivity; any other host throws ClassCastException. Only the account
     * detail from the ConfirmationInfo is passed on.
     */
    private void navigateToAccount(int position, String accountId, String currency, ConfirmationInfo getAllAccountResponse) {
        ((HomeActivity) requireActivity()).openAccountStatement(ActivityOptionsCompat.makeBasic(), position, accountId, currency, getAllAccountResponse.getAccountDetail());

    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is activity-scoped and can outlive this fragment, so its pending requests
        // are cancelled here.
        viewModel.cancelRequests();
    }

    private void initViews() {
        receiver = new UpdateReceiver(this);
        adapter = new AccountBalanceAdapter2(binding.getRoot().getContext());
        // rootLayout and retryLayout are not declared in this class, so they are inherited; they
        // get the network error bar and its close view.
        rootLayout = binding.networkErrorBar;
        retryLayout = binding.networkErrorClose;

    }

    private void initViewModel() {
        // Keyed to the activity, so fragments in the same activity share this instance and its
        // navigator is replaced by whichever fragment sets it last.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        viewModel.setNavigator(this);
        presenter = AccountIndexPresenter.create(this);
        viewModel.setRepository(presenter);
        binding.swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored only if the context implements Marker5; onStart tries again through getActivity.
        if (context instanceof Marker5) {
            activityCallback = (Marker5) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment does not keep referring to the activity.
        activityCallback = null;
    }

    @Override
    public void onRefresh() {
        try {
            // The pull-to-refresh hint is hidden at once; clearInput decides later whether to show
            // it again.
            binding.pullRefreshText.setVisibility(View.GONE);

            ReflectiveSingleton setLoading = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            short classKey = (short) (RandomSource2.nextInt() ^ 0xffff9563);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Class-name characters are (classKey ^ i) + value.
                classCodes[classLength] = mapper.fromValue((classKey ^ classLength) + value);
                classLength++;
            }
            Class<?> loadingClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            short methodKey = (short) (SeedHolder.getSeedInt() ^ 0x52b2);
            short methodOffset = (short) (SeedHolder.getSeedInt() ^ 0x23e9);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Method-name characters are methodKey + i + value + methodOffset.
                methodCodes[methodLength] = mapper.fromValue(methodKey + methodLength + mapper.toValue(codePoint) + methodOffset);
                methodLength++;
            }
            Method loadingMethod = loadingClass.getMethod(new String(methodCodes, 0, methodLength), clsArr);
            Object obj;
            try {
                loadingMethod.setAccessible(true);
                obj = loadingMethod.invoke(setLoading, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AccountListResponse) obj).setLoading(false);

            // The loading flag on the shared response is cleared before the reload starts.
            viewModel.loadAccounts();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setEnabled(boolean isRefreshing) {
        // Despite the name, this only toggles the swipe spinner's refreshing state.
        binding.swipeContainer.setRefreshing(isRefreshing);
    }

    @Override
    public void clearInput() {
        try {
            refreshView();

            ReflectiveSingleton getAllAccountsCall = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            short classKey = (short) (SeedSource.getSeedInt() ^ 0x7372);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Characters are value - ((classKey + i) ^ KEYS[i % KEYS.length]).
                short tableKey = DecodeTable.KEYS[classLength % DecodeTable.KEYS.length];
                int mixed = classKey + classLength;
                classCodes[classLength] = mapper.fromValue(value - (mixed ^ tableKey));
                classLength++;
            }
            Class<?> accountsClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            Method accountsMethod = accountsClass.getMethod(DecodeTable.decode("", (short) (SeedHolder.getSeedInt() ^ 0x4d08)), clsArr);
            Object obj;
            try {
                accountsMethod.setAccessible(true);
                obj = accountsMethod.invoke(getAllAccountsCall, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List list = ((AccountListResponse) obj).getAccountList();

            /*Show pull refresh text if list empty */
            if (list != null && list.size() > 0) {
                // The hint shows when the list is null or empty, and hides otherwise.
                binding.pullRefreshText.setVisibility(View.GONE);
            } else
                binding.pullRefreshText.setVisibility(View.VISIBLE);

            // The adapter reloads after the hint visibility is settled.
            adapter.loadAccounts();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showError() {
        try {
            // Fetches the response twice. If there is no account info, only the currency icon is
            // hidden and the balance text is left as it was.
            ReflectiveSingleton workingBalCall0 = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            short classKey = (short) (SeedGenerator.getSeedInt() ^ 0x446a);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Characters are value - (classKey + i).
                classCodes[classLength] = mapper.fromValue(value - (classKey + classLength));
                classLength++;
            }
            Class<?> accountClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            short methodKey = (short) (RandomSource2.nextInt() ^ 0xffffe18f);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Characters are value - (methodKey ^ i).
                methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey ^ methodLength));
                methodLength++;
            }
            Method accountMethod = accountClass.getMethod(new String(methodCodes, 0, methodLength), clsArr);
            Object obj;
            try {
                accountMethod.setAccessible(true);
                obj = accountMethod.invoke(workingBalCall0, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (((AccountListResponse) obj).getAccountInfo() == null) {
                binding.currencyImage.setVisibility(View.GONE);
                return;
            }

            ReflectiveSingleton workingBal = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            short infoClassKey = (short) (SeedSupplier.getSeedInt() ^ 0xffff954c);
            int[] infoClassCodes = new int["".length()];
            CodePointReader infoClassReader = new CodePointReader("");
            int infoClassLength = 0;
            while (infoClassReader.hasNext()) {
                int codePoint = infoClassReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Characters are (KEYS[i % KEYS.length] ^ (2 * infoClassKey + i)) + value.
                infoClassCodes[infoClassLength] = mapper.fromValue((DecodeTable.KEYS[infoClassLength % DecodeTable.KEYS.length] ^ (infoClassKey + infoClassKey + infoClassLength)) + value);
                infoClassLength++;
            }
            Class<?> infoClass = Class.forName(new String(infoClassCodes, 0, infoClassLength));
            Class[] infoClsArr = new Class[0];
            Object[] infoObjArr = new Object[0];
            short infoMethodKey = (short) (RandomSource2.nextInt() ^ 0xffffb48e);
            int[] infoMethodCodes = new int["".length()];
            CodePointReader infoMethodReader = new CodePointReader("");
            int infoMethodLength = 0;
            while (infoMethodReader.hasNext()) {
                int codePoint = infoMethodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Characters are value - (2 * infoMethodKey + i).
                infoMethodCodes[infoMethodLength] = mapper.fromValue(value - (infoMethodKey + infoMethodKey + infoMethodLength));
                infoMethodLength++;
            }
            Method infoMethod = infoClass.getMethod(new String(infoMethodCodes, 0, infoMethodLength), infoClsArr);
            Object infoObj;
            try {
                infoMethod.setAccessible(true);
                infoObj = infoMethod.invoke(workingBal, infoObjArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Not null-checked again; this relies on the account info still being present after
            // the earlier check.
            BigDecimal workingBal2 = ((AccountListResponse) infoObj).getAccountInfo().getWorkingBalance();

            Class<?> formatterClass = Class.forName(SingleKeyDecoder.decodeShifted("", (short) (SeedSource.getSeedInt() ^ 0x782b)));
            Class[] formatterParams = new Class[1];
            // The formatter has one parameter whose type is resolved by name, and the BigDecimal
            // balance is its only argument.
            formatterParams[0] = Class.forName(TwoKeyDecoder.decode("",
                    (short) (SeedSupplier.getSeedInt() ^ 0xffffa3c4), (short) (SeedSupplier.getSeedInt() ^ 0xffffc7e5)));
            Object[] formatterArgs = {workingBal2};
            // getDeclaredMethod also finds non-public methods, which setAccessible then opens.
            Method formatMethod = formatterClass.getDeclaredMethod(CrossKeyDecoder.decode("",
                    (short) (SeededRandom.nextInt() ^ 0xffff8fce), (short) (SeededRandom.nextInt() ^ 0xffffe6cd)), formatterParams);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException.
                formatted = formatMethod.invoke(null, formatterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.workingBalanceText = (String) formatted;

            ReflectiveSingleton workingBalCall2 = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            Class<?> currencyClass = Class.forName(OffsetKeyDecoder.decode("",
                    (short) (SeedCounter.getSeedInt() ^ 0xffffb727), (short) (SeedCounter.getSeedInt() ^ 0xffffab49)));
            Class[] currencyClsArr = new Class[0];
            Object[] currencyObjArr = new Object[0];
            short currencyMethodKey = (short) (SecureRandomSource.nextInt2() ^ 0x4707);
            short currencyMethodOffset = (short) (SecureRandomSource.nextInt2() ^ 0x5553);
            int[] currencyMethodCodes = new int["".length()];
            CodePointReader currencyMethodReader = new CodePointReader("");
            int currencyMethodLength = 0;
            while (currencyMethodReader.hasNext()) {
                int codePoint = currencyMethodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                currencyMethodCodes[currencyMethodLength] = mapper.fromValue(mapper.toValue(codePoint) - (currencyMethodKey + currencyMethodLength) + currencyMethodOffset);
                currencyMethodLength++;
            }
            Method currencyMethod = currencyClass.getMethod(new String(currencyMethodCodes, 0, currencyMethodLength), currencyClsArr);
            Object currencyObj;
            try {
                currencyMethod.setAccessible(true);
                currencyObj = currencyMethod.invoke(workingBalCall2, currencyObjArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.currencyType = ((AccountListResponse) currencyObj).getAccountInfo().getCurrencyEnumType();
            SpannableString spannableString = new SpannableString(this.workingBalanceText);
            // Both spans cover the last two characters; for "1,250.75" (length 8) that is indices
            // 6 to 8, "75". The text must have at least two characters or setSpan throws. Flag 33
            // is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new RelativeSizeSpan(0.8f), this.workingBalanceText.length() - 2, this.workingBalanceText.length(), 33);
            spannableString.setSpan(new ForegroundColorSpan(DrawableLoader.resolveColor(R.color.whitewith80percent)), this.workingBalanceText.length() - 2, this.workingBalanceText.length(), 33);
            binding.totalBalanceAvailable.setText(spannableString);
            // Type 1 is uniform auto-sizing, so long balances shrink to fit.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.totalBalanceAvailable, 1);
            // Must follow the currencyType assignment, because showCurrencyIcon dereferences it.
            showCurrencyIcon();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showCurrencyIcon() {
        // hostContext is inherited. The badge text comes from the currency, and false is passed
        // through unchanged.
        TextBadgeDrawable image = new TextBadgeDrawable(hostContext, false, currencyType.getCurrencyString());
        binding.currencyImage.setImageDrawable(image);
        binding.currencyImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        try {
            // The header text and hidden icon are set before the reflective call, so they stay in
            // place even if it throws.
            binding.totalBalanceAvailable.setText(CrossKeyDecoder.decode("",
                    (short) (SeedSupplier.getSeedInt() ^ 0xffff9831), (short) (SeedSupplier.getSeedInt() ^ 0xffff9f7a)));
            binding.currencyImage.setVisibility(View.GONE);

            ReflectiveSingleton getAllAccountsCall3 = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);

            Class<?> successClass = Class.forName(OffsetKeyDecoder.decode("",
                    (short) (SeedHolder.getSeedInt() ^ 0x4d95), (short) (SeedHolder.getSeedInt() ^ 0x3cf3)));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            short methodKey = (short) (SeededRandom.nextInt() ^ 0xffffb035);
            short methodOffset = (short) (SeededRandom.nextInt() ^ 0xffffa87a);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodLength) + methodOffset);
                methodLength++;
            }
            Method successMethod = successClass.getMethod(new String(methodCodes, 0, methodLength), clsArr);
            try {
                successMethod.setAccessible(true);
                // Called only for its side effect; the return value is dropped.
                successMethod.invoke(getAllAccountsCall3, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            adapter.loadAccounts();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showLoading() {
        // Despite the name, this hides the progress bar through the inherited hideProgressbar.
        hideProgressbar();
    }

    @Override
    public void showConfirmation(int mainAccPosition, String accountId, String currency, ConfirmationInfo getAllAccountResponse) {
        navigateToAccount(mainAccPosition, accountId, currency, getAllAccountResponse);

    }



    /**
     * Package-level static accessors let other classes in the package reach this fragment's
     * private state.
     */
    static AccountViewModel getViewModel(BalanceFragment fragment) {
        return fragment.viewModel;
    }

    static FragmentBalanceBinding getBinding(BalanceFragment fragment) {
        return fragment.binding;
    }

    /**
     * Forwards to the private onAccountSelected without changing the argument order.
     */
    static void forwardAccountSelected(BalanceFragment fragment, int position, String accountNo,
                                       String currencyEnumType) {
        fragment.onAccountSelected(position, accountNo, currencyEnumType);
    }

    /**
     * Throws the given Throwable unchanged. T is inferred as unchecked, so checked exceptions pass
     * without a throws clause, and the return type only allows "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
