package cn.net.evdavan;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cn.net.xfxbike";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "xfxOfficial";

  public static final int VERSION_CODE = 115;

  public static final String VERSION_NAME = "1.51.0";

  public static final String FLAVOR_company = "xfx";

  public static final String FLAVOR_market = "official";
}
