package com.brivono.wallet;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.annotation.XmlRes;

public final class R {
  private R() {
  }

  public static final class attr {
    @AttrRes
    public static int icon_visibility = 2130969161;

    @AttrRes
    public static int leftAdditionalText = 2130969329;

    @AttrRes
    public static int leftItemVisibility = 2130969330;

    @AttrRes
    public static int leftMainText = 2130969331;

    @AttrRes
    public static int leftTitleText = 2130969332;

    @AttrRes
    public static int rightAdditionalText = 2130969588;

    @AttrRes
    public static int rightItemVisibility = 2130969589;

    @AttrRes
    public static int rightMainText = 2130969590;

    @AttrRes
    public static int rightTitleText = 2130969591;

    private attr() {
    }
  }

  public static final class dimen {
    @DimenRes
    public static int active_booking_image_height = 2131165269;

    /**
     *  Corner radius value for booking cardview
     */
    @DimenRes
    public static int booking_cardview_corner_radius = 2131165282;

    @DimenRes
    public static int booking_details_margin_top = 2131165292;

    @DimenRes
    public static int bottom_sheet_text_margin_bottom = 2131165307;

    @DimenRes
    public static int club_pill_margin_start = 2131165328;

    @DimenRes
    public static int detail_page_bottom_margin = 2131165406;

    @DimenRes
    public static int details_safe_area_bottom = 2131165407;

    @DimenRes
    public static int document_filename_margin = 2131165412;

    @DimenRes
    public static int documents_count_size = 2131165413;

    @DimenRes
    public static int flights_list_margin_bottom = 2131165449;

    @DimenRes
    public static int flights_list_margin_top = 2131165450;

    @DimenRes
    public static int hotel_overview_booking_detail_margin = 2131165523;

    @DimenRes
    public static int icon_size = 2131165531;

    @DimenRes
    public static int inactive_cards_rv_top_padding = 2131165535;

    @DimenRes
    public static int info_button_margin_right = 2131165536;

    @DimenRes
    public static int inspirational_article_image_size = 2131165537;

    @DimenRes
    public static int mwc_hero_area_title_padding = 2131165975;

    @DimenRes
    public static int mwc_specific_banner_c2a_max_width = 2131165976;

    @DimenRes
    public static int mwc_specific_banner_max_width = 2131165977;

    @DimenRes
    public static int my_trips_header_margin_right = 2131165991;

    @DimenRes
    public static int my_trips_header_margin_top = 2131165992;

    @DimenRes
    public static int overview_items_separator_height = 2131166033;

    @DimenRes
    public static int payment_cardview_clickable_bg_height = 2131166038;

    @DimenRes
    public static int payment_padding_bottom = 2131166039;

    @DimenRes
    public static int payment_title_margin_top = 2131166040;

    @DimenRes
    public static int payment_tooltip_margin_top = 2131166041;

    @DimenRes
    public static int separator_width = 2131166128;

    @DimenRes
    public static int tour_operator_c2a_section_height = 2131166174;

    @DimenRes
    public static int tour_operator_logo_height = 2131166175;

    @DimenRes
    public static int tour_operator_logo_width = 2131166176;

    @DimenRes
    public static int trip_information_top_padding = 2131166182;

    @DimenRes
    public static int wallet_horizontal_space = 2131166206;

    private dimen() {
    }
  }

  public static final class drawable {
    @DrawableRes
    public static int bg_green_light_rounded_16dp = 2131230880;

    @DrawableRes
    public static int bg_green_secondary_rounded_to_left_16dp = 2131230881;

    @DrawableRes
    public static int bg_rounded_bottom_4dp_passion = 2131230925;

    @DrawableRes
    public static int bg_top_rounded_16dp = 2131230941;

    @DrawableRes
    public static int divider_height_8dp = 2131231026;

    @DrawableRes
    public static int drag_indicator_trip_details = 2131231028;

    @DrawableRes
    public static int flight_booking = 2131231037;

    @DrawableRes
    public static int hotel_placeholder = 2131231054;

    @DrawableRes
    public static int ic_airplane_circled_gray_direct = 2131231086;

    @DrawableRes
    public static int ic_airplane_circled_gray_multi = 2131231087;

    @DrawableRes
    public static int ic_airplane_circled_gray_one = 2131231088;

    @DrawableRes
    public static int ic_arrow_down_black = 2131231098;

    @DrawableRes
    public static int ic_arrow_right = 2131231103;

    @DrawableRes
    public static int ic_arrow_right_link = 2131231104;

    @DrawableRes
    public static int ic_arrow_right_white = 2131231105;

