/*
 * JSON response model for a single campaign entry holding a caption, an image link, a target URL
 * and a name.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

public class CampaignsResponse extends ResultResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    /**
     * Non-static inner class, so constructing it directly requires an enclosing CampaignsResponse
     * instance.
     */
    public class Data {

         /**
          * The JSON key "captions" fills this field, which is exposed through getCaptions and
          * setCaptions.
          */
         @SerializedName("captions")
         private String mCaption;

         /**
          * The JSON key "link" holds the image address, exposed as getLinkImage.
          */
         @SerializedName("link")
         private String mLinkImage;

         /**
          * The JSON key "adv" maps to mUrl, so the getter name getUrl does not match the wire
          * name.
          */
         @SerializedName("adv")
         private String mUrl;

        @SerializedName("name")
        private String mName;

        public String getCaptions() {
            return mCaption;
        }

        public void setCaptions(String captions) {
            mCaption = captions;
        }

        public String getLinkImage() {
            return mLinkImage;
        }

        public void setLinkImage(String linkImage) {
            mLinkImage = linkImage;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }
    }
}
