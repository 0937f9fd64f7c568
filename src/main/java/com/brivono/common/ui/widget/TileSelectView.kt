/*
 * A carousel picker built on RecyclerView that shows tiles and reports which one sits at the
 * center. The carousel layout manager reports each new central item, which moves the adapter's
 * selected position and notifies the listener with isSettled false. When scrolling goes idle with
 * an item exactly centered, the listener is called again with isSettled true. Tapping a tile
 * smooth-scrolls to it, and setting selectedTile jumps there without animation. Orientation picks
 * the default item layout and whether divider lines are drawn.
 */
package com.brivono.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.R
import com.brivono.common.ui.decoration.GradientOverlayDecoration
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CenterScrollListener

class TileSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var tileSelectAdapter: TileSelectAdapter

    var tileSelectionListener: TileSelectionListener? = null

    init {
        inflate(context, R.layout.view_tile_select, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TileSelectView, defStyleAttr, 0)
        val orientation = a.getInt(R.styleable.TileSelectView_android_orientation, HORIZONTAL)
        val itemSpacingDivider = a.getFloat(R.styleable.TileSelectView_itemSpacingDivider, 1f)
        // Horizontal carousels default to the icon tile layout and vertical ones to the text tile
        // layout; the itemLayoutId attribute overrides either.
        val layoutId = if (orientation == HORIZONTAL) R.layout.tile_with_icon else R.layout.tile_with_text
        val itemLayoutId = a.getResourceId(R.styleable.TileSelectView_itemLayoutId, layoutId)
        // Passed as the carousel's circle-layout flag, so by default the carousel wraps around.
        val circularSelection = a.getBoolean(R.styleable.TileSelectView_circularSelection, true)
        a.recycle()

        // In the layout editor preview no adapter or layout manager is created, so the lateinit
        // tileSelectAdapter stays uninitialized and tiles or selectedTile would throw if accessed
        // there.
        if (!isInEditMode) {
            initAdapter(orientation, circularSelection, itemLayoutId, itemSpacingDivider)
        }
    }

    private fun initAdapter(
        orientation: Int,
        circularSelection: Boolean,
        itemLayoutId: Int,
        itemSpacingDivider: Float
    ) {
        val carouselLayoutManager = NoPositionDistortionCarouselLayoutManager(
            orientation,
            circularSelection,
            itemSpacingDivider
        ).apply {
            setMaxVisibleItems(3)
            addOnItemSelectionListener { adapterPosition ->
                if (adapterPosition >= 0) {
                    onCentralItemChanged(adapterPosition)
                }
            }
        }
        layoutManager = carouselLayoutManager
        // The divider lines are only added for horizontal carousels; the gradient overlay is added
        // in both orientations.
        if (orientation == HORIZONTAL) addItemDecoration(
            HorizontalScrollSelectionIndicators(
                paintColor = ContextCompat.getColor(context, R.color.primary_background),
                lineWidth = context.getDimensionPixelSize(R.dimen.selection_line_width).toFloat()
            )
        )
        addItemDecoration(GradientOverlayDecoration(orientation, Color.WHITE))
        setHasFixedSize(true)
        // CenterScrollListener centers an item when a scroll ends, and ItemSettledScrollListener
        // then reports the settled selection.
        addOnScrollListener(CenterScrollListener())
        addOnScrollListener(ItemSettledScrollListener(::onItemSettled))
        tileSelectAdapter = TileSelectAdapter(itemLayoutId) { adapterPosition ->
            if (adapterPosition != RecyclerView.NO_POSITION) smoothScrollToPosition(adapterPosition)
        }
        adapter = tileSelectAdapter
    }

    /**
     * Replacing the list keeps selectedPosition as a plain index, so afterwards selectedTile is
     * whatever tile now sits at that index, or null if the new list is shorter.
     */
    var tiles: List<Tile>
        get() = tileSelectAdapter.data
        set(value) {
            tileSelectAdapter.data = value
        }

    var selectedTile: Tile?
        get() = tileSelectAdapter.selectedTile
        set(value) {
            // The lookup uses indexOf, so a tile that is not in the list gives -1, which equals
            // NO_POSITION, clears the selection and skips the scroll.
            tileSelectAdapter.selectedTile = value
            tileSelectAdapter.selectedPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { scrollToPosition(it) }
        }

    /**
     * The tiles property already generates a JVM setter named setTiles, so this function needs
     * another JVM name to avoid a signature clash; Java callers see changeTiles.
     */
    @JvmName("changeTiles")
    fun setTiles(tiles: List<Tile>) { this.tiles = tiles }

    @JvmName("changeSelectedTile")
    fun setSelectedTile(tile: Tile?) { selectedTile = tile }

    @JvmName("changeTileSelectionListener")
    fun setTileSelectionListener(listener: TileSelectionListener?) { tileSelectionListener = listener }

    private fun onItemSettled() {
        // Nothing is reported when no tile is selected.
        selectedTile?.let {
            tileSelectionListener?.onTileSelected(it, isSettled = true)
        }
    }

    private fun onCentralItemChanged(adapterPosition: Int) {
        // The position is updated first so that selectedTile below already returns the new central
        // tile.
        tileSelectAdapter.selectedPosition = adapterPosition
        selectedTile?.let {
            tileSelectionListener?.onTileSelected(it, isSettled = false)
        }
    }

    /**
     * A tile carries a string resource or a literal label plus a required icon; when both labels
     * are given, bind shows the resource.
     */
    open class Tile {
        val label: String?
        val labelResId: Int?
        val iconResId: Int

        constructor(@StringRes labelResId: Int?, @DrawableRes iconResId: Int, label: String? = null) {
            this.labelResId = labelResId
            this.iconResId = iconResId
            this.label = label
        }

        constructor(label: String, @DrawableRes iconResId: Int) {
            this.labelResId = null
            this.label = label
            this.iconResId = iconResId
        }
    }

    class TileViewHolder(val view: View, onItemClicked: ((Int) -> Unit)? = null) : RecyclerView.ViewHolder(view) {

        /**
         * Both views are nullable because an item layout may contain only one of them, and bind
         * skips whichever is missing.
         */
        private val iconView: ImageView? = view.findViewById(R.id.tileIcon)
        private val labelView: TextView? = view.findViewById(R.id.tileLabel)

        init {
            view.setOnClickListener {
                onItemClicked?.invoke(adapterPosition)
            }
        }

        fun bind(item: Tile, isSelected: Boolean) {
            iconView?.setImageResource(item.iconResId)
            // When labelResId is null the literal label is used, and a null label clears the text.
            item.labelResId?.let { labelView?.setText(it) } ?: run {
                labelView?.text = item.label
            }
            iconView?.isSelected = isSelected
            labelView?.isSelected = isSelected
        }
    }

    class TileSelectAdapter(
        @param:LayoutRes private val itemLayoutId: Int,
        private val onItemClicked: (adapterPosition: Int) -> Unit
    ) : RecyclerView.Adapter<TileViewHolder>() {

        /**
         * Any new list triggers a full rebind of every visible item.
         */
        var data: List<Tile> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var selectedPosition: Int = RecyclerView.NO_POSITION
            set(value) {
                // Only a real change rebinds items. Moving from 2 to 5 notifies position 2 and
                // then position 5, and each notification carries PayloadSelection. The adapter
                // does not override the payload-taking bind, so both holders are fully rebound
                // through onBindViewHolder.
                if (field != value) {
                    val prevValue = field
                    field = value
                    if (prevValue != RecyclerView.NO_POSITION) {
                        notifyItemChanged(prevValue, PayloadSelection)
                    }
                    if (value != RecyclerView.NO_POSITION) {
                        notifyItemChanged(value, PayloadSelection)
                    }
                }
            }

        var selectedTile: Tile?
            set(value) {
                selectedPosition = if (value != null) data.indexOf(value) else RecyclerView.NO_POSITION
            }
            get() = data.getOrNull(selectedPosition)

        private fun isPositionSelected(position: Int) = position == selectedPosition

        private fun getItem(position: Int) = data[position]

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TileViewHolder(
            LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false),
            onItemClicked
        )

        override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
            holder.bind(
                item = getItem(position),
                isSelected = isPositionSelected(position)
            )
        }

    }

    private class HorizontalScrollSelectionIndicators(val paintColor: Int, val lineWidth: Float) : ItemDecoration() {

        private val paint = Paint().apply {
            color = paintColor
            strokeWidth = lineWidth
        }

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: State) {
            // Integer division runs before the conversion. A width of 900 draws lines at x 300 and
            // 600, framing the middle third at full height.
            val first = (parent.width / 3).toFloat()
            val second = (parent.width * 2 / 3).toFloat()
            canvas.drawLine(first, 0f, first, parent.height.toFloat(), paint)
            canvas.drawLine(second, 0f, second, parent.height.toFloat(), paint)
        }
    }

    class ItemSettledScrollListener(private val onScrollSettled: () -> Unit) : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == SCROLL_STATE_IDLE) {
                val carouselLayoutManager = recyclerView.layoutManager
                // Settling is only reported for this carousel manager and only when its central
                // item is exactly centered. An idle state that leaves an offset does not report a
                // settled selection.
                if (carouselLayoutManager is NoPositionDistortionCarouselLayoutManager && carouselLayoutManager.isItemCentered()) {
                    onScrollSettled()
                }
            }
        }
    }

    /**
     * LayoutManager for carousel of items.
     * Scales the smooth position difference between items by [itemSpacingDivider].
     *
     * @param itemSpacingDivider divider applied to the item position difference
     */
    private class NoPositionDistortionCarouselLayoutManager(
        orientation: Int,
        circleLayout: Boolean,
        private val itemSpacingDivider: Float
    ) : CarouselLayoutManager(orientation, circleLayout) {

        /**
         * Scales position differences by the divider and drops their sign. With a divider of 2, a
         * difference of 1.5 becomes 0.75; with the default divider of 1, the result is just the
         * absolute difference.
         */
        override fun convertItemPositionDiffToSmoothPositionDiff(itemPositionDiff: Float): Double {
            return Math.abs(itemPositionDiff.toDouble() / itemSpacingDivider)
        }

        /**
         * True when the layout manager's center-view offset is zero, meaning the central item is
         * exactly at the center.
         */
        fun isItemCentered(): Boolean {
            return offsetCenterView == 0
        }
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface TileSelectionListener {
        fun onTileSelected(tile: Tile, isSettled: Boolean)
    }

    companion object {
        private const val PayloadSelection = "Selection"
    }

}
