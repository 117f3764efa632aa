/*
 * Registers the material-circle endpoints on a Backend and answers each request from in-memory
 * store collections: quans, quan_members, quan_materials, quan_ignores, quan_appeals, quan_reports
 * and sent_shares. A user's role in a circle is the join_status of the quan_members row for that
 * circle and user, and role gives "0" when there is no such row. setRole replaces any existing row
 * with one new row, and manage and the endpoints' own checks gate admin and founder actions on
 * this role. Materials saved by an admin or founder get status 2 at once, while others get status
 * 1 until setupQuanMaterial sets 2 (approved) or 3 (rejected); the feeds and the material count
 * show only status 2. Every circle in a response goes through item, and every material card
 * through materialItem, which recompute the counts, the action list and any appeal button on each
 * call.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend replacement, material circles (素材圈): circles, membership and roles, materials with
 * review, reports and shares. join_status: 0 not in, 1 applied, 2 member, 3 admin, 4 founder,
 * 5 editor. Materials of editors and members wait for an admin (status 1 pending, 2 published,
 * 3 rejected); an admin's or founder's are published at once.
 */
final class QuanApi {

    private static final String APPLIED = "1";
    private static final String MEMBER = "2";
    private static final String ADMIN = "3";
    private static final String FOUNDER = "4";
    private static final String EDITOR = "5";

