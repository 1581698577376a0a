package com.valnerix.cleanmaster;

/**
 * Mipmap resource IDs; the density-specific image is picked at runtime, so one ID serves every
 * screen density.
 */
public final class R$mipmap {
        public static final int anim_clean_fen_anim = 2131558401;
        public static final int auto_anim = 2131558402;
        public static final int auto_anim_load = 2131558403;
        public static final int auto_audio = 2131558404;
        public static final int auto_autoclean = 2131558405;
        public static final int auto_back = 2131558406;
        public static final int auto_battery = 2131558407;
        public static final int auto_battery_anim_img = 2131558408;
        public static final int auto_boost = 2131558409;
        public static final int auto_boost_anim_img = 2131558410;
        public static final int auto_clean = 2131558411;
        public static final int auto_clean_anim = 2131558412;
        public static final int auto_clean_anim1 = 2131558413;
        public static final int auto_clean_jian = 2131558414;
        public static final int auto_clean_tong = 2131558415;
        public static final int auto_com_battery = 2131558416;
        public static final int auto_com_boost = 2131558417;
        public static final int auto_com_clean = 2131558418;
        public static final int auto_com_complete = 2131558419;
        public static final int auto_com_cpu = 2131558420;
        public static final int auto_com_file = 2131558421;
        public static final int auto_conn_fail = 2131558422;
        public static final int auto_cpu = 2131558423;
        public static final int auto_cpu_anim_img = 2131558424;
        public static final int auto_exit = 2131558425;
        public static final int auto_files = 2131558426;
        public static final int auto_home_anim = 2131558427;
        public static final int auto_home_dr = 2131558428;
        public static final int auto_item_jian = 2131558429;
        public static final int auto_logo = 2131558430;
        public static final int auto_next = 2131558431;
        public static final int auto_noti_battery = 2131558432;
        public static final int auto_noti_bg1 = 2131558433;
        public static final int auto_noti_bg2 = 2131558434;
        public static final int auto_noti_boost = 2131558435;
        public static final int auto_noti_clean = 2131558436;
        public static final int auto_noti_cpu = 2131558437;
        /**
         * auto_notificaiton_icon is spelled exactly as shown, and references must match that
         * spelling or they will not compile.
         */
        public static final int auto_notificaiton_icon = 2131558438;
        public static final int auto_rate = 2131558439;
        public static final int auto_rate_star_0 = 2131558440;
        public static final int auto_rate_star_1 = 2131558441;
        public static final int auto_select = 2131558442;
        public static final int auto_select_0 = 2131558443;
        public static final int auto_settings = 2131558444;
        public static final int auto_video = 2131558445;
        public static final int auto_vpn = 2131558446;
        public static final int auto_vpn_bg = 2131558447;
        /**
         * The earth and z icons come in _conn and _disconn pairs, and each state has its own ID.
         */
        public static final int auto_vpn_earth_conn = 2131558448;
        public static final int auto_vpn_earth_disconn = 2131558449;
        public static final int auto_vpn_z_conn = 2131558450;
        public static final int auto_vpn_z_disconn = 2131558451;
        /**
         * ic_launcher, ic_launcher_round and ic_launcher_foreground are separate mipmaps; the last
         * also shares its name with a drawable that has a different ID.
         */
        public static final int ic_launcher = 2131558453;
        public static final int ic_launcher_foreground = 2131558454;
        public static final int ic_launcher_round = 2131558455;
        public static final int logo_for = 2131558457;

        private R$mipmap() {}
    }
