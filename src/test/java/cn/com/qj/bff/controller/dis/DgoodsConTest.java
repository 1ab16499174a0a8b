/*
 * Drives the distribution-goods web endpoints under one URL prefix end to end and checks what they
 * store, answer, print and export. Each test first builds its own data through the platform
 * services, gives it fresh codes from unique so tests do not see each other's rows, and then calls
 * the endpoints through call. The helpers chain: channel stores a channel, channelWithDgoods adds
 * that channel's goods settings, and stored reads any table back by one field. Release, export and
 * zip tests also read captured console output, the SupDisUtil cache or files in the configured
 * export directory.
 */
package cn.com.qj.bff.controller.dis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.MvcTest;

import com.fasterxml.jackson.databind.JsonNode;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Captured console output is injected into the release tests, which look for the line a release
 * prints.
 */
@ExtendWith(OutputCaptureExtension.class)
class DgoodsConTest extends MvcTest {

    /**
     * Every endpoint name in the tests is appended to this prefix.
     */
    private static final String URL = "/web/dis/dgoods/";

    /**
     * Folder where the export and zip endpoints write their files, which exported and the zip test
     * read back.
     */
    @Value("${bff.exportDir}")
    private String exportDir;

    /**
     * Stores a channel whose member, merchant and name fields all derive from one fresh code, then
     * reads it back so callers get the stored row with its generated channelId.
     */
    private JsonNode channel() throws Exception {
        String code = unique("CH");
        Map<String, Object> channel = new HashMap<>();
        channel.put("channelCode", code);
        channel.put("channelName", "name " + code);
        channel.put("channelSort", "2");
        channel.put("memberCode", "M" + code);
        channel.put("memberName", "member " + code);
        channel.put("memberMcode", "MM" + code);
        channel.put("memberMname", "merchant " + code);
        channel.put("memberCcode", "MC" + code);
        // The release state starts at 0, so a test can see it become 1 after scopes are saved.
        channel.put("releaseState", 0);
        channel.put("tenantCode", tenantCode);
        // The channel map has to be wrapped under the disChannel key for the save service.
        platform("dis.channel.saveChannel", Map.of("disChannel", channel));
        // The fresh code matches a single stored row, so the first element is this channel.
        return stored("Channel", "channelCode", code).get(0);
    }

    /**
     * Most tests need a channel that already has goods settings, because scope saves and releases
     * look the settings up by channel.
     */
    private JsonNode channelWithDgoods() throws Exception {
        JsonNode channel = channel();
        // saveDgoods is keyed by the channel's id, not its code, so the stored id from channel is
        // passed through.
        call(URL + "saveDgoods.json", "channelId", channel.get("channelId").asText());
        return channel;
    }

    /**
     * Builds the query service name from the table name, for example Dgoods gives
     * dis.x.queryDgoodsPage, and returns only the page's list array.
     */
    private JsonNode stored(String table, String key, String value) throws Exception {
        return platform("dis.x.query" + table + "Page", Map.of(key, value)).get("list");
    }

    /**
     * Builds a JSON array with one skuNo scope per code, all tied to the same channel under
     * channelKey, which is channelCode or channelName depending on how the endpoint finds the
     * channel.
     */
    private String scopes(String channelKey, String channel, String... skuNos) {
        StringBuilder json = new StringBuilder();
        for (String skuNo : skuNos) {
            // The first element opens the array and later ones add a comma, so at least one sku
            // must be given.
            json.append(json.length() == 0 ? "[" : ",").append("{\"").append(channelKey).append("\":\"").append(channel)
                    .append("\",\"dgoodsScopelistType\":\"skuNo\",\"dgoodsScopelistValue\":\"").append(skuNo).append("\"}");
        }
        return json.append("]").toString();
    }

    /**
     * Reads the settings' generated dgoodsCode through the lookup endpoint, for comparing with
     * codes copied onto scopes.
     */
    private String dgoodsCode(JsonNode channel) throws Exception {
        return call(URL + "getDgoodsByChannelId.json", "channelCode", channel.get("channelCode").asText()).get("dgoodsCode").asText();
    }

