/*
 * Holds the fields of one served ad: its text, HTML, video and impression URLs, and flags for
 * closing and caching. Only some of these are set by the constructor, and the base getAdType
 * returns null.
 */
package com.revmob.api;

public abstract class AdResponse {

	public String adId = null;
	public String headline = null;
	public String body = null;
	public String subtitle = null;
	
	public String htmlUrl = null;	
	public String videoUrl = null;
	public String impressionUrl = null;	

    public boolean closeable = false;
    public boolean cacheable = false; 
    
    public AdResponse(String adId, String htmlUrl, String videoUrl, boolean cacheable, String impressionUrl, boolean closeable) {
    	super();
    	this.adId = adId;
    	this.htmlUrl = htmlUrl;
    	this.videoUrl = videoUrl;
    	this.cacheable = cacheable;
    	this.impressionUrl = impressionUrl;
    	this.closeable = closeable;
    }

	public String getAdType() {
		return null;
	}
	
	/**
	 * Each call with a non-null uri appends another videoPosition parameter and stores the result
	 * back in videoUrl, so repeated calls keep growing it. The stub URL gets the parameter after
	 * ?, other URLs after &. A null uri returns videoUrl unchanged.
	 */
	public final String appendVideoPosition(String uri) {
		if(uri != null) {
	        if(this.videoUrl.contains("click_stub.json")) {
	        	this.videoUrl = this.videoUrl.concat("?videoPosition=");
	        } else {
	        	this.videoUrl = this.videoUrl.concat("&videoPosition=");
	        }
	        this.videoUrl = this.videoUrl.concat(uri);
		}
		return this.videoUrl;
	}
}
