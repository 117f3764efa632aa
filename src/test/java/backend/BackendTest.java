/*
 * Starts one Backend for the whole class and drives it through plain HTTP POSTs, each test
 * chaining calls so that a later request reads back what an earlier one wrote. Every request goes
 * through call, which form-encodes the fields, sends the token in the x-auth-token header and
 * parses the JSON envelope; data and arrayData then require code 1 and unwrap the data member. SMS
 * codes are read with server.smsCode after sendCode, and newUser makes a fresh account from a
 * static counter, while some tests log in to seeded accounts with fixed passwords. Since all tests
 * share one server, writes to seeded accounts persist for the rest of the run.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend replacement over HTTP: per area, what one request writes a later one reads. */
public class BackendTest {

    private static Backend server;
    /**
     * Only grows, so every user newUser creates in one run gets a distinct mobile number.
     */
    private static int users;

    @BeforeClass
    public static void startServer() {
        // Started once before any test and stopped after all of them, so the tests share its
        // stored state.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loginAndAccount() throws Exception {
        // Without a token getUserInfo answers code 2, the same code expected again after logout
        // below.
        assertEquals(2, call("/api/user/getUserInfo", null).get("code").getAsInt());
        String mobile = "13911110000";
        data("/api/user/sendCode", null, "mobile", mobile, "type", "1");
        // A wrong captcha yields envelope code 0, not an HTTP error, so call is used because data
        // would assert code 1.
        assertEquals(0, call("/api/user/verCodeLogin", null, "mobile", mobile, "captcha", "000000x").get("code").getAsInt());
        // The code the server recorded for this new number logs it in and returns the session
        // token used below.
        String token = data("/api/user/verCodeLogin", null, "mobile", mobile, "captcha", server.smsCode(mobile)).get("token").getAsString();
        // getOss gives the storage host; three bytes are uploaded there by PUT, and the length-3
        // read after setUserInfo proves the saved avatar link points at the stored object.
        String avatar = data("/api/System/getOss", token).get("host").getAsString() + "/app/avatar.png";
        HttpURLConnection put = (HttpURLConnection) new URL(avatar).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(new byte[]{1, 2, 3});
        assertEquals(200, put.getResponseCode());
        data("/api/user/setUserInfo", token, "nickname", "新昵称", "avatar", avatar);
        JsonObject me = data("/api/user/getUserInfo", token);
        assertEquals("新昵称", me.get("nickname").getAsString());
        assertEquals(3, new URL(me.get("avatar").getAsString()).openStream().readAllBytes().length);
        data("/api/user/sendCode", null, "mobile", mobile, "type", "3");
        // The reset needs a fresh code sent with type 3; the password login then gives a second
        // token, and logging out the first leaves the second working, so logout ends only its own
        // session.
        data("/api/user/userResetPwd", token, "mobile", mobile, "captcha", server.smsCode(mobile), "newpassword", "pass1234");
        String second = data("/api/user/login", null, "mobile", mobile, "password", "pass1234").get("token").getAsString();
        data("/api/user/logout", token);
        assertEquals(2, call("/api/user/getUserInfo", token).get("code").getAsInt());
        assertEquals(mobile, data("/api/user/getUserInfo", second).get("mobile").getAsString());
    }

