// Stand-in backend (see StubServer): service packages, their items, and bills.
// Store: "servicePackages" (the catalogue, each with its items and their counts "lk_count"),
// "residentPackages" (a resident's bound packages, used "0" unused / "1" in use / "2" used up),
// "packageUsage" (one row per use of an item; an item's used count is the number of its rows),
// "serviceBills" (opened bills with their items and barcodes), "signContracts" (the resident's
// signed contract shown above the packages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PackageBillApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        s.route("/app/aplf/bill/toBillList", r -> {
            String resident = r.require("pk_resident");
            JsonObject contract = s.find("signContracts", "pk_resident", resident);
            if (contract == null) {
                throw new StubServer.Failure("该居民没有签约信息");
            }
            JsonArray list = new JsonArray();
            for (JsonObject bound : boundPackages(s, resident)) {
                JsonObject pkg = pkg(s, StubServer.str(bound, "pk_service_package"));
                JsonObject row = summary(pkg);
                row.addProperty("pk_user_package_id", StubServer.str(bound, "pk_user_package_id"));
                row.addProperty("used", StubServer.str(bound, "used"));
                row.addProperty("create_time", StubServer.str(bound, "create_time"));
                row.addProperty("packageInvalid", inDate(pkg) ? "1" : "0");
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("statuscode", 1);
            reply.addProperty("message", "成功");
            reply.add("groupItem", contract);
            reply.add("list", list);
            return reply;
        });
        s.route("/app/aplf/bill/toChoiceList", r -> {
            String resident = r.require("pk_resident");
            String hospital = r.param("pk_hospital");
            JsonArray offered = new JsonArray();
            for (JsonElement e : s.table("servicePackages")) {
                JsonObject pkg = e.getAsJsonObject();
                if (inDate(pkg) && (hospital == null || hospital.equals(StubServer.str(pkg, "pk_hospital")))
                        && !isBound(s, resident, StubServer.str(pkg, "pk_service_package"))) {
                    offered.add(summary(pkg));
                }
            }
            return StubServer.page(offered, r, 20);
        });
        s.route("/app/aplf/bill/bindingPackage", r -> {
            String resident = CommonApi.resident(s, r.require("pk_resident")).get("pk_residentinfo").getAsString();
            JsonObject pkg = pkg(s, r.require("pkServicePackage"));
            if (!inDate(pkg)) {
                throw new StubServer.Failure("该服务包已过期");
            }
            String replaceId = r.param("pk_user_package_id");
            JsonObject bound;
            if (replaceId != null && !replaceId.isEmpty()) {
                bound = userPackage(s, replaceId, resident);
                if (!"0".equals(StubServer.str(bound, "used"))) {
                    throw new StubServer.Failure("该服务包已使用，不能更换");
                }
            } else {
                bound = new JsonObject();
                bound.addProperty("pk_user_package_id", s.newId("up"));
                bound.addProperty("pk_resident", resident);
                bound.addProperty("used", "0");
                s.table("residentPackages").add(bound);
            }
            bound.addProperty("pk_service_package", StubServer.str(pkg, "pk_service_package"));
            bound.addProperty("create_time", LocalDateTime.now().format(TIME));
            return StubServer.ok(bound);
        });
        s.route("/app/ServiceItem/getServiceItembypkservicepackage", r -> {
            JsonObject bound = userPackage(s, r.require("pk_user_package_id"), r.require("pk_resident"));
            JsonObject pkg = pkg(s, StubServer.str(bound, "pk_service_package"));
            JsonObject result = summary(pkg);
            result.addProperty("used", StubServer.str(bound, "used"));
            JsonArray items = new JsonArray();
            for (JsonElement e : pkg.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                int total = item.get("lk_count").getAsInt();
                int used = usedCount(s, bound, StubServer.str(item, "pk_service_item"));
                item.addProperty("totalcount", total);
                item.addProperty("usecount", used);
                item.addProperty("surpluscount", total - used);
                items.add(item);
            }
            result.add("itemsList", items);
            return StubServer.ok(result);
        });
        s.route("/app/aplf/bill/consumptionRecordByDoctor", r -> {
            JsonObject bound = userPackage(s, r.require("pk_user_package_id"), r.require("pk_resident"));
            JsonObject pkg = pkg(s, StubServer.str(bound, "pk_service_package"));
            JsonArray rows = new JsonArray();
            JsonArray usage = s.table("packageUsage");
            for (int i = usage.size() - 1; i >= 0; i--) {
                JsonObject use = usage.get(i).getAsJsonObject();
                if (StubServer.str(bound, "pk_user_package_id").equals(StubServer.str(use, "pk_user_package_id"))) {
                    JsonObject row = use.deepCopy();
                    row.addProperty("service_name", StubServer.str(item(pkg, StubServer.str(use, "pk_service_item")), "service_name"));
                    row.addProperty("service_package_name", StubServer.str(pkg, "service_package_name"));
                    row.addProperty("doctorname", doctorName(s, StubServer.str(use, "doctor")));
                    rows.add(row);
                }
            }
            return StubServer.page(rows, r, 20);
        });
        s.route("/app/aplf/bill/getPackageList", r -> {
            String resident = r.require("pk_resident");
            JsonArray result = new JsonArray();
            for (JsonObject bound : boundPackages(s, resident)) {
                JsonObject pkg = pkg(s, StubServer.str(bound, "pk_service_package"));
                JsonObject row = new JsonObject();
                row.addProperty("service_package_name", StubServer.str(pkg, "service_package_name"));
                row.addProperty("pk_service_package", StubServer.str(pkg, "pk_service_package"));
                row.addProperty("pk_user_package_id", StubServer.str(bound, "pk_user_package_id"));
                row.addProperty("overdue", inDate(pkg) ? "1" : "0");
                JsonArray items = new JsonArray();
                for (JsonElement e : pkg.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject child = new JsonObject();
                    for (String key : new String[]{"service_name", "pk_service_item", "service_type", "isprint", "now_price"}) {
                        child.addProperty(key, StubServer.str(item, key));
                    }
                    child.addProperty("lk_count", String.valueOf(item.get("lk_count").getAsInt()));
                    child.addProperty("number", String.valueOf(usedCount(s, bound, StubServer.str(item, "pk_service_item"))));
                    items.add(child);
                }
                row.add("list", items);
                result.add(row);
            }
            return StubServer.ok(result);
        });
        s.route("/app/aplf/bill/openBill", r -> openBill(s, JsonParser.parseString(r.require("jsonParam")).getAsJsonObject()));
        s.route("/app/servicebill/getServiceBillByDoctor", r -> {
            String resident = r.require("pk_resident");
            String doctor = r.param("doctor");
            JsonArray rows = new JsonArray();
            JsonArray bills = s.table("serviceBills");
            for (int i = bills.size() - 1; i >= 0; i--) {
                JsonObject bill = bills.get(i).getAsJsonObject();
                if (resident.equals(StubServer.str(bill, "pk_resident"))
                        && (doctor == null || doctor.equals(StubServer.str(bill, "doctor")))) {
                    rows.add(billView(s, bill));
                }
            }
            return StubServer.page(rows, r, 20);
        });
        s.route("/app/ServiceBillRemarks/getServiceBillRamarksByid", r -> {
            JsonObject bill = s.find("serviceBills", "pk_bill_id", r.require("pk_bill_id"));
            if (bill == null) {
                throw new StubServer.Failure("未找到该开单");
            }
            return StubServer.ok(billView(s, bill));
        });
    }

    /**
     * Stores the bill: one item with a new barcode per chosen item, each counted as a use of
     * the item in the resident's package. Answers the items to print, as the labels read them.
     */
    private static JsonObject openBill(StubServer s, JsonObject param) throws StubServer.Failure {
        String resident = StubServer.str(param, "user");
        CommonApi.resident(s, resident);
        JsonArray children = param.has("list") && param.get("list").isJsonArray() ? param.getAsJsonArray("list") : new JsonArray();
        if (children.size() == 0) {
            throw new StubServer.Failure("请选择开单服务项");
        }
        // check every item first, so that a refused bill stores nothing
        Map<String, Integer> wanted = new HashMap<>();
        String serviceType = null;
        for (JsonElement e : children) {
            JsonObject child = e.getAsJsonObject();
            JsonObject bound = userPackage(s, StubServer.str(child, "pk_user_package_id"), resident);
            JsonObject pkg = pkg(s, StubServer.str(bound, "pk_service_package"));
            if (!inDate(pkg)) {
                throw new StubServer.Failure(StubServer.str(pkg, "service_package_name") + "已过期");
            }
            JsonObject item = item(pkg, StubServer.str(child, "pk_service_item"));
            String key = StubServer.str(bound, "pk_user_package_id") + "/" + StubServer.str(item, "pk_service_item");
            int use = wanted.merge(key, 1, Integer::sum);
            if (usedCount(s, bound, StubServer.str(item, "pk_service_item")) + use > item.get("lk_count").getAsInt()) {
                throw new StubServer.Failure(StubServer.str(item, "service_name") + "已用完");
            }
            if (serviceType == null) {
                serviceType = StubServer.str(item, "service_type");
            }
        }
        String now = LocalDateTime.now().format(TIME);
        String doctor = StubServer.str(param, "pk_doctor");
        JsonObject bill = new JsonObject();
        String billId = s.newId("b");
        bill.addProperty("pk_bill_id", billId);
        String day = now.substring(0, 10).replace("-", "");
        bill.addProperty("bill_num", "KD" + day + billId.substring(1));
        bill.addProperty("pk_resident", resident);
        bill.addProperty("doctor", doctor);
        bill.addProperty("create_date", now);
        bill.addProperty("remarks", StubServer.str(param, "remarks"));
        bill.addProperty("stayhospitalmode", StubServer.str(param, "stayhospitalmode"));
        bill.addProperty("service_type", serviceType);
        bill.addProperty("isprint", "0");
        JsonArray billItems = new JsonArray();
        JsonArray printed = new JsonArray();
        for (JsonElement e : children) {
            JsonObject child = e.getAsJsonObject();
            JsonObject bound = userPackage(s, StubServer.str(child, "pk_user_package_id"), resident);
            JsonObject pkg = pkg(s, StubServer.str(bound, "pk_service_package"));
            JsonObject item = item(pkg, StubServer.str(child, "pk_service_item"));
            String print = "1".equals(StubServer.str(child, "print")) ? "1" : "0";
            JsonObject billItem = new JsonObject();
            billItem.addProperty("pk_bill_remarks_id", s.newId("br"));
            billItem.addProperty("barcode", day + s.newId(""));
            billItem.addProperty("pk_service_item", StubServer.str(item, "pk_service_item"));
            billItem.addProperty("pk_service_package", StubServer.str(pkg, "pk_service_package"));
            billItem.addProperty("pk_user_package_id", StubServer.str(bound, "pk_user_package_id"));
            billItem.addProperty("isprint", print);
            billItems.add(billItem);
            if ("1".equals(print)) {
                bill.addProperty("isprint", "1");
                JsonObject label = new JsonObject();
                label.addProperty("barcode", StubServer.str(billItem, "barcode"));
                label.addProperty("create_date", now);
                label.addProperty("service_name", StubServer.str(item, "service_name"));
                printed.add(label);
            }
            JsonObject use = new JsonObject();
            use.addProperty("pk_user_package_id", StubServer.str(bound, "pk_user_package_id"));
            use.addProperty("pk_service_item", StubServer.str(item, "pk_service_item"));
            use.addProperty("create_date", now);
            use.addProperty("doctor", doctor);
            use.addProperty("pk_bill_id", billId);
            s.table("packageUsage").add(use);
            bound.addProperty("used", usedUp(s, bound, pkg) ? "2" : "1");
        }
        bill.add("items", billItems);
        s.table("serviceBills").add(bill);
        JsonObject reply = StubServer.ok(billId);
        reply.add("items", printed);
        return reply;
    }

    /** A stored bill with the names the list and detail screens show. */
    private static JsonObject billView(StubServer s, JsonObject bill) throws StubServer.Failure {
        JsonObject view = bill.deepCopy();
        String doctorName = doctorName(s, StubServer.str(bill, "doctor"));
        view.addProperty("doctorname", doctorName);
        view.addProperty("resname", StubServer.str(CommonApi.resident(s, StubServer.str(bill, "pk_resident")), "resname"));
        for (JsonElement e : view.getAsJsonArray("items")) {
            JsonObject billItem = e.getAsJsonObject();
            JsonObject pkg = pkg(s, StubServer.str(billItem, "pk_service_package"));
            billItem.addProperty("service_name", StubServer.str(item(pkg, StubServer.str(billItem, "pk_service_item")), "service_name"));
            billItem.addProperty("service_package_name", StubServer.str(pkg, "service_package_name"));
            billItem.addProperty("pk_bill_id", StubServer.str(bill, "pk_bill_id"));
            billItem.addProperty("bill_num", StubServer.str(bill, "bill_num"));
            billItem.addProperty("create_date", StubServer.str(bill, "create_date"));
            billItem.addProperty("stayhospitalmode", StubServer.str(bill, "stayhospitalmode"));
            billItem.addProperty("doctorname", doctorName);
        }
        return view;
    }

    private static List<JsonObject> boundPackages(StubServer s, String resident) {
        List<JsonObject> bound = new ArrayList<>();
        for (JsonElement e : s.table("residentPackages")) {
            if (resident.equals(StubServer.str(e.getAsJsonObject(), "pk_resident"))) {
                bound.add(e.getAsJsonObject());
            }
        }
        return bound;
    }

    private static boolean isBound(StubServer s, String resident, String pkServicePackage) {
        for (JsonObject bound : boundPackages(s, resident)) {
            if (pkServicePackage.equals(StubServer.str(bound, "pk_service_package"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject pkg(StubServer s, String pk) throws StubServer.Failure {
        JsonObject pkg = s.find("servicePackages", "pk_service_package", pk);
        if (pkg == null) {
            throw new StubServer.Failure("未找到该服务包");
        }
        return pkg;
    }

    private static JsonObject item(JsonObject pkg, String pk) throws StubServer.Failure {
        for (JsonElement e : pkg.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("pk_service_item").getAsString().equals(pk)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure("服务包中没有该服务项");
    }

    /** The resident's bound package with the id. */
    private static JsonObject userPackage(StubServer s, String pk, String resident) throws StubServer.Failure {
        JsonObject bound = s.find("residentPackages", "pk_user_package_id", pk);
        if (bound == null || !StubServer.str(bound, "pk_resident").equals(resident)) {
            throw new StubServer.Failure("未找到该居民的服务包");
        }
        return bound;
    }

    /** The catalogue entry without its items, as the package lists show it. */
    private static JsonObject summary(JsonObject pkg) {
        JsonObject row = pkg.deepCopy();
        row.remove("items");
        return row;
    }

    private static boolean inDate(JsonObject pkg) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(StubServer.str(pkg, "effective_start_date")))
                && !today.isAfter(LocalDate.parse(StubServer.str(pkg, "effective_end_date")));
    }

    private static int usedCount(StubServer s, JsonObject bound, String pkServiceItem) {
        int n = 0;
        for (JsonElement e : s.table("packageUsage")) {
            JsonObject use = e.getAsJsonObject();
            if (StubServer.str(bound, "pk_user_package_id").equals(StubServer.str(use, "pk_user_package_id"))
                    && pkServiceItem.equals(StubServer.str(use, "pk_service_item"))) {
                n++;
            }
        }
        return n;
    }

    private static boolean usedUp(StubServer s, JsonObject bound, JsonObject pkg) {
        for (JsonElement e : pkg.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (usedCount(s, bound, StubServer.str(item, "pk_service_item")) < item.get("lk_count").getAsInt()) {
                return false;
            }
        }
        return true;
    }

    private static String doctorName(StubServer s, String pkDoctor) {
        JsonObject doctor = s.find("doctors", "pk", pkDoctor);
        return doctor == null ? "" : StubServer.str(doctor, "realname");
    }
}
