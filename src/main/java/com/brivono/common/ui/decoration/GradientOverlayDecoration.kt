/*
 * Draws two fades over a RecyclerView's content, one at each end of its scroll axis, so items fade
 * into gradientColor near the edges. The orientation is read once at construction and fixes the
 * shape of both rectangles and both gradient directions. On each onDrawOver pass the rectangles
 * are rebuilt from the parent's current size. For each rectangle, drawGradient puts a fresh
 * LinearGradient on the shared Paint and fills the rectangle with it. Each gradient is transparent
 * on the side facing the middle of the list and reaches the full colour at the list edge.
 */
package com.brivono.common.ui.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView

class GradientOverlayDecoration(orientation: Int, private val gradientColor: Int) : RecyclerView.ItemDecoration() {

    /**
     * Both gradients share this Paint, so its shader is replaced before every fill and the two
     * fills have to run one after the other.
     */
    private val paint = Paint()
    /**
     * Any orientation value other than HORIZONTAL produces the vertical layout.
     */
    private val horizontal = orientation == RecyclerView.HORIZONTAL
    private val firstGradientDirection =
        if (horizontal) GradientDirection.RIGHT_TO_LEFT else GradientDirection.BOTTOM_TO_TOP
    private val secondGradientDirection =
        if (horizontal) GradientDirection.LEFT_TO_RIGHT else GradientDirection.TOP_TO_BOTTOM

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val firstGradientRect = makeFirstGradientRect(parent)
        val secondGradientRect = makeSecondGradientRect(parent)

        drawGradient(canvas, paint, firstGradientRect, firstGradientDirection, gradientColor)
        drawGradient(canvas, paint, secondGradientRect, secondGradientDirection, gradientColor)
    }

    private fun makeFirstGradientRect(parent: RecyclerView): Rect {
        // Covers the first third along the scroll axis; for a horizontal list 900 px wide this is
        // 0 to 300.
        val right = if (horizontal) parent.width / 3 else parent.width
        val bottom = if (horizontal) parent.height else parent.height / 3
        return Rect(0, 0, right, bottom)
    }

    private fun makeSecondGradientRect(parent: RecyclerView): Rect {
        // The multiplication runs before the integer division, so a 100 px width gives 66 to 100,
        // while the first rectangle ends at 33.
        val left = if (horizontal) parent.width * 2 / 3 else 0
        val top = if (horizontal) 0 else parent.height * 2 / 3
        return Rect(left, top, parent.width, parent.height)
    }

    private fun drawGradient(
        canvas: Canvas,
        paint: Paint,
        rect: Rect,
        gradientDirection: GradientDirection,
        toColor: Int
    ) {
        paint.shader = makeGradientShader(rect, gradientDirection, toColor)
        canvas.drawRect(rect, paint)
    }

    private fun makeGradientShader(rect: Rect, direction: GradientDirection, toColor: Int): LinearGradient {
        // The first point of each gradient is transparent and the second is toColor; CLAMP keeps
        // the end colours outside that span.
        return when(direction) {
            GradientDirection.LEFT_TO_RIGHT ->
                LinearGradient(
                    rect.left.toFloat(), rect.top.toFloat(),
                    rect.right.toFloat(), rect.top.toFloat(),
                    Color.TRANSPARENT, toColor, Shader.TileMode.CLAMP
                )
            GradientDirection.RIGHT_TO_LEFT ->
                LinearGradient(
                    rect.right.toFloat(), rect.top.toFloat(),
                    rect.left.toFloat(), rect.top.toFloat(),
                    Color.TRANSPARENT, toColor, Shader.TileMode.CLAMP
                )
            GradientDirection.TOP_TO_BOTTOM ->
                LinearGradient(
                    rect.left.toFloat(), rect.top.toFloat(),
                    rect.left.toFloat(), rect.bottom.toFloat(),
                    Color.TRANSPARENT, toColor, Shader.TileMode.CLAMP
                )
            GradientDirection.BOTTOM_TO_TOP ->
                LinearGradient(
                    rect.left.toFloat(), rect.bottom.toFloat(),
                    rect.left.toFloat(), rect.top.toFloat(),
                    Color.TRANSPARENT, toColor, Shader.TileMode.CLAMP
                )
        }
    }

    /**
     * Each value names the way the gradient runs, from its transparent end to its coloured end.
     */
    enum class GradientDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP }

}
