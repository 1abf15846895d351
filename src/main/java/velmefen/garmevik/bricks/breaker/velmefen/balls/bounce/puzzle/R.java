package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

public final class R {
    public static final class attr {
        public static final int ares_attr_default = 0x7f010000;
    }

    public static final class id {
        public static final int ares_ad_btn_cancel_restart = 0x7f050000;
        public static final int ares_ad_btn_restart = 0x7f050001;
        public static final int ares_btn_default_dialog_cancel = 0x7f050002;
        public static final int ares_btn_default_dialog_confirm = 0x7f050003;

        public static final int ares_btn_exit_no = 0x7f050004;
        public static final int ares_btn_exit_yes = 0x7f050005;
        public static final int ares_iv_default_dialog_close = 0x7f050006;
        public static final int ares_privacy_policy = 0x7f050007;
        public static final int ares_privacy_policy_cancel = 0x7f050008;
        public static final int ares_privacy_policy_checkbox = 0x7f050009;
        public static final int ares_privacy_policy_confirm = 0x7f05000a;
        public static final int ares_privacy_policy_container = 0x7f05000b;
        public static final int ares_privacy_policy_content = 0x7f05000c;
        public static final int ares_privacy_policy_detail_close = 0x7f05000d;
        public static final int ares_privacy_policy_detail_web = 0x7f05000e;
        public static final int ares_privacy_policy_protocol = 0x7f05000f;
        public static final int ares_privacy_policy_title = 0x7f050010;
        public static final int ares_tv_default_dialog_message = 0x7f050011;
        public static final int ares_tv_default_dialog_title = 0x7f050012;
    }

    public static final class layout {
        public static final int ares_ad_restart = 0x7f060000;
        public static final int ares_dialog_default = 0x7f060001;
        public static final int ares_dialog_privacy_policy = 0x7f060002;
        public static final int ares_dialog_privacy_policy_bottom = 0x7f060003;
        public static final int ares_dialog_privacy_policy_content = 0x7f060004;
        public static final int ares_dialog_privacy_policy_detail = 0x7f060005;
        public static final int ares_exit_default = 0x7f060006;
    }

    public static final class dimen {
        public static final int ares_ad_cancel_restart_btn_with = 0x7f030000;
        public static final int ares_ad_restart_btn_height = 0x7f030001;
        public static final int ares_ad_restart_btn_with = 0x7f030002;
        public static final int ares_dimens_default_dialog_cancel_with = 0x7f030003;
        public static final int ares_dimens_default_dialog_confirm_with = 0x7f030004;
        public static final int ares_dimens_default_dialog_desc_size = 0x7f030005;
        public static final int ares_dimens_default_dialog_height = 0x7f030006;
        public static final int ares_dimens_default_dialog_text_size = 0x7f030007;
        public static final int ares_dimens_default_dialog_title_size = 0x7f030008;
        public static final int ares_exit_btn_height = 0x7f030009;
        public static final int ares_exit_btn_with = 0x7f03000a;
    }

    public static final class color {
        public static final int ares_ad_color_cancel_restart_default = 0x7f020000;
        public static final int ares_ad_color_cancel_restart_press = 0x7f020001;
        public static final int ares_ad_color_restart_btn_text = 0x7f020002;
        public static final int ares_ad_color_restart_default = 0x7f020003;
        public static final int ares_ad_color_restart_press = 0x7f020004;
        public static final int ares_ad_color_restart_title = 0x7f020005;
        public static final int ares_color_default_dialog_title = 0x7f020006;
        public static final int ares_color_exit_default_bg = 0x7f020007;
        public static final int ares_color_gray = 0x7f020008;
        public static final int ares_color_gray_default = 0x7f020009;
        public static final int ares_color_gray_press = 0x7f02000a;
        public static final int ares_color_green_default = 0x7f02000b;
        public static final int ares_color_green_press = 0x7f02000c;
        public static final int ares_color_secondary = 0x7f02000d;
    }

    public static final class drawable {
        public static final int app_banner = 0x7f040000;
        public static final int app_icon = 0x7f040001;
        public static final int ares_ad_selector_btn_cancel_restart = 0x7f040002;
        public static final int ares_ad_selector_btn_restart = 0x7f040003;
        public static final int ares_ad_shape_cancel_restart_default = 0x7f040004;
        public static final int ares_ad_shape_cancel_restart_press = 0x7f040005;
        public static final int ares_ad_shape_restart_bg = 0x7f040006;
        public static final int ares_ad_shape_restart_default = 0x7f040007;
        public static final int ares_ad_shape_restart_press = 0x7f040008;
        public static final int ares_ic_close = 0x7f040009;
        public static final int ares_selector_btn_gray = 0x7f04000a;
        public static final int ares_selector_btn_green = 0x7f04000b;
        public static final int ares_shape_exit_default_bg = 0x7f04000c;
        public static final int ares_shape_gray_default = 0x7f04000d;
        public static final int ares_shape_gray_press = 0x7f04000e;
        public static final int ares_shape_green_default = 0x7f04000f;
        public static final int ares_shape_green_press = 0x7f040010;
    }

    public static final class style {
        public static final int BaseUnityTheme = 0x7f080000;
        public static final int UnityThemeSelector = 0x7f080001;
        public static final int UnityThemeSelector_Translucent = 0x7f080002;
        public static final int ares_ad_restart_style = 0x7f080003;
        public static final int ares_exit_dialog_style = 0x7f080004;
        public static final int ares_privacy_policy_dialog_style = 0x7f080005;
    }

    public static final class string {
        public static final int app_name = 0x7f070000;
        public static final int ares_ad_cancel_restart = 0x7f070001;
        public static final int ares_ad_restart = 0x7f070002;
        public static final int ares_ad_restart_tips = 0x7f070003;
        public static final int ares_ad_restart_title = 0x7f070004;
        public static final int ares_exit_game = 0x7f070005;
        public static final int ares_exit_tips = 0x7f070006;
        public static final int ares_no = 0x7f070007;
        public static final int ares_privacy_policy_agree = 0x7f070008;
        public static final int ares_privacy_policy_cancel = 0x7f070009;
        public static final int ares_privacy_policy_confirm = 0x7f07000a;
        public static final int ares_privacy_policy_content = 0x7f07000b;
        public static final int ares_privacy_policy_tips = 0x7f07000c;
        public static final int ares_yes = 0x7f07000d;
        public static final int game_view_content_description = 0x7f07000e;
    }
}
