/*
 * Builds the ordered list of binding sections for a destination page from one DestinationPageData.
 * buildDestinationPageSections is the single entry point: it reads the data in a fixed order, adds
 * a section only for lists that are present and non-empty, and always adds the title. Each section
 * is an inner class, so its view model is made from the builder's context, page data and
 * userActions, and every view model gets the same userActions object. The gallery height is
 * computed from screenSize and the current orientation before the gallery section is created.
 */
package com.brivono.destination.ui.destinationpage

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import com.brivono.common.api.search.model.Destination
import com.brivono.common.ui.binding.BindingSection
import com.brivono.destination.BR
import com.brivono.destination.R
import com.brivono.destination.api.AwayApiClient.ArticleItem
import com.brivono.destination.api.DestinationPageApiClient.DestinationItem
import com.brivono.destination.api.DestinationPageApiClient.ImageItem
import com.brivono.destination.api.DestinationPageData

class DestinationPageSectionsBuilder(
    val context: Context,
    private val destinationPageData: DestinationPageData,
    private val userActions: UserActions,
    val screenSize: Point,
) {

    /**
     * Fractions of screenSize.y used for the gallery height, picked by orientation in
     * calculateGalleryHeight.
     */
    companion object {
        private const val GALLERY_HEIGHT_PORTRAIT_PERCENT = 0.55f
        private const val GALLERY_HEIGHT_LANDSCAPE_PERCENT = 0.7f
    }

    /**
     * Sections come in page order: gallery, title, top destinations, magazine articles, similar
     * destinations. A null or empty list skips its section, so the result holds between one and
     * five entries.
     */
    fun buildDestinationPageSections(): List<BindingSection> {
        val sections = mutableListOf<BindingSection>()

        destinationPageData.destinationInfo?.galleryImages?.takeIf { it.isNotEmpty() }?.let {
            sections += GallerySection(it, calculateGalleryHeight())
        }

        sections += TitleSection()

        destinationPageData.destinationInfo?.topDestinations?.takeIf { it.isNotEmpty() }?.let {
            sections += TopDestinationsSection(it, destinationPageData.destination)
        }

        destinationPageData.awayResponse?.results?.takeIf { it.isNotEmpty() }?.let {
            sections += AwayMagazineSection(it)
        }

        destinationPageData.destinationInfo?.similarDestinations?.takeIf { it.isNotEmpty() }?.let {
            sections += SimilarDestinationsSection(it)
        }

        return sections
    }

    private inner class GallerySection(
        val galleryItems: Array<ImageItem>,
        val galleryHeight: Int,
    ) : BindingSection(
        R.layout.destination_page_gallery,
        BR.gallerySectionVM
    ) {

        override fun makeBindingVariable(): Any = DestinationPageGalleryViewModel(
            context, galleryItems, galleryHeight, userActions,
        )
    }

    private inner class TitleSection : BindingSection(
        R.layout.destination_page_title,
        BR.destination
    ) {

        override fun makeBindingVariable(): Any = DestinationPageTitleViewModel(context, destinationPageData, userActions)
    }

    private inner class TopDestinationsSection(
        val destinations: Array<DestinationItem>,
        val destination: Destination?,
    ) : BindingSection(
        R.layout.destination_page_destinations,
        BR.destination
    ) {

        override fun makeBindingVariable(): Any = DestinationPageDestinationsViewModel(
            context,
            makeTitle(destinationPageData),
            destinations,
            userActions
        )

        /**
         * Only reached from sections built when destinationInfo had a non-empty topDestinations
         * list, which is what the !! relies on.
         */
        private fun makeTitle(destinationPageData: DestinationPageData) = context.getString(
            R.string.destination_page_title_subdestinations,
            getSubDestinationTypeName(destination),
            destinationPageData.destinationInfo!!.name
        )

        /**
         * Maps the destination type to the name of its child level, e.g. "COUNTRY" gives the
         * regions string; a null destination or any other type gives an empty string, which then
         * fills the first placeholder of the title.
         */
        private fun getSubDestinationTypeName(destination: Destination?): String {
            return destination?.let {
                when (it.type) {
                    "CONTINENT" -> context.getString(R.string.subdestination_type_countries)
                    "COUNTRY" -> context.getString(R.string.subdestination_type_regions)
                    "REGION" -> context.getString(R.string.subdestination_type_cities)
                    else -> ""
                }
            } ?: ""
        }
    }

    private inner class AwayMagazineSection(
        val awayItems: Array<ArticleItem>,
    ) : BindingSection(
        R.layout.destination_page_away,
        BR.destination
    ) {

        override fun makeBindingVariable(): Any = DestinationPageAwayViewModel(context, awayItems, userActions)
    }

    private inner class SimilarDestinationsSection(
        val destinations: Array<DestinationItem>,
    ) : BindingSection(
        R.layout.destination_page_destinations,
        BR.destination
    ) {

        override fun makeBindingVariable(): Any =
            DestinationPageDestinationsViewModel(
                context,
                context.getString(R.string.destination_page_title_similar_regions),
                destinations,
                userActions
            )
    }

    /**
     * Height in pixels from the screen height and the configuration's orientation: a 2000 px
     * screen in portrait gives 2000 × 0.55 = 1100, a 1080 px one in landscape gives 756; toInt
     * drops any fraction.
     */
    private fun calculateGalleryHeight(): Int {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        return (screenSize.y * when {
            isPortrait -> GALLERY_HEIGHT_PORTRAIT_PERCENT
            else -> GALLERY_HEIGHT_LANDSCAPE_PERCENT
        }).toInt()
    }

    /**
     * Combines the callbacks of the child view models so one implementation can be passed to every
     * section.
     */
    interface UserActions :
        DestinationPageTitleViewModel.UserActions,
        DestinationPageAwayViewModel.UserActions,
        DestinationPageDestinationsViewModel.UserActions,
        DestinationPagePoiViewModel.UserActions,
        DestinationPageGalleryViewModel.UserActions
}
