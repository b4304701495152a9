package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The map rule the home screen rests on, posted in the app's request shape (JSON body, apptoken header). */
public class PointVisibilityTest {
    private static final String MD5 = "e10adc3949ba59abbe56e057f20f883e";
    private final HttpClient client = HttpClient.newHttpClient();
    private final Gson gson = new Gson();

    @Before
    public void start() throws Exception { DaDePointServer.start(0); }

    @After
    public void stop() { DaDePointServer.stop(); }

    private JsonObject post(String endpoint, String token, Object... kv) throws Exception {
        Map<String, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        HttpRequest request = HttpRequest.newBuilder(URI.create(DaDePointServer.api() + endpoint))
                .header("Content-Type", "application/json").header("apptoken", token)
                .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body))).build();
        return gson.fromJson(client.send(request, HttpResponse.BodyHandlers.ofString()).body(), JsonObject.class);
    }

    private String user(String phone) throws Exception {
        post("sendSms", "", "phone", phone);
        post("register", "", "kind", "0", "province", "浙江省", "city", "杭州市", "phone", phone,
                "code", DaDePointServer.smsCode(phone), "password", MD5, "repassword", MD5);
        return post("userLogin", "", "phone", phone, "password", MD5).get("apptoken").getAsString();
    }

    private String savePoint(String token, String lat, String lon) throws Exception {
        return post("saveMyPoint", token, "lat", lat, "lon", lon, "title", "西湖文化广场", "type", "0", "kind", List.of("好停车"),
                "view", "0", "addname", "西湖文化广场", "address", "中山北路").get("id").getAsString();
    }

    private List<String> pointsSeen(String token, String lat, String lon) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JsonElement p : post("getIndexInfo", token, "lat", lat, "lon", lon).getAsJsonArray("dataList"))
            ids.add(p.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    @Test
    public void aPointIsSeenNearItAndTheSecondWithin500mOnlyByItsOwner() throws Exception {
        String a = user("13800000001"), b = user("13800000002");
        String pa = savePoint(a, "30.2741", "120.1551");

        assertEquals(List.of(pa), pointsSeen(b, "30.2800", "120.1600"));
        assertTrue(pointsSeen(b, "31.2304", "121.4737").isEmpty());

        assertEquals("1", post("findSamePoint", b, "lon", "120.1570", "lat", "30.2750").get("isExist").getAsString());
        String pb = savePoint(b, "30.2750", "120.1570");
        assertTrue(pointsSeen(b, "30.2800", "120.1600").contains(pb));
        assertFalse(pointsSeen(a, "30.2800", "120.1600").contains(pb));

        assertEquals("-1", post("getIndexInfo", "stale", "lat", "30.28", "lon", "120.16").get("result").getAsString());
    }
}
