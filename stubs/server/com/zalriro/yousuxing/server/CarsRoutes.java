/*
 * Stand-in routes of the vehicles and cards jobs for BackendServer.
 * The ETC vehicles the operator has issued, and the blacklist, come from plain files in
 * data/cars; the plate-pay vehicles whose car-owner payment was signed earlier, and the driving
 * licences the recognition knows, from data/app/vehicle. What the user binds, changes, applies for
 * or submits is kept in the server's record store and read back by the lists and details of the
 * same resource.
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class CarsRoutes {

    static final String MINE = "app/etcVehicleManage";
    static final String PLATE = "app/vehicle";

    static void register() {
        // my ETC vehicles, one vehicle's ETC info, blacklist checks, unbind
        BackendServer.route(MINE + "/findUserVehList1", (r, s) -> list(s.records(MINE)));
        BackendServer.route("app/etcChange/queryEctInfo1", (r, s) -> vehicle(s, r.rest.get(0)));
        BackendServer.route("trans/cardObuBlack/selectCardBlackInfo", (r, s) -> black(s, r.params.get("cpuId")));
        BackendServer.route("trans/cardObuBlack/selectObuBlackInfo", (r, s) -> black(s, r.params.get("obuId")));
        BackendServer.route(MINE + "/untyingUserVeh", (r, s) -> {
            s.records(MINE).removeIf(o -> o.get("id").getAsString().equals(r.rest.get(0)));
            return new JsonObject();
        });
        // a vehicle can be bound when the operator issued it to the owner named
        BackendServer.route(MINE + "/checkBinDingFlag1", (r, s) -> {
            JsonObject v = issued(s, r.field("id"));
            if (v == null || !v.get("ownerIdNum").getAsString().equals(r.field("ownerIdNum"))) {
                return BackendServer.Reply.fail(500, "未查询到该车辆的ETC信息");
            }
            return new JsonObject();
        });
        BackendServer.route(MINE + "/binDingUserVeh", (r, s) -> {
            JsonObject v = issued(s, r.field("id"));
            if (v == null) return BackendServer.Reply.fail(500, "未查询到该车辆的ETC信息");
            if (mine(s, v.get("id").getAsString()) == null) s.records(MINE).add(v);
            return new JsonObject();
        });
        // the reserved phone, kept on the vehicle, for the owner's ID number (its last four)
        BackendServer.route(MINE + "/updateUserTel", (r, s) -> {
            JsonObject v = vehicle(s, r.rest.get(0));
            if (!v.has("ownerIdNum") || !v.get("ownerIdNum").getAsString().endsWith(r.rest.get(2))) {
                return BackendServer.Reply.fail(500, "预留证件号不符");
            }
            v.addProperty("vehTel", r.rest.get(1));
            return new JsonObject();
        });
        // the vehicles whose reserved phone is the one given (with any SMS code)
        BackendServer.route("trans/etcUserVehicleManager/queryVehListByMobile", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : issued(s)) {
                if (e.getAsJsonObject().get("vehTel").getAsString().equals(r.rest.get(0))) a.add(e);
            }
            return a;
        });
        // ETC cards: those of the user's bound vehicles, and a card of an issued vehicle found by
        // plate and owner and bound (see cards), listed, reported lost (status 6) and found again (status 1)
        BackendServer.route("app/etcRegist/addCpuInfo", (r, s) -> {
            JsonObject v = null;
            for (JsonElement e : issued(s)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("planNo").getAsString().equals(r.field("planNo"))
                        && o.get("ownerIdNum").getAsString().equals(r.field("ownerIdNum"))) v = o;
            }
            if (v == null) return BackendServer.Reply.fail(500, "未查询到该车辆的ETC卡");
            // the bind screen shows vehilceId as the plate
            JsonObject n = new JsonObject();
            n.add("vehilceId", v.get("vehicleNo"));
            n.add("cpuId", v.get("userCardId"));
            s.issued.put("pendingCard", v);
            return n;
        });
        BackendServer.route("app/etcRegist/cupBind", (r, s) -> {
            JsonObject v = (JsonObject) s.issued.remove("pendingCard");
            if (v == null) return BackendServer.Reply.fail(500, "请先提交卡信息");
            JsonObject c = cardOf(v);
            s.records(CARDS).removeIf(o -> o.get("id").equals(c.get("id")));
            s.records(CARDS).add(c);
            return new JsonObject();
        });
        // the list's rows name the card's plate (as vehicleId) and its type by name (as cardType)
        BackendServer.route("app/etcRegist/userCardList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : cards(s)) {
                JsonObject row = c.deepCopy();
                row.add("vehicleId", c.get("plateNo"));
                row.add("cardType", c.get("cardTypeDesc"));
                a.add(row);
            }
            return a;
        });
        BackendServer.route("app/etcRegist/userCardDetail", (r, s) -> card(s, r.rest.get(0)));
        BackendServer.route("app/etcRegist/cupLose", (r, s) -> {
            JsonObject c = card(s, r.field("cardNo"));
            c.addProperty("status", "6".equals(r.field("status")) ? "挂失" : "正常");
            c.addProperty("reason", r.field("reason"));
            c.addProperty("remark", r.field("remark"));
            return new JsonObject();
        });
        // reissue and cancellation: the user's vehicles, one vehicle's devices, and the
        // applications submitted, paged, read one by one with their progress
        for (String base : new String[]{"issue/cancelCard", "issue/replaceCard"}) {
            BackendServer.route(base + "/listUserVehicle", (r, s) -> list(s.records(MINE)));
            BackendServer.route(base + "/getRepCardDetail", (r, s) -> devices(vehicle(s, r.field("vehicleId"))));
            BackendServer.route(base + "/appPage", (r, s) -> page(r, s.records(base)));
            BackendServer.route(base + "/detail", (r, s) -> record(s, base, r.field("id")));
            BackendServer.route(base + "/recordDetail", (r, s) -> progress(record(s, base, r.field("id"))));
        }
        BackendServer.route("issue/cancelCard/submitCheck", (r, s) -> open(s, "issue/cancelCard", r.field("vehicleId"))
                ? BackendServer.Reply.fail(500, "该车辆已有注销申请") : new JsonObject());
        // 3: card, OBU and both may be reissued
        BackendServer.route("issue/replaceCard/submitCheck", (r, s) -> open(s, "issue/replaceCard", r.field("vehicleId"))
                ? BackendServer.Reply.fail(500, "该车辆已有补办申请") : new com.google.gson.JsonPrimitive(3));
        BackendServer.route("issue/cancelCard/submit", (r, s) -> apply(s, "issue/cancelCard", r.json(), 0, "注销"));
        BackendServer.route("issue/replaceCard/cpuSubmit", (r, s) -> apply(s, "issue/replaceCard", r.json(), 1, "补卡"));
        BackendServer.route("issue/replaceCard/obuSubmit", (r, s) -> apply(s, "issue/replaceCard", r.json(), 2, "补签"));
        BackendServer.route("issue/replaceCard/allSubmit", (r, s) -> apply(s, "issue/replaceCard", r.json(), 3, "补卡补签"));
        // the user's plate-pay vehicles (see platePay): listed, read, changed (body colour,
        // licence photos) and unbound; one is added waiting for its licence to be checked
        BackendServer.route(PLATE + "/list", (r, s) -> list(platePay(s)));
        BackendServer.route(PLATE + "/app_detail", (r, s) -> platePay(s, r.rest.get(0)));
        BackendServer.route(PLATE + "/unbind", (r, s) -> {
            JsonObject v = platePay(s, r.rest.get(0));
            s.records(PLATE).remove(v);
            plates(s).remove(v);
            return new JsonObject();
        });
        BackendServer.route(PLATE + "/update", (r, s) -> {
            JsonObject v = platePay(s, r.field("id"));
            r.json().entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            // the body colour comes as its value in the colour dictionary and is kept by its name
            JsonObject colour = TripsRoutes.by(file(s, "app/dict/list/993687051873898498.json").getAsJsonArray(), "value", r.field("bodyColor"));
            if (colour != null) v.add("bodyColor", colour.get("name"));
            return new JsonObject();
        });
        BackendServer.route(PLATE + "/add", (r, s) -> {
            JsonObject v = s.store(PLATE, r.json());
            v.add("vehicleId", v.get("id"));
            v.addProperty("status", 0);
            v.addProperty("statusName", "待认证");
            v.addProperty("auditStatus", "待认证");
            v.addProperty("relStatus", 0);
            return new JsonObject();
        });
        // the home tab's 绑定车辆 tile: 2 no plate-pay vehicle (add one), 3 none with the car-owner
        // payment signed (sign it), 1 one signed (its driving records)
        BackendServer.route(PLATE + "/user_status", (r, s) -> {
            List<JsonObject> l = platePay(s);
            JsonObject o = new JsonObject();
            o.addProperty("status", l.isEmpty() ? 2 : l.stream().anyMatch(v -> v.has("hasPayMode") && v.get("hasPayMode").getAsBoolean()) ? 1 : 3);
            return o;
        });
        // licence recognition of an upload: that vehicle's licence (plate, owner, VIN...)
        BackendServer.route(PLATE + "/app_audit_auto", (r, s) -> {
            JsonObject l = licence(s, r.rest.get(0));
            return l == null ? BackendServer.Reply.fail(500, "行驶证识别失败") : l;
        });
        // card / OBU replacement from the vehicle page: the application is reviewed at once
        // (approved, waiting for the old device), confirmed with the mailing, and read back
        String ec = "app/etcChange";
        BackendServer.route(ec + "/changeRequest", (r, s) -> {
            JsonObject b = r.json();
            JsonObject v = vehicle(s, b.get("vehicleId").getAsString());
            String type = b.get("changeType").getAsString();
            JsonObject a = new JsonObject();
            b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            a.addProperty("type", type);
            a.addProperty("typeDesc", "4".equals(type) ? "换卡" : "3".equals(type) ? "换签" : "换卡换签");
            a.add("cardId", b.get("userCardId"));
            a.add("plateNum", v.get("vehicleNo"));
            a.addProperty("applyTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            a.addProperty("status", 2);
            a.addProperty("processStatus", 0);
            a.addProperty("processStatusDesc", "审核通过，请邮寄旧设备");
            for (String c : new String[]{"cpuCost", "obuCost", "cpuObuCost"}) a.addProperty(c, "0");
            s.store(ec, a).add("applyId", a.get("id"));
            if (v.has("vehicleNo")) {
                v.addProperty("changeFlag", type);
                v.add("4".equals(type) ? "cpuApplyId" : "3".equals(type) ? "obuApplyId" : "etcApplyId", a.get("id"));
            }
            return new JsonObject();
        });
        BackendServer.route(ec + "/queryOrderList", (r, s) -> list(s.records(ec)));
        BackendServer.route(ec + "/queryOrderDetailV1", (r, s) -> record(s, ec, r.rest.get(0)));
        BackendServer.route(ec + "/confirmOrder", (r, s) -> {
            JsonObject a = record(s, ec, r.field("applyId"));
            a.addProperty("processStatus", 2);
            a.addProperty("processStatusDesc", "旧设备已邮寄");
            a.add("postPerson", r.json().get("expressMan"));
            a.add("postTel", r.json().get("expressTel"));
            a.addProperty("postAdd", r.field("expressArea") + r.field("expressAddr"));
            return new JsonObject();
        });
        BackendServer.route(ec + "/queryOrderRecordList", (r, s) -> {
            JsonObject a = record(s, ec, r.rest.get(0));
            JsonArray l = new JsonArray();
            l.add(step(r.rest.get(0), "申请已提交，审核通过", a.get("applyTimeStr")));
            if (a.has("postPerson")) l.add(step(r.rest.get(0), "旧设备已邮寄", a.get("applyTimeStr")));
            return l;
        });
        // device change: the user's vehicles and their devices, the change order (new device
        // sent to the address given, submitted for review), its list, detail and progress, with the
        // counter orders of the user's vehicles (see changes); the old device's waybill
        String dc = "issue/etcDeviceChange";
        BackendServer.route(dc + "/listUserVehicle", (r, s) -> list(s.records(MINE)));
        BackendServer.route(dc + "/queryEctInfo", (r, s) -> vehicle(s, r.rest.get(0)));
        BackendServer.route(dc + "/changeRequest", (r, s) -> {
            JsonObject b = r.json();
            JsonObject v = vehicle(s, b.get("vehicleId").getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("plateNum", v.has("vehicleNo") ? v.get("vehicleNo").getAsString() : null);
            a.addProperty("applyTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            a.add("type", b.get("changeType"));
            a.addProperty("typeDesc", new String[]{"", "换卡", "换签", "换卡换签"}[b.get("changeType").getAsInt()]);
            a.addProperty("src", b.has("postNum") && !b.get("postNum").getAsString().isEmpty() ? 1 : 2);
            a.addProperty("status", 1);
            a.addProperty("statusName", "待审核");
            // the reason's name, from the list the form offered for this change type
            String reasons = new String[]{"", "cpuReasonList", "obuReasonList", "reasonList"}[b.get("changeType").getAsInt()];
            JsonObject reason = TripsRoutes.by(file(s, dc + "/" + reasons + ".json").getAsJsonArray(), "code", b.get("reason").getAsString());
            if (reason != null) a.add("reason", reason.get("name"));
            a.add("reasonOther", b.get("otherReasonDetail"));
            a.add("newDeviceReceUsername", b.get("userName"));
            a.add("newDeviceReceTel", b.get("tel"));
            a.addProperty("newDeviceReceAddr", b.get("area").getAsString() + b.get("addr").getAsString());
            a.add("oldPostComp", b.get("postComp"));
            a.add("oldPostNUm", b.get("postNum"));
            s.store(dc, a).add("applyId", a.get("id"));
            return new JsonObject();
        });
        BackendServer.route(dc + "/queryOrderList", (r, s) -> list(changes(s)));
        BackendServer.route(dc + "/queryOrderDetail", (r, s) -> changes(s, r.rest.get(0)));
        BackendServer.route(dc + "/addPostInfo", (r, s) -> {
            JsonObject a = changes(s, r.field("applyId"));
            a.add("oldPostComp", r.json().get("postComp"));
            a.add("oldPostNUm", r.json().get("postNum"));
            a.addProperty("src", 1);
            a.addProperty("statusName", "旧设备已邮寄");
            // the new device's receiver, as the form names them
            a.add("newDeviceReceUsername", r.json().get("userName"));
            a.add("newDeviceReceTel", r.json().get("tel"));
            a.addProperty("newDeviceReceAddr", r.field("area") + r.field("addr"));
            return new JsonObject();
        });
        BackendServer.route(dc + "/queryOrderRecordList", (r, s) -> {
            JsonObject step = new JsonObject();
            step.addProperty("applyId", r.rest.get(0));
            step.addProperty("content", "申请已提交，等待审核");
            step.add("createTimeStr", changes(s, r.rest.get(0)).get("applyTimeStr"));
            JsonArray l = new JsonArray();
            l.add(step);
            return l;
        });
    }

    static JsonObject step(String applyId, String content, JsonElement time) {
        JsonObject o = new JsonObject();
        o.addProperty("applyId", applyId);
        o.addProperty("content", content);
        o.add("createTimeStr", time);
        return o;
    }

    /** stores an application: what was submitted, on the vehicle it names, waiting for review */
    static JsonObject apply(BackendServer s, String base, JsonObject body, int repType, String type) {
        JsonObject v = vehicle(s, body.has("vehicleId") ? body.get("vehicleId").getAsString() : null);
        JsonObject a = new JsonObject();
        for (String k : new String[]{"vehicleNo", "vehColorId", "plateColorName", "userName"}) if (v.has(k)) a.add(k, v.get(k));
        a.addProperty("vehNum", v.has("vehicleNo") ? v.get("vehicleNo").getAsString() : null);
        a.addProperty("vehColorIdName", v.has("plateColorName") ? v.get("plateColorName").getAsString() : null);
        // a blank choice is stored as no value (numeric fields read it as none, not as "")
        body.entrySet().stream().filter(e -> !"\"\"".equals(e.getValue().toString())).forEach(e -> a.add(e.getKey(), e.getValue()));
        // each reason code with its name, from the dictionary the form offered it from
        for (String[] d : REASONS) {
            if (!a.has(d[0])) continue;
            for (JsonElement e : file(s, d[1] + ".json").getAsJsonArray()) {
                if (e.getAsJsonObject().get("value").getAsString().equals(a.get(d[0]).getAsString())) a.add(d[0] + "Name", e.getAsJsonObject().get("name"));
            }
        }
        a.addProperty("repType", repType);
        a.addProperty("repTypeName", type);
        a.addProperty("status", 0);
        a.addProperty("statusName", "待审核");
        a.addProperty("creatTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return s.store(base, a);
    }

    static final String[][] REASONS = {{"repCpuReasonType", "issue/replaceCard/repCpuDicList"},
            {"repOubReasonType", "issue/replaceCard/repObuDicList"}, {"repAllCardType", "issue/replaceCard/repAllDicList"},
            {"cancelReasonType", "issue/cancelCard/cancelReasonTypeDicList"}};

    /** the plate-pay vehicles the operator holds, by phone, their car-owner payment signed earlier in WeChat (read once a clear) */
    static JsonArray plates(BackendServer s) {
        return s.issued.computeIfAbsent("plate_pay", k -> file(s, "app/vehicle/vehicles.json")).getAsJsonArray();
    }

    /** the signed-in user's plate-pay vehicles: the operator's for the user's phone, then those added here (never signed: no WeChat runs) */
    static List<JsonObject> platePay(BackendServer s) {
        String mobile = s.user.has("mobileNo") ? s.user.get("mobileNo").getAsString() : "";
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : plates(s)) if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) l.add(e.getAsJsonObject());
        l.addAll(s.records(PLATE));
        return l;
    }

    static JsonObject platePay(BackendServer s, String id) {
        for (JsonObject o : platePay(s)) if (o.get("id").getAsString().equals(id)) return o;
        return new JsonObject();
    }

    /**
     * the user's device changes: those applied for here, then the counter orders the operator made for
     * the user's vehicles (data/cars/counter_changes.json, read once a clear)
     */
    static List<JsonObject> changes(BackendServer s) {
        List<JsonObject> l = new ArrayList<>(s.records("issue/etcDeviceChange"));
        for (JsonElement e : s.issued.computeIfAbsent("counter_changes", k -> file(s, "cars/counter_changes.json")).getAsJsonArray()) {
            if (mine(s, e.getAsJsonObject().get("vehicleId").getAsString()) != null) l.add(e.getAsJsonObject());
        }
        return l;
    }

    static JsonObject changes(BackendServer s, String applyId) {
        JsonObject o = TripsRoutes.by(changes(s), "applyId", applyId);
        return o == null ? new JsonObject() : o;
    }

    /** a vehicle with its card and OBU under the names the device screens read */
    static JsonObject devices(JsonObject v) {
        JsonObject d = v.deepCopy();
        if (v.has("userCardId")) d.add("cpuId", v.get("userCardId"));
        if (v.has("oubId")) d.add("obuId", v.get("oubId"));
        return d;
    }

    static boolean open(BackendServer s, String base, String vehicleId) {
        for (JsonObject o : s.records(base)) {
            if (o.has("vehicleId") && o.get("vehicleId").getAsString().equals(vehicleId)) return true;
        }
        return false;
    }

    static JsonObject record(BackendServer s, String base, String id) {
        for (JsonObject o : s.records(base)) if (o.get("id").getAsString().equals(id)) return o;
        return new JsonObject();
    }

    /** the page of records the request asks for, as the app's page beans read it */
    static JsonObject page(BackendServer.Request r, java.util.List<JsonObject> records) {
        JsonArray all = list(records), page = BackendServer.page(r, all);
        JsonObject asked = r.json().has("page") ? r.json().getAsJsonObject("page") : new JsonObject();
        int size = asked.has("pageSize") ? asked.get("pageSize").getAsInt() : Math.max(all.size(), 1);
        JsonObject p = new JsonObject();
        p.addProperty("current", asked.has("currentPage") ? asked.get("currentPage").getAsInt() : 1);
        p.addProperty("pages", (all.size() + size - 1) / size);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        p.add("records", page);
        JsonObject o = new JsonObject();
        o.add("page", p);
        return o;
    }

    /** an application's progress: its submission */
    static JsonArray progress(JsonObject a) {
        JsonObject step = new JsonObject();
        step.addProperty("id", a.has("id") ? a.get("id").getAsString() : null);
        step.addProperty("cancelId", step.get("id").getAsString());
        step.addProperty("handlerReply", "申请已提交，等待审核");
        step.addProperty("handlerTime", a.has("creatTime") ? a.get("creatTime").getAsString() : null);
        JsonArray l = new JsonArray();
        l.add(step);
        return l;
    }

    static final String CARDS = "app/etcRegist/cards";

    static JsonObject card(BackendServer s, String id) {
        for (JsonObject o : cards(s)) if (o.get("id").getAsString().equals(id)) return o;
        return new JsonObject();
    }

    /** a vehicle's card, with the fields the card list of app/etcRegist/cardList reads (openId: no WeChat payment bound) */
    static JsonObject cardOf(JsonObject v) {
        JsonObject c = new JsonObject();
        c.add("id", v.get("userCardId"));
        c.add("cardNo", v.get("userCardId"));
        c.add("plateNo", v.get("vehicleNo"));
        c.addProperty("openId", "");
        c.add("vehicleId", v.get("id"));
        c.addProperty("status", "正常");
        c.addProperty("cardType", 1);
        c.addProperty("cardTypeDesc", "储值卡");
        return c;
    }

    /**
     * the user's cards: those bound on the add-card form, then those the operator holds for the user's
     * bound vehicles (each made once a clear, so that a loss reported stays)
     */
    static List<JsonObject> cards(BackendServer s) {
        List<JsonObject> l = new ArrayList<>(s.records(CARDS));
        JsonObject held = s.issued.computeIfAbsent("vehicle_cards", k -> new JsonObject()).getAsJsonObject();
        for (JsonObject v : s.records(MINE)) {
            String id = v.get("userCardId").getAsString();
            if (!held.has(id)) held.add(id, cardOf(v));
            if (l.stream().noneMatch(c -> c.get("id").getAsString().equals(id))) l.add(held.getAsJsonObject(id));
        }
        return l;
    }

    static JsonArray list(Iterable<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }

    /** the vehicles the operator has issued (read once a server) */
    static JsonArray issued(BackendServer s) {
        return s.issued.computeIfAbsent("etc_vehicles", k -> file(s, "cars/etc_vehicles.json")).getAsJsonArray();
    }

    static JsonObject issued(BackendServer s, String id) {
        for (JsonElement e : issued(s)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id) || o.get("vehicleId").getAsString().equals(id)) return o;
        }
        return null;
    }

    static JsonObject mine(BackendServer s, String id) {
        for (JsonObject o : s.records(MINE)) {
            if (o.get("id").getAsString().equals(id) || o.get("vehicleId").getAsString().equals(id)) return o;
        }
        return null;
    }

    /** a vehicle by its id (plate_colour) or vehicleId: the user's copy, else the operator's */
    static JsonObject vehicle(BackendServer s, String id) {
        JsonObject v = mine(s, id);
        return v != null ? v : issued(s, id) != null ? issued(s, id) : new JsonObject();
    }

    static JsonObject black(BackendServer s, String id) {
        JsonObject list = s.issued.computeIfAbsent("blacklist", k -> file(s, "cars/blacklist.json")).getAsJsonObject();
        if (id != null && list.has(id)) return list.getAsJsonObject(id);
        JsonObject o = new JsonObject();
        o.addProperty("cardid", id);
        o.addProperty("typeStr", "正常");
        return o;
    }

    /** the licence of data/app/vehicle/licences.json whose picture a stored upload shows (see recognised) */
    static JsonObject licence(BackendServer s, String fileId) {
        return recognised(s, fileId, "app/vehicle/licences.json");
    }

    /**
     * the entry of a data file (licences, ID cards) whose picture a stored upload shows: the nearest
     * of the pictures (an upload the app re-encodes differs in its bytes), or null for a picture like none
     */
    static JsonObject recognised(BackendServer s, String fileId, String pictures) {
        byte[] upload = s.files.get(fileId);
        JsonObject found = null;
        try {
            java.awt.image.BufferedImage photo = upload == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(upload));
            double least = 24;
            for (JsonElement e : photo == null ? new JsonArray() : file(s, pictures).getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject();
                double d = difference(photo, javax.imageio.ImageIO.read(new File(s.data, l.remove("picture").getAsString())));
                if (d < least) {
                    least = d;
                    found = l;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** the mean difference of two pictures' colour channels, sampled on a 16 x 16 grid */
    static double difference(java.awt.image.BufferedImage a, java.awt.image.BufferedImage b) {
        double sum = 0;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                int p = a.getRGB(x * a.getWidth() / 16, y * a.getHeight() / 16);
                int q = b.getRGB(x * b.getWidth() / 16, y * b.getHeight() / 16);
                for (int c = 0; c < 24; c += 8) sum += Math.abs((p >> c & 255) - (q >> c & 255));
            }
        }
        return sum / (16 * 16 * 3);
    }


    static JsonElement file(BackendServer s, String name) {
        try {
            return JsonParser.parseString(s.read(new File(s.data, name)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private CarsRoutes() {
    }
}
