// Stand-in backend (see StubServer): the residents' case folders (records with photos).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class CaseFolderApi {

    static void register(StubServer s) {
        // a resident's records, newest first; photo addresses the seed gives as "/files/..."
        // are answered on this server
        s.route("/app/caseclip/pageList", r -> {
            String resident = r.require("pk_resident");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("caseclips")) {
                if (resident.equals(StubServer.str(e.getAsJsonObject(), "pk_resident"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> StubServer.str(o, "date"))
                    .thenComparing(o -> StubServer.str(o, "time")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject copy = row.deepCopy();
                List<String> imgs = new ArrayList<>();
                for (String img : StubServer.str(row, "imgs").split(",")) {
                    imgs.add(img.startsWith("/") ? s.url() + img : img);
                }
                copy.addProperty("imgs", String.join(",", imgs));
                out.add(copy);
            }
            return StubServer.page(out, r, 20);
        });
        s.route("/app/caseclip/save", r -> {
            JsonObject doctor = s.find("doctors", "pk", r.require("pk_doctor"));
            if (doctor == null) {
                throw new StubServer.Failure("医生不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("pk_caseclip", s.newId("cc"));
            row.addProperty("pk_resident", r.require("pk_resident"));
            row.addProperty("pk_doctor", r.param("pk_doctor"));
            row.addProperty("doctorname", StubServer.str(doctor, "showname"));
            row.addProperty("type", r.param("type"));
            row.addProperty("content", r.require("content"));
            row.addProperty("date", r.require("date"));
            row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.addProperty("imgs", r.param("imgs") == null ? "" : r.param("imgs"));
            s.table("caseclips").add(row);
            JsonObject reply = StubServer.ok(StubServer.str(row, "pk_caseclip"));
            reply.addProperty("message", "保存成功");
            return reply;
        });
        s.route("/app/caseclip/delete", r -> {
            JsonObject row = s.find("caseclips", "pk_caseclip", r.require("pk_caseclip"));
            if (row == null) {
                throw new StubServer.Failure("该病程不存在");
            }
            s.table("caseclips").remove(row);
            return StubServer.ok("");
        });
    }
}
