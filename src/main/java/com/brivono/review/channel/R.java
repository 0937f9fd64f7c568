package com.brivono.review.channel;

public final class R {
    private R() {
    }

    public static final class array {
        public static int review_filter_items = 2130903049;
        public static int review_filter_state_items = 2130903051;
        public static int review_sort_dialog_items = 2130903063;

        private array() {
        }
    }

    public static final class dimen {
        public static int highlight_padding_horizontal = 2131165490;
        public static int ic_info_yellow_height = 2131165527;
        public static int ic_info_yellow_viewportHeight = 2131165528;
        public static int ic_info_yellow_viewportWidth = 2131165529;
        public static int ic_info_yellow_width = 2131165530;
        public static int my_review_image_height = 2131165986;
        public static int my_review_image_width = 2131165987;
        public static int rating_breakdown_padding_bottom = 2131166074;
        public static int rating_max_padding_top = 2131166077;
        public static int review_button_divider_size = 2131166082;
        public static int review_detail_category_text_bottom_padding = 2131166083;
        public static int review_detail_margin_bottom = 2131166084;
        public static int review_detail_padding = 2131166085;
        public static int review_detail_padding_bottom = 2131166086;
        public static int review_detail_picture_separation = 2131166087;
        public static int review_detail_room_info_space = 2131166088;
        public static int review_detail_score_margin = 2131166089;
        public static int review_detail_text_padding = 2131166090;
        public static int review_divider_height = 2131166091;
        public static int review_item_archive_status_top_margin = 2131166096;
        public static int review_item_bg_border = 2131166099;
        public static int review_item_bg_margin_top = 2131166100;
        public static int review_item_bg_radius = 2131166101;
        public static int review_item_chips_icon_size = 2131166102;
        public static int review_item_detailed_margin_horizontal = 2131166103;
        public static int review_item_detailed_padding_bottom = 2131166104;
        public static int review_item_margin_horizontal = 2131166106;
        public static int review_item_padding_bottom = 2131166108;
        public static int review_item_recommendation_border_padding = 2131166109;
        public static int review_list_c2a_height = 2131166111;
        public static int review_list_padding_horizontal = 2131166112;
        public static int review_picture_description_margin_bottom = 2131166115;
        public static int review_picture_user_section_height = 2131166117;
        public static int review_user_image_size = 2131166119;
        public static int thumb_container_preview_radius = 2131166159;
        public static int thumb_container_radius = 2131166160;
        public static int thumb_container_size = 2131166161;
        public static int thumb_icon_size = 2131166162;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_rounded_green_secondary = 2131230928;
        public static int camera_14_dp = 2131230976;
        public static int ic_arrow_right = 2131231103;
        public static int ic_best_offer = 2131231112;
        public static int ic_checkmark_helpful = 2131231141;
        public static int ic_external_link = 2131231172;
        public static int ic_miles_and_more = 2131231252;
        public static int ic_minus_passion = 2131231254;
        public static int ic_plus_green_40 = 2131231318;
        public static int ic_selfie_family = 2131231355;
        public static int ic_thumb_up_blue_outline = 2131231376;
        public static int ic_thumb_up_review_c2a = 2131231378;
        public static int illu_no_review = 2131231406;
        public static int img_media_funnel_select_hotel = 2131231422;
        public static int message_14_dp = 2131231463;
        public static int owner_comment_bg = 2131231514;
        public static int thumb_container = 2131231569;
        public static int ticker_14_dp = 2131231570;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionbar_sort = 2131361868;
        public static int ageKey = 2131361876;
        public static int ageValue = 2131361878;
        public static int app_bar_layout = 2131361903;
        public static int choiceKey = 2131362047;
        public static int choiceValueContainer = 2131362048;
        public static int contentView = 2131362097;
        public static int content_load_progress = 2131362099;
        public static int contributionCategoryChoices = 2131362104;
        public static int contributionCategoryContainer = 2131362105;
        public static int contributionCategoryOpinion = 2131362106;
        public static int contributionCategorySliders = 2131362107;
        public static int contributionCategoryTitle = 2131362108;
        public static int durationKey = 2131362237;
        public static int durationValue = 2131362238;
        public static int empty = 2131362253;
        public static int firstnameKey = 2131362305;
        public static int firstnameValue = 2131362306;
        public static int groupKey = 2131362376;
        public static int groupValue = 2131362377;
        public static int guideline = 2131362383;
        public static int infoTitle = 2131362487;
        public static int kidsKey = 2131362578;
        public static int kidsValue = 2131362579;
        public static int list = 2131362622;
        public static int loadingIcon = 2131362628;
        public static int loadmore_button = 2131362633;
        public static int loadmore_loading = 2131362634;
        public static int ratingKey = 2131362993;
        public static int ratingValue = 2131362996;
        public static int ratingValueMax = 2131362997;
        public static int reasonKey = 2131362999;
        public static int reasonValue = 2131363000;
        public static int recommendationKey = 2131363002;
        public static int recommendationValue = 2131363006;
        public static int report_button = 2131363014;
        public static int reviewHelpfulButton = 2131363047;
        public static int reviewListWriteReviewC2a = 2131363049;
        public static int review_channel_root = 2131363050;
        public static int review_content_frame = 2131363052;
        public static int review_detail_c2a = 2131363056;
        public static int review_detail_picture_thumbnail_image = 2131363057;
        public static int review_detail_pros_cons_icon = 2131363058;
        public static int review_detail_pros_cons_text = 2131363059;
        public static int review_detail_view_owner_comment = 2131363060;
        public static int review_detail_view_owner_comment_container = 2131363061;
        public static int review_details_pager = 2131363062;
        public static int review_details_recycler = 2131363063;
        public static int review_empty_text = 2131363065;
        public static int review_filter_row = 2131363066;
        public static int review_item_chips_container = 2131363070;
        public static int review_item_chips_helpful_count = 2131363071;
        public static int review_item_chips_miles_and_more = 2131363072;
        public static int review_item_chips_owner_comment = 2131363073;
        public static int review_item_chips_picture = 2131363074;
        public static int review_item_chips_reward = 2131363075;
        public static int review_item_chips_verified_stay = 2131363076;
        public static int review_item_container = 2131363078;
        public static int review_item_content = 2131363079;
        public static int review_item_recommendation = 2131363081;
        public static int review_item_recommendation_rating = 2131363083;
        public static int review_item_recommendation_sun = 2131363084;
        public static int review_item_recommendation_thumb_container = 2131363085;
        public static int review_item_recommendation_thumb_image = 2131363086;
        public static int review_item_title = 2131363087;
        public static int review_item_trip_info = 2131363088;
        public static int review_item_user_age = 2131363089;
        public static int review_item_user_avatar = 2131363090;
        public static int review_item_user_name = 2131363091;
        public static int review_sort_row = 2131363096;
        public static int review_status_row = 2131363098;
        public static int reviewsKey = 2131363100;
        public static int reviewsValue = 2131363101;
        public static int rootLayout = 2131363121;
        public static int sliderKey = 2131363217;
        public static int sliderValue = 2131363218;
        public static int subCategoryName = 2131363263;
        public static int subCategoryValue = 2131363264;
        public static int toolbar = 2131363354;
        public static int userTitle = 2131363438;

