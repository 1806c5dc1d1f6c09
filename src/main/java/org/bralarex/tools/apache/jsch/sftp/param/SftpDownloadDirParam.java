/*
 * Adds no fields and carries only the SFTP settings inherited from SftpParam.
 */
package org.bralarex.tools.apache.jsch.sftp.param;

import java.io.Serializable;

public class SftpDownloadDirParam extends SftpParam implements Serializable{

}
