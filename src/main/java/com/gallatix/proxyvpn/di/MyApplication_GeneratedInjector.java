/*
 * Interface with one method that injects dependencies into a MyApplication instance; SingletonC
 * below implements it.
 */
package com.gallatix.proxyvpn.di;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
