// Stand-in for the dorvovan POS device SDK's file helpers (com.dorvovan.common.FileUtils).
package com.dorvovan.common;

import java.io.File;

public class FileUtils {
    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Moves the files of a folder into another (made if missing), then removes the emptied folder. */
    public static boolean moveDir(String from, String to) {
        File source = new File(from);
        File target = new File(to);
        File[] files = source.listFiles();
        if (files == null || !(target.isDirectory() || target.mkdirs())) return false;
        boolean moved = true;
        for (File file : files) {
            File dest = new File(target, file.getName());
            moved &= file.isDirectory() ? moveDir(file.getPath(), dest.getPath()) : file.renameTo(dest);
        }
        return moved && source.delete();
    }
}
