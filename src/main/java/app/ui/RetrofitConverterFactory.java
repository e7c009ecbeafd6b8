/*
 * Supplies converters for raw OkHttp body types and returns null for any other type, the Retrofit
 * signal that this factory does not handle it.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;

final class RetrofitConverterFactory extends ConverterFactory {
    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any RequestBody subtype gets IdentityBodyConverter2.INSTANCE.
        if (RequestBody.class.isAssignableFrom(ParameterException.rawClassOf(type))) {
            return IdentityBodyConverter2.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // For exactly ResponseBody, @Streaming selects IdentityBodyConverter; without it,
        // ResponseBodyCopier is used.
        if (type == ResponseBody.class) {
            return ParameterException.containsAnnotation(annotations, Streaming.class)
                    ? IdentityBodyConverter.INSTANCE
                    : ResponseBodyCopier.INSTANCE;
        }
        // Checks run in this order, so ResponseBody and Void are settled before the closeable-type
        // test is reached.
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        if (ParameterException.isCloseableType(type)) {
            return CloseBodyConverter.INSTANCE;
        }
        return null;
    }
}
