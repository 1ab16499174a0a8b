/*
 * Stand-in for the laser platform's router and the services behind it (the platform is not to be
 * had here). Arguments go in as JSON trees and answers come out as JSON text, as over a wire.
 * The method part of the api code names the verb and the table: query<E>Page, get<E>, save<E>,
 * save<E>Batch, update<E>, update<E>State, delete<E>, on in-memory tables. Tables of records
 * from elsewhere in the platform are loaded from the JSON file named by -Dlaser.seed.
 */
package com.yqbsoft.laser.service.esb;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EsbRouter {

    private static final Logger LOGGER = LoggerFactory.getLogger(EsbRouter.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern VERB = Pattern.compile("(query|get|save|update|delete)(\\w+?)(Page|Batch|State)?");
    private static final Map<String, List<ObjectNode>> TABLES = new HashMap<>();
    private static final Map<String, Integer> LAST_IDS = new HashMap<>();

    static {
        String seed = System.getProperty("laser.seed");
        if (seed != null) {
            try {
                MAPPER.readTree(new File(seed)).fields().forEachRemaining(table ->
                        table.getValue().forEach(record -> save(table.getKey(), (ObjectNode) record)));
            } catch (IOException e) {
                throw new UncheckedIOException("seed " + seed, e);
            }
        }
    }

    private EsbRouter() {
    }

    public static synchronized String invoke(String apiCode, Map<String, Object> params) {
        Map<String, JsonNode> args = new LinkedHashMap<>();
        params.forEach((name, value) -> args.put(name, MAPPER.valueToTree(value)));
        try {
            return MAPPER.writeValueAsString(call(apiCode.substring(apiCode.lastIndexOf('.') + 1), args));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonNode call(String method, Map<String, JsonNode> args) {
        switch (method) {
            case "getChannelByCode":
                List<ObjectNode> channels = matching("Channel", args);
                return channels.isEmpty() ? NullNode.getInstance() : channels.get(0);
            case "updateChannelReleaseStateByCode":
                moveState("Channel", args, "releaseState");
                return ok();
            case "deleteDgoodsScopelistByScopeCode":
                return rows("DgoodsScopelist").removeIf(record -> same(record.get("tenantCode"), args.get("tenantCode"))
                        && same(record.get("dgoodsScopelistCode"), args.get("dgoodsScopelistCode"))) ? ok() : error("no DgoodsScopelist");
            case "queryDgoodLoadCache":
                return ok();
            case "updateDgoodsScopelistBrecordStateByChannelCode":
                moveState("DgoodsScopelistBrecord", args, "dgsBrecordState").forEach(record -> record.set("batchCode", args.get("batchCode")));
                return ok();
            case "sendDgoodsRelease":
                return release(args, "SEND_DGOODS_RELEASE-");
            case "sendDgoodsBuyRelease":
                return release(args, "SEND_DGOODS_BUY_RELEASE-");
            case "queryExportImageZip":
                return exportImages(args);
            default:
                return generic(method, args);
        }
    }

    private static JsonNode generic(String method, Map<String, JsonNode> args) {
        Matcher matcher = VERB.matcher(method);
        if (!matcher.matches()) {
            return error("no such service: " + method);
        }
        String table = matcher.group(2);
        String verb = matcher.group(1) + (matcher.group(3) == null ? "" : matcher.group(3));
        switch (verb) {
            case "queryPage":
                return query(table, args);
            case "get":
                return find(table, args.get(key(table, "Id")));
            case "save":
                save(table, (ObjectNode) first(args, true));
                return ok();
            case "saveBatch":
                first(args, false).forEach(record -> save(table, (ObjectNode) record));
                return ok();
            case "update":
                return update(table, (ObjectNode) first(args, true));
            case "updateState":
                return updateState(table, args);
            case "delete":
                return delete(table, args.get(key(table, "Id")));
            default:
                return error("no such service: " + method);
        }
    }

    private static JsonNode query(String table, Map<String, JsonNode> args) {
        List<ObjectNode> found = matching(table, args);
        ObjectNode page = MAPPER.createObjectNode().put("total", found.size());
        int rows = args.containsKey("rows") ? args.get("rows").asInt() : found.size();
        int from = args.containsKey("page") ? Math.max(args.get("page").asInt() - 1, 0) * rows : 0;
        page.putArray("list").addAll(found.subList(Math.min(from, found.size()), Math.min(from + rows, found.size())));
        return page;
    }

    private static List<ObjectNode> matching(String table, Map<String, JsonNode> filter) {
        Set<String> columns = new HashSet<>();
        rows(table).forEach(record -> record.fieldNames().forEachRemaining(columns::add));
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode record : rows(table)) {
            if (filter.entrySet().stream().allMatch(arg -> arg.getValue().isNull() || !columns.contains(arg.getKey())
                    || same(record.get(arg.getKey()), arg.getValue()))) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<ObjectNode> moveState(String table, Map<String, JsonNode> args, String field) {
        Map<String, JsonNode> filter = new HashMap<>();
        filter.put("tenantCode", args.get("tenantCode"));
        filter.put("channelCode", args.get("channelCode"));
        JsonNode from = args.get("old" + Character.toUpperCase(field.charAt(0)) + field.substring(1));
        List<ObjectNode> moved = new ArrayList<>();
        for (ObjectNode record : matching(table, filter)) {
            if (same(record.get(field), from)) {
                record.set(field, args.get(field));
                moved.add(record);
            }
        }
        return moved;
    }

    private static JsonNode release(Map<String, JsonNode> args, String cacheKey) {
        JsonNode body;
        try {
            body = MAPPER.readTree(args.get("json").asText());
        } catch (JsonProcessingException e) {
            return error("json serialization error");
        }
        LOGGER.info("{}{} channel={} dgoodsCode={} scopes={} batchCode={}", cacheKey, args.get("tenantCode").asText(),
                body.path("disChannel").path("channelCode").asText(), body.path("disDgoods").path("dgoodsCode").asText(),
                body.path("disDgoodsScopelist").size() + body.path("disDgoodsScopelistbuy").size(), body.path("batchCode").asText());
        matching("Channel", Map.of("tenantCode", args.get("tenantCode"), "channelCode", args.get("channelCode")))
                .forEach(channel -> channel.put("releaseState", 1));
        SupDisUtil.set(cacheKey + args.get("tenantCode").asText() + "-" + args.get("channelCode").asText(), "1");
        return ok();
    }

    private static JsonNode exportImages(Map<String, JsonNode> args) {
        List<ObjectNode> goods = matching("Goods", Map.of("memberCode", args.get("memberCode"), "tenantCode", args.get("tenantCode")));
        int from = Math.min(args.get("map").path("offset").asInt(), goods.size());
        ArrayNode page = MAPPER.createArrayNode().addAll(goods.subList(from, Math.min(from + args.get("map").path("limit").asInt(), goods.size())));
        return MAPPER.getNodeFactory().textNode(page.toString());
    }

    private static JsonNode update(String table, ObjectNode changes) {
        JsonNode record = find(table, changes.get(key(table, "Id")));
        if (record.isNull()) {
            return error("no " + table);
        }
        changes.fields().forEachRemaining(field -> {
            if (!field.getValue().isNull()) {
                ((ObjectNode) record).set(field.getKey(), field.getValue());
            }
        });
        return ok();
    }

    private static JsonNode delete(String table, JsonNode id) {
        JsonNode record = find(table, id);
        if (record.isNull()) {
            return error("no " + table);
        }
        rows(table).removeIf(row -> row == record);
        return ok();
    }

    private static JsonNode updateState(String table, Map<String, JsonNode> args) {
        JsonNode record = find(table, args.get(key(table, "Id")));
        if (record.isNull() || !same(record.get("dataState"), args.get("oldDataState"))) {
            return error("no " + table + " in dataState " + args.get("oldDataState"));
        }
        ((ObjectNode) record).set("dataState", args.get("dataState"));
        return ok();
    }

    private static void save(String table, ObjectNode record) {
        int id = LAST_IDS.merge(table, 1, Integer::sum);
        record.put(key(table, "Id"), id);
        if (record.path(key(table, "Code")).asText("").isEmpty()) {
            record.put(key(table, "Code"), UUID.randomUUID().toString().replace("-", ""));
        }
        if (record.path("dataState").isNull() || record.path("dataState").isMissingNode()) {
            record.put("dataState", 0);
        }
        rows(table).add(record);
    }

    private static JsonNode find(String table, JsonNode id) {
        for (ObjectNode record : rows(table)) {
            if (same(record.get(key(table, "Id")), id)) {
                return record;
            }
        }
        return NullNode.getInstance();
    }

    private static JsonNode first(Map<String, JsonNode> args, boolean object) {
        for (JsonNode arg : args.values()) {
            if (object ? arg.isObject() : arg.isArray()) {
                return arg;
            }
        }
        throw new IllegalArgumentException(object ? "no record given" : "no list given");
    }

    private static boolean same(JsonNode value, JsonNode wanted) {
        return value != null && !value.isNull() && wanted != null && value.asText().equals(wanted.asText());
    }

    private static List<ObjectNode> rows(String table) {
        return TABLES.computeIfAbsent(table, name -> new ArrayList<>());
    }

    private static String key(String table, String suffix) {
        return Character.toLowerCase(table.charAt(0)) + table.substring(1) + suffix;
    }

    private static ObjectNode ok() {
        return MAPPER.createObjectNode().put("success", true).put("errorCode", "success");
    }

    private static ObjectNode error(String msg) {
        return MAPPER.createObjectNode().put("success", false).put("errorCode", "error").put("msg", msg);
    }
}
