/*
 * Builds the HTTP stack for the face service: a base URL, an OkHttp client that adds the key
 * header and logs each call, and a Retrofit instance that converts JSON with Gson.
 */
package lib.core.base.data.remote.module;

import com.mirotro.core.data.api.ApiInterceptor;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
  /** The face service's base URL, set with -Dface.api.url. */
  @Provides
  String provideBaseUrl() {
    // Retrofit rejects a base URL without a trailing slash, so an override must end in one;
    // relative paths then resolve under it, so a base ending in /face/ gives /face/detect.
    return System.getProperty("face.api.url", "https://westus.api.cognitive.microsoft.com/face/v1.0/");
  }

  @Provides
  HttpLoggingInterceptor provideInterceptor() {
    return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
  }

  @Provides
  OkHttpClient provideClient(ApiInterceptor apiInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // Adding the key interceptor first means the logger, further down the chain, sees the request
    // with the header already set.
    return new OkHttpClient.Builder()
        .addInterceptor(apiInterceptor)
        .addInterceptor(loggingInterceptor)
        .build();
  }

  @Provides
  Retrofit provideRetrofit(String baseUrl, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }
}
