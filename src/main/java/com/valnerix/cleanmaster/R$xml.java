package com.valnerix.cleanmaster;

/**
 * XML resource IDs, read as parsed XML through Resources.getXml.
 */
public final class R$xml {
        public static final int backup_rules = 2131951617;
        public static final int cloud_auto_fire = 2131951618;
        public static final int data_extraction_rules = 2131951619;

        private R$xml() {}
    }
