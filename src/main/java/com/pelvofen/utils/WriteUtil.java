/*
 * Reads, appends to and deletes files by path, each only when external storage is mounted,
 * printing exceptions rather than throwing them. Also deletes directory trees and compares dotted
 * three-part version strings.
 */
package com.pelvofen.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * 文件读写操作管理
 */
public class WriteUtil {

    /**
     * 读取数据
     *
     * @param fileUrl
     * @return
     */
    public static String read(String fileUrl) {
        // Stays null when storage is not mounted, the file is missing or reading fails.
        String result = null;
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {

                File sdCardDir = new File(fileUrl);

                if (sdCardDir.exists()) {
                    FileInputStream fis = new FileInputStream(fileUrl);
                    // 获取数据
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(fis));
                    // 存放读取的值

                    StringBuilder s = new StringBuilder("");
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine drops line terminators and nothing puts them back, so "a\nb"
                        // reads as "ab".
                        s.append(line);
                    }
                    br.close();
                    result = s.toString();
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * Turns any parse failure into a plain Exception with an empty message.
     */
    private static int parseInt(String tag) throws Exception {
        try {
            return Integer.parseInt(tag);
        } catch (Exception e) {
            throw new Exception("");
        }
    }

    /**
     * 比较版本
     *
     * @param itemNeedVersion
     * @param zipVersion
     */
    public static Boolean isShowItem(String itemNeedVersion, String zipVersion) {
        // A null or blank version on either side means the item is always shown.
        if (itemNeedVersion == null || itemNeedVersion.trim().length() == 0
                || zipVersion == null || zipVersion.trim().length() == 0) {
            return true;
        }

        String[] appVersions = zipVersion.split("\\.");
        String[] currentVersions = itemNeedVersion.split("\\.");
        int cv1 = 0;
        int cv2 = 0;
        int cv3 = 0;
        int dv1 = 0;
        int dv2 = 0;
        int dv3 = 0;

        // Parsing stops at the first part that is missing or not a number, leaving that value and
        // every later one at 0; zipVersion's parts are parsed first.
        try {
            cv1 = parseInt(appVersions[0]);
            cv2 = parseInt(appVersions[1]);
            cv3 = parseInt(appVersions[2]);
            dv1 = parseInt(currentVersions[0]);
            dv2 = parseInt(currentVersions[1]);
            dv3 = parseInt(currentVersions[2]);
        } catch (Exception e) {

        }

        //所需版本高于当前版本时不显示
        if (dv1 > cv1) {
            return false;
        } else if (dv1 == cv1) {
            // Minor parts are compared only when the majors match, and patch parts only when the
            // minors match too. Required "1.3.0" against "1.2.9" returns false here, and equal
            // versions give true.
            if (dv2 > cv2) {
                return false;
            } else if (dv2 == cv2) {
                if (dv3 > cv3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 写入数据到SD卡
     *
     * @param content
     * @param fileUrl
     */
    public static void write(String content, String fileUrl) {
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {

                File sdCardDir = new File(fileUrl);

                // 打开一个随机访问文件流，按读写方式
                RandomAccessFile raf = new RandomAccessFile(sdCardDir, "rw");
                // 文件长度，字节数
                raf.seek(sdCardDir.length());
                // The seek to the current length makes each call append, and "rw" creates the file
                // if it is absent. Bytes use the platform default charset.
                raf.write(content.getBytes());
                raf.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     *
     * @param fileUrl
     */
    public static void delete(String fileUrl) {
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {

                File sdCardDir = new File(fileUrl);
                // The boolean from delete is ignored, so a missing file passes silently.
                sdCardDir.delete();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归删除文件
     *
     * @param file
     */
    public static void RecursionDeleteFile(File file) {
        // Deletes depth-first, with children removed before their directory, since File.delete
        // removes only empty directories. A null listFiles result is treated like an empty
        // directory.
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File f : childFile) {
                RecursionDeleteFile(f);
            }
            file.delete();
        }
    }
}