    /**
     * Checks that saving settings copies the channel's sort, member and tenant fields, that a
     * second save is turned away with the repeat message, and that saveDgoodsStore updates the
     * stored row by id.
     */
    @Test
    void saveDgoodsStoresTheChannelsSettingsOnceAndUpdatesById() throws Exception {
        JsonNode channel = channel();
        String channelId = channel.get("channelId").asText();
        assertTrue(call(URL + "saveDgoods.json", "channelId", channelId).get("success").asBoolean());

        JsonNode dgoods = stored("Dgoods", "channelCode", channel.get("channelCode").asText()).get(0);
        assertEquals("2", dgoods.get("channelSort").asText());
        assertEquals(channel.get("memberCode"), dgoods.get("memberCode"));
        assertEquals(channel.get("memberMname"), dgoods.get("memberMname"));
        assertEquals(tenantCode, dgoods.get("tenantCode").asText());

        // The settings for this channel already exist, so this call gets the repeat message.
        assertEquals("操作已成功， 请勿频繁点击！", call(URL + "saveDgoodsSale.json", "channelId", channelId).get("msg").asText());
        // saveDgoodsStore is keyed by dgoodsId and changes only the sync field, checked by reading
        // the row back.
        call(URL + "saveDgoodsStore.json", "dgoodsId", dgoods.get("dgoodsId").asText(), "dgoodsSync", "2");
        assertEquals("2", stored("Dgoods", "dgoodsId", dgoods.get("dgoodsId").asText()).get(0).get("dgoodsSync").asText());
    }

    /**
     * Checks that lookups by channel code find the right settings, and that they stay inside the
     * tenant.
     */
    @Test
    void getDgoodsByChannelAnswersThatChannelsSettingsInTheTenant() throws Exception {
        JsonNode channel = channelWithDgoods();
        // A second channel with settings makes sure the lookups pick by code and do not just
        // return the first row.
        channelWithDgoods();
        String code = channel.get("channelCode").asText();

        assertEquals(channel.get("channelId"), call(URL + "getDgoodsByChannelId.json", "channelCode", code).get("channelId"));
        assertEquals(code, call(URL + "getDgoodsByChaIdBySer.json", "channelCode", code, "tenantCode", tenantCode).get("channelCode").asText());
        // The same code under another tenant finds nothing, so the answer has no body.
        assertTrue(call(URL + "getDgoodsByChaIdBySer.json", "channelCode", code, "tenantCode", "other").isMissingNode());
        // An empty channel code also yields no body.
        assertTrue(call(URL + "getDgoodsByChannelId.json", "channelCode", "").isMissingNode());
    }

    /**
     * Walks one settings row through read, update, state change and delete, all keyed by dgoodsId.
     */
    @Test
    void dgoodsAreReadUpdatedMovedAndDeletedById() throws Exception {
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        String id = call(URL + "queryDgoodsPage.json", "channelCode", code).get("list").get(0).get("dgoodsId").asText();

        call(URL + "updateDgoods.json", "dgoodsId", id, "dgoodsSync", "1");
        assertEquals("1", call(URL + "getDgoods.json", "dgoodsId", id).get("dgoodsSync").asText());
        // The state change takes the expected old state; the row is at 0, so giving 1 is refused
        // and nothing changes.
        assertFalse(call(URL + "updateDgoodsState.json", "dgoodsId", id, "dataState", "-1", "oldDataState", "1").get("success").asBoolean());
        // With the matching old state 0 the row moves to -1, which the next read confirms.
        assertTrue(call(URL + "updateDgoodsState.json", "dgoodsId", id, "dataState", "-1", "oldDataState", "0").get("success").asBoolean());
        assertEquals(-1, call(URL + "getDgoods.json", "dgoodsId", id).get("dataState").asInt());
        assertTrue(call(URL + "deleteDgoods.json", "dgoodsId", id).get("success").asBoolean());
        // After the delete the channel's page count drops from 1 to 0.
        assertEquals(0, call(URL + "queryDgoodsPage.json", "channelCode", code).get("total").asInt());
    }

