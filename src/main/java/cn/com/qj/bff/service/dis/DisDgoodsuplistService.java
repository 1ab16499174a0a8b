/*
 * Remote calls for channel item listings and their image files, with a batch save and a paged
 * query for each. Saves are answered by HtmlJsonReBean and queries by typed pages.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisDgoodsuplistDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsuplistFileDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsuplistFileReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsuplistReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DisDgoodsuplistService extends BaseService {

    /**
     * Items and their files are saved by separate calls. Nothing here ties the two batches
     * together or puts them in order.
     */
    public HtmlJsonReBean saveDgoodsuplistBatch(List<DisDgoodsuplistDomain> disDgoodsuplistDomainList) {
        return sendReBean("dis.dgoodsuplist.saveDgoodsuplistBatch", "disDgoodsuplistDomainList", disDgoodsuplistDomainList);
    }

    public SupQueryResult<DisDgoodsuplistReDomain> queryDgoodsuplistPage(Map<String, Object> map) {
        return getForPage("dis.dgoodsuplist.queryDgoodsuplistPage", DisDgoodsuplistReDomain.class, map);
    }

    public HtmlJsonReBean saveDgoodsuplistFileBatch(List<DisDgoodsuplistFileDomain> disDgoodsuplistFileDomainList) {
        return sendReBean("dis.dgoodsuplist.saveDgoodsuplistFileBatch", "disDgoodsuplistFileDomainList", disDgoodsuplistFileDomainList);
    }

    /**
     * Page elements are bound as DisDgoodsuplistFileReDomain.
     */
    public SupQueryResult<DisDgoodsuplistFileReDomain> queryDgoodsuplistFilePage(Map<String, Object> map) {
        return getForPage("dis.dgoodsuplist.queryDgoodsuplistFilePage", DisDgoodsuplistFileReDomain.class, map);
    }
}
