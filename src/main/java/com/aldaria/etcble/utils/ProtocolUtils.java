/*
 * Reads protocol settings from the shared BuleCommonConstants.mProtocolBean and substitutes
 * defaults when it is null or a field is 0: 255 for the large-pack length and 0 for the protocol
 * type.
 */
package com.aldaria.etcble.utils;

import com.aldaria.etcble.constants.BuleCommonConstants;

public class ProtocolUtils {
    public static int getBleLargePackDataLen() {
        if (BuleCommonConstants.mProtocolBean == null
                || BuleCommonConstants.mProtocolBean.getBleLargePackDataLen() == 0)
            return 255;

        return BuleCommonConstants.mProtocolBean.getBleLargePackDataLen();
    }

    public static int getProtocolType() {
        if (BuleCommonConstants.mProtocolBean == null
                || BuleCommonConstants.mProtocolBean.getProtocolType() == 0)
            return 0;

        return BuleCommonConstants.mProtocolBean.getProtocolType();
    }

    public static boolean isTPDU() {

        // True when no settings exist or the flag is 0, so a flag value of 0 means true; isTLV
        // follows the same rule.
        return (BuleCommonConstants.mProtocolBean == null || BuleCommonConstants.mProtocolBean.getIsTPDU() == 0);

    }


    public static boolean isTLV() {

        return (BuleCommonConstants.mProtocolBean == null || BuleCommonConstants.mProtocolBean.getIsTLV() == 0);

    }

}
