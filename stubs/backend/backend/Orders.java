/*
 * Stand-in backend (see Backend): My Orders (GetShoppingDetails). The member's orders are the
 * records the other areas keep in "orders" (recharges, bill payments, shopping, wallet), after the
 * member's earlier ones in "orderHistory". Type "All" answers the order types, one header each;
 * a type answers that type's orders, newest first, 30 a page (PageNo).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Orders {
    private static final int PAGE = 30;
    /** Each header (the app's order type) and the record types it holds. */
    private static final Map<String, List<String>> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("RNBPAYMENT", Arrays.asList("Recharge", "Bill Payment"));
        TYPES.put("SHOPPING", Collections.singletonList("Shopping"));
        TYPES.put("WALLET", Collections.singletonList("Wallet"));
    }

    static void register(Backend b) {
        b.on("GetShoppingDetails", request -> {
            String type = text(request, "Type");
            if (b.member(text(request, "Fk_UserId")) == null) {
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
                List<JsonObject> orders = new ArrayList<>();
                for (String section : new String[]{"orderHistory", "orders"}) {
                    for (JsonElement element : b.list(section)) {
                        JsonObject order = element.getAsJsonObject();
                        if (order.get("Pk_UserId").getAsString().equals(text(request, "Fk_UserId"))
                                && TYPES.get(type).contains(order.get("Type").getAsString())) {
                            orders.add(order);
                        }
                    }
                }
                Collections.reverse(orders);
                orders.sort((x, y) -> Long.compare(date(y), date(x)));
                int page = request.has("PageNo") ? request.get("PageNo").getAsInt() : 1;
                for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(orders.size(), page * PAGE); i++) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"TransactionId", "StorName", "Number", "Amount", "SaleDate", "Status"}) {
                        row.add(key, orders.get(i).get(key));
                    }
                    row.addProperty("Icon", b.image(icon(b, orders.get(i))));
                    rows.add(row);
                }
                answer = rows.size() > 0 ? Backend.ok() : Backend.error("No orders found");
            }
            answer.addProperty("Type", type);
            answer.add("Fk_UserId", request.get("Fk_UserId"));
            answer.addProperty("PageNo", text(request, "PageNo"));
            answer.addProperty("FromDate", text(request, "FromDate"));
            answer.addProperty("ToDate", text(request, "ToDate"));
            answer.add("lstdetails", rows);
            return answer;
        });
    }

    /** The operator's or biller's picture for a recharge or bill; one picture a type otherwise. */
    private static String icon(Backend b, JsonObject order) {
        String store = order.get("StorName").getAsString();
        for (String[] source : new String[][]{{"operators", "OperatorName"}, {"billers", "biller_name"}}) {
            for (JsonElement element : b.list(source[0])) {
                if (element.getAsJsonObject().get(source[1]).getAsString().equals(store)) {
                    return element.getAsJsonObject().get("Image").getAsString();
                }
            }
        }
        return "images/orders/" + order.get("Type").getAsString().toLowerCase(Locale.ENGLISH).replace(' ', '-') + ".png";
    }

    private static long date(JsonObject order) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(order.get("SaleDate").getAsString()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
