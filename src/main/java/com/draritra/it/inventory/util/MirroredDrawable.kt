package com.draritra.it.inventory.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * This class flips the passed image in mirror mode.
 *
 * Usage :
 * val mirroredDrawable = MirroredDrawable(icon)
 */

class MirroredDrawable(private val mDrawable: Drawable) : Drawable() {
  internal val matrix = Matrix()

  override fun draw(canvas: Canvas) {
    matrix.reset()
    // Flips horizontally around the canvas centre: with width 100, x=10 maps to x=90.
    matrix.preScale(-1f, 1f, (canvas.width / 2).toFloat(),
      (canvas.height / 2).toFloat())
    canvas.setMatrix(matrix)
    val bounds = Rect()
    // Centres the wrapped drawable at its intrinsic size: on a canvas 100 wide, a drawable 40 wide
    // spans 30 to 70.
    bounds.left = (canvas.width - mDrawable.intrinsicWidth) / 2
    bounds.top = (canvas.height - mDrawable.intrinsicHeight) / 2
    bounds.right = bounds.left + mDrawable.intrinsicWidth
    bounds.bottom = bounds.top + mDrawable.intrinsicHeight
    mDrawable.bounds = bounds
    mDrawable.draw(canvas)
  }

  override fun setAlpha(alpha: Int) {}
  override fun setColorFilter(colorFilter: ColorFilter?) {}
  override fun getOpacity(): Int {
    // -1 is PixelFormat.TRANSLUCENT.
    return -1
  }
}
