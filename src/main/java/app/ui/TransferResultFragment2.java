/*
 * Fragment that shows a finished transfer and reports the result of adding it as a favorite, using
 * a view model shared with its host activity. newInstance stores the transfer in the arguments,
 * and onCreateView inflates the binding, copies that transfer into the view model, adjusts the
 * bank fields and registers four LiveData observers. The dialog methods read their title and
 * message strings, find a static dialog method and its three parameter types by reflection using
 * names decoded at run time, call it, and subscribe to the Observable it returns. Observer classes
 * reach this fragment's private state through the static package-level accessors at the end.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

/**
 * Fragment for displaying transfer result information.
 * @see TransferViewModel6
 */
public class TransferResultFragment2 extends ViewModelFragment<TransferViewModel6, FavoriteAccountRepository> {

    /**
     * Public constant set once when the class loads, from ConstantDecoder with two keys derived
     * from AlphaSeed.
     */
    public static final String KEY;

    /**
     * The host, but only when the attached context implements Refreshable5; in every other case it
     * is null, including after onDetach.
     */
    private Refreshable5 listener;
    /**
     * Set in onCreateView; loadTransferFromArguments and the observers reach views through it, so
     * it must exist before either runs.
     */
    private FragmentAddFavoriteBinding binding;

    static {
        // Both shorts are AlphaSeed.value() XOR a different constant, which gives the decoder two
        // separate keys from one seed.
        KEY = ConstantDecoder.decode("", (short) (AlphaSeed.value() ^ 0x7721),
                (short) (AlphaSeed.value() ^ 0x3023));
    }

