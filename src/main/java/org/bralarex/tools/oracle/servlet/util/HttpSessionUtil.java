/*
 * Thin wrappers over HttpSession attributes. The overloads without a name all share the key
 * "sessionData", so a default setAttr replaces the previous default value. That value is the one
 * read by the default getAttr and removed by the default delAttr.
 */
package org.bralarex.tools.oracle.servlet.util;

import javax.servlet.http.HttpSession;

public abstract class HttpSessionUtil {
    private static final String NAME = "sessionData";

    public static void setAttr(HttpSession session, Object data) {
        setAttr(session, NAME, data);
    }

    public static void setAttr(HttpSession session, String name, Object data) {
        session.setAttribute(name, data);
    }

    public static Object getAttr(HttpSession session) {
        return getAttr(session, NAME);
    }

    public static Object getAttr(HttpSession session, String name) {
        return session.getAttribute(name);
    }

    public static void delAttr(HttpSession session) {
        delAttr(session, NAME);
    }

    public static void delAttr(HttpSession session, String name) {
        session.removeAttribute(name);
    }
}
