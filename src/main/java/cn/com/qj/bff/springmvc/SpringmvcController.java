/*
 * Base for request-handling controllers: it supplies the tenant code from the `bff.tenantCode`
 * setting, reads merchant code and user session from the request through BaseInterUtil, flattens
 * request parameters into a map, builds maps from comma-separated key lists, and makes random ids.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;

public abstract class SpringmvcController {

    protected final CodeLogger logger = new CodeLogger(getClass());

    @Value("${bff.tenantCode}")
    private String tenantCode;

    protected abstract String getContext();

    /**
     * The request is ignored, so every call returns the same configured value.
     */
    protected String getTenantCode(HttpServletRequest request) {
        return tenantCode;
    }

    protected String getMerchantCode(HttpServletRequest request) {
        return BaseInterUtil.getMemberCode(request);
    }

    protected UserSession getUserSession(HttpServletRequest request) {
        return BaseInterUtil.getUserSession(request);
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        // Only the first value of each parameter is kept, e.g. `?a=1&a=2` gives a -> "1".
        request.getParameterMap().forEach((name, values) -> map.put(name, values[0]));
        return map;
    }

    /**
     * Names and values pair by position, e.g. ("code,name", "A", "B") gives code->A, name->B;
     * values must be at least as many as names, and extra values are ignored.
     */
    protected Map<String, Object> getQueryMapParam(String keys, Object... values) {
        Map<String, Object> map = new HashMap<>();
        String[] names = keys.split(",");
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], values[i]);
        }
        return map;
    }

    protected String createUUIDString() {
        // The result is 32 hex characters with the dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
