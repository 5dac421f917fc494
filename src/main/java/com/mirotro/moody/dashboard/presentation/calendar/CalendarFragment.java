/*
 * Shows a bare CalendarView created in code rather than inflated from a layout, ignoring both the
 * container and the saved state.
 */
package com.mirotro.moody.dashboard.presentation.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.fragment.app.Fragment;

public class CalendarFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new CalendarView(inflater.getContext());
  }
}
