package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Reads the annotations of a service method (the HTTP method and relative path, form encoding,
 * and each parameter's @Field or @Body) into the request description that {@link ApiRequestFactory}
 * holds.
 */
final class MethodParser {
    final Retrofit retrofit;
    final Class<?> targetType;
    final Method method;
    final Annotation[] methodAnnotations;
    final Annotation[][] parameterAnnotations;
    final Type[] parameterTypes;

    @Nullable String httpMethod;
    @Nullable String relativeUrl;
    @Nullable Headers headers;
    @Nullable MediaType contentType;
    boolean hasBody;
    boolean isFormEncoded;
    boolean isMultipart;
    boolean isSuspend;
    boolean gotField;
    boolean gotBody;
    ParameterHandler<?>[] parameterHandlers;

    MethodParser(Retrofit retrofit, Class<?> targetType, Method method) {
        this.retrofit = retrofit;
        this.targetType = targetType;
        this.method = method;
        this.methodAnnotations = method.getAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        this.parameterAnnotations = method.getParameterAnnotations();
    }

    ApiRequestFactory build() {
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof DELETE) {
                setHttpMethod("DELETE", ((DELETE) annotation).value(), false);
            } else if (annotation instanceof GET) {
                setHttpMethod("GET", ((GET) annotation).value(), false);
            } else if (annotation instanceof HEAD) {
                setHttpMethod("HEAD", ((HEAD) annotation).value(), false);
            } else if (annotation instanceof PATCH) {
                setHttpMethod("PATCH", ((PATCH) annotation).value(), true);
            } else if (annotation instanceof POST) {
                setHttpMethod("POST", ((POST) annotation).value(), true);
            } else if (annotation instanceof PUT) {
                setHttpMethod("PUT", ((PUT) annotation).value(), true);
            } else if (annotation instanceof OPTIONS) {
                setHttpMethod("OPTIONS", ((OPTIONS) annotation).value(), false);
            } else if (annotation instanceof FormUrlEncoded) {
                isFormEncoded = true;
            }
        }
        if (httpMethod == null) {
            throw ParameterException.methodError(method,
                    "HTTP method annotation is required (e.g., @GET, @POST, etc.).");
        }
        if (isFormEncoded && !hasBody) {
            throw ParameterException.methodError(method,
                    "FormUrlEncoded can only be specified on HTTP methods with request body (e.g., @POST).");
        }

        int parameterCount = parameterAnnotations.length;
        parameterHandlers = new ParameterHandler<?>[parameterCount];
        for (int p = 0, lastParameter = parameterCount - 1; p < parameterCount; p++) {
            parameterHandlers[p] = parseParameter(p, parameterTypes[p], parameterAnnotations[p], p == lastParameter);
        }

        if (isFormEncoded && !gotField) {
            throw ParameterException.methodError(method, "Form-encoded method must contain at least one @Field.");
        }
        return new ApiRequestFactory(this);
    }

    private void setHttpMethod(String name, String path, boolean body) {
        if (httpMethod != null) {
            throw ParameterException.methodError(method, "Only one HTTP method is allowed. Found: %s and %s.",
                    httpMethod, name);
        }
        httpMethod = name;
        hasBody = body;
        relativeUrl = path.isEmpty() ? null : path;
        if (relativeUrl != null && HttpUrl.parse("http://localhost/").resolve(relativeUrl) == null) {
            throw ParameterException.methodError(method, "Malformed URL path: %s", path);
        }
    }

    @Nullable
    private ParameterHandler<?> parseParameter(int p, Type type, @Nullable Annotation[] annotations,
            boolean allowContinuation) {
        ParameterHandler<?> result = null;
        if (annotations != null) {
            for (Annotation annotation : annotations) {
                ParameterHandler<?> handler = parseAnnotation(p, type, annotations, annotation);
                if (handler == null) {
                    continue;
                }
                if (result != null) {
                    throw ParameterException.parameterError(method, p,
                            "Multiple Retrofit annotations found, only one allowed.");
                }
                result = handler;
            }
        }
        if (result == null) {
            if (allowContinuation && ParameterException.getRawType(type) == Continuation.class) {
                isSuspend = true;
                return null;
            }
            throw ParameterException.parameterError(method, p, "No Retrofit annotation found.");
        }
        return result;
    }

    @Nullable
    private ParameterHandler<?> parseAnnotation(int p, Type type, Annotation[] annotations, Annotation annotation) {
        if (annotation instanceof Field) {
            if (!isFormEncoded) {
                throw ParameterException.parameterError(method, p, "@Field parameters can only be used with form encoding.");
            }
            Field field = (Field) annotation;
            gotField = true;
            Class<?> rawType = ParameterException.getRawType(type);
            if (Iterable.class.isAssignableFrom(rawType)) {
                if (!(type instanceof ParameterizedType)) {
                    throw ParameterException.parameterError(method, p,
                            rawType.getSimpleName() + " must include generic type (e.g., " + rawType.getSimpleName() + "<String>)");
                }
                Type iterableType = ParameterException.getParameterUpperBound(0, (ParameterizedType) type);
                Converter<?, String> converter = retrofit.stringConverter(iterableType, annotations);
                return new NamedFormPart<>(field.value(), converter, field.encoded()).wrapAsIterable();
            } else if (rawType.isArray()) {
                Class<?> arrayComponentType = boxIfPrimitive(rawType.getComponentType());
                Converter<?, String> converter = retrofit.stringConverter(arrayComponentType, annotations);
                return new NamedFormPart<>(field.value(), converter, field.encoded()).wrapAsObject();
            } else {
                Converter<?, String> converter = retrofit.stringConverter(type, annotations);
                return new NamedFormPart<>(field.value(), converter, field.encoded());
            }
        } else if (annotation instanceof Body) {
            if (isFormEncoded || isMultipart) {
                throw ParameterException.parameterError(method, p,
                        "@Body parameters cannot be used with form or multi-part encoding.");
            }
            if (gotBody) {
                throw ParameterException.parameterError(method, p, "Multiple @Body method annotations found.");
            }
            Converter<?, RequestBody> converter;
            try {
                converter = retrofit.requestBodyConverter(type, annotations, methodAnnotations);
            } catch (RuntimeException e) {
                throw ParameterException.parameterErrorWithCause(method, e, p, "Unable to create @Body converter for %s", type);
            }
            gotBody = true;
            return new BodyParameterHandler2<>(method, p, converter);
        }
        return null;
    }

    private static Class<?> boxIfPrimitive(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        return Array.get(Array.newInstance(type, 1), 0).getClass();
    }
}
