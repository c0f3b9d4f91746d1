package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import stubserver.Store.Goods;
import stubserver.Store.Member;
import stubserver.Store.Order;
import stubserver.Store.Special;

/**
 * The routes of the stand-in server, one per {@code Controller/action}, each answering the
 * envelope {code, message, model} from the state in {@link Store}. Each model has the shape of
 * the bean its caller parses: goods_category and goods_member are objects except in the deposit
 * rows, lists are arrays, times are epoch seconds and money is a numeric string.
 */
class Api {
    static final int PAGE = 20;

    /** The request: query and form parameters merged, plus the root URL it came to. */
    static class P {
        final Map<String, String> map;
        final String base;

        P(Map<String, String> map, String base) {
            this.map = map;
            this.base = base;
        }

        String s(String key) {
            String v = map.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
    }

    final Store st;
    final Map<String, Function<P, JsonObject>> routes = new HashMap<>();

    Api(Store st) {
        this.st = st;
        routes.put("Login/phone_send_message", this::sendSms);
        routes.put("Login/phone_login", this::phoneLogin);
        routes.put("APPOAuth/weibo", p -> oauth(p, "wb"));
        routes.put("APPOAuth/weixin", p -> oauth(p, "wx"));
        routes.put("APPOAuth/qq", p -> oauth(p, "qq"));
        routes.put("User/set_phone", this::setPhone);
        routes.put("Member/set_address", this::setAddress);
        routes.put("Member/get_my_info", p -> member(p, m -> ok(memberObj(m, p))));
        routes.put("Authen/personal", p -> authen(p, false));
        routes.put("Authen/business", p -> authen(p, true));
        routes.put("Adver/get_carousel", this::banners);
        routes.put("News/get_news", this::news);
        routes.put("Category/getAllCategory", this::categories);
        routes.put("Special/get_special", this::specials);
        routes.put("Special/get_goods", this::specialGoods);
        routes.put("Goods/fixedPrice", p -> goodsList(p, filter(st.goods, g -> g.fixed && Store.listed(g)
                && st.status(g) <= 5)));
        routes.put("Goods/get_goods_by_time_cate", this::byTimeCate);
        routes.put("Goods/get_goods_by_special", this::bySpecial);
        routes.put("Goods/recommendGoods", this::recommend);
        routes.put("Search/search", this::search);
        routes.put("Goods/get_goods_content", this::content);
        routes.put("Auction/offer_auction", p -> onGoods(p, (m, g) -> st.bid(g, m, p.d("auction_price"))));
        routes.put("Auction/offer_new_price", p -> onGoods(p, (m, g) -> st.offerNewPrice(g, m, p.d("auction_price"))));
        routes.put("Auction/agent_offer_auction", p -> onGoods(p, (m, g) -> st.setAgent(g, m, p.d("max_price"))));
        routes.put("Auction/cancle_agent_offer_auction", p -> onGoods(p, (m, g) ->
                g.agents.removeIf(a -> a.member == m) ? null : "您没有设置代理出价"));
        routes.put("Auction/do_priority", p -> onGoods(p, (m, g) -> st.doPriority(g, m)));
        routes.put("Priority/upload", this::applyPriority);
        routes.put("Clientele/upload", this::clientele);
        routes.put("Participant/join_create_order", this::createOrder);
        routes.put("Alipay/signatures", p -> payRequest(p, false, false));
        routes.put("Wxpay/unifiedorder", p -> payRequest(p, true, false));
        routes.put("Alipay/signatures_final", p -> payRequest(p, false, true));
        routes.put("Wxpay/unifiedorder_final", p -> payRequest(p, true, true));
        routes.put("Pay/test_call_back", this::payCallback);
        routes.put("Offline/commit_offline", this::offline);
        routes.put("Offline/commot_ok", this::offlineDone);
        routes.put("FinalPay/final_pay", this::finalPay);
        routes.put("MyGoods/get_deposit", this::deposit);
        routes.put("MyGoods/my_deposit", p -> member(p, m -> orderRows(p, m, o -> o.category == Store.DEPOSIT
                && (o.status == 2 || o.status == 4))));
        routes.put("MyGoods/fixed_order_content", this::fixedOrder);
        routes.put("MyGoods/my_participant", p -> myGoods(p, (m, g) -> g.cards.containsKey(m) && !Store.ended(st.status(g))));
        routes.put("MyGoods/getMyFixed", p -> myGoods(p, (m, g) -> g.fixed && st.order(m, g, Store.FIXED) != null));
        routes.put("MyGoods/already_buy", p -> myGoods(p, (m, g) -> !g.fixed && st.order(m, g, Store.FINAL) != null));
        routes.put("MyGoods/getAllMyGoods", p -> member(p, m -> myRows(p, m, reversed(st.goods, g -> g.seller == m))));
        routes.put("MyGoods/my_browse", p -> member(p, m -> myRows(p, m, m.browse)));
        routes.put("MyGoods/my_collection", p -> member(p, m -> myRows(p, m, m.collections)));
        routes.put("MyGoods/my_remind", this::reminds);
        routes.put("Remind/addGoodsRemind", p -> onGoods(p, (m, g) -> toggle(m.reminds, g, true, "已设置提醒")));
        routes.put("Remind/goods_cancel", p -> onGoods(p, (m, g) -> toggle(m.reminds, g, false, "未设置提醒")));
        routes.put("Collection/add", p -> onGoods(p, (m, g) -> toggle(m.collections, g, true, "已收藏")));
        routes.put("Collection/cancel", p -> onGoods(p, (m, g) -> toggle(m.collections, g, false, "未收藏")));
        routes.put("Remind/addSpecialRemind", p -> onSpecial(p, true));
        routes.put("Remind/special_cancel", p -> onSpecial(p, false));
        routes.put("Goods/upload_goods", p -> consign(p, false));
        routes.put("Resend/resend", p -> consign(p, true));
        // Test hooks: the SMS a phone got, and moving an auction's end to now.
        routes.put("Test/sms_code", p -> {
            JsonObject r = ok();
            r.addProperty("model", st.smsCodes.get(p.s("phone")));
            return r;
        });
        routes.put("Test/end_auction", p -> {
            Goods g = st.goods(p.s("goods_number"));
            if (g == null) return fail(201, "拍品不存在");
            if (!g.done) {
                g.end = Store.now() - 1;
                g.start = Math.min(g.start, g.end - 1);
            }
            JsonObject r = ok();
            r.addProperty("model", String.valueOf(st.status(g)));
            return r;
        });
    }

