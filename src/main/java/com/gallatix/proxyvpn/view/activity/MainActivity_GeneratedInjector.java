/*
 * Declares the one call that fills a MainActivity's injected fields.
 */
package com.gallatix.proxyvpn.view.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
