/*
 * A plain, serializable record of a downloadable file. It is filled by setters or by Gson, and
 * copied whole by the copy constructor.
 */
package z.hol.model;

import java.io.Serializable;

/**
 * A file the app lists or downloads: a server item (subId and type) with its URL, save path and
 * size, plus four generic slots (data1, data2, int1, int2) that each subtype names for itself.
 */
public class SimpleFile implements Serializable {

	/**
	 * Fixed so that Java serialization does not depend on a computed default id.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	private long subId;
	private int type;
	private String name;
	private String url;
	private String fileSavePath;
	private long size;
	/**
	 * Not derived from size: setSize leaves it unchanged, so callers keep the two in step.
	 */
	private String formattedSize;
	private String data1;
	private String data2;
	private int int1;
	private int int2;
	/**
	 * Milliseconds since the epoch.
	 */
	private long addTime;

	public SimpleFile() {
		// Stamps creation time. Gson uses this constructor and then overwrites the fields present
		// in the JSON, so a record without addTime gets its parse time.
		addTime = System.currentTimeMillis();
	}

	/**
	 * Copies each field, strings by reference, and keeps the source's addTime instead of stamping
	 * a new one. FileDownloadManager.save stores such copies.
	 */
	public SimpleFile(SimpleFile f) {
		id = f.id;
		subId = f.subId;
		type = f.type;
		name = f.name;
		url = f.url;
		fileSavePath = f.fileSavePath;
		size = f.size;
		formattedSize = f.formattedSize;
		data1 = f.data1;
		data2 = f.data2;
		int1 = f.int1;
		int2 = f.int2;
		addTime = f.addTime;
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getSubId() { return subId; }
	public void setSubId(long subId) { this.subId = subId; }
	public int getType() { return type; }
	public void setType(int type) { this.type = type; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getFileSavePath() { return fileSavePath; }
	public void setFileSavePath(String fileSavePath) { this.fileSavePath = fileSavePath; }
	public long getSize() { return size; }
	public void setSize(long size) { this.size = size; }
	public String getFormattedSize() { return formattedSize; }
	public void setFormattedSize(String formattedSize) { this.formattedSize = formattedSize; }
	public String getData1() { return data1; }
	public void setData1(String data1) { this.data1 = data1; }
	public String getData2() { return data2; }
	public void setData2(String data2) { this.data2 = data2; }
	public int getInt1() { return int1; }
	public void setInt1(int int1) { this.int1 = int1; }
	public int getInt2() { return int2; }
	public void setInt2(int int2) { this.int2 = int2; }
	public long getAddTime() { return addTime; }
	public void setAddTime(long addTime) { this.addTime = addTime; }
}
