package com.valnerix.cleanmaster.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * 原生广告视图
 */
public class AdsNativeView {

    /**
     * 样式1
     *
     * @param context
     * @param nativeAd
     * @return
     */
    public static View getNaViewType1(Context context, NativeAd nativeAd) {
        // This style registers no media view and passes null for it to setViewData.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(2131493002, null);
        ImageView im = adView.findViewById(2131296531);
        TextView t1 = adView.findViewById(2131296825);
        TextView t2 = adView.findViewById(2131296830);
        Button button = adView.findViewById(2131296369);

        adView.setIconView(im);
        adView.setHeadlineView(t1);
        adView.setBodyView(t2);
        adView.setCallToActionView(button);

        setViewData(nativeAd, adView, im, t1, t2, button, null);
        return adView;
    }


    /**
     * 样式2
     *
     * @param context
     * @param nativeAd
     * @return
     */
    public static View getNaViewType2(Context context, NativeAd nativeAd) {
        // Styles 2 and 3 differ only in the inflated resource. Both register icon, headline, body,
        // media and call-to-action views.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(2131493003, null);
        ImageView iv_icon = adView.findViewById(2131296531);
        TextView tv_title = adView.findViewById(2131296825);
        TextView tv_content = adView.findViewById(2131296811);
        MediaView media = adView.findViewById(2131296603);
        Button bt_install = adView.findViewById(2131296369);

        adView.setIconView(iv_icon);
        adView.setHeadlineView(tv_title);
        adView.setBodyView(tv_content);
        adView.setMediaView(media);
        adView.setCallToActionView(bt_install);

        setViewData(nativeAd, adView, iv_icon, tv_title, tv_content, bt_install, media);
        return adView;
    }


    /**
     * 样式3
     *
     * @param context
     * @param nativeAd
     * @return
     */
    public static View getNaViewType3(Context context, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(2131493004, null);
        ImageView iv_icon = adView.findViewById(2131296531);
        TextView tv_title = adView.findViewById(2131296825);
        TextView tv_content = adView.findViewById(2131296811);
        MediaView media = adView.findViewById(2131296603);
        Button bt_install = adView.findViewById(2131296369);

        adView.setIconView(iv_icon);
        adView.setHeadlineView(tv_title);
        adView.setBodyView(tv_content);
        adView.setMediaView(media);
        adView.setCallToActionView(bt_install);

        setViewData(nativeAd, adView, iv_icon, tv_title, tv_content, bt_install, media);
        return adView;
    }

    /**
     * 绑定数据
     *
     * @param nativeAd
     * @param adView
     * @param iv_icon
     * @param tv_title
     * @param tv_content
     * @param bt_install
     * @param media
     */
    public static void setViewData(NativeAd nativeAd, NativeAdView adView, ImageView iv_icon, TextView tv_title, TextView tv_content, Button bt_install, MediaView media) {
        // The icon is optional. When it or its drawable is missing, the image view keeps whatever
        // the inflated layout gave it.
        if (nativeAd.getIcon() != null) {
            if (nativeAd.getIcon().getDrawable() != null) {
                iv_icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
        }

        tv_title.setText(nativeAd.getHeadline());
        // tv_content and media may be null and are filled only when present. nativeAd, tv_title,
        // bt_install and adView are dereferenced directly, so each must be non-null.
        if (tv_content != null) {
            tv_content.setText(nativeAd.getBody());
        }
        bt_install.setText(nativeAd.getCallToAction());


        // Media content is set only when the ad provides it, leaving the media view empty
        // otherwise.
        if (media != null) {
            if (nativeAd.getMediaContent() != null) {
                media.setMediaContent(nativeAd.getMediaContent());
            }
        }
        // Called last, once every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
