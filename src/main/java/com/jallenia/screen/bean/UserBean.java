/*
 * Holds one user record read from JSON, with each public field tied to the key named in its
 * annotation and nothing checked or converted beyond the field types. toString prints all eight
 * fields on one line.
 */
package com.jallenia.screen.bean;

import unnamed.JsonField;

public class UserBean {

    @JsonField(value = "id")
    public int id;

    @JsonField(value = "headImgUrl")
    public String headImgUrl;

    @JsonField(value = "nickname")
    public String nickname;

    @JsonField(value = "mobile")
    public String mobile;

    @JsonField(value = "openid")
    public String openid;

    @JsonField(value = "vipExpireTime")
    public String vipExpireTime;

    /**
     * Kept as an int rather than a boolean, so toString prints whatever number was read, such as
     * isVip=1.
     */
    @JsonField(value = "isVip")
    public int isVip;

    @JsonField(value = "token")
    public String token;

    /**
     * Wraps each string field in single quotes and leaves the two ints bare, so a null string
     * prints as mobile='null' and an unread int prints as id=0.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", openid='" + openid + '\'' +
                ", vipExpireTime='" + vipExpireTime + '\'' +
                ", isVip=" + isVip +
                ", token='" + token + '\'' +
                '}';
    }
}
