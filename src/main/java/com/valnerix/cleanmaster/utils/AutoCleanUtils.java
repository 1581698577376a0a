/*
 * Finds junk files on the device and packs them, grouped and sized, into a cleaning list.
 * getJunkPaths walks the app's cache folder and the shared storage and keeps the files that
 * junkGroup puts in the requested group. getCleanData calls it once for each group (cache, ad,
 * residual, APK through getAPKList, system) and turns each path into a checked item with a size,
 * summing per group and overall. junkGroup runs its path tests in a fixed order, so a file that
 * matches several tests belongs only to the first. getStringL and getString build random letter
 * strings and share no state with the rest.
 */
package com.valnerix.cleanmaster.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.brileTra.bean.AutoCleanListBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoCleanUtils {
    public static List<String> listPath = new ArrayList<>();
    /** An app's own folder in the shared storage; its package name is group 1. */
    private static final Pattern APP_FOLDER = Pattern.compile("/Android/(?:data|obb)/([^/]+)/");
    /**
     * Returns a single-element list whose bean holds five CleanBeans in the fixed order cache, ad,
     * residual, APK, system. Each group does its own full storage walk, so one call scans the
     * storage five times. Every item and group starts checked (1). An empty group still appears,
     * with no items and size zero. For example, group sums of 1.5, 0, 0.2, 3 and 0 give a bean
     * size of 4.7.
     */
    public static List<AutoCleanListBean> getCleanData(Context context){
        //garbage cleaning data
        List<AutoCleanListBean.CleanBean> cleanData = new ArrayList<>();
        // BigDecimal addition is exact, so each total equals the sum of its items with no rounding
        // added along the way.
        BigDecimal sumCacheSize = BigDecimal.ZERO;
        BigDecimal sumAdSize = BigDecimal.ZERO;
        BigDecimal sumResidualSize = BigDecimal.ZERO;
        BigDecimal sumApkSize = BigDecimal.ZERO;
        BigDecimal sumSystemSize = BigDecimal.ZERO;



        List<String> cachePaths =  getJunkPaths(context, 0) ;
        //cache cleaning data
        AutoCleanListBean.CleanBean cacheBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> cacheCleanData = new ArrayList<>();
        for (int i = 0; i < cachePaths.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean cCleanData = new AutoCleanListBean.CleanBean.DataBean();
            File file = new File(cachePaths.get(i));
            // The size is whatever AutoUtils.bMb gives for the byte length. File.length() is 0 for
            // a file that has gone or cannot be read, so such an entry is still listed, with a
            // zero size.
            BigDecimal size = new BigDecimal(AutoUtils.bMb(file.length()));
            cCleanData.setCheck(1);
            cCleanData.setCItem(file.getName());
            cCleanData.setFilePath(file.getPath());
            cCleanData.setSize(size);
            sumCacheSize = sumCacheSize.add(size);
            cacheCleanData.add(cCleanData);
        }
        cacheBean.setCheck(1);
        cacheBean.setData(cacheCleanData);
        cacheBean.setItem("Cache junk");
        cacheBean.setSize(sumCacheSize);
        cleanData.add(cacheBean);

        List<String> adPaths =  getJunkPaths(context, 1) ;
        //Ad cleaning data
        AutoCleanListBean.CleanBean adBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> adCleanData = new ArrayList<>();
        for (int i = 0; i < adPaths.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean adDatabean = new AutoCleanListBean.CleanBean.DataBean();
            File file = new File(adPaths.get(i));
            BigDecimal size = new BigDecimal(AutoUtils.bMb(file.length()));
            adDatabean.setCheck(1);
            adDatabean.setCItem(file.getName());
            adDatabean.setFilePath(file.getPath());
            adDatabean.setSize(size);
            sumAdSize = sumAdSize.add(size);
            adCleanData.add(adDatabean);
        }
        adBean.setCheck(1);
        adBean.setData(adCleanData);
        adBean.setItem("Ad junk");
        adBean.setSize(sumAdSize);
        cleanData.add(adBean);


        List<String> residualPaths =  getJunkPaths(context, 2) ;
        //Residual file cleaning data
        AutoCleanListBean.CleanBean residualBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> residualCleanData = new ArrayList<>();
        for (int i = 0; i < residualPaths.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean residualData = new AutoCleanListBean.CleanBean.DataBean();
            File file = new File(residualPaths.get(i));
            BigDecimal size = new BigDecimal(AutoUtils.bMb(file.length()));
            residualData.setCheck(1);
            residualData.setCItem(file.getName());
            residualData.setFilePath(file.getPath());
            residualData.setSize(size);
            sumResidualSize = sumResidualSize.add(size);
            residualCleanData.add(residualData);
        }
        residualBean.setCheck(1);
        residualBean.setData(residualCleanData);
        residualBean.setItem("Residual files");
        residualBean.setSize(sumResidualSize);
        cleanData.add(residualBean);

        // APKs come through getAPKList, which is getJunkPaths with group 3, so they follow the
        // same walk and rules as the other groups.
        List<String> listAPK = getAPKList(context);
        //apk file cleaning data
        AutoCleanListBean.CleanBean apkBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> apkCleanData = new ArrayList<>();
        for (int i = 0; i < listAPK.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean apkData = new AutoCleanListBean.CleanBean.DataBean();
            File file = new File(listAPK.get(i));
            BigDecimal size = new BigDecimal(AutoUtils.bMb(file.length()));
            apkData.setCheck(1);
            apkData.setCItem(file.getName());
            apkData.setFilePath(file.getPath());
            apkData.setSize(size);
            sumApkSize = sumApkSize.add(size);
            apkCleanData.add(apkData);
        }
        apkBean.setCheck(1);
        apkBean.setData(apkCleanData);
        apkBean.setItem("APKs");
        apkBean.setSize(sumApkSize);
        cleanData.add(apkBean);



        List<String> systemPaths =  getJunkPaths(context, 4) ;
        //system file cleaning data
        AutoCleanListBean.CleanBean systemBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> systemCleanData = new ArrayList<>();
        for (int i = 0; i < systemPaths.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean systemData = new AutoCleanListBean.CleanBean.DataBean();
            File file = new File(systemPaths.get(i));
            BigDecimal size = new BigDecimal(AutoUtils.bMb(file.length()));
            systemData.setCheck(1);
            systemData.setCItem(file.getName());
            systemData.setFilePath(file.getPath());
            systemData.setSize(size);
            sumSystemSize = sumSystemSize.add(size);
            systemCleanData.add(systemData);
        }
        systemBean.setCheck(1);
        systemBean.setData(systemCleanData);
        systemBean.setItem("System junk");
        systemBean.setSize(sumSystemSize);
        cleanData.add(systemBean);

        List<AutoCleanListBean> list = new ArrayList<>();
        AutoCleanListBean autoCleanListBean = new AutoCleanListBean();
        autoCleanListBean.setClean(cleanData);
        BigDecimal sumAll = sumCacheSize.add(sumAdSize).add(sumResidualSize).add(sumApkSize).add(sumSystemSize);
        autoCleanListBean.setSize(sumAll);
        list.add(autoCleanListBean);

        return list;
    }

    /**
     * Same as getJunkPaths(context, 3), giving every file whose path ends in .apk under the two
     * roots.
     */
    public static List<String> getAPKList(Context context){
        return getJunkPaths(context, 3);
    }

    /**
     * Paths of the files in this app's cache and in the shared storage that junkGroup puts in the
     * group: 0 cache, 1 ad, 2 residual, 3 APK, 4 system junk.
     */
    public static List<String> getJunkPaths(Context context, int group){
        List<String> paths = new ArrayList<>();
        // The list is used as a stack, and the directory added last is listed next, so the walk is
        // depth first. With the roots added in this order, the shared storage is walked before the
        // app's cache folder.
        List<File> dirs = new ArrayList<>(Arrays.asList(context.getCacheDir(), Environment.getExternalStorageDirectory()));
        while (!dirs.isEmpty()) {
            // listFiles returns null for a path that is not a readable directory, and the loop
            // condition then skips it instead of failing.
            File[] files = dirs.remove(dirs.size() - 1).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirs.add(files[i]);
                } else if (junkGroup(context, files[i]) == group) {
                    paths.add(files[i].getPath());
                }
            }
        }
        return paths;
    }

    /**
     * APKs; logs, temporary files and thumbnails; then what lies in the folder of an app that is no
     * longer installed, in a cache folder, or in a hidden ads folder. -1 for any other file.
     */
    public static int junkGroup(Context context, File file) {
        // Lowercasing with Locale.ROOT keeps the extension and folder tests free of case and
        // device language. The app-folder match below uses the unchanged path, so the package name
        // keeps its case.
        String path = file.getPath().toLowerCase(Locale.ROOT);
        // This test comes first, so an APK inside a cache folder or an uninstalled app's folder
        // still counts as 3.
        if (path.endsWith(".apk")) {
            return 3;
        }
        if (path.endsWith(".log") || path.endsWith(".tmp") || path.contains("/.thumbnails/")) {
            return 4;
        }
        // Example: for /storage/emulated/0/Android/data/com.example.game/files/a.bin, group 1 is
        // com.example.game. If getPackageInfo throws NameNotFoundException, the file is residual
        // (2). For an installed package the lookup succeeds and the path falls through to the
        // cache and ad tests.
        Matcher app = APP_FOLDER.matcher(file.getPath());
        if (app.find()) {
            try {
                context.getPackageManager().getPackageInfo(app.group(1), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return 2;
            }
        }
        // Reached by files outside any app folder and by files of installed apps. For example,
        // .../Android/data/com.example.game/cache/x.dat of an installed package gives 0.
        if (path.contains("/cache/") || path.contains("/.cache/")) {
            return 0;
        }
        // Matches a folder named .ad, .ads or .adcache anywhere in the path, so
        // /sdcard/.ads/banner.png gives 1. Files matching no test get -1, which none of
        // getCleanData's groups asks for.
        return path.matches(".*/\\.ad(s|cache)?/.*") ? 1 : -1;
    }

    /**
     * Returns a dot followed by 3 or 4 characters, with equal chance for each length. nextInt(23)
     * gives indexes 0 to 22, exactly covering the 23 characters of origin, so each is picked
     * uniformly.
     */
    public static String getStringL(){
        Random random = new Random();
        String origin = "qwertypasdfghjklzxcvbnm" ;
        StringBuffer buffer = new StringBuffer();
        int i = 3 ;
        if (random.nextBoolean()){
            i = 4;
        }
        for(int j=0;j<i;j++){
            buffer.append(origin.charAt(random.nextInt(23)));
        }
        return "."+buffer.toString();
    }

    /**
     * Returns i characters picked uniformly from origin, and an i of zero or less gives an empty
     * string. A new Random is made on each call.
     */
    public static String getString(int i){
        Random random = new Random();
        String origin = "qwertypasdfghjklzxcvbnm" ;
        StringBuffer buffer = new StringBuffer();
        for(int j=0;j<i;j++){
            buffer.append(origin.charAt(random.nextInt(23)));
        }
        return buffer.toString();
    }
}
