/*
 * Holds the options of one Doris stream load request as mutable fields, one per option, with a
 * getter and a setter for each. Seven fields start with values: expect, maxFilterRatio, timeout,
 * strictMode, timezone, format and stripOuterArray; all others start as null. Every field is a
 * String or a wrapper type, so null can stand for an option left unset. Nothing here checks or
 * converts a value, so separators, column lists and filter expressions are stored exactly as
 * given.
 */
package org.bralarex.tools.apache.doris.param;

import java.io.Serializable;

/**
 *#1 Stream Load HTTP Header 参数解释
 * 056__Stream Load 操作手册
 *
 */
public class DorisStreamLoadHeaderParam implements Serializable {

    /**
     * fill with “100-continue”
     * Typical fills are as follows: "Expect:100-continue"
     */
    private String expect="100-continue";
    /**
     * For the doris system to verify the user's identity information (for the authenticated user), use the Authorization request header formed by Basic username:password
     * The practice is to manually concatenate username:password, for example, root has an empty password, then use root: before Base64 encoding and then fill in so the final value is 'Authorization:Basic cm9vdDo='.
     * Among them, 'cm9vdDo=' is the value Base64 encoded by root:.
     *
     * ------------------------------------
     *
     *Java 中的 Base 64(Base64.getEncoder().encodeToString)
     * eg:
     *   <span>'Authorization:Basic cm9vdDo='</span>
     *   <span>'Authorization:Basic base64({username}:{password})'</span>
     *
     */
    private String authorization;
    /**
     * Identify the import task, one import task will generate a unique id.<br>
     * The typical filling form is 'label: 39c25a5c-7000-496e-a98e-348a264c81de'.
     * <span> The label is a user-defined import task label, which is unique within a single database.</span><br>
     * <span>Specify a unique label for each batch of data to load data repeatedly for the same label.</span>
     */
    private String label;
    /**
     * Specify the import column-separator, the default is \ t. If the input is an invisible character, you need to add \ x as a prefix and use hexadecimal to represent the dividing character.
     * If you hope to use ^ A as the delimiter, you should specify 'column_separator: \ x01', an example of a comma is 'column_separator: \ x2c'.
     *
     * eg:
     *   <span>'‘column_separator: \2c’</span>
     *   <span>'\x01'</span>
     */
    private String columnSeparator;
    /**
     * Optional parameter, the default is no, that is, Doris automatically uses "\ n" as the newline character. You can explicitly specify the newline character through this parameter
     */
    private String lineDelimiter;
    /**
     * 结构化数据时，用于指定字段顺序
     * Specify the corresponding relationship between the columns in the source data and the columns in the table.
     * If there are derived columns in the source file, the calculation relationship of the columns is specified in turn.
     */
    private String columns;
    /**
     * Import the filter conditions specified by the task.
     * Stream load only supports filtering the where statement on the original data. The filtering predicate here does not support
     * the case where the target table is sum type
     * Example:
     *  'columns: k1, k2, k3' and 'where: k1> k2'<br>
     *  will filter out the row where k1 > k2 in the source table
     * <br>'---------------'<br>
     *  columns: k1, k2, n1 tmp_k3, n2 tmp_k4
     *  <br>
     *  where: tmp_k4 >= now()-1d
     *  <br>
     *  The function now () returns the system time at the time of query.
     *  If the time of the 4th column is greater than or equal to the current system time of 1 day ago (that is, the most recent 24 hours),
     *  the line will be filtered out, that is, the line will not be imported into doris.
     */
    private String where;
    /**
     * The maximum percentage of non-standard data that can be tolerated. Records with unqualified data quality include records filtered out by where conditions and rows with incorrect format. The default is 0
     */
    private Double maxFilterRatio=0d;
    /**
     * Specify the partition information of this import task.
     * For batch data, the tuple information is included in the doris,
     * that is, the data not belonging to this partition is filtered;
     * for Row data, if the target partition of a row does not belong to this partition, the row is considered an error row,
     * and it is one of the filterable rows.
     */
    private String partitions;
    /**
     * Import timeout in seconds. The default here is 60000.
     * The setting range is from 1 second to 259200 seconds.
     */
    private Long timeout=60000l;
    /**
     * Whether to enable strict mode, the default here is on. When enabled, once the 'strict mode' constraint does not meet,
     * the entire import task will fail, turned off, there is a constraint did not meet the requirements,
     * it will filter out the disqualification
     * 行
     */
    private Boolean strictMode=true;
    /**
     * Specify the time zone used for this import, the default is East Eight District
     */
    private String timezone="Asia/Shanghai";
    /**
     * exec mem limit
     */
    private Long execMemLimit ;
    /**
     * Specify the import data format, default is JSON
     */
    private String format="json";
    /**
     * 导入 JSON 数据时可以设置此参数，该参数的值可以设置用于指
     * 定提取的 JSON 数据中字段，类似于 -H “columns: column,*”中的column3:\$.column3
     */
    private String jsonpaths;
    /**
     * values like "false" or "true",5 tips:
     *  si the json data starts with an array and each object in the array is a record, you need to set the strip_outer_array to true,
     *  which means that the array's character is stripped, otherwise the entire array will be parsed as a data and an error will be reported.
     * example:
     *  If it is set to true, then the data in json will be flattened when jsonroot and jsonpath are parsed, if it is not,
     *  the data will not be flattened while parsing.
     * Note:
     *  Doris will take the array data out to the outer array before importing, and finally form data similar to multiple objects,
     *  and load the data in batches.
     */
    private Boolean stripOuterArray=true;
    /**
     * 导入 JSON 数据时可以设置此参数，该参数的值可以设置用于指定
     * 提取的 JSON 数据中的某一个字段
     */
    private String jsonRoot;
    /**
     * The default types are APPEND stitching, APPEND: all import data are appended to the existing data, and DELETE: delete all rows with the same key column value as the imported data.
     * MERGE semantics need to be used in conjunction with the delete condition,
     * which means that data that meets the delete condition is processed according to DELETE semantics and the rest is processed according to APPEND semantics
     */
    private String mergeType;
    /**
     * It is just meaningful when merge_type is MERGE
     */
    private String delete;
    /**
     * 导入时包含了使用sequence_col的字段
     * Because the load job of stream load is executed synchronously, specifying sequence_col is currently not supported When importing data in an orderly fashion, please use the Routine Load
     */
    private String functionColumnSequenceCol;
    /**
     * 关闭严格模式，并且将该字段映射为 varchar 类型的导入任务,默认值为 false
     * 对以 json 格式导入数据有效，如果原始字段是普通的 json 类型，将该字段设为 true 会将该字段解析为字符串
     */
    private Boolean fuzzyParse;
    /**
     * 需搭配jsonpath使用,json正常格式中 是以Key:Value形式存储
     * 默认是 false，如果开启的话，数字类型统一编程String类型并且在存储是使用字符串数据类型
     */
    private Boolean numAsString;
    /**
     * 导入json格式的数据时指定的参数。如果为 true 表示按行读取数据，使用 Sequential read 来分割
     */
    private Boolean readJsonByLine;
    /**
     * send batch_parallelism data to server, only valid in group commit mode
     * 在使用 GroupCommit 模式写入的时候有效. 表示导入执行并发度。如果导入过程中任务执行超时，
     * 可以减小该值
     */
    private Integer sendBatchParallelism;


