/*
 * Stand-in backend (see Backend): the DW Pe wallet's calls (add money through the payment
 * service, the offline deposit request, paying another member) and the backend's side of the
 * payment service, which the Razorpay stand-in tells the outcome of each checkout.
 */
package backend;

import com.google.gson.JsonObject;

/**
 * Handles wallet requests in the backend's in-memory lists. CreateOrder records a payment order in
 * paymentOrders. RazorpayCheckout then sets that order's status. FetchPaymentByOrder reads the
 * status back, credits the wallet once for a captured order and marks the linked order record
 * Success or Failed. An order must go through checkout before a fetch can credit anything. Unlike
 * the real payment service, no money moves at checkout here: the caller decides the outcome.
 */
final class Wallet {
    /** Credit cards carry a 1.8% surcharge (AddFundToWallet): the wallet gets the amount without it. */
    private static final double CREDIT_SURCHARGE = 1.018;

    static void register(Backend b) {
        // An order to add money: amount in paise, Type UPI|RUPAY|CREDIT|DEBIT.
        b.on("CreateOrder", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            long paise = paise(Backend.text(request, "amount"));
            if (member == null || paise <= 0) {
                return Backend.error("Invalid member or amount");
            }
            String type = Backend.text(request, "Type");
            JsonObject order = new JsonObject();
            order.addProperty("OrderId", "order_" + b.nextId("RZP"));
            order.add("Pk_UserId", member.get("Pk_UserId"));
            order.addProperty("amount", paise);
            order.addProperty("Type", type);
            order.addProperty("TransactionType", Backend.text(request, "TransactionType"));
            order.addProperty("status", "created");
            order.addProperty("PaymentId", "");
            order.addProperty("Credited", false);
            JsonObject record = b.order(member, "Wallet", "Add money by " + type, order.get("OrderId").getAsString(), paise / 100.0, "Pending");
            order.add("MyOrder", record.get("TransactionId"));
            b.list("paymentOrders").add(order);
            JsonObject answer = Backend.ok();
            answer.add("OrderId", order.get("OrderId"));
            return answer;
        });
        // The payment service's side: the outcome of a checkout of an order.
        b.plain("RazorpayCheckout", request -> {
            JsonObject order = b.find("paymentOrders", "OrderId", Backend.text(request, "order_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("razorpay_order_id", Backend.text(request, "order_id"));
            if (order == null || order.get("status").getAsString().equals("captured")
                    || paise(Backend.text(request, "amount")) != order.get("amount").getAsLong()) {
                answer.addProperty("status", "failed");
                answer.addProperty("description", order == null ? "No such order" : "The order is paid or its amount differs");
                return answer;
            }
            // With Razorpay, capture follows an actual payment by the customer. This stub instead
            // captures the order whenever the request carries paid=true, and a missing or false
            // flag fails it.
            boolean paid = request.has("paid") && request.get("paid").getAsBoolean();
            order.addProperty("status", paid ? "captured" : "failed");
            order.addProperty("method", Backend.text(request, "method"));
            if (paid) {
                order.addProperty("PaymentId", "pay_" + b.nextId("PAY"));
                answer.add("razorpay_payment_id", order.get("PaymentId"));
            } else {
                answer.addProperty("description", "Payment not completed");
            }
            answer.add("status", order.get("status"));
            return answer;
        });
        // The order's state as the payment service left it; a captured payment credits the wallet once.
        b.on("FetchPaymentByOrder", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            JsonObject order = b.find("paymentOrders", "OrderId", Backend.text(request, "OrderId"));
            if (order == null || !b.rows("paymentOrders", member).contains(order)) {
                return Backend.error("Order not found");
            }
            String status = order.get("status").getAsString();
            if (status.equals("captured") && !order.get("Credited").getAsBoolean()) {
                double amount = order.get("amount").getAsLong() / 100.0;
                if (order.get("Type").getAsString().equals("CREDIT")) {
                    amount = Math.round(amount / CREDIT_SURCHARGE * 100) / 100.0;
                }
                b.walletEntry(member, amount, 0, "Money added by " + order.get("Type").getAsString() + " (" + order.get("OrderId").getAsString() + ")", "AddMoney");
                order.addProperty("Credited", true);
            }
            if (!status.equals("created")) {
                b.find("orders", "TransactionId", order.get("MyOrder").getAsString()).addProperty("Status", status.equals("captured") ? "Success" : "Failed");
            }
            JsonObject answer = Backend.ok();
            answer.add("id", order.get("OrderId"));
            answer.add("amount", order.get("amount"));
            answer.add("status", order.get("status"));
            answer.add("PaymentId", order.get("PaymentId"));
            return answer;
        });
        b.on("CompanyBankDetails", request -> {
            JsonObject answer = Backend.ok();
            for (String key : b.data().getAsJsonObject("companyBank").keySet()) {
                answer.add(key, b.data().getAsJsonObject("companyBank").get(key));
            }
            return answer;
        });
        // An offline deposit: kept pending until the company finds the money in its account.
        b.on("OfflineDepositRequest", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            double amount = Backend.amount(Backend.text(request, "Amount"));
            if (member == null || !(amount > 0)) {
                return Backend.error("Invalid member or amount");
            }
            JsonObject deposit = new JsonObject();
            deposit.addProperty("RequestId", b.nextId("DEP"));
            deposit.add("Pk_UserId", member.get("Pk_UserId"));
            deposit.addProperty("Amount", Backend.money(amount));
            for (String key : new String[]{"TransactionNo", "PaymentDate", "PaymentMode", "BankName", "BranchName", "Document"}) {
                if (Backend.text(request, key).isEmpty()) {
                    return Backend.error(key + " is required");
                }
                deposit.addProperty(key, Backend.text(request, key));
            }
            deposit.addProperty("RequestDate", Backend.today());
            deposit.addProperty("Status", "Pending");
            b.list("depositRequests").add(deposit);
            b.order(member, "Wallet", "Offline deposit by " + Backend.text(request, "PaymentMode"), Backend.text(request, "TransactionNo"), amount, "Pending");
            JsonObject answer = Backend.ok();
            answer.add("RequestId", deposit.get("RequestId"));
            answer.addProperty("Message", "Your deposit request is pending; the amount is added once it is verified.");
            return answer;
        });
        // Pays another member (id or login id) from the DW Pe wallet.
        b.on("PayMember", request -> {
            JsonObject payer = b.member(request, "Pk_UserId");
            JsonObject payee = b.member(request, "MemberId");
            double amount = Backend.amount(Backend.text(request, "Amount"));
            if (payer == null || payee == null) {
                return Backend.error("Member not found");
            }
            if (!(amount > 0)) {
                return Backend.error("Enter a valid amount");
            }
            String name = Backend.name(payee);
            if (!b.debit(payer, amount, "Paid to " + name + " (" + payee.get("LoginId").getAsString() + ")", "Transfer")) {
                return Backend.error("Insufficient balance in your DW Pe wallet.");
            }
            b.walletEntry(payee, amount, 0, "Received from " + Backend.name(payer) + " (" + payer.get("LoginId").getAsString() + ")", "Transfer");
            b.order(payer, "Wallet", "Paid to " + name, payee.get("LoginId").getAsString(), amount, "Success");
            JsonObject answer = Backend.ok();
            answer.addProperty("Message", "₹" + Backend.money(amount) + " paid to " + name);
            return answer;
        });
    }

    private static long paise(String amount) {
        try {
            return Long.parseLong(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
