package com.brivono.myexperiences;

public final class R {
  private R() {}

  public static final class bool {
    public static int center_no_content_text_when_empty=0x7f050003;

    private bool() {}
  }

  public static final class dimen {
    public static int content_padding_sides=0x7f07009c;

    public static int draft_item_height=0x7f0700e8;

    public static int draft_item_max_width=0x7f0700e9;

    public static int draft_item_requested_width=0x7f0700ea;

    public static int experience_content_padding_top=0x7f0700ee;

    public static int header_to_content_margin=0x7f070128;

    public static int my_experiences_picture_carousel_height=0x7f07031a;

    public static int my_experiences_picture_carousel_width=0x7f07031b;

    public static int my_experiences_picture_rows_distance=0x7f07031c;

    public static int my_experiences_section_space=0x7f07031d;

    public static int review_item_max_width=0x7f070398;

    public static int review_item_requested_width=0x7f07039b;

    public static int reviews_section_list_item_space=0x7f0703a6;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_add_picture=0x7f08016b;

    public static int ic_add_review=0x7f08016c;

    public static int new_review_funnel_image=0x7f0802f8;

    private drawable() {}
  }

  public static final class id {
    public static int app_bar_layout=0x7f0a006f;

    public static int description=0x7f0a016c;

    public static int drafts_carousel=0x7f0a01a8;

    public static int drafts_reminder_action_button=0x7f0a01a9;

    public static int drafts_reminder_text=0x7f0a01aa;

    public static int drafts_section_title=0x7f0a01ab;

    public static int drafts_show_all=0x7f0a01ac;

    public static int error_view=0x7f0a01dd;

    public static int experiences_fab_section=0x7f0a01e3;

    public static int fab_dim_overlay=0x7f0a01e5;

    public static int fab_new_contribution=0x7f0a01e6;

    public static int fab_new_picture=0x7f0a01e7;

    public static int fab_new_review=0x7f0a01e8;

    public static int fab_scene_root=0x7f0a01e9;

    public static int hotel_name=0x7f0a028e;

    public static int hotel_pictures_carousel=0x7f0a028f;

    public static int hotels_with_pictures_list=0x7f0a0295;

    public static int icon=0x7f0a0297;

    public static int label_new_picture=0x7f0a0316;

    public static int label_new_review=0x7f0a0317;

    public static int loading_indicator=0x7f0a0346;

    public static int login_required_view=0x7f0a035c;

    public static int loyalty_banner_compose_view=0x7f0a035d;

    public static int picture=0x7f0a046e;

    public static int pictures_no_content_description=0x7f0a046f;

    public static int pictures_section_title=0x7f0a0470;

    public static int pictures_show_all=0x7f0a0471;

    public static int reload_button=0x7f0a04c4;

    public static int reviews_carousel=0x7f0a051e;

    public static int reviews_no_content_description=0x7f0a0520;

    public static int reviews_section_title=0x7f0a0521;

    public static int reviews_show_all=0x7f0a0522;

    public static int section_drafts=0x7f0a055b;

    public static int section_drafts_reminder=0x7f0a055c;

    public static int section_pictures=0x7f0a0563;

    public static int section_reviews=0x7f0a0565;

    public static int swipe_container=0x7f0a05ca;

    public static int toolbar=0x7f0a061a;

    public static int trip_date=0x7f0a0650;

    private id() {}
  }

  public static final class layout {
    public static int error_view=0x7f0d0074;

    public static int experiences_fab_section=0x7f0d0076;

    public static int fragment_experiences=0x7f0d0098;

    public static int my_experiences_picture_item=0x7f0d0130;

    public static int my_experiences_travel_with_pictures_item=0x7f0d0131;

    public static int new_contribution_collapsed=0x7f0d013c;

    public static int new_contribution_expanded=0x7f0d013d;

    public static int section_draft_reminder=0x7f0d01af;

    public static int section_drafts=0x7f0d01b0;

    public static int section_pictures=0x7f0d01b1;

    public static int section_reviews=0x7f0d01b2;

    public static int show_all_drafts_item=0x7f0d01b7;

    public static int show_all_pictures_item=0x7f0d01b8;

    public static int show_all_reviews_item=0x7f0d01b9;

    private layout() {}
  }

  public static final class plurals {
    public static int drafts_reminder_text=0x7f100004;

    private plurals() {}
  }

  public static final class string {
    public static int drafts_reminder_continue=0x7f120155;

    public static int drafts_reminder_show_all=0x7f120156;

    public static int drafts_section_title=0x7f120157;

    public static int my_experiences_login_required_description=0x7f120402;

    public static int my_experiences_login_required_title=0x7f120403;

    public static int navigation_experiences=0x7f12042e;

    public static int new_review_funnel_popup_cta_text=0x7f12043a;

    public static int new_review_funnel_popup_first_sentence=0x7f12043b;

    public static int new_review_funnel_popup_title=0x7f12043c;

    public static int new_review_funnel_second_sentence=0x7f12043d;

    public static int no_pictures_description=0x7f120442;

    public static int no_reviews_description=0x7f120444;

    public static int pictures_section_title=0x7f1204da;

    public static int plural_draft_reminder_one=0x7f1204ea;

    public static int plural_draft_reminder_other=0x7f1204eb;

    public static int reviews_section_title=0x7f1206a0;

    public static int show_all_reviews=0x7f120720;

    private string() {}
  }

  public static final class style {
    public static int Widget_Brivono_FabContainer=0x7f1303d5;

    public static int Widget_Brivono_Fab_Experiences_Detail=0x7f1303d4;

    public static int Widget_Brivono_TextView_FabLabel=0x7f130408;

    public static int Widget_Brivono_TextView_ShowAll=0x7f130435;

    private style() {}
  }
}