    /**
     * If this column appears in the column of the import statement,
     * the shown content of this column during the return to the client is the value in the import statement
     * if this column does not appear in the input column, the shown value during intermediate query is the default value.
     * Example: If there are four columns in the table (c1, c2, c3, c4), and Hidden_columns is C3, c1, c2, the line '1,2,3' will be imported.
     * <p>
     * The actual column mapped is c1 = 3, c2 = 1, c3 = 2, and c4 = default value
     */
    private String hiddenColumns;
    /**
     * Control whether the routines are directed to a single tablet.
     * Import large amounts of data Improve import performance
     */
    private Boolean loadToSingleTablet;
    /**
     * Data compression format,specify the compression format of CSV data, supports GZIP / LZO / BZ2 / LZ4FRAME / DEFLATE / LZOP
     */
    private String compressType;
    /**
     *
     * 对 CSV 格式中导入的字段所包围的双引号进行去除处理。
     * 如果未设置则表示不对导入字段处理。比如导入字值 "\"a,b,c\"" ，其原始值为 a,b,c
     */
    private Boolean trimDoubleQuotes;
    /**
     * 对 CSV 格式数据如果需要跳过行首则设置该值，比如设置
     * 该值为1则表示会跳过第一行，2则表示会跳过前两行
     */
    private Integer skipLines;

