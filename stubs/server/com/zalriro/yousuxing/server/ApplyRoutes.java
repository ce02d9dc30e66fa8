/*
 * Routes of the backend stand-in (stubs/server) for the ETC application, its tracking
 * and the quick OBU activation by photo. One application record per plate (its number
 * without the "_colour" the later steps append) remembers what each step submitted and the step
 * reached, so app/etcRegist/queryEtcByPlateNoV1 resumes there; app/etcRegist/toEtcV1 makes it an
 * order, which the order list, its detail and the history list read back. Bank signing accepts
 * any non-empty SMS code; recognition (OCR) of a stored upload answers the licence the picture shows
 * (one of data/app/vehicle/licences.json) and the ID card it shows (one of data/app/user/idcards.json),
 * and reads no other picture. Tips, vehicle classes, uses and banks are plain data files under data/.
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class ApplyRoutes {

    static final String APPS = "app/etcRegist/applications";
    static final String CONFIRMED = "app/etcRegistV3/confirmObuPlateNoV3";
    static final String ACTIVATED = "app/etcRegistV3/activeObuV3";

    private ApplyRoutes() {
    }

    static void register() {
        // the plate's saved step: 0 new, 2 owner, 3 bank choice, 4 bank card, 5 installation; 1 done
        // (also for a plate and colour the operator has issued, data/cars/etc_vehicles.json)
        BackendServer.route("app/etcRegist/queryEtcByPlateNoV1", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "plateNo")) return BackendServer.Reply.fail(500, "车牌号不能为空");
            JsonObject app = app(s, r.field("plateNo"));
            JsonObject o = new JsonObject();
            if (CarsRoutes.issued(s, plate(r.field("plateNo")) + "_" + r.field("color")) != null) {
                app = new JsonObject();
                app.addProperty("step", "1");
            } else if (app == null) {
                app = new JsonObject();
                app.addProperty("id", plate(r.field("plateNo")));
                app.addProperty("color", r.field("color"));
                app.addProperty("step", "0");
                s.records(APPS).add(app);
            }
            String step = app.get("step").getAsString();
            o.addProperty("flag", step);
            if ("1".equals(step)) o.addProperty("msg", "该车辆已办理ETC，请勿重复办理");
            if (!"0".equals(step) && !"1".equals(step)) o.add("tempData", app);
            return o;
        });
        BackendServer.route("issue/marketingVehicle/checkMarketingVehicle", (r, s) -> "false");
        // tips: data/app/etcRegisterTmpManage/getAppTipsByType/{tipType}.json; none for a type without a file
        BackendServer.route("app/etcRegisterTmpManage/getAppTipsByType", (r, s) -> new JsonArray());
        // the vehicle: driving licence and its fields
        BackendServer.route("app/etcRegist/picIdInfoV2", (r, s) -> {
            Object app = step(s, r.json(), "2", "plateNo", "holder");
            if (app instanceof JsonObject) {
                ((JsonObject) app).add("ownerName", r.json().get("holder"));
                ((JsonObject) app).add("vin", r.json().get("identification"));
            }
            return app;
        });
        // recognition of an uploaded picture: {fileId}/{plateNo}; the licence of data/app/vehicle/licences.json
        // whose picture it shows, as the licence holds it; no other picture is read
        BackendServer.route("app/etcRegist/getDriveLicenseInfoV1", (r, s) -> {
            JsonObject l = CarsRoutes.licence(s, r.rest.get(0));
            if (l == null) return BackendServer.Reply.fail(500, "行驶证识别失败");
            JsonObject o = new JsonObject();
            for (String[] f : LICENCE) o.add(f[0], l.get(f[1]));
            return o;
        });
        BackendServer.route("app/etcRegist/getDriveLicenseBackInfoV1", (r, s) -> ocr(r, s, o -> {
            o.addProperty("fileNum", "650100000001");
            o.addProperty("approvedCount", "5人");
            o.addProperty("totalMass", "1800kg");
            o.addProperty("maintenanceMass", "1350kg");
            o.addProperty("permittedWeight", "");
            o.addProperty("outsideDimensions", "4500X1800X1450mm");
            o.addProperty("vehLength", "4500");
            o.addProperty("vehWidht", "1800");
            o.addProperty("vehHeight", "1450");
            o.addProperty("permittedTowWeight", "");
            o.addProperty("type", "小型汽车");
            o.addProperty("testRecord", "检验有效期至2027年05月");
        }));
        // the owner's ID card, read as app/user/getMsgByIdCard reads it
        BackendServer.route("app/etcRegist/getInfoIdCard", BackendServer::idCard);
        BackendServer.route("app/etcRegist/getInfoByBizLicense", (r, s) -> ocr(r, s, o -> {
            o.addProperty("enterpriseName", "乌鲁木齐示例物流有限公司");
            o.addProperty("certSn", "91650100MA00000001");
            o.addProperty("enterpriseAddress", "新疆乌鲁木齐市新市区北京南路2号");
        }));
        BackendServer.route("app/etcRegist/getBankCardInfo", (r, s) -> ocr(r, s, o -> o.addProperty("cardNumber", "6217000000000000001")));
        // a special vehicle's material (the plate as vehicleId, "plate_colour"); the transport types are data/admin/dict/list
        BackendServer.route("issue/specialVehicleMaterial/submitSpecialVehicleMaterial", (r, s) -> {
            JsonObject body = r.json();
            if (body.has("vehicleId")) body.add("plateNo", body.get("vehicleId"));
            return step(s, body, null, "plateNo", "vehicleFrontImg");
        });
        // the owner (a person, or a company with its licence)
        for (String owner : new String[]{"app/etcRegist/idCardInfoV1", "app/etcRegist/idCardInfoV2"}) {
            BackendServer.route(owner, (r, s) -> {
                Object app = step(s, r.json(), "3", "plateNo", "userName", "idCardNo", "tel");
                if (!(app instanceof JsonObject)) return app;
                JsonObject a = (JsonObject) app;
                // a company owns the vehicle by its name and credit code; the owner holds the bank account
                boolean company = r.json().has("certSn");
                a.add("ownerName", a.get(company ? "enterpriseName" : "userName"));
                a.add("ownerIdNum", a.get(company ? "certSn" : "idCardNo"));
                a.add("bankUserName", a.get("ownerName"));
                a.add("idCard", a.get("idCardNo"));
                a.add("bankPhone", a.get("tel"));
                JsonObject info = new JsonObject();
                info.add("name", a.get("userName"));
                info.add("idCardNo", a.get("idCardNo"));
                info.add("telNo", a.get("tel"));
                info.addProperty("plateNo", plate(r.field("plateNo")));
                info.add("registerDate", a.get("registerDate"));
                info.add("vin", a.get("identification"));
                return info;
            });
        }
        // the bank chosen, then the card signed (an SMS code confirms it)
        BackendServer.route("app/etcRegist/selectBankV1", (r, s) -> step(s, r.json(), "4", "plateNo", "bankId"));
        for (String sign : new String[]{"unionpay/unionPay/bankContractV1", "unionpay/unionPay/enterprisesign"}) {
            BackendServer.route(sign, (r, s) -> {
                JsonObject e = entity(r);
                if (!nonEmpty(e, "bankAccountNo", "vehicleId", "phone")) return BackendServer.Reply.fail(500, "签约信息不完整");
                e.addProperty("plateNo", e.get("vehicleId").getAsString());
                e.add("bankAccountNo", e.get("bankAccountNo"));
                e.add("bankPhone", e.get("phone"));
                if (e.has("name")) e.add("bankUserName", e.get("name"));
                if (e.has("idCard")) e.add("idCard", e.get("idCard"));
                boolean sms = e.has("smsFlag") && e.get("smsFlag").getAsInt() == 1;
                if (sms) {
                    String code = e.has("sms") ? e.get("sms").getAsString() : "";
                    e.addProperty("signResult", code.trim().isEmpty() ? "2" : "1");
                }
                step(s, e, sms ? "5" : null, "plateNo");
                JsonObject o = new JsonObject();
                o.addProperty("code", "0");
                o.addProperty("msg", "成功");
                return o;
            });
        }
        BackendServer.route("unionpay/unionPay/bankQueryContractV1", (r, s) -> {
            JsonObject e = entity(r);
            JsonObject app = e.has("vehicleId") ? app(s, e.get("vehicleId").getAsString()) : null;
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            JsonObject entity = new JsonObject();
            entity.addProperty("signResult", app != null && app.has("signResult") ? app.get("signResult").getAsString() : "0");
            o.add("entity", entity);
            return o;
        });
        // installation and receiver: the application becomes an order
        BackendServer.route("app/etcRegist/toEtcV1", (r, s) -> {
            Object app = step(s, r.json(), "1", "plateNo", "receiver", "phone", "address");
            if (!(app instanceof JsonObject)) return app;
            JsonObject a = (JsonObject) app;
            if (!a.has("orderId")) {
                String id = String.valueOf(System.currentTimeMillis() % 100000000L + s.records(APPS).indexOf(a));
                a.addProperty("orderId", id);
                a.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            return new JsonObject();
        });
        BackendServer.route("app/etcRegist/generateOrder", (r, s) -> {
            JsonObject a = r.rest.isEmpty() ? null : app(s, r.rest.get(0));
            if (a == null || !a.has("orderId")) return BackendServer.Reply.fail(500, "订单不存在");
            JsonObject o = new JsonObject();
            o.add("address", a.get("address"));
            o.add("receiver", a.get("receiver"));
            o.add("tel", a.get("phone"));
            o.addProperty("orderCode", Long.parseLong(a.get("orderId").getAsString()));
            o.addProperty("charge", 0);
            o.addProperty("chargeStr", "0.00元");
            o.addProperty("discount", 0);
            o.addProperty("discountStr", "0.00元");
            o.addProperty("feight", 0);
            o.addProperty("feightStr", "0.00元");
            o.addProperty("totalFare", 23800);
            o.addProperty("totalFareStr", "238.00元");
            return o;
        });
        // the orders, an order's detail, the history
        BackendServer.route("issue/onlineOrder/queryOnlineList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject app : s.records(APPS)) {
                if (!app.has("orderId")) continue;
                JsonObject o = new JsonObject();
                o.add("orderId", app.get("orderId"));
                o.add("recId", app.get("orderId"));
                o.add("planNo", app.get("id"));
                o.add("plateColor", app.get("color"));
                o.add("createTimeStr", app.get("orderTime"));
                o.addProperty("orderType", 1);
                o.addProperty("orderTypeDesc", "ETC新办");
                o.addProperty("etcDeviceName", "ETC设备（OBU+ETC卡）");
                ObuRoutes.shipping(app, o);
                a.add(o);
            }
            return a;
        });
        BackendServer.route("app/etcChange/onlineOrderDetail", (r, s) -> {
            for (JsonObject app : s.records(APPS)) {
                if (!app.has("orderId") || r.rest.isEmpty() || !r.rest.get(0).equals(app.get("orderId").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.add("orderId", app.get("orderId"));
                o.addProperty("orderType", "1");
                o.addProperty("orderTypeDesc", "ETC新办");
                o.addProperty("etcDevice", "ETC设备（OBU+ETC卡）");
                o.add("plainNo", app.get("id"));
                o.add("oderTime", app.get("orderTime"));
                JsonObject shipping = ObuRoutes.shipping(app, new JsonObject());
                o.add("exprStatus", shipping.get("processStatus"));
                o.add("exprStatusDesc", shipping.get("processStatusDesc"));
                // a shipped order goes with the first courier of the courier dictionary, its waybill numbered after the order
                if (shipping.get("processStatus").getAsInt() != 1) {
                    o.add("expressCorpName", CarsRoutes.file(s, "admin/dict/list/1124937023526404104.json").getAsJsonArray().get(0).getAsJsonObject().get("name"));
                    o.addProperty("wayBillNo", String.format("%012d", Long.parseLong(app.get("orderId").getAsString())));
                }
                String type = app.has("type") ? app.get("type").getAsString() : "";
                o.addProperty("installType", type);
                o.addProperty("installTypeDesc", "1".equals(type) ? "自行安装" : "上门安装");
                o.add("receivedPersonName", app.get("receiver"));
                o.add("receivedTel", app.get("phone"));
                o.addProperty("receivedAddr", (app.has("area") ? app.get("area").getAsString() : "") + app.get("address").getAsString());
                return o;
            }
            return BackendServer.Reply.fail(500, "订单不存在");
        });
        BackendServer.route("app/etcRegist/obuList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject app : s.records(APPS)) {
                if (!app.has("orderId")) continue;
                // as BankEquipmentListAdapter reads it: "plate_colour"; "1" shipped (a self-install order ships once made), "0" not yet
                JsonObject o = new JsonObject();
                o.add("billNo", app.get("orderId"));
                JsonElement colour = app.get("color");
                o.addProperty("plateNo", app.get("id").getAsString() + "_" + (colour == null || colour.isJsonNull() ? "0" : colour.getAsString()));
                o.add("orderTime", app.get("orderTime"));
                o.addProperty("status", "1".equals(app.has("type") ? app.get("type").getAsString() : "") ? "1" : "0");
                a.add(o);
            }
            return a;
        });
        // quick activation: the plate ("plate_colour") and owner's ID checked as the Bluetooth activation checks
        // them, against the plate's application, else the operator's vehicle of that plate; then the photo stored
        // with that plate
        BackendServer.route("app/etcRegistV3/confirmObuPlateNoV3", (r, s) -> {
            if (r.rest.size() < 2 || r.rest.get(1).trim().isEmpty()) return BackendServer.Reply.fail(500, "车牌号与身份证号不匹配");
            JsonObject a = app(s, r.rest.get(0));
            Object checked = ObuRoutes.confirm(a, a != null ? null : CarsRoutes.issued(s, r.rest.get(0)), r.rest.get(0), r.rest.get(1), "车辆");
            if (checked instanceof BackendServer.Reply) return checked;
            JsonObject o = new JsonObject();
            o.addProperty("plateNo", plate(r.rest.get(0)));
            o.addProperty("userIdNum", r.rest.get(1));
            s.records(CONFIRMED).add(o);
            return new JsonObject();
        });
        BackendServer.route("app/etcRegistV3/activeObuV3", (r, s) -> {
            java.util.List<JsonObject> confirmed = s.records(CONFIRMED);
            if (confirmed.isEmpty() || !BackendServer.nonEmpty(r, "vehOuterImg") || !s.files.containsKey(r.field("vehOuterImg"))) {
                return BackendServer.Reply.fail(500, "请上传车辆照片");
            }
            JsonObject o = r.json();
            o.add("plateNo", confirmed.get(confirmed.size() - 1).get("plateNo"));
            return s.store(ACTIVATED, o);
        });
    }

    /** the recognised licence's fields: as the app reads them, as data/app/vehicle/licences.json names them */
    static final String[][] LICENCE = {{"plateNo", "lanePlateNo"}, {"holder", "laneOwnerName"}, {"vehicleType", "laneVehType"},
            {"useCharacter", "laneUseCharacter"}, {"vehicleModel", "laneVehicleModel"}, {"identification", "laneVin"},
            {"engineNum", "laneEngineNo"}, {"registerDate", "laneRegisterDate"}, {"issueDate", "laneIssueDate"}};

    /** a recognition answer for a stored upload ({fileId} first in the path), else a failure */
    static Object ocr(BackendServer.Request r, BackendServer s, java.util.function.Consumer<JsonObject> fill) {
        if (r.rest.isEmpty() || !s.files.containsKey(r.rest.get(0))) return BackendServer.Reply.fail(500, "图片识别失败");
        JsonObject o = new JsonObject();
        fill.accept(o);
        return o;
    }

    /** the plate without the "_colour" suffix the later steps append */
    static String plate(String plateNo) {
        return plateNo == null ? "" : plateNo.replaceFirst("_\\d+$", "");
    }

    static JsonObject app(BackendServer s, String plateNo) {
        for (JsonObject a : s.records(APPS)) {
            if (a.get("id").getAsString().equals(plate(plateNo))) return a;
        }
        return null;
    }

    static JsonObject entity(BackendServer.Request r) {
        JsonElement e = r.json().get("entity");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static boolean nonEmpty(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) return false;
        }
        return true;
    }

    /**
     * merges what a step submitted into the plate's application and moves it to {@code next}
     * (null: stays); fails when a required field is empty or the plate has no application
     */
    static Object step(BackendServer s, JsonObject body, String next, String... required) {
        if (!nonEmpty(body, required)) return BackendServer.Reply.fail(500, "信息不完整");
        JsonObject app = app(s, body.get("plateNo").getAsString());
        if (app == null) return BackendServer.Reply.fail(500, "未找到该车辆的办理信息");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("plateNo") && !e.getKey().equals("id") && !e.getValue().isJsonNull()) app.add(e.getKey(), e.getValue());
        }
        if (next != null) app.addProperty("step", next);
        String p = body.get("plateNo").getAsString();
        if (!p.equals(plate(p))) app.addProperty("color", p.substring(p.lastIndexOf('_') + 1));
        return app;
    }
}
