package com.valnerix.cleanmaster;

/**
 * View IDs used by findViewById and view binding to look up views declared in layout XML.
 */
public final class R$id {
        /**
         * Every field is a static final int constant, so javac copies the number into each class
         * that uses it; a changed value only takes effect after a full rebuild.
         */
        public static final int autoMyPro = 2131296347;
        public static final int bClean = 2131296349;
        public static final int bStart = 2131296350;
        public static final int button = 2131296368;
        public static final int buttonAction = 2131296369;
        public static final int buttonClean = 2131296370;
        public static final int buttonConn = 2131296371;
        public static final int buttonOK = 2131296372;
        public static final int buttonYes = 2131296374;
        public static final int cardView = 2131296379;
        public static final int drawerLayout = 2131296460;
        public static final int expandable = 2131296479;
        public static final int frameLayout = 2131296496;
        public static final int i1 = 2131296516;
        public static final int imgAnim = 2131296525;
        public static final int imgBack = 2131296526;
        public static final int imgClean = 2131296527;
        public static final int imgEarth = 2131296528;
        public static final int imgExit = 2131296529;
        public static final int imgFen = 2131296530;
        public static final int imgIcon = 2131296531;
        public static final int imgJ = 2131296532;
        public static final int imgSelect = 2131296533;
        public static final int imgStar1 = 2131296534;
        public static final int imgStar2 = 2131296535;
        public static final int imgStar3 = 2131296536;
        public static final int imgStar4 = 2131296537;
        public static final int imgStar5 = 2131296538;
        public static final int imgType = 2131296539;
        public static final int imgZ = 2131296540;
        public static final int img_setting = 2131296541;
        public static final int imgpro = 2131296542;
        public static final int l1 = 2131296553;
        public static final int lDrawer = 2131296554;
        public static final int lFile = 2131296555;
        public static final int lVpn = 2131296556;
        public static final int linC = 2131296568;
        public static final int linG = 2131296569;
        public static final int line1 = 2131296570;
        public static final int lottieAnim = 2131296576;
        public static final int ltop = 2131296578;
        public static final int mediaView = 2131296603;
        /**
         * myPro and my_pro hold different IDs, so a view declared with one is not found by the
         * other.
         */
        public static final int myPro = 2131296640;
        public static final int my_pro = 2131296641;
        public static final int r1 = 2131296690;
        /**
         * rBatter and rBattery are separate IDs; looking up the wrong one finds no view.
         */
        public static final int rBatter = 2131296691;
        public static final int rBattery = 2131296692;
        public static final int rBoost = 2131296693;
        public static final int rCPU = 2131296694;
        public static final int rClean = 2131296695;
        public static final int rConn = 2131296696;
        public static final int rFile = 2131296697;
        public static final int rItem = 2131296698;
        public static final int rSmart = 2131296699;
        public static final int rVPN = 2131296700;
        public static final int recycler = 2131296704;
        public static final int scranningPro = 2131296720;
        public static final int t1 = 2131296785;
        public static final int tPrivacy = 2131296786;
        public static final int tRate = 2131296787;
        public static final int tTerms = 2131296788;
        public static final int textCity = 2131296809;
        public static final int textCleanSize = 2131296810;
        /**
         * textDes and textdes differ only in case and carry different values, since Java names are
         * case-sensitive.
         */
        public static final int textDes = 2131296811;
        public static final int textItem = 2131296813;
        public static final int textMS = 2131296814;
        public static final int textNo = 2131296815;
        public static final int textNow = 2131296816;
        public static final int textPrivacy = 2131296817;
        public static final int textPro = 2131296818;
        public static final int textSize = 2131296819;
        public static final int textSkip = 2131296820;
        public static final int textTerms = 2131296824;
        public static final int textTitle = 2131296825;
        public static final int textdes = 2131296830;
        public static final int viewbg = 2131296866;
        public static final int webPro = 2131296869;
        public static final int webView = 2131296870;

        /**
         * The private constructor keeps this constants-only class from being instantiated.
         */
        private R$id() {}
    }
