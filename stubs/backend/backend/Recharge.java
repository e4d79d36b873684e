/*
 * Stand-in backend (see Backend): recharges and bill payments. The recharge service's calls
 * (FetchPlanJio, Recharge, DTHRecharge, FetchBill, PayBill) and the API base's lists (GetOperator,
 * GetStateList, GetBillerList, GetRecentRecharges), worked on the data's operators, circles (the
 * number series of each operator), plans, states, billers with their authenticators and the
 * consumers' bills. A payment is taken from the member's DW Pe wallet (a ledger row) and recorded
 * among the member's orders ("Recharge" or "Bill Payment"), where the recent lists come from.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

final class Recharge {

    static void register(Backend b) {
        b.on("GetOperator", request -> {
            JsonArray operators = new JsonArray();
            for (JsonElement element : b.list("operators")) {
                JsonObject operator = element.getAsJsonObject();
                if (offers(operator, Backend.text(request, "TYPE"))) {
                    JsonObject item = new JsonObject();
                    item.add("OperatorId", operator.get("OperatorId"));
                    item.add("OperatorName", operator.get("OperatorName"));
                    item.addProperty("Image", b.image(operator.get("Image").getAsString()));
                    operators.add(item);
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("lstoperator", operators);
            return answer;
        });
        b.on("FetchPlanJio", request -> {
            String operator = operatorOfNumber(b, Backend.text(request, "NUMBER"));
            JsonArray plans = new JsonArray();
            for (JsonElement element : b.list("plans")) {
                if (element.getAsJsonObject().get("Operator").getAsString().equals(operator)) {
                    JsonObject plan = element.getAsJsonObject().deepCopy();
                    plan.remove("Operator");
                    plans.add(plan);
                }
            }
            JsonObject reply = plans.size() == 0 ? refusal("No plans for this number") : new JsonObject();
            if (plans.size() > 0) {
                reply.addProperty("ERROR", "0");
                reply.addProperty("RESULT", "0");
                JsonObject addinfo = new JsonObject();
                addinfo.add("planoffering", plans);
                JsonObject prepaid = new JsonObject();
                prepaid.add("addinfo", addinfo);
                JsonArray list = new JsonArray();
                list.add(prepaid);
                reply.addProperty("ADDINFO", list.toString());
            }
            JsonArray answer = new JsonArray();
            answer.add(reply);
            return answer;
        });
        b.on("Recharge", request -> {
            String number = Backend.text(request, "NUMBER");
            JsonObject operator = operator(b, Backend.text(request, "OPERATOR"), Backend.text(request, "TYPE"));
            double amount = Backend.amount(Backend.text(request, "AMOUNT"));
            if (!number.matches("\\d{10}")) {
                return refusal("Enter a valid 10 digit number");
            }
            if (operator == null || !(amount > 0)) {
                return refusal(operator == null ? "Select operator" : "Enter amount");
            }
            if (!Backend.text(request, "PLANID").isEmpty()) {
                JsonObject plan = null;
                for (JsonElement element : b.list("plans")) {
                    JsonObject item = element.getAsJsonObject();
                    if (item.get("id").getAsString().equals(Backend.text(request, "PLANID")) && item.get("Operator").equals(operator.get("OperatorId"))) {
                        plan = item;
                    }
                }
                if (plan == null || plan.get("price").getAsDouble() != amount) {
                    return refusal(plan == null ? "This plan is not offered by " + operator.get("OperatorName").getAsString() : "The amount is not the plan's price");
                }
            }
            return pay(b, request, "Recharge", operator.get("OperatorName").getAsString(), number, amount,
                    Backend.text(request, "TYPE") + " recharge " + number);
        });
        b.on("DTHRecharge", request -> {
            String number = Backend.text(request, "NUMBER");
            JsonObject operator = operator(b, Backend.text(request, "OPERATOR"), "DTH");
            double amount = Backend.amount(Backend.text(request, "AMOUNT"));
            if (operator == null || !(amount > 0) || !number.matches("\\d{8,}")) {
                return refusal(operator == null ? "Select operator" : !(amount > 0) ? "Enter amount" : "Enter a valid subscriber id");
            }
            return pay(b, request, "Recharge", operator.get("OperatorName").getAsString(), number, amount, "DTH recharge " + number);
        });
        b.on("GetStateList", request -> {
            JsonObject answer = Backend.ok();
            answer.add("lststate", b.list("states"));
            return answer;
        });
        b.on("GetBillerList", request -> {
            JsonArray billers = new JsonArray();
            for (JsonElement element : b.list("billers")) {
                JsonObject biller = element.getAsJsonObject();
                String state = Backend.text(request, "Fk_StateId");
                if (biller.get("biller_category").getAsString().equals(Backend.text(request, "Category"))
                        && (state.isEmpty() || state.equals(Backend.text(biller, "Fk_StateId")))) {
                    JsonObject item = biller.deepCopy();
                    item.addProperty("Image", b.image(biller.get("Image").getAsString()));
                    billers.add(item);
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("lstbiller", billers);
            return answer;
        });
        b.on("FetchBill", request -> {
            JsonObject biller = b.find("billers", "billerid", Backend.text(request, "billerid"));
            JsonArray values = new JsonArray();
            for (JsonElement element : request.getAsJsonArray("authenticators")) {
                values.add(element.getAsJsonObject().get("value"));
            }
            JsonObject bill = null;
            for (JsonElement element : b.list("bills")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("billerid").getAsString().equals(Backend.text(request, "billerid")) && item.get("authenticators").equals(values)) {
                    bill = item;
                }
            }
            if (biller == null || bill == null || bill.get("billstatus").getAsString().equals("Paid")) {
                return refusal(biller == null ? "Select board" : bill == null ? "No bill found for this consumer number" : "No bill is due for this consumer number");
            }
            bill.addProperty("validationid", b.nextId("VAL"));
            JsonObject due = new JsonObject();
            for (String key : new String[]{"customer_name", "billnumber", "billdate", "billduedate", "billamount", "billstatus"}) {
                due.add(key, bill.get(key));
            }
            due.add("net_billamount", bill.get("billamount"));
            JsonArray billlist = new JsonArray();
            billlist.add(due);
            JsonObject answer = new JsonObject();
            answer.addProperty("ERROR", "0");
            answer.addProperty("RESULT", "0");
            answer.add("PRICE", bill.get("billamount"));
            answer.add("validationid", bill.get("validationid"));
            answer.addProperty("validation_date", Backend.today());
            answer.add("billerid", biller.get("billerid"));
            answer.add("biller_name", biller.get("biller_name"));
            answer.add("biller_category", biller.get("biller_category"));
            answer.add("authenticators", request.get("authenticators"));
            answer.add("billlist", billlist);
            return answer;
        });
        b.on("PayBill", request -> {
            JsonObject bill = null;
            for (JsonElement element : b.list("bills")) {
                JsonObject item = element.getAsJsonObject();
                if (Backend.text(item, "validationid").equals(Backend.text(request, "validationid"))
                        && item.get("billerid").getAsString().equals(Backend.text(request, "billerid"))) {
                    bill = item;
                }
            }
            if (bill == null || Backend.text(request, "validationid").isEmpty() || bill.get("billstatus").getAsString().equals("Paid")) {
                return refusal(bill == null || Backend.text(request, "validationid").isEmpty() ? "Verify the bill first" : "This bill is already paid");
            }
            String billerName = b.find("billers", "billerid", Backend.text(request, "billerid")).get("biller_name").getAsString();
            String number = bill.getAsJsonArray("authenticators").get(0).getAsString();
            JsonObject answer = pay(b, request, "Bill Payment", billerName, number, bill.get("billamount").getAsDouble(),
                    "Bill payment " + billerName + " " + number);
            if (answer.get("Status").getAsString().equals("0")) {
                bill.addProperty("billstatus", "Paid");
            }
            return answer;
        });
        b.on("GetRecentRecharges", request -> {
            String type = Backend.text(request, "Type");
            JsonArray recent = new JsonArray();
            List<JsonObject> orders = b.rows("orders", b.member(request, "Pk_UserId"));
            Collections.reverse(orders);
            for (JsonObject order : orders) {
                String store = order.get("StorName").getAsString();
                JsonObject source = order.get("Type").getAsString().equals("Recharge") ? b.find("operators", "OperatorName", store)
                        : b.find("billers", "biller_name", store);
                String kind = source == null ? "" : source.has("Services")
                        ? (offers(source, "DTH") ? "DTH" : "Mobile")
                        : source.get("biller_category").getAsString();
                if (kind.equals(type)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Image", b.image(source.get("Image").getAsString()));
                    item.addProperty("Operator", store);
                    item.add("Amount", order.get("Amount"));
                    item.add("Number", order.get("Number"));
                    item.add("Narration", order.get("Status"));
                    item.add("TransactionId", order.get("TransactionId"));
                    item.add("PaymentDate", order.get("SaleDate"));
                    recent.add(item);
                }
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("Type", type);
            answer.add("Fk_UserId", request.get("Pk_UserId"));
            answer.add("lstdetails", recent);
            return answer;
        });
    }

    /** Takes the amount from the member's wallet and records the order; refused when the wallet holds less. */
    private static JsonObject pay(Backend b, JsonObject request, String type, String store, String number, double amount, String narration) {
        JsonObject member = b.member(request, "Pk_UserId");
        if (member == null || !b.debit(member, amount, narration, type)) {
            return refusal(member == null ? "Unknown member" : "Insufficient balance in your DW Pe wallet");
        }
        JsonObject order = b.order(member, type, store, number, amount, "Success");
        JsonObject answer = Backend.ok();
        answer.addProperty("Message", (type.equals("Recharge") ? "Recharge of ₹" : "Payment of ₹") + Backend.money(amount) + " for " + number + " is successful");
        answer.addProperty("ERROR", "0");
        answer.addProperty("RESULT", "0");
        answer.add("TRANSID", order.get("TransactionId"));
        answer.addProperty("DATE", Backend.today());
        answer.addProperty("TRNXSTATUS", "Success");
        return answer;
    }

    /** A refused recharge or bill call, in both forms the app reads: Status/Message and ERROR/ERRMSG. */
    private static JsonObject refusal(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "1");
        answer.addProperty("Message", message);
        answer.addProperty("ERROR", "1");
        answer.addProperty("RESULT", "1");
        answer.addProperty("ERRMSG", message);
        return answer;
    }

    /** The operator with this id that offers the service (Prepaid, Postpaid, DataCard, DTH), or null. */
    private static JsonObject operator(Backend b, String id, String service) {
        JsonObject operator = b.find("operators", "OperatorId", id);
        return operator != null && offers(operator, service) ? operator : null;
    }

    private static boolean offers(JsonObject operator, String service) {
        for (JsonElement element : operator.getAsJsonArray("Services")) {
            if (element.getAsString().equals(service)) {
                return true;
            }
        }
        return false;
    }

    /** The operator id of a mobile number: the circle's series whose prefix it starts with. */
    private static String operatorOfNumber(Backend b, String number) {
        for (JsonElement circle : b.list("circles")) {
            for (JsonElement series : circle.getAsJsonObject().getAsJsonArray("Series")) {
                if (number.startsWith(series.getAsJsonObject().get("Prefix").getAsString())) {
                    return series.getAsJsonObject().get("Operator").getAsString();
                }
            }
        }
        return "";
    }
}
