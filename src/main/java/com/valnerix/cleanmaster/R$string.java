package com.valnerix.cleanmaster;

/**
 * String resource IDs only; the text itself, including key and project values, is read at runtime
 * through getString.
 */
public final class R$string {
        public static final int app_name = 2131755059;
        public static final int autoFaceID = 2131755061;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131755074;
        public static final int default_web_client_id = 2131755126;
        public static final int gcm_defaultSenderId = 2131755143;
        public static final int google_api_key = 2131755144;
        public static final int google_app_id = 2131755145;
        public static final int google_crash_reporting_api_key = 2131755146;
        public static final int google_storage_bucket = 2131755147;
        public static final int project_id = 2131755267;

        private R$string() {}
    }