    /**
     * Has no default and stays null until its setter or the all-field constructor fills it, as do
     * the undocumented fields below.
     */
    private String comment;

    /**
     * Kept as raw text; nothing here limits it to one character or checks it against
     * columnSeparator.
     */
    private String enclose;
    private String escape;
    /**
     * A Boolean wrapper, so null stays distinct from false.
     */
    private Boolean memtableOnSinkNode;
    /**
     * Free text, with no set of allowed values enforced here.
     */
    private String uniqueKeyUpdateMode;

    /**
     * Keeps every field default, so a new instance already asks for JSON with stripOuterArray
     * true, strict mode on, a filter ratio of 0, the timeout of 60000 and the Asia/Shanghai time
     * zone; a caller sending CSV or another format has to change format itself.
     */
    public DorisStreamLoadHeaderParam() {
    }

    /**
     * Assigns all 34 fields in declaration order and replaces every default, so passing null for
     * expect, maxFilterRatio, timeout, strictMode, timezone, format or stripOuterArray leaves that
     * field null instead of falling back to its initial value. Many neighbouring arguments share
     * the String or Boolean type, so swapping two of them still compiles; arguments have to follow
     * the field order exactly.
     */
    public DorisStreamLoadHeaderParam(final String expect, final String authorization, final String label, final String columnSeparator, final String lineDelimiter, final String columns, final String where, final Double maxFilterRatio, final String partitions, final Long timeout, final Boolean strictMode, final String timezone, final Long execMemLimit, final String format, final String jsonpaths, final Boolean stripOuterArray, final String jsonRoot, final String mergeType, final String delete, final String functionColumnSequenceCol, final Boolean fuzzyParse, final Boolean numAsString, final Boolean readJsonByLine, final Integer sendBatchParallelism, final String hiddenColumns, final Boolean loadToSingleTablet, final String compressType, final Boolean trimDoubleQuotes, final Integer skipLines, final String comment, final String enclose, final String escape, final Boolean memtableOnSinkNode, final String uniqueKeyUpdateMode) {
        this.expect = expect;
        this.authorization = authorization;
        this.label = label;
        this.columnSeparator = columnSeparator;
        this.lineDelimiter = lineDelimiter;
        this.columns = columns;
        this.where = where;
        this.maxFilterRatio = maxFilterRatio;
        this.partitions = partitions;
        this.timeout = timeout;
        this.strictMode = strictMode;
        this.timezone = timezone;
        this.execMemLimit = execMemLimit;
        this.format = format;
        this.jsonpaths = jsonpaths;
        this.stripOuterArray = stripOuterArray;
        this.jsonRoot = jsonRoot;
        this.mergeType = mergeType;
        this.delete = delete;
        this.functionColumnSequenceCol = functionColumnSequenceCol;
        this.fuzzyParse = fuzzyParse;
        this.numAsString = numAsString;
        this.readJsonByLine = readJsonByLine;
        this.sendBatchParallelism = sendBatchParallelism;
        this.hiddenColumns = hiddenColumns;
        this.loadToSingleTablet = loadToSingleTablet;
        this.compressType = compressType;
        this.trimDoubleQuotes = trimDoubleQuotes;
        this.skipLines = skipLines;
        this.comment = comment;
        this.enclose = enclose;
        this.escape = escape;
        this.memtableOnSinkNode = memtableOnSinkNode;
        this.uniqueKeyUpdateMode = uniqueKeyUpdateMode;
    }

    /**
     * Gives "100-continue" unless replaced, and null if it was set to null.
     */
    public String getExpect() {
        return this.expect;
    }

