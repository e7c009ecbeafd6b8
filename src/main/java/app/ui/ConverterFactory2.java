/*
 * Base for factories that take a call's return type and annotations and supply a CallTypeAdapter,
 * or return null to decline; the two static helpers pass type inspection to ParameterException.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract class ConverterFactory2 {
    protected static Class<?> getRawType(Type type) {
        return ParameterException.rawTypeOf(type);
    }
    protected static Type getParameterType(int index, ParameterizedType type) {
        return ParameterException.parameterTypeOf(index, type);
    }
    public abstract @Nullable CallTypeAdapter<?, ?> get(
            Type returnType, Annotation[] annotations, Retrofit restClient);
}
