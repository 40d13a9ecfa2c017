/*
 * Replacement in stubs/ for the outside storage helper: folders and files under the external
 * storage.
 */
package com.common.util.storage;

import android.os.Environment;

import java.io.File;

public class StorageUtils {

    /**
     * The folder under the external storage; it may not exist yet.
     */
    public static File getDirectory(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    public static File getFile(String directory, String name) {
        return new File(getDirectory(directory), name);
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * Deletes the folder and all that it holds; false when something is left.
     */
    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
