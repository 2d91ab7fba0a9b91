/*
 * Result of an album fetch, with the photo count, the album name and the photo list, each field
 * annotated with its JSON property name.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class GetAlbumResponse extends ResponseBase{
	/**
	 * 相册里的照片数
	 */
	@JsonProperty("count")
	private int count;
	
	/**
	 * 相册的名字
	 */
	@JsonProperty("album_name")
	private String albumName;
	
	/**
	 * 相册内照片信息列表
	 */
	@JsonProperty("photo_list")
	private List photoList;

	public String getAlbumName() {
		return albumName;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Never null: a missing list yields a fresh empty list on each call, and that list is not
	 * stored back.
	 */
	public List getPhotoList() {
		return photoList == null ? new ArrayList() : photoList;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPhotoList(List photoList) {
		this.photoList = photoList;
	}	
}
