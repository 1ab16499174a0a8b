package cn.com.qj.bff.controller.dis;

import cn.com.qj.bff.common.bean.DisChannel;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisChannelReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsBuyDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsBuyReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistBrecordDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistbuyDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsScopelistbuyReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsuplistFileReDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsuplistReDomain;
import cn.com.qj.bff.domain.um.UmGroupListReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.dis.DisChannelService;
import cn.com.qj.bff.service.dis.DisDgoodsBuyService;
import cn.com.qj.bff.service.dis.DisDgoodsScopelistbuyService;
import cn.com.qj.bff.service.dis.DisDgoodsService;
import cn.com.qj.bff.service.dis.DisDgoodsuplistService;
import cn.com.qj.bff.service.um.UmGroupService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.alibaba.fastjson.JSONObject;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.ImageUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 商品定义
 *
 */

@Controller
@RequestMapping(value = "/web/dis/dgoods", name = "渠道定义")
public class DgoodsCon extends SpringmvnNewController {
    /**
     * Prefix for every log key in this controller, joined to a method name, for example
     * "dis.dgoods.con.saveDgoods".
     */
    private static String CODE = "dis.dgoods.con";

    /**
     * Main service for dgoods records, goods scope rows, their change records, release sending and
     * cache reload; most endpoints go through it.
     */
    @Autowired
    private DisDgoodsService disDgoodsService;
    /**
     * Buyer scope rows: saveDgoodsScopelistbuy checks new rows against it, and
     * sendDgoodsBuyRelease reads them back before sending.
     */
    @Autowired
    private DisDgoodsScopelistbuyService dgoodsScopelistbuyService;
    /**
     * Buy rows: saveDgoodsBuy checks posted rows against it before its batch save, and the buy
     * delete endpoints remove rows through it.
     */
    @Autowired
    private DisDgoodsBuyService dgoodsBuyService;
    /**
     * Channel lookups by id, code, member or name, plus the channel release-state update that
     * follows changes to goods scope rows.
     */
    @Autowired
    private DisChannelService disChannelService;
    /**
     * Rule and image rows attached to a dgoods record, written by makeDgoodsConfRel and read back
     * by makeQueryDgoodsConfRel.
     */
    @Autowired
    private DisDgoodsuplistService disDgoodsuplistService;

    /**
     * Resolves a user group to its member channels for saveDgoodsScopeListGroup.
     */
    @Autowired
    private UmGroupService umGroupService;

    /**
     * Context name this controller reports to its base class.
     */
    @Override
    protected String getContext() {
        return "dgoods";
    }