    /**
     * Returns whatever was set; this class adds no Basic scheme and does no Base64 encoding of the
     * credentials, which Base64Util.encode on the username:password text can supply.
     */
    public String getAuthorization() {
        return this.authorization;
    }

    /**
     * Null unless set; no label is generated here, so uniqueness within a database depends
     * entirely on what the caller stores.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Returned as stored text, so an escape such as a hex prefix stays a literal string here and
     * is not turned into the character it names.
     */
    public String getColumnSeparator() {
        return this.columnSeparator;
    }

    public String getLineDelimiter() {
        return this.lineDelimiter;
    }

    /**
     * Returned as one string; nothing here splits it or checks its names against the table or
     * against the where expression.
     */
    public String getColumns() {
        return this.columns;
    }

    public String getWhere() {
        return this.where;
    }

    /**
     * Starts at 0d, so by default no filtered or malformed row is tolerated; the stored Double is
     * not limited to any range here.
     */
    public Double getMaxFilterRatio() {
        return this.maxFilterRatio;
    }

    public String getPartitions() {
        return this.partitions;
    }

    /**
     * Starts at 60000 in a Long wrapper and is returned as stored, with no unit conversion.
     */
    public Long getTimeout() {
        return this.timeout;
    }

    /**
     * True unless replaced; a null set through the setter or constructor comes back as null, so
     * unboxing it would throw NullPointerException.
     */
    public Boolean getStrictMode() {
        return this.strictMode;
    }

    /**
     * Starts as the zone ID "Asia/Shanghai" and is not parsed or validated here.
     */
    public String getTimezone() {
        return this.timezone;
    }

    /**
     * Null by default, so this class chooses no memory limit of its own.
     */
    public Long getExecMemLimit() {
        return this.execMemLimit;
    }

    /**
     * Starts as lowercase "json"; any other text is stored unchanged.
     */
    public String getFormat() {
        return this.format;
    }

    public String getJsonpaths() {
        return this.jsonpaths;
    }

    /**
     * True by default, and stays true when format is changed, since nothing here ties the two
     * fields together.
     */
    public Boolean getStripOuterArray() {
        return this.stripOuterArray;
    }

    public String getJsonRoot() {
        return this.jsonRoot;
    }

    public String getMergeType() {
        return this.mergeType;
    }

    public String getDelete() {
        return this.delete;
    }

    public String getFunctionColumnSequenceCol() {
        return this.functionColumnSequenceCol;
    }

    /**
     * Null by default rather than false, so a reader of these Boolean options has to treat null as
     * unset.
     */
    public Boolean getFuzzyParse() {
        return this.fuzzyParse;
    }

    public Boolean getNumAsString() {
        return this.numAsString;
    }

    public Boolean getReadJsonByLine() {
        return this.readJsonByLine;
    }

    /**
     * Stored without bounds, so zero or negative values pass through unchanged.
     */
    public Integer getSendBatchParallelism() {
        return this.sendBatchParallelism;
    }

    public String getHiddenColumns() {
        return this.hiddenColumns;
    }

    public Boolean getLoadToSingleTablet() {
        return this.loadToSingleTablet;
    }

    public String getCompressType() {
        return this.compressType;
    }

    public Boolean getTrimDoubleQuotes() {
        return this.trimDoubleQuotes;
    }

    /**
     * Null by default; a value of 1 means the first line is skipped, and zero or negative counts
     * are stored as given.
     */
    public Integer getSkipLines() {
        return this.skipLines;
    }

    public String getComment() {
        return this.comment;
    }

    public String getEnclose() {
        return this.enclose;
    }

    public String getEscape() {
        return this.escape;
    }

    /**
     * Null unless set, like every other Boolean option without a default.
     */
    public Boolean getMemtableOnSinkNode() {
        return this.memtableOnSinkNode;
    }

    public String getUniqueKeyUpdateMode() {
        return this.uniqueKeyUpdateMode;
    }

    /**
     * Setting null removes the 100-continue default for this instance.
     */
    public void setExpect(final String expect) {
        this.expect = expect;
    }

