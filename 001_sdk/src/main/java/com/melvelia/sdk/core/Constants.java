/*
 * Defines the int codes used across the SDK: result and status codes, where zero and positive
 * values report success or progress and negative values report failures grouped by hundreds, plus
 * capability IDs, capability states and activation methods. All are plain int constants, so
 * nothing ties an int returned by JNIWrapper or passed to IRtcmSDKCallback to this class; the
 * groups only keep values from overlapping.
 */
package com.melvelia.sdk.core;

public class Constants {
     /*
      * QXWZ SDK return value
      */

    /*
     * return value for normal case
     */
    public static final int QXWZ_SDK_STAT_OK = 0;
    /**
     * Positive codes report a specific success apart from 0, so a success check written as code ==
     * 0 misses 101, 201 and 901.
     */
    public static final int QXWZ_SDK_STAT_CAP_START_SUCC = 101;
    public static final int QXWZ_SDK_STAT_AUTH_SUCC = 201;
    public static final int QXWZ_SDK_STAT_DD_INTERVAL_SUCC = 901;
    /**
     * 999 is positive, so a sign test such as code >= 0 accepts it together with the success
     * codes.
     */
    public static final int QXWZ_SDK_STAT_UNKNOWN = 999;

    /*
     * return value for general error
     */
    public static final int QXWZ_SDK_ERR_FAIL = -1;
    /**
     * General errors take -1 through -18, and every error code in this class is below zero, so
     * code < 0 separates any failure from the status values above.
     */
    public static final int QXWZ_SDK_ERR_INVALID_PARAM = -2;
    public static final int QXWZ_SDK_ERR_INVALID_CONFIG = -3;
    public static final int QXWZ_SDK_ERR_NOT_INITED = -4;
    public static final int QXWZ_SDK_ERR_NOT_AUTHED = -5;
    public static final int QXWZ_SDK_ERR_NOT_STARTED = -6;
    public static final int QXWZ_SDK_ERR_AUTHING = -7;
    public static final int QXWZ_SDK_ERR_STARTING = -8;

    /**
     * The ALREADY codes take -9 to -11 and sit apart from the in-progress codes -7 and -8 just
     * above.
     */
    public static final int QXWZ_SDK_ERR_ALREADY_INITED = -9;
    public static final int QXWZ_SDK_ERR_ALREADY_AUTHED = -10;
    public static final int QXWZ_SDK_ERR_ALREADY_STARTED = -11;

    public static final int QXWZ_SDK_ERR_GETTING_COORD_SYS = -12;
    public static final int QXWZ_SDK_ERR_SETTING_COORD_SYS = -13;

    public static final int QXWZ_SDK_ERR_QUERYING_EXEC_STRATEGY = -14;

    /**
     * Codes -15 to -18 are named after the same settings that JNIWrapper.setServerConfig,
     * setOssConfig and setBdsFormat take.
     */
    public static final int QXWZ_SDK_ERR_INVALID_SERV_CONF = -15;
    public static final int QXWZ_SDK_ERR_INVALID_OSS_CONF = -16;
    public static final int QXWZ_SDK_ERR_INVALID_BDS3_FMT_CONF = -17;
    public static final int QXWZ_SDK_ERR_INVALID_BROADCAST_INTERVAL = -18;

    /*
     * return value for network-related problem
     */
    public static final int QXWZ_SDK_ERR_NETWORK_UNAVAILABLE = -101;
    /*
     * return value for CAP-related problem
     */
    public static final int QXWZ_SDK_ERR_GGA_OUT_OF_SERVICE_AREA = -201;
    /**
     * Capability errors run from -201 to -218 with no gaps.
     */
    public static final int QXWZ_SDK_ERR_INVALID_GGA = -202;
    public static final int QXWZ_SDK_ERR_CAP_START_FAIL = -203;
    public static final int QXWZ_SDK_ERR_CAP_GET_CONF_FAIL = -204;
    public static final int QXWZ_SDK_ERR_CAP_NOT_FOUND = -205;
    public static final int QXWZ_SDK_ERR_CAP_NOT_IN_SERVICE = -206;
    public static final int QXWZ_SDK_ERR_CAP_MANUAL_ACT_REQUIRED = -207;
    public static final int QXWZ_SDK_ERR_CAP_ACT_ON_TERM_REQUIRED = -208;
    public static final int QXWZ_SDK_ERR_CAP_ALREADY_ACTIVATED = -209;
    public static final int QXWZ_SDK_ERR_CAP_CANNOT_ACT_ON_TERM = -210;
    public static final int QXWZ_SDK_ERR_CAP_SYSTEM_ERROR = -211;
    public static final int QXWZ_SDK_ERR_CAP_NOT_INCLUDE = -212;
    public static final int QXWZ_SDK_ERR_CAP_PAUSE = -213;
    public static final int QXWZ_SDK_ERR_CAP_ACT_FAIL = -214;
    public static final int QXWZ_SDK_ERR_GGA_OUT_OF_CONTROL_AREA = -215;
    public static final int QXWZ_SDK_ERR_CAP_INACTIVE = -216;
    public static final int QXWZ_SDK_ERR_CAP_EXPIRED = -217;
    public static final int QXWZ_SDK_ERR_CAP_DISABLED = -218;

