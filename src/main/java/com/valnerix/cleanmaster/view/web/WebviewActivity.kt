/*
 * Shows one page in a WebView, taking its address and heading from the path and title extras. A
 * progress bar is hidden once loading reaches 100, and the back image just finishes the screen.
 */
package com.valnerix.cleanmaster.view.web

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.valnerix.cleanmaster.databinding.ActivityWebviewBinding
import com.fenleMex.mybase.BaseAutoActivity

class WebviewActivity : BaseAutoActivity<ActivityWebviewBinding>() {
    override fun initV(bundle: Bundle?) {

        // Both extras are required, since a missing one throws a NullPointerException through !!
        // before anything is shown.
        var path = intent.getStringExtra("path")!!
        var title = intent.getStringExtra("title")!!

        binding.textTitle.setText(title)


        binding.webView.loadUrl(path)
        val webSetting: WebSettings = binding.webView.getSettings()
        webSetting.setSupportMultipleWindows(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setJavaScriptEnabled(true)
        webSetting.setSaveFormData(true)
        webSetting.setSupportZoom(true)
        // Used only when a page does not declare its own charset.
        webSetting.setDefaultTextEncodingName("utf-8")
        webSetting.setLoadsImagesAutomatically(true)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        webSetting.setDefaultFontSize(16)
        webSetting.setUseWideViewPort(true)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // Called repeatedly as the page loads. Any value below 100, including a restart at 0
            // for a new page, shows the bar again with that value.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.webPro.setVisibility(View.GONE)
                } else {
                    binding.webPro.setVisibility(View.VISIBLE)
                    binding.webPro.setProgress(newProgress)
                }
            }
        })

    }

    override fun initC() {

        binding.imgBack.setOnClickListener {
            finish()
        }


    }


}
