/*
 * Shows two tile rows, one for the lower and one for the upper price bound, and keeps them in step
 * with priceRange. Assigning priceRange or currency rebuilds both rows from the range's own price
 * lists. Tapping a tile writes that bound into priceRange through its setter, which rebuilds both
 * rows, and then rebuilds the opposite row once more. Each tile carries its price, and a tile that
 * is not a PriceRangeTile reads as PriceRange.ANY_PRICE.
 */
package com.brivono.filter.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.brivono.common.api.params.PriceRange
import com.brivono.common.ui.widget.TileSelectView
import com.brivono.filter.R

class PriceRangePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer sets the field without running the setter, so no tiles are built from it
     * until priceRange or currency is assigned.
     */
    var priceRange = PriceRange()
        set(value) {
            field = value
            updatePriceRange()
        }
    /**
     * Lazy lookups must first run after the layout is inflated in init; a lookup made earlier
     * would cache null for good.
     */
    private val priceRangeFrom by lazy { findViewById<TileSelectView>(R.id.price_range_from) }
    private val priceRangeTo by lazy { findViewById<TileSelectView>(R.id.price_range_to) }
    var currency: String = ""
        set(value) {
            field = value
            updatePriceRange()
        }

    init {
        View.inflate(context, R.layout.widget_price_range, this)

        // Safe calls leave the picker inert if the inflated layout lacks either row.
        priceRangeFrom?.tileSelectionListener = object : TileSelectView.TileSelectionListener {
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) {
                // copy changes only the lower bound; the setter rebuilds both rows, and the upper
                // row is built a second time here.
                priceRange = priceRange.copy(startPrice = getPrice(tile))
                updateEndPriceRange()
            }
        }
        priceRangeTo?.tileSelectionListener = object : TileSelectView.TileSelectionListener {
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) {
                priceRange = priceRange.copy(endPrice = getPrice(tile))
                updateStartPriceRange()
            }
        }
    }

    private fun updatePriceRange() {
        updateStartPriceRange()
        updateEndPriceRange()
    }

    private fun updateStartPriceRange() {
        val tiles = priceRange.getStartPriceList().toTiles(currency)
        priceRangeFrom?.apply {
            this.tiles = tiles
            selectedTile = tiles.getSelectedTile(priceRange.startPrice)
        }
    }

    private fun updateEndPriceRange() {
        val tiles = priceRange.getEndPriceList().toTiles(currency)
        priceRangeTo?.apply {
            this.tiles = tiles
            selectedTile = tiles.getSelectedTile(priceRange.endPrice)
        }
    }

    /**
     * Each price keeps its list position, so tile order follows the range's price lists.
     */
    private fun List<Int>.toTiles(currency: String) = map { it.getTile(currency) }

    /**
     * A null price, or one with no matching tile, falls back to the first tile; for example, 500
     * with tiles for ANY, 100 and 200 selects ANY. An empty list yields null.
     */
    private fun List<TileSelectView.Tile>.getSelectedTile(currentPrice: Int?) =
        currentPrice?.let { firstOrNull { tile -> getPrice(tile) == currentPrice } } ?: firstOrNull()

    /**
     * Any tile that is not a PriceRangeTile reads as ANY_PRICE, so choosing the any tile stores
     * ANY_PRICE in the range.
     */
    private fun getPrice(tile: TileSelectView.Tile) =
        (tile as? PriceRangeTile)?.price ?: PriceRange.ANY_PRICE

    private fun Int.getTile(currency: String) =
        if (this == PriceRange.ANY_PRICE) {
            AnyPriceTile()
        } else {
            PriceRangeTile(this, currency)
        }

    inner class PriceRangeTile(val price: Int, currency: String) :
        TileSelectView.Tile(getLabel(price, currency), 0)

    /**
     * Price and currency are joined with no space, so 500 with "€" becomes "500€".
     */
    private fun getLabel(price: Int, currency: String) = price.toString() + currency

    inner class AnyPriceTile : TileSelectView.Tile(R.string.filter_any, 0)
}
