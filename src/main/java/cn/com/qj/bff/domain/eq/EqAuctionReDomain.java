/*
 * Adds view data for an inquiry to EqAuctionDomain: audit timestamps, a memo and two state codes,
 * nested lists of addresses, quotes, files and goods info, plus a quote count and an open state.
 * All accessors are plain field reads and writes, so unset lists stay null. Quotes nest here as
 * EqAuctionEnrollReDomain, so one inquiry object can carry its full set of quotes with their own
 * goods and files.
 */
package cn.com.qj.bff.domain.eq;

import cn.com.qj.bff.domain.um.UmAddressDomain;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EqAuctionReDomain extends EqAuctionDomain implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible only as long as this value stays
     * the same.
     */
    private static final long serialVersionUID = 6215301106021925439L;
    @ColumnName("创建时间")
    private Date gmtCreate;

    @ColumnName("修改时间")
    private Date gmtModified;

    @ColumnName("备注")
    private String memo;

    @ColumnName("状态")
    private Integer dataState;

    /**
     * Shares the "状态" label with dataState, but the code treats them as separate fields with
     * separate accessors.
     */
    @ColumnName("状态")
    private Integer enrollState;

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public Integer getEnrollState() {
        return enrollState;
    }

    public void setEnrollState(Integer enrollState) {
        this.enrollState = enrollState;
    }

    private  List<UmAddressDomain> umAddressDomainList;

    public List<UmAddressDomain> getUmAddressDomainList() {
        return umAddressDomainList;
    }

    public void setUmAddressDomainList(List<UmAddressDomain> umAddressDomainList) {
        this.umAddressDomainList = umAddressDomainList;
    }

    /**
     * Quotes that belong to this inquiry, each one also able to carry its goods lines and files.
     */
    private List<EqAuctionEnrollReDomain> eqAuctionEnrollReDomainList;

    public List<EqAuctionEnrollReDomain> getEqAuctionEnrollReDomainList() {
        return eqAuctionEnrollReDomainList;
    }

    public void setEqAuctionEnrollReDomainList(List<EqAuctionEnrollReDomain> eqAuctionEnrollReDomainList) {
        this.eqAuctionEnrollReDomainList = eqAuctionEnrollReDomainList;
    }

    private List<EqAuctionFileDomain> eqAuctionFileDomainList;

    public List<EqAuctionFileDomain> getEqAuctionFileDomainList() {
        return eqAuctionFileDomainList;
    }

    public void setEqAuctionFileDomainList(List<EqAuctionFileDomain> eqAuctionFileDomainList) {
        this.eqAuctionFileDomainList = eqAuctionFileDomainList;
    }

    private List<EqAuctionGinfoDomain> eqAuctionGinfoDomainList;

    public List<EqAuctionGinfoDomain> getEqAuctionGinfoDomainList() {
        return eqAuctionGinfoDomainList;
    }

    public void setEqAuctionGinfoDomainList(List<EqAuctionGinfoDomain> eqAuctionGinfoDomainList) {
        this.eqAuctionGinfoDomainList = eqAuctionGinfoDomainList;
    }

    /**
     * Set on its own, apart from the quote list above. Nothing here keeps the count equal to that
     * list's size.
     */
    private Integer countEqAuctionEnroll;

    public Integer getCountEqAuctionEnroll() {
        return countEqAuctionEnroll;
    }

    public void setCountEqAuctionEnroll(Integer countEqAuctionEnroll) {
        this.countEqAuctionEnroll = countEqAuctionEnroll;
    }

    /**
     * Held as a String, unlike the Integer state fields. This class defines no allowed values.
     */
    private  String openState;

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

}
