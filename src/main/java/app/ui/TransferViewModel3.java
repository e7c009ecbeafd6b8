/*
 * Holds the state for reviewing and sending a local or international funds transfer, and exposes
 * the amounts, fee and total as LiveData with formatted text mirrors. A loader fills the shared
 * transferData, the type-specific data and the three amounts. submit checks the balance and a
 * one-shot guard before raising loading2. confirm then dispatches on transferType to a repository
 * method found by reflection, passing a callback object that receives the result. Amount
 * formatting also goes through a static method resolved by reflection.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

import kotlin.jvm.functions.Function1;

public class TransferViewModel3 extends TransferResultViewModel {

    /**
     * The guard is blocked on the first accepted submit so that repeated taps do nothing; nothing
     * in this class releases it.
     */
    public ProgressHelper submitGuard = new ProgressHelper();

    /**
     * Starts as NONE, for which confirm does nothing; only the two loaders switch it to LOCAL or
     * INTERNATIONAL.
     */
    public MutableLiveData<TransferType> transferType = new MutableLiveData<>(TransferType.NONE);
    /**
     * Holds whichever of the local or international data was loaded last, so the balance check and
     * the currency mapping work for both kinds.
     */
    public MutableLiveData<TransferData> transferData = new MutableLiveData<>(new TransferData());
    public MutableLiveData<LocalTransferData> localTransferData = new MutableLiveData<>(new LocalTransferData());
    public MutableLiveData<InternationalTransferData> internationalTransferData = new MutableLiveData<>(new InternationalTransferData());
    /**
     * Each mapped LiveData recomputes its string when its source changes while it is observed. The
     * three text fields all end in formatAmount on the matching Double.
     */
    public LiveData<String> transferOutCurrency = Transformations.map(transferData, (Function1<TransferData, String>) input -> input.getTransferOutAccountCurrency());
    public MutableLiveData<Double> actualAmount = new MutableLiveData<>(0d);
    public LiveData<String> actualAmountText = Transformations.map(actualAmount, (Function1<Double, String>) input -> formatActualAmount(input));
    /**
     * Only an international load can set this to true; every local load resets it to false.
     */
    public MutableLiveData<Boolean> feeCovered = new MutableLiveData<>(false);
    public MutableLiveData<Double> fee = new MutableLiveData<>(0d);
    public LiveData<String> feeText = Transformations.map(fee, (Function1<Double, String>) input -> formatFee(input));
    public MutableLiveData<Double> totalPay = new MutableLiveData<>(0d);
    public LiveData<String> totalPayText = Transformations.map(totalPay, (Function1<Double, String>) input -> formatTotalPay(input));

    public MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    public MutableLiveData<TransferResult> transferResult = new MutableLiveData<>();

    public TransferViewModel3(Application app) {
        super(app);
    }

    public void loadLocalTransfer(final LocalTransferData data, double fee, double actualAmount, double totalPay) {
        transferType.setValue(TransferType.LOCAL);
        // The same object goes into both transferData and localTransferData, so a change made
        // through one is visible through the other.
        transferData.setValue(data);
        localTransferData.setValue(data);
        this.fee.setValue(fee);
        this.actualAmount.setValue(actualAmount);
        this.totalPay.setValue(totalPay);
        feeCovered.setValue(false);
    }

    public void loadInternationalTransfer(final InternationalTransferData data, double fee, double actualAmount,double totalPay) {
        transferType.setValue(TransferType.INTERNATIONAL);
        transferData.setValue(data);
        internationalTransferData.setValue(data);
        this.fee.setValue(fee);
        this.actualAmount.setValue(actualAmount);
        this.totalPay.setValue(totalPay);
        // The fee payment option is compared case-insensitively against a decoded value. On a
        // match the fee counts as covered only if actualAmount does not exceed fee. For example,
        // actualAmount 5.0 with fee 5.0 gives true, and actualAmount 10.0 with fee 2.0 gives
        // false.
        if (data.getTransferFeePayment().equalsIgnoreCase(SystemUtils.decodeXor("", (short) (RandomSource.nextInt() ^ 0x2DF3)))) {
            feeCovered.setValue(actualAmount <= fee);
        } else {
            feeCovered.setValue(false);
        }
    }

    private String formatActualAmount(Double input) {
        return formatAmount(input);
    }

    private String formatFee(Double input) {
        return formatAmount(input);
    }

    private String formatTotalPay(Double input) {
        return formatAmount(input);
    }

    public void toggleBusy() {
        // busy starts false and its value is unboxed here, so it must never be set to null.
        boolean newValue = !busy.getValue();
        busy.setValue(newValue);
    }

    public void submit() {
        // The balance check runs before the guard, so a rejected submit leaves the guard open for
        // another try.
        if (!validateBalance()) {
            return;
        }

        if (submitGuard.isBlocked()) {
            return;
        }
        submitGuard.block();
        // loading2 is raised at most once per guard block; what reacts to it lies outside this
        // class.
        loading2.setValue(true);
    }

    public void confirm(VerifyInfo tradeData) {
        // A NONE type matches no case, so nothing happens. In both cases, loading is raised just
        // before the repository call.
        switch (transferType.getValue()) {
            case LOCAL:
                loading.setValue(true);
                LocalTransferData transferData = localTransferData.getValue();
                callLocalTransfer(transferData, tradeData);
                break;
            case INTERNATIONAL:
                loading.setValue(true);
                InternationalTransferData InternationalTransferData = internationalTransferData.getValue();
                callInternationalTransfer(InternationalTransferData, tradeData);
                break;
        }
    }

    /**
     * Resolves the repository class, its three parameter types and the method name at run time. It
     * then calls that method on this.repository with the local data, the verification info and a
     * TransferResultCallback2 that reports back to this view model.
     */
    private void callLocalTransfer(LocalTransferData transferData, VerifyInfo tradeData) {
        try {
            final Class<?> resultClass = Class.forName(StorageLocator.decodeMethodName("", (short) (SecureRandomSource.nextInt2() ^ 0x1D31)));
            final Class[] param = new Class[3];
            param[0] = Class.forName(ResourceUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xFFFFD7B3)));
            short key = (short) (SeedHolder.getSeedInt() ^ 0x77A7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Each character code is shifted down by key * 3 plus its position before re-encoding.
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.encode(codec.decode(ch) - (key * 3 + index));
                index++;
            }
            param[1] = Class.forName(new String(codes, 0, index));
            param[2] = Class.forName(StringDecoder.decryptFirst("", (short) (SeededRandom.nextInt() ^ 0xFFFFA3DD)));
            final Object[] args = {transferData, tradeData, new TransferResultCallback2(this)};
            short nameKey = (short) (SeedHolder.getSeedInt() ^ 0x65BD);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            // Here the shift is nameKey XORed with the position rather than added to it.
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.of(ch);
                nameCodes[nameIndex] = codec.encode(codec.decode(ch) - (nameKey ^ nameIndex));
                nameIndex++;
            }
            String methodName = new String(nameCodes, 0, nameIndex);
            // getMethod finds only public methods, including inherited ones, whose three parameter
            // types match exactly.
            Method m = resultClass.getMethod(methodName, param);
            try {
                m.setAccessible(true);
                m.invoke(this.repository, args);
            } catch (InvocationTargetException e) {
                // Exceptions thrown by the repository method surface as themselves, unchecked,
                // through sneakyThrow below.
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the same reflective dispatch as callLocalTransfer, but passes a TransferResultCallback3
     * and computes its own names. The class name and the first two parameter types are each built
     * by a loop that adds a position-dependent key to every code point.
     */
    private void callInternationalTransfer(InternationalTransferData transferData, VerifyInfo tradeData) {
        try {
            short classKey = (short) (RandomSource2.nextInt() ^ 0xFFFFEA4E);
            short classOffset = (short) (RandomSource2.nextInt() ^ ~0x1FD1);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classIndex] = codec.encode(classKey + classIndex + codec.decode(ch) + classOffset);
                classIndex++;
            }
            final Class<?> resultClass = Class.forName(new String(classCodes, 0, classIndex));
            final Class[] param = new Class[3];
            short firstKey = (short) (SeedGenerator.getSeedInt() ^ 0x4FD8);
            short firstStep = (short) (SeedGenerator.getSeedInt() ^ 0x78D);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Multiplication binds tighter than XOR, so the mask is (firstIndex * firstStep) ^
                // firstKey.
                int mask = firstIndex * firstStep ^ firstKey;
                firstCodes[firstIndex] = codec.encode(mask + codec.decode(ch));
                firstIndex++;
            }
            param[0] = Class.forName(new String(firstCodes, 0, firstIndex));
            short secondKey = (short) (RandomSource3.nextInt3() ^ ~0x1401);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.of(ch);
                secondCodes[secondIndex] = codec.encode(secondKey + secondIndex + codec.decode(ch));
                secondIndex++;
            }
            param[1] = Class.forName(new String(secondCodes, 0, secondIndex));
            param[2] = Class.forName(CommonUtils.decodeText("", (short) (SeedGenerator.getSeedInt() ^ 0x5C69), (short) (SeedGenerator.getSeedInt() ^ 0x5465)));
            final Object[] args = {transferData, tradeData, new TransferResultCallback3(this)};
            String varName = SystemUtils.decodeWithKeys("", (short) (SecureRandomSource.nextInt2() ^ 0x27A1), (short) (SecureRandomSource.nextInt2() ^ 0x71EE));
            Method m = resultClass.getMethod(varName, param);
            try {
                m.setAccessible(true);
                m.invoke(this.repository, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private boolean validateBalance() {
        // A missing total or missing transfer data fails validation without setting any UI state.
        if (totalPay.getValue() == null || transferData.getValue() == null) {
            return false;
        }
        // The available balance arrives as a string and is parsed on each call, so a non-numeric
        // value throws. For example, totalPay 105.5 against "100.00" sets INSUFFICIENT_BALANCE and
        // stops submit, while an equal total passes.
        if (totalPay.getValue() > Double.parseDouble(transferData.getValue().getTransferOutAccountAvaliableBalance())) {
            uiState.setValue(EnumType.INSUFFICIENT_BALANCE);
            return false;
        }
        return true;
    }

    private String formatAmount(Double amount) {
        try {
            short classKey = (short) (BitMixer.getSeedInt() ^ 0xFFFFDB78);
            short classOffset = (short) (BitMixer.getSeedInt() ^ 0xFFFFF36E);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code point is shifted down by classKey plus its position, and then by
                // classOffset.
                classCodes[classIndex] = codec.encode(codec.decode(ch) - (classKey + classIndex) - classOffset);
                classIndex++;
            }
            final Class<?> resultClass = Class.forName(new String(classCodes, 0, classIndex));
            final Class[] param = {Class.forName(RegionAdapter.decodeWithKeys("", (short) (SeededRandom.nextInt() ^ ~0x7EA6), (short) (SeededRandom.nextInt() ^ 0xFFFF9D55)))};
            final Object[] args = {amount};
            String varName = RegionAdapter.decodeXor("", (short) (RandomSource2.nextInt() ^ 0xFFFFC3FE));
            // getDeclaredMethod plus the null receiver below require a static method declared
            // directly on the resolved class, taking one parameter.
            Method m = resultClass.getDeclaredMethod(varName, param);
            try {
                m.setAccessible(true);
                Object value = m.invoke(null, args);
                // The cast requires the method to return a String or null; any other type throws
                // ClassCastException.
                return (String) value;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
