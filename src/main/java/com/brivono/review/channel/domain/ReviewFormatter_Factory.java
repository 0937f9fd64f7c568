/*
 * Produces a ReviewFormatter from a Context provider: get() asks the provider for a Context on
 * each call and constructs a new formatter, while newInstance builds one from a Context the caller
 * already has.
 */
package com.brivono.review.channel.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewFormatter_Factory implements Factory<ReviewFormatter> {
  private final Provider<Context> contextProvider;

  public ReviewFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static ReviewFormatter_Factory create(Provider<Context> contextProvider) {
    return new ReviewFormatter_Factory(contextProvider);
  }

  public static ReviewFormatter newInstance(Context context) {
    return new ReviewFormatter(context);
  }
}
