/*
 * Dagger factory that builds an ExperiencesRepository from ten injected dependencies. The
 * constructor, or the static create, only stores one Provider per dependency, and nothing is
 * resolved until get() is called. get() then asks each provider for a value and hands the ten
 * results to newInstance, which calls the repository constructor directly. newInstance can also be
 * called with ready-made objects, bypassing the providers entirely. The argument order of get(),
 * create and newInstance therefore has to follow the repository constructor exactly.
 */
package com.brivono.myexperiences.model;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase;
import com.brivono.mypictures.api.LoadUnpublishedPicturesUseCase;
import com.brivono.mypictures.api.LoadUsersPublicPicturesUseCase;
import com.brivono.myreviews.drafts.api.LoadDraftsUseCase;
import com.brivono.myreviews.drafts.api.UndoableDeleteDraftUseCase;
import com.brivono.myreviews.reviews.api.DeleteUsersPublicReviewUseCase;
import com.brivono.myreviews.reviews.api.LoadRemoteReviewsWithMediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class; the annotation changes no
 * run-time behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperiencesRepository_Factory implements Factory<ExperiencesRepository> {
  // Each field holds a Provider rather than the dependency itself, so the factory can be built
  // without resolving anything, and each dependency is fetched again on every get() call.
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<LoadDraftsUseCase> loadDraftsUseCaseProvider;

  private final Provider<DeleteUsersPublicReviewUseCase> deleteUsersPublicReviewUseCaseProvider;

  private final Provider<UndoableDeleteDraftUseCase> deleteDraftUseCaseProvider;

  private final Provider<LoadRemoteReviewsWithMediaUseCase> loadRemoteReviewsWithMediaUseCaseProvider;

  private final Provider<LoadUsersPublicPicturesUseCase> loadUsersPublicPicturesUseCaseProvider;

  private final Provider<LoadUnpublishedPicturesUseCase> loadUnpublishedPicturesUseCaseProvider;

  private final Provider<GetGenericReviewClubPointsUseCase> getGenericReviewClubPointsUseCaseProvider;

  private final Provider<PrivateProfileCache> privateProfileCacheProvider;

  // Stores the ten providers without calling them or checking them for null; a null provider only
  // fails later, with a NullPointerException, when get() dereferences it.
  public ExperiencesRepository_Factory(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LoadDraftsUseCase> loadDraftsUseCaseProvider,
      Provider<DeleteUsersPublicReviewUseCase> deleteUsersPublicReviewUseCaseProvider,
      Provider<UndoableDeleteDraftUseCase> deleteDraftUseCaseProvider,
      Provider<LoadRemoteReviewsWithMediaUseCase> loadRemoteReviewsWithMediaUseCaseProvider,
      Provider<LoadUsersPublicPicturesUseCase> loadUsersPublicPicturesUseCaseProvider,
      Provider<LoadUnpublishedPicturesUseCase> loadUnpublishedPicturesUseCaseProvider,
      Provider<GetGenericReviewClubPointsUseCase> getGenericReviewClubPointsUseCaseProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authenticationProvider = authenticationProvider;
    this.loadDraftsUseCaseProvider = loadDraftsUseCaseProvider;
    this.deleteUsersPublicReviewUseCaseProvider = deleteUsersPublicReviewUseCaseProvider;
    this.deleteDraftUseCaseProvider = deleteDraftUseCaseProvider;
    this.loadRemoteReviewsWithMediaUseCaseProvider = loadRemoteReviewsWithMediaUseCaseProvider;
    this.loadUsersPublicPicturesUseCaseProvider = loadUsersPublicPicturesUseCaseProvider;
    this.loadUnpublishedPicturesUseCaseProvider = loadUnpublishedPicturesUseCaseProvider;
    this.getGenericReviewClubPointsUseCaseProvider = getGenericReviewClubPointsUseCaseProvider;
    this.privateProfileCacheProvider = privateProfileCacheProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in field order,
  // appConfig first and privateProfileCache last. A fresh repository is built on every call;
  // whether the dependencies inside it are shared between calls depends on what each provider
  // returns. If any provider throws, the later ones are not called and no repository is created.
  @Override
  public ExperiencesRepository get() {
    return newInstance(appConfigProvider.get(), authenticationProvider.get(), loadDraftsUseCaseProvider.get(), deleteUsersPublicReviewUseCaseProvider.get(), deleteDraftUseCaseProvider.get(), loadRemoteReviewsWithMediaUseCaseProvider.get(), loadUsersPublicPicturesUseCaseProvider.get(), loadUnpublishedPicturesUseCaseProvider.get(), getGenericReviewClubPointsUseCaseProvider.get(), privateProfileCacheProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments; each call returns a new
  // factory.
  public static ExperiencesRepository_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LoadDraftsUseCase> loadDraftsUseCaseProvider,
      Provider<DeleteUsersPublicReviewUseCase> deleteUsersPublicReviewUseCaseProvider,
      Provider<UndoableDeleteDraftUseCase> deleteDraftUseCaseProvider,
      Provider<LoadRemoteReviewsWithMediaUseCase> loadRemoteReviewsWithMediaUseCaseProvider,
      Provider<LoadUsersPublicPicturesUseCase> loadUsersPublicPicturesUseCaseProvider,
      Provider<LoadUnpublishedPicturesUseCase> loadUnpublishedPicturesUseCaseProvider,
      Provider<GetGenericReviewClubPointsUseCase> getGenericReviewClubPointsUseCaseProvider,
      Provider<PrivateProfileCache> privateProfileCacheProvider) {
    return new ExperiencesRepository_Factory(appConfigProvider, authenticationProvider, loadDraftsUseCaseProvider, deleteUsersPublicReviewUseCaseProvider, deleteDraftUseCaseProvider, loadRemoteReviewsWithMediaUseCaseProvider, loadUsersPublicPicturesUseCaseProvider, loadUnpublishedPicturesUseCaseProvider, getGenericReviewClubPointsUseCaseProvider, privateProfileCacheProvider);
  }

  // Builds the repository from already-resolved dependencies, and get() delegates here. Any change
  // to the ExperiencesRepository constructor's parameter list has to be mirrored in this
  // signature, in get(), in create and in the Provider fields. The parameter named
  // deleteDraftUseCase carries an UndoableDeleteDraftUseCase.
  public static ExperiencesRepository newInstance(AppConfig appConfig,
      AuthenticationProvider authenticationProvider, LoadDraftsUseCase loadDraftsUseCase,
      DeleteUsersPublicReviewUseCase deleteUsersPublicReviewUseCase,
      UndoableDeleteDraftUseCase deleteDraftUseCase,
      LoadRemoteReviewsWithMediaUseCase loadRemoteReviewsWithMediaUseCase,
      LoadUsersPublicPicturesUseCase loadUsersPublicPicturesUseCase,
      LoadUnpublishedPicturesUseCase loadUnpublishedPicturesUseCase,
      GetGenericReviewClubPointsUseCase getGenericReviewClubPointsUseCase,
      PrivateProfileCache privateProfileCache) {
    return new ExperiencesRepository(appConfig, authenticationProvider, loadDraftsUseCase, deleteUsersPublicReviewUseCase, deleteDraftUseCase, loadRemoteReviewsWithMediaUseCase, loadUsersPublicPicturesUseCase, loadUnpublishedPicturesUseCase, getGenericReviewClubPointsUseCase, privateProfileCache);
  }
}
