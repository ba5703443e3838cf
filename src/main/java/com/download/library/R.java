package com.download.library;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int download_click_open = 2131820979;
        public static final int download_coming_soon_download = 2131820980;
        public static final int download_current_downloaded_length = 2131820981;
        public static final int download_current_downloading_progress = 2131820982;
        public static final int download_download_fail = 2131820983;
        public static final int download_file_download = 2131820984;
        public static final int download_paused = 2131820985;
        public static final int download_tips = 2131820986;
        public static final int download_trickter = 2131820987;

        private string() {
        }
    }

    public static final class xml {
        public static final int download_files_public = 2132017152;

        private xml() {
        }
    }
}
