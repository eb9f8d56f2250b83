/*
 * Shows the user's conversations in a swipe-refreshable list split into tabs, with a search box
 * visible only on the BIBILEN list. Each request goes to the presenter with the page and one of
 * the three list types, chosen by the three active flags. The presenter answers through
 * onMessagesResponse, which rewrites the tab labels with unread counts. For page 1 it builds a new
 * adapter; for later pages it notifies the existing one. Refresh, resume and tab selection reset
 * page to 1, while setFooterPos advances it, and the presenter must be injected and given this
 * view in onViewCreated before any request.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.MessagesPresenter;
import com.cyranor.gag.mvp.view.MessagesView;
import com.cyranor.gag.util.FailedMessagesHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.view.adapters.MessageFilter;
import com.cyranor.gag.view.adapters.MessagesAdapter;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.cyranor.gag.view.interfaces.OnChatMessageMenuClick;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class MessagesFragment extends BaseFragment implements NavigationListener, MessagesView, OnChatMessageMenuClick {
    private final String TAG = "MessagesFragment";

    // Conversation list types requested from the presenter
    private static final int INBOX = 1;
    private static final int OTHERS = 2;
    private static final int BIBILEN = 3;

    /**
     * MessagesFragment_ViewBinding assigns these ten view fields from the inflated view and sets
     * them back to null in unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.rv_notifications_list)
    RecyclerView rvList;

    @BindView(R.id.progressViewActivity)
    RelativeLayout progressView;

    @BindView(R.id.content)
    RelativeLayout content;

    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;

    @BindView(R.id.ll_notifications_empty)
    LinearLayout llMessagesEmpty;

    @BindView(R.id.tv_messages_empty_title)
    TextView tvNoMsgTitle;

    @BindView(R.id.tv_notifications_empty_label)
    TextView tvNoMsgText;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.autoComplete_messages)
    AutoCompleteTextView autoCompleteMessages;

    /**
     * Set by MessagesFragment_MembersInjector when initializeDependencyInjector runs and null
     * before that.
     */
    @Inject
    MessagesPresenter presenter;

    private WrapContentLinearLayoutManager linearLayoutManager;
    private MessagesAdapter adapter;

    /**
     * One-based page sent with every request; reset to 1 on refresh, resume and tab change, and
     * incremented by setFooterPos.
     */
    private int page = 1;
    private int footerPos;
    public int userId;
    private boolean isLoadingMore = true;

    /**
     * Adapter row count taken in setFooterPos just before the next page is requested;
     * onMessagesResponse notifies that many rows as removed.
     */
    private int initRange;
    /**
     * These select which list initializeMessages requests. All start false; the first
     * initializeMessages sets inbox or BIBILEN from the profile, and the tab listener afterwards
     * sets one flag and clears the other two.
     */
    private boolean isInboxActive = false;
    private boolean isOthersActive = false;
    private boolean isBiBilenNetworkActive = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_notifications;
    }

    @Override
    public String getScreenName() {
        return "Messages";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first because every following step dereferences presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeMessages(true, false);
        // Inside this call the tabs are added before the selection listener is registered, so the
        // automatic selection of the first added tab fires no callback and the only initial
        // request is the one made by initializeMessages above.
        initializeTranslateAndAddTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after a first response reached initializeRecyclerView, so the
        // resume that follows onViewCreated does not repeat its request; later resumes reload page
        // 1 of the active list.
        if (rvList != null && adapter != null) {
            swRecyclerView.setRefreshing(false);
            page = 1;
            isLoadingMore = true;
            initializeMessages(true, true);
        }
        // Checked on every resume; the isVerified(boolean) view method shows or hides the
        // unverified banner.
        presenter.isVerified(this);
    }


    public void updateMessagesFromOut() {
        try {
            // List type 0 matches none of INBOX, OTHERS or BIBILEN, and no search text is sent;
            // any exception is printed and swallowed.
            presenter.getActiveConversations(page, false, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeMessages(boolean showLoading, boolean isRefresh) {
        // Only the first call (isRefresh false) picks the starting list from the profile, BIBILEN
        // when isBibilen and inbox otherwise, which matches tab 0 as built in
        // initializeTranslateAndAddTabs.
        if (!isRefresh) {
            if (!presenter.getAppSetting().getMeProfile(getActivity()).isBibilen()) {
                isInboxActive = true;
            } else {
                isBiBilenNetworkActive = true;
            }
        }
        if (isInboxActive) {
            presenter.getActiveConversations(page, showLoading, INBOX, null);
            autoCompleteMessages.setVisibility(View.GONE);
        } else if(isOthersActive){
            presenter.getActiveConversations(page, showLoading, OTHERS, null);
            autoCompleteMessages.setVisibility(View.GONE);
        } else if(isBiBilenNetworkActive){
            autoCompleteMessages.setVisibility(View.VISIBLE);
            presenter.getActiveConversations(page, showLoading, BIBILEN, null);
        }
        rvList.setNestedScrollingEnabled(false);
        // Re-registered on every call, replacing the previous listener. A refresh clears the
        // spinner at once and reloads page 1 with showLoading false, so no progress view is shown
        // either.
        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swRecyclerView.setRefreshing(false);
                page = 1;
                isLoadingMore = true;
                initializeMessages(false, true);
            }
        });
        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        //Search
        if (!isRefresh) autoCompleteMessages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, sends a BIBILEN search with the current
                // text and page; showLoading is the value captured on the first call, true from
                // onViewCreated.
                presenter.getActiveConversations(page, showLoading, BIBILEN, editable.toString());
            }
        });

    }


    private void initializeTranslateAndAddTabs() {
        tvNoMsgTitle.setText(presenter.getAppSetting().translate("no_messages_title", getActivity(), R.string.no_messages_title));
        tvNoMsgText.setText(presenter.getAppSetting().translate("no_messages_text", getActivity(), R.string.no_messages_text));

        String inboxTab = presenter.getAppSetting().translate("messages_inbox", getActivity(), R.string.messages_inbox);
        String othersTab = presenter.getAppSetting().translate("messages_others", getActivity(), R.string.messages_others);
        // Tab order is BIBILEN, inbox, others (positions 0 to 2) for a BIBILEN profile and inbox,
        // others (0 to 1) otherwise; the tab listener and onMessagesResponse index tabs by these
        // positions.
        if (presenter.getAppSetting().getMeProfile(getActivity()).isBibilen()) {
            String bibilenTab = presenter.getAppSetting().translate("messages_bibilen", getActivity(), R.string.bibilen_network);
            tabLayout.addTab(tabLayout.newTab().setText(bibilenTab));
        }
        tabLayout.addTab(tabLayout.newTab().setText(inboxTab));
        tabLayout.addTab(tabLayout.newTab().setText(othersTab));
        categoryTabLayoutSelectionListener();
    }

    private void initializeRecyclerView() {
        // Called for every page-1 response, so each refresh replaces both the layout manager and
        // the adapter.
        linearLayoutManager = new WrapContentLinearLayoutManager(rvList.getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);

        // The footer is appended to the presenter's list before the adapter is created, so the
        // first bind already includes it.
        if (presenter.hasShowMore()) {
            presenter.addFooter();
        }

        adapter = new MessagesAdapter(getActivity(), presenter.getAllMessagesItems(), presenter.getAppSetting(), this);
        rvList.setAdapter(adapter);
        swRecyclerView.setRefreshing(false);
    }

    private void categoryTabLayoutSelectionListener() {
        // Each selection resets page to 1, sets the flags, toggles the search box and requests the
        // chosen list. If an adapter exists, it immediately adds the presenter's stored items for
        // that list. Reselecting or unselecting a tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                if (presenter.getAppSetting().getMeProfile(getActivity()).isBibilen()) {
                    if (tab.getPosition() == 0) {
                        isInboxActive = false;
                        isOthersActive = false;
                        isBiBilenNetworkActive = true;
                        autoCompleteMessages.setVisibility(View.VISIBLE);
                        presenter.getActiveConversations(page, false, BIBILEN, null);
                        if (adapter != null) {
                            adapter.addItems(presenter.getBiBilenNetworkItems());
                        }
                    } else if (tab.getPosition() == 1) {
                        isInboxActive = true;
                        isOthersActive = false;
                        isBiBilenNetworkActive = false;
                        autoCompleteMessages.setVisibility(View.GONE);
                        presenter.getActiveConversations(page, false, INBOX, null);
                        if (adapter != null) {
                            adapter.addItems(presenter.getInboxItems());
                        }
                    } else {
                        isInboxActive = false;
                        isOthersActive = true;
                        isBiBilenNetworkActive = false;
                        autoCompleteMessages.setVisibility(View.GONE);
                        presenter.getActiveConversations(page, false, OTHERS, null);
                        if (adapter != null) {
                            adapter.addItems(presenter.getOthersItems());
                        }
                    }
                } else {
                    // Without a BIBILEN profile only positions 0 and 1 exist, so no other position
                    // is handled.
                    if (tab.getPosition() == 0) {
                        isInboxActive = true;
                        isOthersActive = false;
                        autoCompleteMessages.setVisibility(View.GONE);
                        isBiBilenNetworkActive = false;
                        presenter.getActiveConversations(page, false, INBOX, null);
                        if (adapter != null) {
                            adapter.addItems(presenter.getInboxItems());
                        }
                    } else if (tab.getPosition() == 1) {
                        isInboxActive = false;
                        isOthersActive = true;
                        autoCompleteMessages.setVisibility(View.GONE);
                        isBiBilenNetworkActive = false;
                        presenter.getActiveConversations(page, false, OTHERS, null);
                        if (adapter != null) {
                            adapter.addItems(presenter.getOthersItems());
                        }
                    }
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    @Override
    public void gotoScrollTop() {
        Log.d(TAG, "gotoScrollTop");
        // Exceptions are ignored, such as rvList being null after unbind.
        try {
            rvList.scrollToPosition(0);
        } catch (Exception e) {
            //noNeed
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Runs 100 ms later on the calling thread's looper. Any exception, such as getActivity()
        // returning null after detach, is ignored. Because both indicator methods use the same
        // delay, a show followed by a hide still runs in that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().findViewById(android.R.id.content).setEnabled(false);
                    progressView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    //noNeed
                }
            }
        }, 100);
    }

    @Override
    public void hideLoadingIndicator() {
        // Reverses showLoadingIndicator after the same 100 ms delay, hiding the progress view
        // before re-enabling the content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    progressView.setVisibility(View.GONE);
                    getActivity().findViewById(android.R.id.content).setEnabled(true);
                } catch (Exception e) {
                    //noNeed
                }
            }
        }, 100);
    }

    /**
     * The counts are appended to the tab labels, for example inboxNew 3 turns the inbox label
     * into "<label> (3)". A count of 0 leaves the plain label.
     */
    @Override
    public void onMessagesResponse(int bibilensNew, int inboxNew, int othersNew) {
        isLoadingMore = false;
        // Emptiness is judged on the presenter's list before any footer for this response is
        // appended below.
        llMessagesEmpty.setVisibility(presenter.getAllMessagesItems().size() == 0 ? View.VISIBLE : View.GONE);
        String bibilenTab = presenter.getAppSetting().translate("messages_bibilen", getActivity(), R.string.bibilen_network);
        String inboxTab = presenter.getAppSetting().translate("messages_inbox", getActivity(), R.string.messages_inbox);
        String othersTab = presenter.getAppSetting().translate("messages_others", getActivity(), R.string.messages_others);
        // Labels are rebuilt from the translations on every response, so an old count never
        // accumulates; the BIBILEN branch indexes three tabs, matching
        // initializeTranslateAndAddTabs.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            if (inboxNew > 0) {
                inboxTab += " (" + inboxNew + ")";
            }
            if (bibilensNew > 0) {
                bibilenTab += " (" + bibilensNew  + ")";
            }
            if (othersNew > 0) {
                othersTab += " (" + othersNew + ")";
            }
            if (presenter.getAppSetting().getMeProfile(getActivity()).isBibilen()) {
                tabLayout.getTabAt(0).setText(bibilenTab);
                tabLayout.getTabAt(1).setText(inboxTab);
                tabLayout.getTabAt(2).setText(othersTab);
            } else {
                tabLayout.getTabAt(0).setText(inboxTab);
                tabLayout.getTabAt(1).setText(othersTab);
            }
        }
        // Later pages notify ranges against initRange, the item count recorded in setFooterPos,
        // then scroll to the top of the new page, whose own footer must not be bound at once.
        if (page == 1) {
            initializeRecyclerView();
        } else {
            // Example: 21 rows before loading and 40 items now gives rows 0 to 20 notified as
            // removed, then rows 0 to 39 as inserted.
            adapter.notifyItemRangeRemoved(0, initRange);
            adapter.notifyItemRangeInserted(0, presenter.getAllMessagesItems().size());
            rvList.scrollToPosition(0);
            isLoadingMore = false;
            if (presenter.hasShowMore()) {
                presenter.addFooter();
                // The row notified is the last index of the presenter's list after addFooter, for
                // example 40 once the list has grown to 41.
                adapter.notifyItemInserted(presenter.getAllMessagesItems().size() - 1);
            }
        }
    }

    @Override
    public void onBlockSuccess(int position) {
        // Full rebind rather than a single-row change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSnackBar(String message) {
        Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void deleteMessage(long userId) {
        // Removes only the first row whose recipient id equals the parameter userId, which shadows
        // the field of the same name. Local rows only drop their saved failed conversation and
        // show a snackbar. Server rows also drop any saved failed copy and ask the presenter to
        // delete the conversation. The empty view is updated afterwards even when no row matched.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            PrivateMessage message = adapter.getItems().get(i);
            // Rows without a recipient are skipped; the boxed id is compared as an int against the
            // long parameter.
            if (message.getToUser() != null && message.getToUser().getId().intValue() == userId) {
                if (message.isLocal()) {
                    FailedMessagesHelper.removeFailedConversation(getActivity(), (int) userId);
                    showSnackBar(presenter.getAppSetting().translate("conversation-deleted", getActivity(),
                            R.string.conversation_deleted));
                } else {
                    FailedMessagesHelper.removeFailedConversation(getActivity(), (int) userId);
                    presenter.deleteConversation((int) userId);
                }
                // Removal and notification use the same index, and the break ends the loop before
                // the shifted indices could matter.
                adapter.getItems().remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        llMessagesEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void report(int position, User user, short reason, boolean blockAndReport) {
        // Forwards the row position and the user's id to the presenter; the fragment changes no
        // rows itself.
        presenter.reportUser(position, user.getId(), reason, blockAndReport);
    }

    @Override
    public void block(int position, User user) {
        presenter.blockUser(position, user.getId());
    }

    /**
     * Loads the next page. The current row count is recorded first, because onMessagesResponse
     * uses it to update the adapter.
     */
    @Override
    public void setFooterPos(int footerPos) {
        this.footerPos = footerPos;
        // page is bumped before the request so that initializeMessages fetches the next page and
        // onMessagesResponse takes its later-page branch.
        this.page++;
        initRange = adapter.getItemCount();
        initializeMessages(false, true);
    }

    @Override
    public void showInterstitialAd(Ads ads) {

    }


    @Override
    public void onProfileClick(User user) {

    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void resendMsg(String text, long localId) {

    }

    @Override
    public void isVerified(boolean isVerified) {
        // The unverified banner is visible only when isVerified is false.
        unverifiedLL.setVisibility(isVerified ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onQuestionClick(Post post) {
    }

    @Override
    public void onSearchResultsChanged(List<PrivateMessage> items) {
        // Each result set gets a new MessageFilter adapter and a new item listener, replacing the
        // previous ones; threshold 1 lets the dropdown filter from the first character. Choosing
        // an item clears the text, which fires afterTextChanged and sends another BIBILEN search
        // with an empty string. The conversation then opens only when the recipient has expert
        // info.
        autoCompleteMessages.showDropDown();
        MessageFilter filterAdapter = new MessageFilter(getActivity(), items, R.layout.autocomplete_layout);

        autoCompleteMessages.setThreshold(1);
        autoCompleteMessages.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();

        autoCompleteMessages.setOnItemClickListener((adapterView, view, position, id) -> {
            autoCompleteMessages.setText("");
            autoCompleteMessages.dismissDropDown();
            User toUser = ((PrivateMessage) adapterView.getItemAtPosition(position)).getToUser();
            if (toUser.getExpertInfo() != null)
                NavigationHelper.gotoConversation(getActivity(), toUser.getId(), toUser.getUserName());
        });

    }
}
