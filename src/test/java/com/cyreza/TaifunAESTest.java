/*
 * Tests the TaifunAES blocks on a Form built by Robolectric. They check that each Salt call gives
 * a different value and that Encrypt accepts it, producing three colon-separated parts. They check
 * that Decrypt gives back the plaintext, and that a wrong password returns the library's MAC error
 * text. Empty parameters return a message string, with salt checked before password.
 */
package com.cyreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaifunAESTest {
    private static final String NO_SALT = "The salt parameter must not be empty.";
    private static final String NO_PASSWORD = "The password parameter must not be empty.";
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own Form and
     * TaifunAES.
     */
    private final TaifunAES aes = new TaifunAES(Robolectric.buildActivity(Form.class).setup().get());

    @Test
    public void saltIsFreshEachCallAndAcceptedByEncrypt() {
        String first = aes.Salt("pw");
        String second = aes.Salt("pw");
        assertNotEquals(first, second);
        // A ciphertext is "iv:mac:ciphertext"; an error message has no such parts.
        assertEquals(3, aes.Encrypt("pw", first, "hi").split(":").length);
        assertEquals(3, aes.Encrypt("pw", second, "hi").split(":").length);
        assertEquals(NO_PASSWORD, aes.Salt(""));
    }

    @Test
    public void decryptGivesBackWhatEncryptMade() {
        String salt = aes.Salt("pw");
        String encrypted = aes.Encrypt("pw", salt, "hello");
        assertNotEquals("hello", encrypted);
        assertEquals("hello", aes.Decrypt("pw", salt, encrypted));
    }

    @Test
    public void decryptWithAnotherPasswordGivesTheLibrarysError() {
        String salt = aes.Salt("pw");
        String encrypted = aes.Encrypt("pw", salt, "hello");
        // Failures come back as the returned string, so the test compares text instead of
        // expecting an exception.
        assertEquals("MAC stored in civ does not match computed MAC.", aes.Decrypt("other", salt, encrypted));
    }

    @Test
    public void emptySaltIsReportedBeforeEmptyPassword() {
        assertEquals(NO_SALT, aes.Encrypt("pw", "", "hi"));
        // With both parameters empty the salt message is returned, which shows the salt check runs
        // first.
        assertEquals(NO_SALT, aes.Encrypt("", "", "hi"));
        assertEquals(NO_SALT, aes.Decrypt("", "", "hi"));
        assertEquals(NO_PASSWORD, aes.Encrypt("", "salt", "hi"));
        assertEquals(NO_PASSWORD, aes.Decrypt("", "salt", "hi"));
    }
}