    /**
     * Checks that scope saves match channels by code or by name, add only scopes not yet stored,
     * write an add record per new scope and set the channel's release state.
     */
    @Test
    void saveDgoodsScopeListStoresNewScopesSkipsStoredOnesAndMovesTheRelease() throws Exception {
        String name = unique("twin ");
        // A channel with the same name in tenant other must not be matched by the name lookup
        // below.
        platform("dis.channel.saveChannel", Map.of("disChannel", Map.of("channelCode", unique("CH"), "channelName", name,
                "channelSort", "2", "tenantCode", "other")));
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        // Renames the tested channel to the twin's name so saveDgoodsScopeListSale has to tell
        // them apart by tenant.
        platform("dis.channel.updateChannel", Map.of("disChannel", Map.of("channelId", channel.get("channelId"), "channelName", name)));
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", code, "S1"));
        // S1 is already stored from the save by code, so only S2 is added: two scopes and two add
        // records in all.
        call(URL + "saveDgoodsScopeListSale.json", "paramStr", scopes("channelName", name, "S1", "S2"));

        JsonNode list = stored("DgoodsScopelist", "channelCode", code);
        // Both scopes land on the tested channel, so the twin in the other tenant got none.
        assertEquals(2, list.size());
        assertEquals(dgoodsCode(channel), list.get(1).get("dgoodsCode").asText());
        assertEquals(channel.get("memberName"), list.get(1).get("memberName"));
        assertFalse(list.get(1).get("dgoodsScopelistCode").asText().isEmpty());
        JsonNode brecords = stored("DgoodsScopelistBrecord", "channelCode", code);
        assertEquals(2, brecords.size());
        // The second record belongs to S2, added by the save by name.
        assertEquals("add", brecords.get(1).get("dgsBrecordFlag").asText());
        // Saving scopes moves the channel from release state 0 to 1.
        assertEquals(1, stored("Channel", "channelCode", code).get(0).get("releaseState").asInt());
    }

    /**
     * Checks that a group save gives every member channel the same scope under that channel's own
     * settings, and fails if one member has no settings.
     */
    @Test
    void saveDgoodsScopeListGroupStoresTheScopesForEveryChannelOfTheGroup() throws Exception {
        JsonNode first = channel();
        // Settings for the same channel code in tenant other come first, so the group save must
        // pick the settings of the signed tenant.
        platform("dis.dgoods.saveDgoods", Map.of("disDgoodsDomain", Map.of("channelCode", first.get("channelCode"), "tenantCode", "other")));
        call(URL + "saveDgoods.json", "channelId", first.get("channelId").asText());
        // The group has the first channel and a second one that also has settings.
        String group = group(first, channelWithDgoods());
        String sku = unique("SKU");
        String scope = "[{\"dgoodsScopelistType\":\"skuNo\",\"dgoodsScopelistValue\":\"" + sku + "\"}]";

        assertTrue(call(URL + "saveDgoodsScopeListGroup.json", "groupCode", group, "paramStr", scope).get("success").asBoolean());
        JsonNode list = stored("DgoodsScopelist", "dgoodsScopelistValue", sku);
        assertEquals(2, list.size());
        assertEquals(dgoodsCode(first), list.get(0).get("dgoodsCode").asText());
        // Each copy carries its own channel's dgoodsCode, so the two codes differ.
        assertFalse(list.get(0).get("dgoodsCode").equals(list.get(1).get("dgoodsCode")));

        // The second member here has no settings, so the whole group save reports failure.
        String withoutSettings = group(channelWithDgoods(), channel());
        assertFalse(call(URL + "saveDgoodsScopeListGroup.json", "groupCode", withoutSettings, "paramStr", scope).get("success").asBoolean());
    }

    /**
     * Stores one group membership row per channel under a fresh group code, with the channel code
     * and name as the member fields.
     */
    private String group(JsonNode... channels) throws Exception {
        String group = unique("G");
        for (JsonNode channel : channels) {
            Map<String, Object> member = Map.of("groupCode", group, "tenantCode", tenantCode,
                    "memberScode", channel.get("channelCode").asText(), "memberSname", channel.get("channelName").asText());
            // Group members go through the um group service, separate from the dis channel
            // services.
            platform("um.group.saveGroupList", Map.of("umGroupListDomain", member));
        }
        return group;
    }

