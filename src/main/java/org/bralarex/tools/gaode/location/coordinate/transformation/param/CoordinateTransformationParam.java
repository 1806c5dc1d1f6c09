/*
 * Holds the inputs CoordinateTransformationUtil.pointStr uses to build a coordinate-conversion
 * URL: the endpoint, the key, a list of points, the source coordsys, an optional sig and the
 * output format. The url already ends with "?" because pointStr appends "key=" straight after it.
 * locations has no default and pointStr loops over it, so it has to be set before a call.
 */
package org.bralarex.tools.gaode.location.coordinate.transformation.param;

import java.io.Serializable;
import java.util.List;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public class CoordinateTransformationParam implements Serializable {

	/**
	 * pointStr sets addr on this object on every call and sends the request through it.
	 */
	private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();

	/**
	 * The trailing "?" is required, because pointStr appends "key=..." with no separator; a
	 * replacement url must end the same way.
	 */
	private String url = "https://restapi.amap.com/v3/assistant/coordinate/convert?";

	// 高德Key
	private String key = "YOUR_AMAP_KEY";

	// 坐标组，经度在前，纬度在后，","分割，坐标对间“|”分割
	private List<CoordinateTransformationLocationParam> locations;

	// 原坐标系
	private String coordsys = "gps";

	// 数字签名
	private String sig;

	// 返回格式，可选值：
	// JSON 返回数据格式为JSON
	// XML 返回数据格式为XML
	private String output = "JSON";

	/**
	 * Leaves locations null, so it must be set before pointStr runs, since pointStr iterates the
	 * list with no null check.
	 */
	public CoordinateTransformationParam() {
	}

	public CoordinateTransformationParam(final List<CoordinateTransformationLocationParam> locations) {
		this.locations = locations;
	}

	/**
	 * Replaces the "gps" default; pointStr adds coordsys to the URL only when EmptyUtil.isNotNull
	 * accepts it.
	 */
	public CoordinateTransformationParam(final List<CoordinateTransformationLocationParam> locations, final String coordsys) {
		this.locations = locations;
		this.coordsys = coordsys;
	}

	public CoordinateTransformationParam(final String key, final List<CoordinateTransformationLocationParam> locations) {
		this.key = key;
		this.locations = locations;
	}

	public CoordinateTransformationParam(final String key, final List<CoordinateTransformationLocationParam> locations, final String coordsys) {
		this.key = key;
		this.locations = locations;
		this.coordsys = coordsys;
	}

	/**
	 * Takes every field as given; sig and output are added to the URL only when
	 * EmptyUtil.isNotNull passes them, while a null url makes pointStr's new StringBuilder(url)
	 * throw NullPointerException.
	 */
	public CoordinateTransformationParam(final URLConnectionRequestParam urlConnectionRequestParam, final String url, final String key,
			final List<CoordinateTransformationLocationParam> locations, final String coordsys, final String sig , final String output) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
		this.url = url;
		this.key = key;
		this.locations = locations;
		this.coordsys = coordsys;
		this.sig = sig;
		this.output = output;
	}

	public URLConnectionRequestParam getUrlConnectionRequestParam() {
		return this.urlConnectionRequestParam;
	}

	public String getUrl() {
		return this.url;
	}

	public String getKey() {
		return this.key;
	}

	public List<CoordinateTransformationLocationParam> getLocations() {
		return this.locations;
	}

	public String getCoordsys() {
		return this.coordsys;
	}

	public String getSig() {
		return this.sig;
	}

	public String getOutput() {
		return this.output;
	}

	public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public void setKey(final String key) {
		this.key = key;
	}

	/**
	 * Each entry becomes one x,y pair in the locations parameter, in list order.
	 */
	public void setLocations(final List<CoordinateTransformationLocationParam> locations) {
		this.locations = locations;
	}

	public void setCoordsys(final String coordsys) {
		this.coordsys = coordsys;
	}

	public void setSig(final String sig) {
		this.sig = sig;
	}

	public void setOutput(final String output) {
		this.output = output;
	}
}
