/*
 * An animation interpolator that gives a sine wave around 1 whose swing fades quickly, with factor
 * setting the wave period.
 */
package com.priletro.android.test

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

class TestInterpolator(val factor: Float) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // At input 0 the result is 3^0·sin(π/2)+1 = 2. At input 1 the factor 3^-20 is about 3e-10,
        // so the output is almost exactly 1.
        return (3.0.pow(input * -20.0) * sin((factor / 2 - input) * Math.PI / factor) + 1).toFloat()
    }
}
