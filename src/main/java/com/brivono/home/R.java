package com.brivono.home;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int destinationSectionTitle = 2130968959;

    public static int promoDealsSectionTitle = 2130969561;

    public static int sectionTitle = 2130969611;

    private attr() {
    }
  }

  public static final class dimen {
    public static int action_icon_size = 2131165268;

    public static int auto_size_granularity_step = 2131165272;

    public static int background_image_height = 2131165275;

    public static int background_image_height_percentage = 2131165276;

    public static int heroAreaBadgeSize = 2131165485;

    public static int home_content_elements_space_half = 2131165496;

    public static int home_content_side_space = 2131165497;

    public static int home_toolbar_gradient_height = 2131165498;

    public static int hotel_badge_margin_top = 2131165501;

    public static int last_search_card_height = 2131165542;

    public static int last_search_height = 2131165543;

    public static int last_search_travel_icon_size = 2131165544;

    public static int marketing_item_height = 2131165706;

    public static int marketing_item_width = 2131165707;

    public static int mobile_rates_icon_size = 2131165780;

    public static int promoSliderBadgeHeight = 2131166070;

    public static int promoSliderBadgeWidth = 2131166071;

    public static int promo_deals_badge_margin_top = 2131166072;

    public static int search_width_max = 2131166122;

    public static int welcome_headline_margin_horizontal = 2131166209;

    public static int welcome_headline_margin_top = 2131166210;

    public static int welcome_search_width = 2131166212;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int hero_buchdeinding = 2131231044;

    public static int home_background = 2131231048;

    public static int ic_percentage = 2131231308;

    public static int ic_phone = 2131231312;

    private drawable() {
    }
  }

  public static final class id {
    public static int actionbar_call_ota = 2131361862;

    public static int black_week_banner = 2131361938;

    public static int border_view = 2131361955;

    public static int constraintContainer = 2131362088;

    public static int customSearchView = 2131362119;

    public static int custom_search_button = 2131362120;

    public static int custom_search_text = 2131362121;

    public static int destination_section_animator = 2131362168;

    public static int destination_section_error_view = 2131362169;

    public static int destination_section_header = 2131362170;

    public static int destination_section_recycler_view = 2131362171;

    public static int destination_section_see_all_button = 2131362172;

    public static int favorite_indicator = 2131362289;

    public static int flexLogo = 2131362313;

    public static int hctBanner = 2131362388;

    public static int headlineAlex = 2131362394;

    public static int heroImage = 2131362397;

    public static int hotelSlider1 = 2131362414;

    public static int hotelSlider2 = 2131362415;

    public static int hotelSlider3 = 2131362416;

    public static int hotelSlider4 = 2131362417;

    public static int hotel_award = 2131362418;

    public static int hotel_badge_cardview = 2131362420;

    public static int hotel_image = 2131362441;

    public static int hotel_image_card_view = 2131362442;

    public static int hotel_location = 2131362445;

    public static int hotel_name = 2131362446;

    public static int lastSearchHotelDestination = 2131362586;

    public static int lastSearchHotelTravelDays = 2131362587;

    public static int lastSearchHotelTravelRange = 2131362588;

    public static int lastSearchHotelTravelTypeIcon = 2131362589;

    public static int lastSearchHotelTravelTypeText = 2131362590;

    public static int lastSearchHotelTravellers = 2131362591;

    public static int last_search_dates = 2131362592;

    public static int last_search_duration = 2131362593;

    public static int last_search_name = 2131362594;

    public static int last_search_options = 2131362595;

    public static int last_search_travelers = 2131362596;

    public static int last_search_type = 2131362597;

    public static int nestedScrollView = 2131362803;

    public static int pagersContainer = 2131362887;

    public static int price_context_information = 2131362958;

    public static int price_total_label = 2131362961;

    public static int price_total_value = 2131362962;

    public static int promoBadge = 2131362979;

    public static int promoDealsBadge = 2131362980;

    public static int promoDealsGradientOverlay = 2131362981;

    public static int promoDealsTitle = 2131362982;

    public static int promo_banner_container = 2131362983;

    public static int promo_deals_banner = 2131362984;

    public static int promo_deals_section_animator = 2131362985;

    public static int promo_deals_section_content = 2131362986;

    public static int promo_deals_section_error_view = 2131362987;

    public static int promo_deals_section_header = 2131362988;

    public static int promo_deals_section_recycler_view = 2131362989;

    public static int recommendation_view = 2131363007;

    public static int reviews_count = 2131363103;

    public static int screenDimOverlay = 2131363140;

    public static int search_bar = 2131363149;

    public static int section_animator = 2131363159;

    public static int section_destinations = 2131363162;

    public static int section_error_view = 2131363165;

    public static int section_hotel_recommendations = 2131363168;

    public static int section_last_searches = 2131363169;

    public static int section_last_seen_hotels = 2131363170;

    public static int section_recycler_view = 2131363172;

    public static int share_button = 2131363202;

    public static int tickerView = 2131363338;

    public static int ticker_text_view = 2131363339;

    public static int toolbar = 2131363354;

    public static int toolbarContainer = 2131363355;

    public static int toolbarGradient = 2131363356;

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

    public static int view_agency_header = 2131363450;

    private id() {
    }
  }

  public static final class layout {
    public static int custom_search_view = 2131558486;

    public static int home_content_section = 2131558566;

    public static int home_destination_section = 2131558567;

    public static int home_fragment = 2131558568;

    public static int home_promo_deals_section = 2131558569;

    public static int item_home_screen_destination_small = 2131558597;

    public static int item_home_screen_hotel = 2131558598;

    public static int item_home_screen_promo_deal_hotel = 2131558599;

    public static int item_last_search = 2131558602;

    public static int last_search_hotel = 2131558617;

    public static int ticker = 2131558864;

    private layout() {
    }
  }

  public static final class menu {
    public static int start_activity = 2131623951;

    private menu() {
    }
  }

  public static final class string {
    public static int black_week_deals_text = 2131886169;

    public static int black_week_login_text = 2131886170;

    public static int black_week_main_sale_primary_text = 2131886171;

    public static int black_week_main_sale_secondary_text = 2131886172;

    public static int hct_banner_description = 2131886717;

    public static int hct_banner_subdescription = 2131886718;

    public static int hct_banner_title = 2131886719;

    public static int home_destinations_label = 2131886727;

    public static int home_destinations_see_all = 2131886728;

    public static int home_last_searches_label = 2131886729;

    public static int home_last_seen_hotels_label = 2131886730;

    public static int home_promo_deals_label = 2131886731;

    public static int home_recommended_hotels_label = 2131886732;

    public static int home_recommended_network_error = 2131886733;

    public static int home_recommended_network_error_c2a = 2131886734;

    public static int home_recommended_network_unavailable = 2131886735;

    public static int home_recommended_network_unavailable_c2a = 2131886736;

    public static int home_screen_main_text = 2131886737;

    public static int maintenance_ignore_button = 2131886915;

    public static int maintenance_update_button = 2131886916;

    public static int maintenance_update_message = 2131886917;

    private string() {
    }
  }

  public static final class styleable {
    public static int[] HomeContentSectionView = {2130969611};

    public static int HomeContentSectionView_sectionTitle;

    public static int[] HomeDestinationSectionView = {2130968959};

    public static int HomeDestinationSectionView_destinationSectionTitle;

    public static int[] HomePromoDealsSectionView = {2130969561};

    public static int HomePromoDealsSectionView_promoDealsSectionTitle;

    private styleable() {
    }
  }
}