        private id() {
        }
    }

    public static final class layout {
        public static int contribution_choice = 2131558478;
        public static int contribution_choices = 2131558479;
        public static int contribution_slider = 2131558482;
        public static int review_detail = 2131558779;
        public static int review_detail_category_partial_rating_row = 2131558780;
        public static int review_detail_category_section = 2131558781;
        public static int review_detail_comment_section = 2131558782;
        public static int review_detail_contribution_section = 2131558783;
        public static int review_detail_helpful_section = 2131558784;
        public static int review_detail_item = 2131558785;
        public static int review_detail_miles_and_more_section = 2131558786;
        public static int review_detail_picture_thumbnail = 2131558787;
        public static int review_detail_pictures_section = 2131558788;
        public static int review_detail_pictures_show_more = 2131558789;
        public static int review_detail_pros_cons_row = 2131558790;
        public static int review_detail_pros_cons_section = 2131558791;
        public static int review_detail_report_section = 2131558792;
        public static int review_detail_tips_section = 2131558793;
        public static int review_detail_user_travel_info_section = 2131558794;
        public static int review_details_pager_fragment = 2131558795;
        public static int review_item_view = 2131558814;
        public static int review_list_activity = 2131558815;
        public static int review_list_fragment = 2131558816;
        public static int review_list_item_fallback = 2131558817;
        public static int review_list_item_load_error = 2131558818;
        public static int review_list_load_more = 2131558819;
        public static int review_list_load_other_lang = 2131558820;
        public static int review_list_menu = 2131558821;
        public static int review_summary_view = 2131558826;

