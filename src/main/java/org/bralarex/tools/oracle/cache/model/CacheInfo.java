package org.bralarex.tools.oracle.cache.model;

import java.io.Serializable;

/**
 * The class cache info.
 * 
 * Cache Model Param Java Bean Class
 * @see Serializable
 */
public class CacheInfo implements Serializable{

	/**
	 * 数据对象
	 */
	private Object data;
	
	/**
	 * 存活时间
	 */
	private long aliveTime;
	
	
	public CacheInfo(){}
	
	public CacheInfo(final Object data, final long aliveTime) {
		this.data = data;
		this.aliveTime = aliveTime;
	}
	
	/**
	 * Get data.
	 * @return the Object
	 */
	public Object getData() {
		return data;
	}
	
	/**
	 * Get aliveTime.
	 * @return the long
	 */
	public long getAliveTime() {
		return aliveTime;
	}
	
	/**
	 * Set data.
	 * @param data the Object
	 */
	public void setData(final Object data) {
		this.data = data;
	}

	/**
	 * Set aliveTime.
	 * @param aliveTime the long
	 */
	public void setAliveTime(final long aliveTime) {
		this.aliveTime = aliveTime;
	}
	
}
