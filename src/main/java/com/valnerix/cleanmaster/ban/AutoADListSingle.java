/*
 * Lazily builds a static list of ad-ID beans, filling it on demand from the JSON string saved
 * under the key "AutoADID" through SPAutoSingle.
 */
package com.valnerix.cleanmaster.ban;

import android.content.Context;

import com.google.gson.Gson;
import com.brileTra.bean.AutoADBean;

import java.util.ArrayList;
import java.util.List;

public class AutoADListSingle {
    public static List<AutoADBean> list;

    /**
     * Parses only while the list is empty, adding at most one bean. An empty stored string leaves
     * it empty, and a non-empty list is returned without rereading storage.
     */
    public static List<AutoADBean> getList(Context context) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.isEmpty()) {
            String adIdJson = SPAutoSingle.getInstance(context).getS("AutoADID");
            if (!adIdJson.isEmpty()) {
                list.add(new Gson().fromJson(adIdJson, AutoADBean.class));
            }
        }
        return list;

    }

}
