/*
 * Holds named constants only: string keys and string values for configuration-style entries, plus
 * two nested groups of int codes, status codes and mode codes. There is no state and no behaviour,
 * so nothing here depends on call order. Every field is a compile-time constant, so the compiler
 * copies its value into each class that reads it; after a value changes, all dependent classes
 * must be recompiled or they keep the old one. Several names share one value, and code comparing
 * strings cannot tell those names apart.
 */
package com.autonavi.ae.guide;

public class GuideConstants {
	
    /**
     * SET_NAVI_MODEL_KEY and SET_NAVI_MODEL further down both hold "setNaviModel"; equal string
     * literals are interned, so the two compare equal with both equals and ==, and editing only
     * one splits them.
     */
    public static final String SET_NAVI_MODEL_KEY = "setNaviModel";

    public static final String LOC_FRAME_FILTER = "LocFrameFilter";

    public static final String HIGH_WAY_GUARD_NUM = "HighWayGuardNum";

    public static final String TMC_CONGESTION = "TMCCongestion";

    public static final String TMC_OPEN = "TMCOpen";

    public static final String CAMERA_PLAY = "CameraPlay";

    /**
     * CHANGE_PLAY_TYPE and CHANGE_PLAY_TYPE_KEY hold the same text, so either can serve as the
     * key, and a lookup by one finds entries stored under the other.
     */
    public static final String CHANGE_PLAY_TYPE = "changePlayType";
    
    public static final String CHANGE_PLAY_TYPE_KEY = "changePlayType";

    public static final String TR_CAMERA_MODE = "TRCameraMode";

    public static final String CIFA = "Cifa";

    public static final String FAMILIAR_ROUTE = "FamiliarRoute";

    public static final String EASY_3D_ROUTE = "Easy3droute";

    public static final String PLAY_STYLE = "PlayStyle";

    /**
     * The vehicle entries here repeat, value for value, the ones ending in _KEY further down
     * (VehicleID through VehicleLoad); keep both sets equal when renaming a key.
     */
    public static final String VEHICLE_ID = "VehicleID";

    public static final String VEHICLE_TYPE = "VehicleType";

    public static final String VEHICLE_SIZE = "VehicleSize";
    
    public static final String MOBILE_SUPPORT_FLAG = "MobileSupportFlag";

    public static final String VEHICLE_HEIGHT = "VehicleHeight";

    public static final String VEHICLE_WIDTH = "VehicleWidth";

    public static final String VEHICLE_LENGTH = "VehicleLength";

    public static final String VEHICLE_WEIGHT = "VehicleWeight";

    public static final String VEHICLE_LOAD = "VehicleLoad";

    public static final String ONLINE_CROSS = "OnlineCross";

    public static final String EMULATOR_SPEED = "EmulatorSpeed";

    public static final String AIR_PRESSURE_GAUGE = "AirPressureGauge";

    public static final String SET_NAVI_MODEL = "setNaviModel";

    public static final String AUTO_FLAG = "AutoFlag";

    public static final String IS_DAY_FLAG = "IsDayFlag";
	
    public static final String VEHICLE_ID_KEY = "VehicleID";

    public static final String VEHICLE_TYPE_KEY = "VehicleType";

    public static final String VEHICLE_SIZE_KEY = "VehicleSize";

    public static final String MOBILE_SUPPORT_FLAG_KEY = "MobileSupportFlag";

    public static final String VEHICLE_HEIGHT_KEY = "VehicleHeight";

    public static final String VEHICLE_WIDTH_KEY = "VehicleWidth";

    public static final String VEHICLE_LENGTH_KEY = "VehicleLength";

    public static final String VEHICLE_WEIGHT_KEY = "VehicleWeight";

    public static final String VEHICLE_LOAD_KEY = "VehicleLoad";

    public static final String TR_OPEN = "TROpen";

    public static final String PLAY_STYLE_KEY = "PlayStyle";

    public static final String CRUISE = "Cruise";

    public static final String EASY_3D_ROUTE_KEY = "Easy3droute";

    public static final String AIR_PRESSURE_GAUGE_KEY = "AirPressureGauge";

