/*
 * Declares the Dagger subcomponent for DashboardFragment. BaseActivity's fragment injector uses
 * its builder to inject each attaching dashboard fragment.
 */
package com.mirotro.moody.dashboard.presentation;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardFragmentModule.FragmentSubcomponent.class)
public abstract class DashboardFragmentModule {
  @Subcomponent
  public interface FragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {}
  }
}
