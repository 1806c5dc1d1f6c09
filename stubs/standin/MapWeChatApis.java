/*
 * Stand-in for the remote web APIs that the baidu, gaode and tencent clients call, served on
 * 127.0.0.1 under the paths their params default to:
 * - Baidu Maps: /geoconv/v2/, /geocoding/v3/, /reverse_geocoding/v3/, /location/ip;
 * - Gaode (AMap): /v3/assistant/coordinate/convert, /v3/geocode/geo, /v3/ip, /position;
 * - WeChat mini-program server API: /sns/jscode2session, /cgi-bin/token,
 *   /cityservice/face/identify/getuseridkey, /wxa/business/getuserphonenumber,
 *   /cgi-bin/message/subscribe/send.
 * Coordinates are converted with the public WGS-84 / GCJ-02 / BD-09 formulas; Baidu's Mercator
 * system bd09mc is bd09ll put through a spherical Mercator projection written here, so its metres
 * need not equal the real service's. Geocoding, reverse geocoding, IP
 * and hardware positioning answer from the small tables below; an unknown address or IP gets the
 * API's not-found answer. WeChat tokens are issued by /cgi-bin/token for the one app in APPS and
 * checked by the other WeChat paths. Replies carry only the keys the result beans bind.
 * Netty's HTTP codec is used because it takes a raw '|' and non-ASCII bytes in the request line.
 * Run alone: java -cp "target/classes:target/dependency/*" stubs/standin/MapWeChatApis.java PORT
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class MapWeChatApis implements AutoCloseable {

    /** The WeChat app this stand-in knows: appid to secret. */
    public static final Map<String, String> APPS = Map.of("wx51e4c3b2a1f09d87", "8fcd15cd762b995895b57e81867b7968");
    /** Phone codes that getuserphonenumber knows: code to phone number (country code 86). */
    static final Map<String, String> PHONE_CODES = Map.of("phone-code-1", "13800138000");

    /** A place: address, province, city, district, street, number, adcode, Gaode citycode, Baidu city code, GCJ-02 point. */
    record Place(String address, String province, String city, String district, String street, String number,
                 String adcode, String citycode, int baiduCityCode, double lng, double lat, String poi) {
    }

    static final List<Place> PLACES = List.of(
            new Place("北京市海淀区上地十街10号", "北京市", "北京市", "海淀区", "上地十街", "10号", "110108", "010", 131, 116.301134, 40.050624, "百度大厦"),
            new Place("北京市朝阳区阜通东大街6号", "北京市", "北京市", "朝阳区", "阜通东大街", "6号", "110105", "010", 131, 116.483038, 39.990633, "方恒国际中心"));
    /** IP table: ip to the city it lies in, as a place whose point is the city centre. */
    static final Map<String, Place> IPS = Map.of("114.247.50.2",
            new Place("北京市", "北京市", "北京市", "", "", "", "110000", "010", 131, 116.407526, 39.904030, ""));
    static final String BEIJING_RECTANGLE = "116.0119343,39.66127144;116.7829835,40.2164962";
    /** Hardware table: cell tower (MCC,MNC,LAC,CID) or wifi mac to the place it is seen at. */
    static final Map<String, Place> HARDWARE = Map.of("460,0,4189,10003", PLACES.get(1), "22:27:1d:20:08:d5", PLACES.get(0));

    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel channel;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicLong msgIds = new AtomicLong(1000);

    private MapWeChatApis(int port) throws InterruptedException {
        channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(1 << 20), new SimpleChannelInboundHandler<FullHttpRequest>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
                                reply(ctx, request);
                            }
                        });
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static MapWeChatApis start(int port) throws InterruptedException {
        return new MapWeChatApis(port);
    }

    public int port() {
        return ((InetSocketAddress) channel.localAddress()).getPort();
    }

    /** The address of a path on this stand-in, e.g. url("/cgi-bin/token"). */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    @Override
    public void close() {
        channel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    public static void main(String[] args) throws InterruptedException {
        MapWeChatApis apis = start(Integer.parseInt(args[0]));
        System.out.println("MapWeChatApis listening on " + apis.url("/"));
        apis.channel.closeFuture().sync();
    }

    private void reply(ChannelHandlerContext ctx, FullHttpRequest request) {
        // Netty keeps request-line bytes as ISO-8859-1 chars; the clients send UTF-8.
        String uri = new String(request.uri().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        QueryStringDecoder query = new QueryStringDecoder(uri);
        Map<String, String> p = new HashMap<>();
        query.parameters().forEach((k, v) -> p.put(k, v.get(0)));
        JSONObject body = new JSONObject();
        String type = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
        if (request.method() == HttpMethod.POST && type.startsWith("application/json")) {
            body = JSON.parseObject(request.content().toString(StandardCharsets.UTF_8));
        } else if (request.method() == HttpMethod.POST) {
            HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), request);
            try {
                for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                    if (data instanceof Attribute) p.put(data.getName(), ((Attribute) data).getValue());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            } finally {
                decoder.destroy();
            }
        }
        p.values().removeIf(String::isEmpty);
        String client = ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress().getHostAddress();
        Object answer = route(query.path().replaceAll("/+$", ""), p, body, client);
        FullHttpResponse response = answer == null
                ? new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.NOT_FOUND)
                : new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
                Unpooled.copiedBuffer(JSON.toJSONString(answer), StandardCharsets.UTF_8));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json;charset=UTF-8")
                .setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes())
                .set(HttpHeaderNames.CONNECTION, "close");
        ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
    }

    private Object route(String path, Map<String, String> p, JSONObject body, String client) {
        switch (path) {
            case "/geoconv/v2": return baiduGeoconv(p);
            case "/geocoding/v3": return baiduGeocoding(p);
            case "/reverse_geocoding/v3": return baiduReverse(p);
            case "/location/ip": return baiduIp(p.getOrDefault("ip", client), p.get("coor"));
            case "/v3/assistant/coordinate/convert": return gaodeConvert(p);
            case "/v3/geocode/geo": return gaodeGeocode(p);
            case "/v3/ip": return gaodeIp(p.getOrDefault("ip", client));
            case "/position": return gaodeHardware(p);
            case "/sns/jscode2session": return code2Session(p);
            case "/cgi-bin/token": return token(p);
            case "/cityservice/face/identify/getuseridkey": return userIdKey(p, body);
            case "/wxa/business/getuserphonenumber": return phoneNumber(p, body);
            case "/cgi-bin/message/subscribe/send": return sendMessage(p, body);
            default: return null;
        }
    }

    // ---- coordinate formulas (lng, lat arrays) ----

    private static final double A = 6378245.0, EE = 0.00669342162296594323, X_PI = Math.PI * 3000.0 / 180.0;

    static double[] wgsToGcj(double lng, double lat) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[]{lng, lat};
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI, magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat), sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    static double[] gcjToBd(double lng, double lat) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    static double[] bdToGcj(double lng, double lat) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /** Spherical Mercator on the equatorial radius: x = R·λ, y = R·ln tan(π/4 + φ/2), in metres. */
    static final double R = 6378137.0;

    static double[] llToMc(double[] c) {
        return new double[]{R * Math.toRadians(c[0]), R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(c[1]) / 2))};
    }

    /** The inverse projection: λ = x / R, φ = 2·atan(e^(y/R)) − π/2. */
    static double[] mcToLl(double[] c) {
        return new double[]{Math.toDegrees(c[0] / R), Math.toDegrees(2 * Math.atan(Math.exp(c[1] / R)) - Math.PI / 2)};
    }

    /** Converts a GCJ-02 point to a named system (gcj02ll, bd09ll, bd09mc); null for others. */
    static double[] fromGcj(double[] g, String system) {
        switch (system) {
            case "gcj02ll": return g;
            case "bd09ll": return gcjToBd(g[0], g[1]);
            case "bd09mc": return llToMc(gcjToBd(g[0], g[1]));
            default: return null;
        }
    }

    static double[] toGcj(double[] c, String system) {
        switch (system) {
            case "wgs84ll": case "gps": return wgsToGcj(c[0], c[1]);
            case "gcj02ll": case "autonavi": return c;
            case "bd09ll": case "baidu": return bdToGcj(c[0], c[1]);
            case "bd09mc": return toGcj(mcToLl(c), "bd09ll");
            default: return null;
        }
    }

    /** Converts between named systems; bd09ll and bd09mc go straight through the projection. */
    static double[] convert(double[] c, String from, String to) {
        if (from.equals(to)) return c;
        if (from.equals("bd09ll") && to.equals("bd09mc")) return llToMc(c);
        if (from.equals("bd09mc") && to.equals("bd09ll")) return mcToLl(c);
        return fromGcj(toGcj(c, from), to);
    }

    /** Parses "a,b" pairs joined by sep; null when malformed. */
    static List<double[]> pairs(String text, String sep) {
        List<double[]> out = new ArrayList<>();
        if (text == null) return null;
        for (String pair : text.split(sep)) {
            String[] xy = pair.split(",");
            if (xy.length != 2) return null;
            try {
                out.add(new double[]{Double.parseDouble(xy[0].trim()), Double.parseDouble(xy[1].trim())});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return out;
    }

    static double meters(double[] a, double[] b) {
        double r = Math.PI / 180, h = Math.pow(Math.sin((b[1] - a[1]) * r / 2), 2)
                + Math.cos(a[1] * r) * Math.cos(b[1] * r) * Math.pow(Math.sin((b[0] - a[0]) * r / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String lngLat(double[] c) {
        return String.format(Locale.ROOT, "%.6f,%.6f", c[0], c[1]);
    }

    // ---- Baidu ----

    private Object baiduGeoconv(Map<String, String> p) {
        String[][] models = {{"gcj02ll", "bd09ll"}, {"wgs84ll", "bd09ll"}, {"bd09ll", "bd09mc"}, {"bd09mc", "bd09ll"},
                {"bd09ll", "gcj02ll"}, {"bd09mc", "gcj02ll"}};
        int model = Integer.parseInt(p.getOrDefault("model", "1"));
        List<double[]> points = pairs(p.get("coords"), ";");
        if (points == null) return map("status", 24);
        if (model < 1 || model > models.length || models[model - 1] == null) return map("status", 26);
        List<Object> result = new ArrayList<>();
        for (double[] c : points) {
            double[] out = convert(c, models[model - 1][0], models[model - 1][1]);
            result.add(map("x", out[0], "y", out[1]));
        }
        return map("status", 0, "result", result);
    }

    private Object baiduGeocoding(Map<String, String> p) {
        String ret = p.getOrDefault("ret_coordtype", "bd09ll");
        for (Place place : PLACES) {
            double[] c = fromGcj(new double[]{place.lng, place.lat}, ret);
            if (place.address.equals(p.get("address")) && c != null) {
                return map("status", 0, "result", map("location", map("lng", c[0], "lat", c[1]),
                        "precise", 1, "confidence", 80, "comprehension", 100, "level", "门址"));
            }
        }
        return map("status", 1);
    }

    private Object baiduReverse(Map<String, String> p) {
        List<double[]> latLng = pairs(p.get("location"), ";");
        String ret = p.getOrDefault("ret_coordtype", "bd09ll");
        if (latLng == null || latLng.size() != 1 || fromGcj(new double[2], ret) == null) return map("status", 2);
        double[] given = {latLng.get(0)[1], latLng.get(0)[0]}, in = toGcj(given, p.getOrDefault("coordtype", "bd09ll"));
        if (in == null) return map("status", 2);
        Place near = PLACES.get(0);
        for (Place place : PLACES) {
            if (meters(in, new double[]{place.lng, place.lat}) < meters(in, new double[]{near.lng, near.lat})) near = place;
        }
        double[] at = {near.lng, near.lat}, back = convert(given, p.getOrDefault("coordtype", "bd09ll"), ret), poi = fromGcj(at, ret);
        String distance = String.valueOf(Math.round(meters(in, at)));
        List<Object> pois = new ArrayList<>();
        // At most the single nearest table place is listed as a POI, whereas Baidu's reverse
        // geocoding returns the POIs around the point.
        if ("1".equals(p.get("extensions_poi")) && meters(in, at) <= Double.parseDouble(p.getOrDefault("radius", "1000"))) {
            pois.add(map("addr", near.address, "name", near.poi, "distance", distance, "point", map("x", poi[0], "y", poi[1])));
        }
        return map("status", 0, "result", map("location", map("lng", back[0], "lat", back[1]),
                "formatted_address", near.province + near.district + near.street + near.number,
                "addressComponent", map("country", "中国", "province", near.province, "city", near.city,
                        "district", near.district, "street", near.street, "street_number", near.number,
                        "adcode", Integer.parseInt(near.adcode), "distance", distance),
                "pois", pois, "roads", List.of(map("name", near.street, "distance", distance)),
                "sematic_description", near.poi + "附近" + distance + "米", "cityCode", near.baiduCityCode));
    }

    private Object baiduIp(String ip, String coor) {
        Place place = IPS.get(ip);
        double[] c = place == null ? null : fromGcj(new double[]{place.lng, place.lat}, "gcj02".equals(coor) ? "gcj02ll" : String.valueOf(coor));
        if (place == null || c == null) return map("status", place == null ? 1 : 2);
        return map("address", "CN|" + place.province + "|" + place.city + "|None|None|0|0", "status", 0,
                "content", map("address", place.city, "point", map("x", String.valueOf(c[0]), "y", String.valueOf(c[1])),
                        "address_detail", map("adcode", place.adcode, "city", place.city, "city_code", place.baiduCityCode,
                                "district", "", "province", place.province, "street", "", "street_number", "")));
    }

    // ---- Gaode ----

    private static Map<String, Object> gaodeOk(Object... kv) {
        Map<String, Object> m = map("status", "1", "info", "OK", "infocode", "10000");
        m.putAll(map(kv));
        return m;
    }

    private static final Map<String, Object> GAODE_INVALID = map("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");

    private Object gaodeConvert(Map<String, String> p) {
        List<double[]> points = pairs(p.get("locations"), "\\|");
        String system = p.getOrDefault("coordsys", "autonavi");
        if (points == null || toGcj(new double[2], system) == null) return GAODE_INVALID;
        List<String> out = new ArrayList<>();
        for (double[] c : points) out.add(lngLat(toGcj(c, system)));
        return gaodeOk("locations", String.join(";", out));
    }

    private Object gaodeGeocode(Map<String, String> p) {
        if (p.get("address") == null) return GAODE_INVALID;
        List<Object> geocodes = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.address.equals(p.get("address"))) {
                geocodes.add(map("formatted_address", place.address, "country", "中国", "province", place.province,
                        "citycode", place.citycode, "city", place.city, "district", place.district, "street", place.street,
                        "number", place.number, "adcode", place.adcode, "location", lngLat(new double[]{place.lng, place.lat}), "level", "门牌号"));
            }
        }
        return gaodeOk("count", String.valueOf(geocodes.size()), "geocodes", geocodes);
    }

    private Object gaodeIp(String ip) {
        if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) return GAODE_INVALID;
        Place place = IPS.get(ip);
        if (place == null) return gaodeOk("province", List.of(), "city", List.of(), "adcode", List.of(), "rectangle", List.of());
        return gaodeOk("province", place.province, "city", place.city, "adcode", place.adcode, "rectangle", BEIJING_RECTANGLE);
    }

    private Object gaodeHardware(Map<String, String> p) {
        String bts = p.get("bts");
        Place place = null;
        String type = "0";
        if (bts != null && bts.split(",").length == 5) {
            place = HARDWARE.get(bts.substring(0, bts.lastIndexOf(',')));
            type = "4";
        }
        if (place == null && p.get("macs") != null) {
            for (String entry : p.get("macs").split("\\|")) {
                if (place == null) place = HARDWARE.get(entry.split(",")[0].toLowerCase(Locale.ROOT));
            }
            type = "2";
        }
        if (bts == null && p.get("macs") == null) return GAODE_INVALID;
        if (place == null) return gaodeOk("result", map("type", "0"));
        // The radius is always 550 in this stub, whereas the real positioning service reports an
        // accuracy radius that depends on the signals sent.
        return gaodeOk("result", map("type", type, "location", lngLat(new double[]{place.lng, place.lat}),
                "radius", "550", "desc", place.province + " " + place.district + " " + place.street + " 靠近" + place.poi,
                "country", "中国", "province", place.province, "city", place.city, "citycode", place.citycode,
                "adcode", place.adcode, "road", place.street, "street", place.street, "poi", place.poi));
    }

    // ---- WeChat ----

    static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> error(int code, String message) {
        return map("errcode", code, "errmsg", message);
    }

    /** Checks appid and secret; null when both are right. */
    private static Map<String, Object> checkApp(Map<String, String> p) {
        if (!APPS.containsKey(p.get("appid"))) return error(40013, "invalid appid");
        if (!APPS.get(p.get("appid")).equals(p.get("secret"))) return error(40125, "invalid appsecret");
        return null;
    }

    private Object code2Session(Map<String, String> p) {
        Map<String, Object> refused = checkApp(p);
        if (refused != null) return refused;
        if (!"authorization_code".equals(p.get("grant_type"))) return error(40002, "invalid grant_type");
        if (p.get("js_code") == null) return error(40029, "invalid code");
        // The openid and session key depend only on appid, secret and js_code, so here one code
        // can be exchanged any number of times with the same answer; WeChat accepts each login
        // code once.
        String key = digest(p.get("appid") + ":" + p.get("js_code"));
        return map("openid", "o" + key.substring(0, 27), "session_key", digest(p.get("secret") + p.get("js_code")).substring(0, 24),
                "unionid", "u" + digest(p.get("appid")).substring(0, 27));
    }

    private Object token(Map<String, String> p) {
        if (!"client_credential".equals(p.get("grant_type"))) return error(40002, "invalid grant_type");
        Map<String, Object> refused = checkApp(p);
        if (refused != null) return refused;
        String token = UUID.randomUUID().toString().replace("-", "");
        // Issued tokens stay valid until the server closes and expires_in is never enforced,
        // unlike WeChat, where a token stops working once its lifetime has passed.
        tokens.put(token, p.get("appid"));
        return map("access_token", token, "expires_in", 7200);
    }

    /** Checks the access_token query value; null when this stand-in issued it. */
    private Map<String, Object> checkToken(Map<String, String> p) {
        if (p.get("access_token") == null) return error(41001, "access_token missing");
        return tokens.containsKey(p.get("access_token")) ? null : error(40001, "invalid credential, access_token is invalid or not latest");
    }

    private Object userIdKey(Map<String, String> p, JSONObject body) {
        Map<String, Object> refused = checkToken(p);
        if (refused != null) return refused;
        if (body.getString("name") == null || body.getString("id_card_number") == null) return error(47001, "data format error");
        return map("errcode", 0, "errmsg", "ok", "expires_in", 3600,
                "user_id_key", digest(body.getString("name") + ":" + body.getString("id_card_number") + ":" + body.getString("out_seq_no")));
    }

    private Object phoneNumber(Map<String, String> p, JSONObject body) {
        Map<String, Object> refused = checkToken(p);
        if (refused != null) return refused;
        // PHONE_CODES entries are never used up here, so a code answers every time, whereas WeChat
        // accepts each phone code once and only for a few minutes.
        String phone = PHONE_CODES.get(body.getString("code"));
        if (phone == null) return error(40029, "invalid code");
        return map("errcode", 0, "errmsg", "ok", "phone_info", map("phoneNumber", "+86" + phone, "purePhoneNumber", phone,
                "countryCode", "86", "watermark", map("timestamp", System.currentTimeMillis() / 1000, "appid", tokens.get(p.get("access_token")))));
    }

    private Object sendMessage(Map<String, String> p, JSONObject body) {
        Map<String, Object> refused = checkToken(p);
        if (refused != null) return refused;
        if (body.getString("touser") == null) return error(40003, "invalid openid");
        // Any non-null template_id is accepted here, whereas WeChat also checks that the template
        // exists for the app and answers 40037 otherwise.
        if (body.getString("template_id") == null) return error(40037, "invalid template_id");
        JSONObject data = body.getJSONObject("data");
        if (data == null || data.isEmpty()) return error(47003, "argument invalid! data is empty");
        for (String field : data.keySet()) {
            Object value = data.get(field);
            if (!(value instanceof JSONObject) || !(((JSONObject) value).get("value") instanceof String)) {
                return error(47003, "argument invalid! data." + field + ".value invalid");
            }
        }
        return map("errcode", 0, "errmsg", "ok", "msgid", msgIds.incrementAndGet());
    }
}
