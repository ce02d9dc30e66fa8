/*
 * Encrypts one string with an RSA public key that the caller supplies, and returns the ciphertext
 * as Base64 with no line breaks.
 */
package com.zalriro.yousuxing.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 描述：RSA 加密（登录密码、验证码），RSA/ECB/PKCS1Padding，公钥由调用方给出（Base64 的 X.509），结果为 Base64
 */
public class RsaUtil {

    public static String encrypt(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding uses 11 bytes, so a k-byte key takes at most k−11 UTF-8 bytes of
        // data; longer input makes doFinal throw.
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