    @DrawableRes
    public static int ic_arrow_up_black = 2131231106;

    @DrawableRes
    public static int ic_bag_secondary = 2131231109;

    @DrawableRes
    public static int ic_bed = 2131231110;

    @DrawableRes
    public static int ic_bus = 2131231115;

    @DrawableRes
    public static int ic_calendar_green = 2131231118;

    @DrawableRes
    public static int ic_checkmark_calendar = 2131231136;

    @DrawableRes
    public static int ic_checkmark_green = 2131231137;

    @DrawableRes
    public static int ic_checkmark_green40 = 2131231138;

    @DrawableRes
    public static int ic_clock_primary = 2131231153;

    @DrawableRes
    public static int ic_copy = 2131231160;

    @DrawableRes
    public static int ic_cutlery = 2131231161;

    @DrawableRes
    public static int ic_download = 2131231164;

    @DrawableRes
    public static int ic_download_blue100 = 2131231165;

    @DrawableRes
    public static int ic_driver = 2131231166;

    @DrawableRes
    public static int ic_edit_outline = 2131231167;

    @DrawableRes
    public static int ic_email_link = 2131231169;

    @DrawableRes
    public static int ic_info_outline = 2131231200;

    @DrawableRes
    public static int ic_info_outline_red = 2131231203;

    @DrawableRes
    public static int ic_info_yellow = 2131231204;

    @DrawableRes
    public static int ic_location = 2131231209;

    @DrawableRes
    public static int ic_open_link = 2131231298;

    @DrawableRes
    public static int ic_phone_link = 2131231314;

    @DrawableRes
    public static int ic_review = 2131231344;

    @DrawableRes
    public static int ic_suitcase_secondary = 2131231366;

    @DrawableRes
    public static int ic_train = 2131231381;

    @DrawableRes
    public static int image_placeholder = 2131231407;

    @DrawableRes
    public static int img_direct = 2131231409;

    @DrawableRes
    public static int img_documents = 2131231410;

    @DrawableRes
    public static int img_looking_for_cruise = 2131231420;

    @DrawableRes
    public static int img_multi_stop = 2131231423;

    @DrawableRes
    public static int img_my_trips_login_required = 2131231424;

    @DrawableRes
    public static int img_one_stop = 2131231426;

    @DrawableRes
    public static int no_hotelimage_landscape = 2131231481;

    @DrawableRes
    public static int no_hotelimage_portrait = 2131231482;

    @DrawableRes
    public static int rounded_bg_gray_100 = 2131231534;

    @DrawableRes
    public static int rounded_corners_16dp_outline = 2131231540;

    @DrawableRes
    public static int rounded_corners_16dp_outline_black = 2131231541;

    @DrawableRes
    public static int rounded_corners_16dp_outline_blue = 2131231542;

    @DrawableRes
    public static int rounded_corners_4dp_link = 2131231547;

    @DrawableRes
    public static int rounded_corners_4dp_outline_yellow = 2131231549;

    @DrawableRes
    public static int rounded_corners_8dp_blue_100 = 2131231550;

    @DrawableRes
    public static int rounded_corners_8dp_dashed_gray_90 = 2131231551;

    @DrawableRes
    public static int rounded_corners_8dp_gray_90 = 2131231552;

    @DrawableRes
    public static int rounded_corners_8dp_outline = 2131231553;

    @DrawableRes
    public static int rounded_half_circle_gray_90 = 2131231555;

    @DrawableRes
    public static int separator_dashed_gray_90 = 2131231557;

    @DrawableRes
    public static int separator_horizontal_gray90 = 2131231559;

    @DrawableRes
    public static int separator_vertical_gray90 = 2131231560;

    @DrawableRes
    public static int tour_operator_email = 2131231574;

    private drawable() {
    }
  }

  public static final class id {
    @IdRes
    public static int address_street = 2131361873;

    @IdRes
    public static int airlineInformationText = 2131361885;

    @IdRes
    public static int airline_flight = 2131361886;

    @IdRes
    public static int airportCheckIn = 2131361887;

    @IdRes
    public static int animation_guideline = 2131361900;

    @IdRes
    public static int app_bar_layout = 2131361903;

    @IdRes
    public static int app_bar_layout_error = 2131361904;

    @IdRes
    public static int arrival = 2131361906;

    @IdRes
    public static int arrival_airport_city = 2131361907;

    @IdRes
    public static int arrival_airport_code = 2131361908;

    @IdRes
    public static int arrival_airport_country = 2131361909;

