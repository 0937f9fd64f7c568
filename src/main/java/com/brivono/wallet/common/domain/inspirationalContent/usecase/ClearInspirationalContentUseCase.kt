/*
 * A use case that empties the articles repository by delegating to its clear call, suspending
 * until that call returns.
 */
package com.brivono.wallet.common.domain.inspirationalContent.usecase

import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract

class ClearInspirationalContentUseCase(
    private val inspirationContentRepository: ArticlesRepositoryContract
) {
    suspend operator fun invoke() {
        inspirationContentRepository.clear()
    }
}
