/*
 * Gson bean for one outgoing receipt e-mail, nesting a list of EmailTo recipients and one
 * EmailTemplateData object.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One e-mail of the receipt request: recipients, subject and template values.
 */
public class CustomerEmailData implements Serializable {
    /**
     * A list, so one e-mail can name several recipients; a null list is left out of the JSON under
     * Gson's default.
     */
    @SerializedName("to")
    private List<EmailTo> to;
    @SerializedName("subject")
    private String subject;
    /**
     * Written as a nested object under the emailTemplateData key.
     */
    @SerializedName("emailTemplateData")
    private EmailTemplateData emailTemplateData;

    public List<EmailTo> getTo() {
        return to;
    }

    public void setTo(List<EmailTo> to) {
        this.to = to;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public EmailTemplateData getEmailTemplateData() {
        return emailTemplateData;
    }

    public void setEmailTemplateData(EmailTemplateData emailTemplateData) {
        this.emailTemplateData = emailTemplateData;
    }
}
