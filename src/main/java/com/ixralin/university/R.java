package com.ixralin.university;

public final class R {
    private R () {
    }

    public static final class anim {
        public static int downtotopanim = 2130771996;

        public static int fade_in = 2130771997;

        public static int fade_out = 2130771998;

        public static int slide_in_right = 2130772015;

        public static int slide_out_left = 2130772016;

        private anim () {
        }
    }

    public static final class color {
        public static int black = 2131099682;

        public static int blk_text_color = 2131099683;

        public static int bottom_nav_color = 2131099684;

        public static int btnColor = 2131099691;

        public static int card_bg_color = 2131099694;

        public static int colorPrimary = 2131099699;

        public static int colorPrimaryDark = 2131099700;

        public static int colorSecondary = 2131099701;

        public static int custom_bottom_navigation_selector = 2131099714;

        public static int divider_clr = 2131099757;

        public static int divider_color = 2131099758;

        public static int gold_color = 2131099763;

        public static int grey2_color = 2131099764;

        public static int grey_color = 2131099765;

        public static int ic_launcher_background = 2131099768;

        public static int inquiry_link = 2131099769;

        public static int light_black_clr = 2131099770;

        public static int news_bottom_clr = 2131100395;

        public static int orangeColor = 2131100399;

        public static int progress_color = 2131100408;

        public static int shimmer_placeholder = 2131100415;

        public static int toneColor = 2131100422;

        public static int white = 2131100425;

        private color () {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131230840;

        public static int baseline_arrow_back_24 = 2131230843;

        public static int baseline_download_24 = 2131230844;

        public static int baseline_favorite_24 = 2131230845;

        public static int baseline_favorite_border_24 = 2131230846;

        public static int baseline_home_24 = 2131230847;

        public static int baseline_menu_24 = 2131230848;

        public static int baseline_notifications_24 = 2131230849;

        public static int bg_button_grad = 2131230850;

        public static int bg_rounded = 2131230851;

        public static int btn_background = 2131230852;

        public static int fb = 2131230887;

        public static int gradient_bg = 2131230892;

        public static int ic_back_icon = 2131230894;

        public static int ic_close = 2131230897;

        public static int ic_collapse = 2131230898;

        public static int ic_down_arrow = 2131230899;

        public static int ic_launcher_background = 2131230901;

        public static int ic_launcher_foreground = 2131230902;

        public static int progress_spinner = 2131230984;

        public static int progress_spinner_logo = 2131230985;

        public static int rotate_animation = 2131230986;

        public static int splash = 2131230987;

        public static int tw = 2131230991;

        private drawable () {
        }
    }

    public static final class font {
        public static int circularxx_book = 2131296256;

        public static int circularxx_extra_black = 2131296257;

        public static int circularxx_medium = 2131296258;

        public static int circularxx_regular = 2131296259;

        public static int nimbus_san_bold = 2131296260;

        public static int nimbus_san_reg = 2131296261;

        private font () {
        }
    }

    public static final class id {
        public static int activity_main_layout = 2131361863;

        public static int appCompatImageView3 = 2131361876;

        public static int app_bar = 2131361877;

        public static int appbar = 2131361878;

        public static int base_toolbar = 2131361887;

        public static int bulletinBoard = 2131361899;

        public static int container = 2131361927;

        public static int drawer = 2131361970;

        public static int fb = 2131361989;

        public static int firstRow = 2131361998;

        public static int home = 2131362026;

        public static int ic_home = 2131362030;

        public static int ivImage = 2131362047;

        public static int parentLayout = 2131362166;

        public static int progress_bar = 2131362180;

        public static int progressbar = 2131362183;

        public static int qrCode = 2131362184;

        public static int root_container = 2131362198;

        public static int rowValue = 2131362200;

        public static int rv = 2131362202;

        public static int rvMenu = 2131362203;

        public static int toolbar = 2131362303;

        public static int toolbarText = 2131362304;

        public static int tvTitle = 2131362317;

        public static int tw = 2131362318;

        public static int webview = 2131362333;

        private id () {
        }
    }

    public static final class layout {
        public static int activity_browser = 2131558428;

        public static int activity_home = 2131558429;

        public static int activity_main = 2131558430;

        public static int activity_splash = 2131558431;

        public static int app_bar = 2131558432;

        public static int dialog_loading = 2131558449;

        public static int fragment_navigation_drawer_layout = 2131558452;

        public static int item_full_height_news_event_vertical = 2131558453;

        public static int item_menu = 2131558454;

        public static int item_progress_loading = 2131558455;

        public static int title = 2131558530;

        private layout () {
        }
    }

    public static final class menu {
        public static int menu_home = 2131689472;

        public static int navigation = 2131689473;

        private menu () {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_round = 2131755010;

        private mipmap () {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951658;

        public static int default_notification_channel_id = 2131951681;

        public static int default_notification_channel_name = 2131951682;

        public static int downloading = 2131951683;

        public static int error_network = 2131951686;

        public static int fcm_message = 2131951693;

        public static int gcm_defaultSenderId = 2131951704;

        public static int google_api_key = 2131951708;

        public static int google_app_id = 2131951709;

        public static int google_crash_reporting_api_key = 2131951710;

        public static int google_storage_bucket = 2131951711;

        public static int msg_subscribed = 2131951753;

        public static int msg_token_fmt = 2131951754;

        public static int navigation_drawer_close = 2131951817;

        public static int navigation_drawer_open = 2131951818;

        public static int new_version = 2131951819;

        public static int ok = 2131951820;

        public static int project_id = 2131951826;

        public static int sever_error = 2131951832;

        public static int storage_access_required = 2131951836;

        public static int storage_permission_denied = 2131951837;

        public static int title_file_download = 2131951838;

        public static int update_available = 2131951839;

        private string () {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132017163;

        public static int AppTheme_PopupOverlay = 2132017164;

        public static int Base_Theme_ApkResult = 2132017229;

        public static int Theme_ApkResult = 2132017693;

        public static int Theme_MyApp_Dialog_Alert = 2132017796;

        public static int Widget_BottomNavigationView14 = 2132017989;

        public static int buttonFill = 2132018293;

        public static int tvToolbar = 2132018294;

        private style () {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148225;

        public static int file_path = 2132148226;

        public static int network_security_conf = 2132148227;

        private xml () {
        }
    }
}
