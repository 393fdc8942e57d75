/*
 * Turns a map position into display text: an optional city and district prefix followed by the
 * distance from the signed-in user, computed with the Baidu distance utility and rounded to whole
 * metres. getDistancePlace builds the prefix and calls getDistance, which reads the user's
 * position from the application and calls distance to format it. getDistance1 and distance1 follow
 * the same path but end in a short km or m suffix.
 */
package com.priletro.android.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.SalesMan;

import java.math.BigDecimal;

public class BaiduMapUtil {
    //地点描述(城市 区县 地址)
    public static String getDistancePlace(SalesMan salesMan) {
        String place;
        // Location lists hold longitude at index 0 and latitude at index 1.
        double lat = (double) salesMan.getLocation().get(1);
        double lng = (double) salesMan.getLocation().get(0);
        // When both coordinates lie strictly between -5 and 0, the city and district are left out,
        // and getDistance then returns the place text unchanged.
        if ((lat < 0 && lat > -5) && (lng < 0 && lng > -5)) {
            place = getDistance(lat, lng, salesMan.getPlace());//getPlace()代表详细地址
        } else {
            place = salesMan.getCity() + "，" + salesMan.getDistrict() + " " + getDistance(lat, lng, salesMan.getPlace());
        }
        return place;
    }

    //地点描述(城市 区县 地址)
    public static String getDistancePlace(double lat, double lng, String place, String city, String district) {
        if ((lat < 0 && lat > -5) && (lng < 0 && lng > -5)) {
            place = getDistance(lat, lng, place);
        } else {
            place = city + "，" + district + " " + getDistance(lat, lng, place);
        }
        return place;
    }

    //距离信息
    public static String getDistance(double lat, double lng, String place) {
        // A pair where both values are -1 skips this block, and so does the (-5, 0) case below;
        // both return place as given.
        if (lat != -1 || lng != -1) {
            double curLat = 0, curLng = 0;
            // Without a signed-in user, the reference point stays at latitude 0, longitude 0.
            if (EgApplication.getInstance().getSelf() != null) {
                curLat = (double) EgApplication.getInstance().getSelf().getLocation().get(1);
                curLng = (double) EgApplication.getInstance().getSelf().getLocation().get(0);
            }
            LatLng saleManLoc = new LatLng(lat, lng);
            LatLng currentLatLng = new LatLng(curLat, curLng);
            if ((lat < 0 && lat > -5) && (lng < 0 && lng > -5)) {
            } else {
                place = distance(saleManLoc, currentLatLng, place);
            }
        }
        return place;
    }

    public static String distance(LatLng ll1, LatLng ll2, String place) {
        double dist = DistanceUtil.getDistance(ll1, ll2);
        // Rounds half up to whole metres. For example, 999.5 becomes 1000 and shows as 距离我1000米,
        // while 1534.2 becomes 1534 and shows as 距离我1.534千米.
        BigDecimal bigDecimal = new BigDecimal(dist).setScale(0, BigDecimal.ROUND_HALF_UP);
        int disInt = Integer.valueOf(bigDecimal.toString());
        if (disInt > 1000) {
            double disDouble = disInt / 1000.0;
            place = "距离我" + disDouble + "千米";
        } else if (disInt >= 0) {
            place = "距离我" + disInt + "米";
        }
        return place;
    }


    public static String getDistance1(double lat, double lng, String place) {
        if (lat != -1 || lng != -1) {
            double curLat = 0, curLng = 0;
            if (EgApplication.getInstance().getSelf() != null) {
                curLat = (double) EgApplication.getInstance().getSelf().getLocation().get(1);
                curLng = (double) EgApplication.getInstance().getSelf().getLocation().get(0);
            }
            LatLng saleManLoc = new LatLng(lat, lng);
            LatLng currentLatLng = new LatLng(curLat, curLng);
            if ((lat < 0 && lat > -5) && (lng < 0 && lng > -5)) {
            } else {
                place = distance1(saleManLoc, currentLatLng, place);
            }
        }
        return place;
    }

    public static String distance1(LatLng ll1, LatLng ll2, String place) {
        double dist = DistanceUtil.getDistance(ll1, ll2);
        BigDecimal bigDecimal = new BigDecimal(dist).setScale(0, BigDecimal.ROUND_HALF_UP);
        // Uses the same rounding and the same 1000 m threshold as distance, so 2500 gives 2.5km
        // and 800 gives 800m.
        int disInt = Integer.valueOf(bigDecimal.toString());
        if (disInt > 1000) {
            double disDouble = disInt / 1000.0;
            place = disDouble + "km";
        } else if (disInt >= 0) {
            place = disInt + "m";
        }
        return place;
    }
}
