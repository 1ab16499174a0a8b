/*
 * Remote calls for release settings (dgoods) and their parts. Settings can be created, updated,
 * moved to a new state, fetched, deleted and paged. Scope entries can be batch-saved, updated,
 * fetched, deleted and paged, and batch records saved, paged and given a new state. Other calls
 * trigger release, reload a cache or request an image archive. Each method names one API code and
 * its parameter keys and hands them to BaseService, so the key names must match what the remote
 * API reads.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisDgoodsDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistBrecordDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DisDgoodsService extends BaseService {

    /**
     * Save and update send the whole bean under one key, including any child lists it holds.
     */
    public HtmlJsonReBean saveDgoods(DisDgoodsDomain disDgoodsDomain) {
        return sendReBean("dis.dgoods.saveDgoods", "disDgoodsDomain", disDgoodsDomain);
    }

    public HtmlJsonReBean updateDgoods(DisDgoodsDomain disDgoodsDomain) {
        return sendReBean("dis.dgoods.updateDgoods", "disDgoodsDomain", disDgoodsDomain);
    }

    /**
     * Key order dgoodsId,dataState,oldDataState must match the argument order, because keys and
     * values are paired by position.
     */
    public HtmlJsonReBean updateDgoodsState(Integer dgoodsId, Integer dataState, Integer oldDataState) {
        return sendReBean("dis.dgoods.updateDgoodsState", "dgoodsId,dataState,oldDataState", dgoodsId, dataState, oldDataState);
    }

    /**
     * Returns DisDgoodsReDomain, the result form that carries dataState.
     */
    public DisDgoodsReDomain getDgoods(Integer dgoodsId) {
        return getForObject("dis.dgoods.getDgoods", DisDgoodsReDomain.class, "dgoodsId", dgoodsId);
    }

    public HtmlJsonReBean deleteDgoods(Integer dgoodsId) {
        return sendReBean("dis.dgoods.deleteDgoods", "dgoodsId", dgoodsId);
    }

    public SupQueryResult<DisDgoodsReDomain> queryDgoodsPage(Map<String, Object> map) {
        return getForPage("dis.dgoods.queryDgoodsPage", DisDgoodsReDomain.class, map);
    }

    /**
     * The whole scope list is sent under one key and answered by a single reply.
     */
    public HtmlJsonReBean saveDgoodsScopelistBatch(List<DisDgoodsScopelistDomain> disDgoodsScopelistDomainList) {
        return sendReBean("dis.dgoods.saveDgoodsScopelistBatch", "disDgoodsScopelistDomainList", disDgoodsScopelistDomainList);
    }

    public HtmlJsonReBean updateDgoodsScopelist(DisDgoodsScopelistDomain disDgoodsScopelistDomain) {
        return sendReBean("dis.dgoods.updateDgoodsScopelist", "disDgoodsScopelistDomain", disDgoodsScopelistDomain);
    }

    public DisDgoodsScopelistReDomain getDgoodsScopelist(Integer dgoodsScopelistId) {
        return getForObject("dis.dgoods.getDgoodsScopelist", DisDgoodsScopelistReDomain.class, "dgoodsScopelistId", dgoodsScopelistId);
    }

    public HtmlJsonReBean deleteDgoodsScopelist(Integer dgoodsScopelistId) {
        return sendReBean("dis.dgoods.deleteDgoodsScopelist", "dgoodsScopelistId", dgoodsScopelistId);
    }

    /**
     * Deletes by tenant and scope code rather than by numeric id.
     */
    public HtmlJsonReBean deleteDgoodsScopelistByScopeCode(String tenantCode, String dgoodsScopelistCode) {
        return sendReBean("dis.dgoods.deleteDgoodsScopelistByScopeCode", "tenantCode,dgoodsScopelistCode", tenantCode, dgoodsScopelistCode);
    }

    public SupQueryResult<DisDgoodsScopelistReDomain> queryDgoodsScopelistPage(Map<String, Object> map) {
        return getForPage("dis.dgoods.queryDgoodsScopelistPage", DisDgoodsScopelistReDomain.class, map);
    }

    /**
     * Batch records are sent as one list. Their state is later changed per channel and batch by
     * updateDgoodsScopelistBrecordStateByChannelCode.
     */
    public HtmlJsonReBean saveDgoodsScopelistBrecordBatch(List<DisDgoodsScopelistBrecordDomain> disDgoodsScopelistBrecordDomainList) {
        return sendReBean("dis.dgoods.saveDgoodsScopelistBrecordBatch", "disDgoodsScopelistBrecordDomainList", disDgoodsScopelistBrecordDomainList);
    }

    public SupQueryResult<DisDgoodsScopelistBrecordDomain> queryDgoodsScopelistBrecordPage(Map<String, Object> map) {
        return getForPage("dis.dgoods.queryDgoodsScopelistBrecordPage", DisDgoodsScopelistBrecordDomain.class, map);
    }

    /**
     * Parameters are channelCode, tenantCode and batchCode, followed by the old state and then the
     * new one. The old state is sent so that the change is tied to the expected current value.
     */
    public HtmlJsonReBean updateDgoodsScopelistBrecordStateByChannelCode(String channelCode, String tenantCode, String batchCode,
                                                                         Integer oldDgsBrecordState, Integer dgsBrecordState) {
        return sendReBean("dis.dgoods.updateDgoodsScopelistBrecordStateByChannelCode",
                "channelCode,tenantCode,batchCode,oldDgsBrecordState,dgsBrecordState", channelCode, tenantCode, batchCode,
                oldDgsBrecordState, dgsBrecordState);
    }

    /**
     * An empty names string with no values means the loop never runs, so the call goes out with an
     * empty parameter map.
     */
    public HtmlJsonReBean queryDgoodLoadCache() {
        return sendReBean("dis.dgoods.queryDgoodLoadCache", "");
    }

    /**
     * json is passed as an opaque string, and its layout is left to the caller and the remote
     * side.
     */
    public HtmlJsonReBean sendDgoodsRelease(String channelCode, String tenantCode, String json) {
        return sendReBean("dis.dgoods.sendDgoodsRelease", "channelCode,tenantCode,json", channelCode, tenantCode, json);
    }

    /**
     * Takes the same parameters as sendDgoodsRelease but uses a different API code.
     */
    public HtmlJsonReBean sendDgoodsBuyRelease(String channelCode, String tenantCode, String json) {
        return sendReBean("dis.dgoods.sendDgoodsBuyRelease", "channelCode,tenantCode,json", channelCode, tenantCode, json);
    }

    /**
     * The whole map is nested as one value under the key "map". The reply is bound to a String
     * rather than to a bean.
     */
    public String queryExportImageZip(Map<String, Object> map, String memberCode, String tenantCode) {
        return getForObject("dis.dgoods.queryExportImageZip", String.class, "map,memberCode,tenantCode", map, memberCode, tenantCode);
    }
}