        private layout() {
        }
    }

    public static final class menu {
        public static int review_list_filter_menu = 2131623950;

        private menu() {
        }
    }

    public static final class plurals {
        public static int review_community_views = 2131755040;

        private plurals() {
        }
    }

    public static final class string {
        public static int ageKeyText = 2131886129;
        public static int app_indexing_single_review_title = 2131886144;
        public static int check_status_deleted = 2131886243;
        public static int check_status_draft = 2131886244;
        public static int check_status_failed = 2131886245;
        public static int check_status_hidden = 2131886246;
        public static int check_status_inactive = 2131886247;
        public static int check_status_incomplete = 2131886248;
        public static int check_status_not_published = 2131886249;
        public static int check_status_offline = 2131886250;
        public static int check_status_online = 2131886251;
        public static int check_status_published = 2131886252;
        public static int check_status_queued = 2131886253;
        public static int check_status_uploading = 2131886254;
        public static int check_status_waiting = 2131886255;
        public static int contributions_add_pictures = 2131886334;
        public static int contributions_add_review = 2131886335;
        public static int contributions_show_draft = 2131886338;
        public static int contributions_show_review = 2131886339;
        public static int contributions_when_will_be_unlocked = 2131886340;
        public static int durationKeyText = 2131886425;
        public static int firstNameKeyText = 2131886680;
        public static int hotel_detail_review_write = 2131886755;
        public static int kidsKeyText = 2131886792;
        public static int miles_and_more_logged_out_info = 2131887022;
        public static int miles_and_more_with_number_info = 2131887023;
        public static int miles_and_more_with_number_title = 2131887024;
        public static int miles_and_more_without_number_info = 2131887025;
        public static int miles_and_more_without_number_title = 2131887026;
        public static int more_pictures = 2131887047;
        public static int my_reviews_title = 2131887134;
        public static int no_reviews_long_no_reviews = 2131887173;
        public static int no_reviews_long_old_reviews = 2131887174;
        public static int reasonKeyText = 2131887437;
        public static int reviewCountKeyText = 2131887455;
        public static int review_archived_filter = 2131887456;
        public static int review_community_helpful = 2131887457;
        public static int review_community_helpful_button = 2131887458;
        public static int review_community_helpful_format = 2131887459;
        public static int review_community_hotelier_comment = 2131887460;
        public static int review_community_views_few = 2131887461;
        public static int review_community_views_one = 2131887462;
        public static int review_community_views_other = 2131887463;
        public static int review_community_views_template = 2131887464;
        public static int review_detail_section_food = 2131887475;
        public static int review_detail_section_hotel = 2131887476;
        public static int review_detail_section_location = 2131887477;
        public static int review_detail_section_room = 2131887478;
        public static int review_detail_section_service = 2131887479;
        public static int review_detail_section_sport = 2131887480;
        public static int review_detail_title = 2131887481;
        public static int review_detail_travel_info = 2131887482;
        public static int review_detail_travel_info_children = 2131887483;
        public static int review_detail_travel_info_duration = 2131887484;
        public static int review_detail_travel_info_holiday_type = 2131887485;
        public static int review_detail_travel_info_travelled_with = 2131887486;
        public static int review_detail_user_info = 2131887487;
        public static int review_detail_user_info_age = 2131887488;
        public static int review_detail_user_info_name = 2131887489;
        public static int review_detail_user_info_reviews = 2131887490;
        public static int review_details_cost_performance_info = 2131887491;
        public static int review_details_hotel_meets_description_better = 2131887492;
        public static int review_details_hotel_meets_description_ok = 2131887493;
        public static int review_details_hotel_meets_description_worse = 2131887494;
        public static int review_details_hotel_meets_stars_better = 2131887495;
        public static int review_details_hotel_meets_stars_ok = 2131887496;
        public static int review_details_hotel_meets_stars_worse = 2131887497;
        public static int review_details_tips_caption = 2131887498;
        public static int review_filter_default = 2131887501;
        public static int review_filter_items_cs = 2131887502;
        public static int review_filter_items_de = 2131887503;
        public static int review_filter_items_en = 2131887504;
        public static int review_filter_items_es = 2131887505;
        public static int review_filter_items_fr = 2131887506;
        public static int review_filter_items_it = 2131887507;
        public static int review_filter_items_nl = 2131887508;
        public static int review_filter_items_pl = 2131887509;
        public static int review_filter_items_ru = 2131887510;
        public static int review_filter_items_zh = 2131887511;
        public static int review_filter_state_items_all = 2131887512;
        public static int review_filter_state_items_latest = 2131887513;
        public static int review_filter_title = 2131887514;
        public static int review_hotelier_comment = 2131887589;
        public static int review_info_additional_text_caption = 2131887590;
        public static int review_info_advice_text_caption = 2131887591;
        public static int review_info_advice_text_hint = 2131887592;
        public static int review_info_catalog_correct_better = 2131887593;
        public static int review_info_catalog_correct_caption = 2131887594;
        public static int review_info_catalog_correct_worse = 2131887595;
        public static int review_info_catalog_correct_yes = 2131887596;
        public static int review_info_children_items_four = 2131887597;
        public static int review_info_children_items_more = 2131887598;
        public static int review_info_children_items_none = 2131887599;
        public static int review_info_children_items_one = 2131887600;
        public static int review_info_children_items_three = 2131887601;
        public static int review_info_children_items_two = 2131887602;
        public static int review_info_cost_performance_acceptable = 2131887603;
        public static int review_info_cost_performance_bad = 2131887604;
        public static int review_info_cost_performance_caption = 2131887605;
        public static int review_info_cost_performance_excellent = 2131887606;
        public static int review_info_cost_performance_good = 2131887607;
        public static int review_info_cost_performance_terrible = 2131887608;
        public static int review_info_duration_items_five = 2131887642;
        public static int review_info_duration_items_five_weeks = 2131887643;
        public static int review_info_duration_items_four_weeks = 2131887644;
        public static int review_info_duration_items_more = 2131887645;
        public static int review_info_duration_items_three = 2131887646;
        public static int review_info_duration_items_three_weeks = 2131887647;
        public static int review_info_duration_items_two_weeks = 2131887648;
        public static int review_info_duration_items_week = 2131887649;
        public static int review_info_food_text_hint = 2131887650;
        public static int review_info_location_text_hint = 2131887651;
        public static int review_info_room_category_best_price = 2131887652;
        public static int review_info_room_category_caption = 2131887653;
        public static int review_info_room_category_deluxe = 2131887654;
        public static int review_info_room_category_economy = 2131887655;
        public static int review_info_room_category_executive = 2131887656;
        public static int review_info_room_category_low_cost = 2131887657;
        public static int review_info_room_category_saving_tip = 2131887658;
        public static int review_info_room_category_standard = 2131887659;
        public static int review_info_room_category_superior = 2131887660;
        public static int review_info_room_text_hint = 2131887661;
        public static int review_info_room_view_caption = 2131887680;
        public static int review_info_room_view_city = 2131887681;
        public static int review_info_room_view_country = 2131887682;
        public static int review_info_room_view_courtyard = 2131887683;
        public static int review_info_room_view_garden = 2131887684;
        public static int review_info_room_view_pool = 2131887685;
        public static int review_info_room_view_sea_lake = 2131887686;
        public static int review_info_room_view_street = 2131887687;
        public static int review_info_service_text_hint = 2131887688;
        public static int review_info_sport_text_hint = 2131887689;
        public static int review_info_stars_correct_better = 2131887690;
        public static int review_info_stars_correct_caption = 2131887691;
        public static int review_info_stars_correct_worse = 2131887692;
        public static int review_info_stars_correct_yes = 2131887693;
        public static int review_info_type_items_beach = 2131887694;
        public static int review_info_type_items_business = 2131887695;
        public static int review_info_type_items_city = 2131887696;
        public static int review_info_type_items_misc = 2131887697;
        public static int review_info_type_items_wellness = 2131887698;
        public static int review_info_type_items_winter = 2131887699;
        public static int review_item_archived = 2131887700;
        public static int review_item_hotel_comment = 2131887701;
        public static int review_item_hotel_response = 2131887702;
        public static int review_item_miles_and_more = 2131887703;
        public static int review_item_picture = 2131887704;
        public static int review_item_reward = 2131887705;
        public static int review_item_travel_date_prefix = 2131887706;
        public static int review_item_verified = 2131887707;
        public static int review_list_title = 2131887709;
        public static int review_miles_and_more_text = 2131887710;
        public static int review_notfound = 2131887711;
        public static int review_options_filter = 2131887712;
        public static int review_sort_dialog_items_rating_high = 2131887750;
        public static int review_sort_dialog_items_rating_low = 2131887751;
        public static int review_sort_dialog_items_recent = 2131887752;
        public static int review_sort_dialog_items_relevance = 2131887753;
        public static int review_sort_dialog_items_travel = 2131887754;
        public static int review_sort_title = 2131887755;
        public static int review_summary_recommendation = 2131887756;
        public static int reviews_empty = 2131887772;
        public static int reviews_load_other_languages = 2131887774;
        public static int reviews_rating = 2131887775;
        public static int reviews_travel_type_couple = 2131887777;
        public static int reviews_travel_type_couple_short = 2131887778;
        public static int reviews_travel_type_family = 2131887779;
        public static int reviews_travel_type_family_short = 2131887780;
        public static int reviews_travel_type_friends = 2131887781;
        public static int reviews_travel_type_friends_short = 2131887782;
        public static int reviews_travel_type_single = 2131887783;
        public static int reviews_travel_type_single_short = 2131887784;
        public static int search_filter_temporarily_disabled = 2131887821;
        public static int travelGroupKeyText = 2131887949;

