/*
 * Tests the quotation endpoints under /web/eq/eqAuctionEnroll/ end to end: create() posts one
 * quotation as a JSON string, and the tests read it back through the paged query. Each test
 * filters by its own auction code, so quotations left by the other tests never match its queries.
 */
package cn.com.qj.bff.controller.eq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.MvcTest;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class EqAuctionEnrollConTest extends MvcTest {

    private static final String URL = "/web/eq/eqAuctionEnroll/";

    /**
     * The JSON is built by concatenation with two goods lines, g1 with goodsNum 3 and g2 with
     * goodsName Iron, which the query test checks. Codes go in unescaped, so they must contain no
     * quotes.
     */
    private JsonNode create(String auctionCode, String memberCode) throws Exception {
        return call(URL + "createEqAuctionEnroll.json", "eqAuctionEnrollStr", "{\"auctionCode\":\"" + auctionCode
                + "\",\"memberCode\":\"" + memberCode + "\",\"memberName\":\"name " + memberCode + "\",\"rank\":\"1\","
                + "\"deliveryDate\":\"2026-12-20\",\"eqAuctionGoodsDomainList\":[{\"goodsCode\":\"g1\",\"goodsNum\":3},"
                + "{\"goodsCode\":\"g2\",\"goodsName\":\"Iron\"}]}");
    }

    @Test
    void createStoresTheQuotationUnderTheSiteTenant() throws Exception {
        assertTrue(create("AU-CREATE", "m1").get("success").asBoolean());

        // create() sends no tenantCode, so the stored value has to come from the bff.tenantCode
        // setting; the id and code are expected to be filled in when the quotation is saved.
        JsonNode stored = call(URL + "queryEqAuctionEnrollPage.json", "auctionCode", "AU-CREATE").get("list").get(0);
        assertEquals(tenantCode, stored.get("tenantCode").asText());
        assertTrue(stored.get("auctionEnrollId").asInt() > 0);
        assertFalse(stored.get("auctionEnrollCode").asText().isEmpty());
    }

    @Test
    void createAnswersErrorsForBlankOrBadJson() throws Exception {
        // A single space counts as a missing parameter, so the expected message is the one for an
        // absent value.
        assertEquals("param eqAuctionEnrollStr is required but null",
                call(URL + "createEqAuctionEnroll.json", "eqAuctionEnrollStr", " ").get("msg").asText());
        JsonNode answer = call(URL + "createEqAuctionEnroll.json", "eqAuctionEnrollStr", "not json");
        assertFalse(answer.get("success").asBoolean());
        assertEquals("json serialization error", answer.get("msg").asText());
    }

    @Test
    void queryPagesTheMatchingQuotationsWithTheirGoods() throws Exception {
        // Three quotations are created, two of them for AU-QUERY, so total should be 2, counting
        // every match rather than the one row returned.
        create("AU-QUERY", "m1");
        create("AU-QUERY", "m2");
        create("AU-OTHER", "m3");

        // Pages start at 1: page 2 with 1 row expects the second match, m2, which relies on
        // results keeping creation order.
        JsonNode page = call(URL + "queryEqAuctionEnrollPage.json", "auctionCode", "AU-QUERY", "page", "2", "rows", "1");
        assertEquals(2, page.get("total").asInt());
        JsonNode quotation = page.get("list").get(0);
        assertEquals("m2", quotation.get("memberCode").asText());
        assertEquals("g1", quotation.get("eqAuctionGoodsDomainList").get(0).get("goodsCode").asText());
        assertEquals(3, quotation.get("eqAuctionGoodsDomainList").get(0).get("goodsNum").asInt());
        assertEquals("Iron", quotation.get("eqAuctionGoodsDomainList").get(1).get("goodsName").asText());

        // An auction code with no quotations should give an empty list, not an error.
        assertEquals(0, call(URL + "queryEqAuctionEnrollPage.json", "auctionCode", "AU-NONE").get("list").size());
    }
}
