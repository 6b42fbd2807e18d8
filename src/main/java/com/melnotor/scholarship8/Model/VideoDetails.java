package com.melnotor.scholarship8.Model;

/**
 * One video of a playlist: its id, title and thumbnail url.
 */
public class VideoDetails {

    String videoId, title, url;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
