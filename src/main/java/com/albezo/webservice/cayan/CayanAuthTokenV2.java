/*
 * Builds a signed token in JWT form from the merchant credentials. A fixed HS256 header and a JSON
 * payload are each Base64URL-encoded without padding and joined with a dot. The payload carries
 * the credential string, a region and the current timestamp. That joined text is signed with
 * HMAC-SHA256, and the encoded signature is appended after a second dot. The private helper picks
 * the JDK or the Android Base64 encoder by API level, and both paths use the same alphabet and
 * padding rules.
 */
package com.albezo.webservice.cayan;

import android.os.Build;

import com.albezo.webservice.db.entity.PaymentAuthData;
import com.albezo.webservice.db.entity.PaymentSetupEntity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.simple.JSONObject;

public class CayanAuthTokenV2 {

    private static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    /**
     * Reads the credentials from the setup entity's auth data, which must be non-null; the checked
     * exceptions come from creating or initialising the HMAC.
     */
    public static String getAuthTokenV2(PaymentSetupEntity paymentSetupEntity)
            throws NoSuchAlgorithmException, InvalidKeyException, IllegalStateException, UnsupportedEncodingException {

        PaymentAuthData authData = paymentSetupEntity.getAuthData();
        // Colon-joined credentials; for example name "Shop", site ID "12" and key "K" give
        // "Shop:12:K".
        String merchantCredentials = authData.getMerchantName()+":"+authData.getMerchantSiteID()+":"+authData.getMerchantKey();
        // Build the JWT header object
        JSONObject jwtHeader = new JSONObject();
        jwtHeader.put("alg", "HS256");
        jwtHeader.put("typ", "JWT");
        // Stringify and Base64 encode the JWT header
        String encodedHeader = base64encodedString(jwtHeader.toString().getBytes(UTF8_CHARSET));
        // Build the JWT payload object
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "AuthTokenV2");
        jsonObject.put("account_credential", merchantCredentials);
        jsonObject.put("region","US");
        // Milliseconds since the epoch, so two calls normally produce different payloads and
        // therefore different signatures.
        jsonObject.put("ts",System.currentTimeMillis());
        // Stringify and individually Base64 encode the JWT payload
        String payload = jsonObject.toString();
        String encodedPayload = base64encodedString(payload.getBytes(UTF8_CHARSET));
        // The signature covers exactly these encoded strings, so the header and payload placed in
        // the token must be these same strings and must not be re-serialised, or verification no
        // longer matches.
        String prepareForSign = encodedHeader+"."+ encodedPayload;
        Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
        byte[] secretSaltSetup = "YOUR_HMAC_SECRET".getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretSaltSetup, "HmacSHA256");
        sha256_HMAC.init(secretKeySpec);
        byte[] finalByte = sha256_HMAC.doFinal(prepareForSign.getBytes(UTF8_CHARSET));
        String encodedSignature = base64encodedString(finalByte);
        String authTokenV2=encodedHeader+"."+encodedPayload+"."+encodedSignature;
        System.out.println("Generated AuthtokenV2");
        return authTokenV2;
    }

    private static String base64encodedString(byte[] bytes){
        // The URL-safe alphabet without padding is used on all devices; on older devices
        // NO_WRAP keeps line breaks out of the token.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            // java.util.Base64 is only available from API 26, hence the version check.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }else{
            byte[] encodePayLoadB64 = android.util.Base64.encode(bytes,
                    android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING);
            // Base64 output is plain ASCII, so decoding it as UTF-8 yields the same characters.
            return new String(encodePayLoadB64, 0, encodePayLoadB64.length, UTF8_CHARSET);
        }
    }

}
