package com.mirotro.moody.faceattributes.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.core.base.domain.Interactor;

/** Hand-kept factory of DashboardModule's face-attributes interactor, called by the component. */
public final class FaceAttributesModule
    implements Factory<Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes>> {
  private final DashboardModule module;
  private final Provider<FaceAttributesRepository> repositoryProvider;

  private FaceAttributesModule(DashboardModule module, Provider<FaceAttributesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes> get() {
    return proxyProvideFaceAttributesInteractor(module, repositoryProvider.get());
  }

  public static FaceAttributesModule create(
      DashboardModule module, Provider<FaceAttributesRepository> repositoryProvider) {
    return new FaceAttributesModule(module, repositoryProvider);
  }

  public static Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes>
      proxyProvideFaceAttributesInteractor(DashboardModule instance, FaceAttributesRepository repository) {
    return instance.provideFaceAttributesInteractor(repository);
  }
}
