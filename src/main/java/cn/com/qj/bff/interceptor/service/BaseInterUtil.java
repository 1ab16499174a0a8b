/*
 * Reads the logged-in UserSession from the servlet session and takes the member and channel codes
 * from it. It returns null at any step where nothing is found.
 */
package cn.com.qj.bff.interceptor.service;

import cn.com.qj.bff.core.auth.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class BaseInterUtil {

    private BaseInterUtil() {
    }

    public static UserSession getUserSession(HttpServletRequest request) {
        // Passing false means no new session is created for a request that has none. A missing
        // session yields null rather than an empty UserSession.
        HttpSession session = request.getSession(false);
        // The cast assumes that whatever is stored under SESSION_KEY is a UserSession.
        return session == null ? null : (UserSession) session.getAttribute(UserSession.SESSION_KEY);
    }

    public static String getMemberCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return userSession == null ? null : userSession.getMemberCode();
    }

    public static String getChannelCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return userSession == null ? null : userSession.getChannelCode();
    }
}
