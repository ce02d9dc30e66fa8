/*
 * Signs a reactivation request: checkSign puts the entity's five fields, clientNo and ts into a
 * sorted map, joins the non-empty pairs, and passes the string to md5, which WxPaySignUtil also
 * uses.
 */
package com.zalriro.yousuxing.util;

import com.zalriro.yousuxing.mvp.model.bean.ReactiviateEntity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 描述：MD5签名: the sign of a reactivation request, the MD5 (lower-case hex) of its entity's
 * fields, clientNo and ts as key=value pairs joined by '&' in key order, empty values left out.
 */
public class MD5Utils {

    public static String checkSign(ReactiviateEntity.EntityBean entity, String ts, String clientNo) {
        // TreeMap orders the keys by String comparison, so the pairs come out as clientNo, id,
        // obuId, random, ts, vehColorId, vehicleNo.
        Map<String, String> params = new TreeMap<>();
        params.put("id", entity.getId());
        params.put("obuId", entity.getObuId());
        params.put("random", entity.getRandom());
        params.put("vehColorId", entity.getVehColorId());
        params.put("vehicleNo", entity.getVehicleNo());
        params.put("clientNo", clientNo);
        params.put("ts", ts);
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null or empty value drops its key too; e.g. id "7", ts "100", clientNo "c1" and
            // the rest null give clientNo=c1&id=7&ts=100.
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return md5(builder.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as ff rather than
                // ffffffff, giving two digits a byte, 32 in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
