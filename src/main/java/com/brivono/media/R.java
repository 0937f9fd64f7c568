package com.brivono.media;

public final class R {
  private R() {
  }

  public static final class array {
    public static int media_type_dialog_items;

    static {
      media_type_dialog_items = 0x7f030005;
    }

    private array() {
    }
  }

  public static final class drawable {
    public static int ic_tune_white_24dp;

    public static int media_grid_item_background;

    static {
      ic_tune_white_24dp = 0x7f0802a3;
      media_grid_item_background = 0x7f0802e5;
    }

    private drawable() {
    }
  }

  public static final class id {
    public static int actionbar_sort;

    public static int emptyView;

    public static int loadmore_loading;

    public static int mediaGrid;

    public static int mediaListC2A;

    public static int media_menu_category_row;

    public static int media_menu_type_filter_row;

    public static int media_thumb;

    public static int media_video_indicator;

    public static int progressView;

    public static int recyclerView;

    public static int rootLayout;

    public static int swipeContainer;

    public static int toolbar;

    public static int videoLoadingText;

    public static int videoProgressBar;

    public static int videoSurfaceView;

    static {
      actionbar_sort = 0x7f0a004c;
      emptyView = 0x7f0a01d3;
      loadmore_loading = 0x7f0a034a;
      mediaGrid = 0x7f0a0385;
      mediaListC2A = 0x7f0a0386;
      media_menu_category_row = 0x7f0a038d;
      media_menu_type_filter_row = 0x7f0a038e;
      media_thumb = 0x7f0a038f;
      media_video_indicator = 0x7f0a0390;
      progressView = 0x7f0a04a0;
      recyclerView = 0x7f0a04c2;
      rootLayout = 0x7f0a0531;
      swipeContainer = 0x7f0a05c9;
      toolbar = 0x7f0a061a;
      videoLoadingText = 0x7f0a0672;
      videoProgressBar = 0x7f0a0673;
      videoSurfaceView = 0x7f0a0674;
    }

    private id() {
    }
  }

  public static final class integer {
    public static int media_channel_columns;

    static {
      media_channel_columns = 0x7f0b0031;
    }

    private integer() {
    }
  }

  public static final class layout {
    public static int media_grid_fragment;

    public static int media_grid_item;

    public static int media_grid_loadmore;

    public static int media_list_activity;

    public static int media_list_menu;

    public static int media_pager_fragment;

    public static int video_display_activity;

    static {
      media_grid_fragment = 0x7f0d0108;
      media_grid_item = 0x7f0d0109;
      media_grid_loadmore = 0x7f0d010a;
      media_list_activity = 0x7f0d010b;
      media_list_menu = 0x7f0d010c;
      media_pager_fragment = 0x7f0d010d;
      video_display_activity = 0x7f0d01e7;
    }

    private layout() {
    }
  }

  public static final class menu {
    public static int media_grid_action_bar;

    static {
      media_grid_action_bar = 0x7f0e000a;
    }

    private menu() {
    }
  }

  public static final class string {
    public static int media_category_filter_template;

    public static int media_list_empty_button_text;

    public static int media_list_empty_description;

    public static int media_list_empty_title;

    public static int media_list_error_button_text;

    public static int media_list_error_description;

    public static int media_list_error_title;

    public static int media_list_send_pictures;

    public static int media_options_filter;

    public static int media_options_type;

    public static int media_provider;

    public static int media_type_all;

    public static int media_type_picture;

    public static int media_type_video;

    public static int picture_filter_all;

    public static int picture_filter_title;

    public static int video_loading;

    static {
      media_category_filter_template = 0x7f120366;
      media_list_empty_button_text = 0x7f12038b;
      media_list_empty_description = 0x7f12038c;
      media_list_empty_title = 0x7f12038d;
      media_list_error_button_text = 0x7f12038e;
      media_list_error_description = 0x7f12038f;
      media_list_error_title = 0x7f120390;
      media_list_send_pictures = 0x7f120391;
      media_options_filter = 0x7f120396;
      media_options_type = 0x7f120397;
      media_provider = 0x7f1203a4;
      media_type_all = 0x7f1203a5;
      media_type_picture = 0x7f1203a6;
      media_type_video = 0x7f1203a7;
      picture_filter_all = 0x7f1204d2;
      picture_filter_title = 0x7f1204d3;
      video_loading = 0x7f120773;
    }

    private string() {
    }
  }
}
