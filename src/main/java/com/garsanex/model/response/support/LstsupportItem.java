/*
 * Represents one support ticket entry read by Gson: ticket number, subject, message, status, an
 * attachment URL string, and reply text with its date.
 */
package com.garsanex.model.response.support;

import com.google.gson.annotations.SerializedName;

public class LstsupportItem {

    @SerializedName("TicketNo")
    private String ticketNo;

    @SerializedName("Message")
    private String message;

    @SerializedName("Attachmenturl")
    private String attachmenturl;

    /**
     * Reply and ReplyDate use capitalised field names, and their getters return them as they are;
     * Gson matches JSON keys by the annotation value, not by the field name.
     */
    @SerializedName("Reply")
    private String Reply;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("TicketStatus")
    private String ticketStatus;

    @SerializedName("ReplyDate")
    private String ReplyDate;

    public String getReplyDate() {
        return ReplyDate;
    }

    public String getReply() {
        return Reply;
    }

    public String getAttachmenturl() {
        return attachmenturl;
    }

    public String getMessage() {
        return message;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getSubject() {
        return subject;
    }
}
