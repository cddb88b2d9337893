/*
 * Declares the one call that fills a SplashActivity's injected fields.
 */
package com.gallatix.proxyvpn.view.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
