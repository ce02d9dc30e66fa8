/*
 * Stand-in routes of the after-sales jobs for BackendServer:
 * complaints, disputes, objections, order cancels and returns, the invoice platform and the
 * toll-payment invoices, the deduction bank card. What the user submits is kept in the record store
 * and read back by the lists and details of the same resource; dictionaries and what the operator's
 * systems hold come from plain files in data/.
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

/**
 * Registers, through register, route handlers on BackendServer; each handler gets the request r
 * and the server s and returns a JSON value or a Reply.fail with code 500. What the user submits
 * is kept with s.store under one of the resource keys above, and the stored record's id is copied
 * into the field each resource is looked up by (titleId, applyId, recId and others). Lists read
 * back with s.records and come out in the store's order reversed. Reference data is parsed from
 * JSON files under s.data on each call, and dictName gives back the code itself when no dictionary
 * entry matches. Several verification steps accept any non-empty code, and the send-code routes
 * only return an empty object.
 */
final class AfterRoutes {

    static final String COMPLAINTS = "app/complainOrder";
    static final String INVOICE_CARDS = "invoice/card/user";
    static final String TITLES = "invoice/invoiceTitle/user";
    static final String APPLIES = "invoice/invoice/apply";
    static final String DISPUTES = "app/dispute";
    static final String OBJECTIONS = "trans/abnormalObjectionOrder";
    static final String TOLL_INVOICES = "issue/invoiceRecord";
    static final String RETURNS = "issue/cancelBackOrder";
    static final String BANK_CHANGES = "app/etcBankNoChange";
    static final String RETURN_STEPS = "issue/applyOrderRecord";

