/*
 * Gaode map clients against the MapWeChatApis stand-in: coordinate conversion, geocoding, IP
 * location and hardware position, each from the request it sends to the bean its reply binds.
 */
package org.bralarex.tools.gaode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bralarex.tools.gaode.location.coordinate.transformation.param.CoordinateTransformationLocationParam;
import org.bralarex.tools.gaode.location.coordinate.transformation.param.CoordinateTransformationParam;
import org.bralarex.tools.gaode.location.coordinate.transformation.result.CoordinateTransformationInfo;
import org.bralarex.tools.gaode.location.coordinate.transformation.util.CoordinateTransformationUtil;
import org.bralarex.tools.gaode.location.global.reverse.geocoding.param.GlobalReverseGeocodingParam;
import org.bralarex.tools.gaode.location.global.reverse.geocoding.result.GlobalReverseGeocodingInfo;
import org.bralarex.tools.gaode.location.global.reverse.geocoding.util.GlobalReverseGeocodingUtil;
import org.bralarex.tools.gaode.position.hardware.param.HardwareParam;
import org.bralarex.tools.gaode.position.hardware.result.HardwareInfoResult;
import org.bralarex.tools.gaode.position.hardware.util.HardwareUtil;
import org.bralarex.tools.gaode.position.ip.param.IpParam;
import org.bralarex.tools.gaode.position.ip.result.IpInfo;
import org.bralarex.tools.gaode.position.ip.util.IpUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapWeChatApis;

/**
 * Each test sets its param's URL to a path on the shared server, calls one client, and checks
 * fields of the bean that client fills from the reply.
 */
class GaodeMapTest {

    /**
     * Shared by every test, so it is started once before them and closed once after them.
     */
    static MapWeChatApis apis;

    @BeforeAll
    static void start() throws InterruptedException {
        // Each test builds its request URL from this server through apis.url.
        apis = MapWeChatApis.start(0);
    }

    @AfterAll
    static void stop() {
        apis.close();
    }

    @Test
    void coordinateTransformationConvertsTwoGpsPoints() {
        // WGS-84 (116.404, 39.915) is GCJ-02 (116.410244, 39.916404); the points go as "x,y|x,y"
        CoordinateTransformationParam param = new CoordinateTransformationParam(List.of(
                new CoordinateTransformationLocationParam(116.404, 39.915), new CoordinateTransformationLocationParam(121.4737, 31.2304)));
        // Only the URL changes here; the two points stay as the constructor set them, in the order
        // they are sent.
        param.setUrl(apis.url("/v3/assistant/coordinate/convert?"));

        CoordinateTransformationInfo info = CoordinateTransformationUtil.pointClass(param);

        assertEquals("1", info.getStatus());
        // The reply gives all converted points as one string separated by ";", although the
        // request joined them with "|".
        String[] points = info.getLocations().split(";");
        // Two points are expected back, one for each point sent, in the same order.
        assertEquals(2, points.length);
        // The first point is compared as exact text, so the reply's digits must match to the sixth
        // decimal.
        assertEquals("116.410244,39.916404", points[0]);
        // The second point is checked as a number within 0.01, so any longitude from 121.468 to
        // 121.488 passes.
        assertEquals(121.478, Double.parseDouble(points[1].split(",")[0]), 0.01);
    }

    @Test
    void geocodingFindsAnEncodedAddress() {
        GlobalReverseGeocodingParam param = new GlobalReverseGeocodingParam("北京市朝阳区阜通东大街6号");
        param.setUrl(apis.url("/v3/geocode/geo?"));

        GlobalReverseGeocodingInfo info = GlobalReverseGeocodingUtil.pointClass(param);

        // Count comes back as a string, not a number.
        assertEquals("1", info.getCount());
        assertEquals("北京市朝阳区阜通东大街6号", info.getGeocodes().get(0).getFormattedAddress());
        assertEquals("朝阳区", info.getGeocodes().get(0).getDistrict());
        assertEquals("116.483038,39.990633", info.getGeocodes().get(0).getLocation());
        // a hash in the address is part of it, not the start of a fragment
        param.setAddress("北京市朝阳区阜通东大街6号#2");
        // Had the "#" gone out unescaped, the address would stop before it and match the first
        // lookup with count "1"; "0" shows the whole address reached the server.
        assertEquals("0", GlobalReverseGeocodingUtil.pointClass(param).getCount());
    }

    @Test
    void ipLocatesAnIp() {
        IpParam param = new IpParam("114.247.50.2");
        param.setUrl(apis.url("/v3/ip?"));

        IpInfo info = IpUtil.ipClass(param);

        assertEquals("1", info.getStatus());
        assertEquals("北京市", info.getProvince());
        assertEquals("110000", info.getAdcode());
        // The rectangle stays the raw reply text: two corners, each "lng,lat", joined by ";".
        assertEquals("116.0119343,39.66127144;116.7829835,40.2164962", info.getRectangle());
    }

    @Test
    void hardwareLocatesACellTower() {
        HardwareParam param = new HardwareParam("866760032147418", "460,0,4189,10003,-50");
        param.setUrl(apis.url("/position?"));

        // The reply bean wraps the fields, so getResult is needed before they can be read.
        HardwareInfoResult result = HardwareUtil.hardwareClass(param).getResult();

        // The type is compared as text, as the reply gives it.
        assertEquals("4", result.getType());
        assertEquals("116.483038,39.990633", result.getLocation());
        assertEquals("010", result.getCitycode());
        assertEquals("方恒国际中心", result.getPoi());
    }
}
