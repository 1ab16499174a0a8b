/*
 * Holds one invoice-list entry as flat data. This covers the entry's codes and batch, its related
 * business reference and amount, invoice type, three third-party numbers and a third-party URL. It
 * also covers the issuer's tax, bank and address details, operator and member identity, invoice
 * title and delivery settings, and tenant. Nested data includes goods lines in two forms and one
 * user-invoice record. It extends BaseDomain and is Serializable. No accessor validates, defaults
 * or derives anything, so nulls and blank strings pass through unchanged.
 */
package cn.com.qj.bff.domain.inv;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvInvlistDomain extends BaseDomain implements Serializable{

	/**
	 * A fixed serialVersionUID keeps stored or transmitted serialized forms readable while it
	 * stays unchanged.
	 */
	private static final long serialVersionUID = 3996568050816019929L;
	
    /**
     * The only scalar field besides memo with no ColumnName label.
     */
    private Integer invlistId;
	
	@ColumnName("代码")
    private String invlistCode;
	
	@ColumnName("批次号")
    private String invlistBatchcode;
	
	/**
	 * Shares the "代码" label with invlistCode, but it is a separate field that belongs with the
	 * other userinv fields.
	 */
	@ColumnName("代码")
    private String userinvCode;
	
	@ColumnName("开票名称")
    private String invlistName;
	
	@ColumnName("相关业务")
    private String invlistOpcode;
	
	/**
	 * BigDecimal keeps the amount exact. Use compareTo, not equals, to compare amounts: 1.0 and
	 * 1.00 are not equal under equals.
	 */
	@ColumnName("相关金额")
    private BigDecimal invlistOpamt;
	
	@ColumnName("说明")
    private String invlistMeno;
	
	@ColumnName("发票类型")
    private String invlistType;
	
	/**
	 * Three third-party number slots share one label. Each has its own accessors, and nothing here
	 * fills one from another.
	 */
	@ColumnName("三方单号")
    private String invlistOcode;
	
	@ColumnName("三方单号")
    private String invlistOcode1;
	
	@ColumnName("三方单号")
    private String invlistOcode2;
	
	@ColumnName("三方地址")
    private String invlistOurl;
	
	@ColumnName("状态说明")
    private String invlistDatastr;
	
	/**
	 * The label names OcContract (order) and SgSendgoods (delivery note) as the business types.
	 * The field is free text, so other values are not rejected.
	 */
	@ColumnName("相关业务类型OcContract订单SgSendgoods发货单")
    private String invlistOptype;
	
	@ColumnName("开票方代码")
    private String memberScode;
	
	@ColumnName("开票方名称")
    private String memberSname;
	
	@ColumnName("开票税号")
    private String invlistRatecode;
	
	@ColumnName("开票账户")
    private String invlistBankno;
	
	@ColumnName("开票地址")
    private String invlistAddr;
	
	@ColumnName("名称")
    private String userinvName;
	
	@ColumnName("操作员代码")
    private String userCode;
	
	@ColumnName("操作员名称")
    private String userName;
	
	@ColumnName("会员代码")
    private String memberCode;
	
	@ColumnName("会员名称")
    private String memberName;
	
	/**
	 * A String code, so compare against "1", "2" or "3", not integers. Per the label, 1 is
	 * electronic, 2 is special and 3 is ordinary.
	 */
	@ColumnName("类型1电子2专用3普通发票")
    private String userinvType;
	
	/**
	 * Per the label, "1" means enterprise and "2" means individual. This is the reverse of the
	 * order the label lists them in.
	 */
	@ColumnName("2个人1企业")
    private String userinvSort;
	
	@ColumnName("开票抬头名称")
    private String userinvMember;
	
	/**
	 * Per the label, the email address that receives the invoice.
	 */
	@ColumnName("收票邮件")
    private String userinvUeamil;
	
	/**
	 * Stays null until a caller sets it. This class fills in no tenant on its own.
	 */
	@ColumnName("租户ID")
    private String tenantCode;
	
    private String memo;
    
	/**
	 * Per the label, the attachment content, held as a single String.
	 */
	@ColumnName("附件内容")
	private String invlistText;
	
	@ColumnName("状态")
	private Integer dataState;
	
	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getInvlistType() {
		return invlistType;
	}

	public void setInvlistType(String invlistType) {
		this.invlistType = invlistType;
	}

	public String getInvlistOcode() {
		return invlistOcode;
	}

	public void setInvlistOcode(String invlistOcode) {
		this.invlistOcode = invlistOcode;
	}

	public String getInvlistOcode1() {
		return invlistOcode1;
	}

	public void setInvlistOcode1(String invlistOcode1) {
		this.invlistOcode1 = invlistOcode1;
	}

	public String getInvlistOcode2() {
		return invlistOcode2;
	}

	public void setInvlistOcode2(String invlistOcode2) {
		this.invlistOcode2 = invlistOcode2;
	}

	public String getInvlistOurl() {
		return invlistOurl;
	}

	public void setInvlistOurl(String invlistOurl) {
		this.invlistOurl = invlistOurl;
	}

	public String getInvlistDatastr() {
		return invlistDatastr;
	}

	public void setInvlistDatastr(String invlistDatastr) {
		this.invlistDatastr = invlistDatastr;
	}

	public String getInvlistText() {
		return invlistText;
	}

	public void setInvlistText(String invlistText) {
		this.invlistText = invlistText;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	
	/**
	 * This field has no private modifier, so classes in the same package can read or replace it
	 * without going through the accessors.
	 */
	List<InvInvlistGoodsDomain>invInvlistGoodsDomainList;
	public List<InvInvlistGoodsDomain> getInvInvlistGoodsDomainList() {
		return invInvlistGoodsDomainList;
	}

	public void setInvInvlistGoodsDomainList(List<InvInvlistGoodsDomain> invInvlistGoodsDomainList) {
		this.invInvlistGoodsDomainList = invInvlistGoodsDomainList;
	}

    /**
     * A second goods list, in the Re form. It is set apart from the list above, and nothing here
     * keeps the two in step.
     */
    private List<InvInvlistGoodsReDomain> invInvlistGoodsReDomainList ;

	public List<InvInvlistGoodsReDomain> getInvInvlistGoodsReDomainList() {
		return invInvlistGoodsReDomainList;
	}

	public void setInvInvlistGoodsReDomainList(List<InvInvlistGoodsReDomain> invInvlistGoodsReDomainList) {
		this.invInvlistGoodsReDomainList = invInvlistGoodsReDomainList;
	}

	/**
	 * The nested user-invoice record. It is stored apart from the flat userinv fields, and no
	 * accessor copies values between them.
	 */
	private InvUserinvDomain invUserinvDomain;
	public InvUserinvDomain getInvUserinvDomain() {
		return invUserinvDomain;
	}
	public void setInvUserinvDomain(InvUserinvDomain invUserinvDomain) {
		this.invUserinvDomain = invUserinvDomain;
	}
	/**
	 * These accessors read and write fields through this, which behaves the same as the
	 * unqualified form used above.
	 */
	public Integer getInvlistId() {
		return this.invlistId;
	}
    
	public void setInvlistId(Integer invlistId) {
		this.invlistId = invlistId;
	}
	public String getInvlistCode() {
		return this.invlistCode;
	}
    
	public void setInvlistCode(String invlistCode) {
		this.invlistCode = invlistCode;
	}
	public String getInvlistBatchcode() {
		return this.invlistBatchcode;
	}
    
	public void setInvlistBatchcode(String invlistBatchcode) {
		this.invlistBatchcode = invlistBatchcode;
	}
	public String getUserinvCode() {
		return this.userinvCode;
	}
    
	public void setUserinvCode(String userinvCode) {
		this.userinvCode = userinvCode;
	}
	public String getInvlistName() {
		return this.invlistName;
	}
    
	public void setInvlistName(String invlistName) {
		this.invlistName = invlistName;
	}
	public String getInvlistOpcode() {
		return this.invlistOpcode;
	}
    
	public void setInvlistOpcode(String invlistOpcode) {
		this.invlistOpcode = invlistOpcode;
	}
	public BigDecimal getInvlistOpamt() {
		return this.invlistOpamt;
	}
    
	public void setInvlistOpamt(BigDecimal invlistOpamt) {
		this.invlistOpamt = invlistOpamt;
	}
	public String getInvlistMeno() {
		return this.invlistMeno;
	}
    
	public void setInvlistMeno(String invlistMeno) {
		this.invlistMeno = invlistMeno;
	}
	public String getInvlistOptype() {
		return this.invlistOptype;
	}
    
	public void setInvlistOptype(String invlistOptype) {
		this.invlistOptype = invlistOptype;
	}
	public String getMemberScode() {
		return this.memberScode;
	}
    
	public void setMemberScode(String memberScode) {
		this.memberScode = memberScode;
	}
	public String getMemberSname() {
		return this.memberSname;
	}
    
	public void setMemberSname(String memberSname) {
		this.memberSname = memberSname;
	}
	public String getInvlistRatecode() {
		return this.invlistRatecode;
	}
    
	public void setInvlistRatecode(String invlistRatecode) {
		this.invlistRatecode = invlistRatecode;
	}
	public String getInvlistBankno() {
		return this.invlistBankno;
	}
    
	public void setInvlistBankno(String invlistBankno) {
		this.invlistBankno = invlistBankno;
	}
	public String getInvlistAddr() {
		return this.invlistAddr;
	}
    
	public void setInvlistAddr(String invlistAddr) {
		this.invlistAddr = invlistAddr;
	}
	public String getUserinvName() {
		return this.userinvName;
	}
    
	public void setUserinvName(String userinvName) {
		this.userinvName = userinvName;
	}
	public String getUserCode() {
		return this.userCode;
	}
    
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getUserName() {
		return this.userName;
	}
    
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getMemberCode() {
		return this.memberCode;
	}
    
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	public String getMemberName() {
		return this.memberName;
	}
    
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public String getUserinvType() {
		return this.userinvType;
	}
    
	public void setUserinvType(String userinvType) {
		this.userinvType = userinvType;
	}
	public String getUserinvSort() {
		return this.userinvSort;
	}
    
	public void setUserinvSort(String userinvSort) {
		this.userinvSort = userinvSort;
	}
	public String getUserinvMember() {
		return this.userinvMember;
	}
    
	public void setUserinvMember(String userinvMember) {
		this.userinvMember = userinvMember;
	}
	public String getUserinvUeamil() {
		return this.userinvUeamil;
	}
    
	public void setUserinvUeamil(String userinvUeamil) {
		this.userinvUeamil = userinvUeamil;
	}
	/**
	 * Tenant accessors, at the end of the class. The setter just stores whatever is passed in,
	 * including null.
	 */
	public String getTenantCode() {
		return this.tenantCode;
	}
    
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
