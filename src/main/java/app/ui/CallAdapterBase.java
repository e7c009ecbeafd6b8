/*
 * Turns a reflected interface method into a service method that performs HTTP requests.
 * parseMethod works out the effective return type, taking it from the last parameter's type
 * argument when the request factory's isSuspend flag is set. It then gets a call adapter and a
 * response converter from the Retrofit instance, rejects response types it does not accept, and
 * builds one of three concrete subclasses. Those subclasses keep the request factory, call factory
 * and converter given to the constructor. Each invoke builds a fresh HttpCall2 from them and the
 * call's arguments, then hands it to adaptCall.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ResponseT is the type the converter produces from a response body; ReturnT is what invoke gives
 * back to the caller after adaptation.
 */
abstract class CallAdapterBase<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
  private final ApiRequestFactory requestFactory;
  private final Call.Factory callFactory;
  private final Converter<ResponseBody, ResponseT> responseConverter;

  CallAdapterBase(ApiRequestFactory apiRequestFactory, Call.Factory callFactory,
      Converter<ResponseBody, ResponseT> responseConverter) {
    this.requestFactory = apiRequestFactory;
    this.callFactory = callFactory;
    this.responseConverter = responseConverter;
  }

  /**
   * The call adapter is looked up first because it supplies the response type that is checked and
   * converted; the converter is looked up only after that type passes the checks.
   */
  static <ResponseT, ReturnT> CallAdapterBase<ResponseT, ReturnT> parseMethod(
      Retrofit retrofit, Method method, ApiRequestFactory apiRequestFactory) {
    boolean ensurePresentAnnotation = apiRequestFactory.isSuspend;
    Annotation[] methodAnnotations = method.getAnnotations();
    // Both flags stay false on the non-continuation path; they only choose which subclass is built
    // at the end.
    boolean continuationWantsResponse = false;
    boolean continuationBodyNullable = false;
    Type returnType;
    if (ensurePresentAnnotation) {
      // The last parameter's generic type must be a ParameterizedType or the cast throws
      // ClassCastException; the upper bound of its first type argument becomes the body type.
      Type[] parameterTypes = method.getGenericParameterTypes();
      Type parameterType =
              ParameterException.getParameterUpperBound(0, (ParameterizedType) parameterTypes[parameterTypes.length - 1]);
      // An ApiResponse body type with its own type argument is unwrapped one level, so
      // ApiResponse<T> yields T, and continuationWantsResponse then selects CoroutineCallAdapter
      // at the end.
      if (ParameterException.getRawType(parameterType) == ApiResponse.class
              && parameterType instanceof ParameterizedType) {
        parameterType = ParameterException.getTypeArgument(0, (ParameterizedType) parameterType);
        continuationWantsResponse = true;
      } else {
        // An HttpCall body type is rejected outright, with its own type argument passed as the
        // message format argument.
        if (ParameterException.getRawType(parameterType) == HttpCall.class) {
          Object[] formatArgs = {ParameterException.getTypeArgument(0, (ParameterizedType) parameterType)};
          int seed = SeedAlpha.value();
          throw ParameterException.methodError(method,
              TextCipher.decode("", (short) (~22089 & seed | ~seed & 0x5649)), formatArgs);
        }
        // Unit body types are recorded here and later passed as the last constructor argument of
        // SuspendHttpServiceMethod.
        continuationBodyNullable = ParameterException.isUnit(parameterType);
      }
      // The built HttpCall<body> type is used as the return type, so the adapter lookup below
      // treats this method like one that returns HttpCall directly.
      returnType = new ParameterizedTypeImpl(null, HttpCall.class, parameterType);
      // The prepended annotation reaches only the call adapter lookup, because
      // createResponseConverter reads method.getAnnotations() again.
      methodAnnotations = SkipCallbackAnnotation.prependSkipCallback(methodAnnotations);
    } else {
      returnType = method.getGenericReturnType();
    }

    CallTypeAdapter<ResponseT, ReturnT> callAdapter =
        createCallAdapter(retrofit, method, returnType, methodAnnotations);
    Type responseType = callAdapter.getResponseType();
    // A raw okhttp3 Response as the response type is rejected; the message is a prefix, then the
    // raw class name, then a suffix decoded below.
    if (responseType == Response.class) {
      int prefixSeed;
      StringBuilder message = new StringBuilder(PairCipher.decode("",
          (short) (~1566 & (prefixSeed = SeedAlpha.value()) | ~prefixSeed & 0x61e),
          (short) (SeedAlpha.value() ^ 0x7a48))).append(ParameterException.getRawType(responseType).getName());
      int baseSeed = SeedDelta.value();
      short base = (short) ((baseSeed | 0x2de) & (~baseSeed | ~734));
      int stepSeed = SeedDelta.value();
      short step = (short) (~17720 & stepSeed | ~stepSeed & 0x4538);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      // Decodes the message suffix one code point at a time; the loops add with carry propagation.
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        short keyPart = KeyCipher.KEY[index % KeyCipher.KEY.length];
        // sum starts at 2 * base, and the carry loop below adds index * step to it.
        int sum = base + base;
        int addend = index * step;
        // XOR keeps the sum bits and the shifted AND carries; for 3 + 1 the steps give (2, carry
        // 2), then (0, carry 4), then (4, carry 0), so 4.
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        // This expression is the XOR of sum and keyPart.
        int mixed = ~sum & keyPart | ~keyPart & sum;
        while (value != 0) {
          int partial = mixed ^ value;
          value = (mixed & value) << 1;
          mixed = partial;
        }
        codes[index] = mapper.fromIndex(mixed);
        // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a + b; for index
        // 2 it gives 0 + 3 = 3.
        index = (index & 1) + (index | 1);
      }
      // index ends equal to the number of decoded code points, so only the filled part of codes
      // becomes text.
      throw ParameterException.methodError(method, message.append(new String(codes, 0, index)).toString());
    }
    // ApiResponse itself is rejected as a response type as well.
    if (responseType == ApiResponse.class) {
      int seed = SeedGamma.value();
      short shift = (short) ((seed | 0xffff90e5) & (~seed | ~-28443));
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      // Decodes the message one code point at a time; the loops add with carry propagation.
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        // sum starts at 2 * shift, and the next two carry loops add index and the code value.
        int sum = shift;
        int addend = shift;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        int offset = index;
        while (offset != 0) {
          int partial = sum ^ offset;
          offset = (sum & offset) << 1;
          sum = partial;
        }
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codes[index] = mapper.fromIndex(sum);
        // Adds one to index through the same carry loop.
        int increment = 1;
        while (increment != 0) {
          int partial = index ^ increment;
          increment = (index & increment) << 1;
          index = partial;
        }
      }
      throw ParameterException.methodError(method, new String(codes, 0, index));
    }
    // The request's HTTP method string is compared with a decoded name; for that method only Void
    // or unit response types pass.
    String httpMethod = apiRequestFactory.httpMethod;
    short headSeed = (short) (SeedBeta.value() ^ 0x797e);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    // Decodes the method name to compare against, one code point at a time.
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphMapper mapper = GlyphMapper.of(codePoint);
      int value = mapper.toIndex(codePoint);
      short keyPart = KeyCipher.KEY[index % KeyCipher.KEY.length];
      int sum = headSeed;
      int addend = headSeed;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int offset = index;
      while (offset != 0) {
        int partial = sum ^ offset;
        offset = (sum & offset) << 1;
        sum = partial;
      }
      // mixed is the XOR of keyPart and sum; the next line adds value, since (a & b) + (a | b)
      // equals a + b.
      int mixed = (keyPart | sum) & (~keyPart | ~sum);
      codes[index] = mapper.fromIndex((mixed & value) + (mixed | value));
      index = (index & 1) + (index | 1);
    }
    if (httpMethod.equals(new String(codes, 0, index)) && !Void.class.equals(responseType)
        && !ParameterException.isUnit(responseType)) {
      throw ParameterException.methodError(method,
          KeyCipher.decodeMessage("", (short) (SeedAlpha.value() ^ 0x1e97)));
    }

    Converter<ResponseBody, ResponseT> responseConverter =
        createResponseConverter(retrofit, method, responseType);

    // The call factory comes from the Retrofit instance, not from the request factory.
    Call.Factory callFactory = retrofit.callFactory;
    // Without continuation the adapter is used as it is; the two casts below rely on the return
    // type having been set to HttpCall<body> above, so the adapter's ReturnT is an HttpCall.
    if (!ensurePresentAnnotation) {
      return new CallAdapterServiceMethod<>(apiRequestFactory, callFactory, responseConverter,
          callAdapter);
    } else if (continuationWantsResponse) {
      return (CallAdapterBase<ResponseT, ReturnT>) new CoroutineCallAdapter<>(apiRequestFactory,
          callFactory, responseConverter, (CallTypeAdapter<ResponseT, HttpCall<ResponseT>>) callAdapter);
    } else {
      // false and the unit flag are passed through as the last two constructor arguments.
      return (CallAdapterBase<ResponseT, ReturnT>) new SuspendHttpServiceMethod<>(apiRequestFactory,
          callFactory, responseConverter, (CallTypeAdapter<ResponseT, HttpCall<ResponseT>>) callAdapter, false, continuationBodyNullable);
    }
  }

  /**
   * Any RuntimeException from the converter lookup is rethrown as a method error carrying the
   * original cause and the response type.
   */
  private static <ResponseT> Converter<ResponseBody, ResponseT> createResponseConverter(
      Retrofit retrofit, Method method, Type responseType) {
    Annotation[] annotations = method.getAnnotations();
    try {
      return retrofit.responseBodyConverter(responseType, annotations);
    } catch (RuntimeException e) {
      int seed = SeedDelta.value();
      short shift = (short) (~5518 & seed | ~seed & 0x158e);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      // Decodes the error message one code point at a time.
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        // Each code value is reduced by shift + index, since (a & b) + (a | b) equals a + b.
        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((shift & index) + (shift | index)));
        index++;
      }
      throw ParameterException.methodError(method, e, new String(codes, 0, index), responseType);
    }
  }

  /**
   * Any RuntimeException from the adapter lookup becomes a method error with the cause and the
   * return type; the annotations may include the one prepended on the continuation path.
   */
  private static <ResponseT, ReturnT> CallTypeAdapter<ResponseT, ReturnT> createCallAdapter(
      Retrofit retrofit, Method method, Type returnType, Annotation[] annotations) {
    try {
      //noinspection unchecked
      return (CallTypeAdapter<ResponseT, ReturnT>) retrofit.callAdapter(returnType, annotations);
    } catch (RuntimeException e) {
      int seed = SeedEpsilon.value();
      short shift = (short) ((seed | 0xffffc3c5) & (~seed | ~-15419));
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      // Decodes the error message one code point at a time.
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        // doubled equals 2 * shift, so the next line subtracts 3 * shift + index from each code
        // value.
        int doubled = (shift & shift) + (shift | shift);
        codes[index] = mapper.fromIndex(value - ((doubled & shift) + (doubled | shift) + index));
        int increment = 1;
        while (increment != 0) {
          int partial = index ^ increment;
          increment = (index & increment) << 1;
          index = partial;
        }
      }
      throw ParameterException.methodError(method, e, new String(codes, 0, index), returnType);
    }
  }

  /**
   * Adapts {@code HttpCall<ResponseT>} into a {@code ReturnT} instance.
   */
  @Nullable protected abstract ReturnT adaptCall(HttpCall<ResponseT> call, Object[] args);

  /**
   * Each invocation gets its own HttpCall2 built from the proxy and arguments, so no call object
   * is shared between invocations; adaptCall decides what the caller receives.
   */
  @Override final @Nullable ReturnT invoke(Object proxy, Object[] args) {
    HttpCall<ResponseT> call = new HttpCall2<>(requestFactory, proxy, args, callFactory, responseConverter);
    return adaptCall(call, args);
  }
}
