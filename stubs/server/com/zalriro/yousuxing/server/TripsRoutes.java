/*
 * Stand-in routes of the trips, bills, tolls and payments jobs (J40-J42, J44-J48, J50-J54) for
 * BackendServer. What the operator's systems make (trips, bills, toll records, refund work orders,
 * stations and tolls) comes from plain files in data/ (data/trips for what the app may change);
 * what the user submits (passes, refund accounts, ETC cards) is kept in the record store and read
 * back by the lists and details of the same resource. Every payment order is created, but no
 * payment service runs here: each one's result reads unpaid (data/pay/etcTollPay/queryPayResult).
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class TripsRoutes {

    static final String PERMITS = "admin/urgentPassCard";
    static final String CARDS = "app/etcRegist/cards";
    static final String ORDERS = "pay/orders";
    /** a 1x1 PNG, the QR code the station scans */
    static final String QR = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    static void register() {
        // J53: urgent-transport passes the user saves, newest first, with their details
        BackendServer.route(PERMITS + "/savePassCard", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "plateNum", "driverTel", "transportCompany")) return BackendServer.Reply.fail(500, "通行证信息不完整");
            JsonObject p = r.json();
            p.addProperty("plateColorInt", r.field("plateColor"));
            p.addProperty("auditStatus", "1");
            p.addProperty("createTime", now());
            p.addProperty("passCardCode", "JT" + System.currentTimeMillis() % 100000000);
            s.store(PERMITS, p);
            return new JsonObject();
        });
        BackendServer.route(PERMITS + "/queryPassCardList", (r, s) -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : s.records(PERMITS)) list.add(p);
            JsonArray newest = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newest.add(list.get(i));
            JsonObject o = new JsonObject();
            o.add("list", newest);
            o.addProperty("printCompany", "自治区交通运输厅");
            return o;
        });
        BackendServer.route(PERMITS + "/queryPassCardDetail", (r, s) -> find(s.records(PERMITS), r.rest.get(0)));

        // J51: refund work orders of the operator; the Alipay account the user gives is kept on them
        BackendServer.route("trans/refundWorkOrder/sendMsgCode", (r, s) -> new JsonObject());
        BackendServer.route("trans/refundWorkOrder/validateMsg", (r, s) -> code(r));
        BackendServer.route("trans/refundWorkOrder/list", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : workOrders(s)) {
                if (e.getAsJsonObject().get("vehicleId").getAsString().equals(r.field("vehicleId"))) a.add(e);
            }
            return a;
        });
        BackendServer.route("trans/refundWorkOrder/submitAlipayInfo", (r, s) -> {
            JsonObject w = find(workOrders(s), r.field("id"));
            if (w == null) return BackendServer.Reply.fail(500, "工单不存在");
            if (!BackendServer.nonEmpty(r, "receiveName", "receiveAccount")) return BackendServer.Reply.fail(500, "请填写支付宝信息");
            w.addProperty("alipayHolder", r.field("receiveName"));
            w.addProperty("alipayNo", r.field("receiveAccount"));
            w.addProperty("refundMode", r.field("refundPath"));
            w.addProperty("refundStatus", "1");
            w.addProperty("refundStatusStr", "退款处理中");
            return new JsonObject();
        });
        BackendServer.route("trans/refundWorkOrder/detail", (r, s) -> find(workOrders(s), r.rest.get(0)));

        // J52: the refunds paid out for the vehicle (plate_colour) asked about
        BackendServer.route("trans/refundWaste/queryTollDataRefundList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : CarsRoutes.file(s, "trips/refunds.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if ((o.get("plateNum").getAsString() + "_" + o.get("plateColor").getAsString()).equals(r.field("vehicleId"))) a.add(e);
            }
            return a;
        });

        // J46: outstanding tolls, checked by the owner's phone; payment orders stay unpaid
        BackendServer.route("trans/toll/getMsgByVeh", (r, s) -> new JsonObject());
        BackendServer.route("trans/toll/validateMsg", (r, s) -> code(r));
        BackendServer.route("pay/etcTollPay/tollPay", (r, s) -> prepay(s, r, "tollPay"));
        BackendServer.route("pay/etcTollPay/tollQrPay2", (r, s) -> {
            JsonObject order = order(s, r, "tollQrPay2");
            JsonObject o = new JsonObject();
            o.addProperty("orderRecId", order.get("id").getAsString());
            o.addProperty("imgContent", QR);
            return o;
        });
        // J47: the toll payments made earlier at the operator, for the vehicle chosen
        BackendServer.route("trans/toll/queryPayList1", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : CarsRoutes.file(s, "trips/toll_payments.json").getAsJsonArray()) {
                if (e.getAsJsonObject().get("vehicleId").getAsString().equals(r.field("vehicleId"))) a.add(e);
            }
            return a;
        });
        // J48: a batch of passage fees becomes one order of their sum
        BackendServer.route("app/etcPayTollManage/stateMentBatch", (r, s) -> {
            JsonArray ids = r.json().has("ids") ? r.json().getAsJsonArray("ids") : new JsonArray();
            if (ids.size() == 0) return BackendServer.Reply.fail(500, "请选择账单");
            double fare = 0;
            for (JsonElement e : CarsRoutes.file(s, "app/etcPayTollManage/queryPayTollPage.json").getAsJsonArray()) {
                if (ids.contains(e.getAsJsonObject().get("id"))) fare += e.getAsJsonObject().get("fee").getAsDouble();
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderFare", fare);
            o.addProperty("orderId", order(s, r, "stateMentBatch").get("id").getAsString());
            return o;
        });
        BackendServer.route("pay/etcPayTollPay/tollPay", (r, s) -> prepay(s, r, "passageFee"));
        // J42: paying a plate-pay trip or an ETC-card trip
        BackendServer.route("pay-roncoo/app/pay", (r, s) -> prepay(s, r, "trip"));
        BackendServer.route("pay-roncoo/etcApp/pay", (r, s) -> prepay(s, r, "etcTrip"));
        // J40: no vehicle has signed the WeChat car-owner payment here
        BackendServer.route("pay-roncoo/partnerpay/query/contract", (r, s) -> {
            JsonObject o = new JsonObject();
            o.addProperty("flag", false);
            return o;
        });

        // J41: ETC cards the user adds (with any SMS code), after the operator's
        BackendServer.route("app/etc_binding/add", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "cardId", "plateNo", "code")) return BackendServer.Reply.fail(500, "信息不完整");
            JsonObject c = new JsonObject();
            c.addProperty("cardNo", r.field("cardId"));
            c.addProperty("plateNo", r.field("plateNo"));
            s.store(CARDS, c);
            return new JsonObject();
        });
        BackendServer.route("app/etcRegist/cardList", (r, s) -> {
            JsonArray a = CarsRoutes.file(s, "app/etcRegist/cardList.json").getAsJsonArray();
            for (JsonObject c : s.records(CARDS)) a.add(c);
            return a;
        });

        // J50: the stations whose name holds what the user typed, and the toll between two of them
        BackendServer.route("trans/etcStation/getStationList", (r, s) -> {
            String name = r.field("stationName") == null ? "" : r.field("stationName");
            JsonArray a = new JsonArray();
            for (JsonElement e : CarsRoutes.file(s, "trips/stations.json").getAsJsonArray()) {
                if (e.getAsJsonObject().get("stationName").getAsString().contains(name)) a.add(e);
            }
            return a;
        });
        BackendServer.route("trans/etcStation/searchTollFee", (r, s) -> {
            String key = r.field("enStationId") + "-" + r.field("exStationId");
            JsonObject fees = CarsRoutes.file(s, "trips/tolls.json").getAsJsonObject();
            if (!fees.has(key)) return BackendServer.Reply.fail(500, "未查询到该路段费率");
            int axles = r.field("axleNumber") == null || r.field("axleNumber").isEmpty() ? 2 : Integer.parseInt(r.field("axleNumber"));
            JsonObject o = new JsonObject();
            o.addProperty("tollFee", String.format("%.2f", fees.get(key).getAsDouble() * Math.max(1, axles - 1)));
            o.addProperty("enStationName", r.field("enStationName"));
            o.addProperty("exStationName", r.field("exStationName"));
            o.addProperty("vehTypeName", r.field("vehTypeName"));
            return o;
        });
        // J54: the video portal opens for a vehicle the operator has issued (plate_colour)
        BackendServer.route("trans/etcUserVehicleManager/checkVehicleInfo", (r, s) -> CarsRoutes.issued(s, r.rest.get(0)) == null
                ? BackendServer.Reply.fail(500, "未查询到该车辆信息") : new JsonObject());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Object code(BackendServer.Request r) {
        String code = r.rest.isEmpty() ? null : r.rest.get(r.rest.size() - 1);
        return code == null || code.trim().isEmpty() ? BackendServer.Reply.fail(500, "验证码错误") : new JsonObject();
    }

    static JsonObject find(Iterable<? extends JsonElement> records, String id) {
        for (JsonElement e : records) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** the operator's refund work orders (read once a clear, changed by what the user submits) */
    static JsonArray workOrders(BackendServer s) {
        return s.issued.computeIfAbsent("refund_work_orders", k -> CarsRoutes.file(s, "trips/refund_work_orders.json")).getAsJsonArray();
    }

    /** a payment order as the app sent it, unpaid */
    static JsonObject order(BackendServer s, BackendServer.Request r, String kind) {
        JsonObject o = r.json();
        o.addProperty("kind", kind);
        o.addProperty("payResult", "NOTPAY");
        return s.store(ORDERS, o);
    }

    /** the WeChat prepay answer of a new order (no WeChat service runs here) */
    static Object prepay(BackendServer s, BackendServer.Request r, String kind) {
        JsonObject order = order(s, r, kind);
        JsonObject o = new JsonObject();
        o.addProperty("prepayid", "wx-prepay-" + order.get("id").getAsString());
        o.addProperty("noncestr", "n" + order.get("id").getAsString());
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("partnerid", "stand-in");
        o.addProperty("subappid", "stand-in");
        o.addProperty("sign", "");
        o.addProperty("body", kind);
        o.addProperty("recId", order.get("id").getAsString());
        return o;
    }
}