    @IdRes
    public static int arrival_date = 2131361910;

    @IdRes
    public static int arrival_time = 2131361911;

    @IdRes
    public static int articleImage = 2131361912;

    @IdRes
    public static int articleTitle = 2131361913;

    @IdRes
    public static int baggage_c2a = 2131361920;

    @IdRes
    public static int baggage_title = 2131361921;

    @IdRes
    public static int bannerDescription = 2131361924;

    @IdRes
    public static int bannerTitle = 2131361925;

    @IdRes
    public static int barrier = 2131361926;

    @IdRes
    public static int birthday_nationality = 2131361937;

    @IdRes
    public static int bookingConfirmationDescription = 2131361942;

    @IdRes
    public static int bookingConfirmationHeadline = 2131361943;

    @IdRes
    public static int bookingConfirmationIcon = 2131361944;

    @IdRes
    public static int bookingDetailsTitle = 2131361945;

    @IdRes
    public static int bookingNumberTitle = 2131361946;

    @IdRes
    public static int bookingNumberValue = 2131361947;

    @IdRes
    public static int bookingReceivedInformation = 2131361948;

    @IdRes
    public static int booking_dates = 2131361949;

    @IdRes
    public static int booking_details = 2131361950;

    @IdRes
    public static int booking_image = 2131361953;

    @IdRes
    public static int bottomSheetExitButton = 2131361958;

    @IdRes
    public static int bottomSheetScroll = 2131361959;

    @IdRes
    public static int bottomSheetText = 2131361960;

    @IdRes
    public static int c2aButton = 2131361998;

    @IdRes
    public static int cancel_label = 2131362007;

    @IdRes
    public static int cancellationC2aButton = 2131362008;

    @IdRes
    public static int cancellationText = 2131362009;

    @IdRes
    public static int cancellationTitle = 2131362010;

    @IdRes
    public static int cancellation_group = 2131362011;

    @IdRes
    public static int carClass = 2131362012;

    @IdRes
    public static int carExample = 2131362013;

    @IdRes
    public static int carImage = 2131362014;

    @IdRes
    public static int carType = 2131362015;

    @IdRes
    public static int car_image = 2131362016;

    @IdRes
    public static int cardContainer = 2131362017;

    @IdRes
    public static int city_code = 2131362051;

    @IdRes
    public static int collapsedBackground = 2131362067;

    @IdRes
    public static int contactEmail = 2131362090;

    @IdRes
    public static int contactInfoTitle = 2131362091;

    @IdRes
    public static int contactNumber = 2131362092;

    @IdRes
    public static int contactNumberDisclaimer = 2131362093;

    @IdRes
    public static int container = 2131362094;

    @IdRes
    public static int content = 2131362095;

    @IdRes
    public static int contentView = 2131362097;

    @IdRes
    public static int contractual_partner_title = 2131362103;

    @IdRes
    public static int dashed_separator_left = 2131362128;

    @IdRes
    public static int dashed_separator_right = 2131362129;

    @IdRes
    public static int departure = 2131362149;

    @IdRes
    public static int departure_airport_city = 2131362150;

    @IdRes
    public static int departure_airport_code = 2131362151;

    @IdRes
    public static int departure_airport_country = 2131362152;

    @IdRes
    public static int departure_date = 2131362153;

    @IdRes
    public static int departure_time = 2131362154;

    @IdRes
    public static int divider = 2131362201;

    @IdRes
    public static int documentButton = 2131362202;

    @IdRes
    public static int documentDescription = 2131362203;

    @IdRes
    public static int documentTitle = 2131362204;

    @IdRes
    public static int documentsContent = 2131362205;

    @IdRes
    public static int documentsCount = 2131362206;

    @IdRes
    public static int documentsImage = 2131362207;

    @IdRes
    public static int documentsList = 2131362208;

    @IdRes
    public static int documentsListEmpty = 2131362209;

    @IdRes
    public static int documentsSection = 2131362210;

    @IdRes
    public static int documentsTitle = 2131362211;

    @IdRes
    public static int documentsUploadTitle = 2131362212;

    @IdRes
    public static int drag_indicator = 2131362229;

    @IdRes
    public static int driverIcon = 2131362231;

    @IdRes
    public static int driverInformation = 2131362232;

    @IdRes
    public static int duration = 2131362236;

    @IdRes
    public static int email = 2131362249;

    @IdRes
    public static int email_icon = 2131362252;

    @IdRes
    public static int end = 2131362263;

    @IdRes
    public static int errorView = 2131362268;

    @IdRes
    public static int exit_button = 2131362271;

