/*
 * Stand-in routes of the home tab's jobs for BackendServer: the service halls nearest the asked
 * position with the filters the app sends, the area that holds a position and the map service's
 * reverse geocoding of it (定位 of the ETC application and the card replacement), the weather
 * service's now, forecast and lifestyle of the place nearest a "lng,lat", and the user's postal
 * addresses, one default at a time, and the user's feedback with the operator's answers. Halls,
 * areas (the area tree of the province, each district with the box of longitudes and latitudes it
 * covers), places with their weather and the feedback answered earlier are plain files in data/.
 */
package com.zalriro.yousuxing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {

    static final String ADDRESSES = "issue/postalAddress";
    static final String FEEDBACK = "app/feedback";

    static void register() {
        BackendServer.route("app/oneStopServicehallApp/queryPageList", (r, s) -> halls(r.json(), s));
        BackendServer.route("app/administrativeAreaApp/queryAreaCodeByLngLat", (r, s) -> area(r.json(), s));
        // the map service's reverse geocoding, which the map SDK's GeocodeSearch asks (through the test
        // shadow home/MapGeocoder): the address of the area that holds "lng,lat", in the map service's shape
        BackendServer.route("v3/geocode/regeo", (r, s) -> BackendServer.Reply.json(200, regeo(r.params.get("location"), s)));
        for (String kind : new String[]{"now", "forecast", "lifestyle"}) {
            BackendServer.route("s6/weather/" + kind, (r, s) -> BackendServer.Reply.json(200, weather(kind, r.params.get("location"), s)));
        }
        // an address's delete is sent beside the user's paths; it removes the address from the address store
        BackendServer.route("app/user/addr_delete1", (r, s) -> {
            String store = r.path.substring(0, r.path.indexOf("app/user/addr_delete1")) + ADDRESSES;
            s.records(store).removeIf(o -> o.get("id").getAsString().equals(r.rest.get(0)));
            return new JsonObject();
        });
        // feedback is stamped when received, under the signed-in phone; the user's list holds the
        // feedback the operator answered earlier (data/app/feedback/feedbacks.json) and that sent here,
        // newest first, paged
        BackendServer.route(FEEDBACK + "/add", (r, s) -> {
            JsonObject f = r.json();
            f.add("uid", s.user.get("mobileNo"));
            f.addProperty("commitTime", System.currentTimeMillis());
            return s.store(FEEDBACK, f);
        });
        BackendServer.route(FEEDBACK + "/list", (r, s) -> {
            List<JsonObject> mine = new ArrayList<>(s.records(FEEDBACK));
            for (JsonElement e : CarsRoutes.file(s, "app/feedback/feedbacks.json").getAsJsonArray()) mine.add(e.getAsJsonObject());
            mine.removeIf(f -> !f.get("uid").equals(s.user.get("mobileNo")));
            mine.sort(Comparator.comparingLong(f -> -f.get("commitTime").getAsLong()));
            return BackendServer.page(r, CarsRoutes.list(mine));
        });
        // the help's common questions (data/reqAnswer/queyQuestionList.json), one page of them
        BackendServer.route("reqAnswer/queyQuestionList", (r, s) -> {
            JsonObject o = CarsRoutes.file(s, "reqAnswer/queyQuestionList.json").getAsJsonObject();
            o.add("pageData", BackendServer.page(r, o.getAsJsonArray("pageData")));
            return o;
        });
        for (String write : new String[]{"insert", "update"}) {
            BackendServer.route(ADDRESSES + "/" + write, (r, s) -> {
                String[] seg = r.path.split("/");
                JsonObject saved = (JsonObject) s.generic(r, seg);
                if (saved.has("defaultHead") && saved.get("defaultHead").getAsInt() == 1) {
                    for (JsonObject o : s.records(s.resource(seg))) {
                        if (o != saved) o.addProperty("defaultHead", 2);
                    }
                }
                return saved;
            });
        }
    }

    /**
     * the halls whose name holds the search text, in the asked area, of the chosen type, banks and
     * services, nearest the asked position first with their distance; one page of them
     */
    static JsonArray halls(JsonObject q, BackendServer s) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : CarsRoutes.file(s, "app/oneStopServicehallApp/queryPageList.json").getAsJsonArray()) {
            JsonObject h = e.getAsJsonObject();
            if (!h.get("servicehallName").getAsString().contains(text(q, "servicehallName"))) continue;
            if (!h.get("districtId").getAsString().startsWith(text(q, "areaCode"))) continue;
            if (!text(q, "servicehallType").isEmpty() && !h.get("servicehallType").getAsString().equals(text(q, "servicehallType"))) continue;
            if (q.has("bankIds") && q.getAsJsonArray("bankIds").size() > 0 && !q.getAsJsonArray("bankIds").contains(h.get("bankId"))) continue;
            if (q.has("serviceItems") && q.getAsJsonArray("serviceItems").size() > 0) {
                boolean any = false;
                for (String item : h.get("serviceItems").getAsString().split(",")) any |= q.getAsJsonArray("serviceItems").contains(new JsonPrimitive(item));
                if (!any) continue;
            }
            if (q.has("locationLng") && q.has("locationLat")) h.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1fkm", km(q, h)));
            found.add(h);
        }
        found.sort(Comparator.comparingDouble(h -> q.has("locationLng") && q.has("locationLat") ? km(q, h) : 0));
        int size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
        int from = (q.has("pageNum") ? q.get("pageNum").getAsInt() - 1 : 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
        return page;
    }

    /**
     * the district of the area tree whose box holds the asked lng/lat, with its province and city (and
     * its township and business areas where the data has them); blank where none does
     */
    static JsonObject area(JsonObject q, BackendServer s) {
        JsonObject a = new JsonObject();
        a.addProperty("province", "");
        a.addProperty("city", "");
        a.addProperty("district", "");
        a.addProperty("adcode", "");
        if (!q.has("lng") || !q.has("lat")) return a;
        double lng = q.get("lng").getAsDouble(), lat = q.get("lat").getAsDouble();
        JsonObject tree = CarsRoutes.file(s, "app/administrativeAreaApp/queryAdministrativeAreaTree.json").getAsJsonObject();
        for (JsonElement c : tree.getAsJsonArray("children")) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("children")) {
                JsonArray box = d.getAsJsonObject().getAsJsonArray("box");
                if (lng >= box.get(0).getAsDouble() && lat >= box.get(1).getAsDouble() && lng <= box.get(2).getAsDouble() && lat <= box.get(3).getAsDouble()) {
                    a.add("province", tree.get("name"));
                    for (String more : new String[]{"township", "businessAreas"}) if (d.getAsJsonObject().has(more)) a.add(more, d.getAsJsonObject().get(more));
                    a.addProperty("city", c.getAsJsonObject().get("name").getAsString());
                    a.addProperty("district", d.getAsJsonObject().get("name").getAsString());
                    a.addProperty("adcode", d.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        return a;
    }

    /** the map service's answer to a reverse geocoding of "lng,lat": the address of area() */
    static JsonObject regeo(String location, BackendServer s) {
        JsonObject q = new JsonObject();
        q.addProperty("lng", location.split(",")[0]);
        q.addProperty("lat", location.split(",")[1]);
        JsonObject part = area(q, s);
        JsonObject code = new JsonObject();
        code.addProperty("formatted_address", text(part, "province") + text(part, "city") + text(part, "district"));
        code.add("addressComponent", part);
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("info", "OK");
        o.add("regeocode", code);
        return o;
    }

    /** the weather service's answer of this kind for the place nearest the "lng,lat" asked */
    static JsonObject weather(String kind, String location, BackendServer s) {
        JsonObject w = new JsonObject();
        JsonObject nearest = null;
        try {
            double lng = Double.parseDouble(location.split(",")[0]), lat = Double.parseDouble(location.split(",")[1]);
            double best = Double.MAX_VALUE;
            for (JsonElement e : CarsRoutes.file(s, "s6/weather/places.json").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                double km = km(lng, lat, p.get("lng").getAsDouble(), p.get("lat").getAsDouble());
                if (km < best) {
                    best = km;
                    nearest = p;
                }
            }
        } catch (RuntimeException e) {
            w.addProperty("status", "unknown location");
        }
        if (nearest != null) {
            w.addProperty("status", "ok");
            JsonObject basic = new JsonObject();
            basic.add("location", nearest.get("location"));
            basic.add("parent_city", nearest.get("parent_city"));
            w.add("basic", basic);
            if ("now".equals(kind)) w.add("now", nearest.get("now"));
            if ("lifestyle".equals(kind)) w.add("lifestyle", nearest.get("lifestyle"));
            if ("forecast".equals(kind)) {
                JsonArray days = nearest.getAsJsonArray("daily_forecast").deepCopy();
                for (int i = 0; i < days.size(); i++) days.get(i).getAsJsonObject().addProperty("date", LocalDate.now().plusDays(i).toString());
                w.add("daily_forecast", days);
            }
        }
        JsonArray a = new JsonArray();
        a.add(w);
        JsonObject o = new JsonObject();
        o.add("HeWeather6", a);
        return o;
    }

    /** a request field as text, "" where absent */
    static String text(JsonObject q, String name) {
        return q.has(name) && !q.get(name).isJsonNull() ? q.get(name).getAsString() : "";
    }

    /** the hall's distance in km from the asked position */
    static double km(JsonObject q, JsonObject hall) {
        return km(q.get("locationLng").getAsDouble(), q.get("locationLat").getAsDouble(), hall.get("lng").getAsDouble(), hall.get("lat").getAsDouble());
    }

    /** great-circle distance in km */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private HomeRoutes() {
    }
}
