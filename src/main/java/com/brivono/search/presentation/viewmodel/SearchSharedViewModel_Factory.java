/*
 * Builds SearchSharedViewModel instances from five kept providers: search values, possible
 * countries of residence, selected search category update, search value saving and car-rental
 * web-view URL use cases. get resolves every provider and hands the results to newInstance, which
 * calls the view model's constructor in that fixed order. create builds this factory from the
 * providers alone. SearchSharedViewModelFactory_Factory in this package takes the same five types
 * in the same order. A dependency added here has to reach the fields, constructor, create, get and
 * newInstance together.
 */
package com.brivono.search.presentation.viewmodel;

import com.brivono.search.domain.use_case.GetCarRentalWebViewUrlUseCase;
import com.brivono.search.domain.use_case.GetPossibleCountriesOfResidenceUseCase;
import com.brivono.search.domain.use_case.GetSearchValuesUseCase;
import com.brivono.search.domain.use_case.SaveSearchValuesUseCase;
import com.brivono.search.domain.use_case.UpdateSelectedSearchCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSharedViewModel_Factory implements Factory<SearchSharedViewModel> {
  /**
   * The five final provider fields are assigned once in the constructor and only read in get.
   */
  private final Provider<GetSearchValuesUseCase> getSearchValuesUseCaseProvider;

  private final Provider<GetPossibleCountriesOfResidenceUseCase> getPossibleCountriesOfResidenceUseCaseProvider;

  private final Provider<UpdateSelectedSearchCategoryUseCase> updateSelectedSearchCategoryUseCaseProvider;

  private final Provider<SaveSearchValuesUseCase> saveSearchValuesUseCaseProvider;

  private final Provider<GetCarRentalWebViewUrlUseCase> getCarRentalWebViewUrlUseCaseProvider;

  /**
   * No provider is checked here. A null one fails only when get first calls it.
   */
  public SearchSharedViewModel_Factory(
      Provider<GetSearchValuesUseCase> getSearchValuesUseCaseProvider,
      Provider<GetPossibleCountriesOfResidenceUseCase> getPossibleCountriesOfResidenceUseCaseProvider,
      Provider<UpdateSelectedSearchCategoryUseCase> updateSelectedSearchCategoryUseCaseProvider,
      Provider<SaveSearchValuesUseCase> saveSearchValuesUseCaseProvider,
      Provider<GetCarRentalWebViewUrlUseCase> getCarRentalWebViewUrlUseCaseProvider) {
    this.getSearchValuesUseCaseProvider = getSearchValuesUseCaseProvider;
    this.getPossibleCountriesOfResidenceUseCaseProvider = getPossibleCountriesOfResidenceUseCaseProvider;
    this.updateSelectedSearchCategoryUseCaseProvider = updateSelectedSearchCategoryUseCaseProvider;
    this.saveSearchValuesUseCaseProvider = saveSearchValuesUseCaseProvider;
    this.getCarRentalWebViewUrlUseCaseProvider = getCarRentalWebViewUrlUseCaseProvider;
  }

  /**
   * Every call queries all five providers in argument order and constructs a new view model. If
   * any provider throws, no view model is built.
   */
  @Override
  public SearchSharedViewModel get() {
    return newInstance(getSearchValuesUseCaseProvider.get(), getPossibleCountriesOfResidenceUseCaseProvider.get(), updateSelectedSearchCategoryUseCaseProvider.get(), saveSearchValuesUseCaseProvider.get(), getCarRentalWebViewUrlUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static SearchSharedViewModel_Factory create(
      Provider<GetSearchValuesUseCase> getSearchValuesUseCaseProvider,
      Provider<GetPossibleCountriesOfResidenceUseCase> getPossibleCountriesOfResidenceUseCaseProvider,
      Provider<UpdateSelectedSearchCategoryUseCase> updateSelectedSearchCategoryUseCaseProvider,
      Provider<SaveSearchValuesUseCase> saveSearchValuesUseCaseProvider,
      Provider<GetCarRentalWebViewUrlUseCase> getCarRentalWebViewUrlUseCaseProvider) {
    return new SearchSharedViewModel_Factory(getSearchValuesUseCaseProvider, getPossibleCountriesOfResidenceUseCaseProvider, updateSelectedSearchCategoryUseCaseProvider, saveSearchValuesUseCaseProvider, getCarRentalWebViewUrlUseCaseProvider);
  }

  /**
   * Arguments follow the SearchSharedViewModel constructor's order. Since each of the five types
   * is distinct, passing them in the wrong order fails to compile.
   */
  public static SearchSharedViewModel newInstance(
      GetSearchValuesUseCase getSearchValuesUseCase,
      GetPossibleCountriesOfResidenceUseCase getPossibleCountriesOfResidenceUseCase,
      UpdateSelectedSearchCategoryUseCase updateSelectedSearchCategoryUseCase,
      SaveSearchValuesUseCase saveSearchValuesUseCase,
      GetCarRentalWebViewUrlUseCase getCarRentalWebViewUrlUseCase) {
    return new SearchSharedViewModel(getSearchValuesUseCase, getPossibleCountriesOfResidenceUseCase, updateSelectedSearchCategoryUseCase, saveSearchValuesUseCase, getCarRentalWebViewUrlUseCase);
  }
}
