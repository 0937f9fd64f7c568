package com.brivono.offerlist;

public final class R {

    public static final class dimen {
        public static int green_offer_label_container_width = 2131165468;
        public static int green_offer_label_height = 2131165469;
        public static int green_offer_label_subtitle_width = 2131165470;
        public static int green_offer_label_width = 2131165471;
        public static int offer_item_right_column_width = 2131166017;
        public static int offer_label_width = 2131166021;
        public static int offer_list_button_info_margin_top = 2131166022;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_flights_circle = 2131230878;
        public static int bg_flights_dashed_line = 2131230879;
        public static int divider_offer_list = 2131231027;
        public static int ic_checkmark_small = 2131231143;
        public static int ic_flex_offer = 2131231179;
        public static int ic_info_outline_20dp = 2131231201;
        public static int ic_info_outline_lakritz = 2131231202;
        public static int ic_offerlist_favorite = 2131231296;
        public static int ic_offerlist_share = 2131231297;
        public static int ic_payment_american_express = 2131231304;
        public static int ic_payment_diners_club = 2131231305;
        public static int ic_payment_mastercard = 2131231306;
        public static int ic_payment_visa = 2131231307;
        public static int offer_card_rounded_corners = 2131231498;
        public static int offer_card_rounded_corners_deal = 2131231499;
        public static int offer_card_rounded_corners_recommended = 2131231500;
        public static int offer_highlight_deal_bg = 2131231501;
        public static int offer_highlight_recommended_bg = 2131231502;
        public static int offer_highlight_sponsored_bg = 2131231503;
        public static int payment_divider = 2131231515;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionbar_call_ota = 2131361862;
        public static int actionbar_sort = 2131361868;
        public static int barrier = 2131361926;
        public static int barrier1 = 2131361927;
        public static int barrier2 = 2131361928;
        public static int bottomLineSeperator = 2131361957;
        public static int bottom_line_price_description = 2131361961;
        public static int bottom_line_price_group = 2131361962;
        public static int bottom_line_price_value = 2131361963;
        public static int club_banner_text = 2131362060;
        public static int club_logo = 2131362062;
        public static int club_points = 2131362063;
        public static int content_offer_list = 2131362100;
        public static int cta_club_details = 2131362115;
        public static int drawer_layout = 2131362230;
        public static int green_offer_label_info_icon = 2131362372;
        public static int green_offer_label_start_icon = 2131362373;
        public static int green_offer_label_subtitle = 2131362374;
        public static int green_offer_label_title = 2131362375;
        public static int guideline = 2131362383;
        public static int item_green_offer_label_container = 2131362517;
        public static int item_offer_booking_button = 2131362518;
        public static int item_offer_button = 2131362519;
        public static int item_offer_cashback_label_container = 2131362520;
        public static int item_offer_checked_price = 2131362521;
        public static int item_offer_club_points = 2131362522;
        public static int item_offer_combined_discount = 2131362523;
        public static int item_offer_favorite_button = 2131362525;
        public static int item_offer_flex_logo = 2131362526;
        public static int item_offer_header = 2131362527;
        public static int item_offer_label = 2131362529;
        public static int item_offer_label_background = 2131362530;
        public static int item_offer_label_container = 2131362531;
        public static int item_offer_label_discount = 2131362532;
        public static int item_offer_label_subtitle = 2131362533;
        public static int item_offer_label_title = 2131362534;
        public static int item_offer_operator_logo = 2131362535;
        public static int item_offer_overlay_checking = 2131362540;
        public static int item_offer_overlay_unavailable = 2131362541;
        public static int item_offer_price = 2131362542;
        public static int item_offer_price_change = 2131362543;
        public static int item_offer_price_per_person = 2131362544;
        public static int item_offer_price_with_price_per_person = 2131362545;
        public static int item_offer_share_button = 2131362550;
        public static int item_offer_strike_through_price = 2131362551;
        public static int item_offer_subtitle = 2131362553;
        public static int item_offer_travelers_recyclerview = 2131362555;
        public static int item_payment_american_express = 2131362558;
        public static int item_payment_bank_transfer = 2131362559;
        public static int item_payment_diners_club = 2131362560;
        public static int item_payment_direct_debit = 2131362561;
        public static int item_payment_mastercard = 2131362562;
        public static int item_payment_options = 2131362563;
        public static int item_payment_visa = 2131362564;
        public static int item_room_names_recyclerview = 2131362566;
        public static int item_transfer_button = 2131362568;
        public static int item_travelers_amount = 2131362569;
        public static int item_travelers_per_person = 2131362570;
        public static int item_travelers_traveler = 2131362571;
        public static int memberRatesC2aLabel = 2131362706;
        public static int nav_view = 2131362790;
        public static int offerHighlightText = 2131362823;
        public static int offerListItem = 2131362824;
        public static int offer_filter_bar_fragment = 2131362825;
        public static int offer_filter_text = 2131362826;
        public static int offer_filter_title = 2131362827;
        public static int offer_list_search_container = 2131362838;
        public static int offer_results_empty_button = 2131362840;
        public static int offer_results_empty_text = 2131362841;
        public static int offer_results_fragment = 2131362842;
        public static int offer_results_progressbar = 2131362843;
        public static int offer_results_recyclerview = 2131362844;
        public static int overlay_checking_background = 2131362864;
        public static int overlay_checking_guideline = 2131362865;
        public static int overlay_unavailable_guideline = 2131362866;
        public static int priceDetailsC2a = 2131362951;
        public static int room_name = 2131363118;
        public static int separator = 2131363194;
        public static int sortingC2a = 2131363225;
        public static int toolbar = 2131363354;
        public static int widget_offer_description = 2131363485;
        public static int widget_offer_flights = 2131363486;

