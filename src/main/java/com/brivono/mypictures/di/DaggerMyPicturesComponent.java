/*
 * Wires the my-pictures feature's objects on top of a CommonAppComponent that supplies shared
 * services. A caller gets a Builder, passes it the CommonAppComponent, and build() returns
 * MyPicturesComponentImpl. That component either constructs a MyPicturesListRepository or fills
 * the fields of an existing MediaUploadTask or MediaUploadService. Most helpers build a new object
 * on each call from services fetched from the CommonAppComponent at that moment. The
 * CloudinaryApiService is the exception: it is made once per component through a cached provider
 * and shared by every uploader built afterwards.
 */
package com.brivono.mypictures.di;

import com.brivono.common.api.CloudinaryApiService;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.mypictures.MyPicturesListRepository;
import com.brivono.mypictures.api.LoadUnpublishedPicturesUseCase;
import com.brivono.mypictures.api.LoadUsersPublicPicturesUseCase;
import com.brivono.mypictures.uploads.MediaUploadDataHandler;
import com.brivono.mypictures.uploads.MediaUploadService;
import com.brivono.mypictures.uploads.MediaUploadService_MembersInjector;
import com.brivono.mypictures.uploads.task.CloudinaryImageUploader;
import com.brivono.mypictures.uploads.task.MediaUploadDaoHelper;
import com.brivono.mypictures.uploads.task.MediaUploadInputValidator;
import com.brivono.mypictures.uploads.task.MediaUploadTask;
import com.brivono.mypictures.uploads.task.MediaUploadTask_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerMyPicturesComponent {
  private DaggerMyPicturesComponent() {
  }

  /**
   * Each call returns a fresh Builder with no CommonAppComponent set, so commonAppComponent(...)
   * must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until commonAppComponent(...) is called, and build() rejects it while it is null.
     */
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder myPicturesModule(MyPicturesModule myPicturesModule) {
      // The module argument is checked for null and then dropped, so passing null still throws
      // NullPointerException.
      Preconditions.checkNotNull(myPicturesModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Null is refused with NullPointerException, and a later call replaces the earlier value.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public MyPicturesComponent build() {
      // Throws IllegalStateException if commonAppComponent(...) was never called, so no component
      // can be built without its parent services.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new MyPicturesComponentImpl(commonAppComponent);
    }
  }

  private static final class MyPicturesComponentImpl implements MyPicturesComponent {
    private final MyPicturesComponentImpl myPicturesComponentImpl = this;

    /**
     * Both providers are assigned in initialize(), which the constructor runs, so they are set
     * before any public method is reached.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<CloudinaryApiService> provideCloudinaryServiceProvider;

    private final CommonAppComponent commonAppComponent;

    /**
     * The field is stored before initialize() runs; the helper methods read the field while the
     * providers keep the parameter, and both are the same object.
     */
    private MyPicturesComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    private LoadUsersPublicPicturesUseCase loadUsersPublicPicturesUseCase() {
      // A new use case is made on each call; checkNotNullFromComponent throws NullPointerException
      // if the CommonAppComponent returns null for the media API service.
      return new LoadUsersPublicPicturesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()));
    }

    private LoadUnpublishedPicturesUseCase loadUnpublishedPicturesUseCase() {
      return new LoadUnpublishedPicturesUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()));
    }

    private MediaUploadInputValidator mediaUploadInputValidator() {
      return new MediaUploadInputValidator(Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
    }

    private CloudinaryImageUploader cloudinaryImageUploader() {
      // Unlike the other helpers, this reuses the one cached CloudinaryApiService, so every
      // uploader from this component shares it.
      return new CloudinaryImageUploader(provideCloudinaryServiceProvider.get());
    }

    private MediaUploadDaoHelper mediaUploadDaoHelper() {
      return new MediaUploadDaoHelper(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaItemLocalDataSource()));
    }

    private MediaUploadDataHandler mediaUploadDataHandler() {
      return new MediaUploadDataHandler(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaItemLocalDataSource()));
    }

    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // This provider asks the CommonAppComponent for its OkHttpClient on every get() and keeps
      // nothing itself.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      // DoubleCheck caches the first service it builds, so the OkHttpClient is requested on first
      // use and later calls return that same service.
      this.provideCloudinaryServiceProvider = DoubleCheck.provider(MyPicturesModule_ProvideCloudinaryServiceFactory.create(getOkHttpClientProvider));
    }

    @Override
    public MyPicturesListRepository getMyPicturesRepository() {
      // Each call returns a new repository with new use cases; a null authentication provider
      // fails with NullPointerException as the other services do.
      return new MyPicturesListRepository(Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationProvider()), loadUsersPublicPicturesUseCase(), loadUnpublishedPicturesUseCase());
    }

    @Override
    public void inject(MediaUploadTask mediaUploadTask) {
      // Overwrites the task's four fields, so injecting the same task twice replaces its earlier
      // dependencies with new ones.
      injectMediaUploadTask(mediaUploadTask);
    }

    @Override
    public void inject(MediaUploadService mediaUploadService) {
      injectMediaUploadService(mediaUploadService);
    }

    /**
     * If a service lookup returns null partway through, NullPointerException is thrown after the
     * earlier fields have already been assigned.
     */
    private MediaUploadTask injectMediaUploadTask(MediaUploadTask instance) {
      MediaUploadTask_MembersInjector.injectInputValidator(instance, mediaUploadInputValidator());
      MediaUploadTask_MembersInjector.injectCloudinaryUploader(instance, cloudinaryImageUploader());
      MediaUploadTask_MembersInjector.injectMediaMetaDataApiService(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaMetaDataApiService()));
      MediaUploadTask_MembersInjector.injectDaoHelper(instance, mediaUploadDaoHelper());
      return instance;
    }

    private MediaUploadService injectMediaUploadService(MediaUploadService instance) {
      // If getAppSettings() returns null, the upload handler is already assigned when the
      // NullPointerException is thrown.
      MediaUploadService_MembersInjector.injectUploadHandler(instance, mediaUploadDataHandler());
      MediaUploadService_MembersInjector.injectAppSettings(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings()));
      return instance;
    }

    /**
     * Adapts the CommonAppComponent's getter to the Provider interface that the Cloudinary factory
     * takes.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponentParam) {
        this.commonAppComponent = commonAppComponentParam;
      }

      @Override
      public OkHttpClient get() {
        // A null client throws NullPointerException here, which surfaces on the first call to
        // cloudinaryImageUploader().
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }
  }
}
