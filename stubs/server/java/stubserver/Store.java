package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The state of the stand-in server (members, specials, goods, bids, proxy bids and orders) and
 * the rules the client implies: goods status follows the clock, bids keep the step rule, proxy
 * bids raise on the owner's behalf, late bids delay the end, and the end makes the winner's order.
 * Times are epoch seconds; seed times are relative to the server's start.
 */
class Store {
    static final long DELAY_WINDOW = 300;   // a bid in the last 5 minutes moves the end to 5 minutes from then
    static final long PHASE = 300;          // each priority-right turn (status 11, 88) lasts 5 minutes
    static final long SMS_TTL = 600;
    static final int PAY_DAYS = 3;          // final payment due days after the end (auction goods)
    static final int FIXED_PAY_MINUTES = 30; // fixed-price order due minutes after it is made
    static final double EPS = 0.005;
    /** Deposit order, final payment of a won auction, fixed-price purchase. */
    static final int DEPOSIT = 1, FINAL = 2, FIXED = 3;

    static class Member {
        int id;
        String phone, nickname = "", head = "", realName = "", idcard = "", company = "", licence = "", cate = "1",
                reName = "", rePhone = "", reAddress = "", wb = "", qq = "", wx = "", rid = "";
        boolean verified;
        long time;
        final List<Goods> reminds = new ArrayList<>(), collections = new ArrayList<>(), browse = new ArrayList<>();
        final List<Special> specialReminds = new ArrayList<>();
    }

    static class Special {
        String id, number, name, img, category = "", intro = "", backNotice = "", changeNotice = "", stopNotice = "";
        long start, end;
        int stage; // 40 suspended, 41 withdrawn; 0 follows the clock
    }

    static class Goods {
        String id, number, name, details = "", detailsUser = "", category = "8", special = "", location = "",
                senderName = "", senderPhone = "", senderSex = "1", refusedReason = "",
                backNotice = "", changeNotice = "", stopNotice = "";
        long upload, start, end, passTime, refusedTime, signedTime, payTime;
        double startPrice, refPrice, step = 100, deposit, commission = 5, fixedPrice;
        boolean fixed, done;
        int stage; // seller's timeline (1, 2, 3, 12), 40/41, or 7 once paid; 0 follows the clock
        int canLoans, canJustice, canJoinFirst, carAge, times = 1, delayed, phase, anonViews;
        Member seller;
        final List<String> imgs = new ArrayList<>();
        final List<Bid> bids = new ArrayList<>();        // newest first, which is also highest first
        final List<Agent> agents = new ArrayList<>();
        final Map<Member, Integer> cards = new LinkedHashMap<>(); // joined members and their paddle numbers
        final Set<Member> holders = new LinkedHashSet<>(), viewers = new LinkedHashSet<>();
    }

    static class Bid {
        int id;
        Member member;
        double price;
        long time;
        boolean priority;
    }

    static class Agent {
        int id;
        Member member;
        double max;
        long time;
    }

    static class Order {
        String number;
        int category, status, payType; // status: 1 unpaid, 2 deposit paid, 3 paid / waiting offline, 4 refunded, 8 expired
        Member member;
        Goods goods;
        double price;
        long time, payTime, refundTime, chargeTime;
        boolean charged, offline;
        final Map<String, String> declared = new LinkedHashMap<>();
    }

    final long t0 = now();
    final List<Member> members = new ArrayList<>();
    final Map<String, Member> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsTimes = new HashMap<>();
    final Map<String, String[]> categories = new LinkedHashMap<>(); // id -> name, image colour
    final List<Special> specials = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Map<String, String>> applications = new ArrayList<>(); // priority-right and clientele applications
    JsonObject seed;
    int seq = 1;
    final Random random = new Random();

    /** The wall clock (through java.time, which a test sandbox leaves alone). */
    static long now() {
        return java.time.Instant.now().getEpochSecond();
    }

    // ---- members and sign-in ----

    Member member(String token) {
        return token == null ? null : tokens.get(token);
    }

    Member byPhone(String phone) {
        for (Member m : members) if (phone.equals(m.phone)) return m;
        return null;
    }

