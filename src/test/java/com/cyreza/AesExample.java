package com.cyreza;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does App Inventor's part: puts a TaifunAES on a Form and calls its blocks with the text given
 * as -Dpassword, -Dmessage and, optionally, -Dsalt and -Dencrypted. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class AesExample {
    @Test
    public void run() {
        TaifunAES aes = new TaifunAES(Robolectric.buildActivity(Form.class).setup().get());
        String password = System.getProperty("password");
        String salt = System.getProperty("salt");
        if (salt == null) {
            salt = aes.Salt(password);
        }
        String encrypted = aes.Encrypt(password, salt, System.getProperty("message"));
        System.out.println(salt);
        System.out.println(encrypted);
        System.out.println(aes.Decrypt(password, salt, System.getProperty("encrypted", encrypted)));
    }
}
