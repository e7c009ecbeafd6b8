/*
 * Calls an interface default method's own body on a target object. It builds a private
 * MethodHandles.Lookup for the declaring class and uses unreflectSpecial, so the call does not
 * dispatch back through the target's override.
 */
package app.ui;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

final class DefaultMethodInvoker {
    @Nullable
    private static Constructor<MethodHandles.Lookup> lookupConstructor;

    private DefaultMethodInvoker() {}

    @Nullable
    static Object invoke(Method method, Class<?> declaringClass, Object target, @Nullable Object[] args) throws Throwable {
        // The Lookup constructor is opened by reflection on first use and then cached in a static
        // field.
        Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
        if (constructor == null) {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
        }

        // Passing -1 as the mode sets every access-mode bit, which unreflectSpecial needs. The
        // handle is bound to target and then called with args.
        return constructor.newInstance(declaringClass, -1).unreflectSpecial(method, declaringClass).bindTo(target).invokeWithArguments(args);
    }
}
