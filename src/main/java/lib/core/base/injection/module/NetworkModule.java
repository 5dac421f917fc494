/*
 * Supplies ApiClient with no scope, so each injection gets its own client and thread pool.
 */
package lib.core.base.injection.module;

import dagger.Module;
import dagger.Provides;

import lib.core.base.network.ApiClient;

@Module
public class NetworkModule {
  @Provides
  ApiClient provideApiClient() {
    return new ApiClient();
  }
}
