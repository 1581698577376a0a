package com.valnerix.cleanmaster;

public final class R$styleable {
        /**
         * Order matters: each CircularProgressView_* constant indexes this array. For example,
         * index 5 gives 2130969466, which is R$attr.progWidth.
         */
        public static final int[] CircularProgressView = {2130968650, 2130968651, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467};
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;

        private R$styleable() {}
    }
