/*
 * Splash screen that runs a 0 to 100 progress animation while it reads remote config, rebuilds VPN
 * profiles, and loads the "ADOne" interstitial and "ADNaMain" native ads. initV registers with
 * EventBus, starts the shared animator and attaches progressListener. At 100 the listener shows a
 * cached interstitial or calls launchNextScreen. An EventBus event for "ADOne", and the cached or
 * loading cases in initADCP, restart the run from the current progress through animSpeed. onPause
 * cancels the run and detaches the listener; onResume attaches it again and restarts.
 */
package com.valnerix.cleanmaster.view.open

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valnerix.cleanmaster.ads.AdsLoadAd
import com.valnerix.cleanmaster.ads.AdsManager
import com.valnerix.cleanmaster.app.MyAutoApp
import com.valnerix.cleanmaster.ban.AutoADListSingle
import com.valnerix.cleanmaster.ban.AutoADMapSingle
import com.valnerix.cleanmaster.ban.SPAutoSingle
import com.valnerix.cleanmaster.databinding.ActivityOpenAppBinding
import com.valnerix.cleanmaster.view.MainActivity
import com.valnerix.cleanmaster.view.open.guide.AutoG1Activity
import com.google.gson.Gson
import com.fenleMex.mybase.BaseAutoActivity
import com.brileTra.bean.AutoADBean
import com.brileTra.bean.AutoADMapBean
import com.brileTra.bean.AutoCCBean
import com.brileTra.bean.AutoCloudVPNBean
import com.brileTra.bean.AutoEvBean
import com.pellerio.vvvvpn.database.Profile
import com.pellerio.vvvvpn.database.ProfileManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenAppActivity : BaseAutoActivity<ActivityOpenAppBinding>() {

    /**
     * Run length in milliseconds. Both start paths set 3000, and animSpeed uses its own fixed 3000
     * instead of this field.
     */
    var animT = 3000L

    /**
     * One animator serves the whole screen; animSpeed rewrites its range and restarts it rather
     * than creating a new one.
     */
    var valueAnim: ValueAnimator = ValueAnimator.ofInt(0, 100)

    // Kept so that onResume can hand it back after onPause removed it.
    lateinit var progressListener: ValueAnimator.AnimatorUpdateListener

    override fun initV(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        // isCool is shared and is cleared here, so only the first pass after it is set counts as a
        // cold start. The VPNFlag read here was stored by an earlier initVPNData, since this run's
        // initVPNData comes later in initV.
        if (AutoCCBean.isCool) {
            animT = 3000
            AutoCCBean.isCool = false
            MyAutoApp.analytics.logEvent("start_cold", null)
            if (SPAutoSingle.getInstance(this).getB("VPNFlag")) {
                AdsLoadAd.loadNaVMain(this)
            }
        } else {
            animT = 3000
            MyAutoApp.analytics.logEvent("start_hot", null)
        }

        valueAnim.setDuration(animT)
        valueAnim.start()

        // Copies the value into the bar and the label, so 42 shows "42 %". At 100 it shows the
        // cached ADOne interstitial only if the activity is not finishing and MyAutoApp.stackCount
        // is above 0; otherwise it calls launchNextScreen.
        progressListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            val cur = valueAnimator.animatedValue as Int
            binding.myPro.progress = cur
            binding.textPro.text = "$cur %"

            when (cur) {
                100 -> {
                    val adMax = AdsManager.getCachedAD(this, "ADOne")
                    if (adMax != null && !isFinishing && MyAutoApp.stackCount > 0) {
                        showMyCP(adMax)
                    } else {
                        launchNextScreen()
                    }
                }
            }
        }
        valueAnim.addUpdateListener(progressListener)
        // VPN profiles and the stored VPNFlag are updated before any ad request is made.
        initVPNData()

        initADCP()
        examineAD()
    }

    override fun initC() {}

    /**
     * Loads the ADNaMain native ad only when nothing is cached and isLoadMaxAD returns false. It
     * uses the naMain unit of the first list entry; an empty list skips the load.
     */
    fun examineAD() {
        val adMax = AdsManager.getCachedAD(this, "ADNaMain")
        if (adMax == null) {
            val adLoads = AdsManager.isLoadMaxAD(this, "ADNaMain")
            if (!adLoads) {
                if (AutoADListSingle.getList(this).isEmpty()) return
                AdsManager.loadAD(
                    this,
                    "ADNaMain",
                    "ADType_NA",
                    AutoADListSingle.getList(this)[0].naMain
                )
            }
        }
    }

    /**
     * showCPNoStart is cleared first, so a dismiss leads on to launchNextScreen unless another
     * screen sets it true, as OpenOneActivity does. Afterwards the ADOne entry in the shared map
     * is set to null, so the map no longer holds this ad.
     */
    fun showMyCP(adMax: AutoADMapBean) {
        AutoCCBean.showCPNoStart = false
        adMax.interstitialAd.show(this@OpenAppActivity)
        adMax.interstitialADCallback = object :
            AutoADMapBean.InterstitialADCallback {
            // Shows are recorded with addADMaxData type 1, and clicks below with type 2.
            override fun interstitialADShow(context: Context, unitID: String) {
                AdsManager.addADMaxData(context, unitID, 1)
            }

            override fun interstitialADFail(context: Context, errorMsg: String) {
                launchNextScreen()
            }
            override fun interstitialADDismiss(context: Context, unitID: String) {
                if (!AutoCCBean.showCPNoStart) {
                    launchNextScreen()
                }
            }

            override fun interstitialADClick(context: Context, unitID: String) {
                AdsManager.addADMaxData(context, unitID, 2)
            }
        }

        val map = AutoADMapSingle.getInstance().adMap
        map.put("ADOne", null)
    }

    /**
     * If config "vaule" parses to an AutoADBean, the ad list is cleared and the raw JSON is stored
     * under "AutoADID"; the parsed bean is not used otherwise. If the list is then empty, no ADOne
     * load is made. A cached ADOne or a load already running restarts the progress through
     * animSpeed; otherwise a new interstitial load starts with the first entry's one unit.
     */
    fun initADCP() {
        if (MyAutoApp.config.getString("vaule").isNotEmpty()) {
            val adBean = Gson().fromJson(
                MyAutoApp.config.getString("vaule"),
                AutoADBean::class.java
            )
            if (adBean != null) {
                if (AutoADListSingle.getList(this).isNotEmpty()) {
                    AutoADListSingle.getList(this).clear()
                }
                SPAutoSingle.getInstance(this).putS(
                    "AutoADID", MyAutoApp.config.getString("vaule")
                )
            }
        }
        if (AutoADListSingle.getList(this).isEmpty()) return

        val adMax = AdsManager.getCachedAD(this, "ADOne")
        if (adMax == null && !isFinishing) {
            val adLoad = AdsManager.isLoadMaxAD(this, "ADOne")
            if (adLoad) {
                animSpeed()
            } else {
                AdsManager.loadAD(
                    this,
                    "ADOne",
                    "ADType_CP",
                    AutoADListSingle.getList(this)[0].one
                )
            }
        } else {
            animSpeed()
        }
    }

    /**
     * When "otua" is non-empty, stores its flag and, if the flag is set, replaces all profiles
     * with one per server and port pair. For example, 2 servers and 3 ports give 6 profiles that
     * share one password and method. An empty value stores false and leaves existing profiles as
     * they are.
     */
    fun initVPNData() {
        if (MyAutoApp.config.getString("otua").isNotEmpty()) {
            val vpnConfig = Gson().fromJson(
                MyAutoApp.config.getString("otua"), AutoCloudVPNBean::class.java
            )
            SPAutoSingle.getInstance(this).putB("VPNFlag", vpnConfig.isIsVPNflag)
            if (vpnConfig.isIsVPNflag) {
                ProfileManager.clear()
                for (i in vpnConfig.auSList.indices) {
                    for (j in vpnConfig.au_host.indices) {
                        val profile = Profile()
                        profile.setName(vpnConfig.getAuSList().get(i).an_city)
                        profile.host = vpnConfig.getAuSList().get(i).au_ip
                        profile.remotePort = vpnConfig.au_host.get(j)
                        profile.password = vpnConfig.au_password
                        profile.method = vpnConfig.au_method
                        ProfileManager.createProfile(profile)
                    }
                }
            }
        } else {
            SPAutoSingle.getInstance(this).putB("VPNFlag", false)
        }
    }

    /**
     * Without SP_First_Clean set, the user goes to the first guide screen; otherwise to
     * MainActivity with CLEAR_TOP. This activity finishes either way, so it does not stay on the
     * back stack.
     */
    fun launchNextScreen() {
        if (!SPAutoSingle.getInstance(this).getB("SP_First_Clean")) {
            startActivity(Intent(this, AutoG1Activity::class.java))
        } else {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        finish()
    }

    /**
     * Handles only code 767111 whose map equals "ADOne"; all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(autoEvBean: AutoEvBean) {
        when (autoEvBean.code) {
            767111 -> {
                if (autoEvBean.map.equals("ADOne")) {
                    animSpeed()
                }
            }
        }
    }

    /**
     * Runs from the bar's current value, so at 40 it goes 40 to 100 in 3000 ms. The rest of the
     * run takes 3 seconds whatever the starting point.
     */
    fun animSpeed() {
        val cur = binding.myPro.progress
        valueAnim.setIntValues(cur, 100)
        valueAnim.setDuration(3000L)
        valueAnim.start()
    }


    /**
     * A return to the screen hands the listener back and, when onPause cancelled the run, runs the
     * progress from 0 to 100 again.
     */
    override fun onResume() {
        super.onResume()
        // initV has already added progressListener before the first onResume, so clearing first
        // keeps one copy and the 100 branch does not run twice per frame.
        valueAnim.removeAllUpdateListeners()
        valueAnim.addUpdateListener(progressListener)
        if (!valueAnim.isStarted && !isFinishing) {
            animSpeed()
        }
    }

    override fun onPause() {
        super.onPause()
        if (valueAnim != null) {
            // Zeroing the bar here is why the restart in onResume begins at 0.
            binding.myPro.progress = 0
            valueAnim.pause()
            valueAnim.removeAllUpdateListeners()
            valueAnim.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
