/*
 * Bean for one buy-scope row attached to a release setting through dgoodsCode, naming the channel,
 * member and merchant it applies to. DisDgoodsBuyService sends lists of it for batch save. Each
 * field carries its Chinese label in a ColumnName annotation.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class DisDgoodsBuyDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Numeric id that DisDgoodsBuyService.deleteDgoodsBuy takes to remove a single row.
	 */
	@ColumnName("自增列")
	private Integer dgoodsBuyId;

	/**
	 * dgoodsBuyType says what kind of scope dgoodsBuyValue names. Both are free strings with no
	 * check in this class.
	 */
	@ColumnName("范围类型")
	private String dgoodsBuyType;

	@ColumnName("范围值")
	private String dgoodsBuyValue;

	/**
	 * Links this row to the DisDgoodsDomain that has the same dgoodsCode.
	 */
	@ColumnName("发布设置代码")
	private String dgoodsCode;

	/**
	 * channelCode and channelName are stored separately, and nothing here keeps the two
	 * consistent.
	 */
	@ColumnName("渠道代码")
	private String channelCode;

	@ColumnName("渠道名称")
	private String channelName;

	/**
	 * channelSort and channelType are plain strings with no allowed values fixed in this class.
	 */
	@ColumnName("渠道分类")
	private String channelSort;

	@ColumnName("渠道类型")
	private String channelType;

	/**
	 * Member code and name, followed by merchant code and name (memberMcode, memberMname), are
	 * held as independent strings.
	 */
	@ColumnName("会员代码")
	private String memberCode;

	@ColumnName("会员名称")
	private String memberName;

	@ColumnName("商户代码")
	private String memberMcode;

	@ColumnName("商户名称")
	private String memberMname;

	/**
	 * Tenant key is a String, the same type the service calls pass next to channelCode.
	 */
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getDgoodsBuyId() {
		return dgoodsBuyId;
	}

	public void setDgoodsBuyId(Integer dgoodsBuyId) {
		this.dgoodsBuyId = dgoodsBuyId;
	}

	public String getDgoodsBuyType() {
		return dgoodsBuyType;
	}

	public void setDgoodsBuyType(String dgoodsBuyType) {
		this.dgoodsBuyType = dgoodsBuyType;
	}

	public String getDgoodsBuyValue() {
		return dgoodsBuyValue;
	}

	public void setDgoodsBuyValue(String dgoodsBuyValue) {
		this.dgoodsBuyValue = dgoodsBuyValue;
	}

	public String getDgoodsCode() {
		return dgoodsCode;
	}

	public void setDgoodsCode(String dgoodsCode) {
		this.dgoodsCode = dgoodsCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelSort() {
		return channelSort;
	}

	public void setChannelSort(String channelSort) {
		this.channelSort = channelSort;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberMcode() {
		return memberMcode;
	}

	public void setMemberMcode(String memberMcode) {
		this.memberMcode = memberMcode;
	}

	public String getMemberMname() {
		return memberMname;
	}

	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
