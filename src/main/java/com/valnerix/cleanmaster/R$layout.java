package com.valnerix.cleanmaster;

/**
 * Layout resource IDs, passed to setContentView or LayoutInflater.inflate; each names one layout.
 */
public final class R$layout {
        public static final int activity_anim_battery = 2131492892;
        public static final int activity_anim_booster = 2131492893;
        /**
         * activity_anim_clean, _clean_clean and _clean_clean_clean are three distinct layouts, so
         * picking the wrong name loads a different screen.
         */
        public static final int activity_anim_clean = 2131492894;
        public static final int activity_anim_clean_clean = 2131492895;
        public static final int activity_anim_clean_clean_clean = 2131492896;
        public static final int activity_anim_computer = 2131492897;
        public static final int activity_anim_cpuactivity = 2131492898;
        public static final int activity_anim_gou = 2131492899;
        public static final int activity_auto_g1 = 2131492900;
        public static final int activity_auto_g2 = 2131492901;
        public static final int activity_auto_g3 = 2131492902;
        public static final int activity_auto_vactivity = 2131492903;
        public static final int activity_auto_vpnlist = 2131492904;
        public static final int activity_large_file = 2131492905;
        public static final int activity_main = 2131492906;
        public static final int activity_open_app = 2131492907;
        public static final int activity_start_layout = 2131492908;
        public static final int activity_webview = 2131492909;
        public static final int dialog_is_delete = 2131492933;
        public static final int dialog_notification_layout = 2131492934;
        public static final int dialog_rate_layout = 2131492935;
        public static final int item_clean_c = 2131492938;
        public static final int item_clean_c1 = 2131492939;
        public static final int item_clean_g = 2131492940;
        public static final int item_server_layout = 2131492941;
        public static final int native_type1_layout = 2131493002;
        public static final int native_type2_layout = 2131493003;
        public static final int native_type3_layout = 2131493004;
        public static final int service_auto_item = 2131493039;
        public static final int service_nomore_layout = 2131493040;

        /**
         * Not instantiable; only the static IDs are meant to be used.
         */
        private R$layout() {}
    }
