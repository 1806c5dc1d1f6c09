// A short tour of the library: JSON of a bean and back, a version comparison and a
// thousands-separated number. Run it as the README shows.
import java.util.Map;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.type.format.util.TypeFormatUtil;
import org.bralarex.tools.oracle.version.compare.enums.VersionCompareEnum;
import org.bralarex.tools.oracle.version.compare.util.VersionCompareUtil;

/**
 * Static so that it can be built without an Example instance. Its no-argument constructor and
 * getter/setter pairs are what the JSON conversions go through.
 */
public class Example {
    public static class Release {
        private String name;
        private String version;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
    }

    public static void main(String[] args) {
        Release release = new Release();
        release.setName("tools");
        release.setVersion("2.1");
        String json = FastJsonUtil.toJson(release);
        // The same json text is read twice, once into a fresh Release and once into a map. The
        // print line then shows both the bound name and the raw keys.
        Release back = FastJsonUtil.toClass(json, Release.class);
        Map<String, ?> map = FastJsonUtil.toMap(json);
        System.out.println("JSON: " + json + " -> name " + back.getName() + ", keys " + map.keySet());

        // The version compared is the one read back from JSON, so this check also depends on the
        // round trip keeping "2.1". The enum's value picks the relation.
        boolean newer = VersionCompareUtil.versionCompare(back.getVersion(), "1.10", VersionCompareEnum.GREATER_THAN.getValue());
        System.out.println("2.1 > 1.10: " + newer);

        System.out.println("1234567.891 -> " + TypeFormatUtil.thousandSeparationDecimal2(1234567.891));
    }
}
