package com.cyranor.gag;

/**
 * Build constants. The flavour comes from the system property gag.flavor (gag, gagDev, ks or
 * ksDev; default gag) and the API base URL from gag.baseUrl (default https://api.example). Both
 * are read once, when this class is first used.
 */
public final class BuildConfig {
    private static final String FLAVOR = System.getProperty("gag.flavor", "gag");

    public static final boolean isGag = "gag".equals(FLAVOR);
    public static final boolean isGagDev = "gagDev".equals(FLAVOR);
    public static final boolean isKS = "ks".equals(FLAVOR);
    public static final boolean isKSDev = "ksDev".equals(FLAVOR);

    public static final String BASE_URL = System.getProperty("gag.baseUrl", "https://api.example");

    // The dev flavours log their HTTP traffic.
    public static final boolean showHttpLog = isGagDev || isKSDev;
    public static final boolean showIdTranslate = false;
    public static final boolean showTranslateBracket = false;
}