    @Test
    public void goodsSearchSortAndFilter() throws Exception {
        // The loop starts last at 0 and requires each after_coupon_price to be at least the one
        // before, and every title to contain the keyword.
        JsonArray list = data("/api/goods/searchv2", null, "keyword", "机械键盘", "sort", "price_asc").getAsJsonArray("list");
        assertEquals(2, list.size());
        double last = 0;
        for (JsonElement e : list) {
            assertTrue(e.getAsJsonObject().get("goods_title").getAsString().contains("机械键盘"));
            assertTrue(e.getAsJsonObject().get("after_coupon_price").getAsDouble() >= last);
            last = e.getAsJsonObject().get("after_coupon_price").getAsDouble();
        }
        // qudao 2 narrows the same search to one channel, leaving only goods 201.
        JsonArray jd = data("/api/goods/searchv2", null, "keyword", "机械键盘", "qudao", "2").getAsJsonArray("list");
        assertEquals(1, jd.size());
        assertEquals("201", jd.get(0).getAsJsonObject().get("goods_id").getAsString());
        assertTrue(data("/api/goods/searchads", null).get("hot_keyword").toString().contains("机械键盘"));
        assertEquals("201", data("/api/goods/infov2", null, "goods_id", "201").getAsJsonObject("info").get("goods_id").getAsString());
        String token = newUser();
        // A new user's buylink is refused with 3012, read through call because data would fail on
        // it.
        assertEquals(3012, call("/api/goods/buylink", token, "goods_id", "201").get("code").getAsInt());
        String oauth = data("/api/user/jdChannelRelation", token).get("oauth_url").getAsString();
        // authorised once its page is visited (the platform's callback), not when the link is asked for
        assertEquals(3012, call("/api/goods/buylink", token, "goods_id", "201").get("code").getAsInt());
        // Fetching the oauth page is what authorises the user, after which buylink returns the
        // item link for 201 with a rid parameter.
        new URL(oauth).openStream().close();
        assertTrue(data("/api/goods/buylink", token, "goods_id", "201").get("buy_link").getAsString().startsWith("https://item.jd.example/201.html?rid="));
    }

    @Test
    public void favouritesRemindersAndFootprints() throws Exception {
        String token = newUser();
        // The returned collection_id is what delCollection takes later; in between, list type 1
        // shows the subscribe price and infov2 flags the goods as collected for this token.
        JsonObject c = data("/api/goods/addCollection", token, "goods_id", "101", "is_compare", "1", "subscribe_price", "90");
        JsonObject fav = data("/api/collection/list", token, "type", "1").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("90", fav.get("subscribe_price").getAsString());
        assertEquals("1", data("/api/goods/infov2", token, "goods_id", "101").getAsJsonObject("info").get("is_collection").getAsString());
        data("/api/goods/delCollection", token, "collection_ids", c.get("collection_id").getAsString());
        assertEquals(0, data("/api/collection/list", token, "type", "1").getAsJsonArray("list").size());
        // One of the calls above recorded a footprint for 101; delFootprint with all then clears
        // every entry.
        JsonArray steps = data("/api/goods/footprint", token).getAsJsonArray("list");
        assertEquals("101", steps.get(0).getAsJsonObject().get("goods_id").getAsString());
        data("/api/goods/delFootprint", token, "footprint_ids", "all");
        assertEquals(0, data("/api/goods/footprint", token).getAsJsonArray("list").size());
    }

    @Test
    public void ordersEarningsAndWithdrawals() throws Exception {
        // A seeded account rather than a new user, since the withdrawal below needs money already
        // on it; the 20 taken stays gone for the rest of the run.
        String token = data("/api/user/login", null, "mobile", "13800000001", "password", "123456").get("token").getAsString();
        // Retrieving the order attaches it to this user, so the self search finds it by number.
        data("/api/order/retrieve", token, "order_sn", "TB20249991");
        assertEquals("TB20249991", data("/api/order/search", token, "page_flag", "self", "keyword", "TB20249991")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString());
        // The withdrawal of 5 to pay_type 2 is refused with 1014, checked through call.
        assertEquals(1014, call("/api/user/userWithDraw", token, "pay_type", "2", "postal_amount", "5").get("code").getAsInt());
        // a withdrawal asks for the real-name ID card first (1011)
        assertEquals(1011, call("/api/user/userWithDraw", token, "pay_type", "1", "postal_amount", "20").get("code").getAsInt());
        data("/api/user/sendCode", null, "mobile", "13800000001", "type", "7");
        // The ID-card bind uses a code sent with type 7; afterwards the same pay_type 1 withdrawal
        // of 20 succeeds, lowers money by 20 within 0.001, and is listed as the two-decimal text
        // 20.00.
        data("/api/user/userIdCardBind", token, "captcha", server.smsCode("13800000001"), "real_name", "王小悦", "id_card", "11010119900101123X");
        double before = data("/api/user/getUserInfo", token).get("money").getAsDouble();
        data("/api/user/userWithDraw", token, "pay_type", "1", "postal_amount", "20");
        assertEquals(before - 20, data("/api/user/getUserInfo", token).get("money").getAsDouble(), 0.001);
        assertEquals("20.00", data("/api/user/userWithDrawList", token).getAsJsonArray("list").get(0).getAsJsonObject().get("money").getAsString());
        data("/api/user/sendCode", null, "mobile", "13800000001", "type", "6");
        // Binding a card for pay_type 2 needs a code sent with type 6, and getUserPayCard reads
        // back the same card number.
        data("/api/user/userPayBind", token, "pay_type", "2", "captcha", server.smsCode("13800000001"), "real_name", "王小悦", "card_no", "6222020000000001", "bank_name", "中国工商银行");
        assertEquals("6222020000000001", data("/api/user/getUserPayCard", token, "pay_type", "2").get("card_no").getAsString());
    }

