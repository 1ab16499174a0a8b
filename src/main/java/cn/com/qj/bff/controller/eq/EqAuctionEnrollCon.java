/*
 * Serves two JSON endpoints for quote records. The create endpoint parses a JSON string into
 * EqAuctionEnrollReDomain, stamps the caller's tenant code on it and passes it to the service
 * repository to save. The page query endpoint builds a parameter map from the request, adds the
 * tenant code and asks the repository for one page. In both paths the tenant comes from
 * getTenantCode(request), so anything the client sent for it is overwritten.
 */
package cn.com.qj.bff.controller.eq;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.eq.EqAuctionEnrollReDomain;
import cn.com.qj.bff.service.eq.EqAuctionEnrollServiceRepository;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 类说明：报价单控件
 */
@RestController
@RequestMapping(value = "/web/eq/eqAuctionEnroll", name = "报价单")
public class EqAuctionEnrollCon extends SpringmvcController {

    /**
     * Spring injects this repository, and both endpoints hand all saving and querying to it.
     */
    @Autowired
    private EqAuctionEnrollServiceRepository eqAuctionEnrollServiceRepository;

    @Override
    protected String getContext() {
        return "eqAuctionEnroll";
    }

    /**
     * 添加报价单
     */
    @RequestMapping(value = "createEqAuctionEnroll.json", name = "添加报价单")
    public HtmlJsonReBean createEqAuctionEnroll(HttpServletRequest request, String eqAuctionEnrollStr) {
        // Prefix added to every log line so the lines can be traced to this endpoint.
        String FUNC_CODE = "createEqAuctionEnroll ----> ";
        // Progress lines are written at error level, so they appear whenever error logging is on.
        logger.error(FUNC_CODE, "start");
        logger.error(FUNC_CODE + "eqAuctionEnrollStr", eqAuctionEnrollStr);
        // Null, empty or whitespace-only input returns an "error" bean before any parsing, so the
        // repository never receives an empty request.
        if (StringUtils.isBlank(eqAuctionEnrollStr)) {
            return new HtmlJsonReBean("error", "param eqAuctionEnrollStr is required but null");
        }
        EqAuctionEnrollReDomain eqAuctionEnroll = JsonUtil.buildNormalBinder().getJsonToObject(eqAuctionEnrollStr, EqAuctionEnrollReDomain.class);
        // This log runs before the null check below, so a failed parse is still logged.
        logger.error(FUNC_CODE + "eqAuctionEnroll", JsonUtil.buildNonNullBinder().toJson(eqAuctionEnroll));
        if (eqAuctionEnroll == null) {
            return new HtmlJsonReBean("error", "json serialization error");
        }
        // Overwrites any tenantCode in the JSON body, so the record is saved under the caller's
        // tenant.
        eqAuctionEnroll.setTenantCode(getTenantCode(request));

        HtmlJsonReBean htmlJsonReBean = eqAuctionEnrollServiceRepository.saveAuctionEnroll(eqAuctionEnroll);
        logger.error(FUNC_CODE + "saveAuctionEnroll", JsonUtil.buildNonNullBinder().toJson(htmlJsonReBean));

        return htmlJsonReBean;
    }

    /**
     * 查询报价单
     */
    @RequestMapping(value = "queryEqAuctionEnrollPage.json", name = "查询报价单")
    public SupQueryResult<EqAuctionEnrollReDomain> queryEqAuctionEnrollPage(HttpServletRequest request) {
        String FUNC_CODE = "queryEqAuctionEnrollPage ----> ";
        logger.error(FUNC_CODE, "start");
        // A null parameter map ends the request with a null body rather than an error bean.
        Map<String, Object> map = assemMapParam(request);
        if (map == null) {
            return null;
        }
        // This put runs after the map is built, so it replaces any tenantCode parameter the client
        // sent and limits the query to the caller's tenant.
        map.put("tenantCode", getTenantCode(request));
        logger.error(FUNC_CODE + "map", map);
        return eqAuctionEnrollServiceRepository.queryAuctionEnrollPage(map);

    }

}
