/*
 * Drives the top-up confirmation screen. createViewModel obtains an activity-scoped
 * TopUpConfirmViewModel, attaches a TopUpInfoRepository built by a factory located through
 * reflection, and saves any TopUpInfoData passed in the arguments. onViewCreated shows the phone
 * number held by the repository, sets up click listeners and asks the view model to load the
 * top-up info. A confirm action starts a ProgressHelper and opens the verify dialog, and the
 * TransferView4 callbacks end the progress and pass results to the navigator. Any failure, checked
 * or not, escapes unchanged through rethrow.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public class TopUpFragment2 extends PayCardConfirmFragment implements TransferView4 {

    /**
     * Receives transfer and top-up results; it may stay null, in which case the callbacks only end
     * the progress.
     */
    private TopUpView2 navigator;
    /**
     * Set in createViewModel; onViewCreated and the static getViewModel accessor both rely on it
     * being set by then.
     */
    private TopUpConfirmViewModel viewModel3;
    /**
     * Created once by the reflective factory and passed to the view model; showPhoneNumber falls
     * back to empty text while it is null.
     */
    private TopUpInfoRepository presenter;
    /**
     * Tracks whether a confirmation request is running; it is initialized inline so bindViews can
     * check it at any time.
     */
    private ProgressHelper disposables3 = new ProgressHelper();

    /**
     * Without this call, showTransferResult and showTopUpInfo only stop the progress.
     */
    public void setNavigator(TopUpView2 topUpActivityNavigator) {
        this.navigator = topUpActivityNavigator;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before loadTopUpInfo is requested, so it reflects only what the repository holds at
        // this point.
        showPhoneNumber();

        setupClickListeners();

        viewModel3.loadTopUpInfo();
    }

    @Override
    public BaseAndroidViewModel createViewModel() {
        try {
            // Scoped to the activity, so fragments of the same activity share this instance and
            // the top-up info it holds.
            viewModel3 = new ViewModelProvider(requireActivity()).get(TopUpConfirmViewModel.class);

            // Registers this fragment as navigator so the view model can call back into it.
            viewModel3.setNavigator(this);
            // A repeated createViewModel reuses the existing repository instead of calling the
            // factory again.
            if (presenter == null) {
                // The repository is created by a factory method that is looked up by reflection
                Class<?> factoryClass = Class.forName(ResourceUtils.decodeString("", (short) (SeedHolder.getSeedInt() ^ 0x161a)));
                // The factory takes one parameter, whose class is also resolved by name, and
                // receives this fragment as the argument.
                Class<?>[] parameterTypes = new Class[1];
                int key = KeySource.get();
                // The key is mixed bitwise with a constant and narrowed to a short before the
                // parameter class name is decoded.
                parameterTypes[0] = Class.forName(StringDecoder.decryptSecond("", (short) (~-22487 & key | ~key & ~0x57d6)));
                Object[] args = {this};
                // getDeclaredMethod finds the method even when it is not public; setAccessible
                // below allows calling it.
                Method factoryMethod = factoryClass.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (RandomSource.nextInt() ^ 0x3587)), parameterTypes);
                Object created;
                try {
                    factoryMethod.setAccessible(true);
                    // Invoked with a null receiver, so the factory must be static.
                    created = factoryMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the factory's own exception so it reaches the caller instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the factory returns another type.
                presenter = (TopUpInfoRepository) created;
                viewModel3.setRepository(presenter);
            }
            // Arguments are optional; without them no top-up info is saved here.
            if (getArguments() != null) {
                // getSerializable returns null for a missing key, and that null is passed on; a
                // value of another type fails the cast.
                viewModel3.saveTopUpInfo(
                        (TopUpInfoData) getArguments().getSerializable(StorageLocator.decodeText("", (short) (SeedHolder.getSeedInt()
                                        ^ 0x6d24))));
            }
            return viewModel3;
        } catch (Throwable th) {
            // Passes any failure on with its original type, whether checked or unchecked.
            throw rethrow(th);
        }
    }

    /**
     * Shows the phone number in steps: resolve the repository class, call a no-argument getter on
     * the repository for the top-up info, then call further getters for the phone data.
     */
    public void showPhoneNumber() {
        try {
            // Reads the top-up info from the repository by reflection and shows its phone number, or an empty one
            TopUpInfoRepository repository = presenter;
            // A null repository skips all reflection and goes straight to the empty text at the
            // end.
            if (repository != null) {
                short classKey = (short) (SeedHolder.getSeedInt() ^ 0x3627);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                // Each code combines the doubled key and the index, XORed with the
                // StringDecoder.decodeTable entry at index modulo the table length, plus the
                // code's shift.
                while (classCursor.hasNext()) {
                    int code = classCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int value = strategy.computeShift(code);
                    short tableKey = StringDecoder.decodeTable[classLength % StringDecoder.decodeTable.length];
                    int mixed = classKey + classKey + classLength;
                    classChars[classLength] = strategy.transform((mixed ^ tableKey) + value);
                    classLength++;
                }
                // Class.forName throws ClassNotFoundException if the name does not resolve, and
                // rethrow passes it on.
                Class<?> repositoryClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class[0];
                Object[] args = new Object[0];
                short nameKey = (short) (SaltSource.get() ^ 0xffff9c1f);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int value = strategy.computeShift(code);
                    nameChars[nameLength] = strategy.transform(value - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                // getMethod finds only public methods, here one with no parameters.
                Method getter = repositoryClass.getMethod(new String(nameChars, 0, nameLength), types);
                Object info;
                try {
                    getter.setAccessible(true);
                    info = getter.invoke(repository, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Null info leads to the empty text rather than an exception.
                if ((TopUpInfoData) info != null) {
                    Class<?> infoClass = Class.forName(StorageLocator.decodeClassName("", (short) (MaskSource.get() ^ 0x6388)));
                    Class<?>[] infoTypes = new Class[0];
                    Object[] infoArgs = new Object[0];
                    int offsetA = OffsetSource.get();
                    // Two values from OffsetSource give a base key and a per-index step for this
                    // loop.
                    short baseKey = (short) (~-2888 & offsetA | ~offsetA & ~0xb47);
                    int offsetB = OffsetSource.get();
                    short stepKey = (short) (~-8885 & offsetB | ~offsetB & ~0x22b4);
                    int[] infoChars = new int["".length()];
                    StringCursor infoCursor = new StringCursor("");
                    int infoLength = 0;
                    while (infoCursor.hasNext()) {
                        int code = infoCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.computeShift(code);
                        short tableKey = StringDecoder.decodeTable[infoLength % StringDecoder.decodeTable.length];
                        // The index times the step plus the base, XORed with the table entry, is
                        // subtracted from the code's shift.
                        int mixed = infoLength * stepKey + baseKey;
                        infoChars[infoLength] = strategy.transform(value - (mixed ^ tableKey));
                        infoLength++;
                    }
                    Method infoGetter = infoClass.getMethod(new String(infoChars, 0, infoLength), infoTypes);
                    Object phoneInfo;
                    try {
                        infoGetter.setAccessible(true);
                        phoneInfo = infoGetter.invoke(presenter, infoArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A null phone number falls through to the empty text at the end of the
                    // method.
                    if (((TopUpInfoData) phoneInfo).getPhoneNumber() != null) {
                        short phoneKey = (short) (OffsetSource.get() ^ 0xffffcaad);
                        short phoneStep = (short) (OffsetSource.get() ^ 0xffff823c);
                        int[] phoneClassChars = new int["".length()];
                        StringCursor phoneClassCursor = new StringCursor("");
                        int phoneClassLength = 0;
                        while (phoneClassCursor.hasNext()) {
                            int code = phoneClassCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int value = strategy.computeShift(code);
                            short tableKey = StringDecoder.decodeTable[phoneClassLength % StringDecoder.decodeTable.length];
                            int mixed = phoneKey + phoneKey + phoneClassLength * phoneStep;
                            phoneClassChars[phoneClassLength] = strategy.transform((mixed ^ tableKey) + value);
                            phoneClassLength++;
                        }
                        Class<?> phoneClass = Class.forName(new String(phoneClassChars, 0, phoneClassLength));
                        Class<?>[] phoneTypes = new Class[0];
                        Object[] phoneArgs = new Object[0];
                        short firstKey = (short) (SeedHolder.getSeedInt() ^ 0x67cf);
                        short secondKey = (short) (SeedHolder.getSeedInt() ^ 0x6de0);
                        int[] phoneNameChars = new int["".length()];
                        StringCursor phoneNameCursor = new StringCursor("");
                        int phoneNameLength = 0;
                        while (phoneNameCursor.hasNext()) {
                            int code = phoneNameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // Subtracts the first key plus the index, then the second key, from
                            // each code's shift.
                            phoneNameChars[phoneNameLength] = strategy.transform(strategy.computeShift(code) - (firstKey + phoneNameLength) - secondKey);
                            phoneNameLength++;
                        }
                        Method phoneGetter = phoneClass.getMethod(new String(phoneNameChars, 0, phoneNameLength), phoneTypes);
                        Object phoneData;
                        try {
                            phoneGetter.setAccessible(true);
                            phoneData = phoneGetter.invoke(presenter, phoneArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The return keeps the empty-text call below from overwriting the number
                        // just shown.
                        showResultText(R.string.top_up_mobile_number, ((TopUpInfoData) phoneData).getPhoneNumber());
                        return;
                    }
                }
            }
            // Reached when the repository, the info or its phone number is null, so the field
            // shows an empty value.
            showResultText(R.string.top_up_mobile_number, "");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void bindViews(View view) {
        // Ignores repeat taps while a request is in progress, so one verify dialog opens per
        // request.
        if (!disposables3.isInProgress()) {
            disposables3.start();

            // Progress stays started until a finish call, such as those in showTransferResult and
            // showTopUpInfo.
            showVerifyDialog(new ResultCallbackAdapter(this));
        }
    }

    @Override
    public void showTransferResult(BaseTransferResult transferResult) {
        // Progress ends before the navigator check, so a later tap can start a new request even
        // when no navigator is set.
        disposables3.finish();
        if (navigator != null)
            navigator.showTransferResult(transferResult);
    }

    @Override
    public void showTopUpInfo(TopUpInfoData data) {
        // Same order as showTransferResult: progress ends first, and the navigator is optional.
        disposables3.finish();
        if (navigator != null)
            navigator.showTopUpInfo(data);
    }

    /**
     * Package-level access to private state for other classes in this package that hold a fragment
     * reference.
     */
    static ProgressHelper getProgressHelper(TopUpFragment2 fragment) {
        return fragment.disposables3;
    }

    static TopUpConfirmViewModel getViewModel(TopUpFragment2 fragment) {
        return fragment.viewModel3;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as-is; callers
     * write throw rethrow(th) so the compiler sees the statement end, and no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once in the static initializer below from a decoded string.
     */
    public static final String defaultText;

    static {
        // A constant built from two bitwise combinations of fixed literals.
        int initial = (0x566f8d43 | 0xa9904463) & (~1450151235 | ~-1450163101);
        int seedInt = SaltSource.get();
        // (a | b) & (~a | ~b) equals a XOR b, so the key is the salt XORed with initial and
        // narrowed to a short.
        defaultText = StorageLocator.decodeMethodName("", (short) ((seedInt | initial) & (~seedInt | ~initial)));
    }
    
}
