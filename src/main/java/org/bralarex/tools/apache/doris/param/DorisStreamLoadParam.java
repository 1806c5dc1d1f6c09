/*
 * Gathers everything for one stream load request: the inherited credentials and frontend node or
 * nodes from DorisParam, a target database and table, a header options object, a body description
 * and an HttpClientParam. headerParam and httpClientParam are created with their own defaults when
 * an instance is built, while url, database, table and bodyParam stay null unless given. The
 * protocol flag is a primitive boolean defaulting to true, so it is never null. All getters return
 * the held objects themselves, so changes made through them change this request.
 */
package org.bralarex.tools.apache.doris.param;

import java.io.Serializable;
import java.util.List;

import org.bralarex.tools.apache.httpclient.param.HttpClientParam;

/**
 * 056__Stream Load 操作手册<br>
 *  <span>'curl --location-trusted -u {user}:{passwd} [-H ""...] -T {file} -XPUT http://{fe_host}:{fe_http_port}/api/{
 * database}/{table}/_stream_load'</span>
 * <h3>curl 命令示例</h3>
 * curl --location-trusted -u {user}:{passwd} -H expect:100-continue -H Content-Type:text/plain -H columns:kabcd
 * -H columnseparator:'|'-H where:klabcd="value1" -H partitions:p20230721,p20230717 -H temporaryparttion:p1,p2 -H
 * tempralyparttion:tp1,tp2 -T H:\20230717\kabcd.csv -XPUT  http://{fe_host}:8030/api/test/demo/_stream_load <br>
 * <span>'在下面例子中 存在-T参数 会使用-X的PUT方法'</span><br>
 * <span>"curl -v --location-trusted -u {user}:{passwd} -H "columns:kabcd"  -H::where:klabcd="value"  -H::wh
 * H "format: json" -H "read_json_by_line: true" -T H:\\kabcd.json -XPUT  http://{fe_host}:8030/api/test/demo/_stream_load"</span>
 * <br>
 * <span>可以使用-X参数将默认的POST方法修改置为其他方法<span><br> <span>curl -X GET "这里是URL地址" -H "Content-Type:
 * application/json"  这里是参数,例如 -d '{xx:yy,zz:mm}' -u  xxx用户名:xxxxx用户密码</span>
 */
public class DorisStreamLoadParam extends DorisParam implements Serializable {

    /**
     * this is jdbc url
     * {fe_host}:{fe_http_port}
     */
    private String url;

    /**
     * http or https
     */
    private boolean protocol=true;

    /**
     * 数据库
     */
    private String database;

    /**
     * 数据库表
     */
    private String table;

    /**
     * http header 参数
     */

    private DorisStreamLoadHeaderParam headerParam = new DorisStreamLoadHeaderParam();

    /**
     * body
     */
    private DorisStreamLoadBodyParam bodyParam;

    /**
     * http client 参数
     */
    private HttpClientParam httpClientParam = new HttpClientParam();

    /**
     * Fills only feParam through the parent, leaving feParams null, and keeps url null along with
     * the default header and client objects.
     */
    public DorisStreamLoadParam(String username, String password, DorisFEParam feParam, String database, String table, DorisStreamLoadBodyParam bodyParam) {
        super(username, password, feParam);
        this.database = database;
        this.table = table;
        this.bodyParam = bodyParam;
    }

    /**
     * Fills only feParams through the parent, leaving feParam null.
     */
    public DorisStreamLoadParam(String username, String password, List<DorisFEParam> feParams, String database, String table, DorisStreamLoadBodyParam bodyParam) {
        super(username, password, feParams);
        this.database = database;
        this.table = table;
        this.bodyParam = bodyParam;
    }


    /**
     * Leaves everything null except the default header and client objects and the true protocol
     * flag.
     */
    public DorisStreamLoadParam() {
    }

    /**
     * Calls the parent's no-argument constructor, so username, password, feParam and feParams all
     * stay null; the passed headerParam and httpClientParam replace the defaults, and null
     * arguments leave them null.
     */
    public DorisStreamLoadParam(final String url, final boolean protocol, final String database, final String table, final DorisStreamLoadHeaderParam headerParam, final DorisStreamLoadBodyParam bodyParam, final HttpClientParam httpClientParam) {
        this.url = url;
        this.protocol = protocol;
        this.database = database;
        this.table = table;
        this.headerParam = headerParam;
        this.bodyParam = bodyParam;
        this.httpClientParam = httpClientParam;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isProtocol() {
        return this.protocol;
    }

    public String getDatabase() {
        return this.database;
    }

    public String getTable() {
        return this.table;
    }

    /**
     * Returns the held header object itself, so setting options on it changes this request.
     */
    public DorisStreamLoadHeaderParam getHeaderParam() {
        return this.headerParam;
    }

    public DorisStreamLoadBodyParam getBodyParam() {
        return this.bodyParam;
    }

    public HttpClientParam getHttpClientParam() {
        return this.httpClientParam;
    }

    /**
     * Stored as given; nothing here builds it from the host and port in feParam.
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    public void setProtocol(final boolean protocol) {
        this.protocol = protocol;
    }

    public void setDatabase(final String database) {
        this.database = database;
    }

    public void setTable(final String table) {
        this.table = table;
    }

    /**
     * Replaces the default header object; null leaves no header options at all.
     */
    public void setHeaderParam(final DorisStreamLoadHeaderParam headerParam) {
        this.headerParam = headerParam;
    }

    public void setBodyParam(final DorisStreamLoadBodyParam bodyParam) {
        this.bodyParam = bodyParam;
    }

    /**
     * Replaces the default client object, and null is stored as is.
     */
    public void setHttpClientParam(final HttpClientParam httpClientParam) {
        this.httpClientParam = httpClientParam;
    }
}
