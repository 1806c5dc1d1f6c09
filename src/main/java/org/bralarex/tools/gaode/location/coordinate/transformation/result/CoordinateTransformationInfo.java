/*
 * Result bean for the coordinate-conversion response. pointClass binds it straight from the parsed
 * JSON map with no key conversion, so its property names must match the response keys exactly as
 * sent.
 */
package org.bralarex.tools.gaode.location.coordinate.transformation.result;

import java.io.Serializable;

public class CoordinateTransformationInfo implements Serializable {

	/**
	 * Every field, status included, is a String, so each value is kept as text rather than parsed
	 * into a number.
	 */
	private String status;
	private String info;
	private String infocode;
	/**
	 * The converted points arrive as a single string and are not split into coordinate objects
	 * here.
	 */
	private String locations;

	public CoordinateTransformationInfo() {
	}

	public CoordinateTransformationInfo(final String status, final String info, final String infocode, final String locations) {
		this.status = status;
		this.info = info;
		this.infocode = infocode;
		this.locations = locations;
	}

	public String getStatus() {
		return this.status;
	}

	public String getInfo() {
		return this.info;
	}

	public String getInfocode() {
		return this.infocode;
	}

	public String getLocations() {
		return this.locations;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setInfo(final String info) {
		this.info = info;
	}

	public void setInfocode(final String infocode) {
		this.infocode = infocode;
	}

	public void setLocations(final String locations) {
		this.locations = locations;
	}
}
