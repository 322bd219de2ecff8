/*
 * Mutable holder for an authorization callback result, carrying a type, an error code, a code
 * string and a state string, each read and replaced through plain getters and setters.
 */
package com.jallenia.screen.event;

public class WeChatAuthEvent {
    private String code;
    private int errCode;
    private String state;
    private int type;

    /**
     * Arguments come in the order type, errCode, code, state, which differs from the field order;
     * nothing is checked, so code and state may be null.
     */
    public WeChatAuthEvent(int type, int errCode, String code, String state) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return this.code;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public String getState() {
        return this.state;
    }

    public int getType() {
        return this.type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
