/*
 * Holds a page of comments as nested beans: the outer object carries one Data, Data holds a paging
 * flag and a list of NewsCommentItem, and each item carries its author as a User. Every field is a
 * String or one of these nested types, so counts, ids and times reach callers as text and must be
 * parsed before any arithmetic. The nested classes, ArrayList and String are all Serializable, so
 * a whole Data graph can go through Java serialization. Accessors only store and return
 * references; nothing validates or defaults a value, so any field can be null.
 */
package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class Comment extends BaseModel {
    /**
     * Null until setData is called, so callers reading getData().getList() must check both levels
     * before using the list.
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
         * Kept as a String rather than a boolean, so callers compare its text to decide whether
         * another page exists; it is null when the value was never set.
         */
        private String has_next_page;
        /**
         * Stored and returned by reference, so changes made to the list obtained from getList()
         * show up in this Data without calling setList again.
         */
        private ArrayList<NewsCommentItem> list;

        public String getHas_next_page() {
            return has_next_page;
        }

        public void setHas_next_page(String has_next_page) {
            this.has_next_page = has_next_page;
        }

        public ArrayList<NewsCommentItem> getList() {
            return list;
        }

        public void setList(ArrayList<NewsCommentItem> list) {
            this.list = list;
        }
    }

    /**
     * One comment row. Numeric-looking fields such as like_count, dislike_count and floor are
     * Strings, so a missing value arrives as null rather than 0, and parsing "" or null into a
     * number throws.
     */
    public static class NewsCommentItem implements Serializable {
        private String content;//评论内容
        private String create_time;//评论时间
        /**
         * delete_time, dislike_count, full_name, path, table_name, to_user_id and type have no
         * defaults, so a caller that reads one that was never filled gets null.
         */
        private String delete_time;
        private String dislike_count;
        private String email;//邮箱
        private String floor;//评论楼层
        private String full_name;
        private String id;//评论id
        private String like_count;//点赞数
        private String object_id;//新闻id
        private String parent_id;//父级评论id
        private String path;
        private String status;//评论状态
        private String table_name;
        private String to_user_id;
        private String type;
        private User user;//评论人信息
        private String user_id;//评论人id


        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public String getDislike_count() {
            return dislike_count;
        }

        public String getEmail() {
            return email;
        }

        public String getFloor() {
            return floor;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getId() {
            return id;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getPath() {
            return path;
        }

        public String getStatus() {
            return status;
        }

        public String getTable_name() {
            return table_name;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns null when the item carries no author object, so read the nickname or avatar only
         * after a null check.
         */
        public User getUser() {
            return user;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public void setDislike_count(String dislike_count) {
            this.dislike_count = dislike_count;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTable_name(String table_name) {
            this.table_name = table_name;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Author details nested in each comment; the user_id on NewsCommentItem and the id here are
     * separate fields, and nothing in these classes keeps them equal.
     */
    public static class User implements Serializable {
        private String avatar;
        private String id;


        private String mobile;
        private String user_nickname;
        private String user_status;
        private String user_type;


        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }


        public String getMobile() {
            return mobile;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_status() {
            return user_status;
        }

        public String getUser_type() {
            return user_type;
        }


        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
