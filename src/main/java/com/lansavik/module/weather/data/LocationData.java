package com.lansavik.module.weather.data;

/**
 * Today's weather at a location: the weather code and the high and low temperatures.
 */
public class LocationData {
	private final String code;
	private final String high;
	private final String low;

	public LocationData(String code, String high, String low) {
		this.code = code;
		this.high = high;
		this.low = low;
	}

	/** The high temperature. */
	public String getIndexValue() {
		return high;
	}

	/** The low temperature. */
	public String getCategoryValue() {
		return low;
	}

	/** The weather code. */
	public String getPackageValue() {
		return code;
	}

	@Override
	public String toString() {
		return "LocationData{code=" + code + ", high=" + high + ", low=" + low + "}";
	}
}
