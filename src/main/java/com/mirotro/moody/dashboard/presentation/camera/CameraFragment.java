/*
 * Mood-photo content: a button launches the device camera, the returned thumbnail is compressed to
 * JPEG and handed to CameraViewModel, and the view model's face attributes or error message are
 * shown in one text view. The fragment observes both LiveData values, so whichever is set last
 * decides the text.
 */
package com.mirotro.moody.dashboard.presentation.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mirotro.moody.R;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.inject.Inject;

public class CameraFragment extends Fragment {
  /**
   * Request code checked in onActivityResult to tell this capture apart from other results.
   */
  private static final int REQUEST_IMAGE_CAPTURE = 1;

  @Inject ViewModelProvider.Factory vmFactory;
  @Inject CameraViewModel viewModelCamera;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Swaps the injected instance for the store-held one built by vmFactory, so a recreated view
    // keeps the same view model and its last result.
    viewModelCamera = new ViewModelProvider(this, vmFactory).get(CameraViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_camera, container, false);
    TextView moodText = view.findViewById(R.id.text_mood);
    view.findViewById(R.id.button_photo).setOnClickListener(v -> startActivityForResult(
        new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE));
    // Observers follow the view's lifecycle, so they stop when the view is destroyed and a new
    // view gets the latest value again. Example: with scores anger 0.1, happiness 0.75 and sadness
    // 0.15, getMood picks happiness and the text reads "Mood: happiness (0.75)".
    viewModelCamera.getFaceAttributes().observe(getViewLifecycleOwner(), faceAttributes -> {
      Map.Entry<String, Double> mood = faceAttributes.getMood();
      moodText.setText(getString(R.string.mood, mood.getKey(), mood.getValue()));
    });
    viewModelCamera.getError().observe(getViewLifecycleOwner(),
        error -> moodText.setText(getString(R.string.error, error)));
    return view;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled or failed capture falls through, so neither the text nor the network is touched.
    if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
      // An ACTION_IMAGE_CAPTURE intent with no output URI returns a small Bitmap under the "data"
      // extra.
      Bitmap photo = (Bitmap) data.getExtras().get("data");
      ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
      // Quality is 90 on a 0 to 100 scale; the resulting bytes become the body of the detect
      // request.
      photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
      viewModelCamera.detectMood(jpeg.toByteArray());
    }
  }
}
