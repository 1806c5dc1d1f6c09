/*
 * Opens a ZooKeeper client from a ZooKeeperParam and replaces each missing setting with a default.
 * When no host provider is given, it derives one from the connect string. The presence of
 * sessionId and sessionPassword decides between starting a new session and resuming one. Any
 * failure along the way, including a null param, comes out as a RuntimeException built by
 * ExceptionPrintUtil.
 */
package org.bralarex.tools.apache.zookeeper.util;

import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.client.ConnectStringParser;
import org.apache.zookeeper.client.HostProvider;
import org.apache.zookeeper.client.StaticHostProvider;
import org.apache.zookeeper.client.ZKClientConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.apache.zookeeper.model.ZooKeeperParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/****************************************
 * 功能说明: Apache zookeeper相关工具
 ****************************************
 */
public abstract class ZooKeeperUtil {
    /**
     * Used only by the default watcher below to log events.
     */
    private static final Logger log = LoggerFactory.getLogger(ZooKeeperUtil.class);

    /**
     * initZooKeeper:
     * (创建一个ZooKeeper连接) <br/>
     * @return ZooKeeper <br/>
     */
    public static ZooKeeper initZooKeeper(ZooKeeperParam zooKeeperParam){
        try {
            String connectString = zooKeeperParam.getConnectString();
            if(EmptyUtil.isNull(connectString)){
                // Fallback ensemble of three local ports, used when the check on connectString
                // reports it missing.
                connectString = "localhost:2181,localhost:2182,localhost:2183";
            }
            Integer sessionTimeout = zooKeeperParam.getSessionTimeout();
            if(NullUtil.isNull(sessionTimeout)){
                sessionTimeout = 5000;
            }
            Watcher watcher = zooKeeperParam.getWatcher();
            if(NullUtil.isNull(watcher)){
                // The default watcher only logs each event's state, type and path; it reacts to
                // nothing.
                watcher = event -> {
                    log.info("ZooKeeper Watcher Run::" + "State=" + event.getState() + ",Type=" + event.getType() + ",Path=" + event.getPath());
                };
            }
            ZKClientConfig zkClientConfig = zooKeeperParam.getZkClientConfig();
            if(NullUtil.isNull(zkClientConfig)){
                zkClientConfig = new ZKClientConfig();
            }
            Boolean canBeReadOnly = zooKeeperParam.getCanBeReadOnly();
            if(NullUtil.isNull(canBeReadOnly)){
                canBeReadOnly = false;
            }
            HostProvider hostProvider = zooKeeperParam.getHostProvider();
            if(NullUtil.isNull(hostProvider)){
                // Built after the connectString fallback, so a bean with no connect string and no
                // host provider targets the three local ports.
                hostProvider = new StaticHostProvider(new ConnectStringParser(connectString).getServerAddresses());
            }
            Long sessionId = zooKeeperParam.getSessionId();
            byte[] sessionPassword = zooKeeperParam.getSessionPassword();
            ZooKeeper zooKeeper;
            // If exactly one of sessionId and sessionPassword is present, e.g. sessionId 42 with
            // no password, both tests fail and control reaches the throw.
            if(NullUtil.isNull(sessionId) && EmptyUtil.isNull(sessionPassword)){
                zooKeeper = new ZooKeeper(connectString,  sessionTimeout,  watcher,  canBeReadOnly,  hostProvider,  zkClientConfig);
            }else if(NullUtil.isNotNull(sessionId) && EmptyUtil.isNotNull(sessionPassword)){
                zooKeeper = new ZooKeeper(connectString,  sessionTimeout,  watcher,  sessionId,  sessionPassword,  canBeReadOnly,  hostProvider,  zkClientConfig);
            }else{
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Param 'sessionId' Or 'sessionPassword' Value Error Cause Exception."));
            }
            return zooKeeper;
        }
        catch (Exception e){
            // Also catches the RuntimeException thrown just above, so that error arrives wrapped a
            // second time.
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
