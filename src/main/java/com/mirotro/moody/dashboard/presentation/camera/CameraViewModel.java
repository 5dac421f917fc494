/*
 * Holds the camera screen's outcome. detectMood runs the face-attributes interactor through
 * ApiClient, which calls back on the main thread, and the callback stores either the attributes or
 * an error message in its own LiveData for the fragment to observe. The two values are
 * independent, so a success does not clear an earlier error.
 */
package com.mirotro.moody.dashboard.presentation.camera;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mirotro.moody.faceattributes.domain.FaceAttributes;
import com.mirotro.moody.faceattributes.domain.FaceAttributesInteractor;

import javax.inject.Inject;

import lib.core.base.domain.Interactor;
import lib.core.base.network.ApiClient;

public class CameraViewModel extends ViewModel {
  private final Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes>
      faceAttributesInteractor;
  private final ApiClient apiClient;
  private final MutableLiveData<FaceAttributes> faceAttributes = new MutableLiveData<>();
  private final MutableLiveData<String> error = new MutableLiveData<>();

  @Inject
  public CameraViewModel(
      Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes> faceAttributesInteractor,
      ApiClient apiClient) {
    this.faceAttributesInteractor = faceAttributesInteractor;
    this.apiClient = apiClient;
  }

  /** Asks the face service for the mood in a JPEG photo. */
  public void detectMood(byte[] jpeg) {
    // setValue in these callbacks is allowed only because ApiClient posts them to the main looper;
    // called from the worker thread it would throw.
    apiClient.execute(faceAttributesInteractor, new FaceAttributesInteractor.Params(jpeg),
        new ApiClient.Callback<FaceAttributes>() {
          @Override
          public void onSuccess(FaceAttributes result) {
            faceAttributes.setValue(result);
          }

          @Override
          public void onError(Exception e) {
            // Falls back to toString when the exception has no message, so the screen shows the
            // exception's class name rather than "null".
            error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
          }
        });
  }

  public LiveData<FaceAttributes> getFaceAttributes() {
    return faceAttributes;
  }

  public LiveData<String> getError() {
    return error;
  }
}