    /**
     * Checks that saving the same buyer scopes twice stores them once, both as scopelistbuy and as
     * dgoodsBuy rows.
     */
    @Test
    void buyerScopesAreStoredOnceForTheChannelsSettings() throws Exception {
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        String buyers = "[{\"channelCode\":\"" + code + "\",\"dgoodsScopelistType\":\"user\",\"dgoodsScopelistValue\":\"U1\"},"
                + "{\"channelCode\":\"" + code + "\",\"dgoodsScopelistType\":\"user\",\"dgoodsScopelistValue\":\"U2\"}]";
        call(URL + "saveDgoodsScopelistbuy.json", "paramStr", buyers);
        // The second identical save must add nothing, which the size checks below confirm.
        call(URL + "saveDgoodsScopelistbuy.json", "paramStr", buyers);
        // dgoodsBuy rows take the same JSON with the field prefix renamed, for example
        // dgoodsScopelistValue becomes dgoodsBuyValue.
        String buy = buyers.replace("dgoodsScopelist", "dgoodsBuy");
        call(URL + "saveDgoodsBuy.json", "paramStr", buy);
        call(URL + "saveDgoodsBuy.json", "paramStr", buy);

        JsonNode list = stored("DgoodsScopelistbuy", "channelCode", code);
        // Two buyers U1 and U2, not four, after two saves.
        assertEquals(2, list.size());
        assertEquals(dgoodsCode(channel), list.get(0).get("dgoodsCode").asText());
        // dgoodsBuy keeps to the same rule: two rows after two saves.
        assertEquals(2, stored("DgoodsBuy", "channelCode", code).size());
    }

    /**
     * Builds the combined save body: skuNo scopes A and B, then the rules text, then three picture
     * rows, two for A and one for B.
     */
    private String confRel(String code, String rules) {
        String sku = "{\"channelCode\":\"" + code + "\",\"skuNo\":\"%s\",\"tenantCode\":\"" + tenantCode + "\",%s}";
        // The rules argument is spliced in whole, starting with its comma, so an empty string
        // leaves the body without a rule list.
        return "{\"channelCode\":\"" + code + "\",\"disDgoodsScopelistDomainList\":" + scopes("channelCode", code, "A", "B")
                + rules + ",\"disDgoodsuplistFileDomainList\":[" + String.format(sku, "A", "\"dataPic\":\"a1.png\"") + ","
                + String.format(sku, "A", "\"dataPic\":\"a2.png\"") + "," + String.format(sku, "B", "\"dataPic\":\"b.png\"") + "]}";
    }

    /**
     * Builds the rule list for skus A and B with prices 9.5 and 3, as a fragment with a leading
     * comma for confRel.
     */
    private String rules(String code) {
        String sku = "{\"channelCode\":\"" + code + "\",\"skuNo\":\"%s\",\"tenantCode\":\"" + tenantCode + "\",\"pricesetNprice\":%s}";
        return ",\"disDgoodsuplistDomainList\":[" + String.format(sku, "A", "9.5") + "," + String.format(sku, "B", "3") + "]";
    }

    /**
     * Checks that one combined save stores two scopes, two rules and three pictures and marks the
     * settings as synced, and that incomplete or unknown input gets the matching message.
     */
    @Test
    void saveDgoodsConfRelStoresScopesRulesAndPictures() throws Exception {
        String code = channelWithDgoods().get("channelCode").asText();
        assertTrue(call(URL + "saveDgoodsConfRel.json", "paramStr", confRel(code, rules(code))).get("success").asBoolean());

        // The combined save sets dgoodsSync to 1 on the channel's settings.
        assertEquals("1", stored("Dgoods", "channelCode", code).get(0).get("dgoodsSync").asText());
        assertEquals(2, stored("DgoodsScopelist", "channelCode", code).size());
        assertEquals(2, stored("Dgoodsuplist", "channelCode", code).size());
        // Three pictures: a1 and a2 for A and b for B.
        assertEquals(3, stored("DgoodsuplistFile", "channelCode", code).size());

        // Without the rule list the Str variant answers with its incomplete-parameters message.
        assertEquals("参数不完整", call(URL + "saveDgoodsConfRelStr.json", "paramStr", confRel(code, "")).get("msg").asText());
        // Channel NONE has no settings, so the distributor variant answers with its
        // no-matching-data message.
        assertEquals("无此对应数据", call(URL + "saveDgoodsConfRelToDistributor.json", "paramStr", confRel("NONE", rules(code))).get("msg").asText());
    }

