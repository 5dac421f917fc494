package com.mirotro.moody.dashboard.presentation.camera;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not part of the suite: the README's start command runs it, with -Dface.api.url pointing at the
 * face service or its stand-in, and it prints what the mood-photo screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodyRun {
  @Test
  public void takeAMoodPhoto() throws Exception {
    System.out.println(CameraFragmentTest.showMood(Activity.RESULT_OK));
  }
}
