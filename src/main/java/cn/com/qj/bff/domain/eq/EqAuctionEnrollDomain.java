/*
 * Bean for one member's enrolment in an auction, sent by EqAuctionEnrollServiceRepository to
 * saveAuctionEnroll.
 */
package cn.com.qj.bff.domain.eq;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class EqAuctionEnrollDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	@ColumnName("自增列")
	private Integer auctionEnrollId;

	/**
	 * auctionEnrollCode names this enrolment, while auctionCode ties it to its auction.
	 */
	@ColumnName("报价代码")
	private String auctionEnrollCode;

	@ColumnName("代码")
	private String auctionCode;

	/**
	 * Member is identified by code, with the name carried alongside. Nothing here checks that the
	 * two match.
	 */
	@ColumnName("会员代码")
	private String memberCode;

	@ColumnName("会员名称")
	private String memberName;

	/**
	 * Tenant key kept as a String like the other codes.
	 */
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getAuctionEnrollId() {
		return auctionEnrollId;
	}

	public void setAuctionEnrollId(Integer auctionEnrollId) {
		this.auctionEnrollId = auctionEnrollId;
	}

	public String getAuctionEnrollCode() {
		return auctionEnrollCode;
	}

	public void setAuctionEnrollCode(String auctionEnrollCode) {
		this.auctionEnrollCode = auctionEnrollCode;
	}

	public String getAuctionCode() {
		return auctionCode;
	}

	public void setAuctionCode(String auctionCode) {
		this.auctionCode = auctionCode;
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

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
