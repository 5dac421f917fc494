/*
 * Declares the Dagger subcomponent for CameraFragment, so the fragment gets its view model factory
 * when it attaches to CameraActivity.
 */
package com.mirotro.moody.dashboard.presentation.camera;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CameraFragmentModule.FragmentSubcomponent.class)
public abstract class CameraFragmentModule {
  @Subcomponent
  public interface FragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraFragment> {}
  }
}
