// Plain stand-in for the AMap search service: AMap servers cannot be reached here, so POI search and input tips
// search the small place list in com.amap.api.services.core.StandInPlaces.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/** The places the stand-in searches: name, address, type, city, latitude, longitude. */
public class StandInPlaces {
    private static final String ADDR = "地名地址信息";
    private static final String TRAFFIC = "交通设施服务";
    private static final Object[][] PLACES = {
            {"天安门广场", "东城区东长安街", ADDR, "北京市", 39.903500, 116.397700},
            {"故宫博物院", "东城区景山前街4号", ADDR, "北京市", 39.916300, 116.397200},
            {"王府井步行街", "东城区王府井大街", ADDR, "北京市", 39.914900, 116.411000},
            {"前门大街", "东城区前门大街", ADDR, "北京市", 39.896800, 116.398000},
            {"西单", "西城区西单北大街", ADDR, "北京市", 39.907500, 116.374500},
            {"北京站", "东城区毛家湾胡同甲13号", TRAFFIC, "北京市", 39.902900, 116.427200},
            {"北京西站", "丰台区莲花池东路118号", TRAFFIC, "北京市", 39.894900, 116.321900},
            {"中关村", "海淀区中关村大街", ADDR, "北京市", 39.983400, 116.316200},
            {"上海站", "静安区秣陵路303号", TRAFFIC, "上海市", 31.249700, 121.455800},
            {"人民广场", "黄浦区人民大道", ADDR, "上海市", 31.230400, 121.473700},
    };

    /**
     * Places whose name, address or type contains the keyword, in the city if one is given (a city named with or
     * without its "市" matches), and within radius metres of center if a center is given, at most limit of them.
     */
    public static List<PoiItem> find(String keyword, String city, LatLonPoint center, int radius, int limit) {
        List<PoiItem> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return found;
        String kw = keyword.trim();
        for (Object[] p : PLACES) {
            if (found.size() >= limit) break;
            String name = (String) p[0], address = (String) p[1], placeCity = (String) p[3];
            if (!name.contains(kw) && !address.contains(kw) && !((String) p[2]).contains(kw)) continue;
            if (city != null && !city.isEmpty() && !placeCity.startsWith(city) && !city.startsWith(placeCity)) continue;
            LatLonPoint point = new LatLonPoint((Double) p[4], (Double) p[5]);
            if (center != null && metres(center, point) > radius) continue;
            found.add(new PoiItem(name, address, point));
        }
        return found;
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
