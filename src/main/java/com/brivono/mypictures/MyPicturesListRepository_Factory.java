/*
 * Dagger factory that builds a MyPicturesListRepository from an AuthenticationProvider and the two
 * picture-loading use cases. The constructor and create only store the three providers. get()
 * resolves all three in declaration order and passes them to newInstance, which calls the
 * repository constructor, so each get() yields a new repository. newInstance can also be called
 * directly with already-resolved objects.
 */
package com.brivono.mypictures;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.mypictures.api.LoadUnpublishedPicturesUseCase;
import com.brivono.mypictures.api.LoadUsersPublicPicturesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPicturesListRepository_Factory implements Factory<MyPicturesListRepository> {
  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<LoadUsersPublicPicturesUseCase> loadUsersPublicPicturesUseCaseProvider;

  private final Provider<LoadUnpublishedPicturesUseCase> loadUnpublishedPicturesUseCaseProvider;

  public MyPicturesListRepository_Factory(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LoadUsersPublicPicturesUseCase> loadUsersPublicPicturesUseCaseProvider,
      Provider<LoadUnpublishedPicturesUseCase> loadUnpublishedPicturesUseCaseProvider) {
    this.authenticationProvider = authenticationProvider;
    this.loadUsersPublicPicturesUseCaseProvider = loadUsersPublicPicturesUseCaseProvider;
    this.loadUnpublishedPicturesUseCaseProvider = loadUnpublishedPicturesUseCaseProvider;
  }

  // If a provider throws, the later providers are not called and no repository is built.
  @Override
  public MyPicturesListRepository get() {
    return newInstance(authenticationProvider.get(), loadUsersPublicPicturesUseCaseProvider.get(), loadUnpublishedPicturesUseCaseProvider.get());
  }

  public static MyPicturesListRepository_Factory create(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LoadUsersPublicPicturesUseCase> loadUsersPublicPicturesUseCaseProvider,
      Provider<LoadUnpublishedPicturesUseCase> loadUnpublishedPicturesUseCaseProvider) {
    return new MyPicturesListRepository_Factory(authenticationProvider, loadUsersPublicPicturesUseCaseProvider, loadUnpublishedPicturesUseCaseProvider);
  }

  // Any change to the MyPicturesListRepository constructor's parameters has to be mirrored here,
  // in get(), in create and in the Provider fields.
  public static MyPicturesListRepository newInstance(
      AuthenticationProvider authenticationProvider,
      LoadUsersPublicPicturesUseCase loadUsersPublicPicturesUseCase,
      LoadUnpublishedPicturesUseCase loadUnpublishedPicturesUseCase) {
    return new MyPicturesListRepository(authenticationProvider, loadUsersPublicPicturesUseCase, loadUnpublishedPicturesUseCase);
  }
}