    JsonObject call(String route, P p) {
        Function<P, JsonObject> f = routes.get(route);
        for (Goods g : st.goods) st.settle(g); // the clock first: starts, ends and orders are due before any answer
        return f == null ? null : f.apply(p);
    }

    // ---- envelope ----

    static JsonObject ok() {
        return fail(200, "成功");
    }

    static JsonObject ok(JsonElement model) {
        JsonObject r = ok();
        r.add("model", model);
        return r;
    }

    static JsonObject fail(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.addProperty("time", Store.now());
        return r;
    }

    static JsonObject result(String error) {
        return error == null ? ok() : fail(201, error);
    }

    JsonObject member(P p, Function<Member, JsonObject> f) {
        Member m = st.member(p.s("token"));
        return m == null ? fail(600, "请先登录") : f.apply(m);
    }

    interface GoodsAction {
        String apply(Member m, Goods g);
    }

    JsonObject onGoods(P p, GoodsAction a) {
        return onGoodsOrder(p, (m, g) -> result(a.apply(m, g)));
    }

    interface GoodsAnswer {
        JsonObject apply(Member m, Goods g);
    }

    JsonObject onGoodsOrder(P p, GoodsAnswer a) {
        return member(p, m -> {
            Goods g = st.goods(p.s("goods_number"));
            return g == null ? fail(201, "拍品不存在") : a.apply(m, g);
        });
    }

    static <T> String toggle(List<T> list, T item, boolean add, String error) {
        if (add == list.contains(item)) return error;
        if (add) list.add(0, item);
        else list.remove(item);
        return null;
    }

    // ---- values ----

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String url(String s, P p) {
        return s.isEmpty() || s.startsWith("http") ? s : p.base + s;
    }

    static String img(String s, P p) {
        return s.startsWith("http") ? s : p.base + "img/" + s + ".png";
    }

    static void put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        put(o, kv);
        return o;
    }

    static <T> JsonArray page(List<T> all, P p, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        int start = Math.max(0, p.i("start", 0));
        for (int i = start; i < Math.min(all.size(), start + PAGE); i++) a.add(f.apply(all.get(i)));
        return a;
    }

    static <T> List<T> filter(List<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (keep.test(t)) out.add(t);
        return out;
    }

    static <T> List<T> reversed(List<T> all, Predicate<T> keep) {
        List<T> out = filter(all, keep);
        java.util.Collections.reverse(out);
        return out;
    }

    JsonObject memberObj(Member m, P p) {
        return obj("member_id", String.valueOf(m.id), "member_email", "", "member_phone", m.phone,
                "member_password", "", "member_weibo_uid", m.wb, "member_qq_appid", m.qq, "member_weixin_appid", m.wx,
                "member_nickname", m.nickname, "member_head", m.head.isEmpty() ? "" : img(m.head, p),
                "member_time", String.valueOf(m.time), "member_status", "1", "member_real_name", m.realName,
                "member_real_idcard", m.idcard, "member_real_idcard_image_a", "", "member_real_idcard_image_b", "",
                "member_cate", m.cate, "member_company_name", m.company, "member_licence_img", m.licence,
                "member_is_black", "0", "member_sex", "", "member_re_address", m.reAddress,
                "member_re_name", m.reName, "member_re_phone", m.rePhone, "is_authen", m.verified ? 1 : 0);
    }

