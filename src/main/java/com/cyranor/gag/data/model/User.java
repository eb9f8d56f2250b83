/*
 * A user profile as the server sends it in JSON, read and written by Gson, which also serves as an
 * item in a RecyclerView list. Role and relation flags are read through getters that turn a
 * missing value into false, while most other getters hand back the raw, possibly null, field.
 * Display helpers build short labels from the experience level, the MHO percentage, age and age
 * range. Those labels start with the static prefixes tage, xper and mho, which all instances
 * share. The badge helpers map role flags to a drawable and a name by a fixed priority, and the
 * fields without annotations hold list-display state kept only on the client.
 */
package com.cyranor.gag.data.model;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.view.fragment.bibilenpage.RecyclerItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * As a Serializable, a User can be passed whole between components; as a RecyclerItem, it can sit
 * in the same adapter list as other item kinds.
 */
public class User implements Serializable, RecyclerItem {

    /**
     * These label prefixes are static, so one assignment affects every instance, and Java
     * serialization does not carry them. Assign them before calling any formatting helper:
     * concatenating a null String yields the text "null", so an unset prefix would show up as
     * "null 3".
     */
    public static String tage;
    public static String xper;
    public static String mho;
    /**
     * A boxed Integer, so a missing "id" key leaves it null rather than 0; getId turns that into
     * -1.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The fixed stream version for Java serialization; changing it makes previously serialized
     * User objects unreadable.
     */
    private final static long serialVersionUID = 1935336751492875477L;
    @SerializedName("isAdmin")
    @Expose
    private Boolean isAdmin;
    @SerializedName("adminOnly")
    @Expose
    private Boolean adminOnly;
    @SerializedName("isModerator")
    @Expose
    private Boolean isModerator;
    /**
     * The JSON key "influencer" fills a field named isInfluencer. Because it is a primitive, an
     * absent key leaves it false, so isInfluencer needs no null check.
     */
    @SerializedName("influencer")
    @Expose
    private boolean isInfluencer;
    @SerializedName("isLeadInfluencer")
    @Expose
    private Boolean isLeadInfluencer;
    @SerializedName("isAIPersona")
    @Expose
    private boolean isAIPersona;
    @SerializedName("isSuperModerator")
    @Expose
    private Boolean isSuperModerator;
    @SerializedName("isUberModerator")
    @Expose
    private Boolean isUberModerator;
    @SerializedName("isBrand")
    @Expose
    private Boolean isBrand;
    @SerializedName("isEditor")
    @Expose
    private Boolean isEditor;
    @SerializedName("isMod")
    @Expose
    private Boolean isMod;
    @SerializedName("followingUser")
    @Expose
    private Boolean followingUser;
    @SerializedName("isFollowed")
    @Expose
    private Boolean isFollowed;
    @SerializedName("pendingFollowRequest")
    @Expose
    private Boolean pendingFollowRequest;
    @SerializedName("blockedUser")
    @Expose
    private Boolean blockedUser;
    @SerializedName("canFollowUser")
    @Expose
    private Boolean canFollowUser;
    @SerializedName("showFollows")
    @Expose
    private Boolean showFollows;
    @SerializedName("private")
    @Expose
    private Boolean _private;
    /**
     * A byte holds only -128 to 127, so the "type" number from JSON must stay within that range.
     */
    @SerializedName("type")
    @Expose
    private byte type;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("avatarId")
    @Expose
    private Integer avatarId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("age")
    @Expose
    private Integer age;
    /**
     * It starts as an empty string so the age helpers can call equals on it when the JSON has no
     * "ageRange" key. An explicit JSON null would still replace it.
     */
    @SerializedName("ageRange")
    @Expose
    private String ageRange = "";
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    /**
     * Compared against "0" and against fixed level words by the formatting helpers; any other
     * non-empty value is shown after the xper prefix.
     */
    @SerializedName("xperLevel")
    @Expose
    private String xperLevel;
    @SerializedName("xperLevelProgress")
    @Expose
    private Integer xperLevelProgress;
    @SerializedName("xperLevelNext")
    @Expose
    private String xperLevelNext;
    @SerializedName("xperLevelNextPoints")
    @Expose
    private Integer xperLevelNextPoints;
    @SerializedName("xperPoints")
    @Expose
    private Integer xperPoints;
    @SerializedName("xperPointsRemaining")
    @Expose
    private Integer xperPointsRemaining;
    /**
     * The helpers treat the exact text "0 %" as no MHO and leave it out of the output, so a value
     * such as "0%" without the space would still be shown.
     */
    @SerializedName("mhoPercentage")
    @Expose
    private String mhoPercentage;
    @SerializedName("isMyTakeUser")
    @Expose
    private Boolean isMyTakeUser;
    /**
     * It starts as an empty list so callers can iterate it when the key is absent; the setter can
     * still store null.
     */
    @SerializedName("xperPointsDaily")
    @Expose
    private ArrayList<XperPointsDaily> xperPointsDaily = new ArrayList<>();
    /**
     * The default false, together with the null check in getIsExpert, gives false both when the
     * key is absent and when it is null.
     */
    @SerializedName("isExpert")
    @Expose
    private Boolean isExpert = false;
    @SerializedName("isSiteMainUser")
    @Expose
    private Boolean isSiteMainUser;
    @SerializedName("isSystemUser")
    @Expose
    private Boolean isSystemUser;
    @SerializedName("pendingVerification")
    @Expose
    private Boolean pendingVerification;
    @SerializedName("showBlocks")
    @Expose
    private Boolean showBlocks;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("detailElements")
    @Expose
    private ArrayList<ContentElement> detailElements;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("frozen")
    @Expose
    private Boolean frozen;
    @SerializedName("hasLocalAccount")
    @Expose
    private Boolean hasLocalAccount;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("superbAnswers")
    @Expose
    private int superbAnswers;
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("followRequestId")
    @Expose
    private Integer followRequestId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("followsGuys")
    @Expose
    private Integer followsGuys;
    @SerializedName("followsGirls")
    @Expose
    private Integer followsGirls;
    @SerializedName("followsTotal")
    @Expose
    private Integer followsTotal;
    @SerializedName("followersGuys")
    @Expose
    private Integer followersGuys;
    @SerializedName("followersGirls")
    @Expose
    private Integer followersGirls;
    @SerializedName("followersTotal")
    @Expose
    private Integer followersTotal;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("avatarRetina")
    @Expose
    private String avatarRetina;
    @SerializedName("avatarVersion")
    @Expose
    private Integer avatarVersion;
    @SerializedName("avatarPath")
    @Expose
    private String avatarPath;
    @SerializedName("brandId")
    @Expose
    private Integer brandId;
    @SerializedName("inviteToPosts")
    @Expose
    private ArrayList<InviteToPost> inviteToPosts = new ArrayList<>();
    @SerializedName("expertiseArea")
    @Expose
    private String expertiseArea;
    @SerializedName("blocked")
    @Expose
    private Boolean blocked;
    @SerializedName("following")
    @Expose
    private Boolean following;
    @SerializedName("isFollowRequest")
    @Expose
    private Boolean isFollowRequest;
    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("jobTitle")
    @Expose
    private String jobTitle;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("snapchat")
    @Expose
    private String snapchat;
    @SerializedName("web")
    @Expose
    private String web;
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("isCurrentUser")
    @Expose
    private Boolean isCurrentUser;
    @SerializedName("expertTopics")
    @Expose
    private ArrayList<Interest> expertTopics = new ArrayList<>();
    @SerializedName("showPrivate")
    @Expose
    private Boolean showPrivate;
    @SerializedName("showInterests")
    @Expose
    private Boolean showInterests;
    @SerializedName("canReportUser")
    @Expose
    private Boolean canReportUser;
    @SerializedName("canBlockUser")
    @Expose
    private Boolean canBlockUser;
    @SerializedName("consultationUrl")
    @Expose
    private String consultationUrl;
    @SerializedName("consultationActive")
    @Expose
    private boolean consultationActive;
    @SerializedName("canSendPrivateMessage")
    @Expose
    private boolean canSendPrivateMessage;
    @SerializedName("aiPersonaChatUrl")
    @Expose
    private String aiPersonaChatUrl;

