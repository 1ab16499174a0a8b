/*
 * Result form of a release setting. It adds dataState and three lists of result-type children to
 * DisDgoodsDomain. getDgoods and queryDgoodsPage bind responses to it.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.List;

public class DisDgoodsReDomain extends DisDgoodsDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer state. updateDgoodsState changes it by passing the expected old value together with
     * the new one.
     */
    @ColumnName("状态")
    private Integer dataState;

    /**
     * These lists sit beside the inherited lists of plain child beans, so a response may fill
     * either set. The getters of one set never read the other.
     */
    private List<DisDgoodsuplistReDomain> disDgoodsuplistReDomains;

    private List<DisDgoodsuplistFileReDomain> disDgoodsuplistFileReDomains;

    private List<DisDgoodsScopelistReDomain> disDgoodsScopelistReDomains;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public List<DisDgoodsuplistReDomain> getDisDgoodsuplistReDomains() {
        return disDgoodsuplistReDomains;
    }

    public void setDisDgoodsuplistReDomains(List<DisDgoodsuplistReDomain> disDgoodsuplistReDomains) {
        this.disDgoodsuplistReDomains = disDgoodsuplistReDomains;
    }

    public List<DisDgoodsuplistFileReDomain> getDisDgoodsuplistFileReDomains() {
        return disDgoodsuplistFileReDomains;
    }

    public void setDisDgoodsuplistFileReDomains(List<DisDgoodsuplistFileReDomain> disDgoodsuplistFileReDomains) {
        this.disDgoodsuplistFileReDomains = disDgoodsuplistFileReDomains;
    }

    public List<DisDgoodsScopelistReDomain> getDisDgoodsScopelistReDomains() {
        return disDgoodsScopelistReDomains;
    }

    public void setDisDgoodsScopelistReDomains(List<DisDgoodsScopelistReDomain> disDgoodsScopelistReDomains) {
        this.disDgoodsScopelistReDomains = disDgoodsScopelistReDomains;
    }
}
