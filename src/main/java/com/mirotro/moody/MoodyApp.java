/*
 * Builds the app-wide Dagger component when the process starts, injects itself, and then serves
 * the resulting activity injector, which AndroidInjection.inject looks up for each BaseActivity.
 */
package com.mirotro.moody;

import android.app.Activity;
import android.app.Application;

import com.mirotro.moody.di.DaggerMoodyComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class MoodyApp extends Application implements HasActivityInjector {
  @Inject DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs before any activity is created, so dispatchingAndroidInjector is filled by the time
    // activityInjector is asked for it.
    DaggerMoodyComponent.builder().application(this).build().inject(this);
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return dispatchingAndroidInjector;
  }
}
