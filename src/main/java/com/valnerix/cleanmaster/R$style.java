package com.valnerix.cleanmaster;

public final class R$style {
        /**
         * Style and theme resource IDs; each one names a style, not its attribute values.
         */
        public static final int AutoDialog = 2131820552;
        public static final int Theme_AutoClean = 2131821122;
        public static final int autoclean_transparent_activity = 2131821651;

        private R$style() {}
    }
