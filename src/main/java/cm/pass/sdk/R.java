package cm.pass.sdk;

public final class R {

    private R() {}

    public static final class anim {

        public static final int umcsdk_anim_loading = 2130772013;

        private anim() {}
    }

    public static final class dimen {

        public static final int umcsdk_btn_height = 2131100152;

        public static final int umcsdk_capaids_margin = 2131100153;

        public static final int umcsdk_dimen_eight = 2131100154;

        public static final int umcsdk_dimen_fifteen = 2131100155;

        public static final int umcsdk_dimen_ten = 2131100156;

        public static final int umcsdk_dimen_twenty = 2131100157;

        public static final int umcsdk_font_eighteen = 2131100158;

        public static final int umcsdk_font_eleven = 2131100159;

        public static final int umcsdk_font_fourteen = 2131100160;

        public static final int umcsdk_font_seventeen = 2131100161;

        public static final int umcsdk_font_sixteen = 2131100162;

        public static final int umcsdk_font_ten = 2131100163;

        public static final int umcsdk_font_thirteen = 2131100164;

        public static final int umcsdk_font_twenteen = 2131100165;

        public static final int umcsdk_loginbtn_left = 2131100166;

        public static final int umcsdk_loginbtn_margin = 2131100167;

        public static final int umcsdk_min_width = 2131100168;

        public static final int umcsdk_mobilelogo_margin = 2131100169;

        public static final int umcsdk_padding_account = 2131100170;

        public static final int umcsdk_padding_container = 2131100171;

        public static final int umcsdk_server_checkbox_size = 2131100172;

        public static final int umcsdk_server_clause_margin = 2131100173;

        public static final int umcsdk_smscode_login_margin = 2131100174;

        public static final int umcsdk_smscode_margin = 2131100175;

        public static final int umcsdk_title_height = 2131100176;

        public static final int umcsdk_version_margin = 2131100177;

        private dimen() {}
    }

    public static final class drawable {

        public static final int dialog_loading = 2131165409;

        public static final int loading = 2131165603;

        public static final int umcsdk_check_image = 2131165741;

        public static final int umcsdk_exception_bg = 2131165742;

        public static final int umcsdk_exception_icon = 2131165743;

        public static final int umcsdk_get_smscode_btn_bg = 2131165744;

        public static final int umcsdk_load_complete_w = 2131165745;

        public static final int umcsdk_load_dot_white = 2131165746;

        public static final int umcsdk_login_btn_bg = 2131165747;

        public static final int umcsdk_login_btn_normal = 2131165748;

        public static final int umcsdk_login_btn_press = 2131165749;

        public static final int umcsdk_login_btn_unable = 2131165750;

        public static final int umcsdk_mobile_logo = 2131165751;

        public static final int umcsdk_return_bg = 2131165752;

        public static final int umcsdk_shape_input = 2131165753;

        public static final int umcsdk_sms_normal = 2131165754;

        public static final int umcsdk_sms_press = 2131165755;

        public static final int umcsdk_sms_unable = 2131165756;

        public static final int umcsdk_toast_bg = 2131165757;

        public static final int umcsdk_uncheck_image = 2131165758;

        private drawable() {}
    }

    public static final class string {

        public static final int umcsdk_account_login = 2131820966;

        public static final int umcsdk_account_name = 2131820967;

        public static final int umcsdk_auto_login = 2131820968;

        public static final int umcsdk_auto_login_ing = 2131820969;

        public static final int umcsdk_capability = 2131820970;

        public static final int umcsdk_capaids_text = 2131820971;

        public static final int umcsdk_cmcc_wap = 2131820973;

        public static final int umcsdk_cmcc_wifi = 2131820974;

        public static final int umcsdk_get = 2131820975;

        public static final int umcsdk_get_sms_code = 2131820976;

        public static final int umcsdk_getphonenumber_timeout = 2131820977;

        public static final int umcsdk_getsmscode_failure = 2131820978;

        public static final int umcsdk_hint_passwd = 2131820979;

        public static final int umcsdk_hint_username = 2131820980;

        public static final int umcsdk_local_mobile = 2131820981;

        public static final int umcsdk_login = 2131820982;

        public static final int umcsdk_login_account_info_expire = 2131820983;

        public static final int umcsdk_login_failure = 2131820984;

        public static final int umcsdk_login_ing = 2131820985;

        public static final int umcsdk_login_limit = 2131820986;

        public static final int umcsdk_login_other_number = 2131820987;

        public static final int umcsdk_login_owner_number = 2131820988;

        public static final int umcsdk_login_success = 2131820989;

        public static final int umcsdk_network_error = 2131820990;

        public static final int umcsdk_oauth_version_name = 2131820991;

        public static final int umcsdk_openapi_error = 2131820992;

        public static final int umcsdk_other_wap = 2131820993;

        public static final int umcsdk_other_wifi = 2131820994;

        public static final int umcsdk_permission = 2131820995;

        public static final int umcsdk_permission_no = 2131820996;

        public static final int umcsdk_permission_ok = 2131820997;

        public static final int umcsdk_permission_tips = 2131820998;

        public static final int umcsdk_phonenumber_failure = 2131820999;

        public static final int umcsdk_pref_about = 2131821000;

        public static final int umcsdk_pref_item1 = 2131821001;

        public static final int umcsdk_pref_item2 = 2131821002;

        public static final int umcsdk_pref_value1 = 2131821003;

        public static final int umcsdk_pref_value2 = 2131821004;

        public static final int umcsdk_sms_login = 2131821005;

        public static final int umcsdk_smscode_error = 2131821006;

        public static final int umcsdk_smscode_wait_time = 2131821007;

        public static final int umcsdk_smslogin_failure = 2131821008;

        public static final int umcsdk_sure = 2131821009;

        public static final int umcsdk_switch_account = 2131821010;

        public static final int umcsdk_verify_identity = 2131821011;

        public static final int umcsdk_version_name = 2131821012;

        private string() {}
    }
}
