/*
 * Parses a plain JSON string into a FeatureStatusResponse. The owning LoginController first turns
 * the text into a JsonObject. Then a Gson instance is built with a type adapter factory created by
 * reflection from a class resolved by name. That class needs a public no-argument constructor and
 * must be a NullStringToEmptyAdapterFactory, or the lookup or cast fails. Any failure is rethrown
 * unwrapped.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ReflectiveJsonParser implements Function<String, FeatureStatusResponse> {
  final LoginController owner;

  ReflectiveJsonParser(final LoginController owner) {
    this.owner = owner;
  }

  @Override
  public FeatureStatusResponse apply(String plainResult) throws Exception {
    try {
      JsonObject result = owner.invokeJsonObjectMethod(plainResult);

      GsonBuilder gsonBuilder = new GsonBuilder();

      // Decode the class name from its obfuscated form
      int seed = SaltSource.nextInt();
      short key = (short) (seed ^ 0xffffab5c);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
        int shift = strategy.computeShift(codePoint);
        codePoints[index] = strategy.transform(key + index + shift);
        index++;
      }
      Class<?> clazz = Class.forName(new String(codePoints, 0, index));
      Constructor<?> constructor = clazz.getConstructor(new Class[0]);
      Object typeAdapterFactory;
      try {
        constructor.setAccessible(true);
        typeAdapterFactory = constructor.newInstance(new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) typeAdapterFactory);
      // A new Gson is built on every call, so the registered factory affects only this parse.
      return gsonBuilder.create().fromJson(result, FeatureStatusResponse.class);
    } catch (Throwable _t) {
      throw sneakyThrow(_t);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
