/*
 * Builds TravelDestinationPickerViewModel instances from two kept providers, for the
 * search-history use case and the suggestions use case. get resolves both in that order and hands
 * them to newInstance, which calls the view model's constructor. create builds this factory from
 * the two providers alone.
 */
package com.brivono.search.presentation.screen.destination_picker.travel;

import com.brivono.search.domain.use_case.GetSearchHistoryUseCase;
import com.brivono.search.domain.use_case.SearchSuggestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelDestinationPickerViewModel_Factory implements Factory<TravelDestinationPickerViewModel> {
  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

  public TravelDestinationPickerViewModel_Factory(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider) {
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.searchSuggestionsUseCaseProvider = searchSuggestionsUseCaseProvider;
  }

  /**
   * Each call yields a new view model. The history provider is queried before the suggestions
   * provider.
   */
  @Override
  public TravelDestinationPickerViewModel get() {
    return newInstance(getSearchHistoryUseCaseProvider.get(), searchSuggestionsUseCaseProvider.get());
  }

  public static TravelDestinationPickerViewModel_Factory create(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider) {
    return new TravelDestinationPickerViewModel_Factory(getSearchHistoryUseCaseProvider, searchSuggestionsUseCaseProvider);
  }

  /**
   * The parameters keep the constructor's order of history, then suggestions. Because their types
   * differ, a mismatch is caught at compile time.
   */
  public static TravelDestinationPickerViewModel newInstance(
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      SearchSuggestionsUseCase searchSuggestionsUseCase) {
    return new TravelDestinationPickerViewModel(getSearchHistoryUseCase, searchSuggestionsUseCase);
  }
}
