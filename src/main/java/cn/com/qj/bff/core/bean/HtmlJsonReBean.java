/*
 * Result envelope for remote calls, holding an errorCode and a message, where only the code
 * "error" counts as failure.
 */
package cn.com.qj.bff.core.bean;

public class HtmlJsonReBean {

    public static final String ERRORCODE = "error";

    /**
     * Starts as "success", so a bean built with the no-arg constructor counts as successful until
     * errorCode is set.
     */
    private String errorCode = "success";

    private String msg;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(String errorCode) {
        this.errorCode = errorCode;
    }

    public HtmlJsonReBean(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    /**
     * The comparison starts from the constant, so a null errorCode also counts as success, and so
     * does any other value such as "fail".
     */
    public boolean isSuccess() {
        return !ERRORCODE.equals(errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
