package com.valnerix.cleanmaster;

/**
 * Attribute IDs for the CircularProgressView styleable; each value here also appears in
 * R$styleable.CircularProgressView.
 */
public final class R$attr {
        public static final int backColor = 2130968650;
        public static final int backWidth = 2130968651;
        public static final int progColor = 2130969463;
        public static final int progFirstColor = 2130969464;
        public static final int progStartColor = 2130969465;
        public static final int progWidth = 2130969466;
        public static final int progress = 2130969467;

        private R$attr() {}
    }
