/*
 * Supplies Retrofit converters for String and the eight primitive types with their boxed forms. A
 * request body of any of these types maps to one shared plain-text converter. Response bodies are
 * matched to a type-specific singleton converter. Every other type yields null, so another
 * registered factory can handle it.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ScalarConverterFactory extends ConverterFactory {
      /**
       * Private, so instances come only from create(), which returns a new factory on each call.
       */
      private ScalarConverterFactory() {
    }

    public static ScalarConverterFactory create() {
        return new ScalarConverterFactory();
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Matching uses Class identity, so only the exact listed classes qualify. A parameterized
        // type such as List<String>, or a supertype like Number, falls through to null.
        if (type != String.class && type != boolean.class && type != Boolean.class
                && type != byte.class && type != Byte.class && type != char.class
                && type != Character.class && type != double.class && type != Double.class
                && type != float.class && type != Float.class && type != int.class
                && type != Integer.class && type != long.class && type != Long.class
                && type != short.class && type != Short.class) {
            return null;
        }
        return PlainTextRequestBodyConverter.INSTANCE;
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Each later branch accepts both the boxed and the primitive class, so a service method
        // declared to return int and one returning Integer both get IntegerResponseConverter.
        if (type == String.class) {
            return ResponseBodyStringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return BooleanResponseConverter.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ResponseByteConverter.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return CharBodyConverter.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return DoubleBodyConverter.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return FloatConverter.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return IntegerResponseConverter.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return LongBodyConverter.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ShortBodyConverter.INSTANCE;
        }
        // Null declines the type, for example Object or a custom data class, and leaves it to
        // other converter factories.
        return null;
    }
}
