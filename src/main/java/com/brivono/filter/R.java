package com.brivono.filter;

public final class R {
  private R() {
  }

  public static final class array {
    public static int filter_travel_types = 0x7f030002;

    public static int flight_time_ranges = 0x7f030003;

    public static int hotel_filter_board_type = 0x7f030004;

    private array() {
    }
  }

  public static final class drawable {
    public static int bg_text_lines = 0x7f0800da;

    private drawable() {
    }
  }

  public static final class id {
    public static int filter_table = 0x7f0a01ff;

    public static int price_range_from = 0x7f0a048f;

    public static int price_range_to = 0x7f0a0490;

    public static int tileLabel = 0x7f0a060d;

    private id() {
    }
  }

  public static final class layout {
    public static int filter_list_extended_menu = 0x7f0d007b;

    public static int filter_menu_separator = 0x7f0d007c;

    public static int filter_row = 0x7f0d007d;

    public static int filter_row_reset = 0x7f0d007e;

    public static int filter_row_switch = 0x7f0d007f;

    public static int item_price_range_end = 0x7f0d00d1;

    public static int item_price_range_start = 0x7f0d00d2;

    public static int widget_price_range = 0x7f0d0209;

    private layout() {
    }
  }

  public static final class string {
    public static int filter_any = 0x7f120222;

    public static int filter_board = 0x7f120223;

    public static int filter_board_type_room_only = 0x7f120228;

    public static int filter_categories_min_3 = 0x7f120229;

    public static int filter_categories_min_4 = 0x7f12022a;

    public static int filter_categories_min_5 = 0x7f12022b;

    public static int filter_departure_flight_time = 0x7f12022c;

    public static int filter_direct_flight = 0x7f12022d;

    public static int filter_empty_reset_filters = 0x7f12022e;

    public static int filter_facilities_any = 0x7f12022f;

    public static int filter_flexible_cancellation_title = 0x7f120230;

    public static int filter_free_cancellation_title = 0x7f120231;

    public static int filter_hotel_show_filter = 0x7f120232;

    public static int filter_hotelonly_dates = 0x7f120233;

    public static int filter_more = 0x7f120234;

    public static int filter_price_per_person = 0x7f120236;

    public static int filter_rail_and_fly = 0x7f12023c;

    public static int filter_recommendation_couple = 0x7f12023d;

    public static int filter_recommendation_family = 0x7f12023e;

    public static int filter_recommendation_friends = 0x7f12023f;

    public static int filter_recommendation_single = 0x7f120240;

    public static int filter_recommendation_summary_90 = 0x7f120241;

    public static int filter_reset = 0x7f120242;

    public static int filter_return_flight_time = 0x7f120243;

    public static int filter_sea_view_title = 0x7f120244;

    public static int filter_section_amenities_and_services = 0x7f120245;

    public static int filter_section_leisure_facilities = 0x7f120246;

    public static int filter_section_neighborhood = 0x7f120247;

    public static int filter_section_rating_and_quality = 0x7f120248;

    public static int filter_section_rooms_and_amenities = 0x7f120249;

    public static int filter_section_suitable_for = 0x7f12024a;

    public static int filter_settings_err_not_touroperators = 0x7f12024b;

    public static int filter_tour_operators = 0x7f12024f;

    public static int filter_transfer = 0x7f120250;

    public static int filter_travel_type = 0x7f120252;

    public static int filter_travel_type_package_short = 0x7f120255;

    public static int filter_travellers = 0x7f120256;

    public static int media_list_date_format = 0x7f12038a;

    public static int package_flight_time_0_to_6 = 0x7f1204a4;

    public static int package_flight_time_12_to_18 = 0x7f1204a5;

    public static int package_flight_time_18_to_24 = 0x7f1204a6;

    public static int package_flight_time_6_to_12 = 0x7f1204a7;

    public static int package_flight_time_any = 0x7f1204a8;

    private string() {
    }
  }

  public static final class style {
    public static int Widget_Brivono_Separator_Menu = 0x7f1303f5;

    public static int Widget_Brivono_TextView_MenuSlider = 0x7f13041c;

    public static int Widget_Brivono_TextView_NoResultsText = 0x7f13041d;

    private style() {
    }
  }
}
