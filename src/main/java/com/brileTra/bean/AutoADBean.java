/*
 * Plain data holder: six string lists, each read and replaced only through its own getter and
 * setter, plus six static string constants, each equal to its own field name, paired with six
 * static boolean flags that all start false. Nothing in the class links a list, constant or flag
 * to any other.
 */
package com.brileTra.bean;

import java.util.List;

public class AutoADBean {
    /**
     * Setters keep the caller's list reference as passed, so later edits to that list show through
     * the getter; a list never set reads as null.
     */
    private List<String> one;
    private List<String> naMain;
    private List<String> baScan;
    private List<String> inFunc;
    private List<String> naFunc;
    private List<String> naVmain;


    public List<String> getOne() {
        return one;
    }

    public void setOne(List<String> one) {
        this.one = one;
    }

    public List<String> getNaMain() {
        return naMain;
    }

    public void setNaMain(List<String> naMain) {
        this.naMain = naMain;
    }

    public List<String> getBaScan() {
        return baScan;
    }

    public void setBaScan(List<String> baScan) {
        this.baScan = baScan;
    }

    public List<String> getInFunc() {
        return inFunc;
    }

    public void setInFunc(List<String> inFunc) {
        this.inFunc = inFunc;
    }

    public List<String> getNaFunc() {
        return naFunc;
    }

    public void setNaFunc(List<String> naFunc) {
        this.naFunc = naFunc;
    }

    public List<String> getNaVmain() {
        return naVmain;
    }

    public void setNaVmain(List<String> naVmain) {
        this.naVmain = naVmain;
    }



    public static final String ADOne = "ADOne";
    /**
     * Static and non-final, so one value is shared by every instance and by all code in the
     * process, with no synchronization here.
     */
    public static boolean ADOneFlag = false;
    public static final String ADNaMain = "ADNaMain";
    public static boolean ADNaMainFlag = false;
    public static final String ADBaScan = "ADBaScan";
    public static boolean ADBaScanFlag = false;
    public static final String ADInFunc = "ADInFunc";
    public static boolean ADInFuncFlag = false;
    public static final String ADNaFunc = "ADNaFunc";
    public static boolean ADNaFuncFlag = false;
    public static final String ADNaVMain = "ADNaVMain";
    public static boolean ADNaVMainFlag = false;
}