    /**
     * Checks that the combined query for one sku returns only that sku's rules, pictures and
     * scopes.
     */
    @Test
    void queryDgoodsConfRelAnswersTheSkusRulesPicturesAndScopes() throws Exception {
        String code = channelWithDgoods().get("channelCode").asText();
        call(URL + "saveDgoodsConfRel.json", "paramStr", confRel(code, rules(code)));

        JsonNode dgoods = call(URL + "queryDgoodsConfRel.json", "channelCode", code, "skuNo", "A");
        assertEquals(9.5, dgoods.get("disDgoodsuplistReDomains").get(0).get("pricesetNprice").asDouble());
        // Only A's rule comes back, priced 9.5; B's rule at 3 is left out.
        assertEquals(1, dgoods.get("disDgoodsuplistReDomains").size());
        // A has two pictures and the second is a2.png, so the order of the save is kept.
        assertEquals("a2.png", dgoods.get("disDgoodsuplistFileReDomains").get(1).get("dataPic").asText());
        assertEquals(1, dgoods.get("disDgoodsScopelistReDomains").size());
        assertEquals("A", dgoods.get("disDgoodsScopelistReDomains").get(0).get("dgoodsScopelistValue").asText());
    }

    /**
     * Checks the scope lists by dgoodsCode, by the channel's merchant code and for the signed-in
     * member.
     */
    @Test
    void scopesAreListedByDgoodsCodeAndByTheChannelsMember() throws Exception {
        JsonNode channel = channelWithDgoods();
        // A second channel with settings but no scopes must not add to the lists.
        channelWithDgoods();
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", channel.get("channelCode").asText(), "S1", "S2"));

        // Two scopes, S1 and S2, are stored under this channel's dgoodsCode.
        assertEquals(2, call(URL + "queryByDgoodsCode.json", "dgoodsCode", dgoodsCode(channel)).size());
        String memberCode = channel.get("memberCcode").asText();
        assertEquals("S2", call(URL + "queryDgoScolisByCodeFromRepRel.json", "memberCode", memberCode, "tenantCode", tenantCode)
                .get(1).get("dgoodsScopelistValue").asText());
        // Before signIn the member-based list has nothing to go by and answers with no body.
        assertTrue(call(URL + "queryDgoScolisByCode.json").isMissingNode());
        // After signing in with the channel's memberCcode the same call finds both scopes.
        signIn("u1", memberCode, "c1");
        assertEquals(2, call(URL + "queryDgoScolisByCode.json").size());
    }

    /**
     * Checks scope update and each delete path, and that every addition and deletion leaves a
     * record row.
     */
    @Test
    void scopesAreReadUpdatedAndDeletedWithARecordOfEachDeletion() throws Exception {
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", code, "S1", "S2", "S3", "S4"));
        JsonNode list = stored("DgoodsScopelist", "channelCode", code);
        String first = list.get(0).get("dgoodsScopelistId").asText();

        call(URL + "updateDgoodsScopelist.json", "dgoodsScopelistId", first, "dgoodsScopelistValue", "S0");
        assertEquals("S0", call(URL + "getDgoodsScopelist.json", "dgoodsScopelistId", first).get("dgoodsScopelistValue").asText());
        assertTrue(call(URL + "deleteDgoodsScopelist.json", "dgoodsScopelistId", first).get("success").asBoolean());
        // Records 0 to 3 are the four add records, so index 4 is the delete of the first scope.
        assertEquals("del", stored("DgoodsScopelistBrecord", "channelCode", code).get(4).get("dgsBrecordFlag").asText());
        call(URL + "deleteBatchDgoodsScopelist.json", "dgoodsScopelistIdList",
                list.get(1).get("dgoodsScopelistId").asText() + "," + list.get(2).get("dgoodsScopelistId").asText());
        call(URL + "deleteDgoodsScopelistByScopeCode.json", "dgoodsScopeCode", list.get(3).get("dgoodsScopelistCode").asText());
        assertEquals(0, stored("DgoodsScopelist", "channelCode", code).size());
        // Seven records in all: the four additions and three from the deletions.
        assertEquals(7, stored("DgoodsScopelistBrecord", "channelCode", code).size());
    }

