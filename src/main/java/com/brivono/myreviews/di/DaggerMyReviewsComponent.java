/*
 * Builds the object graph for the my-reviews screens on top of a parent CommonAppComponent, which
 * supplies every shared service such as the review client, review service, hotel and media APIs,
 * local review storage and app config. The Builder collects that parent, and build() creates
 * MyReviewsComponentImpl. The repository getters and fragment injection assemble new use-case
 * chains on every call from private factory methods. Only DraftTexts is cached, through a
 * double-checked provider set up in initialize, so it is built once per component.
 */
package com.brivono.myreviews.di;

import android.app.Application;

import com.brivono.common.AppConfig;
import com.brivono.common.api.MediaApiService;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.contributions.ContributionUpdateTime;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hoteldownload.HotelApiService;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.local_datasource.review.ReviewLocalDataSource;
import com.brivono.common.review.api.ReviewClient;
import com.brivono.common.review.api.ReviewService;
import com.brivono.mypictures.api.LoadReviewPicturesUseCase;
import com.brivono.myreviews.MyReviewDetailFragment;
import com.brivono.myreviews.MyReviewDetailFragment_MembersInjector;
import com.brivono.myreviews.MyReviewViewModel;
import com.brivono.myreviews.drafts.MyDraftsRepository;
import com.brivono.myreviews.drafts.api.DeleteDraftUseCase;
import com.brivono.myreviews.drafts.api.LoadDraftsUseCase;
import com.brivono.myreviews.drafts.api.UndoableDeleteDraftUseCase;
import com.brivono.myreviews.drafts.text.DraftTexts;
import com.brivono.myreviews.reviews.MyReviewsRepository;
import com.brivono.myreviews.reviews.api.DeleteUsersPublicReviewUseCase;
import com.brivono.myreviews.reviews.api.LoadHotelInfoForReviewsUseCase;
import com.brivono.myreviews.reviews.api.LoadRemoteReviewsWithMediaUseCase;
import com.brivono.myreviews.reviews.api.LoadUnpublishedApiReviewsUseCase;
import com.brivono.myreviews.reviews.api.LoadUsersPublicApiReviewsUseCase;
import com.brivono.myreviews.reviews.api.WithReviewHotelInfoUseCase;
import com.brivono.myreviews.reviews.api.WithReviewMediaUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider field for DraftTexts is what needs the unchecked and rawtypes suppression, and
 * it is also why getDraftTexts casts its result.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerMyReviewsComponent {
  // Never instantiated; builder() is the only way in.
  private DaggerMyReviewsComponent() {
  }

  // Each call returns a new, empty Builder, so components built from separate builders share no
  // cached DraftTexts.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the parent component plus two providers, all set once in the constructor, so getters
  // never observe an uninitialised provider.
  private static final class MyReviewsComponentImpl implements MyReviewsComponent {
    private final CommonAppComponent commonAppComponent;

    private final MyReviewsComponentImpl myReviewsComponentImpl = this;

    /**
     * Adapts the parent's getApplication() into a Provider, so the DraftTexts factory can fetch
     * the Application lazily instead of at construction.
     */
    private Provider<Application> getApplicationProvider;

    /**
     * Wrapped in DoubleCheck: the first get() builds DraftTexts and later calls reuse it. Because
     * the field is raw, callers must cast.
     */
    private Provider provideDraftTexts$myreviews_productionReleaseProvider;

    private MyReviewsComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    private MyReviewViewModel.ViewModelFactory viewModelFactory() {
      // Each checkNotNullFromComponent throws if the parent returns null, so a missing parent
      // binding fails when the factory is requested, not later inside the view model.
      return new MyReviewViewModel.ViewModelFactory(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()), Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
    }

    private LoadUsersPublicApiReviewsUseCase loadUsersPublicApiReviewsUseCase() {
      return new LoadUsersPublicApiReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewService()));
    }

    private LoadUnpublishedApiReviewsUseCase loadUnpublishedApiReviewsUseCase() {
      return new LoadUnpublishedApiReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewService()));
    }

    private LoadHotelInfoForReviewsUseCase loadHotelInfoForReviewsUseCase() {
      return new LoadHotelInfoForReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelApiService()));
    }

    private WithReviewHotelInfoUseCase withReviewHotelInfoUseCase() {
      // Wraps a freshly built hotel-info loader, so every call creates its own
      // LoadHotelInfoForReviewsUseCase backed by the parent's HotelApiService.
      return new WithReviewHotelInfoUseCase(loadHotelInfoForReviewsUseCase());
    }

    private LoadReviewPicturesUseCase loadReviewPicturesUseCase() {
      return new LoadReviewPicturesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()));
    }

    private WithReviewMediaUseCase withReviewMediaUseCase() {
      return new WithReviewMediaUseCase(loadReviewPicturesUseCase());
    }

    private LoadRemoteReviewsWithMediaUseCase loadRemoteReviewsWithMediaUseCase() {
      // One call builds the whole remote-review chain: two review loaders on ReviewService, a
      // hotel-info wrapper and a media wrapper around the picture loader. That is six new objects
      // for each repository created.
      return new LoadRemoteReviewsWithMediaUseCase(loadUsersPublicApiReviewsUseCase(), loadUnpublishedApiReviewsUseCase(), withReviewHotelInfoUseCase(), withReviewMediaUseCase());
    }

    private DeleteUsersPublicReviewUseCase deleteUsersPublicReviewUseCase() {
      return new DeleteUsersPublicReviewUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()));
    }

    private LoadDraftsUseCase loadDraftsUseCase() {
      return new LoadDraftsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()));
    }

    private DeleteDraftUseCase deleteDraftUseCase() {
      return new DeleteDraftUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()), Preconditions.checkNotNullFromComponent(commonAppComponent.getContributionUpdateTime()));
    }

    private UndoableDeleteDraftUseCase undoableDeleteDraftUseCase() {
      // This gets its own new DeleteDraftUseCase from deleteDraftUseCase(), so the undoable
      // wrapper and any other delete use case never share an instance.
      return new UndoableDeleteDraftUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewLocalDataSource()), deleteDraftUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getApplicationProvider = new GetApplicationProvider(commonAppComponentParam);
      // DoubleCheck makes the module factory run at most once: two getDraftTexts calls invoke the
      // factory and fetch the Application only on the first.
      this.provideDraftTexts$myreviews_productionReleaseProvider = DoubleCheck.provider(MyReviewsModule_ProvideDraftTexts$myreviews_productionReleaseFactory.create(getApplicationProvider));
    }

    @Override
    public void inject(MyReviewDetailFragment target) {
      // The returned instance is discarded; injection works by mutating target in place.
      injectMyReviewDetailFragment(target);
    }

    @Override
    public MyReviewsRepository getMyReviewsRepository() {
      // A new repository and use-case chain is built on every call, so state held inside a
      // repository is not shared between callers.
      return new MyReviewsRepository(Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationProvider()), loadRemoteReviewsWithMediaUseCase(), deleteUsersPublicReviewUseCase());
    }

    @Override
    public MyDraftsRepository getMyDraftsRepository() {
      return new MyDraftsRepository(loadDraftsUseCase(), undoableDeleteDraftUseCase());
    }

    @Override
    public DraftTexts getDraftTexts() {
      // The cast is required because the provider field is raw; the double-check wrapper returns
      // the same DraftTexts on every call.
      return (DraftTexts) provideDraftTexts$myreviews_productionReleaseProvider.get();
    }

    private MyReviewDetailFragment injectMyReviewDetailFragment(MyReviewDetailFragment instance) {
      // Sets the fragment's view-model factory, then its AppConfig. A new view-model factory is
      // built for each injected fragment.
      MyReviewDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MyReviewDetailFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    /**
     * Each get() asks the parent again and rejects null, so the Application is never captured at
     * construction time.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final CommonAppComponent commonAppComponent;

      GetApplicationProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getApplication());
      }
    }
  }

  // Only commonAppComponent is required; the module setter accepts an argument but keeps nothing.
  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder myReviewsModule(MyReviewsModule myReviewsModule) {
      // A null module is still rejected with an exception, even though the value is then ignored.
      Preconditions.checkNotNull(myReviewsModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Passing null fails here immediately rather than at build().
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public MyReviewsComponent build() {
      // Throws IllegalStateException if commonAppComponent(...) was never called, before any
      // component state is created.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new MyReviewsComponentImpl(commonAppComponent);
    }
  }
}
