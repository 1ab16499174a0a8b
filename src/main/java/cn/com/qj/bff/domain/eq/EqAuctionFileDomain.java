package cn.com.qj.bff.domain.eq;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

/**
 * Empty subclass of BaseDomain that adds no fields, so it carries only what BaseDomain defines.
 */
public class EqAuctionFileDomain extends BaseDomain {
}
