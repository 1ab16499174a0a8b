/*
 * Bean for one item row listed on a sales channel, identified by channelCode and skuNo within a
 * tenant. It also carries a main sale price and a display name. DisDgoodsuplistService saves lists
 * of it in one batch.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

public class DisDgoodsuplistDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Numeric id for the row. No service call in this program takes it directly.
	 */
	@ColumnName("自增列")
	private Integer dgoodsuplistId;

	@ColumnName("销售渠道代码")
	private String channelCode;

	@ColumnName("货号")
	private String skuNo;

	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * BigDecimal keeps the price exact. Its scale is whatever the caller or the response supplies.
	 */
	@ColumnName("销售价(主)")
	private BigDecimal pricesetNprice;

	/**
	 * Display name for the item, held only on this row.
	 */
	@ColumnName("显示商品名称")
	private String goodsShowname;

	public Integer getDgoodsuplistId() {
		return dgoodsuplistId;
	}

	public void setDgoodsuplistId(Integer dgoodsuplistId) {
		this.dgoodsuplistId = dgoodsuplistId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getSkuNo() {
		return skuNo;
	}

	public void setSkuNo(String skuNo) {
		this.skuNo = skuNo;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public BigDecimal getPricesetNprice() {
		return pricesetNprice;
	}

	public void setPricesetNprice(BigDecimal pricesetNprice) {
		this.pricesetNprice = pricesetNprice;
	}

	public String getGoodsShowname() {
		return goodsShowname;
	}

	public void setGoodsShowname(String goodsShowname) {
		this.goodsShowname = goodsShowname;
	}
}
