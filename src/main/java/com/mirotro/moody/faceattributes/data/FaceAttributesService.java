package com.mirotro.moody.faceattributes.data;

import com.mirotro.moody.faceattributes.domain.FaceAttributes;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The face service's detect call, asking for each face's emotions. */
public interface FaceAttributesService {
  @POST("detect?returnFaceAttributes=emotion")
  Call<List<Face>> detect(@Body RequestBody photo);

  class Face {
    FaceAttributes faceAttributes;
  }
}
