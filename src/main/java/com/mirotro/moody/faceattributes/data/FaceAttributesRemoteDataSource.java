/*
 * Posts the raw JPEG to the detect call and returns the first face's attributes. It throws
 * IOException carrying the service's message for an HTTP error, or "No face found" when the list
 * is empty.
 */
package com.mirotro.moody.faceattributes.data;

import com.google.gson.JsonParser;
import com.mirotro.moody.faceattributes.domain.FaceAttributes;
import com.mirotro.moody.faceattributes.domain.FaceAttributesRepository;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class FaceAttributesRemoteDataSource implements FaceAttributesRepository {
  private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

  private final FaceAttributesService service;

  @Inject
  public FaceAttributesRemoteDataSource(FaceAttributesService service) {
    this.service = service;
  }

  @Override
  public FaceAttributes getFaceAttributes(byte[] jpeg) throws IOException {
    Response<List<FaceAttributesService.Face>> response =
        service.detect(RequestBody.create(OCTET_STREAM, jpeg)).execute();
    // Example: a 400 whose body has the message "Image is invalid." becomes an IOException with
    // that text, which the camera screen shows as "Error: Image is invalid.".
    if (!response.isSuccessful()) {
      // The service's errors read {"error": {"code": ..., "message": ...}}.
      throw new IOException(new JsonParser().parse(response.errorBody().string())
          .getAsJsonObject().getAsJsonObject("error").get("message").getAsString());
    }
    List<FaceAttributesService.Face> faces = response.body();
    if (faces.isEmpty()) {
      throw new IOException("No face found");
    }
    // Only the first face counts; any further faces are ignored.
    return faces.get(0).faceAttributes;
  }
}
