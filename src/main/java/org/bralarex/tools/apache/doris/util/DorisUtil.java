/*
 * Sends data to a Doris table through the stream load HTTP interface and returns the server's
 * reply, either as raw text or parsed into DorisStreamLoadResponse. streamLoadStr does all the
 * work in a fixed order. It resolves the target URL, either the explicit one or one built from a
 * randomly chosen FE node plus database and table, and creates an HttpPut. It then copies each
 * optional load setting from the header parameters into a request header, attaches a JSON or file
 * body, runs the request on a shared singleton HTTP client and reads the response entity as a
 * string. streamLoadClass only adds JSON parsing on top of that text.
 */
package org.bralarex.tools.apache.doris.util;

import java.io.File;
import java.util.List;

import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.apache.base64.util.Base64Util;
import org.bralarex.tools.apache.doris.param.DorisFEParam;
import org.bralarex.tools.apache.doris.param.DorisStreamLoadParam;
import org.bralarex.tools.apache.doris.response.DorisStreamLoadResponse;
import org.bralarex.tools.apache.httpclient.util.HttpClientUtil;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.date.util.DateFormatUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.util.FileMediaTypeUtil;
import org.bralarex.tools.oracle.protocol.enums.ProtocolNameEnum;
import org.bralarex.tools.oracle.random.RandomUtil;

/**
 *
 *
 * Doris 工具类
 *
 */
public abstract class DorisUtil {

