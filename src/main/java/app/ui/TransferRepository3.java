/*
 * Implements the RemoteBankingApi calls by resolving each collaborator class, method and
 * constructor at run time through reflection, with every name built by a decoder from keys derived
 * from seed sources. The two observe methods follow the same path: fetch shared objects from
 * static getters, read a token from a TokenStore, serialize a request object with Gson, build a
 * new ApiService and pass the JSON through it, then send the token and the resulting string to the
 * BankingApi `service` and return its Observable. Only these two methods assign the shared
 * `client` field in this class; fetchAccountInfo and fetchAccountDetails only read it and return
 * the JsonObject it produces. Every reflective call unwraps InvocationTargetException, and every
 * method sends any Throwable through rethrow so callers see the original exception.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

/**
 * Uses two fields it does not declare: `client`, the ApiService that the observe methods replace
 * and the fetch methods call, and `service`, the BankingApi that receives each outgoing request
 * with its token.
 */
public class TransferRepository3 extends BaseApi implements RemoteBankingApi {

    /**
     * Hands the ApiHelper straight to BaseApi; this class declares no fields of its own and keeps
     * all state in what it inherits.
     */
    public TransferRepository3(ApiHelper apiHelper) {
        super(apiHelper);
    }

    /**
     * Builds a FixedDepositRequest2 from device info, the FixedData values, a token and tradeData,
     * serializes it, passes the JSON and `key` through a newly built ApiService, and sends the
     * token with that result to `service`. Each stage depends on the previous one's result, so the
     * order of the reflective calls below cannot change.
     */
    @Override
    public Observable<String> observeTransactions(String key, FixedData fixedData, VerifyInfo tradeData) throws Exception {
        try {
            // (s | c) & (~s | ~c) equals s ^ c, and the short cast keeps the low 16 bits. For s 12
            // (1100) and c 10 (1010): s | c is 1110, ~s | ~c ends in 0111, and their AND is 0110,
            // which is 6, the same as 12 ^ 10.
            int responseSeed = SeedHolder.getSeedInt();
            // If the decoded name matches no class, Class.forName throws ClassNotFoundException,
            // which the outer handler passes on unchanged through rethrow.
            Class<?> responseOwner = Class.forName(ArchiveScanner.decodeStringA("", (short) ((responseSeed | 0x126b) & (~responseSeed | ~4715)),
                    (short) (SeedHolder.getSeedInt() ^ 0xb00)));
            // Empty parameter and argument arrays select the overload with no parameters and call
            // it with no arguments.
            Class[] responseParams = new Class[0];
            Object[] responseArgs = new Object[0];
            int responseGetterSeed = SeedGenerator.getSeedInt();
            // getDeclaredMethod finds methods of any access declared on this class itself but not
            // inherited ones, which is why setAccessible(true) is called before invoking.
            Method responseGetter = responseOwner.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) ((responseGetterSeed | 0x1d3c) & (~responseGetterSeed | ~7484))), responseParams);
            Object responseResult;
            try {
                responseGetter.setAccessible(true);
                // A null receiver works only for a static method; for an instance method
                // Method.invoke throws NullPointerException.
                responseResult = responseGetter.invoke(null, responseArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the getter's own exception, not the
                // reflection wrapper, reach rethrow and the caller.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the getter returns any other type; a null
            // result passes through and is handed on to the request constructor.
            DeviceInfo response = (DeviceInfo) responseResult;
            // Same XOR-with-constant scheme as above, written directly with ^; the decoder takes
            // this key and a second one from a fresh seed.
            short storeOwnerKey = (short) (SecureRandomSource.nextInt2() ^ 0x775e);
            int storeOwnerSeed = SecureRandomSource.nextInt2();
            Class<?> storeOwner = Class.forName(CommonUtils.decodeText("", storeOwnerKey, (short) (~2369 & storeOwnerSeed | ~storeOwnerSeed & 0x941)));
            Class[] storeOwnerParams = new Class[0];
            Object[] storeOwnerArgs = new Object[0];
            int storeGetterKeySeed = SeedGenerator.getSeedInt();
            int storeGetterShiftSeed = SeedGenerator.getSeedInt();
            Method storeGetter = storeOwner.getDeclaredMethod(SystemUtils.decodeWithOffset("", (short) (~10984 & storeGetterKeySeed | ~storeGetterKeySeed & 0x2ae8),
                    (short) ((storeGetterShiftSeed | 0x6bf9) & (~storeGetterShiftSeed | ~27641))), storeOwnerParams);
            Object storeResult;
            try {
                storeGetter.setAccessible(true);
                storeResult = storeGetter.invoke(null, storeOwnerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This TokenStore supplies the token sent with the request; a different TokenStore,
            // fetched later, goes into the ApiService constructor.
            TokenStore tokenStore = (TokenStore) storeResult;
            int tokenClassSeed = RandomSource2.nextInt();
            // ~c & s | ~s & ~d is another way of writing s ^ c when d is ~c, so this is again the
            // seed XORed with one constant.
            Class<?> tokenClass = Class.forName(StorageLocator.decodeMethodName("", (short) (~-14721 & tokenClassSeed | ~tokenClassSeed & ~0x3980)));
            Class[] tokenParams = new Class[0];
            Object[] tokenArgs = new Object[0];
            int tokenNameSeed = SecureRandomSource.nextInt2();
            short tokenNameKey = (short) (~6285 & tokenNameSeed | ~tokenNameSeed & 0x188d);
            // The code array is sized by the source's length(); each decoded code point is stored
            // at the current index, and the counter ends as the length given to new String(int[],
            // int, int).
            int[] tokenNameCodes = new int["".length()];
            StringCursor tokenNameCursor = new StringCursor("");
            int tokenNameLength = 0;
            while (tokenNameCursor.hasNext()) {
                int ch = tokenNameCursor.next();
                // Each character is turned into an offset by the CharMapper chosen for it, shifted
                // by a value that depends on its index, and turned back by the same mapper.
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // The table key cycles by position: index i uses KEY_TABLE[i % n], so with a table
                // of 4 entries index 5 uses entry 1.
                short tableKey = StringDecoder.KEY_TABLE[tokenNameLength % StringDecoder.KEY_TABLE.length];
                int sum = tokenNameKey;
                int addend = tokenNameLength;
                // Adds addend to sum without +: XOR gives the sum without carries and AND shifted
                // left gives the carries, repeated until none remain. For sum 5 and addend 3 the
                // pairs are 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Character i moves down by KEY_TABLE[i % n] ^ (tokenNameKey + i).
                tokenNameCodes[tokenNameLength] = mapper.fromOffset(offset - (tableKey ^ sum));
                tokenNameLength++;
            }
            // getMethod, unlike getDeclaredMethod, finds only public methods but includes
            // inherited ones, so the token getter may be declared on a supertype of the store's
            // class.
            Method tokenGetter = tokenClass.getMethod(new String(tokenNameCodes, 0, tokenNameLength), tokenParams);
            Object tokenResult;
            try {
                tokenGetter.setAccessible(true);
                // Called on the TokenStore fetched above; the receiver must be an instance of
                // tokenClass, otherwise invoke throws IllegalArgumentException.
                tokenResult = tokenGetter.invoke(tokenStore, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The same token goes into the request object and, later, as the first argument of the
            // final service call.
            String token = (String) tokenResult;
            // All eight FixedData values are read once and passed unchanged to the request
            // constructor; principalAmount keeps its BigDecimal and interestRate its double.
            String transferOutAccount = fixedData.getTransferOutAccount();
            BigDecimal principalAmount = fixedData.getPrincipalAmount();
            int term = fixedData.getTerm();
            int interestPayment = fixedData.getInterestPayment();
            int currency = fixedData.getCurrency();
            String description = fixedData.getDescription();
            int condition = fixedData.getCondition();
            double interestRate = fixedData.getInterestRate();
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // The constructor order differs from the reading order: token comes before currency,
            // and tradeData is last.
            String json = gson.toJson(new FixedDepositRequest2(
                    response, transferOutAccount, principalAmount,
                    term, interestPayment, description, condition, interestRate, token,
                    currency, tradeData));
            int cipherOwnerSeed = RandomSource2.nextInt();
            // The seed is XORed with a constant whose 32-bit form is negative; the short cast
            // keeps only the low 16 bits of the result.
            short cipherOwnerKey = (short) ((cipherOwnerSeed | 0xfffffd1e) & (~cipherOwnerSeed | ~-738));
            int[] cipherOwnerCodes = new int["".length()];
            StringCursor cipherOwnerCursor = new StringCursor("");
            int cipherOwnerLength = 0;
            while (cipherOwnerCursor.hasNext()) {
                int ch = cipherOwnerCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // shift is three times the key, and (shift & i) + (shift | i) equals shift + i.
                // For key 2 at index 1: shift 6, (6 & 1) + (6 | 1) = 0 + 7 = 7.
                int shift = cipherOwnerKey + cipherOwnerKey + cipherOwnerKey;
                cipherOwnerCodes[cipherOwnerLength] = mapper.fromOffset(offset - ((shift & cipherOwnerLength) + (shift | cipherOwnerLength)));
                // (n & 1) + (n | 1) equals n + 1: for n 4 it is 0 + 5, for n 5 it is 1 + 5.
                cipherOwnerLength = (cipherOwnerLength & 1) + (cipherOwnerLength | 1);
            }
            Class<?> cipherOwner = Class.forName(new String(cipherOwnerCodes, 0, cipherOwnerLength));
            Class[] cipherOwnerParams = new Class[0];
            Object[] cipherOwnerArgs = new Object[0];
            int cipherGetterSeed = RandomSource2.nextInt();
            // Same XOR-with-constant key scheme, with the constant written as its negative
            // complement.
            short cipherGetterKey = (short) (~-18592 & cipherGetterSeed | ~cipherGetterSeed & ~0x489f);
            int[] cipherGetterCodes = new int["".length()];
            StringCursor cipherGetterCursor = new StringCursor("");
            int cipherGetterLength = 0;
            while (cipherGetterCursor.hasNext()) {
                int ch = cipherGetterCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Subtracts cipherGetterKey + i, the sum written as (k & i) + (k | i).
                cipherGetterCodes[cipherGetterLength] = mapper.fromOffset(mapper.toOffset(ch) - ((cipherGetterKey & cipherGetterLength) + (cipherGetterKey | cipherGetterLength)));
                // Increments the counter with the carry loop: for 3 (011), XOR with 1 gives 2 with
                // carry 2, then 0 with carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int next = cipherGetterLength ^ carry;
                    carry = (cipherGetterLength & carry) << 1;
                    cipherGetterLength = next;
                }
            }
            // Declared on cipherOwner itself and invoked with a null receiver below, so it must be
            // static.
            Method cipherGetter = cipherOwner.getDeclaredMethod(new String(cipherGetterCodes, 0, cipherGetterLength), cipherOwnerParams);
            Object cipherStoreResult;
            try {
                cipherGetter.setAccessible(true);
                cipherStoreResult = cipherGetter.invoke(null, cipherOwnerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A second TokenStore from another static getter; it is passed into the ApiService
            // constructor rather than read for a token.
            TokenStore cipherTokenStore = (TokenStore) cipherStoreResult;
            short apiServiceKey = (short) (SeedGenerator.getSeedInt() ^ 0x3957);
            int[] apiServiceCodes = new int["".length()];
            StringCursor apiServiceCursor = new StringCursor("");
            int apiServiceLength = 0;
            while (apiServiceCursor.hasNext()) {
                int ch = apiServiceCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Subtracts key ^ i, written as (k | i) & (~k | ~i).
                apiServiceCodes[apiServiceLength] = mapper.fromOffset(mapper.toOffset(ch) - ((apiServiceKey | apiServiceLength) & (~apiServiceKey | ~apiServiceLength)));
                apiServiceLength++;
            }
            Class<?> apiServiceClass = Class.forName(new String(apiServiceCodes, 0, apiServiceLength));
            // A one-element parameter array selects the constructor taking exactly that decoded
            // type; the TokenStore must be an instance of it, or newInstance throws
            // IllegalArgumentException.
            Class[] constructorParams = new Class[1];
            int paramTypeSeed = SecureRandomSource.nextInt2();
            short paramTypeKey = (short) (~19669 & paramTypeSeed | ~paramTypeSeed & 0x4cd5);
            int[] paramTypeCodes = new int["".length()];
            StringCursor paramTypeCursor = new StringCursor("");
            int paramTypeLength = 0;
            while (paramTypeCursor.hasNext()) {
                int ch = paramTypeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[paramTypeLength % StringDecoder.KEY_TABLE.length];
                // The base here is twice the key before the index is added, and the cycled table
                // key XOR that sum is added to the offset rather than subtracted.
                int sum = paramTypeKey + paramTypeKey;
                int addend = paramTypeLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                paramTypeCodes[paramTypeLength] = mapper.fromOffset((tableKey ^ sum) + offset);
                paramTypeLength++;
            }
            constructorParams[0] = Class.forName(new String(paramTypeCodes, 0, paramTypeLength));
            Object[] constructorArgs = {cipherTokenStore};
            // getConstructor finds only public constructors, and NoSuchMethodException is thrown
            // if none takes exactly the decoded type.
            Constructor<?> constructor = apiServiceClass.getConstructor(constructorParams);
            Object created;
            try {
                constructor.setAccessible(true);
                // Exceptions thrown by the constructor arrive wrapped in
                // InvocationTargetException, unwrapped below like the method calls.
                created = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The new ApiService replaces whatever `client` held, so later calls to
            // fetchAccountInfo and fetchAccountDetails use this instance.
            client = (ApiService) created;
            // The local copy is the receiver of the payload call, so that call uses this instance
            // even if the field is reassigned in between.
            ApiService apiService = client;
            short payloadClassKey = (short) (SecureRandomSource.nextInt2() ^ 0x36f5);
            int[] payloadClassCodes = new int["".length()];
            StringCursor payloadClassCursor = new StringCursor("");
            int payloadClassLength = 0;
            while (payloadClassCursor.hasNext()) {
                int ch = payloadClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // (k & k) + (k | k) is k + k, so the base is twice the key before the index is
                // added.
                int sum = (payloadClassKey & payloadClassKey) + (payloadClassKey | payloadClassKey);
                int addend = payloadClassLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                payloadClassCodes[payloadClassLength] = mapper.fromOffset(offset - sum);
                payloadClassLength = (payloadClassLength & 1) + (payloadClassLength | 1);
            }
            Class<?> payloadClass = Class.forName(new String(payloadClassCodes, 0, payloadClassLength));
            // Two parameter types are decoded because the payload method is called with the JSON
            // first and `key` second.
            Class[] payloadParams = new Class[2];
            int firstTypeSeed = RandomSource.nextInt();
            short firstTypeKey = (short) ((firstTypeSeed | 0xffffa47e) & (~firstTypeSeed | ~-23426));
            int[] firstTypeCodes = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int ch = firstTypeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // Starts from 2k + i and adds the offset with the carry loop, which consumes
                // offset down to 0; for k 3, i 1 and offset 4 the result is 11.
                int sum = firstTypeKey + firstTypeKey + firstTypeLength;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                firstTypeCodes[firstTypeLength] = mapper.fromOffset(sum);
                firstTypeLength = (firstTypeLength & 1) + (firstTypeLength | 1);
            }
            payloadParams[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            int secondTypeBaseSeed = SeedHolder.getSeedInt();
            short secondTypeBase = (short) ((secondTypeBaseSeed | 0x6a38) & (~secondTypeBaseSeed | ~27192));
            int secondTypeStepSeed = SeedHolder.getSeedInt();
            short secondTypeStep = (short) (~13970 & secondTypeStepSeed | ~secondTypeStepSeed & 0x3692);
            int[] secondTypeCodes = new int["".length()];
            StringCursor secondTypeCursor = new StringCursor("");
            int secondTypeLength = 0;
            while (secondTypeCursor.hasNext()) {
                int ch = secondTypeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[secondTypeLength % StringDecoder.KEY_TABLE.length];
                // sum starts at i * step and the base is added, so the shift at index i is
                // KEY_TABLE[i % n] ^ (base + i * step). With base 10, step 3 and index 2 the sum
                // is 16.
                int sum = secondTypeLength * secondTypeStep;
                int addend = secondTypeBase;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // ~sum & t | ~t & sum is t ^ sum, subtracted from the offset.
                secondTypeCodes[secondTypeLength] = mapper.fromOffset(offset - (~sum & tableKey | ~tableKey & sum));
                secondTypeLength++;
            }
            payloadParams[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
            // Argument order must match the decoded parameter types: JSON first, `key` second.
            Object[] payloadArgs = {json, key};
            int payloadNameBaseSeed = SeedHolder.getSeedInt();
            short payloadNameBase = (short) ((payloadNameBaseSeed | 0x3c6a) & (~payloadNameBaseSeed | ~15466));
            int payloadNameStepSeed = SeedHolder.getSeedInt();
            short payloadNameStep = (short) (~24533 & payloadNameStepSeed | ~payloadNameStepSeed & 0x5fd5);
            int[] payloadNameCodes = new int["".length()];
            StringCursor payloadNameCursor = new StringCursor("");
            int payloadNameLength = 0;
            while (payloadNameCursor.hasNext()) {
                int ch = payloadNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[payloadNameLength % StringDecoder.KEY_TABLE.length];
                // shift is 2 * base + i * step; the character moves up by tableKey ^ shift, the
                // XOR written as (t | s) & (~t | ~s).
                int shift = payloadNameBase + payloadNameBase + payloadNameLength * payloadNameStep;
                payloadNameCodes[payloadNameLength] = mapper.fromOffset(((tableKey | shift) & (~tableKey | ~shift)) + offset);
                payloadNameLength++;
            }
            Method payloadMethod = payloadClass.getMethod(new String(payloadNameCodes, 0, payloadNameLength), payloadParams);
            Object payloadResult;
            try {
                payloadMethod.setAccessible(true);
                // Called on the ApiService just built; its return value is cast to String as the
                // encoded payload for the service call.
                payloadResult = payloadMethod.invoke(apiService, payloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String payload = (String) payloadResult;
            // `service` is copied into a local before the request is assembled, and that copy is
            // the receiver of the final call.
            BankingApi bankingService = this.service;
            int serviceClassBaseSeed = SeedHolder.getSeedInt();
            short serviceClassBase = (short) (~7464 & serviceClassBaseSeed | ~serviceClassBaseSeed & 0x1d28);
            int serviceClassShiftSeed = SeedHolder.getSeedInt();
            short serviceClassShift = (short) (~19521 & serviceClassShiftSeed | ~serviceClassShiftSeed & 0x4c41);
            int[] serviceClassCodes = new int["".length()];
            StringCursor serviceClassCursor = new StringCursor("");
            int serviceClassLength = 0;
            while (serviceClassCursor.hasNext()) {
                int ch = serviceClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int sum = serviceClassBase;
                int addend = serviceClassLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Subtracts base + i and then serviceClassShift; for base 5, index 2 and shift 1
                // the offset drops by 8.
                serviceClassCodes[serviceClassLength] = mapper.fromOffset(offset - sum - serviceClassShift);
                int carry = 1;
                while (carry != 0) {
                    int next = serviceClassLength ^ carry;
                    carry = (serviceClassLength & carry) << 1;
                    serviceClassLength = next;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceClassCodes, 0, serviceClassLength));
            Class[] requestParams = new Class[2];
            int tokenTypeBaseSeed = RandomSource3.nextInt3();
            // Base and shift keys come from separate seeds, so each is XORed with its own
            // constant.
            short tokenTypeBase = (short) (~-22206 & tokenTypeBaseSeed | ~tokenTypeBaseSeed & ~0x56bd);
            int tokenTypeShiftSeed = RandomSource3.nextInt3();
            short tokenTypeShift = (short) (~-28875 & tokenTypeShiftSeed | ~tokenTypeShiftSeed & ~0x70ca);
            int[] tokenTypeCodes = new int["".length()];
            StringCursor tokenTypeCursor = new StringCursor("");
            int tokenTypeLength = 0;
            while (tokenTypeCursor.hasNext()) {
                int ch = tokenTypeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int sum = tokenTypeBase;
                int addend = tokenTypeLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // diff is offset - (base + i); (d & s) + (d | s) then adds tokenTypeShift to give
                // the final offset.
                int diff = offset - sum;
                tokenTypeCodes[tokenTypeLength] = mapper.fromOffset((diff & tokenTypeShift) + (diff | tokenTypeShift));
                int carry = 1;
                while (carry != 0) {
                    int next = tokenTypeLength ^ carry;
                    carry = (tokenTypeLength & carry) << 1;
                    tokenTypeLength = next;
                }
            }
            requestParams[0] = Class.forName(new String(tokenTypeCodes, 0, tokenTypeLength));
            int bodyTypeSeed = RandomSource2.nextInt();
            // The second request parameter type is decoded from a single key, unlike the first,
            // which is built inline.
            requestParams[1] = Class.forName(ArchiveScanner.decodeWithSeed("",
                    (short) ((bodyTypeSeed | 0xffff9ce6) & (~bodyTypeSeed | ~-25370))));
            // The request takes the token first and the ApiService payload second; the decoded
            // parameter types must accept these two Strings in that order.
            Object[] requestArgs = {token, payload};
            short requestNameKey = (short) (BitMixer.getSeedInt() ^ 0xffff9e7c);
            int requestNameSeed = BitMixer.getSeedInt();
            // Found with getMethod and invoked on the BankingApi held in `service`, which must be
            // an instance of serviceClass or invoke throws IllegalArgumentException.
            Method requestMethod = serviceClass.getMethod(ZipUtil.decodeString("", requestNameKey,
                    (short) ((requestNameSeed | 0xffff8d4d) & (~requestNameSeed | ~-29363))), requestParams);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                requestResult = requestMethod.invoke(bankingService, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast to Observable; the String element type is not checked here, so a mismatch
            // appears only where items are consumed.
            return (Observable) requestResult;
        } catch (Throwable error) {
            // Any Throwable, including those unwrapped above, goes through rethrow, which throws
            // it as-is; the throw keyword only tells the compiler this path ends.
            throw rethrow(error);
        }
    }

    /**
     * Passes `plain` to a one-argument method of the current ApiService and returns its result
     * cast to JsonObject. It builds no ApiService itself, so `client` must already hold one; if it
     * is null and the method is an instance method, invoke throws NullPointerException.
     */
    @Override
    public JsonObject fetchAccountInfo(String plain) throws Exception {
        try {
            ApiService apiService = client;
            int classSeed = RandomSource3.nextInt3();
            short classKey = (short) (~-4713 & classSeed | ~classSeed & ~0x1268);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // Character i moves down by KEY_TABLE[i % n] ^ (classKey + i), as in the
                // token-name decoding of observeTransactions.
                short tableKey = StringDecoder.KEY_TABLE[classLength % StringDecoder.KEY_TABLE.length];
                int sum = classKey;
                int addend = classLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                classCodes[classLength] = mapper.fromOffset(offset - (tableKey ^ sum));
                classLength++;
            }
            Class<?> apiServiceClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] params = new Class[1];
            int paramSeed = RandomSource3.nextInt3();
            // The single parameter type is decoded from one key; `plain` must be an instance of it
            // for the call below.
            params[0] = Class.forName(StringDecoder.decryptSecond("", (short) ((paramSeed | 0xffffa4d0) & (~paramSeed | ~-23344))));
            Object[] args = {plain};
            short nameKey = (short) (SeedHolder.getSeedInt() ^ 0x392);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // sum becomes nameKey + i through the carry loop; for key 7 at index 2 the
                // character moves down by 9.
                int sum = nameKey;
                int addend = nameLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                nameCodes[nameLength] = mapper.fromOffset(offset - sum);
                nameLength++;
            }
            Method method = apiServiceClass.getMethod(new String(nameCodes, 0, nameLength), params);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on the ApiService read from `client` at the start of the method.
                result = method.invoke(apiService, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is cast, not converted; any non-JsonObject return throws
            // ClassCastException.
            return (JsonObject) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Observable<String> observeNotifications() throws Exception {
        try {
            int responseOwnerSeed = SeedHolder.getSeedInt();
            short responseOwnerKey = (short) ((responseOwnerSeed | 0x6ac7) & (~responseOwnerSeed | ~27335));
            short responseOwnerStep = (short) (SeedHolder.getSeedInt() ^ 0x7e61);
            int[] responseOwnerCodes = new int["".length()];
            StringCursor responseOwnerCursor = new StringCursor("");
            int responseOwnerLength = 0;
            while (responseOwnerCursor.hasNext()) {
                int ch = responseOwnerCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // Each character moves up by (i * step) ^ key, added as (m & o) + (m | o). With
                // step 4, key 1 and index 2: scaled 8, mixed 9.
                int scaled = responseOwnerLength * responseOwnerStep;
                int mixed = (scaled | responseOwnerKey) & (~scaled | ~responseOwnerKey);
                responseOwnerCodes[responseOwnerLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                responseOwnerLength = (responseOwnerLength & 1) + (responseOwnerLength | 1);
            }
            Class<?> responseOwner = Class.forName(new String(responseOwnerCodes, 0, responseOwnerLength));
            Class[] responseParams = new Class[0];
            Object[] responseArgs = new Object[0];
            // Declared on responseOwner and invoked with a null receiver, so the getter must be
            // static.
            Method responseGetter = responseOwner.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x6f1a)), responseParams);
            Object responseResult;
            try {
                responseGetter.setAccessible(true);
                responseResult = responseGetter.invoke(null, responseArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This ApiResponse is the receiver of every value getter below, so each decoded getter
            // class must be its class or a supertype, otherwise invoke throws
            // IllegalArgumentException.
            ApiResponse response = (ApiResponse) responseResult;
            // The device id is read by a direct call; it is the second constructor argument of the
            // request.
            String deviceId = DeviceIdProvider.getDeviceId();
            int valueClassSeed = SecureRandomSource.nextInt2();
            Class<?> valueClass = Class.forName(CommonUtils.decodeText("", (short) (~21745 & valueClassSeed | ~valueClassSeed & 0x54f1),
                    (short) (SecureRandomSource.nextInt2() ^ 0x72ac)));
            Class[] valueParams = new Class[0];
            Object[] valueArgs = new Object[0];
            short valueNameBase = (short) (RandomSource2.nextInt() ^ 0xfffff421);
            int valueNameSeed = RandomSource2.nextInt();
            short valueNameShift = (short) (~-10641 & valueNameSeed | ~valueNameSeed & ~0x2990);
            int[] valueNameCodes = new int["".length()];
            StringCursor valueNameCursor = new StringCursor("");
            int valueNameLength = 0;
            while (valueNameCursor.hasNext()) {
                int ch = valueNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // shift is base + i; it is added to the offset and valueNameShift subtracted
                // afterwards.
                int shift = (valueNameBase & valueNameLength) + (valueNameBase | valueNameLength);
                valueNameCodes[valueNameLength] = mapper.fromOffset((shift & offset) + (shift | offset) - valueNameShift);
                valueNameLength++;
            }
            Method valueGetter = valueClass.getMethod(new String(valueNameCodes, 0, valueNameLength), valueParams);
            Object valueResult;
            try {
                valueGetter.setAccessible(true);
                valueResult = valueGetter.invoke(response, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String responseValue = (String) valueResult;
            Class<?> detailClass = Class.forName(StorageLocator.decodeMethodName("", (short) (RandomSource2.nextInt() ^ 0xffffa355)));
            Class[] detailParams = new Class[0];
            Object[] detailArgs = new Object[0];
            int detailNameSeed = SecureRandomSource.nextInt2();
            Method detailGetter = detailClass.getMethod(ResourceUtils.decodeString("", (short) (~16779 & detailNameSeed | ~detailNameSeed & 0x418b)), detailParams);
            Object detailResult;
            try {
                detailGetter.setAccessible(true);
                detailResult = detailGetter.invoke(response, detailArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String responseDetail = (String) detailResult;
            int labelClassSeed = SecureRandomSource.nextInt2();
            Class<?> labelClass = Class.forName(StringDecoder.decryptSecond("", (short) ((labelClassSeed | 0x7de8) & (~labelClassSeed | ~32232))));
            Class[] labelParams = new Class[0];
            Object[] labelArgs = new Object[0];
            short labelNameKey = (short) (RandomSource3.nextInt3() ^ 0xffffa257);
            int[] labelNameCodes = new int["".length()];
            StringCursor labelNameCursor = new StringCursor("");
            int labelNameLength = 0;
            while (labelNameCursor.hasNext()) {
                int ch = labelNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Subtracts key + i directly with no table lookup.
                labelNameCodes[labelNameLength] = mapper.fromOffset(mapper.toOffset(ch) - (labelNameKey + labelNameLength));
                labelNameLength++;
            }
            Method labelGetter = labelClass.getMethod(new String(labelNameCodes, 0, labelNameLength), labelParams);
            Object labelResult;
            try {
                labelGetter.setAccessible(true);
                labelResult = labelGetter.invoke(response, labelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String responseLabel = (String) labelResult;
            Class<?> amountClass = Class.forName(StorageLocator.decodeText("", (short) (RandomSource3.nextInt3() ^ 0xfffffb10)));
            Class[] amountParams = new Class[0];
            Object[] amountArgs = new Object[0];
            short amountNameKey = (short) (SeedGenerator.getSeedInt() ^ 0x7eb6);
            int[] amountNameCodes = new int["".length()];
            StringCursor amountNameCursor = new StringCursor("");
            int amountNameLength = 0;
            while (amountNameCursor.hasNext()) {
                int ch = amountNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[amountNameLength % StringDecoder.KEY_TABLE.length];
                // sum starts at twice the key and the index is added; mixed is the table key XOR
                // that, added to the offset.
                int sum = amountNameKey + amountNameKey;
                int addend = amountNameLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mixed = tableKey ^ sum;
                amountNameCodes[amountNameLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                amountNameLength = (amountNameLength & 1) + (amountNameLength | 1);
            }
            Method amountGetter = amountClass.getMethod(new String(amountNameCodes, 0, amountNameLength), amountParams);
            Object amountResult;
            try {
                amountGetter.setAccessible(true);
                amountResult = amountGetter.invoke(response, amountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing throws NullPointerException if the getter returns null and
            // ClassCastException if it returns another wrapper type.
            int amount = (Integer) amountResult;
            int noteClassSeed = SeedGenerator.getSeedInt();
            short noteClassKey = (short) ((noteClassSeed | 0x2d51) & (~noteClassSeed | ~11601));
            int[] noteClassCodes = new int["".length()];
            StringCursor noteClassCursor = new StringCursor("");
            int noteClassLength = 0;
            while (noteClassCursor.hasNext()) {
                int ch = noteClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int sum = noteClassKey + noteClassKey;
                int addend = noteClassLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                noteClassCodes[noteClassLength] = mapper.fromOffset(offset - sum);
                noteClassLength++;
            }
            Class<?> noteClass = Class.forName(new String(noteClassCodes, 0, noteClassLength));
            Class[] noteParams = new Class[0];
            Object[] noteArgs = new Object[0];
            int noteNameSeed = SeedGenerator.getSeedInt();
            short noteNameKey = (short) ((noteNameSeed | 0x7188) & (~noteNameSeed | ~29064));
            int[] noteNameCodes = new int["".length()];
            StringCursor noteNameCursor = new StringCursor("");
            int noteNameLength = 0;
            while (noteNameCursor.hasNext()) {
                int ch = noteNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // The carry loop adds the key to itself, so sum is 2k; the character then moves up
                // by 2k + i.
                int sum = noteNameKey;
                int addend = noteNameKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                noteNameCodes[noteNameLength] = mapper.fromOffset(sum + noteNameLength + offset);
                noteNameLength = (noteNameLength & 1) + (noteNameLength | 1);
            }
            Method noteGetter = noteClass.getMethod(new String(noteNameCodes, 0, noteNameLength), noteParams);
            Object noteResult;
            try {
                noteGetter.setAccessible(true);
                noteResult = noteGetter.invoke(response, noteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String responseNote = (String) noteResult;
            int balanceClassBaseSeed = RandomSource2.nextInt();
            short balanceClassBase = (short) ((balanceClassBaseSeed | 0xffffad1d) & (~balanceClassBaseSeed | ~-21219));
            short balanceClassStep = (short) (RandomSource2.nextInt() ^ 0xffff8747);
            int[] balanceClassCodes = new int["".length()];
            StringCursor balanceClassCursor = new StringCursor("");
            int balanceClassLength = 0;
            while (balanceClassCursor.hasNext()) {
                int ch = balanceClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[balanceClassLength % StringDecoder.KEY_TABLE.length];
                // Same shape as the second-type decoding in observeTransactions: shift at index i
                // is tableKey ^ (base + i * step).
                int sum = balanceClassLength * balanceClassStep;
                int addend = balanceClassBase;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                balanceClassCodes[balanceClassLength] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                balanceClassLength++;
            }
            Class<?> balanceClass = Class.forName(new String(balanceClassCodes, 0, balanceClassLength));
            Class[] balanceParams = new Class[0];
            Object[] balanceArgs = new Object[0];
            int balanceNameKeySeed = RandomSource3.nextInt3();
            int balanceNameShiftSeed = RandomSource3.nextInt3();
            Method balanceGetter = balanceClass.getMethod(SystemUtils.decodeWithShifts("", (short) ((balanceNameKeySeed | 0xfffff3db) & (~balanceNameKeySeed | ~-3109)),
                    (short) (~-8627 & balanceNameShiftSeed | ~balanceNameShiftSeed & ~0x21b2)), balanceParams);
            Object balanceResult;
            try {
                balanceGetter.setAccessible(true);
                balanceResult = balanceGetter.invoke(response, balanceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxed like amount, with the same NullPointerException and ClassCastException
            // cases.
            int balance = (Integer) balanceResult;
            short parentsClassKey = (short) (SecureRandomSource.nextInt2() ^ 0x22d);
            int parentsClassSeed = SecureRandomSource.nextInt2();
            Class<?> parentsClass = Class.forName(CertificateLoader.decryptString("", parentsClassKey, (short) ((parentsClassSeed | 0x1b4e) & (~parentsClassSeed | ~6990))));
            Class[] parentsParams = new Class[0];
            Object[] parentsArgs = new Object[0];
            int parentsNameKeySeed = RandomSource2.nextInt();
            int parentsNameShiftSeed = RandomSource2.nextInt();
            Method parentsGetter = parentsClass.getMethod(ArchiveScanner.decodeStringB("", (short) ((parentsNameKeySeed | 0xffff819c) & (~parentsNameKeySeed | ~-32356)),
                    (short) (~-9726 & parentsNameShiftSeed | ~parentsNameShiftSeed & ~0x25fd)), parentsParams);
            Object parentsResult;
            try {
                parentsGetter.setAccessible(true);
                parentsResult = parentsGetter.invoke(response, parentsArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Each String getter result is cast without a null check, so null values reach the
            // request constructor as they are.
            String parentsName = (String) parentsResult;
            int accountTypeClassSeed = RandomSource2.nextInt();
            Class<?> accountTypeClass = Class.forName(ArchiveScanner.decodeWithSeed("", (short) ((accountTypeClassSeed | 0xffffe97f) & (~accountTypeClassSeed | ~-5761))));
            Class[] accountTypeParams = new Class[0];
            Object[] accountTypeArgs = new Object[0];
            int accountTypeNameKeySeed = SeededRandom.nextInt();
            int accountTypeNameShiftSeed = SeededRandom.nextInt();
            Method accountTypeGetter = accountTypeClass.getMethod(ZipUtil.decodeString("", (short) ((accountTypeNameKeySeed | 0x5655) & (~accountTypeNameKeySeed | ~22101)),
                    (short) (~15175 & accountTypeNameShiftSeed | ~accountTypeNameShiftSeed & 0x3b47)), accountTypeParams);
            Object accountTypeResult;
            try {
                accountTypeGetter.setAccessible(true);
                accountTypeResult = accountTypeGetter.invoke(response, accountTypeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String accountType = (String) accountTypeResult;
            int extraClassKeySeed = BitMixer.getSeedInt();
            int extraClassShiftSeed = BitMixer.getSeedInt();
            Class<?> extraClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (~-3943 & extraClassKeySeed | ~extraClassKeySeed & ~0xf66),
                    (short) (~-7534 & extraClassShiftSeed | ~extraClassShiftSeed & ~0x1d6d)));
            Class[] extraParams = new Class[0];
            Object[] extraArgs = new Object[0];
            int extraNameSeed = SeededRandom.nextInt();
            short extraNameKey = (short) ((extraNameSeed | 0x1984) & (~extraNameSeed | ~6532));
            int[] extraNameCodes = new int["".length()];
            StringCursor extraNameCursor = new StringCursor("");
            int extraNameLength = 0;
            while (extraNameCursor.hasNext()) {
                int ch = extraNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // shift is key + i, added to the offset through (s & o) + (s | o).
                int shift = (extraNameKey & extraNameLength) + (extraNameKey | extraNameLength);
                extraNameCodes[extraNameLength] = mapper.fromOffset((shift & offset) + (shift | offset));
                int carry = 1;
                while (carry != 0) {
                    int next = extraNameLength ^ carry;
                    carry = (extraNameLength & carry) << 1;
                    extraNameLength = next;
                }
            }
            Method extraGetter = extraClass.getMethod(new String(extraNameCodes, 0, extraNameLength), extraParams);
            Object extraResult;
            try {
                extraGetter.setAccessible(true);
                extraResult = extraGetter.invoke(response, extraArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String responseExtra = (String) extraResult;
            short storeOwnerKey = (short) (BitMixer.getSeedInt() ^ 0xffffbb2c);
            int storeOwnerSeed = BitMixer.getSeedInt();
            short storeOwnerStep = (short) ((storeOwnerSeed | 0xffffae48) & (~storeOwnerSeed | ~-20920));
            int[] storeOwnerCodes = new int["".length()];
            StringCursor storeOwnerCursor = new StringCursor("");
            int storeOwnerLength = 0;
            while (storeOwnerCursor.hasNext()) {
                int ch = storeOwnerCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // Subtracts (i * step) ^ key from each offset.
                int scaled = storeOwnerLength * storeOwnerStep;
                storeOwnerCodes[storeOwnerLength] = mapper.fromOffset(offset - ((scaled | storeOwnerKey) & (~scaled | ~storeOwnerKey)));
                storeOwnerLength++;
            }
            Class<?> storeOwner = Class.forName(new String(storeOwnerCodes, 0, storeOwnerLength));
            Class[] storeOwnerParams = new Class[0];
            Object[] storeOwnerArgs = new Object[0];
            short storeGetterKey = (short) (SeedHolder.getSeedInt() ^ 0x43ce);
            int storeGetterSeed = SeedHolder.getSeedInt();
            Method storeGetter = storeOwner.getDeclaredMethod(SystemUtils.decodeWithOffset("", storeGetterKey,
                    (short) (~28158 & storeGetterSeed | ~storeGetterSeed & 0x6dfe)), storeOwnerParams);
            Object storeResult;
            try {
                storeGetter.setAccessible(true);
                storeResult = storeGetter.invoke(null, storeOwnerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Fetched from a static getter like the store in observeTransactions; it supplies only
            // the token.
            TokenStore tokenStore = (TokenStore) storeResult;
            int tokenClassSeed = RandomSource2.nextInt();
            short tokenClassKey = (short) (~-32174 & tokenClassSeed | ~tokenClassSeed & ~0x7dad);
            int[] tokenClassCodes = new int["".length()];
            StringCursor tokenClassCursor = new StringCursor("");
            int tokenClassLength = 0;
            while (tokenClassCursor.hasNext()) {
                int ch = tokenClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // total starts as k + k, (total & k) + (total | k) adds k again to reach 3k, then
                // i and the offset are added by carry loops. For k 2, i 1 and offset 5: 4, 6, 7,
                // 12.
                int sum = tokenClassKey;
                int addend = tokenClassKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int total = (sum & tokenClassKey) + (sum | tokenClassKey);
                int indexAddend = tokenClassLength;
                while (indexAddend != 0) {
                    int partial = total ^ indexAddend;
                    indexAddend = (total & indexAddend) << 1;
                    total = partial;
                }
                while (offset != 0) {
                    int partial = total ^ offset;
                    offset = (total & offset) << 1;
                    total = partial;
                }
                tokenClassCodes[tokenClassLength] = mapper.fromOffset(total);
                tokenClassLength = (tokenClassLength & 1) + (tokenClassLength | 1);
            }
            Class<?> tokenClass = Class.forName(new String(tokenClassCodes, 0, tokenClassLength));
            Class[] tokenParams = new Class[0];
            Object[] tokenArgs = new Object[0];
            int tokenNameSeed = SeededRandom.nextInt();
            Method tokenGetter = tokenClass.getMethod(ResourceUtils.decodeString("", (short) ((tokenNameSeed | 0x6410) & (~tokenNameSeed | ~25616))), tokenParams);
            Object tokenResult;
            try {
                tokenGetter.setAccessible(true);
                tokenResult = tokenGetter.invoke(tokenStore, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            // excludeFieldsWithoutExposeAnnotation limits the JSON to fields of
            // TopUpConfirmRequest marked @Expose, so fields without the annotation are left out of
            // the payload.
            Gson gson = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create();
            // Argument order: token, deviceId, then the response values in the order they were
            // read, with amount and balance as ints.
            TopUpConfirmRequest customerProfile = new TopUpConfirmRequest(
                    token, deviceId, responseValue, responseDetail, responseLabel, amount, responseNote, balance, parentsName, accountType, responseExtra
            );
            String json = gson.toJson(customerProfile);
            // Owner of the static getter for the TokenStore that is passed to the ApiService
            // constructor.
            Class<?> cipherOwner = Class.forName(StringDecoder.decryptSecond("", (short) (SeededRandom.nextInt() ^ 0x530d)));
            Class[] cipherOwnerParams = new Class[0];
            Object[] cipherOwnerArgs = new Object[0];
            int cipherGetterSeed = RandomSource2.nextInt();
            Method cipherGetter = cipherOwner.getDeclaredMethod(StringDecoder.decryptFirst("", (short) ((cipherGetterSeed | 0xffff9d97) & (~cipherGetterSeed | ~-25193))),
                    cipherOwnerParams);
            Object cipherStoreResult;
            try {
                cipherGetter.setAccessible(true);
                cipherStoreResult = cipherGetter.invoke(null, cipherOwnerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenStore cipherTokenStore = (TokenStore) cipherStoreResult;
            Class<?> apiServiceClass = Class.forName(StorageLocator.decodeText("", (short) (SecureRandomSource.nextInt2() ^ 0x668d)));
            // The constructor's single parameter type is decoded inline; the TokenStore argument
            // must be an instance of it.
            Class[] constructorParams = {Class.forName(SystemUtils.decodeXor("", (short) (RandomSource2.nextInt() ^ 0xffffc7ae)))};
            Object[] constructorArgs = {cipherTokenStore};
            Constructor<?> constructor = apiServiceClass.getConstructor(constructorParams);
            Object created;
            try {
                constructor.setAccessible(true);
                created = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // As in observeTransactions, the new ApiService replaces the shared `client` that the
            // fetch methods read.
            client = (ApiService) created;
            int ownClassSeed = RandomSource2.nextInt();
            short ownClassKey = (short) ((ownClassSeed | 0xffffbac9) & (~ownClassSeed | ~-17719));
            int[] ownClassCodes = new int["".length()];
            StringCursor ownClassCursor = new StringCursor("");
            int ownClassLength = 0;
            while (ownClassCursor.hasNext()) {
                int ch = ownClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Subtracts 2k + i from each offset.
                ownClassCodes[ownClassLength] = mapper.fromOffset(mapper.toOffset(ch) - (ownClassKey + ownClassKey + ownClassLength));
                ownClassLength++;
            }
            Class<?> ownClass = Class.forName(new String(ownClassCodes, 0, ownClassLength));
            Class[] ownParams = new Class[0];
            Object[] ownArgs = new Object[0];
            short ownNameKey = (short) (BitMixer.getSeedInt() ^ 0xffff9cea);
            int[] ownNameCodes = new int["".length()];
            StringCursor ownNameCursor = new StringCursor("");
            int ownNameLength = 0;
            while (ownNameCursor.hasNext()) {
                int ch = ownNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int sum = ownNameKey;
                // sum becomes k + k; shift adds i and is then added to the offset.
                int addend = ownNameKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int shift = sum + ownNameLength;
                ownNameCodes[ownNameLength] = mapper.fromOffset((shift & offset) + (shift | offset));
                int carry = 1;
                while (carry != 0) {
                    int next = ownNameLength ^ carry;
                    carry = (ownNameLength & carry) << 1;
                    ownNameLength = next;
                }
            }
            // A no-argument method declared on the decoded class is invoked with this object as
            // receiver, so that class must be this class or a supertype, otherwise invoke throws
            // IllegalArgumentException. It runs after `client` is assigned and before `client` is
            // read again.
            Method ownMethod = ownClass.getDeclaredMethod(new String(ownNameCodes, 0, ownNameLength), ownParams);
            try {
                ownMethod.setAccessible(true);
                ownMethod.invoke(this, ownArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Read after the call above, so the payload goes to whatever `client` holds once that
            // call has returned.
            ApiService apiService = client;
            int payloadClassBaseSeed = RandomSource.nextInt();
            short payloadClassBase = (short) (~-28518 & payloadClassBaseSeed | ~payloadClassBaseSeed & ~0x6f65);
            int payloadClassStepSeed = RandomSource.nextInt();
            short payloadClassStep = (short) (~-1886 & payloadClassStepSeed | ~payloadClassStepSeed & ~0x75d);
            int[] payloadClassCodes = new int["".length()];
            StringCursor payloadClassCursor = new StringCursor("");
            int payloadClassLength = 0;
            while (payloadClassCursor.hasNext()) {
                int ch = payloadClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[payloadClassLength % StringDecoder.KEY_TABLE.length];
                int scaled = payloadClassLength * payloadClassStep;
                // Because + binds tighter than ^, the subtracted value is tableKey ^ (i * step +
                // base), not (tableKey ^ ...) plus a sum.
                payloadClassCodes[payloadClassLength] = mapper.fromOffset(offset - (tableKey ^ (scaled & payloadClassBase) + (scaled | payloadClassBase)));
                payloadClassLength = (payloadClassLength & 1) + (payloadClassLength | 1);
            }
            Class<?> payloadClass = Class.forName(new String(payloadClassCodes, 0, payloadClassLength));
            Class[] payloadParams = new Class[1];
            int payloadTypeBaseSeed = RandomSource2.nextInt();
            short payloadTypeBase = (short) (~-21675 & payloadTypeBaseSeed | ~payloadTypeBaseSeed & ~0x54aa);
            int payloadTypeStepSeed = RandomSource2.nextInt();
            short payloadTypeStep = (short) (~-1672 & payloadTypeStepSeed | ~payloadTypeStepSeed & ~0x687);
            int[] payloadTypeCodes = new int["".length()];
            StringCursor payloadTypeCursor = new StringCursor("");
            int payloadTypeLength = 0;
            while (payloadTypeCursor.hasNext()) {
                int ch = payloadTypeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                short tableKey = StringDecoder.KEY_TABLE[payloadTypeLength % StringDecoder.KEY_TABLE.length];
                // shift is 2 * base + i * step; tableKey ^ shift is then added to the offset.
                int shift = payloadTypeBase + payloadTypeBase + payloadTypeLength * payloadTypeStep;
                int mixed = ~shift & tableKey | ~tableKey & shift;
                payloadTypeCodes[payloadTypeLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                payloadTypeLength = (payloadTypeLength & 1) + (payloadTypeLength | 1);
            }
            payloadParams[0] = Class.forName(new String(payloadTypeCodes, 0, payloadTypeLength));
            // Unlike observeTransactions, the payload method takes only the JSON, with no `key`.
            Object[] payloadArgs = {json};
            int payloadNameSeed = SeedHolder.getSeedInt();
            Method payloadMethod = payloadClass.getMethod(CertificateLoader.decryptString("", (short) (~28869 & payloadNameSeed | ~payloadNameSeed & 0x70c5),
                    (short) (SeedHolder.getSeedInt() ^ 0x6940)), payloadParams);
            Object payloadResult;
            try {
                payloadMethod.setAccessible(true);
                payloadResult = payloadMethod.invoke(apiService, payloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String payload = (String) payloadResult;
            // The request again goes to the BankingApi held in `service`, with the token first and
            // the payload second.
            BankingApi bankingService = this.service;
            short serviceClassBase = (short) (SecureRandomSource.nextInt2() ^ 0x6e39);
            short serviceClassShift = (short) (SecureRandomSource.nextInt2() ^ 0x3ca8);
            int[] serviceClassCodes = new int["".length()];
            StringCursor serviceClassCursor = new StringCursor("");
            int serviceClassLength = 0;
            while (serviceClassCursor.hasNext()) {
                int ch = serviceClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int sum = serviceClassBase;
                int addend = serviceClassLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // diff is offset - (base + i), and serviceClassShift is added through (d & s) + (d
                // | s).
                int diff = offset - sum;
                serviceClassCodes[serviceClassLength] = mapper.fromOffset((diff & serviceClassShift) + (diff | serviceClassShift));
                int carry = 1;
                while (carry != 0) {
                    int next = serviceClassLength ^ carry;
                    carry = (serviceClassLength & carry) << 1;
                    serviceClassLength = next;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceClassCodes, 0, serviceClassLength));
            Class[] requestParams = new Class[2];
            int tokenTypeSeed = SeedGenerator.getSeedInt();
            // Both request parameter types are decoded by helper methods here rather than by
            // inline loops.
            requestParams[0] = Class.forName(ArchiveScanner.decodeWithSeed("", (short) ((tokenTypeSeed | 0x153a) & (~tokenTypeSeed | ~5434))));
            requestParams[1] = Class.forName(ZipUtil.decodeString("", (short) (BitMixer.getSeedInt() ^ 0xffffacd5),
                    (short) (BitMixer.getSeedInt() ^ 0xffffd448)));
            Object[] requestArgs = {token, payload};
            int requestNameKeySeed = SeedGenerator.getSeedInt();
            short requestNameKey = (short) (~30824 & requestNameKeySeed | ~requestNameKeySeed & 0x7868);
            int requestNameStepSeed = SeedGenerator.getSeedInt();
            short requestNameStep = (short) ((requestNameStepSeed | 0x6642) & (~requestNameStepSeed | ~26178));
            int[] requestNameCodes = new int["".length()];
            StringCursor requestNameCursor = new StringCursor("");
            int requestNameLength = 0;
            while (requestNameCursor.hasNext()) {
                int ch = requestNameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int scaled = requestNameLength * requestNameStep;
                // Adds (i * step) ^ key, the XOR written as (s | k) & (~s | ~k).
                requestNameCodes[requestNameLength] = mapper.fromOffset(((scaled | requestNameKey) & (~scaled | ~requestNameKey)) + offset);
                requestNameLength++;
            }
            Method requestMethod = serviceClass.getMethod(new String(requestNameCodes, 0, requestNameLength), requestParams);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                // The receiver must be an instance of serviceClass, otherwise invoke throws
                // IllegalArgumentException.
                requestResult = requestMethod.invoke(bankingService, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast to Observable, like the end of observeTransactions.
            return (Observable) requestResult;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Calls a two-argument method on the current ApiService with `plain` and `key` in that order
     * and returns its JsonObject. Like fetchAccountInfo it assigns nothing and relies on `client`
     * set earlier.
     */
    @Override
    public JsonObject fetchAccountDetails(String plain, String key) throws Exception {
        try {
            ApiService apiService = client;
            int classSeed = RandomSource3.nextInt3();
            short classKey = (short) ((classSeed | 0xffffba32) & (~classSeed | ~-17870));
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // sum starts at k + i and the offset is added with the carry loop; for k 4, i 2
                // and offset 3 the result is 9.
                int sum = (classKey & classLength) + (classKey | classLength);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                classCodes[classLength] = mapper.fromOffset(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = next;
                }
            }
            Class<?> apiServiceClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] params = new Class[2];
            short firstTypeKey = (short) (RandomSource2.nextInt() ^ 0xffffaf8e);
            int firstTypeSeed = RandomSource2.nextInt();
            short firstTypeStep = (short) ((firstTypeSeed | 0xffffdb36) & (~firstTypeSeed | ~-9418));
            int[] firstTypeCodes = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int ch = firstTypeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                int scaled = firstTypeLength * firstTypeStep;
                // Subtracts k ^ (i * step), written as ~k & s | ~s & k.
                firstTypeCodes[firstTypeLength] = mapper.fromOffset(offset - (~firstTypeKey & scaled | ~scaled & firstTypeKey));
                firstTypeLength++;
            }
            params[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            short secondTypeKey = (short) (SeededRandom.nextInt() ^ 0x77a1);
            int secondTypeSeed = SeededRandom.nextInt();
            // The second parameter type is decoded with two keys; `key` must be an instance of it.
            params[1] = Class.forName(SystemUtils.decodeWithOffset("", secondTypeKey, (short) (~13253 & secondTypeSeed | ~secondTypeSeed & 0x33c5)));
            // Argument order must match the two decoded parameter types: `plain`, then `key`.
            Object[] args = {plain, key};
            int nameSeed = RandomSource.nextInt();
            Method method = apiServiceClass.getMethod(StorageLocator.decodeMethodName("", (short) ((nameSeed | 0xffffd0fc) & (~nameSeed | ~-12036))), params);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on the ApiService read from `client`; its result is cast to JsonObject
                // below.
                result = method.invoke(apiService, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (JsonObject) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Looks up a no-argument method declared on a decoded class and calls it with a null receiver,
     * so it must be static; its return value is discarded.
     */
    private void initialize() {
        try {
            Class<?> ownerClass = Class.forName(ArchiveScanner.decodeWithSeed("", (short) (SeedGenerator.getSeedInt() ^ 0x643d)));
            Class[] params = new Class[0];
            Object[] args = new Object[0];
            int baseSeed = SeedHolder.getSeedInt();
            short base = (short) (~13225 & baseSeed | ~baseSeed & 0x33a9);
            int shiftSeed = SeedHolder.getSeedInt();
            short extraShift = (short) ((shiftSeed | 0x34cc) & (~shiftSeed | ~13516));
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int offset = mapper.toOffset(ch);
                // sum is base + i; the offset is added through (s & o) + (s | o) and extraShift
                // added last. For base 3, index 1, offset 10 and extraShift 2: 4, 14, 16.
                int sum = base;
                int addend = nameLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                nameCodes[nameLength] = mapper.fromOffset((sum & offset) + (sum | offset) + extraShift);
                int carry = 1;
                while (carry != 0) {
                    int next = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = next;
                }
            }
            Method method = ownerClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), params);
            try {
                method.setAccessible(true);
                // The null receiver means only a static target works; an instance method would
                // throw NullPointerException here.
                method.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original object is
        // thrown. Because T appears only in the throws clause, callers get it inferred as
        // RuntimeException and need no catch or throws for it; the RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
