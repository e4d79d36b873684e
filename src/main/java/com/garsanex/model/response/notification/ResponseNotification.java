/*
 * Wraps a notification list reply: a status string, a user id, a page number, a read flag, and
 * LstnotificationItem entries under the lowercase key lstnotification.
 */
package com.garsanex.model.response.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseNotification {

    @SerializedName("Status")
    private String status;

    @SerializedName("Fk_UserId")
    private String fkUserId;

    /**
     * Null if the reply omits this key, because Gson does not substitute an empty list.
     */
    @SerializedName("lstnotification")
    private List<LstnotificationItem> lstnotification;

    @SerializedName("PageNo")
    private String pageNo;

    @SerializedName("IsRead")
    private String isRead;

    public String getStatus() {
        return status;
    }

    public List<LstnotificationItem> getLstnotification() {
        return lstnotification;
    }

    public String getFkUserId() {
        return fkUserId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getIsRead() {
        return isRead;
    }
}
