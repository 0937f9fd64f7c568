/*
 * Supplies a DocumentHandler from CommonIoModule.INSTANCE with no dependencies, and fails at once
 * if the module returns null.
 */
package com.brivono.common.di;

import com.brivono.common.io.DocumentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonIoModule_ProvideDocumentHandlerFactory implements Factory<DocumentHandler> {
  @Override
  public DocumentHandler get() {
    return provideDocumentHandler();
  }

  public static CommonIoModule_ProvideDocumentHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentHandler provideDocumentHandler() {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideDocumentHandler());
  }

  /**
   * The single shared factory is built only when create() first touches this holder class, and the
   * JVM runs that initialization once even under concurrent calls. Sharing works because the
   * factory has no fields.
   */
  private static final class InstanceHolder {
    private static final CommonIoModule_ProvideDocumentHandlerFactory INSTANCE = new CommonIoModule_ProvideDocumentHandlerFactory();
  }
}
