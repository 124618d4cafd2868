// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// image helpers: a thumbnail of an image file, and a scaled copy named by the MD5 of its content.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class ImageUtil {
    private static final int THUMB_MAX = 350;
    private static final int SCALED_MAX = 1280;

    private ImageUtil() {
    }

    /** Writes a JPEG of the image, its longer side at most 350 px, beside it; its path, or null. */
    public static String makeThumbnail(File imageFile) {
        File out = new File(imageFile.getParentFile(), "thumb_" + baseName(imageFile.getName()) + ".jpg");
        return scaleTo(imageFile, out, THUMB_MAX, "image/jpeg") ? out.getAbsolutePath() : null;
    }

    /** A copy of the image, its longer side at most 1280 px, named by its content's MD5; null if not an image. */
    public static File getScaledImageFileWithMD5(File imageFile, String mimeType) {
        String md5 = md5(imageFile);
        if (md5 == null) return null;
        boolean png = "image/png".equals(mimeType);
        File out = new File(imageFile.getParentFile(), md5 + (png ? ".png" : ".jpg"));
        return scaleTo(imageFile, out, SCALED_MAX, png ? "image/png" : "image/jpeg") ? out : null;
    }

    private static boolean scaleTo(File in, File out, int max, String mimeType) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getAbsolutePath(), o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return false;
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= max) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(in.getAbsolutePath(), o);
        if (bitmap == null) return false;
        float scale = Math.min(1f, max / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = scale < 1f ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true) : bitmap;
        try (OutputStream os = new FileOutputStream(out)) {
            return scaled.compress("image/png".equals(mimeType) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 85, os);
        } catch (Exception e) {
            return false;
        }
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) digest.update(buffer, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
