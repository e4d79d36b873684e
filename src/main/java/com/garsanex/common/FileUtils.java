/*
 * Turns an image uri into a file the app can read directly. A file uri is used where it points;
 * any other uri is copied into the app cache under a new name. Null is returned when copying
 * fails.
 */
package com.garsanex.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** The file behind a picked image: a file uri as it is, a content uri copied into the cache. */
    public static File getFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The current time keeps copies apart, and the name ends in .jpg whatever the content is.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes both streams even when copying fails; any IOException makes
        // the method return null, so callers must check for null.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, and only the bytes read in each round are
            // written, so a last partial buffer adds no extra bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
