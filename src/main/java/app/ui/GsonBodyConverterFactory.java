/*
 * Converter factory that turns request objects into JSON bodies and response bodies into objects,
 * both through one shared Gson instance; each converter is built from the TypeAdapter that Gson
 * resolves for the requested type.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converts Json to associated java object.
 */
public final class GsonBodyConverterFactory extends ConverterFactory {
    private final Gson gson;

    private GsonBodyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Create gson converter factory.
     *
     * @param gson the gson
     *
     * @return the gson converter factory
     */
    public static GsonBodyConverterFactory create(Gson gson) {
        // A null Gson is rejected immediately with a NullPointerException, so the failure shows at
        // creation rather than at the first conversion.
        if (gson == null) throw new NullPointerException(PairDecoder.decode("",
                (short) (MaskSeed.value() ^ 0xffffa58f),
                (short) (MaskSeed.value() ^ 0xffffcbcd)));
        return new GsonBodyConverterFactory(gson);
    }

    /**
     * Create default gson converter factory.
     *
     * @return the gson converter factory
     */
    public static GsonBodyConverterFactory createDefault() {
        // Uses a Gson with default settings and no custom type adapters.
        return create(new Gson());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
        Type type,
        Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations,
        Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The adapter is cast to TypeAdapter<Object> unchecked because the body type is only known
        // at runtime from the Type argument.
        return new JsonBodyConverter<Object>(gson, (TypeAdapter<Object>) adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }
}
