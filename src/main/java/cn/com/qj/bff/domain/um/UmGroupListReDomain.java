/*
 * Result bean for one entry in a group list, bound from the pages that
 * UmGroupService.queryGroupListPage returns.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class UmGroupListReDomain extends BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Numeric id of the entry within the list.
     */
    @ColumnName("自增列")
    private Integer groupListId;

    /**
     * groupCode names the group that this entry belongs to.
     */
    @ColumnName("分组代码")
    private String groupCode;

    /**
     * memberScode and memberSname carry the same ColumnName labels as channelCode and channelName
     * in the dis beans.
     */
    @ColumnName("渠道代码")
    private String memberScode;

    @ColumnName("渠道名称")
    private String memberSname;

    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * Integer state carried in the result. This class fixes no meaning for its values.
     */
    @ColumnName("状态")
    private Integer dataState;

    public Integer getGroupListId() {
        return groupListId;
    }

    public void setGroupListId(Integer groupListId) {
        this.groupListId = groupListId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getMemberScode() {
        return memberScode;
    }

    public void setMemberScode(String memberScode) {
        this.memberScode = memberScode;
    }

    public String getMemberSname() {
        return memberSname;
    }

    public void setMemberSname(String memberSname) {
        this.memberSname = memberSname;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
