/*
 * Stand-in backend (see Backend): My Orders (GetShoppingDetails). The member's orders are the
 * records the other areas keep in "orders" (recharges, bill payments, shopping, wallet), after the
 * member's earlier ones in "orderHistory". Type "All" answers the order types, one header each;
 * a type answers that type's orders, newest first, 30 a page (PageNo).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Orders {
    /** Each header (the app's order type) and the record types it holds. */
    private static final Map<String, List<String>> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("RNBPAYMENT", Arrays.asList("Recharge", "Bill Payment"));
        TYPES.put("SHOPPING", Collections.singletonList("Shopping"));
        TYPES.put("WALLET", Collections.singletonList("Wallet"));
    }

    static void register(Backend b) {
        b.on("GetShoppingDetails", request -> {
            String type = Backend.text(request, "Type");
            JsonObject member = b.member(request, "Fk_UserId");
            if (member == null) {
                return Backend.error("Unknown member");
            }
            JsonObject answer;
            JsonArray rows = new JsonArray();
            if (type.equals("All")) {
                answer = Backend.ok();
                JsonArray headers = new JsonArray();
                for (String name : TYPES.keySet()) {
                    JsonObject header = new JsonObject();
                    header.addProperty("HeaderName", name);
                    headers.add(header);
                }
                answer.add("lstheader", headers);
            } else if (!TYPES.containsKey(type)) {
                return Backend.error("Unknown order type " + type);
            } else {
                List<JsonObject> orders = b.rows("orderHistory", member);
                orders.addAll(b.rows("orders", member));
                orders.removeIf(order -> !TYPES.get(type).contains(order.get("Type").getAsString()));
                Backend.newestFirst(orders, "SaleDate");
                int page = request.has("PageNo") ? request.get("PageNo").getAsInt() : 1;
                for (JsonObject order : Backend.page(orders, page)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"TransactionId", "StorName", "Number", "Amount", "SaleDate", "Status"}) {
                        row.add(key, order.get(key));
                    }
                    row.addProperty("Icon", b.image(icon(b, order)));
                    rows.add(row);
                }
                answer = rows.size() > 0 ? Backend.ok() : Backend.error("No orders found");
            }
            answer.addProperty("Type", type);
            answer.add("Fk_UserId", request.get("Fk_UserId"));
            answer.addProperty("PageNo", Backend.text(request, "PageNo"));
            answer.addProperty("FromDate", Backend.text(request, "FromDate"));
            answer.addProperty("ToDate", Backend.text(request, "ToDate"));
            answer.add("lstdetails", rows);
            return answer;
        });
    }

    /** The operator's or biller's picture for a recharge or bill; one picture a type otherwise. */
    private static String icon(Backend b, JsonObject order) {
        String store = order.get("StorName").getAsString();
        JsonObject source = b.find("operators", "OperatorName", store);
        if (source == null) {
            source = b.find("billers", "biller_name", store);
        }
        if (source != null) {
            return source.get("Image").getAsString();
        }
        return "images/orders/" + order.get("Type").getAsString().toLowerCase(Locale.ENGLISH).replace(' ', '-') + ".png";
    }
}
