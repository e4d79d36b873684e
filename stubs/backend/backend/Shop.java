/*
 * Stand-in backend (see Backend): the shop. It keeps the catalogue (main categories with their
 * categories and sub-categories, dashboard sections, banners, products with their pictures and
 * variants), the coupons, each member's cart and the shopping orders, all in the data. Lists come in
 * pages of 30; every cart call answers the cart with its totals computed anew; paying takes the
 * payable amount from the DW Pe wallet and records the order (also in My Orders); cancelling an
 * order that is not shipped yet refunds it to the wallet.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Shop {

    static void register(Backend b) {
        b.plain("GetDashBoardData", request -> dashboard(b));
        b.plain("GetAllDashBoardDataForMobile", request -> page(b, b.rows("shopProducts"), request));
        b.plain("GetCategoryWiseProduct", request -> page(b, inCategory(b, request), request));
        b.on("GetMenuCategory", request -> menu(b));
        b.on("SearchProduct", request -> search(b, request.get("SearchText").getAsString().trim()));
        b.on("GetProductDetails", request -> details(b, request.get("ProductId").getAsString()));
        b.on("AddToCart", request -> addToCart(b, request));
        b.on("GetCart", request -> cart(b, request, null));
        b.on("UpdateCartQuantity", request -> {
            JsonObject line = cartLine(b, request);
            int quantity = request.get("Quantity").getAsInt();
            if (line == null || quantity < 1) {
                return Backend.error(line == null ? "This item is no longer in your cart" : "The quantity must be at least 1");
            }
            line.addProperty("Quantity", quantity);
            return cart(b, request, null);
        });
        b.on("RemoveCartItem", request -> {
            JsonObject line = cartLine(b, request);
            if (line == null) {
                return Backend.error("This item is no longer in your cart");
            }
            cartOf(b, request).getAsJsonArray("Items").remove(line);
            return cart(b, request, "Item removed from your cart");
        });
        b.on("ApplyCoupon", request -> applyCoupon(b, request));
        b.on("PlaceShoppingOrder", request -> placeOrder(b, request));
        b.on("GetMyShoppingOrders", request -> orders(b, request));
        b.on("CancelShoppingOrder", request -> cancel(b, request));
    }

    // ---- the catalogue ----

    private static JsonObject dashboard(Backend b) {
        JsonArray mainCategories = new JsonArray();
        for (JsonElement element : b.list("shopMainCategories")) {
            JsonObject main = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("PK_MainCategoryID", main.get("Id"));
            item.add("MainCategoryName", main.get("Name"));
            item.addProperty("Image", b.image(main.get("Image").getAsString()));
            mainCategories.add(item);
        }
        JsonArray sections = new JsonArray();
        for (JsonElement element : b.list("shopSections")) {
            JsonObject section = element.getAsJsonObject();
            JsonArray products = new JsonArray();
            for (JsonElement product : b.list("shopProducts")) {
                if (section.get("Id").equals(product.getAsJsonObject().get("Section"))) {
                    products.add(row(b, product.getAsJsonObject()));
                }
            }
            JsonObject item = new JsonObject();
            item.add("Pk_Id", section.get("Id"));
            item.add("Name", section.get("Name"));
            item.addProperty("Image", b.image(section.get("Image").getAsString()));
            item.add("OtherData", products);
            sections.add(item);
        }
        JsonArray banners = new JsonArray();
        for (JsonElement banner : b.list("shopBanners")) {
            JsonObject item = new JsonObject();
            item.addProperty("BannerImage", b.image(banner.getAsString()));
            banners.add(item);
        }
        JsonObject answer = Backend.ok();
        answer.add("lstmaincategory", mainCategories);
        answer.add("lstotherdetails", sections);
        answer.add("lstbanner", banners);
        return answer;
    }

    private static JsonObject menu(Backend b) {
        JsonArray menu = new JsonArray();
        for (JsonElement element : b.list("shopMainCategories")) {
            JsonObject main = element.getAsJsonObject();
            JsonArray categories = new JsonArray();
            for (JsonElement c : main.getAsJsonArray("Categories")) {
                JsonArray subCategories = new JsonArray();
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("SubCategories")) {
                    JsonObject sub = new JsonObject();
                    sub.add("id", s.getAsJsonObject().get("Id"));
                    sub.add("SubCategory", s.getAsJsonObject().get("Name"));
                    subCategories.add(sub);
                }
                JsonObject category = new JsonObject();
                category.add("CategoryId", c.getAsJsonObject().get("Id"));
                category.add("Category", c.getAsJsonObject().get("Name"));
                category.add("CategoryData", subCategories);
                categories.add(category);
            }
            JsonObject item = new JsonObject();
            item.add("MainCategoryId", main.get("Id"));
            item.add("MainCategory", main.get("Name"));
            item.addProperty("image", b.image(main.get("Image").getAsString()));
            item.add("MainData", categories);
            menu.add(item);
        }
        JsonObject answer = Backend.ok();
        answer.add("menu", menu);
        return answer;
    }

    /** Where each sub-category stands: its id -> {main category id, category id, main category name}. */
    private static Map<String, String[]> tree(Backend b) {
        Map<String, String[]> tree = new LinkedHashMap<>();
        for (JsonElement main : b.list("shopMainCategories")) {
            for (JsonElement category : main.getAsJsonObject().getAsJsonArray("Categories")) {
                for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("SubCategories")) {
                    tree.put(sub.getAsJsonObject().get("Id").getAsString(), new String[]{
                            main.getAsJsonObject().get("Id").getAsString(),
                            category.getAsJsonObject().get("Id").getAsString(),
                            main.getAsJsonObject().get("Name").getAsString()});
                }
            }
        }
        return tree;
    }

    /** The products of a main category, category, sub-category or dashboard section (each id given narrows). */
    private static List<JsonObject> inCategory(Backend b, JsonObject request) {
        Map<String, String[]> tree = tree(b);
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : b.rows("shopProducts")) {
            String[] path = tree.get(product.get("Sub").getAsString());
            String section = Backend.text(product, "Section");
            if (matches(request, "Fk_MaincategoryId", path[0]) && matches(request, "Fk_CategoryId", path[1])
                    && matches(request, "Fk_SubCategoryId", product.get("Sub").getAsString()) && matches(request, "Pk_Id", section)) {
                products.add(product);
            }
        }
        return products;
    }

    private static boolean matches(JsonObject request, String key, String value) {
        String wanted = Backend.text(request, key);
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static JsonObject page(Backend b, List<JsonObject> products, JsonObject request) {
        int pageNo = request.has("PageNo") ? request.get("PageNo").getAsInt() : 1;
        JsonArray rows = new JsonArray();
        for (JsonObject product : Backend.page(products, pageNo)) {
            rows.add(row(b, product));
        }
        JsonObject answer = rows.size() > 0 ? Backend.ok() : Backend.error("No product found");
        answer.addProperty("PageNo", String.valueOf(pageNo));
        answer.add("lstproduct", rows);
        return answer;
    }

    private static JsonObject search(Backend b, String text) {
        if (text.isEmpty()) {
            return Backend.error("Please enter a product to search");
        }
        Map<String, String[]> tree = tree(b);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement element : b.list("shopProducts")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("Name").getAsString().toLowerCase(Locale.ENGLISH).contains(text.toLowerCase(Locale.ENGLISH))) {
                String title = tree.get(product.get("Sub").getAsString())[2];
                groups.computeIfAbsent(title, t -> new JsonArray()).add(row(b, product));
            }
        }
        if (groups.isEmpty()) {
            return Backend.error("No product found");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("Title", group.getKey());
            item.add("Newarrivals", group.getValue());
            list.add(item);
        }
        JsonObject answer = Backend.ok();
        answer.add("ProductList", list);
        return answer;
    }

    /** The product's picture paths: its own, or one named after its id. */
    private static JsonArray images(JsonObject product) {
        if (product.has("Images")) {
            return product.getAsJsonArray("Images");
        }
        JsonArray images = new JsonArray();
        images.add("images/shop/" + product.get("Id").getAsString() + ".png");
        return images;
    }

    private static JsonObject varient(JsonObject product, String varientId) {
        if (product.has("Attributes")) {
            for (JsonElement attribute : product.getAsJsonArray("Attributes")) {
                for (JsonElement varient : attribute.getAsJsonObject().getAsJsonArray("Varients")) {
                    if (varient.getAsJsonObject().get("Id").getAsString().equals(varientId)) {
                        return varient.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject row(Backend b, JsonObject product) {
        JsonObject row = new JsonObject();
        row.add("Pk_ProductId", product.get("Id"));
        row.add("ProductName", product.get("Name"));
        row.addProperty("ProductImage", b.image(images(product).get(0).getAsString()));
        row.addProperty("MRP", Backend.money(product.get("Mrp").getAsDouble()));
        row.addProperty("OfferedPrice", Backend.money(product.get("Price").getAsDouble()));
        return row;
    }

    private static JsonObject details(Backend b, String id) {
        JsonObject product = b.find("shopProducts", "Id", id);
        if (product == null) {
            return Backend.error("Product not found");
        }
        JsonObject answer = row(b, product);
        answer.addProperty("Status", "0");
        answer.add("Description", product.get("Description"));
        JsonArray images = new JsonArray();
        for (JsonElement path : images(product)) {
            JsonObject image = new JsonObject();
            image.addProperty("ImagePath", b.image(path.getAsString()));
            images.add(image);
        }
        answer.add("lstimages", images);
        JsonArray attributes = new JsonArray();
        if (product.has("Attributes")) {
            for (JsonElement element : product.getAsJsonArray("Attributes")) {
                JsonArray varients = new JsonArray();
                for (JsonElement v : element.getAsJsonObject().getAsJsonArray("Varients")) {
                    JsonObject varient = new JsonObject();
                    varient.add("VarientId", v.getAsJsonObject().get("Id"));
                    varient.add("VarientsName", v.getAsJsonObject().get("Name"));
                    varient.addProperty("Price", Backend.money(v.getAsJsonObject().get("Price").getAsDouble()));
                    varient.addProperty("Image", b.image(v.getAsJsonObject().has("Image")
                            ? v.getAsJsonObject().get("Image").getAsString() : images(product).get(0).getAsString()));
                    varients.add(varient);
                }
                JsonObject attribute = new JsonObject();
                attribute.add("AttributesId", element.getAsJsonObject().get("Id"));
                attribute.add("AttributesName", element.getAsJsonObject().get("Name"));
                attribute.add("lstvarients", varients);
                attributes.add(attribute);
            }
        }
        answer.add("lstattributes", attributes);
        return answer;
    }

    // ---- the cart ----

    /** The member's cart in the data ({"Coupon": code, "Items": lines}), made empty on first use. */
    private static JsonObject cartOf(Backend b, JsonObject request) {
        JsonObject carts = b.data().getAsJsonObject("shopCarts");
        String member = request.get("Pk_UserId").getAsString();
        if (!carts.has(member)) {
            JsonObject cart = new JsonObject();
            cart.addProperty("Coupon", "");
            cart.add("Items", new JsonArray());
            carts.add(member, cart);
        }
        return carts.getAsJsonObject(member);
    }

    private static JsonObject cartLine(Backend b, JsonObject request) {
        for (JsonElement line : cartOf(b, request).getAsJsonArray("Items")) {
            if (line.getAsJsonObject().get("CartId").getAsString().equals(request.get("CartId").getAsString())) {
                return line.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject addToCart(Backend b, JsonObject request) {
        JsonObject product = b.find("shopProducts", "Id", request.get("ProductId").getAsString());
        if (product == null) {
            return Backend.error("Product not found");
        }
        String varientId = request.get("VarientId").getAsString();
        if (product.has("Attributes") ? varient(product, varientId) == null : !varientId.isEmpty()) {
            return Backend.error("Please select a variant of " + product.get("Name").getAsString());
        }
        JsonArray items = cartOf(b, request).getAsJsonArray("Items");
        int quantity = request.get("Quantity").getAsInt();
        for (JsonElement element : items) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("ProductId").equals(product.get("Id")) && line.get("VarientId").getAsString().equals(varientId)) {
                line.addProperty("Quantity", line.get("Quantity").getAsInt() + quantity);
                return cart(b, request, "Added to cart");
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("CartId", b.nextId("CRT"));
        line.add("ProductId", product.get("Id"));
        line.addProperty("VarientId", varientId);
        line.addProperty("Quantity", quantity);
        items.add(line);
        return cart(b, request, "Added to cart");
    }

    /** The coupon with this code, typed in any case (the data keeps the codes in capitals), or null. */
    private static JsonObject coupon(Backend b, String code) {
        return b.find("shopCoupons", "Code", code.toUpperCase(Locale.ENGLISH));
    }

    /** What the coupon takes off this amount: a share up to a cap, or a flat sum. */
    private static double discount(JsonObject coupon, double amount) {
        if (coupon.has("Percent")) {
            return Math.min(amount * coupon.get("Percent").getAsDouble() / 100, coupon.get("MaxDiscount").getAsDouble());
        }
        return Math.min(amount, coupon.get("Flat").getAsDouble());
    }

    private static JsonObject applyCoupon(Backend b, JsonObject request) {
        JsonObject coupon = coupon(b, request.get("CouponCode").getAsString());
        if (coupon == null) {
            return Backend.error("Invalid coupon code");
        }
        double subTotal = cart(b, request, null).get("SubTotal").getAsDouble();
        if (subTotal < coupon.get("MinAmount").getAsDouble()) {
            return Backend.error("Coupon " + coupon.get("Code").getAsString() + " needs a cart of ₹" + Backend.money(coupon.get("MinAmount").getAsDouble()) + " or more");
        }
        cartOf(b, request).add("Coupon", coupon.get("Code"));
        return cart(b, request, "Coupon " + coupon.get("Code").getAsString() + " applied");
    }

    /** The cart with its totals; a coupon the cart no longer qualifies for is dropped. */
    private static JsonObject cart(Backend b, JsonObject request, String message) {
        JsonObject member = b.member(request, "Pk_UserId");
        JsonObject cart = cartOf(b, request);
        JsonArray lines = new JsonArray();
        double subTotal = 0;
        int count = 0;
        StringBuilder summary = new StringBuilder();
        for (JsonElement element : cart.getAsJsonArray("Items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = b.find("shopProducts", "Id", item.get("ProductId").getAsString());
            JsonObject varient = varient(product, item.get("VarientId").getAsString());
            double price = (varient != null ? varient : product).get("Price").getAsDouble();
            int quantity = item.get("Quantity").getAsInt();
            JsonObject line = row(b, product);
            line.add("CartId", item.get("CartId"));
            line.addProperty("VarientName", varient != null ? varient.get("Name").getAsString() : "");
            line.addProperty("Price", Backend.money(price));
            line.addProperty("Quantity", String.valueOf(quantity));
            line.addProperty("Amount", Backend.money(price * quantity));
            lines.add(line);
            subTotal += price * quantity;
            count += quantity;
            summary.append(summary.length() > 0 ? ", " : "").append(product.get("Name").getAsString())
                    .append(varient != null ? " (" + varient.get("Name").getAsString() + ")" : "").append(" x").append(quantity);
        }
        JsonObject coupon = coupon(b, cart.get("Coupon").getAsString());
        if (coupon != null && subTotal < coupon.get("MinAmount").getAsDouble()) {
            cart.addProperty("Coupon", "");
            coupon = null;
        }
        double discount = coupon != null ? discount(coupon, subTotal) : 0;
        JsonObject delivery = b.data().getAsJsonObject("shopDelivery");
        double charges = lines.size() == 0 || subTotal - discount >= delivery.get("FreeFrom").getAsDouble() ? 0 : delivery.get("Charges").getAsDouble();
        JsonArray coupons = new JsonArray();
        for (JsonElement element : b.list("shopCoupons")) {
            JsonObject item = new JsonObject();
            item.add("CouponCode", element.getAsJsonObject().get("Code"));
            item.add("Description", element.getAsJsonObject().get("Description"));
            coupons.add(item);
        }
        JsonObject answer = Backend.ok();
        if (message != null) {
            answer.addProperty("Message", message);
        }
        answer.add("lstcart", lines);
        answer.add("lstcoupon", coupons);
        answer.addProperty("ItemCount", String.valueOf(count));
        answer.addProperty("Items", summary.toString());
        answer.addProperty("SubTotal", Backend.money(subTotal));
        answer.addProperty("CouponCode", coupon != null ? coupon.get("Code").getAsString() : "");
        answer.addProperty("CouponDiscount", Backend.money(discount));
        answer.addProperty("ShoppingAmount", Backend.money(subTotal - discount));
        answer.addProperty("DeliveryCharges", Backend.money(charges));
        answer.addProperty("PayableAmount", Backend.money(subTotal - discount + charges));
        answer.addProperty("WalletBalance", Backend.money(member.get("DWPeBalance").getAsDouble()));
        return answer;
    }

    // ---- orders ----

    private static JsonObject placeOrder(Backend b, JsonObject request) {
        JsonObject member = b.member(request, "Pk_UserId");
        JsonObject cart = cart(b, request, null);
        double payable = cart.get("PayableAmount").getAsDouble();
        if (cart.getAsJsonArray("lstcart").size() == 0) {
            return Backend.error("Your cart is empty");
        }
        if (!request.get("UseWallet").getAsBoolean()) {
            return Backend.error("Please pay with your DW Pe wallet");
        }
        String items = cart.get("Items").getAsString();
        if (!b.debit(member, payable, "Shopping: " + items, "Shopping")) {
            return Backend.error("Insufficient balance in your DW Pe wallet");
        }
        JsonObject order = b.order(member, "Shopping", "GarsaNex Shop", cart.get("ItemCount").getAsString() + " items", payable, "Placed");
        JsonObject shopOrder = new JsonObject();
        shopOrder.add("OrderId", order.get("TransactionId"));
        shopOrder.add("Pk_UserId", member.get("Pk_UserId"));
        shopOrder.addProperty("OrderDate", Backend.today());
        shopOrder.addProperty("Items", items);
        shopOrder.add("ItemCount", cart.get("ItemCount"));
        shopOrder.addProperty("Amount", Backend.money(payable));
        shopOrder.addProperty("Status", "Placed");
        b.list("shopOrders").add(shopOrder);
        JsonObject emptied = cartOf(b, request);
        emptied.addProperty("Coupon", "");
        emptied.add("Items", new JsonArray());
        return cart(b, request, "Order " + order.get("TransactionId").getAsString() + " placed: ₹" + Backend.money(payable) + " paid from your DW Pe wallet");
    }

    private static JsonObject orders(Backend b, JsonObject request) {
        List<JsonObject> orders = b.rows("shopOrders", b.member(request, "Pk_UserId"));
        Collections.reverse(orders);
        JsonArray rows = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject row = new JsonObject();
            row.add("TransactionId", order.get("OrderId"));
            row.add("StorName", order.get("Items"));
            row.add("Number", order.get("ItemCount"));
            row.add("Amount", order.get("Amount"));
            row.add("SaleDate", order.get("OrderDate"));
            row.add("Status", order.get("Status"));
            rows.add(row);
        }
        JsonObject answer = rows.size() > 0 ? Backend.ok() : Backend.error("No order found");
        answer.add("lstdetails", rows);
        return answer;
    }

    private static JsonObject cancel(Backend b, JsonObject request) {
        String id = request.get("OrderId").getAsString();
        JsonObject member = b.member(request, "Pk_UserId");
        JsonObject order = b.find("shopOrders", "OrderId", id);
        if (order == null || !b.rows("shopOrders", member).contains(order)) {
            return Backend.error("No such order");
        }
        if (!order.get("Status").getAsString().equals("Placed")) {
            return Backend.error("Order " + id + " is " + order.get("Status").getAsString() + " and can no longer be cancelled");
        }
        order.addProperty("Status", "Cancelled");
        b.find("orders", "TransactionId", id).addProperty("Status", "Cancelled");
        double amount = order.get("Amount").getAsDouble();
        b.walletEntry(member, amount, 0, "Refund of cancelled shopping order " + id, "Shopping");
        JsonObject answer = Backend.ok();
        answer.addProperty("Message", "Order " + id + " cancelled: ₹" + Backend.money(amount) + " refunded to your DW Pe wallet");
        return answer;
    }
}