    /**
     * Stored as given, with no encoding or prefix added.
     */
    public void setAuthorization(final String authorization) {
        this.authorization = authorization;
    }

    /**
     * The object is mutable, so reusing one instance for another load keeps the previous label
     * until this setter replaces it.
     */
    public void setLabel(final String label) {
        this.label = label;
    }

    public void setColumnSeparator(final String columnSeparator) {
        this.columnSeparator = columnSeparator;
    }

    public void setLineDelimiter(final String lineDelimiter) {
        this.lineDelimiter = lineDelimiter;
    }

    public void setColumns(final String columns) {
        this.columns = columns;
    }

    public void setWhere(final String where) {
        this.where = where;
    }

    /**
     * Accepts any Double, including null or values above 1.
     */
    public void setMaxFilterRatio(final Double maxFilterRatio) {
        this.maxFilterRatio = maxFilterRatio;
    }

    public void setPartitions(final String partitions) {
        this.partitions = partitions;
    }

    /**
     * Accepts any Long, including null or zero.
     */
    public void setTimeout(final Long timeout) {
        this.timeout = timeout;
    }

    /**
     * Passing null here drops the true default instead of turning strict mode off.
     */
    public void setStrictMode(final Boolean strictMode) {
        this.strictMode = strictMode;
    }

    public void setTimezone(final String timezone) {
        this.timezone = timezone;
    }

    public void setExecMemLimit(final Long execMemLimit) {
        this.execMemLimit = execMemLimit;
    }

    /**
     * Changing the format leaves stripOuterArray and the other JSON options as they were.
     */
    public void setFormat(final String format) {
        this.format = format;
    }

    public void setJsonpaths(final String jsonpaths) {
        this.jsonpaths = jsonpaths;
    }

    /**
     * Null here is stored as is and is not treated as false.
     */
    public void setStripOuterArray(final Boolean stripOuterArray) {
        this.stripOuterArray = stripOuterArray;
    }

    public void setJsonRoot(final String jsonRoot) {
        this.jsonRoot = jsonRoot;
    }

    public void setMergeType(final String mergeType) {
        this.mergeType = mergeType;
    }

    /**
     * Stored whether or not mergeType is set; nothing here links the two.
     */
    public void setDelete(final String delete) {
        this.delete = delete;
    }

    public void setFunctionColumnSequenceCol(final String functionColumnSequenceCol) {
        this.functionColumnSequenceCol = functionColumnSequenceCol;
    }

    public void setFuzzyParse(final Boolean fuzzyParse) {
        this.fuzzyParse = fuzzyParse;
    }

    public void setNumAsString(final Boolean numAsString) {
        this.numAsString = numAsString;
    }

    public void setReadJsonByLine(final Boolean readJsonByLine) {
        this.readJsonByLine = readJsonByLine;
    }

    public void setSendBatchParallelism(final Integer sendBatchParallelism) {
        this.sendBatchParallelism = sendBatchParallelism;
    }

    public void setHiddenColumns(final String hiddenColumns) {
        this.hiddenColumns = hiddenColumns;
    }

    public void setLoadToSingleTablet(final Boolean loadToSingleTablet) {
        this.loadToSingleTablet = loadToSingleTablet;
    }

    public void setCompressType(final String compressType) {
        this.compressType = compressType;
    }

    public void setTrimDoubleQuotes(final Boolean trimDoubleQuotes) {
        this.trimDoubleQuotes = trimDoubleQuotes;
    }

    /**
     * No range check, so negative counts are kept.
     */
    public void setSkipLines(final Integer skipLines) {
        this.skipLines = skipLines;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setEnclose(final String enclose) {
        this.enclose = enclose;
    }

    public void setEscape(final String escape) {
        this.escape = escape;
    }

    public void setMemtableOnSinkNode(final Boolean memtableOnSinkNode) {
        this.memtableOnSinkNode = memtableOnSinkNode;
    }

    /**
     * Stored as free text; the last option of the all-field constructor is set the same way.
     */
    public void setUniqueKeyUpdateMode(final String uniqueKeyUpdateMode) {
        this.uniqueKeyUpdateMode = uniqueKeyUpdateMode;
    }
}
