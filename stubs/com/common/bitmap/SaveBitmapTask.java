/*
 * Replacement in stubs/ for the outside bitmap library: saves the source's bitmap off the main
 * thread into the device's pictures folder, has the media scanner add it, and toasts where it went.
 */
package com.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.common.util.bitmap.BitmapUtils;

import java.io.File;

public class SaveBitmapTask extends AsyncTask<BitmapSaveSource, Void, File> {

    private final Context context;

    public SaveBitmapTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected File doInBackground(BitmapSaveSource... sources) {
        String suffix = sources[0].getCompressFormat() == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return write(sources[0], new File(pictures, "IMG_" + System.currentTimeMillis() + suffix));
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            Toast.makeText(context, "Not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(context, file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the source's bitmap to the file and recycles it; null when nothing was written.
     */
    static File write(BitmapSaveSource source, File file) {
        Bitmap bitmap = source.getBitmap();
        boolean saved = BitmapUtils.save(bitmap, file, source.getCompressFormat(), 100);
        BitmapUtils.recycle(bitmap);
        return saved ? file : null;
    }
}
