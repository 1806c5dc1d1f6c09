/*
 * Baidu map clients against the MapWeChatApis stand-in: coordinate conversion, geocoding, global
 * reverse geocoding and IP location, each from the request it sends to the bean its reply binds.
 */
package org.bralarex.tools.baidu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bralarex.tools.baidu.location.coordinate.transformation.param.CoordinateTransformationCoordParam;
import org.bralarex.tools.baidu.location.coordinate.transformation.param.CoordinateTransformationParam;
import org.bralarex.tools.baidu.location.coordinate.transformation.result.CoordinateTransformationInfo;
import org.bralarex.tools.baidu.location.coordinate.transformation.result.CoordinateTransformationInfoResult;
import org.bralarex.tools.baidu.location.coordinate.transformation.util.CoordinateTransformationUtil;
import org.bralarex.tools.baidu.location.geocoding.param.GeocodingParam;
import org.bralarex.tools.baidu.location.geocoding.result.GeocodingInfo;
import org.bralarex.tools.baidu.location.geocoding.util.GeocodingUtil;
import org.bralarex.tools.baidu.location.global.reverse.geocoding.param.GlobalReverseGeocodingParam;
import org.bralarex.tools.baidu.location.global.reverse.geocoding.param.GlobalReverseGeocodingPointParam;
import org.bralarex.tools.baidu.location.global.reverse.geocoding.result.GlobalReverseGeocodingInfoResult;
import org.bralarex.tools.baidu.location.global.reverse.geocoding.util.GlobalReverseGeocodingUtil;
import org.bralarex.tools.baidu.position.ip.param.IpParam;
import org.bralarex.tools.baidu.position.ip.result.IpInfo;
import org.bralarex.tools.baidu.position.ip.util.IpUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapWeChatApis;

class BaiduMapTest {

    /**
     * Started once for the class on a free port; each test points its param at one of its paths
     * through url.
     */
    static MapWeChatApis apis;

    @BeforeAll
    static void start() throws InterruptedException {
        apis = MapWeChatApis.start(0);
    }

    @AfterAll
    static void stop() {
        apis.close();
    }

    @Test
    void coordinateTransformationConvertsTwoPointsInOrder() {
        // model 1: GCJ-02 to BD-09; GCJ-02 (116.404, 39.915) is BD-09 (116.410369, 39.921337)
        CoordinateTransformationParam param = new CoordinateTransformationParam(List.of(
                new CoordinateTransformationCoordParam(116.404, 39.915), new CoordinateTransformationCoordParam(121.4737, 31.2304)), 1);
        // Sends the request to the local server's conversion path instead of whatever URL the
        // param held.
        param.setUrl(apis.url("/geoconv/v2/"));

        CoordinateTransformationInfo info = CoordinateTransformationUtil.pointClass(param);

        assertEquals(0, info.getStatus());
        // One result comes back per input point, in the order sent.
        assertEquals(2, info.getResult().size());
        assertEquals(116.410369, info.getResult().get(0).getX(), 1e-6);
        assertEquals(39.921337, info.getResult().get(0).getY(), 1e-6);
        // The second point is only checked to about two decimal places, a looser tolerance than
        // the first.
        assertEquals(121.48, info.getResult().get(1).getX(), 0.01);
        assertEquals(31.236, info.getResult().get(1).getY(), 0.01);
    }

    /**
     * Converts one point with the given model, requires a zero status and returns the single
     * result.
     */
    static CoordinateTransformationInfoResult convert(int model, double x, double y) {
        CoordinateTransformationParam param = new CoordinateTransformationParam(List.of(new CoordinateTransformationCoordParam(x, y)), model);
        param.setUrl(apis.url("/geoconv/v2/"));
        CoordinateTransformationInfo info = CoordinateTransformationUtil.pointClass(param);
        assertEquals(0, info.getStatus());
        return info.getResult().get(0);
    }

    @Test
    void coordinateTransformationServesBaiduMercator() {
        // model 3: bd09ll to bd09mc, 4: back, 6: bd09mc to gcj02 as 5 does from bd09ll
        CoordinateTransformationInfoResult mc = convert(3, 116.410369, 39.921337);
        // Values above ten million and four million cannot be longitude and latitude in degrees,
        // so this only shows the output is no longer in lat/lng.
        assertTrue(mc.getX() > 1e7 && mc.getY() > 4e6, mc.getX() + "," + mc.getY());
        CoordinateTransformationInfoResult back = convert(4, mc.getX(), mc.getY());
        // Converting back with model 4 must restore the original point to six decimal places.
        assertEquals(116.410369, back.getX(), 1e-6);
        assertEquals(39.921337, back.getY(), 1e-6);
        CoordinateTransformationInfoResult gcj = convert(6, mc.getX(), mc.getY());
        assertEquals(convert(5, 116.410369, 39.921337).getX(), gcj.getX(), 1e-6);
        // The model 6 result lands on the GCJ-02 point from the first test, where this chain of
        // conversions started.
        assertEquals(116.404, gcj.getX(), 1e-5);
        assertEquals(39.915, gcj.getY(), 1e-5);
    }

