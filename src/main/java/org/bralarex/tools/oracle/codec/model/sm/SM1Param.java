/*
 * Declares a serializable type with no fields, methods or constructors.
 */
package org.bralarex.tools.oracle.codec.model.sm;

import java.io.Serializable;

public class SM1Param  implements Serializable {
}
