/*
 * Remote calls for scope-list buy records: save a list in one batch, delete one by id, and page
 * through them. Replies are bound to HtmlJsonReBean or to a typed page.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistbuyDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistbuyReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DisDgoodsScopelistbuyService extends BaseService {

    /**
     * The list travels under the single key disDgoodsScopelistbuyDomainList. An empty list is
     * still sent.
     */
    public HtmlJsonReBean saveDgoodsScopelistbuyBatch(List<DisDgoodsScopelistbuyDomain> disDgoodsScopelistbuyDomainList) {
        return sendReBean("dis.dgoodsScopelistbuy.saveDgoodsScopelistbuyBatch", "disDgoodsScopelistbuyDomainList", disDgoodsScopelistbuyDomainList);
    }

    public HtmlJsonReBean deleteDgoodsScopelistbuy(Integer dgoodsScopelistbuyId) {
        return sendReBean("dis.dgoodsScopelistbuy.deleteDgoodsScopelistbuy", "dgoodsScopelistbuyId", dgoodsScopelistbuyId);
    }

    /**
     * map is forwarded unchanged as the query parameters.
     */
    public SupQueryResult<DisDgoodsScopelistbuyReDomain> queryDgoodsScopelistbuyPage(Map<String, Object> map) {
        return getForPage("dis.dgoodsScopelistbuy.queryDgoodsScopelistbuyPage", DisDgoodsScopelistbuyReDomain.class, map);
    }
}
