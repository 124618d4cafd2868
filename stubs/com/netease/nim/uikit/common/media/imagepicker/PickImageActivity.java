// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the picker screen. The gallery and the camera are the device's: it asks the system for an image
// (ACTION_GET_CONTENT, or ACTION_IMAGE_CAPTURE) and hands the file it is given back to its caller
// as GLImages in "extra_result_items" (copied into the app's cache when it comes as content).
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickImageActivity extends Activity {
    static final String EXTRA_OPTION = "extra_picker_option";
    static final String EXTRA_CAMERA = "extra_picker_camera";
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_SYSTEM = 1;
    private ImagePickerOption option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) option = ImagePickerLauncher.getDefaultOption();
        if (savedInstanceState != null) return;
        Intent ask;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            // The capture intent carries no EXTRA_OUTPUT, so the Android camera returns only a
            // small thumbnail bitmap in "data", and that low-resolution JPEG is what this stub
            // hands back, where the kit's own camera path gives the full-size photo.
            ask = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            ask = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (option.isMultiMode() && option.getSelectMax() > 1) ask.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(ask, REQUEST_SYSTEM);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) return;
        ArrayList<GLImage> images = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // The system picker takes no count limit, so this stub drops picks past it after the
            // fact; for example, 12 chosen with selectMax 9 keeps the first 9.
            int max = option.isMultiMode() ? Math.max(1, option.getSelectMax()) : 1;
            for (Uri uri : uris(data)) {
                if (images.size() >= max) break;
                File file = toFile(uri);
                if (file != null) images.add(image(file));
            }
            Bitmap thumbnail = images.isEmpty() ? (Bitmap) data.getParcelableExtra("data") : null;
            if (thumbnail != null) {
                File file = newCacheFile(".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    images.add(image(file));
                } catch (Exception ignored) {
                    // nothing to hand back
                }
            }
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, images));
        }
        finish();
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    private File toFile(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            return file.isFile() ? file : null;
        }
        String type = getContentResolver().getType(uri);
        String ext = type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        return copy(this, uri, newCacheFile(ext));
    }

    /** Copies the content at [uri] into [file]; the file, or null when it can't be read. */
    public static File copy(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private File newCacheFile(String ext) {
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        return new File(dir, "img_" + System.nanoTime() + ext);
    }

    private static GLImage image(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        return new GLImage(file.getAbsolutePath(), o.outWidth, o.outHeight, FileUtil.getMimeType(file.getAbsolutePath()));
    }
}
