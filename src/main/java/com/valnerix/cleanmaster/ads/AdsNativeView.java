/*
 * Inflates one of three native ad layouts and registers its icon, headline, body and
 * call-to-action views with the NativeAdView. Two of the layouts also register a media view. The
 * views are then filled from a loaded NativeAd through setViewData, and the root view is returned
 * for the caller to add to a container.
 */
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
import com.valnerix.cleanmaster.R;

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
        // The layout is inflated with a null parent, so the root's layout parameters from the XML
        // take effect only once the caller adds the view to a container.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_type1_layout, null);
        ImageView iv_icon = adView.findViewById(R.id.imgIcon);
        TextView tv_title = adView.findViewById(R.id.textTitle);
        TextView tv_content = adView.findViewById(R.id.textdes);
        Button bt_install = adView.findViewById(R.id.buttonAction);

        // Registering the asset views lets the NativeAdView attribute clicks on them to the ad.
        // Layout type 1 has no media view, so null is passed for it.
        adView.setIconView(iv_icon);
        adView.setHeadlineView(tv_title);
        adView.setBodyView(tv_content);
        adView.setCallToActionView(bt_install);

        setViewData(nativeAd, adView, iv_icon, tv_title, tv_content, bt_install, null);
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
        // Types 2 and 3 differ only in the layout resource they inflate; both also register a
        // MediaView.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_type2_layout, null);
        ImageView iv_icon = adView.findViewById(R.id.imgIcon);
        TextView tv_title = adView.findViewById(R.id.textTitle);
        TextView tv_content = adView.findViewById(R.id.textDes);
        MediaView media = adView.findViewById(R.id.mediaView);
        Button bt_install = adView.findViewById(R.id.buttonAction);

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
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_type3_layout, null);
        ImageView iv_icon = adView.findViewById(R.id.imgIcon);
        TextView tv_title = adView.findViewById(R.id.textTitle);
        TextView tv_content = adView.findViewById(R.id.textDes);
        MediaView media = adView.findViewById(R.id.mediaView);
        Button bt_install = adView.findViewById(R.id.buttonAction);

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
        // The icon is optional in a native ad. When the ad has no icon or no drawable, the image
        // view keeps whatever the layout set.
        if (nativeAd.getIcon() != null) {
            if (nativeAd.getIcon().getDrawable() != null) {
                iv_icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
        }

        tv_title.setText(nativeAd.getHeadline());
        // Body and media are null-checked because a caller may pass no view for them. The icon,
        // headline and button views are used without a check, so every layout must contain them.
        if (tv_content != null) {
            tv_content.setText(nativeAd.getBody());
        }
        bt_install.setText(nativeAd.getCallToAction());


        if (media != null) {
            if (nativeAd.getMediaContent() != null) {
                media.setMediaContent(nativeAd.getMediaContent());
            }
        }
        // The ad is bound last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
