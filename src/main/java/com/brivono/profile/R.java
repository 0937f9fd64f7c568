package com.brivono.profile;

public final class R {

    public static final class attr {
        public static int label = 2130969225;

        private attr() {
        }
    }

    public static final class dimen {
        public static int picture_premium_star_size_large = 2131166047;
        public static int premium_member_card_bottom_values_margin_top = 2131166057;
        public static int premium_member_key_height = 2131166058;
        public static int premium_member_key_text_size = 2131166059;
        public static int private_profile_content_padding_horizontal = 2131166060;
        public static int private_profile_content_padding_vertical = 2131166061;
        public static int private_profile_miles_number_maxLength = 2131166062;
        public static int profile_details_avatar_margin_bottom = 2131166063;
        public static int profile_edit_padding_bottom = 2131166064;
        public static int profile_frame_max_width = 2131166065;
        public static int profile_image_size = 2131166066;
        public static int profile_picture_size = 2131166067;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_miles_notification = 2131230900;
        public static int bg_miles_notification_content = 2131230901;
        public static int bg_offer_list_button = 2131230904;
        public static int ic_premium_diamond_white = 2131231323;
        public static int img_premium_diamond_purple = 2131231428;
        public static int img_premium_logo = 2131231429;
        public static int img_premium_stars = 2131231430;
        public static int img_premium_stars_subtle = 2131231431;
        public static int offer_list_button = 2131231506;
        public static int premium_c2a_bg = 2131231520;
        public static int premium_member_bg = 2131231521;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_bar_layout = 2131361903;
        public static int birthdayInput = 2131361936;
        public static int button_close = 2131361994;
        public static int changePicture = 2131362035;
        public static int datePicker = 2131362131;
        public static int deleteButton = 2131362147;
        public static int emailInput = 2131362251;
        public static int firstNameInput = 2131362304;
        public static int image_view = 2131362468;
        public static int item_profile_edit = 2131362565;
        public static int lastNameInput = 2131362585;
        public static int milesDisabledHint = 2131362716;
        public static int milesNumberInput = 2131362717;
        public static int premiumC2aButton = 2131362939;
        public static int premiumMemberCardDescription = 2131362942;
        public static int premiumMemberCardDescriptionIcon = 2131362943;
        public static int premiumMemberCardDescriptionText = 2131362944;
        public static int premium_member_card = 2131362945;
        public static int premium_member_number_key = 2131362946;
        public static int premium_member_number_value = 2131362947;
        public static int premium_member_since_key = 2131362948;
        public static int premium_member_since_value = 2131362949;
        public static int private_profile_content = 2131362964;
        public static int private_profile_content_frame = 2131362965;
        public static int profile_birthday = 2131362966;
        public static int profile_edit_content = 2131362967;
        public static int profile_email = 2131362968;
        public static int profile_firstname = 2131362969;
        public static int profile_image = 2131362970;
        public static int profile_image_frame = 2131362971;
        public static int profile_image_premium_star = 2131362972;
        public static int profile_last_name = 2131362973;
        public static int profile_miles_number = 2131362974;
        public static int removePicture = 2131363013;
        public static int scrollView = 2131363144;
        public static int textInput = 2131363304;
        public static int textInputLayout = 2131363305;
        public static int toolbar = 2131363354;
        public static int uploadButton = 2131363429;
        public static int viewPicture = 2131363447;

        private id() {
        }
    }

    public static final class integer {
        public static int private_profile_miles_number_maxLength = 2131427395;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_private_profile_edit = 2131558439;
        public static int activity_private_profile_show = 2131558440;
        public static int custom_date_picker_dialog = 2131558484;
        public static int dialog_private_profile_image = 2131558512;
        public static int item_image = 2131558600;
        public static int premium_c2a_card = 2131558768;
        public static int premium_member_card = 2131558769;
        public static int private_profile_content_frame = 2131558770;
        public static int profile_edit_content = 2131558771;
        public static int profile_picture_fragment = 2131558772;
        public static int view_profile_edit = 2131558907;

