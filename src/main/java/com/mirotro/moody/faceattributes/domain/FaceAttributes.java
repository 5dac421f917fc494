package com.mirotro.moody.faceattributes.domain;

import java.util.Map;

/** A face's attributes as the face service reads them: the score of each emotion. */
public class FaceAttributes {
  Map<String, Double> emotion;

  /** The emotion with the highest score, with that score. */
  public Map.Entry<String, Double> getMood() {
    Map.Entry<String, Double> mood = null;
    for (Map.Entry<String, Double> entry : emotion.entrySet()) {
      if (mood == null || entry.getValue() > mood.getValue()) {
        mood = entry;
      }
    }
    return mood;
  }
}
