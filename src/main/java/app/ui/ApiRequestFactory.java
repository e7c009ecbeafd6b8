package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;

/** Builds an HTTP request from an invocation of an interface method. */
final class ApiRequestFactory {
  private final Class<?> targetType;
  private final Method method;
  final boolean isSuspend;

  final String httpMethod;
  private final @Nullable
  String relativeUrl;
  private final @Nullable Headers headers;
  private final @Nullable MediaType contentType;
  private final boolean hasBody;
  private final boolean isFormEncoded;
  private final boolean isMultipart;
  private final ParameterHandler<?>[] parameterHandlers;
  private final HttpUrl baseUrl;

  ApiRequestFactory(MethodParser builder) {
    this.targetType = builder.targetType;
    this.method = builder.method;
    this.baseUrl = builder.retrofit.baseUrl;
    this.httpMethod = builder.httpMethod;
    this.relativeUrl = builder.relativeUrl;
    this.headers = builder.headers;
    this.contentType = builder.contentType;
    this.hasBody = builder.hasBody;
    this.isFormEncoded = builder.isFormEncoded;
    this.isMultipart = builder.isMultipart;
    this.parameterHandlers = builder.parameterHandlers;
    this.isSuspend = builder.isSuspend;
  }

  static ApiRequestFactory create(Retrofit retrofit, Class<?> content, Method method) {
    return new MethodParser(retrofit, content, method).build();
  }

  Request toRequest(@Nullable Object instance, Object[] args) throws IOException {
    @SuppressWarnings("unchecked")
    ParameterHandler<Object>[] handlers = (ParameterHandler<Object>[]) parameterHandlers;

    int argumentCount = args.length;
    if (argumentCount != handlers.length) {
      String inPretty = ""
              + argumentCount
              + ""
              + handlers.length
              + "";
      throw new IllegalArgumentException(inPretty);
    }

    HttpRequestBuilder requestBuilder =
        new HttpRequestBuilder(
            httpMethod, baseUrl, relativeUrl, headers, contentType, hasBody, isFormEncoded, isMultipart);

    if (isSuspend) {
      // The last argument is not passed to a parameter handler
      argumentCount--;
    }

    List<Object> argList = new ArrayList<>(argumentCount);
    for (int i = 0; i < argumentCount; i++) {
      argList.add(args[i]);
      handlers[i].applyValue(requestBuilder, args[i]);
    }

    return requestBuilder
        .build()
        .tag(MethodInvocation.class, new MethodInvocation(targetType, instance, method, argList))
        .build();
  }
}
