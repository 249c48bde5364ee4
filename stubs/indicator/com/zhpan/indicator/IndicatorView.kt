// Stand-in for com.zhpan.indicator.IndicatorView (served by no registry reachable here): a row of
// dots, one per page, the selected one drawn larger and darker. Only the members the app calls.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 8 * resources.displayMetrics.density
    private var pageSize = 0
    private var selected = 0

    fun setPageSize(size: Int) {
        pageSize = size
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((pageSize * dot * 2).toInt(), widthMeasureSpec),
            resolveSize((dot * 1.5f).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until pageSize) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(dot + i * dot * 2, height / 2f, if (i == selected) dot * 0.6f else dot * 0.4f, paint)
        }
    }
}