    /**
     * This is a string, not a number: a reader needing the numeric value has to parse it, and a
     * text comparison would not match "2.50".
     */
    public static final String SPEED_LIMIT_2_5 = "2.5";

    public static final String USE_SCENE_FLAG = "useSceneFlag";

    public static final String CROSS_DISPLAY_MODE = "CrossDisplayMode";

    /**
     * The value "Three3D" differs from the constant name and is matched character for character,
     * so it must stay exactly as written.
     */
    public static final String THREE_D_MODE = "Three3D";

    public static final String THREE_D_ENGINE_VERSION = "3DEngineVersion";

    public static final String SOCOL_STATUS = "SocolStatus";

    public static final String DEST_NAMES = "DestNames";

    public static final String NETWORK_STATE = "NetworkState";

    public static final String ENTER_TWO_D_NAVI = "Enter2DNavi";

    public static final String ENTER_THREE_D = "EnterThree3D";

    public static final String OFFLINE_THREE_D = "Offline3D";

    public static final String OFFLINE_DATA_PATH = "OfflineDataPath";

    public static final String DRIVE_ANALYSIS = "DriveAnalysis";

    public static final String ETA_RESTRICTION_OPEN = "ETARestrictionOpen";

    public static final String ETA_RESTRICTION_OPEN_KEY = "ETARestrictionOpen";

    /**
     * VALUE_15 to VALUE_21 are decimal digit strings; comparing them as text orders "15" through
     * "21" correctly only because all of them have two digits.
     */
    public static final String VALUE_15 = "15";

    public static final String VALUE_16 = "16";

    public static final String VALUE_17 = "17";

    public static final String VALUE_18 = "18";

    public static final String VALUE_19 = "19";

    public static final String VALUE_20 = "20";

    public static final String VALUE_21 = "21";

    public static final String WORK_PATH = "workPath";

    /**
     * USER_CODE ("userCode") and USER_CODE_NAME ("UserCode") differ only in the case of the first
     * letter; String.equals treats them as different keys, while equalsIgnoreCase does not.
     */
    public static final String USER_CODE = "userCode";

    public static final String USER_BATCH = "userBatch";

    public static final String UUID = "UUID";

    public static final String USER_CODE_NAME = "UserCode";

    /**
     * The letter in each OPTION name does not determine its value: OPTION_Q_5 is "5" but
     * OPTION_Q_1 is "1". Go by the trailing number, which matches the value in every OPTION
     * constant.
     */
    public static final String OPTION_O_3 = "3";

    public static final String OPTION_P_4 = "4";

    public static final String OPTION_Q_5 = "5";

    public static final String OPTION_R_6 = "6";

    public static final String OPTION_S_7 = "7";

    public static final String OPTION_T_8 = "8";

    public static final String OPTION_U_9 = "9";

    public static final String OPTION_V_10 = "10";

    public static final String OPTION_W_11 = "11";

    public static final String OPTION_X_12 = "12";

    public static final String OPTION_Y_13 = "13";

    public static final String OPTION_Z_14 = "14";

    public static final String OPTION_Q_1 = "1";

    /**
     * From here on many names share values: "0" is held by OPTION_R_0, OPTION_S_0, OPTION_Z_0,
     * OPTION_C_0, OPTION_D_0, OPTION_G_0 and OPTION_L_0, so a received value cannot be mapped back
     * to a single name.
     */
    public static final String OPTION_R_0 = "0";

    public static final String OPTION_S_0 = "0";

    public static final String OPTION_T_1 = "1";

    public static final String OPTION_U_2 = "2";

    public static final String OPTION_V_3 = "3";

    public static final String OPTION_W_1 = "1";

    public static final String OPTION_X_2 = "2";

    public static final String OPTION_Y_3 = "3";

    public static final String OPTION_Z_0 = "0";

    public static final String OPTION_A_1 = "1";

    public static final String OPTION_C_0 = "0";

    public static final String OPTION_D_0 = "0";

    public static final String OPTION_E_1 = "1";

    public static final String OPTION_F_2 = "2";

    public static final String OPTION_G_0 = "0";

    public static final String OPTION_H_1 = "1";

