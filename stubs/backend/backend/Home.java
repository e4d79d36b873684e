/*
 * Stand-in backend (see Backend): the home dashboard's calls.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Home {

    static void register(Backend b) {
        b.on("getDashBoardMenu", request -> {
            JsonArray menu = new JsonArray();
            for (JsonElement element : b.list("menu")) {
                JsonObject type = element.getAsJsonObject().deepCopy();
                for (JsonElement service : type.getAsJsonArray("menuData")) {
                    JsonObject item = service.getAsJsonObject();
                    item.addProperty("ServiceIcon", b.image(item.get("ServiceIcon").getAsString()));
                }
                menu.add(type);
            }
            JsonObject answer = Backend.ok();
            answer.add("menu", menu);
            return answer;
        });
        b.on("BannerList", request -> banners(b, "Home"));
        b.on("getPopup", request -> {
            JsonArray popups = new JsonArray();
            for (JsonElement element : b.list("popups")) {
                JsonObject popup = element.getAsJsonObject();
                if (popup.get("Active").getAsBoolean()) {
                    JsonObject item = new JsonObject();
                    item.add("PopUpName", popup.get("PopUpName"));
                    item.addProperty("PopUpImage", b.image(popup.get("PopUpImage").getAsString()));
                    popups.add(item);
                }
            }
            JsonObject answer = popups.size() > 0 ? Backend.ok() : Backend.error("No popup");
            answer.add("lstdetails", popups);
            return answer;
        });
        b.on("GetTermsCondition", request -> {
            JsonArray terms = new JsonArray();
            for (JsonElement element : b.list("terms")) {
                JsonArray lines = new JsonArray();
                for (JsonElement line : element.getAsJsonObject().getAsJsonArray("Lines")) {
                    JsonObject detail = new JsonObject();
                    detail.add("Termscondition", line);
                    lines.add(detail);
                }
                JsonObject item = new JsonObject();
                item.add("TermsListDetails", lines);
                terms.add(item);
            }
            JsonObject answer = Backend.ok();
            answer.add("lstTermsList", terms);
            return answer;
        });
    }

    /** The banners of one place of the app ("Home", "Business"). */
    static JsonObject banners(Backend b, String place) {
        JsonArray banners = new JsonArray();
        for (JsonElement element : b.list("banners")) {
            JsonObject banner = element.getAsJsonObject();
            if (banner.get("Place").getAsString().equals(place)) {
                JsonObject item = new JsonObject();
                item.addProperty("BannerImage", b.image(banner.get("BannerImage").getAsString()));
                banners.add(item);
            }
        }
        JsonObject answer = Backend.ok();
        answer.add("lstbanner", banners);
        return answer;
    }
}
