package kz.obderel.calendar;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorBackground = 2131034160;
        public static final int colorOnBackground = 2131034161;
        public static final int colorOnPrimary = 2131034162;
        public static final int colorOnPrimaryContainer = 2131034163;
        public static final int colorOnSecondary = 2131034164;
        public static final int colorOnSecondaryContainer = 2131034165;
        public static final int colorOnSurface = 2131034166;
        public static final int colorOutline = 2131034167;
        public static final int colorPrimary = 2131034168;
        public static final int colorPrimaryContainer = 2131034169;
        public static final int colorSecondary = 2131034170;
        public static final int colorSecondaryContainer = 2131034171;
        public static final int colorSurface = 2131034172;
        public static final int gray = 2131034219;
        public static final int header = 2131034220;
        public static final int inverted = 2131034223;
        public static final int white = 2131034871;
        private color() {}
    }

    public static final class dimen {
        public static final int about_logo_height = 2131099729;
        public static final int about_logo_margin_top = 2131099730;
        public static final int about_logo_width = 2131099731;
        public static final int about_version_margin_top = 2131099732;
        public static final int activity_horizontal_margin = 2131099733;
        public static final int activity_vertical_margin = 2131099734;
        public static final int fab_margin = 2131099798;
        public static final int header_text_size = 2131099802;
        public static final int nav_header_height = 2131100408;
        public static final int nav_header_vertical_spacing = 2131100409;
        public static final int zoom_in_button_margin = 2131100434;
        public static final int zoom_out_button_margin = 2131100435;
        private dimen() {}
    }

    public static final class drawable {
        public static final int arrow_right_circle = 2131165303;
        public static final int calendar_icon = 2131165314;
        public static final int gua1 = 2131165320;
        public static final int gua2 = 2131165321;
        public static final int gua3 = 2131165322;
        public static final int gua4 = 2131165323;
        public static final int gua5 = 2131165324;
        public static final int gua6 = 2131165325;
        public static final int gua7 = 2131165326;
        public static final int gua9 = 2131165327;
        public static final int ic_about = 2131165328;
        public static final int ic_back = 2131165330;
        public static final int ic_launcher_background = 2131165370;
        public static final int ic_launcher_foreground = 2131165371;
        public static final int ic_yinyang = 2131165410;
        public static final int ic_e00 = 2131165339;
        public static final int ic_e01 = 2131165340;
        public static final int ic_e02 = 2131165341;
        public static final int ic_e03 = 2131165342;
        public static final int ic_e04 = 2131165343;
        public static final int ic_e05 = 2131165344;
        public static final int ic_e06 = 2131165345;
        public static final int ic_e07 = 2131165346;
        public static final int ic_e08 = 2131165347;
        public static final int ic_e09 = 2131165348;
        public static final int ic_e10 = 2131165349;
        public static final int ic_e11 = 2131165350;
        public static final int ic_e12 = 2131165351;
        public static final int ic_e13 = 2131165352;
        public static final int ic_e14 = 2131165353;
        public static final int ic_e15 = 2131165354;
        public static final int ic_e16 = 2131165355;
        public static final int ic_e17 = 2131165356;
        public static final int ic_e18 = 2131165357;
        public static final int ic_e19 = 2131165358;
        public static final int ic_e20 = 2131165359;
        public static final int ic_e21 = 2131165360;
        public static final int ic_e22 = 2131165361;
        public static final int ic_e23 = 2131165362;
        public static final int ic_e_01 = 2131165363;
        public static final int ic_e_02 = 2131165364;
        public static final int ic_e_03 = 2131165365;
        public static final int ic_e_04 = 2131165366;
        public static final int ic_e_05 = 2131165367;
        public static final int ic_exit = 2131165368;
        public static final int ic_moon_01 = 2131165375;
        public static final int ic_moon_02 = 2131165376;
        public static final int ic_moon_03 = 2131165377;
        public static final int ic_moon_04 = 2131165378;
        public static final int ic_moon_05 = 2131165379;
        public static final int ic_moon_06 = 2131165380;
        public static final int ic_moon_07 = 2131165381;
        public static final int ic_moon_08 = 2131165382;
        public static final int ic_moon_09 = 2131165383;
        public static final int ic_moon_10 = 2131165384;
        public static final int ic_moon_11 = 2131165385;
        public static final int ic_moon_12 = 2131165386;
        public static final int ic_moon_13 = 2131165387;
        public static final int ic_moon_14 = 2131165388;
        public static final int ic_moon_15 = 2131165389;
        public static final int ic_moon_16 = 2131165390;
        public static final int ic_moon_17 = 2131165391;
        public static final int ic_moon_18 = 2131165392;
        public static final int ic_moon_19 = 2131165393;
        public static final int ic_moon_20 = 2131165394;
        public static final int ic_moon_21 = 2131165395;
        public static final int ic_moon_22 = 2131165396;
        public static final int ic_moon_23 = 2131165397;
        public static final int ic_moon_24 = 2131165398;
        public static final int ic_moon_25 = 2131165399;
        public static final int ic_moon_26 = 2131165400;
        public static final int ic_moon_27 = 2131165401;
        public static final int ic_moon_28 = 2131165402;
        public static final int ic_moon_29 = 2131165403;
        public static final int ic_moon_30 = 2131165404;
        private drawable() {}
    }

    public static final class id {
        public static final int app_developer_label = 2131296337;
        public static final int app_developer_name = 2131296338;
        public static final int app_developer_site = 2131296339;
        public static final int app_developer_site_label = 2131296340;
        public static final int app_name = 2131296341;
        public static final int app_version = 2131296342;
        public static final int calendar_view = 2131296363;
        public static final int coordinator_layout = 2131296394;
        public static final int current_date_time = 2131296399;
        public static final int date_button = 2131296403;
        public static final int day_gan = 2131296405;
        public static final int day_label = 2131296406;
        public static final int day_zhi = 2131296407;
        public static final int earth_frequency = 2131296436;
        public static final int element_ratio_label = 2131296444;
        public static final int element_stage1 = 2131296445;
        public static final int element_stage2 = 2131296446;
        public static final int element_stage_label = 2131296447;
        public static final int fire_frequency = 2131296461;
        public static final int gan_label = 2131296474;
        public static final int gan_zhi_label_one = 2131296475;
        public static final int gan_zhi_label_two = 2131296476;
        public static final int gua_image = 2131296485;
        public static final int gua_info = 2131296486;
        public static final int gua_label = 2131296487;
        public static final int guideline0 = 2131296488;
        public static final int guideline1 = 2131296489;
        public static final int guideline2 = 2131296490;
        public static final int hour_gan = 2131296497;
        public static final int hour_label = 2131296498;
        public static final int hour_zhi = 2131296499;
        public static final int icon = 2131296500;
        public static final int linear = 2131296523;
        public static final int lunar_calendar_label = 2131296528;
        public static final int lunar_holidays = 2131296529;
        public static final int lunar_month_day = 2131296530;
        public static final int main_toolbar = 2131296532;
        public static final int menu_about = 2131296558;
        public static final int menu_chinese_calendar = 2131296559;
        public static final int menu_exit = 2131296560;
        public static final int metal_frequency = 2131296562;
        public static final int ming_gua_label = 2131296564;
        public static final int month_gan = 2131296566;
        public static final int month_label = 2131296568;
        public static final int month_zhi = 2131296574;
        public static final int moon_image = 2131296575;
        public static final int radio_button_female = 2131296645;
        public static final int radio_button_male = 2131296646;
        public static final int radio_group_gender = 2131296647;
        public static final int solar_holidays = 2131296711;
        public static final int solar_term = 2131296712;
        public static final int solar_terms_label = 2131296713;
        public static final int stage_image = 2131296726;
        public static final int time_button = 2131296770;
        public static final int toolbar_about = 2131296775;
        public static final int toolbar_info = 2131296776;
        public static final int water_frequency = 2131296802;
        public static final int web_view = 2131296803;
        public static final int wood_frequency = 2131296808;
        public static final int year_gan = 2131296815;
        public static final int year_label = 2131296816;
        public static final int year_zhi = 2131296817;
        public static final int yin_frequency = 2131296818;
        public static final int yin_yang_ratio_label = 2131296819;
        public static final int zhi_label = 2131296820;
        public static final int yang_frequency = 2131296814;
        private id() {}
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_info = 2131492893;
        public static final int activity_main = 2131492894;
        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131623936;
        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        private mipmap() {}
    }

    public static final class string {
        public static final int about_title = 2131820571;
        public static final int app_developer_label = 2131820573;
        public static final int app_developer_name = 2131820574;
        public static final int app_developer_site = 2131820575;
        public static final int app_developer_site_label = 2131820576;
        public static final int app_info1 = 2131820577;
        public static final int app_info2 = 2131820578;
        public static final int app_info3 = 2131820579;
        public static final int app_name = 2131820580;
        public static final int app_version = 2131820581;
        public static final int change_date = 2131820596;
        public static final int change_time = 2131820597;
        public static final int current_date = 2131820602;
        public static final int day_gan = 2131820603;
        public static final int day_label = 2131820604;
        public static final int day_zhi = 2131820605;
        public static final int earth_frequency = 2131820607;
        public static final int east_group = 2131820608;
        public static final int element_ratio = 2131820609;
        public static final int element_stage = 2131820610;
        public static final int element_stage_label = 2131820611;
        public static final int female = 2131820617;
        public static final int fire_frequency = 2131820618;
        public static final int gan_label = 2131820619;
        public static final int ganzhi_label1 = 2131820620;
        public static final int ganzhi_label2 = 2131820621;
        public static final int gua_group = 2131820622;
        public static final int gua_info = 2131820623;
        public static final int hour_gan = 2131820625;
        public static final int hour_label = 2131820626;
        public static final int hour_zhi = 2131820627;
        public static final int in_stage_of = 2131820629;
        public static final int info_title = 2131820630;
        public static final int lunar_calendar = 2131820632;
        public static final int lunar_holiday = 2131820633;
        public static final int male = 2131820649;
        public static final int menu_about = 2131820672;
        public static final int menu_about_calendar = 2131820673;
        public static final int menu_exit = 2131820674;
        public static final int metal_frequency = 2131820675;
        public static final int ming_gua = 2131820676;
        public static final int month_gan = 2131820677;
        public static final int month_label = 2131820678;
        public static final int month_zhi = 2131820679;
        public static final int moon_age = 2131820680;
        public static final int moon_phase = 2131820681;
        public static final int moon_phase_image = 2131820682;
        public static final int solar_calendar = 2131820758;
        public static final int solar_holiday = 2131820759;
        public static final int solar_terms = 2131820760;
        public static final int water_frequency = 2131820762;
        public static final int west_group = 2131820763;
        public static final int wood_frequency = 2131820764;
        public static final int yang_frequency = 2131820765;
        public static final int year_gan = 2131820766;
        public static final int year_label = 2131820767;
        public static final int year_zhi = 2131820768;
        public static final int yin_frequency = 2131820769;
        public static final int yin_yang_ratio = 2131820770;
        public static final int zhi_label = 2131820771;
        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_Calendar = 2131886167;
        public static final int Theme_Calendar = 2131886617;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        private xml() {}
    }

    public static final class font {
        public static final int roboto_condensed = 2131230720;
        public static final int roboto_condensed_bold = 2131230721;
        public static final int roboto_condensed_italic = 2131230722;
        public static final int roboto_condensed_regular = 2131230723;
        private font() {}
    }

    private R() {}
}
