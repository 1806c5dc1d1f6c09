/*
 * Describes the data for a stream load body in one of three forms, an in-memory object, a file
 * path or a File, plus the charset of that data. Each single-source constructor fills one form and
 * leaves the other two null, and the charset keeps the UTF_8 value of CharsetNameEnum unless one
 * is passed.
 */
package org.bralarex.tools.apache.doris.param;

import java.io.File;
import java.io.Serializable;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

/**
 *#2 Stream Load HTTP Body 参数解释
 * 056__Stream Load 操作手册
 *
 */
public class DorisStreamLoadBodyParam implements Serializable {
/**
 * 读取本地数据流数据
 */
private Object body;
/**
 * 读取本地数据流数据
 */
private String bodyFilePath;
/**
 * 读取本地数据流数据
 */
private File bodyFile;
/**
 * 读取本地数据流数据编码
 */
private String charsetName = CharsetNameEnum.UTF_8.getValue();

    public DorisStreamLoadBodyParam(Object body) {
        this.body = body;
    }

    /**
     * A String argument binds here rather than to the Object constructor because String is the
     * more specific type, so text meant as the body itself is stored as a path unless cast to
     * Object; a bare null argument does not compile, being ambiguous between String and File.
     */
    public DorisStreamLoadBodyParam(String bodyFilePath) {
        this.bodyFilePath = bodyFilePath;
    }

    public DorisStreamLoadBodyParam(File bodyFile) {
        this.bodyFile = bodyFile;
    }


    /**
     * Passing null for charsetName replaces the UTF_8 default with null.
     */
    public DorisStreamLoadBodyParam(Object body,String  charsetName) {
        this.body = body;
        this.charsetName=charsetName;
    }

    public DorisStreamLoadBodyParam(String bodyFilePath,String  charsetName) {
        this.bodyFilePath = bodyFilePath;
        this.charsetName=charsetName;
    }

    public DorisStreamLoadBodyParam(File bodyFile,String  charsetName) {
        this.bodyFile = bodyFile;
        this.charsetName=charsetName;
    }
    public DorisStreamLoadBodyParam() {
    }

    /**
     * Can set several forms at once; nothing in this class says which one is used.
     */
    public DorisStreamLoadBodyParam(final Object body, final String bodyFilePath, final File bodyFile, final String charsetName) {
        this.body = body;
        this.bodyFilePath = bodyFilePath;
        this.bodyFile = bodyFile;
        this.charsetName = charsetName;
    }


    public Object getBody() {
        return this.body;
    }

    public String getBodyFilePath() {
        return this.bodyFilePath;
    }

    public File getBodyFile() {
        return this.bodyFile;
    }

    public String getCharsetName() {
        return this.charsetName;
    }

    public void setBody(final Object body) {
        this.body = body;
    }

    public void setBodyFilePath(final String bodyFilePath) {
        this.bodyFilePath = bodyFilePath;
    }

    public void setBodyFile(final File bodyFile) {
        this.bodyFile = bodyFile;
    }

    public void setCharsetName(final String charsetName) {
        this.charsetName = charsetName;
    }


}