    /*
     * return value for authentication-related problem
     */
    public static final int QXWZ_SDK_ERR_AUTH_FAIL = -301;
    /**
     * Authentication errors run from -301 to -313 with no gaps.
     */
    public static final int QXWZ_SDK_ERR_NO_AVAIL_ACC = -302;
    public static final int QXWZ_SDK_ERR_MANUAL_BIND_REQUIRED = -303;
    public static final int QXWZ_SDK_ERR_ACC_BEING_PROCESSED = -304;
    public static final int QXWZ_SDK_ERR_UNMATCH_DID_DSK = -305;
    public static final int QXWZ_SDK_ERR_DSK_NOT_EXIST = -306;
    public static final int QXWZ_SDK_ERR_ACC_NOT_BIND = -307;
    public static final int QXWZ_SDK_ERR_ACC_EXPIRED = -308;
    public static final int QXWZ_SDK_ERR_ACC_NOT_ENOUGH = -309;
    public static final int QXWZ_SDK_ERR_ACC_UNSUPPORT_OP = -310;
    public static final int QXWZ_SDK_ERR_INVAL_KEY = -311;
    public static final int QXWZ_SDK_ERR_ACC_INACTIVE = -312;
    public static final int QXWZ_SDK_ERR_ACC_DUPLICATED = -313;

    /*
     * return value for server-response-related problem
     */
    public static final int QXWZ_SDK_ERR_CALL_API_FAIL = -401;
    public static final int QXWZ_SDK_ERR_INVAL_API_RESP = -402;

    /*
     * return value for resource
     */
    public static final int QXWZ_SDK_ERR_OUT_OF_MEMORY = -501;
    /**
     * Resource errors run from -501 to -506.
     */
    public static final int QXWZ_SDK_ERR_OUT_OF_STORAGE = -502;
    public static final int QXWZ_SDK_ERR_FILE_NOT_FOUND = -503;
    public static final int QXWZ_SDK_ERR_FILE_NO_ACCESS = -504;
    public static final int QXWZ_SDK_ERR_INTERNAL_ERROR = -505;
    public static final int QXWZ_SDK_ERR_SERV_FAULT = -506;

    /*
     * return value for decoder
     */
    public static final int QXWZ_SDK_ERR_DEC_INIT_FAIL = -601;
    /**
     * Decoder errors run from -601 to -607, but DEC_UNKNOWN below is -700, so a range test on the
     * -600s alone misses it, and it lies one step from the first algorithm code, -701.
     */
    public static final int QXWZ_SDK_ERR_DEC_INVALID_DATA = -602;
    public static final int QXWZ_SDK_ERR_DEC_DECODE_FAIL = -603;
    public static final int QXWZ_SDK_ERR_DEC_CRC_CHECK_FAIL = -604;
    public static final int QXWZ_SDK_ERR_DEC_DECRYPT_FAIL = -605;
    public static final int QXWZ_SDK_ERR_DEC_XOR_CHECK_FAIL = -606;
    public static final int QXWZ_SDK_ERR_DEC_INTERNAL_ERR = -607;
    public static final int QXWZ_SDK_ERR_DEC_UNKNOWN = -700;

    /*
     * return value for algorithm
     */
    public static final int QXWZ_SDK_ERR_ALG_INST_FAIL = -701;
    public static final int QXWZ_SDK_ERR_ALG_UNINST_FAIL = -702;
    public static final int QXWZ_SDK_ERR_ALG_START_FAIL = -703;
    public static final int QXWZ_SDK_ERR_ALG_STOP_FAIL = -704;
    public static final int QXWZ_SDK_ERR_ALG_DECRYPT_FAIL = -705;

    /*
     * return value for DSK
     */
    public static final int QXWZ_SDK_ERR_NO_STRATEGY_FOUND = -801;
    /**
     * Only two codes, -801 and -802, exist in this group.
     */
    public static final int QXWZ_SDK_ERR_DSK_CHECK_FAIL = -802;

    /*
     * return value for DD
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_TIMEOUT = -901;
    /**
     * DD errors run from -901 to -905, mirroring the positive DD success code 901.
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_NOT_SUPPORT = -902;
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_SET_FAIL = -903;
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_OUT_OF_RANGE = -904;
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_INTERNAL_ERR = -905;

    /**
     * Together with +999 this is one of the two catch-all values, at the bottom of the error
     * range.
     */
    public static final int QXWZ_SDK_ERR_UNKNOWN = -999;

    /*
     * QXWZ SDK capability ID
     */
    public static final int QXWZ_SDK_CAP_ID_NOSR = 1;
    /**
     * Each ID is a distinct single bit from 1 to 64, so a set of them fits in one int by bitwise
     * OR, e.g. NSSR|EPH = 2|32 = 34, and a member is tested with &.
     */
    public static final int QXWZ_SDK_CAP_ID_NSSR = 2;
    public static final int QXWZ_SDK_CAP_ID_LSSR = 4;
    public static final int QXWZ_SDK_CAP_ID_PDR = 8;
    public static final int QXWZ_SDK_CAP_ID_VDR = 16;
    public static final int QXWZ_SDK_CAP_ID_EPH = 32;
    public static final int QXWZ_SDK_CAP_ID_QXSUPL = 64;

    /*
     * QXWZ SDK capability state
     */
    public static final int QXWZ_SDK_CAP_STATE_INSERVICE = 0;
    /**
     * State values are not contiguous, running 0 to 3 and then 9, and all fit the byte in
     * CapInfo.state.
     */
    public static final int QXWZ_SDK_CAP_STATE_INACTIVE = 1;
    public static final int QXWZ_SDK_CAP_STATE_SUSPENDED = 2;
    public static final int QXWZ_SDK_CAP_STATE_EXPIRED = 3;
    public static final int QXWZ_SDK_CAP_STATE_DISABLED = 9;

    /*
     * Service activation method
     */
    public static final int QXWZ_SDK_CAP_ACT_METHOD_AUTO = 0;
    /**
     * Activation methods 0 to 2 fit the byte in CapInfo.actMethod.
     */
    public static final int QXWZ_SDK_CAP_ACT_METHOD_MANUAL = 1;
    public static final int QXWZ_SDK_CAP_ACT_METHOD_TERMINAL = 2;
}
