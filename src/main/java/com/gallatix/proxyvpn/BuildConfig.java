package com.gallatix.proxyvpn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gallatix.proxyvpn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0";
  public static final int VERSION_CODE = 3;
  public static final String VPN_GATE_API = "https://www.vpngate.net/api/";
}
