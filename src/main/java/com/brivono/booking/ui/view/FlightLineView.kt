/*
 * Draws a circle centered horizontally and offset from the top by distanceTop, with optional
 * dashed vertical lines from the top edge down to the circle and from the circle down to the
 * bottom edge. Both paints start as red 3-pixel strokes, with the line paint dashed; the attribute
 * constructor then overrides radius, offset, width and color from XML. The property setters,
 * paintColor and fillCircle all redraw through invalidate.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brivono.booking.R

/**
 * Draws a circle and the strait line above, below the circle, also parameterizable.
 * Line can be solid or dotted
 */
class FlightLineView : View {
    private val paintLine: Paint = android.graphics.Paint()
    private val paintCircle: Paint = Paint()
    var drawAbove: Boolean = true
        set(value) {
            field = value
            invalidate()
        }
    var drawBelow: Boolean = true
        set(value) {
            field = value
            invalidate()
        }
    var circleRadius: Float = 10F
        set(value) {
            field = value
            invalidate()
        }

    var distanceTop: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This code-only constructor keeps the defaults: radius 10, no top offset, no anti-alias flag,
     * and red 3-pixel strokes.
     */
    constructor(context: Context) : super(context, null) {
        setupPaint(paintCircle, makeDotted = false)
        setupPaint(paintLine, makeDotted = true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupPaint(paintCircle, makeDotted = false)
        setupPaint(paintLine, makeDotted = true)
        initView(context, attrs, defStyle)
    }


    fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FlightLineView,
            defStyle,
            0
        )
        // Missing attributes fall back to 0 for radius, offset and width and to black for color,
        // replacing the setupPaint defaults.
        circleRadius = typedArray.getDimension(R.styleable.FlightLineView_circleRadius, 0f)
        distanceTop = typedArray.getDimension(R.styleable.FlightLineView_distanceTop, 0f).toInt()
        lineWidth(typedArray.getDimension(R.styleable.FlightLineView_lineWidth, 0f))
        paintColor(typedArray.getColor(R.styleable.FlightLineView_paintColor, Color.BLACK))
        typedArray.recycle()
        // setFlags replaces all existing flags, leaving only anti-aliasing set.
        paintCircle.setFlags(Paint.ANTI_ALIAS_FLAG)
        paintLine.setFlags(Paint.ANTI_ALIAS_FLAG)

    }

    fun lineWidth(width: Float) {
        paintLine.strokeWidth = width
        paintCircle.strokeWidth = width
    }

    fun paintColor(color: Int) {
        paintLine.color = color
        paintCircle.color = color
        invalidate()
    }

    fun fillCircle(fill: Boolean) {
        paintCircle.style = if (fill) Paint.Style.FILL else Paint.Style.STROKE
        invalidate()
    }

    private fun setupPaint(paint: Paint, makeDotted: Boolean) {
        paint.color = Color.RED
        paint.strokeWidth = 3F
        paint.style = Paint.Style.STROKE
        if (makeDotted) {
            // Dashes of 4 pixels alternate with 6-pixel gaps, starting at phase 0.
            paint.pathEffect = DashPathEffect(floatArrayOf(4F, 6F), 0F)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = (width / 2).toFloat()
        // The circle's top edge sits at distanceTop; for example, radius 10 and distanceTop 20 put
        // the center at y 30.
        val centerY = circleRadius + distanceTop.toFloat()
        canvas.drawCircle(centerX, centerY, circleRadius, paintCircle)
        if (drawAbove) {
            // The upper line stops at the circle's top edge, so with those numbers it runs from y
            // 0 to y 20.
            canvas.drawLine(centerX, 0f, centerX, centerY - circleRadius, paintLine)
        }
        if (drawBelow) {
            canvas.drawLine(centerX, centerY + circleRadius, centerX, height.toFloat(), paintLine)
        }
    }
}
