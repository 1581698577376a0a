package com.valnerix.cleanmaster.ban;

import android.content.Context;

import com.google.gson.Gson;
import com.brileTra.bean.AutoADBean;

import java.util.ArrayList;
import java.util.List;

public class AutoADListSingle {
    public static List<AutoADBean> list;

    /**
     * Creates the list lazily. While the list is empty, it loads at most one entry parsed from the
     * "AutoADID" preference; an empty stored string leaves the list empty.
     */
    public static List<AutoADBean> getList(Context context) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.isEmpty()) {
            String autoIDKey = SPAutoSingle.getInstance(context).getS("AutoADID");
            if (!autoIDKey.isEmpty()) {
                Gson gson = new Gson();
                AutoADBean cacheBean = gson.fromJson(autoIDKey, AutoADBean.class);
                list.add(cacheBean);
            }
        }
        return list;

    }

}
