/*
 * Receives rows from an EasyExcel read, logs each parsed row as JSON, and collects per-row read
 * failures in a caller-supplied StringBuilder instead of rethrowing them. The caller creates the
 * builder, passes it to the constructor, and reads it after the read has finished. Every other
 * callback keeps the interface default.
 */
package org.bralarex.tools.alibaba.excel.listener;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.metadata.CellExtra;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.read.listener.ReadListener;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.apache.log.util.LogUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * excel阅读监听器
 */
public class ExcelReadListener<T> implements ReadListener<T> {
    private static final Logger log = LoggerFactory.getLogger(ExcelReadListener.class);

    /**
     * Shared with the caller, who reads the collected failures from it; entries are separated by a
     * full-width semicolon.
     */
    private StringBuilder errorMsg;

    public ExcelReadListener(StringBuilder errorMsg) {
        this.errorMsg = errorMsg;
    }


    @Override
    public void onException(Exception exception, AnalysisContext context) throws Exception {
        try {
            if(EmptyUtil.isNotNull(errorMsg)){
                errorMsg.append("；");
            }
            // The row index is zero-based, so a failure at index 4 of sheet S is recorded as
            // S：第5行，读取失败.
            errorMsg.append(context.readSheetHolder().getReadSheet().getSheetName())
                    .append("：")
                    .append("第")
                    .append(context.readSheetHolder().getRowIndex() + 1)
                    .append("行，读取失败");
        }catch (Exception e){
            LogUtil.error(e);
        }
    }

    @Override
    public void invokeHead(Map<Integer, ReadCellData<?>> headMap, AnalysisContext context) {
        ReadListener.super.invokeHead(headMap, context);
    }

    @Override
    public void invoke(T t, AnalysisContext analysisContext) {
        // Each row is serialized with the shared FastJsonCoreParam before it is logged.
        log.info("正在读取："+ FastJsonUtil.toJson(t));
    }

    @Override
    public void extra(CellExtra extra, AnalysisContext context) {
        ReadListener.super.extra(extra, context);
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext analysisContext) {

    }

    @Override
    public boolean hasNext(AnalysisContext context) {
        return ReadListener.super.hasNext(context);
    }
}
