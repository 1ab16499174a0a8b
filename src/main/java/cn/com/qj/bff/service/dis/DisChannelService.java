/*
 * Channel calls over EsbRouter: fetch one channel by id or by tenant and code, page through
 * channels, and change a channel's release state.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisChannelReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DisChannelService extends BaseService {

    public DisChannelReDomain getChannel(Integer channelId) {
        return getForObject("dis.channel.getChannel", DisChannelReDomain.class, "channelId", channelId);
    }

    /**
     * Key order "tenantCode,channelCode" must follow the argument order, because keys and values
     * are paired by position.
     */
    public DisChannelReDomain getChannelByCode(String tenantCode, String channelCode) {
        return getForObject("dis.channel.getChannelByCode", DisChannelReDomain.class, "tenantCode,channelCode", tenantCode, channelCode);
    }

    /**
     * map goes to the remote call as it is, so filter and paging keys must be ones the remote API
     * reads.
     */
    public SupQueryResult<DisChannelReDomain> queryChannelPage(Map<String, Object> map) {
        return getForPage("dis.channel.queryChannelPage", DisChannelReDomain.class, map);
    }

    /**
     * Sends the expected current state together with the new one. The reply's isSuccess reports
     * the outcome.
     */
    public HtmlJsonReBean updateChannelReleaseStateByCode(String tenantCode, String channelCode, Integer oldReleaseState,
                                                          Integer releaseState) {
        return sendReBean("dis.channel.updateChannelReleaseStateByCode", "tenantCode,channelCode,oldReleaseState,releaseState",
                tenantCode, channelCode, oldReleaseState, releaseState);
    }
}
