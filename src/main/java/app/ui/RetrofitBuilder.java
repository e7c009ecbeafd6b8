/*
 * Collects the settings for a Retrofit instance through chained setters that return the builder:
 * call factory, base URL, converter and call-adapter factories, callback executor and the
 * eager-validation flag. build() requires a base URL. When none was set, it uses a new
 * OkHttpClient and PlatformConfig's executor. It appends platform default factories after the
 * caller's own and passes their counts on. The package-private constructor reverses this, copying
 * only the caller-added factories from an existing Retrofit so a rebuild adds the defaults once.
 * Null-check messages are produced at run time from key values.
 */
package app.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitBuilder {

  /**
   * Converters added by the caller, in insertion order; build() puts RetrofitConverterFactory
   * before them and platform defaults after them.
   */
  private final List<ConverterFactory> converterFactories = new ArrayList<>();

  /**
   * Call adapters added by the caller; build() appends the platform defaults after these.
   */
  private final List<ConverterFactory2> callAdapterFactories = new ArrayList<>();

  /**
   * Stays null until setCallFactory or client is called; build() then falls back to a new
   * OkHttpClient.
   */
  private @Nullable Call.Factory callFactory;
  /**
   * Required: build() throws IllegalStateException while this is null.
   */
  private @Nullable HttpUrl baseUrl;
  private @Nullable Executor callbackExecutor;
  private boolean validateEagerly;

  /** Add a converter factory. */
  public RetrofitBuilder addConverterFactory(ConverterFactory factory) {
    // The requireNonNull message is produced at call time by StringCipher.decrypt from two shorts
    // derived from KeySalt.value().
    int key = KeySalt.value();
    converterFactories.add(Objects.requireNonNull(factory,
            StringCipher.decrypt("", (short) (key ^ 0x42ea), (short) (KeySalt.value() ^ 0x16bc))));
    return this;
  }

  /** Add a call adapter factory. */
  public RetrofitBuilder addCallAdapterFactory(ConverterFactory2 factory) {
    // KeySeed.value() is read twice, once for each short passed to CertificateLoader.decryptString
    // for the null-check message.
    int key = KeySeed.value();
    int key2 = KeySeed.value();
    callAdapterFactories.add(Objects.requireNonNull(factory,
            CertificateLoader.decryptString("", (short) (key ^ 0xfffff2e6), (short) (key2 ^ 0xffff9357))));
    return this;
  }

  /**
   * Returns the builder's own list, not a copy, so changes made through it affect later build()
   * calls.
   */
  public List<ConverterFactory> getConverterFactories() {
    return this.converterFactories;
  }

  public RetrofitBuilder(){}

  /**
   * Copies settings from an existing Retrofit into a new builder.
   */
  RetrofitBuilder(Retrofit retrofit) {
    callFactory = retrofit.callFactory;
    baseUrl = retrofit.baseUrl;
    // The trailing platformConverterCount entries are the defaults build() appends, so they are
    // left out here and re-added by the next build.
    int end = retrofit.converterFactories.size() - retrofit.platformConverterCount;
    // Starting at 1 skips the RetrofitConverterFactory that build() places at index 0, so a
    // rebuild does not hold it twice.
    for (int i = 1; i < end; i++) {
      converterFactories.add(retrofit.converterFactories.get(i));
    }
    // Likewise drops the trailing default adapters; caller-added adapters begin at index 0, so
    // this loop starts at 0.
    end = retrofit.callAdapterFactories.size() - retrofit.platformAdapterCount;
    for (int i = 0; i < end; i++) {
      callAdapterFactories.add(retrofit.callAdapterFactories.get(i));
    }
    callbackExecutor = retrofit.callbackExecutor;
    validateEagerly = retrofit.validateEagerly;
  }

  /** The API base URL. */
  public RetrofitBuilder setBaseUrl(HttpUrl baseUrl) {
    // decode the null-check message
    short key = (short) (KeyMask.value() ^ 0x230f);
    // The message code points are built one by one from key and step, both derived from
    // KeyMask.value().
    short step = (short) (KeyMask.value() ^ 0x2adb);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      chars[length] = codec.encode((key ^ (length * step)) + decoded);
      length++;
    }
    // Checked before pathSegments(), which would otherwise fail on a null URL.
    Objects.requireNonNull(baseUrl, new String(chars, 0, length));
    List<String> pathSegments = baseUrl.pathSegments();
    // OkHttp reports an empty last path segment only when the path ends with a slash, so a base
    // URL whose path lacks a trailing slash is rejected.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      // decode the error message prefix
      short messageKey = (short) (KeyOffset.value() ^ 0x3048);
      int[] messageChars = new int["".length()];
      CodePointReader messageReader = new CodePointReader("");
      int messageLength = 0;
      while (messageReader.hasNext()) {
        int codePoint = messageReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        messageChars[messageLength] = codec.encode(messageKey + messageLength + codec.decode(codePoint));
        messageLength++;
      }
      // The produced prefix is followed by the rejected URL, so the message shows what was passed.
      throw new IllegalArgumentException(new String(messageChars, 0, messageLength) + baseUrl);
    }
    this.baseUrl = baseUrl;
    return this;
  }

  /** The API base URL. */
  public RetrofitBuilder baseUrl(String baseUrl) {
    // decode the null-check message
    short key = (short) (KeyMask.value() ^ 0x454);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      chars[length] = codec.encode((key ^ length) + codec.decode(codePoint));
      length++;
    }
    Objects.requireNonNull(baseUrl, new String(chars, 0, length));
    // HttpUrl.get parses the text and throws IllegalArgumentException when it is malformed; the
    // parsed URL then goes through the trailing-slash check.
    return setBaseUrl(HttpUrl.get(baseUrl));
  }

  /** The API base URL. */
  public RetrofitBuilder baseUrl(URL baseUrl) {
    // decode the null-check message
    short key = (short) (KeySeed.value() ^ 0xffffeb00);
    short offset = (short) (KeySeed.value() ^ 0xffffb6d0);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      chars[length] = codec.encode(key + length + decoded + offset);
      length++;
    }
    Objects.requireNonNull(baseUrl, new String(chars, 0, length));
    // Converting through the string form gives URL arguments the same parsing and trailing-slash
    // check.
    return setBaseUrl(HttpUrl.get(baseUrl.toString()));
  }

  /** Specify a custom call factory for creating each {@link Call} instance. */
  public RetrofitBuilder setCallFactory(Call.Factory factory) {
    int key = KeyBase.value();
    this.callFactory = Objects.requireNonNull(factory,
            TextDecoder.decode("", (short) (key ^ 0xffff8cb8), (short) (KeyBase.value() ^ 0xffff95d4)));
    return this;
  }

  /** Specify a custom call factory for creating each {@link Call} instance. */
  public RetrofitBuilder client(OkHttpClient client) {
    // decode the null-check message
    short key = (short) (KeySalt.value() ^ 0x5e2d);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // The modulo wraps the index, so messages longer than KeyTable.KEYS reuse its entries from
      // the start.
      short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
      chars[length] = codec.encode(decoded - (tableKey ^ (key + length)));
      length++;
    }
    // An OkHttpClient is a Call.Factory, so after the null check this simply delegates to
    // setCallFactory.
    return setCallFactory(Objects.requireNonNull(client, new String(chars, 0, length)));
  }

  /** Sets the callback executor. */
  public RetrofitBuilder callbackExecutor(Executor executor) {
    // decode the null-check message
    short key = (short) (KeyShift.value() ^ 0xfffff235);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      chars[length] = codec.encode(3 * key + length + decoded);
      length++;
    }
    this.callbackExecutor = Objects.requireNonNull(executor, new String(chars, 0, length));
    return this;
  }

  /** Sets whether the configuration is validated eagerly. */
  public RetrofitBuilder setValidateEagerly(boolean validateEagerly) {
    // Stored and handed unchanged to the Retrofit constructor; nothing in the builder acts on it.
    this.validateEagerly = validateEagerly;
    return this;
  }

  /**
   * Create the {@link Retrofit} instance using the configured values.
   *
   * <p>Note: If neither {@link #client} nor {@link #setCallFactory} is called a default {@link
   * OkHttpClient} will be created and used.
   */
  public Retrofit build() {
    // The base URL is the only setting without a default, so its absence is the one failure
    // build() reports.
    if (baseUrl == null) {
      // decode the error message
      short key = (short) (KeySalt.value() ^ 0x3096);
      short step = (short) (KeySalt.value() ^ 0x5665);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        chars[length] = codec.encode(decoded - (key ^ (length * step)));
        length++;
      }
      throw new IllegalStateException(new String(chars, 0, length));
    }
    Call.Factory callFactory = this.callFactory;
    if (callFactory == null) {
      // Each build() without a configured factory creates its own new OkHttpClient.
      callFactory = new OkHttpClient();
    }

    Executor callbackExecutor = this.callbackExecutor;
    if (callbackExecutor == null) {
      // The chosen executor is also passed to createWorkers below, so the default call adapters
      // use the same executor.
      callbackExecutor = PlatformConfig.executor;
    }

    // Make a defensive copy of the adapters and add the default Call adapter.
    WorkerListFactory workerListFactory = PlatformConfig.sourceFactory;

    // Copying keeps later addCallAdapterFactory calls from changing the list this Retrofit
    // receives.
    List<ConverterFactory2> callAdapterFactories = new ArrayList<>(this.callAdapterFactories);
    List<? extends ConverterFactory2> defaultCallAdapterFactories =
            workerListFactory.createWorkers(callbackExecutor);
    callAdapterFactories.addAll(defaultCallAdapterFactories);

    // Default converters come from emptyWorkers(); their count is recorded so the copy constructor
    // can strip them later.
    List<? extends ConverterFactory> defaultConverterFactories = workerListFactory.emptyWorkers();
    int defaultConverterFactoriesSize = defaultConverterFactories.size();

    // Make a defensive copy of the converters.
    List<ConverterFactory> converterFactories =
            new ArrayList<>(
                    1
                            + this.converterFactories.size()
                            + defaultConverterFactoriesSize);

    // The order is RetrofitConverterFactory, then caller converters, then defaults; the copy
    // constructor relies on this layout.
    converterFactories.add(new RetrofitConverterFactory());
    converterFactories.addAll(this.converterFactories);
    converterFactories.addAll(defaultConverterFactories);

    // Both lists are wrapped as unmodifiable, and the default counts travel with them for the copy
    // constructor.
    return new Retrofit(
            callFactory,
            baseUrl,
            Collections.unmodifiableList(converterFactories),
            defaultConverterFactoriesSize,
            Collections.unmodifiableList(callAdapterFactories),
            defaultCallAdapterFactories.size(),
            callbackExecutor,
            validateEagerly);
  }

  public List<ConverterFactory2> getCallAdapterFactories() {
    return this.callAdapterFactories;
  }
}
