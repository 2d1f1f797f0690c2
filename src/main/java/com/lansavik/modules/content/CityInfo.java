/*
 * Serializable holder of a city's province, name, number, pinyin and py strings, filled by the
 * constructor; only name and number can be changed afterwards.
 */
package com.lansavik.modules.content;

import java.io.Serializable;

public class CityInfo implements Serializable{
	private String province;
	private String name;
	private String number;
	private String pinyin;
	private String py;

	public CityInfo() {
	}

	public CityInfo(String province, String name, String number, String pinyin,
			String py) {
		this.province = province;
		this.name = name;
		this.number = number;
		this.pinyin = pinyin;
		this.py = py;
	}

	public String getProvince() {
		return province;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPy() {
		return py;
	}

	@Override
	public String toString() {
		// pinyin has no getter, so this string is the only way it is exposed.
		return "City [province=" + province + ", name=" + name + ", number="
				+ number + ", pinyin=" + pinyin + ", py=" + py + "]";
	}
	
}
