package com.cyreza;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.tozny.crypto.android.AesCbcWithIntegrity;

/**
 * This extension enables encryption/decryption of Strings by use of AES-CBC + HMAC.
 *
 * @version 2 as of 2017-01-27 for App Inventor version nb153 and Companion version 2.39
 * @details library "aes-crypto" is used for encryption/decryption
 */
@DesignerComponent(version = TaifunAES.VERSION,
        description = "AES Encryption/Decryption Extension. Version " + TaifunAES.VERSION + " as of 2017-01-27 for App Inventor version nb153 and Companion version 2.39.",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://icons.example/images/icon16.png"
)

@SimpleObject(external = true)
@UsesLibraries(libraries = "aes-crypto.jar")

public class TaifunAES extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 2;
    private static final String LOG_TAG = "TaifunAES";
    private final Activity activity;
    // App Inventor gives us direct access to the Android context
    private Context context;

    /**
     * Creates a new TaifunAES component.
     *
     * @param container the Form that this component is contained in.
     */
    public TaifunAES(ComponentContainer container) {
        super(container.$form());
        this.context = container.$context();
        // The same context object is kept under both fields.
        this.activity = container.$context();
        Log.d(LOG_TAG, "TaifunAES Created");
    }


    /**
     * Generates a fresh Salt String, as required from the encryption method.
     *
     * @return String: Return Salt which can be used in Encrypt() / Decrypt().
     */
    @SimpleFunction(description = "Generate Salt.")
    public String Salt(String password) {
        Log.d(LOG_TAG, "Salt");
        // An empty password gives back this message instead of a salt.
        if (password.equals("")) {
            return "The password parameter must not be empty.";
        }
        try {
            // Create a salt string
            return AesCbcWithIntegrity.saltString(AesCbcWithIntegrity.generateSalt());
        } catch (Exception e) {  // in case of error
            String errmsg = e.getMessage();
            Log.e(LOG_TAG, errmsg, e);
            e.printStackTrace();
            return errmsg;
        }

    }

    /**
     * Encrypts a String message with AES-CBC and outputs the ciphertext as a String.
     *
     * @parameter password: secret key
     * @parameter salt: needed to harden encryption
     * @parameter message: String with message to encrypt
     * @return String: ciphertext
     */
    @SimpleFunction(description = "Encrypt.")
    public String Encrypt(String password, String salt, String message) {
        Log.d(LOG_TAG, "Encrypt");
        // Salt is checked before password, so with both empty the salt message is returned. These
        // messages, like caught exception messages below, come back as ordinary return values that
        // callers cannot tell from ciphertext by type.
        if (salt.equals("")) {
            return "The salt parameter must not be empty.";
        }
        if (password.equals("")) {
            return "The password parameter must not be empty.";
        }
        try {  // to encrypt
            // SecretKeys for CBC and message authentication
            AesCbcWithIntegrity.SecretKeys keys = AesCbcWithIntegrity.generateKeyFromPassword(password, salt);
            AesCbcWithIntegrity.CipherTextIvMac cipherTextIvMac = AesCbcWithIntegrity.encrypt(message, keys);
            // This one string carries the IV, MAC and ciphertext together, so Decrypt needs only
            // it plus the same password and salt.
            return cipherTextIvMac.toString();
        } catch (Exception e) {  // in case of error
            String errmsg = e.getMessage();
            Log.e(LOG_TAG, errmsg, e);
            e.printStackTrace();
            return errmsg;
        }

    }

    /**
     * Ciphertext as produced by Encrypt,
     * and the secret key are converted back into the original String.
     *
     * @parameter password: secret key needed to decrypt
     * @parameter salt: String needed to reverse encryption
     * @parameter encryptedMessage: String with encryptedMessage
     * @return String decryptedMessage: message after decryption is original.
     */
    @SimpleFunction(description = "Decrypt.")
    public String Decrypt(String password, String salt, String encryptedMessage) {
        Log.d(LOG_TAG, "Decrypt");
        // The same check order and error-as-result rule as in Encrypt apply here.
        if (salt.equals("")) {
            return "The salt parameter must not be empty.";
        }
        if (password.equals("")) {
            return "The password parameter must not be empty.";
        }
        try {  // to decrypt
            AesCbcWithIntegrity.SecretKeys keys = AesCbcWithIntegrity.generateKeyFromPassword(password, salt);
            // Parses the combined string made by Encrypt. Password and salt must match the ones
            // used there, or decryption throws and its message is returned in place of the
            // plaintext.
            AesCbcWithIntegrity.CipherTextIvMac cipherTextIvMac = new AesCbcWithIntegrity.CipherTextIvMac(encryptedMessage);
            return AesCbcWithIntegrity.decryptString(cipherTextIvMac, keys);
        } catch (Exception e) {  // in case of error, e.g. MAC does not authenticate
            String errmsg = e.getMessage();
            Log.e(LOG_TAG, errmsg, e);
            e.printStackTrace();
            return errmsg;
        }

    }
}