    static JsonObject shortMember(Member m, Member viewer) {
        return obj("member_id", String.valueOf(m.id), "is_myself", m == viewer ? 1 : 0,
                "member_nickname", m.nickname, "member_head", "");
    }

    // ---- goods rows ----

    /** The goods row of GoodsBean, SessionInfoBean and MyGoodBean (category and member as objects). */
    JsonObject row(Goods g, Member v, P p) {
        int status = st.status(g);
        JsonArray imgs = new JsonArray();
        for (String s : g.imgs) {
            imgs.add(obj("img_id", String.valueOf(imgs.size() + 1), "img_goods_id", g.id,
                    "img_first", imgs.size() == 0 ? "1" : "0", "img_time", String.valueOf(g.upload), "img_url", img(s, p)));
        }
        String[] cate = st.categories.getOrDefault(g.category, new String[]{"", ""});
        int participants = g.cards.size();
        return obj("goods_id", g.id, "goods_number", g.number, "goods_show_number", g.number, "goods_name", g.name,
                "goods_details", g.details, "goods_details_user", g.detailsUser,
                "goods_category", obj("category_id", g.category, "category_name", cate[0]),
                "goods_member", memberObj(g.seller, p), "goods_special", g.special,
                "goods_upload_time", t(g.upload), "goods_pass_time", t(g.passTime), "goods_signed_time", t(g.signedTime),
                "goods_refused_time", t(g.refusedTime), "goods_refused_reason", g.refusedReason,
                "goods_start_time", t(g.start), "goods_end_time", t(g.end), "goods_change_time", "0",
                "goods_pay_time", t(g.payTime), "goods_send_time", "0", "goods_receive_time", "0", "goods_ok_time", "0",
                "goods_start_price", money(g.startPrice), "goods_reference_price", money(g.refPrice),
                "goods_add_price", money(g.step), "goods_deposit", money(g.deposit), "goods_commission", money(g.commission),
                "goods_now_price", money(st.nowPrice(g)), "goods_status", String.valueOf(status),
                "goods_is_fixed", g.fixed ? 1 : 0, "goods_fixed_price", money(g.fixedPrice),
                "goods_pay_last_hour", String.valueOf(g.fixed ? Store.FIXED_PAY_MINUTES : Store.PAY_DAYS),
                "goods_sender_name", g.senderName, "goods_sender_phone", g.senderPhone, "goods_sender_sex", g.senderSex,
                "goods_count_auction", g.bids.size(), "goods_count_outlookers", g.viewers.size() + g.anonViews,
                "goods_count_remind", countReminds(g), "goods_count_participant", participants,
                "goods_can_justice", g.canJustice, "goods_can_loans", g.canLoans, "goods_can_join_first", g.canJoinFirst,
                "goods_delayed_times", g.delayed, "goods_times", String.valueOf(g.times), "goods_car_age", String.valueOf(g.carAge),
                "goods_location", g.location, "goods_custom_qq", "10000", "goods_auctioneer_id", "1",
                "goods_responsible_id", "1", "goods_input_name", "", "goods_show_times", g.times,
                "goods_back_notice", g.backNotice, "goods_change_notice", g.changeNotice, "goods_stop_notice", g.stopNotice,
                "is_first", v != null && !g.bids.isEmpty() && g.bids.get(0).member == v ? 1 : 0, "img", imgs);
    }

    int countReminds(Goods g) {
        int n = 0;
        for (Member m : st.members) if (m.reminds.contains(g)) n++;
        return n;
    }

    static String t(long time) {
        return String.valueOf(time);
    }