        private string() {
        }
    }

    public static final class style {
        public static int ReviewDetailInfoContainer = 2131951993;
        public static int ReviewDetailInfoContainerChild = 2131951994;
        public static int Widget_Brivono_Button_ReviewHelpful = 2131952587;
        public static int Widget_Brivono_ReviewBreakdownContainer = 2131952621;
        public static int Widget_Brivono_ReviewBreakdownSegment = 2131952622;
        public static int Widget_Brivono_ReviewBreakdownSegment_First = 2131952623;
        public static int Widget_Brivono_ReviewBreakdownSegment_Second = 2131952624;
        public static int Widget_Brivono_TextView_CommunityInfo = 2131952646;
        public static int Widget_Brivono_TextView_ReviewDetailInfoContainer = 2131952680;
        public static int Widget_Brivono_TextView_ReviewDetailInfoContainerChild = 2131952681;
        public static int Widget_Brivono_TextView_ReviewHighlight = 2131952685;
        public static int Widget_Brivono_TextView_ReviewItemChipsText = 2131952686;
        public static int Widget_Brivono_TextView_ReviewItemTitle = 2131952687;
        public static int Widget_Brivono_TextView_ReviewStatus = 2131952688;
        public static int Widget_Brivono_TextView_ReviewSummaryKey = 2131952689;
        public static int Widget_Brivono_TextView_ReviewSummaryValue = 2131952690;
        public static int Widget_Brivono_TextView_ReviewTripDetails = 2131952691;

        private style() {
        }
    }
}
