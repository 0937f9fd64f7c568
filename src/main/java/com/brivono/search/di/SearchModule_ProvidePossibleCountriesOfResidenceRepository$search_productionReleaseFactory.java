/*
 * Turns a CountriesOfResidenceService into a PossibleCountriesOfResidenceRepository through
 * SearchModule.INSTANCE. In DaggerSearchComponent the service comes from a DoubleCheck-wrapped
 * provider, and this factory is wrapped too, so GetPossibleCountriesOfResidenceUseCase instances
 * all share one repository and one service.
 */
package com.brivono.search.di;

import com.brivono.search.domain.repository.PossibleCountriesOfResidenceRepository;
import com.brivono.search.network.CountriesOfResidenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePossibleCountriesOfResidenceRepository$search_productionReleaseFactory implements Factory<PossibleCountriesOfResidenceRepository> {
  private final Provider<CountriesOfResidenceService> countriesOfResidenceServiceProvider;

  public SearchModule_ProvidePossibleCountriesOfResidenceRepository$search_productionReleaseFactory(
      Provider<CountriesOfResidenceService> countriesOfResidenceServiceProvider) {
    this.countriesOfResidenceServiceProvider = countriesOfResidenceServiceProvider;
  }

  @Override
  public PossibleCountriesOfResidenceRepository get() {
    return providePossibleCountriesOfResidenceRepository$search_productionRelease(countriesOfResidenceServiceProvider.get());
  }

  public static SearchModule_ProvidePossibleCountriesOfResidenceRepository$search_productionReleaseFactory create(
      Provider<CountriesOfResidenceService> countriesOfResidenceServiceProvider) {
    return new SearchModule_ProvidePossibleCountriesOfResidenceRepository$search_productionReleaseFactory(countriesOfResidenceServiceProvider);
  }

  /**
   * The null check throws NullPointerException when the module yields null, surfacing the problem
   * at construction rather than inside a use case.
   */
  public static PossibleCountriesOfResidenceRepository providePossibleCountriesOfResidenceRepository$search_productionRelease(
      CountriesOfResidenceService countriesOfResidenceService) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePossibleCountriesOfResidenceRepository$search_productionRelease(countriesOfResidenceService));
  }
}
