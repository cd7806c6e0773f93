/*
 * Declares a holder class whose nested class exposes seven integer constants and nothing else.
 */
package com.google.android.gms.ads.d;

public final class a {

    public static final class a_2 {
        /**
         * These are compile-time constants, so code that reads them copies the values in; changing
         * one means recompiling its users.
         */
        public static final int s1 = 2131623997;
        public static final int s2 = 2131623998;
        public static final int s3 = 2131623999;
        public static final int s4 = 2131624000;
        public static final int s5 = 2131624001;
        public static final int s6 = 2131624002;
        public static final int s7 = 2131624003;
    }

}
