/*
 * Supplies TravelDestinationPickerViewModelFactory objects from two kept providers, one for the
 * search-history use case and one for the suggestions use case. get resolves both and passes them
 * to newInstance, which calls the constructor in the same argument order. create builds this
 * factory from the two providers.
 */
package com.brivono.search.presentation.screen.destination_picker.travel;

import com.brivono.search.domain.use_case.GetSearchHistoryUseCase;
import com.brivono.search.domain.use_case.SearchSuggestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelDestinationPickerViewModelFactory_Factory implements Factory<TravelDestinationPickerViewModelFactory> {
  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

  public TravelDestinationPickerViewModelFactory_Factory(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider) {
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.searchSuggestionsUseCaseProvider = searchSuggestionsUseCaseProvider;
  }

  /**
   * Queries the history provider before the suggestions provider on every call and returns a new
   * factory object each time.
   */
  @Override
  public TravelDestinationPickerViewModelFactory get() {
    return newInstance(getSearchHistoryUseCaseProvider.get(), searchSuggestionsUseCaseProvider.get());
  }

  public static TravelDestinationPickerViewModelFactory_Factory create(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider) {
    return new TravelDestinationPickerViewModelFactory_Factory(getSearchHistoryUseCaseProvider, searchSuggestionsUseCaseProvider);
  }

  /**
   * History comes first and suggestions second, matching the constructor. The two types differ, so
   * swapping them fails to compile and cannot silently mix them up.
   */
  public static TravelDestinationPickerViewModelFactory newInstance(
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      SearchSuggestionsUseCase searchSuggestionsUseCase) {
    return new TravelDestinationPickerViewModelFactory(getSearchHistoryUseCase, searchSuggestionsUseCase);
  }
}
