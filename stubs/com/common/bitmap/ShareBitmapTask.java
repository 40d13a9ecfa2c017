/*
 * Replacement in stubs/ for the outside bitmap library: writes the source's bitmap off the main
 * thread to the source's output file, then tells the listener.
 */
package com.common.bitmap;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

public class ShareBitmapTask extends AsyncTask<BitmapShareSource, Void, File> {

    private OnFileSavedListener listener;

    /**
     * The context is not needed: the listener does the sharing.
     */
    public ShareBitmapTask(Context context) {
    }

    public void setOnFileSavedListener(OnFileSavedListener listener) {
        this.listener = listener;
    }

    @Override
    protected File doInBackground(BitmapShareSource... sources) {
        return SaveBitmapTask.write(sources[0], sources[0].getOutputFile());
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null && listener != null) {
            listener.onFileSaved(file);
        }
    }
}