    @IdRes
    public static int expandedBackground = 2131362273;

    @IdRes
    public static int fileKeyAdditionalInfo = 2131362292;

    @IdRes
    public static int fileKeyBackground = 2131362293;

    @IdRes
    public static int fileKeyCopy = 2131362294;

    @IdRes
    public static int fileKeyDescription = 2131362295;

    @IdRes
    public static int fileKeyGroup = 2131362296;

    @IdRes
    public static int fileKeyValue = 2131362297;

    @IdRes
    public static int flight_group = 2131362327;

    @IdRes
    public static int flight_length = 2131362329;

    @IdRes
    public static int flights_info_header = 2131362337;

    @IdRes
    public static int flights_info_text = 2131362338;

    @IdRes
    public static int flights_list = 2131362339;

    @IdRes
    public static int free_baggage_additional_info = 2131362359;

    @IdRes
    public static int free_baggage_adults = 2131362360;

    @IdRes
    public static int free_baggage_kids_old = 2131362361;

    @IdRes
    public static int free_baggage_kids_young = 2131362362;

    @IdRes
    public static int free_baggage_title = 2131362363;

    @IdRes
    public static int guests_list = 2131362381;

    @IdRes
    public static int guests_title = 2131362382;

    @IdRes
    public static int guideline = 2131362383;

    @IdRes
    public static int hand_baggage_adults = 2131362384;

    @IdRes
    public static int hand_baggage_kids_old = 2131362385;

    @IdRes
    public static int hand_baggage_kids_young = 2131362386;

    @IdRes
    public static int hand_baggage_title = 2131362387;

    @IdRes
    public static int header_duration = 2131362391;

    @IdRes
    public static int header_group = 2131362392;

    @IdRes
    public static int header_title = 2131362393;

    @IdRes
    public static int heroAreaImage = 2131362396;

    @IdRes
    public static int hide = 2131362398;

    @IdRes
    public static int hotelClickableBackground = 2131362408;

    @IdRes
    public static int hotelDetailButton = 2131362409;

    @IdRes
    public static int hotelInformationGroup = 2131362410;

    @IdRes
    public static int hotelLocation = 2131362411;

    @IdRes
    public static int hotelName = 2131362412;

    @IdRes
    public static int hotel_name = 2131362446;

    @IdRes
    public static int icon = 2131362455;

    @IdRes
    public static int icon_airplane = 2131362456;

    @IdRes
    public static int image_gradient = 2131362467;

    @IdRes
    public static int infoButton = 2131362485;

    @IdRes
    public static int infoEditButton = 2131362486;

    @IdRes
    public static int info_bg = 2131362488;

    @IdRes
    public static int info_icon = 2131362492;

    @IdRes
    public static int information = 2131362493;

    @IdRes
    public static int information_container = 2131362494;

    @IdRes
    public static int inspirationalArticles = 2131362503;

    @IdRes
    public static int inspirationalContentTitle = 2131362504;

    @IdRes
    public static int inspirational_content_section = 2131362505;

    @IdRes
    public static int layout_guideline = 2131362603;

    @IdRes
    public static int leftAdditionalText = 2131362607;

    @IdRes
    public static int leftMainText = 2131362609;

    @IdRes
    public static int leftText = 2131362610;

    @IdRes
    public static int leftTitle = 2131362611;

    @IdRes
    public static int leftTitleText = 2131362612;

    @IdRes
    public static int loading = 2131362627;

    @IdRes
    public static int location = 2131362636;

    @IdRes
    public static int locationHeading = 2131362637;

    @IdRes
    public static int locationIcon = 2131362638;

    @IdRes
    public static int location_info = 2131362639;

    @IdRes
    public static int loginView = 2131362644;

    @IdRes
    public static int map_c2a = 2131362658;

    @IdRes
    public static int mwcC2aButton = 2131362750;

    @IdRes
    public static int mwcC2aImage = 2131362751;

    @IdRes
    public static int mwcC2aSection = 2131362752;

    @IdRes
    public static int mwcGenericBanner = 2131362753;

    @IdRes
    public static int mwcSearchC2a = 2131362754;

    @IdRes
    public static int mwc_card = 2131362755;

    @IdRes
    public static int mwc_generic_banner_image = 2131362756;

    @IdRes
    public static int mwc_generic_banner_text = 2131362757;

    @IdRes
    public static int mwc_trip_subtitle = 2131362758;

    @IdRes
    public static int mwc_trip_title = 2131362759;

    @IdRes
    public static int myTripsCancelledCarousel = 2131362760;

