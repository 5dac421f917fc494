/*
 * Declares the Dagger subcomponent for CalendarFragment, which BaseActivity's onAttachFragment
 * uses to inject the fragment as it attaches to its host.
 */
package com.mirotro.moody.dashboard.presentation.calendar;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CalendarFragmentModule.FragmentSubcomponent.class)
public abstract class CalendarFragmentModule {
  @Subcomponent
  public interface FragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarFragment> {}
  }
}
