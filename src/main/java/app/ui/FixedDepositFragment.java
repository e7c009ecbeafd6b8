/*
 * Shows the customer's fixed deposit list in a swipe-to-refresh RecyclerView and passes presenter
 * callbacks on to the hosting activity. The host is captured in onAttach as a FixedDepositView3
 * and cleared in onDetach. onCreate reads boolean arguments and may forward a saved deposit
 * straight to the host. onViewCreated binds the views and builds the presenter with a repository
 * from a static factory, and onResume and onRefresh then ask the presenter to load with LOAD or
 * REFRESH. Presenter, factory and dialog members are reached through reflection using names
 * computed at run time, and each such call unwraps InvocationTargetException and rethrows through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

/**
 * Acts as the view side for the presenter (FixedDepositView4) and as the pull-to-refresh handler
 * for the swipe layout registered in onViewCreated.
 */
public class FixedDepositFragment extends BaseMessageFragment implements FixedDepositView4, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The hosting context, set only when it implements FixedDepositView3. It is null before
     * onAttach and after onDetach, so methods that use it without a null check must run while the
     * fragment is attached.
     */
    private FixedDepositView3 listener;

    /**
     * These public constants are assigned once in the static block below, from seed values mixed
     * with constant expressions, before any instance exists.
     */
    public static final String EXTRA_OPEN_FLAG;
    public static final String EXTRA_DEPOSIT_KEY;
    public static final String METHOD_NAME_FALLBACK;
    public static final String HINT_LABEL;
    public static final String EXTRA_ARGUMENT;

    static {
        // Each operand pair is folded into a short. The (short) cast keeps only the low 16 bits,
        // and the value is sign-extended again wherever it re-enters int arithmetic.
        int openSeed = KeySeed.value() ^ (~-1181922586 & 0x47036b39 | ~1191406393 & 0xb98d4ae6);
        int openSeed2 = CipherSeed.value() ^ (0x77e0e53b | 0xbcf41d2) & (~2011227451 | ~198132178);
        int openMask = MaskSeed.value();
        int openMask2 = MaskSeed.value();
        EXTRA_OPEN_FLAG = StringDecoder.decode("",
                (short) (openSeed ^ openMask), (short) (openSeed2 ^ openMask2));

        // Both operands are literals, so depositBase is the same on every run; only the MaskSeed
        // and ShiftSeed results can vary it.
        int depositBase = 0x595aacd1 ^ 0x595a94ba;
        int shiftSeed = ShiftSeed.value();
        // The pattern (x | c) & (~x | ~c) equals x ^ c. For example, x = 1100 and c = 1010 give
        // 1110 & 0111 = 0110, which is 1100 ^ 1010. So depositStepSeed is shiftSeed XORed with
        // that constant.
        int depositStepSeed = (shiftSeed | 0x59353865) & (~shiftSeed | ~1496660069);
        short depositKey = (short) (MaskSeed.value() ^ depositBase);
        short depositStep = (short) (depositStepSeed ^ MaskSeed.value());
        // The array is sized by the source's char count. Each code point takes one slot and never
        // needs more chars than slots, so the array is always large enough. Only the first
        // depositIndex slots are used when the string is built.
        int[] depositChars = new int["".length()];
        CodePointReader depositReader = new CodePointReader("");
        int depositIndex = 0;
        while (depositReader.hasNext()) {
            int codePoint = depositReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Indexing modulo the table length makes the table repeat for sources longer than the
            // table, so the index never runs past its end.
            short tableKey = KeyTable.VALUES[depositIndex % KeyTable.VALUES.length];
            // The offset grows linearly with position: twice the key plus index times step. With
            // key 3 and step 5, index 2 gives 3 + 3 + 10 = 16, which is then XORed with that
            // position's table entry and added to the decoded value.
            int offset = depositKey + depositKey + depositIndex * depositStep;
            int mixed = offset ^ tableKey;
            depositChars[depositIndex] = codec.encode(mixed + value);
            depositIndex++;
        }
        // new String(int[], offset, count) treats the ints as code points and takes only the count
        // actually filled, which drops any unused trailing slots.
        EXTRA_DEPOSIT_KEY = new String(depositChars, 0, depositIndex);

        int methodSeed = 0x67d3f671 ^ 0x982c5304;
        int methodSeed2 = ~-1029505634 & 0x3d5d0eb1 | ~1029508785 & 0xc2a2fd9e;
        int methodXor = XorSeed.value();
        int methodXor2 = XorSeed.value();
        METHOD_NAME_FALLBACK = StringUnscrambler.unscramble("", (short) (methodSeed ^ methodXor),
                (short) (methodXor2 ^ methodSeed2));

        int hintSeed = (0x2b8cb95c | 0x604ba5f2) & (~730642780 | ~1615570418);
        int hintKey = (hintSeed | 0x4bc72167) & (~hintSeed | ~1271341415);
        int hintStep = 0x1c643317 ^ 0x28226284;
        int hintKeySeed = KeySeed.value();
        HINT_LABEL = StringDeobfuscator.deobfuscate("", (short) (hintKey ^ hintKeySeed),
                (short) (KeySeed.value() ^ (hintStep | 0x34465861) & (~hintStep | ~877025377)));

        int argumentSeed = MaskSeed.value() ^ 0x4292a6c9;
        int argumentCipher = CipherSeed.value();
        EXTRA_ARGUMENT = StringDeobfuscator.deobfuscateSingle("",
                (short) (argumentCipher ^ argumentSeed));
    }

    /**
     * Built by reflection in onViewCreated and used by onResume, onRefresh, navigateToStep,
     * showPreConfirm and onDestroy. Each of these relies on onViewCreated having already run.
     */
    PreFixedDepositView presenter;
    LinearLayout openDepositLayout;
    RecyclerView recyclerView;
    TextView noDataHint;
    TextView conditionText;
    View networkErrorBar;
    View networkErrorClose;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Read from the arguments in onCreate. It chooses between the open button and the condition
     * text, is passed to the list adapter, and goes to the presenter with each load or refresh.
     */
    boolean argFlag = false;
    /**
     * True while the empty-state hint is showing. showFixedDepositDetail forwards it to the host.
     */
    boolean noDataShown = false;
    /**
     * Also read from the arguments in onCreate. It triggers restoreFixedDeposit only when argFlag
     * is false.
     */
    boolean autoOpen = false;

    /**
     * onAttach runs before onCreate, so listener is already set here if the host implements
     * FixedDepositView3. Without arguments, both flags keep their false defaults and nothing is
     * restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            short flagKey = (short) (TableSeed.value() ^ 0x1e2e);
            int tableSeed = TableSeed.value();
            // ~c & t | ~t & c is another form of t ^ c. Here the decimal 15227 and the hex 0x3b7b
            // are the same value, so flagStep is tableSeed ^ 0x3b7b.
            short flagStep = (short) (~15227 & tableSeed | ~tableSeed & 0x3b7b);
            int[] flagChars = new int["".length()];
            CodePointReader flagReader = new CodePointReader("");
            int flagIndex = 0;
            while (flagReader.hasNext()) {
                int codePoint = flagReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = flagIndex * flagStep;
                // Each output code point is the input minus (flagKey XOR index*flagStep). With
                // flagKey 6 and flagStep 4, index 1 subtracts 6 ^ 4 = 2.
                flagChars[flagIndex] = codec.encode(value - (flagKey ^ offset));
                flagIndex++;
            }
            // The computed key names a boolean argument. If it is absent, the false default keeps
            // the open button visible.
            argFlag = getArguments().getBoolean(new String(flagChars, 0, flagIndex), false);
            Bundle arguments = getArguments();
            int offsetSeed = OffsetSeed.value();
            int offsetSeed2 = OffsetSeed.value();
            autoOpen = arguments.getBoolean(TextDecoder.decodePair("",
                    (short) (~-27110 & offsetSeed | ~offsetSeed & ~0x69e5),
                    (short) ((offsetSeed2 | 0xffff809c) & (~offsetSeed2 | ~-32612))), false);
            // A saved deposit is replayed only for an automatic open outside the argFlag mode.
            // When argFlag is true, the arguments are left intact.
            if (autoOpen && !argFlag) {
                restoreFixedDeposit();
            }
        }
    }

    /**
     * Reads a serialized PreFixedDeposit, a FixedData and a new-process flag from the arguments,
     * hands them to the host, then clears the arguments. Once cleared, the isEmpty check makes any
     * later call a no-op, so the same deposit is not replayed twice.
     */
    private void restoreFixedDeposit() {
        if (getArguments() != null && !getArguments().isEmpty()) {
            int keySeed = KeySeed.value();
            short depositKey = (short) ((keySeed | 0x161e) & (~keySeed | ~5662));
            int keySeed2 = KeySeed.value();
            short depositStep = (short) ((keySeed2 | 0x34d5) & (~keySeed2 | ~13525));
            int[] depositChars = new int["".length()];
            CodePointReader depositReader = new CodePointReader("");
            int depositIndex = 0;
            while (depositReader.hasNext()) {
                int codePoint = depositReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted up by the key plus its index, then by the step on the
                // next line, so index 0 adds key + step and index 1 adds one more.
                int shifted = depositKey + depositIndex + codec.decode(codePoint);
                depositChars[depositIndex] = codec.encode(shifted + depositStep);
                depositIndex++;
            }
            // getSerializable returns null for a missing key, and a null passes the cast, so the
            // host may receive a null deposit.
            PreFixedDeposit tempPreFixedDeposit = (PreFixedDeposit) getArguments().getSerializable(new String(depositChars, 0, depositIndex));
            // The two shorts come from MixSeed XORed with constants whose high bits are all set,
            // so only their low 16 bits survive the cast.
            FixedData fixedData = (FixedData) getArguments().getSerializable(StringDeobfuscator.deobfuscateMixed("",
                    (short) (MixSeed.value() ^ 0xffff8fd2), (short) (MixSeed.value() ^ 0xfffff8f0)));
            Bundle arguments = getArguments();
            int tableSeed = TableSeed.value();
            short processKey = (short) (~29755 & tableSeed | ~tableSeed & 0x743b);
            int[] processChars = new int["".length()];
            CodePointReader processReader = new CodePointReader("");
            int processIndex = 0;
            while (processReader.hasNext()) {
                int codePoint = processReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                processChars[processIndex] = codec.encode(processKey + processIndex + codec.decode(codePoint));
                processIndex++;
            }
            // getBoolean without a default yields false when the key is absent.
            boolean isNewFDProcess = arguments.getBoolean(new String(processChars, 0, processIndex));
            // The last two arguments are false and true here. showFixedDepositDetail passes its
            // own flag and false in those places, so the host can tell the two paths apart.
            listener.showFixedDeposit(tempPreFixedDeposit, fixedData, isNewFDProcess, false, true);
            // Clearing here, after the host call, means a throw from the host leaves the arguments
            // in place for the next attempt.
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.fragment_fixed, container, false);
        return v;
    }

    /**
     * Asks the presenter to load the list each time the fragment resumes, with
     * FixedActionType.LOAD and the current argFlag, through a method looked up by name on a class
     * resolved at run time.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            PreFixedDepositView currentPresenter = presenter;
            FixedActionType actionType = FixedActionType.LOAD;
            boolean flag = argFlag;
            short classKey = (short) (OffsetSeed.value() ^ 0xffffe910);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                classChars[classIndex] = codec.encode(value - (classKey + classIndex));
                classIndex++;
            }
            // Class.forName throws ClassNotFoundException if the computed name does not resolve.
            // The outer catch rethrows it unchanged.
            Class<?> presenterClass = Class.forName(new String(classChars, 0, classIndex));
            Class<?>[] parameterTypes = new Class<?>[2];
            int cipherSeed = CipherSeed.value();
            parameterTypes[0] = Class.forName(TextUnscrambler.unscramble("",
                    (short) (~-7517 & cipherSeed | ~cipherSeed & ~0x1d5c)));
            // The second parameter is the primitive boolean type, so getMethod matches a method
            // taking boolean, not Boolean. The Boolean in args is unboxed by invoke.
            parameterTypes[1] = boolean.class;
            // Argument order must match parameterTypes: the action type first, then the flag.
            Object[] args = {actionType, flag};
            int xorSeed = XorSeed.value();
            Method method = presenterClass.getMethod(TextDecoder.decode("",
                    (short) ((xorSeed | 0xffff890f) & (~xorSeed | ~-30449))), parameterTypes);
            try {
                // setAccessible lets invoke proceed even if the resolved class or method is not
                // accessible from this package.
                method.setAccessible(true);
                method.invoke(currentPresenter, args);
            } catch (InvocationTargetException e) {
                // invoke wraps anything the target throws. Rethrowing the cause gives callers the
                // presenter's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword in front of it only makes this path end
            // for Java's flow rules, so checked exceptions pass out of an override that cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds all views, sets up the list and pull-to-refresh, then builds the presenter. It runs
     * before onResume, which is what lets onResume find a presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            networkErrorBar = view.findViewById(R.id.network_error_bar);
            networkErrorClose = view.findViewById(R.id.network_error_close);
            noDataHint = view.findViewById(R.id.text_fixed_no_data_hint);
            conditionText = view.findViewById(R.id.text_fixed_condition);
            openDepositLayout = view.findViewById(R.id.layout_open_fixed_deposit);
            swipeRefresh = view.findViewById(R.id.swipe_refresh);
            // Registering this fragment sends pull gestures to onRefresh.
            swipeRefresh.setOnRefreshListener(this);
            recyclerView = view.findViewById(R.id.recycle_view_fixed_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // A vertical LinearLayoutManager stacks deposit rows top to bottom. showAccounts sets
            // the adapter later.
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            // The repository comes from a static factory method looked up by reflection.
            Class<?> factoryClass = Class.forName(TextUnscrambler.unscrambleShifted("",
                    (short) (XorSeed.value() ^ 0xffffd37b)));
            Class<?>[] noParameters = new Class<?>[0];
            Object[] noArgs = new Object[0];
            int maskSeed = MaskSeed.value();
            short factoryKey = (short) (~16104 & maskSeed | ~maskSeed & 0x3ee8);
            int maskSeed2 = MaskSeed.value();
            short factoryStep = (short) ((maskSeed2 | 0x4b5f) & (~maskSeed2 | ~19295));
            int[] factoryChars = new int["".length()];
            CodePointReader factoryReader = new CodePointReader("");
            int factoryIndex = 0;
            while (factoryReader.hasNext()) {
                int codePoint = factoryReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.VALUES[factoryIndex % KeyTable.VALUES.length];
                int offset = factoryIndex * factoryStep + factoryKey;
                factoryChars[factoryIndex] = codec.encode(value - (tableKey ^ offset));
                factoryIndex++;
            }
            // getDeclaredMethod finds methods of any visibility but only those declared on
            // factoryClass itself, not inherited ones. The empty parameter array selects the
            // no-argument overload.
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(factoryChars, 0, factoryIndex), noParameters);
            Object repositoryObject;
            try {
                factoryMethod.setAccessible(true);
                // A null receiver works only because the factory method is static. An instance
                // method would throw NullPointerException here.
                repositoryObject = factoryMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast fails with ClassCastException if the factory returns something other than a
            // FixedDepositApi.
            FixedDepositApi repository = (FixedDepositApi) repositoryObject;

            int cipherSeed = CipherSeed.value();
            int cipherSeed2 = CipherSeed.value();
            Class<?> presenterClass = Class.forName(TextDecoder.decodeMixed("",
                    (short) ((cipherSeed | 0xffff9a77) & (~cipherSeed | ~-25993)),
                    (short) (~-22393 & cipherSeed2 | ~cipherSeed2 & ~0x5778)));
            // The presenter constructor is matched by two parameter types, resolved by name: one
            // for the view and one for the repository.
            Class<?>[] constructorTypes = new Class<?>[2];
            short viewKey = (short) (MaskSeed.value() ^ 0x360f);
            int maskSeed3 = MaskSeed.value();
            short viewStep = (short) (~27232 & maskSeed3 | ~maskSeed3 & 0x6a60);
            int[] viewChars = new int["".length()];
            CodePointReader viewReader = new CodePointReader("");
            int viewIndex = 0;
            while (viewReader.hasNext()) {
                int codePoint = viewReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Each code point is lowered by the key plus its index and then by the step. With
                // key 2 and step 1, index 3 subtracts 6.
                viewChars[viewIndex] = codec.encode(value - (viewKey + viewIndex) - viewStep);
                viewIndex++;
            }
            constructorTypes[0] = Class.forName(new String(viewChars, 0, viewIndex));
            int cipherSeed3 = CipherSeed.value();
            short repositoryKey = (short) (~-25234 & cipherSeed3 | ~cipherSeed3 & ~0x6291);
            int cipherSeed4 = CipherSeed.value();
            short repositoryStep = (short) ((cipherSeed4 | 0xffffa331) & (~cipherSeed4 | ~-23759));
            int[] repositoryChars = new int["".length()];
            CodePointReader repositoryReader = new CodePointReader("");
            int repositoryIndex = 0;
            while (repositoryReader.hasNext()) {
                int codePoint = repositoryReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int shifted = codec.decode(codePoint) - (repositoryKey + repositoryIndex);
                repositoryChars[repositoryIndex] = codec.encode(shifted + repositoryStep);
                repositoryIndex++;
            }
            constructorTypes[1] = Class.forName(new String(repositoryChars, 0, repositoryIndex));
            // The fragment itself is passed as the view and the reflected repository as the second
            // argument, in the same order as constructorTypes.
            Object[] constructorArgs = {this, repository};
            // getConstructor finds public constructors only, unlike getDeclaredMethod above.
            Constructor<?> constructor = presenterClass.getConstructor(constructorTypes);
            Object presenterObject;
            try {
                constructor.setAccessible(true);
                presenterObject = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The instance is cast to FixedDepositPresenter and stored in a PreFixedDepositView
            // field, which compiles only because the first type is assignable to the second.
            presenter = (FixedDepositPresenter) presenterObject;
            // This must follow onCreate, since the choice depends on argFlag read there.
            updateOpenButtonVisibility();
            openDepositLayout.setOnClickListener(new ButtonClickListener4(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps exactly one of the two views visible. In argFlag mode the condition text replaces the
     * open-deposit button; otherwise the button shows and the text is gone.
     */
    private void updateOpenButtonVisibility() {
        if (argFlag) {
            openDepositLayout.setVisibility(View.GONE);
            conditionText.setVisibility(View.VISIBLE);
        } else {
            openDepositLayout.setVisibility(View.VISIBLE);
            conditionText.setVisibility(View.GONE);
        }
    }

    /**
     * On every start, builds a text from the source code points and hands it to navigateToUri,
     * which passes it to the host's showMessage.
     */
    @Override
    public void onStart() {
        super.onStart();
        short uriKey = (short) (XorSeed.value() ^ 0xffffb814);
        int[] uriChars = new int["".length()];
        CodePointReader uriReader = new CodePointReader("");
        int uriIndex = 0;
        while (uriReader.hasNext()) {
            int codePoint = uriReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The offset is twice the key plus the index. With key 5, index 2 subtracts 12.
            int doubled = uriKey + uriKey;
            uriChars[uriIndex] = codec.encode(value - (doubled + uriIndex));
            uriIndex++;
        }
        navigateToUri(new String(uriChars, 0, uriIndex));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Does nothing while detached. When attached, it forwards the text to the host's showMessage
     * and performs no navigation of its own.
     */
    public void navigateToUri(String uri) {
        if (this.listener != null) {
            this.listener.showMessage(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FixedDepositView3 leaves listener null. navigateToUri
        // tolerates that; restoreFixedDeposit and showFixedDepositDetail do not.
        if (context instanceof FixedDepositView3) {
            this.listener = (FixedDepositView3) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means a detached fragment holds no reference to the old activity.
        this.listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its subscriptions. It depends on presenter having been set in
        // onViewCreated.
        presenter.clearDisposables();
    }

    /**
     * Replaces the adapter on each call rather than updating the old one. showLoading is called
     * first so the list is visible and the empty hint is hidden.
     */
    @Override
    public void showAccounts(List<DepositListItem> list) {
        showLoading();
        FixedListAdapter adapter = new FixedListAdapter(getContext(), list, argFlag);
        // Row taps go through PositionCallbackProxy, which is given this fragment.
        adapter.setOnItemClickListener(new PositionCallbackProxy(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Despite the name, it reveals the list and hides the empty hint, and resets noDataShown.
        noDataHint.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        noDataShown = false;
    }

    @Override
    public void showEmptyState() {
        noDataHint.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the hint shows.
        recyclerView.setVisibility(View.INVISIBLE);
        noDataShown = true;
    }

    @Override
    public void showSuccess() {
        // Sets the swipe spinner running. hideLoading stops it.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void removeItemAt(int position) {
        // The cast assumes showAccounts has installed a FixedListAdapter. Before that, getAdapter
        // returns null.
        FixedListAdapter adapter = (FixedListAdapter) recyclerView.getAdapter();
        // The position must be within the adapter's items. The removal must come before
        // notifyItemRemoved so the RecyclerView sees the shortened list when it animates.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    // a deposit that could not be loaded: the customer is asked to try again
    @Override
    public void showTimeoutError() {
        // The title is empty and the body is the retry text. The returned Observable is subscribed
        // with no handlers, so whatever it emits is ignored.
        DialogHelper.showProgressDialog(getContext(), "", getString(R.string.text_retry)).subscribe();
    }

    /**
     * Shows the same retry dialog as showTimeoutError.
     */
    @Override
    public void showLoadError() {
        DialogHelper.showProgressDialog(getContext(), "", getString(R.string.text_retry)).subscribe();
    }

    /**
     * Runs the same reflective presenter call as onResume but with FixedActionType.REFRESH, so
     * pull-to-refresh and resume share one entry point.
     */
    @Override
    public void onRefresh() {
        try {
            PreFixedDepositView currentPresenter = presenter;
            FixedActionType actionType = FixedActionType.REFRESH;
            boolean flag = argFlag;
            Class<?> presenterClass = Class.forName(TextUnscrambler.unscrambleReversed("",
                    (short) (XorSeed.value() ^ 0xffffa4b8)));
            Class<?>[] parameterTypes = new Class<?>[2];
            int keySeed = KeySeed.value();
            parameterTypes[0] = Class.forName(CharShiftDecoder.decode("",
                    (short) (~26916 & keySeed | ~keySeed & 0x6924)));
            parameterTypes[1] = boolean.class;
            Object[] args = {actionType, flag};
            short nameKey = (short) (TableSeed.value() ^ 0x5490);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The offset is three times the key plus the index. With key 4, index 1 subtracts
                // 13.
                int offset = nameKey + nameKey + nameKey + nameIndex;
                nameChars[nameIndex] = codec.encode(value - offset);
                nameIndex++;
            }
            Method method = presenterClass.getMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(currentPresenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two presenter calls in sequence. The first takes the row position and returns a String; the
     * second receives that String together with a FixedDepositClickListener bound to this fragment
     * and the same position. The declared checked exceptions never escape directly, because all
     * throwables are caught and rethrown through sneakyThrow.
     */
    @Override
    public void navigateToStep(int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            PreFixedDepositView currentPresenter = presenter;
            int mixSeed = MixSeed.value();
            short classKey = (short) ((mixSeed | 0xffffb0e2) & (~mixSeed | ~-20254));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = classKey + classKey + classKey + classIndex;
                classChars[classIndex] = codec.encode(value - offset);
                classIndex++;
            }
            Class<?> presenterClass = Class.forName(new String(classChars, 0, classIndex));
            Class<?>[] positionTypes = {int.class};
            Object[] positionArgs = {position};
            short countKey = (short) (MixSeed.value() ^ 0xffffb698);
            int[] countChars = new int["".length()];
            CodePointReader countReader = new CodePointReader("");
            int countIndex = 0;
            while (countReader.hasNext()) {
                int codePoint = countReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                countChars[countIndex] = codec.encode(value - (countKey + countIndex));
                countIndex++;
            }
            Method countMethod = presenterClass.getMethod(new String(countChars, 0, countIndex), positionTypes);
            Object countResult;
            try {
                countMethod.setAccessible(true);
                countResult = countMethod.invoke(currentPresenter, positionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the first reflected method to return a String or null.
            String preCountString = (String) countResult;
            FixedDepositClickListener clickListener = new FixedDepositClickListener(this, position);

            int xorSeed = XorSeed.value();
            short requestKey = (short) (~-573 & xorSeed | ~xorSeed & ~0x23c);
            int[] requestChars = new int["".length()];
            CodePointReader requestReader = new CodePointReader("");
            int requestIndex = 0;
            while (requestReader.hasNext()) {
                int codePoint = requestReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by the key XOR its index. With key 8, index 3
                // subtracts 11.
                requestChars[requestIndex] = codec.encode(codec.decode(codePoint) - (requestKey ^ requestIndex));
                requestIndex++;
            }
            Class<?> requestClass = Class.forName(new String(requestChars, 0, requestIndex));
            Class<?>[] requestTypes = new Class<?>[2];
            int xorSeed2 = XorSeed.value();
            short stringKey = (short) (~-11422 & xorSeed2 | ~xorSeed2 & ~0x2c9d);
            int[] stringChars = new int["".length()];
            CodePointReader stringReader = new CodePointReader("");
            int stringIndex = 0;
            while (stringReader.hasNext()) {
                int codePoint = stringReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.VALUES[stringIndex % KeyTable.VALUES.length];
                int doubled = stringKey + stringKey;
                int mixed = tableKey ^ (doubled + stringIndex);
                stringChars[stringIndex] = codec.encode(mixed + value);
                stringIndex++;
            }
            requestTypes[0] = Class.forName(new String(stringChars, 0, stringIndex));
            short listenerKey = (short) (KeySeed.value() ^ 0x12e9);
            int[] listenerChars = new int["".length()];
            CodePointReader listenerReader = new CodePointReader("");
            int listenerIndex = 0;
            while (listenerReader.hasNext()) {
                int codePoint = listenerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = listenerKey + listenerKey + listenerIndex;
                listenerChars[listenerIndex] = codec.encode(value - offset);
                listenerIndex++;
            }
            requestTypes[1] = Class.forName(new String(listenerChars, 0, listenerIndex));
            // The String from the first call and the click listener are passed in the order given
            // by requestTypes.
            Object[] requestArgs = {preCountString, clickListener};
            Method requestMethod = requestClass.getMethod(TextUnscrambler.unscrambleShifted("",
                    (short) (KeySeed.value() ^ 0x7a97)), requestTypes);
            try {
                requestMethod.setAccessible(true);
                requestMethod.invoke(currentPresenter, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If the deposit lacks either its account list or its rate list, shows a retry dialog and
     * hides the progress bar. Otherwise it passes the deposit to a one-argument presenter method.
     * A null deposit throws NullPointerException on the first check, and that exception is
     * rethrown unchanged.
     */
    @Override
    public void showPreConfirm(PreFixedDeposit preFixedDeposit) {
        try {
            if (preFixedDeposit.getAccountListList() == null || preFixedDeposit.getFixedDepositRateList() == null) {
                Context context = getContext();
                // The variable name aside, the text shown is the retry string.
                String sessionExpireMsg = getString(R.string.text_retry);
                int keySeed = KeySeed.value();
                Class<?> dialogClass = Class.forName(TextDecoder.decodeShifted("",
                        (short) ((keySeed | 0x78dd) & (~keySeed | ~30941))));
                Class<?>[] parameterTypes = new Class<?>[3];
                int xorSeed = XorSeed.value();
                short contextKey = (short) (~-9552 & xorSeed | ~xorSeed & ~0x254f);
                int xorSeed2 = XorSeed.value();
                short contextStep = (short) (~-6251 & xorSeed2 | ~xorSeed2 & ~0x186a);
                int[] contextChars = new int["".length()];
                CodePointReader contextReader = new CodePointReader("");
                int contextIndex = 0;
                while (contextReader.hasNext()) {
                    int codePoint = contextReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = contextIndex * contextStep;
                    contextChars[contextIndex] = codec.encode(value - (contextKey ^ offset));
                    contextIndex++;
                }
                parameterTypes[0] = Class.forName(new String(contextChars, 0, contextIndex));
                short titleKey = (short) (TableSeed.value() ^ 0x242b);
                int tableSeed = TableSeed.value();
                parameterTypes[1] = Class.forName(TextDecoder.decodePair("", titleKey,
                        (short) (~32309 & tableSeed | ~tableSeed & 0x7e35)));
                int offsetSeed = OffsetSeed.value();
                short messageKey = (short) ((offsetSeed | 0xfffffca0) & (~offsetSeed | ~-864));
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = messageKey + messageKey + messageKey + messageIndex;
                    messageChars[messageIndex] = codec.encode(offset + value);
                    messageIndex++;
                }
                parameterTypes[2] = Class.forName(new String(messageChars, 0, messageIndex));
                // The arguments match the three resolved parameter types: context, an empty title
                // and the message.
                Object[] args = {context, "", sessionExpireMsg};
                int maskSeed = MaskSeed.value();
                Method dialogMethod = dialogClass.getDeclaredMethod(CharShiftDecoder.decode("",
                        (short) (~26344 & maskSeed | ~maskSeed & 0x66e8)), parameterTypes);
                Object dialog;
                try {
                    dialogMethod.setAccessible(true);
                    // The dialog method is invoked with a null receiver, so it must be static.
                    dialog = dialogMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable<?>) dialog).subscribe();
                hideProgressbar();
            } else {
                PreFixedDepositView currentPresenter = presenter;
                int shiftSeed = ShiftSeed.value();
                short classKey = (short) (~14731 & shiftSeed | ~shiftSeed & 0x398b);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classIndex = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code point is raised by its index XOR the key. With key 16, index 2
                    // adds 18.
                    int mixed = classIndex ^ classKey;
                    classChars[classIndex] = codec.encode(mixed + value);
                    classIndex++;
                }
                Class<?> presenterClass = Class.forName(new String(classChars, 0, classIndex));
                Class<?>[] parameterTypes = new Class<?>[1];
                int xorSeed = XorSeed.value();
                short typeKey = (short) ((xorSeed | 0xffffaee8) & (~xorSeed | ~-20760));
                int xorSeed2 = XorSeed.value();
                short typeStep = (short) ((xorSeed2 | 0xffffba3e) & (~xorSeed2 | ~-17858));
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeIndex = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code point is raised by key, index and step together.
                    typeChars[typeIndex] = codec.encode(typeKey + typeIndex + value + typeStep);
                    typeIndex++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                Object[] args = {preFixedDeposit};
                short nameKey = (short) (KeySeed.value() ^ 0x6e1b);
                int keySeed = KeySeed.value();
                short nameStep = (short) (~11508 & keySeed | ~keySeed & 0x2cf4);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = nameIndex * nameStep;
                    int mixed = nameKey ^ offset;
                    nameChars[nameIndex] = codec.encode(mixed + value);
                    nameIndex++;
                }
                Method method = presenterClass.getMethod(new String(nameChars, 0, nameIndex), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(currentPresenter, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a warning dialog for the OPEN and REMAIN_TIMES types, each with its own string
     * resource and an empty title. Any other warning type, including null, falls through both
     * checks and shows nothing.
     */
    @Override
    public void showError(FixedWarningType preFixedWarningType) {
        try {
            if (preFixedWarningType == FixedWarningType.OPEN) {
                Context context = getContext();
                String string = getString(R.string.text_new_fixed_open_warning);
                int cipherSeed = CipherSeed.value();
                int cipherSeed2 = CipherSeed.value();
                Class<?> dialogClass = Class.forName(StringDecoder.decode("",
                        (short) ((cipherSeed | 0xffffabb9) & (~cipherSeed | ~-21575)),
                        (short) ((cipherSeed2 | 0xffffc36a) & (~cipherSeed2 | ~-15510))));
                Class<?>[] parameterTypes = new Class<?>[3];
                int keySeed = KeySeed.value();
                short contextKey = (short) ((keySeed | 0x5ce2) & (~keySeed | ~23778));
                short contextStep = (short) (KeySeed.value() ^ 0x35f2);
                int[] contextChars = new int["".length()];
                CodePointReader contextReader = new CodePointReader("");
                int contextIndex = 0;
                while (contextReader.hasNext()) {
                    int codePoint = contextReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.VALUES[contextIndex % KeyTable.VALUES.length];
                    int offset = contextKey + contextKey + contextIndex * contextStep;
                    int mixed = tableKey ^ offset;
                    contextChars[contextIndex] = codec.encode(mixed + value);
                    contextIndex++;
                }
                parameterTypes[0] = Class.forName(new String(contextChars, 0, contextIndex));
                int tableSeed = TableSeed.value();
                parameterTypes[1] = Class.forName(StringUnscrambler.unscramble("",
                        (short) ((tableSeed | 0x7ad3) & (~tableSeed | ~31443)), (short) (TableSeed.value() ^ 0x3de9)));
                int mixSeed = MixSeed.value();
                int mixSeed2 = MixSeed.value();
                parameterTypes[2] = Class.forName(StringDeobfuscator.deobfuscate("",
                        (short) ((mixSeed | 0xffffd209) & (~mixSeed | ~-11767)),
                        (short) (~-18665 & mixSeed2 | ~mixSeed2 & ~0x48e8)));
                Object[] args = {context, "", string};
                int xorSeed = XorSeed.value();
                short nameKey = (short) (~-15564 & xorSeed | ~xorSeed & ~0x3ccb);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is raised by the key XOR its index.
                    nameChars[nameIndex] = codec.encode((nameKey ^ nameIndex) + codec.decode(codePoint));
                    nameIndex++;
                }
                Method dialogMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
                Object dialog;
                try {
                    dialogMethod.setAccessible(true);
                    dialog = dialogMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable<?>) dialog).subscribe();
            } else if (preFixedWarningType == FixedWarningType.REMAIN_TIMES) {
                Context context = getContext();
                String string = getString(R.string.text_new_fixed_remain_times_warning);
                int keySeed = KeySeed.value();
                int keySeed2 = KeySeed.value();
                Class<?> dialogClass = Class.forName(SeededStringDecoder.decode("",
                        (short) ((keySeed | 0x2cd9) & (~keySeed | ~11481)),
                        (short) ((keySeed2 | 0x62ff) & (~keySeed2 | ~25343))));
                Class<?>[] parameterTypes = new Class<?>[3];
                int offsetSeed = OffsetSeed.value();
                short contextKey = (short) ((offsetSeed | 0xffffa73c) & (~offsetSeed | ~-22724));
                int offsetSeed2 = OffsetSeed.value();
                short contextStep = (short) ((offsetSeed2 | 0xffff94cc) & (~offsetSeed2 | ~-27444));
                int[] contextChars = new int["".length()];
                CodePointReader contextReader = new CodePointReader("");
                int contextIndex = 0;
                while (contextReader.hasNext()) {
                    int codePoint = contextReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = contextIndex * contextStep;
                    // Each code point is raised by (index times step) XOR key. Index 0 adds just
                    // the key.
                    contextChars[contextIndex] = codec.encode((offset ^ contextKey) + value);
                    contextIndex++;
                }
                parameterTypes[0] = Class.forName(new String(contextChars, 0, contextIndex));
                int cipherSeed = CipherSeed.value();
                parameterTypes[1] = Class.forName(TextDecoder.decodeShifted("",
                        (short) ((cipherSeed | 0xffff9cdc) & (~cipherSeed | ~-25380))));
                int tableSeed = TableSeed.value();
                short messageKey = (short) (~2642 & tableSeed | ~tableSeed & 0xa52);
                int tableSeed2 = TableSeed.value();
                short messageStep = (short) ((tableSeed2 | 0x59c3) & (~tableSeed2 | ~22979));
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = messageIndex * messageStep;
                    messageChars[messageIndex] = codec.encode(value - (messageKey ^ offset));
                    messageIndex++;
                }
                parameterTypes[2] = Class.forName(new String(messageChars, 0, messageIndex));
                Object[] args = {context, "", string};
                short nameKey = (short) (MaskSeed.value() ^ 0x2e27);
                int maskSeed = MaskSeed.value();
                Method dialogMethod = dialogClass.getDeclaredMethod(TextDecoder.decodePair("", nameKey,
                        (short) (~23364 & maskSeed | ~maskSeed & 0x5b44)), parameterTypes);
                Object dialog;
                try {
                    dialogMethod.setAccessible(true);
                    dialog = dialogMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable<?>) dialog).subscribe();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to the host with the current empty-state flag and a final false, unlike the true
     * that restoreFixedDeposit passes. It requires an attached host.
     */
    @Override
    public void showFixedDepositDetail(PreFixedDeposit tempPreFixedDeposit, FixedData fixedData, boolean isPassingFixedDataNull) {
        listener.showFixedDeposit(tempPreFixedDeposit, fixedData, this.noDataShown, isPassingFixedDataNull, false);
    }

    /**
     * Gives other classes in this package the fragment's private host reference. It returns null
     * while the fragment is detached.
     */
    static FixedDepositView3 getListener(FixedDepositFragment fragment) {
        return fragment.listener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown as is. The RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
