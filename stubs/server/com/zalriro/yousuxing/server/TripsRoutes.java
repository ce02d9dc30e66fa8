/*
 * Stand-in routes of the trips, bills, tolls and payments jobs for
 * BackendServer. What the operator's systems make (ETC trips, other-scene payments, outstanding
 * tolls and earlier toll payments, refunds, refund work orders, stations and tolls) comes from plain
 * files in data/trips; each answer is filtered, summed or computed from them for the vehicle, month,
 * dates or stations asked. What the user submits (passes, refund accounts, ETC cards) is kept in the
 * record store and read back by the lists and details of the same resource. Every payment order is
 * created, but no payment service runs here: each one's result reads unpaid
 * (data/pay/etcTollPay/queryPayResult).
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

final class TripsRoutes {

    static final String PERMITS = "admin/urgentPassCard";
    static final String CARDS = "app/etcRegist/cards";
    static final String ORDERS = "pay/orders";

    static void register() {
        // a vehicle's monthly bill: its ETC trips and other-scene payments of the month, summed;
        // each list of the month paged as asked
        BackendServer.route("trans/tollPayDetailManager/queryMonthTollDetail", (r, s) -> {
            String id = r.field("vehicleId"), month = AfterRoutes.month(r.field("monthStr"));
            JsonObject v = CarsRoutes.issued(s, id);
            if (v == null) return BackendServer.Reply.fail(500, "未查询到该车辆信息");
            double tolls = 0, others = 0;
            for (JsonObject t : trips(s, id, month + "-01", month + "-31")) tolls += t.get("tripFee").getAsInt() / 100.0;
            for (JsonObject o : otherScenes(s, id, month, null)) others += o.get("dealAmount").getAsDouble();
            JsonObject o = new JsonObject();
            o.add("userName", v.get("ownerName"));
            o.addProperty("vehicleId", id);
            o.addProperty("statisticsTime", month);
            o.addProperty("tollAmount", yuan(tolls));
            o.addProperty("otherSceneAmount", yuan(others));
            o.addProperty("otherAmount", yuan(0));
            o.add("cpuId", v.get("userCardId"));
            o.add("obuId", v.get("oubId"));
            return o;
        });
        BackendServer.route("trans/tollPayDetailManager/queryTollDetail", (r, s) -> {
            String month = AfterRoutes.month(r.field("monthStr"));
            JsonArray a = new JsonArray();
            for (JsonObject t : trips(s, r.field("plateNum") + "_" + r.field("plateColor"), month + "-01", month + "-31")) {
                // the bill's names of the trip's fields
                JsonObject o = new JsonObject();
                for (String[] n : new String[][]{{"channelId", "passid"}, {"plateNum", "plateNum"}, {"entryStation", "enStName"},
                        {"entryTime", "entryTime"}, {"exitStation", "exStName"}, {"exitTime", "exitTime"}, {"fee", "tripFee"},
                        {"feeYuan", "tripFeeYuanStr"}, {"passagewayAmount", "tripFeeYuanStr"}, {"totalAmount", "tripFeeYuanStr"}}) {
                    o.add(n[0], t.get(n[1]));
                }
                o.addProperty("serviceAmount", yuan(0));
                a.add(o);
            }
            return BackendServer.page(r, a);
        });
        BackendServer.route("trans/tollPayDetailManager/queryOtherSceneDetail", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : otherScenes(s, r.field("plateNum") + "_" + r.field("plateColor"), AfterRoutes.month(r.field("monthStr")), r.field("dateType"))) {
                JsonObject d = o.deepCopy();
                d.addProperty("dateType", AfterRoutes.dictName(s, "1130282291448930319", o.get("scene").getAsString()));
                a.add(d);
            }
            return BackendServer.page(r, a);
        });
        // a vehicle's trips that entered within the dates, newest first and paged; one trip with its gantries
        BackendServer.route("trans/etctrip/list4", (r, s) -> {
            JsonObject q = r.json().getAsJsonObject("params"), p = r.json().getAsJsonObject("page");
            JsonArray a = new JsonArray();
            trips(s, q.get("vehicleId").getAsString(), q.get("startDate").getAsString(), q.get("endDate").getAsString()).forEach(a::add);
            return page(a, p.get("current").getAsString(), p.get("size").getAsString());
        });
        BackendServer.route("trans/etctrip/detail3", (r, s) -> find(trips(s, null, null, null), r.rest.get(0)));

        // urgent-transport passes the user saves, issued at once (auditStatus 2, which offers the
        // download), newest first and paged as the path asks, with their details
        BackendServer.route(PERMITS + "/savePassCard", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "plateNum", "driverTel", "transportCompany")) return BackendServer.Reply.fail(500, "通行证信息不完整");
            JsonObject p = r.json();
            p.addProperty("plateColorInt", r.field("plateColor"));
            p.addProperty("auditStatus", "2");
            p.addProperty("createTime", now());
            p.addProperty("passCardCode", "JT" + System.currentTimeMillis() % 100000000);
            // issued by the department that prints it, valid 30 days, with its picture (data/api/fileserver/file/download/permit)
            p.addProperty("issuedCompany", "自治区交通运输厅");
            p.addProperty("expiryTime", LocalDate.now().plusDays(30).toString());
            p.addProperty("imageId", "permit");
            s.store(PERMITS, p);
            return new JsonObject();
        });
        BackendServer.route(PERMITS + "/queryPassCardList", (r, s) -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : s.records(PERMITS)) list.add(p);
            JsonArray newest = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newest.add(list.get(i));
            JsonObject o = new JsonObject();
            o.add("list", page(newest, r.rest.size() > 1 ? r.rest.get(0) : null, r.rest.size() > 1 ? r.rest.get(1) : null));
            o.addProperty("printCompany", "自治区交通运输厅");
            return o;
        });
        BackendServer.route(PERMITS + "/queryPassCardDetail", (r, s) -> find(s.records(PERMITS), r.rest.get(0)));

        // refund work orders of the operator, of the vehicle and the year or month asked (none: all);
        // the Alipay account the user gives is kept on them
        BackendServer.route("trans/refundWorkOrder/sendMsgCode", (r, s) -> new JsonObject());
        BackendServer.route("trans/refundWorkOrder/validateMsg", (r, s) -> code(r));
        BackendServer.route("trans/refundWorkOrder/list", (r, s) -> {
            String time = r.field("searchTime") == null ? "" : r.field("searchTime");
            JsonArray a = new JsonArray();
            for (JsonElement e : workOrders(s)) {
                if (e.getAsJsonObject().get("vehicleId").getAsString().equals(r.field("vehicleId"))
                        && e.getAsJsonObject().get("applyTime").getAsString().startsWith(time)) a.add(e);
            }
            return a;
        });
        BackendServer.route("trans/refundWorkOrder/submitAlipayInfo", (r, s) -> {
            JsonObject w = find(workOrders(s), r.field("id"));
            if (w == null) return BackendServer.Reply.fail(500, "工单不存在");
            if (!BackendServer.nonEmpty(r, "receiveName", "receiveAccount")) return BackendServer.Reply.fail(500, "请填写支付宝信息");
            w.addProperty("alipayHolder", r.field("receiveName"));
            w.addProperty("alipayNo", r.field("receiveAccount"));
            // the channel's name, as the operator's refunds name the code the app sends
            w.add("refundMode", by(CarsRoutes.file(s, "trips/refunds.json").getAsJsonArray(), "refundPath", r.field("refundPath")).get("refundPathName"));
            w.addProperty("refundStatus", "1");
            w.addProperty("refundStatusStr", "退款处理中");
            return new JsonObject();
        });
        BackendServer.route("trans/refundWorkOrder/detail", (r, s) -> find(workOrders(s), r.rest.get(0)));

        // the refunds paid out for the vehicle (plate_colour) asked about, refunded within the dates
        BackendServer.route("trans/refundWaste/queryTollDataRefundList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : CarsRoutes.file(s, "trips/refunds.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if ((o.get("plateNum").getAsString() + "_" + o.get("plateColor").getAsString()).equals(r.field("vehicleId"))
                        && within(o.get("refundTime").getAsString(), r.field("startTime"), r.field("endTime"))) a.add(e);
            }
            return a;
        });

        // the user's vehicles with their outstanding tolls (the operator's, less those paid earlier;
        // an order made here stays unpaid), checked by the owner's phone for another's vehicle
        BackendServer.route("trans/toll/queryVehicleList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : s.records(CarsRoutes.MINE)) {
                JsonObject o = new JsonObject();
                o.add("vehicleId", v.get("id"));
                o.add("planNum", v.get("vehicleNo"));
                int[] count = new int[3];
                double fee = 0;
                for (JsonObject t : outstanding(s, v.get("id").getAsString())) {
                    count[t.get("type").getAsInt()]++;
                    fee += t.get("fee").getAsDouble();
                }
                o.addProperty("proviceCnt", count[1]);
                o.addProperty("ministryCnt", count[2]);
                o.addProperty("totalFee", fee);
                a.add(o);
            }
            return a;
        });
        BackendServer.route("trans/toll/abnormalRecoveredList", (r, s) -> months(outstanding(s, r.rest.get(0)), "0"));
        BackendServer.route("trans/toll/abnormalRecoveredDetail", (r, s) -> {
            JsonObject t = find(recovered(s), r.field("id"));
            if (t == null) return BackendServer.Reply.fail(500, "未查询到该订单");
            t.add("entryTime", t.get("entryTransTime"));
            t.add("exitTime", t.get("exitTransTime"));
            t.add("recoveredOwnFee", t.get("fee"));
            return t;
        });
        BackendServer.route("trans/toll/getMsgByVeh", (r, s) -> new JsonObject());
        BackendServer.route("trans/toll/validateMsg", (r, s) -> code(r));
        BackendServer.route("pay/etcTollPay/tollPay", (r, s) -> prepay(s, r, "tollPay"));
        // the code the toll station scans: the order's id and sum, as a QR code
        BackendServer.route("pay/etcTollPay/tollQrPay2", (r, s) -> {
            JsonObject order = order(s, r, "tollQrPay2");
            JsonObject o = new JsonObject();
            o.addProperty("orderRecId", order.get("id").getAsString());
            o.addProperty("imgContent", qr("orderRecId=" + order.get("id").getAsString() + "&totalMoney=" + r.field("totalMoney")
                    + "&payTollstationId=" + r.field("payTollstationId")));
            return o;
        });
        // the signed-in phone's toll payments made earlier at the operator: their vehicles, those
        // of the vehicle and month chosen, one payment with its tolls and its refund
        BackendServer.route("trans/toll/queryPayVehList", (r, s) -> {
            Map<String, JsonObject> vehicles = new LinkedHashMap<>();
            for (JsonElement e : mine(s)) {
                JsonObject o = new JsonObject();
                o.add("vehicleId", e.getAsJsonObject().get("vehicleId"));
                o.add("vehicleNum", e.getAsJsonObject().get("vehicleNum"));
                vehicles.putIfAbsent(o.get("vehicleId").getAsString(), o);
            }
            return CarsRoutes.list(vehicles.values());
        });
        BackendServer.route("trans/toll/queryPayList1", (r, s) -> {
            String vehicle = r.field("vehicleId"), month = r.field("queryMonth");
            JsonArray a = new JsonArray();
            for (JsonElement e : mine(s)) {
                JsonObject o = e.getAsJsonObject();
                if ((vehicle == null || o.get("vehicleId").getAsString().equals(vehicle))
                        && (month == null || o.get("payTime").getAsString().startsWith(month))) a.add(e);
            }
            return a;
        });
        BackendServer.route("trans/toll/queryPayDetail1", (r, s) -> {
            JsonObject p = by(payments(s), "recId", r.rest.get(0));
            if (p == null) return BackendServer.Reply.fail(500, "未查询到该缴费记录");
            JsonArray refunds = p.has("refund") ? p.getAsJsonObject("refund").getAsJsonArray("list") : new JsonArray();
            double refund = 0;
            for (JsonElement e : refunds) refund += e.getAsJsonObject().get("refundFee").getAsDouble();
            p.add("recIdList", p.get("abnormalRecoveredId"));
            p.addProperty("payDetailTotal", p.get("abnormalRecoveredId").getAsJsonArray().size());
            p.add("payFee", p.get("fee"));
            p.addProperty("actualPayFee", yuan(p.get("fee").getAsDouble() - refund));
            p.addProperty("refundDetailTotal", refunds.size());
            p.addProperty("refundFee", yuan(refund));
            if (p.has("refund")) p.getAsJsonObject("refund").entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            p.remove("refund");
            p.remove("list");
            return p;
        });
        BackendServer.route("trans/toll/abnormalRecoveredList2", (r, s) -> {
            JsonArray ids = r.json().has("recIdList") ? r.json().getAsJsonArray("recIdList") : new JsonArray();
            List<JsonObject> tolls = new ArrayList<>();
            for (JsonElement e : recovered(s)) if (ids.contains(e.getAsJsonObject().get("id"))) tolls.add(e.getAsJsonObject());
            return months(tolls, "1");
        });
        // a refund of type 1 is asked by the payment's order id, another by its refund order id
        BackendServer.route("trans/toll/queryRefundAbnormalRecovered", (r, s) -> {
            JsonObject refund = new JsonObject();
            for (JsonElement e : payments(s)) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("refund") && (p.get("payOrderId").getAsString().equals(r.rest.get(0))
                        || p.getAsJsonObject("refund").get("refundOrderId").getAsString().equals(r.rest.get(0)))) refund = p.getAsJsonObject("refund");
            }
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonElement e : refund.has("list") ? refund.getAsJsonArray("list") : new JsonArray()) {
                JsonObject toll = find(recovered(s), e.getAsJsonObject().get("id").getAsString());
                double back = e.getAsJsonObject().get("refundFee").getAsDouble();
                JsonObject o = new JsonObject();
                for (String k : new String[]{"entryStationName", "entryTransTime", "exitStationName", "exitTransTime"}) o.add(k, toll.get(k));
                o.add("calculationRules", e.getAsJsonObject().get("calculationRules"));
                o.addProperty("amountCalculation", yuan(toll.get("fee").getAsDouble()) + "-" + yuan(back) + "=" + yuan(toll.get("fee").getAsDouble() - back));
                list.add(o);
                total += back;
            }
            JsonObject o = new JsonObject();
            o.addProperty("refundTotalFee", yuan(total));
            o.add("list", list);
            return o;
        });
        // a batch of passage fees becomes one order of their sum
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
        // paying a plate-pay trip or an ETC-card trip
        BackendServer.route("pay-roncoo/app/pay", (r, s) -> prepay(s, r, "trip"));
        BackendServer.route("pay-roncoo/etcApp/pay", (r, s) -> prepay(s, r, "etcTrip"));
        // the WeChat car-owner payment of the plate: signed only where the operator's data holds it
        // signed (vehicles.json), as no WeChat runs here to sign it
        BackendServer.route("pay-roncoo/partnerpay/query/contract", (r, s) -> {
            JsonObject o = new JsonObject();
            o.addProperty("flag", CarsRoutes.platePay(s).stream().anyMatch(v -> v.has("plateNo") && v.get("plateNo").getAsString().equals(r.field("plateNumber"))
                    && v.has("hasPayMode") && v.get("hasPayMode").getAsBoolean()));
            return o;
        });

        // ETC cards the user adds (with any SMS code), after the operator's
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

        // the stations whose name holds what the user typed (of the road and network asked), and
        // the toll between two closed-network stations or at one open-network station, for the
        // vehicle's class (a truck's by its axles)
        BackendServer.route("trans/etcStation/getStationList", (r, s) -> {
            String name = r.field("stationName") == null ? "" : r.field("stationName");
            JsonArray a = new JsonArray();
            for (JsonElement e : CarsRoutes.file(s, "trips/stations.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("stationName").getAsString().contains(name) && (r.field("sectionId") == null || o.get("sectionId").getAsString().equals(r.field("sectionId")))
                        && (r.field("stationType") == null || o.get("stationType").getAsString().equals(r.field("stationType")))) a.add(e);
            }
            return a;
        });
        BackendServer.route("trans/etcStation/searchTollFee", (r, s) -> {
            JsonObject tolls = CarsRoutes.file(s, "trips/tolls.json").getAsJsonObject();
            Double fee = null;
            if ("2".equals(r.field("stationType"))) {
                JsonObject station = by(CarsRoutes.file(s, "trips/stations.json").getAsJsonArray(), "stationId", r.field("enStationId"));
                if (station != null && station.has("fee")) fee = station.get("fee").getAsDouble();
            } else if (tolls.getAsJsonObject("routes").has(r.field("enStationId") + "-" + r.field("exStationId"))) {
                fee = tolls.getAsJsonObject("routes").get(r.field("enStationId") + "-" + r.field("exStationId")).getAsDouble();
            }
            if (fee == null) return BackendServer.Reply.fail(500, "未查询到该路段费率");
            String type = String.valueOf(r.field("vehTypeId"));
            String axles = r.field("axleNumber") == null || r.field("axleNumber").isEmpty() ? "2" : r.field("axleNumber");
            JsonElement rate = type.matches("1[1-6]") ? tolls.getAsJsonObject("axles").get(axles) : tolls.getAsJsonObject("classes").get(type);
            if (rate == null) return BackendServer.Reply.fail(500, "未查询到该车型费率");
            JsonObject o = new JsonObject();
            o.addProperty("tollFee", yuan(fee * rate.getAsDouble()));
            o.addProperty("enStationName", r.field("enStationName"));
            o.addProperty("exStationName", r.field("exStationName"));
            o.addProperty("vehTypeName", r.field("vehTypeName"));
            return o;
        });
        // the video portal opens for a vehicle the operator has issued (plate_colour)
        BackendServer.route("trans/etcUserVehicleManager/checkVehicleInfo", (r, s) -> CarsRoutes.issued(s, r.rest.get(0)) == null
                ? BackendServer.Reply.fail(500, "未查询到该车辆信息") : new JsonObject());
    }

    /** the operator's trips of a vehicle (plate_colour; null: all) that entered within the dates, newest first, fees also in yuan */
    static List<JsonObject> trips(BackendServer s, String vehicleId, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : CarsRoutes.file(s, "trips/trips.json").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (vehicleId != null && !t.get("vehicleId").getAsString().equals(vehicleId)
                    || !within(t.get("entryTime").getAsString(), from, to)) continue;
            t.addProperty("tripFeeYuanStr", yuan(t.get("tripFee").getAsInt() / 100.0));
            for (JsonElement g : t.getAsJsonArray("grantryWastes")) {
                g.getAsJsonObject().addProperty("finalFeeYuanStr", yuan(g.getAsJsonObject().get("finalFee").getAsInt() / 100.0));
            }
            list.add(t);
        }
        list.sort((a, b) -> b.get("entryTime").getAsString().compareTo(a.get("entryTime").getAsString()));
        return list;
    }

    /** a vehicle's other-scene payments (parking, fuel...) of the month, of the scene asked ("0" or none: all) */
    static List<JsonObject> otherScenes(BackendServer s, String vehicleId, String month, String scene) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : CarsRoutes.file(s, "trips/other_scenes.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("vehicleId").getAsString().equals(vehicleId) && o.get("dealTime").getAsString().startsWith(month)
                    && (scene == null || "0".equals(scene) || o.get("scene").getAsString().equals(scene))) list.add(o);
        }
        return list;
    }

    /** the tolls the operator recovers for a vehicle, less those an earlier payment paid */
    static List<JsonObject> outstanding(BackendServer s, String vehicleId) {
        JsonArray paid = new JsonArray();
        for (JsonElement p : payments(s)) paid.addAll(p.getAsJsonObject().getAsJsonArray("abnormalRecoveredId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : recovered(s)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("vehicleId").getAsString().equals(vehicleId) && !paid.contains(t.get("id"))) list.add(t);
        }
        return list;
    }

    /** tolls grouped by the month they left the road, newest first, with their sum (payStatus: "0" owed, "1" paid) */
    static JsonObject months(List<JsonObject> tolls, String payStatus) {
        Map<String, JsonArray> months = new TreeMap<>(Comparator.reverseOrder());
        double total = 0;
        for (JsonObject t : tolls) {
            JsonObject o = t.deepCopy();
            String month = t.get("exitTransTime").getAsString().substring(0, 7);
            o.addProperty("yearMonth", month);
            o.addProperty("payStatus", payStatus);
            o.addProperty("select", false);
            months.computeIfAbsent(month, k -> new JsonArray()).add(o);
            total += t.get("fee").getAsDouble();
        }
        JsonArray list = new JsonArray();
        months.forEach((month, records) -> {
            JsonObject m = new JsonObject();
            m.addProperty("month", month);
            m.add("monthRecordList", records);
            list.add(m);
        });
        JsonObject o = new JsonObject();
        o.addProperty("totalFee", total);
        o.add("monthList", list);
        return o;
    }

    static JsonArray recovered(BackendServer s) {
        return CarsRoutes.file(s, "trips/recovered.json").getAsJsonArray();
    }

    static JsonArray payments(BackendServer s) {
        return CarsRoutes.file(s, "trips/toll_payments.json").getAsJsonArray();
    }

    /** the toll payments made from the signed-in phone */
    static JsonArray mine(BackendServer s) {
        JsonArray a = new JsonArray();
        for (JsonElement e : payments(s)) if (e.getAsJsonObject().get("tel").equals(s.user.get("mobileNo"))) a.add(e);
        return a;
    }

    /** whether a time (yyyy-MM-dd...) falls on or between the two dates (yyyy-MM-dd; none: open) */
    static boolean within(String time, String from, String to) {
        String day = time.substring(0, 10);
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    static String yuan(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** one page (from 1) of a list; all of it when no page is asked */
    static JsonArray page(JsonArray a, String page, String size) {
        if (page == null || size == null) return a;
        int n = Integer.parseInt(size), from = (Integer.parseInt(page) - 1) * n;
        JsonArray p = new JsonArray();
        for (int i = from; i < Math.min(a.size(), from + n); i++) p.add(a.get(i));
        return p;
    }

    /** a QR code of the text as a base64 PNG */
    static String qr(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Object code(BackendServer.Request r) {
        String code = r.rest.isEmpty() ? null : r.rest.get(r.rest.size() - 1);
        return code == null || code.trim().isEmpty() ? BackendServer.Reply.fail(500, "验证码错误") : new JsonObject();
    }

    static JsonObject find(Iterable<? extends JsonElement> records, String id) {
        return by(records, "id", id);
    }

    /** the record whose field holds the value, or null */
    static JsonObject by(Iterable<? extends JsonElement> records, String field, String value) {
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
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
