package com.valnerix.cleanmaster.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brileTra.bean.AutoCleanListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AutoCleanUtils {
    public static List<String> listPath = new ArrayList<>();
    public static List<AutoCleanListBean> getCleanData(Context context){
        //garbage cleaning data
        List<AutoCleanListBean.CleanBean> cleanData = new ArrayList<>();
        BigDecimal sumCacheSize = new BigDecimal("0");
        BigDecimal sumAdSize = new BigDecimal("0");
        BigDecimal sumResidualSize = new BigDecimal("0");
        BigDecimal sumApkSize = new BigDecimal("0");
        BigDecimal sumSystemSize = new BigDecimal("0");
        Random random = new Random();



        List<String> CItemName =  getCItemName() ;
        //cache cleaning data
        AutoCleanListBean.CleanBean cacheBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> cacheCleanData = new ArrayList<>();
        for (int i = 0; i < CItemName.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean cCleanData = new AutoCleanListBean.CleanBean.DataBean();
            int size = random.nextInt(800)+200;
            BigDecimal divide = new BigDecimal(size).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            cCleanData.setCheck(1);
            cCleanData.setCItem(CItemName.get(i));
            cCleanData.setSize(divide);
            sumCacheSize = sumCacheSize.add(divide);
            cacheCleanData.add(cCleanData);
        }
        cacheBean.setCheck(1);
        cacheBean.setData(cacheCleanData);
        cacheBean.setItem("Cache junk");
        cacheBean.setSize(sumCacheSize);
        cleanData.add(cacheBean);

        List<String> AdItemName =  getCItemName() ;
        //Ad cleaning data
        AutoCleanListBean.CleanBean adBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> adCleanData = new ArrayList<>();
        for (int i = 0; i < AdItemName.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean adDatabean = new AutoCleanListBean.CleanBean.DataBean();
            int size = random.nextInt(800)+200;
            BigDecimal divide = new BigDecimal(size).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            adDatabean.setCheck(1);
            adDatabean.setCItem(AdItemName.get(i));
            adDatabean.setSize(divide);
            sumAdSize = sumAdSize.add(divide);
            adCleanData.add(adDatabean);
        }
        adBean.setCheck(1);
        adBean.setData(adCleanData);
        adBean.setItem("Ad junk");
        adBean.setSize(sumAdSize);
        cleanData.add(adBean);


        List<String> ResItemName =  getCItemName() ;
        //Residual file cleaning data
        AutoCleanListBean.CleanBean residualBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> residualCleanData = new ArrayList<>();
        for (int i = 0; i < ResItemName.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean residualData = new AutoCleanListBean.CleanBean.DataBean();
            int size = random.nextInt(800)+200;
            BigDecimal divide = new BigDecimal(size).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            residualData.setCheck(1);
            residualData.setCItem(ResItemName.get(i));
            residualData.setSize(divide);
            sumResidualSize = sumResidualSize.add(divide);
            residualCleanData.add(residualData);
        }
        residualBean.setCheck(1);
        residualBean.setData(residualCleanData);
        residualBean.setItem("Residual files");
        residualBean.setSize(sumResidualSize);
        cleanData.add(residualBean);

        List<String> listAPK = getAPKList(context);
        //apk file cleaning data
        AutoCleanListBean.CleanBean aplBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> aplCleanData = new ArrayList<>();
        for (int i = 0; i < listAPK.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean aplData = new AutoCleanListBean.CleanBean.DataBean();
            int size = random.nextInt(1500)+500;
            BigDecimal divide = new BigDecimal(size).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            aplData.setCheck(1);
            aplData.setCItem(listAPK.get(i));
            aplData.setSize(divide);
            sumApkSize = sumApkSize.add(divide);
            aplCleanData.add(aplData);
        }
        aplBean.setCheck(1);
        aplBean.setData(aplCleanData);
        aplBean.setItem("APKs");
        aplBean.setSize(sumApkSize);
        cleanData.add(aplBean);



        List<String> SItemName =  getCItemName() ;
        //system file cleaning data
        AutoCleanListBean.CleanBean systemBean =  new AutoCleanListBean.CleanBean();
        List<AutoCleanListBean.CleanBean.DataBean> systemCleanData = new ArrayList<>();
        for (int i = 0; i < SItemName.size() ; i++) {
            AutoCleanListBean.CleanBean.DataBean systemData = new AutoCleanListBean.CleanBean.DataBean();
            int size = random.nextInt(700)+100;
            BigDecimal divide = new BigDecimal(size).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            systemData.setCheck(1);
            systemData.setCItem(SItemName.get(i));
            systemData.setSize(divide);
            sumSystemSize = sumSystemSize.add(divide);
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

    public static List<String> getAPKList(Context context){
        List<String> apkNameList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        int count = 0;
        Random random = new Random();
        int randomInt = random.nextInt(5)+2;
        for (PackageInfo packageInfo : packageInfos) {
            //Screen out system apps
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String packageName = packageInfo.packageName;
                if (!packageName.equals(context.getPackageName())) {
                    if (count<randomInt){
                        boolean nextBoolean = random.nextBoolean();
                        if (nextBoolean){
                            count++;
                            String apkName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                            apkNameList.add(apkName);
                        }
                    }else {
                        break;
                    }
                }
            }
        }
        return apkNameList;
    }

    public static List<String> getCItemName(){
        List<String> apkNameList = new ArrayList<>();
        Random random = new Random();
        int randomInt = random.nextInt(8)+2;
        for (int i = 0; i < randomInt; i++) {
           String string =  getString(random.nextInt(10)+4) + getStringL();
           apkNameList.add(string);
        }
        return apkNameList;
    }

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