        private layout() {
        }
    }

    public static final class menu {
        public static int private_profile_menu = 2131623948;

        private menu() {
        }
    }

    public static final class string {
        public static int club_details_text = 2131886267;
        public static int club_maximum_level_text = 2131886268;
        public static int club_pending_points_text = 2131886269;
        public static int club_total_points_text = 2131886274;
        public static int club_zero_pending_points_text = 2131886275;
        public static int delete_account = 2131886360;
        public static int delete_account_confirm = 2131886361;
        public static int delete_account_confirmation_text = 2131886362;
        public static int delete_account_confirmation_title = 2131886363;
        public static int delete_account_error_text = 2131886364;
        public static int delete_account_error_title = 2131886365;
        public static int delete_account_success_message = 2131886366;
        public static int miles_disabled_explanation_text = 2131887027;
        public static int miles_form_miles_and_more_number_required = 2131887028;
        public static int miles_number_change_alert_text = 2131887029;
        public static int points_overview_text = 2131887374;
        public static int premium_c2a_card_button_text = 2131887376;
        public static int premium_c2a_card_description = 2131887377;
        public static int premium_member_card_description = 2131887378;
        public static int premium_member_number_key_text = 2131887379;
        public static int premium_member_since_key_text = 2131887380;
        public static int premium_member_since_text = 2131887381;
        public static int premium_member_text = 2131887382;
        public static int premium_separator_text = 2131887383;
        public static int private_profile = 2131887389;
        public static int private_profile_edit = 2131887390;
        public static int private_profile_edit_apply = 2131887391;
        public static int private_profile_edit_crop_picture = 2131887392;
        public static int private_profile_edit_failed = 2131887393;
        public static int private_profile_edit_failed_duplicate_miles_number = 2131887394;
        public static int profile_birthday = 2131887397;
        public static int profile_booking_manager_text = 2131887398;
        public static int profile_button_logout = 2131887399;
        public static int profile_change_picture = 2131887400;
        public static int profile_dialog_logout = 2131887401;
        public static int profile_edit_change_picture = 2131887402;
        public static int profile_edit_unsaved_discard = 2131887403;
        public static int profile_edit_unsaved_message = 2131887404;
        public static int profile_edit_unsaved_title = 2131887405;
        public static int profile_email = 2131887406;
        public static int profile_first_name = 2131887407;
        public static int profile_last_name = 2131887408;
        public static int profile_loading_error = 2131887409;
        public static int profile_menu_edit_profile = 2131887410;
        public static int profile_miles_number = 2131887411;
        public static int profile_remove_picture = 2131887412;
        public static int profile_settings_text = 2131887413;
        public static int profile_show = 2131887414;
        public static int profile_value_empty = 2131887415;
        public static int profile_view_picture = 2131887416;
        public static int settings_button = 2131887897;
        public static int username_format = 2131887971;

        private string() {
        }
    }

    public static final class style {
        public static int Widget_Brivono_Premium_Key = 2131952614;
        public static int Widget_Brivono_Premium_Value = 2131952615;
        public static int Widget_Brivono_Premium_Value_L = 2131952616;
        public static int Widget_Brivono_PrivateProfile_TextLayout = 2131952617;
        public static int Widget_Brivono_ProfileContentLayout = 2131952618;
        public static int Widget_Brivono_TextView_ProfileLabel = 2131952678;
        public static int Widget_Brivono_TextView_ProfileValue = 2131952679;
        public static int premium_member_value_text_appearance = 2131952982;

        private style() {
        }
    }

    public static final class styleable {
        public static int ProfileEditView_android_imeOptions = 2;
        public static int ProfileEditView_android_inputType = 1;
        public static int ProfileEditView_android_maxLength = 0;
        public static int ProfileEditView_label = 3;
        public static int[] ProfileEditView = {16843104, 16843296, 16843364, 2130969225};

        private styleable() {
        }
    }

    private R() {
    }
}