    static void register() {
        // service complaints; the list reads the record's snake_case names, the detail its camelCase ones
        BackendServer.route(COMPLAINTS + "/insertComplainOrder", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "plateNum", "eventType2Id", "rollContent", "payrollName", "companyTel")) {
                return BackendServer.Reply.fail(500, "投诉信息不完整");
            }
            JsonObject c = r.json();
            String type = dictName(s, "1130282291448930316", r.field("eventType2Id"));
            c.addProperty("rollNumber", "TS" + (s.records(COMPLAINTS).size() + 1));
            c.addProperty("roll_number", c.get("rollNumber").getAsString());
            c.addProperty("plateNumColor", r.field("plateNum"));
            c.addProperty("note3", r.field("plateNum"));
            c.addProperty("eventTypeName", type);
            c.addProperty("event_type2_id", type);
            c.addProperty("roll_content", r.field("rollContent"));
            c.addProperty("rollDate", TripsRoutes.now());
            c.addProperty("date", TripsRoutes.now());
            c.addProperty("payroll_result", "待处理");
            JsonArray files = new JsonArray();
            if (BackendServer.nonEmpty(r, "attachments")) files.add(r.field("attachments"));
            c.add("filePaths", files);
            s.store(COMPLAINTS, c);
            return new JsonObject();
        });
        BackendServer.route(COMPLAINTS + "/queryComplainOrderList", (r, s) -> BackendServer.page(r, newest(s.records(COMPLAINTS))));
        BackendServer.route(COMPLAINTS + "/queryComplainOrderDetail", (r, s) -> by(s.records(COMPLAINTS), "rollNumber", r.rest.get(0)));
        invoicePlatform();
        titles();
        tripInvoices();
        disputes();
        objections();
        tollInvoices();
        returns();
        bankCard();
    }

    static void invoicePlatform() {
        // the invoice platform asks for its own SMS sign-in until one has been made
        BackendServer.route("invoice/ticket/needGenTicket", (r, s) -> !s.user.has("invoiceMobile"));
        BackendServer.route("invoice/ticket/ticketMsgCode", (r, s) -> new JsonObject());
        BackendServer.route("invoice/ticket/authLogin", (r, s) -> BackendServer.nonEmpty(r, "mobile", "validCode")
                ? s.set("invoiceMobile", r.field("mobile")) : BackendServer.Reply.fail(500, "验证码错误"));
        // the operator's cards (data/invoice/card/getVehCardList) bound to the invoice account
        BackendServer.route("invoice/card/cardBindValidate", (r, s) -> {
            JsonObject card = operatorCard(s, r.field("cardId"));
            JsonObject o = new JsonObject();
            o.addProperty("success", card != null);
            if (card != null) o.addProperty("mobile", card.get("tel").getAsString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            return o;
        });
        BackendServer.route("invoice/card/cardBindMsgCode", (r, s) -> new JsonObject());
        BackendServer.route("invoice/card/bindCard", (r, s) -> {
            JsonObject car = operatorCard(s, r.field("cardId"));
            if (car == null || !BackendServer.nonEmpty(r, "smsCode")) return BackendServer.Reply.fail(500, "绑卡失败");
            JsonObject card = new JsonObject();
            card.addProperty("userCardId", r.field("cardId"));
            card.add("vehicleId", car.get("vehicleId"));
            card.add("plateNumberColor", car.get("plateNumColor"));
            card.add("tel", car.get("tel"));
            card.add("cardType", car.get("cardType"));
            card.addProperty("bind", true);
            s.store(INVOICE_CARDS, card);
            return new JsonObject();
        });
        BackendServer.route("invoice/card/userCardList", (r, s) -> {
            java.util.List<JsonObject> cards = new java.util.ArrayList<>();
            for (JsonObject c : s.records(INVOICE_CARDS)) cards.add(titled(s, c, c, "titleId", "titleType", "taxNum"));
            return newest(cards);
        });
        BackendServer.route("invoice/card/unbindCard", (r, s) -> {
            s.records(INVOICE_CARDS).removeIf(c -> c.get("userCardId").getAsString().equals(r.rest.get(0)));
            return new JsonObject();
        });
    }

    static void titles() {
        // the invoice platform's titles; a title's cards are the bound cards that carry its titleId
        BackendServer.route("invoice/invoiceTitle/addInvoiceTitle", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "name")) return BackendServer.Reply.fail(500, "抬头名称不能为空");
            JsonObject t = s.store(TITLES, r.json());
            t.add("titleId", t.get("id"));
            t.addProperty("bindCardNum", 0);
            return t.get("titleId");
        });
        BackendServer.route("invoice/invoiceTitle/editInvoiceTitle", (r, s) -> {
            JsonObject t = by(s.records(TITLES), "titleId", r.field("titleId"));
            for (java.util.Map.Entry<String, JsonElement> e : r.json().entrySet()) t.add(e.getKey(), e.getValue());
            return new JsonObject();
        });
        BackendServer.route("invoice/invoiceTitle/queryTitleList", (r, s) -> newest(s.records(TITLES)));
        BackendServer.route("invoice/invoiceTitle/deleteInvoiceTitle", (r, s) -> {
            s.records(TITLES).removeIf(t -> t.get("titleId").getAsString().equals(r.rest.get(0)));
            return new JsonObject();
        });
        BackendServer.route("invoice/invoiceTitle/titleBindCard", (r, s) -> {
            JsonObject t = by(s.records(TITLES), "titleId", r.field("titleId"));
            for (JsonElement id : r.json().getAsJsonArray("infos")) {
                by(s.records(INVOICE_CARDS), "userCardId", id.getAsString()).add("titleId", t.get("titleId"));
            }
            int n = 0;
            for (JsonObject c : s.records(INVOICE_CARDS)) if (c.has("titleId") && c.get("titleId").equals(t.get("titleId"))) n++;
            t.addProperty("bindCardNum", n);
            return new JsonObject();
        });
        BackendServer.route("invoice/invoiceTitle/queryCardList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.records(INVOICE_CARDS)) {
                JsonObject o = c.deepCopy();
                o.addProperty("bind", c.has("titleId") && c.get("titleId").getAsString().equals(r.field("titleId")));
                a.add(o);
            }
            return a;
        });
        BackendServer.route("invoice/invoiceTitle/queryTitleCardList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.records(INVOICE_CARDS)) {
                if (!c.has("titleId") || !c.get("titleId").getAsString().equals(r.field("titleId"))) continue;
                JsonObject o = new JsonObject();
                o.add("cardId", c.get("userCardId"));
                o.add("plateNumColor", c.get("plateNumberColor"));
                o.add("cardtypeStr", c.get("cardType"));
                a.add(o);
            }
            return a;
        });
    }

    static void tripInvoices() {
        // a card's trips of the month (data/invoice/invoice/trips) not yet invoiced, under the title linked to the card
        BackendServer.route("invoice/invoice/transList", (r, s) -> {
            JsonObject card = by(s.records(INVOICE_CARDS), "userCardId", r.field("cardId"));
            JsonArray items = new JsonArray();
            for (JsonElement e : JsonParser.parseString(s.read(new File(s.data, "invoice/invoice/trips.json"))).getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("cardId").getAsString().equals(r.field("cardId")) || !month(t.get("exTime").getAsString()).equals(month(r.field("month")))
                        || invoiced(s, t.get("tradeId").getAsString())) continue;
                items.add(titled(s, card, t, "titleId", "titleType", "taxNum", "address", "tel", "bank", "bankAccount"));
            }
            JsonObject o = new JsonObject();
            o.add("items", BackendServer.page(r, items));
            return o;
        });
        BackendServer.route("invoice/invoice/transInvoiceApply", (r, s) -> {
            JsonArray ids = r.json().getAsJsonArray("infos");
            if (ids == null || ids.size() == 0 || !BackendServer.nonEmpty(r, "cardId", "invoiceMail")) return BackendServer.Reply.fail(500, "开票信息不完整");
            JsonObject title = by(s.records(TITLES), "titleId", r.field("titleId"));
            double sum = 0;
            for (JsonElement e : JsonParser.parseString(s.read(new File(s.data, "invoice/invoice/trips.json"))).getAsJsonArray()) {
                if (ids.contains(e.getAsJsonObject().get("tradeId"))) sum += e.getAsJsonObject().get("fee").getAsInt() / 100.0;
            }
            JsonObject a = r.json();
            a.addProperty("applyTime", TripsRoutes.now());
            a.add("buyerName", title.get("name"));
            a.addProperty("sumAmountYuan", sum);
            a.addProperty("sumAmount", Math.round(sum * 100));
            a.addProperty("sumInvoice", 1);
            a.addProperty("applyType", 1);
            a.addProperty("applyTypeStr", "按订单开票");
            a.addProperty("status", 3);
            a.addProperty("statusStr", "开票成功");
            s.store(APPLIES, a).add("applyId", a.get("id"));
            return new JsonObject();
        });
        // the card's applications of the month, their invoice page and mailing
        BackendServer.route("invoice/invoice/queryApply", (r, s) -> {
            JsonArray items = new JsonArray();
            for (JsonObject a : s.records(APPLIES)) {
                if (a.get("cardId").getAsString().equals(r.field("cardId")) && month(a.get("month").getAsString()).equals(month(r.field("month")))) items.add(a);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("items", BackendServer.page(r, items));
            return o;
        });
        BackendServer.route("invoice/invoice/invoiceList", (r, s) -> {
            JsonObject o = new JsonObject();
            o.addProperty("h5url", s.url() + "invoice/h5/" + r.field("applyId") + ".html");
            return o;
        });
        BackendServer.route("invoice/invoice/sendByApply", (r, s) -> BackendServer.nonEmpty(r, "applyId", "invoiceMail")
                ? by(s.records(APPLIES), "applyId", r.field("applyId")) : BackendServer.Reply.fail(500, "邮箱不能为空"));
    }

    static void disputes() {
        // a dispute of a paid trip (data/app/trip/details/{orderId}), read back by the list and detail
        BackendServer.route(DISPUTES + "/add", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "orderId", "content", "contactName", "contactPhone")) return BackendServer.Reply.fail(500, "申诉信息不完整");
            JsonObject trip = JsonParser.parseString(s.read(new File(s.data, "app/trip/details/" + r.field("orderId") + ".json"))).getAsJsonObject();
            JsonObject d = r.json();
            d.add("plateNo", trip.get("plateNo"));
            d.add("inName", trip.get("inTollsiteName"));
            d.add("outName", trip.get("outTollsiteName"));
            d.add("inTime", trip.get("inPassTime"));
            d.add("outTime", trip.get("outPassTime"));
            d.add("amount", trip.get("amount"));
            d.add("amountYuan", trip.get("amountYuan"));
            d.addProperty("distance", trip.get("distance").getAsString());
            d.addProperty("createTime", System.currentTimeMillis());
            d.addProperty("resolveStatus", 0);
            s.store(DISPUTES, d).add("disputId", d.get("id"));
            return new JsonObject();
        });
        BackendServer.route(DISPUTES + "/list", (r, s) -> BackendServer.page(r, newest(s.records(DISPUTES))));
        BackendServer.route(DISPUTES + "/details", (r, s) -> by(s.records(DISPUTES), "id", r.field("id")));
    }

    static void objections() {
        // objections to a toll record (the operator's recovered tolls), per vehicle
        BackendServer.route(OBJECTIONS + "/submitAbnormalObjectionOrder", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "clientName", "clientPhone", "dissentType", "dissentDesc", "vehicleId", "vehicleType")) {
                return BackendServer.Reply.fail(500, "异议信息不完整");
            }
            JsonObject toll = TripsRoutes.find(TripsRoutes.recovered(s), r.field("id"));
            if (toll == null) return BackendServer.Reply.fail(500, "未查询到该订单");
            JsonObject o = r.json();
            o.add("abnormalId", o.get("id"));
            o.addProperty("dissentTypeName", dictName(s, "1130282291482484777", r.field("dissentType")));
            o.add("plateNum", toll.get("plateNum"));
            o.add("plateColor", toll.get("plateColor"));
            o.add("inTime", toll.get("entryTransTime"));
            o.addProperty("orderStatus", 0);
            o.addProperty("orderStatusName", "待处理");
            o.addProperty("createTime", TripsRoutes.now());
            s.store(OBJECTIONS, o);
            o.add("objectionOrderId", o.get("id"));
            return new JsonObject();
        });
        BackendServer.route(OBJECTIONS + "/queryOrderVehicleIds", (r, s) -> {
            JsonArray a = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject o : s.records(OBJECTIONS)) {
                if (!seen.add(o.get("vehicleId").getAsString())) continue;
                JsonObject v = new JsonObject();
                v.add("vehicleId", o.get("vehicleId"));
                v.add("plateNum", o.get("plateNum"));
                a.add(v);
            }
            return a;
        });
        BackendServer.route(OBJECTIONS + "/queryPageListApp", (r, s) -> {
            JsonObject p = r.json().has("params") ? r.json().getAsJsonObject("params") : new JsonObject();
            String vehicle = p.has("vehicleId") && !p.get("vehicleId").isJsonNull() ? p.get("vehicleId").getAsString() : "";
            JsonArray a = new JsonArray();
            for (JsonElement e : newest(s.records(OBJECTIONS))) {
                if (vehicle.isEmpty() || e.getAsJsonObject().get("vehicleId").getAsString().equals(vehicle)) a.add(e);
            }
            return BackendServer.page(r, a);
        });
        // the operator's objection work orders (data/app/tblObjectionOrder/dissentList) of the vehicle asked for
        BackendServer.route("app/tblObjectionOrder/dissentList", (r, s) -> BackendServer.nonEmpty(r, "vehicleId")
                ? s.where("app/tblObjectionOrder/dissentList", "vehicleId", r.field("vehicleId"))
                : list(s, "app/tblObjectionOrder/dissentList.json"));
        BackendServer.route(OBJECTIONS + "/queryObjectionOrderDetail", (r, s) -> by(s.records(OBJECTIONS), "objectionOrderId", r.rest.get(0)));
    }

    static void tollInvoices() {
        // invoices of toll-payment orders (data/issue/invoiceRecord/orders) of a vehicle and month, with my titles
        BackendServer.route(TOLL_INVOICES + "/getMsgByTel", (r, s) -> new JsonObject());
        BackendServer.route(TOLL_INVOICES + "/validateMsg", (r, s) -> TripsRoutes.code(r));
        BackendServer.route(TOLL_INVOICES + "/payOrders", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : orders(s)) {
                boolean mine = !BackendServer.nonEmpty(r, "vehicleId") || o.get("vehicleId").getAsString().equals(r.field("vehicleId"));
                boolean inMonth = !BackendServer.nonEmpty(r, "yearMonth") || month(o.get("payTime").getAsString()).equals(month(r.field("yearMonth")));
                if (mine && inMonth && invoiceOf(s, o.get("orderId").getAsString()) == null) a.add(o);
            }
            return a;
        });
        BackendServer.route("issue/invoiceManage/queryDefaultAddrInvoice", (r, s) -> {
            JsonObject o = new JsonObject();
            JsonArray titles = new JsonArray();
            for (JsonObject t : userTitles(s)) {
                titles.add(t);
                if (t.has("defaultHead") && t.get("defaultHead").getAsInt() == 1) o.add("defaultInvoice", t);
            }
            o.add("invoiceList", titles);
            // my postal addresses, the default one filling the form's receiver
            JsonArray addresses = new JsonArray();
            for (JsonObject a : stored(s, "issue/postalAddress")) {
                addresses.add(a);
                if (a.has("defaultHead") && a.get("defaultHead").getAsInt() == 1) o.add("defaultAddress", a);
            }
            o.add("addressList", addresses);
            return o;
        });
        BackendServer.route(TOLL_INVOICES + "/add", (r, s) -> {
            JsonArray ids = r.json().getAsJsonArray("payOrderIdList");
            if (ids == null || ids.size() == 0) return BackendServer.Reply.fail(500, "请选择订单");
            JsonObject rec = r.json();
            double fee = 0;
            for (JsonObject o : orders(s)) {
                if (ids.contains(o.get("orderId"))) {
                    fee += o.get("payFee").getAsDouble();
                    rec.add("vehicleId", o.get("vehicleId"));
                }
            }
            rec.add("payOrderList", ids);
            rec.add("orderIds", ids);
            rec.addProperty("payFee", fee);
            rec.addProperty("invoiceFee", String.valueOf(fee));
            rec.addProperty("recordTime", TripsRoutes.now());
            rec.addProperty("applyTime", TripsRoutes.now());
            rec.addProperty("invoiceStatus", 0);
            rec.addProperty("statusName", "待开票");
            rec.addProperty("applyStatus", "待开票");
            rec.add("invoiceTitle", rec.get("title"));
            rec.add("invoiceTax", rec.get("tax"));
            // the kind of invoice and the title's type by their names, as the record list shows them
            rec.addProperty("invoiceType", dictName(s, "1130282291482484778", r.field("categoryType")));
            rec.add("type2", rec.get("invoiceType"));
            rec.addProperty("typeName", titleTypeName(rec.get("type")));
            s.store(TOLL_INVOICES, rec);
            rec.add("recId", rec.get("id"));
            return new JsonObject();
        });
        // the records of a vehicle and month, their orders and titles
        BackendServer.route(TOLL_INVOICES + "/recordList", (r, s) -> {
            JsonObject p = r.json().has("params") ? r.json().getAsJsonObject("params") : new JsonObject();
            String vehicle = p.has("vehicleId") && !p.get("vehicleId").isJsonNull() ? p.get("vehicleId").getAsString() : "";
            String yearMonth = p.has("yearMonth") && !p.get("yearMonth").isJsonNull() ? month(p.get("yearMonth").getAsString()) : "";
            JsonArray a = new JsonArray();
            for (JsonElement e : newest(s.records(TOLL_INVOICES))) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                // a row names its title's type (the detail reads the code)
                rec.add("type", rec.get("typeName"));
                if ((vehicle.isEmpty() || rec.get("vehicleId").getAsString().equals(vehicle))
                        && (yearMonth.isEmpty() || month(rec.get("applyTime").getAsString()).equals(yearMonth))) a.add(rec);
            }
            JsonObject page = new JsonObject();
            page.add("records", BackendServer.page(r, a));
            page.addProperty("total", a.size());
            JsonObject o = new JsonObject();
            o.add("page", page);
            return o;
        });
        BackendServer.route(TOLL_INVOICES + "/detail", (r, s) -> by(s.records(TOLL_INVOICES), "recId", r.rest.get(0)));
        BackendServer.route(TOLL_INVOICES + "/invoiceRecordDetail", (r, s) -> by(s.records(TOLL_INVOICES), "recId", r.rest.get(0)));
        BackendServer.route(TOLL_INVOICES + "/invoicePayOrder", (r, s) -> {
            JsonArray ids = r.json().getAsJsonArray("idList");
            JsonArray a = new JsonArray();
            for (JsonObject o : orders(s)) if (ids != null && ids.contains(o.get("orderId"))) a.add(o);
            return a;
        });
        BackendServer.route(TOLL_INVOICES + "/payOrderDetail", (r, s) -> {
            for (JsonObject o : orders(s)) {
                if (!o.get("orderId").getAsString().equals(r.rest.get(0))) continue;
                JsonObject rec = invoiceOf(s, r.rest.get(0));
                if (rec != null) {
                    o.add("invoiceTitle", rec.get("title"));
                    o.add("invoiceId", rec.get("recId"));
                    o.addProperty("invoiceType", "2".equals(rec.get("type") == null ? null : rec.get("type").getAsString()) ? 2 : 1);
                }
                return o;
            }
            return new JsonObject();
        });
    }

    static void returns() {
        // the operator's online orders (data/issue/cancelBackOrder/orders), cancelled or returned once
        BackendServer.route(RETURNS + "/queryVehicleUserTel", (r, s) -> {
            JsonObject o = onlineOrder(s, r.field("vehicleId"));
            return o == null ? BackendServer.Reply.fail(500, "未查到该车辆的订单") : o.get("tel");
        });
        BackendServer.route(RETURNS + "/sendSmsCode", (r, s) -> new JsonObject());
        BackendServer.route(RETURNS + "/checkSmsCode", (r, s) -> {
            JsonObject o = onlineOrder(s, r.field("vehicleId"));
            if (o == null || !BackendServer.nonEmpty(r, "smsCode")) return BackendServer.Reply.fail(500, "验证码错误");
            if (!by(s.records(RETURNS), "recId", o.get("recId").getAsString()).entrySet().isEmpty()) o.addProperty("buttonType", 0);
            return o;
        });
        BackendServer.route(RETURNS + "/submitCancelOrder", (r, s) -> apply(r, s, "撤单", "1130282291482484786"));
        BackendServer.route(RETURNS + "/submitReturnOrder", (r, s) -> apply(r, s, "退货", "1130282291482484787"));
        BackendServer.route(RETURNS + "/queryCancelBackOrderList", (r, s) -> newest(s.records(RETURNS)));
        BackendServer.route(RETURN_STEPS + "/queryApplyOrderRecordList", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : s.records(RETURN_STEPS)) if (o.get("applyId").getAsString().equals(r.rest.get(0))) a.add(o);
            return a;
        });
    }

    static void bankCard() {
        // the deduction card of an ETC card (data/app/etcBankNoChange/queryEtcCardList), changed by UnionPay re-signing
        BackendServer.route("unionpay/unionPay/getBankSignInfo", (r, s) -> {
            JsonObject e = r.json().getAsJsonObject("entity");
            JsonObject o = new JsonObject();
            o.add("entity", account(s, e.get("cpuId").getAsString()));
            return o;
        });
        BackendServer.route("unionpay/unionPay/changeAccountReq", (r, s) -> ApplyRoutes.entity(r).has("phone") ? new JsonObject() : BackendServer.Reply.fail(500, "手机号不能为空"));
        BackendServer.route("unionpay/unionPay/changeAccountConfirm", (r, s) -> {
            JsonObject e = ApplyRoutes.entity(r);
            return e.has("sms") && !e.get("sms").getAsString().isEmpty() ? new JsonObject() : BackendServer.Reply.fail(500, "验证码错误");
        });
        BackendServer.route("unionpay/unionPay/changeAccountCancel", (r, s) -> new JsonObject());
        BackendServer.route(BANK_CHANGES + "/eagleChangeBankNo", (r, s) -> {
            if (!BackendServer.nonEmpty(r, "cpuId", "newBankAccountNo")) return BackendServer.Reply.fail(500, "换卡信息不完整");
            s.store(BANK_CHANGES, r.json());
            return new JsonObject();
        });
    }

    /** the deduction account of an ETC card: the last change, else the operator's record */
    static JsonObject account(BackendServer s, String cpuId) throws IOException {
        JsonObject a = new JsonObject();
        for (JsonObject c : list(s, "app/etcBankNoChange/queryEtcCardList.json")) {
            if (c.get("cpuId").getAsString().equals(cpuId)) {
                a.add("bankName", c.get("bankName"));
                a.add("bankAccountNo", c.get("bankAccountNo"));
            }
        }
        for (JsonObject c : s.records(BANK_CHANGES)) if (c.get("cpuId").getAsString().equals(cpuId)) a.add("bankAccountNo", c.get("newBankAccountNo"));
        return a;
    }

    static Object apply(BackendServer.Request r, BackendServer s, String type, String reasons) throws IOException {
        JsonObject order = null;
        for (JsonObject o : list(s, "issue/cancelBackOrder/orders.json")) if (o.get("recId").getAsString().equals(r.field("recId"))) order = o;
        if (order == null || !BackendServer.nonEmpty(r, "reason")) return BackendServer.Reply.fail(500, "申请信息不完整");
        JsonObject a = r.json();
        a.addProperty("orderType", type);
        a.addProperty("orderStatus", 1);
        a.addProperty("orderStatusStr", "审核中");
        a.add("vehicleId", order.get("vehicleIdStr"));
        a.addProperty("applyTime", TripsRoutes.now());
        // the detail shows the reason's name and, by its code (reasonDict), the mailing and other-reason rows
        a.addProperty("reasonDict", r.field("reason"));
        a.addProperty("reason", dictName(s, reasons, r.field("reason")));
        s.store(RETURNS, a).add("applyId", a.get("id"));
        JsonObject step = new JsonObject();
        step.add("applyId", a.get("id"));
        step.add("recId", order.get("recId"));
        step.addProperty("content", "提交" + type + "申请");
        step.addProperty("createTime", TripsRoutes.now());
        step.addProperty("processUserName", "用户");
        s.store(RETURN_STEPS, step);
        return new JsonObject();
    }

    static JsonObject onlineOrder(BackendServer s, String vehicleId) throws IOException {
        for (JsonObject o : list(s, "issue/cancelBackOrder/orders.json")) if (o.get("vehicleId").getAsString().equals(vehicleId)) return o;
        return null;
    }

    static java.util.List<JsonObject> list(BackendServer s, String file) throws IOException {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : JsonParser.parseString(s.read(new File(s.data, file))).getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static java.util.List<JsonObject> orders(BackendServer s) throws IOException {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : JsonParser.parseString(s.read(new File(s.data, "issue/invoiceRecord/orders.json"))).getAsJsonArray()) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** the toll invoice that holds a payment order, or null */
    static JsonObject invoiceOf(BackendServer s, String orderId) {
        for (JsonObject rec : s.records(TOLL_INVOICES)) {
            for (JsonElement id : rec.getAsJsonArray("payOrderList")) if (id.getAsString().equals(orderId)) return rec;
        }
        return null;
    }

    /** my invoice titles, kept by the record store under issue/invoiceManage */
    static java.util.List<JsonObject> userTitles(BackendServer s) {
        return stored(s, "issue/invoiceManage");
    }

    /** what the record store keeps under a resource, whatever base path the app put before it */
    static java.util.List<JsonObject> stored(BackendServer s, String resource) {
        for (java.util.Map.Entry<String, java.util.List<JsonObject>> e : s.store.entrySet()) {
            if (e.getKey().endsWith(resource)) return e.getValue();
        }
        return new java.util.ArrayList<>();
    }

    static boolean invoiced(BackendServer s, String tradeId) {
        for (JsonObject a : s.records(APPLIES)) {
            for (JsonElement id : a.getAsJsonArray("infos")) if (id.getAsString().equals(tradeId)) return true;
        }
        return false;
    }

    /** a copy of an answer of a bound card (the card, a trip) with the fields of the card's title as it is now; none once the title is deleted */
    static JsonObject titled(BackendServer s, JsonObject card, JsonObject answer, String... fields) {
        JsonObject o = answer.deepCopy();
        o.remove("titleId");
        JsonObject t = card.has("titleId") ? TripsRoutes.by(s.records(TITLES), "titleId", card.get("titleId").getAsString()) : null;
        if (t == null) return o;
        for (String f : fields) o.add(f, t.get(f));
        o.add("titleName", t.get("name"));
        o.addProperty("titleTypeName", titleTypeName(t.get("titleType")));
        return o;
    }

    static JsonObject operatorCard(BackendServer s, String cardId) throws IOException {
        for (JsonElement e : JsonParser.parseString(s.read(new File(s.data, "invoice/card/getVehCardList.json"))).getAsJsonArray()) {
            if (e.getAsJsonObject().get("userCardId").getAsString().equals(cardId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** the name of a dictionary entry (data/admin/dict/list/{typeId}.json) */
    static String dictName(BackendServer s, String typeId, String value) throws IOException {
        for (JsonElement e : JsonParser.parseString(s.read(new File(s.data, "admin/dict/list/" + typeId + ".json"))).getAsJsonArray()) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) return e.getAsJsonObject().get("name").getAsString();
        }
        return value;
    }

    /** the name of an invoice title's type: 2 单位, another 个人; none without a type (a 定额 invoice has no title) */
    static String titleTypeName(JsonElement type) {
        if (type == null || type.isJsonNull()) return null;
        return "2".equals(type.getAsString()) ? "单位" : "个人";
    }

    /** a month as yyyy-MM, from "2026-3", "2026-03" or a time "2026-03-02 09:10:00" */
    static String month(String date) {
        String[] p = date == null ? new String[0] : date.split("[- ]");
        return p.length < 2 ? "" : p[0] + "-" + (p[1].length() < 2 ? "0" : "") + p[1];
    }

    static JsonArray newest(Iterable<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject o : records) a.add(o);
        JsonArray n = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) n.add(a.get(i));
        return n;
    }

    /** the record whose field holds the value, or an empty one */
    static JsonObject by(Iterable<JsonObject> records, String field, String value) {
        JsonObject o = TripsRoutes.by(records, field, value);
        return o != null ? o : new JsonObject();
    }
}
