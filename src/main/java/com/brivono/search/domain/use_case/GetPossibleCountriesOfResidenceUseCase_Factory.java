/*
 * Supplies GetPossibleCountriesOfResidenceUseCase to Dagger by resolving one
 * PossibleCountriesOfResidenceRepository and passing it to the use case constructor.
 */
package com.brivono.search.domain.use_case;

import com.brivono.search.domain.repository.PossibleCountriesOfResidenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPossibleCountriesOfResidenceUseCase_Factory implements Factory<GetPossibleCountriesOfResidenceUseCase> {
  /**
   * Held unresolved so the repository is built only when get() runs.
   */
  private final Provider<PossibleCountriesOfResidenceRepository> possibleCountriesOfResidenceRepositoryProvider;

  public GetPossibleCountriesOfResidenceUseCase_Factory(
      Provider<PossibleCountriesOfResidenceRepository> possibleCountriesOfResidenceRepositoryProvider) {
    this.possibleCountriesOfResidenceRepositoryProvider = possibleCountriesOfResidenceRepositoryProvider;
  }

  @Override
  public GetPossibleCountriesOfResidenceUseCase get() {
    // Each call resolves the repository anew and returns a new use case; whether the repository
    // instance is shared depends on the provider.
    return newInstance(possibleCountriesOfResidenceRepositoryProvider.get());
  }

  public static GetPossibleCountriesOfResidenceUseCase_Factory create(
      Provider<PossibleCountriesOfResidenceRepository> possibleCountriesOfResidenceRepositoryProvider) {
    return new GetPossibleCountriesOfResidenceUseCase_Factory(possibleCountriesOfResidenceRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetPossibleCountriesOfResidenceUseCase newInstance(
      PossibleCountriesOfResidenceRepository possibleCountriesOfResidenceRepository) {
    return new GetPossibleCountriesOfResidenceUseCase(possibleCountriesOfResidenceRepository);
  }
}