    /**
     * Checks that buyer scopes and dgoodsBuy rows can be deleted one by one and in batches.
     */
    @Test
    void buyerScopesAreDeletedByIdAndInBatches() throws Exception {
        String code = channelWithDgoods().get("channelCode").asText();
        // Buyer scopes reuse the scope builder with the type changed from skuNo to user.
        String buyers = scopes("channelCode", code, "U1", "U2", "U3").replace("skuNo", "user");
        call(URL + "saveDgoodsScopelistbuy.json", "paramStr", buyers);
        call(URL + "saveDgoodsBuy.json", "paramStr", buyers.replace("dgoodsScopelist", "dgoodsBuy"));
        JsonNode buyList = stored("DgoodsScopelistbuy", "channelCode", code);
        JsonNode dgoodsBuyList = stored("DgoodsBuy", "channelCode", code);

        call(URL + "deleteDgoodsScopelistbuyId.json", "dgoodsScopelistbuyId", buyList.get(0).get("dgoodsScopelistbuyId").asText());
        call(URL + "deleteBatchDgoodsScopelistbuy.json", "dgoodsScopelistbuyIdList",
                buyList.get(1).get("dgoodsScopelistbuyId").asText() + "," + buyList.get(2).get("dgoodsScopelistbuyId").asText());
        call(URL + "deleteDgoodsBuyId.json", "dgoodsBuyId", dgoodsBuyList.get(0).get("dgoodsBuyId").asText());
        call(URL + "deleteBatchDgoodsBuy.json", "dgoodsBuyIdList", dgoodsBuyList.get(1).get("dgoodsBuyId").asText());
        assertEquals(0, stored("DgoodsScopelistbuy", "channelCode", code).size());
        // Three dgoodsBuy rows minus one single and one batch delete leaves one.
        assertEquals(1, stored("DgoodsBuy", "channelCode", code).size());
    }

    /**
     * Checks paging and that a signed-in member sees only its own channel's scopes and buyers.
     */
    @Test
    void pagesShowOnlyTheSignedInMembersRecords() throws Exception {
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        String other = channelWithDgoods().get("channelCode").asText();
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", code, "S1", "S2", "S3"));
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", other, "S1"));
        String buyers = scopes("channelCode", code, "U1", "U2").replace("skuNo", "user");
        call(URL + "saveDgoodsScopelistbuy.json", "paramStr", buyers);
        call(URL + "saveDgoodsBuy.json", "paramStr", buyers.replace("dgoodsScopelist", "dgoodsBuy"));

        // Three scopes at two rows a page: the total is still 3 and page 2 holds only the third.
        JsonNode page = call(URL + "queryDgoodsScopelistPage.json", "channelCode", code, "page", "2", "rows", "2");
        assertEquals(3, page.get("total").asInt());
        // The second page starts at S3, so the list keeps the order of the save.
        assertEquals("S3", page.get("list").get(0).get("dgoodsScopelistValue").asText());
        signIn("u1", channel.get("memberCode").asText(), code);
        // The other channel also has S1, but the signed-in member sees only its own, so the total
        // is 1.
        assertEquals(1, call(URL + "queryDgoodsScopelistPage.json", "dgoodsScopelistValue", "S1").get("total").asInt());
        assertEquals(2, call(URL + "queryDgoodsScopelistbuyPage.json").get("total").asInt());
        assertEquals(2, call(URL + "queryDgoodsBuyPage.json").get("total").asInt());
        assertTrue(call(URL + "queryDgoodLoadCache.json").get("success").asBoolean());
    }

    /**
     * Checks that a release sends only this channel's settings and scopes, marks the scope records
     * as sent, prints a line and sets the release state.
     */
    @Test
    void sendDgoodsReleaseSendsTheChannelsOwnSettingsAndPendingScopes(CapturedOutput output) throws Exception {
        channelWithDgoods();
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", code, "S1", "S2"));

        assertTrue(call(URL + "sendDgoodsRelease.json", "channelCode", code).get("success").asBoolean());
        // Records 0 and 1 are the adds for S1 and S2; both must be marked sent.
        JsonNode brecord = stored("DgoodsScopelistBrecord", "channelCode", code).get(1);
        // A sent record has state 1, while pending ones stay at 0.
        assertEquals(1, brecord.get("dgsBrecordState").asInt());
        // The printed line names the channel, its dgoodsCode, the count of two scopes and the
        // batch code written on the records.
        assertTrue(output.getOut().contains("channel=" + code + " dgoodsCode=" + dgoodsCode(channel) + " scopes=2 batchCode="
                + brecord.get("batchCode").asText()));
        assertEquals("1", call(URL + "getReleaseState.json", "channelCode", code).get("msg").asText());
    }

