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
    // Flips horizontally around the centre of this drawable's bounds: with bounds 0 to 100, x=10
    // maps to x=90. The flip is added to the canvas's own transform and undone afterwards.
    matrix.preScale(-1f, 1f, getBounds().exactCenterX(), getBounds().exactCenterY())
    canvas.save()
    canvas.concat(matrix)
    val bounds = Rect()
    // Centres the wrapped drawable at its intrinsic size: in bounds 0 to 100, a drawable 40 wide
    // spans 30 to 70.
    bounds.left = getBounds().centerX() - mDrawable.intrinsicWidth / 2
    bounds.top = getBounds().centerY() - mDrawable.intrinsicHeight / 2
    bounds.right = bounds.left + mDrawable.intrinsicWidth
    bounds.bottom = bounds.top + mDrawable.intrinsicHeight
    mDrawable.bounds = bounds
    mDrawable.draw(canvas)
    canvas.restore()
  }

  override fun setAlpha(alpha: Int) {}
  override fun setColorFilter(colorFilter: ColorFilter?) {}
  override fun getOpacity(): Int {
    // -1 is PixelFormat.TRANSLUCENT.
    return -1
  }
}
