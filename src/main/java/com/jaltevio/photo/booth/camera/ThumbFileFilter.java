/*
 * Accepts only names that start with thumb_ and end with .jpg, the form thumbFile produces.
 */
package com.jaltevio.photo.booth.camera;

import java.io.File;
import java.io.FilenameFilter;

final class ThumbFileFilter implements FilenameFilter {
	@Override
	public boolean accept(File dir, String filename) {
		return filename.startsWith("thumb_") && filename.endsWith(".jpg");
	}
}
