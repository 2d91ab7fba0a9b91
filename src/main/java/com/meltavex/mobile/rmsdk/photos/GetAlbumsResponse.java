/*
 * Album list result with a count and the album list, each field annotated with its JSON property
 * name.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class GetAlbumsResponse extends ResponseBase {
	@JsonProperty("count")
	private int count;
	@JsonProperty("album_list")
	private List albums;

	/**
	 * Returns a fresh empty list, not stored, when none was set, so callers never see null.
	 */
	public List getAlbums() {
		return albums == null ? new ArrayList() : albums;
	}

	public int getCount() {
		return count;
	}

	public void setAlbums(List albums) {
		this.albums = albums;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
