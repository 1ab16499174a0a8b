/*
 * Bean for an image attached to a listed item. It shares channelCode, skuNo and tenantCode with
 * DisDgoodsuplistDomain. DisDgoodsuplistService saves these in batches separate from the items.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class DisDgoodsuplistFileDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	@ColumnName("自增列")
	private Integer dgoodsuplistFileId;

	@ColumnName("销售渠道代码")
	private String channelCode;

	@ColumnName("货号")
	private String skuNo;

	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * Image location kept as a plain string and not validated here.
	 */
	@ColumnName("图片地址URL")
	private String dataPic;

	public Integer getDgoodsuplistFileId() {
		return dgoodsuplistFileId;
	}

	public void setDgoodsuplistFileId(Integer dgoodsuplistFileId) {
		this.dgoodsuplistFileId = dgoodsuplistFileId;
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

	public String getDataPic() {
		return dataPic;
	}

	public void setDataPic(String dataPic) {
		this.dataPic = dataPic;
	}
}