    static void register(Backend b) {
        b.on("/api/materialQuan/config", r -> r.store.doc("quan_config"));
        b.user("/api/materialQuan/index", r -> {
            JsonObject d = r.store.doc("quan_home");
            // An ignored recommendation stays out of the top list too.
            List<JsonObject> top = r.store.where("quans", q -> r.store.first("quan_ignores", i -> r.uid().equals(Store.str(i, "user_id")) && Store.str(q, "id").equals(Store.str(i, "quan_id"))) == null);
            top.sort(Comparator.comparingInt(q -> -members(r, q).size()));
            d.add("superior_data", items(r, top.subList(0, Math.min(3, top.size()))));
            return d;
        });
        b.user("/api/materialQuan/myJoinQuan", r -> {
            // The feed of the circles I'm in: their published materials, newest first, each a card of its circle.
            List<JsonObject> quans = joined(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : ShareApi.newestFirst(r.store.where("quan_materials", x -> "2".equals(Store.str(x, "status"))
                    && quans.stream().anyMatch(q -> Store.str(q, "id").equals(Store.str(x, "quan_id")))))) {
                rows.add(materialItem(r, r.store.get("quans", Store.str(m, "quan_id")), m));
            }
            return r.page(rows, 0);
        });
        b.user("/api/materialQuan/myQuan", r -> r.page(quanItems(r, joined(r)), 0));
        b.user("/api/materialQuan/recommendQuan", r -> {
            List<JsonObject> list = r.store.where("quans", q -> role(r, q).equals("0")
                    && r.store.first("quan_ignores", i -> r.uid().equals(Store.str(i, "user_id")) && Store.str(q, "id").equals(Store.str(i, "quan_id"))) == null);
            // Each circle as a card of its newest public material (the app's cards show a material); one with none has no card.
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : list) {
                List<JsonObject> shown = ShareApi.newestFirst(r.store.where("quan_materials", m -> Store.str(q, "id").equals(Store.str(m, "quan_id"))
                        && "2".equals(Store.str(m, "status")) && !"1".equals(Store.str(m, "is_privacy"))));
                if (!shown.isEmpty()) {
                    rows.add(materialItem(r, q, shown.get(0)));
                }
            }
            return r.page(rows, 0);
        });
        b.user("/api/materialQuan/quanIgnore", r -> {
            JsonObject i = new JsonObject();
            i.addProperty("user_id", r.uid());
            i.addProperty("quan_id", quan(r).get("id").getAsString());
            r.store.add("quan_ignores", i);
            return null;
        });
        b.user("/api/materialQuan/quanSearch", r -> {
            String k = r.p("keyword");
            return r.page(quanItems(r, r.store.where("quans", q -> Store.str(q, "name").contains(k))), 0);
        });
        b.user("/api/materialQuan/quanInfo", r -> {
            if (r.p("quan_id").isEmpty()) {
                // Without an id: the circle the user founded, if any (one per user).
                JsonObject mine = r.store.first("quans", q -> r.uid().equals(Store.str(q, "owner_id")));
                return mine == null ? null : item(r, mine);
            }
            return item(r, quan(r));
        });
        b.user("/api/materialQuan/createQuan", r -> {
            if (r.store.first("quans", q -> r.uid().equals(Store.str(q, "owner_id"))) != null) {
                throw Req.fail("每个用户只能创建一个素材圈");
            }
            JsonObject q = new JsonObject();
            q.addProperty("name", r.need("name", "请输入素材圈名称"));
            q.addProperty("avatar_url", r.p("avatar_url"));
            q.addProperty("owner_id", r.uid());
            q.addProperty("is_join_examine", "0");
            q.addProperty("admin_del_member", "0");
            r.store.add("quans", q);
            setRole(r, Store.str(q, "id"), r.uid(), FOUNDER);
            JsonObject d = new JsonObject();
            d.add("redirect_data", home(q));
            r.message = "创建成功";
            return d;
        });
        b.user("/api/materialQuan/saveQuanInfo", r -> {
            JsonObject q = manage(r, false);
            q.addProperty("name", r.need("name", "请输入素材圈名称"));
            if (!r.p("avatar_url").isEmpty()) {
                q.addProperty("avatar_url", r.p("avatar_url"));
            }
            q.addProperty("is_join_examine", r.p("is_join_examine", "0"));
            r.message = "保存成功";
            return null;
        });
        b.user("/api/materialQuan/setupQuanSwitch", r -> {
            JsonObject q = manage(r, true);
            if (!"admin_del_member".equals(r.p("name"))) {
                throw Req.fail("不支持的设置");
            }
            q.addProperty("admin_del_member", r.p("value", "0"));
            return null;
        });
        b.user("/api/materialQuan/joinQuan", r -> {
            JsonObject q = quan(r);
            if (!role(r, q).equals("0")) {
                throw Req.fail("你已加入或已申请该素材圈");
            }
            setRole(r, Store.str(q, "id"), r.uid(), "1".equals(Store.str(q, "is_join_examine")) ? APPLIED : MEMBER);
            r.message = APPLIED.equals(role(r, q)) ? "已提交申请，等待审核" : "加入成功";
            return item(r, q);
        });
        b.user("/api/materialQuan/quitQuan", r -> {
            JsonObject q = quan(r);
            if (FOUNDER.equals(role(r, q))) {
                throw Req.fail("创始人不能退出素材圈");
            }
            r.store.remove("quan_members", m -> Store.str(q, "id").equals(Store.str(m, "quan_id")) && r.uid().equals(Store.str(m, "user_id")));
            r.message = "已退出";
            return null;
        });
        b.user("/api/materialQuan/userList", r -> memberList(r, quan(r), null));
        b.user("/api/materialQuan/getQuanRoles", r -> memberList(r, quan(r), r.p("join_status")));
        b.user("/api/materialQuan/setQuanRole", r -> {
            JsonObject q = manage(r, true);
            String to = r.need("join_status", "参数错误");
            for (String id : r.need("user_ids", "请选择成员").split(",")) {
                if (!id.equals(Store.str(q, "owner_id")) && !"0".equals(role(r, q, id))) {
                    setRole(r, Store.str(q, "id"), id, to);
                }
            }
            return null;
        });
        b.user("/api/materialQuan/removeUser", r -> {
            JsonObject q = quan(r);
            String mine = role(r, q);
            if (!FOUNDER.equals(mine) && !(ADMIN.equals(mine) && "1".equals(Store.str(q, "admin_del_member")))) {
                throw Req.fail("没有移除成员的权限");
            }
            List<String> ids = List.of(r.need("quan_user_ids", "请选择成员").split(","));
            r.store.remove("quan_members", m -> Store.str(q, "id").equals(Store.str(m, "quan_id")) && ids.contains(Store.str(m, "user_id"))
                    && !FOUNDER.equals(Store.str(m, "join_status")));
            return null;
        });
        b.user("/api/materialQuan/userApplyList", r -> memberList(r, manage(r, false), APPLIED));
        b.user("/api/materialQuan/userApproval", r -> {
            JsonObject q = manage(r, false);
            JsonObject m = r.store.get("quan_members", r.need("apply_id", "参数错误"));
            if (m == null || !Store.str(q, "id").equals(Store.str(m, "quan_id")) || !APPLIED.equals(Store.str(m, "join_status"))) {
                throw Req.fail("申请不存在或已处理");
            }
            // Process 1 lets the applicant in, 2 turns him away.
            if ("1".equals(r.p("process"))) {
                m.addProperty("join_status", MEMBER);
            } else {
                r.store.all("quan_members").remove(m);
            }
            return null;
        });
        b.user("/api/materialQuan/appeal", r -> {
            // The link_val of a blocked circle's or material's appeal button, with the reason.
            JsonObject target = !r.p("material_id").isEmpty() ? material(r) : quan(r);
            if (!"1".equals(Store.str(target, "black_status"))) {
                throw Req.fail("该内容未被限制，无需申诉");
            }
            if (appealed(r, target)) {
                throw Req.fail("申诉已提交，请耐心等待审核");
            }
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.uid());
            a.addProperty("target_id", Store.str(target, "id"));
            a.addProperty("content", r.need("content", "请输入申诉理由"));
            a.addProperty("time", Store.now());
            r.store.add("quan_appeals", a);
            r.message = "申诉已提交";
            return null;
        });
        b.user("/api/materialQuan/checkStatus", r -> {
            if (joined(r).isEmpty()) {
                throw Req.fail("请先加入或创建素材圈");
            }
            return null;
        });
        b.user("/api/materialQuan/saveMaterial", r -> {
            List<String> quanIds = new ArrayList<>(List.of(r.p("quan_ids", r.p("quan_id")).split(",")));
            quanIds.removeIf(String::isBlank);
            if (quanIds.isEmpty()) {
                throw Req.fail("请选择素材圈");
            }
            // A blocked circle takes no posts: the refusal is its block's message.
            JsonObject blocked = r.store.first("quans", q -> quanIds.contains(Store.str(q, "id")) && "1".equals(Store.str(q, "black_status")));
            if (blocked != null) {
                throw Req.fail(Store.str(blocked, "black_desc"));
            }
            JsonArray media = r.p("media_urls").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("media_urls")).getAsJsonArray();
            int pending = 0;
            for (String qid : quanIds) {
                JsonObject q = r.store.get("quans", qid);
                String role = q == null ? "0" : role(r, q);
                if (q == null || "0".equals(role) || APPLIED.equals(role)) {
                    throw Req.fail("你不是该素材圈成员");
                }
                JsonObject m = r.p("material_id").isEmpty() ? null : r.store.get("quan_materials", r.p("material_id"));
                if (m == null || !r.uid().equals(Store.str(m, "user_id"))) {
                    m = new JsonObject();
                    m.addProperty("user_id", r.uid());
                    m.addProperty("quan_id", qid);
                    r.store.add("quan_materials", m);
                }
                m.addProperty("content", r.p("content"));
                m.add("media_urls", media.deepCopy());
                m.addProperty("is_privacy", r.p("is_privacy", "0"));
                m.addProperty("source_material_id", r.p("source_material_id"));
                m.addProperty("source_is_view", r.p("source_is_view", "1"));
                m.addProperty("time", Store.now());
                boolean direct = ADMIN.equals(role) || FOUNDER.equals(role);
                m.addProperty("status", direct ? "2" : "1");
                pending += direct ? 0 : 1;
            }
            JsonObject d = new JsonObject();
            d.addProperty("publish_title", pending > 0 ? "提交成功" : "发布成功");
            d.addProperty("publish_content", pending > 0 ? "素材将在管理员审核后展示" : "素材已发布到素材圈");
            d.addProperty("need_finish", "1");
            d.addProperty("need_dialog", pending > 0 ? "1" : "0");
            return d;
        });
        b.user("/api/materialQuan/materialMultiplex", r -> {
            JsonObject m = material(r);
            if (!"1".equals(Store.str(m, "source_is_view", "1")) && !r.uid().equals(Store.str(m, "user_id"))) {
                throw Req.fail("该素材不允许转发");
            }
            // The circle it is re-posted to: the user's own (none: the app offers to create one).
            JsonObject mine = r.store.first("quans", q -> FOUNDER.equals(role(r, q)));
            JsonObject d = new JsonObject();
            if (mine != null) {
                d.add("quanInfo", item(r, mine));
            }
            return d;
        });
        b.user("/api/materialQuan/materialList", r -> {
            JsonObject q = quan(r);
            String role = role(r, q);
            boolean manager = ADMIN.equals(role) || FOUNDER.equals(role);
            String type = r.p("type");
            String k = r.p("keyword");
            List<JsonObject> list = r.store.where("quan_materials", m -> {
                if (!Store.str(q, "id").equals(Store.str(m, "quan_id")) || !k.isEmpty() && !Store.str(m, "content").contains(k)) {
                    return false;
                }
                boolean own = r.uid().equals(Store.str(m, "user_id"));
                if (type.isEmpty()) {
                    return "2".equals(Store.str(m, "status")) && (!"1".equals(Store.str(m, "is_privacy")) || own || manager);
                }
                // Review tabs: 1 waiting, 2 handled; a manager sees everyone's, others their own.
                boolean state = "1".equals(type) ? "1".equals(Store.str(m, "status")) : !"1".equals(Store.str(m, "status"));
                return state && (manager || own) && (r.p("quan_user_id").isEmpty() || r.p("quan_user_id").equals(Store.str(m, "user_id")));
            });
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : ShareApi.newestFirst(list)) {
                rows.add(materialItem(r, q, m));
            }
            return r.page(rows, 0);
        });
        b.user("/api/materialQuan/setupQuanMaterial", r -> {
            JsonObject m = material(r);
            JsonObject q = r.store.get("quans", Store.str(m, "quan_id"));
            String process = r.need("process", "参数错误");
            boolean manager = ADMIN.equals(role(r, q)) || FOUNDER.equals(role(r, q));
            boolean own = r.uid().equals(Store.str(m, "user_id"));
            if ("1".equals(Store.str(m, "status"))) {
                // Review: 1 approves, 2 rejects with a reason.
                if (!manager) {
                    throw Req.fail("没有审核权限");
                }
                m.addProperty("status", "1".equals(process) ? "2" : "3");
                m.addProperty("reason", r.p("reason"));
                r.message = "1".equals(process) ? "已通过" : "已驳回";
            } else {
                // Published: 3 makes it private, 1 public again.
                if (!manager && !own) {
                    throw Req.fail("没有操作权限");
                }
                m.addProperty("is_privacy", "3".equals(process) ? "1" : "0");
                r.message = "3".equals(process) ? "已设为隐私" : "已取消隐私";
            }
            return null;
        });
        b.user("/api/materialQuan/delMaterial", r -> {
            JsonObject m = material(r);
            JsonObject q = r.store.get("quans", Store.str(m, "quan_id"));
            if (!r.uid().equals(Store.str(m, "user_id")) && !ADMIN.equals(role(r, q)) && !FOUNDER.equals(role(r, q))) {
                throw Req.fail("没有删除权限");
            }
            r.store.all("quan_materials").remove(m);
            r.message = "删除成功";
            return null;
        });
        b.user("/api/materialQuan/materialReport", r -> {
            JsonObject m = material(r);
            JsonObject rep = new JsonObject();
            rep.addProperty("user_id", r.uid());
            rep.addProperty("material_id", Store.str(m, "id"));
            rep.addProperty("type", r.need("type", "请选择举报类型"));
            rep.addProperty("content", r.p("content"));
            r.store.add("quan_reports", rep);
            r.message = "举报成功";
            return null;
        });
        b.user("/api/materialQuan/getShareUrl", r -> {
            JsonObject m = material(r);
            JsonObject it = item(r, r.store.get("quans", Store.str(m, "quan_id")));
            it.addProperty("share_url", r.backend.url() + "/quan/" + Store.str(m, "quan_id") + "/material/" + Store.str(m, "id") + "?inviter=" + Store.str(r.me, "invitation"));
            return it;
        });
        b.user("/api/materialQuan/share", r -> {
            JsonObject m = material(r);
            JsonObject s = new JsonObject();
            s.addProperty("user_id", r.uid());
            s.addProperty("quan_material_id", Store.str(m, "id"));
            s.addProperty("type", r.p("type"));
            s.addProperty("time", Store.now());
            r.store.add("sent_shares", s);
            r.message = "已加入发圈队列";
            JsonObject d = new JsonObject();
            JsonArray media = m.getAsJsonArray("media_urls");
            for (JsonElement e : media == null ? new JsonArray() : media) {
                if ("1".equals(Store.str(e.getAsJsonObject(), "is_video"))) {
                    d.addProperty("max_video_url", Store.str(e.getAsJsonObject(), "url"));
                }
            }
            return d;
        });
    }

    private static JsonObject quan(Req r) {
        JsonObject q = r.store.get("quans", r.need("quan_id", "参数错误"));
        if (q == null) {
            throw Req.fail("素材圈不存在");
        }
        return q;
    }

    /** The circle of quan_id, for its founder (or also an admin unless founderOnly). */
    private static JsonObject manage(Req r, boolean founderOnly) {
        JsonObject q = quan(r);
        String role = role(r, q);
        if (!FOUNDER.equals(role) && (founderOnly || !ADMIN.equals(role))) {
            throw Req.fail("没有管理权限");
        }
        return q;
    }

    private static JsonObject material(Req r) {
        JsonObject m = r.store.get("quan_materials", r.need("material_id", "参数错误"));
        if (m == null) {
            throw Req.fail("素材不存在");
        }
        return m;
    }

    private static String role(Req r, JsonObject q) {
        return role(r, q, r.uid());
    }

    private static String role(Req r, JsonObject q, String uid) {
        JsonObject m = r.store.first("quan_members", x -> Store.str(q, "id").equals(Store.str(x, "quan_id")) && uid.equals(Store.str(x, "user_id")));
        return m == null ? "0" : Store.str(m, "join_status");
    }

    private static void setRole(Req r, String quanId, String uid, String status) {
        r.store.remove("quan_members", x -> quanId.equals(Store.str(x, "quan_id")) && uid.equals(Store.str(x, "user_id")));
        JsonObject m = new JsonObject();
        m.addProperty("quan_id", quanId);
        m.addProperty("user_id", uid);
        m.addProperty("join_status", status);
        r.store.add("quan_members", m);
    }

    private static List<JsonObject> members(Req r, JsonObject q) {
        return r.store.where("quan_members", x -> Store.str(q, "id").equals(Store.str(x, "quan_id")) && !APPLIED.equals(Store.str(x, "join_status")));
    }

    private static List<JsonObject> joined(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.store.where("quan_members", x -> r.uid().equals(Store.str(x, "user_id")) && !APPLIED.equals(Store.str(x, "join_status")))) {
            JsonObject q = r.store.get("quans", Store.str(m, "quan_id"));
            if (q != null) {
                out.add(q);
            }
        }
        return out;
    }

    /** A circle as MaterialQuanItem, seen by the user. */
    private static JsonObject item(Req r, JsonObject q) {
        JsonObject o = new JsonObject();
        o.addProperty("quan_id", Store.str(q, "id"));
        o.addProperty("name", Store.str(q, "name"));
        // the circle's avatar, kept in this server's object store as the goods pictures are
        o.addProperty("avatar_url", Store.str(q, "avatar_url").isEmpty() ? "" : SystemApi.goodsPicture(r, Store.str(q, "avatar_url")));
        o.addProperty("is_join_examine", Store.str(q, "is_join_examine"));
        o.addProperty("admin_del_member", Store.str(q, "admin_del_member"));
        o.addProperty("nickname", Store.str(r.store.get("users", Store.str(q, "owner_id")), "nickname"));
        o.addProperty("identifier", Store.str(q, "id"));
        o.addProperty("join_status", role(r, q));
        o.addProperty("share_url", r.backend.url() + "/quan/" + Store.str(q, "id"));
        o.addProperty("processing_user", r.store.where("quan_members", x -> Store.str(q, "id").equals(Store.str(x, "quan_id")) && APPLIED.equals(Store.str(x, "join_status"))).size());
        o.addProperty("processing_material", r.store.where("quan_materials", x -> Store.str(q, "id").equals(Store.str(x, "quan_id")) && "1".equals(Store.str(x, "status"))).size());
        JsonArray sub = new JsonArray();
        sub.add("成员 " + members(r, q).size());
        sub.add("素材 " + r.store.where("quan_materials", x -> Store.str(q, "id").equals(Store.str(x, "quan_id")) && "2".equals(Store.str(x, "status"))).size());
        o.add("subrows", sub);
        o.add("redirect_data", home(q));
        o.addProperty("black_status_ui", Store.str(q, "black_status", "0"));
        if ("1".equals(Store.str(q, "black_status"))) {
            o.addProperty("black_desc", Store.str(q, "black_desc"));
            o.addProperty("black_status_desc", appealed(r, q) ? "申诉审核中" : "已限制");
            o.add("black_appeal_btn", appealButton(r, q, "quan_id"));
        }
        return o;
    }

    /** The appeal button of a blocked circle or material: shown until its owner has appealed. */
    private static JsonObject appealButton(Req r, JsonObject target, String key) {
        JsonObject btn = new JsonObject();
        btn.addProperty("text", "我要申诉");
        btn.addProperty("is_visible", appealed(r, target) ? "0" : "1");
        JsonObject redirect = new JsonObject();
        redirect.addProperty("link_type", "native");
        redirect.addProperty("sub_type", "material_quan_appeal");
        JsonObject val = new JsonObject();
        val.addProperty(key, Store.str(target, "id"));
        redirect.add("link_val", val);
        btn.add("redirect_data", redirect);
        return btn;
    }

    private static boolean appealed(Req r, JsonObject target) {
        return r.store.first("quan_appeals", a -> r.uid().equals(Store.str(a, "user_id")) && Store.str(target, "id").equals(Store.str(a, "target_id"))) != null;
    }

    private static JsonArray items(Req r, List<JsonObject> quans) {
        JsonArray a = new JsonArray();
        quans.forEach(q -> a.add(item(r, q)));
        return a;
    }

    private static List<JsonObject> quanItems(Req r, List<JsonObject> quans) {
        List<JsonObject> out = new ArrayList<>();
        quans.forEach(q -> out.add(item(r, q)));
        return out;
    }

    private static JsonObject home(JsonObject q) {
        JsonObject redirect = new JsonObject();
        redirect.addProperty("link_type", "native");
        redirect.addProperty("sub_type", "material_quan_homepage");
        JsonObject val = new JsonObject();
        val.addProperty("quan_id", Store.str(q, "id"));
        redirect.add("link_val", val);
        return redirect;
    }

    /** A circle's material as MaterialQuanItem with material_info (author in nickname/avatar). */
    private static JsonObject materialItem(Req r, JsonObject q, JsonObject m) {
        JsonObject o = item(r, q);
        JsonObject author = r.store.get("users", Store.str(m, "user_id"));
        o.addProperty("nickname", Store.str(author, "nickname"));
        o.addProperty("avatar_url", AccountApi.avatar(r, author));
        JsonObject info = new JsonObject();
        info.addProperty("material_id", Store.str(m, "id"));
        info.addProperty("content", Store.str(m, "content"));
        info.addProperty("time", Store.str(m, "time"));
        info.addProperty("is_privacy", Store.str(m, "is_privacy", "0"));
        info.addProperty("reason", Store.str(m, "reason"));
        info.addProperty("source_is_view", Store.str(m, "source_is_view", "1"));
        JsonObject source = r.store.get("quan_materials", Store.str(m, "source_material_id"));
        info.addProperty("is_quote", source == null ? "0" : "1");
        info.addProperty("source_quan_name", source == null ? "" : Store.str(r.store.get("quans", Store.str(source, "quan_id")), "name"));
        JsonArray media = m.has("media_urls") ? m.getAsJsonArray("media_urls").deepCopy() : new JsonArray();
        JsonArray imgs = new JsonArray();
        // The card's pictures and what 批量存图 saves: the pictures (goods pictures, or uploads) as this server keeps them.
        media.forEach(e -> {
            e.getAsJsonObject().addProperty("url", SystemApi.goodsPicture(r, Store.str(e.getAsJsonObject(), "url")));
            imgs.add(Store.str(e.getAsJsonObject(), "url"));
        });
        info.add("media_urls", media);
        info.add("img_urls", imgs);
        if ("1".equals(Store.str(m, "black_status"))) {
            info.add("black_appeal_btn", appealButton(r, m, "material_id"));
        }
        // The card's action sheet: the author edits and deletes, a manager deletes and hides, others report.
        boolean mine = r.uid().equals(Store.str(m, "user_id"));
        boolean manager = ADMIN.equals(role(r, q)) || FOUNDER.equals(role(r, q));
        JsonArray actions = new JsonArray();
        actions.add("分享");
        if (mine) {
            actions.add("修改");
        }
        if (mine || manager) {
            actions.add("删除");
        }
        if (manager) {
            actions.add("1".equals(Store.str(m, "is_privacy")) ? "取消隐私" : "设为隐私");
        }
        if (!mine) {
            actions.add("举报");
        }
        info.add("item_action", actions);
        // The card's buttons (MaterialQuanInfoAdapter.bindActionText).
        JsonArray buttons = new JsonArray();
        for (String b : new String[]{"一键发圈", "一键发群", "批量存图", "复制文案", "复用"}) {
            buttons.add(b);
        }
        info.add("subrows", buttons);
        o.add("material_info", info);
        return o;
    }

    private static JsonObject memberList(Req r, JsonObject q, String status) {
        List<JsonObject> rows = new ArrayList<>();
        String k = r.p("keyword");
        int users = 0;
        int applies = 0;
        int editors = 0;
        int admins = 0;
        for (JsonObject m : r.store.where("quan_members", x -> Store.str(q, "id").equals(Store.str(x, "quan_id")))) {
            String js = Store.str(m, "join_status");
            users += APPLIED.equals(js) ? 0 : 1;
            applies += APPLIED.equals(js) ? 1 : 0;
            editors += EDITOR.equals(js) ? 1 : 0;
            admins += ADMIN.equals(js) ? 1 : 0;
            JsonObject u = r.store.get("users", Store.str(m, "user_id"));
            if (u == null || status != null && !status.isEmpty() && !status.equals(js) || status == null && APPLIED.equals(js)
                    || !k.isEmpty() && !Store.str(u, "nickname").contains(k)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("quan_user_id", Store.str(u, "id"));
            row.addProperty("nickname", Store.str(u, "nickname"));
            row.addProperty("avatar_url", AccountApi.avatar(r, u));
            row.addProperty("join_status", js);
            row.addProperty("apply_id", Store.str(m, "id"));
            rows.add(row);
        }
        // Founder, admins, editors, members, applicants.
        rows.sort(Comparator.comparingInt(x -> "43521".indexOf(Store.str(x, "join_status"))));
        JsonObject d = r.page(rows, 0);
        d.addProperty("user_count", users);
        d.addProperty("apply_count", applies);
        d.addProperty("editor_count", editors);
        d.addProperty("admin_count", admins);
        d.addProperty("admin_del_member", Store.str(q, "admin_del_member"));
        return d;
    }
}
