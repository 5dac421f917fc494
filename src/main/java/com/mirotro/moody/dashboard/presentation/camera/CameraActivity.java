/*
 * Mood-photo screen: BaseActivity injects it, then it shows activity_camera, which holds the photo
 * button and the mood text.
 */
package com.mirotro.moody.dashboard.presentation.camera;

import android.os.Bundle;

import com.mirotro.core.presentation.base.BaseActivity;
import com.mirotro.moody.R;

public class CameraActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera);
  }
}
