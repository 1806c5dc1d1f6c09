/*
 * Adds nothing to SftpParam, so all its state comes from the inherited connection settings.
 */
package org.bralarex.tools.apache.jsch.sftp.param;

import java.io.Serializable;

public class SftpUploadDirParam extends SftpParam implements Serializable{

}
