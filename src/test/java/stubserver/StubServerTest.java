package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The auction rules of the stand-in server that the app's screens only show: the step rule,
 * proxy bids, the delay on late bids, the priority-right turns and the end.
 */
public class StubServerTest {

    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static int bid(String token, String goods, String price) {
        return server.call("Auction/offer_auction", "token", token, "goods_number", goods, "auction_price", price)
                .get("code").getAsInt();
    }

    static JsonObject goods(String token, String goods) {
        return server.call("Goods/get_goods_content", "token", token, "goods_number", goods).getAsJsonObject("model");
    }

    static String leader(JsonObject goods) {
        return goods.getAsJsonArray("auction_list").get(0).getAsJsonObject().get("auction_card_number").getAsString();
    }

    @Test
    public void bidsKeepTheStepAndProxyBidsRaiseUpToTheirMaximum() {
        String a = server.login("13700000001");
        String b = server.login("13700000002");
        assertEquals(201, bid(a, "G2024", "270000.0"));
        server.payDeposit(a, "G2024");
        server.payDeposit(b, "G2024");
        assertEquals(201, bid(a, "G2024", "270100.0"));
        assertEquals(200, bid(a, "G2024", "270000.0"));
        assertEquals(201, bid(b, "G2024", "270000.0"));
        assertEquals(201, server.call("Auction/agent_offer_auction", "token", b, "goods_number", "G2024",
                "max_price", "270500.0").get("code").getAsInt());
        assertEquals(200, server.call("Auction/agent_offer_auction", "token", b, "goods_number", "G2024",
                "max_price", "2.72E5").get("code").getAsInt());
        assertEquals(200, bid(a, "G2024", "271500.0"));
        JsonObject g = goods(a, "G2024");
        assertEquals("272000.00", g.get("goods_now_price").getAsString());
        assertEquals(g.get("my_card_number").getAsInt() + 1, Integer.parseInt(leader(g)));
        assertEquals(200, bid(a, "G2024", "272500.0"));
        assertEquals("272500.00", goods(a, "G2024").get("goods_now_price").getAsString());
        assertEquals("5", goods(a, "G2024").get("goods_status").getAsString());
    }

    @Test
    public void lateBidsDelayTheEndAndThePriorityHolderGetsTurnsAfterIt() {
        String a = server.login("13700000003");
        String h = server.login("13700000004");
        server.payDeposit(a, "G1002");
        server.payDeposit(h, "G1002");
        assertEquals(200, server.call("Priority/upload", "token", h, "goods_number", "G1002", "real_name", "王五",
                "images", "[]", "apply_note", "").get("code").getAsInt());
        server.store.goods("G1002").end = server.now() + 60;
        assertEquals(200, bid(a, "G1002", "8000.0"));
        JsonObject g = goods(a, "G1002");
        assertEquals("66", g.get("goods_status").getAsString());
        assertTrue(g.get("goods_end_time").getAsLong() >= server.now() + 299);

        assertEquals(200, bid(h, "G1002", "8000.0"));
        assertEquals(1, goods(h, "G1002").getAsJsonArray("auction_list").get(0).getAsJsonObject()
                .get("auction_priority").getAsInt());
        assertEquals(201, bid(a, "G1002", "8000.0"));
        assertEquals(200, bid(a, "G1002", "8100.0"));

        assertEquals(11, server.endAuction("G1002"));
        String raise = "Auction/offer_new_price";
        assertEquals(201, server.call(raise, "token", a, "goods_number", "G1002", "auction_price", "8200.0")
                .get("code").getAsInt());
        assertEquals(200, server.call("Auction/do_priority", "token", h, "goods_number", "G1002").get("code").getAsInt());
        assertEquals("88", goods(a, "G1002").get("goods_status").getAsString());
        assertEquals(200, server.call(raise, "token", a, "goods_number", "G1002", "auction_price", "8200.0")
                .get("code").getAsInt());
        assertEquals(6, server.endAuction("G1002"));

        JsonObject won = server.call("MyGoods/already_buy", "token", a, "start", "0").getAsJsonArray("model")
                .get(0).getAsJsonObject();
        assertEquals("G1002", won.get("goods_number").getAsString());
        assertEquals("8200.00", won.getAsJsonObject("order_data").get("order_price").getAsString());
        assertEquals("4", server.call("MyGoods/get_deposit", "token", h, "goods_number", "G1002")
                .getAsJsonArray("model").get(0).getAsJsonObject().get("order_status").getAsString());
    }
}
