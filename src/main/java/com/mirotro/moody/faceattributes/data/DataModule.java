/*
 * Supplies the data layer: a FaceAttributesService implemented by Retrofit, and
 * FaceAttributesRemoteDataSource as the FaceAttributesRepository the domain asks for.
 */
package com.mirotro.moody.faceattributes.data;

import com.mirotro.moody.faceattributes.domain.FaceAttributesRepository;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DataModule {
  @Provides
  FaceAttributesService provideService(Retrofit retrofit) {
    return retrofit.create(FaceAttributesService.class);
  }

  @Provides
  FaceAttributesRepository provideRepository(FaceAttributesRemoteDataSource remoteDataSource) {
    return remoteDataSource;
  }
}
