/*
 * Dagger factory that assembles a PushMessagingHandler from a MutableCondition, a
 * ConditionsCollector and a CleverPushManager. Each is drawn from its own provider and passed to
 * CommonUiModule, whose result is returned.
 */
package com.brivono.common.ui.di;

import com.brivono.common.condition.ConditionsCollector;
import com.brivono.common.condition.MutableCondition;
import com.brivono.common.ui.marketing.CleverPushManager;
import com.brivono.common.ui.marketing.PushMessagingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonUiModule_ProvideMessageHandlerFactory implements Factory<PushMessagingHandler> {
  private final Provider<MutableCondition> conditionProvider;

  private final Provider<ConditionsCollector> conditionsCollectorProvider;

  private final Provider<CleverPushManager> cleverPushManagerProvider;

  public CommonUiModule_ProvideMessageHandlerFactory(Provider<MutableCondition> conditionProvider,
      Provider<ConditionsCollector> conditionsCollectorProvider,
      Provider<CleverPushManager> cleverPushManagerProvider) {
    this.conditionProvider = conditionProvider;
    this.conditionsCollectorProvider = conditionsCollectorProvider;
    this.cleverPushManagerProvider = cleverPushManagerProvider;
  }

  @Override
  public PushMessagingHandler get() {
    // Resolves the three dependencies in argument order on every call; if one provider throws, the
    // ones after it are not asked.
    return provideMessageHandler(conditionProvider.get(), conditionsCollectorProvider.get(), cleverPushManagerProvider.get());
  }

  public static CommonUiModule_ProvideMessageHandlerFactory create(
      Provider<MutableCondition> conditionProvider,
      Provider<ConditionsCollector> conditionsCollectorProvider,
      Provider<CleverPushManager> cleverPushManagerProvider) {
    // Creates a new factory on each call, keeping the three providers given.
    return new CommonUiModule_ProvideMessageHandlerFactory(conditionProvider, conditionsCollectorProvider, cleverPushManagerProvider);
  }

  public static PushMessagingHandler provideMessageHandler(MutableCondition condition,
      ConditionsCollector conditionsCollector, CleverPushManager cleverPushManager) {
    // Static path usable without a factory instance; a null module result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonUiModule.INSTANCE.provideMessageHandler(condition, conditionsCollector, cleverPushManager));
  }
}
