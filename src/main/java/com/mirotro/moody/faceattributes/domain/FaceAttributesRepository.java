package com.mirotro.moody.faceattributes.domain;

import java.io.IOException;

public interface FaceAttributesRepository {
  /** The attributes of the face in a JPEG photo. */
  FaceAttributes getFaceAttributes(byte[] jpeg) throws IOException;
}
