/*
 * Holds one user profile as Data: UUID, avatar, nickname, mobile, invite code and invite link,
 * plus two int binding markers. Unlike the nested types in Comment, Data does not implement
 * Serializable.
 */
package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

public class Personal extends BaseModel
{

    /**
     * Null until setData is called, so read getData() with a null check before using any profile
     * field.
     */
    private Data data;

    static public class Data
    {

        private String UUID;
        private String avatar;
        /**
         * invite_code and invite_url are separate fields; nothing here builds one from the other,
         * so each must be set on its own.
         */
        private String invite_code;
        private String mobile;
        /**
         * qqbind and wxbind are ints, so an absent value reads as 0 rather than null, while the
         * String fields beside them stay null instead.
         */
        private int qqbind;
        private String user_nickname;
        private int wxbind;
        private String invite_url;

        public String getAvatar()
        {
            return avatar;
        }

        public String getInvite_code()
        {
            return invite_code;
        }

        public String getInvite_url()
        {
            return invite_url;
        }

        public String getMobile()
        {
            return mobile;
        }

        public int getQqbind()
        {
            return qqbind;
        }

        public String getUUID()
        {
            return UUID;
        }

        public String getUser_nickname()
        {
            return user_nickname;
        }

        public int getWxbind()
        {
            return wxbind;
        }

        public void setAvatar(String avatar)
        {
            this.avatar = avatar;
        }

        public void setInvite_code(String invite_code)
        {
            this.invite_code = invite_code;
        }

        public void setInvite_url(String invite_url)
        {
            this.invite_url = invite_url;
        }

        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }

        public void setQqbind(int qqbind)
        {
            this.qqbind = qqbind;
        }

        public void setUUID(String UUID)
        {
            this.UUID = UUID;
        }

        public void setUser_nickname(String user_nickname)
        {
            this.user_nickname = user_nickname;
        }

        public void setWxbind(int wxbind)
        {
            this.wxbind = wxbind;
        }
    }

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }
}
