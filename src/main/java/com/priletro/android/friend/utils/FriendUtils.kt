/*
 * Builds fixed tables of icon slots and moves icons to random nearby points inside them. isBigShow
 * decides from the usable screen height whether the tall layout applies. createAnchorList combines
 * that with the wutaiShow flag to pick one of four hard-coded slot tables. Each slot gives an
 * icon's top-left corner, a Boolean flag and a square bounding rectangle. A caller then passes one
 * slot and a current point to friendFenceMatrix, which draws a point at most 7 pixels away on each
 * axis, clamps it against that slot's rectangle, and returns the new corner plus the move. Every
 * size goes through SizeUtils.dp2px, so all tables scale with screen density.
 */
package com.priletro.android.friend.utils

import android.app.Activity
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.lorvalin.keyboarddemo.util.getScreenHeight
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.bean.FriendAnchorBean
import com.priletro.android.bean.FriendFenceMatrixBean
import com.priletro.android.bean.FriendMatrixBean
import java.util.ArrayList
import java.util.Random

/**
 * Picks a random new top-left corner for an icon near (x, y). Both coordinates are first shifted
 * by 8dp. A box reaching 7 pixels either side of the shifted point is then clamped to the anchor's
 * four lines, and a whole-pixel offset is drawn inside that box. The 8dp shift is removed again on
 * return. The returned move is endW - startW and endH - startH, measured between shifted points,
 * which equals the move of the unshifted corner because the same shift is applied to both ends.
 */
fun friendFenceMatrix(
    x: Float, y: Float, index: Int, move: Float,
    iconW: Int, iconH: Int,
    ffmb: FriendFenceMatrixBean, anchorBean: FriendAnchorBean
): FriendMatrixBean {
    // Seeding with the clock plus index gives different sequences to different indexes called in
    // the same millisecond. Two calls with the same index in the same millisecond draw identical
    // offsets. Only one nextInt per axis is taken, so the result is fixed by the seed and the
    // clamped bounds.
    val random = Random(System.currentTimeMillis() + index)
    // Jitter radius in raw pixels, not passed through dp2px, so its on-screen distance shrinks as
    // density grows: 7 pixels is about 2.3dp at density 3.
    val r = 7f
    // The 8dp shift is added to both axes here and subtracted in the return value, so it only
    // affects how the point compares with the anchor's lines.
    var startW = x + SizeUtils.dp2px(8f)
    var startH = y + SizeUtils.dp2px(8f)
    // From here on, x and y name the box's lower bounds and shadow the parameters; the parameter
    // values survive only in startW and startH. This clamp compares the shifted point with the
    // unshifted startLine, so the returned left edge can end up as far as 8dp left of startLine.
    var x = startW - r
    if (x < anchorBean.anchorMatrix.startLine) {
        x = anchorBean.anchorMatrix.startLine
    }
    // Upper horizontal bound. Keeping endW at or below endLine - iconW + 8dp means the returned
    // left, endW - 8dp, is at most endLine - iconW, so the icon's right edge stays at or inside
    // endLine.
    var x1 = startW + r
    if(x1 > anchorBean.anchorMatrix.endLine - iconW + SizeUtils.dp2px(8f)){
        x1 = anchorBean.anchorMatrix.endLine - iconW + SizeUtils.dp2px(8f)
    }
    // Vertical twin of the startLine clamp, with the same 8dp allowance on the returned top edge.
    var y = startH - r
    if (y < anchorBean.anchorMatrix.upLine) {
        y = anchorBean.anchorMatrix.upLine
    }
    var y1 = startH + r
    // This uses 20dp where the horizontal clamp uses 8dp, so the icon's bottom edge, endH - 8dp +
    // iconH, may pass bottomLine by up to 12dp.
    if(y1 > anchorBean.anchorMatrix.bottomLine - iconH + SizeUtils.dp2px(20f)){
        y1 = anchorBean.anchorMatrix.bottomLine - iconH + SizeUtils.dp2px(20f)
    }
    // Counts of whole-pixel positions, inclusive of both ends: bounds 117.0 and 131.0 give 131 -
    // 117 + 1 = 15 choices. toInt truncates toward zero, so fractional bounds lose their fraction
    // before the count is taken.
    var xR = x1.toInt() - x.toInt() + 1
    var yR = y1.toInt() - y.toInt() + 1
    // A clamp can push an upper bound below its lower bound, for example when the point lies
    // beyond the far line so that the far line pulls x1 or y1 under x or y. nextInt throws for a
    // bound of zero or less, so the count is forced to 1, which puts the point exactly on the
    // lower bound.
    if (yR <= 0) {
        yR = 1
    }
    // Same guard for the horizontal count, with the same effect: endW becomes the clamped lower
    // bound x.
    if (xR <= 0) {
        xR = 1
    }
    // nextInt(xR) yields 0 to xR - 1, which is added to the Float lower bound. Worked case at
    // density 3, where 8dp is 24 pixels: x = 100 gives startW = 124 and bounds 117 to 131. With no
    // clamping, endW falls between 117 and 131, the returned left between 93 and 107, and the
    // horizontal move between -7 and 7.
    var endW = random.nextInt(xR) + x
    var endH = random.nextInt(yR) + y
    // Argument order is new left, new top, horizontal move, vertical move. Subtracting 8dp turns
    // the shifted point back into a corner in the caller's coordinates.
    return FriendMatrixBean(
        endW - SizeUtils.dp2px(8f), endH - SizeUtils.dp2px(8f),
        endW - startW, endH - startH
    )
}

