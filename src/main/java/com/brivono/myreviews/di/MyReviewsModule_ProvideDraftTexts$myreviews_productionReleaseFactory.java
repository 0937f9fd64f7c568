/*
 * Supplies DraftTexts by passing an Application to the provideDraftTexts method on
 * MyReviewsModule's INSTANCE. get() pulls the Application from its provider on every call and
 * delegates to the static method, which rejects a null result. This class does no caching itself;
 * the component above gets one-per-component behaviour by wrapping it in DoubleCheck.
 */
package com.brivono.myreviews.di;

import android.app.Application;

import com.brivono.myreviews.drafts.text.DraftTexts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyReviewsModule_ProvideDraftTexts$myreviews_productionReleaseFactory implements Factory<DraftTexts> {
  private final Provider<Application> applicationProvider;

  public MyReviewsModule_ProvideDraftTexts$myreviews_productionReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DraftTexts get() {
    // Each call fetches the Application anew and builds a new DraftTexts.
    return provideDraftTexts$myreviews_productionRelease(applicationProvider.get());
  }

  public static MyReviewsModule_ProvideDraftTexts$myreviews_productionReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new MyReviewsModule_ProvideDraftTexts$myreviews_productionReleaseFactory(applicationProvider);
  }

  public static DraftTexts provideDraftTexts$myreviews_productionRelease(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DraftTexts.
    return Preconditions.checkNotNullFromProvides(MyReviewsModule.INSTANCE.provideDraftTexts$myreviews_productionRelease(application));
  }
}
