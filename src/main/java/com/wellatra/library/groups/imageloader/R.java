package com.wellatra.library.groups.imageloader;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951708;

        private string() {
        }
    }

    public static final class id {
        public static final int center = 2131362067;

        /**
         * 居中对齐
         */
        public static final int fitCenter = 2131362511;

        /**
         * 结束对齐
         */
        public static final int fitEnd = 2131362512;

        /**
         * 开始对齐
         */
        public static final int fitStart = 2131362513;

        public static final int none = 2131363133;

        private id() {
        }
    }
}
