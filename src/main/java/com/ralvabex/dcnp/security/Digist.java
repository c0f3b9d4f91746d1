package com.ralvabex.dcnp.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of files.
 */
public class Digist {

    /**
     * The MD5 of the file's content as 32 lower-case hex digits. A file that can't be read
     * throws an unchecked exception.
     */
    public static String getFileMD5(File file) {
        // Read in 8 KB pieces so a large file need not fit in memory.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md5.update(buffer, 0, n);
            }
            StringBuilder result = new StringBuilder();
            for (byte b : md5.digest()) {
                // The mask turns a negative byte into 0-255, e.g. -1 gives "ff"; a single digit
                // such as "a" is padded to "0a".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result.append(temp);
            }
            return result.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("can't digest " + file, e);
        }
    }
}