/**
 * Chooses the tall layout when the screen height, minus a 53dp top band and the navigation bar
 * height, is at least 640dp. Example at density 3 with a 2400-pixel screen and a 132-pixel
 * navigation bar: 2400 - 159 - 132 = 2109, which is at least 1920, so the result is true.
 */
fun isBigShow(activity: Activity): Boolean {
    val mTopH = SizeUtils.dp2px(53f)
    val heightContent = getScreenHeight(activity) - mTopH - getNavBarHeightTrue(activity)
    return heightContent >= SizeUtils.dp2px(640f)
}

/**
 * Builds the slot table for one of four layouts chosen by wutaiShow and isBigShow. wutaiShow with
 * the tall layout gives 18 slots and wutaiShow without it gives 11. The tall layout without
 * wutaiShow gives 22 slots, and neither flag gives 11. Each slot is a FriendAnchorBean of icon
 * left, icon top, null, a Boolean and a rectangle. The rectangle's first two values are horizontal
 * and its last two vertical, each pair spanning exactly bigS or smallS. Slots are appended in a
 * fixed order per branch, so a list index names the same slot for the same layout.
 */
fun createAnchorList(activity: Activity, wutaiShow: Boolean, anchorSize: Int): List<FriendAnchorBean> {
    val bigShow = isBigShow(activity)
    var screenH = getScreenHeight(activity)
    // Right-side slots are placed as screenW minus a margin minus the icon size, so they follow
    // the screen width, while left-side slots keep fixed dp offsets from the left edge.
    var screenW = getScreenWidth(activity)

    //大图
    var bigS = SizeUtils.dp2px(110f).toFloat()
    //小图
    var smallS = SizeUtils.dp2px(90f).toFloat()

    //大头像
    var bigIconS = SizeUtils.dp2px(70f)
    //小头像
    var smallIconS = SizeUtils.dp2px(48f)


    // Created on each call and filled by exactly one of the four branches, so every caller
    // receives its own list.
    var anchorList = ArrayList<FriendAnchorBean>()

    // Layouts with wutaiShow set. Every rectangle is a square of bigS or smallS, matched to a
    // bigIconS or smallIconS icon in the slot's position.
    if(wutaiShow){
        // Tall layout with wutaiShow: ten 110dp slots for 70dp icons, followed by eight 90dp slots
        // for 48dp icons.
        if (bigShow) {
            // Slot 0 has its icon corner at (24dp, 207dp) inside a rectangle spanning 0 to 110dp
            // across and 199 to 309dp down. At density 3 that is corner (72, 621) and rectangle 0
            // to 330 by 597 to 927 pixels.
            var left0 = SizeUtils.dp2px(24f)
            var top0 = SizeUtils.dp2px(207f)
            // In this branch the Boolean is false for slots measured from the left edge and true
            // for those measured from screenW.
            anchorList.add(
                FriendAnchorBean(left0, top0, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(199f).toFloat(),
                        SizeUtils.dp2px(199f) + bigS
                    )
                )
            )

            // Right-side slot: on a 1080-pixel screen at density 3, left1 = 1080 - 42 - 210 = 828.
            // The rectangle spans 1080 - 330 = 750 to 1080, so the icon's right edge sits 14dp
            // inside both the rectangle and the screen.
            var left1 = screenW - SizeUtils.dp2px(14f) - bigIconS
            var top1 = SizeUtils.dp2px(183f)
            anchorList.add(
                FriendAnchorBean(left1, top1, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(0f) - bigS,
                        (screenW - SizeUtils.dp2px(0f)).toFloat(),
                        SizeUtils.dp2px(177f).toFloat(),
                        SizeUtils.dp2px(177f) + bigS
                    )
                )
            )

            // List order does not follow vertical order: slot 2 sits at 409dp down and the next
            // slot at 365dp.
            var left2 = SizeUtils.dp2px(83f)
            var top2 = SizeUtils.dp2px(409f)
            anchorList.add(
                FriendAnchorBean(left2, top2, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(65f).toFloat(),
                        SizeUtils.dp2px(65f) + bigS,
                        SizeUtils.dp2px(403f).toFloat(),
                        SizeUtils.dp2px(403f) + bigS
                    )
                )
            )

            var left3 = screenW - SizeUtils.dp2px(75f) - bigIconS
            var top3 = SizeUtils.dp2px(365f)
            anchorList.add(
                FriendAnchorBean(left3, top3, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(54f) - bigS,
                        (screenW - SizeUtils.dp2px(54f)).toFloat(),
                        SizeUtils.dp2px(356f).toFloat(),
                        SizeUtils.dp2px(356f) + bigS
                    )
                )
            )

            // A 142dp margin plus the 70dp icon puts this icon's left edge at 148dp on a
            // 360dp-wide screen, roughly mid-width.
            var left4 = screenW - SizeUtils.dp2px(142f) - bigIconS
            var top4 = SizeUtils.dp2px(560f)
            anchorList.add(
                FriendAnchorBean(left4, top4, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(125f) - bigS,
                        (screenW - SizeUtils.dp2px(125f)).toFloat(),
                        SizeUtils.dp2px(551f).toFloat(),
                        SizeUtils.dp2px(551f) + bigS
                    )
                )
            )

            var left5 = SizeUtils.dp2px(44f)
            var top5 = SizeUtils.dp2px(654f)
            anchorList.add(
                FriendAnchorBean(left5, top5, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(22f).toFloat(),
                        SizeUtils.dp2px(22f) + bigS,
                        SizeUtils.dp2px(646f).toFloat(),
                        SizeUtils.dp2px(646f) + bigS
                    )
                )
            )

            var left6 = screenW - SizeUtils.dp2px(23f) - bigIconS
            var top6 = SizeUtils.dp2px(593f)
            anchorList.add(
                FriendAnchorBean(left6, top6, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(4f) - bigS,
                        (screenW - SizeUtils.dp2px(4f)).toFloat(),
                        SizeUtils.dp2px(592f).toFloat(),
                        SizeUtils.dp2px(592f) + bigS
                    )
                )
            )

            // dp2px(-2f) places this rectangle's left side 2dp past the screen's left edge while
            // the icon stays 6dp inside it.
            var left7 = SizeUtils.dp2px(6f)
            var top7 = SizeUtils.dp2px(545f)
            anchorList.add(
                FriendAnchorBean(left7, top7, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(-2f).toFloat(),
                        SizeUtils.dp2px(-2f) + bigS,
                        SizeUtils.dp2px(535f).toFloat(),
                        SizeUtils.dp2px(535f) + bigS
                    )
                )
            )

            // With a zero margin the icon's right edge meets screenW. The -5dp margin in the
            // rectangle puts its right side 5dp beyond screenW.
            var left8 = screenW - SizeUtils.dp2px(0f) - bigIconS
            var top8 = SizeUtils.dp2px(491f)
            anchorList.add(
                FriendAnchorBean(left8, top8, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(-5f) - bigS,
                        (screenW - SizeUtils.dp2px(-5f)).toFloat(),
                        SizeUtils.dp2px(482f).toFloat(),
                        SizeUtils.dp2px(482f) + bigS
                    )
                )
            )

            var left9 = SizeUtils.dp2px(8f)
            var top9 = SizeUtils.dp2px(331f)
            anchorList.add(
                FriendAnchorBean(left9, top9, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(319f).toFloat(),
                        SizeUtils.dp2px(319f) + bigS
                    )
                )
            )

            // From here the slots use the 90dp rectangle and the 48dp icon. The margin still
            // subtracts smallIconS, so the icon's right edge sits 16dp in from screenW.
            var left10 = screenW - SizeUtils.dp2px(16f) - smallIconS
            var top10 = SizeUtils.dp2px(297f)
            anchorList.add(
                FriendAnchorBean(left10, top10, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(0f) - smallS,
                        (screenW - SizeUtils.dp2px(0f)).toFloat(),
                        SizeUtils.dp2px(286f).toFloat(),
                        SizeUtils.dp2px(286f) + smallS
                    )
                )
            )

            // The negative start places 4dp of this rectangle left of the screen edge.
            var left11 = SizeUtils.dp2px(13f)
            var top11 = SizeUtils.dp2px(442f)
            anchorList.add(
                FriendAnchorBean(left11, top11, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(-4f).toFloat(),
                        SizeUtils.dp2px(-4f) + smallS,
                        SizeUtils.dp2px(436f).toFloat(),
                        SizeUtils.dp2px(436f) + smallS
                    )
                )
            )

            var left12 = screenW - SizeUtils.dp2px(154f) - smallIconS
            var top12 = SizeUtils.dp2px(474f)
            anchorList.add(
                FriendAnchorBean(left12, top12, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(134f) - smallS,
                        (screenW - SizeUtils.dp2px(134f)).toFloat(),
                        SizeUtils.dp2px(463f).toFloat(),
                        SizeUtils.dp2px(463f) + smallS
                    )
                )
            )

            // The -2dp margin puts this rectangle's right side 2dp past screenW, while the icon's
            // right edge stays 10dp inside.
            var left13 = screenW - SizeUtils.dp2px(10f) - smallIconS
            var top13 = SizeUtils.dp2px(399f)
            anchorList.add(
                FriendAnchorBean(left13, top13, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(-2f) - smallS,
                        (screenW - SizeUtils.dp2px(-2f)).toFloat(),
                        SizeUtils.dp2px(384f).toFloat(),
                        SizeUtils.dp2px(384f) + smallS
                    )
                )
            )

            var left14 = SizeUtils.dp2px(93f)
            var top14 = SizeUtils.dp2px(546f)
            anchorList.add(
                FriendAnchorBean(left14, top14, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(84f).toFloat(),
                        SizeUtils.dp2px(84f) + smallS,
                        SizeUtils.dp2px(527f).toFloat(),
                        SizeUtils.dp2px(527f) + smallS
                    )
                )
            )

            var left15 = screenW - SizeUtils.dp2px(76f) - smallIconS
            var top15 = SizeUtils.dp2px(513f)
            anchorList.add(
                FriendAnchorBean(left15, top15, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(68f) - smallS,
                        (screenW - SizeUtils.dp2px(68f)).toFloat(),
                        SizeUtils.dp2px(512f).toFloat(),
                        SizeUtils.dp2px(512f) + smallS
                    )
                )
            )

            var left16 = screenW - SizeUtils.dp2px(164f) - smallIconS
            var top16 = SizeUtils.dp2px(348f)
            anchorList.add(
                FriendAnchorBean(left16, top16, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(144f) - smallS,
                        (screenW - SizeUtils.dp2px(144f)).toFloat(),
                        SizeUtils.dp2px(337f).toFloat(),
                        SizeUtils.dp2px(337f) + smallS
                    )
                )
            )

            var left17 = screenW - SizeUtils.dp2px(148f) - smallIconS
            var top17 = SizeUtils.dp2px(668f)
            anchorList.add(
                FriendAnchorBean(left17, top17, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(133f) - smallS,
                        (screenW - SizeUtils.dp2px(133f)).toFloat(),
                        SizeUtils.dp2px(658f).toFloat(),
                        SizeUtils.dp2px(658f) + smallS
                    )
                )
            )
        }else{
            // Short layout with wutaiShow: eleven 110dp slots, all for 70dp icons, with rectangles
            // spanning 185dp to 655dp down.
            var left0 = SizeUtils.dp2px(18f)
            var top0 = SizeUtils.dp2px(213f)
            anchorList.add(
                FriendAnchorBean(left0, top0, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(194f).toFloat(),
                        SizeUtils.dp2px(194f) + bigS
                    )
                )
            )

            var left1 = screenW - SizeUtils.dp2px(18f) - bigIconS
            var top1 = SizeUtils.dp2px(205f)
            anchorList.add(
                FriendAnchorBean(left1, top1, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(0f) - bigS,
                        (screenW - SizeUtils.dp2px(0f)).toFloat(),
                        SizeUtils.dp2px(185f).toFloat(),
                        SizeUtils.dp2px(185f) + bigS
                    )
                )
            )

            var left2 = SizeUtils.dp2px(34f)
            var top2 = SizeUtils.dp2px(313f)
            anchorList.add(
                FriendAnchorBean(left2, top2, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(305f).toFloat(),
                        SizeUtils.dp2px(305f) + bigS
                    )
                )
            )

            var left3 = screenW - SizeUtils.dp2px(16f) - bigIconS
            var top3 = SizeUtils.dp2px(383f)
            // The rectangle runs from screenW + 15dp - 110dp to screenW + 15dp, so its right side
            // lies 15dp beyond the screen, while the icon ends 16dp inside.
            anchorList.add(
                FriendAnchorBean(left3, top3, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(15f) + screenW - bigS,
                        (SizeUtils.dp2px(15f) + screenW).toFloat(),
                        SizeUtils.dp2px(364f).toFloat(),
                        SizeUtils.dp2px(364f) + bigS
                    )
                )
            )

            var left4 = SizeUtils.dp2px(7f)
            var top4 = SizeUtils.dp2px(458f)
            // The rectangle starts at 0 - dp2px(13), 13dp left of the screen edge, and the icon's
            // corner sits 20dp to the right of that start.
            anchorList.add(
                FriendAnchorBean(left4, top4, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        0f - SizeUtils.dp2px(13f),
                        0f - SizeUtils.dp2px(13f) + bigS,
                        SizeUtils.dp2px(435f).toFloat(),
                        SizeUtils.dp2px(435f) + bigS
                    )
                )
            )

            var left5 = screenW - SizeUtils.dp2px(150f) - bigIconS
            var top5 = SizeUtils.dp2px(425f)
            anchorList.add(
                FriendAnchorBean(left5, top5, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(77f) - bigS,
                        (screenW - SizeUtils.dp2px(77f)).toFloat(),
                        SizeUtils.dp2px(405f).toFloat(),
                        SizeUtils.dp2px(405f) + bigS
                    )
                )
            )

            var left6 = screenW - SizeUtils.dp2px(74f) - bigIconS
            var top6 = SizeUtils.dp2px(309f)
            anchorList.add(
                FriendAnchorBean(left6, top6, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(43f) - bigS,
                        (screenW - SizeUtils.dp2px(43f)).toFloat(),
                        SizeUtils.dp2px(288f).toFloat(),
                        SizeUtils.dp2px(288f) + bigS
                    )
                )
            )

            // This slot is measured from the left edge yet carries true, as does slot 9 below. In
            // this layout the flag does not follow the side the slot is measured from.
            var left7 = SizeUtils.dp2px(79f)
            var top7 = SizeUtils.dp2px(389f)
            anchorList.add(
                FriendAnchorBean(left7, top7, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(48f).toFloat(),
                        SizeUtils.dp2px(48f) + bigS,
                        SizeUtils.dp2px(370f).toFloat(),
                        SizeUtils.dp2px(370f) + bigS
                    )
                )
            )

            var left8 = SizeUtils.dp2px(49f)
            var top8 = SizeUtils.dp2px(557f)
            anchorList.add(
                FriendAnchorBean(left8, top8, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(13f).toFloat(),
                        SizeUtils.dp2px(13f) + bigS,
                        SizeUtils.dp2px(545f).toFloat(),
                        SizeUtils.dp2px(545f) + bigS
                    )
                )
            )

            var left9 = SizeUtils.dp2px(134f)
            var top9 = SizeUtils.dp2px(499f)
            anchorList.add(
                FriendAnchorBean(left9, top9, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(98f).toFloat(),
                        SizeUtils.dp2px(98f) + bigS,
                        SizeUtils.dp2px(477f).toFloat(),
                        SizeUtils.dp2px(477f) + bigS
                    )
                )
            )

            var left10 = screenW - SizeUtils.dp2px(62f) - bigIconS
            var top10 = SizeUtils.dp2px(513f)
            anchorList.add(
                FriendAnchorBean(left10, top10, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(37f) - bigS,
                        (screenW - SizeUtils.dp2px(37f)).toFloat(),
                        SizeUtils.dp2px(495f).toFloat(),
                        SizeUtils.dp2px(495f) + bigS
                    )
                )
            )
        }
    }else{
        // Tall layout without wutaiShow. The same ten 110dp slots as the wutaiShow tall layout
        // come first, in the same order. Four 90dp slots with rectangles between 111dp and 340dp
        // down follow. The eight 90dp slots of that layout come last, reordered.
        if (bigShow) {
            var left0 = SizeUtils.dp2px(24f)
            var top0 = SizeUtils.dp2px(207f)
            anchorList.add(
                FriendAnchorBean(left0, top0, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(199f).toFloat(),
                        SizeUtils.dp2px(199f) + bigS
                    )
                )
            )

            var left1 = screenW - SizeUtils.dp2px(14f) - bigIconS
            var top1 = SizeUtils.dp2px(183f)
            anchorList.add(
                FriendAnchorBean(left1, top1, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(0f) - bigS,
                        (screenW - SizeUtils.dp2px(0f)).toFloat(),
                        SizeUtils.dp2px(177f).toFloat(),
                        SizeUtils.dp2px(177f) + bigS
                    )
                )
            )

            var left2 = SizeUtils.dp2px(83f)
            var top2 = SizeUtils.dp2px(409f)
            anchorList.add(
                FriendAnchorBean(left2, top2, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(65f).toFloat(),
                        SizeUtils.dp2px(65f) + bigS,
                        SizeUtils.dp2px(403f).toFloat(),
                        SizeUtils.dp2px(403f) + bigS
                    )
                )
            )

            var left3 = screenW - SizeUtils.dp2px(75f) - bigIconS
            var top3 = SizeUtils.dp2px(365f)
            anchorList.add(
                FriendAnchorBean(left3, top3, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(54f) - bigS,
                        (screenW - SizeUtils.dp2px(54f)).toFloat(),
                        SizeUtils.dp2px(356f).toFloat(),
                        SizeUtils.dp2px(356f) + bigS
                    )
                )
            )

            var left4 = screenW - SizeUtils.dp2px(142f) - bigIconS
            var top4 = SizeUtils.dp2px(560f)
            anchorList.add(
                FriendAnchorBean(left4, top4, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(125f) - bigS,
                        (screenW - SizeUtils.dp2px(125f)).toFloat(),
                        SizeUtils.dp2px(551f).toFloat(),
                        SizeUtils.dp2px(551f) + bigS
                    )
                )
            )

            var left5 = SizeUtils.dp2px(44f)
            var top5 = SizeUtils.dp2px(654f)
            anchorList.add(
                FriendAnchorBean(left5, top5, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(22f).toFloat(),
                        SizeUtils.dp2px(22f) + bigS,
                        SizeUtils.dp2px(646f).toFloat(),
                        SizeUtils.dp2px(646f) + bigS
                    )
                )
            )

            var left6 = screenW - SizeUtils.dp2px(23f) - bigIconS
            var top6 = SizeUtils.dp2px(593f)
            anchorList.add(
                FriendAnchorBean(left6, top6, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(4f) - bigS,
                        (screenW - SizeUtils.dp2px(4f)).toFloat(),
                        SizeUtils.dp2px(592f).toFloat(),
                        SizeUtils.dp2px(592f) + bigS
                    )
                )
            )

            var left7 = SizeUtils.dp2px(6f)
            var top7 = SizeUtils.dp2px(545f)
            anchorList.add(
                FriendAnchorBean(left7, top7, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(-2f).toFloat(),
                        SizeUtils.dp2px(-2f) + bigS,
                        SizeUtils.dp2px(535f).toFloat(),
                        SizeUtils.dp2px(535f) + bigS
                    )
                )
            )

            var left8 = screenW - SizeUtils.dp2px(0f) - bigIconS
            var top8 = SizeUtils.dp2px(491f)
            anchorList.add(
                FriendAnchorBean(left8, top8, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(-5f) - bigS,
                        (screenW - SizeUtils.dp2px(-5f)).toFloat(),
                        SizeUtils.dp2px(482f).toFloat(),
                        SizeUtils.dp2px(482f) + bigS
                    )
                )
            )

            var left9 = SizeUtils.dp2px(8f)
            var top9 = SizeUtils.dp2px(331f)
            anchorList.add(
                FriendAnchorBean(left9, top9, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(319f).toFloat(),
                        SizeUtils.dp2px(319f) + bigS
                    )
                )
            )

            // First of the four slots absent from the wutaiShow tall layout. From index 10 on, a
            // shared slot therefore sits at a different list index in the two tall layouts.
            var left10 = SizeUtils.dp2px(114f)
            var top10 = SizeUtils.dp2px(122f)
            anchorList.add(
                FriendAnchorBean(left10, top10, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(93f).toFloat(),
                        SizeUtils.dp2px(93f) + smallS,
                        SizeUtils.dp2px(111f).toFloat(),
                        SizeUtils.dp2px(111f) + smallS
                    )
                )
            )

            var left11 = screenW - SizeUtils.dp2px(117f) - smallIconS
            var top11 = SizeUtils.dp2px(258f)
            anchorList.add(
                FriendAnchorBean(left11, top11, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(92f) - smallS,
                        (screenW - SizeUtils.dp2px(92f)).toFloat(),
                        SizeUtils.dp2px(250f).toFloat(),
                        SizeUtils.dp2px(250f) + smallS
                    )
                )
            )

            var left12 = SizeUtils.dp2px(130f)
            var top12 = SizeUtils.dp2px(246f)
            anchorList.add(
                FriendAnchorBean(left12, top12, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(105f).toFloat(),
                        SizeUtils.dp2px(105f) + smallS,
                        SizeUtils.dp2px(233f).toFloat(),
                        SizeUtils.dp2px(233f) + smallS
                    )
                )
            )

            var left13 = screenW - SizeUtils.dp2px(127f) - smallIconS
            var top13 = SizeUtils.dp2px(136f)
            anchorList.add(
                FriendAnchorBean(left13, top13, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(98f) - smallS,
                        (screenW - SizeUtils.dp2px(98f)).toFloat(),
                        SizeUtils.dp2px(124f).toFloat(),
                        SizeUtils.dp2px(124f) + smallS
                    )
                )
            )

            // From here every slot repeats one from the wutaiShow tall layout. This is its slot
            // 14, and slots 15 to 21 here are its slots 12, 13, 11, 15, 10, 16 and 17.
            var left14 = SizeUtils.dp2px(93f)
            var top14 = SizeUtils.dp2px(546f)
            anchorList.add(
                FriendAnchorBean(left14, top14, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(84f).toFloat(),
                        SizeUtils.dp2px(84f) + smallS,
                        SizeUtils.dp2px(527f).toFloat(),
                        SizeUtils.dp2px(527f) + smallS
                    )
                )
            )

            var left15 = screenW - SizeUtils.dp2px(154f) - smallIconS
            var top15 = SizeUtils.dp2px(474f)
            anchorList.add(
                FriendAnchorBean(left15, top15, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(134f) - smallS,
                        (screenW - SizeUtils.dp2px(134f)).toFloat(),
                        SizeUtils.dp2px(463f).toFloat(),
                        SizeUtils.dp2px(463f) + smallS
                    )
                )
            )

            var left16 = screenW - SizeUtils.dp2px(10f) - smallIconS
            var top16 = SizeUtils.dp2px(399f)
            anchorList.add(
                FriendAnchorBean(left16, top16, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(-2f) - smallS,
                        (screenW - SizeUtils.dp2px(-2f)).toFloat(),
                        SizeUtils.dp2px(384f).toFloat(),
                        SizeUtils.dp2px(384f) + smallS
                    )
                )
            )

            var left17 = SizeUtils.dp2px(13f)
            var top17 = SizeUtils.dp2px(442f)
            anchorList.add(
                FriendAnchorBean(left17, top17, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(-4f).toFloat(),
                        SizeUtils.dp2px(-4f) + smallS,
                        SizeUtils.dp2px(436f).toFloat(),
                        SizeUtils.dp2px(436f) + smallS
                    )
                )
            )

            var left18 = screenW - SizeUtils.dp2px(76f) - smallIconS
            var top18 = SizeUtils.dp2px(513f)
            anchorList.add(
                FriendAnchorBean(left18, top18, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(68f) - smallS,
                        (screenW - SizeUtils.dp2px(68f)).toFloat(),
                        SizeUtils.dp2px(512f).toFloat(),
                        SizeUtils.dp2px(512f) + smallS
                    )
                )
            )

            var left19 = screenW - SizeUtils.dp2px(16f) - smallIconS
            var top19 = SizeUtils.dp2px(297f)
            anchorList.add(
                FriendAnchorBean(left19, top19, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(0f) - smallS,
                        (screenW - SizeUtils.dp2px(0f)).toFloat(),
                        SizeUtils.dp2px(286f).toFloat(),
                        SizeUtils.dp2px(286f) + smallS
                    )
                )
            )

            var left20 = screenW - SizeUtils.dp2px(164f) - smallIconS
            var top20 = SizeUtils.dp2px(348f)
            anchorList.add(
                FriendAnchorBean(left20, top20, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(144f) - smallS,
                        (screenW - SizeUtils.dp2px(144f)).toFloat(),
                        SizeUtils.dp2px(337f).toFloat(),
                        SizeUtils.dp2px(337f) + smallS
                    )
                )
            )

            var left21 = screenW - SizeUtils.dp2px(148f) - smallIconS
            var top21 = SizeUtils.dp2px(668f)
            anchorList.add(
                FriendAnchorBean(left21, top21, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(133f) - smallS,
                        (screenW - SizeUtils.dp2px(133f)).toFloat(),
                        SizeUtils.dp2px(658f).toFloat(),
                        SizeUtils.dp2px(658f) + smallS
                    )
                )
            )
        }else{
            // Short layout without wutaiShow: eleven 110dp slots for 70dp icons, reaching higher
            // than the wutaiShow short layout, with the first rectangle's top at 81dp.
            var left0 = SizeUtils.dp2px(112f)
            var top0 = SizeUtils.dp2px(99f)
            anchorList.add(
                FriendAnchorBean(left0, top0, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(86f).toFloat(),
                        SizeUtils.dp2px(86f) + bigS,
                        SizeUtils.dp2px(81f).toFloat(),
                        SizeUtils.dp2px(81f) + bigS
                    )
                )
            )

            var left1 = screenW - SizeUtils.dp2px(18f) - bigIconS
            var top1 = SizeUtils.dp2px(205f)
            // The rectangle spans screenW + 10dp - 110dp to screenW + 10dp, so it reaches 10dp
            // past the right edge, while the icon itself ends 18dp inside.
            anchorList.add(
                FriendAnchorBean(left1, top1, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(10f) + screenW - bigS,
                        (SizeUtils.dp2px(10f) + screenW).toFloat(),
                        SizeUtils.dp2px(187f).toFloat(),
                        SizeUtils.dp2px(187f) + bigS
                    )
                )
            )

            var left2 = SizeUtils.dp2px(30f)
            var top2 = SizeUtils.dp2px(228f)
            anchorList.add(
                FriendAnchorBean(left2, top2, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(200f).toFloat(),
                        SizeUtils.dp2px(200f) + bigS
                    )
                )
            )

            var left3 = screenW - SizeUtils.dp2px(48f) - bigIconS
            var top3 = SizeUtils.dp2px(311f)
            anchorList.add(
                FriendAnchorBean(left3, top3, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(20f) - bigS,
                        (screenW - SizeUtils.dp2px(20f)).toFloat(),
                        SizeUtils.dp2px(293f).toFloat(),
                        SizeUtils.dp2px(293f) + bigS
                    )
                )
            )

            var left4 = SizeUtils.dp2px(25f)
            var top4 = SizeUtils.dp2px(340f)
            anchorList.add(
                FriendAnchorBean(left4, top4, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(2f).toFloat(),
                        SizeUtils.dp2px(2f) + bigS,
                        SizeUtils.dp2px(323f).toFloat(),
                        SizeUtils.dp2px(323f) + bigS
                    )
                )
            )

            var left5 = screenW - SizeUtils.dp2px(98f) - bigIconS
            var top5 = SizeUtils.dp2px(433f)
            anchorList.add(
                FriendAnchorBean(left5, top5, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(63f) - bigS,
                        (screenW - SizeUtils.dp2px(63f)).toFloat(),
                        SizeUtils.dp2px(411f).toFloat(),
                        SizeUtils.dp2px(411f) + bigS
                    )
                )
            )

            var left6 = screenW - SizeUtils.dp2px(125f) - bigIconS
            var top6 = SizeUtils.dp2px(146f)
            anchorList.add(
                FriendAnchorBean(left6, top6, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(86f) - bigS,
                        (screenW - SizeUtils.dp2px(86f)).toFloat(),
                        SizeUtils.dp2px(128f).toFloat(),
                        SizeUtils.dp2px(128f) + bigS
                    )
                )
            )

            var left7 = SizeUtils.dp2px(107f)
            var top7 = SizeUtils.dp2px(414f)
            anchorList.add(
                FriendAnchorBean(left7, top7, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(84f).toFloat(),
                        SizeUtils.dp2px(84f) + bigS,
                        SizeUtils.dp2px(389f).toFloat(),
                        SizeUtils.dp2px(389f) + bigS
                    )
                )
            )

            var left8 = SizeUtils.dp2px(17f)
            var top8 = SizeUtils.dp2px(554f)
            anchorList.add(
                FriendAnchorBean(left8, top8, null, false,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(0f).toFloat(),
                        SizeUtils.dp2px(0f) + bigS,
                        SizeUtils.dp2px(531f).toFloat(),
                        SizeUtils.dp2px(531f) + bigS
                    )
                )
            )

            // A left-measured slot whose flag is true, like slots 7 and 9 of the wutaiShow short
            // layout.
            var left9 = SizeUtils.dp2px(152f)
            var top9 = SizeUtils.dp2px(513f)
            anchorList.add(
                FriendAnchorBean(left9, top9, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        SizeUtils.dp2px(117f).toFloat(),
                        SizeUtils.dp2px(117f) + bigS,
                        SizeUtils.dp2px(495f).toFloat(),
                        SizeUtils.dp2px(495f) + bigS
                    )
                )
            )

            var left10 = screenW - SizeUtils.dp2px(20f) - bigIconS
            var top10 = SizeUtils.dp2px(481f)
            anchorList.add(
                FriendAnchorBean(left10, top10, null, true,
                    FriendAnchorBean.FriendAnchorMatrixBean(
                        screenW - SizeUtils.dp2px(0f) - bigS,
                        (screenW - SizeUtils.dp2px(0f)).toFloat(),
                        SizeUtils.dp2px(463f).toFloat(),
                        SizeUtils.dp2px(463f) + bigS
                    )
                )
            )
        }
    }

    // The shifted positions are computed but not stored.
    anchorList.forEach {
        it.anchorX + SizeUtils.dp2px(8f)
        it.anchorY + SizeUtils.dp2px(8f)
    }

    // The ArrayList is handed back as a List in insertion order, so index n is the nth slot added
    // by the chosen branch.
    return anchorList
}