    /** A deposit-bean row: order fields, then goods fields with category, member and auctioneer category as strings. */
    JsonObject flatRow(Order o, P p) {
        JsonObject r = row(o.goods, o.member, p);
        r.addProperty("goods_category", o.goods.category);
        r.addProperty("goods_member", String.valueOf(o.goods.seller.id));
        JsonObject a = auctioneer(p);
        a.addProperty("auctioneer_cate", o.goods.category);
        r.add("goods_auctioneer", a);
        put(r, "is_charge", o.charged ? "1" : "0", "goods_charge_time", t(o.chargeTime));
        for (Map.Entry<String, JsonElement> e : orderObj(o).entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    JsonObject orderObj(Order o) {
        return obj("order_id", o.number.substring(2), "order_number", o.number, "order_show_number", o.number,
                "order_category", String.valueOf(o.category), "order_goods_cate", o.goods.category,
                "order_status", String.valueOf(o.status), "order_member", String.valueOf(o.member.id),
                "order_goods_number", o.goods.number, "order_price", money(o.price),
                "order_address", o.member.reAddress, "order_re_name", o.member.reName, "order_re_phone", o.member.rePhone,
                "order_time", t(o.time), "order_pay_time", t(o.payTime), "order_refund_time", t(o.refundTime),
                "order_pay_type", String.valueOf(Math.max(1, o.payType)), "order_ali_trade_no", "",
                "order_wx_trade_no", "", "order_is_del", "0");
    }

    JsonObject auctioneer(P p) {
        JsonObject a = st.seed.getAsJsonObject("auctioneer").deepCopy();
        a.addProperty("auctioneer_url", url(Store.str(a, "auctioneer_url"), p));
        a.addProperty("auctioneer_head", img(Store.str(a, "auctioneer_head"), p));
        a.add("auctioneer_cate", obj("category_id", "8", "category_name", st.categories.get("8")[0]));
        return a;
    }

    /** MyGoodBean row: the goods row plus the viewer's order, its buyer and the final-payment order number. */
    JsonObject myRow(Goods g, Member m, P p) {
        JsonObject r = row(g, m, p);
        Order o = st.order(m, g, g.fixed ? Store.FIXED : Store.FINAL);
        Member buyer = st.winner(g);
        if (buyer == null && o != null) buyer = o.member;
        if (o != null) {
            put(r, "order_data", orderObj(o), "goods_order", o.number, "goods_order_time", t(o.time),
                    "goods_order_status", o.status);
        }
        if (buyer != null) r.add("buyer", memberObj(buyer, p));
        return r;
    }

    JsonObject myRows(P p, Member m, List<Goods> list) {
        return ok(page(list, p, g -> myRow(g, m, p)));
    }

    interface MemberGoods {
        boolean test(Member m, Goods g);
    }

    JsonObject myGoods(P p, MemberGoods keep) {
        return member(p, m -> myRows(p, m, reversed(st.goods, g -> keep.test(m, g))));
    }

    JsonObject orderRows(P p, Member m, Predicate<Order> keep) {
        List<Order> list = reversed(st.orders, o -> o.member == m && keep.test(o));
        return ok(page(list, p, o -> flatRow(o, p)));
    }

    JsonObject goodsList(P p, List<Goods> list) {
        Member v = st.member(p.s("token"));
        return ok(page(list, p, g -> row(g, v, p)));
    }

    // ---- accounts ----

    JsonObject sendSms(P p) {
        if (!Store.validPhone(p.s("phone"))) return fail(201, "手机号格式不正确");
        st.sendSms(p.s("phone"));
        return ok();
    }

    JsonObject login(Member m, P p) {
        if (!p.s("registion_id").isEmpty()) m.rid = p.s("registion_id");
        JsonObject model = memberObj(m, p);
        model.addProperty("token", st.token(m));
        return ok(model);
    }

    JsonObject phoneLogin(P p) {
        String phone = p.s("phone");
        if (!st.checkSms(phone, p.s("code"))) return fail(201, "验证码错误或已过期");
        Member m = st.byPhone(phone);
        return login(m != null ? m : st.newMember(phone), p);
    }

    JsonObject oauth(P p, String kind) {
        String id = p.s("access_token");
        if (id.isEmpty()) return fail(201, "授权失败");
        for (Member m : st.members) {
            if (id.equals(kind.equals("wb") ? m.wb : kind.equals("wx") ? m.wx : m.qq)) return login(m, p);
        }
        Member m = st.newMember(null);
        if (kind.equals("wb")) m.wb = id;
        else if (kind.equals("wx")) m.wx = id;
        else m.qq = id;
        return login(m, p);
    }

    JsonObject setPhone(P p) {
        return member(p, m -> {
            String phone = p.s("phone");
            if (!Store.validPhone(phone)) return fail(201, "手机号格式不正确");
            if (!st.checkSms(phone, p.s("code"))) return fail(201, "验证码错误或已过期");
            Member other = st.byPhone(phone);
            if (other != null && other != m) return fail(201, "该手机号已绑定其他帐号");
            m.phone = phone;
            return ok();
        });
    }

    JsonObject setAddress(P p) {
        return member(p, m -> {
            if (p.s("address").isEmpty() || p.s("name").isEmpty()) return fail(201, "请填写收货人和地址");
            if (!Store.validPhone(p.s("phone"))) return fail(201, "手机号格式不正确");
            m.reAddress = p.s("address");
            m.reName = p.s("name");
            m.rePhone = p.s("phone");
            return ok();
        });
    }

    JsonObject authen(P p, boolean business) {
        return member(p, m -> {
            if (m.verified) return fail(501, "该帐号已实名认证");
            if (m.phone == null) return fail(201, "请先绑定手机号");
            if (p.s("realname").isEmpty() || !Store.validIdcard(p.s("idcard"))
                    || business && p.s("company_name").isEmpty()) {
                return fail(201, "实名认证失败,请检查信息是否正确");
            }
            m.realName = p.s("realname");
            m.idcard = p.s("idcard").toUpperCase();
            if (business) {
                m.company = p.s("company_name");
                m.licence = p.s("licence_img");
                m.cate = "2";
            }
            m.verified = true;
            return ok();
        });
    }

    // ---- catalogue ----

    JsonObject banners(P p) {
        int type = p.i("carousel_type", 1);
        JsonArray a = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.remove("type").getAsInt() != type) continue;
            b.addProperty("carousel_image", img(b.get("carousel_image").getAsString(), p));
            b.addProperty("carousel_web_url", url(Store.str(b, "carousel_web_url"), p));
            a.add(b);
        }
        return ok(a);
    }

