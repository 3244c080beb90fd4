/*
 * Empties the directories at given paths and reports their combined size as text. clearDirectories
 * runs deletePath on each path, removing files and any subdirectory left empty but keeping the
 * named directory itself. getCacheSize sums file lengths recursively through calculateSize and
 * formats the total with formatSize. The private clear helpers go through deleteFiles, which
 * deletes only direct children, so subdirectories that still hold files survive. Errors are
 * printed and swallowed rather than thrown.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 清理缓存的自定义工具类
 */
public final class CacheCleaner {
    private final void clearFilesDir(Context context) {
        deleteFiles(context.getFilesDir());
    }

    private final void clearCacheDir(Context context) {
        deleteFiles(context.getCacheDir());
    }

    private final void clearSharedPrefs(Context context) {
        // The path is built from the fixed /data/data/<package> layout rather than from a Context
        // directory method.
        deleteFiles(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    private final void clearDatabases(Context context) {
        deleteFiles(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    private final void deleteDatabase(Context context, String name) {
        context.deleteDatabase(name);
    }

    private final void clearExternalCache(Context context) {
        // Only when external storage reports "mounted"; in any other state nothing is deleted.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            deleteFiles(context.getExternalCacheDir());
        }

    }

    private final void deleteDirectoryPath(String path) {
        deleteFiles(new File(path));
    }

    public final void clearDirectories(@NotNull String... directories) {

        try {
            for (String path : directories) {
                // A null entry throws into the catch below, which ends the loop, so later paths
                // are not cleared.
                if (path == null) {
                    throw new NullPointerException();
                }
                // false keeps each named directory in place while its contents are removed.
                deletePath(path, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    public final String getCacheSize(@NotNull String... directories) {
        String result;

        long size = 0L;
        try {
            for (String path : directories) {
                // A path that is a plain file, or a directory that cannot be listed, adds 0. A
                // null path throws and makes the result "".
                size += calculateSize(new File(path));
            }
            result = formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    private final void deletePath(String path, boolean deleteSelf) {
        // A null or empty path is ignored.
        if (!TextUtils.isEmpty(path)) {

            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    // If listFiles returns null, files.length throws and the catch below abandons
                    // the rest of this path.
                    File[] files = file.listFiles();

                    for (int i = 0; i < files.length; i++) {
                        // Children are processed with deleteSelf true, so nested files go first
                        // and then their emptied directories.
                        deletePath(files[i].getAbsolutePath(), true);
                    }
                }

                // 如果是删除子目录，选择是否删除子目录自己
                if (deleteSelf) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        // A directory is removed only if every child is gone by now; if any child
                        // delete failed, the directory stays.
                        if (file.listFiles().length == 0) {

                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final void deleteFiles(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();

            for (int i = 0; i < files.length; i++) {
                // File.delete fails on a non-empty directory, so nested directories that hold
                // content remain.
                files[i].delete();
            }
        }
    }

    private final long calculateSize(File file) {
        long size = 0L;
        try {
            File[] fileList = file.listFiles();
            // null for a plain file or an unreadable directory, so a file path counts as 0 bytes
            // rather than its own length.
            if (fileList == null) {
                return 0L;
            }

            for (int i = 0; i < fileList.length; i++) {
                size += fileList[i].isDirectory()
                        ? calculateSize(fileList[i])
                        : fileList[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Uses base 1024 and two decimals, rounded half-up. For example, 1536 bytes gives 1.5 KB,
     * which is under 1 MB, so the result is "1.50KB". 3145728 bytes gives 3072 KB, which is 3 MB,
     * so "3.00MB". 0 gives "0.00KB".
     */
    private final String formatSize(double d) {
        double kiloByte = d / 1024;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "GB";
        }
        // Anything of 1024 GB or more is shown in TB, however large.
        return new BigDecimal(teraBytes).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "TB";
    }

    public static final CacheCleaner INSTANCE = new CacheCleaner();

    private CacheCleaner() {
    }
}
