/*
 * A mutable record of codes, names, quantities, prices, contact details and state flags, kept in
 * private fields with one public getter and setter per field. Each getter returns its field
 * unchanged, and each setter overwrites its field with the argument as given. No method validates,
 * converts, defaults or derives a value, so related fields never update one another and the caller
 * must keep them consistent. Every field carries a ColumnName annotation with a text label that
 * the class itself never reads. Every field declared here is a String, Integer or BigDecimal, all
 * of which are Serializable.
 */
package cn.com.qj.bff.domain.eq;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so the default no-argument constructor is the only one, and every
 * field starts out null until its setter is called. Nothing inherited from BaseDomain is
 * overridden here.
 */
public class EqAuctionGoodsDomain extends BaseDomain implements Serializable{
	/**
	 * This is a boxed Integer, not an int, so it stays null until set; code that assigns its
	 * getter to an int will throw a NullPointerException on auto-unboxing while it is unset.
	 */
	@ColumnName(value = "自增列")
	private Integer auctionGoodsId;
	@ColumnName(value = "资源代码")
	private String auctionGoodsCode;
	/**
	 * The several code strings in this block are stored independently; setting one code never
	 * fills in the matching name or any other code, so a code and its name can disagree.
	 */
	@ColumnName(value = "拼盘代码")
	private String auctionGinfoCode;
	@ColumnName(value = "报价代码")
	private String auctionEnrollCode;
	@ColumnName(value = "代码")
	private String auctionCode;
	@ColumnName(value = "拼盘名称")
	private String auctionGinfoName;
	@ColumnName(value = "卖家代码")
	private String memberCode;
	@ColumnName(value = "卖家名称")
	private String memberName;
	@ColumnName(value = "供应商代码")
	private String memberCcode;
	@ColumnName(value = "供应商名称")
	private String memberCname;
	/**
	 * The code and name here, and the price below, are three separate fields with separate
	 * setters. Updating one without the others leaves a record that names one member but shows
	 * another member's price, so callers should set all three together.
	 */
	@ColumnName(value = "出价最高者代码")
	private String auctionGinfoMem;
	@ColumnName(value = "出价最高者名称")
	private String auctionGinfoMemname;
	/**
	 * Compare this BigDecimal with compareTo rather than equals when checking for a higher value:
	 * equals also compares scale, so 10.0 and 10.00 are unequal under equals but compareTo returns
	 * 0 for them.
	 */
	@ColumnName(value = "最高价")
	private BigDecimal auctionGinfoPrice;
	@ColumnName(value = "品牌CODE")
	private String brandCode;
	@ColumnName(value = "品牌名称")
	private String brandName;
	@ColumnName(value = "商品代码")
	private String goodsCode;
	@ColumnName(value = "老商品代码")
	private String goodsOldcode;
	@ColumnName(value = "商品名称")
	private String goodsName;
	/**
	 * The annotation label lists numeric codes, but the field is a plain String and the setter
	 * checks nothing. Any string is accepted, and "0" and "00" are different values to any equals
	 * comparison.
	 */
	@ColumnName(value = "资源来源：0Excel导入1仓库(寄售)2ERP3仓库（监管）")
	private String goodsOrigin;
	@ColumnName(value = "资源属性0普通1虚拟")
	private String goodsPro;
	/**
	 * Like the field above, this takes any string; nothing maps it onto the codes named in its
	 * label.
	 */
	@ColumnName(value = "资源类型0")
	private String goodsType;
	@ColumnName(value = "显示商品名称")
	private String goodsShowname;
	@ColumnName(value = "渠道名称")
	private String channelName;
	@ColumnName(value = "显示货号/商品编码")
	private String goodsShowno;
	@ColumnName(value = "品类代码")
	private String pntreeCode;
	@ColumnName(value = "大类")
	private String pntreeName;
	@ColumnName(value = "分类代码")
	private String classtreeCode;
	@ColumnName(value = "商品分类名称")
	private String classtreeName;
	@ColumnName(value = "商铺分类代码")
	private String classtreeShopcode;
	@ColumnName(value = "商铺分类名称")
	private String classtreeShopname;
	@ColumnName(value = "品名")
	private String partsnameName;
	@ColumnName(value = "产地")
	private String productareaName;
	@ColumnName(value = "材质")
	private String goodsMaterial;
	@ColumnName(value = "规格")
	private String goodsSpec;
	/**
	 * The numbered spec fields are unrelated slots; nothing requires them to be filled in order,
	 * so spec3 may be set while spec1 is still null.
	 */
	@ColumnName(value = "规格1")
	private String goodsSpec1;
	@ColumnName(value = "规格2")
	private String goodsSpec2;
	@ColumnName(value = "规格3")
	private String goodsSpec3;
	@ColumnName(value = "规格4")
	private String goodsSpec4;
	@ColumnName(value = "规格5")
	private String goodsSpec5;
	/**
	 * The numbered property fields behave like the spec fields: independent slots with no ordering
	 * or fill rule.
	 */
	@ColumnName(value = "物资属性")
	private String goodsProperty;
	@ColumnName(value = "物资属性1")
	private String goodsProperty1;
	@ColumnName(value = "物资属性2")
	private String goodsProperty2;
	@ColumnName(value = "物资属性3")
	private String goodsProperty3;
	@ColumnName(value = "物资属性4")
	private String goodsProperty4;
	@ColumnName(value = "物资属性5")
	private String goodsProperty5;
	/**
	 * The quantity and weight fields in this block are not linked by any code here. For a count of
	 * 3 at a unit weight of 2.5, the total weight of 7.5 must be computed and set by the caller;
	 * the record will not derive it.
	 */
	@ColumnName(value = "最小购买量")
	private BigDecimal goodsMinnum;
	@ColumnName(value = "单重")
	private BigDecimal goodsOneweight;
	@ColumnName(value = "重量")
	private BigDecimal goodsWeight;
	@ColumnName(value = "中标数量")
	private BigDecimal goodsNum;
	@ColumnName(value = "可供数量")
	private BigDecimal goodsSupplynum;
	@ColumnName(value = "可供重量")
	private BigDecimal goodsSupplyweight;
	/**
	 * Unit names are free text, so the numeric quantities above carry no unit of their own. Two
	 * records can only be compared meaningfully when these strings match.
	 */
	@ColumnName(value = "数量单位")
	private String partsnameNumunit;
	@ColumnName(value = "重量单位")
	private String partsnameWeightunit;
	/**
	 * The price fields in this block are each set alone. Nothing compares one price with another
	 * or rejects a negative or zero amount.
	 */
	@ColumnName(value = "销售价(主)")
	private BigDecimal pricesetNprice;
	@ColumnName(value = "市场价")
	private BigDecimal pricesetMakeprice;
	@ColumnName(value = "销售底价")
	private BigDecimal pricesetBaseprice;
	/**
	 * This display flag is a String holding a code, not a boolean, so tests must compare strings
	 * such as "1" rather than check a truth value. A null flag matches no code.
	 */
	@ColumnName(value = "市场价显示0不1显示")
	private String pricesetMakeshow;
	@ColumnName(value = "销售考核价（上级主）")
	private BigDecimal pricesetAsprice;
	/**
	 * Another coded String field; the setter accepts any text, including values outside the codes
	 * its label lists.
	 */
	@ColumnName(value = "dd属性,销售方式0洽谈1不洽谈")
	private String pricesetType;
	@ColumnName(value = "积分（辅）")
	private BigDecimal pricesetRefrice;
	@ColumnName(value = "可让价")
	private BigDecimal pricesetPrefprice;
	@ColumnName(value = "内部价（上级辅）")
	private BigDecimal pricesetInsideprice;
	@ColumnName(value = "地区代码")
	private String areaCode;
	@ColumnName(value = "地区名称")
	private String areaName;
	@ColumnName(value = "仓库代码")
	private String warehouseCode;
	@ColumnName(value = "仓库名称")
	private String warehouseName;
	@ColumnName(value = "采购合同号")
	private String goodsContract;
	/**
	 * The two picture fields are set separately and are not kept in step; changing one leaves the
	 * other as it was.
	 */
	@ColumnName(value = "图片地址URL")
	private String dataPic;
	@ColumnName(value = "图片物理地址")
	private String dataPicpath;
	@ColumnName(value = "联系人")
	private String memberContact;
	@ColumnName(value = "联系人电话")
	private String memberContactPhone;
	/**
	 * This state is a boxed Integer taking codes from its label. As with the id, reading it into
	 * an int before it is set throws NullPointerException, and values outside the listed codes are
	 * accepted.
	 */
	@ColumnName(value = "业务状态0未开始1已经开始2已结束")
	private Integer dataOpbillstate;
	@ColumnName(value = "联系人QQ")
	private String memberContactQq;
	@ColumnName(value = "频道代码")
    private String mschannelCode;
	@ColumnName(value = "频道名称")
    private String mschannelName;
	/**
	 * The tenant and application codes are plain strings with no default, so a record built
	 * without them carries nulls in these fields.
	 */
	@ColumnName(value = "租户ID")
    private String tenantCode;
	@ColumnName(value = "appcode")
    private String appmanageIcode;
	@ColumnName(value = "销售渠道代码")
    private String channelCode;
	/**
	 * A boxed Integer; a comparator that unboxes it will fail on records where it was never set,
	 * so a null case must be handled when sorting.
	 */
	@ColumnName(value = "排序")
	private Integer goodsSort;
	@ColumnName(value = "商家商品编码")
	private String goodsNo;
	@ColumnName(value = "SKU代码")
	private String skuCode;
	@ColumnName(value = "老SKU代码")
	private String skuOldcode;
	@ColumnName(value = "条形码")
	private String skuBarcode;
	@ColumnName(value = "外系统SKU代码")
	private String skuEocode;
	@ColumnName(value = "货号")
	private String skuNo;
	/**
	 * This code is a separate field from the auction-prefixed code declared near the top; setting
	 * either one leaves the other untouched.
	 */
	@ColumnName(value = "招标、竞价、团购等业务代号")
	private String ginfoCode;
	@ColumnName(value = "外系统商品代码")
	private String goodsEocode;
	@ColumnName(value = "原始商品代码")
	private String goodsCodeOld;
	/**
	 * Two text fields for the description follow, each with its own getter and setter; writing one
	 * does not copy into the other.
	 */
	@ColumnName(value = "资源描述")
	private String goodsRemark;
    @ColumnName(value = "资源描述")
    private String goodsWebremark;
	@ColumnName(value = "备注")
	private String memo;
	/**
	 * Returns the boxed value as stored, which is null until the setter is called.
	 */
	public Integer getAuctionGoodsId() {
		return auctionGoodsId;
	}
	/**
	 * Stores the argument as given, including null; no uniqueness or range check runs here.
	 */
	public void setAuctionGoodsId(Integer auctionGoodsId) {
		this.auctionGoodsId = auctionGoodsId;
	}
	public String getAuctionGoodsCode() {
		return auctionGoodsCode;
	}
	public void setAuctionGoodsCode(String auctionGoodsCode) {
		this.auctionGoodsCode = auctionGoodsCode;
	}
	public String getAuctionGinfoCode() {
		return auctionGinfoCode;
	}
	public void setAuctionGinfoCode(String auctionGinfoCode) {
		this.auctionGinfoCode = auctionGinfoCode;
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
	public String getAuctionGinfoName() {
		return auctionGinfoName;
	}
	public void setAuctionGinfoName(String auctionGinfoName) {
		this.auctionGinfoName = auctionGinfoName;
	}
	/**
	 * Returns the code field alone; the matching name has its own getter and is not looked up from
	 * this value.
	 */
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
	public String getMemberCcode() {
		return memberCcode;
	}
	public void setMemberCcode(String memberCcode) {
		this.memberCcode = memberCcode;
	}
	public String getMemberCname() {
		return memberCname;
	}
	public void setMemberCname(String memberCname) {
		this.memberCname = memberCname;
	}
	public String getAuctionGinfoMem() {
		return auctionGinfoMem;
	}
	public void setAuctionGinfoMem(String auctionGinfoMem) {
		this.auctionGinfoMem = auctionGinfoMem;
	}
	public String getAuctionGinfoMemname() {
		return auctionGinfoMemname;
	}
	public void setAuctionGinfoMemname(String auctionGinfoMemname) {
		this.auctionGinfoMemname = auctionGinfoMemname;
	}
	/**
	 * Returns the same BigDecimal reference that was set. Because BigDecimal is immutable, sharing
	 * it with callers cannot change this record's value.
	 */
	public BigDecimal getAuctionGinfoPrice() {
		return auctionGinfoPrice;
	}
	/**
	 * Accepts any BigDecimal, including null, zero or negative amounts; no comparison with the
	 * current value is made, so a lower price overwrites a higher one.
	 */
	public void setAuctionGinfoPrice(BigDecimal auctionGinfoPrice) {
		this.auctionGinfoPrice = auctionGinfoPrice;
	}
	public String getBrandCode() {
		return brandCode;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getGoodsCode() {
		return goodsCode;
	}
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
	public String getGoodsOldcode() {
		return goodsOldcode;
	}
	public void setGoodsOldcode(String goodsOldcode) {
		this.goodsOldcode = goodsOldcode;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	/**
	 * Returns the raw coded string; callers decide how to interpret it, and null means it was
	 * never set.
	 */
	public String getGoodsOrigin() {
		return goodsOrigin;
	}
	public void setGoodsOrigin(String goodsOrigin) {
		this.goodsOrigin = goodsOrigin;
	}
	public String getGoodsPro() {
		return goodsPro;
	}
	public void setGoodsPro(String goodsPro) {
		this.goodsPro = goodsPro;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getGoodsShowname() {
		return goodsShowname;
	}
	public void setGoodsShowname(String goodsShowname) {
		this.goodsShowname = goodsShowname;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public String getGoodsShowno() {
		return goodsShowno;
	}
	public void setGoodsShowno(String goodsShowno) {
		this.goodsShowno = goodsShowno;
	}
	public String getPntreeCode() {
		return pntreeCode;
	}
	public void setPntreeCode(String pntreeCode) {
		this.pntreeCode = pntreeCode;
	}
	public String getPntreeName() {
		return pntreeName;
	}
	public void setPntreeName(String pntreeName) {
		this.pntreeName = pntreeName;
	}
	public String getClasstreeCode() {
		return classtreeCode;
	}
	public void setClasstreeCode(String classtreeCode) {
		this.classtreeCode = classtreeCode;
	}
	public String getClasstreeName() {
		return classtreeName;
	}
	public void setClasstreeName(String classtreeName) {
		this.classtreeName = classtreeName;
	}
	public String getClasstreeShopcode() {
		return classtreeShopcode;
	}
	public void setClasstreeShopcode(String classtreeShopcode) {
		this.classtreeShopcode = classtreeShopcode;
	}
	public String getClasstreeShopname() {
		return classtreeShopname;
	}
	public void setClasstreeShopname(String classtreeShopname) {
		this.classtreeShopname = classtreeShopname;
	}
	public String getPartsnameName() {
		return partsnameName;
	}
	public void setPartsnameName(String partsnameName) {
		this.partsnameName = partsnameName;
	}
	public String getProductareaName() {
		return productareaName;
	}
	public void setProductareaName(String productareaName) {
		this.productareaName = productareaName;
	}
	public String getGoodsMaterial() {
		return goodsMaterial;
	}
	public void setGoodsMaterial(String goodsMaterial) {
		this.goodsMaterial = goodsMaterial;
	}
	public String getGoodsSpec() {
		return goodsSpec;
	}
	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}
	public String getGoodsSpec1() {
		return goodsSpec1;
	}
	public void setGoodsSpec1(String goodsSpec1) {
		this.goodsSpec1 = goodsSpec1;
	}
	public String getGoodsSpec2() {
		return goodsSpec2;
	}
	public void setGoodsSpec2(String goodsSpec2) {
		this.goodsSpec2 = goodsSpec2;
	}
	public String getGoodsSpec3() {
		return goodsSpec3;
	}
	public void setGoodsSpec3(String goodsSpec3) {
		this.goodsSpec3 = goodsSpec3;
	}
	public String getGoodsSpec4() {
		return goodsSpec4;
	}
	public void setGoodsSpec4(String goodsSpec4) {
		this.goodsSpec4 = goodsSpec4;
	}
	public String getGoodsSpec5() {
		return goodsSpec5;
	}
	public void setGoodsSpec5(String goodsSpec5) {
		this.goodsSpec5 = goodsSpec5;
	}
	public String getGoodsProperty() {
		return goodsProperty;
	}
	public void setGoodsProperty(String goodsProperty) {
		this.goodsProperty = goodsProperty;
	}
	public String getGoodsProperty1() {
		return goodsProperty1;
	}
	public void setGoodsProperty1(String goodsProperty1) {
		this.goodsProperty1 = goodsProperty1;
	}
	public String getGoodsProperty2() {
		return goodsProperty2;
	}
	public void setGoodsProperty2(String goodsProperty2) {
		this.goodsProperty2 = goodsProperty2;
	}
	public String getGoodsProperty3() {
		return goodsProperty3;
	}
	public void setGoodsProperty3(String goodsProperty3) {
		this.goodsProperty3 = goodsProperty3;
	}
	public String getGoodsProperty4() {
		return goodsProperty4;
	}
	public void setGoodsProperty4(String goodsProperty4) {
		this.goodsProperty4 = goodsProperty4;
	}
	public String getGoodsProperty5() {
		return goodsProperty5;
	}
	public void setGoodsProperty5(String goodsProperty5) {
		this.goodsProperty5 = goodsProperty5;
	}
	/**
	 * Returns only the stored value; this getter does not compare it with the supply quantity or
	 * the bid quantity.
	 */
	public BigDecimal getGoodsMinnum() {
		return goodsMinnum;
	}
	public void setGoodsMinnum(BigDecimal goodsMinnum) {
		this.goodsMinnum = goodsMinnum;
	}
	public BigDecimal getGoodsOneweight() {
		return goodsOneweight;
	}
	public void setGoodsOneweight(BigDecimal goodsOneweight) {
		this.goodsOneweight = goodsOneweight;
	}
	public BigDecimal getGoodsWeight() {
		return goodsWeight;
	}
	/**
	 * Overwrites the weight without touching the count or unit weight, so those fields are not
	 * recalculated to match.
	 */
	public void setGoodsWeight(BigDecimal goodsWeight) {
		this.goodsWeight = goodsWeight;
	}
	public BigDecimal getGoodsNum() {
		return goodsNum;
	}
	/**
	 * Stores the quantity as given; a scale such as 5.000 is kept and will show in any later
	 * toString output.
	 */
	public void setGoodsNum(BigDecimal goodsNum) {
		this.goodsNum = goodsNum;
	}
	public BigDecimal getGoodsSupplynum() {
		return goodsSupplynum;
	}
	/**
	 * Setting the supply quantity does not change the supply weight below; each has its own
	 * setter.
	 */
	public void setGoodsSupplynum(BigDecimal goodsSupplynum) {
		this.goodsSupplynum = goodsSupplynum;
	}
	public BigDecimal getGoodsSupplyweight() {
		return goodsSupplyweight;
	}
	public void setGoodsSupplyweight(BigDecimal goodsSupplyweight) {
		this.goodsSupplyweight = goodsSupplyweight;
	}
	public String getPartsnameNumunit() {
		return partsnameNumunit;
	}
	public void setPartsnameNumunit(String partsnameNumunit) {
		this.partsnameNumunit = partsnameNumunit;
	}
	public String getPartsnameWeightunit() {
		return partsnameWeightunit;
	}
	public void setPartsnameWeightunit(String partsnameWeightunit) {
		this.partsnameWeightunit = partsnameWeightunit;
	}
	public BigDecimal getPricesetNprice() {
		return pricesetNprice;
	}
	/**
	 * Replaces the stored price with the argument; the other price fields keep their values.
	 */
	public void setPricesetNprice(BigDecimal pricesetNprice) {
		this.pricesetNprice = pricesetNprice;
	}
	public BigDecimal getPricesetMakeprice() {
		return pricesetMakeprice;
	}
	public void setPricesetMakeprice(BigDecimal pricesetMakeprice) {
		this.pricesetMakeprice = pricesetMakeprice;
	}
	public BigDecimal getPricesetBaseprice() {
		return pricesetBaseprice;
	}
	public void setPricesetBaseprice(BigDecimal pricesetBaseprice) {
		this.pricesetBaseprice = pricesetBaseprice;
	}
	public String getPricesetMakeshow() {
		return pricesetMakeshow;
	}
	/**
	 * Takes the flag as a string; passing "true" or "yes" is accepted here just like the coded
	 * values.
	 */
	public void setPricesetMakeshow(String pricesetMakeshow) {
		this.pricesetMakeshow = pricesetMakeshow;
	}
	public BigDecimal getPricesetAsprice() {
		return pricesetAsprice;
	}
	public void setPricesetAsprice(BigDecimal pricesetAsprice) {
		this.pricesetAsprice = pricesetAsprice;
	}
	public String getPricesetType() {
		return pricesetType;
	}
	public void setPricesetType(String pricesetType) {
		this.pricesetType = pricesetType;
	}
	public BigDecimal getPricesetRefrice() {
		return pricesetRefrice;
	}
	public void setPricesetRefrice(BigDecimal pricesetRefrice) {
		this.pricesetRefrice = pricesetRefrice;
	}
	public BigDecimal getPricesetPrefprice() {
		return pricesetPrefprice;
	}
	public void setPricesetPrefprice(BigDecimal pricesetPrefprice) {
		this.pricesetPrefprice = pricesetPrefprice;
	}
	public BigDecimal getPricesetInsideprice() {
		return pricesetInsideprice;
	}
	public void setPricesetInsideprice(BigDecimal pricesetInsideprice) {
		this.pricesetInsideprice = pricesetInsideprice;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getWarehouseCode() {
		return warehouseCode;
	}
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	public String getWarehouseName() {
		return warehouseName;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	public String getGoodsContract() {
		return goodsContract;
	}
	public void setGoodsContract(String goodsContract) {
		this.goodsContract = goodsContract;
	}
	public String getDataPic() {
		return dataPic;
	}
	/**
	 * Stores the picture string unchanged; no format or path check is made on it.
	 */
	public void setDataPic(String dataPic) {
		this.dataPic = dataPic;
	}
	public String getDataPicpath() {
		return dataPicpath;
	}
	public void setDataPicpath(String dataPicpath) {
		this.dataPicpath = dataPicpath;
	}
	public String getMemberContact() {
		return memberContact;
	}
	public void setMemberContact(String memberContact) {
		this.memberContact = memberContact;
	}
	public String getMemberContactPhone() {
		return memberContactPhone;
	}
	public void setMemberContactPhone(String memberContactPhone) {
		this.memberContactPhone = memberContactPhone;
	}
	/**
	 * May return null, so test for null before comparing it with an int state code.
	 */
	public Integer getDataOpbillstate() {
		return dataOpbillstate;
	}
	/**
	 * Any Integer is accepted, so a state outside the coded range can be stored.
	 */
	public void setDataOpbillstate(Integer dataOpbillstate) {
		this.dataOpbillstate = dataOpbillstate;
	}
	public String getMemberContactQq() {
		return memberContactQq;
	}
	public void setMemberContactQq(String memberContactQq) {
		this.memberContactQq = memberContactQq;
	}
	public String getMschannelCode() {
		return mschannelCode;
	}
	public void setMschannelCode(String mschannelCode) {
		this.mschannelCode = mschannelCode;
	}
	public String getMschannelName() {
		return mschannelName;
	}
	public void setMschannelName(String mschannelName) {
		this.mschannelName = mschannelName;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	/**
	 * Stores the tenant code as given; this record does not check it against any other record's
	 * tenant.
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getAppmanageIcode() {
		return appmanageIcode;
	}
	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	/**
	 * Null when unset; callers sorting by this value need a null-aware comparator.
	 */
	public Integer getGoodsSort() {
		return goodsSort;
	}
	public void setGoodsSort(Integer goodsSort) {
		this.goodsSort = goodsSort;
	}
	public String getGoodsNo() {
		return goodsNo;
	}
	public void setGoodsNo(String goodsNo) {
		this.goodsNo = goodsNo;
	}
	public String getSkuCode() {
		return skuCode;
	}
	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
	public String getSkuOldcode() {
		return skuOldcode;
	}
	public void setSkuOldcode(String skuOldcode) {
		this.skuOldcode = skuOldcode;
	}
	public String getSkuBarcode() {
		return skuBarcode;
	}
	public void setSkuBarcode(String skuBarcode) {
		this.skuBarcode = skuBarcode;
	}
	public String getSkuEocode() {
		return skuEocode;
	}
	public void setSkuEocode(String skuEocode) {
		this.skuEocode = skuEocode;
	}
	public String getSkuNo() {
		return skuNo;
	}
	public void setSkuNo(String skuNo) {
		this.skuNo = skuNo;
	}
	/**
	 * Returns this field only; it is not derived from the auction-prefixed code.
	 */
	public String getGinfoCode() {
		return ginfoCode;
	}
	public void setGinfoCode(String ginfoCode) {
		this.ginfoCode = ginfoCode;
	}
	public String getGoodsEocode() {
		return goodsEocode;
	}
	public void setGoodsEocode(String goodsEocode) {
		this.goodsEocode = goodsEocode;
	}
	public String getGoodsCodeOld() {
		return goodsCodeOld;
	}
	public void setGoodsCodeOld(String goodsCodeOld) {
		this.goodsCodeOld = goodsCodeOld;
	}
	/**
	 * The description and the web description are read separately; nothing falls back from one to
	 * the other when it is null.
	 */
	public String getGoodsRemark() {
		return goodsRemark;
	}
	public void setGoodsRemark(String goodsRemark) {
		this.goodsRemark = goodsRemark;
	}
	public String getGoodsWebremark() {
		return goodsWebremark;
	}
	public void setGoodsWebremark(String goodsWebremark) {
		this.goodsWebremark = goodsWebremark;
	}
	public String getMemo() {
		return memo;
	}
	/**
	 * Like every setter in this class, this replaces the field wholesale; passing null clears it
	 * rather than keeping the old text.
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	
	
	
}
