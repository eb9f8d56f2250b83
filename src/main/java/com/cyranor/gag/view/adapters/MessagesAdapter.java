/*
 * Binds a list of PrivateMessage entries to a RecyclerView as conversation rows, bibilen rows, ad
 * slots and a footer. getItemViewType picks the row kind from each message (ad first, then footer,
 * then the bibilen flag, else normal), onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it through generateNormal, generateBiBilen or generateAdItem. Row
 * menus open delete, report and block dialogs whose confirmations go back to the
 * OnChatMessageMenuClick callback, which also receives the footer position. Ad views are built
 * once per message and stored on its Ads object, so a later bind moves that stored view into the
 * new holder instead of loading it again.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.BlockUserListener;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.OnChatMessageMenuClick;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    public static final int NORMAL = 0;
    public static final int FOOTER = 1;
    /**
     * Used for every message that carries an Ads object, whatever its provider.
     */
    public static final int DFP_AD = 2;
    public static final int BIBILEN = 3;
    /**
     * The list passed to the constructor is kept as is, and addItems changes this same object in
     * place, so the caller's reference sees the same contents.
     */
    private ArrayList<PrivateMessage> items;
    /**
     * Cast to Activity for navigation, dialogs and the avatar domain, so those paths need an
     * Activity here.
     */
    private Context context;
    private OnChatMessageMenuClick callback;
    private AppSetting appSetting;
    /**
     * Name colours are resolved once in the constructor and reused on every bind.
     */
    private int girlsColor, guysColor;

    public MessagesAdapter(Context context, ArrayList<PrivateMessage> items, AppSetting appSetting, OnChatMessageMenuClick callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
        this.appSetting = appSetting;
        guysColor = ColorHelper.getColor(context, R.color.blue);
        girlsColor = ColorHelper.getColor(context, R.color.pink);
    }

    /**
     * Replaces the contents of the held list with clear then addAll and redraws everything with
     * notifyDataSetChanged. If the argument is the held list itself, as returned by getItems,
     * clear empties it before addAll runs, so the result is an empty list.
     */
    public void addItems(ArrayList<PrivateMessage> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder convViewHolder;
        switch (viewType) {
            // An unknown viewType falls through to the NORMAL case, so it still gets a
            // conversation row.
            default:
            case NORMAL:
                View followerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_list_item, parent, false);
                convViewHolder = new ConvViewHolder(followerView);
                break;
            case FOOTER:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_list_item_footer, parent, false);
                convViewHolder = new FooterViewHolder(footerView);
                break;
            case DFP_AD:
                View ad = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad, parent, false);
                // The adapter context is passed so the holder can create its ad views up front.
                convViewHolder = new AdViewHolder(ad, context);
                break;

            case BIBILEN:
                View biBilenFollowerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bibilen_row, parent, false);
                convViewHolder = new BiBilenExpertViewHolder(biBilenFollowerView);

                break;

        }
        return convViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each flag is checked on its own, and each cast assumes getItemViewType chose the holder
        // of the same kind. A message must therefore report the flags in a way that matches the
        // priority order there.
        final PrivateMessage message = items.get(position);

        if (items.get(position).getAd() != null)
            generateAdItem((AdViewHolder) holder, message);
        // A footer row fills no views; it only reports the position it is bound at to the
        // callback.
        if (items.get(position).isFooter()) {
            callback.setFooterPos(position);
        }
        if (items.get(position).isNormal())
            generateNormal((ConvViewHolder) holder, message, position);
        if (items.get(position).isBibilen())
            generateBiBilen((BiBilenExpertViewHolder) holder, message, position);

    }

    /**
     * Shows the other user of a conversation, falling back to fromUser when toUser is null. Every
     * step below guards against a null user, and the method returns before loading the avatar if
     * no user is found.
     */
    private void generateBiBilen(final BiBilenExpertViewHolder holder, final PrivateMessage message, final int position) {
        User toUser = message.getToUser();
        User fromUser = message.getFromUser();
        if (toUser == null) {
            toUser = fromUser;
        }
        // Border reset on every bind because holders are recycled between rows.
        holder.getAvatar().setBorderWidth(0);

        // Ring and dot are shown or hidden together, so a recycled row never keeps the previous
        // row's online state.
        if (message.isOnline()) {
            holder.getRing().setVisibility(View.VISIBLE);
            holder.getOnline().setVisibility(View.VISIBLE);
        } else {
            holder.getRing().setVisibility(View.GONE);
            holder.getOnline().setVisibility(View.GONE);
        }
        // The title is cleared when any link in the chain is missing, so a recycled row does not
        // show a stale job title.
        if (toUser != null && toUser.getExpertInfo() != null && toUser.getExpertInfo().getJobTitle() != null) {
            holder.txtJobTitle.setText(toUser.getExpertInfo().getJobTitle());
        } else {
            holder.txtJobTitle.setText("");
        }

        // A count of 3 shows the badge with the text "3"; a count of 0 hides it.
        if (message.getNewMessageCount() != 0) {
            holder.getTxtUnreadCount().setVisibility(View.VISIBLE);
            holder.getTxtUnreadCount().setText(String.valueOf(message.getNewMessageCount()));
        } else {
            holder.getTxtUnreadCount().setVisibility(View.GONE);
        }

        // Only the two gender constants set a colour; any other value leaves the text colour as it
        // was.
        if (toUser != null) {
            switch (toUser.getGender()) {
                case Constants.GENDER_FEMALE:
                    holder.getTvName().setTextColor(girlsColor);
                    break;
                case Constants.GENDER_MALE:
                    holder.getTvName().setTextColor(guysColor);
                    break;
            }
        }


        // toUser is reassigned above, so the lambdas need this final copy to capture it.
        final User finalToUser = toUser;
        // Any exception from the cast or the navigation is printed and not rethrown, so a tap
        // cannot crash the list.
        holder.getAvatar().setOnClickListener(view -> {
            try {

                NavigationHelper.gotoProfile((Activity) context, finalToUser);


            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Conversations that are new for the user get the gray background, others white; it is set
        // on each bind so recycled rows reset.
        holder.getRlContent().setBackgroundColor(ColorHelper.getColor(context, message.isNewForUser() ? R.color.gray_comment : R.color.white));
        // The conversation opens only when the user has an id; otherwise the tap does nothing.
        holder.getRlContent().setOnClickListener(view -> {
            if (finalToUser != null && finalToUser.getId() != null)
                NavigationHelper.gotoConversation((Activity) context, finalToUser.getId(), finalToUser.getUserName());
        });


        // Captured for the delete confirmation; when it is null, confirming the delete makes no
        // callback.
        final Integer id = toUser != null ? toUser.getId() : null;
        holder.getLlMenuOptions().setVisibility(View.VISIBLE);

        // The popup is built anew on each tap, so the block item's visibility reflects the user's
        // state at that moment.
        holder.getLlMenuOptions().setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(context, holder.getLlMenuOptions());
            popupMenu.getMenuInflater().inflate(R.menu.menu_popup_conversation, popupMenu.getMenu());

            // translate takes a key, the context and a string resource, the latter used as the
            // fallback text.
            MenuItem deleteMenu = popupMenu.getMenu().findItem(R.id.menu_conv);
            deleteMenu.setTitle(appSetting.translate("delete-conversation-list", context, R.string.delete_conversation_list));

            MenuItem menuItem = popupMenu.getMenu().findItem(R.id.menu_block);
            // The block entry is hidden once the target user is already blocked.
            if (finalToUser != null && finalToUser.isTargetUserBlocked()) {
                menuItem.setVisible(false);
            }
            deleteMenu.setTitle(appSetting.translate("delete-conversation-list", context, R.string.delete_conversation_list));

            // Returns true for the three items it handles and false for any other item.
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem clickedItem) {
                    int clickedItemId = clickedItem.getItemId();
                    if (clickedItemId == R.id.menu_conv) {
                        // Only the positive button calls deleteMessage; the cancel and dismiss
                        // listeners do nothing.
                        DialogHelper.showDialogListener((Activity) context, appSetting.translate("delete-conversation-title", context, R.string.delete_conversation_title),
                                appSetting.translate("delete-conversation-text", context, R.string.delete_conversation_text),
                                appSetting.translate("delete-button-android", context, R.string.delete_button_android),
                                appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (id != null)
                                            callback.deleteMessage(id);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }, new  DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                        return true;
                    } else if (clickedItemId == R.id.menu_complain) {
                        // The report dialog hands back a reason code and a lock flag, forwarded
                        // with the bound position and user.
                        DialogHelper.showReportUserProfile(context, appSetting, new OnReportReasonListener() {
                            @Override
                            public void onClick(short reason, boolean lockAccount) {
                                callback.report(position, finalToUser, reason, lockAccount);
                            }
                        }, finalToUser);
                        return true;
                    } else if (clickedItemId == R.id.menu_block) {
                        // The callback receives the captured user and bound position, not the user
                        // argument given to onClickBlockUser.
                        DialogHelper.showDialogBlockUser((Activity) context, appSetting, finalToUser, new BlockUserListener() {
                            @Override
                            public void onClickBlockUser(User user) {
                                callback.block(position, finalToUser);
                            }
                        });
                        return true;
                    }
                    return false;
                }
            });
            popupMenu.show();
        });
        // Preview text is kept to one line and cut with an ellipsis at the end.
        holder.getTvXper().setMaxLines(1);
        holder.getTvXper().setEllipsize(TextUtils.TruncateAt.END);
        // Users with a non-zero brandId show an empty preview; a null or 0 brandId shows the
        // message text.
        if (toUser != null && toUser.getBrandId() != null && toUser.getBrandId() != 0)
            holder.getTvXper().setText("");
        else
            holder.getTvXper().setText(message.getText());
        holder.getTvName().setText(toUser != null ? toUser.getUserName() : "");
        // The name is already cleared to empty at this point, so the row stays blank instead of
        // loading an avatar.
        if (toUser == null) return;
        // The avatar URL is the avatar domain joined to the user's avatar path; the placeholder is
        // the female drawable for GENDER_FEMALE and the male one for any other value.
        Glide.with(context).load(StringHelper.getAvatarDomain((Activity) context) + toUser.getAvatar()).asBitmap().placeholder((toUser.getGender() == Constants.GENDER_FEMALE) ? R.drawable.anonymousfph : R.drawable.anonymousmph).into(holder.getAvatar());
    }

    /**
     * Fills the ad row for the message's provider. On the first bind of a message (getNewRequest
     * true) it builds and loads the ad view, clears the flag and stores the view on the Ads
     * object; on later binds it takes the stored view, detaches it from its old parent and adds it
     * here.
     */
    private void generateAdItem(AdViewHolder holder, PrivateMessage message) {
        if (context == null) return;
        Ads.AdType type;
        if (message.getAd() != null) {
            // Fresh views replace the holder's on each bind; for an ad that was already loaded
            // they are replaced again by the stored view.
            holder.setAdView(new AdManagerAdView(context));
            holder.adViewAdmob = new AdView(context);

            // Emptied first so views from an earlier bind of this holder do not pile up.
            holder.getAdContainer().removeAllViews();
            holder.getAdContainer().setVisibility(View.VISIBLE);

            // Full width, wrap height and centred; applied to the container at the end for every
            // provider.
            LinearLayout.LayoutParams adViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adViewParams.gravity = Gravity.CENTER;

            holder.getAdContainer().setBackgroundColor(Color.parseColor("#F2F2FA"));
            type = message.getAd().getAdProviderName();
            // The sizes list is copied one to one, e.g. sizes (320,50) and (300,250) give an array
            // of two AdSize values offered to the ad manager view.
            if (type == Ads.AdType.DFP) {
                if (message.getAd().getNewRequest()) {
                    holder.adView.setAdUnitId(message.getAd().getCode());
                    AdSize adSizes[] = new AdSize[message.getAd().getSizes().size()];

                    for (int i = 0; i < message.getAd().getSizes().size(); i++) {
                        adSizes[i] = new AdSize(message.getAd().getSizes().get(i).getWidth(), message.getAd().getSizes().get(i).getHeight());
                    }
                    holder.adView.setAdSizes(adSizes);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    holder.adView.loadAd(adRequest);
                    // The listener is attached after loadAd and only logs when an ad has loaded.
                    holder.adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("","_______ loaded");
                        }
                    });
                    // Clearing the flag and storing the view sends every later bind of this
                    // message to the else branch, so the ad is requested only once.
                    message.getAd().setNewRequest(false);
                    message.getAd().setmAdView(holder.adView);
                    holder.adContainer.addView(holder.adView);
                    View line = LayoutInflater.from(context).inflate(R.layout.line, holder.getAdContainer(), false);
                    holder.getAdContainer().addView(line);
                } else {
                    holder.adView = message.getAd().getmAdView();
                    // A View can have only one parent, and addView throws IllegalStateException
                    // for a child that still has one, so the stored view is detached first.
                    if ((ViewGroup) holder.adView.getParent() != null) {
                        ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
                    }
                    holder.adContainer.addView(holder.adView);
                    View line = LayoutInflater.from(context).inflate(R.layout.line, holder.getAdContainer(), false);
                    holder.getAdContainer().addView(line);
                }

                adViewParams.setMargins(0, Utility.convertDpToPixel(10), 0, 0);
                holder.getAdContainer().setLayoutParams(adViewParams);
            } else if (message.getAd().getAdProviderName() == Ads.AdType.ADMOB) {
                // AdView takes a single size, so the loop keeps only the last entry: sizes
                // (320,50) then (300,250) give 300x250. An empty list falls back to AdSize.BANNER.
                if (message.getAd().getNewRequest()) {

                    holder.adViewAdmob.setAdUnitId(message.getAd().getCode());
                    if (message.getAd().getSizes().size() > 0) {
                        AdSize adSize = new AdSize(0, 0);
                        for (int i = 0; i < message.getAd().getSizes().size(); i++) {
                            adSize = new AdSize(message.getAd().getSizes().get(i).getWidth(), message.getAd().getSizes().get(i).getHeight());
                        }

                        holder.adViewAdmob.setAdSize(adSize);
                    } else {
                        holder.adViewAdmob.setAdSize(AdSize.BANNER);
                    }

                    AdRequest adRequest = new AdRequest.Builder().build();
                    holder.adViewAdmob.loadAd(adRequest);
                    message.getAd().setNewRequest(false);
                    message.getAd().setmAdViewAdmob(holder.adViewAdmob);
                    holder.getAdContainer().addView(holder.adViewAdmob);
                } else {
                    // Same reuse path as above: the stored view is detached from its old parent
                    // before it is added here.
                    holder.adViewAdmob = message.getAd().getmAdViewAdmob();
                    if ((ViewGroup) holder.adViewAdmob.getParent() != null) {
                        ((ViewGroup) holder.adViewAdmob.getParent()).removeView(holder.adViewAdmob);
                    }
                    holder.getAdContainer().addView(holder.adViewAdmob);
                }

            } else if (message.getAd().getAdProviderName() == Ads.AdType.CUSTOM) {
                // For this provider getCode holds HTML, loaded into a WebView with JavaScript on
                // and no base URL.
                if (message.getAd().getNewRequest()) {
                    holder.adWebView = new WebView(context);
                    holder.adWebView.getSettings().setJavaScriptEnabled(true);
                    // Move events are consumed so drags do not reach the web view; other actions
                    // pass through.
                    holder.adWebView.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                return true;
                            }
                            return false;
                        }
                    });
                    adViewParams.setMargins(0, Utility.convertDpToPixel(10), 0, 0);
                    holder.adWebView.clearCache(true);
                    holder.adContainer.addView(holder.adWebView);
                    holder.adWebView.loadDataWithBaseURL(null, message.getAd().getCode(), "text/html", "UTF-8", null);

                    message.getAd().setNewRequest(false);
                    message.getAd().setmAdWebView(holder.adWebView);
                } else {
                    // The stored web view is detached here; it is added back to the container
                    // below.
                    holder.adWebView = message.getAd().getmAdWebView();
                    if (holder.adWebView.getParent() != null) {
                        ((ViewGroup) holder.adWebView.getParent()).removeView(holder.adWebView);
                    }
                }
                View line = LayoutInflater.from(context).inflate(R.layout.line, holder.getAdContainer(), false);
                // The container is cleared again so both branches end with exactly the web view
                // followed by the divider line.
                holder.getAdContainer().removeAllViews();
                holder.getAdContainer().addView(holder.getAdWebView());
                holder.getAdContainer().addView(line);


            } else if (message.getAd().getAdProviderName() == Ads.AdType.NONE)
                holder.getAdContainer().setVisibility(View.GONE);
            // Runs for every provider, including NONE, where the container is already hidden.
            holder.getAdContainer().setLayoutParams(adViewParams);

        }
    }

    /**
     * Shows the conversation's other user, read from getToUser under the name fromUser. Unlike
     * generateBiBilen there is no null fallback: every step dereferences this user, so the message
     * must carry a toUser.
     */
    private void generateNormal(final ConvViewHolder holder, final PrivateMessage message, final int position) {
        final User fromUser = message.getToUser();

        holder.getAvatar().setBorderWidth(0);

        // Only the two gender constants set a colour; any other value leaves the previous colour
        // on a recycled row.
        switch (fromUser.getGender()) {
            case Constants.GENDER_FEMALE:
                holder.getTvName().setTextColor(girlsColor);
                break;
            case Constants.GENDER_MALE:
                holder.getTvName().setTextColor(guysColor);
                break;
        }
        // Exceptions from the Activity cast or the navigation are printed and swallowed.
        holder.getAvatar().setOnClickListener(view -> {
            try {
                NavigationHelper.gotoProfile((Activity) context, fromUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Gray marks a conversation new for the user, white otherwise; set on every bind so
        // recycled rows reset.
        holder.getRlContent().setBackgroundColor(ColorHelper.getColor(context, message.isNewForUser() ? R.color.gray_comment : R.color.white));
        holder.getRlContent().setOnClickListener(view -> {
            if (fromUser.getId() != null)
                NavigationHelper.gotoConversation((Activity) context, fromUser.getId(), fromUser.getUserName());
        });
        // A null id makes the delete confirmation do nothing.
        final Integer id = fromUser.getId();
        holder.getLlMenuOptions().setVisibility(View.VISIBLE);
        // The popup is rebuilt on each tap, so titles and block visibility reflect current state.
        holder.getLlMenuOptions().setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(context, holder.getLlMenuOptions());
            popupMenu.getMenuInflater().inflate(R.menu.menu_popup_conversation, popupMenu.getMenu());
            MenuItem deleteMenu = popupMenu.getMenu().findItem(R.id.menu_conv);
            deleteMenu.setTitle(appSetting.translate("delete-conversation-list", context, R.string.delete_conversation_list));

            MenuItem menuItem = popupMenu.getMenu().findItem(R.id.menu_block);
            // The block entry is hidden for users that are already blocked.
            if (fromUser.isTargetUserBlocked()) {
                menuItem.setVisible(false);
            }
            deleteMenu.setTitle(appSetting.translate("delete-conversation-list", context, R.string.delete_conversation_list));

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem clickedItem) {
                    int clickedItemId = clickedItem.getItemId();
                    if (clickedItemId == R.id.menu_conv) {

                        // Only the positive button triggers deleteMessage; the other two listeners
                        // are empty.
                        DialogHelper.showDialogListener((Activity) context, appSetting.translate("delete-conversation-title", context, R.string.delete_conversation_title),
                                appSetting.translate("delete-conversation-text", context, R.string.delete_conversation_text),
                                appSetting.translate("delete-button-android", context, R.string.delete_button_android),
                                appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (id != null)
                                            callback.deleteMessage(id);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }, new  DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                        return true;
                    } else if (clickedItemId == R.id.menu_complain) {
                        // Report reason and lock flag go to the callback together with the bound
                        // position and user.
                        DialogHelper.showReportUserProfile(context, appSetting, new OnReportReasonListener() {
                            @Override
                            public void onClick(short reason, boolean lockAccount) {
                                callback.report(position, fromUser, reason, lockAccount);
                            }
                        }, fromUser);
                        return true;
                    } else if (clickedItemId == R.id.menu_block) {
                        // The callback gets the captured user, not the one passed into
                        // onClickBlockUser.
                        DialogHelper.showDialogBlockUser((Activity) context, appSetting, fromUser, new BlockUserListener() {
                            @Override
                            public void onClickBlockUser(User user) {
                                callback.block(position, fromUser);
                            }
                        });
                        return true;
                    }
                    return false;
                }
            });
            popupMenu.show();
        });

        holder.getTvXper().setMaxLines(1);
        holder.getTvXper().setEllipsize(TextUtils.TruncateAt.END);
        // A non-zero brandId blanks the preview; a null or 0 brandId shows the message text.
        if (fromUser.getBrandId() != null && fromUser.getBrandId() != 0)
            holder.getTvXper().setText("");
        else
            holder.getTvXper().setText(message.getText());
        holder.getTvName().setText(fromUser.getUserName());
        // Placeholder is the female drawable for GENDER_FEMALE and the male drawable for any other
        // gender.
        Glide.with(context).load(StringHelper.getAvatarDomain((Activity) context) + fromUser.getAvatar()).asBitmap().placeholder((fromUser.getGender() == Constants.GENDER_FEMALE) ? R.drawable.anonymousfph : R.drawable.anonymousmph).into(holder.getAvatar());
    }

    /**
     * Checks run in priority order, so a message that has an ad and also the footer flag becomes
     * DFP_AD; anything matching none of the checks becomes NORMAL.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position).getAd() != null) {
            return DFP_AD;
        }
        if (items.get(position).isFooter()) {
            return FOOTER;
        }
        if (items.get(position).isBibilen())
            return BIBILEN;
        return NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the live list the adapter binds from; when it is null, a new empty list is returned
     * but not stored.
     */
    public ArrayList<PrivateMessage> getItems() {
        return items != null ? items : new ArrayList<PrivateMessage>();
    }

    /**
     * Static, so it holds no adapter reference; it carries the ad views currently shown, which
     * generateAdItem replaces or swaps for the views stored on each message's Ads object.
     */
    private static class AdViewHolder extends RecyclerView.ViewHolder {
        private AdManagerAdView adView;
        private WebView adWebView;
        private LinearLayout adContainer;
        private AdView adViewAdmob;

        public AdViewHolder(View view, Context context) {
            super(view);
            // These initial views are replaced on the first bind.
            adView = new AdManagerAdView(context);
            adViewAdmob = new AdView(context);
            adContainer = view.findViewById(R.id.adContainer);
        }

        public LinearLayout getAdContainer() {
            return adContainer;
        }

        public void setAdContainer(LinearLayout adContainer) {
            this.adContainer = adContainer;
        }

        public AdManagerAdView getAdView() {
            return adView;
        }

        public void setAdView(AdManagerAdView adView) {
            this.adView = adView;
        }

        public AdView getAdViewAdmob() {
            return adViewAdmob;
        }

        public void setAdViewAdmob(AdView adViewAdmob) {
            this.adViewAdmob = adViewAdmob;
        }

        public WebView getAdWebView() {
            return adWebView;
        }

        public void setAdWebView(WebView adWebView) {
            this.adWebView = adWebView;
        }
    }


    /**
     * Looks up the views of followers_list_item once so binds avoid repeated findViewById calls.
     */
    private class ConvViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatar;
        TextView tvName, tvXper;
        RelativeLayout rlHeader, rlContent;
        LinearLayout llMenuOptions;
        public ConvViewHolder(View itemView) {
            super(itemView);
            rlHeader = itemView.findViewById(R.id.rl_followers_title_section);
            rlContent = itemView.findViewById(R.id.rl_followers_title_section_body);
            tvName = itemView.findViewById(R.id.tv_flist_username);
            tvXper = itemView.findViewById(R.id.tv_flist_xper);
            avatar = itemView.findViewById(R.id.civ_flist_avatar);
            llMenuOptions = itemView.findViewById(R.id.ll_flist_more);
            // The title section is hidden; conversation rows show only the body.
            rlHeader.setVisibility(View.GONE);
        }


        public CircleImageView getAvatar() {
            return avatar;
        }


        public LinearLayout getLlMenuOptions() {
            return llMenuOptions;
        }



        public RelativeLayout getRlContent() {
            return rlContent;
        }


        public TextView getTvName() {
            return tvName;
        }



        public TextView getTvXper() {
            return tvXper;
        }


    }

    /**
     * Footer rows have no views to fill; binding one only reports its position to the callback.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }

    }

    /**
     * Uses the same view ids as the conversation row plus a job title, an online ring and dot, and
     * an unread badge.
     */
    private class BiBilenExpertViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatar;
        TextView tvName, tvXper, txtJobTitle, txtUnreadCount;
        RelativeLayout rlHeader, rlContent;
        LinearLayout llMenuOptions;
        View ring, online;
        public BiBilenExpertViewHolder(View itemView) {
            super(itemView);
            rlHeader = itemView.findViewById(R.id.rl_followers_title_section);
            rlContent = itemView.findViewById(R.id.rl_followers_title_section_body);
            tvName = itemView.findViewById(R.id.tv_flist_username);
            tvXper = itemView.findViewById(R.id.tv_flist_xper);
            avatar = itemView.findViewById(R.id.civ_flist_avatar);
            txtJobTitle = itemView.findViewById(R.id.tv_bibilen_jobTitle);
            llMenuOptions = itemView.findViewById(R.id.ll_flist_more);
            ring = itemView.findViewById(R.id.view_online_bg);
            online = itemView.findViewById(R.id.view_online);
            txtUnreadCount = itemView.findViewById(R.id.txt_unread);

            // The title section is hidden, as in the conversation row.
            rlHeader.setVisibility(View.GONE);
        }

        /**
         * Both ring and online views are toggled together by the message's online flag.
         */
        public View getRing() {
            return ring;
        }

        public View getOnline() {
            return online;
        }

        public CircleImageView getAvatar() {
            return avatar;
        }


        public LinearLayout getLlMenuOptions() {
            return llMenuOptions;
        }



        public RelativeLayout getRlContent() {
            return rlContent;
        }


        public TextView getTvName() {
            return tvName;
        }

        public TextView getTxtJobTitle() {
            return txtJobTitle;
        }


        public TextView getTvXper() {
            return tvXper;
        }
        public TextView getTxtUnreadCount() {
            return txtUnreadCount;
        }

    }

}