        private id() {
        }
    }

    public static final class integer {
        public static int offer_list_expand_animation_delay = 2131427392;
        public static int offer_list_expand_animation_duration = 2131427393;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_offer_list = 2131558438;
        public static int content_offer_list = 2131558477;
        public static int fragment_offer_list_filter = 2131558557;
        public static int fragment_offer_list_results = 2131558558;
        public static int item_club_banner = 2131558593;
        public static int item_club_points_label = 2131558594;
        public static int item_green_label_group_vertical = 2131558595;
        public static int item_green_offer_label = 2131558596;
        public static int item_label_group_vertical = 2131558601;
        public static int item_offer_header = 2131558603;
        public static int item_offer_label = 2131558604;
        public static int item_offer_list_available = 2131558605;
        public static int item_offer_list_button = 2131558606;
        public static int item_offer_sorting = 2131558607;
        public static int item_offer_sorting_with_margin = 2131558608;
        public static int item_room_name = 2131558611;
        public static int item_traveler = 2131558613;
        public static int layout_offer_list_button = 2131558618;
        public static int layout_offer_list_expanded = 2131558619;
        public static int payment_options = 2131558743;
        public static int widget_overlay_checking = 2131558919;
        public static int widget_overlay_unavailable = 2131558920;
        public static int widget_price_with_person_price = 2131558922;

        private layout() {
        }
    }

    public static final class menu {
        public static int offerlist = 2131623947;

        private menu() {
        }
    }

    public static final class string {
        public static int bottom_line_price_text = 2131886204;
        public static int club_points_label = 2131886270;
        public static int flex_offer_icon_description = 2131886687;
        public static int green_label_text = 2131886713;
        public static int item_offer_green_label_tooltext = 2131886786;
        public static int offer_detail_hotel_informationen = 2131887188;
        public static int offer_detail_room_information = 2131887189;
        public static int offer_flights_legal_text_html = 2131887190;
        public static int offer_flights_outward = 2131887191;
        public static int offer_flights_return = 2131887192;
        public static int offer_flights_time_suffix = 2131887193;
        public static int offer_flights_title = 2131887194;
        public static int offer_list_button_booking = 2131887201;
        public static int offer_list_button_share = 2131887202;
        public static int offer_list_button_vacancy_check = 2131887203;
        public static int offer_list_empty_button = 2131887207;
        public static int offer_list_empty_text = 2131887208;
        public static int offer_list_filter_button = 2131887209;
        public static int offer_list_menu_filter = 2131887217;
        public static int offer_list_menu_ota = 2131887218;
        public static int offer_list_text_price_changed = 2131887221;
        public static int offer_list_transfer_added_cost = 2131887222;
        public static int offer_list_transfer_description = 2131887223;
        public static int offer_list_transfer_discount_cost = 2131887224;
        public static int offer_list_transfer_info_text = 2131887225;
        public static int offer_list_transfer_new_total = 2131887226;
        public static int offer_list_transfer_upgrades_not_available = 2131887228;
        public static int offer_list_upselling_title = 2131887229;
        public static int offer_list_vacancy_check_progress = 2131887230;
        public static int offer_list_vacancy_check_unavailable = 2131887231;
        public static int offer_share_text = 2131887232;
        public static int payment_type_bank_transfer = 2131887290;
        public static int payment_type_card_american_express = 2131887292;
        public static int payment_type_card_diners_club = 2131887293;
        public static int payment_type_card_mastercard = 2131887294;
        public static int payment_type_card_visa = 2131887295;
        public static int payment_type_direct_debit = 2131887297;
        public static int price_sorting_text = 2131887387;
        public static int text_club_details = 2131887938;

        private string() {
        }
    }

    public static final class style {
        public static int Widget_Brivono_ImageView_PaymentOption = 2131952602;
        public static int Widget_Brivono_PaymentOptionsView = 2131952611;
        public static int Widget_Brivono_PaymentOptionsView_JustifyEnd = 2131952612;
        public static int Widget_Brivono_PaymentOptionsView_JustifyStart = 2131952613;
        public static int Widget_Brivono_TextView_OfferLabel = 2131952670;
        public static int Widget_Brivono_TextView_OfferLabel_Green_Subtitle = 2131952671;
        public static int Widget_Brivono_TextView_OfferLabel_Green_Title = 2131952672;
        public static int Widget_Brivono_TextView_OfferLabel_Subtitle = 2131952673;
        public static int Widget_Brivono_TextView_OfferLabel_Title = 2131952674;
        public static int Widget_Brivono_TextView_PaymentOption = 2131952676;

        private style() {
        }
    }

    private R() {
    }
}
