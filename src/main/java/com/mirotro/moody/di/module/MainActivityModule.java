/*
 * Declares the Dagger subcomponent that injects MainActivity, whose builder dagger.android uses
 * when the launcher calls AndroidInjection.inject in onCreate.
 */
package com.mirotro.moody.di.module;

import com.mirotro.moody.ui.MainActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainActivityModule.ActivitySubcomponent.class)
public abstract class MainActivityModule {
  @Subcomponent
  public interface ActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
