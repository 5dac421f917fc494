/*
 * Builds explicit intents for the camera and calendar screens, which DashboardFragment passes to
 * startActivity; each call returns a new Intent bound to the given context.
 */
package com.mirotro.moody.dashboard.presentation;

import android.content.Context;
import android.content.Intent;

import com.mirotro.moody.dashboard.presentation.calendar.CalendarActivity;
import com.mirotro.moody.dashboard.presentation.camera.CameraActivity;

/** Makes the intents that the dashboard opens its screens with. */
public class IntentFactory {
  public Intent cameraIntent(Context context) {
    return new Intent(context, CameraActivity.class);
  }

  public Intent calendarIntent(Context context) {
    return new Intent(context, CalendarActivity.class);
  }
}
