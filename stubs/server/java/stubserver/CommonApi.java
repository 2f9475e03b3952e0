// Stand-in backend (see StubServer): endpoints that several screens share — file upload,
// the resident record, archive and special-disease tags, the latest app version, and the
// follow-up reminder setting with the residents it makes due.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CommonApi {

    static void register(StubServer s) {
        s.route("/app/fileUpload/upload", r -> {
            if (r.uploads.isEmpty()) {
                throw new StubServer.Failure("没有上传文件");
            }
            String field = r.uploads.keySet().iterator().next();
            return StubServer.ok(s.saveFile(r.uploadNames.get(field), r.uploads.get(field)));
        });
        s.route("/app/resident/getById/notlogin", r -> StubServer.ok(resident(s, r.require("pk_resident"))));
        s.route("/app/lzsf/getJuminhb", r -> {
            JsonObject resident = resident(s, r.require("pk_resident"));
            if (!resident.has("jiandang") || !resident.get("jiandang").getAsBoolean()) {
                throw new StubServer.Failure("未获得患者的信息");
            }
            return strReply("1");
        });
        s.route("/app/lzsf/getFuWuMuList", r -> {
            String tags = StubServer.str(resident(s, r.require("pk_resident")), "tags");
            if (tags == null || tags.isEmpty()) {
                throw new StubServer.Failure("该居民没有专病");
            }
            return strReply(tags);
        });
        s.route("/app/zuixinban/getZuiXinBan/notlogin", r -> {
            JsonArray versions = s.table("versions");
            JsonObject latest = versions.get(versions.size() - 1).getAsJsonObject().deepCopy();
            for (String key : new String[]{"url", "buding"}) {
                String path = StubServer.str(latest, key);
                if (path != null && path.startsWith("/")) {
                    latest.addProperty(key, s.url() + path);
                }
            }
            return StubServer.ok(latest);
        });
        s.route("/app/remind/getRemind", r -> StubServer.ok(remind(s, r.require("pk_doctor"))));
        s.route("/app/remind/saveRemind", r -> {
            JsonObject remind = remind(s, r.require("pk_doctor"));
            for (String key : new String[]{"cycledate", "reminddate", "isopen"}) {
                if (r.param(key) != null) {
                    remind.addProperty(key, r.param(key));
                }
            }
            remind.addProperty("updatetime", LocalDate.now().toString());
            return StubServer.ok(remind);
        });
        s.route("/app/remind/getRemindResidentList", r -> {
            String doctor = r.require("pk_doctor");
            JsonObject remind = remind(s, doctor);
            int cycle = Integer.parseInt(StubServer.str(remind, "cycledate"));
            int before = Integer.parseInt(StubServer.str(remind, "reminddate"));
            List<JsonObject> due = new ArrayList<>();
            for (JsonElement e : s.table("residents")) {
                JsonObject resident = e.getAsJsonObject();
                String last = StubServer.str(resident, "lastsuifang");
                if (!doctor.equals(StubServer.str(resident, "pk_doctor")) || last == null || last.isEmpty()) {
                    continue;
                }
                long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(last).plusDays(cycle));
                if (left <= before) {
                    JsonObject row = new JsonObject();
                    row.addProperty("resname", StubServer.str(resident, "resname"));
                    row.addProperty("phone_number", StubServer.str(resident, "phone_number"));
                    row.addProperty("pk_resident", StubServer.str(resident, "pk_residentinfo"));
                    row.addProperty("ispast", left < 0 ? "1" : "0");
                    row.addProperty("diff", Math.abs(left));
                    due.add(row);
                }
            }
            due.sort(Comparator.comparing(o -> o.get("ispast").getAsString().equals("1") ? -o.get("diff").getAsInt() : o.get("diff").getAsInt()));
            JsonArray rows = new JsonArray();
            due.forEach(rows::add);
            return StubServer.page(rows, r, 15);
        });
    }

    /** The resident by pk_residentinfo, in the record shape the detail screens read. */
    static JsonObject resident(StubServer s, String pk) throws StubServer.Failure {
        JsonObject resident = s.find("residents", "pk_residentinfo", pk);
        if (resident == null) {
            throw new StubServer.Failure("未找到该居民");
        }
        resident.addProperty("pk_resident", pk);
        return resident;
    }

    /** The doctor's reminder setting, made with the defaults on first use. */
    static JsonObject remind(StubServer s, String doctor) {
        JsonObject remind = s.find("reminds", "pk_doctor", doctor);
        if (remind == null) {
            remind = new JsonObject();
            remind.addProperty("pk_doctorcycle", s.newId("rc"));
            remind.addProperty("pk_doctor", doctor);
            remind.addProperty("cycledate", "90");
            remind.addProperty("reminddate", "5");
            remind.addProperty("isopen", "1");
            remind.addProperty("updatetime", LocalDate.now().toString());
            s.table("reminds").add(remind);
        }
        return remind;
    }

    private static JsonObject strReply(String result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", "1");
        reply.addProperty("message", "成功");
        reply.addProperty("result", result);
        return reply;
    }
}
