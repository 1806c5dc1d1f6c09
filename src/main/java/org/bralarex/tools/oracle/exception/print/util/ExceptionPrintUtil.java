/*
 * Builds an ExceptionPrintModel from the given exception, remark and author, logs the exception
 * when there is one, and returns the model's JSON text. Every public overload funnels into the
 * private toString, so logging and formatting happen in one place.
 */
package org.bralarex.tools.oracle.exception.print.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.apache.log.util.LogUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.model.ExceptionPrintModel;

/**
 * 异常信息打印类
 *
 */
public abstract class ExceptionPrintUtil {

	/**
	 * log
	 */
	private static final Logger log = LoggerFactory.getLogger(ExceptionPrintUtil.class);

	public static String initExceptionPrintModel(Exception e) {
		return toString(new ExceptionPrintModel(e));
	}

	public static String initExceptionPrintModel(String remark) {
		return toString(new ExceptionPrintModel(remark));
	}

	public static String initExceptionPrintModel(String author, Exception e) {
		return toString(new ExceptionPrintModel(author, e));
	}

	public static String initExceptionPrintModel(String author, String remark) {
		return toString(new ExceptionPrintModel(author, remark));
	}

	public static String initExceptionPrintModel(Exception e, String remark) {
		return toString(new ExceptionPrintModel(e, remark));
	}

	public static String initExceptionPrintModel(String author, Exception e, String remark) {
		return toString(new ExceptionPrintModel(author, e, remark));
	}

	private static String toString(ExceptionPrintModel exceptionPrintModel) {
		// Logging is skipped when no exception was given, so the remark-only overloads just return
		// JSON. On this path stack is always the empty default and print is always null, because
		// the model is freshly built and neither field is set.
		if (NullUtil.isNotNull(exceptionPrintModel.getE())) {
			LogUtil.error(exceptionPrintModel.getStack(), exceptionPrintModel.getE(),
					exceptionPrintModel.getPrint());
		}
		return exceptionPrintModel.toString();
	}
}