    @IdRes
    public static int myTripsCancelledLoading = 2131362761;

    @IdRes
    public static int myTripsError = 2131362762;

    @IdRes
    public static int myTripsMainHeader = 2131362763;

    @IdRes
    public static int myTripsPastCarousel = 2131362764;

    @IdRes
    public static int myTripsPastLoading = 2131362765;

    @IdRes
    public static int myTripsUpcomingCarousel = 2131362766;

    @IdRes
    public static int myTripsUpcomingEmpty = 2131362767;

    @IdRes
    public static int myTripsUpcomingEmptyC2aButton = 2131362768;

    @IdRes
    public static int myTripsUpcomingEmptyImage = 2131362769;

    @IdRes
    public static int myTripsUpcomingEmptyText = 2131362770;

    @IdRes
    public static int myTripsUpcomingEmptyTitle = 2131362771;

    @IdRes
    public static int myTripsUpcomingLoading = 2131362772;

    @IdRes
    public static int myTripsUpcomingSection = 2131362773;

    @IdRes
    public static int name = 2131362786;

    @IdRes
    public static int onlineCheckIn = 2131362851;

    @IdRes
    public static int onlineCheckinC2a = 2131362852;

    @IdRes
    public static int onlineCheckinTitle = 2131362853;

    @IdRes
    public static int overlay_background = 2131362863;

    @IdRes
    public static int overviewItems = 2131362868;

    @IdRes
    public static int parent_container = 2131362893;

    @IdRes
    public static int paymentColouredBackground = 2131362898;

    @IdRes
    public static int paymentInfo = 2131362899;

    @IdRes
    public static int paymentInfoCollapsed = 2131362900;

    @IdRes
    public static int paymentInfoExpanded = 2131362901;

    @IdRes
    public static int paymentSection = 2131362902;

    @IdRes
    public static int paymentStatusC2aButton = 2131362903;

    @IdRes
    public static int paymentTitle = 2131362904;

    @IdRes
    public static int paymentTooltip = 2131362905;

    @IdRes
    public static int payment_info_header = 2131362906;

    @IdRes
    public static int payment_info_tooltip = 2131362907;

    @IdRes
    public static int premiumBanner = 2131362938;

    @IdRes
    public static int premiumC2aCard = 2131362940;

    @IdRes
    public static int premiumMemberCard = 2131362941;

    @IdRes
    public static int reviewButton = 2131363033;

    @IdRes
    public static int reviewC2aText = 2131363034;

    @IdRes
    public static int reviewClickableArea = 2131363035;

    @IdRes
    public static int reviewClubBadge = 2131363036;

    @IdRes
    public static int reviewEntryGroup = 2131363037;

    @IdRes
    public static int rightAdditionalText = 2131363108;

    @IdRes
    public static int rightMainText = 2131363110;

    @IdRes
    public static int rightText = 2131363111;

    @IdRes
    public static int rightTitle = 2131363112;

    @IdRes
    public static int rightTitleText = 2131363113;

    @IdRes
    public static int roomtype_text = 2131363119;

    @IdRes
    public static int roomtype_title = 2131363120;

    @IdRes
    public static int salutation = 2131363131;

    @IdRes
    public static int scrollView = 2131363144;

    @IdRes
    public static int separator = 2131363194;

    @IdRes
    public static int separatorOverviewBottom = 2131363196;

    @IdRes
    public static int separatorOverviewTop = 2131363197;

    @IdRes
    public static int show = 2131363206;

    @IdRes
    public static int start = 2131363245;

    @IdRes
    public static int stop = 2131363257;

    @IdRes
    public static int stopSection = 2131363258;

    @IdRes
    public static int stopover_image = 2131363259;

    @IdRes
    public static int stopover_text = 2131363260;

    @IdRes
    public static int subtitle = 2131363268;

    @IdRes
    public static int swiperefresh = 2131363276;

    @IdRes
    public static int tabLayout = 2131363278;

    @IdRes
    public static int tabLayoutViews = 2131363279;

    @IdRes
    public static int tab_background = 2131363281;

    @IdRes
    public static int telephone = 2131363295;

    @IdRes
    public static int timeRange = 2131363343;

    @IdRes
    public static int title = 2131363345;

    @IdRes
    public static int toolbar = 2131363354;

    @IdRes
    public static int toolbar_error = 2131363357;

    @IdRes
    public static int totalPriceTitle = 2131363375;

    @IdRes
    public static int totalPriceValue = 2131363376;

    @IdRes
    public static int tourOperator = 2131363378;

    @IdRes
    public static int tour_operator_c2a = 2131363379;

