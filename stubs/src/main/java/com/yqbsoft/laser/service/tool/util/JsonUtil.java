/*
 * Stand-in for the laser framework's JsonUtil, on Jackson: unknown properties are ignored and
 * text that is not JSON gives null.
 */
package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.List;
import java.util.Map;

public final class JsonUtil {

    private static final JsonUtil NORMAL = new JsonUtil(JsonInclude.Include.ALWAYS);
    private static final JsonUtil NON_DEFAULT = new JsonUtil(JsonInclude.Include.NON_EMPTY);
    private static final JsonUtil NON_NULL = new JsonUtil(JsonInclude.Include.NON_NULL);

    private final ObjectMapper mapper;

    private JsonUtil(JsonInclude.Include include) {
        mapper = new ObjectMapper().setSerializationInclusion(include)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static JsonUtil buildNormalBinder() {
        return NORMAL;
    }

    public static JsonUtil buildNonDefaultBinder() {
        return NON_DEFAULT;
    }

    public static JsonUtil buildNonNullBinder() {
        return NON_NULL;
    }

    public String toJson(Object object) {
        if (object instanceof String) {
            return (String) object;
        }
        try {
            return mapper.writeValueAsString(object);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T getJsonToObject(String json, Class<T> clazz) {
        return read(json, mapper.constructType(clazz));
    }

    public <T> List<T> getJsonToList(String json, Class<T> clazz) {
        return read(json, types().constructCollectionType(List.class, clazz));
    }

    public <T> List<Map<String, T>> getJsonToListByMap(String json, Class<T> clazz) {
        return read(json, types().constructCollectionType(List.class, types().constructMapType(Map.class, String.class, clazz)));
    }

    public <K, V> Map<K, V> getJsonToMap(String json, Class<K> keyClass, Class<V> valueClass) {
        return read(json, types().constructMapType(Map.class, keyClass, valueClass));
    }

    private TypeFactory types() {
        return mapper.getTypeFactory();
    }

    private <T> T read(String json, JavaType type) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return mapper.readValue(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
