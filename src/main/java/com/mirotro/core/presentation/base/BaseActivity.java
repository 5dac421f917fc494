/*
 * Base for the app's screens: injects the activity's fields before the framework's onCreate runs,
 * then injects each fragment as it attaches, using the injector the activity itself received.
 */
package com.mirotro.core.presentation.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/** Injects itself before it is created, and each fragment that attaches to it. */
public abstract class BaseActivity extends FragmentActivity {
  @Inject DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate, because fragments restored there attach and need
    // dispatchingAndroidInjector already set.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    dispatchingAndroidInjector.inject(fragment);
    super.onAttachFragment(fragment);
  }
}
