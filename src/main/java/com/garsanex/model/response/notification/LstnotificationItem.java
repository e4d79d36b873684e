/*
 * Carries one notification entry read by Gson; with no setters, the fields hold whatever the JSON
 * gave, or null for any missing key.
 */
package com.garsanex.model.response.notification;

import com.google.gson.annotations.SerializedName;

public class LstnotificationItem {

    @SerializedName("NotificationDate")
    private String notificationDate;

    @SerializedName("Title")
    private String title;

    /**
     * The read flag arrives as text, not a boolean, so compare it as a string.
     */
    @SerializedName("IsRead")
    private String isRead;


    @SerializedName("Notification")
    private String notification;

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getTitle() {
        return title;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNotification() {
        return notification;
    }
}
