package com.brivono.myreviews;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int bg_status_draft=0x7f060021;

    public static int bg_status_online=0x7f060022;

    public static int bg_status_rejected=0x7f060023;

    public static int bg_status_unknown=0x7f060024;

    public static int bg_status_waiting=0x7f060025;

    public static int text_color_status_draft=0x7f0602cf;

    public static int text_color_status_online=0x7f0602d0;

    public static int text_color_status_rejected=0x7f0602d1;

    public static int text_color_status_unknown=0x7f0602d2;

    public static int text_color_status_waiting=0x7f0602d3;
  }

  public static final class dimen {
    private dimen() {}

    public static int delete_draft_click_size=0x7f0700a6;

    public static int draft_item_height=0x7f0700e8;

    public static int my_reviews_list_item_space=0x7f070324;

    public static int my_reviews_list_padding_sides=0x7f070325;

    public static int my_reviews_list_padding_top=0x7f070326;

    public static int picture_total_item_width=0x7f070360;

    public static int recommendation_indicator_size=0x7f07037e;

    public static int review_item_height=0x7f070399;

    public static int review_picture_corner_radius=0x7f0703a2;

    public static int review_picture_height=0x7f0703a4;

    public static int review_picture_width=0x7f0703a6;

    public static int review_with_media_item_padding=0x7f0703a8;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_experiences_label=0x7f080098;

    public static int ic_camera_outline=0x7f080197;

    public static int ic_comment_bubble=0x7f0801b7;

    public static int ic_review_comment=0x7f080271;

    public static int ic_review_helpful=0x7f080272;

    public static int ic_review_recommend_no=0x7f080273;

    public static int ic_review_recommend_yes=0x7f080274;

    public static int ic_review_views=0x7f080275;

    public static int ic_trash=0x7f080296;
  }

  public static final class id {
    private id() {}

    public static int app_bar_layout=0x7f0a006f;

    public static int contentView=0x7f0a0131;

    public static int draft_delete=0x7f0a01a5;

    public static int draft_label=0x7f0a01a6;

    public static int draft_progress_bar=0x7f0a01a7;

    public static int hotel_info=0x7f0a028b;

    public static int hotel_location=0x7f0a028d;

    public static int loadingIcon=0x7f0a0344;

    public static int my_review_details_recycler=0x7f0a03d7;

    public static int my_review_item_container=0x7f0a03d8;

    public static int my_review_item_content=0x7f0a03d9;

    public static int my_review_item_recommendation=0x7f0a03da;

    public static int my_review_item_recommendation_rating=0x7f0a03db;

    public static int my_review_item_recommendation_sun=0x7f0a03dc;

    public static int my_review_item_recommendation_thumb_container=0x7f0a03dd;

    public static int my_review_item_recommendation_thumb_image=0x7f0a03de;

    public static int my_review_item_title=0x7f0a03df;

    public static int my_review_item_trip_info=0x7f0a03e0;

    public static int my_review_status=0x7f0a03e1;

    public static int picture=0x7f0a046e;

    public static int review_comment_count=0x7f0a04eb;

    public static int review_delete=0x7f0a04ef;

    public static int review_detail_picture_thumbnail_image=0x7f0a04f1;

    public static int review_draft_item_content=0x7f0a04f8;

    public static int review_item_chips_container=0x7f0a04fe;

    public static int review_item_chips_helpful_count=0x7f0a04ff;

    public static int review_item_chips_miles_and_more=0x7f0a0500;

    public static int review_item_chips_owner_comment=0x7f0a0501;

    public static int review_item_chips_picture=0x7f0a0502;

    public static int review_item_chips_reward=0x7f0a0503;

    public static int review_item_chips_verified_stay=0x7f0a0504;

    public static int review_item_chips_view_count=0x7f0a0505;

    public static int review_item_recommendation=0x7f0a0509;

    public static int review_item_recommendation_max_rating=0x7f0a050a;

    public static int review_item_recommendation_rating=0x7f0a050b;

    public static int review_item_recommendation_sun=0x7f0a050c;

    public static int review_item_title=0x7f0a050f;

    public static int review_pictures=0x7f0a0515;

    public static int review_pictures_count=0x7f0a0516;

    public static int review_pictures_count_frame=0x7f0a0517;

    public static int review_status=0x7f0a0519;

    public static int review_text=0x7f0a051b;

    public static int toolbar=0x7f0a061a;

    public static int trip_info=0x7f0a0651;
  }

  public static final class integer {
    private integer() {}

    public static int review_text_lines_with_pictures=0x7f0b0044;

    public static int review_text_lines_without_pictures=0x7f0b0045;

    public static int reviews_per_row=0x7f0b0046;
  }

  public static final class layout {
    private layout() {}

    public static int my_review_detail=0x7f0d0132;

    public static int my_review_detail_picture_thumbnail=0x7f0d0133;

    public static int my_review_detail_pictures_section=0x7f0d0134;

    public static int my_review_item_view=0x7f0d0135;

    public static int review_draft_item_content=0x7f0d018c;

    public static int review_draft_with_delete_item=0x7f0d018d;

    public static int review_picture_item=0x7f0d01a6;

    public static int review_with_media_item=0x7f0d01ab;
  }

  public static final class string {
    private string() {}

    public static int comment_count_text=0x7f1200cb;

    public static int delete_item=0x7f12011f;

    public static int draft_delete_confirmation_button_cancel=0x7f120151;

    public static int draft_delete_confirmation_button_delete=0x7f120152;

    public static int draft_delete_confirmation_title=0x7f120153;

    public static int draft_delete_undo_description=0x7f120154;

    public static int more_pictures_count_template=0x7f1203c8;

    public static int my_reviews_empty_title=0x7f12041a;

    public static int my_reviews_list_service_error_description=0x7f12041b;

    public static int my_reviews_login_required_description=0x7f12041c;

    public static int my_reviews_login_required_title=0x7f12041d;

    public static int review_delete_confirmation_button_cancel=0x7f12056b;

    public static int review_delete_confirmation_button_delete=0x7f12056c;

    public static int review_delete_confirmation_description=0x7f12056d;

    public static int review_delete_confirmation_title=0x7f12056e;
  }

  public static final class style {
    private style() {}

    public static int Widget_Brivono_TextView_StatusLabel=0x7f13043c;

    public static int Widget_Brivono_TextView_StatusLabel_Draft=0x7f13043d;
  }
}
