/*
 * Shared constants and tunable values: protocol verb versions, timeouts and limits, numeric codes
 * for payment, job status, price, registration and access results, and storage and UI keys. Static
 * final fields with constant initializers are inlined at compile time into the classes that use
 * them, so changing one means rebuilding those classes. The non-final static fields can be
 * reassigned at run time, and every reader then sees the new value.
 */
package com.seldalio.conf;

public class SeldalioDefs
{
    // Common
    public static int ADDRESS_TEXT_MATCH_LIMIT = 25;
    public static final String LIBRARY_VERSION="24.0 17-10-2017 (Release Build 3.2)";
    /**
     * Matches the count of FRAG_POS_ positions below, 0 to 4, and of the five *_TAB_TAG strings.
     */
    public static final int TOTAL_NO_OF_FRAGS=5;
    /**
     * All in milliseconds: 45000 is 45 seconds for connect and the short SO value, and 360000 is 6
     * minutes for the long one.
     */
    public static int CONN_TIMEOUT_MILLISECS=45000;
    public static int SHORT_SO_TIMEOUT_MILLISECS=45000;
    public static int LONG_SO_TIMEOUT_MILLISECS=360000;
    /**
     * Accuracy of 200 meters; the search interval of 12000 is 12 seconds.
     */
    public static double GPS_SEARCH_ACCURACY_PRECISION_METERS=200.0d;
    public static int GPS_SEARCH_TIMEOUT_INTERVAL_MILLISECS=12000;
    public static int SERVER_SYNC_INTERVAL_MINS=60; // 1 hr
    public static int LOCATION_UPDATE_TIME_INTERVAL_MILLISECS=0;
    public static int LOCATION_UPDATE_DISTANCE_INTERVAL_METERS=0;
    public static final String BING_MAPS_LOCATION_VERSION="2.0";
    public static int FAV_ADDRESS_MAX_LIMIT=50;
    public static int FAV_ADD_LABEL_LENGTH=30;
    /**
     * Each verb pairs a current version string, "2.0" here, with a LEGACY one, "1.0".
     */
    public static final String HElLO_VERB_VERSION="2.0";
    public static final String HElLO_VERB_LEGACY_VERSION="1.0";
    public static final String LOCATE_VERSION="1.0";
    public static final String MATCH_VERSION="1.0";
    public static final String RESOLVE_VERB_VERSION="2.0";
    public static final String RESOLVE_VERB_LEGACY_VERSION="1.0";
    public static final String BOOK_VERB_VERSION="2.0";
    /**
     * CreditCard.getLastFourDigits looks this field up by name through reflection. Renaming,
     * removing or making it non-public makes that method fall back to the raw pan.
     */
    public static final String BOOK_JOB_VERSION="1.0";
    public static final String BOOK_VERB_LEGACY_VERSION="1.0";
    public static final String CANCEL_VERB_VERSION="2.0";
    public static final String CANCEL_VERB_LEGACY_VERSION="1.0";
    public static final String BOOK_ADDRESS_SEARCH_WS_VERB_VERSION="6.0";
    public static final String ADDRESS_SEARCH_WEB_SERVICE="AddressSearchWS";
    /**
     * Codes 0 to 2. Settings.def_payment_type starts at -1, which is outside this range.
     */
    public static final int PAYMENT_TYPE_CASH=0;
    public static final int PAYMENT_TYPE_CARD=1;
    public static final int PAYMENT_TYPE_ACCOUNT=2;
    /**
     * Codes run 0 to 7, with 0 for unknown.
     */
    public static final int STATUS_UNKNOWN=0;
    public static final int STATUS_WAITING=1;
    public static final int STATUS_ONHOLD=2;
    public static final int STATUS_ACCEPTED=3;
    public static final int STATUS_ARRIVED=4;
    public static final int STATUS_POB=5;
    public static final int STATUS_COMPLETE=6;
    public static final int STATUS_CANCELLED=7;
    /**
     * Kinds run 0 to 4, and unavailable is -1, outside that run.
     */
    public static final int PRICE_UNKNOWN=0;
    public static final int PRICE_EXACT=1;
    public static final int PRICE_ATLEAST=2;
    public static final int PRICE_ERROR=3;
    public static final int PRICE_ESTIMATED=4;
    public static final int PRICE_UNAVAILABLE =-1;
    public static final String BOOKINGS_TAB_TAG="BOOKINGS";
    public static final String FAVS_TAB_TAG="FAVS";
    public static final String SETTINGS_TAB_TAG="SETTINGS";
    public static final String ABOUT_TAB_TAG="ABOUT";
    public static final String WELCOME_TAB_TAG="WELCOME";
    public static final String DEVICE_TYPE="AndroidPhone";
    public static final String SMART_SERVER_ISAPI_DLL="SmartSrvISAPI.dll";
    /**
     * The column names and the table names below use the same strings in matching pairs.
     */
    public static final String COLUMN_JOB_BOOKINGS="JobBookings";
    public static final String COLUMN_DEF_SETTINGS="DefSettings";
    public static final String COLUMN_FAV_ADDRESS="FavAddress";
    public static final String COLUMN_USER_INFO="UserInfo";
    public static final String GLOBAL_PREF_FILE="gprefs";
    public static final String TABLE_JOB_BOOKINGS="JobBookings";
    public static final String TABLE_DEF_SETTINGS="DefSettings";
    public static final String TABLE_FAV_ADDRESS="FavAddress";
    public static final String TABLE_USER_INFO="UserInfo";
    public static final String QUICK_SET = "QUICK_SET";
    public static final String SAVEBACK = "SAVEBACK";
    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String VEH_TYPES = "VEH_TYPES";
    public static final String LOAD_DEF_SET = "LOAD_DEF_SET";
    public static final String LOAD_EMPTY_SET = "LOAD_EMPTY_SET";
    public static final String INVOKE_VALIDATION = "INVOKE_VALIDATION";
    public static final boolean USE_HASH_PROTOCOL=true;
    public static final boolean USE_LEGACY_URL=false;

