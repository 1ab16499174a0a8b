/*
 * Extends DisDgoodsScopelistbuyDomain with a nullable Integer dataState labelled 状态 (state); as in
 * the parent, the numeric id stays the only identifier.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

public class DisDgoodsScopelistbuyReDomain extends DisDgoodsScopelistbuyDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    @ColumnName("状态")
    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
