package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

/**
 * Empty subclass of BaseDomain that adds no fields, so it carries only what BaseDomain defines.
 */
public class UmAddressDomain extends BaseDomain {
}