    @Test
    void geocodingAnswersInBaiduMercator() {
        GeocodingParam param = new GeocodingParam("北京市海淀区上地十街10号");
        param.setUrl(apis.url("/geocoding/v3/"));
        GeocodingInfo ll = GeocodingUtil.pointClass(param);
        // The same param is sent again with only the return coordinate type changed, so both
        // replies describe the same address.
        param.setRetCoordtype("bd09mc");
        GeocodingInfo mc = GeocodingUtil.pointClass(param);

        assertEquals(0, mc.getStatus());
        // Turning the Mercator answer back into lat/lng must give the default answer within 1e-6,
        // which ties the two replies to one point.
        CoordinateTransformationInfoResult back = convert(4, mc.getResult().getLocation().getLng(), mc.getResult().getLocation().getLat());
        assertEquals(ll.getResult().getLocation().getLng(), back.getX(), 1e-6);
        assertEquals(ll.getResult().getLocation().getLat(), back.getY(), 1e-6);
    }

    @Test
    void globalReverseGeocodingTakesAndAnswersBaiduMercator() {
        // The conversion service itself produces the Mercator input rather than a hand-written
        // value.
        CoordinateTransformationInfoResult mc = convert(3, 116.4895, 39.9968);
        GlobalReverseGeocodingParam param = new GlobalReverseGeocodingParam(new GlobalReverseGeocodingPointParam(mc.getX(), mc.getY()));
        param.setUrl(apis.url("/reverse_geocoding/v3/"));
        // Declares the location as Mercator; the reply's location comes back in lat/lng and
        // matches the point before conversion.
        param.setCoordtype("bd09mc");
        GlobalReverseGeocodingInfoResult fromMc = GlobalReverseGeocodingUtil.pointClass(param).getResult();
        assertEquals("北京市朝阳区阜通东大街6号", fromMc.getFormattedAddress());
        assertEquals(116.4895, fromMc.getLocation().getLng(), 1e-6);
        assertEquals(39.9968, fromMc.getLocation().getLat(), 1e-6);

        param.setLocation(new GlobalReverseGeocodingPointParam(116.4895, 39.9968));
        param.setCoordtype("bd09ll");
        param.setRetCoordtype("bd09mc");
        GlobalReverseGeocodingInfoResult toMc = GlobalReverseGeocodingUtil.pointClass(param).getResult();
        assertEquals("北京市朝阳区阜通东大街6号", toMc.getFormattedAddress());
        // Compared with the model 3 result within 1e-3, a wider tolerance than the lat/lng checks
        // use.
        assertEquals(mc.getX(), toMc.getLocation().getLng(), 1e-3);
        assertEquals(mc.getY(), toMc.getLocation().getLat(), 1e-3);
    }

    @Test
    void geocodingFindsAnAddressSentAsIs() {
        GeocodingParam param = new GeocodingParam("北京市海淀区上地十街10号");
        param.setUrl(apis.url("/geocoding/v3/"));

        GeocodingInfo info = GeocodingUtil.pointClass(param);

        // A zero status is required before the result fields are read.
        assertEquals(0, info.getStatus());
        assertEquals(116.3076, info.getResult().getLocation().getLng(), 0.001);
        assertEquals(40.0566, info.getResult().getLocation().getLat(), 0.001);
        assertEquals(1, info.getResult().getPrecise());
        assertEquals("门址", info.getResult().getLevel());
    }

    @Test
    void globalReverseGeocodingSendsLatThenLng() {
        // No coordinate type is set here, unlike the earlier reverse geocoding test.
        GlobalReverseGeocodingParam param = new GlobalReverseGeocodingParam(new GlobalReverseGeocodingPointParam(116.4895, 39.9968));
        param.setUrl(apis.url("/reverse_geocoding/v3/"));

        GlobalReverseGeocodingInfoResult result = GlobalReverseGeocodingUtil.pointClass(param).getResult();

        // The first constructor value must come back as lng and the second as lat.
        assertEquals(116.4895, result.getLocation().getLng(), 1e-6);
        assertEquals(39.9968, result.getLocation().getLat(), 1e-6);
        assertEquals("北京市朝阳区阜通东大街6号", result.getFormattedAddress());
        assertEquals("6号", result.getAddressComponent().getStreetNumber());
        // adcode binds as a number here, while the IP reply binds its adcode as a string.
        assertEquals(110105, result.getAddressComponent().getAdcode());
        assertEquals("方恒国际中心", result.getPois().get(0).getName());
        assertEquals(116.4895, result.getPois().get(0).getPoint().getX(), 0.001);
        assertEquals("阜通东大街", result.getRoads().get(0).getName());
        // Only the start of the semantic description is fixed.
        assertTrue(result.getSematicDescription().startsWith("方恒国际中心附近"));
        assertEquals(131, result.getCityCode());
    }

    @Test
    void ipLocatesAnIp() {
        IpParam param = new IpParam("114.247.50.2");
        // The IP lookup goes to the local server's location path.
        param.setUrl(apis.url("/location/ip"));

        IpInfo info = IpUtil.ipClass(param);

        assertEquals(0, info.getStatus());
        assertEquals("CN|北京市|北京市|None|None|0|0", info.getAddress());
        assertEquals(131, info.getContent().getAddressDetail().getCityCode());
        assertEquals("110000", info.getContent().getAddressDetail().getAdcode());
        // The point's x is bound as a string, so it is parsed before the numeric comparison.
        assertEquals(116.4140, Double.parseDouble(info.getContent().getPoint().getX()), 0.001);
    }
}
