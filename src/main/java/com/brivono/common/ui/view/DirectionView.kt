/*
 * Draws a small arrow that points along targetDirection, or a hollow upright arrow when
 * accuracyOkay is false. Setting either property invalidates the view, so onDraw rebuilds the path
 * from the polar outline: createPath rotates the angles, converts them to screen coordinates
 * around the centre and shifts them into the view's square, then polyToPath joins the points. The
 * view always measures itself as a square of twice the density-scaled radius, ignoring the
 * parent's measure specs.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brivono.common.ui.R
import kotlin.math.cos
import kotlin.math.sin

class DirectionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : View(context, attrs, defStyle) {
        private val scale = context.resources.displayMetrics.density
        // Computed from density on each read, so RADIUS in dp becomes pixels; e.g. density 2 gives
        // 12 px.
        private val radius
            get() = scale * RADIUS

        private val arrowPaint: Paint
        private val invalidPaint: Paint

        var targetDirection: Double = 0.0
            set(value) {
                field = value
                invalidate()
            }

        var accuracyOkay: Boolean = false
            set(value) {
                field = value
                invalidate()
            }

        init {
            val color = ContextCompat.getColor(context, R.color.font_color_primary)
            arrowPaint = createPaint(color, Paint.Style.FILL)
            // Both paints share colour and the round stroke settings; only the style differs,
            // filled for a valid direction and outlined otherwise.
            invalidPaint = createPaint(color, Paint.Style.STROKE)
        }

        private fun createPaint(
            color: Int,
            style: Paint.Style,
        ): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = style
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
            paint.color = color
            paint.strokeWidth = scale * STROKE_WIDTH
            return paint
        }

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            setMeasuredDimension(
                (radius * 2).toInt(),
                (radius * 2).toInt(),
            )
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (accuracyOkay) {
                // Negating the angle makes a positive targetDirection turn the arrow clockwise on
                // screen, since polarToCartesian turns positive angles counterclockwise.
                canvas.drawPath(
                    createPath(-targetDirection.toFloat().toDouble()),
                    arrowPaint,
                )
            } else {
                canvas.drawPath(
                    createPath(0.0),
                    invalidPaint,
                )
            }
        }

        private fun createPath(direction: Double): Path {
            val directedArrowPolarCoords =
                rotatePolar(
                    ARROW_POLYGON_POLAR,
                    direction,
                )
            val arrowCartesianCoordinates =
                polarToCartesian(
                    directedArrowPolarCoords,
                    radius.toDouble(),
                )
            // translate shifts the points in place, moving the origin from the top-left corner to
            // the view's centre.
            translate(arrowCartesianCoordinates, radius, radius)
            return polyToPath(arrowCartesianCoordinates)
        }

        private fun polyToPath(points: FloatArray): Path {
            val path = Path()
            // The path is not closed explicitly; the outline's last pair repeats its first, so the
            // final lineTo returns to the start.
            path.moveTo(points[0], points[1])
            for (i in 1 until points.size / 2) {
                path.lineTo(points[i * 2], points[i * 2 + 1])
            }
            return path
        }

        private fun translate(
            points: FloatArray,
            transX: Float,
            transY: Float,
        ) {
            for (i in 0 until points.size / 2) {
                points[i * 2] += transX
                points[i * 2 + 1] += transY
            }
        }

        private fun rotatePolar(
            coordinates: DoubleArray,
            rotation: Double,
        ): DoubleArray {
            val rotated = DoubleArray(coordinates.size)
            // Rotation only adds to each angle; the relative radii are copied unchanged.
            for (i in 0 until coordinates.size / 2) {
                rotated[i * 2] = coordinates[i * 2] + rotation
                rotated[i * 2 + 1] = coordinates[i * 2 + 1]
            }
            return rotated
        }

        private fun polarToCartesian(
            polarCoordinates: DoubleArray,
            radius: Double,
        ): FloatArray {
            val cartesian = FloatArray(polarCoordinates.size)
            for (i in 0 until polarCoordinates.size / 2) {
                // Angle 0 points up and positive angles turn counterclockwise, as y grows downward
                // on screen; e.g. phi 0, r 1, radius 12 gives (0, -12), which translate moves to
                // the top-centre (12, 0).
                val phi = polarCoordinates[i * 2]
                val r = polarCoordinates[i * 2 + 1]
                cartesian[i * 2] = (-r * sin(phi) * radius).toFloat()
                cartesian[i * 2 + 1] = (-r * cos(phi) * radius).toFloat()
            }
            return cartesian
        }

        companion object {
            // Arrow outline as (angle in radians, relative radius) pairs
            private val ARROW_POLYGON_POLAR =
                doubleArrayOf(
                    0.0,
                    1.0,
                    2.356194496154785,
                    1.0,
                    3.1415927410125732,
                    .25,
                    3.9269907474517822,
                    1.0,
                    0.0,
                    1.0,
                )
            private const val RADIUS = 6.0f
            private const val STROKE_WIDTH = 1.0f
        }
    }
