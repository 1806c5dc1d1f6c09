/*
 * Bundles the arguments a ZooKeeper client constructor can take into one serializable bean:
 * connect string, session timeout, watcher, client config, read-only flag, host provider, and
 * session id and password. Each overloaded constructor fills one subset of these fields and leaves
 * the rest null, and the setters can fill or change any field afterwards.
 * ZooKeeperUtil.initZooKeeper reads the bean through its getters and swaps a default in for most
 * null fields. It then opens a new session or resumes one, depending on whether sessionId and
 * sessionPassword are both absent or both set.
 */
package org.bralarex.tools.apache.zookeeper.model;

import java.io.Serializable;

import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.client.HostProvider;
import org.apache.zookeeper.client.ZKClientConfig;

public class ZooKeeperParam implements Serializable {



    /** connectString: host:port,host:port,
     * Type: String
     * connectString - Comma separated host:port pairs, each corresponding to
     * a zk server. e.g. 127.0.0.1:3000,127.0.0.1:3001,127.0.0.1:3002
     * 类型: 字符串
     * 服务器的ip地址, 可以是一个ip, 也可以是集群
     * 可以是这样的一个127.0.0.1:2181,或者这样 127.0.0.1:2181,127.0.0.2:2181,127.0.0.3:2181 或者这样 127.0.0.1:2181/myapp1
     */
    private String connectString;
    /** sessionTimeout:
     * Type: Integer
     * sessionTimeout - session timeout in milliseconds
     * 类型: 整形, 单位: 毫秒
     * zookeeper会话的超时时间
     */
    private Integer sessionTimeout;
    /** watcher:
     * Type: Watcher
     * watcher - a watcher object which will be notified of state changes,
     * may also be notified for node events
     * 类型: Watcher
     * watcher：事件通知
     */
    private Watcher watcher;
    /** zkClientConfig:
     * Type: ZKClientConfig
     * zkClientConfig - the config object to use
     * 类型: ZKClientConfig
     */
    private ZKClientConfig zkClientConfig;
    /** canBeReadOnly:
     * Type: Boolean
     * canBeReadOnly - true if the client is allowed to go to
     * read-only mode in case of partition
     * 类型: 布尔值
     */
    private Boolean canBeReadOnly;
    /** hostProvider:
     * Type: HostProvider
     * hostProvider - use this as HostProvider
     * 类型: HostProvider
     */
    private HostProvider hostProvider;
    /** sessionId:
     * Type: Long
     * sessionId
     * 类型: Long
     * sessionId:zookeepr连接的 sessionid
     */
    private Long sessionId;
    /** sessionPassword:
     * Type: byte[]
     * sessionPassword
     * 类型: byte[]
     * sessionPassword:zookeepr连接的 sessionPassword
     */
    private byte[] sessionPassword;

    /**
     * Leaves every field null, so initZooKeeper supplies defaults for everything and opens a new
     * session.
     */
    public ZooKeeperParam(){}

    /**
     * Sets only the connect string and watcher; with sessionTimeout null, initZooKeeper falls back
     * to 5000 ms.
     */
    public ZooKeeperParam(String connectString,  Watcher watcher) {
        super();
        this.connectString = connectString;
        this.watcher = watcher;
    }

