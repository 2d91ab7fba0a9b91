/*
 * Describes a status.set call that posts new status text: the constructor sets the required text,
 * and place data stays null unless setPlaceData is called.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.set")
public class SetStatusRequest extends RequestBase {
	
	@RequiredParam("status")
	private String status;
	/**
	 * Uses the same place_data key as ForwardStatusRequest. The string is stored unchanged, and no
	 * format is checked here.
	 */
	@OptionalParam("place_data")
	private String placeData;

	
	/**
	 * @param status The content of the status.
	 */
	public SetStatusRequest(String status) {
		this.status = status;
	}

	public String getPlaceData() {
		return placeData;
	}

	public String getStatus() {
		return status;
	}

	public void setPlaceData(String placeData) {
		this.placeData = placeData;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
