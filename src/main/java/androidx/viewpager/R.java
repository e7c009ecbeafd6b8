package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int alpha = 2130968623;
        public static final int font = 2130968960;
        public static final int fontProviderAuthority = 2130968962;
        public static final int fontProviderCerts = 2130968963;
        public static final int fontProviderFetchStrategy = 2130968965;
        public static final int fontProviderFetchTimeout = 2130968966;
        public static final int fontProviderPackage = 2130968967;
        public static final int fontProviderQuery = 2130968968;
        public static final int fontStyle = 2130968970;
        public static final int fontVariationSettings = 2130968971;
        public static final int fontWeight = 2130968972;
        public static final int ttcIndex = 2130969663;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099959;
        public static final int notification_icon_bg_color = 2131099960;
        public static final int ripple_material_light = 2131099997;
        public static final int secondary_text_default_material_light = 2131100001;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165272;
        public static final int compat_button_inset_vertical_material = 2131165273;
        public static final int compat_button_padding_horizontal_material = 2131165274;
        public static final int compat_button_padding_vertical_material = 2131165275;
        public static final int compat_control_corner_material = 2131165276;
        public static final int compat_notification_large_icon_max_height = 2131165277;
        public static final int compat_notification_large_icon_max_width = 2131165278;
        public static final int notification_action_icon_size = 2131165673;
        public static final int notification_action_text_size = 2131165674;
        public static final int notification_big_circle_margin = 2131165675;
        public static final int notification_content_margin_start = 2131165676;
        public static final int notification_large_icon_height = 2131165677;
        public static final int notification_large_icon_width = 2131165678;
        public static final int notification_main_column_padding_top = 2131165679;
        public static final int notification_media_narrow_margin = 2131165680;
        public static final int notification_right_icon_size = 2131165681;
        public static final int notification_right_side_padding_top = 2131165682;
        public static final int notification_small_icon_background_padding = 2131165683;
        public static final int notification_small_icon_size_as_large = 2131165684;
        public static final int notification_subtext_size = 2131165685;
        public static final int notification_top_pad = 2131165686;
        public static final int notification_top_pad_large_text = 2131165687;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231612;
        public static final int notification_bg = 2131231613;
        public static final int notification_bg_low = 2131231614;
        public static final int notification_bg_low_normal = 2131231615;
        public static final int notification_bg_low_pressed = 2131231616;
        public static final int notification_bg_normal = 2131231617;
        public static final int notification_bg_normal_pressed = 2131231618;
        public static final int notification_icon_background = 2131231619;
        public static final int notification_template_icon_bg = 2131231623;
        public static final int notification_template_icon_low_bg = 2131231624;
        public static final int notification_tile_bg = 2131231625;
        public static final int notify_panel_notification_icon_bg = 2131231626;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131427401;
        public static final int action_divider = 2131427403;
        public static final int action_image = 2131427407;
        public static final int action_text = 2131427413;
        public static final int actions = 2131427414;
        public static final int async = 2131427455;
        public static final int blocking = 2131427500;
        public static final int chronometer = 2131427661;
        public static final int forever = 2131427966;
        public static final int icon = 2131428061;
        public static final int icon_group = 2131428062;
        public static final int info = 2131428229;
        public static final int italic = 2131428238;
        public static final int line1 = 2131428381;
        public static final int line3 = 2131428382;
        public static final int normal = 2131428535;
        public static final int notification_background = 2131428539;
        public static final int notification_main_column = 2131428540;
        public static final int notification_main_column_container = 2131428541;
        public static final int right_icon = 2131428661;
        public static final int right_side = 2131428662;
        public static final int tag_transition_group = 2131428851;
        public static final int tag_unhandled_key_event_manager = 2131428852;
        public static final int tag_unhandled_key_listeners = 2131428853;
        public static final int text = 2131428856;
        public static final int text2 = 2131428857;
        public static final int time = 2131429136;
        public static final int title = 2131429137;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131492919;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131624305;
        public static final int notification_action_tombstone = 2131624306;
        public static final int notification_template_custom_big = 2131624313;
        public static final int notification_template_icon_group = 2131624314;
        public static final int notification_template_part_chronometer = 2131624318;
        public static final int notification_template_part_time = 2131624319;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131821213;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131886381;
        public static final int TextAppearance_Compat_Notification_Info = 2131886382;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886384;
        public static final int TextAppearance_Compat_Notification_Time = 2131886387;
        public static final int TextAppearance_Compat_Notification_Title = 2131886389;
        public static final int Widget_Compat_NotificationActionContainer = 2131886620;
        public static final int Widget_Compat_NotificationActionText = 2131886621;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968623, 2130969106};
        public static final int[] FontFamily = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968960, 2130968970, 2130968971, 2130968972, 2130969663};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
    }
}
