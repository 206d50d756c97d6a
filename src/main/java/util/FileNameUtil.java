/*
 * Helpers over java.io.File for checking, listing, naming, creating, deleting and copying paths
 * given as strings. Each call builds a fresh File from its string. Most report failure as false,
 * 0, an empty list or an empty string rather than throwing.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File and folder helpers on plain paths.
 */
public final class FileNameUtil {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * The entries of a folder sorted by name; empty for a missing folder.
     */
    public static List<File> listFiles(String dirPath) {
        // listFiles gives null when the path is missing, is not a folder or cannot be read; all
        // three become an empty list.
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        // File compares by path, so entries come out in path order, for example a.jpg before
        // b.jpg.
        Arrays.sort(files);
        // Copied into an ArrayList, so callers can add and remove entries.
        return new ArrayList<>(Arrays.asList(files));
    }

    public static long getLastModified(String path) {
        return new File(path).lastModified();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        // lastIndexOf takes the final dot: archive.tar.gz gives archive.tar, and a name with no
        // dot comes back whole.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // The same split from the other side: archive.tar.gz gives gz, and a name with no dot
        // gives an empty string.
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        // True when the folder already exists or mkdirs creates it with its parents; false when a
        // plain file sits at that path.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // Children go first because File.delete refuses a non-empty folder; their own results are
        // ignored, so the outcome only says whether the top path was removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Copies a file, creating the destination's folders.
     */
    public static boolean copy(String srcPath, String destPath) {
        File dest = new File(destPath);
        // Makes missing parent folders first so the output stream can be opened at the
        // destination.
        createDir(dest.getParent());
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream and never 0 for a non-empty buffer, so the loop
            // ends only when the source is exhausted.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
