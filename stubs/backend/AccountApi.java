/*
 * Account requests are answered from records in the local Store rather than by the service this
 * class stands in for. Codes, platform ids and authorisations are produced here, many of them from
 * the user's own id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * Backend replacement, account paths: SMS codes, register and login (password, SMS code),
 * sessions, profile and settings, platform authorisations, real-name and account deletion,
 * invitation codes, medals.
 */
final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Fields of a user record that never leave the server. */
    private static final String[] PRIVATE = {"password", "pid", "notice_off", "unsubscribe_at", "mt_auth", "pdd_auth", "vip_auth", "jd_auth", "id_card", "unsubscribe_reason"};

    static void register(Backend b) {
        b.on("/api/user/sendCode", AccountApi::sendCode);
        b.on("/api/user/checkAccount", r -> {
            JsonObject u = byMobile(r.store, r.need("account", "请输入手机号"));
            JsonObject o = new JsonObject();
            o.addProperty("wx_bind", u == null ? 0 : (int) Store.num(u, "wx_bind"));
            o.addProperty("is_newuser", u == null ? 1 : 0);
            return o;
        });
        b.on("/api/user/login", r -> {
            JsonObject u = byMobile(r.store, r.need("mobile", "请输入手机号"));
            if (u == null || !hash(r.p("password")).equals(Store.str(u, "password"))) {
                // 1001: the login page shows this under the password field.
                throw new Backend.Fail(1001, "账号或密码错误");
            }
            return session(r, u);
        });
        b.on("/api/user/verCodeLogin", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(r, mobile);
            JsonObject u = byMobile(r.store, mobile);
            if (u == null) {
                u = newUser(r, mobile, null);
            }
            return session(r, u);
        });
        b.on("/api/user/register", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(r, mobile);
            if (byMobile(r.store, mobile) != null) {
                throw Req.fail("该手机号已注册，请直接登录");
            }
            JsonObject inviter = null;
            if (!r.p("invitation").isEmpty()) {
                inviter = r.store.first("users", o -> r.p("invitation").equalsIgnoreCase(Store.str(o, "invitation")));
                if (inviter == null) {
                    throw Req.fail("邀请码不存在");
                }
            }
            return session(r, newUser(r, mobile, inviter));
        });
        b.on("/api/user/validateWechat", r -> {
            String openid = r.need("openid", "微信授权失败");
            if (r.store.first("users", o -> openid.equals(Store.str(o, "openid"))) != null) {
                throw Req.fail("该微信已绑定其他账号");
            }
            return null;
        });
        b.on("/api/user/validateFans", r -> {
            // A WeChat that follows one of our users is that user's fan: offer his code.
            String unionid = r.p("unionid");
            JsonObject fan = r.store.first("wechat_fans", o -> unionid.equals(Store.str(o, "unionid")));
            JsonObject inviter = fan == null ? null : r.store.get("users", Store.str(fan, "user_id"));
            if (inviter == null) {
                throw Req.fail("未找到邀请人，请填写邀请码");
            }
            return inviterData(r, inviter);
        });
        b.on("/api/ucenter/getInvitation", r -> {
            // The inviter of a code; with is_bind 1 he becomes the logged-in user's inviter.
            JsonObject inviter = r.store.first("users", o -> r.need("invitation", "请输入邀请码").equalsIgnoreCase(Store.str(o, "invitation")));
            if (inviter == null) {
                throw Req.fail("邀请码不存在");
            }
            if ("1".equals(r.p("is_bind"))) {
                if (r.me == null) {
                    throw new Backend.Fail(Backend.CODE_LOGIN, "请先登录");
                }
                if (!Store.str(r.me, "pid").isEmpty()) {
                    throw Req.fail("你已有邀请人");
                }
                for (JsonObject up = inviter; up != null; up = r.store.get("users", Store.str(up, "pid"))) {
                    if (up == r.me) {
                        throw Req.fail("不能填写自己或自己粉丝的邀请码");
                    }
                }
                r.me.addProperty("pid", Store.str(inviter, "id"));
            }
            return inviterData(r, inviter);
        });
        b.on("/api/user/wechat", r -> {
            // WeChat login: the account of this WeChat, else a new one with its profile.
            String openid = r.need("openid", "微信授权失败");
            JsonObject u = r.store.first("users", o -> openid.equals(Store.str(o, "openid")));
            if (u == null) {
                JsonObject inviter = r.p("invitation").isEmpty() ? null
                        : r.store.first("users", o -> r.p("invitation").equalsIgnoreCase(Store.str(o, "invitation")));
                u = newUser(r, "", inviter);
            }
            return session(r, u);
        });
        b.on("/api/user/phoneVerify", r -> {
            // The carrier's one-key login service is not rebuilt: its token resolves to no number.
            throw Req.fail("本机号码校验失败，请使用验证码登录");
        });
        b.user("/api/user/logout", r -> {
            String uid = r.uid();
            int n = r.store.remove("tokens", o -> "1".equals(r.p("logout_all"))
                    ? uid.equals(Store.str(o, "user_id")) : r.token != null && r.token.equals(Store.str(o, "token")));
            r.message = n > 0 ? "已退出登录" : "";
            return null;
        });
        b.user("/api/user/getUserInfo", r -> publicUser(r, r.me, r.token));
        b.user("/api/user/setUserInfo", r -> {
            for (String k : new String[]{"avatar", "nickname"}) {
                if (!r.p(k).isEmpty()) {
                    r.me.addProperty(k, r.p(k));
                }
            }
            r.message = "修改成功";
            return null;
        });
        b.user("/api/user/setWechatInfo", r -> {
            for (String k : new String[]{"wechat_code", "wechat", "team_phone"}) {
                r.me.addProperty(k, r.p(k));
            }
            r.message = "保存成功";
            return null;
        });
        b.user("/api/user/orderPrivacy", r -> {
            String key = r.params.containsKey("hide_income") ? "hide_income" : "isorders";
            r.me.addProperty(key, r.p(key, "0"));
            JsonObject o = new JsonObject();
            o.addProperty("checked", Store.str(r.me, key));
            return new Backend.Top(o);
        });
        b.user("/api/user/checkOldMobile", r -> {
            if (!r.p("mobile").equals(Store.str(r.me, "mobile"))) {
                throw Req.fail("手机号与当前账号不一致");
            }
            checkCode(r, r.p("mobile"));
            return null;
        });
        b.user("/api/user/checkNewMobile", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(r, mobile);
            if (byMobile(r.store, mobile) != null) {
                throw Req.fail("该手机号已被其他账号使用");
            }
            r.me.addProperty("mobile", mobile);
            r.message = "更换成功";
            return null;
        });
        b.on("/api/user/userResetPwd", r -> {
            JsonObject u = r.me != null ? r.me : byMobile(r.store, r.p("mobile"));
            if (u == null) {
                throw Req.fail("账号不存在");
            }
            checkCode(r, Store.str(u, "mobile"));
            String pwd = r.need("newpassword", "请输入新密码");
            if (pwd.length() < 6) {
                throw Req.fail("密码至少6位");
            }
            u.addProperty("password", hash(pwd));
            u.addProperty("has_modify_pass", "1");
            r.message = "密码设置成功";
            return null;
        });
        b.user("/api/user/wxAuthCheck", r -> {
            String openid = r.need("openid", "微信授权失败");
            if (r.store.first("users", o -> openid.equals(Store.str(o, "openid")) && o != r.me) != null) {
                throw Req.fail("该微信已绑定其他账号");
            }
            return null;
        });
        b.user("/api/user/userWechatBind", r -> {
            if ("1".equals(r.p("wx_bind"))) {
                String openid = r.need("openid", "微信授权失败");
                if (r.store.first("users", o -> openid.equals(Store.str(o, "openid")) && o != r.me) != null) {
                    throw Req.fail("该微信已绑定其他账号");
                }
                r.me.addProperty("openid", openid);
                r.me.addProperty("unionid", r.p("unionid"));
                r.me.addProperty("wxname", r.p("nickname"));
                r.me.addProperty("wx_bind", 1);
                r.message = "绑定成功";
            } else {
                r.me.addProperty("openid", "");
                r.me.addProperty("unionid", "");
                r.me.addProperty("wxname", "");
                r.me.addProperty("wx_bind", 0);
                r.message = "解绑成功";
            }
            return null;
        });
        b.user("/api/user/tbChannelRelation", r -> {
            boolean bind = "1".equals(r.p("taobao_bind"));
            if (bind && r.p("access_token").isEmpty()) {
                throw Req.fail("淘宝授权失败");
            }
            r.me.addProperty("taobao_bind", bind ? 1 : 0);
            if (bind) {
                // when, for 粉丝报表's 授权粉丝 of a period
                r.me.addProperty("taobao_bind_time", System.currentTimeMillis() / 1000);
                // The relation id is built here from the user's own id with a "27" prefix, so user
                // 15 gets "2715"; it is not issued by the platform. The access_token is only
                // checked for being non-empty.
                r.me.addProperty("relation_id", "27" + Store.str(r.me, "id"));
            }
            return bind ? tbInfo(r.me) : null;
        });
        b.user("/api/user/getTbChannelRelation", r -> {
            JsonObject o = tbInfo(r.me);
            if (Store.num(r.me, "taobao_bind") != 1) {
                // Not authorised: a plain answer with an empty relation_id, which the page shows as 未授权.
                o.addProperty("account_name", "");
                o.addProperty("relation_id", "");
            }
            return o;
        });
        b.user("/api/user/jdChannelRelation", r -> {
            JsonObject o = new JsonObject();
            // the app asks for authorisation while the channel is still empty
            o.addProperty("channel_id", "1".equals(Store.str(r.me, "jd_auth")) ? "jd" + Store.str(r.me, "id") : "");
            o.addProperty("oauth_url", authLink(r, "2"));
            return o;
        });
        b.user("/api/user/checkPddAuthority", r -> {
            JsonObject o = new JsonObject();
            boolean authorised = "1".equals(Store.str(r.me, "pdd_auth"));
            // the app reads the auth link under "mobile": empty once authorised
            o.addProperty("mobile", authorised ? "" : authLink(r, "3"));
            // The open id is built here as "pdd" plus the user's id, for example "pdd15", rather
            // than coming from the platform.
            o.addProperty("open_id", "pdd" + Store.str(r.me, "id"));
            o.addProperty("is_auth", authorised ? "1" : "0");
            return o;
        });
        b.user("/api/user/checkWphAuthority", r -> {
            boolean authorised = "1".equals(Store.str(r.me, "vip_auth"));
            if (authorised) {
                return null; // the app's "already authorised"
            }
            JsonObject o = new JsonObject();
            o.addProperty("isAuthority", "0");
            o.addProperty("url", r.backend.url() + "/auth/vip?user=" + Store.str(r.me, "id"));
            return o;
        });
        b.user("/api/user/meituanAuth", r -> {
            // The code only has to be present. It is never exchanged with the platform, so mt_auth
            // becomes "1" whatever value is sent.
            r.need("code", "美团授权失败");
            r.me.addProperty("mt_auth", "1");
            return mtInfo(r.me);
        });
        b.user("/api/user/getMeituanAuthInfo", r -> mtInfo(r.me));
        b.user("/api/user/meituanUnauth", r -> {
            r.me.addProperty("mt_auth", "0");
            r.message = "已解除授权";
            return null;
        });
        b.user("/api/user/isUnsubscribe", r -> {
            JsonObject o = new JsonObject();
            boolean pending = !Store.str(r.me, "unsubscribe_at").isEmpty();
            o.addProperty("is_unsubscribe", pending ? "1" : "0");
            o.addProperty("left_time", pending ? leftTime(Store.num(r.me, "unsubscribe_at")) : "");
            JsonObject money = MoneyApi.summary(r.store, r.me);
            o.addProperty("tixian", Store.str(money, "money"));
            o.addProperty("this_month", Store.str(money, "this_month_income"));
            o.addProperty("last_month", Store.str(money, "last_month_money"));
            return o;
        });
        b.user("/api/user/unsubscribeWait", r -> {
            checkCode(r, Store.str(r.me, "mobile"));
            r.me.addProperty("unsubscribe_at", String.valueOf(System.currentTimeMillis()));
            r.me.addProperty("unsubscribe_reason", r.p("reasons"));
            r.message = "注销申请已提交";
            return null;
        });
        b.user("/api/user/cancelUnsubscribe", r -> {
            if (Store.str(r.me, "unsubscribe_at").isEmpty()) {
                throw Req.fail("没有进行中的注销申请");
            }
            r.me.remove("unsubscribe_at");
            r.message = "撤销成功";
            return null;
        });
        b.user("/api/user/userIdCardBind", r -> {
            checkCode(r, Store.str(r.me, "mobile"));
            String idCard = r.need("id_card", "请输入身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw Req.fail("身份证号格式不正确");
            }
            r.me.addProperty("real_name", r.need("real_name", "请输入姓名"));
            r.me.addProperty("id_card", idCard);
            r.me.addProperty("real_auth_status", "1");
            return null;
        });
        b.user("/api/user/userCompanyBind", r -> {
            JsonObject company = new JsonObject();
            for (String k : new String[]{"legal_person", "real_name", "credit_code", "business_address", "license_image"}) {
                company.addProperty(k, r.need(k, "请完善企业信息"));
            }
            r.me.add("company", company);
            r.me.addProperty("company_type", "1");
            r.me.addProperty("real_auth_status", "1");
            // 1: in review, as the app marks its cached user.
            r.me.addProperty("company_withdraw_bind", 1);
            r.message = "提交成功，请等待审核";
            return company;
        });
        b.user("/api/Usertools/businessLicense", r -> {
            // No OCR engine here: the form is filled by hand.
            throw Req.fail("暂不支持识别营业执照，请手动填写");
        });
        b.user("/api/user/userNoticeType", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject t : r.store.all("notice_types")) {
                JsonObject c = t.deepCopy();
                boolean off = Store.str(r.me, "notice_off").contains("," + Store.str(t, "notice_type") + ",");
                c.addProperty("switch_on", off ? "0" : "1");
                list.add(c);
            }
            o.add("list", list);
            return o;
        });
        b.user("/api/user/userNotice", r -> {
            String type = "," + r.need("type", "参数错误") + ",";
            String off = Store.str(r.me, "notice_off").replace(type, ",");
            r.me.addProperty("notice_off", "1".equals(r.p("check_value")) ? off : (off.isEmpty() ? "," : off) + type.substring(1));
            return null;
        });
        b.user("/api/user/sendReport", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", r.uid());
            f.addProperty("content", r.need("content", "请输入反馈内容"));
            f.addProperty("mobile", r.p("mobile"));
            for (String k : new String[]{"type", "goods_id", "goods_sign", "qudao", "goods_title", "company", "username", "position"}) {
                f.addProperty(k, r.p(k));
            }
            f.addProperty("time", Store.now());
            r.store.add("feedback", f);
            r.message = "提交成功";
            return null;
        });
        b.user("/api/user/goodsReportMsg", r -> {
            // The problems to tick, and who to contact: service, and the user's inviter.
            JsonObject o = new JsonObject();
            o.add("content", r.store.doc("goods_report").get("content"));
            JsonObject contact = r.store.doc("goods_report").getAsJsonObject("contact");
            JsonObject up = r.store.get("users", Store.str(r.me, "pid"));
            contact.addProperty("wechat", Store.str(up, "wechat"));
            contact.addProperty("wechat_code", Store.str(up, "wechat_code"));
            contact.addProperty("parent_mobile", Store.str(up, "team_phone"));
            o.add("contact", contact);
            return o;
        });
        b.user("/api/ucenter/avatarParts", r -> {
            // The decorations are pictures of this server's store, as the posters are.
            JsonObject o = r.store.doc("avatar_parts");
            JsonArray parts = new JsonArray();
            o.getAsJsonArray("list").forEach(e -> parts.add(SystemApi.picture(r, e.getAsString())));
            o.add("list", parts);
            return o;
        });
        b.user("/api/user/alipayFaceAuthCheck", r -> {
            // The face check itself is Alipay's (not rebuilt); the answer is the account's real-name state.
            boolean done = "1".equals(Store.str(r.me, "real_auth_status"));
            JsonObject o = new JsonObject();
            o.addProperty("title", done ? "实名认证成功" : "实名认证未完成");
            o.addProperty("icon_url", Store.str(r.store.doc("face_auth"), done ? "ok_icon" : "fail_icon"));
            if (!done) {
                JsonObject dialog = new JsonObject();
                dialog.addProperty("title", "认证未完成");
                dialog.addProperty("content", "请在 设置-实名认证 中填写身份信息完成认证");
                JsonObject ok = new JsonObject();
                ok.addProperty("button_name", "我知道了");
                ok.addProperty("click_with_dismiss", "1");
                dialog.add("bottom_button", ok);
                o.add("dialog_data", dialog);
            }
            return o;
        });
        b.user("/api/user/userPublishPower", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("has_publish_pass", Store.num(r.me, "level") >= 2 ? "1" : "0");
            return o;
        });
        b.user("/api/user/shareFriend", r -> {
            JsonObject o = r.store.doc("share_friend");
            String code = Store.str(r.me, "invitation");
            o.addProperty("invitation", code);
            o.addProperty("link_url", r.backend.url() + "/invite?invitation=" + code);
            // The posters are images of this server's store (the app downloads them before it shows them): a colour
            // of their own for each kind and category; both kinds are tall (1280 x 2272), as the page lays them out.
            int kind = "2".equals(r.p("type")) ? 2 : 1;
            JsonArray posters = o.getAsJsonArray("poster_img");
            for (int i = 0; i < posters.size(); i++) {
                JsonObject poster = posters.get(i).getAsJsonObject();
                String link = Store.str(poster, "icon_url").replace("/poster/", "/poster/" + kind + "/" + r.p("class_id", "0") + "/");
                poster.addProperty("icon_url", SystemApi.tintedPicture(r, link, SystemApi.POSTER_TALL_PNG));
            }
            return o;
        });
        b.user("/api/ucenter/changeInviteCode", r -> {
            JsonObject o = r.store.doc("invite_code_rules");
            int fans = r.store.where("users", u -> r.uid().equals(Store.str(u, "pid"))).size();
            double commission = MoneyApi.settledCommission(r.store, r.me);
            for (String k : new String[]{"normal", "special"}) {
                JsonObject rule = o.getAsJsonObject(k);
                rule.addProperty("direct_now", String.valueOf(fans));
                rule.addProperty("commission_now", Store.money(commission));
                rule.addProperty("is_sub", fans >= Store.num(rule, "direct") && commission >= Store.num(rule, "commission") ? "1" : "0");
            }
            return o;
        });
        b.user("/api/ucenter/changeInviteCodeAct", r -> {
            String code = r.need("invitCode", "请输入邀请码");
            if (!code.matches("[A-Za-z0-9]{4,12}")) {
                throw Req.fail("邀请码为4-12位字母或数字");
            }
            if (r.store.first("users", u -> code.equalsIgnoreCase(Store.str(u, "invitation")) && u != r.me) != null) {
                throw Req.fail("该邀请码已被使用");
            }
            r.me.addProperty("invitation", code);
            r.message = "修改成功";
            return null;
        });
        b.user("/api/medal/userHonor", r -> {
            JsonObject u = r.store.get("users", r.p("user_id", r.uid()));
            if (u == null) {
                throw Req.fail("用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("nickname", Store.str(u, "nickname"));
            o.addProperty("sub_title", "已获得" + medals(r, u).size() + "枚勋章");
            o.add("medal_list", medals(r, u));
            return o;
        });
    }

    /** A 1x1 PNG: the picture of a poster (or of a splash ad). */
    static final byte[] POSTER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static JsonObject userByToken(Store store, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject t = store.first("tokens", o -> token.equals(Store.str(o, "token")));
        return t == null ? null : store.get("users", Store.str(t, "user_id"));
    }

    static JsonObject byMobile(Store store, String mobile) {
        return store.first("users", o -> mobile.equals(Store.str(o, "mobile")));
    }

    /** A user's avatar (or a fan's), kept in this server's object store, its link names it (an upload's link stays as it is). */
    static String avatar(Req r, JsonObject u) {
        return Store.str(u, "avatar").isEmpty() ? "" : SystemApi.picture(r, Store.str(u, "avatar"));
    }

    /** The user as MeUserData: no secrets, money fields from the ledger, the session token. */
    static JsonObject publicUser(Req r, JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        for (String k : PRIVATE) {
            o.remove(k);
        }
        MoneyApi.summary(r.store, u).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("token", token == null ? "" : token);
        o.addProperty("taobao_bind", (int) Store.num(u, "taobao_bind"));
        o.addProperty("avatar", avatar(r, u));
        if (!u.has("pay_types")) {
            // The payout accounts a user may bind, unless the user has his own.
            o.add("pay_types", r.store.doc("money_rules").get("pay_types"));
        }
        // The Me tab offers to enter an inviter while the user has none.
        o.addProperty("change_inviter_code", Store.str(u, "pid").isEmpty() ? "1" : "0");
        JsonObject medal = new JsonObject();
        JsonArray icons = new JsonArray();
        medals(r, u).forEach(m -> icons.add(Store.str(m.getAsJsonObject(), "icon_url")));
        medal.add("display_medal_icons", icons);
        o.add("medal", medal);
        return o;
    }

    private static Object session(Req r, JsonObject u) {
        if (!Store.str(u, "unsubscribe_at").isEmpty() && System.currentTimeMillis() - Store.num(u, "unsubscribe_at") > 7 * 86400_000L) {
            throw Req.fail("该账号已注销");
        }
        JsonObject t = new JsonObject();
        t.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("user_id", Store.str(u, "id"));
        r.store.add("tokens", t);
        return publicUser(r, u, Store.str(t, "token"));
    }

    private static JsonObject newUser(Req r, String mobile, JsonObject inviter) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("zone", r.p("zone", "86"));
        u.addProperty("nickname", r.p("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4))));
        u.addProperty("avatar", r.p("avatar"));
        u.addProperty("openid", r.p("openid"));
        u.addProperty("unionid", r.p("unionid"));
        u.addProperty("wx_bind", r.p("openid").isEmpty() ? 0 : 1);
        u.addProperty("level", "1");
        u.addProperty("group", "普通会员");
        u.addProperty("is_newuser", "1");
        u.addProperty("jointime", System.currentTimeMillis() / 1000);
        u.addProperty("pid", inviter == null ? "" : Store.str(inviter, "id"));
        u.addProperty("has_modify_pass", "0");
        r.store.add("users", u);
        String code;
        do {
            code = Integer.toString(46656 + RANDOM.nextInt(1632960), 36).toUpperCase();
        } while (taken(r.store, code));
        u.addProperty("invitation", code);
        return u;
    }

    /** The inviter as InvitationCodeData, for the confirm dialog. */
    private static JsonObject inviterData(Req r, JsonObject inviter) {
        JsonObject o = new JsonObject();
        o.addProperty("nickname", Store.str(inviter, "nickname"));
        o.addProperty("avatar", avatar(r, inviter));
        o.addProperty("invitation", Store.str(inviter, "invitation"));
        o.addProperty("title", "确认邀请人");
        o.addProperty("content", "您的邀请人是 " + Store.str(inviter, "nickname"));
        o.addProperty("invitation_desc", "邀请码：" + Store.str(inviter, "invitation"));
        o.addProperty("left_button", "更换");
        o.addProperty("right_button", "确认");
        return o;
    }

    private static boolean taken(Store store, String code) {
        return store.first("users", o -> code.equalsIgnoreCase(Store.str(o, "invitation"))) != null;
    }

    /**
     * Nothing in this method sends a text message. The six-digit code goes only into the sms
     * records, together with its send time, and checkCode later compares the captcha against that
     * record.
     */
    private static Object sendCode(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("\\d{5,15}")) {
            throw Req.fail("手机号格式不正确");
        }
        r.store.remove("sms", o -> mobile.equals(Store.str(o, "mobile")));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("type", r.p("type"));
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sms.addProperty("sent_at", System.currentTimeMillis());
        r.store.add("sms", sms);
        r.message = "验证码已发送";
        return null;
    }

    /** The captcha must be the last code sent to mobile (10 minutes); no captcha passes only a code already checked. */
    private static void checkCode(Req r, String mobile) {
        JsonObject sms = r.store.first("sms", o -> mobile.equals(Store.str(o, "mobile")));
        String captcha = r.p("captcha");
        boolean ok = sms != null && System.currentTimeMillis() - Store.num(sms, "sent_at") < 600_000
                && (captcha.isEmpty() ? "1".equals(Store.str(sms, "checked")) : captcha.equals(Store.str(sms, "code")));
        if (!ok) {
            throw Req.fail(sms == null ? "请先获取验证码" : "验证码错误或已过期");
        }
        sms.addProperty("checked", "1");
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject tbInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("account_name", Store.str(u, "nickname"));
        o.addProperty("relation_id", Store.str(u, "relation_id"));
        o.addProperty("relation_app", "common");
        o.addProperty("punish_status", "0");
        o.addProperty("create_date", Store.now());
        return o;
    }

    private static JsonObject mtInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("mobile", Store.str(u, "mobile"));
        // The open id is built here as "mt" plus the user's id rather than being returned by the
        // platform.
        o.addProperty("open_id", "mt" + Store.str(u, "id"));
        o.addProperty("is_auth", "1".equals(Store.str(u, "mt_auth")) ? "1" : "0");
        return o;
    }

    /** The seconds left of the 7 days (the status page counts them down). */
    private static String leftTime(double since) {
        long left = (long) (since + 7 * 86400_000L - System.currentTimeMillis()) / 1000;
        return String.valueOf(Math.max(0, left));
    }

    /** Medals earned from the user's own figures: fans and settled orders; their icons are pictures of this server's store. */
    static JsonArray medals(Req r, JsonObject u) {
        Store store = r.store;
        JsonArray list = new JsonArray();
        int fans = store.where("users", o -> Store.str(u, "id").equals(Store.str(o, "pid"))).size();
        int orders = store.where("orders", o -> Store.str(u, "id").equals(Store.str(o, "user_id"))).size();
        for (JsonObject m : store.all("medals")) {
            double need = Store.num(m, "need");
            if ("fans".equals(Store.str(m, "kind")) ? fans >= need : orders >= need) {
                JsonObject c = new JsonObject();
                c.addProperty("name", Store.str(m, "name"));
                c.addProperty("icon_url", SystemApi.picture(r, Store.str(m, "icon_url")));
                list.add(c);
            }
        }
        return list;
    }

    /**
     * A visit of an authorisation page (authLink, or 唯品会's /auth/vip) does what the platform's callback would: the
     * user it names is authorised there. False for a page that names no user.
     */
    static boolean authorise(Store store, String path, java.util.Map<String, String> query) {
        boolean jd = "/auth/jd".equals(path);
        JsonObject u = store.get("users", jd ? query.getOrDefault("channel", "").replaceFirst("^jd", "") : query.get("user"));
        String flag = jd ? "jd_auth" : "/auth/pdd".equals(path) ? "pdd_auth" : "/auth/vip".equals(path) ? "vip_auth" : null;
        if (u == null || flag == null) {
            return false;
        }
        u.addProperty(flag, "1");
        return true;
    }

    /** The user's authorisation page on JD (qudao 2) or PDD (3), at this server. */
    static String authLink(Req r, String qudao) {
        return r.backend.url() + ("2".equals(qudao) ? "/auth/jd?channel=jd" : "/auth/pdd?user=") + Store.str(r.me, "id");
    }
}
