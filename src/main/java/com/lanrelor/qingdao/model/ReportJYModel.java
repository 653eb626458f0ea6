/*
 * Builds a lab report header from JSON. It copies the flow, patient, test and doctor fields as
 * text and rewrites tel_name_url so that only its file-name part is URL-encoded.
 */
package com.lanrelor.qingdao.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class ReportJYModel {
    public String flow_id;
    public String inspect_code;
    public String user_id;
    public String user_name;
    public String inspect_name;
    public String send_doctor;
    public String assay_doctor;
    public String audit_doctor;
    public String format_send;
    public String format_assay;
    public String format_audit;
    public String simple_no;
    public String simple_name;
    public String tel_name_url;
    public ArrayList<ListItemReportJYItem> item_list;

    public ReportJYModel(JSONObject json) {
        flow_id = json.optString("flow_id");
        inspect_code = json.optString("inspect_code");
        user_id = json.optString("user_id");
        user_name = json.optString("user_name");
        inspect_name = json.optString("inspect_name");
        send_doctor = json.optString("send_doctor");
        assay_doctor = json.optString("assay_doctor");
        audit_doctor = json.optString("audit_doctor");
        format_send = json.optString("format_send");
        format_assay = json.optString("format_assay");
        format_audit = json.optString("format_audit");
        simple_no = json.optString("simple_no");
        simple_name = json.optString("simple_name");
        String temp = json.optString("tel_name_url");
        // optString returns an empty string rather than null for a missing key, so this branch
        // runs for every input. An empty value yields an empty tel_name_url.
        if (temp != null) {
            // Splits at the last slash and URL-encodes only the final segment. For example,
            // "a/b/报告.pdf" keeps "a/b/" unchanged and percent-encodes the file name as UTF-8;
            // a space becomes %20, as a URL path needs, not the form encoding's plus sign.
            String fileName = temp.substring(temp.lastIndexOf("/") + 1);
            // With no slash, lastIndexOf is -1, so the prefix is empty and the whole value, such
            // as "报告.pdf", is encoded as the file name.
            String prefix = temp.substring(0, temp.lastIndexOf("/") + 1);
            try {
                tel_name_url = prefix + URLEncoder.encode(fileName, "utf-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

}
