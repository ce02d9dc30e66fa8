/*
 * Stand-in routes of the Bluetooth jobs for BackendServer: issuing a shipped order's card and OBU,
 * the OBU activation check, reactivation and renewal. A self-install
 * order (ApplyRoutes' applications) ships once it is made; each write command is built from the
 * request (plate, colour, card id, OBU id) and the order (its owner), in the layouts of the card's
 * 0015/0016 files and the OBU's system and vehicle files. No keys are held: the 4-byte MAC of a
 * secured write carries the challenge the device gave. Renewal lists the user's vehicles
 * (CarsRoutes' bound vehicles) with their end dates and extends the date the request names by the
 * period the operator grants, stored on the vehicle once the device reports it written.
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

final class ObuRoutes {

    static final String ISSUE = "issue/bluetoothIssue/";
    static final String REACT = "issue/reactivation";
    static final String RENEW = "etcissue/handheld/bluetoothRenewal/";
    /** the issuer of the cards and OBUs ("广西" in GBK, 8 bytes) */
    static final String ISSUER = "B9E3CEF700000000";
    /** years a card or OBU is valid once issued, and the years a renewal adds */
    static final int YEARS = 10;
    static final String[] COLOURS = {"蓝色", "黄色", "黑色", "白色", "渐变绿色", "黄绿双拼色"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final Charset GBK = Charset.forName("GBK");

    private ObuRoutes() {
    }

    static void register() {
        // the order's issue step: 1 card, 2 OBU, 3 activation, 4 done
        BackendServer.route("issue/onlineOrder/queryIssueStep", (r, s) -> {
            JsonObject a = order(s, r.rest.isEmpty() ? null : r.rest.get(0));
            if (a == null) return BackendServer.Reply.fail(500, "订单不存在");
            JsonObject o = new JsonObject();
            o.addProperty("code", "200");
            o.addProperty("step", a.has("issueStep") ? a.get("issueStep").getAsString() : "1");
            o.add("plateNum", a.get("id"));
            o.add("plateColor", a.get("color"));
            o.addProperty("plateColorStr", colour(a.get("color").getAsString()));
            o.add("vehType", a.get("vehicleType"));
            o.add("cpuId", a.get("cpuId"));
            o.add("obuId", a.get("obuId"));
            return o;
        });
        BackendServer.route(ISSUE + "cpuReqissue16", (r, s) -> issue(r, s, a -> {
            if (!ApplyRoutes.nonEmpty(a, "ownerName", "ownerIdNum")) return BackendServer.Reply.fail(500, "订单没有车主信息");
            JsonObject o = new JsonObject();
            o.add("userName", a.get("ownerName"));
            o.add("userIDNum", a.get("ownerIdNum"));
            o.addProperty("userIDType", "00");
            o.addProperty("userFlag", "00");
            o.addProperty("mac", write("04D69600", "0000" + text(a.get("ownerName"), 20) + text(a.get("ownerIdNum"), 32) + "00", r.field("randomNum")));
            return o;
        }));
        BackendServer.route(ISSUE + "cpuReqissue15", (r, s) -> issue(r, s, a -> {
            if (!BackendServer.nonEmpty(r, "cpuId") || !r.field("cpuId").matches("\\d{20}")) return BackendServer.Reply.fail(500, "卡号有误");
            JsonObject o = dates(a);
            o.addProperty("issuerId", ISSUER);
            o.addProperty("cardType", "16");
            o.addProperty("cardVersion", "40");
            o.addProperty("userCardId", r.field("cpuId"));
            o.addProperty("vehicleId", r.field("plateNum"));
            o.addProperty("vehicleColor", colourHex(r));
            o.addProperty("userType", "00");
            o.addProperty("mac", write("04D69500", ISSUER + "1640" + r.field("cpuId") + o.get("startDate").getAsString()
                    + o.get("endDate").getAsString() + text(r.field("plateNum"), 12) + "00" + colourHex(r), r.field("randomNum")));
            return o;
        }));
        BackendServer.route(ISSUE + "cpuUploadResult", (r, s) -> issue(r, s, a -> step(a, "2", "cpuId", r.field("cpuId"))));
        BackendServer.route(ISSUE + "issueObu", (r, s) -> issue(r, s, a -> {
            JsonObject d = dates(a);
            JsonObject contract = new JsonObject();
            contract.addProperty("issuerId", ISSUER);
            contract.addProperty("contractType", "01");
            contract.addProperty("contractVersion", "10");
            contract.addProperty("contractNo", r.field("obuId"));
            contract.add("startDate", d.get("startDate"));
            contract.add("endDate", d.get("endDate"));
            contract.addProperty("removeFlag", "00");
            JsonObject eagle = new JsonObject();
            eagle.addProperty("obuinfo", write("04D68100", ISSUER + "0110" + r.field("obuId")
                    + d.get("startDate").getAsString() + d.get("endDate").getAsString() + "00", r.field("randomNum")));
            JsonObject veh = new JsonObject();
            veh.addProperty("vehFullInfo", vehicle(r));
            JsonObject o = new JsonObject();
            o.add("contractInfo", contract);
            o.add("vehInfo", veh);
            o.add("eagleInfo", eagle);
            return o;
        }));
        BackendServer.route(ISSUE + "issueObu9139", (r, s) -> issue(r, s, a -> {
            JsonObject o = new JsonObject();
            o.addProperty("vehicleInfo", vehicle(r));
            o.addProperty("obuinfo", write("04D68300", vehicle(r), r.field("randomNum")));
            return o;
        }));
        BackendServer.route(ISSUE + "uploadIssueObuResult", (r, s) -> issue(r, s, a -> step(a, "3", "obuId", r.field("obuId"))));
        // activation: only the OBU issued for this order
        BackendServer.route(ISSUE + "obuActivationApply", (r, s) -> issue(r, s, a -> {
            if (!a.has("obuId") || !a.get("obuId").getAsString().equals(r.field("obuId"))) return BackendServer.Reply.fail(500, "电子标签与订单不符");
            JsonObject o = new JsonObject();
            o.addProperty("obuinfo", write("04D6811A", "01", r.field("randomNum")));
            return o;
        }));
        BackendServer.route(ISSUE + "uploadObuActivationResult", (r, s) -> issue(r, s, a -> {
            step(a, "4", "activeAddress", r.field("activeAddress"));
            JsonObject o = new JsonObject();
            o.addProperty("enableTime", day(dates(a).get("startDate").getAsString()));
            o.addProperty("expireTime", day(dates(a).get("endDate").getAsString()));
            o.add("etcIssueOrderId", a.get("orderId"));
            o.addProperty("vehicleId", a.get("id").getAsString() + "_" + a.get("color").getAsString());
            o.addProperty("flag", 1);
            return o;
        }));
        // the activation check: the OBU read, the plate typed ("plate_colour") and the owner's ID number, against
        // the application the OBU was issued for, else the vehicle the operator issued it to
        BackendServer.route("app/etcRegistV1/confirmObuPlateNoV1", (r, s) -> {
            if (r.rest.size() < 3) return BackendServer.Reply.fail(500, "未查询到该电子标签的办理信息");
            JsonObject a = TripsRoutes.by(s.records(ApplyRoutes.APPS), "obuId", r.rest.get(0));
            JsonObject v = a != null ? null : TripsRoutes.by(CarsRoutes.issued(s), "oubId", r.rest.get(0));
            return confirm(a, v, r.rest.get(1), r.rest.get(2), "电子标签");
        });
        // reactivation: the user's vehicles, one open application a vehicle, reviewed at once
        // (approved), the OBU written active again, confirmed and its photo stored
        BackendServer.route(REACT + "/listUserVehicle", (r, s) -> CarsRoutes.list(s.records(CarsRoutes.MINE)));
        BackendServer.route(REACT + "/submitCheck", (r, s) -> open(s, r.field("vehicleId")) != null
                ? BackendServer.Reply.fail(500, "该车辆已有重激活申请") : new JsonObject());
        BackendServer.route(REACT + "/submit", (r, s) -> {
            if (open(s, r.field("vehicleId")) != null) return BackendServer.Reply.fail(500, "该车辆已有重激活申请");
            JsonObject a = CarsRoutes.apply(s, REACT, r.json(), 0, "重激活");
            for (JsonElement e : CarsRoutes.file(s, REACT + "/reactivationDicList.json").getAsJsonArray()) {
                if (e.getAsJsonObject().get("value").getAsString().equals(r.field("reactReasonType"))) a.add("reactReasonTypeName", e.getAsJsonObject().get("name"));
            }
            a.addProperty("status", 2);
            a.addProperty("statusName", "审核通过");
            a.add("auditTime", a.get("creatTime"));
            a.addProperty("auditReply", "审核通过，请重新激活电子标签");
            return new JsonObject();
        });
        BackendServer.route(REACT + "/appPage", (r, s) -> CarsRoutes.page(r, s.records(REACT)));
        BackendServer.route(REACT + "/reactivation", (r, s) -> {
            JsonObject e = ApplyRoutes.entity(r);
            JsonObject a = e.has("id") ? CarsRoutes.record(s, REACT, e.get("id").getAsString()) : new JsonObject();
            if (!a.has("status") || a.get("status").getAsInt() != 2) return BackendServer.Reply.fail(500, "重激活申请未审核通过");
            if (!e.has("obuId") || !e.get("obuId").equals(a.get("obuId"))) return BackendServer.Reply.fail(500, "电子标签与申请不符");
            JsonObject o = new JsonObject();
            o.addProperty("obuinfo", write("04D6811A", "01", e.has("random") ? e.get("random").getAsString() : null));
            return o;
        });
        BackendServer.route(REACT + "/reactivationComfirm", (r, s) -> {
            CarsRoutes.record(s, REACT, r.field("id")).addProperty("written", true);
            return new JsonObject();
        });
        BackendServer.route(REACT + "/reactivationUpload", (r, s) -> {
            JsonObject a = CarsRoutes.record(s, REACT, r.field("id"));
            if (!a.has("id") || !BackendServer.nonEmpty(r, "activateImg")) return BackendServer.Reply.fail(500, "请上传激活照片");
            a.add("activateImg", r.json().get("activateImg"));
            a.addProperty("status", 4);
            a.addProperty("statusName", "已激活");
            return new JsonObject();
        });
        // renewal: the user's vehicles, a page at a time, with the days left on the card and the OBU
        BackendServer.route("handheld/bluetoothRenewal/queryBluetoothRenewalVehList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : s.records(CarsRoutes.MINE)) {
                JsonObject o = new JsonObject();
                for (String[] n : new String[][]{{"plateNum", "vehicleNo"}, {"plateColor", "vehColorId"}, {"plateColorName", "plateColorName"},
                        {"vehTypeName", "vehTypeName"}, {"cpuId", "cpuCardId"}, {"obuId", "oubId"}}) o.add(n[0], v.get(n[1]));
                for (String d : new String[]{"card", "obu"}) {
                    String end = end(v, d);
                    o.add(d + "StartTime", v.get("enableTime"));
                    o.addProperty(d + "EndTime", end);
                    o.addProperty(d + "SurplusDay", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end)));
                }
                o.addProperty("isCpu", true);
                a.add(o);
            }
            return TripsRoutes.page(a, r.rest.size() > 1 ? r.rest.get(0) : null, r.rest.size() > 1 ? r.rest.get(1) : null);
        });
        BackendServer.route(RENEW + "cpuRenewalApply", (r, s) -> renew(r, s, "cpuCardId", r.field("cardId"), "card", "04D69518"));
        BackendServer.route(RENEW + "obuRenewalApply", (r, s) -> renew(r, s, "oubId", r.field("obuId"), "obu", "04D68116"));
        // the device's report: a written date becomes the vehicle's end date
        BackendServer.route(RENEW + "uploadDelayResult", (r, s) -> {
            String d = "1".equals(r.field("deviceType")) ? "card" : "obu";
            JsonObject v = owner(s, "card".equals(d) ? "cpuCardId" : "oubId", r.field("deviceId"));
            if (v == null) return BackendServer.Reply.fail(500, "未找到该设备的车辆");
            JsonElement renewed = v.remove(d + "Renewed");
            if ("1".equals(r.field("writeFlag")) && renewed != null) v.add(d + "EndTime", renewed);
            return "上传成功";
        });
    }

    /**
     * the plate typed ("plate_colour") and the owner's ID number against an application, else a vehicle the
     * operator issued (the Bluetooth activation's check of an OBU's, the quick activation's of a plate's);
     * {@code of} names what was looked up
     */
    static Object confirm(JsonObject a, JsonObject v, String plate, String idNum, String of) {
        if (a == null && v == null) return BackendServer.Reply.fail(500, "未查询到该" + of + "的办理信息");
        String p = a != null ? a.get("id").getAsString() + "_" + a.get("color").getAsString() : v.get("id").getAsString();
        JsonElement owner = (a != null ? a : v).get("ownerIdNum");
        return plate.equals(p) && owner != null && owner.getAsString().equals(idNum)
                ? new JsonObject() : BackendServer.Reply.fail(500, "车牌号或身份证号与该" + of + "的办理信息不符");
    }

    /**
     * a renewal: the vehicle the card or OBU belongs to, its new end date the one the request
     * names (today when already past) plus the years granted, and the command writing it
     */
    static Object renew(BackendServer.Request r, BackendServer s, String idField, String id, String device, String head) {
        JsonObject v = owner(s, idField, id);
        if (v == null) return BackendServer.Reply.fail(500, "未找到该设备的车辆");
        if (!v.get("vehicleNo").getAsString().equals(r.field("vehicle"))) return BackendServer.Reply.fail(500, "设备与车辆不符");
        if (!BackendServer.nonEmpty(r, "expireTime") || !r.field("expireTime").matches("\\d{8}.*")) return BackendServer.Reply.fail(500, "有效期有误");
        LocalDate end = LocalDate.parse(r.field("expireTime").substring(0, 8), DAY);
        LocalDate to = (end.isBefore(LocalDate.now()) ? LocalDate.now() : end).plusYears(YEARS);
        v.addProperty(device + "Renewed", to.toString());
        JsonObject o = new JsonObject();
        o.addProperty("card".equals(device) ? "cardId" : "obuId", id);
        o.addProperty("useTime", r.field("useTime"));
        o.addProperty("expireTime", to.format(DAY) + "000000");
        o.addProperty("termOfValidity", to.toString());
        o.addProperty("card".equals(device) ? "userCardInfo" : "obuinfo", write(head, to.format(DAY), r.field("random")));
        return o;
    }

    /** the user's vehicle whose card or OBU id is this */
    static JsonObject owner(BackendServer s, String idField, String id) {
        return TripsRoutes.by(s.records(CarsRoutes.MINE), idField, id);
    }

    /** the card's or OBU's end date: the renewed one, else the one issued */
    static String end(JsonObject v, String device) {
        return (v.has(device + "EndTime") ? v.get(device + "EndTime") : v.get("expireTime")).getAsString();
    }

    /** the vehicle's reactivation not yet done */
    static JsonObject open(BackendServer s, String vehicleId) {
        for (JsonObject a : s.records(REACT)) {
            if (a.has("vehicleId") && a.get("vehicleId").getAsString().equals(vehicleId) && a.get("status").getAsInt() != 4) return a;
        }
        return null;
    }

    /**
     * an order's shipping, as the order list and detail read it: a self-install order (type 1) is
     * shipped once made, its Bluetooth issue offered (button 2) until the OBU is activated; an
     * order installed by the operator waits for its installer
     */
    static JsonObject shipping(JsonObject app, JsonObject o) {
        boolean self = app.has("type") && "1".equals(app.get("type").getAsString());
        boolean done = app.has("issueStep") && "4".equals(app.get("issueStep").getAsString());
        o.addProperty("processStatus", !self ? 1 : done ? 3 : 2);
        o.addProperty("processStatusDesc", !self ? "待发货" : done ? "已激活" : "已发货");
        o.addProperty("bluetoothButton", self && !done ? 2 : 1);
        return o;
    }

    /** the order of a record id */
    static JsonObject order(BackendServer s, String recId) {
        return TripsRoutes.by(s.records(ApplyRoutes.APPS), "orderId", recId);
    }

    /** an issue step on the order the request names (by its record id, else its plate), whose plate it must name */
    static Object issue(BackendServer.Request r, BackendServer s, java.util.function.Function<JsonObject, Object> step) {
        JsonObject a = BackendServer.nonEmpty(r, "recId") ? order(s, r.field("recId")) : ApplyRoutes.app(s, r.field("plateNum"));
        if (a == null || !a.has("orderId")) return BackendServer.Reply.fail(500, "订单不存在");
        if (!a.get("id").getAsString().equals(r.field("plateNum")) || !a.get("color").getAsString().equals(r.field("plateColor"))) {
            return BackendServer.Reply.fail(500, "车牌与订单不符");
        }
        return step.apply(a);
    }

    /** moves the order to an issue step, keeping what the device reported */
    static JsonObject step(JsonObject a, String next, String field, String value) {
        a.addProperty("issueStep", next);
        a.addProperty(field, value);
        return new JsonObject();
    }

    /**
     * the order's validity: from the day its card was issued, for the years granted (the card's
     * issue day has a name of its own: issueDate is the driving licence's, from the application)
     */
    static JsonObject dates(JsonObject a) {
        if (!a.has("cardIssueDate")) a.addProperty("cardIssueDate", LocalDate.now().format(DAY));
        LocalDate start = LocalDate.parse(a.get("cardIssueDate").getAsString(), DAY);
        JsonObject o = new JsonObject();
        o.addProperty("startDate", start.format(DAY));
        o.addProperty("endDate", start.plusYears(YEARS).format(DAY));
        return o;
    }

    static String day(String yyyyMMdd) {
        return LocalDate.parse(yyyyMMdd, DAY).toString();
    }

    /** the OBU's vehicle file: plate (12), colour (2), class (1) */
    static String vehicle(BackendServer.Request r) {
        return text(r.field("plateNum"), 12) + colourHex(r) + "01";
    }

    static String colourHex(BackendServer.Request r) {
        return String.format("%04X", Integer.parseInt(r.field("plateColor")));
    }

    static String colour(String code) {
        int c = code.matches("\\d") ? Integer.parseInt(code) : -1;
        return c >= 0 && c < COLOURS.length ? COLOURS[c] : code;
    }

    /** a secured UPDATE BINARY (CLA 04) at P1 P2 of {@code head}: the data, then the 4-byte MAC */
    static String write(String head, String data, String random) {
        String mac = random != null && random.matches("[0-9A-Fa-f]{8,}") ? random.substring(0, 8).toUpperCase() : "00000000";
        return head + String.format("%02X", data.length() / 2 + 4) + data + mac;
    }

    /** GBK text padded with zero bytes, as hex */
    static String text(Object value, int bytes) {
        String t = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        byte[] b = java.util.Arrays.copyOf(t.getBytes(GBK), bytes);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x & 0xFF));
        return sb.toString();
    }
}
