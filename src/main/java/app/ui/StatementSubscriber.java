/*
 * An RxJava ObservableOnSubscribe that turns a response string into an AccountDetail. It reads the
 * data field with plain Gson, passes it and the ApiServiceImpl to a method found by reflection and
 * invoked on owner, and parses the returned JsonObject with a Gson that has a reflectively built
 * NullStringToEmptyAdapterFactory. Without fixedNo, the parsed detail replaces the one stored in
 * the FixedDepositHolder. With fixedNo, only that deposit's fields are merged into the holder's
 * list, and the holder's detail is emitted. Any failure leaves subscribe through rethrow.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.ListIterator;
import java.util.stream.Collectors;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class StatementSubscriber implements ObservableOnSubscribe<AccountDetail> {

    final FixedDepositRepository owner;

    /**
     * JSON text of an EncryptedApiResponse.
     */
    final String data;

    /**
     * Null means a full replace. A value selects the single deposit to merge.
     */
    final String fixedNo;

    StatementSubscriber(final FixedDepositRepository owner, final String data,final String fixedNo) {
        this.owner = owner;
        this.data = data;
        this.fixedNo = fixedNo;
    }

    @Override
    public void subscribe(ObservableEmitter<AccountDetail> emitter) throws Exception {
        try {
            // Only the inner data string is passed on to the reflective call.
            String finalData = new Gson().fromJson(data, EncryptedApiResponse.class).getData();
            FixedDepositRepository repository = owner;
            ApiServiceImpl apiService = (ApiServiceImpl) ServiceLocator.create(ServiceKeys.API_SERVICE);
            int keyA = NoiseSource.nextInt();
            // Both the provider class and its first parameter type are loaded by names decoded
            // with keys from NoiseSource and SeedSource.
            Class<?> providerClass = Class.forName(StringDecoderY.decodeSingleKey("", (short) (keyA ^ 0x2334)));
            Class[] parameterTypes = new Class[2];
            int arg0Seed = SeedSource.nextInt3();
            int arg1Seed = SeedSource.nextInt3();
            parameterTypes[0] = Class.forName(StringUnscrambler.unscramble("", (short) (arg0Seed ^ 0xffff9c38),
                    (short) (arg1Seed ^ 0xffffffcf)));

            // Decode the second parameter class name
            short arg1Xor = (short) (EntropySource.nextInt() ^ 0xffffcca2);
            short arg1Step = (short) (EntropySource.nextInt() ^ 0xffffa479);
            int[] arg1Name = new int["".length()];
            StringCursor arg1Cursor = new StringCursor("");
            int arg1Length = 0;
            while (arg1Cursor.hasNext()) {
                int codePoint = arg1Cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Each character is shifted by (position times step) XOR key, added to its offset.
                int value = (arg1Length * arg1Step) ^ arg1Xor;
                arg1Name[arg1Length] = mapper.fromOffset(value + offset);
                arg1Length++;
            }
            parameterTypes[1] = Class.forName(new String(arg1Name, 0, arg1Length));
            Object[] arguments = {apiService, finalData};

            // Decode the name of the decrypting method
            short methodKey = (short) (ShiftSource.nextInt() ^ 0xffff9a3b);
            int[] methodName = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                methodName[methodLength] = mapper.fromOffset(methodKey + methodLength + mapper.toOffset(codePoint));
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included. Since the method is
            // invoked on owner, providerClass must be owner's class or a supertype of it.
            Method decryptMethod = providerClass.getMethod(new String(methodName, 0, methodLength), parameterTypes);
            Object response;
            try {
                decryptMethod.setAccessible(true);
                response = decryptMethod.invoke(repository, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The reflective result must be a JsonObject; anything else throws ClassCastException
            // here.
            JsonObject finalJsonObject = (JsonObject) response;
            GsonBuilder builder = new GsonBuilder();

            // Decode the adapter factory class name
            short factoryXor = (short) (MixSource.nextInt() ^ 0xffffcb4b);
            short factoryStep = (short) (MixSource.nextInt() ^ 0xffffbb64);
            int[] factoryName = new int["".length()];
            StringCursor factoryCursor = new StringCursor("");
            int factoryLength = 0;
            while (factoryCursor.hasNext()) {
                int codePoint = factoryCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                int step = factoryLength * factoryStep;
                // Each character is the offset minus (key XOR position times step).
                factoryName[factoryLength] = mapper.fromOffset(offset - (factoryXor ^ step));
                factoryLength++;
            }
            Class<?> factoryClass = Class.forName(new String(factoryName, 0, factoryLength));
            // The factory class needs a public no-argument constructor.
            Constructor<?> constructor = factoryClass.getConstructor(new Class[0]);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Gson displayBalanceAmount = builder
                    .registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                    .create();
            // Parsing uses only the builder that has the factory registered, not the plain Gson
            // from earlier.
            AccountDetail accountDetail = displayBalanceAmount.fromJson(finalJsonObject, AccountDetail.class);
            if (fixedNo != null) {
                FixedDepositHolder holdingRepository = (FixedDepositHolder) ServiceLocator.create(ServiceKeys.FIXED_DEPOSIT_HOLDER);
                List<FixedDepositBean> fixedDepositBeanList = holdingRepository.getFixedDeposit().getFixedDeposits();
                // Deposits in the response whose number equals fixedNo.
                List<FixedDepositBean> collect = accountDetail.getFixedDeposits()
                        .stream()
                        .filter(fixedDepositBean -> fixedDepositBean.getFixedNo().equals(fixedNo))
                        .collect(Collectors.toList());
                // With no match, onError is called with an empty message, and the holder is left
                // unchanged.
                if (collect.isEmpty()) {
                    emitter.onError(new Throwable(""));
                    return;
                } else {
                    // Only the first match is used; any further ones are ignored.
                    FixedDepositBean fixedDepositBean = collect.get(0);
                    ListIterator<FixedDepositBean> fixedDepositBeanListIterator = fixedDepositBeanList.listIterator();
                    // Every stored entry with the same number gets the ten fields copied in place.
                    // set writes back the same object.
                    while (fixedDepositBeanListIterator.hasNext()) {
                        FixedDepositBean next = fixedDepositBeanListIterator.next();
                        if (next.getFixedNo().equals(fixedDepositBean.getFixedNo())) {
                            next.setBalance(fixedDepositBean.getBalance());
                            next.setAvailableBalance(fixedDepositBean.getAvailableBalance());
                            next.setInterestRate(fixedDepositBean.getInterestRate());
                            next.setMaturityDate(fixedDepositBean.getMaturityDate());
                            next.setStartDate(fixedDepositBean.getStartDate());
                            next.setTerm(fixedDepositBean.getTerm());
                            next.setStatus(fixedDepositBean.getStatus());
                            next.setPrincipal(fixedDepositBean.getPrincipal());
                            next.setAccruedInterest(fixedDepositBean.getAccruedInterest());
                            next.setCurrency(fixedDepositBean.getCurrency());
                            fixedDepositBeanListIterator.set(next);
                        }
                    }
                    // The updated list is stored, then the holder's whole detail is emitted rather
                    // than the parsed one. For example, if the holder has deposits A and B and
                    // fixedNo names B, only B's fields change and the emitted detail still lists
                    // both A and B.
                    holdingRepository = (FixedDepositHolder) ServiceLocator.create(ServiceKeys.FIXED_DEPOSIT_HOLDER);
                    holdingRepository.getFixedDeposit().setFixedDeposits(fixedDepositBeanList);
                    holdingRepository = (FixedDepositHolder) ServiceLocator.create(ServiceKeys.FIXED_DEPOSIT_HOLDER);
                    AccountDetail fixedDeposit = holdingRepository.getFixedDeposit();
                    emitter.onNext(fixedDeposit);
                }
            } else {
                ((FixedDepositHolder) ServiceLocator.create(ServiceKeys.FIXED_DEPOSIT_HOLDER)).setFixedDeposit(accountDetail);
                emitter.onNext(accountDetail);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets a checked Throwable escape subscribe without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
