package com.mirotro.moody.di;

import com.mirotro.moody.MoodyApp;

/** The app-wide graph; DaggerMoodyComponent implements it by hand. */
public interface MoodyComponent {
  void inject(MoodyApp app);

  interface Builder {
    Builder application(MoodyApp application);

    MoodyComponent build();
  }
}
