/*
 * Declares the Dagger subcomponent for CameraActivity; its builder is seeded with the instance
 * when AndroidInjection.inject runs during onCreate.
 */
package com.mirotro.moody.dashboard.presentation.camera;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CameraActivityModule.ActivitySubcomponent.class)
public abstract class CameraActivityModule {
  @Subcomponent
  public interface ActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraActivity> {}
  }
}
