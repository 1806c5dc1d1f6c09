/*
 * Opens a JSch SSH session from a JschParam: picks the getSession overload that matches which of
 * user name, host and port are set, applies an optional password and the parameter's config, then
 * connects with its timeout. Any failure is rethrown as a RuntimeException, so a returned session
 * has already connected.
 */
package org.bralarex.tools.apache.jsch.util;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import org.bralarex.tools.apache.jsch.model.JschParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class JschUtil {

    public static Session connect(JschParam jschParam) {
        Session session = null;
        try {
            JSch jsch = new JSch();
            // Every branch needs a host and they differ in whether a user name and port are
            // present, so at most one of the four applies; without a user name JSch takes the
            // local one.
            if (EmptyUtil.isNull(jschParam.getUserName()) && EmptyUtil.isNotNull(jschParam.getHost()) && NullUtil.isNull(jschParam.getPort())) {
                session = jsch.getSession(jschParam.getHost());
            }
            if (EmptyUtil.isNotNull(jschParam.getUserName()) && EmptyUtil.isNotNull(jschParam.getHost()) && NullUtil.isNull(jschParam.getPort())) {
                session = jsch.getSession(jschParam.getUserName(), jschParam.getHost());
            }
            if (EmptyUtil.isNotNull(jschParam.getUserName()) && EmptyUtil.isNotNull(jschParam.getHost()) && NullUtil.isNotNull(jschParam.getPort())) {
                session = jsch.getSession(jschParam.getUserName(), jschParam.getHost(), jschParam.getPort());
            }
            if (EmptyUtil.isNull(jschParam.getUserName()) && EmptyUtil.isNotNull(jschParam.getHost()) && NullUtil.isNotNull(jschParam.getPort())) {
                session = jsch.getSession(null, jschParam.getHost(), jschParam.getPort());
            }
            // The password is set only when it is non-empty.
            if (EmptyUtil.isNotNull(jschParam.getPassword())) {
                session.setPassword(jschParam.getPassword());
            }
            // Config and connect timeout come from the parameter and are applied before connect,
            // which opens the connection.
            session.setConfig(jschParam.getConfig());
            session.connect(jschParam.getConnectTimeout());
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
        return session;
    }

}