    /**
     * Creates a new instance of TransferResultFragment2 with the provided transfer result.
     *
     * @param transferResult The transfer result data containing all transaction details.
     * @return A new instance of TransferResultFragment2 with the transfer result.
     */
    public static TransferResultFragment2 newInstance(TransferResult transferResult) {
        // Data goes in through arguments, not a constructor, because the framework recreates
        // fragments with the no-argument constructor and keeps their arguments.
        TransferResultFragment2 fragment = new TransferResultFragment2();
        Bundle args = new Bundle();
        // loadTransferFromArguments decodes its own lookup key and restores the transfer only when
        // that key is found in the bundle, so the two decodings must produce the same string.
        args.putSerializable(StringDecoder.decodeKey("", (short) (BetaSeed.value() ^ 0x190a),
                (short) (BetaSeed.value() ^ 0x1ea1)), transferResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because the dialog methods pass this context to the dialog call and, by reflection,
        // call no-argument Resources getters on it.
        hostContext = context;
        // A host that does not implement Refreshable5 leaves listener null, so code using
        // getListener must handle null.
        if(context instanceof Refreshable5){
            listener = (Refreshable5) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is created before loadTransferFromArguments because that method hides views
        // through it.
        binding = FragmentAddFavoriteBinding.inflate(inflater, container, false);
        // Tying the binding to the view lifecycle stops LiveData updates to these views once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // The transfer must be in the view model before the observers are registered, so the first
        // values they receive already reflect it.
        loadTransferFromArguments();
        observeViewModel();

        return binding.getRoot();
    }

    /**
     * ViewModelProvider with the activity returns one instance per activity, so the transfer
     * result and other LiveData are shared with other fragments of that activity.
     */
    @Override
    protected TransferViewModel6 createViewModel() {
        //Get the ViewModel from the Activity that hosts this Fragment
        return new ViewModelProvider(requireActivity()).get(TransferViewModel6.class);
    }

    private void loadTransferFromArguments() {
        // When there are no arguments, the view model is left unchanged and the switch below uses
        // whatever transfer it already holds.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Two shorts derived from GammaSeed act as a base and an offset for decoding the
            // arguments key one code point at a time.
            short keyBase = (short) (GammaSeed.value() ^ 0xffffa3fb);
            short keyOffset = (short) (GammaSeed.value() ^ 0xffffc994);
            // The int array is sized by the encoded text's length, which is enough because each
            // code point read yields exactly one output code.
            int[] keyCodes = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int next = keyReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                // Subtracts the base plus the current index and then the offset; for example, with
                // base 10, offset 3 and a code of 100 at index 2, the result is 100 - 12 - 3 = 85.
                keyCodes[keyLength] = mapper.fromCode(mapper.toCode(next) - (keyBase + keyLength) - keyOffset);
                keyLength++;
            }
            // Only the first keyLength codes are used, because the reader counts code points and
            // that count can be smaller than the char length of the text.
            String key = new String(keyCodes, 0, keyLength);
            if (arguments.containsKey(key)) {
                // Reads the bundle again with the same decoded key and casts to TransferResult,
                // replacing any value the shared view model held.
                viewModel.transferResult.setValue((TransferResult) getArguments().getSerializable(key));
            }
        }
        // Calls getValue() without a null check, so a transfer must be present by now, from the
        // arguments or set earlier on the shared view model.
        switch (viewModel.transferResult.getValue().getTransferTypeEnum()) {
            // INTERNATIONAL and OTHER share one branch; every other type leaves the in-bank title
            // and value visible.
            case INTERNATIONAL:
            case OTHER:
                binding.tvTransferInBankTitle.setVisibility(View.GONE);
                binding.tvTransferInBank.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each observer gets this fragment and reaches listener, binding or showErrorDialog through
     * the static accessors below.
     */
    private void observeViewModel() {
        // All four LiveData are observed with the view lifecycle owner, so their observers are
        // removed when the view is destroyed and not leaked across view recreation.
        viewModel.switchOn.observe(getViewLifecycleOwner(), new ArrowRotateObserver(this));

        viewModel.error.observe(getViewLifecycleOwner(), new ShowDialogObserver2(this));

        viewModel.pending.observe(getViewLifecycleOwner(), new DialogVisibilityObserver7(this));

        viewModel.completed.observe(getViewLifecycleOwner(), new DialogVisibilityObserver4(this));
    }

    /**
     * Shows a fixed error dialog whose message is the text_cannot_be_blank string, using the same
     * reflective call pattern as the two favorite dialogs, but it ignores what the dialog returns.
     */
    private void showErrorDialog() {
        try {
            Context context = hostContext;
            // Strings come from getResources() directly here, while the favorite dialogs fetch
            // Resources from hostContext by reflection.
            String title = getResources().getString(R.string.error);
            String message = getResources().getString(R.string.text_cannot_be_blank);
            // The static dialog method's owning class is found by a name that TypeNameDecoder
            // produces at run time.
            Class<?> ownerClass = Class.forName(TypeNameDecoder.decodeOwnerName("",
                    (short) (GammaSeed.value() ^ 0xffffc4ae), (short) (GammaSeed.value() ^ 0xffffdc31)));
            // Three parameter types are needed for getDeclaredMethod, and their order must match
            // the args array built below: context, title, message.
            Class<?>[] paramTypes = new Class<?>[3];
            short firstKey = (short) (GammaSeed.value() ^ 0xffff87be);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int next = firstReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                int code = mapper.toCode(next);
                // XOR-ing the key with the index before adding it gives a different shift at each
                // position; for example, at index 3 the output is (firstKey ^ 3) + code.
                firstCodes[firstLength] = mapper.fromCode((firstKey ^ firstLength) + code);
                firstLength++;
            }
            paramTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));
            short secondBase = (short) (GammaSeed.value() ^ 0xffffd797);
            short secondOffset = (short) (GammaSeed.value() ^ 0xfffff637);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int next = secondReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                int code = mapper.toCode(next);
                // Adds base, index, code and offset together; for example, at index 1 with base 5
                // and offset 2 a code of 60 becomes 68.
                secondCodes[secondLength] = mapper.fromCode(secondBase + secondLength + code + secondOffset);
                secondLength++;
            }
            paramTypes[1] = Class.forName(new String(secondCodes, 0, secondLength));
            paramTypes[2] = Class.forName(TypeNameDecoder.decodeTypeName("",
                    (short) (DeltaSeed.value() ^ 0x1bc1), (short) (DeltaSeed.value() ^ 0x50bb)));
            // The method is invoked with a null receiver, so the resolved method must be static.
            Object[] args = {context, title, message};
            Method method = ownerClass.getDeclaredMethod(StringDecoder.decodeStaticMethodName("",
                    (short) (EpsilonSeed.value() ^ 0xffff808f)), paramTypes);
            // After the call, the result is cast to Observable and subscribed with no observer, so
            // anything it emits is ignored here.
            Object result;
            try {
                // setAccessible is needed because getDeclaredMethod can return a non-public
                // method.
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException makes the called method's own exception
                // reach the outer catch instead of the reflection wrapper.
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable ex) {
            // rethrow passes on every Throwable unchanged, including checked exceptions from
            // Class.forName and getDeclaredMethod, so the method declares no checked exceptions.
            throw rethrow(ex);
        }
    }

    /**
     * The title and the message each come from a Resources object obtained by calling a
     * no-argument getter on hostContext by reflection, with a different decoding scheme for each
     * name. The two strings are then passed to the same reflective static dialog call as in
     * showErrorDialog, and BooleanObserver receives what the dialog emits.
     */
    public void showAddFavoriteSuccess() {
        try {
            Context context = hostContext;
            Context titleContext = hostContext;
            Class<?> titleReceiverClass = Class.forName(ClassNameDecoder.decodeClassName("",
                    (short) (AlphaSeed.value() ^ 0x4e6e)));
            // The empty type and argument arrays select and call a getter that takes no
            // parameters.
            Class<?>[] titleTypes = new Class<?>[0];
            Object[] titleArgs = new Object[0];
            short titleNameBase = (short) (AlphaSeed.value() ^ 0x3f4d);
            short titleNameStep = (short) (AlphaSeed.value() ^ 0x1e0f);
            int[] titleNameCodes = new int["".length()];
            CodePointReader titleNameReader = new CodePointReader("");
            int titleNameLength = 0;
            while (titleNameReader.hasNext()) {
                int next = titleNameReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                int code = mapper.toCode(next);
                // The table key cycles by index modulo the table length; for example, with a
                // 4-entry table, index 5 uses KEYS[1].
                short tableKey = KeyTable.KEYS[titleNameLength % KeyTable.KEYS.length];
                int mask = titleNameLength * titleNameStep + titleNameBase;
                // The mask is the index times the step plus the base, XOR-ed with the table key
                // and then subtracted from the code point.
                titleNameCodes[titleNameLength] = mapper.fromCode(code - (mask ^ tableKey));
                titleNameLength++;
            }
            Method titleResourcesGetter = titleReceiverClass.getMethod(
                    new String(titleNameCodes, 0, titleNameLength), titleTypes);
            Object titleResources;
            try {
                titleResourcesGetter.setAccessible(true);
                // Invoked on titleContext, so the getter's declaring class must be one that
                // hostContext is an instance of.
                titleResources = titleResourcesGetter.invoke(titleContext, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast to Resources assumes the resolved getter returns Resources; any other type
            // throws ClassCastException, which rethrow passes on.
            String title = ((Resources) titleResources)
                    .getString(R.string.add_favorite_successful_dialog_title);
            Context messageContext = hostContext;
            short messageClassBase = (short) (DeltaSeed.value() ^ 0x6421);
            short messageClassStep = (short) (DeltaSeed.value() ^ 0x3c4a);
            int[] messageClassCodes = new int["".length()];
            CodePointReader messageClassReader = new CodePointReader("");
            int messageClassLength = 0;
            while (messageClassReader.hasNext()) {
                int next = messageClassReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                int code = mapper.toCode(next);
                short tableKey = KeyTable.KEYS[messageClassLength % KeyTable.KEYS.length];
                // The base is added twice, on top of index times step, before being XOR-ed with
                // the table key and added to the code point.
                int mask = messageClassBase + messageClassBase + messageClassLength * messageClassStep;
                messageClassCodes[messageClassLength] = mapper.fromCode((tableKey ^ mask) + code);
                messageClassLength++;
            }
            Class<?> messageReceiverClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
            Class<?>[] messageTypes = new Class<?>[0];
            Object[] messageArgs = new Object[0];
            short messageNameBase = (short) (GammaSeed.value() ^ 0xffff88e4);
            short messageNameOffset = (short) (GammaSeed.value() ^ 0xffffb7b7);
            int[] messageNameCodes = new int["".length()];
            CodePointReader messageNameReader = new CodePointReader("");
            int messageNameLength = 0;
            while (messageNameReader.hasNext()) {
                int next = messageNameReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                messageNameCodes[messageNameLength] = mapper.fromCode(
                        mapper.toCode(next) - (messageNameBase + messageNameLength) - messageNameOffset);
                messageNameLength++;
            }
            Method messageResourcesGetter = messageReceiverClass.getMethod(
                    new String(messageNameCodes, 0, messageNameLength), messageTypes);
            Object messageResources;
            try {
                messageResourcesGetter.setAccessible(true);
                messageResources = messageResourcesGetter.invoke(messageContext, messageArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String message = ((Resources) messageResources)
                    .getString(R.string.add_favorite_successful_dialog_message);
            short ownerBase = (short) (GammaSeed.value() ^ 0xffffff40);
            short ownerOffset = (short) (GammaSeed.value() ^ 0xffffd57a);
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext()) {
                int next = ownerReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                ownerCodes[ownerLength] = mapper.fromCode(
                        mapper.toCode(next) - (ownerBase + ownerLength) + ownerOffset);
                ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
            Class<?>[] paramTypes = new Class<?>[3];
            short firstKey = (short) (BetaSeed.value() ^ 0xc36);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int next = firstReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                // The index is XOR-ed with the key and added to the code, the mirror of the
                // showErrorDialog loop, which XORs the key with the index.
                firstCodes[firstLength] = mapper.fromCode((firstLength ^ firstKey) + mapper.toCode(next));
                firstLength++;
            }
            paramTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));
            short secondBase = (short) (BetaSeed.value() ^ 0x16e6);
            short secondOffset = (short) (BetaSeed.value() ^ 0xc19);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int next = secondReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                int code = mapper.toCode(next);
                secondCodes[secondLength] = mapper.fromCode(secondBase + secondLength + code + secondOffset);
                secondLength++;
            }
            paramTypes[1] = Class.forName(new String(secondCodes, 0, secondLength));
            paramTypes[2] = Class.forName(TypeNameDecoder.decodeTypeName("",
                    (short) (ZetaSeed.value() ^ 0xffff8409), (short) (ZetaSeed.value() ^ 0xffff931d)));
            // The argument order (context, title, message) must match paramTypes, or
            // getDeclaredMethod or invoke will fail.
            Object[] args = {context, title, message};
            Method method = ownerClass.getDeclaredMethod(StringDecoder.decodeStaticMethodName("",
                    (short) (ZetaSeed.value() ^ 0xffffbcad)), paramTypes);
            // Once the call returns, the Observable is subscribed with a BooleanObserver that
            // holds this fragment, so what the dialog emits is handled there.
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new BooleanObserver(this));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Same flow as showAddFavoriteSuccess with the failed-dialog strings, but class and method
     * names are decoded through several different decoder classes, and the returned Observable is
     * subscribed with a DisposableCollector holding this fragment.
     */
    public void showAddFavoriteFailure() {
        try {
            Context context = hostContext;
            Context titleContext = hostContext;
            short titleClassBase = (short) (GammaSeed.value() ^ 0xffff9d0e);
            short titleClassStep = (short) (GammaSeed.value() ^ 0xffffb005);
            int[] titleClassCodes = new int["".length()];
            CodePointReader titleClassReader = new CodePointReader("");
            int titleClassLength = 0;
            while (titleClassReader.hasNext()) {
                int next = titleClassReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                int code = mapper.toCode(next);
                int mask = titleClassLength * titleClassStep;
                // The mask here is only index times step, XOR-ed with the base; for example, at
                // index 2 the code loses (2 * step) ^ base.
                titleClassCodes[titleClassLength] = mapper.fromCode(code - (mask ^ titleClassBase));
                titleClassLength++;
            }
            Class<?> titleReceiverClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
            Class<?>[] titleTypes = new Class<?>[0];
            Object[] titleArgs = new Object[0];
            Method titleResourcesGetter = titleReceiverClass.getMethod(StringDecoder.decodeMethodName("",
                    (short) (DeltaSeed.value() ^ 0x653a), (short) (DeltaSeed.value() ^ 0x704c)), titleTypes);
            Object titleResources;
            try {
                titleResourcesGetter.setAccessible(true);
                titleResources = titleResourcesGetter.invoke(titleContext, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String title = ((Resources) titleResources)
                    .getString(R.string.add_favorite_failed_dialog_title);
            Context messageContext = hostContext;
            Class<?> messageReceiverClass = Class.forName(ClassNameDecoder.decodeHostClassName("",
                    (short) (EtaSeed.value() ^ 0xffffa02e)));
            Class<?>[] messageTypes = new Class<?>[0];
            Object[] messageArgs = new Object[0];
            Method messageResourcesGetter = messageReceiverClass.getMethod(MethodNameDecoder.decodeMethodName("",
                    (short) (EtaSeed.value() ^ 0xfffff143)), messageTypes);
            Object messageResources;
            try {
                messageResourcesGetter.setAccessible(true);
                // Resources are fetched again for the message with the same hostContext, so a
                // change to how the title's Resources are found does not carry over.
                messageResources = messageResourcesGetter.invoke(messageContext, messageArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String message = ((Resources) messageResources)
                    .getString(R.string.add_favorite_failed_dialog_message);
            Class<?> ownerClass = Class.forName(KeyTable.decodeClassName("",
                    (short) (GammaSeed.value() ^ 0xffffc08c)));
            Class<?>[] paramTypes = new Class<?>[3];
            short firstKey = (short) (AlphaSeed.value() ^ 0x29fa);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int next = firstReader.next();
                CodePointMapper mapper = CodePointMapper.of(next);
                // Subtracts the key plus the index, a plain linear shift with no offset or table.
                firstCodes[firstLength] = mapper.fromCode(mapper.toCode(next) - (firstKey + firstLength));
                firstLength++;
            }
            paramTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));
            paramTypes[1] = Class.forName(ClassNameDecoder.decodeTypeName("",
                    (short) (ThetaSeed.value() ^ 0xcd2)));
            paramTypes[2] = Class.forName(StringDecoder.decodeClassName("",
                    (short) (EtaSeed.value() ^ 0xffffb35e)));
            // The context, title and message are placed in the order the three parameter types
            // were resolved.
            Object[] args = {context, title, message};
            Method method = ownerClass.getDeclaredMethod(KeyTable.decodeMethodName("",
                    (short) (ThetaSeed.value() ^ 0x2cc1)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new DisposableCollector(this));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener lets observers that still fire see null instead of a host that is
        // no longer attached.
        listener = null;
    }

    // Package-level access to private members for the observer classes.
    static Refreshable5 getListener(TransferResultFragment2 fragment) {
        // Static so the observer classes in this package can read private state without this
        // fragment exposing instance getters.
        return fragment.listener;
    }

    static FragmentAddFavoriteBinding getBinding(TransferResultFragment2 fragment) {
        return fragment.binding;
    }

    static void showErrorDialogFor(TransferResultFragment2 fragment) {
        // Lets observers trigger the private error dialog; it runs the reflective call each time
        // it is invoked.
        fragment.showErrorDialog();
    }

    // Rethrows the original throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(ex), since the method
        // never returns.
        throw (T) thrown;
    }
}
