package cn.com.qj.bff.domain.inv;

/**
 * Adds nothing to InvInvlistGoodsDomain, so both types hold the same data.
 */
public class InvInvlistGoodsReDomain extends InvInvlistGoodsDomain {
}
