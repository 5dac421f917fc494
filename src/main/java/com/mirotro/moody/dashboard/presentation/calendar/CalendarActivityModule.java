/*
 * Declares the Dagger subcomponent that injects CalendarActivity, built for each instance when
 * BaseActivity's onCreate calls AndroidInjection.inject.
 */
package com.mirotro.moody.dashboard.presentation.calendar;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CalendarActivityModule.ActivitySubcomponent.class)
public abstract class CalendarActivityModule {
  @Subcomponent
  public interface ActivitySubcomponent extends AndroidInjector<CalendarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarActivity> {}
  }
}
