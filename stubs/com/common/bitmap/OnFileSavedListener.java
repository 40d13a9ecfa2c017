/*
 * Replacement in stubs/ for the outside bitmap library: told the file once ShareBitmapTask has
 * written it.
 */
package com.common.bitmap;

import java.io.File;

public interface OnFileSavedListener {
    void onFileSaved(File payLoad);
}
