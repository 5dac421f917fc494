/*
 * Tests the camera screen end to end against a MockWebServer: each test runs the real component,
 * network stack and view model, feeds a synthetic camera result and reads the mood text. Before
 * each test the URL and key properties point the app at the server. One case checks the rendered
 * mood and the exact request, and the others cover an empty face list, an HTTP error body, a
 * refused connection and a cancelled capture.
 */
package com.mirotro.moody.dashboard.presentation.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.mirotro.moody.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {
  private final MockWebServer server = new MockWebServer();

  @Before
  public void pointTheAppAtTheServer() throws Exception {
    server.start();
    // Set before any activity is built, since the URL and key are read when the component creates
    // the Retrofit instance and the interceptor.
    System.setProperty("face.api.url", server.url("/face/").toString());
    System.setProperty("face.api.key", "test-key");
  }

  @After
  public void stopServer() throws Exception {
    server.shutdown();
  }

  @Test
  public void photoShowsTheMood() throws Exception {
    server.enqueue(new MockResponse().setBody("[{\"faceId\":\"1\",\"faceAttributes\":{\"emotion\":"
        + "{\"anger\":0.1,\"happiness\":0.75,\"sadness\":0.15}}}]"));
    // happiness has the top score, 0.75, so getMood picks it and the string resource renders it
    // with that score.
    assertEquals("Mood: happiness (0.75)", showMood(Activity.RESULT_OK));
    RecordedRequest request = server.takeRequest();
    assertEquals("POST", request.getMethod());
    assertEquals("/face/detect?returnFaceAttributes=emotion", request.getPath());
    assertEquals("test-key", request.getHeader("Ocp-Apim-Subscription-Key"));
    assertEquals("application/octet-stream", request.getHeader("Content-Type"));
    byte[] jpeg = request.getBody().readByteArray();
    assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
  }

  @Test
  public void noFaceAndServiceErrorsShowTheirMessages() throws Exception {
    server.enqueue(new MockResponse().setBody("[]"));
    assertEquals("Error: No face found", showMood(Activity.RESULT_OK));
    // The second photo runs on a fresh activity after the first response is used up, so this 400
    // answers that second request.
    server.enqueue(new MockResponse().setResponseCode(400)
        .setBody("{\"error\":{\"code\":\"InvalidImage\",\"message\":\"Image is invalid.\"}}"));
    assertEquals("Error: Image is invalid.", showMood(Activity.RESULT_OK));
  }

  @Test
  public void failedConnectionShowsAnError() throws Exception {
    // With the server down the connection fails, and the IOException's message reaches the screen
    // through ApiClient's onError.
    server.shutdown();
    assertTrue(showMood(Activity.RESULT_OK).startsWith("Error: Failed to connect"));
  }

  @Test
  public void cancelledCaptureChangesNothing() throws Exception {
    assertEquals("Take a photo to see your mood", showMood(Activity.RESULT_CANCELED));
    // No request is made because onActivityResult ignores results other than RESULT_OK.
    assertEquals(0, server.getRequestCount());
  }

  /** Takes a photo on the camera screen, as the device's camera returns it, and reads the screen. */
  static String showMood(int resultCode) throws InterruptedException {
    Activity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    TextView mood = activity.findViewById(R.id.text_mood);
    CharSequence before = mood.getText();
    activity.findViewById(R.id.button_photo).performClick();
    // Confirms that the click launched the camera intent, and keeps that intent so the fake result
    // can be delivered against it.
    ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
    Bitmap photo = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < 32; x++) {
      for (int y = 0; y < 32; y++) {
        // Fills a gradient so the photo is not one flat colour.
        photo.setPixel(x, y, Color.rgb(8 * x, 8 * y, 128));
      }
    }
    shadowOf(activity).receiveResult(capture.intent, resultCode, new Intent().putExtra("data", photo));
    // Polls up to 200 times at 25 ms, about 5 seconds in all, idling the main looper each time so
    // posted callbacks run. It stops as soon as the text changes, so a cancelled capture waits the
    // full time and returns the unchanged text.
    for (int i = 0; i < 200 && mood.getText().equals(before); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return mood.getText().toString();
  }
}
