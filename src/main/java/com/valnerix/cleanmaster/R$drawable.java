package com.valnerix.cleanmaster;

/**
 * Drawable resource IDs; each is an int handle resolved through Resources, not a drawable itself.
 */
public final class R$drawable {
        public static final int bg_ad_color = 2131230808;
        public static final int bg_color = 2131230809;
        public static final int bg_color_10 = 2131230810;
        public static final int bg_color_white30 = 2131230811;
        public static final int bg_t_color = 2131230812;
        public static final int bg_white_10 = 2131230813;
        public static final int ic_launcher_background = 2131230875;
        public static final int ic_launcher_foreground = 2131230876;
        public static final int k_color_main = 2131230885;
        public static final int main_color_30 = 2131230894;
        public static final int my_open_pro = 2131230924;
        public static final int my_scannimg_pro = 2131230925;

        private R$drawable() {}
    }
