package in.caldevex.neolite.b2bordering;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "in.caldevex.neolite.b2bordering";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 100016745;

  public static final String VERSION_NAME = "20240408.21";

  public static final String GIT_BRANCH_NAME =
      "refs/heads/bank-account-flow";

  public static final String GIT_COMMIT_HASH =
      "728218e8";

  public static final String ZIP_ERP_BASE_URL =
      "https://erp-api.prod.shop.example/api/";

  public static final String NEOLITE_BASE_URL =
      "https://app.prod.shop.example/";

  public static final String KARZA_BASE_URL =
      "https://api.karza.in";

  public static final String KAPTURE_BASE_URL =
      "https://selfserveapp.kapturecrm.com/support-portals/shop";

  public static final String xiaomiAppId =
      "YOUR_XIAOMI_APP_ID";

  public static final String xiaomiAppKey =
      "YOUR_XIAOMI_APP_KEY";

}
