package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

/**
 * Response wrapper for every sign-in, registration and third-party bind.
 */
public class Login extends BaseModel
{

    /**
     * The session fields are read as getData().getToken() and so on.
     */
    private Data data;

    public Data getData()
    {
        return data;
    }

    /**
     * The session. bind is 1 when the account is linked to a mobile number, 0 when a third-party
     * sign-in still has to be bound.
     */
    static public class Data
    {

        private String token;
        private String username;
        private String nickname;
        private String mobile;
        /**
         * A number here, unlike BaseModel's code, which screens read as text. Compare it with 1
         * and 0.
         */
        private int bind;

        public String getToken()
        {
            return token;
        }

        public String getUsername()
        {
            return username;
        }

        public String getNickname()
        {
            return nickname;
        }

        public String getMobile()
        {
            return mobile;
        }

        public int getBind()
        {
            return bind;
        }
    }
}
