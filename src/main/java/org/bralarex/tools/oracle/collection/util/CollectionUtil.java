/*
 * Empty base class that ListUtil extends; it declares no members.
 */
package org.bralarex.tools.oracle.collection.util;

public abstract class CollectionUtil {

}
