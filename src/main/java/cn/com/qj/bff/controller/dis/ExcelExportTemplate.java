/*
 * Builds the header map for a channel-code spreadsheet export, with property names as keys and
 * Chinese column titles as values.
 */
package cn.com.qj.bff.controller.dis;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExcelExportTemplate {

    private ExcelExportTemplate() {
    }

    /**
     * A new LinkedHashMap is built on each call, so callers may change it freely. Insertion order
     * fixes the column order, from channelCode first to dataState last.
     */
    public static Map<String, String> covertChannelCodeExcelParam() {
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("channelCode", "渠道代码");
        headMap.put("channelName", "渠道名称");
        headMap.put("dgoodsCode", "发布设置代码");
        headMap.put("dgoodsScopelistType", "范围类型");
        headMap.put("dgoodsScopelistValue", "范围值");
        headMap.put("memberName", "会员名称");
        headMap.put("dataState", "状态");
        return headMap;
    }
}
