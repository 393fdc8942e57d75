/*
 * Computes points on linear, quadratic and cubic Bézier curves for a parameter t in [0,1]. Each
 * overload weights its points by Bernstein coefficients and returns a new PointF. The overloads
 * share no state and can be called in any order.
 */
package com.priletro.android.widget.expressionrain.anim;

import android.graphics.PointF;

/**
 *  贝塞尔曲线
 */
public class BezierCurve {
    /**
     *
     * @param t 为参数，范围为0~1了。当t依次取边界0,0.01，0.02，0.03,…… 0.97,0.98,0.99,1.0时，便可以划出这条线段上的所有像素（0为起点，1为终点）。
     * @param p0 起点的坐标
     * @param p1 终点的坐标（可以想象成连接起点和终点的代表坐标）
     */
    public static PointF bezier(float t, PointF p0, PointF p1) {
        // Any t outside [0,1] throws, so t=0 yields p0 exactly and t=1 yields the last point.
        if(t < 0 || t > 1) {
            throw new IllegalArgumentException("t must between 0 and 1");
        }
        float tt = 1 - t;
        PointF point = new PointF();
        // Straight linear interpolation, for example t=0.25, p0.x=0, p1.x=100 gives
        // 0.75*0+0.25*100=25.
        point.x = tt * p0.x + t * p1.x;
        point.y = tt * p0.y + t * p1.y;
        return point;
    }

    /**
     *
     * @param t 参数  0~1
     * @param p0 起点的坐标
     * @param p1 控制点 一组的坐标
     * @param p2 终点的坐标
     */
    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2) {
        if(t < 0 || t > 1) {
            throw new IllegalArgumentException("t must between 0 and 1");
        }
        float tt = 1 - t;
        PointF point = new PointF();
        // The weights (1-t)², 2t(1-t) and t² always sum to 1; at t=0.5 they are 0.25, 0.5 and
        // 0.25.
        point.x = tt*tt*p0.x + 2*t*tt*p1.x + t*t*p2.x;
        point.y = tt*tt*p0.y + 2*t*tt*p1.y + t*t*p2.y;
        return point;
    }

    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        if(t < 0 || t > 1) {
            throw new IllegalArgumentException("t must between 0 and 1");
        }
        float tt = 1 - t;
        PointF point = new PointF();
        // Cubic weights; at t=0.5 they are 0.125, 0.375, 0.375 and 0.125.
        point.x = tt*tt*tt*p0.x + 3*tt*tt*t*p1.x + 3*tt*t*t*p2.x + t*t*t*p3.x;
        point.y = tt*tt*tt*p0.y + 3*tt*tt*t*p1.y + 3*tt*t*t*p2.y + t*t*t*p3.y;
        return point;
    }
}
