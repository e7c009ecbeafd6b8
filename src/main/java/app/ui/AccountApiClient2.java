/*
 * Looks up classes, methods and one constructor by names computed at runtime and calls them
 * through reflection to build and send account requests. callRemoteJson finds a one-argument
 * method on the shared client, passes it the given string and returns the JsonObject it produces.
 * fetchAccountObservable runs in a fixed order. It reads seven values from one session object, a
 * token from a token store and a device id, and serializes them with the caller's SpecifyAccType
 * as JSON. It then replaces the shared client with one built around a token store, has that client
 * turn the JSON into a string, and passes a header plus that string to the banking service,
 * returning its Observable. fetchCollectAccount posts a similar request directly, with no
 * reflection. All three send any throwable through sneakyThrow, so checked exceptions leave
 * unwrapped and undeclared.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

/**
 * Uses two fields it does not declare: client, which both reflective methods rely on and
 * fetchAccountObservable replaces, and service, the BankingApi that receives both posts.
 */
public class AccountApiClient2 extends BaseApi {

    public AccountApiClient2(ApiHelper apiHelper) {
        super(apiHelper);
    }

    // Class and method names are decoded at runtime and called through reflection.
    public JsonObject callRemoteJson(String plain) throws Exception {
        try {
            // Reads client at call time, so the call goes to whichever instance
            // fetchAccountObservable last installed, or to what client held before if that method
            // has not completed.
            ApiService instance = client;
            int seedValue = RandomSource2.nextInt();
            // The key keeps the bits where seed and constant agree (~C & s | ~s & ~C with C
            // written both ways), which is the complement of seed ^ C, cut to 16 bits by the short
            // cast.
            Class<?> clazzz = Class.forName(StringDecoder.decryptSecond("",
                    (short) (~-10904 & seedValue | ~seedValue & ~0x2a97)));
            // The target method takes exactly one parameter, whose type is resolved below from a
            // second computed name.
            Class[] paramTypes = new Class[1];
            // The short cast keeps only the low 16 bits of the XOR, and assigning it to int base
            // below sign-extends it again.
            short addedValue = (short) (RandomSource3.nextInt3() ^ 0xffff8a2d);

            int[] aa = new int["".length()];
            StringCursor fork = new StringCursor("");
            int k = 0;

            // Each character code goes through the CodeStrategy chosen for that code: computeShift
            // yields a value, a key that depends on position is subtracted, and transform gives
            // the output character.
            while (fork.hasNext()) {
                int code = fork.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int position = strategy.computeShift(code);
                int base = addedValue;
                int x = k;

                // Adds k to base without using +. XOR gives the sum without carries and AND
                // shifted left gives the carries, repeated until none remain. With base 5 and k 3
                // the pairs run (6,2), (4,4), (0,8), (8,0), ending at 8.
                while (x != 0) {
                    int carry = base & x;
                    base = base ^ x;
                    x = carry << 1;
                }

                // So character k uses the key addedValue + k.
                aa[k] = strategy.transform(position - base);
                k++;
            }

            // Class.forName throws ClassNotFoundException if the built name matches no loadable
            // class, and the outer catch rethrows it unchanged.
            paramTypes[0] = Class.forName(new String(aa, 0, k));

            Object[] args = {
                    plain
            };

            int seedValue2 = RandomSource3.nextInt3();
            // (s | C) & (~s | ~C) is s ^ C, here with C = 0xffffd67c, then cut to 16 bits.
            short resultValue = (short) ((seedValue2 | 0xffffd67c) & (~seedValue2 | ~-10628));

            int[] bb = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int n = 0;

            while (stringCursor2.hasNext()) {
                int code = stringCursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // The subtracted key is n ^ resultValue, written as ~n & r | ~r & n; for n 2 and r
                // 7 it is 5.
                bb[n] = strategy.transform(strategy.computeShift(code) - (~n & resultValue | ~resultValue & n));

                int count = 1;
                // Carry loop that adds 1 to n, so n counts the characters written and becomes the
                // length passed to new String.
                while (count != 0) {
                    int xor = n ^ count;
                    int and = (n & count) << 1;
                    n = xor;
                    count = and;
                }
            }

            // getMethod finds only public methods, inherited ones included, whose parameters match
            // paramTypes exactly; any other case throws NoSuchMethodException.
            Method method = clazzz.getMethod(new String(bb, 0, n), paramTypes);

            Object invocionResult;
            try {
                // Turns off the language access check for this Method object only.
                method.setAccessible(true);
                // A null instance with a non-static method would throw NullPointerException here.
                invocionResult = method.invoke(instance, args);
            } catch (InvocationTargetException exc) {
                // InvocationTargetException only wraps what the called method threw; rethrowing
                // its cause lets callers see that original exception.
                throw exc.getCause();
            }
            // A result of another type throws ClassCastException; a null result is returned as
            // null.
            return (JsonObject) invocionResult;
        } catch (Throwable thrown) {
            // Every failure leaves as itself. sneakyThrow never returns, and its return type only
            // lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Collects the session values, encrypts them as JSON and posts them through the service.
    public ObservableSource<String> fetchAccountObservable(final SpecifyAccType specifyAccType) throws Exception {
        // Each step uses what earlier steps produced: one session object is fetched first and
        // every later getter except the token one runs on it. If any step throws, the rest are
        // skipped, so a failure before the constructor call leaves client as it was.
        try {
            int encA = RandomSource.nextInt();
            int encB = RandomSource.nextInt();
            // Two 16-bit keys, each seed ^ constant by the (s | C) & (~s | ~C) identity, decode
            // the name of the class whose no-argument static method yields the session object.
            Class<?> aotoClass = Class.forName(SystemUtils.decodeWithShifts("",
                    (short) ((encA | 0x27e9) & (~encA | ~10217)),
                    (short) ((encB | 0x3946) & (~encB | ~14662))));
            Class[] factoryTypes = new Class[0];
            Object[] factoryArgs = new Object[0];
            // Both keys are a seed XORed with a constant whose upper half is all ones, cut to 16
            // bits.
            short factoryKey = (short) (SeededRandom.nextInt() ^ 0xffffae1b);
            short factoryOffset = (short) (SeededRandom.nextInt() ^ 0xffffc146);
            int[] factoryChars = new int["".length()];
            StringCursor factoryCursor = new StringCursor("");
            int factoryLen = 0;
            while (factoryCursor.hasNext()) {
                int code = factoryCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int acc = factoryKey;
                int addend = factoryLen;
                // Carry loop computing factoryKey + factoryLen; factoryOffset is then subtracted
                // as well, so character n uses the key factoryKey + n + factoryOffset.
                while (addend != 0) {
                    int next = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = next;
                }
                factoryChars[factoryLen] = strategy.transform(shift - acc - factoryOffset);
                factoryLen++;
            }
            // Unlike the getMethod calls elsewhere here, getDeclaredMethod also finds non-public
            // methods, but only ones declared in that class itself, not inherited ones.
            Method factoryMethod = aotoClass.getDeclaredMethod(new String(factoryChars, 0, factoryLen), factoryTypes);
            Object factoryResult;
            try {
                factoryMethod.setAccessible(true);
                // The null receiver works only for a static method; an instance method would throw
                // NullPointerException.
                factoryResult = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // A different type throws ClassCastException. A null result would pass this cast and
            // then make the first getter invoke below throw NullPointerException.
            final UserSession helper = (UserSession) factoryResult;

            // Read directly rather than through reflection; it becomes the fourth AccountRequest
            // argument.
            final String deviceId = DeviceIdProvider.getDeviceId();

            short tokenKey = (short) (BitMixer.getSeedInt() ^ 0xffff9d2c);
            int tokenSeed = BitMixer.getSeedInt();
            // helper must be an instance of the class found here, or invoke throws
            // IllegalArgumentException.
            Class<?> tokenClazz = Class.forName(ArchiveScanner.decodeStringB("", tokenKey,
                    (short) ((tokenSeed | 0xffffa8d4) & (~tokenSeed | ~-22316))));
            Class[] cvvTypes = new Class[0];
            Object[] cvvArgs = new Object[0];
            int cvvSeed = SeedGenerator.getSeedInt();
            short cvvKey = (short) (~24728 & cvvSeed | ~cvvSeed & 0x6098);
            int[] cvvChars = new int["".length()];
            StringCursor cvvCursor = new StringCursor("");
            int cvvLen = 0;
            while (cvvCursor.hasNext()) {
                int code = cvvCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // The key is cvvKey ^ cvvLen, and the loop after it adds the shift by carry
                // propagation.
                int acc = cvvKey ^ cvvLen;
                while (shift != 0) {
                    int next = acc ^ shift;
                    shift = (acc & shift) << 1;
                    acc = next;
                }
                cvvChars[cvvLen] = strategy.transform(acc);
                // (x & 1) + (x | 1) equals x + 1: for 4 it is 0 + 5, for 5 it is 1 + 5.
                cvvLen = (cvvLen & 1) + (cvvLen | 1);
            }
            Method cvvGetter = tokenClazz.getMethod(new String(cvvChars, 0, cvvLen), cvvTypes);
            Object cvvResult;
            try {
                cvvGetter.setAccessible(true);
                // All seven session getters take no arguments and run on the same helper object.
                cvvResult = cvvGetter.invoke(helper, cvvArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Cast to String; becomes the first AccountRequest argument.
            final String cvv = (String) cvvResult;

            short typeKey = (short) (SeedGenerator.getSeedInt() ^ 0x20cc);
            int typeSeed = SeedGenerator.getSeedInt();
            // typeOffset is seed ^ 0x6a57 by the same (s | C) & (~s | ~C) identity.
            short typeOffset = (short) ((typeSeed | 0x6a57) & (~typeSeed | ~27223));
            int[] cc = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int p = 0;
            while (stringCursor3.hasNext()) {
                int code = stringCursor3.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int acc = typeKey;
                int addend = p;
                while (addend != 0) {
                    int next = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = next;
                }
                // (a & b) + (a | b) equals a + b, because AND counts the shared bits and OR counts
                // each other bit once; 6 and 3 give 2 + 7 = 9. So character p gets typeKey + p +
                // shift + typeOffset.
                cc[p] = strategy.transform((acc & shift) + (acc | shift) + typeOffset);
                p = (p & 1) + (p | 1);
            }
            Class<?> clazz = Class.forName(new String(cc, 0, p));
            Class[] typeTypes = new Class[0];
            Object[] typeArgs = new Object[0];
            int maskSeed = KeySeedSource.nextInt();
            short typeMask = (short) ((maskSeed | 0x7bf1) & (~maskSeed | ~31729));
            int factorSeed = KeySeedSource.nextInt();
            short typeFactor = (short) ((factorSeed | 0x31cc) & (~factorSeed | ~12748));
            int[] dd = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int q = 0;
            while (stringCursor4.hasNext()) {
                int code = stringCursor4.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int product = q * typeFactor;
                // Here the key grows with position: (q * typeFactor) ^ typeMask, written as ~m & x
                // | ~x & m, and the shift is then added to it.
                int acc = ~typeMask & product | ~product & typeMask;
                while (shift != 0) {
                    int next = acc ^ shift;
                    shift = (acc & shift) << 1;
                    acc = next;
                }
                dd[q] = strategy.transform(acc);
                int step = 1;
                while (step != 0) {
                    int next = q ^ step;
                    step = (q & step) << 1;
                    q = next;
                }
            }
            Method method = clazz.getMethod(new String(dd, 0, q), typeTypes);
            Object invocationTarget;
            try {
                method.setAccessible(true);
                invocationTarget = method.invoke(helper, typeArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Unboxing throws NullPointerException on a null result and ClassCastException on a
            // non-Integer one; becomes the second argument.
            final int accountType = (Integer) invocationTarget;

            short nrKey = (short) (SeedGenerator.getSeedInt() ^ 0x2145);
            int[] nrChars = new int["".length()];
            StringCursor nrCursor = new StringCursor("");
            int nrLen = 0;
            while (nrCursor.hasNext()) {
                int code = nrCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // acc is nrKey + nrLen, and the stored value is acc + shift, both by the (a & b) +
                // (a | b) identity.
                int acc = (nrKey & nrLen) + (nrKey | nrLen);
                nrChars[nrLen] = strategy.transform((acc & shift) + (acc | shift));
                int step = 1;
                while (step != 0) {
                    int next = nrLen ^ step;
                    step = (nrLen & step) << 1;
                    nrLen = next;
                }
            }
            Class<?> nrClass = Class.forName(new String(nrChars, 0, nrLen));
            Class[] nrTypes = new Class[0];
            Object[] nrArgs = new Object[0];
            int nrSeed = BitMixer.getSeedInt();
            Method nrGetter = nrClass.getMethod(CommonUtils.decodeText("",
                    (short) ((nrSeed | 0xffff8db6) & (~nrSeed | ~-29258)),
                    (short) (BitMixer.getSeedInt() ^ 0xffffe0b2)), nrTypes);
            Object nrResult;
            try {
                nrGetter.setAccessible(true);
                nrResult = nrGetter.invoke(helper, nrArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Third AccountRequest argument.
            final String nr = (String) nrResult;

            int subSeed = RandomSource.nextInt();
            short subKey = (short) ((subSeed | 0x62d1) & (~subSeed | ~25297));
            short subOffset = (short) (RandomSource.nextInt() ^ 0x76d2);
            int[] subChars = new int["".length()];
            StringCursor subCursor = new StringCursor("");
            int subLen = 0;
            while (subCursor.hasNext()) {
                int code = subCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // Two carry loops in a row: first acc = subKey + subLen, then acc += shift, and
                // only after that is subOffset subtracted.
                int acc = subKey;
                int addend = subLen;
                while (addend != 0) {
                    int next = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = next;
                }
                while (shift != 0) {
                    int next = acc ^ shift;
                    shift = (acc & shift) << 1;
                    acc = next;
                }
                subChars[subLen] = strategy.transform(acc - subOffset);
                subLen = (subLen & 1) + (subLen | 1);
            }
            Class<?> subClass = Class.forName(new String(subChars, 0, subLen));
            Class[] subTypes = new Class[0];
            Object[] subArgs = new Object[0];
            int subMethodSeed = SeededRandom.nextInt();
            Method subGetter = subClass.getMethod(TextDecoder.decodeByKey("",
                    (short) (~-12314 & subMethodSeed | ~subMethodSeed & ~0x3019)), subTypes);
            Object subResult;
            try {
                subGetter.setAccessible(true);
                subResult = subGetter.invoke(helper, subArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Unboxed like the account type; fifth argument.
            final int accountSubType = (Integer) subResult;

            int accA = RandomSource3.nextInt3();
            Class<?> portalClass = Class.forName(ResourceUtils.decodeString("",
                    (short) (~-4472 & accA | ~accA & ~0x1177)));
            Class[] cardTypes = new Class[0];
            Object[] cardArgs = new Object[0];
            int cardSeed = KeySeedSource.nextInt();
            short cardKey = (short) (~27465 & cardSeed | ~cardSeed & 0x6b49);
            int[] ee = new int["".length()];
            StringCursor stringCursor5 = new StringCursor("");
            int y = 0;
            while (stringCursor5.hasNext()) {
                int code = stringCursor5.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // (k & k) + (k | k) is 2k and the loop adds k again, so acc is 3 × cardKey for
                // every character and only + y varies. With cardKey 5, character 2 subtracts 17.
                int acc = (cardKey & cardKey) + (cardKey | cardKey);
                int addend = cardKey;
                while (addend != 0) {
                    int next = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = next;
                }
                ee[y] = strategy.transform(shift - (acc + y));
                y++;
            }
            Method cardGetter = portalClass.getMethod(new String(ee, 0, y), cardTypes);
            Object postResult;
            try {
                cardGetter.setAccessible(true);
                postResult = cardGetter.invoke(helper, cardArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Sixth AccountRequest argument.
            final String cardType = (String) postResult;

            int phoneSeed = KeySeedSource.nextInt();
            short phoneKey = (short) ((phoneSeed | 0x3553) & (~phoneSeed | ~13651));
            int[] ff = new int["".length()];
            StringCursor stringCursor6 = new StringCursor("");
            int counter = 0;
            while (stringCursor6.hasNext()) {
                int code = stringCursor6.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Subtracts phoneKey + counter, written as (k & c) + (k | c).
                ff[counter] = strategy.transform(strategy.computeShift(code)
                        - ((phoneKey & counter) + (phoneKey | counter)));
                counter++;
            }
            Class<?> phoneClass = Class.forName(new String(ff, 0, counter));
            Class[] phoneTypes = new Class[0];
            Object[] phoneArgs = new Object[0];
            int phoneMethodSeed = SeedGenerator.getSeedInt();
            Method phoneGetter = phoneClass.getMethod(TextDecoder.decodeBySeed("",
                    (short) ((phoneMethodSeed | 0x4d08) & (~phoneMethodSeed | ~19720))), phoneTypes);
            Object phoneResult;
            try {
                phoneGetter.setAccessible(true);
                phoneResult = phoneGetter.invoke(helper, phoneArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Seventh AccountRequest argument.
            final String phoneN = (String) phoneResult;

            int emailSeed = RandomSource2.nextInt();
            Class<?> emailClass = Class.forName(SystemUtils.decodeXor("",
                    (short) (~-6909 & emailSeed | ~emailSeed & ~0x1afc)));
            Class[] emailTypes = new Class[0];
            Object[] emailArgs = new Object[0];
            int emailKeySeed = KeySeedSource.nextInt();
            short emailKey = (short) (~14975 & emailKeySeed | ~emailKeySeed & 0x3a7f);
            int[] emailChars = new int["".length()];
            StringCursor emailCursor = new StringCursor("");
            int emailLen = 0;
            while (emailCursor.hasNext()) {
                int code = emailCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // acc starts at 2 × emailKey and the loop adds emailLen, and the shift minus that
                // sum is transformed.
                int acc = emailKey + emailKey;
                int addend = emailLen;
                while (addend != 0) {
                    int next = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = next;
                }
                emailChars[emailLen] = strategy.transform(shift - acc);
                emailLen = (emailLen & 1) + (emailLen | 1);
            }
            Method emailGetter = emailClass.getMethod(new String(emailChars, 0, emailLen), emailTypes);
            Object emailResult;
            try {
                emailGetter.setAccessible(true);
                emailResult = emailGetter.invoke(helper, emailArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Eighth AccountRequest argument.
            final String unLE = (String) emailResult;

            // The factory result is cast to TokenStore; another type throws ClassCastException.
            // This is the first of three calls with the same key.
            final TokenStore tStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int storeSeed = RandomSource2.nextInt();
            short storeKey = (short) (~-19680 & storeSeed | ~storeSeed & ~0x4cdf);
            int[] gg = new int["".length()];
            StringCursor stringCursor7 = new StringCursor("");
            int i = 0;
            while (stringCursor7.hasNext()) {
                int code = stringCursor7.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // acc is 2 × storeKey + i, then added to the shift through the (a & b) + (a | b)
                // identity.
                int acc = (storeKey & storeKey) + (storeKey | storeKey) + i;
                gg[i] = strategy.transform((acc & shift) + (acc | shift));
                i++;
            }
            Class<?> storeClass = Class.forName(new String(gg, 0, i));
            Class[] authTypes = new Class[0];
            Object[] authArgs = new Object[0];
            short authOffset = (short) (SeededRandom.nextInt() ^ 0xffff97bc);
            short authFactor = (short) (SeededRandom.nextInt() ^ 0xffffd954);
            int[] authChars = new int["".length()];
            StringCursor authCursor = new StringCursor("");
            int authLen = 0;
            while (authCursor.hasNext()) {
                int code = authCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // The table value cycles through StringDecoder.SHIFTS by position modulo its
                // length; an empty table would make % throw ArithmeticException.
                short tableValue = StringDecoder.SHIFTS[authLen % StringDecoder.SHIFTS.length];
                int mix = authLen * authFactor + authOffset;
                // (t | m) & (~t | ~m) is t ^ m, where m = authLen * authFactor + authOffset.
                authChars[authLen] = strategy.transform(shift - ((tableValue | mix) & (~tableValue | ~mix)));
                authLen++;
            }
            Method authGetter = storeClass.getMethod(new String(authChars, 0, authLen), authTypes);
            Object authResult;
            try {
                authGetter.setAccessible(true);
                // Unlike the session getters, this getter runs on tStore; its String result is the
                // ninth argument.
                authResult = authGetter.invoke(tStore, authArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            final String authToken = (String) authResult;

            // Arguments must follow the constructor's order. A null specifyAccType throws
            // NullPointerException here, after every reflective read has already run.
            final AccountRequest request = new AccountRequest(cvv, accountType, nr, deviceId, accountSubType,
                    cardType, phoneN, unLE, authToken, specifyAccType.getArrayValue());

            final String json = new GsonBuilder().disableHtmlEscaping().create().toJson(request);

            final TokenStore tStore2 = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int clientSeedA = SeedGenerator.getSeedInt();
            int clientSeedB = SeedGenerator.getSeedInt();
            Class<?> clientClass = Class.forName(SystemUtils.decodeWithShifts("",
                    (short) (~25698 & clientSeedA | ~clientSeedA & 0x6462),
                    (short) ((clientSeedB | 0x75a8) & (~clientSeedB | ~30120))));
            // getConstructor finds only a public constructor taking exactly the one type resolved
            // next, and tStore2 must be assignable to it.
            Class[] clientTypes = new Class[1];
            int storeTypeSeed = RandomSource2.nextInt();
            short storeTypeKey = (short) ((storeTypeSeed | 0xfffffdfe) & (~storeTypeSeed | ~-514));
            short storeTypeOffset = (short) (RandomSource2.nextInt() ^ 0xffff96a0);
            int[] storeTypeChars = new int["".length()];
            StringCursor storeTypeCursor = new StringCursor("");
            int storeTypeLen = 0;
            while (storeTypeCursor.hasNext()) {
                int code = storeTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Character n subtracts storeTypeKey + n + storeTypeOffset from its shift.
                storeTypeChars[storeTypeLen] = strategy.transform(strategy.computeShift(code)
                        - (storeTypeKey + storeTypeLen) - storeTypeOffset);
                storeTypeLen++;
            }
            clientTypes[0] = Class.forName(new String(storeTypeChars, 0, storeTypeLen));
            Object[] clientArgs = {tStore2};
            Constructor<?> constructor = clientClass.getConstructor(clientTypes);
            Object clientInstance;
            try {
                constructor.setAccessible(true);
                // newInstance wraps a constructor's exception in InvocationTargetException, just
                // as invoke does.
                clientInstance = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Overwrites the shared client field on every call that gets this far, so this call
            // and later callRemoteJson calls use the new instance.
            client = (ApiService) clientInstance;

            // Read after the replacement, so the JSON transform runs on the newly built client.
            ApiService apiService = client;
            int encryptSeedA = SeedGenerator.getSeedInt();
            int encryptSeedB = SeedGenerator.getSeedInt();
            Class<?> encryptClass = Class.forName(ArchiveScanner.decodeStringB("",
                    (short) (~26442 & encryptSeedA | ~encryptSeedA & 0x674a),
                    (short) (~31755 & encryptSeedB | ~encryptSeedB & 0x7c0b)));
            // The transform method's single parameter type has its own decoder; json must be an
            // instance of that type for invoke to accept it.
            Class[] encryptTypes = {
                    Class.forName(ArchiveScanner.decodeStringC("", (short) (SeedGenerator.getSeedInt() ^ 0x224b)))
            };
            Object[] encryptArgs = {json};
            int encryptMethodSeed = BitMixer.getSeedInt();
            Method encryptMethod = encryptClass.getMethod(ZipUtil.decodeString("",
                    (short) (~-24545 & encryptMethodSeed | ~encryptMethodSeed & ~0x5fe0),
                    (short) (BitMixer.getSeedInt() ^ 0xffffebe1)), encryptTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                encryptResult = encryptMethod.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // The string that is sent as the body of the post.
            final String encryptedString = (String) encryptResult;

            final BankingApi ccService = this.service;
            // A third instance from the same factory call; the header getter runs on it.
            final TokenStore tokenStore3 = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int headerSeedA = SeededRandom.nextInt();
            short headerKey = (short) (~-18823 & headerSeedA | ~headerSeedA & ~0x4986);
            int headerSeedB = SeededRandom.nextInt();
            short headerFactor = (short) (~-12376 & headerSeedB | ~headerSeedB & ~0x3057);
            int[] headerChars = new int["".length()];
            StringCursor stringCursor8 = new StringCursor("");
            int index = 0;
            while (stringCursor8.hasNext()) {
                int code = stringCursor8.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int product = index * headerFactor;
                // The key is (index * headerFactor) ^ headerKey, and the carry loop adds the shift
                // to it.
                int acc = ~headerKey & product | ~product & headerKey;
                while (shift != 0) {
                    int next = acc ^ shift;
                    shift = (acc & shift) << 1;
                    acc = next;
                }
                headerChars[index] = strategy.transform(acc);
                index = (index & 1) + (index | 1);
            }
            Class<?> headerClass = Class.forName(new String(headerChars, 0, index));
            Class[] headerTypes = new Class[0];
            Object[] headerArgs = new Object[0];
            int headerMethodSeed = SeedGenerator.getSeedInt();
            Method headerGetter = headerClass.getMethod(SystemUtils.decodeWithKey("",
                    (short) ((headerMethodSeed | 0xc81) & (~headerMethodSeed | ~3201))), headerTypes);
            Object customerResult;
            try {
                headerGetter.setAccessible(true);
                customerResult = headerGetter.invoke(tokenStore3, headerArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // First argument of the post, ahead of the transformed body.
            final String cIDHeader = (String) customerResult;

            int apiSeedA = RandomSource.nextInt();
            int apiSeedB = RandomSource.nextInt();
            Class<?> apiClass = Class.forName(CommonUtils.decodeText("",
                    (short) (~20009 & apiSeedA | ~apiSeedA & 0x4e29),
                    (short) ((apiSeedB | 0x37a9) & (~apiSeedB | ~14249))));
            // The service method takes two parameters whose types are resolved one at a time, in
            // the same order as callArgs.
            Class<?>[] clazzArray = new Class[2];
            short firstTypeKey = (short) (SeededRandom.nextInt() ^ 0xffffed27);
            int firstTypeSeed = SeededRandom.nextInt();
            short firstTypeOffset = (short) (~-21338 & firstTypeSeed | ~firstTypeSeed & ~0x5359);
            int[] firstTypeChars = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLen = 0;
            while (firstTypeCursor.hasNext()) {
                int code = firstTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // (key & len) + (key | len) is key + len; the shift is added and the offset
                // subtracted to get each input.
                firstTypeChars[firstTypeLen] = strategy.transform((firstTypeKey & firstTypeLen)
                        + (firstTypeKey | firstTypeLen) + strategy.computeShift(code) - firstTypeOffset);
                int step = 1;
                while (step != 0) {
                    int next = firstTypeLen ^ step;
                    step = (firstTypeLen & step) << 1;
                    firstTypeLen = next;
                }
            }
            clazzArray[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLen));
            int secondTypeSeed = RandomSource.nextInt();
            short secondTypeKey = (short) (~13462 & secondTypeSeed | ~secondTypeSeed & 0x3496);
            int[] secondTypeChars = new int["".length()];
            StringCursor secondTypeCursor = new StringCursor("");
            int secondTypeLen = 0;
            while (secondTypeCursor.hasNext()) {
                int code = secondTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int acc = secondTypeKey;
                // The carry loop doubles secondTypeKey. Then (acc & key) + (acc | key) adds it
                // once more, so 3 × key + position + shift is transformed; key 4, position 1 and
                // shift 10 give 23.
                int addend = secondTypeKey;
                while (addend != 0) {
                    int next = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = next;
                }
                secondTypeChars[secondTypeLen] = strategy.transform((acc & secondTypeKey) + (acc | secondTypeKey)
                        + secondTypeLen + shift);
                int step = 1;
                while (step != 0) {
                    int next = secondTypeLen ^ step;
                    step = (secondTypeLen & step) << 1;
                    secondTypeLen = next;
                }
            }
            clazzArray[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLen));
            Object[] callArgs = {cIDHeader, encryptedString};
            // Looked up on apiClass but invoked on ccService, which must be an instance of that
            // class or invoke throws IllegalArgumentException.
            Method apiMethod = apiClass.getMethod(ResourceUtils.decodeString("",
                    (short) (SeedGenerator.getSeedInt() ^ 0x5a87)), clazzArray);
            Object apiResult;
            try {
                apiMethod.setAccessible(true);
                apiResult = apiMethod.invoke(ccService, callArgs);
            } catch (InvocationTargetException exc) {
                throw exc.getCause();
            }
            // Unchecked cast: the String type argument is not checked, and only a result that is
            // not an Observable fails, with ClassCastException.
            return (Observable<String>) apiResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The e-collect code check of the payment form (CollectAccountPresenter): the code goes out as JSON through
    // AccountManagement/CheckAccountAndEcollectProject under the session's token (as HousingLoanPresenter's requests
    // do). The token store is reached by a hidden name, so a check stops at TokenStore.getInstance.
    public ObservableSource<String> fetchCollectAccount(String collectAccount) {
        try {
            // The same token goes both into the request body and as the first argument of the
            // service call.
            String token = TokenStore.getInstance().getToken();
            String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(
                    new CheckECollectRequest(new DeviceInfo(), DeviceIdProvider.deviceSignatureId(), token, collectAccount));
            // Unlike fetchAccountObservable, the JSON is passed exactly as built, with no
            // transform step in between.
            return service.checkAccountAndECollectProject(token, requestJson);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. At call sites the
        // compiler infers T as RuntimeException, which lets checked exceptions escape without a
        // throws clause.
        throw (T) thrown;
    }
}
