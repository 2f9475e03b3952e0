// Stand-in backend (see StubServer): calls to residents and their call records.
package stubserver;

import com.google.gson.JsonObject;

class CallApi {

    static void register(StubServer s) {
        // One call record; a record without both numbers cannot be stored.
        s.route("/app/calllog/saveCalllog", r -> {
            String from = r.param("fromnumber");
            String to = r.param("tonumber");
            if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
                throw new StubServer.Failure("号码无法保存");
            }
            JsonObject row = new JsonObject();
            row.addProperty("pk_calllog", s.newId("cl"));
            for (String key : new String[]{"starttime", "endtime", "type", "pk_resident", "pk_user",
                    "pk_doctor", "doctorname"}) {
                row.addProperty(key, r.param(key));
            }
            row.addProperty("fromnumber", from);
            row.addProperty("tonumber", to);
            s.table("calllogs").add(row);
            return StubServer.ok(row);
        });
    }
}
