/*
 * Holds the outcome of one Doris stream load as a plain mutable bean. It stores the transaction
 * id, label and status text, the status of a clashing earlier job, an error message and URL, row
 * counts, a byte count and per-phase timings. It has no logic: every field is a boxed Integer or
 * String that stays null until the all-arguments constructor or a setter fills it.
 * DorisUtil.streamLoadClass produces instances by passing the reply's JSON text and this class to
 * FastJsonUtil.toClass, alongside the public no-argument constructor and a setter for every field.
 * Being Serializable, an instance can be stored or passed on together with its field values.
 */
package org.bralarex.tools.apache.doris.response;

import java.io.Serializable;

/**
 *
 *
 * Doris stream load HTTP返回响应
 *
 *
 */
public class DorisStreamLoadResponse implements Serializable {

    /**
     * 事务ID
     */
    private Integer txnId;

    /**
     * 导入 Label
     */
    private String label;

    /**
     * 导入完成状态，可能的值有：
     * Success：表示导入成功，数据已经可见;
     * Publish Timeout：该状态也表示导入已经完成，只是数据可能会延迟可见，无需重试
     * Label Already Exists：Label 重复，需更换 Label
     * Fail：导入失败
     * */
    private String status;

    /**
     * 该状态只有在 Label already exists 出现，表明重复 Label 对应的导入任务的状态
     * 可能的值有：
     * RUNNING：任务处于执行阶段
     * FINISHED：任务执行成功
     * CANCELLED：任务执行失败
     */
    private  String existingJobStatus;

    /**
     * 导入错误信息
     * */
    private String message ;

    /**
     * 导入任务的记录总数
     * */
    private Integer numberTotalRows ;

    /**
     *导入成功的记录数
     * */
    private Integer numberLoadedRows;

    /**
     *被滤掉的记录数
     * */
    private Integer numberFilteredRows;

    /**
     *被 where 条件过滤的记录数
     * */
    private Integer numberUnselectedRows;

    /**
     * 导入的字节数
     */
    private Integer loadBytes;

    /**
     * 导入完成时间
     */
    private Integer loadTimeMs;

    /**
     * 事务开启耗时，单位毫秒
     * */
    private Integer beginTxnTimeMs;

    /**
     * 请求fe Http接口，获取执行计划耗时，单位毫秒
     * */
    private Integer streamLoadPutTimeMs;

    /**
     * 读取客户端中的数据耗时，单位毫秒
     * */
    private Integer readDataTimeMs;

    /**
     * 向BE写数据的耗时，单位毫秒
     * */
    private Integer writeDataTimeMs;

    /**
     * 事务提交耗时，单位毫秒
     * */
    private Integer commitAndPublishTimeMs;

    /**
     * 数据质量问题的具体信息的url
     * */
    private String errorURL;

    /**
     * Leaves every field null, so a caller can start from an empty response and set only the
     * values it has.
     */
    public DorisStreamLoadResponse() {
    }

