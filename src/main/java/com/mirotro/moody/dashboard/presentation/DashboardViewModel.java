/*
 * Dashboard view model with no state; its injectable constructor lets Dagger create it.
 */
package com.mirotro.moody.dashboard.presentation;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class DashboardViewModel extends ViewModel {
  @Inject
  public DashboardViewModel() {}
}
