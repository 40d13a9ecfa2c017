/*
 * Names and locates captured photos in storage. Each capture id has an original_<id>.jpg under
 * CameraEffects/Original and a thumb_<id>.jpg under CameraEffects/Thumb, and a thumbnail name maps
 * to its original by swapping the prefix. Listing sorts thumbnails by id, descending, so index 0
 * holds the highest id, which latestThumbPath returns.
 */
package com.jaltevio.photo.booth.camera;

import com.common.util.storage.StorageUtils;

import java.io.File;
import java.util.Arrays;

public class PhotoFileStore {
	public static final String ORIGINAL_DIR = "CameraEffects" + File.separator + "Original";
	public static final String THUMB_DIR = "CameraEffects" + File.separator + "Thumb";

	public static File originalFile(long id) {
		return StorageUtils.getFile(ORIGINAL_DIR, "original_" + id + ".jpg");
	}

	public static String getThumbPath(String name) {
		return StorageUtils.getFile(THUMB_DIR, name).getAbsolutePath();
	}

	public static void deleteAll() {
		// Removes the whole CameraEffects directory, including both subfolders and the share file.
		StorageUtils.deleteDirectory(StorageUtils.getDirectory("CameraEffects").getAbsolutePath());
	}

	public static File thumbFile(long id) {
		return StorageUtils.getFile(THUMB_DIR, "thumb_" + id + ".jpg");
	}

	public static String latestThumbPath() {
		String[] thumbNames = listThumbNames();
		// Returns an empty string, not null, when there are no thumbnails.
		return (thumbNames != null && thumbNames.length > 0) ? getThumbPath(thumbNames[0]) : "";
	}

	public static String toOriginalPath(String fileName) {
		// Every occurrence of thumb_ is replaced, e.g. thumb_42.jpg becomes original_42.jpg.
		String name = fileName.replace("thumb_", "original_");
		return StorageUtils.getFile(ORIGINAL_DIR, name).getAbsolutePath();
	}

	public static boolean existsPair(String fileName) {
		return StorageUtils.exists(getThumbPath(fileName)) && StorageUtils.exists(toOriginalPath(fileName));
	}

	/**
	 * Deletes a thumbnail and its original. True when the thumbnail is gone, so a thumbnail whose
	 * original is missing can still be deleted.
	 */
	public static boolean deletePair(String fileName) {
		new File(toOriginalPath(fileName)).delete();
		return new File(getThumbPath(fileName)).delete();
	}

	public static String[] listThumbNames() {
		String[] list = StorageUtils.getDirectory(THUMB_DIR).list(new ThumbFileFilter());
		// File.list returns null when the directory is missing or unreadable; this turns that into
		// an empty array, so callers never receive null.
		if (list == null)
			list = new String[0];
		if (list != null && list.length > 0) {
			Arrays.sort(list, new NumericNameComparator("thumb_", ".jpg", true));
		}
		return list;
	}

	public static File shareFile() {
		return StorageUtils.getFile("CameraEffects", "share" + ".jpg");
	}
}
