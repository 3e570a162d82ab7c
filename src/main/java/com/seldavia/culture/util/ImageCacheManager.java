/*
 * Measures and clears the image cache used with Glide. clearAllCache clears Glide's disk cache and
 * its memory cache, then deletes the image_manager_disk_cache folder under the external cache
 * directory. getCacheSize adds up file sizes in image_manager_disk_cache under the internal cache
 * directory and formats the total. Callers get one shared object from getInstance, and that static
 * field is the only state the class keeps.
 */
package com.seldavia.culture.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class ImageCacheManager {

    /**
     * Created by getInstance on its first call and returned on every later one.
     */
    private static ImageCacheManager instance;

    /**
     *
     * 删除缓存的文件
     */
    private void deleteFiles(String filePath, boolean deleteThisPath) {
        // Null or empty paths are skipped. Directories are emptied depth-first, and their children
        // are always deleted. The top path itself is removed only when deleteThisPath is true, and
        // a directory only once it has become empty, so a child that fails to delete keeps its
        // parent.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {
                    // 处理目录
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFiles(file1.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {
                        // 删除文件
                        file.delete();
                    } else {
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                // Each recursive call catches its own exceptions, so a failure stops only that
                // call, and the caller's loop goes on with the next sibling.
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取整个文件夹的大小
     */
    private long getFolderSize(File file) throws Exception {
        // Adds up file lengths recursively, and folders add nothing themselves. For example, a
        // 1,000-byte file plus a subfolder holding a 500-byte file gives 1,500. If listing fails,
        // the exception is printed and the sum reached so far is returned. A path that is not a
        // directory has a null listing, so it yields 0.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化文件大小
     */
    private static String formatSize(double size) {
        // Divides by 1024 step by step and stops at the first unit whose next step would fall
        // below 1. For example, 1,536 bytes gives kiloByte 1.5 with megaByte under 1, so the
        // result is 1.50KB. The byte case prints the raw double, so 512 becomes 512.0Byte.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the double's shortest decimal form,
            // which is then rounded half-up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static ImageCacheManager getInstance(){
        if (instance == null){
            instance = new ImageCacheManager();
        }
        return instance;
    }

    /**
     * 清理所有缓存
     */
    public void clearAllCache(Context context) {
        //注意：清除图片缓存，需要分开清理。不能在主UI线程
        clearGlideDiskCache(context);
        // Memory is cleared only when clearAllCache runs on the main thread. The disk clear
        // started just before may still be running on its own thread when the folder deletion
        // below begins.
        clearGlideMemoryCache(context);
        //清除自己建立的文件image_manager_disk_cache
        deleteFiles(context.getExternalCacheDir()+"/image_manager_disk_cache", true);
    }




    /**
     * 清除图片磁盘缓存
     */
    public void clearGlideDiskCache(final Context context) {
        try {
            // On the main thread the disk clear runs on a new thread, so this method can return
            // before the disk is cleared. On any other thread it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 清除图片内存缓存
     */
    public void clearGlideMemoryCache(final Context context) {
        try {
            // On any other thread the method returns without clearing anything.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //只能在主线程执行
                Glide.get(context).clearMemory();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 得到缓存的大小
     */
    public String getCacheSize(Context context) {
        try {
            double size = 0;
            // A missing folder sizes to 0, which is formatted as 0.0Byte.
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            size += getFolderSize(file);
            return formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
