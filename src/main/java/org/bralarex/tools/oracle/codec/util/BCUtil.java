/*
 * Registers the Bouncy Castle provider in a static block; because Java initializes a superclass
 * before its subclass, calling a static method of any subclass registers it first.
 */
package org.bralarex.tools.oracle.codec.util;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class BCUtil {
    private static final Logger log = LoggerFactory.getLogger(BCUtil.class);

    static {
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Exception e) {
            log.error(ExceptionPrintUtil.initExceptionPrintModel("Add Provider: BC",e));
        }
    }
}
