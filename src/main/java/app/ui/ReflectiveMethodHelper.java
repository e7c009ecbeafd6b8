/*
 * Reflection support that describes method parameters and handles default interface methods.
 * Parameter names come from java.lang.reflect.Parameter when the class file kept them, and
 * default-method calls are passed to DefaultMethodInvoker.
 */
package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import javax.annotation.Nullable;

class ReflectiveMethodHelper extends ReflectionSupport {
  @Override
  String describeMethodParameter(Method method, int index) {
    Parameter[] parameters = method.getParameters();
    Parameter parameter = parameters[index];
    // Without stored names, for example when compiled without -parameters, the superclass
    // description is used.
    if (!parameter.isNamePresent()) {
      return super.describeMethodParameter(method, index);
    }
    // Decode the obfuscated message prefix
    short key = (short) (SeedHolder.getSeedInt() ^ 20312);
    short step = (short) (SeedHolder.getSeedInt() ^ 15905);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      codePoints[count] = codec.encode((key ^ (count * step)) + codec.decode(codePoint));
      count++;
    }
    return new StringBuilder(new String(codePoints, 0, count)).append(parameter.getName()).append('\'').toString();
  }

  @Override
  Object handleInvocation(Method method, Class<?> lookupClass, Object proxy, @Nullable Object[] args)
      throws Throwable {
    return DefaultMethodInvoker.invoke(method, lookupClass, proxy, args);
  }

  @Override
  boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }
}
