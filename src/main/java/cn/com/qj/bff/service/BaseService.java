/*
 * Base class for the remote-call services. It builds a parameter map, invokes an API code through
 * EsbRouter, and binds the JSON reply to a bean, to HtmlJsonReBean, or to a typed page.
 */
package cn.com.qj.bff.service;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.esb.EsbRouter;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseService {

    protected HtmlJsonReBean sendReBean(String apiCode, String names, Object... values) {
        return getForObject(apiCode, HtmlJsonReBean.class, names, values);
    }

    /**
     * names is a comma list paired with values by position. For example, "tenantCode,channelCode"
     * with ("t1","c9") gives {tenantCode=t1, channelCode=c9}. names needs at least as many entries
     * as values, or keys[i] runs past the array. Extra names are ignored, and spaces are not
     * trimmed.
     */
    protected <T> T getForObject(String apiCode, Class<T> clazz, String names, Object... values) {
        Map<String, Object> map = new HashMap<>();
        String[] keys = names.split(",");
        for (int i = 0; i < values.length; i++) {
            map.put(keys[i], values[i]);
        }
        return JsonUtil.buildNormalBinder().getJsonToObject(EsbRouter.invoke(apiCode, map), clazz);
    }

    protected <T> SupQueryResult<T> getForPage(String apiCode, Class<T> clazz, Map<String, Object> map) {
        // Binding to the raw class gives the list no element type. So the list is written back to
        // JSON and read again as clazz, while total is copied across unchanged.
        SupQueryResult<?> page = JsonUtil.buildNormalBinder().getJsonToObject(EsbRouter.invoke(apiCode, map), SupQueryResult.class);
        SupQueryResult<T> supQueryResult = new SupQueryResult<>();
        supQueryResult.setTotal(page.getTotal());
        supQueryResult.setList(JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(page.getList()), clazz));
        return supQueryResult;
    }
}
