// Stand-in backend (see StubServer): the doctor's team — its record as the team tab and the
// team info screen read it, and the save that changes the fields it is sent.
package stubserver;

import com.google.gson.JsonObject;

class TeamApi {

    /** The fields team/save may change. */
    private static final String[] FIELDS = {"name", "address", "slogan", "phone", "intro", "face", "worktime"};

    static void register(StubServer s) {
        s.route("/app/team/queryTeamInfoByID/notlogin", r -> StubServer.ok(team(s, r.require("pk_team"))));
        s.route("/app/team/getByTeam/notlogin", r -> StubServer.ok(team(s, r.require("pk_team"))));
        s.route("/app/team/save", r -> {
            JsonObject doctor = s.find("doctors", "token", r.require("token"));
            if (doctor == null) {
                throw new StubServer.Failure("登录已失效，请重新登录");
            }
            JsonObject team = team(s, r.require("pk_team"));
            for (String field : FIELDS) {
                if (r.param(field) != null) {
                    team.addProperty(field, r.param(field));
                }
            }
            return StubServer.ok(team);
        });
    }

    private static JsonObject team(StubServer s, String pk) throws StubServer.Failure {
        JsonObject team = s.find("teams", "pk_team", pk);
        if (team == null) {
            throw new StubServer.Failure("未找到该团队");
        }
        return team;
    }
}
