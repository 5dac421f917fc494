/*
 * Dashboard screen: BaseActivity injects it, then it shows activity_dashboard, where the test
 * finds the camera and calendar buttons.
 */
package com.mirotro.moody.dashboard.presentation;

import android.os.Bundle;

import com.mirotro.core.presentation.base.BaseActivity;
import com.mirotro.moody.R;

public class DashboardActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dashboard);
  }
}
