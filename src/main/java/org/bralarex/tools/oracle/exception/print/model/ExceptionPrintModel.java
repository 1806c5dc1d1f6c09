/*
 * Holds the details of one reported exception or remark and renders them as JSON through
 * FastJsonUtil in toString. Each instance stamps date with DateFormatUtil.format() when it is
 * created. Author, remark and stack start from fixed defaults, which the constructors and setters
 * overwrite. ExceptionPrintUtil builds one model per call, logs the held exception and returns the
 * JSON text, which callers use as a RuntimeException message.
 */
package org.bralarex.tools.oracle.exception.print.model;

import java.io.Serializable;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.date.util.DateFormatUtil;

/**
 * *************java类用途************* 〈异常打印实体类〉〈功能详细描述〉
 *
 */
public class ExceptionPrintModel implements Serializable {

	/**
	 * 日期
	 */
	private String date = DateFormatUtil.format();

	/**
	 * 作者
	 */
	private String author = "Sample.Author";

	/**
	 * 异常
	 */
	private Exception e;

	/**
	 * 备注
	 */
	private String remark = "";

	/**
	 * 描述
	 */
	private String stack = "";

	/**
	 * Log错误日志,是否打印异常e
	 */
	private Boolean print;

	public ExceptionPrintModel(Exception e) {
		this.e = e;
	}

	/**
	 * A lone String argument is taken as the remark, not the author, so the author keeps its
	 * default.
	 */
	public ExceptionPrintModel(String remark) {
		this.remark = remark;
	}

	public ExceptionPrintModel(String author, Exception e) {
		this.author = author;
		this.e = e;
	}

	public ExceptionPrintModel(String author, String remark) {
		this.author = author;
		this.remark = remark;
	}

	public ExceptionPrintModel(Exception e, String remark) {
		this.e = e;
		this.remark = remark;
	}

	public ExceptionPrintModel(String author, Exception e, String remark) {
		this.author = author;
		this.e = e;
		this.remark = remark;
	}

	@Override
	public String toString() {
		return FastJsonUtil.toJson(this);
	}

	public String getDate() {
		return date;
	}

	public String getAuthor() {
		return author;
	}

	public Exception getE() {
		return e;
	}

	public String getRemark() {
		return remark;
	}

	public String getStack() {
		return stack;
	}

	/**
	 * Stays null unless setPrint is called, because no constructor assigns it; ExceptionPrintUtil
	 * passes it to LogUtil.error as it is.
	 */
	public Boolean getPrint() {
		return print;
	}

	public void setDate(final String date) {
		this.date = date;
	}

	public void setAuthor(final String author) {
		this.author = author;
	}

	public void setE(final Exception e) {
		this.e = e;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setStack(final String stack) {
		this.stack = stack;
	}

	public void setPrint(final Boolean print) {
		this.print = print;
	}
}
