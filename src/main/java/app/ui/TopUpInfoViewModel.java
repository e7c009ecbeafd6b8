/*
 * View model for a mobile top-up form. PropertyChangeRelay3 and PropertyWatcher, each given this
 * model, observe changes to accountNumber and isSubmitting. updateValidity recomputes isValid from
 * a balance check and the selectedAccount text, then clears isSubmitting. confirmTransfer either
 * sends a request through the repository method found by reflection when isSmsMode is true, or
 * builds TopUpInfoData and hands it to the navigator. Amount parsing and conversion go through
 * static methods found by reflection, and failures are rethrown unchecked.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public class TopUpInfoViewModel extends AppViewModel {
    /**
     * Its text is read as the amount in both the balance check and buildTopUpInfo. The initial
     * value comes from TextDecoder with a seeded key.
     */
    public ObservableField<String> accountNumber = new ObservableField<>(TextDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x2f96)));
    private FilterAccountPresenter specifyAccountRepository;
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableField<Boolean> hasEnoughBalance = new ObservableField<>(true);
    public ObservableField<String> helperText = new ObservableField<>();
    public ObservableField<Boolean> isSmsMode = new ObservableField<>(false);
    public ObservableField<Boolean> isSubmitted = new ObservableField<>(false);
    public ObservableField<Boolean> isSubmitting = new ObservableField<>(false);
    public ObservableField<Boolean> isValid = new ObservableField<>(false);
    /**
     * Index into the USD account list from SpecifyAccountStore. Both the balance check and
     * buildTopUpInfo read the account at this index.
     */
    public ObservableField<Integer> selectedPosition = new ObservableField<>(0);
    public ObservableField<String> selectedAccount = new ObservableField<>("");
    private TopUpInfoRepository topUpInfoRepository;
    private TopUpView topUpInfoNavigator;

    public TopUpInfoViewModel(Application context) {
        super(context);
        // Registered in the constructor, so these observers see every later change to the two
        // fields.
        this.accountNumber.addOnPropertyChangedCallback(new PropertyChangeRelay3(this));
        this.isSubmitting.addOnPropertyChangedCallback(new PropertyWatcher(this));
    }

    public void setTopUpInfoNavigator(TopUpView topUpInfoNavigator) {
        this.topUpInfoNavigator = topUpInfoNavigator;
    }

    public void setTopUpInfoRepository(TopUpInfoRepository topUpInfoRepository) {
        this.topUpInfoRepository = topUpInfoRepository;
    }

    public void setSpecifyAccountRepository(FilterAccountPresenter specifyAccountRepository) {
        this.specifyAccountRepository = specifyAccountRepository;
    }

    public void submit() {
        // Only sets the flag. ObservableField notifies callbacks only when the value actually
        // changes, so calling submit while it is already true notifies nothing.
        this.isSubmitting.set(true);
    }

    private void updateValidity() {
        // checkBalance runs first and always updates hasEnoughBalance. Because of &&, hasAmount is
        // skipped when the balance check fails.
        this.isValid.set(checkBalance() && hasAmount());
        this.isSubmitting.set(false);
    }

    private boolean checkBalance() {
        try {
            // ReflectiveSingletonFactory supplies the shared account store for the given
            // ServiceKeys key. Only USD accounts are considered.
            List<AccountInfo2> accountsUSD = ((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.specifyAccountStoreKey)).getAccounts(SpecifyAccType.USD);
            // An out-of-range selection does not throw. It falls through to hasEnoughBalance being
            // set to false.
            if (accountsUSD.size() > this.selectedPosition.get().intValue()) {
                double balance = accountsUSD.get(this.selectedPosition.get().intValue()).getBalance().doubleValue();
                String amount = this.accountNumber.get();
                // The amount is parsed by a static method that is looked up by reflection.
                int classSeed = SaltSource.getSeedInt();
                // The key is (s | c) & (~s | ~c), which equals s XOR c truncated to a short.
                Class<?> parserClass = Class.forName(KeyedDecoder.decode("", (short) ((classSeed | 0xffff9649) & (~classSeed | ~-27063))));
                Class[] parameterTypes = new Class[1];
                int typeSeed = MaskSource.getSeedInt();
                parameterTypes[0] = Class.forName(NameDecoder.decodeClassName("", (short) (~25451 & typeSeed | ~typeSeed & 0x636b)));
                Object[] arguments = {amount};
                int offsetSeed = OffsetSource.getSeedInt();
                short offset = (short) (~27840 & offsetSeed | ~offsetSeed & 0x6cc0);
                int multiplierSeed = OffsetSource.getSeedInt();
                short multiplier = (short) ((multiplierSeed | 0x5fc2) & (~multiplierSeed | ~24514));
                int[] methodNameCodes = new int["".length()];
                CharIterator methodNameChars = new CharIterator("");
                int methodNameLength = 0;
                while (methodNameChars.hasNext()) {
                    int encoded = methodNameChars.next();
                    CharCodec codec = CharCodec.forChar(encoded);
                    // Subtracts the cycled table key XORed with index*multiplier + offset. * binds
                    // tighter than +, and both bind tighter than ^.
                    methodNameCodes[methodNameLength] = codec.fromCode(codec.toCode(encoded) - (KeyedDecoder.keys[methodNameLength % KeyedDecoder.keys.length] ^ methodNameLength * multiplier + offset));
                    methodNameLength++;
                }
                // getDeclaredMethod finds non-public methods, hence the setAccessible call below,
                // but it does not find inherited ones.
                Method parseMethod = parserClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
                Object parsedAmount;
                try {
                    parseMethod.setAccessible(true);
                    // The null receiver requires a static method. The result is cast to Double and
                    // unboxed, so a result of another type throws ClassCastException.
                    parsedAmount = parseMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // With a balance of 50.0, amounts of 20.5 and 50.0 both pass because the test is
                // >=, while 50.01 fails.
                if (balance >= (Double) parsedAmount) {
                    this.hasEnoughBalance.set(true);
                    return true;
                }
            }
            // Reached when the selection is out of range or when the balance is below the amount.
            this.hasEnoughBalance.set(false);
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private boolean hasAmount() {
        // True for any non-empty text, including text that is only whitespace.
        return this.selectedAccount.get() != null && this.selectedAccount.get().length() > 0;
    }

    public void confirmTransfer(int position, String phone) throws Throwable {
        // isSmsMode picks the path: true sends the request through the repository, false shows the
        // summary directly. A null flag throws here.
        if (this.isSmsMode.get().booleanValue()) {
            sendTopUpRequest(position, phone);
        } else {
            showTopUpInfo(position, phone);
        }
    }

    private void sendTopUpRequest(int position, String phone) throws Throwable {
        // The service type for the request comes from the shared TopUpCache at the given position.
        String serviceType = ((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey)).getItemType(position);
        this.topUpInfoNavigator.showProgressbar();
        TopUpInfoRepository client = this.topUpInfoRepository;
        // Built with this model, the position and the phone, and passed as the third argument of
        // the repository call.
        PhoneCheckCallback callback = new PhoneCheckCallback(this, position, phone);
        // The repository method is resolved by reflection from decoded class and method names.
        int classSeed = SaltSource.getSeedInt();
        int classKeySeed = SaltSource.getSeedInt();
        Class<?> clientClass = Class.forName(TextDecoder.decodeClassName("", (short) ((classSeed | 0xfffffc11) & (~classSeed | ~-1007)),
                (short) ((classKeySeed | 0xffffc2b2) & (~classKeySeed | ~-15694))));
        // The three parameter types are each loaded by name and must match the repository method's
        // signature in order: service type, phone, callback.
        Class[] parameterTypes = new Class[3];
        int firstSeed = SeedGenerator.getSeedInt();
        int firstKeySeed = SeedGenerator.getSeedInt();
        parameterTypes[0] = Class.forName(ClassNameDecoder.decode("", (short) (~18656 & firstSeed | ~firstSeed & 0x48e0),
                (short) ((firstKeySeed | 0x7051) & (~firstKeySeed | ~28753))));
        int secondSeed = SeedSource.getSeedInt();
        int secondKeySeed = SeedSource.getSeedInt();
        parameterTypes[1] = Class.forName(TokenDecoder.decodeName("",
                (short) ((secondSeed | 0xffffbcea) & (~secondSeed | ~-17174)), (short) ((secondKeySeed | 0xffffd884) & (~secondKeySeed | ~-10108))));
        int thirdSeed = PadSource.getSeedInt();
        short thirdKey = (short) (~30647 & thirdSeed | ~thirdSeed & 0x77b7);
        int[] typeNameCodes = new int["".length()];
        CharIterator typeNameChars = new CharIterator("");
        int typeNameLength = 0;
        while (typeNameChars.hasNext()) {
            int encoded = typeNameChars.next();
            CharCodec codec = CharCodec.forChar(encoded);
            int code = codec.toCode(encoded);
            // The per-character key is thirdKey XOR the index, added to the code. At index 0 it is
            // thirdKey itself.
            int key = thirdKey ^ typeNameLength;
            typeNameCodes[typeNameLength] = codec.fromCode(key + code);
            typeNameLength++;
        }
        parameterTypes[2] = Class.forName(new String(typeNameCodes, 0, typeNameLength));
        Object[] arguments = {serviceType, phone, callback};
        // Looked up with getMethod, so the repository method must be public.
        Method method = clientClass.getMethod(SymbolDecoder.decode("", (short) (MaskSource.getSeedInt() ^ 0x7e06), (short) (MaskSource.getSeedInt() ^ 0x6c8b)), parameterTypes);
        try {
            method.setAccessible(true);
            // Invoked on the repository captured above. If the repository is null, invoke throws
            // NullPointerException for an instance method.
            method.invoke(client, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the repository's own exception. Both this method and confirmTransfer declare
            // Throwable, so it propagates unchanged.
            throw e.getCause();
        }
    }

    private void showTopUpInfo(int position, String phone) {
        this.topUpInfoNavigator.onTopUpInfoLoaded(buildTopUpInfo(position, phone));
        // Set after the navigator call. Once it is true, loadAccounts reports an error instead of
        // loading accounts.
        this.isSubmitted.set(true);
    }

    private TopUpInfoData buildTopUpInfo(int position, String phone) {
        try {
            String category = ((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey)).getItemType(position);
            // selectedPosition must be within the USD account list, otherwise get throws
            // IndexOutOfBoundsException here.
            String sourceAccountNo = ((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.specifyAccountStoreKey)).getAccounts(SpecifyAccType.USD).get(this.selectedPosition.get().intValue()).getAccountNo();
            String amount = this.accountNumber.get();
            // The amount is converted by a static method that is looked up by reflection.
            short classKey = (short) (SeedSource.getSeedInt() ^ 0xffffc992);
            int classSeed = SeedSource.getSeedInt();
            Class<?> converterClass = Class.forName(TokenDecoder.decodeTypeName("", classKey, (short) ((classSeed | 0xffffdd82) & (~classSeed | ~-8830))));
            Class[] parameterTypes = new Class[1];
            int typeSeed = PadSource.getSeedInt();
            short typeKey = (short) ((typeSeed | 0x12f4) & (~typeSeed | ~4852));
            int[] typeNameCodes = new int["".length()];
            CharIterator typeNameChars = new CharIterator("");
            int typeNameLength = 0;
            while (typeNameChars.hasNext()) {
                int encoded = typeNameChars.next();
                CharCodec codec = CharCodec.forChar(encoded);
                int code = codec.toCode(encoded);
                // For each character, adds typeKey plus the index to the code.
                typeNameCodes[typeNameLength] = codec.fromCode(typeKey + typeNameLength + code);
                typeNameLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeNameCodes, 0, typeNameLength));
            Object[] arguments = {amount};
            int xorSeed = SeedSource.getSeedInt();
            short xorKey = (short) ((xorSeed | 0xffff90f1) & (~xorSeed | ~-28431));
            short multiplier = (short) (SeedSource.getSeedInt() ^ 0xffff85fa);
            int[] methodNameCodes = new int["".length()];
            CharIterator methodNameChars = new CharIterator("");
            int methodNameLength = 0;
            while (methodNameChars.hasNext()) {
                int encoded = methodNameChars.next();
                CharCodec codec = CharCodec.forChar(encoded);
                // For each character, subtracts index*multiplier XOR xorKey. At index 0 that is
                // xorKey alone.
                methodNameCodes[methodNameLength] = codec.fromCode(codec.toCode(encoded) - (methodNameLength * multiplier ^ xorKey));
                methodNameLength++;
            }
            Method convertMethod = converterClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object converted;
            try {
                convertMethod.setAccessible(true);
                converted = convertMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The converted amount must be a BigDecimal, which TopUpInfoData receives as the
            // amount.
            BigDecimal decimal = (BigDecimal) converted;
            String subtitle = ((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey)).getItemSubtitle(position);
            // Argument order is category, phone, source account number, amount, subtitle.
            return new TopUpInfoData(category, phone, sourceAccountNo, decimal, subtitle);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void loadAccounts() {
        // Once a top-up has been submitted, reloading accounts only reports an error through the
        // navigator.
        if (this.isSubmitted.get().booleanValue()) {
            this.topUpInfoNavigator.onTopUpError();
            return;
        }
        this.topUpInfoNavigator.showProgressbar();
        // Only USD accounts are requested. ProgressCallback receives this model.
        this.specifyAccountRepository.onAccountTypeSpecified(SpecifyAccType.USD, new ProgressCallback(this));
    }

    /**
     * These package-visible static accessors expose the private navigator and methods to other
     * classes in the package.
     */
    static TopUpView navigatorOf(TopUpInfoViewModel viewModel) {
        return viewModel.topUpInfoNavigator;
    }

    static void showTopUpInfoOf(TopUpInfoViewModel viewModel, int position, String phone) {
        viewModel.showTopUpInfo(position, phone);
    }

    static void updateValidityOf(TopUpInfoViewModel viewModel) {
        viewModel.updateValidity();
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original Throwable unchanged. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
