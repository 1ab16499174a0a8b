/*
 * Adds read-side data for a quote to EqAuctionEnrollDomain: audit timestamps, a memo, state codes,
 * ranking and shortage figures, rate, quality amount, win count and delivery date, plus two child
 * lists for goods lines and attached files. The controller parses create requests into this type
 * and gets pages of it back from the repository. Every accessor is a plain field read or write
 * with no defaults or checks. A list that is never set stays null rather than empty, so callers
 * must handle null before iterating.
 */
package cn.com.qj.bff.domain.eq;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EqAuctionEnrollReDomain extends EqAuctionEnrollDomain implements Serializable {
    @ColumnName("创建时间")
    private Date gmtCreate;

    @ColumnName("修改时间")
    private Date gmtModified;

    @ColumnName("备注")
    private String memo;

    @ColumnName("状态")
    private Integer dataState;

    /**
     * Rank is held as text, not as a number, so sorting on it compares strings: for example, "10"
     * sorts before "9".
     */
    @ColumnName("排名")
    private String rank;

    @ColumnName("缺失数量")
    private Integer defectCount;

    /**
     * State of the related inquiry, kept apart from this quote's own dataState. The two can
     * differ, and nothing here links them.
     */
    @ColumnName("询价单状态")
    private Integer auctionDataState;

    /**
     * These four fields have no ColumnName label. Rate and quality amount are free text that this
     * class neither parses nor formats.
     */
    private String rate;
    private String qualityAmt;
    private Integer winNum;
    private Date deliveryDate;

    public String getQualityAmt() {
        return qualityAmt;
    }

    public void setQualityAmt(String qualityAmt) {
        this.qualityAmt = qualityAmt;
    }

    public Integer getWinNum() {
        return winNum;
    }

    public void setWinNum(Integer winNum) {
        this.winNum = winNum;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Integer getDefectCount() {
        return defectCount;
    }

    public void setDefectCount(Integer defectCount) {
        this.defectCount = defectCount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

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

    /**
     * This accessor refers to a field declared further down. Java allows fields to be declared
     * anywhere in the class body.
     */
    public List<EqAuctionGoodsDomain> getEqAuctionGoodsDomainList() {
        return eqAuctionGoodsDomainList;
    }

    public void setEqAuctionGoodsDomainList(List<EqAuctionGoodsDomain> eqAuctionGoodsDomainList) {
        this.eqAuctionGoodsDomainList = eqAuctionGoodsDomainList;
    }

    /**
     * Attached files of this quote, with no ColumnName label.
     */
    private List<EqAuctionEnrollfileDomain> eqAuctionEnrollfileDomainList;

    public List<EqAuctionEnrollfileDomain> getEqAuctionEnrollfileDomainList() {
        return eqAuctionEnrollfileDomainList;
    }

    public void setEqAuctionEnrollfileDomainList(List<EqAuctionEnrollfileDomain> eqAuctionEnrollfileDomainList) {
        this.eqAuctionEnrollfileDomainList = eqAuctionEnrollfileDomainList;
    }

    /**
     * Goods lines of the quote. This field is read and written only through the accessors above.
     */
    @ColumnName("销售渠道代码")
    private List<EqAuctionGoodsDomain> eqAuctionGoodsDomainList;

    public Integer getAuctionDataState() {
        return auctionDataState;
    }

    public void setAuctionDataState(Integer auctionDataState) {
        this.auctionDataState = auctionDataState;
    }
}
