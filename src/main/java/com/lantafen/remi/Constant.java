package com.lantafen.remi;

/**
 * Utility class that constants is to store all the application
 * constants.
 *
 */
public class Constant {
    /**
     * These fields are static but not final, so any code may reassign them at runtime.
     */
    public static String TAG = "CodaApps";

    // API Set Environment
    public static String ENVIRONMENT = "Production";

    // IDN PG
    public static short IDN_COUNTRY_CODE = 104;
    public static short IDN_CURRENCY_CODE = 104;

    public static String IDN_API_KEY = "YOUR_IDN_API_KEY";

    public static String SELECTED_COUNTRY   = "Myanmar";
    public static String CURRENCY_COUNTRY   = "Kyat";
}
