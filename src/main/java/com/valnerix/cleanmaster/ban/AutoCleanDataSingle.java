/*
 * Holds a static cleaning list that getInstance creates and addData refills from
 * AutoCleanUtils.getCleanData for the given context.
 */
package com.valnerix.cleanmaster.ban;

import android.content.Context;

import com.valnerix.cleanmaster.utils.AutoCleanUtils;
import com.brileTra.bean.AutoCleanListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取到清理列表
 */
public class AutoCleanDataSingle {
    public static List<AutoCleanListBean> list;
    public static AutoCleanDataSingle cleanDataSingle = new AutoCleanDataSingle();

    /**
     * The instance is built eagerly but the list lazily, so getInstance must run before getList or
     * addData, or the list is null.
     */
    public static AutoCleanDataSingle getInstance() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return cleanDataSingle;
    }

    public List<AutoCleanListBean> getList() {
        return list;
    }

    /**
     * 初始化数据
     *
     * @param context
     */
    public void addData(Context context) {
        // Clears first so repeated calls replace the data rather than duplicate it. The same list
        // object is kept, so lists already returned by getList see the new contents.
        if (!list.isEmpty()) {
            list.clear();
        }
        list.addAll(AutoCleanUtils.getCleanData(context));
    }
}