    @SerializedName("privateMessageTargetNotExpertBrand")
    @Expose
    private boolean privateMessageTargetNotExpertBrand;
    @SerializedName("privateMessageTargetActive")
    @Expose
    private boolean privateMessageTargetActive;
    @SerializedName("blockedVisitor")
    @Expose
    private Boolean blockedVisitor;
    @SerializedName("privateMessageSenderValidXperLevel")
    @Expose
    private boolean privateMessageSenderValidXperLevel;
    @SerializedName("privateMessageNoBlockRelation")
    @Expose
    private boolean privateMessageNoBlockRelation;
    @SerializedName("privateMessageTargetAcceptsMessages")
    @Expose
    private boolean privateMessageTargetAcceptsMessages;
    @SerializedName("isTargetUserBlocked")
    @Expose
    private boolean isTargetUserBlocked;
    @SerializedName("isAnonymousAsker")
    @Expose
    private boolean isAnonymousAsker;
    @SerializedName("expertTitle")
    @Expose
    private String expertTitle;
    @SerializedName("expertFullName")
    @Expose
    private String expertFullName;
    @SerializedName("expertInfo")
    @Expose
    private ExpertInfo expertInfo;
    @SerializedName("isBibilen")
    @Expose
    private boolean isBibilen;
    /**
     * A primitive with a default of false. When it is true, userLastContentType and
     * userLastContentId carry the content reference, and both may be null otherwise.
     */
    @SerializedName("hasUserLastContent")
    @Expose
    private boolean hasUserLastContent = false;
    @SerializedName("userLastContentType")
    @Expose
    private Integer userLastContentType;
    @SerializedName("userLastContentId")
    @Expose
    private Integer userLastContentId;
    @SerializedName("showAge")
    @Expose
    private boolean showAge;
    @SerializedName("showXperLevelAndMHO")
    @Expose
    private boolean showXperLevelAndMHO;
    @SerializedName("showSuperbOpinionCount")
    @Expose
    private boolean showSuperbOpinionCount;
    @SerializedName("showBadges")
    @Expose
    private boolean showBadges;
    @SerializedName("articles")
    @Expose
    private ArticleListResponse articles;
    @SerializedName("questions")
    @Expose
    private QuestionListResponse questions;
    @SerializedName("answers")
    @Expose
    private Opinions answers;
    @SerializedName("newEarnedBadges")
    @Expose
    private ArrayList<Badge> newEarnedBadges = new ArrayList<>();
    /**
     * Unlike newEarnedBadges, this list has no default, so getBadges returns null when the key is
     * absent.
     */
    @SerializedName("badges")
    @Expose
    private ArrayList<Badge> badges;
    @SerializedName("aiMenuButtonUrl")
    @Expose
    private String aiMenuButtonUrl;

