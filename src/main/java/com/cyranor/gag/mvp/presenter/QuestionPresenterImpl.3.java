package com.cyranor.gag.mvp.presenter;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.AdsTarget;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.EcomProduct;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionFooter;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.QuestionPrivate;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.Update;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.InviteFriendsManager;
import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class QuestionPresenterImpl implements QuestionPresenter {
    private WeakReference<PostView> view;
    private boolean haveGuyMho = false;
    private boolean haveGirlMho = false;
    private Post completePost;
    private String opinion;

    private ArrayList<QuestionPart> questionArray;
    private ArrayList<Ads> ads;
    private AdsTarget adsTargetting;

    private WeakReference<Context> context;

    /**
     * Rebuilds questionArray from completePost in display order: opinion, question, polls,
     * products, updates, footer, special answers, sections, end part, then ads. Any exception ends
     * the build silently. Every early return leaves a partial list, and the view is told only when
     * the build reaches the end with a view attached.
     */
    private void generateQuestion(boolean sort) {
        try {
            if (completePost == null)
                return;
            questionArray = new ArrayList<>();
            if (opinion != null) {
                // Added before the owner and settings checks, so it stays in the list even when
                // the build stops early.
                QuestionPart questionPart = new QuestionPart(11, completePost, null, null, null, "", null, null, null, null, null, null);
                questionPart.setOpinion(opinion);
                questionArray.add(questionPart);
            }

            // The invited users are handed over before any early return, so this runs even for
            // posts without an owner.
            InviteFriendsManager.getInstance().setInviteUsers(completePost.getInvitedFriends());
            // With a null owner this stops only when sort is false.
            if (completePost.getOwner() == null && !sort)
                return;
            if (getAppSetting() == null)
                return;
            if (questionArray == null)
                return;

            // A branded displayed topic adds this part near the top. It also adds part 13 after
            // the footer.
            if (completePost.getDisplayedTopic(getAppSetting()) != null && completePost.getDisplayedTopic(getAppSetting()).getBrand() != null) {
                QuestionPart questionPart = new QuestionPart(21, null, null, null, null, "", null, null, null, null, null, null);
                questionArray.add(questionPart);
            }

            String avatarUrl = (getAppSetting().getUserAvatarDomain() + completePost.getOwner().getAvatar());

            int gender = completePost.getOwner().getGender();
            String date = completePost.getPostedOnElapsed();
            String title = completePost.getTitle();
            String content = completePost.getContent();
            Log.d("QuestionPresenterImpl", "content -> "+content);
            String topic = completePost.getTopic().getName();
            Topic displayedTopic = completePost.getDisplayedTopic(getAppSetting());
            if (displayedTopic != null)
                topic = displayedTopic.getName();
            boolean off = completePost.getIsAnonymous();
            boolean canReport = completePost.getCanReport();

            String name;
            String age;
            // The name is the same on both branches. Only the age text differs: the exact age when
            // known, otherwise the age range.
            if (completePost.getOwner().getAge() != null) {
                name = completePost.getOwner().getUserName();
                age = String.valueOf(completePost.getOwner().getAge());
            } else {
                name = completePost.getOwner().getUserName();
                age = String.valueOf(completePost.getOwner().getAgeRange());
            }

            String userName = completePost.getOwner().getUserName();

            boolean influencer = completePost.getIsOwnerInfluencer();
            // Influencers show the age text and other owners show the experience text.
            String aboutMe = (influencer ? completePost.getOwner().getUserAgeMho() : completePost.getOwner().getUserXperMho());

            QuestionHeader questionHeader = new QuestionHeader(gender, avatarUrl, name, completePost.getIsUserAsker(), userName, age, aboutMe, date, title, content, topic, off, canReport, influencer, completePost.getOwner().isAIPersona(),completePost.getOwner().getAiPersonaChatUrl());

            QuestionPart questionPart = new QuestionPart(0, completePost, questionHeader, null, null, "", null, null, null, null, null, null);
            questionArray.add(questionPart);

            if (completePost.getPoll() != null) {
                for (Poll poll : completePost.getPoll()) {
                    //our basic radio button
                    if (poll.getEcomProduct()!=null){
                        QuestionPart questionPart1 = new QuestionPart(20, completePost, null, poll, null, "", null, null, null, null, null, null);
                        questionArray.add(questionPart1);
                    }else {
                        QuestionPart questionPart1 = new QuestionPart(3, completePost, null, poll, null, "", null, null, null, null, null, null);
                        questionArray.add(questionPart1);
                    }
                }
                // This marks the poll of the last part added. When the poll list is empty, that
                // part is the header, which has no poll, and the catch below ignores the failure.
                try {
                    questionArray.get(questionArray.size() - 1).getPoll().setLastOption(true);
                } catch (Exception e) {
                }
            }
            if (completePost.getEcomProducts() != null) {
                if (completePost.geteComPostType() == 1){//ecom carousel
                    for (EcomProduct ecomProduct:completePost.getEcomProducts()){
                        QuestionPart questionPart2 = new QuestionPart(18, completePost, null, null, ecomProduct, "", null, null, null, null, null, null);
                        questionArray.add(questionPart2);
                    }
                }
                if (completePost.geteComPostType() == 2){//regular post with a title
                    int c = 0;
                    for (EcomProduct ecomProduct:completePost.getEcomProducts()){
                        // Pre-increment numbers the products from 1, so three products get 1, 2
                        // and 3.
                        ecomProduct.setCount(++c);//for numbering only
                        QuestionPart questionPart2 = new QuestionPart(19, completePost, null, null, ecomProduct, "", null, null, null, null, null, null);
                        questionArray.add(questionPart2);
                    }
                }
            }

            //updates
            if (completePost.getUpdates() != null && completePost.getUpdates().size() > 0) {
                for (Update update : completePost.getUpdates()) {
                    QuestionPart questionPart1 = new QuestionPart(2, completePost, null, null, null, "", update, null, null, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            QuestionFooter questionFooter = new QuestionFooter(completePost);
            QuestionPart footerPart = new QuestionPart(4, completePost, null, null, null, "", null, questionFooter, null, null, null, null);
            questionArray.add(footerPart);
            // Records the footer's position so that ABOVE_OPINION and CUSTOM ads can go straight
            // after it. For example, an opinion part, the header, two polls and the footer put the
            // footer at 4, and those ads at 5. Anything inserted before this position later would
            // make the stored index stale.
            completePost.setIndexOfEndOfquestionPart(questionArray.size() - 1);

            // The empty-opinions part is shown only to non-askers, when no guy or girl has
            // answered and the post asks for it.
            if (completePost.getShowEmptyOpinionsMessage() && completePost.getGirlAnswerCount() == 0 && completePost.getGuyAnswerCount() == 0 && !completePost.getIsUserAsker()) {
                new QuestionFooter(completePost);
                QuestionPart questionPart1 = new QuestionPart(17, completePost, null, null, null, "", null, questionFooter, null, null, null, null);
                questionArray.add(questionPart1);
            }

            if (completePost.getDisplayedTopic(getAppSetting()) != null && completePost.getDisplayedTopic(getAppSetting()).getBrand() != null) {
                QuestionPart topicPart = new QuestionPart(13, completePost, null, null, null, "", null, null, null, null, null, null);
                questionArray.add(topicPart);
            }
            if (completePost.getBibilenAnswers() != null && completePost.getBibilenAnswers().size() > 0) {

                // These guards return in the middle of the list, so the end part, the ads and the
                // view callback are all skipped.
                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;

                for (Replication bibilenAnswer : completePost.getBibilenAnswers()) {
                    QuestionPart questionPart1 = new QuestionPart(1112, completePost, null, null, null, "", null, null, bibilenAnswer, null, null, null);
                    questionArray.add(questionPart1);
                    questionPart1 = new QuestionPart(1111, completePost, null, null, null, "", null, null, bibilenAnswer, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            if (completePost.getAiPersonaAnswers() != null && completePost.getAiPersonaAnswers().size() > 0) {

                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;

                for (Replication aIPersonaAnswers : completePost.getAiPersonaAnswers()) {
                    QuestionPart questionPart1 = new QuestionPart(1113, completePost, null, null, null, "", null, null, aIPersonaAnswers, null, null, null);
                    questionArray.add(questionPart1);
                    questionPart1 = new QuestionPart(1110, completePost, null, null, null, "", null, null, aIPersonaAnswers, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            if (completePost.getBrandAnswers() != null && completePost.getBrandAnswers().size() > 0) {

                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;

                for (Replication brandAnswer : completePost.getBrandAnswers()) {
                    getBrandByBrandId(brandAnswer.getOwner().getBrandId());
                    String headerTitle = getAppSetting().translate("brand_opinion_section", this.context.get(), R.string.brand_opinion_section).replace("[Brand]",brandAnswer.getOwner().getUserName());
                    // This header is added only for answers that are not from an AI persona, and
                    // only after the brand part. For AI persona owners it is dropped and replaced
                    // by the same 1113/1110 pair used for AI persona answers.
                    QuestionPart questionPart1 = new QuestionPart(1, completePost, null, null, null, headerTitle, null, null, brandAnswer, null, null, null);
                    questionPart1.setCustomColor(ContextCompat.getColor(this.context.get(), R.color.black_54));
                    questionPart1.setTypeHeader(4);
                    if (brandAnswer.getOwner().isAIPersona()){
                        questionPart1 = new QuestionPart(1113, completePost, null, null, null, "", null, null, brandAnswer, null, null, null);
                        questionArray.add(questionPart1);
                        questionPart1 = new QuestionPart(1110, completePost, null, null, null, "", null, null, brandAnswer, null, null, null);
                        questionArray.add(questionPart1);
                    }else {
                        QuestionPart brandPart = new QuestionPart(14, completePost, null, null, null, "", null, null, brandAnswer, null, null, null);
                        brandPart.setCanShowUserSecondLine(false);
                        brandPart.setIsProtected(true);
                        questionArray.add(brandPart);
                        questionArray.add(questionPart1);
                    }
                }
            }

            // The best answers list must not be null; otherwise the catch ends the whole build.
            // Only superb answers trigger setBibot.
            for (Replication bestAnswer : completePost.getBestAnswers()) {
                if (bestAnswer.getSuperb()) {
                    Log.i("", "");
                    setBibot();
                } else {
                    Log.i("", "");
                }
                //handle super answers from bibot here
            }
            // These flags are only ever set to true here. A later build keeps any true value from
            // an earlier call.
            if (completePost.getHasBothGenderBestAnswer() || completePost.getHasOnlyGuyBestAnswer()) {
                haveGuyMho = true;
            }
            if (completePost.getHasBothGenderBestAnswer() || completePost.getHasOnlyGirlBestAnswer()) {
                haveGirlMho = true;
            }

            // The section of the owner's own gender gets 0 and the other gets 1. When only one
            // gender has one, it gets 0. Owner genders other than 0 and 1 add nothing.
            if (haveGuyMho || haveGirlMho) {
                int gender1 = completePost.getOwner().getGender();
                if (gender1 == 0) {
                    if (haveGirlMho && haveGuyMho) {

                        setMhoGuy(0);
                        setMhoGirl(1);

                    } else if (haveGirlMho) {
                        setMhoGirl(0);
                    } else {
                        setMhoGuy(0);
                    }
                } else if (gender1 == 1) {
                    if (haveGirlMho && haveGuyMho) {
                        setMhoGirl(0);
                        setMhoGuy(1);

                    } else if (haveGirlMho) {
                        setMhoGirl(0);
                    } else {
                        setMhoGuy(0);
                    }
                }
            }

            if (completePost.getNewActivity() != null && completePost.getNewActivity().size() > 0) {
                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;
                QuestionPart headerNewActivity = new QuestionPart(1, completePost, null, null, null, getAppSetting().translate("new-activity-section", this.context.get(), R.string.new_activity_section), null, null, null, null, null, null);
                headerNewActivity.setCustomColor(ContextCompat.getColor(this.context.get(), R.color.black_54));
                headerNewActivity.setTypeHeader(3);
                questionArray.add(headerNewActivity);
                for (Replication newActivity : completePost.getNewActivity()) {

                    QuestionPart questionPart1 = new QuestionPart(9, completePost, null, null, null, "", null, null, newActivity, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            if (completePost.getMyConversation() != null && completePost.getMyConversation().size() > 0) {

                if (this.context.get() == null)
                    return;
                if (getAppSetting() == null)
                    return;


                QuestionPart headerMyconversation = new QuestionPart(1, completePost, null, null, null, getAppSetting().translate("my-conversations-section", this.context.get(), R.string.my_conversations_section), null, null, null, null, null, null);
                headerMyconversation.setCustomColor(ContextCompat.getColor(this.context.get(), R.color.black_54));
                headerMyconversation.setTypeHeader(2);
                questionArray.add(headerMyconversation);

                for (Replication myConversation : completePost.getMyConversation()) {

                    QuestionPart questionPart1 = new QuestionPart(9, completePost, null, null, null, "", null, null, myConversation, null, null, null);
                    questionArray.add(questionPart1);
                }
            }

            // Explicit ordering flags win. Otherwise the owner's gender decides which section
            // comes first. Gender 2 and any other value add no gender sections at all.
            if (completePost.isGirlsOpinionsFirst()) {
                if (completePost.getShowGirlsSection()) {
                    setGirlsComments();
                }
                if (completePost.getShowGuysSection()) {
                    setGuysComments();
                }

            } else if (completePost.isGuysOpinionsFirst()) {
                if (completePost.getShowGuysSection()) {
                    setGuysComments();
                }
                if (completePost.getShowGirlsSection()) {
                    setGirlsComments();
                }
            } else {
                switch (completePost.getOwner().getGender()) {
                    case 0:
                        if (completePost.getShowGuysSection()) {
                            setGuysComments();
                        }
                        if (completePost.getShowGirlsSection()) {
                            setGirlsComments();
                        }
                        break;
                    case 1:
                        if (completePost.getShowGirlsSection()) {
                            setGirlsComments();
                        }
                        if (completePost.getShowGuysSection()) {
                            setGuysComments();
                        }
                        break;
                    default:
                    // default falls through to case 2, so unknown genders behave like 2.
                    case 2:
                        break;
                }
            }

            // Only content element types 4 and 3 get extra work; other types are left as they are.
            for (ContentElement contentElement : completePost.getContentElements()) {
                if (contentElement.getType() == 4) {
                    getVineImage(contentElement);
                } else if (contentElement.getType() == 3) {
                    getFacebookImage(contentElement);
                }
            }

            QuestionFooter questionFooter1 = new QuestionFooter(completePost);
            QuestionPart endPart = new QuestionPart(12, completePost, null, null, null, "", null, questionFooter1, null, null, null, null);
            questionArray.add(endPart);


            // Ads are placed only while a view is attached, because the view is notified at the
            // end of this block.
            if (view != null && view.get() != null) {//ad stuff
                if (ads != null) {
                    boolean startInter = false;
                    boolean startAdmob = false;
                    boolean startVideo = false;

                    // Ads are walked from last to first. Inserts at a fixed position push earlier
                    // inserts down, so ads placed at the same index end up in list order. For
                    // example, ads A then B both placed at index 5 give A at 5 and B at 6.
                    for (int i = ads.size(); i > 0; i--) {
                        Ads ad = ads.get(i - 1);//check added mark
                        // Ads already marked as added are skipped. Only interstitial and video ads
                        // get marked here, so inline ads are inserted again on every rebuild,
                        // which starts from a new list.
                        if (!ad.getAdded()) {
                            switch (ad.getAdProviderName()) {
                                case DFP:

                                    if (ad.isInterstitial()) {//interstitial type dfp
                                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                        ad.setAdded(true);
                                        // The counter goes up once per build, however many
                                        // interstitials are shown in it.
                                        if (!startInter) {
                                            AdHelper.getAdHelper().increaseCounterDFP();
                                            startInter = true;
                                        }
                                    } else {//regular type dfp
                                        QuestionPart questionPart1 = new QuestionPart(16, ad, adsTargetting, completePost);
                                        switch (ad.getAdSlotName()) {
                                            case BELOW_OPINION:
                                                // The part is appended at the current end of the
                                                // list, after the end part. When several ads use
                                                // this slot, the reverse walk adds them in reverse
                                                // list order.
                                                if (completePost.getGirlAnswerCount() != 0 && completePost.getGuyAnswerCount() != null)
                                                    questionArray.add(questionPart1);
                                                break;

                                            case ABOVE_OPINION:
                                                if (completePost.getIndexOfEndOfquestionPart() + 1 < questionArray.size())
                                                    questionArray.add(completePost.getIndexOfEndOfquestionPart() + 1, questionPart1);
                                                break;

                                            case BETWEEN_GENDER:
                                                if (completePost.getGirlsSectionIndex() != -1 && completePost.getGuysSectionIndex() != -1) {
                                                    // Both section indexes must be set; -1 means that
                                                    // section was not added. The ad goes at the larger
                                                    // index, which is the start of whichever gender
                                                    // section comes second. For example, girls at 9 and
                                                    // guys at 14 puts the ad at 14 and moves the guys
                                                    // section to 15.
                                                    questionArray.add(completePost.getGirlsSectionIndex() > completePost.getGuysSectionIndex() ? completePost.getGirlsSectionIndex() : completePost.getGuysSectionIndex(), questionPart1);//bigger index
                                                }
                                                break;
                                        }
                                    }
                                    break;
                                case CUSTOM:
                                    QuestionPart questionPart1 = new QuestionPart(16, ad, adsTargetting, completePost);
                                    questionArray.add(completePost.getIndexOfEndOfquestionPart() + 1, questionPart1);

                                    break;
                                case ADMOB:

                                    // Initialisation is called again for every ADMOB ad in the
                                    // list.
                                    MobileAds.initialize(context.get());

                                    if (ad.isInterstitial()) {//interstitial type admob
                                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                        ad.setAdded(true);
                                        if (!startAdmob) {
                                            AdHelper.getAdHelper().increaseCounterDFP();
                                            startAdmob = true;
                                        }

                                    } else {//regular type admob
                                        QuestionPart questionPart2 = new QuestionPart(16, ad, adsTargetting, completePost);

                                        switch (ad.getAdSlotName()) {
                                            case BELOW_OPINION:
                                                if (completePost.getGirlAnswerCount() != 0 && completePost.getGuyAnswerCount() != null)
                                                    questionArray.add(questionPart2);
                                                break;

                                            case ABOVE_OPINION:
                                                if (completePost.getIndexOfEndOfquestionPart() + 1 < questionArray.size())
                                                    questionArray.add(completePost.getIndexOfEndOfquestionPart() + 1, questionPart2);
                                                break;

                                            case BETWEEN_GENDER:
                                                if (completePost.getGirlsSectionIndex() != -1 && completePost.getGuysSectionIndex() != -1) {
                                                    questionArray.add(completePost.getGirlsSectionIndex() > completePost.getGuysSectionIndex() ? completePost.getGirlsSectionIndex() : completePost.getGuysSectionIndex(), questionPart2);//bigger index
                                                }
                                                break;
                                        }
                                    }
                                    break;
                                case ADCOLONY:

                                    AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                    ad.setAdded(true);

                                    if (!startVideo) {
                                        AdHelper.getAdHelper().increaseCounterAdcolony();
                                        startVideo = true;
                                    }

                                    break;
                            }

                        }
                    }
                }
                view.get().onQuestionResponse();
            }
        } catch (Exception e){}

    }

    /**
     * Adds a private-answers part with the guy private count and 1. It is added only for users who
     * are not the asker, and only when that count is positive.
     */
    private void setPrivateGuyComment(boolean refresh) {
        if (completePost == null)
            return;
        if (questionArray == null)
            return;

        if (!completePost.getIsUserAsker() && completePost.getGuyAnswerPrivateCount() > 0) {

            QuestionPrivate questionPrivate = new QuestionPrivate(completePost.getGuyAnswerPrivateCount(), 1, refresh);
            QuestionPart privatePart = new QuestionPart(8, completePost, null, null, null, "", null, null, null, questionPrivate, null, null);
            questionArray.add(privatePart);
        }
    }

    /**
     * This is the girl counterpart: it passes 0 and the girl private count, under the same asker
     * and count rules.
     */
    private void setPrivateGirlComment(boolean refresh) {
        if (completePost == null)
            return;
        if (questionArray == null)
            return;

        if (!completePost.getIsUserAsker() && completePost.getGirlAnswerPrivateCount() > 0) {

            QuestionPrivate questionPrivate = new QuestionPrivate(completePost.getGirlAnswerPrivateCount(), 0, refresh);
            QuestionPart privatePart = new QuestionPart(8, completePost, null, null, null, "", null, null, null, questionPrivate, null, null);
            questionArray.add(privatePart);

        }
    }

}
