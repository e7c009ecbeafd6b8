/*
 * Credit card payment confirmation screen. createViewModel takes the activity-scoped
 * PayCreditCardAmountViewModel and builds the repository once through a static method found by
 * name. It passes the repository any PaymentData from the arguments and attaches it to the view
 * model. onViewCreated then wires the click listeners and loads payment data. bindViews opens a
 * verify dialog guarded by loadingState, and the result callbacks stop loading and forward to the
 * navigator when one is set.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public class TransferFragment4 extends PayCardConfirmFragment implements TransferView9 {
    /**
     * Built once in the static initializer. Public and final, so every reader sees the same value.
     */
    public static final String nameText;

    private PayCreditCardRepository presenter;
    private ProgressHelper loadingState = new ProgressHelper();
    static {
        // SeededRandom is drawn three times: seed first, then one draw inside each key argument,
        // evaluated left to right.
        int seed = SeededRandom.nextInt();
        // mask is a constant, and the second key is seed ^ mask, written as (~mask & seed) |
        // (~seed & mask).
        int mask = 0x614cc315 ^ 0x458b8274;
        nameText = ArchiveScanner.decodeStringA("",
                (short) (SeededRandom.nextInt() ^ ((~615514366 & 0x74511b5d | ~1951472477 & 0x24b000fe) ^ 0xaf1ec1f1)),
                (short) (SeededRandom.nextInt() ^ (~mask & seed | ~seed & mask)));
    }
    private PayCreditCardAmountViewModel viewModel2;
    /**
     * Optional: both result callbacks skip forwarding while it is null.
     */
    private PaymentView2 navigator;

    public void setNavigator(PaymentView2 creditCardActivityNavigator) {
        this.navigator = creditCardActivityNavigator;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // viewModel2 is assigned only in createViewModel, so this relies on that having run
        // earlier. The listeners are wired before data loads.
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
        // Load payment data after UI is set up
        viewModel2.loadPaymentData();
    }

    @Override
    public BaseAndroidViewModel createViewModel() {
        try {
            // Scoping to requireActivity shares one view model across the activity's fragments.
            // requireActivity throws IllegalStateException when the fragment is detached.
            viewModel2 = new ViewModelProvider(requireActivity()).get(PayCreditCardAmountViewModel.class);
            viewModel2.setNavigator(this);

            // The repository is created only on the first call, and later calls reuse it.
            if (presenter == null) {
                // The repository comes from a static method that is looked up by reflection
                int seed = SeedGenerator.getSeedInt();
                // 8831 is 0x227f, so the key is seed ^ 0x227f, cut to 16 bits.
                short classKey = (short) (~8831 & seed | ~seed & 0x227f);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    classChars[classLength] = conversion.transform(classKey + classLength + conversion.computeShift(ch));
                    classLength++;
                }
                Class<?> factoryClass = Class.forName(new String(classChars, 0, classLength));
                Class[] factoryParamTypes = new Class[1];
                short paramKey = (short) (SeedGenerator.getSeedInt() ^ 0x39f3);
                short paramStep = (short) (SeedGenerator.getSeedInt() ^ 0x24a5);
                int[] paramChars = new int["".length()];
                StringCursor paramCursor = new StringCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    int ch = paramCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    // Each character subtracts (position * paramStep) ^ paramKey. At position 2
                    // that is (2 * paramStep) ^ paramKey.
                    paramChars[paramLength] = conversion.transform(conversion.computeShift(ch) - ((paramLength * paramStep) ^ paramKey));
                    paramLength++;
                }
                factoryParamTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                // The fragment is the only argument, so the resolved parameter type must accept
                // TransferFragment4.
                Object[] factoryArgs = {this};
                short methodKey = (short) (SeedHolder.getSeedInt() ^ 0x26c0);
                short methodOffset = (short) (SeedHolder.getSeedInt() ^ 0x4d8a);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    methodChars[methodLength] = conversion.transform(methodKey + methodLength + conversion.computeShift(ch) - methodOffset);
                    methodLength++;
                }
                // getDeclaredMethod also finds non-public methods, which is why setAccessible is
                // called. invoke with a null receiver needs the method to be static.
                Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodChars, 0, methodLength), factoryParamTypes);
                Object created;
                try {
                    factoryMethod.setAccessible(true);
                    created = factoryMethod.invoke(null, factoryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A factory result of any other type fails here with ClassCastException.
                presenter = (PayCreditCardRepository) created;
            }

            // Without arguments, the repository gets no PaymentData but is still attached.
            if (getArguments() != null) {
                PayCreditCardRepository payCreditCardPresenterImpl = this.presenter;
                Bundle arguments = getArguments();
                short argumentKey = (short) (SeededRandom.nextInt() ^ 0xffffd0d0);
                int[] argumentChars = new int["".length()];
                StringCursor argumentCursor = new StringCursor("");
                int argumentLength = 0;
                while (argumentCursor.hasNext()) {
                    int ch = argumentCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    argumentChars[argumentLength] = conversion.transform(argumentKey + argumentKey + argumentKey + argumentLength + conversion.computeShift(ch));
                    argumentLength++;
                }
                // getSerializable returns null when the key is absent, and that null is passed on
                // unchanged.
                PaymentData paymentData = (PaymentData) arguments.getSerializable(new String(argumentChars, 0, argumentLength));

                int seed = SeedGenerator.getSeedInt();
                short offset = (short) (~28396 & seed | ~seed & 0x6eec);
                Class<?> clazz = Class.forName(ResourceUtils.decodeString("", offset));
                Class[] paramTypes = new Class[1];
                short typeKey = (short) (SeedHolder.getSeedInt() ^ 0x482f);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    typeChars[typeLength] = conversion.transform(conversion.computeShift(ch) - (typeKey + typeKey + typeKey + typeLength));
                    typeLength++;
                }
                paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));

                Object[] arrayOfObject = {paymentData};
                int nextInt1 = RandomSource3.nextInt3();
                // ~-2930 is 0xb71, so the key is the complement of nextInt1 ^ 0xb71, cut to 16
                // bits.
                short searchKeyOffset = (short) (~-2930 & nextInt1 | ~nextInt1 & ~0xb71);
                String searchKey = StringDecoder.decryptFirst("", searchKeyOffset);
                // getMethod finds only public methods, including inherited ones.
                Method method = clazz.getMethod(searchKey, paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(payCreditCardPresenterImpl, arrayOfObject);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // Attached after the PaymentData hand-off, so the view model receives a repository
            // that already holds it.
            viewModel2.setRepository(presenter);
            return viewModel2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void bindViews(View view) {
        // A second call while loading does nothing, so only one verify dialog opens at a time.
        if (!loadingState.isLoading()) {
            loadingState.startLoading();
            showVerifyDialog(new CallbackForwarder2(this));
        }
    }

    @Override
    public void showPaymentData(PaymentData paymentData) {
        // Loading stops even when no navigator is set.
        loadingState.stopLoading();
        // Forward to navigator if needed
        if (navigator != null) {
            navigator.showPaymentDetails(paymentData);
        }
    }

    @Override
    public void showTransferResult(BaseTransferResult result) {
        loadingState.stopLoading();
        // Forward result to navigator if needed
        if (navigator != null) {
            navigator.showTransferResult(result);
        }
    }

    /**
     * Static accessors give same-package classes the private view model and loading state.
     */
    static PayCreditCardAmountViewModel getViewModel(TransferFragment4 fragment) {
        return fragment.viewModel2;
    }

    static ProgressHelper getLoadingState(TransferFragment4 fragment) {
        return fragment.loadingState;
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked, erased cast to T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
