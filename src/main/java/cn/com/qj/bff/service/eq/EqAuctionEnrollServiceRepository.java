/*
 * Remote calls for auction enrolments: save one enrolment and page through them. The class holds
 * no state of its own, and each method makes one EsbRouter call.
 */
package cn.com.qj.bff.service.eq;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.eq.EqAuctionEnrollDomain;
import cn.com.qj.bff.domain.eq.EqAuctionEnrollReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class EqAuctionEnrollServiceRepository extends BaseService {

    /**
     * The result is reported through the reply's errorCode, read with isSuccess.
     */
    public HtmlJsonReBean saveAuctionEnroll(EqAuctionEnrollDomain eqAuctionEnrollDomain) {
        return sendReBean("eq.auctionEnroll.saveAuctionEnroll", "eqAuctionEnrollDomain", eqAuctionEnrollDomain);
    }

    public SupQueryResult<EqAuctionEnrollReDomain> queryAuctionEnrollPage(Map<String, Object> map) {
        return getForPage("eq.auctionEnroll.queryAuctionEnrollPage", EqAuctionEnrollReDomain.class, map);
    }
}
