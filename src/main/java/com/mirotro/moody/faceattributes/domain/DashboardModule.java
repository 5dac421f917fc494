/*
 * Exposes FaceAttributesInteractor under the generic RetrieveInteractor type that CameraViewModel
 * injects, built over the bound repository.
 */
package com.mirotro.moody.faceattributes.domain;

import dagger.Module;
import dagger.Provides;

import lib.core.base.domain.Interactor;

@Module
public class DashboardModule {
  @Provides
  Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes>
      provideFaceAttributesInteractor(FaceAttributesRepository repository) {
    return new FaceAttributesInteractor(repository);
  }
}
