/*
 * Describes an uploaded video: its id, element type, remote URL and embed markup come from JSON,
 * plus a local URL that the app sets itself.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadedVideo{

	@SerializedName("embedHtml")
	@Expose
	private String embedHtml;

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("contentElementType")
	@Expose
	private Integer contentElementType;

	@SerializedName("url")
	@Expose
	private String url;

	/**
	 * This field has no JSON binding; setLocalVideoUrl is its only way in. The JSON-backed fields
	 * have getters only, so only deserialization fills them.
	 */
	private String localVideoUrl;

	public Integer getContentElementType() {
		return contentElementType;
	}

	public String getEmbedHtml() {
		return embedHtml;
	}

	public String getId() {
		return id;
	}

	public String getLocalVideoUrl() {
		return localVideoUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setLocalVideoUrl(String localVideoUrl) {
		this.localVideoUrl = localVideoUrl;
	}
}
