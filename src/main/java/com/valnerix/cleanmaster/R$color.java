package com.valnerix.cleanmaster;

/**
 * These are color resource IDs, not ARGB values; resolve them through Resources or ContextCompat
 * to get the actual color.
 */
public final class R$color {
        public static final int black = 2131099681;
        public static final int color_fad = 2131099699;
        public static final int color_fc7 = 2131099700;
        public static final int color_main = 2131099701;
        public static final int color_text = 2131099705;
        public static final int color_tr = 2131099706;
        public static final int color_vpn_t = 2131099707;
        /**
         * Same name as R$drawable.ic_launcher_background, but this is a separate color resource
         * with its own ID.
         */
        public static final int ic_launcher_background = 2131099787;
        public static final int purple_200 = 2131100292;
        public static final int purple_500 = 2131100293;
        public static final int purple_700 = 2131100294;
        public static final int teal_200 = 2131100308;
        public static final int teal_700 = 2131100309;
        public static final int white = 2131100315;

        private R$color() {}
    }
