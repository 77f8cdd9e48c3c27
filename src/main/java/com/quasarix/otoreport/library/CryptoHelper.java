package com.quasarix.otoreport.library;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encryption of request and answer values: AES/CBC with a random IV in front of the
 * cipher text, under a key made from the app's own key (key "") or from the member's key.
 * encode gives the hex text that goes on the wire; decrypt takes that text.
 */
public class CryptoHelper {
    private static final String APP_KEY = "otoreport-app-key";

    public byte[] encrypt(String plain, String key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    public byte[] decrypt(String cipherText, String key) throws Exception {
        byte[] data = new byte[cipherText.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(cipherText.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    public static String encode(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static SecretKeySpec secret(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((key == null || key.isEmpty() ? APP_KEY : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
