/*
 * Stand-in backend (see Backend): the member's profile, its bank and insurance details.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Profile {

    static void register(Backend b) {
        b.on("getViewProfile", request -> {
            JsonObject member = b.member(request.get("Pk_UserId").getAsString());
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
