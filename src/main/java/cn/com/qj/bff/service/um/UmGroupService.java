/*
 * Runs a single paged query over group list entries, bound to UmGroupListReDomain. The map passes
 * through unchanged as the query parameters.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.domain.um.UmGroupListReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UmGroupService extends BaseService {

    public SupQueryResult<UmGroupListReDomain> queryGroupListPage(Map<String, Object> map) {
        return getForPage("um.group.queryGroupListPage", UmGroupListReDomain.class, map);
    }
}
