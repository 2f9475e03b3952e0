// Stand-in backend (see StubServer): the doctor's residents, their groups, details, self-check records and check reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ResidentsApi {

    static void register(StubServer s) {
        // the doctor's groups, each with its residents
        s.route("/app/group/queryResidentsByDoctor", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject group : groups(s, r.require("pk_doctor"))) {
                JsonObject father = group.deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement e : s.table("residents")) {
                    if (group.get("pk_group").getAsString().equals(StubServer.str(e.getAsJsonObject(), "pk_group"))) {
                        items.add(e);
                    }
                }
                father.add("items", items);
                result.add(father);
            }
            return StubServer.ok(result);
        });
        s.route("/app/group/queryGroupsByDoctor", r -> {
            JsonArray result = new JsonArray();
            groups(s, r.require("pk_doctor")).forEach(result::add);
            return StubServer.ok(result);
        });
        s.route("/app/group/saveGroup", r -> {
            JsonArray created = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.require("groups")).getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject group = new JsonObject();
                group.addProperty("pk_group", s.newId("g"));
                group.addProperty("name", StubServer.str(sent, "name"));
                group.addProperty("pk_doctor", StubServer.str(sent, "pk_doctor"));
                s.table("groups").add(group);
                created.add(group);
            }
            return StubServer.ok(created);
        });
        // deletes the groups; their residents go to the doctor's first remaining group
        s.route("/app/group/deleteGroup", r -> {
            String doctor = r.require("pk_doctor");
            List<String> deleted = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.require("deleteId")).getAsJsonArray()) {
                deleted.add(StubServer.str(e.getAsJsonObject(), "pk_group"));
            }
            String target = null;
            for (JsonObject group : groups(s, doctor)) {
                if (!deleted.contains(StubServer.str(group, "pk_group"))) {
                    target = StubServer.str(group, "pk_group");
                    break;
                }
            }
            if (target == null) {
                throw new StubServer.Failure("至少保留一个分组");
            }
            for (JsonElement e : s.table("residents")) {
                if (deleted.contains(StubServer.str(e.getAsJsonObject(), "pk_group"))) {
                    e.getAsJsonObject().addProperty("pk_group", target);
                }
            }
            for (JsonObject group : groups(s, doctor)) {
                if (deleted.contains(StubServer.str(group, "pk_group"))) {
                    s.table("groups").remove(group);
                }
            }
            return StubServer.ok(new JsonArray());
        });
        s.route("/app/group/moveGroup", r -> {
            JsonObject resident = s.find("residents", "pk_groupitem", r.require("pk_groupitem"));
            if (resident == null || s.find("groups", "pk_group", r.require("pk_group")) == null) {
                throw new StubServer.Failure("分组不存在");
            }
            resident.addProperty("pk_group", r.param("pk_group"));
            return StubServer.ok(new JsonArray());
        });
        s.route("/app/resident/updatePhoneNumber", r -> {
            CommonApi.resident(s, r.require("pk_resident")).addProperty("phone_number", r.require("phone_number"));
            return StubServer.ok(null);
        });
        s.route("/app/checkUp/report/getReductionCount", r -> {
            JsonObject count = s.find("reductionCounts", "idnumber", r.require("ShenFenZH"));
            if (count == null) {
                throw new StubServer.Failure("没有诊疗费减免记录");
            }
            return StubServer.ok(count);
        });
        // the resident's blood-pressure records, newest first
        s.route("/app/ihealth/queryXy", r -> StubServer.ok(rows(s, "bloodPressures", "idnumber", r.require("idnumber"), "measuredat")));
        // the resident's check reports (by id number and name), newest first, 9 a page
        s.route("/app/checkUp/report/getlist/notlogin", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : rows(s, "checkReports", "ShenFenZH", r.require("ShenFenZH"), "G_BaoGaoSJ")) {
                if (r.require("XingMing").equals(StubServer.str(e.getAsJsonObject(), "G_XingMing"))) {
                    rows.add(e);
                }
            }
            JsonObject reply = StubServer.page(rows, r, 9);
            int num = reply.get("currentPage").getAsInt();
            int pages = reply.get("totalPageCount").getAsInt();
            reply.addProperty("PreviousPage", Math.max(1, num - 1));
            reply.addProperty("NextPage", Math.min(Math.max(pages, 1), num + 1));
            return reply;
        });
    }

    /** The doctor's groups, in the order they were made. */
    private static List<JsonObject> groups(StubServer s, String doctor) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : s.table("groups")) {
            if (doctor.equals(StubServer.str(e.getAsJsonObject(), "pk_doctor"))) {
                groups.add(e.getAsJsonObject());
            }
        }
        return groups;
    }

    /** The table's rows whose key has the value, the greatest order value first. */
    private static JsonArray rows(StubServer s, String table, String key, String value, String order) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (value.equals(StubServer.str(e.getAsJsonObject(), key))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> StubServer.str(o, order)).reversed());
        JsonArray rows = new JsonArray();
        found.forEach(rows::add);
        return rows;
    }
}
