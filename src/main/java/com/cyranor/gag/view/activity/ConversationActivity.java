/*
 * Shows a private-message conversation with one other user and lets the current user write,
 * resend, delete, report and block. onCreate reads the other user's id and name from the intent
 * extras, injects the presenter, binds it to this view and asks it for the first page of messages.
 * The presenter answers through onMessagesResponse with a direction code: 0 builds the list and
 * menu, 1 prepends older messages, and 2 refreshes newly loaded ones. The adapter reads the
 * presenter's own message list, so the presenter changes that list and this class only tells the
 * adapter which positions changed.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.ConversationPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.ConversationView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.BlockUserListener;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.ConversationUpdateControler;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.FailedMessagesHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.adapters.ConversationAdapter;
import com.cyranor.gag.view.interfaces.OnChatMessageMenuClick;
import com.cyranor.gag.view.interfaces.OnMessageReceived;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ConversationActivity extends BaseActivity implements ConversationView, OnChatMessageMenuClick {

    /**
     * Filled by initializeDependencyInjector, which must run before any other presenter call in
     * onCreate.
     */
    @Inject
    ConversationPresenter presenter;

    @BindView(R.id.t_conversation_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_message_count)
    TextView tvCounter;
    @BindView(R.id.cl_followers_maincontent)
    RelativeLayout content;
    @BindView(R.id.rv_conversation_list)
    RecyclerView rvConversation;
    @BindView(R.id.abl_conversation_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_send_message)
    ImageButton sendMessage;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.et_write_message)
    EditText etWriteMessage;
    @BindView(R.id.ll_messages_empty)
    LinearLayout llEmptyMsgs;
    @BindView(R.id.tv_messages_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_messages_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.civ_sender_avatar)
    CircleImageView avatar;
    /**
     * Created only when the direction-0 response arrives, so it stays null until the first load
     * has finished; the callbacks that use it rely on that load having happened.
     */
    private ConversationAdapter adapter;
    /**
     * Comes from the "user_name" extra and is used for the toolbar title and the "[user]"
     * placeholder; initializeMenu puts the presenter's name in the title when this is empty.
     */
    String userName;

    private CustomTabActivityHelper mCustomTabActivityHelper;

    private final String TAG = "ConvActivity";
    /**
     * Holds the text of the latest send or resend, so the retry action in the API error dialog can
     * send it again after the input field has been cleared.
     */
    private String lastSentText = "";
    /**
     * Lets only one request for older messages run at a time; it is set when the loading header is
     * added and cleared in the direction-1 branch of onMessagesResponse.
     */
    boolean isLoadingMore = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomTabActivityHelper = new CustomTabActivityHelper();

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the "user_id" extra is absent.
        int userId = extras.getInt("user_id");
        userName = extras.getString("user_name");
        // Order matters: injection fills presenter, setView binds it, the form setup reads its
        // AppSetting, and setUserId must come before getMessages.
        initializeDependencyInjector();
        initializePresenter();
        initializeTranslateAndForm();
        initializeToolbar(userName);
        presenter.setUserId(userId);
        // Direction 0 marks the initial load, so its response builds the RecyclerView and the
        // menu.
        presenter.getMessages(true, 0);
        // The list stays hidden until a delayed runnable in initializeRecyclerView has jumped to
        // the last message.
        rvConversation.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(getScreenName(), null);
        // Each resume registers a fresh callback; when a message arrives it reloads with direction
        // 2 and reports the event as handled by returning true.
        ConversationUpdateControler.setReference(new OnMessageReceived() {
            @Override
            public boolean updateUI() {
                presenter.getMessages(false, 2);
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each bind in onStart is paired with the unbind in onStop; the same helper is handed to
        // the adapter.
        mCustomTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeTranslateAndForm() {
        tvEmptyTitle.setText(presenter.getAppSetting().translate("no-messages-user-title", this, R.string.no_messages_user_title));
        tvEmptyText.setText(presenter.getAppSetting().translate("no-messages-text", this, R.string.no_messages_text));
        etWriteMessage.setHint(presenter.getAppSetting().translate("add-message-text-field", this, R.string.add_message_text_field));
        // The title is translated first and then its "[user]" placeholder is replaced with the
        // name from the intent.
        tvEmptyTitle.setText(tvEmptyTitle.getText().toString().replace("[user]", userName));

        // The avatar is set only when a profile of the current user exists; the border is pink for
        // a female profile and blue otherwise.
        if (presenter.getAppSetting().getMeProfile(this) != null) {
            if (presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE)
                avatar.setBorderColor(ColorHelper.getColor(this, R.color.pink));
            else
                avatar.setBorderColor(ColorHelper.getColor(this, R.color.blue));

            // The image URL is the avatar domain followed by the profile's avatar path, and the
            // gender picks the placeholder drawable.
            Glide.with(this)
                    .load(StringHelper.getAvatarDomain(this) + presenter.getAppSetting().getMeProfile(this).getAvatar())
                    .asBitmap()
                    .placeholder(presenter.getAppSetting().getMeProfile(this).getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(avatar);
        }

        etWriteMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button shows only while the length is within [min, max], and the
                // counter shows otherwise; with min 2 and max 500, length 1 shows counter "1",
                // length 20 shows the button, and length 501 shows counter "501".
                if (charSequence.length() >= presenter.getAppSetting().getPrivateMessageMinLength() &&
                        charSequence.length() <= presenter.getAppSetting().getPrivateMessageMaxLength()) {
                    sendMessage.setVisibility(View.VISIBLE);
                    tvCounter.setVisibility(View.GONE);
                } else {
                    sendMessage.setVisibility(View.GONE);
                    tvCounter.setVisibility(View.VISIBLE);
                }
                // An empty field hides both views, overriding the branch above even when the
                // minimum length is 0.
                if (charSequence.length() == 0) {
                    sendMessage.setVisibility(View.GONE);
                    tvCounter.setVisibility(View.GONE);
                }
                tvCounter.setText(String.valueOf(charSequence.length()));
                tvCounter.refreshDrawableState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length is checked again on click, because the button's visibility only
                // reflects the last text change.
                final String text = etWriteMessage.getText().toString();
                if (text.length() >= presenter.getAppSetting().getPrivateMessageMinLength() &&
                        text.length() <= presenter.getAppSetting().getPrivateMessageMaxLength()) {
                    Log.d(TAG, "submit message");
                    // The text is stored before sending and the field is cleared afterwards, so a
                    // later retry can still reach the text.
                    lastSentText = text;
                    // false and 0 mark a new message, unlike resendMsg, which passes true and the
                    // item's index.
                    presenter.sendMessage(text, false, 0);
                    etWriteMessage.setText("");
                } else {
                    AppSetting appSetting = presenter.getAppSetting();
                    String message = appSetting.translate("opinion-length-error", ConversationActivity.this, R.string.opinion_length_error);
                    // Pattern.quote is needed because replaceAll takes a regex, where "[X]" alone
                    // would be a character class; with min 2 and max 500, "between [X] and [Y]"
                    // becomes "between 2 and 500".
                    message = message.replaceAll(Pattern.quote("[X]"), Integer.toString(appSetting.getPrivateMessageMinLength()));
                    message = message.replaceAll(Pattern.quote("[Y]"), Integer.toString(appSetting.getPrivateMessageMaxLength()));
                    NavigationHelper.showDialogError(ConversationActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", ConversationActivity.this, R.string.warning_title), message, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                }
            }
        });

    }

    /**
     * Runs once, from the direction-0 response, and wires the adapter, scrolling and keyboard.
     */
    private void initializeRecyclerView() {

        final WrapContentLinearLayoutManager linearLayoutManager;
        // The layout is vertical and not reversed, so the newest message sits at the last
        // position, which every scroll to getItemCount() - 1 relies on.
        linearLayoutManager = new WrapContentLinearLayoutManager(rvConversation.getContext(), LinearLayoutManager.VERTICAL, false);
        rvConversation.setLayoutManager(linearLayoutManager);

        // The adapter shares the presenter's message list, so changes the presenter makes are what
        // the notify calls describe.
        adapter = new ConversationAdapter(this, presenter.getMessagesList(), presenter.getAppSetting(), this);
        adapter.setCustomTabActivityHelper(mCustomTabActivityHelper);
        rvConversation.setAdapter(adapter);
        rvConversation.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the list's bottom moves up, as when the soft keyboard opens, it scrolls to
                // the last message after 100 ms so the newest message stays in view.
                if (bottom < oldBottom) {
                    rvConversation.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvConversation.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }, 100);

                }
            }
        });
        // Opens the soft keyboard on the input field after a 100 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etWriteMessage, 0);

            }
        }, 100);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 50 ms it jumps to the last message if there is one, then shows the list
                // that onCreate hid; it shows the list even when empty, since the empty
                // placeholder is handled by checkEmptyConversation.
                if (adapter != null) {
                    if (adapter.getItemCount() > 0) {
                        rvConversation.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
                    }
                    rvConversation.setVisibility(View.VISIBLE);

                }
            }
        }, 50);

        // When the first visible item is within 3 of the top and more messages exist,
        // add a loading header and request the older messages
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            // Attaching the listener after 2000 ms keeps scroll events from the 50 ms jump to the
            // bottom from reaching it.
            @Override
            public void run() {

                rvConversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int lastVisibleItemIndex = linearLayoutManager.findFirstVisibleItemPosition();
                        // The value -1 means there is no visible position, as in an empty list.
                        if (lastVisibleItemIndex < 3 && lastVisibleItemIndex > -1 && presenter.getShowMore() && !isLoadingMore) {
                            Log.d(TAG, "last visible < 3");
                            isLoadingMore = true;
                            // The presenter adds a loading header at index 0, which
                            // notifyItemInserted(0) reports; direction 1 asks for the older page.
                            presenter.addHeader();
                            adapter.notifyItemInserted(0);
                            presenter.getMessages(false, 1);
                        }
                    }
                });
            }
        }, 2000);

    }

    private void initializeToolbar(String title) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar ab = getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.back_light);
        }
        setTitle((title));
        // A tap on the toolbar opens the other user's profile that the presenter holds.
        toolbar.setOnClickListener(view -> NavigationHelper.gotoProfile(this, presenter.getUserProfile()));
    }

    /**
     * Set in onCreateOptionsMenu and read by initializeMenu once the first messages have loaded.
     */
    MenuItem report, block, unblock, settings;

    @Override
    public void initializeMenu() {
        try {
            if (userName.isEmpty() || userName.equals("")) {
                setTitle(presenter.getUserName());
            }
            //check if we should show the report and other actions.
            if (presenter.canUserReport() || presenter.canUserBlock()) {
                if (presenter.canUserBlock()) {
                    if (presenter.isUserBlocked()) {
                        unblock.setVisible(true);
                        block.setVisible(false);
                    } else {
                        block.setVisible(true);
                        unblock.setVisible(false);
                    }
                }

                if (presenter.canUserReport()) {
                    report.setVisible(true);
                }

            } else {
                settings.setVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the profile menu: unrelated items are hidden, and report, block and unblock start
        // hidden until initializeMenu decides what to show.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        settings = menu.findItem(R.id.menu_profile_settings);
        settings.setVisible(true);

        MenuItem menuItem1 = menu.findItem(R.id.menu_cover);
        menuItem1.setVisible(false);

        MenuItem menuItem2 = menu.findItem(R.id.menu_profile_invite);
        menuItem2.setVisible(false);

        MenuItem menuItem3 = menu.findItem(R.id.menu_profile_message);
        menuItem3.setVisible(false);

        MenuItem menuItem4 = menu.findItem(R.id.menu_profile_follow);
        menuItem4.setVisible(false);

        report = menu.findItem(R.id.menu_profile_report);
        block = menu.findItem(R.id.menu_profile_block);
        unblock = menu.findItem(R.id.menu_profile_unblock);


        AppSetting appSetting = presenter.getAppSetting();
        report.setTitle(appSetting.translate("report-user", this, R.string.report_user));
        block.setTitle(appSetting.translate("block-list", this, R.string.block_list));
        unblock.setTitle(appSetting.translate("unblock-menu", this, R.string.unblock_menu));

        report.setVisible(false);
        block.setVisible(false);
        unblock.setVisible(false);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        User user;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button hides the keyboard, records the read time, and closes with a
                // slide-out animation.
                hideSoftKeyboard();
                setReadMessages();
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
            case R.id.menu_profile_report:
                Log.d(TAG, "report");
                // A temporary User that carries only a name and gender is built for the dialog
                // text.
                user = new User();
                user.setUserName(presenter.getUserName());
                user.setGender(presenter.getGender());
                DialogHelper.showReportUserProfile(this, presenter.getAppSetting(), new OnReportReasonListener() {
                    @Override
                    public void onClick(short reason, boolean blockAndReport) {
                        // The chosen reason and the block-as-well flag are passed straight to the
                        // presenter.
                        presenter.reportUser(reason, blockAndReport);
                    }
                }, user);
                return true;
            case R.id.menu_profile_block:
                Log.d(TAG, "block");
                user = new User();
                user.setUserName(presenter.getUserName());
                user.setGender(presenter.getGender());
                DialogHelper.showDialogBlockUser(this, presenter.getAppSetting(), user, new BlockUserListener() {
                    @Override
                    public void onClickBlockUser(User user) {
                        presenter.blockUser();
                        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                    }
                });
                return true;
            case R.id.menu_profile_unblock:
                Log.d(TAG, "unblock");
                // Unblocking asks for no confirmation, unlike blocking.
                presenter.unBlockUser();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // The back button also records the read time, the same as the home button.
        setReadMessages();
        super.onBackPressed();
    }


    private void setReadMessages() {
        // The pattern stores the time to the minute under "MESSAGES_LAST", using the default
        // locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        ConfigHelper.WriteConfig(this, "MESSAGES_LAST", currentDateandTime);
    }

    @Override
    public String getObjectId() {
        // Returns the other user's id as text, or "0" when the extra is absent.
        return Integer.toString(getIntent().getExtras().getInt("user_id", 0));
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "Messages_Message";
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the root content view while the progress overlay shows; any Exception or
            // Error is swallowed.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            findViewById(android.R.id.content).setEnabled(true);
            progressView.setVisibility(View.GONE);
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    @Override
    public void onMessagesResponse(int direction, ArrayList<PrivateMessage> messages) {
        // The empty placeholder is updated first, whatever the direction.
        checkEmptyConversation();
        switch (direction) {
            case 0:
                initializeRecyclerView();
                initializeMenu();
                break;
            case 1:
                // The presenter has already put the older messages ahead of the header, so they
                // fill 0..n-1 and the header moves to index n; for 20 older messages, 0–19 are
                // inserted and the header at 20 is removed.
                adapter.notifyItemRangeInserted(0, messages.size());
                presenter.removeHeader();
                adapter.notifyItemRemoved(messages.size());

                isLoadingMore = false;
                break;
            case 2:
                // Refreshes lastCount + 1 items starting at size − lastCount; for a list of 30 and
                // lastCount 3, that is positions from 27 with a count of 4, and then it scrolls to
                // the end.
                int lastCount = presenter.getLastCountLoaded();
                adapter.notifyItemRangeChanged(presenter.getMessagesList().size() - lastCount, lastCount + 1);
                rvConversation.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
                break;
            default:
                // Any other direction code refreshes the whole list.
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkEmptyConversation() {
        llEmptyMsgs.setVisibility(presenter.getMessagesList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteMessage(long messageId) {
        // Only the first item whose server id or local id matches is handled.
        for (int index = 0; index < adapter.getItemCount(); index++) {

            if (adapter.getItems().get(index).getId() == messageId || adapter.getItems().get(index).getLocalId() == messageId) {
                // Messages that reached the server are deleted through the presenter; local ones
                // are only dropped from the failed-message store and confirmed with a snackbar.
                if (!adapter.getItems().get(index).isLocal()) {
                    presenter.deleteMessage((int) messageId);
                } else {
                    showSnackbar(presenter.getAppSetting().translate("message-deleted", this, R.string.message_deleted));
                    FailedMessagesHelper.removeFailedMessage(this, adapter.getItems().get(index).getLocalId());
                }
                // The item leaves the adapter's list in both cases, before the empty placeholder
                // is checked again.
                adapter.getItems().remove(index);
                adapter.notifyItemRemoved(index);
                break;
            }
        }
        checkEmptyConversation();

    }

    @Override
    public void refreshUI(boolean isNewMessage, int position) {
        try {
            checkEmptyConversation();
            // A new message is reported as inserted at the current list size; otherwise only the
            // item at position is rebound.
            if (isNewMessage) {
                adapter.notifyItemInserted(presenter.getMessagesList().size());
            } else {
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    // In both cases the list scrolls to the last message 100 ms later, with any exception printed.
    rvConversation.postDelayed(new Runnable() {
        @Override
        public void run() {
            try {
                rvConversation.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }, 100);
    }

    @Override
    public void removeItem(int position) {
        try {
            checkEmptyConversation();
            adapter.notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvConversation.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    rvConversation.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    @Override
    public void resendMsg(String text, long localId) {
        // find the failed message by its local id and send its text again
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItems().get(i).getLocalId() == localId) {
                // lastSentText is updated so an API-error retry resends this message; true and the
                // index i mark it as a resend of that item.
                lastSentText = adapter.getItems().get(i).getText();
                presenter.sendMessage(lastSentText, true, i);
                break;
            }
        }

    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void showMessageError(String message, boolean fromResend, int position) {
        // A normal message opens a warning dialog, and an empty message opens the API error dialog
        // whose retry sends lastSentText again with the same fromResend and position; exactly
        // "HTTP 400 Bad Request" shows nothing.
        if (!message.equals("HTTP 400 Bad Request") && !"".equals(message)) {
            DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), message, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        } else if ("".equals(message)) {
            DialogHelper.showDialogAPIError(this, presenter.getAppSetting(), DialogInterface::dismiss, v -> {
                presenter.sendMessage(lastSentText, fromResend, position);
            });
        }
    }

    @Override
    public void onProfileClick(User user) {
        NavigationHelper.gotoProfile(this, user);
    }

    @Override
    public void onQuestionClick(Post post) {
        NavigationHelper.gotoPostDetail(this, post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);

    }

    @Override
    public void block(int position, User user) {
    }

    @Override
    public void report(int position, User user, short reason, boolean blockAndReport) {
    }

    @Override
    public void setFooterPos(int position) {
    }

}
