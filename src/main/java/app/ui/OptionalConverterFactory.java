/*
 * Retrofit-style converter factory that handles response types declared as Optional<T>. It finds
 * the converter the registry holds for T and wraps it in an OptionalResponseConverter; for any
 * other type it declines.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

public final class OptionalConverterFactory extends ConverterFactory {
    OptionalConverterFactory() {
    }

    public static OptionalConverterFactory create() {
        return new OptionalConverterFactory();
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit registry) {
        // Returning null tells the registry that this factory doesn't handle the type, so another
        // factory can be tried.
        if (getRawType(type) != Optional.class) {
            return null;
        }
        // The type must be parameterized; a raw Optional fails the cast with ClassCastException.
        return new OptionalResponseConverter(registry.responseBodyConverter(getParameterUpperBound(0, (ParameterizedType) type), annotations));
    }
}
