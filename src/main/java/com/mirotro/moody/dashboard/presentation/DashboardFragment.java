/*
 * Dashboard content: it receives a view model factory and an IntentFactory by injection, and wires
 * its camera and calendar buttons to start those screens.
 */
package com.mirotro.moody.dashboard.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mirotro.moody.R;

import javax.inject.Inject;

public class DashboardFragment extends Fragment {
  @Inject ViewModelProvider.Factory vmFactory;
  @Inject DashboardViewModel viewModelDashboard;
  @Inject IntentFactory intentFactory;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Replaces the injected view model with the one kept in this fragment's ViewModelStore, so the
    // instance survives configuration changes. vmFactory must already be set, which BaseActivity's
    // onAttachFragment does before this onCreate.
    viewModelDashboard = new ViewModelProvider(this, vmFactory).get(DashboardViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
    view.findViewById(R.id.button_camera)
        .setOnClickListener(v -> startActivity(intentFactory.cameraIntent(getContext())));
    view.findViewById(R.id.button_calendar)
        .setOnClickListener(v -> startActivity(intentFactory.calendarIntent(getContext())));
    return view;
  }
}