    @IdRes
    public static int tour_operator_c2a_button = 2131363380;

    @IdRes
    public static int tour_operator_c2a_section = 2131363381;

    @IdRes
    public static int tour_operator_c2a_title = 2131363382;

    @IdRes
    public static int tour_operator_c2a_tooltip = 2131363383;

    @IdRes
    public static int tour_operator_clickable_view = 2131363384;

    @IdRes
    public static int tour_operator_logo = 2131363385;

    @IdRes
    public static int tour_operator_name = 2131363386;

    @IdRes
    public static int tour_operator_title = 2131363387;

    @IdRes
    public static int tripFilter = 2131363407;

    @IdRes
    public static int trip_subtitle = 2131363410;

    @IdRes
    public static int trip_title = 2131363411;

    @IdRes
    public static int viewAnimator = 2131363445;

    @IdRes
    public static int viewPager = 2131363446;

    @IdRes
    public static int voucherText = 2131363475;

    private id() {
    }
  }

  public static final class layout {
    @LayoutRes
    public static int active_inspirational_content = 2131558428;

    @LayoutRes
    public static int active_mwc_booking = 2131558429;

    @LayoutRes
    public static int active_mwc_specific_banner = 2131558430;

    @LayoutRes
    public static int active_premium_banner = 2131558431;

    @LayoutRes
    public static int active_trip_card = 2131558432;

    @LayoutRes
    public static int activity_mwc_details = 2131558437;

    @LayoutRes
    public static int booking_confirmation_information = 2131558461;

    @LayoutRes
    public static int booking_details_activity = 2131558464;

    @LayoutRes
    public static int booking_overview_item = 2131558467;

    @LayoutRes
    public static int bottom_sheet_dialog = 2131558468;

    @LayoutRes
    public static int document_item = 2131558513;

    @LayoutRes
    public static int documents_list_empty = 2131558514;

    @LayoutRes
    public static int flight_baggage_info_dialog = 2131558531;

    @LayoutRes
    public static int flight_item = 2131558533;

    @LayoutRes
    public static int fragment_active_trip = 2131558547;

    @LayoutRes
    public static int fragment_cancelled_trip = 2131558551;

    @LayoutRes
    public static int fragment_flight = 2131558553;

    @LayoutRes
    public static int fragment_hotel_overview = 2131558554;

    @LayoutRes
    public static int fragment_mwc_details = 2131558556;

    @LayoutRes
    public static int fragment_past_trip = 2131558559;

    @LayoutRes
    public static int guest_info_item = 2131558564;

    @LayoutRes
    public static int guests_info_dialog = 2131558565;

    @LayoutRes
    public static int inactive_booking_card = 2131558586;

    @LayoutRes
    public static int inactive_mwc_booking = 2131558587;

    @LayoutRes
    public static int inspirational_article = 2131558589;

    @LayoutRes
    public static int mwc_generic_banner = 2131558703;

    @LayoutRes
    public static int my_trips_fragment = 2131558710;

    @LayoutRes
    public static int my_trips_section_empty = 2131558711;

    @LayoutRes
    public static int payment_collapsed_cardview = 2131558740;

    @LayoutRes
    public static int payment_expanded_cardview = 2131558741;

    @LayoutRes
    public static int room_type_info_dialog = 2131558828;

    @LayoutRes
    public static int time_range_item = 2131558868;

    @LayoutRes
    public static int tour_operator_info_dialog = 2131558871;

    @LayoutRes
    public static int tour_operator_item = 2131558872;

    private layout() {
    }
  }

  public static final class plurals {
    @PluralsRes
    public static int day = 2131755011;

    @PluralsRes
    public static int kid = 2131755034;

    @PluralsRes
    public static int night = 2131755037;

    private plurals() {
    }
  }

  public static final class string {
    @StringRes
    public static int active_trips_filter = 2131886126;

    @StringRes
    public static int airline_flight_pattern = 2131886130;

    @StringRes
    public static int airport_checkin_description_text = 2131886131;

    @StringRes
    public static int airport_checkin_fallback_text = 2131886132;

    @StringRes
    public static int airport_checkin_fee_pattern = 2131886133;

    @StringRes
    public static int airport_checkin_per_person_text = 2131886134;

    @StringRes
    public static int airport_checkin_start_text = 2131886135;

    @StringRes
    public static int arrival_tab = 2131886149;

    @StringRes
    public static int baggage_allowance_adult = 2131886161;

    @StringRes
    public static int baggage_allowance_children = 2131886162;

