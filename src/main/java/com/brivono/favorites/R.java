package com.brivono.favorites;

public final class R {

    public static final class dimen {
        public static int favorite_checkbox_margin = 2131165428;
        public static int favorite_empty_image_size = 2131165429;
        public static int favorite_item_corners_radius = 2131165430;
        public static int favorite_item_elevation = 2131165431;
        public static int favorite_item_elevation_selected = 2131165432;
        public static int favorite_item_first_row_space_top = 2131165433;
        public static int favorite_item_space_horizontal = 2131165434;
        public static int favorite_item_space_vertical = 2131165435;
        public static int favorite_login_horizontal_padding = 2131165436;
        public static int favorite_login_overlay_margin_vertical = 2131165437;
        public static int favorite_login_vertical_padding = 2131165438;
        public static int favorite_padding_sides = 2131165439;
        public static int favorite_padding_top = 2131165440;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_favorite_checkbox = 2131230875;
        public static int bg_favorite_checkbox_checked = 2131230876;
        public static int bg_favorite_checkbox_normal = 2131230877;
        public static int ic_favorite_checked_hotel_list = 2131231175;
        public static int ic_favorite_normal_hotel_list = 2131231176;
        public static int img_favorite_login_required = 2131231414;
        public static int img_favorites_empty = 2131231415;

        private drawable() {
        }
    }

    public static final class id {
        public static int edit_mode_gradient_view = 2131362243;
        public static int emptySection = 2131362257;
        public static int favoriteListUserCancel = 2131362287;
        public static int favoriteListUserLogin = 2131362288;
        public static int favorite_login_image = 2131362290;
        public static int favorite_login_section = 2131362291;
        public static int hotel_award_badge = 2131362419;
        public static int hotel_star_rating_img = 2131362450;
        public static int hotel_title_text = 2131362452;
        public static int image_view = 2131362468;
        public static int image_view_no_image = 2131362471;
        public static int loading_indicator = 2131362630;
        public static int location_text = 2131362640;
        public static int loginSection = 2131362643;
        public static int media_funnel_user_header = 2131362696;
        public static int media_funnel_user_title = 2131362700;
        public static int recent_list_fragment_list = 2131363001;
        public static int recommendation_view = 2131363007;
        public static int review_count = 2131363054;
        public static int rootLayout = 2131363121;
        public static int swipeContainer = 2131363273;
        public static int toolbar = 2131363354;

        private id() {
        }
    }

    public static final class integer {
        public static int favorite_list_columns = 2131427340;
        public static int favorites_empty_image_visibility = 2131427341;
        public static int favorites_login_image_visibility = 2131427342;

        private integer() {
        }
    }

    public static final class layout {
        public static int favorite_item_hotel = 2131558519;
        public static int favorite_list_fragment = 2131558520;
        public static int favorite_login_section = 2131558521;
        public static int favorites_login_overlay_dialog_fragment = 2131558522;

        private layout() {
        }
    }

    public static final class string {
        public static int favorites_empty_button_text = 2131886498;
        public static int favorites_empty_description = 2131886499;
        public static int favorites_empty_title = 2131886500;
        public static int favorites_list_login_description = 2131886501;
        public static int favorites_list_login_title = 2131886502;
        public static int favorites_list_service_error_description = 2131886503;
        public static int favorites_no_reviews = 2131886504;
        public static int hotel_detail_snackbar_favorite_no = 2131886759;
        public static int hotel_detail_snackbar_favorite_yes = 2131886760;
        public static int logout_favorites_not_synced_logout = 2131886819;
        public static int logout_favorites_not_synced_message = 2131886820;
        public static int logout_favorites_not_synced_title = 2131886821;
        public static int main_favorites = 2131886903;

        private string() {
        }
    }

    private R() {
    }
}