    @Test
    public void teamAndFans() throws Exception {
        String mobile = "13911119999";
        data("/api/user/sendCode", null, "mobile", mobile, "type", "2");
        // The invitation code ties the new number to the seeded account logged in next, whose
        // type-1 team list must then contain it.
        data("/api/user/register", null, "mobile", mobile, "captcha", server.smsCode(mobile), "invitation", "MING02");
        String token = data("/api/user/login", null, "mobile", "13800000002", "password", "123456").get("token").getAsString();
        JsonObject fan = null;
        // The new fan is picked by its last four digits; if none matches, fan stays null and the
        // next line throws.
        for (JsonElement e : data("/api/ucenter/teamList", token, "type", "1").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("mobile").getAsString().endsWith("9999")) {
                fan = e.getAsJsonObject();
            }
        }
        data("/api/ucenter/teamRemark", token, "id", fan.get("id").getAsString(), "remark", "大学同学");
        // The remark set above is what teamSearch matches, returning the same member id first.
        assertEquals(fan.get("id").getAsString(), data("/api/ucenter/teamSearch", token, "keyword", "同学")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("2", data("/api/ucenter/teamInfo", token).get("totalMember").getAsString());
    }

    @Test
    public void signInAndCoinShop() throws Exception {
        String token = newUser();
        // A new user starts unchecked-in; checking in pays 10 coins, and a second check-in the
        // same day returns code 0.
        assertEquals("0", data("/api/checkin/userInfo", token).get("today_is_checkin").getAsString());
        assertEquals("10", data("/api/checkin/checkin", token).get("coin").getAsString());
        assertEquals(0, call("/api/checkin/checkin", token).get("code").getAsInt());
        data("/api/checkin/finishTask", token, "task_sn", "share_goods");
        // Buying cg2 fails with code 0, while the seckill buy of cg3 succeeds and leaves a coin
        // balance of 0.
        assertEquals(0, call("/api/coinshop/buy", token, "goods_id", "cg2").get("code").getAsInt());
        data("/api/coinshop/seckillBuy", token, "goods_id", "cg3", "seckill_id", "sk1");
        assertEquals("0", data("/api/checkin/userInfo", token).get("coin").getAsString());
        assertEquals("视频会员周卡", data("/api/coinshop/orderList", token).getAsJsonArray("list").get(0).getAsJsonObject().get("goods_name").getAsString());
        // After these calls the coin log holds three entries.
        assertEquals(3, data("/api/checkin/coinLog", token).getAsJsonArray("list").size());
    }

    @Test
    public void signInTasksAndLottery() throws Exception {
        String token = newUser();
        data("/api/checkin/checkin", token);
        // Takes the first task of the first category; getTask returns redirect_data whose link_val
        // carries the task_sn that finishTask needs, so getTask must come first.
        JsonObject task = data("/api/checkin/index", token).getAsJsonArray("task_data").get(0).getAsJsonObject()
                .getAsJsonArray("task_list").get(0).getAsJsonObject();
        JsonObject taken = data("/api/checkin/getTask", token, "task_id", task.get("id").getAsString(), "cat_id", task.get("cat_id").getAsString());
        data("/api/checkin/finishTask", token, "task_sn", taken.getAsJsonObject("redirect_data").getAsJsonObject("link_val").get("task_sn").getAsString());
        JsonObject index = data("/api/checkin/index", token);
        // The task now reads as finished, and the popup reports the 10 coins of the check-in.
        assertEquals("1", index.getAsJsonArray("task_data").get(0).getAsJsonObject().getAsJsonArray("task_list").get(0).getAsJsonObject().get("is_finish").getAsString());
        assertEquals("10", index.getAsJsonObject("popup_data").get("coin").getAsString());
        assertEquals("1", data("/api/checkin/lotteryActivityInfo", token).get("draw_btn_status").getAsString());
        data("/api/checkin/lotteryDraw", token);
        JsonObject lottery = data("/api/checkin/lotteryActivityInfo", token);
        // After one draw, today_drawn is 1 and cycle_remain_count is 1.
        assertEquals(1, lottery.get("today_drawn").getAsInt());
        assertEquals(1, lottery.get("cycle_remain_count").getAsInt());
        data("/api/checkin/setRemind", token, "is_remind", "1");
        assertEquals("1", data("/api/checkin/userInfo", token).get("is_remind").getAsString());
    }

