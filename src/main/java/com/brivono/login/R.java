package com.brivono.login;

public final class R {
  private R() {}

  public static final class array {
    public static int account_toast_error = 2130903040;

    private array() {}
  }

  public static final class attr {
    public static int groupDescription = 2130969128;

    public static int groupTitle = 2130969129;

    public static int mainButtonText = 2130969368;

    public static int showCode = 2130969631;

    public static int showEmail = 2130969638;

    public static int subtitle = 2130969714;

    public static int title = 2130969858;

    private attr() {}
  }

  public static final class dimen {
    public static int consent_button_width = 2131165336;

    public static int consent_content_width = 2131165337;

    public static int consent_group_margin_top = 2131165338;

    public static int consent_space_top = 2131165339;

    public static int login_form_content_width = 2131165546;

    private dimen() {}
  }

  public static final class drawable {
    public static int beach = 2131230865;

    public static int bg_login__black_week_explanation_button = 2131230885;

    public static int bg_login_explanation = 2131230886;

    public static int bg_login_explanation_button = 2131230887;

    public static int bg_login_explanation_gradient = 2131230888;

    public static int black_week_phone_background = 2131230943;

    public static int black_week_tablet_background = 2131230944;

    public static int black_week_tablet_landscape_background = 2131230945;

    public static int button_solid_black_week_yellow = 2131230970;

    public static int button_solid_watermelon = 2131230971;

    public static int brivono_icon = 2131231046;

    public static int brivono_logo = 2131231047;

    public static int ic_google = 2131231185;

    private drawable() {}
  }

  public static final class id {
    public static int action_login_close = 2131361855;

    public static int app_bar_layout = 2131361903;

    public static int buttonFacebookLogin = 2131361983;

    public static int buttonGoogleLogin = 2131361984;

    public static int buttonLogin = 2131361985;

    public static int buttonResendCode = 2131361988;

    public static int button_allow_all = 2131361990;

    public static int button_allow_selected = 2131361991;

    public static int codeEditText = 2131362064;

    public static int consent_description = 2131362080;

    public static int consent_details_link = 2131362081;

    public static int consent_expandable_details = 2131362082;

    public static int consent_recycler = 2131362083;

    public static int consent_switch = 2131362084;

    public static int consent_title = 2131362085;

    public static int consent_view = 2131362086;

    public static int container = 2131362094;

    public static int credentialsView = 2131362114;

    public static int details_barrier = 2131362191;

    public static int emailEditText = 2131362250;

    public static int guideline = 2131362383;

    public static int inputCode = 2131362497;

    public static int inputEmail = 2131362499;

    public static int labelOrSignWithSocial = 2131362580;

    public static int legalText = 2131362615;

    public static int login = 2131362641;

    public static int login_button_skip = 2131362645;

    public static int login_info_text = 2131362646;

    public static int mainButton = 2131362655;

    public static int media_funnel_user_header = 2131362696;

    public static int scroll_content_separator = 2131363145;

    public static int section_buttons = 2131363160;

    public static int section_header_texts = 2131363167;

    public static int signup_intro_button_close = 2131363210;

    public static int signup_intro_button_login = 2131363211;

    public static int signup_intro_button_skip = 2131363212;

    public static int state_indicator = 2131363250;

    public static int toolbar = 2131363354;

    public static int tracking_consent_content = 2131363388;

    public static int tracking_consent_fragment = 2131363389;

    public static int tvOtpCountdown = 2131363414;

    public static int viewSubtitle = 2131363448;

    public static int viewTitle = 2131363449;

    public static int widget_signup_intro = 2131363487;

    public static int widget_signup_intro_black_week = 2131363488;

    private id() {}
  }

  public static final class integer {
    public static int main_image_visibility = 2131427369;

    private integer() {}
  }

  public static final class layout {
    public static int consent_view = 2131558476;

    public static int credentials_input_view = 2131558483;

    public static int fragment_login_code_verification = 2131558555;

    public static int fragment_signup_intro = 2131558560;

    public static int fragment_signup_intro_black_week = 2131558561;

    public static int login_activity = 2131558622;

    public static int login_fragment = 2131558623;

