/*
 * Wraps one paged response: a status code, a message, a next-page flag and the list of match rows.
 */
package com.lansator.course.model.scoreIndex;

import java.util.ArrayList;
import java.util.List;

public class MatchScoresModel{

	private int Code;// 状态码

	private String Message;// 状态描述

	private boolean IsHasNextPage;// 是否有下一页

	private List<MatchScoresItem> Data;

	public void setCode(int code){
		this.Code = code;
	}
	public void setIsHasNextPage(boolean isHasNextPage){
		this.IsHasNextPage = isHasNextPage;
	}
	public void setData(List<MatchScoresItem> data){
		this.Data = data;
	}

	public int getCode(){
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public boolean isIsHasNextPage(){
		return IsHasNextPage;
	}
	public List<MatchScoresItem> getData(){
		// When Data is null, each call returns a new empty ArrayList that is not stored. Items
		// added to that list are therefore lost; attach a list with setData instead.
		return Data == null ? new ArrayList<MatchScoresItem>() : Data;
	}
}
