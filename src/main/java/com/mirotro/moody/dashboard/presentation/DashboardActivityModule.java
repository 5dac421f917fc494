/*
 * Declares the Dagger subcomponent that injects DashboardActivity. Its builder takes the activity
 * instance, so dagger.android can build one for each activity that calls AndroidInjection.inject.
 */
package com.mirotro.moody.dashboard.presentation;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule.ActivitySubcomponent.class)
public abstract class DashboardActivityModule {
  @Subcomponent
  public interface ActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {}
  }
}
