/*
 * Gathers the string keys used for stored settings and counters: notification type and time, VPN
 * state flags, show and click entries for each ad group, and daily and first-clean markers. The
 * values are constants only, so every reader and writer must use the same constant to reach the
 * same entry.
 */
package com.brileTra.bean

object SPAutoBean {

    const val NotificationTYPE: String = "NotificationTYPE"
    const val NotificationTime: String = "NotificationTime"
    // vpn isOpen
    const val isVPNFlag: String = "VPNFlag"

    /**
     * The stored key strings leave out the "is" prefix in these two names, so a lookup by the
     * constant's literal name would miss them.
     */
    const val isVPNConnected: String = "VPNConnected"

    /**
     * Its value is the same string as AutoCCBean.AutoClean, but the two constants are separate, so
     * changing one leaves the other unchanged.
     */
    const val SP_NAME: String = "AutoClean"

    // ad state

    const val AutoADID: String = "AutoADID"

    const val MaxADToDay: String = "MaxADToDay"


    // all ad
    const val MaxADAllShow: String = "MaxADAllShow"

    const val MaxADAllClick: String = "MaxADAllClick"

    // one ad
    const val MaxADOneShow: String = "MaxADOneShow"

    const val MaxADOneClick: String = "MaxADOneClick"

    // notification main ad
    const val MaxADNaMainShow: String = "MaxADNaMainShow"

    const val MaxADNaMainClick: String = "MaxADNaMainClick"

    const val MaxADNaFuncShow: String = "MaxADNaFuncShow"

    const val MaxADNaFuncClick: String = "MaxADNaFuncClick"

    // notification vpn main ad
    const val MaxADNaVMainShow: String = "MaxADNaVMainShow"

    const val MaxADNaVMainClick: String = "MaxADNaVMainClick"

    // in func ad
    const val MaxADInFuncShow: String = "MaxADInFuncShow"

    const val MaxADInFuncClick: String = "MaxADInFuncClick"

    // background scan ad
    const val MaxADBaScanShow: String = "MaxADBaScanShow"

    const val MaxADBaScanClick: String = "MaxADBaScanClick"

    const val todayEventNotification: String = "todayEventNotification"

    const val SP_First_Clean: String = "SP_First_Clean"

}
