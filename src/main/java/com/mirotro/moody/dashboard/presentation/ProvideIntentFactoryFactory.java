package com.mirotro.moody.dashboard.presentation;

/** Hand-kept provision of the dashboard's IntentFactory, called by the component. */
public final class ProvideIntentFactoryFactory {
  private ProvideIntentFactoryFactory() {}

  public static IntentFactory proxyProvideIntentFactory() {
    return new IntentFactory();
  }
}
