/*
 * Bean for a release setting (dgoods) that DisDgoodsService sends to its save and update calls.
 * Besides its own channel, member, merchant and sync columns, it carries three child lists: scope
 * entries, listed items and their image files. One object can therefore carry a whole setting.
 * DisDgoodsReDomain extends it as the result form.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.List;

public class DisDgoodsDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Numeric id used by getDgoods, deleteDgoods and updateDgoodsState.
	 */
	@ColumnName("自增列")
	private Integer dgoodsId;

	/**
	 * String key that other beans refer to, such as DisDgoodsBuyDomain.dgoodsCode.
	 */
	@ColumnName("代码")
	private String dgoodsCode;

	/**
	 * The channel is held both as channelId and as channelCode, and nothing here keeps the two in
	 * step.
	 */
	@ColumnName("渠道ID")
	private Integer channelId;

	@ColumnName("渠道代码")
	private String channelCode;

	@ColumnName("渠道分类")
	private String channelSort;

	@ColumnName("会员代码")
	private String memberCode;

	@ColumnName("会员名称")
	private String memberName;

	@ColumnName("商户代码")
	private String memberMcode;

	@ColumnName("商户名称")
	private String memberMname;

	/**
	 * Sync marker kept as a String. This class checks no values for it.
	 */
	@ColumnName("同步标识")
	private String dgoodsSync;

	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * Unlike the scalar fields, the child lists carry no ColumnName label. They stay null until
	 * set.
	 */
	private List<DisDgoodsScopelistDomain> disDgoodsScopelistDomainList;

	private List<DisDgoodsuplistDomain> disDgoodsuplistDomainList;

	/**
	 * Image-file entries held alongside the item list. Nothing here pairs a file with its item.
	 */
	private List<DisDgoodsuplistFileDomain> disDgoodsuplistFileDomainList;

	public Integer getDgoodsId() {
		return dgoodsId;
	}

	public void setDgoodsId(Integer dgoodsId) {
		this.dgoodsId = dgoodsId;
	}

	public String getDgoodsCode() {
		return dgoodsCode;
	}

	public void setDgoodsCode(String dgoodsCode) {
		this.dgoodsCode = dgoodsCode;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelSort() {
		return channelSort;
	}

	public void setChannelSort(String channelSort) {
		this.channelSort = channelSort;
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

	public String getDgoodsSync() {
		return dgoodsSync;
	}

	public void setDgoodsSync(String dgoodsSync) {
		this.dgoodsSync = dgoodsSync;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public List<DisDgoodsScopelistDomain> getDisDgoodsScopelistDomainList() {
		return disDgoodsScopelistDomainList;
	}

	public void setDisDgoodsScopelistDomainList(List<DisDgoodsScopelistDomain> disDgoodsScopelistDomainList) {
		this.disDgoodsScopelistDomainList = disDgoodsScopelistDomainList;
	}

	public List<DisDgoodsuplistDomain> getDisDgoodsuplistDomainList() {
		return disDgoodsuplistDomainList;
	}

	public void setDisDgoodsuplistDomainList(List<DisDgoodsuplistDomain> disDgoodsuplistDomainList) {
		this.disDgoodsuplistDomainList = disDgoodsuplistDomainList;
	}

	public List<DisDgoodsuplistFileDomain> getDisDgoodsuplistFileDomainList() {
		return disDgoodsuplistFileDomainList;
	}

	public void setDisDgoodsuplistFileDomainList(List<DisDgoodsuplistFileDomain> disDgoodsuplistFileDomainList) {
		this.disDgoodsuplistFileDomainList = disDgoodsuplistFileDomainList;
	}
}