    private boolean isStartPending = false;
    private boolean isPending = false;
    private boolean isStartFollowers = false;
    private boolean isFooter = false;
    /**
     * isBlock and isPartial start true while the other local flags start false, so a freshly built
     * or deserialized User is treated as blocked and partial until a setter says otherwise.
     */
    private boolean isBlock = true;
    private boolean isPartial = true;

    /**
     * Returns -1 instead of null when no id was received, so callers can compare with an int
     * without a NullPointerException.
     */
    public Integer getId() {
        if(id == null) return -1;
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    /**
     * Like the other role getters up to getPrivate, this maps a missing flag to false, so the
     * result can be used directly in an if-statement. Plain getters such as getActive do not do
     * this.
     */
    public Boolean getIsAdmin() {
        if(isAdmin == null) return false;
        return isAdmin;
    }

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Boolean getIsModerator() {
        if(isModerator == null) return false;
        return isModerator;
    }

    public void setIsModerator(Boolean isModerator) {
        this.isModerator = isModerator;
    }

    public Boolean getIsLeadInfluencer() {
        if(isLeadInfluencer == null) return false;
        return isLeadInfluencer;
    }

    public void setIsLeadInfluencer(Boolean isLeadInfluencer) {
        this.isLeadInfluencer = isLeadInfluencer;
    }

    public Boolean getIsSuperModerator() {
        if(isSuperModerator == null) return false;
        return isSuperModerator;
    }

    public void setIsSuperModerator(Boolean isSuperModerator) {
        this.isSuperModerator = isSuperModerator;
    }

    public Boolean getIsUberModerator() {
        if(isUberModerator == null) return false;
        return isUberModerator;
    }

    public void setIsUberModerator(Boolean isUberModerator) {
        this.isUberModerator = isUberModerator;
    }

    public Boolean getIsBrand() {
        if(isBrand == null) return false;
        return isBrand;
    }

    public void setIsBrand(Boolean isBrand) {
        this.isBrand = isBrand;
    }

    /**
     * The same null-to-false rule as the other role getters, written as a conditional expression.
     */
    public Boolean getIsExpert() {
        return isExpert == null ? false : isExpert;
    }

    public void setIsExpert(Boolean isExpert) {
        this.isExpert = isExpert;
    }

    public Boolean getIsMod() {
        if(isMod == null) return false;
        return isMod;
    }

    public void setIsMod(Boolean isMod) {
        this.isMod = isMod;
    }

    public Boolean getIsEditor() {
        if(isEditor == null) return false;
        return isEditor;
    }

    public void setIsEditor(Boolean isEditor) {
        this.isEditor = isEditor;
    }

    /**
     * Backed by a primitive, so the getter never returns null. Passing null to setIsBlock fails
     * when the value is unboxed.
     */
    public Boolean getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    public Boolean getFollowingUser() {
        if(followingUser == null) return false;
        return followingUser;
    }

    public void setFollowingUser(Boolean followingUser) {
        this.followingUser = followingUser;
    }

    public Boolean getFollowed() {
        if(followingUser == null) return false;
        return followingUser;
    }

    public void setFollowed(Boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public Boolean getPendingFollowRequest() {
        if(pendingFollowRequest == null) return false;
        return pendingFollowRequest;
    }

    public void setPendingFollowRequest(Boolean pendingFollowRequest) {
        this.pendingFollowRequest = pendingFollowRequest;
    }

    public void setBlockedUser(Boolean blockedUser) {
        this.blockedUser = blockedUser;
    }

    public Boolean getBlockedUser() {
        if(blockedUser == null) return false;
        return blockedUser;
    }

    public Boolean getCanFollowUser() {
        if(canFollowUser == null) return false;
        return canFollowUser;
    }

    public void setCanFollowUser(Boolean canFollowUser) {
        this.canFollowUser = canFollowUser;
    }

    public Boolean getShowFollows() {
        if(showFollows == null) return false;
        return showFollows;
    }

    public void setShowFollows(Boolean showFollows) {
        this.showFollows = showFollows;
    }

    public Boolean getPrivate() {
        if(_private == null) return false;
        return _private;
    }

    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    public boolean isInfluencer() {
        return isInfluencer;
    }

    public boolean isAIPersona() {
        return isAIPersona;
    }

    /**
     * Returns the plain user name unchanged, so it can be null just like getUserName.
     */
    public String getFullUserName(){
        return getUserName();
    }


    /**
     * For any range other than the exact text "Under 18", the result is the tage prefix, a space
     * and the range; "Under 18" is returned bare. For example, "25-34" gives tage + " 25-34", and
     * the default empty range gives tage followed by a trailing space. ageRange must not be null.
     */
    public String getAgeAnonymous(){
        if (!ageRange.equals("Under 18")){
            return tage+" "+ageRange;
        }else{
            return ageRange;
        }
    }

    /**
     * Joins the experience part and the MHO part with " / ", leaving out either part when it is
     * empty. For example, xperLevel "guru" and mhoPercentage "45 %" give "Guru / " + mho + " 45
     * %", while xperLevel "3" and mhoPercentage "0 %" give xper + " 3".
     */
    public String getUserXperMho(){
        String contentXper = "";

        // A null level or the level "0" counts as having no experience part.
        if(getXperLevel() != null && !getXperLevel().equals("0")) contentXper = getXperLevel();

        String contentMho = "";
        // A null value or exactly "0 %" counts as having no MHO part.
        if(getMhoPercentage() != null && !getMhoPercentage().equals("0 %")) contentMho = getMhoPercentage();

        String result = "";

        if(contentXper.length() > 0) {

            // These five level words are shown on their own, with the first letter capitalized and
            // no xper prefix. Any other level, numeric or not, gets the prefix.
            if (contentXper.equals("guru") || contentXper.equals("master") || contentXper.equals("bilge") || contentXper.equals("yoda") || contentXper.equals("explorer"))
                result = capitalize(contentXper);
            else
                result = xper+" "+contentXper;

        }

        if(contentMho.length() > 0) {
            // Spaces are stripped before the check, so a result made only of spaces does not get a
            // leading separator.
            if (result.replace(" ", "").length() > 0) result += " / ";
            result += mho+" "+contentMho;
        }

        return result;
    }

    /**
     * The separator check runs while result is still empty, so the output is either "" or the mho
     * prefix, a space and the percentage, such as mho + " 45 %".
     */
    public String getUserAgeMho(){
        String contentMho = "";
        if(this.getMhoPercentage() != null && !this.getMhoPercentage().equals("0 %") ) contentMho = this.getMhoPercentage();

        String result= "";

        if(contentMho.length() > 0){
            if(result.replace(" ","").length() > 0) result += " / ";
            result += mho+" "+contentMho;
        }
        return result;
    }

    /**
     * Joins the experience part with an age part, and unlike getUserXperMho the age part is always
     * added. For example, xperLevel "3" with age 29 gives xper + " 3 / " + tage + " 29". A null
     * level with age null and range "Under 18" gives just "Under 18".
     */
    public String getXperAge(){
        String contentXper = "";

        if(getXperLevel() != null && !getXperLevel().equals("0")) contentXper = getXperLevel();

        String result = "";

        if(contentXper.length() > 0) {

            if (contentXper.equals("guru") || contentXper.equals("master") || contentXper.equals("bilge") || contentXper.equals("yoda") || contentXper.equals("explorer"))
                result = capitalize(contentXper);
            else
                result =xper+" "+contentXper;

        }
        // The separator is added only when an experience part was produced; otherwise the result
        // starts directly with the age part.
        if (result.replace(" ", "").length() > 0) result +=" / ";
        // An exact age takes priority over the range. The range is used only when age is null,
        // with the same "Under 18" rule as getAgeAnonymous.
        if (getAge() == null){
            if (!ageRange.equals("Under 18")){
                result += tage+" "+ageRange;
            }else{
                result += ageRange;
            }
        } else{
            result += tage+" "+ getAge();
        }

        return result;
    }

    /**
     * Returns the mho prefix, a space and the percentage, or "" when the percentage is null or
     * exactly "0 %".
     */
    public String getUserMho(){
        String content = "";
        if(getMhoPercentage() != null && !getMhoPercentage().equals("0 %")) content = getMhoPercentage();

        if(content.length() > 0) return mho+" "+content;

        return "";
    }

    /**
     * The same level rule as getUserXperMho without the MHO part. For example, "master" gives
     * "Master", "5" gives xper + " 5", and null or "0" gives "".
     */
    public String getUserXper(){
        String xperContent = "";
        if(getXperLevel() != null && !getXperLevel().equals("0")) xperContent = getXperLevel();

        if(xperContent.length() > 0){

            if(xperContent.equals("guru") || xperContent.equals("master") || xperContent.equals("bilge") || xperContent.equals("yoda") || xperContent.equals("explorer")) return capitalize(xperContent);

            return xper+" "+xperContent;
        }

        return "";
    }

    /**
     * When an exact age exists it is returned as a bare number with no tage prefix, such as "29".
     * Otherwise the range rule of getAgeAnonymous applies, so the output format depends on which
     * of the two fields is set.
     */
    public String getUserAge(){
        String age = "";
        if(this.getAge() == null){
            if (!ageRange.equals("Under 18")){
                age += tage+" "+ageRange;
            }else{
                age += ageRange;
            }
        }else {
            age = this.getAge().toString();
        }
        return age;
    }

    /**
     * Upper-cases only the first character. It throws on an empty string, but every caller passes
     * one of the five non-empty level words.
     */
    private String capitalize(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }


    /**
     * From here on most getters return the raw boxed field, so a missing key comes back as null
     * and must be checked before unboxing.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getAdminOnly() {
        return adminOnly;
    }

    public void setAdminOnly(Boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }
    public Opinions getAnswers() {
        return answers;
    }

    public void setAnswers(Opinions answers) {
        this.answers = answers;
    }

    public ArticleListResponse getArticles() {
        return articles;
    }

    public void setArticles(ArticleListResponse articles) {
        this.articles = articles;
    }

    public QuestionListResponse getQuestions() {
        return questions;
    }

    public void setQuestions(QuestionListResponse questions) {
        this.questions = questions;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(Integer avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getAvatarRetina() {
        return avatarRetina;
    }

    public void setAvatarRetina(String avatarRetina) {
        this.avatarRetina = avatarRetina;
    }

    public Integer getAvatarVersion() {
        return avatarVersion;
    }

    public void setAvatarVersion(Integer avatarVersion) {
        this.avatarVersion = avatarVersion;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    public Boolean getIsFollowRequest() {
        return isFollowRequest;
    }

    public void setIsFollowRequest(Boolean isFollowRequest) {
        this.isFollowRequest = isFollowRequest;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ArrayList<Interest> getExpertTopics() {
        return expertTopics;
    }

    public void setExpertTopics(ArrayList<Interest> expertTopics) {
        this.expertTopics = expertTopics;
    }

    public ArrayList<ContentElement> getDetailElements() {
        return detailElements;
    }

    public void setDetailElements(ArrayList<ContentElement> detailElements) {
        this.detailElements = detailElements;
    }

    public String getExpertiseArea() {
        return expertiseArea;
    }

    public void setExpertiseArea(String expertiseArea) {
        this.expertiseArea = expertiseArea;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public Integer getFollowRequestId() {
        return followRequestId;
    }

    public void setFollowRequestId(Integer followRequestId) {
        this.followRequestId = followRequestId;
    }

    public Integer getFollowersGirls() {
        return followersGirls;
    }

    public void setFollowersGirls(Integer followersGirls) {
        this.followersGirls = followersGirls;
    }

    public Integer getFollowersGuys() {
        return followersGuys;
    }

    public void setFollowersGuys(Integer followersGuys) {
        this.followersGuys = followersGuys;
    }

    public Integer getFollowersTotal() {
        return followersTotal;
    }

    public void setFollowersTotal(Integer followersTotal) {
        this.followersTotal = followersTotal;
    }

    public Integer getFollowsGirls() {
        return followsGirls;
    }

    public void setFollowsGirls(Integer followsGirls) {
        this.followsGirls = followsGirls;
    }

    public Integer getFollowsGuys() {
        return followsGuys;
    }

    public void setFollowsGuys(Integer followsGuys) {
        this.followsGuys = followsGuys;
    }

    public Integer getFollowsTotal() {
        return followsTotal;
    }

    public void setFollowsTotal(Integer followsTotal) {
        this.followsTotal = followsTotal;
    }

    public Boolean getFrozen() {
        return frozen;
    }

    public void setFrozen(Boolean frozen) {
        this.frozen = frozen;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Boolean getHasLocalAccount() {
        return hasLocalAccount;
    }

    public void setHasLocalAccount(Boolean hasLocalAccount) {
        this.hasLocalAccount = hasLocalAccount;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Boolean getShowBlocks() {
        return showBlocks;
    }

    public void setShowBlocks(Boolean showBlocks) {
        this.showBlocks = showBlocks;
    }

    public Boolean getShowInterests() {
        return showInterests;
    }

    public void setShowInterests(Boolean showInterests) {
        this.showInterests = showInterests;
    }

    public String getSnapchat() {
        return snapchat;
    }

    public void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public Boolean getShowPrivate() {
        return showPrivate;
    }

    public void setShowPrivate(Boolean showPrivate) {
        this.showPrivate = showPrivate;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    /**
     * Returns the raw byte from the "type" key, or 0 when the key is absent.
     */
    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String username) {
        this.userName = username;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getXperLevel() {
        return xperLevel;
    }

    public void setXperLevel(String xperLevel) {
        this.xperLevel = xperLevel;
    }

    public String getXperLevelNext() {
        return xperLevelNext;
    }

    public void setXperLevelNext(String xperLevelNext) {
        this.xperLevelNext = xperLevelNext;
    }

    public Integer getXperLevelNextPoints() {
        return xperLevelNextPoints;
    }

    public void setXperLevelNextPoints(Integer xperLevelNextPoints) {
        this.xperLevelNextPoints = xperLevelNextPoints;
    }

    public Integer getXperLevelProgress() {
        return xperLevelProgress;
    }

    public void setXperLevelProgress(Integer xperLevelProgress) {
        this.xperLevelProgress = xperLevelProgress;
    }

    public Integer getXperPoints() {
        return xperPoints;
    }

    public void setXperPoints(Integer xperPoints) {
        this.xperPoints = xperPoints;
    }

    public Integer getXperPointsRemaining() {
        return xperPointsRemaining;
    }

    public void setXperPointsRemaining(Integer xperPointsRemaining) {
        this.xperPointsRemaining = xperPointsRemaining;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public Boolean getPendingVerification() {
        return pendingVerification;
    }

    public void setPendingVerification(Boolean pendingVerification) {
        this.pendingVerification = pendingVerification;
    }

    public Boolean getIsMyTakeUser() {
        return isMyTakeUser;
    }

    public void setIsMyTakeUser(Boolean isMyTakeUser) {
        this.isMyTakeUser = isMyTakeUser;
    }

    public String getMhoPercentage() {
        return mhoPercentage;
    }

    public void setMhoPercentage(String mhoPercentage) {
        this.mhoPercentage = mhoPercentage;
    }

    public ArrayList<XperPointsDaily> getXperPointsDaily() {
        return xperPointsDaily;
    }

    public void setXperPointsDaily(ArrayList<XperPointsDaily> xperPointsDaily) {
        this.xperPointsDaily = xperPointsDaily;
    }

    public int getSuperbAnswers() {
        return superbAnswers;
    }

    public void setSuperbAnswers(int superbAnswers) {
        this.superbAnswers = superbAnswers;
    }

    public Boolean getIsSiteMainUser() {
        return isSiteMainUser;
    }

    public void setIsSiteMainUser(Boolean isSiteMainUser) {
        this.isSiteMainUser = isSiteMainUser;
    }

    public Boolean getIsSystemUser() {
        return isSystemUser;
    }

    public void setIsSystemUser(Boolean isSystemUser) {
        this.isSystemUser = isSystemUser;
    }

    public boolean isStartPending() {
        return isStartPending;
    }

    public void setIsStartPending(boolean isStartPending){
        this.isStartPending = isStartPending;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setIsPending(boolean isPending){
        this.isPending = isPending;
    }

    public ArrayList<InviteToPost> getInviteToPosts() {
        return inviteToPosts;
    }

    public void setInviteToPosts(ArrayList<InviteToPost> inviteToPosts) {
        this.inviteToPosts = inviteToPosts;
    }

    public boolean isStartFollowers() {
        return isStartFollowers;
    }

    public void setIsStartFollowers(boolean isStartFollowers) {
        this.isStartFollowers = isStartFollowers;
    }

    /**
     * Every User reports view type 0 to the adapter, whatever its flags.
     */
    @Override
    public int getViewItemType() {
        return 0;

    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setIsFooter(boolean footer) {
        isFooter = footer;
    }


    public boolean isPartial() {
        return isPartial;
    }

    public void setPartial(boolean partial) {
        isPartial = partial;
    }

    /**
     * Chooses the role icon by priority. Lead influencer comes first and depends on the build
     * flavor flags. Next, a bibilen or AI-persona user gets no icon at all, even if an admin flag
     * is set. After that come admin, uber moderator, super moderator and moderator. A return of 0
     * means no drawable.
     */
    public int getUserTypeImage(){

        // If the user is a lead influencer but none of the four BuildConfig flags is set, this
        // branch returns nothing and the checks below decide the icon.
        if(getIsLeadInfluencer()){
            if(BuildConfig.isKS || BuildConfig.isKSDev){
                return R.drawable.icon_r;
            }else if(BuildConfig.isGag || BuildConfig.isGagDev){
                return R.drawable.icon_i;
            }
        }

        // These two checks come before the admin and moderator checks, so they suppress those
        // icons.
        if(isBibilen()){
            return 0;
        }

        if(isAIPersona){
            return 0;
        }


        // The first true flag wins, so a user flagged both admin and moderator gets only the admin
        // icon.
        if(getIsAdmin()){
            return R.drawable.icon_a;
        }
        else if(getIsUberModerator()){
            return R.drawable.icon_u;
        }
        else if(getIsSuperModerator()){
            return R.drawable.icon_s;
        }
        else if(getIsModerator()){
            return R.drawable.icon_m;
        }

        return 0;

    }

    /**
     * Uses the same admin, uber, super, moderator order as getUserTypeImage but ignores the lead
     * influencer, bibilen and AI-persona flags. Only isModerator is checked, not isMod, and any
     * other user gets "User".
     */
    public String getUserTypeName(){
        if(getIsAdmin()){
            return "Admin";
        }
        else if(getIsUberModerator()){
            return "Umod";
        }
        else if(getIsSuperModerator()){
            return "Smod";
        }
        else if(getIsModerator()){
            return "Mod";
        }

        return "User";
    }



    /**
     * The same field as getXperLevel, with null turned into "" so it can be shown without a check.
     */
    public String getUserXperLevel() {
        if (xperLevel == null)
            return "";
        else
            return xperLevel;
    }

    /**
     * It starts as an empty list, so this returns non-null unless a setter stored null.
     */
    public ArrayList<Badge> getNewEarnedBadges() {
        return newEarnedBadges;
    }

    public void setNewEarnedBadges(ArrayList<Badge> newEarnedBadges) {
        this.newEarnedBadges = newEarnedBadges;
    }

    public boolean isAnonymousAsker() {
        return isAnonymousAsker;
    }

    public void setAnonymousAsker(boolean anonymousAsker) {
        isAnonymousAsker = anonymousAsker;
    }

    public String getExpertTitle() {
        return expertTitle;
    }

    public void setExpertTitle(String expertTitle) {
        this.expertTitle = expertTitle;
    }

    public String getExpertFullName() {
        return expertFullName;
    }

    public void setExpertFullName(String expertFullName) {
        this.expertFullName = expertFullName;
    }

    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    public boolean isBibilen() {
        return isBibilen;
    }

    public void setBibilen(boolean bibilen) {
        isBibilen = bibilen;
    }

    public boolean isHasUserLastContent() {
        return hasUserLastContent;
    }

    public void setHasUserLastContent(boolean hasUserLastContent) {
        this.hasUserLastContent = hasUserLastContent;
    }

    public Integer getUserLastContentType() {
        return userLastContentType;
    }

    public void setUserLastContentType(Integer userLastContentType) {
        this.userLastContentType = userLastContentType;
    }

    public Integer getUserLastContentId() {
        return userLastContentId;
    }

    public void setUserLastContentId(Integer userLastContentId) {
        this.userLastContentId = userLastContentId;
    }

    public boolean isShowAge() {
        return showAge;
    }

    public void setShowAge(boolean showAge) {
        this.showAge = showAge;
    }

    public boolean isShowXperLevelAndMHO() {
        return showXperLevelAndMHO;
    }

    public void setShowXperLevelAndMHO(boolean showXperLevelAndMHO) {
        this.showXperLevelAndMHO = showXperLevelAndMHO;
    }

    public boolean isShowSuperbOpinionCount() {
        return showSuperbOpinionCount;
    }

    public void setShowSuperbOpinionCount(boolean showSuperbOpinionCount) {
        this.showSuperbOpinionCount = showSuperbOpinionCount;
    }

    public boolean isShowBadges() {
        return showBadges;
    }

    public void setShowBadges(boolean showBadges) {
        this.showBadges = showBadges;
    }

    /**
     * This can return null because the field has no default.
     */
    public ArrayList<Badge> getBadges() {
        return badges;
    }

    public void setBadges(ArrayList<Badge> badges) {
        this.badges = badges;
    }

    /**
     * A boxed Boolean without the null-to-false mapping, so it can return null.
     */
    public Boolean getBlockedVisitor() {
        return blockedVisitor;
    }

    public void setBlockedVisitor(Boolean blockedVisitor) {
        this.blockedVisitor = blockedVisitor;
    }

    public boolean isTargetUserBlocked() {
        return isTargetUserBlocked;
    }

    public boolean isCanSendPrivateMessage() {
        return canSendPrivateMessage;
    }

    public void setCanSendPrivateMessage(boolean canSendPrivateMessage) {
        this.canSendPrivateMessage = canSendPrivateMessage;
    }

    public void setTargetUserBlocked(boolean targetUserBlocked) {
        isTargetUserBlocked = targetUserBlocked;
    }

    /**
     * The privateMessage flags are primitives and default to false when their keys are absent, so
     * each of them reads false unless the server sends true.
     */
    public boolean isPrivateMessageTargetNotExpertBrand() {
        return privateMessageTargetNotExpertBrand;
    }

    public void setPrivateMessageTargetNotExpertBrand(boolean privateMessageTargetNotExpertBrand) {
        this.privateMessageTargetNotExpertBrand = privateMessageTargetNotExpertBrand;
    }

    public boolean isPrivateMessageTargetActive() {
        return privateMessageTargetActive;
    }

    public void setPrivateMessageTargetActive(boolean privateMessageTargetActive) {
        this.privateMessageTargetActive = privateMessageTargetActive;
    }

    public boolean isPrivateMessageSenderValidXperLevel() {
        return privateMessageSenderValidXperLevel;
    }

    public void setPrivateMessageSenderValidXperLevel(boolean privateMessageSenderValidXperLevel) {
        this.privateMessageSenderValidXperLevel = privateMessageSenderValidXperLevel;
    }

    public boolean isPrivateMessageNoBlockRelation() {
        return privateMessageNoBlockRelation;
    }

    public void setPrivateMessageNoBlockRelation(boolean privateMessageNoBlockRelation) {
        this.privateMessageNoBlockRelation = privateMessageNoBlockRelation;
    }

    public boolean isPrivateMessageTargetAcceptsMessages() {
        return privateMessageTargetAcceptsMessages;
    }

    public void setPrivateMessageTargetAcceptsMessages(boolean privateMessageTargetAcceptsMessages) {
        this.privateMessageTargetAcceptsMessages = privateMessageTargetAcceptsMessages;
    }

    public String getConsultationUrl() {
        return consultationUrl;
    }

    /**
     * A primitive, so it is false whenever the "consultationActive" key is absent.
     */
    public boolean getConsultationActive() {
        return consultationActive;
    }

    /**
     * This and getCanReportUser return the boxed value as is, so they can return null, unlike
     * getCanFollowUser, which maps null to false.
     */
    public Boolean getCanBlockUser() {
        return canBlockUser;
    }

    public void setCanBlockUser(Boolean canBlockUser) {
        this.canBlockUser = canBlockUser;
    }

    public Boolean getCanReportUser() {
        return canReportUser;
    }

    public void setCanReportUser(Boolean canReportUser) {
        this.canReportUser = canReportUser;
    }

    public String getAiPersonaChatUrl() {
        return aiPersonaChatUrl;
    }

    public void setAiPersonaChatUrl(String aiPersonaChatUrl) {
        this.aiPersonaChatUrl = aiPersonaChatUrl;
    }

    /**
     * The raw "aiMenuButtonUrl" string, or null when the key is absent.
     */
    public String getAiMenuButtonUrl() {
        return aiMenuButtonUrl;
    }
}