    @StringRes
    public static int baggage_allowance_infant = 2131886163;

    @StringRes
    public static int baggage_allowance_title = 2131886164;

    @StringRes
    public static int baggage_info_header = 2131886165;

    @StringRes
    public static int beforeTripNoRegionTitle = 2131886166;

    @StringRes
    public static int beforeTripTitle = 2131886167;

    @StringRes
    public static int booking_confirmation_description = 2131886175;

    @StringRes
    public static int booking_confirmation_title = 2131886178;

    @StringRes
    public static int booking_details_text = 2131886179;

    @StringRes
    public static int booking_details_title_text = 2131886180;

    @StringRes
    public static int cancellation_c2a_button_text = 2131886224;

    @StringRes
    public static int cancellation_description_text = 2131886225;

    @StringRes
    public static int cancellation_title_text = 2131886226;

    @StringRes
    public static int cancelled_label = 2131886227;

    @StringRes
    public static int cancelled_trips_filter = 2131886228;

    @StringRes
    public static int carExample = 2131886229;

    @StringRes
    public static int car_example_text = 2131886230;

    @StringRes
    public static int contractual_partner_text = 2131886328;

    @StringRes
    public static int default_flight = 2131886355;

    @StringRes
    public static int default_region = 2131886358;

    @StringRes
    public static int departure_tab = 2131886368;

    @StringRes
    public static int documents_count_text = 2131886414;

    @StringRes
    public static int documents_title_text = 2131886415;

    @StringRes
    public static int duringTripNoRegionTitle = 2131886426;

    @StringRes
    public static int duringTripTitle = 2131886427;

    @StringRes
    public static int filekey_additional_info_text = 2131886510;

    @StringRes
    public static int flight_no_airline_data = 2131886688;

    @StringRes
    public static int flights_info_header_text = 2131886690;

    @StringRes
    public static int flights_info_text = 2131886691;

    @StringRes
    public static int guests_title = 2131886715;

    @StringRes
    public static int hand_baggage_title = 2131886716;

    @StringRes
    public static int hold_baggage_title = 2131886726;

    @StringRes
    public static int inspirationalContentTitle = 2131886778;

    @StringRes
    public static int map_c2a = 2131886920;

    @StringRes
    public static int mwc_booking_headline = 2131887086;

    @StringRes
    public static int mwc_c2a_book = 2131887088;

    @StringRes
    public static int mwc_cancellation_text = 2131887089;

    @StringRes
    public static int mwc_cancellation_title = 2131887090;

    @StringRes
    public static int mwc_contact_information_title = 2131887091;

    @StringRes
    public static int mwc_contact_phone_disclaimer = 2131887092;

    @StringRes
    public static int mwc_documents_title_text = 2131887093;

    @StringRes
    public static int mwc_driver_text = 2131887094;

    @StringRes
    public static int mwc_drop_off_title = 2131887095;

    @StringRes
    public static int mwc_exploration_c2a_template = 2131887096;

    @StringRes
    public static int mwc_local_supplier = 2131887097;

    @StringRes
    public static int mwc_location_title = 2131887098;

    @StringRes
    public static int mwc_payment_tooltip = 2131887099;

    @StringRes
    public static int mwc_pick_up_title = 2131887100;

    @StringRes
    public static int mwc_search_c2a = 2131887101;

    @StringRes
    public static int mwc_supplier = 2131887102;

    @StringRes
    public static int mwc_voucher_doc_not_available_text = 2131887103;

    @StringRes
    public static int my_trips_header = 2131887135;

    @StringRes
    public static int my_trips_login_description = 2131887136;

    @StringRes
    public static int my_trips_login_title = 2131887137;

    @StringRes
    public static int my_trips_title = 2131887138;

    @StringRes
    public static int my_trips_upcoming_empty_title = 2131887139;

    @StringRes
    public static int no_data = 2131887167;

    @StringRes
    public static int online_checkin_additional_info_c2a_text = 2131887241;

    @StringRes
    public static int online_checkin_c2a_text = 2131887242;

    @StringRes
    public static int online_checkin_filekey_description_fallback_text = 2131887243;

    @StringRes
    public static int online_checkin_filekey_description_text = 2131887244;

    @StringRes
    public static int online_checkin_title = 2131887245;

    @StringRes
    public static int online_checkin_title_default = 2131887246;

    @StringRes
    public static int open_document_error = 2131887249;

    @StringRes
    public static int overview_bookingnumber_title = 2131887252;

    @StringRes
    public static int overview_checkin_title = 2131887254;

    @StringRes
    public static int overview_checkout_title = 2131887255;

