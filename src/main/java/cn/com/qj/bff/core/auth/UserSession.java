/*
 * Holds per-login user state as an HttpSession attribute under SESSION_KEY. BaseInterUtil reads it
 * back to get the member and channel codes for a request.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

public class UserSession implements Serializable {

    /**
     * The same key is used to store this object and to look it up, so any change must be made
     * wherever the attribute is written as well as in BaseInterUtil.
     */
    public static final String SESSION_KEY = "userSession";

    private static final long serialVersionUID = 1L;

    private String userCode;

    private String memberCode;

    private String channelCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
