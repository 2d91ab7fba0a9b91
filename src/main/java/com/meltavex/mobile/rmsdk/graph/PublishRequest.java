/*
 * Builds a graph.publish call that attaches at most one image file. Instead of relying only on the
 * field annotations, it overrides getRequestEntity and fills the request body by hand. That body
 * holds fixed method, version and format values, a call_id taken from the current time, and then
 * each optional field that is set. The entity is built on the first call and cached in
 * mRequestEntity, so setters called after that no longer change what is sent.
 */
package com.meltavex.mobile.rmsdk.graph;

import android.os.Bundle;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;
import com.meltavex.mobile.rmsdk.core.base.RequestEntity;
import com.meltavex.mobile.rmsdk.core.base.RequestEntity.MultipartFileItem;

import java.io.File;

/**
 * 发表新鲜事请求类，只支持单图
 * 
 */
@RestMethodName("graph.publish")
public class PublishRequest extends RequestBase {

	@OptionalParam("data")
	private File data;

	// app技术名称 -s 可选
	@OptionalParam("from")
	private Integer from;

	// 描述性文字 -s 可选
	@OptionalParam("caption")
	private String caption;

	// 关联的aid -s 可选
	@OptionalParam("aid")
	private Long aid;

	// 上传方式 -s可选
	@OptionalParam("upload_type")
	private Integer uploadType;

	// 图集中图片的index -s 可选
	@OptionalParam("photo_index")
	private Integer photoIndex;

	// 图集中图片的总数 -s 可选
	@OptionalParam("photo_total")
	private Integer photoTotal;

	@OptionalParam("place_data")
	private String placeData;

	/**
	 * Cached body; null until getRequestEntity first runs, then reused.
	 */
	private RequestEntity mRequestEntity;

	public Long getAid() {
		return aid;
	}

	public String getCaption() {
		return caption;
	}

	public File getData() {
		return data;
	}

	public Integer getFrom() {
		return from;
	}

	public Integer getPhotoIndex() {
		return photoIndex;
	}

	public Integer getPhotoTotal() {
		return photoTotal;
	}

	public String getPlaceData() {
		return placeData;
	}

	/*
	 * 只实现单图上传，请求体只构建一次并缓存
	 * 
	 * @see com.meltavex.mobile.rmsdk.core.base.RequestBase#getRequestEntity()
	 */
	@Override
	public RequestEntity getRequestEntity() {
		// Returning the cached entity keeps call_id and the attached file unchanged across
		// repeated calls.
		if (mRequestEntity != null) {
			return mRequestEntity;
		}
		mRequestEntity = new RequestEntity();
		Bundle b = new Bundle();
		b.putString("method", "graph.publish");
		b.putString("v", "1.0");
		b.putString("format", "json");
		// call_id is the milliseconds since the epoch, written as a decimal string.
		b.putString("call_id", String.valueOf(System.currentTimeMillis()));
		// With a file, the image is added as a multipart item keyed data and named by its absolute
		// path, and the content type becomes multipart/form-data; without one the body is
		// text/plain.
		if (data != null) {
			mRequestEntity
					.addFileItem(new MultipartFileItem("data", data
							.getAbsolutePath(), data, null, "image/jpg"));
			mRequestEntity.setContentType("multipart/form-data");
		} else {
			mRequestEntity.setContentType("text/plain");
		}
		// Numeric fields are sent only when non-null and non-zero, so setting aid to 0 behaves
		// like leaving it unset. Caption and place_data are sent whenever they are non-null, even
		// when empty.
		if (aid != null && aid.longValue() != 0L) {
			b.putString("aid", String.valueOf(aid));
		}
		if (caption != null) {
			b.putString("caption", caption);
		}
		if (from != null && from.intValue() != 0) {
			b.putString("from", String.valueOf(from));
		}
		if (placeData != null) {
			b.putString("place_data", placeData);
		}
		if (uploadType != null && uploadType.intValue() != 0) {
			b.putString("upload_type", String.valueOf(uploadType));
		}
		if (photoIndex != null && photoIndex.intValue() != 0) {
			b.putString("photo_index", String.valueOf(photoIndex));
		}
		if (photoTotal != null && photoTotal.intValue() != 0) {
			b.putString("photo_total", String.valueOf(photoTotal));
		}
		// The Bundle is attached last, after every optional key has been added.
		mRequestEntity.setBasicParams(b);
		return mRequestEntity;
	}

	public Integer getUploadType() {
		return uploadType;
	}

	public void setAid(Long aid) {
		this.aid = aid;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setData(File data) {
		this.data = data;
	}

	public void setFrom(Integer from) {
		this.from = from;
	}

	public void setPhotoIndex(Integer photoIndex) {
		this.photoIndex = photoIndex;
	}

	public void setPhotoTotal(Integer photoTotal) {
		this.photoTotal = photoTotal;
	}

	public void setPlaceData(String placeData) {
		this.placeData = placeData;
	}

	public void setUploadType(Integer uploadType) {
		this.uploadType = uploadType;
	}

}
