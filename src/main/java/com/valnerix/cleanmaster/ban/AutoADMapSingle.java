/*
 * Lazily created single instance holding a mutable map from string keys to ad beans. getAdMap
 * hands out the live map, so any put is seen by every caller.
 */
package com.valnerix.cleanmaster.ban;

import com.brileTra.bean.AutoADMapBean;

import java.util.HashMap;
import java.util.Map;

/**
 单例用来存储广告集合
 */
public class AutoADMapSingle {
    public Map<String, AutoADMapBean> adMapBeanMap = new HashMap<>();
    public static AutoADMapSingle autoADMapSingle;

    public static AutoADMapSingle getInstance() {
        if (autoADMapSingle == null) {
            autoADMapSingle = new AutoADMapSingle();
        }
        return autoADMapSingle;
    }

    public Map<String, AutoADMapBean> getAdMap() {
        return adMapBeanMap;
    }

}
