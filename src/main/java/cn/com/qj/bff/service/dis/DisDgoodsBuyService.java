/*
 * Buy-scope rows for release settings: batch save, delete by id and paged query, each made as a
 * single remote call.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisDgoodsBuyDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsBuyReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DisDgoodsBuyService extends BaseService {

    /**
     * The whole list travels as one parameter, so the batch gets a single reply.
     */
    public HtmlJsonReBean saveDgoodsBuyBatch(List<DisDgoodsBuyDomain> disDgoodsBuyDomainList) {
        return sendReBean("dis.dgoodsBuy.saveDgoodsBuyBatch", "disDgoodsBuyDomainList", disDgoodsBuyDomainList);
    }

    public HtmlJsonReBean deleteDgoodsBuy(Integer dgoodsBuyId) {
        return sendReBean("dis.dgoodsBuy.deleteDgoodsBuy", "dgoodsBuyId", dgoodsBuyId);
    }

    /**
     * Results are bound as DisDgoodsBuyReDomain, a type separate from the bean used for saving.
     */
    public SupQueryResult<DisDgoodsBuyReDomain> queryDgoodsBuyPage(Map<String, Object> map) {
        return getForPage("dis.contract.queryDgoodsBuyPage", DisDgoodsBuyReDomain.class, map);
    }
}
