/*
 * Replacement in stubs/ for the outside bitmap library: what SaveBitmapTask saves.
 */
package com.common.bitmap;

import android.graphics.Bitmap;

public interface BitmapSaveSource {
    Bitmap getBitmap();

    Bitmap.CompressFormat getCompressFormat();
}
