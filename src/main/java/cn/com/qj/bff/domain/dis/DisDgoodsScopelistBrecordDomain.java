/*
 * Scope entry extended with an operation flag and a release state. DisDgoodsService saves these
 * batch records, pages through them and updates their state by channel.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

public class DisDgoodsScopelistBrecordDomain extends DisDgoodsScopelistDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	@ColumnName("操作标识")
	private String dgsBrecordFlag;

	/**
	 * Integer state that updateDgoodsScopelistBrecordStateByChannelCode moves from an old value to
	 * a new one.
	 */
	@ColumnName("发布状态")
	private Integer dgsBrecordState;

	public String getDgsBrecordFlag() {
		return dgsBrecordFlag;
	}

	public void setDgsBrecordFlag(String dgsBrecordFlag) {
		this.dgsBrecordFlag = dgsBrecordFlag;
	}

	public Integer getDgsBrecordState() {
		return dgsBrecordState;
	}

	public void setDgsBrecordState(Integer dgsBrecordState) {
		this.dgsBrecordState = dgsBrecordState;
	}
}
