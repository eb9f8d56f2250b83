package com.talrolin.richwysiwygeditor;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int aqua = 2131099682;
        public static final int black = 2131099696;
        public static final int blue = 2131099705;
        public static final int blue_gray_light = 2131099711;
        public static final int colorAccent = 2131099732;
        public static final int colorPrimary = 2131099733;
        public static final int colorPrimaryDark = 2131099734;
        public static final int dark_gray = 2131099773;
        public static final int green = 2131099825;
        public static final int light_transparent = 2131099837;
        public static final int lime = 2131099838;
        public static final int magenta = 2131099840;
        public static final int maroon = 2131099843;
        public static final int orange = 2131099896;
        public static final int pale_cyan = 2131099898;
        public static final int pink = 2131099900;
        public static final int red = 2131099920;
        public static final int sky_blue = 2131099936;
        public static final int text_editor_clicked_color = 2131099951;
        public static final int transparent = 2131099954;
        public static final int white = 2131099965;
        public static final int yellow = 2131099975;

        private color() {
        }
    }

    public static final class dimen {
        public static final int color_button_size = 2131165283;
        public static final int toolbar_icon_height_size = 2131165542;
        public static final int toolbar_icon_width_size = 2131165543;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int baseline_format_align_center_black_48 = 2131230863;
        public static final int baseline_format_align_right_black_48 = 2131230864;
        public static final int baseline_format_color_fill_black_48 = 2131230865;
        public static final int baseline_format_color_text_black_48 = 2131230866;
        public static final int baseline_format_underlined_black_48 = 2131230867;
        public static final int bottom_border_white = 2131230901;
        public static final int edit_cursor = 2131231063;
        public static final int ic_launcher_background = 2131232849;
        public static final int ic_launcher_foreground = 2131232850;
        public static final int outline_format_align_left_black_48 = 2131233098;
        public static final int outline_format_bold_black_48 = 2131233099;
        public static final int outline_format_italic_black_48 = 2131233100;
        public static final int outline_format_size_black_48 = 2131233101;
        public static final int outline_format_strikethrough_black_48 = 2131233102;
        public static final int outline_home_black_48 = 2131233103;
        public static final int outline_image_black_48 = 2131233104;
        public static final int outline_slideshow_black_48 = 2131233105;
        public static final int outline_video_library_black_48 = 2131233106;
        public static final int popup_white_button = 2131233117;
        public static final int top_border_white = 2131233195;

        private drawable() {
        }
    }

    public static final class id {
        public static final int color_aqua = 2131362110;
        public static final int color_black = 2131362111;
        public static final int color_blue = 2131362112;
        public static final int color_green = 2131362113;
        public static final int color_lime = 2131362114;
        public static final int color_magenta = 2131362115;
        public static final int color_maroon = 2131362116;
        public static final int color_orange = 2131362117;
        public static final int color_pale_cyan = 2131362118;
        public static final int color_pink = 2131362119;
        public static final int color_red = 2131362120;
        public static final int color_sky_blue = 2131362121;
        public static final int color_white = 2131362122;
        public static final int color_yellow = 2131362123;
        public static final int custom_dialog_layout_design_user_input = 2131362179;
        public static final int dialogTitle = 2131362217;
        public static final int linearLayout3 = 2131362621;
        public static final int text_alignCenter = 2131363346;
        public static final int text_alignLeft = 2131363347;
        public static final int text_alignRight = 2131363348;
        public static final int text_size1 = 2131363350;
        public static final int text_size2 = 2131363351;
        public static final int text_size3 = 2131363352;
        public static final int text_size4 = 2131363353;
        public static final int text_size5 = 2131363354;
        public static final int userInputDialog = 2131363793;
        public static final int write_bottom_toolbar = 2131363849;
        public static final int write_cancelButton = 2131363850;
        public static final int write_center_toolbar = 2131363851;
        public static final int write_confirmButton = 2131363852;
        public static final int write_content = 2131363853;
        public static final int write_coordinatorLayout = 2131363854;
        public static final int write_headline = 2131363855;
        public static final int write_imageInsert = 2131363856;
        public static final int write_textAlign = 2131363857;
        public static final int write_textBgColor = 2131363858;
        public static final int write_textBold = 2131363859;
        public static final int write_textColor = 2131363860;
        public static final int write_textItalic = 2131363861;
        public static final int write_textSize = 2131363862;
        public static final int write_textStrike = 2131363863;
        public static final int write_textUnderLine = 2131363864;
        public static final int write_videoInsert = 2131363865;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_write = 2131558492;
        public static final int dialog_youtube = 2131558585;
        public static final int popup_text_align = 2131558718;
        public static final int popup_text_color = 2131558719;
        public static final int popup_text_size = 2131558720;

        private layout() {
        }
    }

    public static final class string {
        public static final int ImageUpload = 2131820544;
        public static final int app_name = 2131820628;
        public static final int cancelButton = 2131820693;
        public static final int characters = 2131820707;
        public static final int confirmButton = 2131820761;
        public static final int headline = 2131820957;
        public static final int textAlign = 2131821451;
        public static final int textBold = 2131821452;
        public static final int textColor = 2131821453;
        public static final int textItalic = 2131821454;
        public static final int textSize = 2131821455;
        public static final int textStrike = 2131821456;
        public static final int videoUpload = 2131821547;

        private string() {
        }
    }

    public static final class style {
        public static final int RippleToolbarTheme = 2131886353;
        public static final int Theme_AppCompat_NoActionBar = 2131886482;

        private style() {
        }
    }
}
