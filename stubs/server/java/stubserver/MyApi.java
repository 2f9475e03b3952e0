// Stand-in backend (see StubServer): the doctor's own record, appointments, feedback and patient transfers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class MyApi {

    static void register(StubServer s) {
        s.route("/app/doctor/getByUser", r -> {
            JsonObject doctor = s.find("doctors", "pk_user", r.require("pk_user"));
            if (doctor == null) {
                throw new StubServer.Failure("未找到该医生");
            }
            return StubServer.ok(doctorInfo(s, doctor));
        });
        s.route("/app/doctor/save", r -> {
            JsonObject doctor = s.find("doctors", "pk", r.require("pk_doctor"));
            if (doctor == null) {
                throw new StubServer.Failure("未找到该医生");
            }
            if (r.param("face") != null) {
                doctor.addProperty("face", r.param("face"));
            }
            return StubServer.ok(doctorInfo(s, doctor));
        });

        s.route("/app/yuyue/pageList", r -> {
            String team = r.require("pk_team");
            String status = r.param("Yuyuezhuangtai");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("yuyues")) {
                JsonObject y = e.getAsJsonObject();
                String st = StubServer.str(y, "yuyuezhuangtai");
                boolean statusMatches = status == null || status.isEmpty()
                        || ("3".equals(status) ? !"0".equals(st) : status.equals(st));
                if (team.equals(StubServer.str(y, "pk_team")) && !"1".equals(StubServer.str(y, "isdeletedoctor"))
                        && statusMatches) {
                    rows.add(y);
                }
            }
            return pages(rows, r);
        });
        s.route("/app/yuyue/updateYuYueZhuangTai", r -> {
            JsonObject y = yuyue(s, r.require("pk_yuyue"));
            String status = r.require("yuyuezhuangtai");
            if (!status.matches("[123]")) {
                throw new StubServer.Failure("预约状态错误");
            }
            y.addProperty("yuyuezhuangtai", status);
            return StubServer.ok(y);
        });
        s.route("/app/yuyue/delete", r -> {
            yuyue(s, r.require("pk_yuyue")).addProperty("isdeletedoctor", "1");
            return StubServer.ok(new JsonObject());
        });

        s.route("/app/opinion/saveOpinion", r -> {
            String content = r.param("rescontent");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.Failure("反馈内容不能为空");
            }
            JsonObject opinion = new JsonObject();
            opinion.addProperty("pk_opinion", s.newId("op"));
            for (String key : new String[]{"pk_user", "rescontent", "phonetype", "appversion", "osversion", "ostype"}) {
                opinion.addProperty(key, r.param(key));
            }
            opinion.addProperty("createtime", now());
            s.table("opinions").add(opinion);
            return StubServer.ok(opinion);
        });

        s.route("/app/transferMgmt/getCenterDoctors", r -> {
            JsonObject self = doctor(s, r.require("pk_doctor"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (!d.equals(self) && StubServer.str(self, "pk_hospital").equals(StubServer.str(d, "pk_hospital"))) {
                    rows.add(doctorInfo(s, d));
                }
            }
            JsonObject reply = StubServer.ok(rows);
            reply.addProperty("pk_hospital", StubServer.str(self, "pk_hospital"));
            reply.addProperty("hospitalName", StubServer.str(doctorInfo(s, self), "hospital"));
            return reply;
        });
        s.route("/app/transferMgmt/getGroupResident", r -> {
            String doctor = r.require("pk_doctor");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("groups")) {
                JsonObject g = e.getAsJsonObject();
                if (doctor.equals(StubServer.str(g, "pk_doctor"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("pk_group", StubServer.str(g, "pk_group"));
                    row.addProperty("name", StubServer.str(g, "name"));
                    row.addProperty("groupCount", residents(s, doctor, "pk_group", StubServer.str(g, "pk_group")).size());
                    rows.add(row);
                }
            }
            JsonObject reply = StubServer.ok(rows);
            reply.addProperty("totalCount", residents(s, doctor, null, null).size());
            return reply;
        });
        s.route("/app/transferMgmt/getResidentByName", r -> {
            String name = r.param("resident_name") == null ? "" : r.param("resident_name");
            JsonArray rows = new JsonArray();
            for (JsonObject res : residents(s, r.require("pk_doctor"), null, null)) {
                if (StubServer.str(res, "resname").contains(name)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"pk_residentinfo", "resname", "idnumber"}) {
                        row.addProperty(key, StubServer.str(res, key));
                    }
                    rows.add(row);
                }
            }
            JsonObject reply = StubServer.ok(rows);
            reply.addProperty("totalCount", rows.size());
            return reply;
        });
        s.route("/app/transferMgmt/saveTransferMgmt", r -> saveTransfer(s, r, "pk_group"));
        s.route("/app/transferMgmt/saveTransferResident", r -> saveTransfer(s, r, "pk_resident"));
        s.route("/app/transferMgmt/getTransMgmtByDoctorpk", r -> {
            String doctor = r.require("pk_apply_doctor");
            String name = r.param("resident_name");
            String date = r.param("apply_time");
            String status = r.param("transfer_status");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("transfers")) {
                JsonObject t = e.getAsJsonObject();
                if (doctor.equals(StubServer.str(t, "pk_apply_doctor"))
                        && (name == null || StubServer.str(t, "resident_name").contains(name))
                        && (date == null || StubServer.str(t, "apply_time").startsWith(date))
                        && (status == null || status.isEmpty() || status.equals(StubServer.str(t, "transfer_status")))) {
                    rows.add(t);
                }
            }
            return pages(rows, r);
        });
    }

    /** One request for the residents of the listed groups (key pk_group) or the listed residents. */
    private static JsonObject saveTransfer(StubServer s, StubServer.Request r, String key) throws StubServer.Failure {
        JsonObject param = JsonParser.parseString(r.require("jsonParam")).getAsJsonObject();
        String from = param.has("pk_apply_doctor") ? param.get("pk_apply_doctor").getAsString() : null;
        String to = param.has("pk_doctor") ? param.get("pk_doctor").getAsString() : null;
        JsonObject target = s.find("doctors", "pk", to);
        JsonObject applicant = doctor(s, from);
        if (target == null || target.equals(applicant)
                || !StubServer.str(target, "pk_hospital").equals(StubServer.str(applicant, "pk_hospital"))) {
            throw new StubServer.Failure("请选择本中心的其他医生");
        }
        JsonArray keys = new JsonArray();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : param.has("list") ? param.getAsJsonArray("list") : new JsonArray()) {
            JsonElement value = e.getAsJsonObject().get(key);
            if (value == null) {
                continue;
            }
            String pk = value.getAsString();
            List<JsonObject> found = residents(s, from, "pk_group".equals(key) ? "pk_group" : "pk_residentinfo", pk);
            if (found.isEmpty()) {
                throw new StubServer.Failure("没有可迁移的患者");
            }
            keys.add(pk);
            chosen.addAll(found);
        }
        if (chosen.isEmpty()) {
            throw new StubServer.Failure("没有可迁移的患者");
        }
        JsonArray pks = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject res : chosen) {
            pks.add(StubServer.str(res, "pk_residentinfo"));
            names.add(StubServer.str(res, "resname"));
        }
        JsonObject t = new JsonObject();
        t.addProperty("pk_transfer", s.newId("tr"));
        t.addProperty("pk_apply_doctor", from);
        t.addProperty("pk_doctor", to);
        t.addProperty("doctor_name", StubServer.str(target, "showname"));
        if ("pk_group".equals(key)) {
            t.add("groups", keys);
        }
        t.add("residents", pks);
        t.addProperty("resident_name", String.join("、", names));
        t.addProperty("transfer_status", "0");
        t.addProperty("apply_time", now());
        s.table("transfers").add(t);
        return StubServer.ok(t);
    }

    /** The doctor's residents, all or those whose field has the value. */
    private static List<JsonObject> residents(StubServer s, String doctor, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("residents")) {
            JsonObject res = e.getAsJsonObject();
            if (doctor != null && doctor.equals(StubServer.str(res, "pk_doctor"))
                    && (field == null || value.equals(StubServer.str(res, field)))) {
                rows.add(res);
            }
        }
        return rows;
    }

    private static JsonObject doctor(StubServer s, String pk) throws StubServer.Failure {
        JsonObject doctor = s.find("doctors", "pk", pk);
        if (doctor == null) {
            throw new StubServer.Failure("未找到该医生");
        }
        return doctor;
    }

    /** The doctor's record in the shape PersonalBean and CenterDoctor read, with the profile's details. */
    private static JsonObject doctorInfo(StubServer s, JsonObject doctor) {
        JsonObject info = new JsonObject();
        JsonObject profile = s.find("doctorProfiles", "pk_doctor", StubServer.str(doctor, "pk"));
        if (profile != null) {
            info = profile.deepCopy();
        }
        info.addProperty("pk_doctor", StubServer.str(doctor, "pk"));
        info.addProperty("pk_user", StubServer.str(doctor, "pk_user"));
        info.addProperty("username", StubServer.str(doctor, "username"));
        info.addProperty("doctorname", StubServer.str(doctor, "showname"));
        info.addProperty("phonenum", StubServer.str(doctor, "phone_number"));
        info.addProperty("face", StubServer.str(doctor, "face"));
        info.addProperty("pk_hospital", StubServer.str(doctor, "pk_hospital"));
        info.addProperty("pk_team", StubServer.str(doctor, "pk_team"));
        info.addProperty("pk_area", StubServer.str(doctor, "pk_area"));
        return info;
    }

    private static JsonObject yuyue(StubServer s, String pk) throws StubServer.Failure {
        JsonObject y = s.find("yuyues", "pk_yuyue", pk);
        if (y == null) {
            throw new StubServer.Failure("未找到该预约");
        }
        return y;
    }

    /** A page of rows; an empty list still counts one page. */
    private static JsonObject pages(JsonArray rows, StubServer.Request r) {
        JsonObject reply = StubServer.page(rows, r, 10);
        reply.addProperty("totalPageCount", Math.max(1, reply.get("totalPageCount").getAsInt()));
        return reply;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
