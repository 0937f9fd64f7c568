/*
 * Builds PrivateProfileDataRepository objects from six providers: auth state, loading the private
 * profile, updating it, removing its picture, deleting the account and loading the premium
 * profile. The constructor only stores the providers; get resolves each one and forwards the six
 * values to newInstance, which calls the repository constructor. create offers the same wiring as
 * a static call, and newInstance serves callers that already hold the six collaborators.
 */
package com.brivono.profile.repository;

import com.brivono.common.auth.AuthStateHolder;
import com.brivono.profile.api.premium.LoadPremiumProfileInteractor;
import com.brivono.profile.api.profile.DeleteAccountUseCase;
import com.brivono.profile.api.profile.LoadPrivateProfileInteractor;
import com.brivono.profile.api.profile.RemovePrivateProfilePictureUseCase;
import com.brivono.profile.api.profile.UpdatePrivateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateProfileDataRepository_Factory implements Factory<PrivateProfileDataRepository> {
  /**
   * Providers are kept instead of values so that resolution is postponed to get; constructing this
   * factory touches none of the six dependencies.
   */
  private final Provider<AuthStateHolder> authStateHolderProvider;

  private final Provider<LoadPrivateProfileInteractor> loadPrivateProfileInteractorProvider;

  private final Provider<UpdatePrivateProfileUseCase> updatePrivateProfileUseCaseProvider;

  /**
   * Named removeProfilePicture but typed RemovePrivateProfilePictureUseCase; the constructor,
   * create and newInstance use the same name, so a rename has to change all of them together.
   */
  private final Provider<RemovePrivateProfilePictureUseCase> removeProfilePictureUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<LoadPremiumProfileInteractor> loadPremiumProfileInteractorProvider;

  public PrivateProfileDataRepository_Factory(
      Provider<AuthStateHolder> authStateHolderProvider,
      Provider<LoadPrivateProfileInteractor> loadPrivateProfileInteractorProvider,
      Provider<UpdatePrivateProfileUseCase> updatePrivateProfileUseCaseProvider,
      Provider<RemovePrivateProfilePictureUseCase> removeProfilePictureUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LoadPremiumProfileInteractor> loadPremiumProfileInteractorProvider) {
    // Plain assignments in parameter order; no null checks are made, so a null provider fails only
    // later, when get dereferences it.
    this.authStateHolderProvider = authStateHolderProvider;
    this.loadPrivateProfileInteractorProvider = loadPrivateProfileInteractorProvider;
    this.updatePrivateProfileUseCaseProvider = updatePrivateProfileUseCaseProvider;
    this.removeProfilePictureUseCaseProvider = removeProfilePictureUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.loadPremiumProfileInteractorProvider = loadPremiumProfileInteractorProvider;
  }

  @Override
  public PrivateProfileDataRepository get() {
    // Resolves all six providers on every call, in constructor order; if any get throws, no
    // repository is built and the exception reaches the caller.
    return newInstance(authStateHolderProvider.get(), loadPrivateProfileInteractorProvider.get(), updatePrivateProfileUseCaseProvider.get(), removeProfilePictureUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), loadPremiumProfileInteractorProvider.get());
  }

  public static PrivateProfileDataRepository_Factory create(
      Provider<AuthStateHolder> authStateHolderProvider,
      Provider<LoadPrivateProfileInteractor> loadPrivateProfileInteractorProvider,
      Provider<UpdatePrivateProfileUseCase> updatePrivateProfileUseCaseProvider,
      Provider<RemovePrivateProfilePictureUseCase> removeProfilePictureUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LoadPremiumProfileInteractor> loadPremiumProfileInteractorProvider) {
    // A new factory per call, unlike factories without dependencies that return one shared
    // instance.
    return new PrivateProfileDataRepository_Factory(authStateHolderProvider, loadPrivateProfileInteractorProvider, updatePrivateProfileUseCaseProvider, removeProfilePictureUseCaseProvider, deleteAccountUseCaseProvider, loadPremiumProfileInteractorProvider);
  }

  /**
   * Parameter order matches the repository constructor one to one; all six types differ, so a
   * misordered call fails to compile.
   */
  public static PrivateProfileDataRepository newInstance(AuthStateHolder authStateHolder, LoadPrivateProfileInteractor loadPrivateProfileInteractor, UpdatePrivateProfileUseCase updatePrivateProfileUseCase, RemovePrivateProfilePictureUseCase removeProfilePictureUseCase, DeleteAccountUseCase deleteAccountUseCase, LoadPremiumProfileInteractor loadPremiumProfileInteractor) {
    return new PrivateProfileDataRepository(authStateHolder, loadPrivateProfileInteractor, updatePrivateProfileUseCase, removeProfilePictureUseCase, deleteAccountUseCase, loadPremiumProfileInteractor);
  }
}
