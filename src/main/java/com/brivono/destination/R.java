package com.brivono.destination;

public final class R {
    private R() {}

    public static final class dimen {
        public static int away_item_height = 2131165273;
        public static int away_logo_height = 2131165274;
        public static int bottom_c2a_button_height = 2131165303;
        public static int destination_item_height = 2131165399;
        public static int destination_item_image_height = 2131165400;
        public static int destination_item_image_width = 2131165401;
        public static int destination_item_padding = 2131165402;
        public static int destination_item_title_height = 2131165403;
        public static int destination_item_title_margin = 2131165404;
        public static int gallery_item_image_selector_height = 2131165467;
        public static int horizontal_item_spacing = 2131165499;
        public static int item_desired_width = 2131165538;
        public static int open_destination_details_image_height = 2131166025;
        public static int open_destination_details_image_width = 2131166026;
        public static int poi_item_height = 2131166049;
        public static int poi_item_image_height = 2131166050;
        public static int poi_item_width = 2131166051;
        public static int segmented_search_item_decoration_border_thickness = 2131166123;
        public static int segmented_search_item_decoration_bottom_border_thickness = 2131166124;
        public static int segmented_search_item_decoration_padding = 2131166125;
        public static int segmented_search_list_margin_horizontal = 2131166126;
        public static int top_destination_element_height = 2131166173;

        private dimen() {}
    }

    public static final class drawable {
        public static int gradient_overlay = 2131231043;
        public static int ic_action_share_hotel_list = 2131231081;
        public static int ic_location_black_small = 2131231210;
        public static int logo_away = 2131231437;
        public static int white_background_with_border = 2131231598;

        private drawable() {}
    }

    public static final class id {
        public static int actionbar_map = 2131361865;
        public static int actionbar_search = 2131361867;
        public static int actionbar_sort = 2131361868;
        public static int app_bar_layout = 2131361903;
        public static int collapsing_toolbar_layout = 2131362068;
        public static int content = 2131362095;
        public static int item_offer_label_title = 2131362534;
        public static int loading_progress = 2131362631;
        public static int search_menu_sort_container = 2131363155;
        public static int section_top_destinations = 2131363174;
        public static int toolbar = 2131363354;
        public static int top_destination_avg_air_temperature = 2131363361;
        public static int top_destination_avg_water_temperature = 2131363362;
        public static int top_destination_cheapest_offer = 2131363363;
        public static int top_destination_cheapest_offer_group = 2131363364;
        public static int top_destination_cheapest_offer_prefix = 2131363365;
        public static int top_destination_delimiter_icon = 2131363366;
        public static int top_destination_image = 2131363367;
        public static int top_destination_image_card_view = 2131363368;
        public static int top_destination_name = 2131363369;
        public static int top_destination_price_context = 2131363370;
        public static int top_destination_view = 2131363371;
        public static int top_destinations_animator = 2131363372;
        public static int top_destinations_error_view = 2131363373;
        public static int top_destinations_recycler_view = 2131363374;

        private id() {}
    }

    public static final class layout {
        public static int activity_destination_page = 2131558434;
        public static int activity_top_destinations = 2131558445;
        public static int away_item = 2131558458;
        public static int destination_item = 2131558507;
        public static int destination_page_away = 2131558508;
        public static int destination_page_destinations = 2131558509;
        public static int destination_page_gallery = 2131558510;
        public static int destination_page_title = 2131558511;
        public static int gallery_item = 2131558563;
        public static int item_top_destination = 2131558612;
        public static int offer_label = 2131558736;
        public static int open_destination_c2a = 2131558737;
        public static int poi_item = 2131558751;
        public static int search_sort_menu = 2131558830;
        public static int top_destinations_section = 2131558870;

        private layout() {}
    }

    public static final class menu {
        public static int action_sort = 2131623939;
        public static int actions_search_map = 2131623941;

        private menu() {}
    }

    public static final class string {
        public static int all_airports_text = 2131886136;
        public static int button_to_hotel_detail = 2131886215;
        public static int destination_c2a_text = 2131886391;
        public static int destination_list_service_error_description = 2131886392;
        public static int destination_overview_title = 2131886393;
        public static int destination_page_description_title = 2131886394;
        public static int destination_page_title_bestsellers = 2131886395;
        public static int destination_page_title_name = 2131886396;
        public static int destination_page_title_poi = 2131886397;
        public static int destination_page_title_similar_regions = 2131886398;
        public static int destination_page_title_subdestinations = 2131886399;
        public static int destination_page_travel_warning = 2131886400;
        public static int detail_map = 2131886406;
        public static int error_destination_not_available = 2131886432;
        public static int failed_to_get_device_location_text = 2131886489;
        public static int filter_board = 2131886627;
        public static int fragment_destination_list_title_loading = 2131886705;
        public static int map_text = 2131886924;
        public static int near_error_disabled = 2131887156;
        public static int near_error_noavailable = 2131887157;
        public static int network_error = 2131887158;
        public static int network_error_c2a = 2131887159;
        public static int network_unavailable = 2131887160;
        public static int network_unavailable_c2a = 2131887161;
        public static int number_of_travellers_long_version = 2131887185;
        public static int number_of_travellers_short_version = 2131887186;
        public static int open_destination_subtitle = 2131887247;
        public static int open_destination_title = 2131887248;
        public static int per_person = 2131887300;
        public static int per_person_map_text = 2131887301;
        public static int register_and_text = 2131887443;
        public static int save_amount_text = 2131887790;
        public static int save_text = 2131887791;
        public static int search_change_location_settings = 2131887804;
        public static int search_detail_list = 2131887810;
        public static int search_empty = 2131887813;
        public static int search_empty_choose = 2131887814;
        public static int search_empty_description = 2131887815;
        public static int search_empty_description_no_free_cancellation_offers = 2131887816;
        public static int search_empty_disable_filters = 2131887817;
        public static int search_empty_open_filters = 2131887818;
        public static int search_empty_show_also_without_prices = 2131887819;
        public static int search_filter_summary_heading = 2131887820;
        public static int search_hint = 2131887822;
        public static int search_hotelonly_dialog_title = 2131887826;
        public static int search_hotelonly_dialog_title_checkin = 2131887827;
        public static int search_hotelonly_dialog_title_checkout = 2131887828;
        public static int search_map_load_more = 2131887829;
        public static int search_map_start_search = 2131887830;
        public static int search_package_airport_any = 2131887835;
        public static int search_package_dialog_title = 2131887838;
        public static int search_package_dialog_title_departure = 2131887839;
        public static int search_package_dialog_title_return = 2131887840;
        public static int search_title_choose = 2131887853;
        public static int search_travellers_adults_1 = 2131887857;
        public static int search_travellers_adults_2 = 2131887858;
        public static int search_travellers_adults_3 = 2131887859;
        public static int search_travellers_adults_4 = 2131887860;
        public static int search_travellers_child_none = 2131887862;
        public static int search_travellers_dialog_children_title = 2131887863;
        public static int search_travellers_dialog_title = 2131887864;
        public static int sorting_text = 2131887919;
        public static int subdestination_type_cities = 2131887931;
        public static int subdestination_type_countries = 2131887932;
        public static int subdestination_type_regions = 2131887933;

        private string() {}
    }
}
