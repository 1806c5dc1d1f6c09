package org.bralarex.tools.oracle.io.file.image.callback;

/**
 * 自定义图形验证码文件名称<br>
 * <pre>
 *     动态根据随机数生成的验证码定义文件名称<br>
 *     该验证码对应文件名称
 * </pre>
 *
 */
public interface ImageCodeFileNameCallback {
	String service(String imageCode);

}