    /**
     * Assigns all seventeen fields in declaration order. Many neighbouring parameters share a
     * type, such as the run of Integer timings and the run of String texts, so swapping two
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public DorisStreamLoadResponse(Integer txnId, String label, String status, String existingJobStatus, String message, Integer numberTotalRows, Integer numberLoadedRows, Integer numberFilteredRows, Integer numberUnselectedRows, Integer loadBytes, Integer loadTimeMs, Integer beginTxnTimeMs, Integer streamLoadPutTimeMs, Integer readDataTimeMs, Integer writeDataTimeMs, Integer commitAndPublishTimeMs, String errorURL) {
        this.txnId = txnId;
        this.label = label;
        this.status = status;
        this.existingJobStatus = existingJobStatus;
        this.message = message;
        this.numberTotalRows = numberTotalRows;
        this.numberLoadedRows = numberLoadedRows;
        this.numberFilteredRows = numberFilteredRows;
        this.numberUnselectedRows = numberUnselectedRows;
        this.loadBytes = loadBytes;
        this.loadTimeMs = loadTimeMs;
        this.beginTxnTimeMs = beginTxnTimeMs;
        this.streamLoadPutTimeMs = streamLoadPutTimeMs;
        this.readDataTimeMs = readDataTimeMs;
        this.writeDataTimeMs = writeDataTimeMs;
        this.commitAndPublishTimeMs = commitAndPublishTimeMs;
        this.errorURL = errorURL;
    }

    /**
     * Returns the boxed id as stored. It may be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getTxnId() {
        return txnId;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the raw status text unchanged. Callers decide success by comparing this string, and
     * it is null when nothing set it.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Per the field's note this is only meaningful after a label clash, so in other outcomes
     * expect null.
     */
    public String getExistingJobStatus() {
        return existingJobStatus;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The row counts are independent boxed values. Nothing here checks that loaded, filtered and
     * unselected rows add up to the total, and any of them may be null, so guard before doing
     * arithmetic with them.
     */
    public Integer getNumberTotalRows() {
        return numberTotalRows;
    }

    public Integer getNumberLoadedRows() {
        return numberLoadedRows;
    }

    public Integer getNumberFilteredRows() {
        return numberFilteredRows;
    }

    public Integer getNumberUnselectedRows() {
        return numberUnselectedRows;
    }

    public Integer getLoadBytes() {
        return loadBytes;
    }

    /**
     * The timing getters return the stored Integer values as they are, with no unit conversion and
     * no default for null.
     */
    public Integer getLoadTimeMs() {
        return loadTimeMs;
    }

    public Integer getBeginTxnTimeMs() {
        return beginTxnTimeMs;
    }

    public Integer getStreamLoadPutTimeMs() {
        return streamLoadPutTimeMs;
    }

    public Integer getReadDataTimeMs() {
        return readDataTimeMs;
    }

    public Integer getWriteDataTimeMs() {
        return writeDataTimeMs;
    }

    public Integer getCommitAndPublishTimeMs() {
        return commitAndPublishTimeMs;
    }

    public String getErrorURL() {
        return errorURL;
    }

    /**
     * Setters assign without validation, so null, negative or mutually inconsistent values are
     * kept as given.
     */
    public void setTxnId(Integer txnId) {
        this.txnId = txnId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setExistingJobStatus(String existingJobStatus) {
        this.existingJobStatus = existingJobStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumberTotalRows(Integer numberTotalRows) {
        this.numberTotalRows = numberTotalRows;
    }

    public void setNumberLoadedRows(Integer numberLoadedRows) {
        this.numberLoadedRows = numberLoadedRows;
    }

    public void setNumberFilteredRows(Integer numberFilteredRows) {
        this.numberFilteredRows = numberFilteredRows;
    }

    public void setNumberUnselectedRows(Integer numberUnselectedRows) {
        this.numberUnselectedRows = numberUnselectedRows;
    }

    public void setLoadBytes(Integer loadBytes) {
        this.loadBytes = loadBytes;
    }

    public void setLoadTimeMs(Integer loadTimeMs) {
        this.loadTimeMs = loadTimeMs;
    }

    public void setBeginTxnTimeMs(Integer beginTxnTimeMs) {
        this.beginTxnTimeMs = beginTxnTimeMs;
    }

    public void setStreamLoadPutTimeMs(Integer streamLoadPutTimeMs) {
        this.streamLoadPutTimeMs = streamLoadPutTimeMs;
    }

    public void setReadDataTimeMs(Integer readDataTimeMs) {
        this.readDataTimeMs = readDataTimeMs;
    }

    public void setWriteDataTimeMs(Integer writeDataTimeMs) {
        this.writeDataTimeMs = writeDataTimeMs;
    }

    public void setCommitAndPublishTimeMs(Integer commitAndPublishTimeMs) {
        this.commitAndPublishTimeMs = commitAndPublishTimeMs;
    }

    public void setErrorURL(String errorURL) {
        this.errorURL = errorURL;
    }
}
