/*
 * Static strings and an on/off switch for update handling. keyUpdateAvailable, keyForceUpdate,
 * keyVersionCode and keyVersionName are the field names UpdateResult.parseUpdateResult reads from
 * a reply's data object. The strings are set in the static block but are public and non-final, so
 * reassigning one changes what the parser looks up.
 */
package com.lansavik.modules.api.update;

public final class UpdateConfig {

    public static String encodedKey7;
    public static String encodedKey9;
    public static String encodedKey3;
    public static String keyForceUpdate;
    public static String encodedKey5;
    public static String encodedKey4;
    public static String encodedKey8;
    public static String encodedKey6;
    public static String encodedKey2;
    public static String encodedKey1;
    public static String keyUpdateAvailable;
    public static String keyVersionCode;
    public static String keyVersionName;

    static {
        encodedKey9 = "O+n26g==";
        encodedKey1 = "GuXg6w==";
        encodedKey2 = "Hunm";
        encodedKey3 = "Eubh8PD99cfP";
        encodedKey4 = "A+Dq7Pr65MM=";
        encodedKey5 = "AOzu9Prm4sfEzg==";
        encodedKey6 = "He3x";
        keyUpdateAvailable = "He3g5srk9c/fxQ==";
        keyForceUpdate = "Nef34frB4crK1Ng=";
        keyVersionCode = "Je338fb7/+3ExNg=";
        keyVersionName = "Je338fb7/w==";
        encodedKey7 = "Jvjh4+vx2MDNz/XO2qA=";
        encodedKey8 = "N+fy7Mrm/Q==";
    }

    /**
     * Public and writable, so isEnabled reports whatever was last assigned.
     */
    public static Boolean enabled = false;

    public UpdateConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
