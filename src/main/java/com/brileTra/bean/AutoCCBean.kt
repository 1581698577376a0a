/*
 * Holds shared state and constants for the app in one singleton: mutable flags that any caller can
 * read or change, privacy and terms page addresses, feature identifier strings, and two key
 * strings.
 */
package com.brileTra.bean

object AutoCCBean {

    /**
     * These vars belong to a Kotlin object, so every caller shares one copy, and each process
     * start resets them to the defaults written here.
     */
    var isCool: Boolean = true

    var isServiceClick: Boolean = false

    var isNoStart: Boolean = false

    var showCPNoStart: Boolean = false

    // Privacy
    const val Path_Privacy: String = "https://sites.example/view/privacy"
    const val Path_Service: String = "https://sites.example/view/terms"

    // func string
    const val AutoVPN: String = "AutoVPN"
    const val AutoClean: String = "AutoClean"
    const val AutoBoost: String = "AutoBoost"
    const val AutoCPU: String = "AutoCPU"
    const val AutoBattery: String = "AutoBattery"
    const val AutoFile: String = "AutoFile"

    // ADS
    // vpn key
    const val AUTOVPNKEY: String = "otua"
    // ads key
    const val AUTOADSKEY: String = "vaule"


}
