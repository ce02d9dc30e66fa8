/*
 * Stand-in routes of the vehicles and cards jobs (J28-J34, J36, J37, J39) for BackendServer.
 * The ETC vehicles the operator has issued, and the blacklist, come from plain files in
 * data/cars; what the user binds, changes, applies for or submits is kept in the server's
 * record store and read back by the lists and details of the same resource.
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

final class CarsRoutes {

    static final String MINE = "app/etcVehicleManage";

    static void register() {
        // J28: my ETC vehicles, one vehicle's ETC info, blacklist checks, unbind
        BackendServer.route(MINE + "/findUserVehList1", (r, s) -> list(s.records(MINE)));
        BackendServer.route("app/etcChange/queryEctInfo1", (r, s) -> vehicle(s, r.rest.get(0)));
        BackendServer.route("trans/cardObuBlack/selectCardBlackInfo", (r, s) -> black(s, r.params.get("cpuId")));
        BackendServer.route("trans/cardObuBlack/selectObuBlackInfo", (r, s) -> black(s, r.params.get("obuId")));
        BackendServer.route(MINE + "/untyingUserVeh", (r, s) -> {
            s.records(MINE).removeIf(o -> o.get("id").getAsString().equals(r.rest.get(0)));
            return new JsonObject();
        });
        // J29: a vehicle can be bound when the operator issued it to the owner named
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
        // J30: the reserved phone, kept on the vehicle
        BackendServer.route(MINE + "/updateUserTel", (r, s) -> {
            JsonObject v = vehicle(s, r.rest.get(0));
            v.addProperty("vehTel", r.rest.get(1));
            return new JsonObject();
        });
        // J37: the vehicles whose reserved phone is the one given (with any SMS code)
        BackendServer.route("trans/etcUserVehicleManager/queryVehListByMobile", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : issued(s)) {
                if (e.getAsJsonObject().get("vehTel").getAsString().equals(r.rest.get(0))) a.add(e);
            }
            return a;
        });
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
