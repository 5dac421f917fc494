/*
 * Adds the face service's key, read from the face.api.key system property, as a header on each
 * outgoing OkHttp request, and sends the request unchanged when the property is unset.
 */
package com.mirotro.core.data.api;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the face service's key, set with -Dface.api.key, to each request. */
public class ApiInterceptor implements Interceptor {
  private static final String KEY_HEADER = "Ocp-Apim-Subscription-Key";

  /**
   * Read once when the interceptor is constructed, so a property set afterwards does not reach an
   * existing instance.
   */
  private final String key = System.getProperty("face.api.key");

  @Inject
  public ApiInterceptor() {}

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder request = chain.request().newBuilder();
    if (key != null) {
      request.header(KEY_HEADER, key);
    }
    return chain.proceed(request.build());
  }
}
