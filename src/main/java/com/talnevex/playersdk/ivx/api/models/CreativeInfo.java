/*
 * Holds one creative's fields parsed from JSON: type, links, start, text, and the advertiser,
 * campaign and creative ids. Some getters adjust the stored values. Image and thumbnail links come
 * back with runs of CJK ideographs percent-encoded by urlencode, and title and description are
 * blanked when the type is image.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreativeInfo {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("image_url")
    @Expose
    private String image_url;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnail_url;

    @SerializedName("creative_id")
    @Expose
    private String creativeId;

    @SerializedName("advertiser_id")
    @Expose
    private String advertiserId;

    @SerializedName("campaign_id")
    @Expose
    private String campaignId;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        this.url = url;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }


    /**
     * Returns the encoded form of image_url, or an empty string when it is null, because the null
     * matcher throws inside urlencode's try block.
     */
    public String getImageUrl() {
        return urlencode(image_url, "UTF-8");
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Same encoding as getImageUrl, applied to thumbnail_url.
     */
    public String getThumbnailUrl() {
        return urlencode(thumbnail_url, "UTF-8");
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    /**
     * Image creatives show no text, so an empty string replaces the description; any other type,
     * or a null type, returns the stored value.
     */
    public String getDescription() {
        if (type != null && type.equals("image"))
            return "";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Blanked for image creatives in the same way as getDescription.
     */
    public String getTitle() {
        if (type != null && type.equals("image"))
            return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Percent-encodes only runs of CJK characters, leaving the rest of the url as is
    private String urlencode(String url, String charset) {
        try {
            // The range U+4E00 to U+9FA5 covers the CJK unified ideographs; for example "a/中.png"
            // becomes "a/%E4%B8%AD.png", built from its UTF-8 bytes.
            Pattern p = Pattern.compile("[\u4E00-\u9FA5]+");
            Matcher m = p.matcher(url);
            StringBuffer b = new StringBuffer();
            while (m.find()) {
                // Encoder output contains no $ or backslash, so appendReplacement takes it
                // literally.
                m.appendReplacement(b, URLEncoder.encode(m.group(0), charset));
            }
            m.appendTail(b);
            return b.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Raw value, without the CJK encoding that getImageUrl applies.
     */
    public String getImage_url() {
        return image_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId =  creativeId;
    }
}