    /**
     * The getDgoodsByChannelId* endpoints differ only in URL and route name; each answers null for
     * a blank channel code and otherwise returns the session tenant's first dgoods record for that
     * channel through fetchDgoodsByChannel.
     */
    @RequestMapping(value = "getDgoodsByChannelId.json", name = "根据渠道获取渠道定义信息")
    @ResponseBody
    public DisDgoodsReDomain getDgoodsByChannelId(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getDgoodsByChannelId", "param is null");
            return null;
        }
        return fetchDgoodsByChannel(getTenantCode(request), channelCode);
    }

    /**
     * Same lookup as getDgoodsByChannelId under the sale-channel route; a blank code is logged
     * under the getDgoodsByChannelId key.
     */
    @RequestMapping(value = "getDgoodsByChannelIdSale.json", name = "根据销售渠道获取渠道定义信息")
    @ResponseBody
    public DisDgoodsReDomain getDgoodsByChannelIdSale(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getDgoodsByChannelId", "param is null");
            return null;
        }
        return fetchDgoodsByChannel(getTenantCode(request), channelCode);
    }

    /**
     * Same lookup under the store-channel route, with the same log key as the other two.
     */
    @RequestMapping(value = "getDgoodsByChannelIdStore.json", name = "根据门店渠道获取渠道定义信息")
    @ResponseBody
    public DisDgoodsReDomain getDgoodsByChannelIdStore(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getDgoodsByChannelId", "param is null");
            return null;
        }
        return fetchDgoodsByChannel(getTenantCode(request), channelCode);
    }

    /**
     * Takes memberCode and tenantCode straight from request parameters rather than from the
     * session, then walks member to channel to dgoods record to scope rows. A missing link logs
     * its own message and returns null, so the null result alone does not tell which step failed.
     */
    @RequestMapping(value = "queryDgoScolisByCodeFromRepRel.json", name = "获取渠道商品范围定义明细-平台代发")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryDgoScolisByCodeFromRepRel(HttpServletRequest request) {
        String memberCode = request.getParameter("memberCode");
        String tenantCode = request.getParameter("tenantCode");

        if (StringUtils.isBlank(memberCode) || StringUtils.isBlank(tenantCode)) {
            logger.error(CODE + ".queryDgoScolisByCode", "参数缺失");
            return null;
        }
        //使用会员编码获取渠道编码
        SupQueryResult<DisChannelReDomain> supQueryResult = disChannelService.queryChannelPage(getQueryMapParam("memberCcode,tenantCode", memberCode, tenantCode));
        if (null != supQueryResult && !ListUtil.isEmpty(supQueryResult.getList())) {
            // Only the first channel found for the member is used; any further channels of that
            // member are not consulted.
            DisChannelReDomain disChannelReDomain = supQueryResult.getList().get(0);

            //使用渠道编码获取商品发布设置
            SupQueryResult<DisDgoodsReDomain> supQueryResult1 = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode", disChannelReDomain.getChannelCode(), tenantCode));
            if (null != supQueryResult1 && !ListUtil.isEmpty(supQueryResult1.getList())) {
                DisDgoodsReDomain disDgoodsReDomain = supQueryResult1.getList().get(0);

                //使用商品发布设置获取商品范围明细列表
                SupQueryResult<DisDgoodsScopelistReDomain> supQueryResult2 = disDgoodsService.queryDgoodsScopelistPage(getQueryMapParam("dgoodsCode,tenantCode", disDgoodsReDomain.getDgoodsCode(), tenantCode));
                if (null != supQueryResult2 && !ListUtil.isEmpty(supQueryResult2.getList())) {
                    return supQueryResult2.getList();
                } else {
                    logger.error(CODE + ".queryDgoScolisByCode", "渠道商品范围未定义");
                    return null;
                }
            } else {
                logger.error(CODE + ".queryDgoScolisByCode", "无商品发布设置");
                return null;
            }
        } else {
            logger.error(CODE + ".queryDgoScolisByCode", "无渠道");
            return null;
        }
    }


    /**
     * Same three-step chain as queryDgoScolisByCodeFromRepRel, but the member and tenant codes
     * come from the logged-in session via getMerchantCode and getTenantCode.
     */
    @RequestMapping(value = "queryDgoScolisByCode.json", name = "获取渠道商品范围定义明细-运营中台发布")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryDgoScolisByCode(HttpServletRequest request) {
        String memberCode = getMerchantCode(request);
        String tenantCode = getTenantCode(request);

        if (StringUtils.isBlank(memberCode) || StringUtils.isBlank(tenantCode)) {
            logger.error(CODE + ".queryDgoScolisByCode", "参数缺失");
            return null;
        }
        //使用会员编码获取渠道编码
        SupQueryResult<DisChannelReDomain> supQueryResult = disChannelService.queryChannelPage(getQueryMapParam("memberCcode,tenantCode", memberCode, tenantCode));
        if (null != supQueryResult && !ListUtil.isEmpty(supQueryResult.getList())) {
            DisChannelReDomain disChannelReDomain = supQueryResult.getList().get(0);

            //使用渠道编码获取商品发布设置
            SupQueryResult<DisDgoodsReDomain> supQueryResult1 = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode", disChannelReDomain.getChannelCode(), tenantCode));
            if (null != supQueryResult1 && !ListUtil.isEmpty(supQueryResult1.getList())) {
                DisDgoodsReDomain disDgoodsReDomain = supQueryResult1.getList().get(0);

                //使用商品发布设置获取商品范围明细列表
                SupQueryResult<DisDgoodsScopelistReDomain> supQueryResult2 = disDgoodsService.queryDgoodsScopelistPage(getQueryMapParam("dgoodsCode,tenantCode", disDgoodsReDomain.getDgoodsCode(), tenantCode));
                if (null != supQueryResult2 && !ListUtil.isEmpty(supQueryResult2.getList())) {
                    return supQueryResult2.getList();
                } else {
                    logger.error(CODE + ".queryDgoScolisByCode", "渠道商品范围未定义");
                    return null;
                }
            } else {
                logger.error(CODE + ".queryDgoScolisByCode", "无商品发布设置");
                return null;
            }
        } else {
            logger.error(CODE + ".queryDgoScolisByCode", "无渠道");
            return null;
        }
    }

    /**
     * Variant for calls between services: a tenantCode request parameter overrides the session
     * tenant.
     */
    @RequestMapping(value = "getDgoodsByChaIdBySer.json", name = "根据渠道获取渠道定义信息 - 技术中台")
    @ResponseBody
    public DisDgoodsReDomain getDgoodsByChaIdBySer(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getDgoodsByChaIdBySer", "param is null");
            return null;
        }
        // Only an absent parameter falls back to the session; an empty string is passed on as the
        // tenant code.
        String tenantCode = request.getParameter("tenantCode") == null ? getTenantCode(request) : request.getParameter("tenantCode");

        return fetchDgoodsByChannel(tenantCode, channelCode);
    }

    /**
     * Direct-sales route; same validation and lookup as getDgoodsByChannelId.
     */
    @RequestMapping(value = "getByChannelIdFromZx.json", name = "根据渠道获取渠道定义信息-直销")
    @ResponseBody
    public DisDgoodsReDomain getDgoodsByChannelIdFromZx(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getDgoodsByChannelId", "param is null");
            return null;
        }
        return fetchDgoodsByChannel(getTenantCode(request), channelCode);
    }

    /**
     * Direct-sales route for calls between services; unlike getDgoodsByChaIdBySer it always uses
     * the session tenant.
     */
    @RequestMapping(value = "getByChaIdFromZxBySer.json", name = "根据渠道获取渠道定义信息-直销 - 技术中台")
    @ResponseBody
    public DisDgoodsReDomain getByChaIdFromZxBySer(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getByChaIdFromZxBySer", "param is null");
            return null;
        }
        return fetchDgoodsByChannel(getTenantCode(request), channelCode);
    }


    /**
     * Shared lookup behind every getDgoodsBy* endpoint: queries dgoods records by tenant and
     * channel code and returns the first, or null when the result or its list is null or empty.
     * With tenant "t1" and channel "c1" holding two records, callers only ever see whichever the
     * service lists first.
     */
    private DisDgoodsReDomain fetchDgoodsByChannel(String tenantCode, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".fetchDgoodsByChannel", "param is null");
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("channelCode", channelCode);
        SupQueryResult<DisDgoodsReDomain> supQueryResult = disDgoodsService.queryDgoodsPage(map);
        if (null != supQueryResult && null != supQueryResult.getList() && supQueryResult.getList().size() > 0) {
            return supQueryResult.getList().get(0);
        }
        return null;
    }

    /**
     * The saveDgoods* endpoints all reach saveDgoodsMain; they differ only in route name and in
     * where the tenant code comes from.
     */
    @RequestMapping(value = "saveDgoods.json", name = "增加渠道定义")
    @ResponseBody
    public HtmlJsonReBean saveDgoods(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsMain(getTenantCode(request), disDgoodsDomain);
    }

    /**
     * Sale-channel route of the same save.
     */
    @RequestMapping(value = "saveDgoodsSale.json", name = "增加销售渠道定义")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsSale(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsMain(getTenantCode(request), disDgoodsDomain);
    }

    /**
     * Store-channel route of the same save.
     */
    @RequestMapping(value = "saveDgoodsStore.json", name = "增加门店渠道定义")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsStore(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsMain(getTenantCode(request), disDgoodsDomain);
    }


    /**
     * Variant for calls between services: the tenant posted on the domain wins, and the session
     * tenant is used only when that field is null.
     */
    @RequestMapping(value = "saveDgoodsBySer.json", name = "增加渠道定义 - 技术中台")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsBySer(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        String tenantCode = disDgoodsDomain.getTenantCode() == null ? getTenantCode(request) : disDgoodsDomain.getTenantCode();

        return saveDgoodsMain(tenantCode, disDgoodsDomain);
    }


    /**
     * Direct-sales route of the same save, using the session tenant.
     */
    @RequestMapping(value = "saveDgoodsFromZx.json", name = "增加渠道定义")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsFromZx(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsMain(getTenantCode(request), disDgoodsDomain);
    }

    /**
     * Direct-sales route for calls between services; the tenant still comes from the session.
     */
    @RequestMapping(value = "saveDgoodsFromZxBySer.json", name = "增加渠道定义 - 直销 - 技术中台")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsFromZxBySer(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoodsFromZxBySer", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsMain(getTenantCode(request), disDgoodsDomain);
    }

    /**
     * 渠道定义 保存逻辑
     *
     * @param tenantCode
     * @param disDgoodsDomain
     * @return
     */
    private HtmlJsonReBean saveDgoodsMain(String tenantCode, DisDgoodsDomain disDgoodsDomain) {
        // The null check repeats the callers' check so the helper holds up when called on its own.
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // A non-null dgoodsId always selects the update path, since String.valueOf of an Integer
        // is never blank; the posted domain goes to updateDgoods unchanged, including whatever
        // tenant it carries.
        if (null != disDgoodsDomain.getDgoodsId() && StringUtils.isNotBlank(String.valueOf(disDgoodsDomain.getDgoodsId()))) {
            return disDgoodsService.updateDgoods(disDgoodsDomain);
        } else {
            // Inserts start from the channel loaded by channelId; its code and its own tenant
            // drive a duplicate check, and an existing dgoods record for that channel refuses the
            // save with an "already succeeded, do not click repeatedly" message, so a double
            // submit creates one record.
            DisChannelReDomain disChannelReDomain = disChannelService.getChannel(disDgoodsDomain.getChannelId());
            SupQueryResult<DisDgoodsReDomain> supQueryResult = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode", disChannelReDomain.getChannelCode(), disChannelReDomain.getTenantCode()));
            if (null != supQueryResult && ListUtil.isNotEmpty(supQueryResult.getList())) {
                logger.error(CODE + ".saveDgoods", "param is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "操作已成功， 请勿频繁点击！");
            }
            // Channel code, sort and member fields are copied from the channel over any posted
            // values, while the tenant comes from the caller's argument.
            disDgoodsDomain.setChannelCode(disChannelReDomain.getChannelCode());
            disDgoodsDomain.setChannelSort(disChannelReDomain.getChannelSort());
            disDgoodsDomain.setMemberCode(disChannelReDomain.getMemberCode());
            disDgoodsDomain.setMemberName(disChannelReDomain.getMemberName());
            disDgoodsDomain.setMemberMcode(disChannelReDomain.getMemberMcode());
            disDgoodsDomain.setMemberMname(disChannelReDomain.getMemberMname());
            disDgoodsDomain.setTenantCode(tenantCode);
            return disDgoodsService.saveDgoods(disDgoodsDomain);
        }
    }

    /**
     * This route and saveDgoodsConfRelStr and saveDgoodsConfRelToDistributor further down all
     * delegate to makeDgoodsConfRel.
     */
    @RequestMapping(value = "saveDgoodsConfRel.json", name = "增加渠道范围定义-(图片,价格,显示信息)")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsConfRel(HttpServletRequest request, String paramStr) {
        return makeDgoodsConfRel(request, paramStr);
    }

    @SuppressWarnings("unchecked")
    public HtmlJsonReBean makeDgoodsConfRel(HttpServletRequest request, String paramStr) {
        // Parses paramStr as one dgoods domain carrying scope rows, rule rows and image rows,
        // finds the stored dgoods record for its channel in the session tenant, completes each
        // scope row from it, then saves everything only when all three lists are present.
        if (null == paramStr) {
            logger.error(CODE + ".saveDgoodsConfRel.", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        //将接收的参数转化成为相应的对象
        DisDgoodsDomain disDgoodsDomain = (DisDgoodsDomain) JsonUtil.buildNormalBinder().getJsonToObject(paramStr, DisDgoodsDomain.class);
        // A parse that yields null ends with a conversion error; the raw input appears only in the
        // log.
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".saveDgoodsConfRel.", "转换失败！" + paramStr);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "转换失败");
        }
        List<DisDgoodsScopelistDomain> disDgoodsScopelistDomains = disDgoodsDomain.getDisDgoodsScopelistDomainList();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("channelCode", disDgoodsDomain.getChannelCode());
        map.put("tenantCode", getTenantCode(request));
        // The lookup combines the posted channel code with the session tenant; the stored record,
        // not the posted domain, supplies the dgoods code and member data below.
        SupQueryResult<DisDgoodsReDomain> supQueryResult = disDgoodsService.queryDgoodsPage(map);
        if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
            logger.error(CODE + ".saveDgoodsConfRel.", "无此对应数据！" + paramStr);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "无此对应数据");
        }

        DisDgoodsReDomain disDgoodsReDomain = supQueryResult.getList().get(0);

        // Rows are completed before the completeness check, so a rejected request still alters
        // these in-memory rows even though nothing is saved.
        if (null != disDgoodsScopelistDomains) {
            for (DisDgoodsScopelistDomain domain : disDgoodsScopelistDomains) {
                // Tenant is set before makeSpoc because the channel-by-name lookup filters on it.
                domain.setTenantCode(getTenantCode(request));
                makeSpoc(domain);

                // Dgoods code and member fields always come from the stored record, replacing any
                // posted values.
                domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
                domain.setMemberCode(disDgoodsReDomain.getMemberCode());
                domain.setMemberName(disDgoodsReDomain.getMemberName());
                domain.setMemberMcode(disDgoodsReDomain.getMemberMcode());
                domain.setMemberMname(disDgoodsReDomain.getMemberMname());
            }
        }


        //将接收的对象数据完整化
        //进行保存对象数据
        if (null != disDgoodsScopelistDomains && (!ListUtil.isEmpty(disDgoodsDomain.getDisDgoodsuplistDomainList()) && !ListUtil.isEmpty(disDgoodsDomain.getDisDgoodsuplistFileDomainList()))) {
            //设置同步标识
            disDgoodsReDomain.setDgoodsSync("1");
            // Saving needs a non-null scope list (an empty one passes) plus non-empty rule and
            // image lists. The stored record is first flagged with sync value "1" and updated,
            // then rule and image batches are written; only the scope batch result is returned to
            // the caller.
            disDgoodsService.updateDgoods(disDgoodsReDomain);
            //批量插入规则
            disDgoodsuplistService.saveDgoodsuplistBatch(disDgoodsDomain.getDisDgoodsuplistDomainList());
            //批量插入图片
            disDgoodsuplistService.saveDgoodsuplistFileBatch(disDgoodsDomain.getDisDgoodsuplistFileDomainList());
            //批量插入商品范围定义明细
            return disDgoodsService.saveDgoodsScopelistBatch(disDgoodsScopelistDomains);
        } else {
            // Any of the three lists missing ends here with "incomplete parameters" and nothing
            // written.
            logger.error(CODE + ".saveDgoodsConfRel.", "参数不完整！" + paramStr);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不完整");
        }
    }

    /**
     * This route and the two queryDgoodsConfRelToDistributor* routes at the end delegate to
     * makeQueryDgoodsConfRel.
     */
    @RequestMapping(value = "queryDgoodsConfRel.json", name = "查询渠道范围定义-(图片,价格,显示信息)")
    @ResponseBody
    public DisDgoodsReDomain queryDgoodsConfRel(HttpServletRequest request, String channelCode, String skuNo) {
        return makeQueryDgoodsConfRel(request, channelCode, skuNo);
    }

    /**
     * Builds one dgoods record enriched with its rule rows, image rows and the scope rows for a
     * single SKU; returns null when either parameter is blank or no record matches.
     */
    public DisDgoodsReDomain makeQueryDgoodsConfRel(HttpServletRequest request, String channelCode, String skuNo) {
        //判空
        if (StringUtils.isBlank(channelCode) || StringUtils.isBlank(skuNo)) {
            logger.error(CODE + ".queryDgoodsConfRel", "必要参数缺失！");
            return null;
        }

        //查询出此商品相关联的发布设置
        Map<String, Object> map = new HashMap<>();
        // One map serves all four queries: tenant, channel and skuNo filter the dgoods, rule and
        // image queries, and the scope keys are added only afterwards so they do not narrow those
        // earlier queries.
        map.put("tenantCode", getTenantCode(request));
        map.put("channelCode", channelCode);
        map.put("skuNo", skuNo);
        SupQueryResult<DisDgoodsReDomain> supQueryResult = disDgoodsService.queryDgoodsPage(map);
        if (null != supQueryResult && !ListUtil.isEmpty(supQueryResult.getList())) {
            //对此的时候对前端只要一个对象
            DisDgoodsReDomain disDgoodsReDomain = supQueryResult.getList().get(0);
            // The first element can still be null inside a non-empty list, so it is checked before
            // use.
            if (null == disDgoodsReDomain) {
                logger.error(CODE + ".queryDgoodsConfRel", "商品设置为空！");
                return null;
            }
            //查询规则
            SupQueryResult<DisDgoodsuplistReDomain> supDgoodssupList = disDgoodsuplistService.queryDgoodsuplistPage(map);
            // Rule rows are attached only when found; otherwise that field of the returned record
            // is left as the service returned it.
            if (null != supDgoodssupList && ListUtil.isNotEmpty(supDgoodssupList.getList())) {
                disDgoodsReDomain.setDisDgoodsuplistReDomains(supDgoodssupList.getList());
            }

            //查询图片
            SupQueryResult<DisDgoodsuplistFileReDomain> sqr = disDgoodsuplistService.queryDgoodsuplistFilePage(map);
            // Image rows follow the same rule: attached only when the query returns some.
            if (null != sqr && ListUtil.isNotEmpty(sqr.getList())) {
                disDgoodsReDomain.setDisDgoodsuplistFileReDomains(sqr.getList());
            }
            //查询渠道范围定义明细
            map.put("dgoodsCode", disDgoodsReDomain.getDgoodsCode());
            // Scope rows are matched on type "skuNo" under the found dgoods code, so skuNo "S1"
            // selects rows whose type is "skuNo" and whose value is "S1".
            map.put("dgoodsScopelistType", "skuNo");
            map.put("dgoodsScopelistValue", skuNo);
            SupQueryResult<DisDgoodsScopelistReDomain> supQueryResult1 = disDgoodsService.queryDgoodsScopelistPage(map);
            if (null != supQueryResult1 && ListUtil.isNotEmpty(supQueryResult1.getList())) {
                disDgoodsReDomain.setDisDgoodsScopelistReDomains(supQueryResult1.getList());
            }

            // The same record object from the dgoods query is returned with the lists set onto it.
            return disDgoodsReDomain;
        } else {
            logger.error(CODE + ".queryDgoodsConfRel", "未获取到值！");
            return null;
        }
    }

    /**
     * This route and the Sale, Store, BySer, FromZx and FromZxBySer variants all reach
     * saveDgoodsScoListMain; only a null paramStr is rejected here, and an empty string is left to
     * the JSON parser.
     */
    @RequestMapping(value = "saveDgoodsScopeList.json", name = "增加渠道商品范围定义明细")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsScopeList(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save MschannelConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsScoListMain(getTenantCode(request), paramStr);
    }

    /**
     * 给用户分组内的渠道添加渠道商品范围定义明细
     *
     * @param request
     * @param paramStr 添加值
     * @param groupCode 用户分组编码
     * @return
     */
    @RequestMapping(value = "saveDgoodsScopeListGroup.json", name = "增加渠道商品范围定义明细")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsScopeListGroup(HttpServletRequest request, String paramStr, String groupCode) {
        // Both the payload and the group code are required; a blank group code returns the "null"
        // error bean.
        if (null == paramStr || StringUtils.isBlank(groupCode)) {
            logger.error(CODE + ".save MschannelConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        //使用分组的编码进行查询到分组包含的渠道
        Map<String, Object> map = new HashMap<>();
        // The group is looked up in the session tenant; each member's scode and sname are used
        // below as a channel code and name.
        map.put("tenantCode", getTenantCode(request));
        map.put("groupCode", groupCode);
        SupQueryResult<UmGroupListReDomain> umGroupListReDomainSupQueryResult = umGroupService.queryGroupListPage(map);
        //判空
        if (ListUtil.isEmpty(umGroupListReDomainSupQueryResult.getList())) {
            // An empty group is refused before the payload is even parsed.
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        //判断是否是需要添加范围的对象，确认不是空
        List<DisDgoodsScopelistDomain> list = JsonUtil.buildNormalBinder().getJsonToList(paramStr, DisDgoodsScopelistDomain.class);
        if (ListUtil.isEmpty(list)) {
            // The payload must parse to at least one scope row.
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        //对分组里的渠道声明添加
        for (UmGroupListReDomain umGroupListReDomain : umGroupListReDomainSupQueryResult.getList()) {
            //遍历对象
            for (DisDgoodsScopelistDomain disDgoodsScopelistDomain : list) {
                //赋值渠道编码和渠道名称
                disDgoodsScopelistDomain.setChannelCode(umGroupListReDomain.getMemberScode());
                // The same row objects are reused for every channel: each pass overwrites channel
                // code and name, then saves. The dgoods code left from the previous channel is
                // replaced inside saveDgoodsScoListGroup. Members C1 and C2 with two rows give two
                // batch saves of two rows each.
                disDgoodsScopelistDomain.setChannelName(umGroupListReDomain.getMemberSname());
            }
            // Stops at the first channel whose save fails and returns that result; batches already
            // saved for earlier channels are not undone here.
            HtmlJsonReBean htmlJsonReBean = saveDgoodsScoListGroup(list, getTenantCode(request));
            if (!htmlJsonReBean.isSuccess()) {
                return htmlJsonReBean;
            }
        }

        // Reached only after every channel's save succeeded, returning a default-built bean.
        return new HtmlJsonReBean();
    }

    /**
     * 渠道的商品范围新增明细
     *
     * @param list
     * @param tenantCode
     * @return
     */
    private HtmlJsonReBean saveDgoodsScoListGroup(List<DisDgoodsScopelistDomain> list, String tenantCode) {
        // dmap caches the first dgoods record per channel code for this call, so rows for channels
        // A, A, B cost two dgoods queries.
        Map<String, DisDgoodsReDomain> dmap = new HashMap<>();
        SupQueryResult<DisDgoodsReDomain> supQueryResult = null;
        DisDgoodsReDomain disDgoodsReDomain = null;
        for (DisDgoodsScopelistDomain domain : list) {
            // Tenant is set first because makeSpoc and the dgoods query both use the row's tenant.
            domain.setTenantCode(tenantCode);
            makeSpoc(domain);
            //添加判断是否存在设置范围的商品发布设置范围，如果不存在，就给
            // 与之对应的商品发布设置赋值

            disDgoodsReDomain = dmap.get(domain.getChannelCode());
            // Three cases: a blank code with a cached channel copies the cached code; an uncached
            // channel queries and caches its first record; a non-blank code with a cached channel
            // just uses the cache. The lines below overwrite the code and member fields from that
            // record, so a posted dgoods code never survives.
            if (StringUtils.isBlank(domain.getDgoodsCode()) && null != disDgoodsReDomain) {
                domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            } else if (null == dmap.get(domain.getChannelCode())) {
                //使用渠道编码获取商品发布设置
                supQueryResult = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode", domain.getChannelCode(), domain.getTenantCode()));
                // A channel without a dgoods record aborts the whole list with an empty error
                // message before anything is saved.
                if (ListUtil.isEmpty(supQueryResult.getList())) {
                    logger.error(CODE + ".saveDgoodsScoListGroup", "param is null" + "channelCode" + domain.getChannelCode() + "tenantCode" + domain.getTenantCode());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "");
                }
                disDgoodsReDomain = supQueryResult.getList().get(0);
                dmap.put(domain.getChannelCode(), disDgoodsReDomain);
            }
            // Member fields are copied from the channel's dgoods record for every row.
            domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            domain.setMemberCode(disDgoodsReDomain.getMemberCode());
            domain.setMemberName(disDgoodsReDomain.getMemberName());
            domain.setMemberMcode(disDgoodsReDomain.getMemberMcode());
            domain.setMemberMname(disDgoodsReDomain.getMemberMname());
        }
        // The service's batch result is returned as is; unlike saveDgoodsScoListMain, no duplicate
        // check or change record is made.
        return disDgoodsService.saveDgoodsScopelistBatch(list);
    }

    /**
     * Sale-channel route of saveDgoodsScoListMain.
     */
    @RequestMapping(value = "saveDgoodsScopeListSale.json", name = "增加销售渠道商品范围定义明细")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsScopeListSale(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save MschannelConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsScoListMain(getTenantCode(request), paramStr);
    }

    /**
     * Buyer scope rows go through the private saveDgoodsScopelistbuy overload taking a tenant and
     * the JSON text.
     */
    @RequestMapping(value = "saveDgoodsScopelistbuy.json", name = "增加销售渠道用户范围定义明细")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsScopelistbuy(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save.saveDgoodsScopelistbuy", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsScopelistbuy(getTenantCode(request), paramStr);
    }

    /**
     * Buy rows go through saveDgoodsBuy, the buy-type counterpart of the buyer scope save.
     */
    @RequestMapping(value = "saveDgoodsBuy.json", name = "增加销售渠道用户范围定义明细(新)")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsbuy(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save.saveDgoodsBuy", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsBuy(getTenantCode(request), paramStr);
    }

    /**
     * Store-channel route of saveDgoodsScoListMain.
     */
    @RequestMapping(value = "saveDgoodsScopeListStore.json", name = "增加门店渠道商品范围定义明细")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsScopeListStore(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save MschannelConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsScoListMain(getTenantCode(request), paramStr);
    }

    @RequestMapping(value = "saveDgoodsScopeListBySer.json", name = "增加渠道商品范围定义明细 - 技术中台")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsScopeListBySer(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save saveDgoodsScopeListBySer", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // A tenantCode request parameter overrides the session tenant; only an absent parameter
        // falls back.
        String tenantCode = request.getParameter("tenantCode") == null ? getTenantCode(request) : request.getParameter("tenantCode");

        return saveDgoodsScoListMain(tenantCode, paramStr);
    }


    @RequestMapping(value = "saveDgoScoListFromZx.json", name = "增加渠道商品范围定义明细-直销")
    @ResponseBody
    public HtmlJsonReBean saveDgoScoListFromZx(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save MschannelConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsScoListMain(getTenantCode(request), paramStr);

    }

    @RequestMapping(value = "saveDgoScoListFromZxBySer.json", name = "增加渠道商品范围定义明细-直销-技术中台")
    @ResponseBody
    public HtmlJsonReBean saveDgoScoListFromZxBySer(HttpServletRequest request, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save saveDgoScoListFromZxBySer", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return saveDgoodsScoListMain(getTenantCode(request), paramStr);

    }


    /**
     * Fills a scope row's channel code, sort and type from the channel found by name, only when
     * the code is blank and the name is not. The search is fixed to channelSort "2" within the
     * row's tenant, so the tenant must be set before the call; with no match the row stays
     * unchanged.
     */
    private void makeSpoc(DisDgoodsScopelistDomain disDgoodsScopelistDomain) {
        if (null == disDgoodsScopelistDomain) {
            return;
        }
        if (StringUtils.isNotBlank(disDgoodsScopelistDomain.getChannelCode())) {
            return;
        }
        if (StringUtils.isBlank(disDgoodsScopelistDomain.getChannelName())) {
            return;
        }
        SupQueryResult<DisChannelReDomain> qclist = disChannelService.queryChannelPage(getQueryMapParam("channelSort,channelName,tenantCode", "2", disDgoodsScopelistDomain.getChannelName(), disDgoodsScopelistDomain.getTenantCode()));
        if (null != qclist && !ListUtil.isEmpty(qclist.getList())) {
            disDgoodsScopelistDomain.setChannelCode(qclist.getList().get(0).getChannelCode());
            disDgoodsScopelistDomain.setChannelSort(qclist.getList().get(0).getChannelSort());
            disDgoodsScopelistDomain.setChannelType(qclist.getList().get(0).getChannelType());
            return;
        }
    }

    /**
     * Same channel-by-name completion as makeSpoc, for buyer scope rows.
     */
    private void makeSpocbuy(DisDgoodsScopelistbuyDomain disDgoodsScopelistDomain) {
        if (null == disDgoodsScopelistDomain) {
            return;
        }
        if (StringUtils.isNotBlank(disDgoodsScopelistDomain.getChannelCode())) {
            return;
        }
        if (StringUtils.isBlank(disDgoodsScopelistDomain.getChannelName())) {
            return;
        }
        SupQueryResult<DisChannelReDomain> qclist = disChannelService.queryChannelPage(getQueryMapParam("channelSort,channelName,tenantCode", "2", disDgoodsScopelistDomain.getChannelName(), disDgoodsScopelistDomain.getTenantCode()));
        if (null != qclist && !ListUtil.isEmpty(qclist.getList())) {
            disDgoodsScopelistDomain.setChannelCode(qclist.getList().get(0).getChannelCode());
            disDgoodsScopelistDomain.setChannelSort(qclist.getList().get(0).getChannelSort());
            disDgoodsScopelistDomain.setChannelType(qclist.getList().get(0).getChannelType());
            return;
        }
    }

    /**
     * Same channel-by-name completion as makeSpoc, for buy rows.
     */
    private void makeDgoodsbuy(DisDgoodsBuyDomain disDgoodsScopelistDomain) {
        if (null == disDgoodsScopelistDomain) {
            return;
        }
        if (StringUtils.isNotBlank(disDgoodsScopelistDomain.getChannelCode())) {
            return;
        }
        if (StringUtils.isBlank(disDgoodsScopelistDomain.getChannelName())) {
            return;
        }
        SupQueryResult<DisChannelReDomain> qclist = disChannelService.queryChannelPage(getQueryMapParam("channelSort,channelName,tenantCode", "2", disDgoodsScopelistDomain.getChannelName(), disDgoodsScopelistDomain.getTenantCode()));
        if (null != qclist && !ListUtil.isEmpty(qclist.getList())) {
            disDgoodsScopelistDomain.setChannelCode(qclist.getList().get(0).getChannelCode());
            disDgoodsScopelistDomain.setChannelSort(qclist.getList().get(0).getChannelSort());
            disDgoodsScopelistDomain.setChannelType(qclist.getList().get(0).getChannelType());
            return;
        }
    }

    /**
     * Parses a JSON array of scope rows, completes each from its channel's dgoods record, keeps
     * only rows with no stored match, and saves them with "add" change records. The release-state
     * update uses the first row's tenant and channel, so a payload spanning channels updates only
     * that one channel.
     */
    private HtmlJsonReBean saveDgoodsScoListMain(String tenantCode, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save MschannelConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        //判断是否是需要添加范围的对象，确认不是空
        List<DisDgoodsScopelistDomain> list = JsonUtil.buildNormalBinder().getJsonToList(paramStr, DisDgoodsScopelistDomain.class);
        if (ListUtil.isEmpty(list)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // lists gathers the rows to insert; listsBrecord gathers their change records in the same
        // order.
        List<DisDgoodsScopelistDomain> lists = new ArrayList<DisDgoodsScopelistDomain>();
        List<DisDgoodsScopelistBrecordDomain> listsBrecord = new ArrayList<DisDgoodsScopelistBrecordDomain>();
        Map<String, DisDgoodsReDomain> dmap = new HashMap<>();
        SupQueryResult<DisDgoodsReDomain> supQueryResult = null;
        DisDgoodsReDomain disDgoodsReDomain = null;
        // The query map is shared across rows; each iteration overwrites the type, dgoods code and
        // value keys, so nothing from an earlier row carries over.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);

        for (DisDgoodsScopelistDomain domain : list) {
            domain.setTenantCode(tenantCode);
            makeSpoc(domain);
            // Same three-way branch as saveDgoodsScoListGroup: cached record reused, otherwise
            // queried and cached per channel code; dgoods code and member fields are then always
            // taken from that record.
            disDgoodsReDomain = dmap.get(domain.getChannelCode());
            if (StringUtils.isBlank(domain.getDgoodsCode()) && null != disDgoodsReDomain) {
                domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            } else if (null == dmap.get(domain.getChannelCode())) {
                //使用渠道编码获取商品发布设置
                supQueryResult = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode",domain.getChannelCode(), tenantCode));
                // A channel without a dgoods record aborts the whole payload with an empty error
                // message; nothing has been saved yet at this point.
                if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
                    logger.error(CODE + ".saveDgoodsScoListMain", "param is null" + "channelCode" + domain.getChannelCode() + "tenantCode" + domain.getTenantCode());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "");
                }
                disDgoodsReDomain = supQueryResult.getList().get(0);
                // A null first element is reported separately, with the row logged as JSON.
                if (null == disDgoodsReDomain) {
                    logger.error(CODE + ".saveDgoodsScoListMain", tenantCode + "=:=" + JsonUtil.buildNormalBinder().toJson(domain));
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "无发布设置数据");
                }

                dmap.put(domain.getChannelCode(), disDgoodsReDomain);
            }
            domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            domain.setMemberCode(disDgoodsReDomain.getMemberCode());
            domain.setMemberName(disDgoodsReDomain.getMemberName());
            domain.setMemberMcode(disDgoodsReDomain.getMemberMcode());
            domain.setMemberMname(disDgoodsReDomain.getMemberMname());

            // Duplicate check against stored rows in this tenant: a row matching an existing type,
            // dgoods code and value is skipped without a message. With type "skuNo" and value "S1"
            // already stored, that row is neither inserted nor recorded.
            map.put("dgoodsScopelistType", domain.getDgoodsScopelistType());
            map.put("dgoodsCode", domain.getDgoodsCode());
            map.put("dgoodsScopelistValue", domain.getDgoodsScopelistValue());
            SupQueryResult<DisDgoodsScopelistReDomain> disDgoodsScopelistReDomainSupQueryResult = disDgoodsService.queryDgoodsScopelistPage(map);
            if (ListUtil.isEmpty(disDgoodsScopelistReDomainSupQueryResult.getList())) {
                // New rows get a fresh UUID scope code before the copy, so the change record
                // carries the same code as the row.
                domain.setDgoodsScopelistCode(createUUIDString());
                lists.add(domain);

                DisDgoodsScopelistBrecordDomain disDgoodsScopelistBrecordDomain = new DisDgoodsScopelistBrecordDomain();
                try {
                    // A failed property copy is logged and the row is still saved; only its change
                    // record is left out.
                    BeanUtils.copyAllPropertys(disDgoodsScopelistBrecordDomain, domain);
                    disDgoodsScopelistBrecordDomain.setDgsBrecordFlag("add");
                    disDgoodsScopelistBrecordDomain.setDgsBrecordState(0);
                    listsBrecord.add(disDgoodsScopelistBrecordDomain);
                } catch (Exception e) {
                    logger.error(CODE + ".saveDgoodsScoListMain", "BeanUtils is error");
                }
            }
        }
        // Change records are written first, then the channel release state is updated with
        // arguments 0 and 1, and the scope batch comes last; if every row was a duplicate these
        // calls still run with empty lists.
        disDgoodsService.saveDgoodsScopelistBrecordBatch(listsBrecord);
        //修改渠道的发布状态
        disChannelService.updateChannelReleaseStateByCode(list.get(0).getTenantCode(), list.get(0).getChannelCode(), 0, 1);
        //批量保存商品范围明细
        return disDgoodsService.saveDgoodsScopelistBatch(lists);
    }

    /**
     * Same flow as saveDgoodsScoListMain for buyer scope rows, checked against the buyer scope
     * service, with no generated code, no change records and no release-state update.
     */
    private HtmlJsonReBean saveDgoodsScopelistbuy(String tenantCode, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save saveDgoodsScopelistbuy", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        //判断是否是需要添加范围的对象，确认不是空
        List<DisDgoodsScopelistbuyDomain> list = JsonUtil.buildNormalBinder().getJsonToList(paramStr, DisDgoodsScopelistbuyDomain.class);
        if (ListUtil.isEmpty(list)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        List<DisDgoodsScopelistbuyDomain> lists = new ArrayList<DisDgoodsScopelistbuyDomain>();
        Map<String, DisDgoodsReDomain> dmap = new HashMap<>();
        SupQueryResult<DisDgoodsReDomain> supQueryResult = null;
        DisDgoodsReDomain disDgoodsReDomain = null;
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        for (DisDgoodsScopelistbuyDomain domain : list) {
            domain.setTenantCode(tenantCode);
            makeSpocbuy(domain);
            // Same cached lookup of the channel's dgoods record, with dgoods and member fields
            // then overwritten from it.
            disDgoodsReDomain = dmap.get(domain.getChannelCode());
            if (StringUtils.isBlank(domain.getDgoodsCode()) && null != disDgoodsReDomain) {
                domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            } else if (null == dmap.get(domain.getChannelCode())) {
                //使用渠道编码获取商品发布设置
                supQueryResult = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode", domain.getChannelCode(), tenantCode));
                if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
                    logger.error(CODE + ".saveDgoodsScopelistbuy", "param is null" + "channelCode" + domain.getChannelCode() + "tenantCode" + domain.getTenantCode());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "");
                }
                disDgoodsReDomain = supQueryResult.getList().get(0);
                if (null == disDgoodsReDomain) {
                    logger.error(CODE + ".saveDgoodsScopelistbuy", tenantCode + "=:=" + JsonUtil.buildNormalBinder().toJson(domain));
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "无发布设置数据");
                }
                dmap.put(domain.getChannelCode(), disDgoodsReDomain);
            }
            domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            domain.setMemberCode(disDgoodsReDomain.getMemberCode());
            domain.setMemberName(disDgoodsReDomain.getMemberName());
            domain.setMemberMcode(disDgoodsReDomain.getMemberMcode());
            domain.setMemberMname(disDgoodsReDomain.getMemberMname());

            map.put("dgoodsScopelistType", domain.getDgoodsScopelistType());
            map.put("dgoodsCode", domain.getDgoodsCode());
            map.put("dgoodsScopelistValue", domain.getDgoodsScopelistValue());
            // A buyer scope row matching a stored type, dgoods code and value in this tenant is
            // skipped.
            SupQueryResult<DisDgoodsScopelistbuyReDomain> disDgoodsScopelistReDomainSupQueryResult = dgoodsScopelistbuyService.queryDgoodsScopelistbuyPage(map);
            if (ListUtil.isEmpty(disDgoodsScopelistReDomainSupQueryResult.getList())) {
                lists.add(domain);
            }
        }
        //批量保存用户范围明细
        return dgoodsScopelistbuyService.saveDgoodsScopelistbuyBatch(lists);
    }

    /**
     * Same flow as saveDgoodsScopelistbuy for buy rows; its log keys reuse the
     * saveDgoodsScopelistbuy name.
     */
    private HtmlJsonReBean saveDgoodsBuy(String tenantCode, String paramStr) {
        if (null == paramStr) {
            logger.error(CODE + ".save saveDgoodsScopelistbuy", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        //判断是否是需要添加范围的对象，确认不是空
        List<DisDgoodsBuyDomain> list = JsonUtil.buildNormalBinder().getJsonToList(paramStr, DisDgoodsBuyDomain.class);
        if (ListUtil.isEmpty(list)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        List<DisDgoodsBuyDomain> lists = new ArrayList<DisDgoodsBuyDomain>();
        Map<String, DisDgoodsReDomain> dmap = new HashMap<>();
        SupQueryResult<DisDgoodsReDomain> supQueryResult = null;
        DisDgoodsReDomain disDgoodsReDomain = null;
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        for (DisDgoodsBuyDomain domain : list) {
            domain.setTenantCode(tenantCode);
            makeDgoodsbuy(domain);
            disDgoodsReDomain = dmap.get(domain.getChannelCode());
            if (StringUtils.isBlank(domain.getDgoodsCode()) && null != disDgoodsReDomain) {
                domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            } else if (null == dmap.get(domain.getChannelCode())) {
                //使用渠道编码获取商品发布设置
                supQueryResult = disDgoodsService.queryDgoodsPage(getQueryMapParam("channelCode,tenantCode", domain.getChannelCode(), tenantCode));
                if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
                    logger.error(CODE + ".saveDgoodsScopelistbuy", "param is null" + "channelCode" + domain.getChannelCode() + "tenantCode" + domain.getTenantCode());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "");
                }
                disDgoodsReDomain = supQueryResult.getList().get(0);
                if (null == disDgoodsReDomain) {
                    logger.error(CODE + ".saveDgoodsScopelistbuy", tenantCode + "=:=" + JsonUtil.buildNormalBinder().toJson(domain));
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "无发布设置数据");
                }
                dmap.put(domain.getChannelCode(), disDgoodsReDomain);
            }
            domain.setDgoodsCode(disDgoodsReDomain.getDgoodsCode());
            domain.setMemberCode(disDgoodsReDomain.getMemberCode());
            domain.setMemberName(disDgoodsReDomain.getMemberName());
            domain.setMemberMcode(disDgoodsReDomain.getMemberMcode());
            domain.setMemberMname(disDgoodsReDomain.getMemberMname());

            // Buy rows are checked by buy type and buy value under the dgoods code, not by scope
            // type and value.
            map.put("dgoodsBuyType", domain.getDgoodsBuyType());
            map.put("dgoodsCode", domain.getDgoodsCode());
            map.put("dgoodsBuyValue", domain.getDgoodsBuyValue());
            SupQueryResult<DisDgoodsBuyReDomain> disDgoodsScopelistReDomainSupQueryResult = dgoodsBuyService.queryDgoodsBuyPage(map);
            // Only rows with no stored match reach the batch save, whose result is returned.
            if (ListUtil.isEmpty(disDgoodsScopelistReDomainSupQueryResult.getList())) {
                lists.add(domain);
            }
        }
        //批量保存用户范围明细
        return dgoodsBuyService.saveDgoodsBuyBatch(lists);
    }


    /**
     * The queryBy*DgoodsCode* routes all reach queryDgoScoLisMain and differ only in URL and
     * tenant source.
     */
    @RequestMapping(value = "queryByDgoodsCode.json", name = "获取渠道商品范围定义明细")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryDgoodsScopelistByDgoCode(HttpServletRequest request, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryByDgoodsCode", "param is null");
            return null;
        }
        return queryDgoScoLisMain(getTenantCode(request), dgoodsCode);
    }

    @RequestMapping(value = "queryByDgoodsCodeBySer.json", name = "获取渠道商品范围定义明细 - 技术中台")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryByDgoodsCodeBySer(HttpServletRequest request, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryByDgoodsCodeBySer", "param is null");
            return null;
        }

        // A tenantCode request parameter overrides the session tenant; an absent one falls back.
        String tenantCode = request.getParameter("tenantCode") == null ? getTenantCode(request) : request.getParameter("tenantCode");

        return queryDgoScoLisMain(tenantCode, dgoodsCode);
    }

    /**
     * Direct-sales route of the same query.
     */
    @RequestMapping(value = "queryByDgCodeFromZx.json", name = "获取渠道商品范围定义明细-直销")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryDgoScolisByDgCodeFromZx(HttpServletRequest request, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryDgoodsScopelistByDgoCode", "param is null");
            return null;
        }
        return queryDgoScoLisMain(getTenantCode(request), dgoodsCode);
    }

    /**
     * Sale route of the same query.
     */
    @RequestMapping(value = "queryByDgCodeFromSale.json", name = "获取渠道商品范围定义明细-销售")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryByDgCodeFromSale(HttpServletRequest request, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryDgoodsScopelistByDgoCode", "param is null");
            return null;
        }
        return queryDgoScoLisMain(getTenantCode(request), dgoodsCode);
    }

    /**
     * Store route of the same query.
     */
    @RequestMapping(value = "queryByDgCodeFromStore.json", name = "获取渠道商品范围定义明细-门店")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryByDgCodeFromStore(HttpServletRequest request, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryDgoodsScopelistByDgoCode", "param is null");
            return null;
        }
        return queryDgoScoLisMain(getTenantCode(request), dgoodsCode);
    }

    /**
     * Direct-sales route for calls between services, using the session tenant.
     */
    @RequestMapping(value = "queryByDgCodeFromZxBySer.json", name = "获取渠道商品范围定义明细-直销 - 技术中台")
    @ResponseBody
    public List<DisDgoodsScopelistReDomain> queryByDgCodeFromZxBySer(HttpServletRequest request, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryByDgCodeFromZxBySer", "param is null");
            return null;
        }
        return queryDgoScoLisMain(getTenantCode(request), dgoodsCode);
    }


    /**
     * Returns every scope row of a dgoods code in the given tenant, or null rather than an empty
     * list when none exist.
     */
    private List<DisDgoodsScopelistReDomain> queryDgoScoLisMain(String tenantCode, String dgoodsCode) {
        if (StringUtils.isBlank(dgoodsCode)) {
            logger.error(CODE + ".queryDgoodsScopelistByDgoCode", "param is null");
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("dgoodsCode", dgoodsCode);
        map.put("tenantCode", tenantCode);
        SupQueryResult<DisDgoodsScopelistReDomain> supQueryResult = disDgoodsService.queryDgoodsScopelistPage(map);
        if (null != supQueryResult && null != supQueryResult.getList() && supQueryResult.getList().size() > 0) {
            return supQueryResult.getList();
        }
        return null;
    }


    /**
     * Fetches one dgoods record by id; a missing id answers null.
     */
    @RequestMapping(value = "getDgoods.json", name = "获取渠道定义信息")
    @ResponseBody
    public DisDgoodsReDomain getDgoods(Integer dgoodsId) {
        if (StringUtils.isBlank(dgoodsId)) {
            logger.error(CODE + ".getDgoods", "param is null");
            return null;
        }
        return disDgoodsService.getDgoods(dgoodsId);
    }


    /**
     * Forces the session tenant onto the domain before updating, unlike saveDgoodsMain's update
     * path, which keeps the posted tenant.
     */
    @RequestMapping(value = "updateDgoods.json", name = "更新渠道定义")
    @ResponseBody
    public HtmlJsonReBean updateDgoods(HttpServletRequest request, DisDgoodsDomain disDgoodsDomain) {
        if (null == disDgoodsDomain) {
            logger.error(CODE + ".updateDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        disDgoodsDomain.setTenantCode(getTenantCode(request));
        return disDgoodsService.updateDgoods(disDgoodsDomain);
    }


    /**
     * Deletes by id without the change record that scope-row deletes write.
     */
    @RequestMapping(value = "deleteDgoods.json", name = "删除渠道定义")
    @ResponseBody
    public HtmlJsonReBean deleteDgoods(Integer dgoodsId) {
        if (StringUtils.isBlank(dgoodsId)) {
            logger.error(CODE + ".deleteDgoods", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return disDgoodsService.deleteDgoods(dgoodsId);
    }


    @RequestMapping(value = "queryDgoodsPage.json", name = "查询渠道定义分页列表")
    @ResponseBody
    public SupQueryResult<DisDgoodsReDomain> queryDgoodsPage(HttpServletRequest request) {
        // The base class builds the parameter map from the request; order and fuzzy flags are then
        // set for the service query.
        Map<String, Object> param = assemMapParamMHMpMprice(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return disDgoodsService.queryDgoodsPage(param);
    }

    /**
     * 更新渠道定义状态
     *
     * @param dgoodsId
     * @param dataState
     * @param oldDataState
     * @return
     */
    @RequestMapping(value = "updateDgoodsState.json", name = "更新渠道定义状态")
    @ResponseBody
    public HtmlJsonReBean updateDgoodsState(String dgoodsId, Integer dataState, Integer oldDataState) {
        // dgoodsId arrives as text and is parsed with Integer.valueOf, so "12a" throws
        // NumberFormatException instead of returning an error bean.
        if (StringUtils.isBlank(dgoodsId)) {
            logger.error(CODE + ".updateDgoodsState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return disDgoodsService.updateDgoodsState(Integer.valueOf(dgoodsId), dataState, oldDataState);
    }


    /**
     * 根据范围编码删除渠道商品范围明细
     *
     * @param request -
     * @param dgoodsScopeCode - dgoodsScopeCode
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "deleteDgoodsScopelistByScopeCode.json", name = "删除渠道定义")
    @ResponseBody
    public HtmlJsonReBean deleteDgoodsScopelistByScopeCode(HttpServletRequest request, String dgoodsScopeCode) {
        // Deletes scope rows by scope code within the session tenant, without writing change
        // records.
        if (StringUtils.isBlank(dgoodsScopeCode)) {
            logger.error(CODE + ".deleteDgoodsScopelistByScopeCode", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        return disDgoodsService.deleteDgoodsScopelistByScopeCode(getTenantCode(request), dgoodsScopeCode);
    }

    @RequestMapping(value = "getDgoodsScopelist.json", name = "获取渠道定义详情信息")
    @ResponseBody
    public DisDgoodsScopelistReDomain getDgoodsScopelist(Integer dgoodsScopelistId) {
        // Reads one scope row by id; a missing id answers null.
        if (StringUtils.isBlank(dgoodsScopelistId)) {
            logger.error(CODE + ".getDgoods", "param is null");
            return null;
        }
        return disDgoodsService.getDgoodsScopelist(dgoodsScopelistId);
    }

    @RequestMapping(value = "updateDgoodsScopelist.json", name = "更新渠道定义详情")
    @ResponseBody
    public HtmlJsonReBean updateDgoodsScopelist(HttpServletRequest request, DisDgoodsScopelistDomain disDgoodsScopelistDomain) {
        if (null == disDgoodsScopelistDomain) {
            logger.error(CODE + ".updateDgoodsScopelist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The session tenant replaces any posted tenant before the update.
        disDgoodsScopelistDomain.setTenantCode(getTenantCode(request));
        return disDgoodsService.updateDgoodsScopelist(disDgoodsScopelistDomain);
    }


    @RequestMapping(value = "deleteDgoodsScopelist.json", name = "删除渠道定义详情")
    @ResponseBody
    public HtmlJsonReBean deleteDgoodsScopelist(Integer dgoodsScopelistId) {
        if (StringUtils.isBlank(dgoodsScopelistId)) {
            logger.error(CODE + ".deleteDgoodsScopelist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        //获取商品范围明细的信息
        DisDgoodsScopelistReDomain disDgoodsScopelistReDomain = disDgoodsService.getDgoodsScopelist(dgoodsScopelistId);
        if (disDgoodsScopelistReDomain == null) {
            logger.error(CODE + ".deleteDgoodsScopelist", "dgoodsScopelist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        ArrayList<DisDgoodsScopelistBrecordDomain> list = new ArrayList<DisDgoodsScopelistBrecordDomain>();
        DisDgoodsScopelistBrecordDomain disDgoodsScopelistBrecordDomain = new DisDgoodsScopelistBrecordDomain();
        try {
            // If the copy fails, the record list stays empty, the empty batch is still saved and
            // the row is still deleted.
            BeanUtils.copyAllPropertys(disDgoodsScopelistBrecordDomain, disDgoodsScopelistReDomain);
            disDgoodsScopelistBrecordDomain.setDgsBrecordFlag("del");
            disDgoodsScopelistBrecordDomain.setDgsBrecordState(0);
            list.add(disDgoodsScopelistBrecordDomain);
        } catch (Exception e) {
            logger.error(CODE + ".deleteDgoodsScopelist", "BeanUtils is error");
        }
        // Order is change record, then delete, then cache reload; the endpoint returns the
        // reload's result, not the delete's.
        disDgoodsService.saveDgoodsScopelistBrecordBatch(list);
        disDgoodsService.deleteDgoodsScopelist(dgoodsScopelistId);
        return disDgoodsService.queryDgoodLoadCache();
    }

    @RequestMapping(value = "deleteDgoodsScopelistbuyId.json", name = "删除渠道用户范围")
    @ResponseBody
    public HtmlJsonReBean deleteDgoodsScopelistbuyId(Integer dgoodsScopelistbuyId) {
        if (StringUtils.isBlank(dgoodsScopelistbuyId)) {
            logger.error(CODE + ".deleteDgoodsScopelistbuyId", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return dgoodsScopelistbuyService.deleteDgoodsScopelistbuy(dgoodsScopelistbuyId);
    }

    @RequestMapping(value = "deleteBatchDgoodsScopelistbuy.json", name = "批量删除渠道用户范围")
    @ResponseBody
    public HtmlJsonReBean deleteBatchDgoodsScopelistbuy(String dgoodsScopelistbuyIdList) {
        if (StringUtils.isBlank(dgoodsScopelistbuyIdList)) {
            logger.error(CODE + ".deleteBatchDgoodsScopelistbuy", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Ids come as comma-separated text; each is deleted in turn and the response reflects only
        // the last deletion.
        HtmlJsonReBean htmlJsonReBean = null;
        List<Integer> idList = getDpriceConfIdList(dgoodsScopelistbuyIdList);
        for (Integer dgoodsScopelistbuyId : idList) {
            htmlJsonReBean = dgoodsScopelistbuyService.deleteDgoodsScopelistbuy(dgoodsScopelistbuyId);
        }
        return htmlJsonReBean;
    }

    @RequestMapping(value = "deleteDgoodsBuyId.json", name = "删除渠道用户范围")
    @ResponseBody
    public HtmlJsonReBean deleteDgoodsBuyId(Integer dgoodsBuyId) {
        if (StringUtils.isBlank(dgoodsBuyId)) {
            logger.error(CODE + ".deleteDgoodsBuyId", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return dgoodsBuyService.deleteDgoodsBuy(dgoodsBuyId);
    }

    @RequestMapping(value = "deleteBatchDgoodsBuy.json", name = "批量删除渠道用户范围")
    @ResponseBody
    public HtmlJsonReBean deleteBatchDgoodsBuy(String dgoodsBuyIdList) {
        if (StringUtils.isBlank(dgoodsBuyIdList)) {
            logger.error(CODE + ".deleteBatchDgoodsBuy", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Same pattern for buy rows: each id deleted in turn, only the last result returned.
        HtmlJsonReBean htmlJsonReBean = null;
        List<Integer> idList = getDpriceConfIdList(dgoodsBuyIdList);
        for (Integer dgoodsScopelistbuyId : idList) {
            htmlJsonReBean = dgoodsBuyService.deleteDgoodsBuy(dgoodsScopelistbuyId);
        }
        return htmlJsonReBean;
    }

    @RequestMapping(value = "deleteBatchDgoodsScopelist.json", name = "删除渠道定义详情")
    @ResponseBody
    public HtmlJsonReBean deleteBatchDgoodsScopelist(String dgoodsScopelistIdList) {
        if (StringUtils.isBlank(dgoodsScopelistIdList)) {
            logger.error(CODE + ".dgoodsScopelistIdList", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Unlike the single delete, each row also triggers the channel release-state update with
        // arguments 0 and 1, and no cache reload follows; unknown ids are skipped, and null is
        // returned if none was found.
        HtmlJsonReBean htmlJsonReBean = null;
        List<Integer> dpriceConfIdList = getDpriceConfIdList(dgoodsScopelistIdList);
        for (Integer dgoodsScopelistId : dpriceConfIdList) {
            //获取商品范围明细的信息
            DisDgoodsScopelistReDomain disDgoodsScopelistReDomain = disDgoodsService.getDgoodsScopelist(dgoodsScopelistId);
            if (disDgoodsScopelistReDomain == null) {
                logger.error(CODE + ".deleteBatchDgoodsScopelist", "dgoodsScopelist is null");
                continue;
            }
            ArrayList<DisDgoodsScopelistBrecordDomain> list = new ArrayList<DisDgoodsScopelistBrecordDomain>();
            DisDgoodsScopelistBrecordDomain disDgoodsScopelistBrecordDomain = new DisDgoodsScopelistBrecordDomain();

            try {
                BeanUtils.copyAllPropertys(disDgoodsScopelistBrecordDomain, disDgoodsScopelistReDomain);
                disDgoodsScopelistBrecordDomain.setDgsBrecordFlag("del");
                disDgoodsScopelistBrecordDomain.setDgsBrecordState(0);
                list.add(disDgoodsScopelistBrecordDomain);
            } catch (Exception e) {
                logger.error(CODE + ".deleteBatchDgoodsScopelist", "BeanUtils is error");
            }
            // Each row's change record is saved before its release-state update and deletion.
            disDgoodsService.saveDgoodsScopelistBrecordBatch(list);
            //修改渠道的发布状态
            disChannelService.updateChannelReleaseStateByCode(disDgoodsScopelistReDomain.getTenantCode(),
                    disDgoodsScopelistReDomain.getChannelCode(), 0, 1);
            htmlJsonReBean = disDgoodsService.deleteDgoodsScopelist(dgoodsScopelistId);
        }

        return htmlJsonReBean;
    }

    /**
     * Splits on commas and parses each piece, so "3,7,12" gives [3, 7, 12]; a space or empty
     * piece, as in "3, 7" or "3,,7", throws NumberFormatException, while trailing commas are
     * dropped by String.split.
     */
    protected List<Integer> getDpriceConfIdList(String goodsIdStr) {
        String[] idStr = goodsIdStr.split(",");
        List<Integer> getDpriceConfIdList = new ArrayList<>();
        for (String id : idStr) {
            getDpriceConfIdList.add(Integer.parseInt(id));
        }
        return getDpriceConfIdList;
    }

    @RequestMapping(value = "queryDgoodsScopelistPage.json", name = "查询渠道详情定义详情分页列表")
    @ResponseBody
    public SupQueryResult<DisDgoodsScopelistReDomain> queryDgoodsScopelistPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParamMHMpMprice(request);
        // The member code from BaseInterUtil replaces any memberCode sent in the request.
        param.put("memberCode",BaseInterUtil.getMemberCode(request));
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // exportFlag is expected as a String; Boolean.valueOf treats "true" in any letter case as
        // true and every other value as false.
        String exportFlag = null == param.get("exportFlag") ? "false" : (String) param.get("exportFlag");
        Boolean flag = Boolean.valueOf(exportFlag);
        // Export mode hands the same parameters to the base exportComExcel under the
        // dis.dgoods.queryDgoodsScopelistPage router and returns null, so the caller gets no page
        // data.
        if (flag) {
            UserSession userSession = getUserSession(request);
            String userCode = userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("headMap", ExcelExportTemplate.covertChannelCodeExcelParam());
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", "渠道商品信息");
            try {
                exportComExcel(request, param, infoMap, "dis.dgoods.queryDgoodsScopelistPage", null);
                return null;
            } catch (Exception e) {
                logger.error(CODE + ".queryDgoodsScopelistPage.json", "导出异常！", e);
                return null;
            }
        } else {
            // Without export the page query runs with the completed parameter map.
            return disDgoodsService.queryDgoodsScopelistPage(param);
        }
    }

    /**
     * Prefix of the cache key holding goods scope release status, completed as prefix plus tenant,
     * "-" and channel, e.g. "SEND_DGOODS_RELEASE-t1-c1"; a stored "0" marks a release in progress.
     */
    static String KEY = "SEND_DGOODS_RELEASE-";

    /**
     * Sends a channel's goods scope rows for release: checks the channel and its dgoods record,
     * refuses while a release is flagged in progress, then tags pending change records with a new
     * batch code and sends rows, channel and dgoods record as one JSON body.
     */
    @RequestMapping(value = "sendDgoodsRelease.json", name = "渠道3.0商品范围发布")
    @ResponseBody
    public HtmlJsonReBean sendDgoodsRelease(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".sendDgoodsRelease", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        DisChannelReDomain disChannel = disChannelService.getChannelByCode(getTenantCode(request), channelCode);
        Map<String, Object> map = new HashMap<>();
        map.put("channelCode", channelCode);
        map.put("tenantCode", getTenantCode(request));
        SupQueryResult<DisDgoodsReDomain> disDgoods = disDgoodsService.queryDgoodsPage(map);
        // Both the channel and at least one dgoods record must exist; the first record is the one
        // sent.
        if (disChannel == null || disDgoods == null || disDgoods.getList().isEmpty()) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "渠道为空或渠道配置为空");
        }

        // A stored "0" blocks a second release; any other value, or none, lets the request
        // proceed.
        String status = SupDisUtil.get(KEY + getTenantCode(request) + "-" + channelCode);
        if (StringUtils.isNotBlank(status)) {
            if (status.equals("0")) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发布中,请勿重复点击") ;
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("channelCode", channelCode);
        param.put("tenantCode", getTenantCode(request));
        // Filter of channel, tenant and dgsBrecordState 0; the same map then drives the scope page
        // query.
        param.put("dgsBrecordState", 0);
        disDgoodsService.queryDgoodsScopelistBrecordPage(param);

        SupQueryResult<DisDgoodsScopelistReDomain> re = disDgoodsService.queryDgoodsScopelistPage(param);
        // Release goes ahead only when scope rows exist; otherwise "scope rules empty" is returned
        // and the flag is left as it was.
        if (re != null && !re.getList().isEmpty()) {
            // Flag is set to "0" before sending; this method only ever writes "0".
            SupDisUtil.set(KEY + getTenantCode(request) + "-" + channelCode, "0");

            String batchCode = createUUIDString();
            logger.info(CODE + ".sendDgoodsRelease.批次号：" + batchCode + ",DisDgoodsScopelist：" + JsonUtil.buildNonDefaultBinder().toJson(re.getList()));
            // Pending change records for the channel are updated with the new batch code, passing
            // 0 and 1 as state arguments, before the send, so the batch code in the body matches
            // them.
            disDgoodsService.updateDgoodsScopelistBrecordStateByChannelCode(channelCode, getTenantCode(request), batchCode, 0, 1);


            // Body keys are disDgoodsScopelist, disChannel, disDgoods and batchCode, serialized
            // with the normal binder.
            Map<String, Object> reqBody = new HashMap<>();
            reqBody.put("disDgoodsScopelist", re.getList());
            reqBody.put("disChannel", disChannel);
            reqBody.put("disDgoods", disDgoods.getList().get(0));
            reqBody.put("batchCode", batchCode);
            return disDgoodsService.sendDgoodsRelease(channelCode, getTenantCode(request),
                    JsonUtil.buildNormalBinder().toJson(reqBody));
        } else {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "商品范围规则为空");
        }

    }

    /**
     * Reports the release flag for the session tenant and channel.
     */
    @RequestMapping(value = "getReleaseState.json", name = "获取渠道商品范围发布状态")
    @ResponseBody
    public HtmlJsonReBean getReleaseState(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".getReleaseState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        String status = SupDisUtil.get(KEY + getTenantCode(request) + "-" + channelCode);

        if (status == null) {
            // No stored flag is reported as "-1", distinct from "0" while a release is in
            // progress.
            status = "-1";
        }

        return new HtmlJsonReBean("success",status);


    }

    /**
     * Requires channelCode to equal the caller's channel from BaseInterUtil, then sends a release
     * body with a null scope list, channel and dgoods parsed from JSON parameters and a fresh
     * batch code, under the session tenant.
     */
    @RequestMapping(value = "mockTest.json", name = "获取渠道商品范围发布状态")
    @ResponseBody
    public HtmlJsonReBean mockTest(HttpServletRequest request, String channelCode, String tenantCode,
                                   String disDgoodsScopelist, String disChannel,
                                   String disDgoods, String test) {
        if (StringUtils.isBlank(channelCode) || !channelCode.equals(BaseInterUtil.getChannelCode(request))) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "无此渠道权限");
        }

        String batchCode = createUUIDString();
        Map<String, Object> reqBody = new HashMap<>();
        reqBody.put("disDgoodsScopelist", null);
        reqBody.put("disChannel", JSONObject.parseObject(disChannel, DisChannel.class));
        reqBody.put("disDgoods", JSONObject.parseObject(disDgoods, DisDgoodsDomain.class));
        reqBody.put("batchCode", batchCode);

        logger.error(CODE + ".mockTest.reqBody：" + JsonUtil.buildNormalBinder().toJson(reqBody));

        return disDgoodsService.sendDgoodsRelease(channelCode, getTenantCode(request),
                JsonUtil.buildNormalBinder().toJson(reqBody));
    }

    /**
     * Prefix for the buyer scope release flag, built like KEY, e.g.
     * "SEND_DGOODS_BUY_RELEASE-t1-c1".
     */
    static String KEY_BUY = "SEND_DGOODS_BUY_RELEASE-";

    /**
     * Buyer scope counterpart of sendDgoodsRelease with its own flag; the dgsBrecordState filter
     * map is passed to the buyer scope page query, and no change records are tagged with the batch
     * code.
     */
    @RequestMapping(value = "sendDgoodsBuyRelease.json", name = "渠道3.0用户范围发布")
    @ResponseBody
    public HtmlJsonReBean sendDgoodsBuyRelease(HttpServletRequest request, String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            logger.error(CODE + ".sendDgoodsRelease", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        DisChannelReDomain disChannel = disChannelService.getChannelByCode(getTenantCode(request), channelCode);
        Map<String, Object> map = new HashMap<>();
        map.put("channelCode", channelCode);
        map.put("tenantCode", getTenantCode(request));
        SupQueryResult<DisDgoodsReDomain> disDgoods = disDgoodsService.queryDgoodsPage(map);
        if (disChannel == null || disDgoods == null || disDgoods.getList().isEmpty()) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "渠道为空或渠道配置为空");
        }

        String status = SupDisUtil.get(KEY_BUY + getTenantCode(request) + "-" + channelCode);
        if (StringUtils.isNotBlank(status)) {
            if (status.equals("0")) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发布中,请勿重复点击") ;
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("channelCode", channelCode);
        param.put("tenantCode", getTenantCode(request));
        param.put("dgsBrecordState", 0);
        disDgoodsService.queryDgoodsScopelistBrecordPage(param);

        SupQueryResult<DisDgoodsScopelistbuyReDomain> re = dgoodsScopelistbuyService.queryDgoodsScopelistbuyPage(param);
        if (re != null && !re.getList().isEmpty()) {
            SupDisUtil.set(KEY_BUY + getTenantCode(request) + "-" + channelCode, "0");
            String batchCode = createUUIDString();
            logger.info(CODE + ".sendDgoodsBuyRelease.批次号：" + batchCode + ",sendDgoodsBuyRelease：" + JsonUtil.buildNonDefaultBinder().toJson(re.getList()));
            Map<String, Object> reqBody = new HashMap<>();
            reqBody.put("disDgoodsScopelistbuy", re.getList());
            reqBody.put("disChannel", disChannel);
            reqBody.put("disDgoods", disDgoods.getList().get(0));
            reqBody.put("batchCode", batchCode);
            return disDgoodsService.sendDgoodsBuyRelease(channelCode, getTenantCode(request),
                    JsonUtil.buildNormalBinder().toJson(reqBody));
        } else {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户范围规则为空");
        }

    }

    @RequestMapping(value = "mockTest2.json", name = "渠道用户范围发布mock接口")
    @ResponseBody
    public HtmlJsonReBean mockTest2(HttpServletRequest request, String channelCode, String tenantCode,
                                    String disDgoodsScopelistbuy, String disChannel,
                                    String disDgoods, String test) {
        // Same channel check as mockTest; here the buyer scope list is parsed from JSON and the
        // caller's channel code is added to the body.
        if (StringUtils.isBlank(channelCode) || !channelCode.equals(BaseInterUtil.getChannelCode(request))) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "无此渠道权限");
        }

        String batchCode = createUUIDString();
        Map<String, Object> reqBody = new HashMap<>();
        reqBody.put("disDgoodsScopelistbuy", JSONObject.parseArray(disDgoodsScopelistbuy,DisDgoodsScopelistbuyReDomain.class));
        reqBody.put("disChannel", JSONObject.parseObject(disChannel, DisChannel.class));
        reqBody.put("disDgoods", JSONObject.parseObject(disDgoods, DisDgoodsDomain.class));
        reqBody.put("batchCode", batchCode);
        reqBody.put("channelCode", BaseInterUtil.getChannelCode(request));

        logger.error(CODE + ".mockTest.reqBody：" + JsonUtil.buildNormalBinder().toJson(reqBody));

        return disDgoodsService.sendDgoodsBuyRelease(channelCode, getTenantCode(request),
                JsonUtil.buildNormalBinder().toJson(reqBody));
    }

    /**
     * Pages buyer scope rows, or exports them through the dis.dgoodsScopelistbuy router when
     * exportFlag is "true"; the member code again comes from BaseInterUtil.
     */
    @RequestMapping(value = "queryDgoodsScopelistbuyPage.json", name = "查询渠道用户范围分页列表")
    @ResponseBody
    public SupQueryResult<DisDgoodsScopelistbuyReDomain> queryDgoodsScopelistbuyPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParamMHMpMprice(request);
        param.put("memberCode",BaseInterUtil.getMemberCode(request));
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        String exportFlag = null == param.get("exportFlag") ? "false" : (String) param.get("exportFlag");
        Boolean flag = Boolean.valueOf(exportFlag);
        if (flag) {
            UserSession userSession = getUserSession(request);
            String userCode = userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("headMap", ExcelExportTemplate.covertChannelCodeExcelParam());
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", "渠道用户范围信息");
            try {
                exportComExcel(request, param, infoMap, "dis.dgoodsScopelistbuy.queryDgoodsScopelistbuyPage", null);
                return null;
            } catch (Exception e) {
                logger.error(CODE + ".queryDgoodsScopelistPage.json", "导出异常！", e);
                return null;
            }
        } else {
            return dgoodsScopelistbuyService.queryDgoodsScopelistbuyPage(param);
        }
    }

    /**
     * Pages buy rows, or exports them through the dis.contract.queryDgoodsBuyPage router when
     * exportFlag is "true".
     */
    @RequestMapping(value = "queryDgoodsBuyPage.json", name = "查询渠道用户范围分页列表")
    @ResponseBody
    public SupQueryResult<DisDgoodsBuyReDomain> queryDgoodsBuyPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParamMHMpMprice(request);
        param.put("memberCode",BaseInterUtil.getMemberCode(request));
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        String exportFlag = null == param.get("exportFlag") ? "false" : (String) param.get("exportFlag");
        Boolean flag = Boolean.valueOf(exportFlag);
        if (flag) {
            UserSession userSession = getUserSession(request);
            String userCode = userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("headMap", ExcelExportTemplate.covertChannelCodeExcelParam());
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", "渠道用户范围信息");
            try {
                exportComExcel(request, param, infoMap, "dis.contract.queryDgoodsBuyPage", null);
                return null;
            } catch (Exception e) {
                logger.error(CODE + ".queryDgoodsBuyPage.json", "导出异常！", e);
                return null;
            }
        } else {
            return dgoodsBuyService.queryDgoodsBuyPage(param);
        }
    }

    @RequestMapping(value = "queryExportImageZip.json", name = "压缩图片")
    @ResponseBody
    public HtmlJsonReBean queryExportImageZip(HttpServletRequest request) {
        // Member and tenant codes are read from the assembled request parameters and cast to
        // String.
        Map<String, Object> param = assemMapParamMHMpMprice(request);
        String memberCode = (String) param.get("memberCode");
        String tenantCode = (String) param.get("tenantCode");
        // ps is the page size and pn the page number; offset is pn times ps, so pages start at 0,
        // 100, 200.
        Integer ps = 100;
        Integer pn = 0;
        Map<String, Object> map = new HashMap<>();
        Map<Object, List<String>> imgMap = new HashMap<>();
        List<String> imageList = null;
        map.put("limit", ps);
        map.put("offset", pn * ps);
        String str = disDgoodsService.queryExportImageZip(map, memberCode, tenantCode);
        // Each returned page is JSON text listing items with a "skus" JSON string and a
        // comma-separated "picture" string; the loop ends on an empty result.
        while (!StringUtils.isEmpty(str)) {
            List<Map<String, Object>> mapList = JsonUtil.buildNormalBinder().getJsonToListByMap(
                    JsonUtil.buildNonDefaultBinder().toJson(str), Object.class);

            for (Map<String, Object> m : mapList) {
                String skus = (String) m.get("skus");
                // Each SKU of an item gets its own fresh image list holding all of the item's
                // pictures, downloaded again per SKU.
                List<Map<String, String>> maps = JsonUtil.buildNonDefaultBinder().getJsonToListByMap(skus, String.class);
                for (Map<String, String> stringObjectMap : maps) {
                    imageList = new ArrayList<>();
                    String sku_id = stringObjectMap.get("sku_id");
                    String picture = (String) m.get("picture");
                    if (StringUtils.isNotBlank(picture)) {
                        String[] split = picture.split(",");
                        for (int i = 0; i < split.length; i++) {
                            byte[] imageFromNetByUrl = ImageUtils.getImageFromNetByUrl(split[i]);
                            // ISO_8859_1 maps each byte to exactly one char, so the image bytes
                            // can be rebuilt from the string unchanged.
                            imageList.add(new String(imageFromNetByUrl, StandardCharsets.ISO_8859_1));
                        }
                    }

                    // Keyed by sku_id; a SKU seen again replaces its earlier image list.
                    imgMap.put(sku_id, imageList);
                }
            }
            pn++;
            map.put("offset", pn * ps);
            // A page shorter than 100 rows ends paging without another call: 250 rows take pages
            // of 100, 100 and 50, three service calls.
            str = mapList.size() < ps ? null : disDgoodsService.queryExportImageZip(map, memberCode, tenantCode);
        }

        // The zip is built by the base exportFileZip from the per-SKU image map, named by fileName
        // with a ".zip" type.
        Map<String, Object> fileMap = new HashMap<>();
        fileMap.put("fileType", ".zip");
        fileMap.put("fileName", "图片压缩");

        try {
            logger.debug(CODE + ".queryExportImageZip=========="
                    , JsonUtil.buildNormalBinder().toJson(imgMap) + "=:=" + JsonUtil.buildNormalBinder().toJson(param) + "=:="
                            + JsonUtil.buildNormalBinder().toJson(fileMap));
            exportFileZip(request, imgMap, param, fileMap);
        } catch (Exception e) {

            logger.error(CODE + ".exportFileZip", e);
            // Any failure while building the zip is logged and answered with "error".
            return new HtmlJsonReBean("error");
        }
        return new HtmlJsonReBean("success");
    }

    /**
     * Turns export JSON into rows: the result list is re-serialized and parsed into scope-row
     * objects, each converted to a map through JSON with its dataState translated; returns null
     * when no rows.
     */
    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        SupQueryResult supQueryResult = (SupQueryResult) JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        List<DisDgoodsScopelistReDomain> disDgoodsScopelistReDomainList = JsonUtil.buildNormalBinder()
                .getJsonToList(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), DisDgoodsScopelistReDomain.class);
        if (ListUtil.isEmpty(disDgoodsScopelistReDomainList)) {
            return null;
        }
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> stringObjectMap;
        for (DisDgoodsScopelistReDomain dis : disDgoodsScopelistReDomainList) {
            Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(dis), String.class, Object.class);
            stringObjectMap = coverOrderStateStr(objectToMap);
            objectToMap.putAll(stringObjectMap);
            mapList.add(objectToMap);
        }
        return mapList;
    }

    /**
     * Replaces the numeric dataState in place: -1 gives "停用" (disabled), 0 gives "启用" (enabled),
     * anything else "未知:" plus the raw value. A missing state goes through 8888 to the default,
     * giving "未知:null"; a non-integer string throws NumberFormatException.
     */
    protected Map<String, Object> coverOrderStateStr(Map<String, Object> map) {
        Integer dataState = null == map.get("dataState") ? 8888 : Integer.valueOf(map.get("dataState").toString());
        switch (dataState) {
            case -1:
                map.put("dataState", "停用");
                break;
            case 0:
                map.put("dataState", "启用");
                break;
            default:
                map.put("dataState", "未知:" + map.get("dataState"));
                break;
        }
        return map;
    }

    /**
     * Asks the service to reload its dgoods cache and returns its result; deleteDgoodsScopelist
     * ends with the same call.
     */
    @RequestMapping(value = "queryDgoodLoadCache.json", name = "查询渠道详情定义详情分页列表")
    @ResponseBody
    public HtmlJsonReBean queryDgoodLoadCache() {
        return disDgoodsService.queryDgoodLoadCache();
    }


    /**
     * Platform-side route, delegating to makeDgoodsConfRel like saveDgoodsConfRel.
     */
    @RequestMapping(value = "saveDgoodsConfRelStr.json", name = "增加渠道范围定义-(平台端图片,价格,显示信息)")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsConfRelStr(HttpServletRequest request, String paramStr) {
        return makeDgoodsConfRel(request, paramStr);
    }

    /**
     * Distributor-side route for the same save, with identical behaviour.
     */
    @RequestMapping(value = "saveDgoodsConfRelToDistributor.json", name = "增加渠道范围定义-(分销商端图片,价格,显示信息)")
    @ResponseBody
    public HtmlJsonReBean saveDgoodsConfRelToDistributor(HttpServletRequest request, String paramStr) {
        return makeDgoodsConfRel(request, paramStr);
    }


    /**
     * Distributor-side route, delegating to makeQueryDgoodsConfRel like queryDgoodsConfRel.
     */
    @RequestMapping(value = "queryDgoodsConfRelToDistributor.json", name = "查询渠道范围定义-(分销商端图片,价格,显示信息)")
    @ResponseBody
    public DisDgoodsReDomain queryDgoodsConfRelToDistributor(HttpServletRequest request, String channelCode, String skuNo) {
        return makeQueryDgoodsConfRel(request, channelCode, skuNo);
    }


    /**
     * Platform-side route for the same query, with identical behaviour.
     */
    @RequestMapping(value = "queryDgoodsConfRelToDistributorStr.json", name = "查询渠道范围定义-(平台端图片,价格,显示信息)")
    @ResponseBody
    public DisDgoodsReDomain queryDgoodsConfRelToDistributorStr(HttpServletRequest request, String channelCode, String skuNo) {
        return makeQueryDgoodsConfRel(request, channelCode, skuNo);
    }

}