    JsonObject news(P p) {
        JsonArray a = st.seed.getAsJsonArray("news").deepCopy();
        for (JsonElement e : a) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("news_type").getAsInt() == 3) n.addProperty("news_content", url(Store.str(n, "news_content"), p));
        }
        return ok(a);
    }

    JsonObject categories(P p) {
        JsonArray a = new JsonArray();
        st.categories.forEach((id, c) -> a.add(obj("category_id", id, "category_name", c[0], "category_image", img(c[1], p))));
        return ok(a);
    }

    static boolean phase(String status, int s) {
        switch (status) {
            case "ing": return s == 2 || s == 66;
            case "ready": return s == 1;
            case "end": return s == 3 || s == 40 || s == 41 || s == 42;
            default: return true;
        }
    }

    JsonObject specials(P p) {
        String status = p.s("status");
        List<Special> list = filter(st.specials, s -> phase(status, st.status(s)));
        JsonObject r = ok(page(list, p, s -> specialObj(s, p)));
        put(r, "ing", filter(st.specials, s -> phase("ing", st.status(s))).size(),
                "ready", filter(st.specials, s -> phase("ready", st.status(s))).size(),
                "end", filter(st.specials, s -> phase("end", st.status(s))).size(),
                "goods_count", filter(st.goods, g -> !g.special.isEmpty()).size());
        return r;
    }

    JsonObject specialObj(Special s, P p) {
        int join = 0, auction = 0, views = 0, reminds = 0;
        for (Goods g : st.goods) {
            if (!g.special.equals(s.id)) continue;
            join += g.cards.size();
            auction += g.bids.size();
            views += g.viewers.size() + g.anonViews;
        }
        for (Member m : st.members) if (m.specialReminds.contains(s)) reminds++;
        return obj("special_id", s.id, "special_number", s.number, "special_name", s.name, "special_img", img(s.img, p),
                "special_start_time", t(s.start), "special_end_time", t(s.end), "special_category", s.category,
                "special_introduce", s.intro, "special_status", String.valueOf(st.status(s)),
                "special_change_notice", s.changeNotice, "special_back_notice", s.backNotice,
                "special_stop_notice", s.stopNotice, "special_join_num", join, "special_pay_num", join,
                "special_auction_num", auction, "special_outlooks_num", views, "special_remind_num", reminds);
    }

    static boolean goodsPhase(String status, int s) {
        switch (status) {
            case "ing": return Store.running(s);
            case "ready": return s == 4;
            default: return Store.ended(s);
        }
    }

    JsonObject specialGoods(P p) {
        String status = p.s("status").isEmpty() ? "ing" : p.s("status");
        Comparator<Goods> order = status.equals("ready") ? Comparator.comparingLong(g -> g.start)
                : status.equals("ing") ? Comparator.comparingLong(g -> g.end) : Comparator.comparingLong(g -> -g.end);
        List<Goods> list = filter(st.goods, g -> !g.fixed && Store.listed(g) && goodsPhase(status, st.status(g)));
        list.sort(order);
        return goodsList(p, list);
    }

    static final double[] PRICE_BANDS = {0, 50000, 100000, 200000, 500000, Double.MAX_VALUE};
    static final int[] AGE_BANDS = {0, 1, 3, 5, 8, Integer.MAX_VALUE};

    JsonObject byTimeCate(P p) {
        String cate = p.s("cate");
        int status = p.i("goods_status", 0), price = p.i("car_price", 0), age = p.i("car_age", 0);
        int times = p.i("times", 0);
        List<Goods> list = filter(st.goods, g -> {
            if (!Store.listed(g) || !cate.isEmpty() && !cate.equals("-1") && !cate.equals(g.category)) return false;
            int s = st.status(g);
            double now = st.nowPrice(g);
            return (status == 0 || status == 5 && Store.running(s) || status == 4 && s == 4
                    || status == 6 && s >= 6 && s <= 9 || status == 7 && s == 40 || status == 8 && s == 10)
                    && (price < 1 || price > 5 || now >= PRICE_BANDS[price - 1] && now < PRICE_BANDS[price])
                    && (age < 1 || age > 5 || g.carAge >= AGE_BANDS[age - 1] && g.carAge < AGE_BANDS[age])
                    && (p.s("location").isEmpty() || p.s("location").equals(g.location))
                    && (p.i("loans", 0) != 1 || g.canLoans == 1) && (p.i("justice", 0) != 1 || g.canJustice == 1)
                    && (times == 0 || times == 1 && g.times == 1 || times == 2 && g.times > 1);
        });
        switch (p.i("price_order", 0)) {
            case 1: list.sort(Comparator.comparingDouble(st::nowPrice)); break;
            case 2: list.sort(Comparator.comparingDouble(g -> -st.nowPrice(g))); break;
            case 3: list.sort(Comparator.comparingLong(g -> g.end)); break;
            default: break;
        }
        return goodsList(p, list);
    }

    JsonObject bySpecial(P p) {
        Special s = st.special(p.s("special_id"));
        if (s == null) return fail(201, "专场不存在");
        Member v = st.member(p.s("token"));
        List<Goods> list = filter(st.goods, g -> g.special.equals(s.id) && Store.listed(g));
        JsonObject r = goodsList(p, list);
        put(r, "goods_count", list.size(), "is_remind", v != null && v.specialReminds.contains(s) ? 1 : 0);
        return r;
    }

    JsonObject recommend(P p) {
        String cate = p.s("categoryId");
        List<Goods> list = filter(st.goods, g -> !g.fixed && Store.listed(g) && g.category.equals(cate)
                && !g.imgs.isEmpty() && !Store.ended(st.status(g)));
        JsonArray a = new JsonArray();
        for (Goods g : list.subList(0, Math.min(10, list.size()))) {
            JsonObject r = row(g, null, p);
            r.addProperty("goods_member", String.valueOf(g.seller.id));
            r.addProperty("goods_is_fixed", "0");
            a.add(r);
        }
        return ok(a);
    }

    JsonObject search(P p) {
        String key = p.s("key_word").toLowerCase(Locale.ROOT);
        String cate = p.s("cate");
        return goodsList(p, filter(st.goods, g -> Store.listed(g) && (cate.isEmpty() || cate.equals("-1") || cate.equals(g.category))
                && (g.name + " " + g.details + " " + g.number).toLowerCase(Locale.ROOT).contains(key)));
    }

    /** GoodInfoBean: the goods row with the viewer's state, the bids, the proxy bids and the people. */
    JsonObject detail(Goods g, Member v, P p) {
        JsonObject r = myRow(g, v, p);
        JsonArray bids = new JsonArray(), agents = new JsonArray(), people = new JsonArray();
        for (Store.Bid b : g.bids) {
            bids.add(obj("auction_goods_number", g.number, "auction_id", String.valueOf(b.id),
                    "auction_member", shortMember(b.member, v), "auction_price", money(b.price),
                    "auction_priority", b.priority ? 1 : 0, "auction_time", t(b.time),
                    "auction_card_number", String.valueOf(g.cards.get(b.member))));
        }
        for (Store.Agent a : g.agents) {
            agents.add(obj("agent_goods_number", g.number, "agent_id", String.valueOf(a.id),
                    "agent_member", shortMember(a.member, v), "agent_max_price", money(a.max), "agent_time", t(a.time)));
        }
        for (Member m : g.cards.keySet()) {
            people.add(obj("participant_id", String.valueOf(g.cards.get(m)), "participant_member", shortMember(m, v),
                    "participant_goods", g.number, "participant_priority", g.holders.contains(m) ? "1" : "0"));
        }
        int priorityNumber = new ArrayList<>(g.holders).indexOf(v) + 1;
        put(r, "auction_list", bids, "agent_list", agents, "participant_list", people, "goods_video", new JsonArray(),
                "goods_onlookers", String.valueOf(g.viewers.size() + g.anonViews), "is_login", v != null ? 1 : 0,
                "goods_auctioneer", auctioneer(p), "goods_responsible", st.seed.getAsJsonObject("responsible").deepCopy(),
                "goods_latitude", "39.9042", "goods_longitude", "116.4074",
                "participant_priority_number", priorityNumber, "my_card_number", v != null && g.cards.containsKey(v)
                        ? String.valueOf(g.cards.get(v)) : "",
                "is_first", v != null && g.holders.contains(v) ? 1 : 0, "is_join", v != null && g.cards.containsKey(v) ? 1 : 0,
                "is_collection", v != null && v.collections.contains(g) ? 1 : 0,
                "is_remind", v != null && v.reminds.contains(g) ? 1 : 0);
        if (!r.has("goods_order_status")) r.addProperty("goods_order_status", 0);
        return r;
    }

    JsonObject content(P p) {
        Goods g = st.goods(p.s("goods_number"));
        if (g == null) return fail(201, "拍品不存在");
        Member v = st.member(p.s("token"));
        if (v == null) {
            g.anonViews++;
        } else {
            g.viewers.add(v);
            v.browse.remove(g);
            v.browse.add(0, g);
        }
        return ok(detail(g, v, p));
    }

    // ---- sign-up, deposits and payment ----

    JsonObject applyPriority(P p) {
        return onGoods(p, (m, g) -> {
            if (g.canJoinFirst != 1) return "该拍品不接受优先购买权申请";
            if (p.s("real_name").isEmpty()) return "请填写优先购买权人姓名";
            if (Store.ended(st.status(g))) return "竞拍已结束";
            Map<String, String> a = new HashMap<>(p.map);
            a.put("kind", "priority");
            st.applications.add(a);
            g.holders.add(m); // approved at once: no staff here to review it
            return null;
        });
    }

    JsonObject clientele(P p) {
        return onGoods(p, (m, g) -> {
            if (p.s("name").isEmpty() || !Store.validIdcard(p.s("idcard"))) return "请填写正确的委托人姓名和身份证号";
            if (!Store.validPhone(p.s("phone"))) return "手机号格式不正确";
            Map<String, String> a = new HashMap<>(p.map);
            a.put("kind", "clientele");
            st.applications.add(a);
            return null;
        });
    }

    JsonObject createOrder(P p) {
        return member(p, m -> {
            Order o = st.order(p.s("order_number"));
            if (p.map.containsKey("goods_number") || o == null) {
                Goods g = st.goods(p.s("goods_number"));
                if (g == null) return fail(201, "拍品不存在");
                int s = st.status(g);
                if (g.fixed) {
                    o = st.fixedOrder(g);
                    if (o == null && s == 5) {
                        o = st.newOrder(Store.FIXED, m, g, g.fixedPrice);
                        g.end = o.time; // the fixed-price sale closes with the purchase
                    } else if (o == null || o.member != m) {
                        return fail(201, "该拍品当前不能购买");
                    }
                } else {
                    if (Store.ended(s)) return fail(201, "竞拍已结束");
                    o = st.order(m, g, Store.DEPOSIT);
                    if (o != null && o.status != 1) return fail(201, "您已报名该拍品");
                    if (o == null) o = st.newOrder(Store.DEPOSIT, m, g, g.deposit);
                }
            } else if (o.member != m) {
                return fail(201, "订单不存在");
            }
            JsonObject r = ok();
            r.addProperty("order_number", o.number);
            return r;
        });
    }

    JsonObject payRequest(P p, boolean wx, boolean last) {
        return member(p, m -> {
            Order o;
            if (last) {
                Goods g = st.goods(p.s("goods_number"));
                o = g == null ? null : st.order(m, g, p.i("order_category", g.fixed ? Store.FIXED : Store.FINAL));
            } else {
                o = st.order(p.s("order_number"));
            }
            if (o == null || o.member != m) return fail(201, "订单不存在");
            if (o.status != 1) return fail(201, o.status == 8 ? "订单已失效" : "订单已支付");
            o.payType = wx ? 2 : 1;
            JsonObject r = ok();
            if (wx) {
                r.add("model", obj("prepayid", "wx" + o.number, "noncestr", Long.toHexString(st.random.nextLong()),
                        "partnerid", "1900000109", "timestamp", Store.now(),
                        "sign", Integer.toHexString((o.number + money(o.price)).hashCode()).toUpperCase()));
            } else {
                r.addProperty("model", "out_trade_no=" + o.number + "&total_amount=" + money(o.price)
                        + "&subject=" + o.goods.name + "&notify_url=" + p.base + "Pay/test_call_back");
            }
            return r;
        });
    }

    JsonObject payCallback(P p) {
        Order o = st.order(p.s("order_number"));
        if (o == null) return fail(201, "订单不存在");
        if (o.status != 1 && !(o.category == Store.DEPOSIT && o.status == 3)) return fail(201, "订单不能支付");
        if (o.category == Store.DEPOSIT && Store.ended(st.status(o.goods))) return fail(201, "竞拍已结束");
        st.pay(o, o.offline ? 3 : Math.max(1, o.payType));
        return ok();
    }

    JsonObject offline(P p) {
        return onGoodsOrder(p, (m, g) -> {
            if (p.s("offine_name").isEmpty() || !Store.validPhone(p.s("offine_phone"))) {
                return fail(201, "请填写汇款人姓名和手机号");
            }
            if (g.fixed || Store.ended(st.status(g))) return fail(201, "该拍品当前不能报名");
            Order o = st.order(m, g, Store.DEPOSIT);
            if (o != null && o.status != 1) return fail(201, "您已报名该拍品");
            if (o == null) o = st.newOrder(Store.DEPOSIT, m, g, g.deposit);
            o.offline = true;
            o.declared.put("name", p.s("offine_name"));
            o.declared.put("phone", p.s("offine_phone"));
            JsonObject r = ok();
            put(r, "order_number", o.number, "order_price", money(o.price));
            return r;
        });
    }

    JsonObject offlineDone(P p) {
        return member(p, m -> {
            Order o = st.order(p.s("order_number"));
            if (o == null || o.member != m || o.category != Store.DEPOSIT) return fail(201, "订单不存在");
            if (o.status != 1) return fail(201, "订单已提交");
            o.status = 3; // waiting for the transfer to be confirmed
            o.offline = true;
            o.payType = 3;
            o.declared.put("time", t(Store.now()));
            return ok();
        });
    }

    JsonObject finalPay(P p) {
        return member(p, m -> {
            Order o = st.order(p.s("order_number"));
            if (o == null || o.member != m || o.category == Store.DEPOSIT) return fail(201, "订单不存在");
            if (o.status != 1) return fail(201, o.status == 8 ? "订单已失效" : "订单已支付");
            int type = p.i("final_type", 0);
            if (type != 1 && type != 2 || p.s("final_remitter").isEmpty() || p.s("final_re_address").isEmpty()) {
                return fail(201, "请填写完整的付款信息");
            }
            if (!Store.validPhone(p.s("final_phone"))) return fail(201, "手机号格式不正确");
            for (String k : new String[]{"final_type", "final_remitter", "final_buyer", "final_price", "final_phone",
                    "final_re_name", "final_re_address"}) {
                o.declared.put(k, p.s(k));
            }
            o.payType = type == 1 ? 50 : 3; // recorded; the payment waits for the transfer to be confirmed
            return ok();
        });
    }

    JsonObject deposit(P p) {
        return onGoodsOrder(p, (m, g) -> {
            Order o = st.order(m, g, Store.DEPOSIT);
            JsonArray a = new JsonArray();
            if (o != null) a.add(flatRow(o, p));
            return ok(a);
        });
    }

    JsonObject fixedOrder(P p) {
        return member(p, m -> {
            Order o = st.order(p.s("order_number"));
            if (o == null || o.member != m) return fail(201, "订单不存在");
            return ok(detail(o.goods, m, p));
        });
    }

    JsonObject reminds(P p) {
        return member(p, m -> {
            if (!p.s("type").equals("special")) return myRows(p, m, m.reminds);
            return ok(page(m.specialReminds, p, s -> {
                JsonObject r = specialObj(s, p);
                r.addProperty("goods_count", filter(st.goods, g -> g.special.equals(s.id)).size());
                return r;
            }));
        });
    }

    JsonObject onSpecial(P p, boolean add) {
        return member(p, m -> {
            Special s = st.special(p.s("special_id"));
            if (s == null) return fail(201, "专场不存在");
            return result(toggle(m.specialReminds, s, add, add ? "已设置提醒" : "未设置提醒"));
        });
    }

    // ---- consignment ----

    JsonObject consign(P p, boolean resend) {
        return member(p, m -> {
            Goods g;
            if (resend) {
                g = st.goods(p.s("goods_number"));
                if (g == null || g.seller != m) return fail(201, "拍品不存在");
                if (g.stage != 1 && g.stage != 12) return fail(201, "该拍品已审核，不能修改");
            } else {
                g = new Goods();
            }
            String name = p.s("name");
            int cate = p.i("category", 0), sex = p.i("sender_sex", 1);
            if (name.isEmpty() || name.length() > 30) return fail(201, "请填写拍品名称(30字以内)");
            if (cate < 1 || cate > 8) return fail(201, "请选择拍品类别");
            if (p.s("sender_name").isEmpty() || !Store.validPhone(p.s("sender_phone"))) {
                return fail(201, "请填写送拍人姓名和正确的手机号");
            }
            g.name = name;
            g.category = String.valueOf(cate);
            g.details = g.detailsUser = p.s("details");
            g.senderName = p.s("sender_name");
            g.senderPhone = p.s("sender_phone");
            g.senderSex = String.valueOf(sex == 2 ? 2 : 1);
            g.imgs.clear();
            g.imgs.addAll(urls(p.s("images")));
            g.stage = 1;
            g.refusedReason = "";
            g.refusedTime = 0;
            g.upload = Store.now();
            if (!resend) {
                g.seller = m;
                g.id = String.valueOf(st.goods.size() + 1);
                g.number = "S" + (st.t0 % 100000) + String.format("%04d", st.seq++);
                g.start = g.end = 0;
                st.goods.add(g);
            }
            return ok();
        });
    }

    /** Image URLs sent as JSON text (strings or {"url": ...}), as List.toString() or comma-separated. */
    static List<String> urls(String s) {
        List<String> out = new ArrayList<>();
        if (s.startsWith("[")) {
            try {
                for (JsonElement e : new JsonParser().parse(s).getAsJsonArray()) {
                    out.add(e.isJsonObject() ? e.getAsJsonObject().get("url").getAsString() : e.getAsString());
                }
                return out;
            } catch (RuntimeException e) {
                s = s.substring(1, s.endsWith("]") ? s.length() - 1 : s.length());
                out.clear();
            }
        }
        for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }
}
