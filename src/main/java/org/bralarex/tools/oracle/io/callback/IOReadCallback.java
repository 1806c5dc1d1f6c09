package org.bralarex.tools.oracle.io.callback;

public interface IOReadCallback<T> {
	/**
	 * service<br>
	 * <pre>处理数据</pre>
	 *
	 * @param info info
	 */
	void service(T info);
}
