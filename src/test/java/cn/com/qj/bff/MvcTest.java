/*
 * Gives controller tests a common base. Each subclass boots the Spring Boot context with MockMvc,
 * posts form parameters to endpoints and parses the JSON answer. A subclass can also reach the
 * platform through EsbRouter.invoke and parse that string answer the same way. Every call() made
 * by one test instance goes through the same MockHttpSession, so signIn() has to run before the
 * calls that depend on the signed-in codes.
 */
package cn.com.qj.bff;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.esb.EsbRouter;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
public abstract class MvcTest {

    @Autowired
    private MockMvc mvc;

    @Value("${bff.tenantCode}")
    protected String tenantCode;

    /**
     * Static, so numbering carries on across test instances, and AtomicInteger keeps numbers
     * distinct if tests run on several threads; the first unique("c") gives "c1".
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private final MockHttpSession session = new MockHttpSession();

    /**
     * Parameters come in name and value pairs: call(u, "a", "1", "b", "2") sends a=1 and b=2,
     * while an odd count fails with ArrayIndexOutOfBoundsException. Any status other than 200
     * fails the test.
     */
    protected JsonNode call(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(url).session(session);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        String body = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return new ObjectMapper().readTree(body);
    }

    protected JsonNode platform(String apiCode, Map<String, Object> params) throws Exception {
        return new ObjectMapper().readTree(EsbRouter.invoke(apiCode, params));
    }

    protected String unique(String prefix) {
        return prefix + SEQUENCE.incrementAndGet();
    }

    protected void signIn(String userCode, String memberCode, String channelCode) throws Exception {
        call("/stub/signIn.json", "userCode", userCode, "memberCode", memberCode, "channelCode", channelCode);
    }
}
