/*
 * Encrypts or decrypts one input in a single doFinal call, using the cipher algorithm, mode and
 * padding named by SM4Param from the Bouncy Castle provider. Key, IV and data come from their byte
 * fields or, when those are unset, from their strings in the input charset. The Base64 direction
 * flag picks whether input is decoded before the cipher or output is encoded after it, never both.
 * The three public methods differ only in how the result bytes are handed back.
 */
package org.bralarex.tools.oracle.codec.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.codec.model.sm.SM4Param;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

public abstract class SM4Util extends BCUtil {
    private static final Logger log = LoggerFactory.getLogger(SM4Util.class);

    public static InputStream executeToInputStream(SM4Param sm4Param) {
        return new ByteArrayInputStream(executeToBytes(sm4Param));
    }

    public static String executeToString(SM4Param sm4Param) {
        // Result bytes are decoded with the output charset, which may differ from the charset used
        // to encode string inputs.
        return StringUtil.newStr(executeToBytes(sm4Param), sm4Param.getCharsetNameToString());
    }

    public static byte[] executeToBytes(SM4Param sm4Param) {
        try {

            // Byte values take precedence over their string forms
            byte[] keyBytes = sm4Param.getKeyBytes();
            if(EmptyUtil.isNull(keyBytes)) {
                keyBytes = sm4Param.getKeyString().getBytes(sm4Param.getCharsetNameToBytes());
            }
            byte[] ivBytes = sm4Param.getIvBytes();
            // The IV is optional: with neither form set, ivBytes stays null and init runs without
            // one, as ECB mode needs.
            if(EmptyUtil.isNull(ivBytes)&& EmptyUtil.isNotNull(sm4Param.getIvString())) {
                ivBytes = sm4Param.getIvString().getBytes(sm4Param.getCharsetNameToBytes());
            }
            byte[] dataBytes = sm4Param.getDataBytes();
            if(EmptyUtil.isNull(dataBytes)) {
                dataBytes = sm4Param.getDataString().getBytes(sm4Param.getCharsetNameToBytes());
            }
            // Base64 input is decoded before the cipher runs
            if(sm4Param.isBase64()&&!sm4Param.isEncryptOrDecryptByBase64()) {
                dataBytes = Base64.decodeBase64(dataBytes);
            }
            byte[] result;

            // The transformation reads algorithm/mode/padding, for example "SM4/CBC/PKCS5Padding"
            // when the param holds those three values.
            Cipher cipher = Cipher.getInstance(sm4Param.getAlgorithmName() + "/" + sm4Param.getMode() + "/" + sm4Param.getPadding(), "BC");
            SecretKey secretKey = new SecretKeySpec(keyBytes, sm4Param.getAlgorithmName());
            int edMode = sm4Param.isEncryptOrDecryptBySM4() ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            if (EmptyUtil.isNull(ivBytes)) {
                cipher.init(edMode, secretKey);
            } else {
                cipher.init(edMode, secretKey, new IvParameterSpec(ivBytes));
            }

            result = cipher.doFinal(dataBytes);

            // Base64 output is encoded after the cipher runs
           if(sm4Param.isBase64()&&sm4Param.isEncryptOrDecryptByBase64()) {
                result = Base64.encodeBase64(result);
           }
           return result;
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

}
