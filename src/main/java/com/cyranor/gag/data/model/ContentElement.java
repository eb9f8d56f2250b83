/*
 * Models one element of a post's body as Gson reads it from JSON: text with styling flags, an
 * image with mobile and distribution sizes, a video or a social post, told apart by its is-flags
 * and type. Besides the JSON fields it holds view state that the UI attaches after parsing: the
 * ImageView, the rendered View, autoStart and the video duration and thumbnail URL. Equality and
 * hashing depend only on contentMobileVersion, so two elements count as the same whenever they
 * share that value, whatever their other fields hold.
 */
package com.cyranor.gag.data.model;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentElement implements Serializable {

    private static final long serialVersionUID = 5471852540006437395L;

    @SerializedName("bold")
    @Expose
    private Boolean bold;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("childIndex")
    @Expose
    private Integer childIndex;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Sizes are Integer, so a missing dimension is null rather than 0; unboxing one without a
     * check throws NullPointerException.
     */
    @SerializedName("contentDistributionHeight")
    @Expose
    private Integer contentDistributionHeight;
    @SerializedName("contentDistributionVersion")
    @Expose
    private String contentDistributionVersion;
    @SerializedName("contentDistributionWidth")
    @Expose
    private Integer contentDistributionWidth;
    @SerializedName("contentHtmlEncoded")
    @Expose
    private String contentHtmlEncoded;
    @SerializedName("contentMobileHeight")
    @Expose
    private Integer contentMobileHeight;
    @SerializedName("contentMobileVersion")
    @Expose
    private String contentMobileVersion;
    @SerializedName("contentMobileWidth")
    @Expose
    private Integer contentMobileWidth;
    @SerializedName("heading")
    @Expose
    private Boolean heading;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("imageType")
    @Expose
    private String imageType;
    /**
     * These flags are exposed through getters without the "is" prefix, such as getEmpty and
     * getImage, except isVideo, which keeps it.
     */
    @SerializedName("isEmpty")
    @Expose
    private Boolean isEmpty;
    @SerializedName("isImage")
    @Expose
    private Boolean isImage;
    @SerializedName("isSocialPost")
    @Expose
    private Boolean isSocialPost;
    @SerializedName("isText")
    @Expose
    private Boolean isText;
    @SerializedName("isUnknown")
    @Expose
    private Boolean isUnknown;
    @SerializedName("isVideo")
    @Expose
    private Boolean isVideo;
    @SerializedName("italic")
    @Expose
    private Boolean italic;
    @SerializedName("linkTo")
    @Expose
    private String linkTo;
    /**
     * This initializer makes linked default to false when its key is missing, while the other
     * Boolean flags stay null.
     */
    @SerializedName("linked")
    @Expose
    private Boolean linked = false;
    /**
     * Typed as Object, so Gson builds it from the JSON shape, as a map for an object or a Double
     * for a number.
     */
    @SerializedName("parent")
    @Expose
    private Object parent;
    @SerializedName("previewUrl")
    @Expose
    private String previewUrl;
    @SerializedName("quote")
    @Expose
    private Boolean quote;
    @SerializedName("subHeading")
    @Expose
    private Boolean subHeading;
    /**
     * Starts as null, not an empty list, so if the key is missing, getTextElements returns null.
     */
    @SerializedName("textElements")
    @Expose
    private List<Object> textElements = null;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("videoId")
    @Expose
    private String videoId;
    @SerializedName("width")
    @Expose
    private Integer width;

    /**
     * Marked transient, so this field and viewRendered are left out of Java serialization, and
     * Gson also skips transient fields by default; after deserialization both are null and must be
     * attached again.
     */
    private transient ImageView imageView;
    private boolean autoStart;
    private transient View viewRendered;

    private long videoDuration;

    private String videoImgUrl;

    /**
     * Hashes only contentMobileVersion, and elements without one all hash to 0. Changing
     * contentMobileVersion after putting the element in a HashSet or HashMap key leaves it in the
     * wrong bucket, so lookups then fail to find it.
     */
    @Override
    public int hashCode()
    {
        if (this.getContentMobileVersion() != null)
        {
            return this.getContentMobileVersion().hashCode();
        }
        else
            return 0;
    }

        /**
         * Agrees with hashCode by comparing only contentMobileVersion. Two elements whose versions
         * are both "x" are equal even if their captions or types differ, and two elements that
         * both have a null version are also equal.
         */
        @Override
        public boolean equals(Object obj)

        {
            // Checking instanceof first also returns false for a null argument, so the cast below
            // never sees null or a foreign type.
            if (!(obj instanceof ContentElement))
                return false;

            if (obj == this)
                return true;

            ContentElement rhs = (ContentElement) obj;

            // Handles a null version on this side explicitly; the final line then calls equals on
            // a non-null string, and that call is false whenever rhs has a null version.
            if (this.getContentMobileVersion() == null)
                return rhs.getContentMobileVersion() == null;

            return this.getContentMobileVersion().equals(rhs.getContentMobileVersion());

        }


        /**
         * Gives static access to the serialVersionUID constant, which keeps previously serialized
         * elements readable after compatible edits to the class.
         */
        public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Boolean getBold() {
        return bold;
    }

    public String getCaption() {
        return caption;
    }

    public Integer getChildIndex() {
        return childIndex;
    }

    public String getContent() {
        return content;
    }

    public Integer getContentDistributionHeight() {
        return contentDistributionHeight;
    }

    public String getContentDistributionVersion() {
        return contentDistributionVersion;
    }

    public Integer getContentDistributionWidth() {
        return contentDistributionWidth;
    }

    public String getContentHtmlEncoded() {
        return contentHtmlEncoded;
    }

    public Integer getContentMobileHeight() {
        return contentMobileHeight;
    }

    public String getContentMobileVersion() {
        return contentMobileVersion;
    }

    public Integer getContentMobileWidth() {
        return contentMobileWidth;
    }

    public Boolean getEmpty() {
        return isEmpty;
    }

    public Boolean getHeading() {
        return heading;
    }

    public Integer getHeight() {
        return height;
    }

    public Boolean getImage() {
        return isImage;
    }

    public String getImageType() {
        return imageType;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public Boolean getItalic() {
        return italic;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public Boolean getLinked() {
        return linked;
    }

    public Object getParent() {
        return parent;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Boolean getQuote() {
        return quote;
    }

    public Boolean getSocialPost() {
        return isSocialPost;
    }

    public Boolean getSubHeading() {
        return subHeading;
    }

    public Boolean getText() {
        return isText;
    }

    public List<Object> getTextElements() {
        return textElements;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getUnknown() {
        return isUnknown;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public View getViewRendered() {
        return viewRendered;
    }

    public Integer getWidth() {
        return width;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public Boolean isVideo() {
        return isVideo;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setChildIndex(Integer childIndex) {
        this.childIndex = childIndex;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDistributionHeight(Integer contentDistributionHeight) {
        this.contentDistributionHeight = contentDistributionHeight;
    }

    public void setContentDistributionVersion(String contentDistributionVersion) {
        this.contentDistributionVersion = contentDistributionVersion;
    }

    public void setContentDistributionWidth(Integer contentDistributionWidth) {
        this.contentDistributionWidth = contentDistributionWidth;
    }

    public void setContentHtmlEncoded(String contentHtmlEncoded) {
        this.contentHtmlEncoded = contentHtmlEncoded;
    }

    public void setContentMobileHeight(Integer contentMobileHeight) {
        this.contentMobileHeight = contentMobileHeight;
    }

    public void setContentMobileVersion(String contentMobileVersion) {
        this.contentMobileVersion = contentMobileVersion;
    }

    public void setContentMobileWidth(Integer contentMobileWidth) {
        this.contentMobileWidth = contentMobileWidth;
    }

    public void setEmpty(Boolean empty) {
        isEmpty = empty;
    }

    public void setHeading(Boolean heading) {
        this.heading = heading;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImage(Boolean image) {
        isImage = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setItalic(Boolean italic) {
        this.italic = italic;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    public void setLinked(Boolean linked) {
        this.linked = linked;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setQuote(Boolean quote) {
        this.quote = quote;
    }

    public void setSocialPost(Boolean socialPost) {
        isSocialPost = socialPost;
    }

    public void setSubHeading(Boolean subHeading) {
        this.subHeading = subHeading;
    }

    public void setText(Boolean text) {
        isText = text;
    }

    public void setTextElements(List<Object> textElements) {
        this.textElements = textElements;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnknown(Boolean unknown) {
        isUnknown = unknown;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public void setViewRendered(View viewRendered) {
        this.viewRendered = viewRendered;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
