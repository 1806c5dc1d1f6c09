package org.bralarex.tools.apache.doris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.apache.doris.param.DorisFEParam;
import org.bralarex.tools.apache.doris.param.DorisStreamLoadBodyParam;
import org.bralarex.tools.apache.doris.param.DorisStreamLoadParam;
import org.bralarex.tools.apache.doris.response.DorisStreamLoadResponse;
import org.bralarex.tools.apache.doris.util.DorisUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DorisStandIn;

class DorisUtilTest {

    private static DorisStandIn doris;

    @BeforeAll
    static void start() throws IOException {
        // getPort is read for each request rather than relying on the 0 passed here. Loads must
        // match root and the password given here.
        doris = new DorisStandIn(0, "root", "secret");
    }

    @AfterAll
    static void stop() {
        doris.stop();
    }

    private static DorisStreamLoadParam load(String password, String label, DorisStreamLoadBodyParam body) {
        DorisStreamLoadParam param = new DorisStreamLoadParam("root", password, new DorisFEParam("127.0.0.1", doris.getPort()), "db", "t", body);
        param.getHeaderParam().setLabel(label);
        return param;
    }

    @Test
    void jsonBodyIsLoadedThroughTheFeRedirect() {
        List<Map<String, Integer>> rows = List.of(Map.of("id", 1), Map.of("id", 2), Map.of("id", 3));
        // The Object cast selects the constructor for a data object rather than for a file.
        DorisStreamLoadResponse response = DorisUtil.streamLoadClass(load("secret", "json-1", new DorisStreamLoadBodyParam((Object) rows)));
        assertEquals("Success", response.getStatus());
        assertEquals("json-1", response.getLabel());
        assertEquals(3, response.getNumberTotalRows());
        assertEquals(3, response.getNumberLoadedRows());
        // LoadBytes equals the length of the rows' fastjson text, which is all ASCII, so the body
        // is sent as that JSON.
        assertEquals(FastJsonUtil.toJson(rows).length(), response.getLoadBytes());
    }

    @Test
    void csvAndJsonFilesAreLoaded(@TempDir Path dir) throws IOException {
        Path file = Files.writeString(dir.resolve("orders.csv"), "1,a\n2,b\n");
        DorisStreamLoadParam param = load("secret", "csv-1", new DorisStreamLoadBodyParam(file.toFile()));
        // CSV needs both the format and the comma separator set on the header param.
        param.getHeaderParam().setFormat("csv");
        param.getHeaderParam().setColumnSeparator(",");
        String reply = DorisUtil.streamLoadStr(param);
        assertTrue(reply.contains("\"Status\":\"Success\""), reply);
        // Two lines give two rows, and the file is 8 bytes: 1,a and 2,b plus two newlines.
        assertTrue(reply.contains("\"NumberLoadedRows\":2,") && reply.contains("\"LoadBytes\":8,"), reply);

        Path json = Files.writeString(dir.resolve("orders.json"), "[{\"id\":1},{\"id\":2},{\"id\":3}]");
        DorisStreamLoadParam jsonParam = load("secret", "json-file", new DorisStreamLoadBodyParam(json.toFile()));
        jsonParam.getHeaderParam().setFormat("json");
        // A JSON array file of three objects loads as three rows.
        assertEquals(3, DorisUtil.streamLoadClass(jsonParam).getNumberLoadedRows());
    }

    @Test
    void repeatedLabelAndWrongPasswordFail() {
        // One body object is reused for all three loads.
        DorisStreamLoadBodyParam body = new DorisStreamLoadBodyParam((Object) List.of(Map.of("id", 1)));
        assertEquals("Success", DorisUtil.streamLoadClass(load("secret", "dup", body)).getStatus());
        DorisStreamLoadResponse repeated = DorisUtil.streamLoadClass(load("secret", "dup", body));
        // A label already used by a finished load is refused, and the reply names the earlier
        // job's state.
        assertEquals("Label Already Exists", repeated.getStatus());
        assertEquals("FINISHED", repeated.getExistingJobStatus());
        // A wrong password yields Fail as the status rather than an exception.
        assertEquals("Fail", DorisUtil.streamLoadClass(load("wrong", "other", body)).getStatus());
    }
}
