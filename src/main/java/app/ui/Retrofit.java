package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Turns an HTTP service interface such as {@link BankingApi} into calls: each method is parsed once
 * into a {@link ServiceMethod} (its request, its call adapter and its body converter) and invoked
 * through a proxy. Made by {@link RetrofitBuilder}.
 */
public final class Retrofit {
    private final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

    final Call.Factory callFactory;
    final HttpUrl baseUrl;
    final List<ConverterFactory> converterFactories;
    final int platformConverterCount;
    final List<ConverterFactory2> callAdapterFactories;
    final int platformAdapterCount;
    final @Nullable Executor callbackExecutor;
    final boolean validateEagerly;

    Retrofit(Call.Factory callFactory, HttpUrl baseUrl, List<ConverterFactory> converterFactories,
            int platformConverterCount, List<ConverterFactory2> callAdapterFactories, int platformAdapterCount,
            @Nullable Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.platformConverterCount = platformConverterCount;
        this.callAdapterFactories = callAdapterFactories;
        this.platformAdapterCount = platformAdapterCount;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    /** An implementation of the service interface whose methods send the requests they describe. */
    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (validateEagerly) {
            for (Method method : service.getDeclaredMethods()) {
                if (!PlatformConfig.platformTools.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    loadServiceMethod(service, method);
                }
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                new ProxyInvocationHandler(this, service));
    }

    ServiceMethod<?> loadServiceMethod(Class<?> service, Method method) {
        return serviceMethodCache.computeIfAbsent(method, m -> ServiceMethod.create(this, service, m));
    }

    /** The first call adapter that the factories offer for the return type. */
    public CallTypeAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        for (ConverterFactory2 factory : callAdapterFactories) {
            CallTypeAdapter<?, ?> adapter = factory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType);
    }

    /** The first converter that the factories offer for a request body of the type. */
    @SuppressWarnings("unchecked")
    public <T> Converter<T, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations) {
        for (ConverterFactory factory : converterFactories) {
            Converter<?, RequestBody> converter =
                    factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                return (Converter<T, RequestBody>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    /** The first converter that the factories offer for a response body of the type. */
    @SuppressWarnings("unchecked")
    public <T> Converter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        for (ConverterFactory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return (Converter<ResponseBody, T>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    /** The converter of a form field, header or path value to text; toString() when no factory offers one. */
    @SuppressWarnings("unchecked")
    public <T> Converter<T, String> stringConverter(Type type, Annotation[] annotations) {
        for (ConverterFactory factory : converterFactories) {
            Converter<?, String> converter = factory.stringConverter(type, annotations, this);
            if (converter != null) {
                return (Converter<T, String>) converter;
            }
        }
        return value -> value.toString();
    }
}
