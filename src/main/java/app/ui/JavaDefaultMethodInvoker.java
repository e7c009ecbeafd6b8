/*
 * A method counts as default exactly when Method.isDefault says so. Calls are handed unchanged to
 * DefaultMethodInvoker.invoke with the interface, the proxy and the arguments, which may be null.
 */
package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

final class JavaDefaultMethodInvoker extends ReflectionSupport {

  @Override
  boolean isDefaultMethod(final Method method) {
    return method.isDefault();
  }

  @Override
  Object handleInvocation(
      final Method method,
      final Class<?> interfaceClass,
      final Object proxy,
      @Nullable final Object[] params)
      throws Throwable {
    return DefaultMethodInvoker.invoke(method, interfaceClass, proxy, params);
  }
}
