/*
 * Models a list of DataBean records: the outer object holds a List of DataBean, and each DataBean
 * holds a creation time, a device type, a UUID string and a List of FriendBean user records.
 * DataBean plugs into BaseRecyclerViewAdapterHelper through MultiItemEntity, while FriendBean is a
 * plain holder of user profile fields. Accessors only store and return; nothing checks or copies
 * lists, so a null or empty list passes straight through to callers. Neither nested class
 * implements Serializable, unlike the nested types in Comment.
 */
package com.seldavia.culture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldavia.culture.base.BaseModel;

import java.util.List;

public class InviteListBean extends BaseModel
{

    /**
     * Null until set, and an empty list is a different state from a missing one, so callers must
     * handle both before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * One invite record. It is a MultiItemEntity, so the list adapter picks a layout from
     * getItemType().
     */
    public static class DataBean implements MultiItemEntity
    {

        /**
         * The only view type constant this class declares, and it equals the default value of
         * itemType.
         */
        public static final int NORMAL = 0;

        private long create_time;
        private String device_type;
        private String UUID;
        /**
         * Each record can carry several friend entries; the list is shared by reference with
         * whoever passed it to setFriend.
         */
        private List<FriendBean> friend;
        /**
         * No setter exists for itemType, so unless it is filled through reflection it keeps its
         * default 0 and getItemType returns NORMAL.
         */
        private int itemType;

        public long getCreate_time()
        {
            return create_time;
        }

        public String getDevice_type()
        {
            return device_type;
        }

        public List<FriendBean> getFriend()
        {
            return friend;
        }

        @Override
        public int getItemType()
        {
            return itemType;
        }

        public String getUUID()
        {
            return UUID;
        }

        public void setCreate_time(int create_time)
        {
            this.create_time = create_time;
        }

        public void setDevice_type(String device_type)
        {
            this.device_type = device_type;
        }

        public void setFriend(List<FriendBean> friend)
        {
            this.friend = friend;
        }

        public void setUUID(String UUID)
        {
            this.UUID = UUID;
        }

        /**
         * Flat copy of a user record. The id, birthday, sex, coin, status, type, score and time
         * fields are ints, so an absent value reads as 0 and cannot be told apart from a real
         * zero.
         */
        public static class FriendBean
        {

            private int id;
            private String user_login;
            private String user_pass;
            private String user_nickname;
            private String mobile;
            private String avatar;
            private String signature;
            private int birthday;
            private int sex;
            /**
             * balance is a String while coin and score are ints, so balance is null when absent
             * but coin and score read as 0.
             */
            private String balance;
            private int coin;
            private String user_url;
            private int user_status;
            private int create_time;
            private int last_login_time;
            private String last_login_ip;
            private int score;
            private int user_type;
            private String user_email;
            private String user_activation_key;
            /**
             * Typed as Object, so whatever form the value arrives in is stored untouched; callers
             * must check its runtime type before casting.
             */
            private Object more;

            public String getAvatar()
            {
                return avatar;
            }

            public String getBalance()
            {
                return balance;
            }

            public int getBirthday()
            {
                return birthday;
            }

            public int getCoin()
            {
                return coin;
            }

            public int getCreate_time()
            {
                return create_time;
            }

            public int getId()
            {
                return id;
            }

            public String getLast_login_ip()
            {
                return last_login_ip;
            }

            public int getLast_login_time()
            {
                return last_login_time;
            }

            public String getMobile()
            {
                return mobile;
            }

            /**
             * Returns the stored object as is, which may be null, a map, a list or any other type
             * the setter received.
             */
            public Object getMore()
            {
                return more;
            }

            public int getScore()
            {
                return score;
            }

            public int getSex()
            {
                return sex;
            }

            public String getSignature()
            {
                return signature;
            }

            public String getUser_activation_key()
            {
                return user_activation_key;
            }

            public String getUser_email()
            {
                return user_email;
            }

            public String getUser_login()
            {
                return user_login;
            }

            public String getUser_nickname()
            {
                return user_nickname;
            }

            public String getUser_pass()
            {
                return user_pass;
            }

            public int getUser_status()
            {
                return user_status;
            }

            public int getUser_type()
            {
                return user_type;
            }

            public String getUser_url()
            {
                return user_url;
            }

            public void setAvatar(String avatar)
            {
                this.avatar = avatar;
            }

            public void setBalance(String balance)
            {
                this.balance = balance;
            }

            public void setBirthday(int birthday)
            {
                this.birthday = birthday;
            }

            public void setCoin(int coin)
            {
                this.coin = coin;
            }

            public void setCreate_time(int create_time)
            {
                this.create_time = create_time;
            }

            public void setId(int id)
            {
                this.id = id;
            }

            public void setLast_login_ip(String last_login_ip)
            {
                this.last_login_ip = last_login_ip;
            }

            public void setLast_login_time(int last_login_time)
            {
                this.last_login_time = last_login_time;
            }

            public void setMobile(String mobile)
            {
                this.mobile = mobile;
            }

            public void setMore(Object more)
            {
                this.more = more;
            }

            public void setScore(int score)
            {
                this.score = score;
            }

            public void setSex(int sex)
            {
                this.sex = sex;
            }

            public void setSignature(String signature)
            {
                this.signature = signature;
            }

            public void setUser_activation_key(String user_activation_key)
            {
                this.user_activation_key = user_activation_key;
            }

            public void setUser_email(String user_email)
            {
                this.user_email = user_email;
            }

            public void setUser_login(String user_login)
            {
                this.user_login = user_login;
            }

            public void setUser_nickname(String user_nickname)
            {
                this.user_nickname = user_nickname;
            }

            public void setUser_pass(String user_pass)
            {
                this.user_pass = user_pass;
            }

            public void setUser_status(int user_status)
            {
                this.user_status = user_status;
            }

            public void setUser_type(int user_type)
            {
                this.user_type = user_type;
            }

            public void setUser_url(String user_url)
            {
                this.user_url = user_url;
            }
        }
    }
}