    /**
     * Doris Stream Load：使用HTTP协议非交互式批量将外部数据流导入Doris
     * */
    public static String streamLoadStr(final DorisStreamLoadParam dorisStreamLoadParam) {
        // Everything below sits inside this try, including the deliberate RuntimeExceptions for
        // missing FE or body parameters. Any failure therefore reaches the caller rewrapped by the
        // catch at the end, not with its original type.
        try {
            String url = dorisStreamLoadParam.getUrl();
            // An explicit URL wins. FE parameters and the protocol flag are only used when
            // EmptyUtil reports the URL as absent, but database and table are still read later for
            // the default label.
            if (EmptyUtil.isNull(url)) {
                List<DorisFEParam> dorisFEParamList;
                // A single feParam takes precedence over the feParams list. It is wrapped into a
                // one-element list so that both cases feed the same random pick.
                if (NullUtil.isNotNull(dorisStreamLoadParam.getFeParam())) {
                    dorisFEParamList = ListUtil.asList(dorisStreamLoadParam.getFeParam());
                } else if (EmptyUtil.isNotNull(dorisStreamLoadParam.getFeParams())) {
                    dorisFEParamList = dorisStreamLoadParam.getFeParams();
                } else {
                    throw new RuntimeException("Doris Stream Load: param 'feParam' and 'feParams' all null");
                }
                // One FE node is picked on each call, which spreads repeated loads across the
                // configured nodes. With a one-element list it is always that node.
                final DorisFEParam dorisFEParam = RandomUtil.randomInList(dorisFEParamList);
                // isProtocol() true selects ProtocolNameEnum.HTTP and false selects HTTPS. For
                // example, host fe1, port 8030, database db and table t give the protocol value
                // followed by ://fe1:8030/api/db/t/_stream_load.
                url = (dorisStreamLoadParam.isProtocol() ? ProtocolNameEnum.HTTP.getValue() : ProtocolNameEnum.HTTPS.getValue()) +
                        "://{feHost}:{feHttpPort}/api/{database}/{table}/_stream_load".
                                replace("{feHost}", dorisFEParam.getFeHost()).
                                replace("{feHttpPort}", dorisFEParam.getFeHttpPort().toString()).
                                replace("{database}", dorisStreamLoadParam.getDatabase()).
                                replace("{table}", dorisStreamLoadParam.getTable());
            }
            // Each header below is set only when its value is present; an unset setting is simply
            // left out of the request. getHeaderParam() is called for every check, so a null
            // header parameter object raises a NullPointerException, which the catch rewraps.
            final HttpPut httpPut = new HttpPut(url);
            // header-请求头参数
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getExpect())) {
                httpPut.setHeader("expect", dorisStreamLoadParam.getHeaderParam().getExpect());
            }
            // A ready-made Authorization value wins. Otherwise Basic credentials are built by
            // Base64-encoding username:password; for example, user u and password p encode the
            // text u:p.
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getAuthorization())) {
                httpPut.setHeader("Authorization", dorisStreamLoadParam.getHeaderParam().getAuthorization());
            } else {
                httpPut.setHeader("Authorization", "Basic " + Base64Util.encode(dorisStreamLoadParam.getUsername() + ":" + dorisStreamLoadParam.getPassword()));
            }
            // Without an explicit label the default is database-table-timestamp, for example db-t-
            // followed by the 17-digit yyyyMMddHHmmssSSS time. Two calls for the same table within
            // one millisecond therefore produce the same label.
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getLabel())) {
                httpPut.setHeader("label", dorisStreamLoadParam.getHeaderParam().getLabel());
            } else {
                httpPut.setHeader("label", dorisStreamLoadParam.getDatabase() + "-" + dorisStreamLoadParam.getTable() + "-" + DateFormatUtil.format("yyyyMMddHHmmssSSS"));
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getColumnSeparator())) {
                httpPut.setHeader("column_separator", dorisStreamLoadParam.getHeaderParam().getColumnSeparator());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getLineDelimiter())) {
                httpPut.setHeader("line_delimiter", dorisStreamLoadParam.getHeaderParam().getLineDelimiter());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getColumns())) {
                httpPut.setHeader("columns", dorisStreamLoadParam.getHeaderParam().getColumns());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getWhere())) {
                httpPut.setHeader("where", dorisStreamLoadParam.getHeaderParam().getWhere());
            }
            // Non-string settings such as this ratio, the timeout and the boolean switches are
            // only checked for null and are sent as their toString text, so their format follows
            // the boxed type held in the header parameters.
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getMaxFilterRatio())) {
                httpPut.setHeader("max_filter_ratio", dorisStreamLoadParam.getHeaderParam().getMaxFilterRatio().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getPartitions())) {
                httpPut.setHeader("partitions", dorisStreamLoadParam.getHeaderParam().getPartitions());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getTimeout())) {
                httpPut.setHeader("timeout", dorisStreamLoadParam.getHeaderParam().getTimeout().toString());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getStrictMode())) {
                httpPut.setHeader("strict_mode", dorisStreamLoadParam.getHeaderParam().getStrictMode().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getTimezone())) {
                httpPut.setHeader("timezone", dorisStreamLoadParam.getHeaderParam().getTimezone());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getExecMemLimit())) {
                httpPut.setHeader("exec_mem_limit", dorisStreamLoadParam.getHeaderParam().getExecMemLimit().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getFormat())) {
                httpPut.setHeader("format", dorisStreamLoadParam.getHeaderParam().getFormat());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getJsonpaths())) {
                httpPut.setHeader("jsonpaths", dorisStreamLoadParam.getHeaderParam().getJsonpaths());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getStripOuterArray())) {
                httpPut.setHeader("strip_outer_array", dorisStreamLoadParam.getHeaderParam().getStripOuterArray().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getJsonRoot())) {
                httpPut.setHeader("json_root", dorisStreamLoadParam.getHeaderParam().getJsonRoot());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getMergeType())) {
                httpPut.setHeader("merge_type", dorisStreamLoadParam.getHeaderParam().getMergeType());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getDelete())) {
                httpPut.setHeader("delete", dorisStreamLoadParam.getHeaderParam().getDelete());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getFunctionColumnSequenceCol())) {
                httpPut.setHeader("function_column.sequence_col", dorisStreamLoadParam.getHeaderParam().getFunctionColumnSequenceCol());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getFuzzyParse())) {
                httpPut.setHeader("fuzzy_parse", dorisStreamLoadParam.getHeaderParam().getFuzzyParse().toString());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getNumAsString())) {
                httpPut.setHeader("num_as_string", dorisStreamLoadParam.getHeaderParam().getNumAsString().toString());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getReadJsonByLine())) {
                httpPut.setHeader("read_json_by_line", dorisStreamLoadParam.getHeaderParam().getReadJsonByLine().toString());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getSendBatchParallelism())) {
                httpPut.setHeader("send_batch_parallelism", dorisStreamLoadParam.getHeaderParam().getSendBatchParallelism().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getHiddenColumns())) {
                httpPut.setHeader("hidden_columns", dorisStreamLoadParam.getHeaderParam().getHiddenColumns());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getLoadToSingleTablet())) {
                httpPut.setHeader("load_to_single_tablet", dorisStreamLoadParam.getHeaderParam().getLoadToSingleTablet().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getCompressType())) {
                httpPut.setHeader("compress_type", dorisStreamLoadParam.getHeaderParam().getCompressType());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getTrimDoubleQuotes())) {
                httpPut.setHeader("trim_double_quotes", dorisStreamLoadParam.getHeaderParam().getTrimDoubleQuotes().toString());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getSkipLines())) {
                httpPut.setHeader("skip_lines", dorisStreamLoadParam.getHeaderParam().getSkipLines().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getComment())) {
                httpPut.setHeader("comment", dorisStreamLoadParam.getHeaderParam().getComment());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getEnclose())) {
                httpPut.setHeader("enclose", dorisStreamLoadParam.getHeaderParam().getEnclose());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getEscape())) {
                httpPut.setHeader("escape", dorisStreamLoadParam.getHeaderParam().getEscape());
            }
            if (NullUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getMemtableOnSinkNode())) {
                httpPut.setHeader("memtable_on_sink_node", dorisStreamLoadParam.getHeaderParam().getMemtableOnSinkNode().toString());
            }
            if (EmptyUtil.isNotNull(dorisStreamLoadParam.getHeaderParam().getUniqueKeyUpdateMode())) {
                httpPut.setHeader("unique_key_update_mode", dorisStreamLoadParam.getHeaderParam().getUniqueKeyUpdateMode());
            }
            // body-请求体参数
            if (NullUtil.isNotNull(dorisStreamLoadParam.getBodyParam().getBody())) {
                // An in-memory body takes priority over any file. It is serialized to JSON with
                // FastJsonUtil and encoded with the body's charset name, and the format header is
                // not consulted here.
                httpPut.setEntity(new StringEntity(FastJsonUtil.toJson(dorisStreamLoadParam.getBodyParam().getBody()), dorisStreamLoadParam.getBodyParam().getCharsetName()));
            } else if (EmptyUtil.isNotNull(dorisStreamLoadParam.getBodyParam().getBodyFilePath()) ||
                    EmptyUtil.isNotNull(dorisStreamLoadParam.getBodyParam().getBodyFile())) {
                // When both a path and a File are given, the path wins. The entity's content type
                // combines the media type that FileMediaTypeUtil reports for that file with the
                // body's charset name.
                final File bodyFile = EmptyUtil.isNotNull(dorisStreamLoadParam.getBodyParam().getBodyFilePath()) ?
                        new File(dorisStreamLoadParam.getBodyParam().getBodyFilePath()) : dorisStreamLoadParam.getBodyParam().getBodyFile();
                httpPut.setEntity(new FileEntity(bodyFile, ContentType.create(FileMediaTypeUtil.mediaType(bodyFile), dorisStreamLoadParam.getBodyParam().getCharsetName())));
            } else {
                // Reached only when there is no body object, no file path and no File.
                throw new RuntimeException("Doris Stream Load: param 'bodyParam' is null");
            }
            // The client comes from HttpClientUtil.singletonCloseableHttpClient with the HTTP
            // client parameters and is not closed here. The reply text is returned whatever the
            // HTTP status, so a failed load still comes back as a string for the caller to
            // inspect.
            return EntityUtils.toString(HttpClientUtil.singletonCloseableHttpClient(dorisStreamLoadParam.getHttpClientParam()).execute(httpPut).getEntity());
        } catch (Exception e) {
            // Wraps whatever ExceptionPrintUtil builds from the caught exception, so callers see a
            // RuntimeException for URL, header, body, network and reading failures alike.
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    /**
     * Doris Stream Load：使用HTTP协议非交互式批量将外部数据流导入Doris
     * */
    public static DorisStreamLoadResponse streamLoadClass(final DorisStreamLoadParam dorisStreamLoadParam) {
        // Parses the text from streamLoadStr into a DorisStreamLoadResponse with
        // FastJsonUtil.toClass. Any RuntimeException from streamLoadStr passes straight through,
        // and FastJsonUtil alone decides how reply keys map onto the bean's fields.
        return FastJsonUtil.toClass(streamLoadStr(dorisStreamLoadParam), DorisStreamLoadResponse.class);
    }

}
