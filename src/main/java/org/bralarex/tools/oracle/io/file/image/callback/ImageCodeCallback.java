/*
 * Callback that receives a generated code with its rendered image and returns an Object result.
 */
package org.bralarex.tools.oracle.io.file.image.callback;

import java.awt.image.BufferedImage;

/**
 * *************java类用途************* 〈图形验证码实现接口〉〈功能详细描述〉
 *
 */
public interface ImageCodeCallback {
	Object service(String imageCode, BufferedImage bufferedImage);
}