    public static final String OPTION_I_2 = "2";

    public static final String OPTION_J_3 = "3";

    public static final String OPTION_K_4 = "4";

    public static final String OPTION_L_0 = "0";

    public static final String OPTION_M_1 = "1";

    public static final String OPTION_N_2 = "2";
    /**
     * 状态码
     * */
    public interface StatusCodes {
        /**
         * Fields of an interface are implicitly public, static and final, so these need no
         * modifiers. Each value is a hex literal equal to the decimal number in its name, for
         * example 0xf is 15 in CODE_15.
         */
        int CODE_0 = 0x0;
        
        int CODE_1 = 0x1;

        int CODE_5 = 0x5;

        int CODE_15 = 0xf;

        /**
         * 0x16 is 1×16+6 = 22. The set is sparse: after CODE_1 come 5, 15 and 22, then 32 upward,
         * so a code outside the listed values has no name here.
         */
        int CODE_22 = 0x16;

        int CODE_32 = 0x20;

        int CODE_33 = 0x21;

        int CODE_34 = 0x22;

        int CODE_35 = 0x23;

        int CODE_36 = 0x24;

        int CODE_37 = 0x25;

        int CODE_38 = 0x26;

        int CODE_39 = 0x27;

        int CODE_40 = 0x28;

        /**
         * 0x2a is 42; no constant has the value 41, so the run from 32 to 73 has this one gap.
         */
        int CODE_42 = 0x2a;

        int CODE_43 = 0x2b;

        int CODE_44 = 0x2c;

        int CODE_45 = 0x2d;

        int CODE_46 = 0x2e;

        int CODE_47 = 0x2f;

        int CODE_48 = 0x30;

        int CODE_49 = 0x31;

        int CODE_50 = 0x32;

        int CODE_51 = 0x33;

        int CODE_52 = 0x34;

        int CODE_53 = 0x35;

        int CODE_54 = 0x36;

        int CODE_55 = 0x37;

        int CODE_56 = 0x38;

        int CODE_57 = 0x39;

        int CODE_58 = 0x3a;

        int CODE_59 = 0x3b;

        int CODE_60 = 0x3c;

        int CODE_61 = 0x3d;

        int CODE_62 = 0x3e;

        int CODE_63 = 0x3f;

        int CODE_64 = 0x40;

        int CODE_65 = 0x41;

        int CODE_66 = 0x42;

        int CODE_67 = 0x43;

        int CODE_68 = 0x44;

        int CODE_69 = 0x45;

        int CODE_70 = 0x46;

        int CODE_71 = 0x47;

        int CODE_72 = 0x48;

        /**
         * CODE_73 at 0x49 = 4×16+9 = 73 is the largest status code.
         */
        int CODE_73 = 0x49;
    }
    /**
     * 模式码
     * */
    public interface ModeCodes {
        /**
         * Mode codes run without gaps from 1 (0x1) to 21 (0x15), with no 0. Like the status codes
         * they are plain ints, so MODE_15 and CODE_15 (both 0xf) are indistinguishable to the
         * compiler, and mixing the two groups up compiles without error.
         */
        int MODE_1 = 0x1;

        int MODE_2 = 0x2;

        int MODE_3 = 0x3;

        int MODE_4 = 0x4;

        int MODE_5 = 0x5;

        int MODE_6 = 0x6;

        int MODE_7 = 0x7;

        int MODE_8 = 0x8;

        int MODE_9 = 0x9;

        int MODE_10 = 0xa;

        int MODE_11 = 0xb;

        int MODE_12 = 0xc;

        int MODE_13 = 0xd;

        int MODE_14 = 0xe;

        int MODE_15 = 0xf;

        /**
         * 0x10 is 16: the hex literals switch to two digits here while the decimal suffixes keep
         * counting.
         */
        int MODE_16 = 0x10;

        int MODE_17 = 0x11;

        int MODE_18 = 0x12;

        int MODE_19 = 0x13;

        int MODE_20 = 0x14;

        /**
         * MODE_21 = 0x15 = 1×16+5 = 21 is the highest mode code.
         */
        int MODE_21 = 0x15;
    }
}
