/*
 * Stand-in for the platform's sign-in (not rebuilt here): puts the given user into the HTTP
 * session, where the controllers read it.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.auth.UserSession;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SignInStandIn {

    @RequestMapping("/stub/signIn.json")
    public UserSession signIn(HttpServletRequest request, String userCode, String memberCode, String channelCode) {
        UserSession userSession = new UserSession();
        userSession.setUserCode(userCode);
        userSession.setMemberCode(memberCode);
        userSession.setChannelCode(channelCode);
        request.getSession().setAttribute(UserSession.SESSION_KEY, userSession);
        return userSession;
    }
}