    public static final String URL_EXTRACTOR="(https?://)([^:^/]*)(:\\d*)?(.*)?";

    /**
     * Not final, so these positions can be reassigned at run time.
     */
    public static int FRAG_POS_HOME=0;
    public static int FRAG_POS_PREV_BOOKINGS=1;
    public static int FRAG_POS_FAV_ADD=2;
    public static int FRAG_POS_SETTINGS=3;
    public static int FRAG_POS_ABOUT=4;
    public static final String INTENT_ID_HOME_ADD_UPDATE_FAVS="HomeAddUpdateFavsIntent";
    public static final String INTENT_ID_HOME_ADD_UPDATE_SETTINGS="HomeAddUpdateSettingsIntent";
    public static final String FROM_EDIT_BOOKING="FROM_EDIT_BOOKING";
    public static final String FROM_BOOKING_PAGE="FROM_BOOKING_PAGE";

    /**
     * Only 1 means OK; 0 and 2 to 13 name failure causes.
     */
    public static final int REG_ERROR_UNKNOWN_FAILURE=	0;
    public static final int REG_ERROR_REGISTRATION_OK=	1;
    public static final int REG_ERROR_FAILED_CODE_INCORRECT=	2;
    public static final int REG_ERROR_FAILED_PHONE_EXISTS=	3;
    public static final int REG_ERROR_FAILED_EMAIL_EXISTS=	4;
    public static final int REG_ERROR_FAILED_REG_COUNT_EXCEEDED=	5;
    public static final int REG_ERROR_FAILED_PHONE_NUM_NOT_VALID= 6;
    public static final int REG_ERROR_FAILED_EMAIL_ADD_NOT_VALID= 7;

    public static final int REG_ERROR_FAILED_USER_HAS_BEEN_BLACKLISTED=	8;
    public static final int REG_ERROR_FAILED_USER_IS_UNKNOWN=	9;
    public static final int REG_ERROR_FAILED_USER_LOCKED_PWD_TRIES_EXCEEDED=10;
    public static final int REG_ERROR_FAILED_USER_LOGIN_SESSION_FAILED= 11;
    public static final int REG_ERROR_FAILED_TOO_MANY_VERIFICATION= 12;
    public static final int REG_ERROR_FAILED_USER_LOCKED= 13;

    /**
     * Statuses 0 to 5, with 0 for unknown.
     */
    public static final int REG_USER_STATUS_UNKNOWN=	0;
    public static final int REG_USER_STATUS_REFFERED=	1;
    public static final int REG_USER_STATUS_REGISTERED=	2;
    public static final int REG_USER_STATUS_ACTIVE=	3;
    public static final int REG_USER_STATUS_LOCKED=	4;
    public static final int REG_USER_STATUS_BLACKLISTED= 5;

    /**
     * Phases 0 to 7.
     */
    public static final int REG_PHASE_NEW_REGISTRATION=	0;
    public static final int REG_PHASE_RE_REGISTRATION=	1;
    public static final int REG_PHASE_VER_CODE_RECEIVED=	2;
    public static final int REG_PHASE_MODIFY_DETAILS=	3;
    public static final int REG_PHASE_LOGIN=	4;
    public static final int REG_PHASE_FORGOTTEN_PWD=	5;
    public static final int REG_PHASE_CHANGE_PWD=	6;
    public static final int REG_PHASE_AUTHENTICATE= 7;

    // User access info
    public static final int ACCESS_OK=	0;
    /**
     * Codes 0 to 5, where only 0 means access is OK.
     */
    public static final int ACCESS_OFFLINE =1;
    public static final int ACCESS_ACC_INVALID =2;
    public static final int ACCESS_BLACKLISTED = 3;
    public static final int ACCESS_USER_NOT_ACTIVATED = 4;
    public static final int ACCESS_SESSION_INVALID =5;

    public static final int QUOTE_JWT_INVALID =72;
}
