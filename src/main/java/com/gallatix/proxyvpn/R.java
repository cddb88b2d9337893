package com.gallatix.proxyvpn;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 2131099683;
        public static final int ic_launcher_background = 2131099762;
        public static final int purple_200 = 2131100399;
        public static final int purple_500 = 2131100400;
        public static final int purple_700 = 2131100401;
        public static final int teal_200 = 2131100416;
        public static final int teal_700 = 2131100417;
        public static final int white = 2131100420;

        private color() {
        }
    }

    public static final class dimen {
        public static final int size_10 = 2131165960;
        public static final int size_12 = 2131165961;
        public static final int size_14 = 2131165962;
        public static final int size_15 = 2131165963;
        public static final int size_16 = 2131165964;
        public static final int size_17 = 2131165965;
        public static final int size_18 = 2131165966;
        public static final int size_2 = 2131165967;
        public static final int size_20 = 2131165968;
        public static final int size_24 = 2131165969;
        public static final int size_3 = 2131165970;
        public static final int size_30 = 2131165971;
        public static final int size_35 = 2131165972;
        public static final int size_40 = 2131165973;
        public static final int size_50 = 2131165974;
        public static final int size_6 = 2131165975;
        public static final int size_70 = 2131165976;
        public static final int size_8 = 2131165977;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ar = 2131230842;
        public static final int arrow_down = 2131230843;
        public static final int arrow_up = 2131230844;
        public static final int au = 2131230845;
        public static final int back_arrow = 2131230848;
        public static final int bg = 2131230849;
        public static final int bg_white = 2131230850;
        public static final int button_getstarted = 2131230859;
        public static final int button_next = 2131230860;
        public static final int ca = 2131230861;
        public static final int empty_circle = 2131230886;
        public static final int filled_circle = 2131230887;
        public static final int ic_launcher_background = 2131230894;
        public static final int ic_launcher_foreground = 2131230895;
        public static final int id = 2131230917;
        public static final int in = 2131230918;
        public static final int jp = 2131230919;
        public static final int kr = 2131230920;
        public static final int line = 2131230921;
        public static final int logo = 2131230922;
        public static final int power_button_off = 2131230994;
        public static final int power_button_on = 2131230995;
        public static final int refresh_icon = 2131230996;
        public static final int right_arrow = 2131230997;
        public static final int ro = 2131230998;
        public static final int ru = 2131230999;
        public static final int server_selection_bg = 2131231000;
        public static final int serverlistbackground = 2131231001;
        public static final int signal_0 = 2131231002;
        public static final int signal_1 = 2131231003;
        public static final int signal_2 = 2131231004;
        public static final int signal_3 = 2131231005;
        public static final int signal_4 = 2131231006;
        public static final int splash_background = 2131231007;
        public static final int splash_item = 2131231008;
        public static final int tab_top = 2131231009;
        public static final int th = 2131231011;
        public static final int tw = 2131231014;
        public static final int ua = 2131231015;
        public static final int us = 2131231016;
        public static final int vn = 2131231017;
        public static final int world_background = 2131231019;

        private drawable() {
        }
    }

    public static final class id {
        public static final int arrowImg = 2131296340;
        public static final int arrow_down = 2131296341;
        public static final int arrow_up = 2131296342;
        public static final int back_button = 2131296350;
        public static final int bg = 2131296356;
        public static final int connect_button = 2131296396;
        public static final int connection_time_text = 2131296397;
        public static final int disconnect_button = 2131296432;
        public static final int down_speed = 2131296434;
        public static final int flag = 2131296471;
        public static final int ip = 2131296506;
        public static final int ip_number = 2131296507;
        public static final int iv_first_circle = 2131296510;
        public static final int iv_second_circle = 2131296511;
        public static final int iv_third_circle = 2131296512;
        public static final int line = 2131296521;
        public static final int logo = 2131296527;
        public static final int markerContainer = 2131296529;
        public static final int nextButton = 2131296600;
        public static final int onboardingSlider = 2131296612;
        public static final int pingImg = 2131296634;
        public static final int progress_bar = 2131296638;
        public static final int recycler_view = 2131296645;
        public static final int refresh = 2131296646;
        public static final int server_list = 2131296694;
        public static final int server_name = 2131296695;
        public static final int server_selection_cardView = 2131296696;
        public static final int server_text = 2131296697;
        public static final int speed_layout = 2131296716;
        public static final int status_text = 2131296734;
        public static final int tv_content = 2131296786;
        public static final int tv_title = 2131296787;
        public static final int up_speed = 2131296792;
        public static final int vp2_pager = 2131296804;
        public static final int world_background = 2131296811;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_onboard = 2131492893;
        public static final int activity_server_list = 2131492894;
        public static final int fragment_onboard = 2131492915;
        public static final int server_list_recyclerview_item = 2131492988;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131820600;
        public static final int admob_interstitial_id = 2131820601;
        public static final int all_servers = 2131820605;
        public static final int app_name = 2131820611;
        public static final int back_button = 2131820632;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820685;
        public static final int connect_button = 2131820709;
        public static final int country_flag_image = 2131820729;
        public static final int default_web_client_id = 2131820751;
        public static final int disconnect_button = 2131820760;
        public static final int disconnect_first = 2131820761;
        public static final int download_arrow_image = 2131820769;
        public static final int gcm_defaultSenderId = 2131820838;
        public static final int google_api_key = 2131820843;
        public static final int google_app_id = 2131820844;
        public static final int google_crash_reporting_api_key = 2131820845;
        public static final int google_storage_bucket = 2131820846;
        public static final int hello_blank_fragment = 2131820848;
        public static final int initialMbps = 2131820873;
        public static final int ip = 2131820878;
        public static final int line_break_image = 2131820900;
        public static final int network_error = 2131821037;
        public static final int no = 2131821038;
        public static final int no_server_selected = 2131821050;
        public static final int not_connected = 2131821054;
        public static final int project_id = 2131821114;
        public static final int proxyvpn = 2131821118;
        public static final int refresh_button = 2131821137;
        public static final int right_arrow_image = 2131821153;
        public static final int server_adress = 2131821189;
        public static final int signal_image = 2131821204;
        public static final int statusAuthenticatigServer = 2131821236;
        public static final int statusConnected = 2131821237;
        public static final int statusConnecting = 2131821238;
        public static final int statusDisconnected = 2131821239;
        public static final int statusNoNetworkConnection = 2131821240;
        public static final int statusReconnecting = 2131821241;
        public static final int statusWaitingForConnection = 2131821242;
        public static final int upload_arrow_image = 2131821273;
        public static final int world_background = 2131821308;
        public static final int yes = 2131821309;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashTheme = 2131886474;
        public static final int Theme_ProxyVPN = 2131886703;
        public static final int drawerMainIcon = 2131887192;
        public static final int drawer_card = 2131887193;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017154;
        public static final int file_paths = 2132017155;
        public static final int network_security_config = 2132017157;

        private xml() {
        }
    }
}
