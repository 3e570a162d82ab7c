/*
 * Models one article in detail: the outer object holds a Data with the article's text, counters,
 * timestamps and flags, plus a Newslist.More holder, an optional VideoItem and a list of
 * ImageItem. Every scalar is a String, so counts such as comment_count or post_like and flags such
 * as is_top reach callers as text to parse or compare. All nested classes are Serializable, as are
 * ArrayList and String, so a whole Data graph can go through Java serialization. Accessors only
 * store and return references; no field is defaulted, so any of them can be null.
 */
package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsContent extends BaseModel {
    /**
     * Null until setData is called, so check getData() before reading any article field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Counters such as comment_count, post_hits, post_like, favorite and share are kept as
         * text; parse them before arithmetic and expect null when a value is absent.
         */
        private String comment_count;
        private String comment_status;
        /**
         * create_time, published_time and update_time are all Strings, so ordering or formatting
         * them needs parsing first.
         */
        private String create_time;
        private String id;
        private String post_hits;
        private String post_title;
        private String post_excerpt;
        private String post_keywords;
        private String post_like;
        private String favorite;
        private String share;
        private String published_time;
        private String user_id;
        private String username;
        private String is_top;
        private String post_content;
        private String dolike;
        private String update_time;
        private String post_source;
        private String recommended;
        private String post_type;
        /**
         * post_content and html are separate fields; nothing here derives one from the other, so
         * each must be set on its own.
         */
        private String html;
        /**
         * Reuses the list row's More type, so thumbnail and template read the same way here as on
         * a NewslistItem.
         */
        private Newslist.More more;
        /**
         * Null when the article carries no video; callers must check it before reading file or
         * img.
         */
        private VideoItem video;
        /**
         * Unlike the other fields, imgs has its accessors at the end of the class; the list is
         * stored and returned by reference.
         */
        private ArrayList<ImageItem>  imgs;


        public String getComment_count() {
            return comment_count;
        }

        public String getComment_status() {
            return comment_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getPost_hits() {
            return post_hits;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPost_excerpt() {
            return post_excerpt;
        }

        public String getPost_keywords() {
            return post_keywords;
        }

        public String getPost_like() {
            return post_like;
        }

        public String getFavorite() {
            return favorite;
        }

        public String getShare() {
            return share;
        }

        public String getPublished_time() {
            return published_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getPost_content() {
            return post_content;
        }

        public String getDolike() {
            return dolike;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getPost_source() {
            return post_source;
        }

        public String getRecommended() {
            return recommended;
        }

        public String getPost_type() {
            return post_type;
        }

        public String getHtml() {
            return html;
        }

        public Newslist.More getMore() {
            return more;
        }

        public VideoItem getVideo() {
            return video;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setComment_status(String comment_status) {
            this.comment_status = comment_status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPost_hits(String post_hits) {
            this.post_hits = post_hits;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setPost_excerpt(String post_excerpt) {
            this.post_excerpt = post_excerpt;
        }

        public void setPost_keywords(String post_keywords) {
            this.post_keywords = post_keywords;
        }

        public void setPost_like(String post_like) {
            this.post_like = post_like;
        }

        public void setFavorite(String favorite) {
            this.favorite = favorite;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setPublished_time(String published_time) {
            this.published_time = published_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public void setPost_content(String post_content) {
            this.post_content = post_content;
        }

        public void setDolike(String dolike) {
            this.dolike = dolike;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setPost_source(String post_source) {
            this.post_source = post_source;
        }

        public void setRecommended(String recommended) {
            this.recommended = recommended;
        }

        public void setPost_type(String post_type) {
            this.post_type = post_type;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setMore(Newslist.More more) {
            this.more = more;
        }

        public void setVideo(VideoItem videoItem) {
            this.video = videoItem;
        }

        public ArrayList<ImageItem> getImgs() {
            return imgs;
        }

        public void setImgs(ArrayList<ImageItem> imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * Pairs a file string with an img string; neither is checked, so either may be null or empty.
     */
    public static class VideoItem implements Serializable{
        private String file;
        private String img;

        public String getFile() {
            return file;
        }

        public String getImg() {
            return img;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * One image entry with alt text and a url, both unchecked strings that may be null.
     */
    public static class ImageItem implements Serializable{
        private String alt;
        private String url;

        public String getAlt() {
            return alt;
        }

        public String getUrl() {
            return url;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