    Member newMember(String phone) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.phone = phone;
        m.nickname = phone == null ? "用户" + m.id : "用户" + phone.substring(phone.length() - 4);
        m.time = now();
        members.add(m);
        return m;
    }

    String token(Member m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, m);
        return t;
    }

    /** Makes a new code for the phone and prints it: the console stands in for the SMS gateway. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsTimes.put(phone, now());
        System.out.println("[stub server] SMS to " + phone + ": verification code " + code);
        return code;
    }

    boolean checkSms(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c == null || !c.equals(code) || now() - smsTimes.get(phone) > SMS_TTL) return false;
        smsCodes.remove(phone);
        return true;
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** An 18-character resident ID with its ISO 7064 check character. */
    static boolean validIdcard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---- goods and specials ----

    Goods goods(String number) {
        for (Goods g : goods) if (g.number.equals(number)) return g;
        return null;
    }

    Special special(String id) {
        for (Special s : specials) if (s.id.equals(id)) return s;
        return null;
    }

    /** Goods on show to buyers: all but those still in the seller's review timeline. */
    static boolean listed(Goods g) {
        return g.stage != 1 && g.stage != 2 && g.stage != 3 && g.stage != 12;
    }

    static boolean running(int status) {
        return status == 5 || status == 66 || status == 11 || status == 88;
    }

    static boolean ended(int status) {
        return status != 4 && !running(status);
    }

    int status(Goods g) {
        settle(g);
        if (g.stage != 0) return g.stage;
        long now = now();
        if (now < g.start) return 4;
        if (g.fixed) {
            Order o = fixedOrder(g);
            if (o != null) return o.status == 3 ? 7 : 6;
            return now < g.end ? 5 : 10;
        }
        if (!g.done) return g.phase != 0 ? g.phase : g.delayed > 0 ? 66 : 5;
        return g.bids.isEmpty() ? 10 : 6;
    }

    int status(Special s) {
        if (s.stage != 0) return s.stage;
        long now = now();
        if (now < s.start) return 1;
        boolean run = false, delayed = false;
        for (Goods g : goods) {
            if (g.special.equals(s.id) && running(status(g))) {
                run = true;
                delayed |= g.delayed > 0;
            }
        }
        if (run) return delayed ? 66 : 2;
        return now < s.end ? 2 : 3;
    }

    double nowPrice(Goods g) {
        if (g.fixed) return g.fixedPrice;
        return g.bids.isEmpty() ? g.startPrice : g.bids.get(0).price;
    }

    Member winner(Goods g) {
        if (g.fixed) {
            Order o = fixedOrder(g);
            return o == null ? null : o.member;
        }
        return g.done && !g.bids.isEmpty() ? g.bids.get(0).member : null;
    }

    /** Applies the clock: proxy bids once the auction runs, the priority turns and the end. */
    void settle(Goods g) {
        if (g.stage != 0 || g.done) return;
        long now = now();
        if (g.fixed) {
            for (Order o : orders) {
                if (o.goods == g && o.category == FIXED && o.status == 1 && now > o.time + FIXED_PAY_MINUTES * 60L) {
                    o.status = 8;
                }
            }
            return;
        }
        if (now >= g.start && now < g.end && g.phase == 0) runAgents(g);
        while (!g.done && now >= g.end) {
            Bid lead = g.bids.isEmpty() ? null : g.bids.get(0);
            if (g.phase == 0 && lead != null && !lead.priority && otherHolder(g, lead.member)) {
                g.phase = 11;   // the priority-right holder may now match the price
                g.end += PHASE;
            } else {
                finish(g);
            }
        }
    }

    boolean otherHolder(Goods g, Member lead) {
        for (Member h : g.holders) if (h != lead && g.cards.containsKey(h)) return true;
        return false;
    }

    /** The end: the winner gets the final-payment order and their deposit is offset; the others get theirs back. */
    void finish(Goods g) {
        g.done = true;
        g.phase = 0;
        Member winner = g.bids.isEmpty() ? null : g.bids.get(0).member;
        if (winner != null) {
            Order o = newOrder(FINAL, winner, g, g.bids.get(0).price);
            o.time = g.end;
        }
        for (Order d : orders) {
            if (d.goods != g || d.category != DEPOSIT || d.status != 2) continue;
            if (d.member == winner) {
                d.charged = true;
                d.chargeTime = g.end;
            } else {
                d.status = 4;
                d.refundTime = g.end;
            }
        }
    }

    /** Checks a bid against the rules; null when it is taken. */
    String bid(Goods g, Member m, double price) {
        int st = status(g);
        if (g.fixed) return "一口价拍品不能出价";
        if (st != 5 && st != 66) return st == 4 ? "竞价还未开始" : "当前不能出价";
        if (!g.cards.containsKey(m)) return "请先报名并交纳保证金";
        Bid lead = g.bids.isEmpty() ? null : g.bids.get(0);
        boolean priority = lead != null && !lead.priority && lead.member != m && g.holders.contains(m)
                && Math.abs(price - lead.price) < EPS;
        if (!priority) {
            double min = lead == null ? g.startPrice : lead.price + g.step;
            if (price < min - EPS) return "出价不能低于" + Api.money(min);
            if (!onStep(g, price)) return "出价须为加价幅度的整数倍";
        }
        place(g, m, price, priority);
        runAgents(g);
        return null;
    }

    boolean onStep(Goods g, double price) {
        double k = (price - g.startPrice) / g.step;
        return Math.abs(k - Math.round(k)) < EPS / g.step + 1e-9;
    }

    void place(Goods g, Member m, double price, boolean priority) {
        Bid b = new Bid();
        b.id = seq++;
        b.member = m;
        b.price = price;
        b.time = now();
        b.priority = priority;
        g.bids.add(0, b);
        if (g.phase == 0 && g.end - b.time < DELAY_WINDOW) {
            g.end = b.time + DELAY_WINDOW;
            g.delayed++;
        }
    }

    /** Proxy bids raise on their owners' behalf, one step at a time, up to each maximum. */
    void runAgents(Goods g) {
        while (true) {
            Bid lead = g.bids.isEmpty() ? null : g.bids.get(0);
            double next = lead == null ? g.startPrice : lead.price + g.step;
            Agent best = null;
            for (Agent a : g.agents) {
                if (lead != null && a.member == lead.member || a.max < next - EPS || !g.cards.containsKey(a.member)) continue;
                if (best == null || a.max > best.max + EPS) best = a;
            }
            if (best == null) return;
            place(g, best.member, next, false);
        }
    }

    String setAgent(Goods g, Member m, double max) {
        int st = status(g);
        if (g.fixed || ended(st) || st == 11 || st == 88) return "当前不能设置代理出价";
        if (!g.cards.containsKey(m)) return "请先报名并交纳保证金";
        double min = nowPrice(g) + 2 * g.step;
        if (max < min - EPS) return "代理价格不能低于" + Api.money(min);
        g.agents.removeIf(a -> a.member == m);
        Agent a = new Agent();
        a.id = seq++;
        a.member = m;
        a.max = max;
        a.time = now();
        g.agents.add(a);
        if (st != 4) runAgents(g);
        return null;
    }

    /** The holder's turn (11): match the leading price with a priority bid; then the leader may raise (88). */
    String doPriority(Goods g, Member m) {
        if (status(g) != 11) return "当前不是优先购买权人应价阶段";
        if (!g.holders.contains(m) || !g.cards.containsKey(m)) return "您没有该拍品的优先购买权";
        place(g, m, g.bids.get(0).price, true);
        g.phase = 88;
        g.end = now() + PHASE;
        return null;
    }

    String offerNewPrice(Goods g, Member m, double price) {
        if (status(g) != 88) return "当前不是最高出价者加价阶段";
        Member leader = null;
        for (Bid b : g.bids) {
            if (!b.priority) {
                leader = b.member;
                break;
            }
        }
        if (leader != m) return "只有最高出价者可以加价";
        double min = g.bids.get(0).price + g.step;
        if (price < min - EPS || !onStep(g, price)) return "加价不能低于" + Api.money(min);
        place(g, m, price, false);
        g.phase = 11;
        g.end = now() + PHASE;
        return null;
    }

    // ---- orders ----

    Order newOrder(int category, Member m, Goods g, double price) {
        Order o = new Order();
        o.number = (category == DEPOSIT ? "BZ" : category == FINAL ? "WK" : "YK") + (t0 % 100000) + String.format("%05d", seq++);
        o.category = category;
        o.status = 1;
        o.member = m;
        o.goods = g;
        o.price = price;
        o.time = now();
        orders.add(o);
        return o;
    }

    Order order(String number) {
        for (Order o : orders) if (o.number.equals(number)) return o;
        return null;
    }

    Order order(Member m, Goods g, int category) {
        Order found = null;
        for (Order o : orders) if (o.member == m && o.goods == g && o.category == category) found = o;
        return found;
    }

    /** The live fixed-price order of a goods: waiting for payment or paid. */
    Order fixedOrder(Goods g) {
        for (Order o : orders) if (o.goods == g && o.category == FIXED && (o.status == 1 || o.status == 3)) return o;
        return null;
    }

    /** What the payment provider's notice does: the deposit joins the member, a final or fixed payment closes the sale. */
    void pay(Order o, int payType) {
        o.payTime = now();
        o.payType = payType;
        if (o.category == DEPOSIT) {
            o.status = 2;
            o.goods.cards.putIfAbsent(o.member, 1001 + o.goods.cards.size());
        } else {
            o.status = 3;
            o.goods.stage = 7;
            o.goods.payTime = o.payTime;
        }
    }

    // ---- seed ----

    void load(JsonObject s) {
        seed = s;
        for (JsonElement e : s.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.put(str(c, "id"), new String[]{str(c, "name"), str(c, "image")});
        }
        for (JsonElement e : s.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = newMember(str(o, "phone"));
            m.nickname = str(o, "nickname");
            m.realName = str(o, "real_name");
            m.idcard = str(o, "idcard");
            m.verified = !m.realName.isEmpty();
            m.reName = m.realName;
            m.rePhone = m.phone;
            m.reAddress = str(o, "address");
        }
        for (JsonElement e : s.getAsJsonArray("specials")) {
            JsonObject o = e.getAsJsonObject();
            Special sp = new Special();
            sp.id = str(o, "id");
            sp.number = "ZC" + String.format("%04d", Integer.parseInt(sp.id));
            sp.name = str(o, "name");
            sp.img = str(o, "img");
            sp.category = str(o, "category");
            sp.intro = str(o, "intro");
            sp.start = t0 + o.get("start").getAsLong();
            sp.end = t0 + o.get("end").getAsLong();
            sp.stage = o.has("stage") ? o.get("stage").getAsInt() : 0;
            sp.stopNotice = sp.stage == 40 ? str(o, "notice") : "";
            sp.backNotice = sp.stage == 41 ? str(o, "notice") : "";
            specials.add(sp);
        }
        for (JsonElement e : s.getAsJsonArray("goods")) addGoods(e.getAsJsonObject());
        JsonObject gen = s.getAsJsonObject("generated");
        int count = gen.get("count").getAsInt();
        for (int i = 1; i <= count; i++) {
            JsonObject o = gen.getAsJsonObject("template").deepCopy();
            o.addProperty("number", String.format(str(gen, "number"), i));
            o.addProperty("name", String.format(str(gen, "name"), i));
            o.addProperty("end", o.get("end").getAsLong() + i * 600L);
            o.addProperty("start_price", o.get("start_price").getAsDouble() + i * 10000);
            o.addProperty("car_age", i % 10);
            JsonArray imgs = gen.getAsJsonArray("colours");
            o.add("imgs", new JsonArray());
            o.getAsJsonArray("imgs").add(imgs.get(i % imgs.size()));
            addGoods(o);
        }
        for (JsonElement e : s.getAsJsonArray("bids")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = goods(str(o, "goods"));
            Member m = byPhone(str(o, "phone"));
            if (!g.cards.containsKey(m)) pay(newOrder(DEPOSIT, m, g, g.deposit), 1);
            Bid b = new Bid();
            b.id = seq++;
            b.member = m;
            b.price = o.get("price").getAsDouble();
            b.time = g.start + 60L * (g.bids.size() + 1);
            g.bids.add(0, b);
        }
    }

    void addGoods(JsonObject o) {
        Goods g = new Goods();
        g.number = str(o, "number");
        g.id = String.valueOf(goods.size() + 1);
        g.name = str(o, "name");
        g.details = str(o, "details");
        g.category = str(o, "category");
        g.special = str(o, "special");
        g.start = t0 + o.get("start").getAsLong();
        g.end = t0 + o.get("end").getAsLong();
        g.upload = Math.min(g.start, t0) - 7 * 86400;
        g.passTime = g.upload + 86400;
        g.signedTime = g.upload + 2 * 86400;
        g.startPrice = o.get("start_price").getAsDouble();
        g.refPrice = g.startPrice * 1.5;
        g.step = o.has("step") ? o.get("step").getAsDouble() : 100;
        g.deposit = o.has("deposit") ? o.get("deposit").getAsDouble() : 1000;
        g.fixed = o.has("fixed_price");
        g.fixedPrice = g.fixed ? o.get("fixed_price").getAsDouble() : 0;
        g.stage = o.has("stage") ? o.get("stage").getAsInt() : 0;
        g.canLoans = o.has("loans") ? o.get("loans").getAsInt() : 0;
        g.canJustice = o.has("justice") ? o.get("justice").getAsInt() : 0;
        g.canJoinFirst = o.has("join_first") ? o.get("join_first").getAsInt() : 0;
        g.carAge = o.has("car_age") ? o.get("car_age").getAsInt() : 0;
        g.times = o.has("times") ? o.get("times").getAsInt() : 1;
        g.location = str(o, "location");
        g.refusedReason = str(o, "refused_reason");
        if (g.stage == 12) g.refusedTime = g.passTime;
        if (g.stage == 40) g.stopNotice = str(o, "notice");
        if (g.stage == 41) g.backNotice = str(o, "notice");
        g.seller = o.has("seller") ? byPhone(str(o, "seller")) : members.get(0);
        g.senderName = g.seller.realName.isEmpty() ? g.seller.nickname : g.seller.realName;
        g.senderPhone = g.seller.phone;
        g.detailsUser = g.details;
        for (JsonElement i : o.getAsJsonArray("imgs")) g.imgs.add(i.getAsString());
        goods.add(g);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
