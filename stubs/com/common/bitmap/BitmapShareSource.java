/*
 * Replacement in stubs/ for the outside bitmap library: what ShareBitmapTask writes, and where.
 */
package com.common.bitmap;

import java.io.File;

public interface BitmapShareSource extends BitmapSaveSource {
    File getOutputFile();
}