    /**
     * Checks each reason a release is refused: no scopes, no buyer scopes, no settings, no code,
     * or a release still running.
     */
    @Test
    void releasesAreRefusedWhileRunningOrWithoutChannelSettingsOrScopes() throws Exception {
        String code = channelWithDgoods().get("channelCode").asText();
        // Before any release the state reads -1.
        assertEquals("-1", call(URL + "getReleaseState.json", "channelCode", code).get("msg").asText());
        assertEquals("商品范围规则为空", call(URL + "sendDgoodsRelease.json", "channelCode", code).get("msg").asText());
        assertEquals("用户范围规则为空", call(URL + "sendDgoodsBuyRelease.json", "channelCode", code).get("msg").asText());
        assertEquals("渠道为空或渠道配置为空", call(URL + "sendDgoodsRelease.json", "channelCode", channel().get("channelCode").asText()).get("msg").asText());
        assertFalse(call(URL + "sendDgoodsRelease.json", "channelCode", "").get("success").asBoolean());

        // Marks this channel's release as running in the cache under the SEND_DGOODS_RELEASE key
        // for tenant and code, so the next call is refused.
        SupDisUtil.set("SEND_DGOODS_RELEASE-" + tenantCode + "-" + code, "0");
        assertEquals("发布中,请勿重复点击", call(URL + "sendDgoodsRelease.json", "channelCode", code).get("msg").asText());
    }

    /**
     * Checks that a buyer release sends the buyer scopes, leaves the goods scope records pending
     * and sets its own cache key.
     */
    @Test
    void sendDgoodsBuyReleaseSendsTheBuyerScopes(CapturedOutput output) throws Exception {
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        call(URL + "saveDgoodsScopelistbuy.json", "paramStr", scopes("channelCode", code, "U1", "U2").replace("skuNo", "user"));
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", code, "S1"));

        assertTrue(call(URL + "sendDgoodsBuyRelease.json", "channelCode", code).get("success").asBoolean());
        // The S1 scope record stays at state 0, since only buyer scopes were sent.
        assertEquals(0, stored("DgoodsScopelistBrecord", "channelCode", code).get(0).get("dgsBrecordState").asInt());
        assertTrue(output.getOut().contains("SEND_DGOODS_BUY_RELEASE-" + tenantCode + " channel=" + code + " dgoodsCode="
                + dgoodsCode(channel) + " scopes=2"));
        // After the buyer release the cache key for tenant and channel reads 1.
        assertEquals("1", SupDisUtil.get("SEND_DGOODS_BUY_RELEASE-" + tenantCode + "-" + code));
    }

    /**
     * Checks that the mock endpoints need a signed-in channel and release the channel, settings
     * and buyer scopes passed in as JSON text.
     */
    @Test
    void mockTestsReleaseWhatTheyAreGivenForTheSignedInChannel(CapturedOutput output) throws Exception {
        String code = unique("CH");
        // Without sign-in the channel is refused with the no-channel-permission message.
        assertEquals("无此渠道权限", call(URL + "mockTest.json", "channelCode", code, "tenantCode", tenantCode).get("msg").asText());
        signIn("u1", "M1", code);
        // The tenant passed is other, yet the release state is then read for the signed-in
        // channel.
        call(URL + "mockTest.json", "channelCode", code, "tenantCode", "other",
                "disChannel", "{\"channelCode\":\"" + code + "\"}", "disDgoods", "{\"dgoodsCode\":\"DG-" + code + "\"}");
        assertTrue(output.getOut().contains("channel=" + code + " dgoodsCode=DG-" + code + " scopes=0"));
        assertEquals("1", call(URL + "getReleaseState.json", "channelCode", code).get("msg").asText());

        // Three empty buyer scope objects count as three scopes in the printed line.
        call(URL + "mockTest2.json", "channelCode", code, "tenantCode", tenantCode, "disChannel", "{\"channelCode\":\"" + code + "\"}",
                "disDgoods", "{\"dgoodsCode\":\"DG2-" + code + "\"}", "disDgoodsScopelistbuy", "[{},{},{}]");
        assertTrue(output.getOut().contains("channel=" + code + " dgoodsCode=DG2-" + code + " scopes=3"));
    }

    /**
     * Opens the named workbook in the export folder and returns its first sheet.
     */
    private Sheet exported(String fileName) throws Exception {
        try (InputStream in = Files.newInputStream(Paths.get(exportDir, fileName + ".xlsx")); XSSFWorkbook workbook = new XSSFWorkbook(in)) {
            return workbook.getSheetAt(0);
        }
    }