    public static int login_introduction_fragment = 2131558624;

    public static int tracking_consent_activity = 2131558873;

    public static int tracking_consent_content = 2131558874;

    public static int tracking_consent_fragment = 2131558875;

    public static int tracking_consent_group_item = 2131558876;

    public static int widget_signup_intro = 2131558923;

    public static int widget_signup_intro_black_week = 2131558924;

    private layout() {}
  }

  public static final class menu {
    public static int login = 2131623945;

    private menu() {}
  }

  public static final class plurals {
    public static int minutes_full = 2131755035;

    public static int seconds_full = 2131755042;

    private plurals() {}
  }

  public static final class string {
    public static int account_button_reset = 2131886107;

    public static int account_button_reset_summary = 2131886108;

    public static int account_label = 2131886111;

    public static int account_login_terms = 2131886114;

    public static int account_preferences_title = 2131886115;

    public static int account_toast_error_password = 2131886116;

    public static int account_toast_error_single_account = 2131886117;

    public static int account_toast_error_unknown = 2131886118;

    public static int account_toast_network = 2131886123;

    public static int authentication_manager_login_too_many_invalid_attempts = 2131886159;

    public static int code_login_button_text = 2131886276;

    public static int consent_accept_all = 2131886311;

    public static int consent_accept_selected = 2131886312;

    public static int consent_description = 2131886315;

    public static int consent_details_button_text = 2131886316;

    public static int consent_group_cleverpush_description = 2131886317;

    public static int consent_group_cleverpush_messaging_title = 2131886318;

    public static int consent_group_firebase_analytics_description = 2131886319;

    public static int consent_group_firebase_analytics_title = 2131886320;

    public static int consent_group_brivono_description = 2131886321;

    public static int consent_group_brivono_title = 2131886322;

    public static int consent_title = 2131886323;

    public static int default_email_text = 2131886353;

    public static int email_login_button_text = 2131886429;

    public static int email_resend_error_text = 2131886430;

    public static int login_button_close = 2131886808;

    public static int login_button_text = 2131886809;

    public static int login_code_verification_subtitle = 2131886810;

    public static int login_hint_code = 2131886811;

    public static int login_hint_email = 2131886812;

    public static int login_introduction_button_skip = 2131886813;

    public static int login_introduction_or_sign_in_social_media = 2131886814;

    public static int login_introduction_text = 2131886815;

    public static int login_introduction_title = 2131886816;

    public static int login_passwordless_subtitle = 2131886817;

    public static int login_resend_code = 2131886818;

    public static int minutes_and_seconds_text = 2131887030;

    public static int otp_try_again_text = 2131887251;

    public static int passwordless_login_info_text = 2131887274;

    public static int signup_intro_button_black_week_login = 2131887908;

    public static int signup_intro_button_black_week_skip = 2131887909;

    public static int signup_intro_button_login = 2131887910;

    public static int signup_intro_button_skip = 2131887911;

    public static int signup_intro_title = 2131887912;

    public static int signup_intro_title_black_week = 2131887913;

    private string() {}
  }

  public static final class style {
    public static int Animation_Brivono_Login = 2131951623;

    public static int Theme_Brivono_Login = 2131952288;

    public static int Widget_AppCompat_Button_Borderless_SignupSkipButton = 2131952495;

    public static int Widget_Brivono_TextView_LegalText = 2131952650;

    public static int Widget_Brivono_TextView_SignupButtonText = 2131952697;

    public static int Widget_Brivono_TextView_SignupMainText = 2131952698;

    private style() {}
  }

  public static final class styleable {
    public static int[] ConsentView = { 2130969128, 2130969129 };

    public static int ConsentView_groupDescription = 0;

    public static int ConsentView_groupTitle = 1;

    public static int[] CredentialsInputView = { 2130969368, 2130969631, 2130969638, 2130969714, 2130969858 };

    public static int CredentialsInputView_mainButtonText = 0;

    public static int CredentialsInputView_showCode = 1;

    public static int CredentialsInputView_showEmail = 2;

    public static int CredentialsInputView_subtitle = 3;

    public static int CredentialsInputView_title = 4;

    private styleable() {}
  }
}
