/*
 * Hook that receives the code text so the caller can store it itself.
 */
package org.bralarex.tools.oracle.io.file.image.callback;

/**
 * 自定义图形验证码存储Session属性值
 *
 */
public interface ImageCodeSessionAttributeCallback {
	void service(String imageCode);
}