    /**
     * Checks the Excel exports for scopes, buyer scopes and dgoodsBuy rows of the signed-in
     * member.
     */
    @Test
    void exportsWriteTheSignedInMembersRecordsToExcel() throws Exception {
        JsonNode channel = channelWithDgoods();
        String code = channel.get("channelCode").asText();
        call(URL + "saveDgoodsScopeList.json", "paramStr", scopes("channelCode", code, "S1", "S2"));
        String stopped = stored("DgoodsScopelist", "channelCode", code).get(1).get("dgoodsScopelistId").asText();
        // The second scope is stopped by moving its state from 0 to -1, so the export shows both
        // status texts.
        platform("dis.dgoods.updateDgoodsScopelistState", Map.of("dgoodsScopelistId", stopped, "dataState", -1, "oldDataState", 0));
        String buyers = scopes("channelCode", code, "U1", "U2", "U3").replace("skuNo", "user");
        call(URL + "saveDgoodsScopelistbuy.json", "paramStr", buyers);
        call(URL + "saveDgoodsBuy.json", "paramStr", buyers.replace("dgoodsScopelist", "dgoodsBuy"));
        signIn("u1", channel.get("memberCode").asText(), code);

        call(URL + "queryDgoodsScopelistPage.json", "exportFlag", "true");
        Sheet sheet = exported("渠道商品信息");
        assertEquals("状态", sheet.getRow(0).getCell(6).getStringCellValue());
        // Header row 0 plus two scopes gives last row index 2.
        assertEquals(2, sheet.getLastRowNum());
        assertEquals("S1", sheet.getRow(1).getCell(4).getStringCellValue());
        assertEquals("启用", sheet.getRow(1).getCell(6).getStringCellValue());
        // The stopped scope shows the other status text in the same column.
        assertEquals("停用", sheet.getRow(2).getCell(6).getStringCellValue());
        call(URL + "queryDgoodsScopelistbuyPage.json", "exportFlag", "true");
        // Three buyers fill rows 1 to 3 below the header, so row 3 is U3.
        assertEquals("U3", exported("渠道用户范围信息").getRow(3).getCell(4).getStringCellValue());
        // The dgoodsBuy export writes to the same file name; with two rows a page the sheet ends
        // at row 2 though three rows exist.
        call(URL + "queryDgoodsBuyPage.json", "exportFlag", "true", "rows", "2");
        assertEquals(2, exported("渠道用户范围信息").getLastRowNum());
    }

    /**
     * Checks that the image zip holds one entry per sku and picture across more goods than fit on
     * one page, with the bytes unchanged.
     */
    @Test
    void queryExportImageZipZipsEachSkusPicturesOfEveryPageByteForByte() throws Exception {
        // Holds each byte value from 0 to 255 once, so any change to a byte shows in the final
        // comparison.
        byte[] picture = new byte[256];
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) i;
        }
        // The same temp file serves as every picture, referred to by its file URI.
        Path file = Files.write(Files.createTempFile("picture", ".png"), picture);
        String memberCode = unique("M");
        // The first goods has two pictures and skus A and B, giving four entries.
        platform("x.goods.saveGoods", Map.of("goods", Map.of("memberCode", memberCode, "tenantCode", tenantCode,
                "picture", file.toUri() + "," + file.toUri(), "skus", "[{\"sku_id\":\"A\"},{\"sku_id\":\"B\"}]")));
        // A hundred more goods with one sku and one picture each give a hundred entries and force
        // paging.
        for (int i = 0; i < 100; i++) {
            platform("x.goods.saveGoods", Map.of("goods", Map.of("memberCode", memberCode, "tenantCode", tenantCode,
                    "picture", file.toUri().toString(), "skus", "[{\"sku_id\":\"C" + i + "\"}]")));
        }

        assertEquals("success", call(URL + "queryExportImageZip.json", "memberCode", memberCode).get("errorCode").asText());
        try (ZipFile zip = new ZipFile(Paths.get(exportDir, "图片压缩.zip").toFile())) {
            // 4 plus 100 gives 104 entries.
            assertEquals(104, zip.size());
            // Entries are named by sku and picture number, so B/2 is B's second picture.
            ZipEntry entry = zip.getEntry("B/2");
            assertArrayEquals(picture, zip.getInputStream(entry).readAllBytes());
        }
    }
}
