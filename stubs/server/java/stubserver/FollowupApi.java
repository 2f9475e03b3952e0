// Stand-in backend (see StubServer): follow-up visits (hypertension and diabetes forms).
// Visits are kept in the "suifang" table: each row is the posted form (less the token) with
// pkid, suifangType ("1" hypertension, "2" diabetes), suifangrq (the day it was saved) and
// the doctor's name. Saving also moves the resident's lastsuifang to that day.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class FollowupApi {

    static final String GXY = "1";
    static final String TNB = "2";

    /** The values the hypertension form sends and reads back (missing ones answer ""). */
    static final String[] GXY_KEYS = {"suifangfs", "suifangdz", "suifangjd", "suifangwd", "shousuoy", "shuzhangy",
            "xinlv", "shengao", "tizhong", "bmi", "bmipj", "zhengzhuang", "zhengzhuangms", "bingfaz", "bingfazms",
            "feiyaowuzlbz", "yinshi", "xinlitz", "feiyaowzlzyxw", "xiyinbz", "yinjiu", "yundongbz", "sheyanzd",
            "sheyantc", "xiacisytc", "fuyaoycx", "bglfyyy", "yaowublfy", "buliangfyyw", "yaowublfybz", "guanlicd",
            "suifangfl", "yaowuzl", "yaowuzlyy", "yaowuzlmc1", "yaowuzlms1", "yaowuzlmc2", "yaowuzlms2",
            "yaowuzlmc3", "yaowuzlms3", "bencisfjy", "yaowuzlmc22", "feiyaowzlms", "xueyajccs", "xueyajcpl", "qita",
            "suifangjyyy", "zhuanzhen", "zhuanzhenmc", "zhuanzhenms", "huifang", "huifangrq", "baqiquanshyw",
            "baqiguansh", "hebingzhengyw", "hebingzheng", "qitajibingyw", "qitajibing", "xiacisfrq", "huifangyishen",
            "zhongyiyaofwzd"};

    /** The values the diabetes form sends and reads back. */
    static final String[] TNB_KEYS = {"suifangfs", "suifangjd", "suifangwd", "suifangdz", "kongfuxt", "canhouxt",
            "shousuoy", "shuzhangy", "zubudm", "xueyakz", "xuetangkz", "zhengzhuang", "zhengzhuangms", "bingfaz",
            "bingfazmc", "jixingbfz", "jixingbfzms", "feiyaowubz", "feiyaowzlzyxw", "yinshi", "fuyaoycx",
            "buguizefyyy", "yaowublfy", "dixuetfy", "guanlicd", "suifangfl", "yaowuzl", "yaowuzlyy", "yaowuzlmc1",
            "yaowuzlms1", "yaowuzlmc2", "yaowuzlms2", "yaowuzlmc3", "yaowuzlms3", "bencisfjy", "yaowuzlmsbh22",
            "feiyaowuzlcsbh", "suifangjyyy", "xuetangjc", "jiancepl", "jiancezq", "qitajy", "buliangfyyw",
            "yaowublfybz"};

    /** What a history row shows. */
    static final String[] LIST_KEYS = {"pkid", "suifangType", "suifangrq", "suifangdz", "yishengxm", "yishengid",
            "pk_resident", "pk_doctor", "shousuoy", "shuzhangy", "xinlv", "kongfuxt", "canhouxt"};

    static void register(StubServer s) {
        s.route("/app/lzsf/saveGXY", r -> StubServer.ok(save(s, r, GXY, "pk_gaoxueyaxqid").get("pkid")));
        s.route("/app/lzsf/saveTNB", r -> StubServer.ok(save(s, r, TNB, "pk_tangniaobingxqid").get("pkid")));
        s.route("/app/lzsf/querySuifangHistory", r -> {
            String resident = r.require("pk_resident");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("suifang")) {
                if (resident.equals(StubServer.str(e.getAsJsonObject(), "pk_resident"))) {
                    rows.add(0, e.getAsJsonObject());
                }
            }
            // Newest day first; on the same day the later save first.
            rows.sort(Comparator.comparing((JsonObject o) -> StubServer.str(o, "suifangrq")).reversed());
            JsonArray result = new JsonArray();
            for (JsonObject row : rows) {
                result.add(filled(row, "", LIST_KEYS, false));
            }
            return StubServer.ok(result);
        });
        s.route("/app/lzsf/querySuifangHistoryDetail", r -> {
            JsonObject row = s.find("suifang", "pkid", r.require("pkid"));
            if (row == null) {
                throw new StubServer.Failure("未找到该随访记录");
            }
            JsonObject detail = row.deepCopy();
            JsonObject values = filled(row, "", TNB.equals(StubServer.str(row, "suifangType")) ? TNB_KEYS : GXY_KEYS, false);
            for (String key : values.keySet()) {
                detail.add(key, values.get(key));
            }
            return StubServer.ok(detail);
        });
        s.route("/app/lzsf/getGXY", r -> {
            JsonObject last = last(s, r.require("pk_resident"), GXY, "该居民没有高血压随访记录");
            JsonObject result = filled(last, "", GXY_KEYS, true);
            result.addProperty("pk_gaoxueyaxqid", value(last, "pk_gaoxueyaxqid"));
            return StubServer.ok(result);
        });
        s.route("/app/lzsf/getTNB", r -> {
            JsonObject last = last(s, r.require("pk_resident"), TNB, "该居民没有糖尿病随访记录");
            JsonObject result = filled(last, "TNB_", TNB_KEYS, true);
            result.addProperty("pk_tangniaobingxqid", value(last, "pk_tangniaobingxqid"));
            return StubServer.ok(result);
        });
    }

    /**
     * Stores the posted visit. The resident's record of this disease (recordKey) is the one the
     * form sends back from its last visit, or a new one on the first visit.
     */
    private static JsonObject save(StubServer s, StubServer.Request r, String type, String recordKey) throws StubServer.Failure {
        String resident = r.require("pk_resident");
        String doctor = r.require("pk_doctor");
        JsonObject residentRow = CommonApi.resident(s, resident);
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!"token".equals(e.getKey())) {
                row.addProperty(e.getKey(), e.getValue());
            }
        }
        String record = r.param(recordKey);
        if (record == null || record.isEmpty() || "null".equals(record)) {
            row.addProperty(recordKey, s.newId(GXY.equals(type) ? "gxq" : "tnq"));
        }
        String today = LocalDate.now().toString();
        row.addProperty("pkid", s.newId("sf"));
        row.addProperty("suifangType", type);
        row.addProperty("suifangrq", today);
        JsonObject doctorRow = s.find("doctors", "pk", doctor);
        row.addProperty("yishengxm", doctorRow == null ? "" : value(doctorRow, "showname"));
        row.addProperty("yishengid", doctor);
        s.table("suifang").add(row);
        residentRow.addProperty("lastsuifang", today);
        return row;
    }

    /** The resident's latest visit of the kind, or a Failure with the message. */
    private static JsonObject last(StubServer s, String resident, String type, String none) throws StubServer.Failure {
        JsonObject last = null;
        for (JsonElement e : s.table("suifang")) {
            JsonObject row = e.getAsJsonObject();
            if (resident.equals(StubServer.str(row, "pk_resident")) && type.equals(StubServer.str(row, "suifangType"))
                    && (last == null || StubServer.str(row, "suifangrq").compareTo(StubServer.str(last, "suifangrq")) >= 0)) {
                last = row;
            }
        }
        if (last == null) {
            throw new StubServer.Failure(none);
        }
        return last;
    }

    /** The row's values of the keys, "" where missing; upper-case names with the prefix if asked. */
    private static JsonObject filled(JsonObject row, String prefix, String[] keys, boolean upper) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.addProperty(prefix + (upper ? key.toUpperCase(Locale.ROOT) : key), value(row, key));
        }
        return out;
    }

    private static String value(JsonObject row, String key) {
        String v = StubServer.str(row, key);
        return v == null ? "" : v;
    }
}