    @StringRes
    public static int overview_roomtype_title = 2131887262;

    @StringRes
    public static int overview_tab = 2131887263;

    @StringRes
    public static int overview_touroperator_nr = 2131887266;

    @StringRes
    public static int past_trips_filter = 2131887275;

    @StringRes
    public static int payment_confirmed_text = 2131887281;

    @StringRes
    public static int payment_info_header_text = 2131887283;

    @StringRes
    public static int payment_info_tooltip_text = 2131887284;

    @StringRes
    public static int payment_title_text = 2131887287;

    @StringRes
    public static int payment_tooltip_text = 2131887288;

    @StringRes
    public static int review_confirmed_headline = 2131887465;

    @StringRes
    public static int review_confirmed_text = 2131887466;

    @StringRes
    public static int start_review_button_text = 2131887925;

    @StringRes
    public static int stop_over_duration = 2131887930;

    @StringRes
    public static int total_price_title_text = 2131887945;

    @StringRes
    public static int tour_operator_c2a_title_text = 2131887946;

    @StringRes
    public static int tour_operator_c2a_tooltip_text = 2131887947;

    @StringRes
    public static int tour_operator_title = 2131887948;

    @StringRes
    public static int trip_cancellation_missing_url_error = 2131887956;

    @StringRes
    public static int trip_details_direct_flight = 2131887957;

    @StringRes
    public static int upload_document_text = 2131887968;

    @StringRes
    public static int upload_document_title = 2131887969;

    @StringRes
    public static int wallet_active_empty_c2a_text = 2131887993;

    @StringRes
    public static int wallet_active_empty_text = 2131887994;

    @StringRes
    public static int wallet_booking_details = 2131887995;

    @StringRes
    public static int wallet_review_c2a_text = 2131887996;

    private string() {
    }
  }

  public static final class style {
    @StyleRes
    public static int ImageWithRoundedBottomCorners = 2131951919;

    @StyleRes
    public static int ImageWithRoundedBottomCorners_16Dp = 2131951920;

    @StyleRes
    public static int ImageWithRoundedCorners = 2131951921;

    @StyleRes
    public static int ImageWithRoundedCorners_16Dp = 2131951922;

    @StyleRes
    public static int ImageWithRoundedCorners_8Dp = 2131951923;

    @StyleRes
    public static int ImageWithRoundedTopCorners = 2131951924;

    @StyleRes
    public static int ImageWithRoundedTopCorners_16Dp = 2131951925;

    @StyleRes
    public static int TextAppearance_Brivono_Montserrat_M = 2131952154;

    @StyleRes
    public static int TextAppearance_Brivono_Montserrat_M_Bold = 2131952155;

    @StyleRes
    public static int TextAppearance_Brivono_Montserrat_S = 2131952156;

    @StyleRes
    public static int TextAppearance_Brivono_Wallet_Header_Title = 2131952185;

    private style() {
    }
  }

  public static final class styleable {
    @StyleableRes
    public static int TimeRangeView_leftAdditionalText = 0;

    @StyleableRes
    public static int TimeRangeView_leftMainText = 1;

    @StyleableRes
    public static int TimeRangeView_leftTitleText = 2;

    @StyleableRes
    public static int TimeRangeView_rightAdditionalText = 3;

    @StyleableRes
    public static int TimeRangeView_rightMainText = 4;

    @StyleableRes
    public static int TimeRangeView_rightTitleText = 5;

    @StyleableRes
    public static int TourOperatorView_icon_visibility = 0;

    @StyleableRes
    public static int TourOperatorView_leftItemVisibility = 1;

    @StyleableRes
    public static int TourOperatorView_leftMainText = 2;

    @StyleableRes
    public static int TourOperatorView_leftTitleText = 3;

    @StyleableRes
    public static int TourOperatorView_rightItemVisibility = 4;

    @StyleableRes
    public static int TourOperatorView_rightMainText = 5;

    @StyleableRes
    public static int TourOperatorView_rightTitleText = 6;

    @StyleableRes
    public static int[] TimeRangeView = {2130969329, 2130969331, 2130969332, 2130969588, 2130969590, 2130969591};

    @StyleableRes
    public static int[] TourOperatorView = {2130969161, 2130969330, 2130969331, 2130969332, 2130969589, 2130969590, 2130969591};

    private styleable() {
    }
  }

  public static final class xml {
    @XmlRes
    public static int mwc_details_fragment_scene = 2132082693;

    @XmlRes
    public static int trip_details_fragment_scene = 2132082703;

    private xml() {
    }
  }
}
