/*
 * Supplies SearchSharedViewModelFactory objects built from five use cases: search values, possible
 * countries of residence, selected search category update, search value saving and car-rental
 * web-view URL. The constructor stores one provider for each. get resolves all five and passes
 * them to newInstance, which forwards them in the same fixed order to the
 * SearchSharedViewModelFactory constructor. create lets wiring code build this factory from the
 * providers alone. Adding or removing a dependency means changing the fields, the constructor,
 * create, get and newInstance together.
 */
package com.brivono.search.presentation.viewmodel;

import com.brivono.search.domain.use_case.GetCarRentalWebViewUrlUseCase;
import com.brivono.search.domain.use_case.GetPossibleCountriesOfResidenceUseCase;
import com.brivono.search.domain.use_case.GetSearchValuesUseCase;
import com.brivono.search.domain.use_case.SaveSearchValuesUseCase;
import com.brivono.search.domain.use_case.UpdateSelectedSearchCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSharedViewModelFactory_Factory implements Factory<SearchSharedViewModelFactory> {
  /**
   * All five provider fields are final and set once in the constructor, so one factory instance
   * always draws from the same providers.
   */
  private final Provider<GetSearchValuesUseCase> getSearchValuesUseCaseProvider;

  private final Provider<GetPossibleCountriesOfResidenceUseCase> getPossibleCountriesOfResidenceUseCaseProvider;

  private final Provider<UpdateSelectedSearchCategoryUseCase> updateSelectedSearchCategoryUseCaseProvider;

  private final Provider<SaveSearchValuesUseCase> saveSearchValuesUseCaseProvider;

  private final Provider<GetCarRentalWebViewUrlUseCase> getCarRentalWebViewUrlUseCaseProvider;

  /**
   * Providers are stored without checks. A null one only surfaces as an exception when get calls
   * it.
   */
  public SearchSharedViewModelFactory_Factory(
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
   * Performs five provider lookups per call, left to right in argument order, and returns a new
   * factory object each time. A provider that throws stops the build before the constructor runs.
   */
  @Override
  public SearchSharedViewModelFactory get() {
    return newInstance(getSearchValuesUseCaseProvider.get(), getPossibleCountriesOfResidenceUseCaseProvider.get(), updateSelectedSearchCategoryUseCaseProvider.get(), saveSearchValuesUseCaseProvider.get(), getCarRentalWebViewUrlUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same five providers in the same order.
   */
  public static SearchSharedViewModelFactory_Factory create(
      Provider<GetSearchValuesUseCase> getSearchValuesUseCaseProvider,
      Provider<GetPossibleCountriesOfResidenceUseCase> getPossibleCountriesOfResidenceUseCaseProvider,
      Provider<UpdateSelectedSearchCategoryUseCase> updateSelectedSearchCategoryUseCaseProvider,
      Provider<SaveSearchValuesUseCase> saveSearchValuesUseCaseProvider,
      Provider<GetCarRentalWebViewUrlUseCase> getCarRentalWebViewUrlUseCaseProvider) {
    return new SearchSharedViewModelFactory_Factory(getSearchValuesUseCaseProvider, getPossibleCountriesOfResidenceUseCaseProvider, updateSelectedSearchCategoryUseCaseProvider, saveSearchValuesUseCaseProvider, getCarRentalWebViewUrlUseCaseProvider);
  }

  /**
   * The argument order mirrors the SearchSharedViewModelFactory constructor. All five types
   * differ, so a misplaced argument fails to compile rather than being passed to the wrong
   * parameter.
   */
  public static SearchSharedViewModelFactory newInstance(
      GetSearchValuesUseCase getSearchValuesUseCase,
      GetPossibleCountriesOfResidenceUseCase getPossibleCountriesOfResidenceUseCase,
      UpdateSelectedSearchCategoryUseCase updateSelectedSearchCategoryUseCase,
      SaveSearchValuesUseCase saveSearchValuesUseCase,
      GetCarRentalWebViewUrlUseCase getCarRentalWebViewUrlUseCase) {
    return new SearchSharedViewModelFactory(getSearchValuesUseCase, getPossibleCountriesOfResidenceUseCase, updateSelectedSearchCategoryUseCase, saveSearchValuesUseCase, getCarRentalWebViewUrlUseCase);
  }
}
