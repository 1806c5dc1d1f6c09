/*
 * Writes each chunk handed to service into the OutputStream supplied at construction; the stream
 * is shared with the caller and is not closed here.
 */
package org.bralarex.tools.oracle.io.callback.impl;

import java.io.OutputStream;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.IOReadCallback;
import org.bralarex.tools.oracle.io.model.IOReadByteReturn;

/**
 * IO读取写出实现<br>
 *
 */
public class IOReadByteCallbackImpl implements IOReadCallback<IOReadByteReturn> {

	/**
	 * 写出流
	 */
	private OutputStream outputStream;

	/**
	 * service
	 *
	 * @param ioReadByteReturn ioReadByteReturn
	 */
	@Override
	public void service(IOReadByteReturn ioReadByteReturn) {
		try {
			// When offset and length are both zero, a single byte was read: getBit() is written
			// through write(int), which keeps only its low eight bits. Otherwise getLength() bytes
			// are written from getBytes(), starting at the param's offset.
			if (ioReadByteReturn.getIoReadByteParam().getOffset() == 0
					&& ioReadByteReturn.getIoReadByteParam().getLength() == 0) {
				outputStream.write(ioReadByteReturn.getBit());
			} else {
				outputStream.write(ioReadByteReturn.getBytes(), ioReadByteReturn.getIoReadByteParam().getOffset(), ioReadByteReturn.getLength());
			}
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	public IOReadByteCallbackImpl(final OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	public OutputStream getOutputStream() {
		return outputStream;
	}

	public void setOutputStream(final OutputStream outputStream) {
		this.outputStream = outputStream;
	}
}
