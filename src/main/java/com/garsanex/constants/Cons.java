package com.garsanex.constants;

import android.util.Base64;

import com.garsanex.BuildConfig;
import com.garsanex.model.jio.ResponseJioBrowsePlanPrepaid;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's body encryption: AES/CBC/PKCS5Padding with a zero IV, as Base64 text.
 */
public class Cons {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] IV = new byte[16];
    /** The last plan list that PlanJio received as a JSON array. */
    public static List<ResponseJioBrowsePlanPrepaid> responseJioBrowsePlanArray;

    public static String encryptMsg(String message, SecretKey secret) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(IV));
        byte[] cipherText = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    public static String decryptMsg(String cipherText, SecretKey secret) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(IV));
        byte[] decoded = Base64.decode(cipherText, Base64.DEFAULT);
        return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
    }

    /** The request as the backend takes it: {"Body": the encrypted JSON}. */
    public static JsonObject bodyParam(JsonObject jsonObject, SecretKey secret) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("Body", encryptMsg(jsonObject.toString(), secret));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * The request key, derived at run time as PlanJio derives it: the stored value decrypted with
     * the first key.
     */
    public static SecretKey requestKey() throws GeneralSecurityException {
        SecretKey firstKey = new SecretKeySpec(BuildConfig.ANDROID_ICON.getBytes(), "AES");
        return new SecretKeySpec(decryptMsg(BuildConfig.GARSANEX_COMPARED, firstKey).getBytes(), "AES");
    }
}
