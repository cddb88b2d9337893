/*
 * Declares the one call that fills an OnboardActivity's injected fields.
 */
package com.gallatix.proxyvpn.view.activity;

public interface OnboardActivity_GeneratedInjector {
  void injectOnboardActivity(OnboardActivity onboardActivity);
}
