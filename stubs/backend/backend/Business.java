/*
 * Stand-in backend (see Backend): the business area's calls (Business Dashboard, Club Dashboard,
 * Level Status and a level's members, My Referral, My Team), computed from the sponsor tree of the
 * members (SponsorId), their "commissions" rows, the "clubs" rules and the "business" details.
 * A JoinDate or ActivationDate of "today" in the data stands for the day the call is served.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Business {

    static void register(Backend b) {
        b.on("getMLMDashBoard", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            List<JsonObject> team = downline(b, member);
            String today = Backend.today();
            int joins = 0;
            int primes = 0;
            for (JsonObject m : team) {
                joins += date(m, "JoinDate").equals(today) ? 1 : 0;
                primes += date(m, "ActivationDate").equals(today) ? 1 : 0;
            }
            JsonObject details = b.data().getAsJsonObject("business").getAsJsonObject(member.get("Pk_UserId").getAsString());
            JsonObject answer = Backend.ok();
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            answer.add("LoginId", member.get("LoginId"));
            answer.addProperty("Name", Backend.name(member));
            answer.add("Mobile", member.get("Mobile"));
            answer.addProperty("ProfilePic", b.image(member.get("Image").getAsString()));
            answer.addProperty("DOJ", date(member, "JoinDate"));
            answer.addProperty("DOA", date(member, "ActivationDate"));
            answer.addProperty("LastLogin", details == null ? "" : details.get("LastLogin").getAsString());
            answer.addProperty("KYCStatus", details == null ? "Pending" : details.get("KYCStatus").getAsString());
            answer.addProperty("TeamSize", String.valueOf(team.size()));
            answer.addProperty("TodaysId", String.valueOf(joins));
            answer.addProperty("TodaysPrimeId", String.valueOf(primes));
            answer.addProperty("Commission", Backend.money(Ledger.commission(b, member, true)));
            answer.addProperty("UnclearedBalance", Backend.money(Ledger.commission(b, member, false)));
            return answer;
        });
        b.on("BusinessDashboardBanner", request -> Home.banners(b, "Business"));
        b.plain("GetDownlineWeeklyReport", request -> {
            JsonObject member = b.member(request, "LoginId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            JsonArray downlines = new JsonArray();
            List<Integer> legs = new ArrayList<>();
            for (JsonObject head : children(b, member)) {
                int count = 1 + downline(b, head).size();
                legs.add(count);
                JsonObject leg = new JsonObject();
                leg.addProperty("Leg", String.valueOf(legs.size()));
                leg.add("LoginId", head.get("LoginId"));
                leg.addProperty("Downline", String.valueOf(count));
                downlines.add(leg);
            }
            // A club is reached when enough legs hold enough members; the highest one reached runs.
            JsonArray clubs = new JsonArray();
            int running = -1;
            for (JsonElement element : b.list("clubs")) {
                JsonObject rule = element.getAsJsonObject();
                long strong = legs.stream().filter(n -> n >= rule.get("Members").getAsInt()).count();
                if (strong >= rule.get("Legs").getAsInt()) {
                    running = clubs.size();
                }
                JsonObject club = new JsonObject();
                club.add("Name", rule.get("Name"));
                clubs.add(club);
            }
            for (int i = 0; i < clubs.size(); i++) {
                clubs.get(i).getAsJsonObject().addProperty("Status", i == running ? "Running Club" : i < running ? "Achieved" : "Not Achieved");
            }
            JsonObject answer = Backend.ok();
            answer.add("Downlines", downlines);
            answer.add("Clubs", clubs);
            return answer;
        });
        b.on("getTeamStatus", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            JsonArray levels = new JsonArray();
            for (int level = 1; ; level++) {
                List<JsonObject> members = atLevel(b, member, level);
                if (members.isEmpty()) {
                    break;
                }
                int active = (int) members.stream().filter(Business::upgraded).count();
                JsonObject row = new JsonObject();
                row.addProperty("Level", "Level " + level);
                row.addProperty("UpgradedApp", String.valueOf(active));
                row.addProperty("NonUpgradedApp", String.valueOf(members.size() - active));
                levels.add(row);
            }
            JsonObject answer = Backend.ok();
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            answer.add("lstteamstatus", levels);
            return answer;
        });
        // The members of one level that are upgraded ("P") or not ("T"), 30 a page.
        b.on("getTeamDetails", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            boolean prime = request.get("Status").getAsString().equals("P");
            int page = request.get("PageNo").getAsInt();
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject m : atLevel(b, member, request.get("Level").getAsInt())) {
                if (upgraded(m) == prime) {
                    matches.add(m);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject m : Backend.page(matches, page)) {
                JsonObject row = new JsonObject();
                row.add("Pk_UserId", m.get("Pk_UserId"));
                row.add("LoginId", m.get("LoginId"));
                row.addProperty("Name", Backend.name(m));
                row.addProperty("TotalTeam", String.valueOf(downline(b, m).size()));
                rows.add(row);
            }
            JsonObject answer = rows.size() > 0 ? Backend.ok() : Backend.error("No record found");
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            answer.add("Level", request.get("Level"));
            answer.addProperty("PageNo", String.valueOf(page));
            answer.add("lstlevellist", rows);
            return answer;
        });
        b.on("getDirectMember", request -> members(b, request, 1));
        b.on("getDownline", request -> members(b, request, Integer.MAX_VALUE));
    }

    /** The member's team down to the given depth, level by level: "Level 1" first. */
    private static JsonObject members(Backend b, JsonObject request, int depth) {
        JsonObject member = b.member(request, "Pk_UserId");
        if (member == null) {
            return Backend.error("Member not found");
        }
        JsonArray groups = new JsonArray();
        for (int level = 1; level <= depth; level++) {
            List<JsonObject> members = atLevel(b, member, level);
            if (members.isEmpty()) {
                break;
            }
            JsonArray details = new JsonArray();
            for (JsonObject m : members) {
                JsonObject sponsor = b.member(m.get("SponsorId").getAsString());
                JsonObject row = new JsonObject();
                row.add("LoginId", m.get("LoginId"));
                row.addProperty("AssociateName", Backend.name(m));
                row.add("Mobile", m.get("Mobile"));
                row.addProperty("JoiningDate", date(m, "JoinDate"));
                row.addProperty("Level", String.valueOf(level));
                row.add("ParentLoginId", sponsor.get("LoginId"));
                row.addProperty("ParentName", Backend.name(sponsor));
                row.add("Status", m.get("AssociateStatus"));
                details.add(row);
            }
            JsonObject group = new JsonObject();
            group.addProperty("Title", "Level " + level);
            group.add("DircetDetails", details);
            groups.add(group);
        }
        JsonObject answer = groups.size() > 0 ? Backend.ok() : Backend.error("No member found");
        answer.add("LoginId", member.get("LoginId"));
        answer.add("lstdirectlist", groups);
        return answer;
    }

    /** The members the member sponsored, in the order they joined the data. */
    private static List<JsonObject> children(Backend b, JsonObject member) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement element : b.list("members")) {
            if (element.getAsJsonObject().get("SponsorId").getAsString().equals(member.get("Pk_UserId").getAsString())) {
                children.add(element.getAsJsonObject());
            }
        }
        return children;
    }

    /** The whole team under the member, level by level. */
    private static List<JsonObject> downline(Backend b, JsonObject member) {
        List<JsonObject> team = new ArrayList<>();
        for (int level = 1; ; level++) {
            List<JsonObject> members = atLevel(b, member, level);
            if (members.isEmpty()) {
                break;
            }
            team.addAll(members);
        }
        return team;
    }

    /** The members that many sponsor steps below the member (1: those it sponsored). */
    private static List<JsonObject> atLevel(Backend b, JsonObject member, int level) {
        List<JsonObject> members = new ArrayList<>();
        members.add(member);
        for (int i = 0; i < level; i++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject m : members) {
                next.addAll(children(b, m));
            }
            members = next;
        }
        return members;
    }

    private static boolean upgraded(JsonObject member) {
        return member.get("AssociateStatus").getAsString().equalsIgnoreCase("Active");
    }

    /** A date of the member ("" if it has none), with "today" read as the day of the call. */
    private static String date(JsonObject member, String key) {
        String date = Backend.text(member, key);
        return date.equals("today") ? Backend.today() : date;
    }
}
