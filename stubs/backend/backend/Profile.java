/*
 * Stand-in backend (see Backend): the member's profile, its bank and insurance details, the photo
 * and document upload, the password, the transaction PIN with its OTP, and the support tickets.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Profile {
    private static final String[] PERSONAL = {"DOB", "Sex", "PanNo", "Address", "PinCode", "State", "City",
            "MarritalStatus", "NomineeName", "NomineRealation"};
    private static final String[] BANK = {"AccountHolderName", "MemberAccNo", "MemberBankName", "IFSCCode", "BranchName"};
    private static final String[] INSURANCE = {"InsuranceNumber", "PolicyHolderName", "Premium", "CompanyName", "NomineName",
            "PolicyNumber", "VehicleType", "VehicleNumber", "PurchasedYear", "GenInsurPremium", "ExpiryDate", "GenInsuCompanyName"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        b.on("getViewProfile", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null) {
                return Backend.error("Member not found");
            }
            JsonObject answer = Backend.ok();
            answer.add("FirstName", member.get("FirstName"));
            answer.add("LastName", member.get("LastName"));
            answer.add("Email", member.get("Email"));
            for (Map.Entry<String, JsonElement> field : profile(b, member).entrySet()) {
                answer.add(field.getKey(), field.getValue());
            }
            return answer;
        });
        b.on("UpdateProfile", request -> save(b, request, PERSONAL, "FirstName", "LastName", "Email"));
        b.on("UpdateBankDetails", request -> save(b, request, BANK));
        b.on("UpdateInsuranceDetails", request -> save(b, request, INSURANCE));
        b.plain("uploadImage", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            String kind = Backend.text(request, "FileName");
            if (member == null || !request.has("File")) {
                return Backend.error("Member or file missing");
            }
            String path = request.get("File").getAsString();
            if (kind.equals("Profile")) {
                member.addProperty("Image", path);
            } else if (kind.equals("Bank")) {
                profile(b, member).addProperty("BankImage", b.image(path));
            } else {
                return Backend.error("Unknown file: " + kind);
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("ImageUrl", b.image(path));
            return answer;
        });
        b.on("ChangePassword", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            if (member == null || !member.get("Password").getAsString().equals(request.get("OldPassword").getAsString())) {
                return Backend.error("Old password is incorrect");
            }
            member.add("Password", request.get("NewPassword"));
            JsonObject answer = Backend.ok();
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            answer.add("PasswordType", request.get("PasswordType"));
            return answer;
        });
        registerPin(b);
        registerSupport(b);
    }

    /** The OTP sent by SMS to the member's mobile, and the transaction PIN it allows to set. */
    private static void registerPin(Backend b) {
        b.on("SendOTP", request -> {
            String mobile = request.get("MobileNo").getAsString();
            if (b.find("members", "Mobile", mobile) == null) {
                return Backend.error("Mobile number not registered");
            }
            String otp = String.format(Locale.ENGLISH, "%04d", RANDOM.nextInt(10000));
            b.data().getAsJsonObject("otps").addProperty(mobile, otp);
            b.log("SMS to +91 " + mobile + ": " + otp + " is your OTP to set your transaction PIN.");
            return Backend.ok();
        });
        b.on("CreatePin", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            JsonObject otps = b.data().getAsJsonObject("otps");
            String mobile = member == null ? "" : member.get("Mobile").getAsString();
            if (!otps.has(mobile) || !otps.get(mobile).getAsString().equals(request.get("OTP").getAsString())) {
                return Backend.error("Invalid OTP");
            }
            otps.remove(mobile);
            member.add("Pin", request.get("PIN"));
            return Backend.ok();
        });
    }

    /** The member's support tickets (newest first) and a new ticket with an optional attachment. */
    private static void registerSupport(Backend b) {
        b.on("SupportList", request -> {
            List<JsonObject> mine = b.rows("supportTickets", b.member(request, "Pk_UserId"));
            Collections.reverse(mine);
            JsonArray tickets = new JsonArray();
            for (JsonObject ticket : mine) {
                JsonObject item = ticket.deepCopy();
                String attachment = ticket.get("Attachment").getAsString();
                item.addProperty("Attachmenturl", attachment.isEmpty() ? "" : b.image(attachment));
                tickets.add(item);
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("Pk_UserId", Backend.text(request, "Pk_UserId"));
            answer.add("lstsupport", tickets);
            return answer;
        });
        b.plain("SupportUpload", request -> {
            JsonObject member = b.member(request, "Pk_UserId");
            String subject = Backend.text(request, "Subject");
            String message = Backend.text(request, "Message");
            if (member == null || subject.isEmpty() || message.isEmpty()) {
                return Backend.error("Member, subject or message missing");
            }
            String attachment = Backend.text(request, "Attachment");
            JsonObject ticket = new JsonObject();
            ticket.add("Pk_UserId", member.get("Pk_UserId"));
            ticket.addProperty("TicketNo", b.nextId("TKT"));
            ticket.addProperty("Subject", subject);
            ticket.addProperty("Message", message);
            ticket.addProperty("Attachment", attachment);
            ticket.addProperty("TicketStatus", "Open");
            ticket.addProperty("Reply", "");
            ticket.addProperty("ReplyDate", "");
            b.list("supportTickets").add(ticket);
            JsonObject answer = Backend.ok();
            answer.add("Pk_UserId", member.get("Pk_UserId"));
            answer.addProperty("Subject", subject);
            answer.addProperty("Message", message);
            answer.addProperty("ImageUrl", attachment.isEmpty() ? "" : b.image(attachment));
            return answer;
        });
    }

    /** Keeps the request's values of these profile fields (and member fields) for the member. */
    private static JsonObject save(Backend b, JsonObject request, String[] fields, String... memberFields) {
        JsonObject member = b.member(request, "Pk_UserId");
        if (member == null) {
            return Backend.error("Member not found");
        }
        JsonObject profile = profile(b, member);
        for (String field : fields) {
            if (request.has(field)) {
                profile.addProperty(field, request.get(field).getAsString().trim());
            }
        }
        for (String field : memberFields) {
            if (request.has(field)) {
                member.addProperty(field, request.get(field).getAsString().trim());
            }
        }
        return Backend.ok();
    }

    /** The member's profile details (personal, bank, insurance), made empty on first use. */
    static JsonObject profile(Backend b, JsonObject member) {
        JsonObject profiles = b.data().getAsJsonObject("profiles");
        String id = member.get("Pk_UserId").getAsString();
        if (!profiles.has(id)) {
            profiles.add(id, new JsonObject());
        }
        return profiles.getAsJsonObject(id);
    }
}
