/*
 * Holds a reply that carries a base URL and an emoticon list. It is built from JSON through the
 * constructor marked JsonCreator, which maps the base_url and emoticon_list keys to its two
 * fields.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

public class GetEmotionIconResponse extends ResponseBase {
	private String baseURL;

	
	/**
	 * Raw List, so no element type is fixed here and callers cast each entry themselves.
	 */
	private List emotionIconList;
	
	@JsonCreator
	public GetEmotionIconResponse(
		@JsonProperty("base_url") String baseURL,
		@JsonProperty("emoticon_list") List emotionIconList
			
	) {
		this.baseURL = baseURL;
		this.emotionIconList = emotionIconList;
	}

	public String getBaseURL() {
		return baseURL;
	}

	public List getEmotionIconList() {
		return emotionIconList;
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	public void setEmotionIconList(List emotionIconList) {
		this.emotionIconList = emotionIconList;
	}

}
