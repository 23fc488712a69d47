/*
 * Runs the full-screen side of a two-party NERtc video call. It reads meeting info from the
 * launching intent, then either joins a channel or, when coming back from the floating window,
 * rebinds the SDK canvases to new views. Control arrives by three routes: button taps in onClick,
 * RTC callbacks (this activity registers itself with VideoManager), and numbered commands sent to
 * one shared handler registered with VideoUIKit. All three routes change the same flags
 * (enableLocal*, enableRemote*, revserLocalAndRemote, remoteUsrId), and every layout helper reads
 * revserLocalAndRemote to decide which view, hint, mute icon or network icon belongs to which
 * party. A call ends through exit(), which leaves the channel and drops handlers; moving to the
 * floating window instead saves state into VideoManager and finishes without leaving.
 */
package com.qiyukf.videomodule.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTextureView;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.qiyukf.basemodule.ServiceHelper;
import com.qiyukf.basemodule.interfaces.UnicornService;
import com.qiyukf.basemodule.interfaces.VideoRequestCallback;
import com.qiyukf.videomodule.R;
import com.qiyukf.videomodule.a.a.a;
import com.qiyukf.videomodule.a.a.b;
import com.qiyukf.videomodule.a.b_2;
import com.qiyukf.videomodule.a.d;
import com.qiyukf.videomodule.a_2;
import com.qiyukf.videomodule.b.c;
import com.qiyukf.videomodule.manage.VideoHttpClient;
import com.qiyukf.videomodule.manage.VideoManager;
import com.qiyukf.videomodule.manage.VideoUIKit;
import com.qiyukf.videomodule.view.headView.HeadImageView;
import com.qiyukf.videomodule.view.pickerView.OptionsPickerView;
import com.qiyukf.videomodule.view.pickerView.builder.OptionsPickerBuilder;
import com.qiyukf.videomodule.view.pickerView.listener.OnOptionsSelectChangeListener;
import com.qiyukf.videomodule.view.pickerView.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MainMeetingActivity extends BaseActivity implements View.OnClickListener, b {

    /**
     * Intent key for the Serializable meeting info. Without this extra, parseIntent shows a toast
     * and onCreate finishes at once.
     */
    public static final String EXTRA_MEETING_INFO = "main_meeting_info";
    /**
     * Intent flag that is true when reopened from the floating window; it skips SDK setup,
     * permission requests and the channel join, and restores views instead.
     */
    public static final String EXTRA_BACK_FROM_FLOAT = "backFromFloat";

    private static final String TAG = "MainMeetingActivity";

    /**
     * Shows the local user when unswapped and the remote user when revserLocalAndRemote is true.
     */
    private NERtcTextureView localUserVv;
    /**
     * Its tag holds the tracked remote uid boxed as a Long; isCurrentUser compares against it and
     * onUserJoined ignores newcomers while it is set.
     */
    private NERtcTextureView remoteUserVv;
    /**
     * Hint over whichever view currently holds the local user's stream; updateHintVisibility and
     * updateHintText route text and visibility here or to remoteHint by the swap flag.
     */
    private TextView waitHintTv;
    /**
     * 显示远端用户大窗上方的等待提示字
     */
    private TextView remoteHint;

    /**
     * Picker with rows 480P, 720P and 1080P at indexes 0, 1 and 2, built once by initRatioDialog.
     */
    private OptionsPickerView ratioOptions;
    
    /**
     * Tapping this background swaps the two video views through switchLocalAndRemote.
     */
    private View localUserBgV;
    // 关闭本地流按钮
    private ImageView enableVideoIb;
    // 关闭麦克风音频按钮
    private ImageView enableAudioIb;
    //离开频道
    private ImageView leaveIb;

    //切换前后置
    private ImageView cameraFlipImg;

    // 分辨
    private ImageView ivRatio;
    // 画中画
    private ImageView ivFLoat;

    private ImageView localLiveWall;
    private ImageView remoteLiveWall;

    private ImageView localMute;
    private ImageView remoteMute;

    private TextView tvVideoDuration;

    private TextView staffName;
    private HeadImageView staffIcon;

    private ImageView localNetStatus;
    private ImageView remoteNetStatus;

    // 流状态
    private boolean enableLocalVideo = false;
    private boolean enableLocalAudio = false;
    /**
     * Starts true, so no remote mute icon shows until onUserAudioStop reports the remote audio
     * stopped.
     */
    private boolean enableRemoteAudio = true;
    /**
     * Tracks only the remote main stream; the sub stream has its own flag, and the view holding
     * the remote user stays visible while either is on.
     */
    private boolean enableRemoteVideo = false;

    //远程连帧墙是否有效
    private boolean enableLiveWall = false;

    //本地与远程大小屏是否置换
    private boolean revserLocalAndRemote = false;

    /**
     * Set by changeRoom so the next onLeaveChannel rejoins with the updated meeting info and then
     * clears it.
     */
    private boolean needChangeRoom = false;

    //是否在频道内
    private boolean joinedChannel = false;

    //从悬浮框返回
    private boolean backFromFloat = false;

    /**
     * Capture size choice; parseIntent overwrites it from the meeting info and setViewsEnable
     * applies it through setRatio.
     */
    private c videRadio = c.RATIO_720;

    /**
     * Uid of the tracked remote user; 0 means none has joined yet, which blocks the floating
     * window button.
     */
    private long remoteUsrId = 0L;

    /**
     * Meeting info from the intent; k(), b() and a() feed joinChannel as channel name, uid and
     * token, and b() is also compared as this user's own uid.
     */
    private com.qiyukf.videomodule.c.a mainMeetingInfo;

    /**
     * One handler instance shared by every registered command type; removal must pass this same
     * instance.
     */
    private a cmdCallBack;

    /**
     * Tick listener that refreshes the duration label; leaveChannel unregisters this same
     * instance.
     */
    private com.qiyukf.videomodule.a.b.a timerListener;

    /**
     * Last angle from a type 11107 command, kept so switchLocalAndRemote can reapply it to
     * whichever view now holds the remote user.
     */
    private int angleY = 0;

    //远端辅流是否开启
    private boolean enableRemoteSubVideo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: parseIntent must run before initViews because the views read
        // mainMeetingInfo, and setViewsEnable configures capture and stats before joinChannel runs
        // on a fresh start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_main_meeting);
        parseIntent();
        // Missing info was already reported by a toast in parseIntent; nothing below can work
        // without it.
        if (mainMeetingInfo == null) {
            finish();
            return;
        }
        initViews();
        if (!backFromFloat) {
            setupNERtc();
            checkAndRequestPermission();
        }else {
            //从悬浮框返回时需要重新设置 RtcCallback
            VideoManager.getInstance().setRtcCallback(this);
        }
        // Runs on both paths so button icons, capture size, the stats observer and the live wall
        // state match the flags.
        setViewsEnable();
        if (!backFromFloat) {
            joinChannel(mainMeetingInfo.k(), mainMeetingInfo.b(), mainMeetingInfo.a());
        }else {
            restoreViews();
        }
        addTimer();
        VideoManager.getInstance().setVideoMeetingOpened(true);
    }

    /**
     * Leaves the current channel and stores the new channel, uid and token in mainMeetingInfo; the
     * rejoin happens later in onLeaveChannel, which reads needChangeRoom and these stored values.
     */
    private void changeRoom(String channelName, long uid, String token) {
        NERtcEx.getInstance().leaveChannel();
        needChangeRoom = true;
        mainMeetingInfo.c(channelName);
        mainMeetingInfo.a(uid);
        mainMeetingInfo.a(token);
    }

    //检查录音和摄像机权限
    private void checkAndRequestPermission() {
        // Asks only for what the meeting info wants: the microphone when f() is true and the
        // camera when e() is true. With no UnicornService, or with neither wanted, nothing is
        // requested and the flags from parseIntent stand.
        final UnicornService us = ServiceHelper.getService(UnicornService.class);
        if (us == null) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (mainMeetingInfo.f()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (mainMeetingInfo.e()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (permissions.size() == 0) {
            return;
        }
        // On success each requested device is marked enabled and turned on through
        // setLocalAudioEnable or setLocalVideoEnable, which also refresh icons, hints and mute
        // status; request code 9 matches the one used in onClick.
        us.requestPermissions(this, permissions, 9, new VideoRequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                    enableLocalAudio =  true;
                    NERtcEx.getInstance().enableLocalAudio(false);
                    setLocalAudioEnable(true);
                }
                if (permissions.contains(Manifest.permission.CAMERA)) {
                    enableLocalVideo = true;
                    NERtcEx.getInstance().enableLocalVideo(false);
                    setLocalVideoEnable(true);
                }
            }

            @Override
            public void onFailed(int code) {
                // On refusal the flags keep their parseIntent values and only a message is shown.
                com.qiyukf.videomodule.a.c.a(R.string.ysf_no_enough_permission);
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Builds the tick listener, registers it with com.qiyukf.videomodule.a.b.c after a b() call,
     * and calls b() and a() again when returning from the floating window.
     */
    private void addTimer() {
        timerListener = new com.qiyukf.videomodule.a.b.a() {
            @Override
            public void oneSecond(long time) {
                // Splits elapsed milliseconds into hours, minutes and seconds, each passed with
                // "00" to a_2.a and joined with colons; for example 3725000 ms gives
                // 3725000/3600000 = 1, 3725000/60000%60 = 2 and 3725000/1000%60 = 5.
                tvVideoDuration.setText(a_2.a(time / 3600000, "00") + ":" + a_2.a((time / 60000 % 60), "00") + ":" + a_2.a((time / 1000 % 60), "00"));
            }
        };
        com.qiyukf.videomodule.a.b.c.b();
        com.qiyukf.videomodule.a.b.c.a(timerListener);
        if (backFromFloat) {
            com.qiyukf.videomodule.a.b.c.b();
            com.qiyukf.videomodule.a.b.c.a();
        }
    }

    /**
     * Float return path only: restores the remote uid tag and hints, marks the channel joined, and
     * rebinds both SDK canvases to this activity's new views according to the saved swap flag.
     */
    private void restoreViews() {
        if (backFromFloat) {
            restoreRemoteUserVv();
            restoreLocalUserVv();
            setUpLocalAndRemote();
        }
    }

    /**
     * Copies meeting flags into fields; the swap flag comes from VideoManager rather than the
     * intent, and saveConfig writes it there before the floating window opens.
     */
    private void parseIntent() {
        mainMeetingInfo = (com.qiyukf.videomodule.c.a) getIntent().getSerializableExtra(EXTRA_MEETING_INFO);
        backFromFloat = getIntent().getBooleanExtra(EXTRA_BACK_FROM_FLOAT, false);
        // Returning here leaves every flag at its default; onCreate sees the null and finishes.
        if (mainMeetingInfo == null) {
            Toast.makeText(this, getString(R.string.ysf_meeting_info_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        this.enableLocalVideo = mainMeetingInfo.e();
        this.enableLocalAudio = mainMeetingInfo.f();
        this.videRadio = mainMeetingInfo.g();
        revserLocalAndRemote = VideoManager.getInstance().isRevserLocalAndRemote();
        enableRemoteVideo = mainMeetingInfo.j();
        enableRemoteSubVideo = mainMeetingInfo.l();
        enableLiveWall = mainMeetingInfo.i();
    }

    /**
     * Row 0, 1 and 2 map to 480, 720 and 1080; a selection shows a toast with the number and
     * applies the size through setRatio.
     */
    private void initRatioDialog(){
        ratioOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Any index outside 0 to 2 keeps these 720 defaults.
                        int ratioResult = 720;
                        c videoRadio = c.RATIO_720;
                        if (options1 == 0) {
                            videoRadio = c.RATIO_480;
                            ratioResult = 480;
                        } else if (options1 == 1) {
                            videoRadio = c.RATIO_720;
                            ratioResult = 720;
                        } else if (options1 == 2) {
                            videoRadio = c.RATIO_1080;
                            ratioResult = 1080;
                        }

                        Toast.makeText(MainMeetingActivity.this, getString(R.string.ysf_ratio_switching, ratioResult), Toast.LENGTH_SHORT).show();
                        setRatio(videoRadio);
                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
            }
        }).setItemVisibleCount(5) //设置可见选项数
                .build();
        ratioOptions.setNPicker(new ArrayList<>(Arrays.asList("480P", "720P", "1080P")), null, null);
        // Preselects the row for the current videRadio: 480 gives 0, 1080 gives 2, and anything
        // else, including 720, gives 1.
        int selectedPos = 1;
        if (videRadio == c.RATIO_480) {
            selectedPos = 0;
        } else if (videRadio == c.RATIO_1080) {
            selectedPos = 2;
        }
        ratioOptions.setSelectOptions(selectedPos);
    }

    /**
     * 加入通道
     */
    private void joinChannel(String channelName, long uid, String token) {
        // Joins, then binds the local preview to the view that holds the local user under the swap
        // flag; the SDK takes the token before the uid, unlike this method's parameters. The
        // remote canvas is bound later, when a remote stream starts.
        Log.i(TAG, "joinChannel userId: " + uid);
        NERtcEx.getInstance().joinChannel(channelName, token, uid);
        if (revserLocalAndRemote) {
            NERtcEx.getInstance().setupLocalVideoCanvas(remoteUserVv);
        }else {
            NERtcEx.getInstance().setupLocalVideoCanvas(localUserVv);
        }
    }

    /**
     * Must run after parseIntent has checked mainMeetingInfo. The staff name falls back to a
     * waiting hint when c() is null or its a() is empty, and the avatar then gets c().b() or null.
     */
    private void initViews() {
        localUserVv = (NERtcTextureView) findViewById(R.id.vv_local_user);
        remoteUserVv = (NERtcTextureView) findViewById(R.id.vv_remote_user);
        waitHintTv = (TextView) findViewById(R.id.tv_wait_hint);
        remoteHint = (TextView) findViewById(R.id.tv_remote_hint);
        enableAudioIb = findViewById(R.id.ib_audio);
        leaveIb = findViewById(R.id.ib_leave);
        enableVideoIb = findViewById(R.id.ib_video);
        cameraFlipImg = findViewById(R.id.img_camera_flip);
        localUserBgV = findViewById(R.id.v_local_user_bg);
        localMute = findViewById(R.id.iv_local_mute);
        remoteMute = findViewById(R.id.iv_remote_mute);
        ivRatio =  findViewById(R.id.iv_ratio);
        ivFLoat = findViewById(R.id.iv_float);
        staffName = findViewById(R.id.tv_staff_name);
        localNetStatus = findViewById(R.id.iv_local_net_status);
        remoteNetStatus = findViewById(R.id.iv_remote_net_status);
        tvVideoDuration = findViewById(R.id.tv_video_duration);
        localLiveWall = findViewById(R.id.iv_local_livewall);
        remoteLiveWall = findViewById(R.id.iv_remote_livewall);
        staffIcon = (HeadImageView) findViewById(R.id.iv_staff_icon);
        if ((mainMeetingInfo.c() == null || TextUtils.isEmpty(mainMeetingInfo.c().a()))) {
            staffName.setText(getString(R.string.remote_meeting_wait_hint));
        }else {
            staffName.setText(mainMeetingInfo.c().a());
        }
        enableAudioIb.setOnClickListener(this);
        leaveIb.setOnClickListener(this);
        enableVideoIb.setOnClickListener(this);
        cameraFlipImg.setOnClickListener(this);
        ivRatio.setOnClickListener(this);
        ivFLoat.setOnClickListener(this);
        localUserBgV.setOnClickListener(this);

        staffIcon.loadBuddyAvatar(mainMeetingInfo.c() != null ? mainMeetingInfo.c().b() : null, (int) getResources().getDimension(R.dimen.ysf_margin_30dp));

        localUserVv.setScalingType(1);
        remoteUserVv.setScalingType(1);
        updateHintText();

        // Live wall icons start visible when i() is set; setViewsEnable then overrides this with
        // the stored LIVE_WALL_SWITCH value.
        if (mainMeetingInfo.i()) {
            setLivewallVisibility(true);
        }

        // The picker preselection reads videRadio, which parseIntent has already set.
        initRatioDialog();

        registerCmdCb();
    }

    private void setLivewallVisibility(boolean b) {
        localLiveWall.setVisibility(b ? View.VISIBLE : View.GONE);
        remoteLiveWall.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * One anonymous handler dispatches on the command type. Each branch catches its own
     * exceptions, so a malformed payload prints a stack trace and the call carries on.
     */
    private void registerCmdCb() {
        cmdCallBack = new a() {
            @Override
            public void onReceive(int type, String data) {
                if (type == 11091) { //挂断
                    // Reads the integer "type" field and shows the matching reason text from
                    // com.qiyukf.videomodule.b.a when one exists, then exits; an unknown reason
                    // still exits, but a parse failure skips exit.
                    try {
                        JSONObject json = b_2.a(data);
                        int reason = b_2.a(json, "type");
                        com.qiyukf.videomodule.b.a bc = com.qiyukf.videomodule.b.a.a(reason);
                        if (bc != null) {
                            Toast.makeText(MainMeetingActivity.this, bc.b(), Toast.LENGTH_LONG).show();
                        }
                        exit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else if (type == 11099) { //连帧墙
                    // Acts only when "illegalUid" equals this user's own uid from b(): it reports
                    // SAFE_ILLEGAL and exits only from the request's onSuccess.
                    try {
                        JSONObject json = new JSONObject(data);
                        long uid = json.getLong("illegalUid");
                        if (uid == mainMeetingInfo.b()) {
                            Toast.makeText(MainMeetingActivity.this, R.string.ysf_local_live_wall_hang_up, Toast.LENGTH_LONG).show();
                            VideoHttpClient.videoHangUp(com.qiyukf.videomodule.b.a.SAFE_ILLEGAL, new VideoRequestCallback<JSONObject>() {
                                @Override
                                public void onSuccess(JSONObject param) {
                                    exit();
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type == 6) {
                    // Type 6 arrives through addVideoCallback rather than addCmdCallback and ends
                    // the call without sending a hang-up request.
                    exit();
                }else if (type == 11098) {
                    try {
                        // Saves the switch under LIVE_WALL_SWITCH for later setViewsEnable calls
                        // and applies it at once; 1 means on and any other value means off.
                        int res = b_2.a(b_2.a(data), "type");
                        d.a("LIVE_WALL_SWITCH", res == 1);
                        updateLiveWallAbility(res == 1);
                    } catch (Exception e) {e.printStackTrace();}
                } else if (type == 11087) {
                    // Asks VideoManager for the new room using the raw payload. On success the
                    // returned "result" channel goes into VideoUIKit's meeting info, and
                    // changeRoom leaves with that info's uid and token, to rejoin in
                    // onLeaveChannel. Any failure or exception shows a message and ends the call.
                    VideoRequestCallback<JSONObject> videoRequestCallback = new VideoRequestCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject param) {
                            String channelName = b_2.c(param, "result");
                            VideoUIKit.getInstance().getMainMeetingInfo().c(channelName);
                            changeRoom(channelName, VideoUIKit.getInstance().getMainMeetingInfo().b(), VideoUIKit.getInstance().getMainMeetingInfo().a());
                        }

                        @Override
                        public void onFailed(int code) {
                            com.qiyukf.videomodule.a.c.a("请求失败,请稍候重试: " + code);
                            exit();
                        }

                        @Override
                        public void onException(Throwable exception) {
                            com.qiyukf.videomodule.a.c.a("请求错误,请稍候重试");
                            exit();
                        }
                    };
                    VideoManager.getInstance().fetchChangeRoomInfo(data, videoRequestCallback);
                }else if (type == 11107) {
                    try {
                        // Stores the "angle" field in angleY so a later swap can reapply it, then
                        // rotates the view holding the remote user.
                        JSONObject json = b_2.a(data);
                        int res = b_2.a(json, "angle");
                        angleY = res;
                        remoteRotate(res);
                    } catch (Exception e) {e.printStackTrace();}
                }
            }
        };
        // Each registration here needs a matching removal in removeCmdCbsAndUnregister with the
        // same type and instance. 11099 is added only when i() is set, because
        // updateLiveWallAbility adds or removes it later.
        VideoUIKit.getInstance().addCmdCallback(11091, cmdCallBack);
        if (mainMeetingInfo.i()) {
            VideoUIKit.getInstance().addCmdCallback(11099, cmdCallBack);
        }
        VideoUIKit.getInstance().addVideoCallback(6, cmdCallBack, false);
        VideoUIKit.getInstance().addCmdCallback(11098, cmdCallBack);
        VideoUIKit.getInstance().addCmdCallback(11087, cmdCallBack);
        VideoUIKit.getInstance().addCmdCallback(11107, cmdCallBack);
    }

    private void remoteRotate(int res) {
        // The remote user is drawn in localUserVv when swapped and in remoteUserVv otherwise.
        if (revserLocalAndRemote) {
            rotateView(localUserVv, res);
        }else {
            rotateView(remoteUserVv, res);
        }
    }

    private void rotateView(View v, int res) {
        if (v == null) {
            return;
        }
        // Skips setRotation when the view already has that angle; the float rotation compares
        // exactly with the int, so 90.0f matches 90.
        if (v.getRotation() != res) {
            v.setRotation(res);
        }
    }

    /**
     * 大小屏切换
     */
    private void switchLocalAndRemote() {
        // The flag flips first because every helper called afterwards reads it to pick views. The
        // local preview moves to the other view, and the remote rendering moves too, using the sub
        // stream when enableRemoteSubVideo is set.
        revserLocalAndRemote = !revserLocalAndRemote;
        if (revserLocalAndRemote) {
            NERtcEx.getInstance().setupLocalVideoCanvas(remoteUserVv);
            if (enableRemoteSubVideo) {
                NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(localUserVv, remoteUsrId);
            } else {
                NERtcEx.getInstance().setupRemoteVideoCanvas(localUserVv, remoteUsrId);
            }
            // Visibility follows the stream now drawn in each view: the big view shows local video
            // when enableLocalVideo is true, and the small view shows the remote user when either
            // remote stream is on.
            remoteUserVv.setVisibility(enableLocalVideo ? View.VISIBLE : View.INVISIBLE);
            localUserVv.setVisibility(enableRemoteVideo || enableRemoteSubVideo ? View.VISIBLE : View.INVISIBLE);
            // Reapplies the remote angle to the view that now holds the remote user and resets the
            // view holding the local user to 0, so the rotation never stays on the wrong party.
            remoteRotate(angleY);
            rotateView(remoteUserVv, 0);
        }else {
            NERtcEx.getInstance().setupLocalVideoCanvas(localUserVv);
            if (enableRemoteSubVideo) {
                NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(remoteUserVv, remoteUsrId);
            } else {
                NERtcEx.getInstance().setupRemoteVideoCanvas(remoteUserVv, remoteUsrId);
            }
            remoteUserVv.setVisibility(enableRemoteVideo || enableRemoteSubVideo ? View.VISIBLE : View.INVISIBLE);
            localUserVv.setVisibility(enableLocalVideo ? View.VISIBLE : View.INVISIBLE);
            remoteRotate(angleY);
            rotateView(localUserVv, 0);
        }
        // Hint text, mute icons and both hint visibilities are recomputed because all of them
        // depend on the swap flag.
        updateHintText();
        updateMuteStatus();
        updateHintVisibility(!enableLocalVideo, true);
        updateHintVisibility(!(enableRemoteVideo || enableRemoteSubVideo),false);
    }

    private void updateHintText() {
        // Remote text is c().a() and local text is c().c(), each falling back to a waiting string
        // when c() is null or the value is empty; the swap flag decides which text goes over which
        // view.
        String remoteText = !(mainMeetingInfo.c() == null || TextUtils.isEmpty(mainMeetingInfo.c().a())) ? mainMeetingInfo.c().a() : getString(R.string.remote_meeting_wait_hint);
        String localText = !(mainMeetingInfo.c() == null || TextUtils.isEmpty(mainMeetingInfo.c().c())) ? mainMeetingInfo.c().c() : getString(R.string.meeting_wait_hint);
        if (revserLocalAndRemote) {
            waitHintTv.setText(remoteText);
            remoteHint.setText(localText);
        } else {
            waitHintTv.setText(localText);
            remoteHint.setText(remoteText);
        }
    }

    /**
     * 悬浮框
     */
    private void startFloatVideoService() {
        //6.0以下不检查悬浮窗权限，直接启动
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above the overlay permission is required. Without it, the dialog opens
            // the system overlay settings with request code 0, which onActivityResult checks
            // again.
            if (!Settings.canDrawOverlays(this)) {
                new AlertDialog.Builder(this)
                        .setMessage("当前未获取悬浮窗权限")
                        .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
                            }
                        }).setNegativeButton("取消", null)
                        .show();
            } else {
                intentToFloatService();
            }
        } else {
            intentToFloatService();
        }
    }

    /**
     * Stores the flag, shows or hides the icons, and adds or removes the 11099 handler, so
     * illegalUid notices are only acted on while the live wall is on.
     */
    private  void updateLiveWallAbility(boolean enableLiveWall) {
        this.enableLiveWall = enableLiveWall;
        setLivewallVisibility(enableLiveWall);
        if (this.enableLiveWall) {
            VideoUIKit.getInstance().addCmdCallback(11099, cmdCallBack);
        } else {
            VideoUIKit.getInstance().removeCmdCallback(11099, cmdCallBack);
        }
    }

    private void intentToFloatService() {
        // Saves state before starting FloatingVideoWindowService, then drops this activity's
        // handlers and finishes. Unlike exit, it neither leaves the channel nor calls
        // releaseVideo.
        saveConfig();
        startService(new Intent(this, FloatingVideoWindowService.class));
        removeCmdCbsAndUnregister();
        finish();
    }

    /**
     * 网络状态
     */
    private void updateNetStatus(int quality, boolean remote) {
        // Maps quality to bar icons: 0 and 6 give zero bars, 1 gives four, 2 three, 3 two, and 4
        // or 5 one. Any other value leaves the icon unchanged.
        switch (quality) {
            case 0:
            case 6:
                updateNetStatuImage(R.drawable.ysf_wifi_zero, remote);
                break;
            case 1:
                updateNetStatuImage(R.drawable.ysf_wifi_four, remote);
                break;
            case 2:
                updateNetStatuImage(R.drawable.ysf_wifi_three, remote);
                break;
            case 3:
                updateNetStatuImage(R.drawable.ysf_wifi_two, remote);
                break;
            case 4:
            case 5:
                updateNetStatuImage(R.drawable.ysf_wifi_one, remote);
                break;
        }
    }

    private void updateNetStatuImage(int resId, boolean remote) {
        // The remote and swap flags together pick the icon over the view holding that party:
        // remote while unswapped, or local while swapped, use remoteNetStatus. For example, a
        // remote report while swapped lands on localNetStatus.
        if ((remote && !revserLocalAndRemote) || (!remote && revserLocalAndRemote)) {
            remoteNetStatus.setImageResource(resId);
        }else {
            localNetStatus.setImageResource(resId);
        }
    }

    private void saveConfig() {
        // Writes the current flags, capture size, remote uid and swap state into VideoManager's
        // meeting info for use after this activity finishes; parseIntent reads the swap flag back
        // from VideoManager.
        VideoManager.getInstance().getMainMeetingInfo().a(enableLocalVideo);
        VideoManager.getInstance().getMainMeetingInfo().b(enableLocalAudio);
        VideoManager.getInstance().getMainMeetingInfo().a(videRadio);
        VideoManager.getInstance().getMainMeetingInfo().b(remoteUsrId);
        VideoManager.getInstance().setRevserLocalAndRemote(revserLocalAndRemote);
        VideoManager.getInstance().getMainMeetingInfo().d(enableRemoteVideo);
        VideoManager.getInstance().getMainMeetingInfo().e(enableRemoteSubVideo);
        VideoManager.getInstance().getMainMeetingInfo().c(enableLiveWall);
    }

    /*********************** SDK 配置相关 *************************/

    private  void setupNERtc() {
        // Passes this activity both as context and as the RTC callback; a fresh start needs it
        // before joinChannel.
        VideoManager.getInstance().initNERtc(this, mainMeetingInfo,this);
    }

    private void setViewsEnable() {
        // Pushes the parsed flags into the SDK and the buttons, installs a stats observer that
        // only handles network quality, then applies the stored live wall switch, which overrides
        // the i() value used in initViews.
        setLocalVideoEnable(enableLocalVideo);
        setLocalAudioEnable(enableLocalAudio);
        setRatio(videRadio);
        NERtcEx.getInstance().setStatsObserver(new NERtcStatsObserver() {
            @Override
            public void onRtcStats(NERtcStats neRtcStats) {

            }

            @Override
            public void onNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {
                // Only the tracked remote uid and this user's own uid from b() update icons, both
                // from upStatus; the second argument is true only for the remote user.
                if (neRtcNetworkQualityInfos != null && neRtcNetworkQualityInfos.length > 0) {
                    for (NERtcNetworkQualityInfo info : neRtcNetworkQualityInfos) {
                        if (info.userId == remoteUsrId || info.userId == mainMeetingInfo.b()) {
                            updateNetStatus(info.upStatus, info.userId == remoteUsrId);
                        }
                    }
                }
            }

            @Override
            public void onLocalAudioStats(NERtcAudioSendStats neRtcAudioSendStats) {

            }

            @Override
            public void onRemoteAudioStats(NERtcAudioRecvStats[] neRtcAudioRecvStats) {

            }

            @Override
            public void onLocalVideoStats(NERtcVideoSendStats neRtcVideoSendStats) {

            }

            @Override
            public void onRemoteVideoStats(NERtcVideoRecvStats[] neRtcVideoRecvStats) {

            }
        });

        updateLiveWallAbility(d.a("LIVE_WALL_SWITCH"));
    }

    private void setRatio(c radio) {
        // Width and height per choice: 480 gives 480x848, 720 gives 720x1080, and 1080 gives
        // 1080x1920. Any other or null value keeps the 720x1080 default and leaves the icon as it
        // was.
        NERtcVideoConfig config = new NERtcVideoConfig();
        int[] sz = new int[]{720, 1080};
        if (radio == c.RATIO_480) {
            sz = new int[]{480, 848};
        }else if (radio == c.RATIO_720) {
            sz = new int[]{720, 1080};

        }else if (radio == c.RATIO_1080) {
            sz = new int[]{1080, 1920};
        }
        config.width = sz[0];
        config.height = sz[1];
        NERtcEx.getInstance().setLocalVideoConfig(config);
        if (radio == c.RATIO_480) {
            ivRatio.setImageResource(R.drawable.ysf_ratio_480);
        }else if (radio == c.RATIO_720) {
            ivRatio.setImageResource(R.drawable.ysf_ratio_720);
        }else if (radio == c.RATIO_1080) {
            ivRatio.setImageResource(R.drawable.ysf_ratio_1080);
        }
    }

    private void removeCmdCbsAndUnregister() {
        // Removes each registration made in registerCmdCb and updateLiveWallAbility, so a finished
        // activity gets no more commands; called from both leaveChannel and intentToFloatService.
        VideoUIKit.getInstance().removeCmdCallback(11099, cmdCallBack);
        VideoUIKit.getInstance().removeVideoCallback(6, cmdCallBack, false);
        VideoUIKit.getInstance().removeCmdCallback(11087, cmdCallBack);
        VideoUIKit.getInstance().removeCmdCallback(11107, cmdCallBack);
        VideoUIKit.getInstance().removeCmdCallback(11091, cmdCallBack);
        VideoUIKit.getInstance().removeCmdCallback(11098, cmdCallBack);
    }

    private boolean leaveChannel() {
        // Leaves the channel, releases video through VideoManager, unregisters the duration
        // listener and drops command handlers. Returns true only when the SDK returned 0, a result
        // exit does not use.
        int ret = NERtcEx.getInstance().leaveChannel();
        VideoManager.getInstance().releaseVideo();
        com.qiyukf.videomodule.a.b.c.b();
        com.qiyukf.videomodule.a.b.c.b(timerListener);
        removeCmdCbsAndUnregister();
        return ret == 0;
    }

    private void exit() {
        // Teardown path shared by hang-up commands, the leave button, disconnects, live wall
        // violations and failed room changes.
        leaveChannel();
        finish();
    }

    /*********************** NeRtcCallback  *************************/

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long clientId) {
        Log.i(TAG, "onJoinChannel result: " + result + " channelId: " + channelId + " elapsed: " + elapsed);
        // Only result 0 counts as joined. It shows localUserVv, hides the local hint, and shows
        // the network icon over the view holding the local user.
        if (result == 0) {
            joinedChannel = true;
            localUserVv.setVisibility(View.VISIBLE);
            updateHintVisibility(false, true);
            if (revserLocalAndRemote) {
                remoteNetStatus.setVisibility(View.VISIBLE);
            }else {
                localNetStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateHintVisibility(boolean visibile, boolean local) {
        // Local while unswapped, or remote while swapped, target waitHintTv; the other two cases
        // target remoteHint. For example, (true, false) while swapped shows waitHintTv.
        if ((revserLocalAndRemote && !local) || (!revserLocalAndRemote && local)) {
            waitHintTv.setVisibility(visibile ? View.VISIBLE : View.INVISIBLE);
        }else {
            remoteHint.setVisibility(visibile ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onLeaveChannel(int status) {
        Log.i(TAG, "onLeaveChannel result: " + status);
        // A leave triggered by changeRoom rejoins at once with the stored channel, uid and token,
        // then clears the flag; any other leave does nothing here.
        if (needChangeRoom) {
            joinChannel(mainMeetingInfo.k(), mainMeetingInfo.b(), mainMeetingInfo.a());
            needChangeRoom = false;
        }
    }

    @Override
    public void onUserJoined(long uid) {
        Log.i(TAG, "onUserJoined uid: " + uid);
        // Only the first remote user is tracked, and later joiners are ignored while the tag is
        // set. The uid is stored both as the tag, for isCurrentUser, and in remoteUsrId, for
        // canvases, stats and the float check.
        if (remoteUserVv.getTag() != null) {
            return;
        }
        remoteUserVv.setTag(uid);
        remoteUsrId = uid;
        if (revserLocalAndRemote) {
            localNetStatus.setVisibility(View.VISIBLE);
        }else {
            remoteNetStatus.setVisibility(View.VISIBLE);
        }
    }

    private void setRemoteVideoEnability(boolean enability) {
        // Shows the remote hint when the remote user has no video and hides it otherwise.
        updateHintVisibility(!enability, false);
    }

    @Override
    public void onUserLeave(long uid, int reason) {
        Log.i(TAG, "onUserLeave uid: " + uid + " reason: " + reason);
        // Untracked users are ignored. For the tracked user the tag is cleared so the next joiner
        // is accepted, both streams are unsubscribed, both remote flags drop, and the view holding
        // the remote user is hidden.
        if (!isCurrentUser(uid)) {
            return;
        }
        remoteUserVv.setTag(null);

        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, false);
        enableRemoteVideo = false;
        enableRemoteSubVideo = false;

        setRemoteVideoEnability(false);

        if (revserLocalAndRemote) {
            localUserVv.setVisibility(View.INVISIBLE);
            localNetStatus.setVisibility(View.INVISIBLE);
        }else {
            remoteUserVv.setVisibility(View.INVISIBLE);
            remoteMute.setVisibility(View.GONE);
            remoteNetStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUserAudioStart(long uid) {
        Log.i(TAG, "onUserAudioStart uid: " + uid);
        // Not filtered by uid, so any remote user's audio start clears the remote mute icon.
        enableRemoteAudio = true;
        updateMuteStatus();
    }

    @Override
    public void onUserAudioStop(long uid) {
        Log.i(TAG, "onUserAudioStop, uid=" + uid);
        enableRemoteAudio = false;
        updateMuteStatus();
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        Log.i(TAG, "onUserVideoStart uid: " + uid + " profile: " + maxProfile);
        if (!isCurrentUser(uid)) {
            return;
        }

        // For the tracked user only: subscribes to the high-quality main stream and binds it to
        // the view currently holding the remote user.
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        if (revserLocalAndRemote) {
            NERtcEx.getInstance().setupRemoteVideoCanvas(localUserVv, uid);
            localUserVv.setVisibility(View.VISIBLE);
        }else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(remoteUserVv, uid);
            remoteUserVv.setVisibility(View.VISIBLE);
        }

        enableRemoteVideo = true;
        setRemoteVideoEnability(true);
    }

    private void restoreRemoteUserVv() {
        // A uid of 0 from h() leaves the tag unset, so onUserJoined will still accept the next
        // joiner.
        remoteUsrId = mainMeetingInfo.h();
        if (remoteUsrId != 0L) {
            remoteUserVv.setTag(remoteUsrId);
        }
        updateHintVisibility(!enableRemoteVideo && !enableRemoteSubVideo, false);
    }

    private void restoreLocalUserVv() {
        // joinChannel is not called on this path, so joined state is set directly.
        joinedChannel = true;

        updateHintVisibility(!enableLocalVideo, true);
    }

    private void setUpLocalAndRemote() {
        // Rebinds both canvases to this activity's views by the saved swap flag, choosing the sub
        // stream for the remote user when enableRemoteSubVideo is set.
        if (revserLocalAndRemote) {
            if (enableRemoteSubVideo) {
                NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(localUserVv, remoteUsrId);
            } else {
                NERtcEx.getInstance().setupRemoteVideoCanvas(localUserVv, remoteUsrId);
            }
            NERtcEx.getInstance().setupLocalVideoCanvas(remoteUserVv);
        }else {

            NERtcEx.getInstance().setupLocalVideoCanvas(localUserVv);

            if (enableRemoteSubVideo) {
                NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(remoteUserVv, remoteUsrId);
            } else {
                NERtcEx.getInstance().setupRemoteVideoCanvas(remoteUserVv, remoteUsrId);
            }
        }
    }

    @Override
    public void onUserVideoStop(long uid) {
        Log.i(TAG, "onUserVideoStop, uid=" + uid);
        if (!isCurrentUser(uid)) {
            return;
        }

        // The flag drops first so later swaps see it. While the sub stream is on, it still fills
        // the view, so the view and hint are left alone.
        enableRemoteVideo = false;

        if (enableRemoteSubVideo)
            return;

        if (revserLocalAndRemote) {
            localUserVv.setVisibility(View.INVISIBLE);
        }else {
            remoteUserVv.setVisibility(View.INVISIBLE);
        }
        setRemoteVideoEnability(false);
    }

    @Override
    public void onDisconnect(int reason) {
        Log.i(TAG, "onDisconnect reason: " + reason);
        // Reason 0 is ignored. Any other reason reports NET_ERROR without a reply callback and
        // ends the call.
        if (reason != 0) {
            VideoHttpClient.videoHangUp(com.qiyukf.videomodule.b.a.NET_ERROR, null);
            exit();
        }
    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole)  { //身份变更， 暂不关注
        Log.i(TAG, "onUserAudioStart old: " + oldRole + ", newRole : " + newRole);
    }

    private boolean isCurrentUser(long uid) {
        // setTag(uid) boxed the long into a Long, and equals(uid) boxes the argument the same way,
        // so equal uids compare true; a null tag means no user is tracked.
        Object obj = remoteUserVv.getTag();
        Log.i(TAG, "isCurrentUser tag=" + obj);
        return obj != null && obj.equals(uid);
    }
    /**
     * 本地用户相关功能
     */
    /*==========================开关本地音频===============================*/
    private void changeAudioEnable() {
        // Flips and applies the flag. onClick calls this at once when turning off, and only after
        // a permission grant when turning on.
        enableLocalAudio = !enableLocalAudio;
        setLocalAudioEnable(enableLocalAudio);
    }

    /*==========================开关本地视频===============================*/
    private void changeVideoEnable() {
        enableLocalVideo = !enableLocalVideo;
        setLocalVideoEnable(enableLocalVideo);
    }

    /*==========================开关本地音频===============================*/
    private void setLocalAudioEnable(boolean enable) {
        // Does not set enableLocalAudio itself; callers set it first because updateMuteStatus
        // reads the field.
        NERtcEx.getInstance().enableLocalAudio(enable);
        enableAudioIb.setImageResource(enable ? R.drawable.ysf_voice_on : R.drawable.ysf_voice_off);

        updateMuteStatus();
    }

    private void updateMuteStatus() {
        // A mute icon shows when its party's audio is off. When swapped, localMute reflects the
        // remote audio and remoteMute reflects the local audio.
        if (revserLocalAndRemote) {
            localMute.setVisibility(enableRemoteAudio ? View.GONE : View.VISIBLE);
            remoteMute.setVisibility(enableLocalAudio ? View.GONE : View.VISIBLE);
        }else {
            localMute.setVisibility(enableLocalAudio ? View.GONE : View.VISIBLE);
            remoteMute.setVisibility(enableRemoteAudio ? View.GONE : View.VISIBLE);
        }
    }

    /*==========================开关本地视频===============================*/
    private void setLocalVideoEnable(boolean enable) {
        // Like setLocalAudioEnable, it leaves enableLocalVideo to the caller; it shows or hides
        // the view holding the local preview and the matching hint.
        NERtcEx.getInstance().enableLocalVideo(enable);
        enableVideoIb.setImageResource(enable ? R.drawable.ysf_video_on : R.drawable.ysf_video_off);
        if (revserLocalAndRemote) {
            remoteUserVv.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        } else {
            localUserVv.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
        updateHintVisibility(!enable, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ib_audio) {
            // Turning audio or video on first asks UnicornService for the permission with request
            // code 9 and toggles only on success; turning off toggles at once. With no
            // UnicornService the tap does nothing.
            if (!enableLocalAudio) {
                final UnicornService us = ServiceHelper.getService(UnicornService.class);
                if (us == null) {
                    return;
                }
                us.requestPermissions(this, Arrays.asList(Manifest.permission.RECORD_AUDIO), 9, new VideoRequestCallback<String>() {
                    @Override
                    public void onSuccess(String param) {
                        changeAudioEnable();
                    }

                    @Override
                    public void onFailed(int code) {
                        com.qiyukf.videomodule.a.c.a(R.string.ysf_no_permission_audio);
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            } else {
                changeAudioEnable();
            }
        } else if (id == R.id.ib_leave) {
            // Reports USER_HANGUP without waiting for a reply, then tears down.
            VideoHttpClient.videoHangUp(com.qiyukf.videomodule.b.a.USER_HANGUP, null);
            exit();
        } else if (id == R.id.ib_video) {
            if (!enableLocalVideo) {
                final UnicornService us = ServiceHelper.getService(UnicornService.class);
                if (us == null) {
                    return;
                }
                us.requestPermissions(this, Arrays.asList(Manifest.permission.CAMERA), 9, new VideoRequestCallback<String>() {
                    @Override
                    public void onSuccess(String param) {
                        changeVideoEnable();
                    }

                    @Override
                    public void onFailed(int code) {
                        com.qiyukf.videomodule.a.c.a(R.string.ysf_no_permission_camera);
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            } else {
                changeVideoEnable();
            }
        } else if (id == R.id.img_camera_flip) {
            NERtcEx.getInstance().switchCamera();
        }else if (id == R.id.iv_ratio) {
            ratioOptions.show();
        }else if (id == R.id.iv_float) {
            // The floating window is refused until a remote user has joined, since remoteUsrId
            // stays 0 before that.
            if (remoteUsrId == 0) {
                Toast.makeText(this, R.string.float_forbidden_before_user_joined, Toast.LENGTH_LONG).show();//等待对方加入房间后开启
            }else {
                startFloatVideoService();
            }
        }else if (id == R.id.v_local_user_bg) {
            switchLocalAndRemote();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the overlay settings screen opened by startFloatVideoService; on a
        // grant, the switch to the floating window runs after a 1000 ms delay.
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            intentToFloatService();
                        }
                    }, 1000);

                }
            }
        }
    }

    @Override
    public void onUserSubStreamVideoStart(long uid, int maxProfile) {
        Log.i(TAG, "onUserSubStreamVideoStart uid: " + uid);
        // Does not check isCurrentUser. Sets the flag, subscribes, hides the remote hint, and
        // binds the sub stream to the view holding the remote user.
        enableRemoteSubVideo = true;

        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, true);
        setRemoteVideoEnability(true);

        if (revserLocalAndRemote) {
            NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(localUserVv, uid);
            localUserVv.setVisibility(View.VISIBLE);
        } else {
            NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(remoteUserVv, uid);
            remoteUserVv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onUserSubStreamVideoStop(long uid) {
        // Unsubscribes and unbinds the sub stream canvas with null. If the main stream is still
        // on, the view stays as it is; otherwise it is hidden and the remote hint shows.
        enableRemoteSubVideo = false;

        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, false);
        NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(null, uid);

        if (enableRemoteVideo)
            return;
        if (revserLocalAndRemote) {
            localUserVv.setVisibility(View.INVISIBLE);
        } else {
            remoteUserVv.setVisibility(View.INVISIBLE);
        }

        updateHintVisibility(true,false);

    }

    /**
     * The back key is ignored, so the screen is left only through the leave button, remote
     * commands, a disconnect or the floating window.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }


}
