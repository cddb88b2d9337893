/*
 * Declares the one call that fills a ServerListActivity's injected fields.
 */
package com.gallatix.proxyvpn.view.activity;

public interface ServerListActivity_GeneratedInjector {
  void injectServerListActivity(ServerListActivity serverListActivity);
}
