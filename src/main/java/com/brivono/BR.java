/*
 * Holds the integer ids that the data-binding code uses for bindable variable names, dense from 0
 * to 51; the booking and common DataBinderMapperImpl classes map these same numbers back to the
 * same names in their InnerBrLookup tables, so any change here has to be made there too.
 */
package com.brivono;

public class BR {
  /**
   * Id 0 is the catch-all entry that stands for every property at once, not for one named
   * variable.
   */
  public static final int _all = 0;

  /**
   * The named ids follow the character-code order of the names (onSectionClick sorts before
   * onboardingStepVM because upper-case S comes before b), so inserting a name shifts the ids of
   * every name after it.
   */
  public static final int awayItem = 1;

  public static final int candidatesVM = 2;

  public static final int categoryButtonVM = 3;

  public static final int choiceItemVM = 4;

  public static final int choiceVM = 5;

  public static final int destination = 6;

  public static final int facilitiesVM = 7;

  public static final int favoriteVM = 8;

  public static final int galleryItemVM = 9;

  public static final int gallerySectionVM = 10;

  public static final int hotel = 11;

  public static final int hotelDetails = 12;

  public static final int hotelImagesVM = 13;

  public static final int hotelItemVM = 14;

  public static final int hotelName = 15;

  public static final int hotelRecommendationVM = 16;

  public static final int hotelReviewsVM = 17;

  public static final int imageVM = 18;

  public static final int item = 19;

  public static final int labelVM = 20;

  public static final int longText = 21;

  public static final int milesAndMoreViewModel = 22;

  public static final int model = 23;

  public static final int moreCount = 24;

  public static final int myReview = 25;

  public static final int myReviewPictures = 26;

  public static final int onSectionClick = 27;

  public static final int onboardingStepVM = 28;

  public static final int openDestinationVM = 29;

  public static final int picture = 30;

  public static final int poi = 31;

  public static final int prosConsInfo = 32;

  public static final int prosConsSection = 33;

  public static final int rating = 34;

  public static final int reportReviewViewModel = 35;

  public static final int review = 36;

  public static final int reviewCategory = 37;

  public static final int reviewContribution = 38;

  public static final int reviewHelpfulViewModel = 39;

  public static final int reviewPictures = 40;

  public static final int reviewTips = 41;

  public static final int sectionVisibility = 42;

  public static final int selectHotelVM = 43;

  public static final int selectionVM = 44;

  public static final int singleCandidateVM = 45;

  public static final int sliderVM = 46;

  public static final int userAccountVM = 47;

  public static final int userDataVM = 48;

  public static final int userStepVM = 49;

  public static final int userTravelInfoViewModel = 50;

  /**
   * The highest id, 51, makes 52 entries in all, which is the capacity the lookup tables reserve.
   */
  public static final int viewModel = 51;
}
