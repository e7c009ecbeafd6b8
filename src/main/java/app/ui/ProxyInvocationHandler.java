/*
 * Handles calls on a dynamic proxy of targetClass. Object methods run on the handler itself,
 * default interface methods go to the platform reflection support, and every other method is
 * resolved through the owner's loadServiceMethod and invoked with the arguments.
 */
package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

class ProxyInvocationHandler implements InvocationHandler {
    final Retrofit owner;
    final Class targetClass;
    private final Object[] emptyArgs;

    ProxyInvocationHandler(Retrofit owner, Class targetClass) {
        this.owner = owner;
        this.targetClass = targetClass;
        this.emptyArgs = new Object[0];
    }

    @Override // java.lang.reflect.InvocationHandler
    @Nullable
    public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
        Object[] callArgs;
        if (method.getDeclaringClass() == Object.class) {
            // Runs equals, hashCode and toString on the handler instead of the proxy, so these
            // calls never loop back into invoke.
            return method.invoke(this, args);
        }
        if (args == null) {
            // A method with no parameters arrives with null args; the shared empty array keeps
            // later calls from seeing null.
            callArgs = this.emptyArgs;
        } else {
            callArgs = args;
        }
        ReflectionSupport platformTools = PlatformConfig.platformTools;
        if (platformTools.isDefaultMethod(method)) {
            return platformTools.handleInvocation(method, this.targetClass, proxy, callArgs);
        }
        return this.owner.loadServiceMethod(this.targetClass, method).invoke(proxy, callArgs);
    }
}
