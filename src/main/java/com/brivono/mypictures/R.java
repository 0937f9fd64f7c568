package com.brivono.mypictures;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int clear_uploaded_button_height = 2131165326;

    public static int my_pictures_horizontal_space = 2131165982;

    public static int my_pictures_item_picture_separation = 2131165983;

    public static int my_pictures_list_padding_top = 2131165984;

    public static int my_pictures_min_image_width = 2131165985;

    public static int picture_carousel_height = 2131166042;

    public static int picture_carousel_item_space = 2131166043;

    public static int picture_carousel_width = 2131166044;

    public static int picture_large_carousel_height = 2131166045;

    public static int picture_large_carousel_width = 2131166046;

    public static int travel_picture_corner_radius = 2131166180;

    public static int travel_with_pictures_sides_margin = 2131166181;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_menu_uploading = 2131231251;

    public static int ic_upload_cancelled = 2131231396;

    public static int ic_upload_error = 2131231397;

    public static int ic_upload_finished = 2131231398;

    public static int ic_upload_pending = 2131231399;

    public static int ic_uploaded_item = 2131231400;

    public static int ic_uploading = 2131231401;

    public static int img_empty_uploads = 2131231412;

    public static int img_mypictures_login_required = 2131231425;

    private drawable() {
    }
  }

  public static final class id {
    public static int actionbar_open_my_uploads = 2131361866;

    public static int app_bar_layout = 2131361903;

    public static int clearListButton = 2131362052;

    public static int clearListSection = 2131362053;

    public static int hotel_name = 2131362446;

    public static int hotel_pictures_carousel = 2131362447;

    public static int loading_indicator = 2131362630;

    public static int myUploadsEmptyMainButton = 2131362774;

    public static int picture = 2131362926;

    public static int recyclerView = 2131363010;

    public static int rootLayout = 2131363121;

    public static int separator = 2131363194;

    public static int toolbar = 2131363354;

    public static int trip_date = 2131363408;

    public static int upload_action_button = 2131363431;

    public static int upload_count = 2131363432;

    public static int upload_icon = 2131363433;

    public static int upload_progress = 2131363434;

    public static int upload_subtitle = 2131363435;

    public static int upload_title = 2131363436;

    private id() {
    }
  }

  public static final class integer {
    public static int travel_pictures_rows_count = 2131427401;

    private integer() {
    }
  }

  public static final class layout {
    public static int my_uploads_activity = 2131558712;

    public static int my_uploads_empty = 2131558713;

    public static int my_uploads_status_item = 2131558714;

    public static int picture_item = 2131558749;

    public static int picture_large_item = 2131558750;

    public static int travel_with_pictures_item = 2131558878;

    private layout() {
    }
  }

  public static final class menu {
    public static int action_my_uploads = 2131623938;

    public static int actions_my_pictures = 2131623940;

    private menu() {
    }
  }

  public static final class string {
    public static int media_notify_uploaded_content_text = 2131886995;

    public static int media_notify_uploaded_content_title = 2131886996;

    public static int media_notify_uploaded_ticker = 2131886997;

    public static int media_upload_process_dialog_message = 2131887020;

    public static int my_pictures_action_open_hotel = 2131887108;

    public static int my_pictures_action_upload_pictures = 2131887109;

    public static int my_pictures_empty_button_text = 2131887110;

    public static int my_pictures_empty_description = 2131887111;

    public static int my_pictures_login_button = 2131887112;

    public static int my_pictures_login_text = 2131887113;

    public static int my_pictures_login_title = 2131887114;

    public static int my_pictures_menu_open_uploads = 2131887115;

    public static int my_pictures_pictures_number = 2131887116;

    public static int my_pictures_pictures_number_1 = 2131887117;

    public static int my_pictures_pictures_number_rejected = 2131887118;

    public static int my_pictures_status_deleted = 2131887119;

    public static int my_pictures_status_draft = 2131887120;

    public static int my_pictures_status_inactive = 2131887121;

    public static int my_pictures_status_waiting = 2131887122;

    public static int my_pictures_title = 2131887123;

    public static int my_pictures_uploads_cancelled = 2131887124;

    public static int my_pictures_uploads_error = 2131887125;

    public static int my_pictures_uploads_finalizing = 2131887126;

    public static int my_pictures_uploads_finished = 2131887127;

    public static int my_pictures_uploads_uploading = 2131887128;

    public static int my_uploads_clear_list = 2131887140;

    public static int my_uploads_clear_list_dialog_btn_cancel = 2131887141;

    public static int my_uploads_clear_list_dialog_btn_ok = 2131887142;

    public static int my_uploads_clear_list_dialog_text = 2131887143;

    public static int my_uploads_clear_list_dialog_title = 2131887144;

    public static int my_uploads_empty_text = 2131887145;

    public static int my_uploads_empty_title = 2131887146;

    public static int picture_upload_result_err_text = 2131887316;

    public static int picture_upload_result_err_ticker_title = 2131887317;

    public static int picture_upload_result_err_title = 2131887318;

    public static int picture_upload_result_ok_text = 2131887319;

    public static int picture_upload_result_ok_ticker_title = 2131887320;

    public static int picture_upload_result_ok_title = 2131887321;

    public static int show_all_pictures = 2131887903;

    public static int travel_date_prefix = 2131887951;

    private string() {
    }
  }
}
