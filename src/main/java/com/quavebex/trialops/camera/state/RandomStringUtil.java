package com.quavebex.trialops.camera.state;

import java.security.SecureRandom;

/**
 * Short random codes for file names and picture ids.
 */
public class RandomStringUtil {

    private static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A code of 10 random letters and digits, e.g. "aB3dE9xQ7k".
     */
    public static String randomShortCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            builder.append(CHARS[RANDOM.nextInt(CHARS.length)]);
        }
        return builder.toString();
    }
}
