/*
 * The point of an IP-location reply, kept as the text the reply gives: x is the longitude and y the
 * latitude, in the system IpParam's coor asked for.
 */
package org.bralarex.tools.baidu.position.ip.result;

import java.io.Serializable;

public class IpInfoContentPoint implements Serializable {

	private String x;
	private String y;

	public IpInfoContentPoint() {
	}

	public IpInfoContentPoint(final String x, final String y) {
		this.x = x;
		this.y = y;
	}

	public String getX() {
		return this.x;
	}

	public String getY() {
		return this.y;
	}

	public void setX(final String x) {
		this.x = x;
	}

	public void setY(final String y) {
		this.y = y;
	}
}
