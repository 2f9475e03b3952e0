// Stand-in backend (see StubServer): login and password reset.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Random;

class EntranceApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("/loginapp/dologin", r -> {
            JsonObject doctor = s.find("doctors", "username", r.require("username"));
            if (doctor == null || !doctor.get("password").getAsString().equals(r.param("password"))) {
                throw new StubServer.Failure("用户名或密码错误");
            }
            return StubServer.ok(doctor);
        });
        s.route("/loginapp/getidcodeforresetpassword", r -> {
            JsonObject doctor = s.find("doctors", "phone_number", r.require("phone_number"));
            if (doctor == null) {
                throw new StubServer.Failure("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            doctor.addProperty("resetcode", code);
            // stands in for the text message that carries the code
            System.out.println("reset code for " + r.param("phone_number") + ": " + code);
            JsonObject reply = new JsonObject();
            reply.addProperty("statuscode", 1);
            reply.addProperty("message", "验证码已发送");
            return reply;
        });
        s.route("/loginapp/resetpassword", r -> {
            JsonObject doctor = s.find("doctors", "phone_number", r.require("phone_number"));
            String code = doctor == null ? null : StubServer.str(doctor, "resetcode");
            if (code == null || !code.equals(r.param("idcode"))) {
                throw new StubServer.Failure("验证码错误");
            }
            doctor.addProperty("password", r.require("password"));
            doctor.remove("resetcode");
            JsonObject reply = new JsonObject();
            reply.addProperty("statuscode", 1);
            reply.addProperty("message", "密码修改成功");
            return reply;
        });
    }
}
