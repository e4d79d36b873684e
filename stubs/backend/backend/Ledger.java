/*
 * Stand-in backend (see Backend): the commission wallet and the ledgers. A member's "commissions"
 * rows (Pk_UserId) are its commission account, whose cleared rows add up to the Business
 * Dashboard's commission and uncleared ones to its uncleared balance (see Business):
 * - an earning names the member whose order earned it (FromId, OrderValue); its level is how many
 *   sponsor steps FromId is below the member (0: the member's own order);
 * - a row of Type "Referral" is income from sponsoring, one of Type "TDS" tax kept back (negative);
 * - a transfer out of the cleared commission is a row of Type "Wallet" or "Bank" with a negative
 *   Amount, so the commission falls with it everywhere.
 * The DW Pe wallet's ledger is the "walletLedger" section (Backend.walletEntry).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class Ledger {
    /** The key words of each level in the commission wallet's answer. */
    private static final String[] LEVELS = {"Self", "First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eight"};

    static void register(Backend b) {
        b.on("GetCommissionWallet", request -> wallet(b, request, true));
        b.on("GetUnclearWallet", request -> wallet(b, request, false));
        // The orders behind one level's cleared ("commission") or uncleared ("unclear") income.
        b.on("GetLevelWiseIncome", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            int level = request.get("Level").getAsInt();
            boolean cleared = !request.get("OrderType").getAsString().equalsIgnoreCase("unclear");
            JsonArray details = new JsonArray();
            for (JsonObject row : earnings(b, member, cleared, level)) {
                JsonObject detail = new JsonObject();
                detail.addProperty("IncomeType", narration(b, member, row));
                detail.addProperty("Earnings", Backend.money(row.get("Amount").getAsDouble()));
                detail.addProperty("Business", Backend.money(row.get("OrderValue").getAsDouble()));
                details.add(detail);
            }
            JsonObject answer = details.size() > 0 ? Backend.ok() : Backend.error("No orders at this level");
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            answer.addProperty("Level", String.valueOf(level));
            answer.add("OrderType", request.get("OrderType"));
            answer.addProperty("Orders", String.valueOf(details.size()));
            answer.add("lstdetails", details);
            return answer;
        });
        b.on("TransferCommissionToDwpewallet", request -> transfer(b, request, 100, false));
        b.on("TransferToBank", request -> transfer(b, request, 500, true));
        // The cleared commission account, newest first, with the balance after each row.
        b.on("CommissionLedger", request -> {
            JsonObject member = b.member(request, "LoginId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            List<JsonObject> rows = rows(b, member, row -> row.get("Cleared").getAsBoolean());
            rows.sort(Comparator.comparing(row -> Backend.date(row.get("Date").getAsString())));
            List<JsonObject> lines = new ArrayList<>();
            double balance = 0;
            for (JsonObject row : rows) {
                double amount = row.get("Amount").getAsDouble();
                balance += amount;
                JsonObject line = new JsonObject();
                line.addProperty("TransactionDate", row.get("Date").getAsString());
                line.addProperty("Narration", narration(b, member, row));
                line.addProperty("CrAmount", Backend.money(Math.max(amount, 0)));
                line.addProperty("DrAmount", Backend.money(Math.max(-amount, 0)));
                line.addProperty("Balance", Backend.money(balance));
                lines.add(line);
            }
            Collections.reverse(lines);
            return page(member, request, lines);
        });
        // The DW Pe wallet's ledger, newest first, from FromDate to ToDate (dd/MM/yyyy; either may be empty).
        b.on("GarsaNexLedger", request -> {
            JsonObject member = b.member(request, "LoginId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            String from = Backend.text(request, "FromDate");
            String to = Backend.text(request, "ToDate");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject row : b.rows("walletLedger", member)) {
                Date day = Backend.date(row.get("TransactionDate").getAsString());
                if ((from.isEmpty() || !day.before(Backend.date(from))) && (to.isEmpty() || !day.after(Backend.date(to)))) {
                    lines.add(row);
                }
            }
            Backend.newestFirst(lines, "TransactionDate");
            return page(member, request, lines);
        });
    }

    /** The member's commission wallet: its cleared or uncleared earnings level by level, and the totals. */
    private static JsonObject wallet(Backend b, JsonObject request, boolean cleared) {
        JsonObject member = b.member(request, "Pk_UserId");
        if (member == null) {
            return Backend.error("Member not found");
        }
        JsonObject answer = Backend.ok();
        answer.add("Pk_UserId", member.get("Pk_UserId"));
        for (int level = 0; level < LEVELS.length; level++) {
            double value = 0;
            double income = 0;
            List<JsonObject> earnings = earnings(b, member, cleared, level);
            for (JsonObject row : earnings) {
                value += row.get("OrderValue").getAsDouble();
                income += row.get("Amount").getAsDouble();
            }
            String key = LEVELS[level] + (level == 0 ? "" : level < 7 ? "Level" : "Leve");
            answer.addProperty(key + "Order", String.valueOf(earnings.size()));
            answer.addProperty(key + "Ordervalue", Backend.money(value));
            answer.addProperty(LEVELS[level] + (level == 0 ? "" : "Level") + "Income", Backend.money(income));
        }
        answer.addProperty("RefferIncome", Backend.money(sum(b, member, row -> type(row).equals("Referral") && row.get("Cleared").getAsBoolean() == cleared)));
        double earned = sum(b, member, row -> (type(row).isEmpty() || type(row).equals("Referral")) && row.get("Cleared").getAsBoolean());
        double uncleared = commission(b, member, false);
        answer.addProperty("TotalCleared", Backend.money(earned));
        answer.addProperty("TotalUncleared", Backend.money(uncleared));
        answer.addProperty("Hold", Backend.money(uncleared));
        // Outflows are kept negative; 0 - sum, unlike -sum, makes none read 0.00 rather than -0.00.
        answer.addProperty("ClearedRelease", Backend.money(0 - sum(b, member, row -> type(row).equals("Wallet") || type(row).equals("Bank"))));
        answer.addProperty("TransferToBank", Backend.money(0 - sum(b, member, row -> type(row).equals("Bank"))));
        answer.addProperty("TDS", Backend.money(0 - sum(b, member, row -> type(row).equals("TDS"))));
        answer.addProperty("ClearedHold", Backend.money(commission(b, member, true)));
        return answer;
    }

    /** Moves cleared commission to the DW Pe wallet or to the bank account of the member's profile. */
    private static JsonObject transfer(Backend b, JsonObject request, int minimum, boolean bank) {
        JsonObject member = b.member(request, "Pk_UserId");
        if (member == null) {
            return Backend.error("Member not found");
        }
        double amount = Backend.amount(Backend.text(request, "Amount"));
        if (Double.isNaN(amount)) {
            return Backend.error("Enter Amount");
        }
        if (amount < minimum) {
            return Backend.error("Minimum transaction amount is ₹" + minimum);
        }
        JsonObject profile = Profile.profile(b, member);
        String account = Backend.text(profile, "MemberAccNo");
        if (bank && account.isEmpty()) {
            return Backend.error("No Bank Account added!");
        }
        if (amount > commission(b, member, true)) {
            return Backend.error("Not enough commission amount!");
        }
        JsonObject row = new JsonObject();
        row.add("Pk_UserId", member.get("Pk_UserId"));
        row.addProperty("Type", bank ? "Bank" : "Wallet");
        row.addProperty("Amount", -amount);
        row.addProperty("Date", Backend.today());
        row.addProperty("Cleared", true);
        row.addProperty("Narration", bank ? "Transferred to " + profile.get("MemberBankName").getAsString() + " a/c " + account
                : "Transferred to DW Pe wallet");
        b.list("commissions").add(row);
        if (bank) {
            b.log("Bank transfer of ₹" + Backend.money(amount) + " for " + member.get("LoginId").getAsString() + " to a/c "
                    + account + " (" + profile.get("IFSCCode").getAsString() + ")");
        } else {
            b.walletEntry(member, amount, 0, "Commission transferred to wallet", "Commission");
        }
        JsonObject answer = Backend.ok();
        answer.add("Pk_UserId", member.get("Pk_UserId"));
        answer.addProperty("Amount", Backend.money(amount));
        answer.addProperty("ErrorMessage", "₹" + Backend.money(amount) + " transferred to your " + (bank ? "bank account" : "DW Pe wallet"));
        return answer;
    }

    /** The member's earnings from orders at one level, cleared or not. */
    private static List<JsonObject> earnings(Backend b, JsonObject member, boolean cleared, int level) {
        return rows(b, member, row -> type(row).isEmpty() && row.get("Cleared").getAsBoolean() == cleared
                && level(b, member, row.get("FromId").getAsString()) == level);
    }

    private static List<JsonObject> rows(Backend b, JsonObject member, Predicate<JsonObject> which) {
        List<JsonObject> rows = b.rows("commissions", member);
        rows.removeIf(which.negate());
        return rows;
    }

    private static double sum(Backend b, JsonObject member, Predicate<JsonObject> which) {
        double sum = 0;
        for (JsonObject row : rows(b, member, which)) {
            sum += row.get("Amount").getAsDouble();
        }
        return sum;
    }

    /**
     * The member's cleared commission (what it holds: the Business Dashboard's commission), or its
     * uncleared one (the dashboard's uncleared balance).
     */
    static double commission(Backend b, JsonObject member, boolean cleared) {
        return sum(b, member, row -> row.get("Cleared").getAsBoolean() == cleared);
    }

    private static String type(JsonObject row) {
        return Backend.text(row, "Type");
    }

    /** How many sponsor steps the member with this id is below the member (-1: not in its team). */
    private static int level(Backend b, JsonObject member, String id) {
        int steps = 0;
        for (JsonObject m = b.member(id); m != null; m = b.member(m.get("SponsorId").getAsString())) {
            if (m == member) {
                return steps;
            }
            steps++;
        }
        return -1;
    }

    private static String narration(Backend b, JsonObject member, JsonObject row) {
        if (row.has("Narration")) {
            return row.get("Narration").getAsString();
        }
        if (!row.has("FromId")) {
            return type(row);
        }
        String from = b.member(row.get("FromId").getAsString()).get("LoginId").getAsString();
        if (type(row).equals("Referral")) {
            return "Referral income for " + from;
        }
        int level = level(b, member, row.get("FromId").getAsString());
        return (level == 0 ? "Own" : "Level " + level) + " order of " + from;
    }

    /** One page (PageNo, 30 rows) of the lines, as the ledgers answer. */
    private static JsonObject page(JsonObject member, JsonObject request, List<JsonObject> lines) {
        int page = request.get("PageNo").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonObject line : Backend.page(lines, page)) {
            rows.add(line);
        }
        JsonObject answer = rows.size() > 0 ? Backend.ok() : Backend.error("No data found");
        answer.add("LoginId", member.get("LoginId"));
        answer.addProperty("PageNo", String.valueOf(page));
        answer.add("lstledger", rows);
        return answer;
    }
}
