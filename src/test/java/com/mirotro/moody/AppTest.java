/*
 * Robolectric tests of the app's wiring: the component will not build without the application, the
 * launcher forwards to the dashboard, the dashboard's buttons start the camera and calendar
 * screens, the calendar screen shows a CalendarView, and the view-model factory rejects an
 * unregistered class. Started activities are read from the shadow's record rather than actually
 * launched.
 */
package com.mirotro.moody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CalendarView;

import androidx.lifecycle.ViewModel;

import com.mirotro.moody.dashboard.presentation.DashboardActivity;
import com.mirotro.moody.dashboard.presentation.calendar.CalendarActivity;
import com.mirotro.moody.dashboard.presentation.camera.CameraActivity;
import com.mirotro.moody.di.DaggerMoodyComponent;
import com.mirotro.moody.ui.MainActivity;

import java.util.Collections;

import lib.core.base.presentation.viewmodel.ViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void componentNeedsTheApplication() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> DaggerMoodyComponent.builder().build());
    // The builder names the missing input, here the MoodyApp instance.
    assertEquals("com.mirotro.moody.MoodyApp must be set", e.getMessage());
  }

  @Test
  public void launcherOpensTheDashboard() {
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(DashboardActivity.class.getName(), nextStarted(main));
  }

  @Test
  public void dashboardButtonsOpenCameraAndCalendar() {
    Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    dashboard.findViewById(R.id.button_camera).performClick();
    assertEquals(CameraActivity.class.getName(), nextStarted(dashboard));
    // Each click records one started intent, so after the camera intent is taken the next one read
    // is the calendar's.
    dashboard.findViewById(R.id.button_calendar).performClick();
    assertEquals(CalendarActivity.class.getName(), nextStarted(dashboard));
  }

  @Test
  public void calendarScreenShowsACalendar() {
    Activity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
    assertTrue(calendar.findViewById(R.id.fragment_calendar) instanceof CalendarView);
  }

  @Test
  public void viewModelFactoryRefusesAnUnknownClass() {
    // An empty map means no class is registered at all.
    ViewModelFactory factory = new ViewModelFactory(Collections.emptyMap());
    assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class));
  }

  private static String nextStarted(Activity activity) {
    // getNextStartedActivity removes the intent it returns, so successive calls walk the started
    // activities in order; the helper returns the target's class name.
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }
}
