/*
 * Plain holder for an update's download url and title; both start as empty strings rather than
 * null.
 */
package com.lansator.sportsapp.widget.update;

	/**
	 * 更新信息
	 */
	public class UpdateInfo {   
		public String url="";
		public String title="";

		public String getUrl() {
			return url;
		}

		public String getTitle() {
			return title;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setTitle(String title) {
			this.title = title;
		}
		
	}