    @Test
    public void sharesFollowsAndLists() throws Exception {
        String token = newUser();
        data("/api/share/sendWechat", token, "article_id", "m3");
        // collectList's data is an array, hence arrayData; the shared article m3 heads it.
        assertEquals("m3", arrayData("/api/share/collectList", token).get(0).getAsJsonObject().get("id").getAsString());
        data("/api/share/shareFollowAct", token, "type", "1", "id", "k2");
        // The follow of k2 is checked as text: some entry must carry is_follow 1.
        assertTrue(arrayData("/api/share/followList", token).toString().contains("\"is_follow\":\"1\""));
        String id = data("/api/material/save", token, "title", "我的清单").get("material_id").getAsString();
        // goods_data is a JSON array sent as one form value; the two goods appended give
        // goods_count 2.
        data("/api/material/appendSave", token, "material_id", id, "goods_data", "[{\"goods_id\":\"103\"},{\"goods_id\":\"301\"}]");
        assertEquals("2", data("/api/material/info", token, "material_id", id).getAsJsonObject("info_data").get("goods_count").getAsString());
        assertEquals(id, data("/api/material/search", token, "type", "3").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void postsAndMaterialCircles() throws Exception {
        String token = newUser();
        data("/api/InsiderReport/reportInsider", token, "type", "1", "title", "测试爆料好价", "goods_id", "105", "after_coupon_price", "50");
        // The user's own report is listed at once, yet the public keyword search, called without a
        // token, finds nothing for it.
        assertEquals("测试爆料好价", arrayData("/api/InsiderReport/myInsiderReport", token, "type", "1").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(0, arrayData("/api/InsiderReport/searchInsiderReport", null, "keyword", "测试爆料").size());
        data("/api/InsiderReport/insiderReportAttitude", token, "id", "b1", "type", "3", "state", "1");
        // Attitude type 3 with state 1 on post b1 puts it at the head of collection list type 2.
        assertEquals("b1", data("/api/collection/list", token, "type", "2").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        data("/api/spy/add", token, "content", "线报内容 https://item.jd.example/203.html");
        // Posting content with a goods link leaves exactly one entry in the type 3, status 1
        // material log.
        assertEquals(1, data("/api/share/userMaterialLog", token, "type", "3", "status", "1").getAsJsonArray("list").size());
        data("/api/materialQuan/createQuan", token, "name", "测试圈");
        // Without quan_id, quanInfo answers for the circle this user just created, giving the id
        // used below.
        String quan = data("/api/materialQuan/quanInfo", token).get("quan_id").getAsString();
        data("/api/materialQuan/saveMaterial", token, "quan_id", quan, "content", "圈内素材");
        assertEquals("圈内素材", data("/api/materialQuan/materialList", token, "quan_id", quan).getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonObject("material_info").get("content").getAsString());
    }

    @Test
    public void materialCircleMembership() throws Exception {
        String applicant = newUser();
        data("/api/materialQuan/joinQuan", applicant, "quan_id", "q2");
        // Joining q2 first gives join_status 1; the seeded owner of q2 then approves the pending
        // application with process 1.
        assertEquals("1", data("/api/materialQuan/quanInfo", applicant, "quan_id", "q2").get("join_status").getAsString());
        String owner = data("/api/user/login", null, "mobile", "13800000004", "password", "123456").get("token").getAsString();
        JsonObject apply = data("/api/materialQuan/userApplyList", owner, "quan_id", "q2").getAsJsonArray("list").get(0).getAsJsonObject();
        data("/api/materialQuan/userApproval", owner, "quan_id", "q2", "apply_id", apply.get("apply_id").getAsString(), "process", "1");
        // Approval moves the applicant to join_status 2 and removes the application from the
        // owner's list.
        assertEquals("2", data("/api/materialQuan/quanInfo", applicant, "quan_id", "q2").get("join_status").getAsString());
        assertEquals(0, data("/api/materialQuan/userApplyList", owner, "quan_id", "q2").getAsJsonArray("list").size());
    }

    @Test
    public void templatesAndPriceCompare() throws Exception {
        String token = newUser();
        // The saved page's id is what del takes; after it, myList is empty again.
        String page = data("/api/middlePage/save", token, "name", "我的页面", "template_id", "t1", "content", "[]").get("id").getAsString();
        assertEquals("我的页面", data("/api/middlePage/myList", token).getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
        data("/api/middlePage/del", token, "id", page);
        assertEquals(0, data("/api/middlePage/myList", token).getAsJsonArray("list").size());
        String task = data("/api/compare/task_create", token, "keyword", "https://item.jd.example/201.html").get("task_id").getAsString();
        // The compare task already reads status 2 right after creation, and its result lists goods
        // 107 before 201.
        assertEquals("2", data("/api/compare/task_status", token, "task_id", task).get("status").getAsString());
        JsonArray same = data("/api/compare/task_result", token, "task_id", task).getAsJsonArray("list");
        assertEquals("107", same.get(0).getAsJsonObject().get("goods_id").getAsString());
        assertEquals("201", same.get(1).getAsJsonObject().get("goods_id").getAsString());
        assertEquals(task, data("/api/compare/task_mine", token).getAsJsonArray("list").get(0).getAsJsonObject().get("task_id").getAsString());
    }

    @Test
    public void messagesAndSettings() throws Exception {
        String token = newUser();
        // A new user starts with one unread badge; reading message n1 brings it to 0.
        assertEquals(1, data("/api/system/messageDotV2", token).get("badge_total").getAsInt());
        data("/api/system/messageRead", token, "message_id", "n1");
        assertEquals(0, data("/api/system/messageDotV2", token).get("badge_total").getAsInt());
        // orderPrivacy is read through call because checked sits in the envelope itself, not under
        // data; the change then shows in getUserInfo.
        assertEquals("1", call("/api/user/orderPrivacy", token, "isorders", "1").get("checked").getAsString());
        assertEquals("1", data("/api/user/getUserInfo", token).get("isorders").getAsString());
        data("/api/user/userNotice", token, "type", "income", "check_value", "0");
        // Turning off the income notice makes the first entry of userNoticeType read switch_on 0.
        assertEquals("0", data("/api/user/userNoticeType", token).getAsJsonArray("list").get(0).getAsJsonObject().get("switch_on").getAsString());
    }

    /** A new user registered by SMS code; returns the session token. */
    private static String newUser() throws Exception {
        // The counter is padded to four digits, so the first user gets 13900000001.
        String mobile = "1390000" + String.format("%04d", ++users);
        data("/api/user/sendCode", null, "mobile", mobile, "type", "1");
        return data("/api/user/verCodeLogin", null, "mobile", mobile, "captcha", server.smsCode(mobile)).get("token").getAsString();
    }

    private static JsonObject data(String path, String token, String... fields) throws Exception {
        JsonObject answer = call(path, token, fields);
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
        // Asserts code 1 with the whole envelope as the failure message; data that is not an
        // object, e.g. JSON null or an array, becomes an empty object for callers that need
        // nothing from it.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    private static JsonArray arrayData(String path, String token, String... fields) throws Exception {
        JsonObject answer = call(path, token, fields);
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
        // getAsJsonArray casts, so data that is not an array throws instead of returning.
        return answer.getAsJsonArray("data");
    }

    /** POSTs the fields form-encoded, as the app's Retrofit client does, and parses the envelope. */
    private static JsonObject call(String path, String token, String... fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("x-auth-token", token);
        }
        StringBuilder body = new StringBuilder();
        // fields alternate name and value and must come in pairs; only values are URL-encoded in
        // UTF-8, names go as written.
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        // Closing the stream finishes the body before the response is requested.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so such a reply fails the test before
        // any envelope is read.
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Independent of code: no envelope may carry an error member.
        assertFalse(answer.has("error"));
        return answer;
    }
}
