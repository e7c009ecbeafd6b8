/*
 * Rx step that turns a code into the transfer submission request. It calls a reflectively resolved
 * method on the client's API with the code and parses the returned JsonObject with a Gson whose
 * type adapter factory is also built by reflection. The parsed ResponseModel2 is stored on the
 * ApiClient. It then calls a second resolved API method with the session id, the local transfer
 * data and the verify info, and returns that Observable. Every exception, checked or not, leaves
 * apply as is.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

class TransferSubmitter implements Function<String, Observable<String>> {
  final ApiClient owner;

  /**
   * Captured at construction and passed as the second argument of the submit call.
   */
  final LocalTransferData transferData;

  /**
   * Captured at construction and passed as the third argument of the submit call.
   */
  final VerifyInfo tradeData;

  TransferSubmitter(final ApiClient owner, final LocalTransferData transferData, final VerifyInfo tradeData) {
    this.owner = owner;
    this.transferData = transferData;
    this.tradeData = tradeData;
  }

  @Override
  public Observable<String> apply(String code) throws Exception {
    try {
      // Receiver of the first reflective call, taken from the owning ApiClient.
      TransferApi2 apiService = ApiClient.getApi(owner);

      // Class and member names are decoded at runtime and resolved reflectively.
      short targetKey = (short) (KeySeed.value() ^ 0xffff84fd);
      int targetSeed = KeySeed.value();
      short targetStep = (short) ((targetSeed | 0xffffb648) & (~targetSeed | ~-18872));
      int[] targetChars = new int["".length()];
      StringCursor targetCursor = new StringCursor("");
      int targetLength = 0;
      while (targetCursor.hasNext()) {
        int codePoint = targetCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // The offset grows with the index, so each position gets its own mask.
        int offset = targetLength * targetStep;
        // ~a & b | ~b & a is a XOR b, so the mask is key XOR (index * step).
        int mask = ~targetKey & offset | ~offset & targetKey;
        // The output char is mask + decoded value, since (m & v) + (m | v) is m + v.
        targetChars[targetLength] = codec.encode((mask & value) + (mask | value));
        targetLength = (targetLength & 1) + (targetLength | 1);
      }
      Class<?> targetClass = Class.forName(new String(targetChars, 0, targetLength));
      Class[] parameterTypes = new Class[1];
      int paramSeed = MaskSeed.value();
      short paramKey = (short) ((paramSeed | 0xffffccc9) & (~paramSeed | ~-13111));
      int[] paramChars = new int["".length()];
      StringCursor paramCursor = new StringCursor("");
      int paramLength = 0;
      while (paramCursor.hasNext()) {
        int codePoint = paramCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // Starts from paramKey + index; the loop below adds the decoded value.
        int sum = (paramKey & paramLength) + (paramKey | paramLength);
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        paramChars[paramLength] = codec.encode(sum);
        int carry = 1;
        while (carry != 0) {
          int partial = paramLength ^ carry;
          carry = (paramLength & carry) << 1;
          paramLength = partial;
        }
      }
      // The single parameter type of the first API method.
      parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));

      // The incoming code is the only argument of the first call.
      Object[] responseValue = {code};

      Method method = targetClass.getMethod(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe3ae),
          (short) (MaskSeed.value() ^ 0xffffc97a)), parameterTypes);

      Object responseObject;
      try {
        method.setAccessible(true);

        // Invoked on the API service; the cast below throws ClassCastException if the result is
        // not a JsonObject.
        responseObject = method.invoke(apiService, responseValue);
      } catch (InvocationTargetException invocationTargetException) {
        throw invocationTargetException.getCause();
      }
      JsonObject response = (JsonObject) responseObject;

      GsonBuilder builder = new GsonBuilder();
      short factoryKey = (short) (ShiftSeed.value() ^ 0x1123);
      int factorySeed = ShiftSeed.value();
      short factoryOffset = (short) (~28551 & factorySeed | ~factorySeed & 0x6f87);
      int[] factoryChars = new int["".length()];
      StringCursor factoryCursor = new StringCursor("");
      int factoryLength = 0;
      while (factoryCursor.hasNext()) {
        int codePoint = factoryCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // The sum starts at factoryKey, then the two carry loops add the index and the decoded
        // value.
        int sum = factoryKey;
        int addend = factoryLength;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        // Subtracts factoryOffset last: char = key + index + value - offset.
        factoryChars[factoryLength] = codec.encode(sum - factoryOffset);
        factoryLength = (factoryLength & 1) + (factoryLength | 1);
      }
      Class<?> factoryClass = Class.forName(new String(factoryChars, 0, factoryLength));
      Class[] constructorTypes = new Class[0];
      Object[] constructorArgs = new Object[0];
      // getConstructor needs a public no-argument constructor, or it throws NoSuchMethodException.
      Constructor<?> constructor = factoryClass.getConstructor(constructorTypes);
      Object factory;
      try {
        constructor.setAccessible(true);
        factory = constructor.newInstance(constructorArgs);
      } catch (InvocationTargetException invocationTargetException) {
        throw invocationTargetException.getCause();
      }
      // The factory is registered before create(), so the parse below uses it.
      Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();

      // The response model is stored on the owner before the submit call is built.
      ApiClient.setResponseModel(owner, gson.fromJson(response, ResponseModel2.class));

      TransferApi2 transferApi = ApiClient.getApi(owner);
      // getSession(owner) must not return null here, or getSessionId throws NullPointerException.
      String sessionId = ApiClient.getSession(owner).getSessionId();
      LocalTransferData transferData = this.transferData;
      VerifyInfo tradeData = this.tradeData;
      int serviceSeed = OffsetSeed.value();
      Class<?> serviceClass = Class.forName(NameDecoder.decodeType("",
          (short) (~12017 & serviceSeed | ~serviceSeed & 0x2ef1)));
      Class[] submitTypes = new Class[3];
      submitTypes[0] = Class.forName(TypeNameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x1b93)));
      int transferSeed = OffsetSeed.value();
      short transferKey = (short) ((transferSeed | 0x676e) & (~transferSeed | ~26478));
      int[] transferChars = new int["".length()];
      StringCursor transferCursor = new StringCursor("");
      int transferLength = 0;
      while (transferCursor.hasNext()) {
        int codePoint = transferCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // Twice the key; the loop below adds it once more, giving 3 * key, then the index is
        // added.
        int sum = transferKey + transferKey;
        int addend = transferKey;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        int indexAddend = transferLength;
        while (indexAddend != 0) {
          int partial = sum ^ indexAddend;
          indexAddend = (sum & indexAddend) << 1;
          sum = partial;
        }
        // Subtracting: char = decoded value - (3 * key + index).
        transferChars[transferLength] = codec.encode(value - sum);
        transferLength = (transferLength & 1) + (transferLength | 1);
      }
      submitTypes[1] = Class.forName(new String(transferChars, 0, transferLength));
      submitTypes[2] = Class.forName(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0xffff9087)));
      // The argument order must match submitTypes: session id, transfer data, verify info.
      Object[] submitArgs = {sessionId, transferData, tradeData};
      int submitSeed = ShiftSeed.value();
      Method submitMethod = serviceClass.getMethod(NameDecoder.decodeMember("",
          (short) ((submitSeed | 0x29ec) & (~submitSeed | ~10732))), submitTypes);
      Object responseObservable;
      try {
        submitMethod.setAccessible(true);

        // Invoked on the client's API object, fetched again from the owner.
        responseObservable = submitMethod.invoke(transferApi, submitArgs);
      } catch (InvocationTargetException invocationTargetException) {
        throw invocationTargetException.getCause();
      }
      // The raw cast checks only that the result is an Observable; element types are not checked
      // at this point.
      return (Observable) responseObservable;
    } catch (Throwable thrown) {
      // Rethrown as is, so a failure at any step reaches the Rx chain's error path unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
