/*
 * Asks MediaModule.INSTANCE for a VideoLinkSelector on each get(). Because the factory has no
 * dependencies or state, create() always returns one shared instance.
 */
package com.brivono.media.di;

import com.brivono.media.video.VideoLinkSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaModule_ProvideVideoLinkSelectorFactory implements Factory<VideoLinkSelector> {
  @Override
  public VideoLinkSelector get() {
    return provideVideoLinkSelector();
  }

  public static MediaModule_ProvideVideoLinkSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoLinkSelector provideVideoLinkSelector() {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideVideoLinkSelector());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, which makes the
   * singleton lazy.
   */
  private static final class InstanceHolder {
    private static final MediaModule_ProvideVideoLinkSelectorFactory INSTANCE = new MediaModule_ProvideVideoLinkSelectorFactory();
  }
}
