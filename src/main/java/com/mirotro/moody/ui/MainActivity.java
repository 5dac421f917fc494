/*
 * Launch screen that only forwards: it starts DashboardActivity and finishes itself, so Back from
 * the dashboard does not return here.
 */
package com.mirotro.moody.ui;

import android.content.Intent;
import android.os.Bundle;

import com.mirotro.core.presentation.base.BaseActivity;
import com.mirotro.moody.dashboard.presentation.DashboardActivity;

public class MainActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(this, DashboardActivity.class));
    finish();
  }
}
