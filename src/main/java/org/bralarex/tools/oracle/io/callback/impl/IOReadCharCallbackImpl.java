/*
 * Collects text by appending every String passed to service onto a StringBuilder that the caller
 * supplies and later reads.
 */
package org.bralarex.tools.oracle.io.callback.impl;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.IOReadCallback;

/**
 * IO读取字符实现<br>
 *
 */
public class IOReadCharCallbackImpl implements IOReadCallback<String> {

	/**
	 * 内容
	 */
	private StringBuilder record;

	/**
	 * service
	 *
	 * @param info info
	 */
	@Override
	public void service(String info) {
		try {
			// A null record makes append throw, and that is rethrown as a RuntimeException
			// carrying the JSON text from ExceptionPrintUtil.
			record.append(info);
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	public IOReadCharCallbackImpl(final StringBuilder record) {
		this.record = record;
	}

	public StringBuilder getRecord() {
		return record;
	}

	public void setRecord(final StringBuilder record) {
		this.record = record;
	}
}
