/*
 * Animates a view's layout width over 200 ms: expand grows it from zero and makes it visible, and
 * collapse shrinks it from its current measured width and then hides it. Each frame writes the
 * width into the layout params and calls requestLayout, and willChangeBounds returns true because
 * the bounds change on every frame.
 */
package com.draritra.it.inventory.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimatorUtil {

    public static void expand(final View v) {
        v.measure(-1, -1);
        final int targtetWidth = v.getMeasuredWidth();

        v.getLayoutParams().width = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Midway frames scale the measured width, so 300 px at time 0.5 gives 150; the
                // last frame switches to MATCH_PARENT rather than the measured value.
                v.getLayoutParams().width = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int)(targtetWidth * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(200);
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        final int initialWidth = v.getMeasuredWidth();
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view goes GONE and its width param keeps the last shrunken
                // value; before that, 400 px at time 0.25 gives 400 - 100 = 300.
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().width = initialWidth - (int)(initialWidth * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(200);
        v.startAnimation(a);
    }

}