    public ZooKeeperParam(String connectString, Integer sessionTimeout, Watcher watcher) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
    }

    /**
     * The boxed Boolean allows null, which initZooKeeper reads as false.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout,  Watcher watcher, Boolean canBeReadOnly) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.canBeReadOnly = canBeReadOnly;
    }

    /**
     * A client config given here is used as is; if it is left null, initZooKeeper creates a fresh
     * ZKClientConfig.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout,  Watcher watcher, ZKClientConfig zkClientConfig) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.zkClientConfig = zkClientConfig;
    }

    /**
     * When a hostProvider is supplied, initZooKeeper uses it instead of building a
     * StaticHostProvider from connectString, though connectString is still passed to the ZooKeeper
     * constructor.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout, Watcher watcher, Boolean canBeReadOnly, HostProvider hostProvider) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.canBeReadOnly = canBeReadOnly;
        this.hostProvider = hostProvider;
    }

    /**
     * Same fields as the six-argument constructor minus hostProvider, which initZooKeeper then
     * derives from connectString.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout,  Watcher watcher, ZKClientConfig zkClientConfig,  Boolean canBeReadOnly) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.zkClientConfig = zkClientConfig;
        this.canBeReadOnly = canBeReadOnly;
    }

    public ZooKeeperParam(String connectString, Integer sessionTimeout,  Watcher watcher,  ZKClientConfig zkClientConfig, Boolean canBeReadOnly,  HostProvider hostProvider) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.zkClientConfig = zkClientConfig;
        this.canBeReadOnly = canBeReadOnly;
        this.hostProvider = hostProvider;

    }

    /**
     * Setting both sessionId and sessionPassword makes initZooKeeper use the session-resuming
     * ZooKeeper constructor; if only one of the two is present, it throws instead.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout,  Watcher watcher, Long sessionId, byte[] sessionPassword) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.sessionId = sessionId;
        this.sessionPassword = sessionPassword;
    }

    /**
     * Takes no watcher, so initZooKeeper substitutes its logging watcher; the read-only flag and
     * the session pair are handled as in the other constructors.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout, Boolean canBeReadOnly, Long sessionId, byte[] sessionPassword) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.canBeReadOnly = canBeReadOnly;
        this.sessionId = sessionId;
        this.sessionPassword = sessionPassword;
    }

    /**
     * Same as the full constructor without a client config, which initZooKeeper then creates
     * fresh.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout, Watcher watcher,  Boolean canBeReadOnly,  HostProvider hostProvider,  Long sessionId,  byte[] sessionPassword) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.canBeReadOnly = canBeReadOnly;
        this.hostProvider = hostProvider;
        this.sessionId = sessionId;
        this.sessionPassword = sessionPassword;

    }

    /**
     * Covers all eight fields; passing null for any of them has the same effect as leaving it out
     * of a shorter constructor.
     */
    public ZooKeeperParam(String connectString, Integer sessionTimeout,  Watcher watcher,  ZKClientConfig zkClientConfig, Boolean canBeReadOnly, HostProvider hostProvider,  Long sessionId,  byte[] sessionPassword) {
        this.connectString = connectString;
        this.sessionTimeout = sessionTimeout;
        this.watcher = watcher;
        this.zkClientConfig = zkClientConfig;
        this.canBeReadOnly = canBeReadOnly;
        this.hostProvider = hostProvider;
        this.sessionId = sessionId;
        this.sessionPassword = sessionPassword;

    }

    public String getConnectString() {
        return this.connectString;
    }

    /**
     * Returns the raw value, possibly null; the 5000 ms default is applied only in initZooKeeper,
     * not here.
     */
    public Integer getSessionTimeout() {
        return this.sessionTimeout;
    }

    public Watcher getWatcher() {
        return this.watcher;
    }

    public ZKClientConfig getZkClientConfig() {
        return this.zkClientConfig;
    }

    public Boolean getCanBeReadOnly() {
        return this.canBeReadOnly;
    }

    public HostProvider getHostProvider() {
        return this.hostProvider;
    }

    public Long getSessionId() {
        return this.sessionId;
    }

    /**
     * Returns the stored array itself, so the caller and this bean share the same password bytes.
     */
    public byte[] getSessionPassword() {
        return this.sessionPassword;
    }

    public void setConnectString(final String connectString) {
        this.connectString = connectString;
    }

    public void setSessionTimeout(final Integer sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setWatcher(final Watcher watcher) {
        this.watcher = watcher;
    }

    public void setZkClientConfig(final ZKClientConfig zkClientConfig) {
        this.zkClientConfig = zkClientConfig;
    }

    public void setCanBeReadOnly(final Boolean canBeReadOnly) {
        this.canBeReadOnly = canBeReadOnly;
    }

    public void setHostProvider(final HostProvider hostProvider) {
        this.hostProvider = hostProvider;
    }

    /**
     * Setting only one of sessionId and sessionPassword, with the other absent, makes
     * initZooKeeper reject the bean.
     */
    public void setSessionId(final Long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Stores the caller's array without copying, so later edits to it reach this bean.
     */
    public void setSessionPassword(final byte[] sessionPassword) {
        this.sessionPassword = sessionPassword;
    }
}
