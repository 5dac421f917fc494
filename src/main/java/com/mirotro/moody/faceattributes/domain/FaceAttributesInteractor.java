/*
 * Use case that fetches a photo's face attributes by passing the JPEG in Params straight to the
 * repository; it adds no logic and blocks for as long as the repository does.
 */
package com.mirotro.moody.faceattributes.domain;

import lib.core.base.domain.Interactor;

public class FaceAttributesInteractor
    implements Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes> {
  private final FaceAttributesRepository repository;

  public FaceAttributesInteractor(FaceAttributesRepository repository) {
    this.repository = repository;
  }

  @Override
  public FaceAttributes execute(Params params) throws Exception {
    return repository.getFaceAttributes(params.photo);
  }

  public static class Params {
    /**
     * Package-private, so only code in the domain package reads the photo bytes.
     */
    final byte[] photo;

    public Params(byte[] photo) {
      this.photo = photo;
    }
  }
}
