/*
 * Shows a mobile top-up form. It reads a selected item index from the arguments, binds the
 * fragment_top_up_info layout to a TopUpInfoViewModel shared across the activity, and wires up
 * seek bars, voice input and a confirm button. onCreateView calls initViewModel before
 * setupListeners, because setupListeners writes fields of the view model. The view model reports
 * back through the TopUpView methods: onTopUpError fills the account chooser from the stored USD
 * accounts, onTopUpSuccess shows a message dialog, and onTopUpInfoLoaded passes data on to the
 * host's listener. Several class names, method names and keys are built at run time from encoded
 * text and then reached through reflection.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public class TopUpInfoFragment extends BaseMessageFragment implements TopUpView {

    /**
     * Holds eight keys, set once in the constructor: the four base keys first, then keyOne through
     * keyFour.
     */
    private final String[] allStringKeys;
    /**
     * Holds six keys: the same set as allStringKeys without baseKeyTwo and baseKeyFour.
     */
    private final String[] shortStringKeys;
    private final String baseKeyOne;
    private final String baseKeyTwo;
    private final String keyFour;
    private final String keyOne;
    private final String keyTwo;
    private final String keyThree;
    private final String baseKeyThree;
    private final String baseKeyFour;
    /**
     * Set in onCreateView. The view callbacks below dereference it, so they must run only after
     * the view exists.
     */
    TopUpInfoBinding binding;
    TopUpInfoViewModel viewModel;
    /**
     * Holds the TopUpInfoRepository returned by the reflective factory call in initViewModel.
     */
    TopUpInfoRepository presenter;
    FilterAccountPresenter accountsHelper;
    /**
     * Created in setupListeners and released in onDestroyView. onRequestPermissionsResult forwards
     * to it without a check, so a permission result that arrives before onCreateView would throw
     * NullPointerException.
     */
    private VoiceInputController voiceInputController;
    /**
     * Set in onAttach only when the host context implements TopUpInfoListener, and cleared in
     * onDetach.
     */
    private TopUpInfoListener callback;
    /**
     * Index of the selected top-up item. It stays 0 when there are no arguments, and
     * setupListeners uses it for the title, subtitle and mode lookups.
     */
    private int selectedIndex;

    public TopUpInfoFragment() {
        // Each block decodes one obfuscated string.
        {
            int seed = SeedHolder.getSeedInt();
            // Each key is a 16-bit value mixed from a seed and a constant; the short cast keeps
            // only the low 16 bits of the int result.
            short key = (short) (~28851 & seed | ~seed & 0x70b3);
            int seed2 = SeedHolder.getSeedInt();
            short offset = (short) (~7600 & seed2 | ~seed2 & 0x1db0);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int sum = key;
                int carry = index;
                // The loop adds carry to sum by repeated XOR and shifted AND, so sum ends as key +
                // index in int arithmetic; for example, key 5 and index 3 give 8. The same
                // addition loop appears throughout the file.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each output code is the character's shift minus (key + index) plus offset,
                // mapped back through the strategy chosen for that character.
                codes[index] = strategy.transform(shift - sum + offset);
                // (index & 1) + (index | 1) equals index + 1, so each character moves the index
                // forward by one slot.
                index = (index & 1) + (index | 1);
            }
            // new String(int[], offset, count) builds the text from code points and uses only the
            // index entries that were filled.
            baseKeyOne = new String(codes, 0, index);
        }
        {
            int seed = SeededRandom.nextInt();
            short key = (short) (~-11415 & seed | ~seed & ~0x2c96);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // (key | index) & (~key | ~index) is key XOR index; the loop below then adds shift
                // to it.
                int sum = (key | index) & (~key | ~index);
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum);
                index = (index & 1) + (index | 1);
            }
            baseKeyTwo = new String(codes, 0, index);
        }
        {
            int seed = RandomSource3.nextInt3();
            short key = (short) (~-6671 & seed | ~seed & ~0x1a0e);
            short offset = (short) (RandomSource3.nextInt3() ^ 0xfffff8b5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (key & index) + (key | index) equals key + index, so value is key + index +
                // shift. The next line adds offset to it in the same way.
                int value = (key & index) + (key | index) + strategy.computeShift(ch);
                codes[index] = strategy.transform((value & offset) + (value | offset));
                // Adding 1 through the carry loop increments index by one.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            baseKeyThree = new String(codes, 0, index);
        }
        {
            int seed = SeedSource.getSeedInt();
            short key = (short) (~18228 & seed | ~seed & 0x4734);
            int seed2 = SeedSource.getSeedInt();
            // (seed2 | c) & (~seed2 | ~c) is seed2 XOR c; this form recurs in many of the keys
            // below.
            short factor = (short) ((seed2 | 0x3e4c) & (~seed2 | ~15948));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int product = index * factor;
                // ~key & product | ~product & key is key XOR (index * factor).
                int sum = ~key & product | ~product & key;
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum);
                index++;
            }
            baseKeyFour = new String(codes, 0, index);
        }
        // The other four keys come from separate decoder helpers, and each call draws fresh 16-bit
        // keys from its own seed source.
        keyOne = SystemUtils.decodeWithKey("", (short) (SeededRandom.nextInt() ^ 0xfffffab3));
        int seed = SecureRandomSource.nextInt2();
        keyTwo = CommonUtils.decodeText("", (short) ((seed | 0x6cb4) & (~seed | ~27828)), (short) (SecureRandomSource.nextInt2() ^ 0x4e9));
        keyThree = SystemUtils.decodeWithOffset("", (short) (RandomSource2.nextInt() ^ 0xfffff368), (short) (RandomSource2.nextInt() ^ 0xffffe8cb));
        keyFour = StorageLocator.decodeMethodName("", (short) (SeedGenerator.getSeedInt() ^ 0x427b));
        // The order of the entries is fixed here, and any code that indexes these arrays depends
        // on it.
        allStringKeys = new String[]{baseKeyOne, baseKeyTwo, baseKeyThree, baseKeyFour, keyOne, keyTwo, keyThree, keyFour};
        shortStringKeys = new String[]{baseKeyOne, baseKeyThree, keyOne, keyTwo, keyThree, keyFour};
    }

    /**
     * Loads logoUrl into imgView with Glide, skipping the disk cache but still using the memory
     * cache. If loading fails, the default payment logo drawable is shown instead.
     */
    public static void loadLogo(final ImageView imgView, String logoUrl) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);
        Glide.with(imgView.getContext()).load(logoUrl).apply(requestOptions).error
                (Glide.with(imgView.getContext()).load(Integer.valueOf(R.drawable.paymemt_default_logo))).into(imgView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, selectedIndex keeps its default of 0. The argument key is built at
        // run time, so it must match the key that the creator of this fragment used when storing
        // the index.
        if (getArguments() != null) {
            int seed = RandomSource2.nextInt();
            selectedIndex = getArguments().getInt(BinaryUtils.decryptString("", (short) (~-7765 & seed | ~seed & ~0x1e54), (short) (RandomSource2.nextInt() ^ 0xffffe4a2)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_top_up_info, container, false);
        // binding is assigned before initViewModel so the view model can be attached to it.
        binding = DataBindingUtil.bind(layout);
        initViewModel();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Accounts are reloaded each time the fragment returns to the foreground, not only on
        // first creation.
        viewModel.loadAccounts();
    }

    @Override
    public void onTopUpError() {
        try {
            // The account chooser is set up only once a position has been chosen; in every case,
            // the mobile field listeners are then attached.
            if (viewModel.selectedPosition.get() != null) {
                int selectedPosition = viewModel.selectedPosition.get();
                // Each getAccounts call fetches the store singleton again through
                // ReflectiveSingletonFactory. A position past the end of the USD list throws, and
                // the catch block below handles it.
                showAvailableBalance(((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.specifyAccountStoreKey)).getAccounts(SpecifyAccType.USD).get(selectedPosition).getAccountNumber(),
                        ((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.specifyAccountStoreKey)).getAccounts(SpecifyAccType.USD).get(selectedPosition).getAvailableBalance());
                List<AccountInfo2> accounts = ((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.specifyAccountStoreKey)).getAccounts(SpecifyAccType.USD);
                List<String> accountNames = new ArrayList<>();
                int i = 0;
                while (i < accounts.size()) {
                    accountNames.add(accounts.get(i).getAccountNumber());
                    // i advances by one, so every account number is added in list order and
                    // spinner positions line up with the list.
                    i = (i & 1) + (i | 1);
                }
                StringListAdapter spinnerAdapter = new StringListAdapter(hostContext, accountNames, R.layout.dialog_normal_list_item);
                spinnerAdapter.setSelectedPosition(viewModel.selectedPosition.get() == null ? 0 : selectedPosition);
                // The listener receives the same accounts list the names came from, so a selected
                // position maps to the matching account entry.
                binding.btnTransferAccount.setDataSource(spinnerAdapter, new AccountSpinnerListener(this, accounts));
            }

            binding.speechEditorMobile.setOnFocusChangeListener(new FocusChangeHandler(this));
            binding.speechEditorMobile.addTextChangedListener(new TextChangeListener(this));

        } catch (Exception e) {
            // On any failure the form is reset: empty account, zero balance, not submitting and
            // not valid, and the confirm button and both seek bars lose their listeners, so the
            // form cannot be submitted.
            showAvailableBalance("", BigDecimal.ZERO);
            viewModel.isSubmitting.set(false);
            viewModel.isValid.set(false);
            binding.buttonTopupConfirm.setOnClickListener(null);
            binding.seekBarForSmart.setOnSeekBarChangeListener(null);
            binding.seekBarForCellCardAndMetfone.setOnSeekBarChangeListener(null);
        }
    }

    /**
     * Puts account into the chooser's error text, then sets its hint to the available-balance
     * label, a separator, the formatted balance, the separator again and the USD currency text.
     * After that it asks the view model to submit.
     */
    private void showAvailableBalance(String account, BigDecimal availableBalance) {
        try {
            binding.btnTransferAccount.setErrorText(account);
            String balanceLabel = getString(R.string.transfer_avaliable);
            int seed = RandomSource3.nextInt3();
            short key = (short) (~-32551 & seed | ~seed & ~0x7f26);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Each code is the character's shift minus (key XOR index).
                codes[index] = strategy.transform(strategy.computeShift(ch) - (key ^ index));
                index = (index & 1) + (index | 1);
            }
            String separator = new String(codes, 0, index);
            // The balance is formatted by a method looked up through reflection.
            int classSeed = RandomSource2.nextInt();
            Class<?> formatterClass = Class.forName(SystemUtils.decodeXor("", (short) (~-1706 & classSeed | ~classSeed & ~0x6a9)));
            Class[] parameterTypes = {Class.forName(StringDecoder.decryptFirst("", (short) (SeedSource.getSeedInt() ^ 0x859)))};
            Object[] arguments = {availableBalance};
            Method formatMethod = formatterClass.getDeclaredMethod(StorageLocator.decodeName("", (short) (SeedHolder.getSeedInt() ^ 0x6806)), parameterTypes);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                // The method is called statically with a null receiver. InvocationTargetException
                // is unwrapped so that the caller sees the method's own exception.
                formatted = formatMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflective result is cast to String, so any other return type throws
            // ClassCastException here.
            binding.btnTransferAccount.setHint(balanceLabel + separator + (String) formatted + separator + getString(R.string.currency_usd));
            viewModel.submit();
        } catch (Throwable undeclared) {
            // Every failure, reflective or from submit, leaves through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Needs binding, viewModel and hostContext to be set already, which is why onCreateView calls
     * it after initViewModel.
     */
    private void setupListeners() {
        voiceInputController = new VoiceInputController();
        voiceInputController.open(hostContext);
        binding.speechEditorMobile.setVoiceInputController(voiceInputController);

        // Each line fetches the cache again with the same key. The item title goes into
        // errorMessage and the subtitle into helperText, both for selectedIndex.
        viewModel.errorMessage.set(((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey)).getItemTitle(selectedIndex));
        viewModel.helperText.set(((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey)).getItemSubtitle(selectedIndex));
        viewModel.isSmsMode.set(((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey)).isDefaultItem(selectedIndex));

        // isDefaultItem decides which seek bar is used: true wires seekBarForSmart and false wires
        // seekBarForCellCardAndMetfone. Only one of the two gets a listener.
        if (viewModel.isSmsMode.get()) {
            binding.seekBarForSmart.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        } else {
            binding.seekBarForCellCardAndMetfone.setOnSeekBarChangeListener(new SeekBarListener(this));
        }

        binding.buttonTopupConfirm.setOnClickListener(new OnViewClickListener(this));
    }

    private void initViewModel() {
        try {
            // The view model is scoped to the activity, so other fragments of the same activity
            // receive the same instance.
            viewModel = new ViewModelProvider(requireActivity()).get(TopUpInfoViewModel.class);
            binding.setViewModel(viewModel);
            viewModel.setTopUpInfoNavigator(this);
            short key = (short) (RandomSource2.nextInt() ^ 0xffffecae);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // tableKey cycles through StringDecoder.keys by index and repeats every
                // keys.length characters.
                short tableKey = StringDecoder.keys[index % StringDecoder.keys.length];
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code is shift - (tableKey XOR (key + index)).
                codes[index] = strategy.transform(shift - (tableKey ^ sum));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            // The repository is created by a static factory looked up through reflection.
            Class<?> factoryClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            int seed = SeedHolder.getSeedInt();
            short paramKey = (short) ((seed | 0x4a95) & (~seed | ~19093));
            int[] paramCodes = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int sum = paramKey;
                int carry = paramKey;
                // Together with the next two loops, sum becomes paramKey three times plus
                // paramIndex; for example, paramKey 2 and index 1 give 2 + 2 + 2 + 1 = 7.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = paramKey;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                int carry3 = paramIndex;
                while (carry3 != 0) {
                    int partial = sum ^ carry3;
                    carry3 = (sum & carry3) << 1;
                    sum = partial;
                }
                paramCodes[paramIndex] = strategy.transform(shift - sum);
                paramIndex++;
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
            // The factory method is static and takes this fragment as its only argument.
            Object[] arguments = {this};
            Method factoryMethod = factoryClass.getDeclaredMethod(StringDecoder.decryptAlternate("", (short) (SeedSource.getSeedInt() ^ 0x17a1)), parameterTypes);
            Object result;
            try {
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The factory's result must be a TopUpInfoRepository, or this cast throws
            // ClassCastException.
            presenter = (TopUpInfoRepository) result;
            accountsHelper = FilterAccountPresenter.create(this);
            // Both objects are handed to the shared view model, so they must be in place before
            // onResume calls loadAccounts.
            viewModel.setTopUpInfoRepository(presenter);
            viewModel.setSpecifyAccountRepository(accountsHelper);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave this lifecycle method as they
            // are.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requestCode and grantResults are passed on; the permissions array is not forwarded.
        voiceInputController.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves callback null, and onTopUpInfoLoaded
        // would then throw NullPointerException.
        if (context instanceof TopUpInfoListener) {
            callback = (TopUpInfoListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Voice input is released right after the super call and before the logging below.
            voiceInputController.release();
            Context ctx = hostContext;
            int seed = RandomSource3.nextInt3();
            short key = (short) (~-31332 & seed | ~seed & ~0x7a63);
            short factor = (short) (RandomSource3.nextInt3() ^ 0xffffbdf2);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short tableKey = StringDecoder.keys[index % StringDecoder.keys.length];
                // (key & key) + (key | key) is 2 * key, so mixed = 2 * key + index * factor, which
                // is then XORed with tableKey before shift is added.
                int mixed = (key & key) + (key | key) + index * factor;
                int sum = (tableKey | mixed) & (~tableKey | ~mixed);
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            // The context passed to the logger is obtained through a reflective call on the host context.
            Class<?> contextClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed2 = SeededRandom.nextInt();
            int seed3 = SeededRandom.nextInt();
            Method method = contextClass.getMethod(StringCodec.decode("",
                    (short) ((seed2 | 0xffff86a3) & (~seed2 | ~-31069)), (short) ((seed3 | 0xffffa7f3) & (~seed3 | ~-22541))), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Calls a public no-argument method on hostContext. Its result must be a Context
                // for the EventLogger call below.
                result = method.invoke(ctx, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Logs the mobile editor's two input modes through the EventLogger for that context.
            EventLogger.getInstance((Context) result).logInputModes(binding.speechEditorMobile.getInputModeA(), binding.speechEditorMobile.getInputModeB());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onTopUpSuccess() {
        try {
            // getContext returns null when the fragment is not attached, and that value is passed
            // into the dialog call unchanged.
            Context ctx = getContext();
            String message = getString(R.string.topup_phone_wrong_input);
            int seed = SeededRandom.nextInt();
            int seed2 = SeededRandom.nextInt();
            Class<?> dialogClass = Class.forName(ThirdPartyDecoder.decodeWithKey("", (short) ((seed | 0xffffb235) & (~seed | ~-19915)),
                    (short) ((seed2 | 0xffffc847) & (~seed2 | ~-14265))));
            Class[] parameterTypes = new Class[3];
            int seed3 = RandomSource2.nextInt();
            short key = (short) ((seed3 | 0xffffa38f) & (~seed3 | ~-23665));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Each code is shift + (key XOR index), computed with the same addition loop used
                // elsewhere.
                int sum = key ^ index;
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            int seed4 = RandomSource3.nextInt3();
            int seed5 = RandomSource3.nextInt3();
            parameterTypes[1] = Class.forName(ZipUtil.decodeString("", (short) ((seed4 | 0xffffc678) & (~seed4 | ~-14728)),
                    (short) (~-15972 & seed5 | ~seed5 & ~0x3e63)));
            int seed6 = BitMixer.getSeedInt();
            int seed7 = BitMixer.getSeedInt();
            parameterTypes[2] = Class.forName(ThirdPartyDecoder.decodeStringA("",
                    (short) ((seed6 | 0xffffb432) & (~seed6 | ~-19406)), (short) ((seed7 | 0xffff8b27) & (~seed7 | ~-29913))));
            // The arguments, in order, are the context, an empty string and the
            // topup_phone_wrong_input text, matching the three parameter types looked up above.
            Object[] arguments = {ctx, "", message};
            int seed8 = SeededRandom.nextInt();
            // The message dialog is shown through a static method looked up by reflection.
            Method showMethod = dialogClass.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (~-5496 & seed8 | ~seed8 & ~0x1577)), parameterTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                // The static call's result is cast to an RxJava Observable and subscribed with no
                // observers, which starts it without handling any of its items.
                result = showMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onTopUpInfoLoaded(TopUpInfoData topUpInfo) {
        // callback is null before onAttach, after onDetach, and when the host does not implement
        // TopUpInfoListener.
        callback.onTopUpInfoReceived(topUpInfo);
    }

    /**
     * These static accessors expose private state to other code in the package. The arrays are
     * returned directly, so changes made through them are seen by this fragment.
     */
    static int accessSelectedIndex(TopUpInfoFragment fragment) {
        return fragment.selectedIndex;
    }

    static String[] accessShortStringKeys(TopUpInfoFragment fragment) {
        return fragment.shortStringKeys;
    }

    static String[] accessAllStringKeys(TopUpInfoFragment fragment) {
        return fragment.allStringKeys;
    }

    /**
     * Lets other classes call showAvailableBalance, which also makes the view model submit.
     */
    static void accessShowAvailableBalance(TopUpInfoFragment fragment, String account, BigDecimal availableBalance) {
        fragment.showAvailableBalance(account, availableBalance);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler treats
        // the method as ending there.
        throw (T) thrown;
    }
}
