/*
 * Stand-in backend (see Backend): the home dashboard's calls.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Home {

    static void register(Backend b) {
        registerPrime(b);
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

    /** The member's DW Pe wallet and transaction PIN, and the prime membership, kit packages and claim. */
    static void registerPrime(Backend b) {
        b.on("PassBook", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            JsonObject answer = Backend.ok();
            answer.add("Pin", member.get("Pin"));
            answer.addProperty("DWPeBalance", Backend.money(member.get("DWPeBalance").getAsDouble()));
            return answer;
        });
        b.on("ActivateId", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            JsonElement price = b.data().getAsJsonObject("primePlans").get(request.get("Type").getAsString());
            if (member == null || price == null) {
                return Backend.error("Invalid member or membership type");
            }
            if (member.get("AssociateStatus").getAsString().equals("Active")) {
                return Backend.error("Your id is already active.");
            }
            if (!b.debit(member, price.getAsDouble(), "Prime membership ₹" + Backend.money(price.getAsDouble()), "PrimeMembership")) {
                return Backend.error("Insufficient balance in your DW Pe wallet.");
            }
            member.addProperty("AssociateStatus", "Active");
            member.addProperty("ActivationDate", Backend.today());
            JsonObject answer = Backend.ok();
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            return answer;
        });
        b.on("KitPackages", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            JsonArray packages = new JsonArray();
            for (JsonElement element : b.list("kitPackages")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                JsonObject claim = claim(b, member, item.get("Id").getAsString());
                item.addProperty("IsPackageClaimed", claim == null ? "0" : "1");
                item.addProperty("PackageClaimedStatus", claim == null ? "" : "Claimed on " + claim.get("ClaimDate").getAsString());
                packages.add(item);
            }
            JsonObject answer = Backend.ok();
            answer.add("PK_UserId", member.get("Pk_UserId"));
            answer.addProperty("ItemImageBaseUrl", b.image("images/packages/"));
            answer.add("Packages", packages);
            return answer;
        });
        // A prime member claims one kit package, once.
        b.on("ClaimPkg", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            JsonObject kit = null;
            for (JsonElement element : b.list("kitPackages")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("Id").equals(request.get("FK_PackageId")) && item.get("Type").equals(request.get("Type"))) {
                    kit = item;
                }
            }
            if (member == null || kit == null) {
                return Backend.error("Invalid member or package");
            }
            if (!member.get("AssociateStatus").getAsString().equals("Active")) {
                return Backend.error("Only prime members can claim a kit package.");
            }
            if (claim(b, member, null) != null) {
                return Backend.error("You have already claimed a kit package.");
            }
            JsonObject claim = new JsonObject();
            claim.add("Pk_UserId", member.get("Pk_UserId"));
            claim.add("FK_PackageId", kit.get("Id"));
            claim.addProperty("ClaimDate", Backend.today());
            b.list("kitClaims").add(claim);
            JsonObject answer = Backend.ok();
            answer.add("PK_UserId", member.get("Pk_UserId"));
            answer.add("FK_PackageId", kit.get("Id"));
            return answer;
        });
    }

    /** The member's claim of this package (of any package when packageId is null), or null. */
    private static JsonObject claim(Backend b, JsonObject member, String packageId) {
        for (JsonObject claim : b.rows("kitClaims", member)) {
            if (packageId == null || claim.get("FK_PackageId").getAsString().equals(packageId)) {
                return claim;
            }
        }
        return null;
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
