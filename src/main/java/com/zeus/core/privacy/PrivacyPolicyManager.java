/*
 * Decides whether to show the user agreement and privacy policy dialog, and shows it at most once
 * while the static policyShown flag stays true. showPrivacyPolicy checks for a non-null activity,
 * a stored agreement, and shouldShowPrivacyPolicy, in that order, before building the dialog in
 * showPolicyDialog. The agreement is stored in ZeusCache under one key, written by
 * setPrivacyPolicyAgreed and read by isPrivacyPolicyAgreed. shouldShowPrivacyPolicy combines the
 * packaging flag, the stored agreement, a remote config flag and the policyChannels list, whose
 * entries have the same shape as the list loadChannelConfig decodes from an asset file.
 */
package com.zeus.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.ZeusSDK;
import com.zeus.core.api.ZeusConfig;
import com.zeus.core.base.crypto.CryptoUtils;
import com.zeus.core.base.task.TaskManager;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.utils.Base64Utils;
import com.zeus.core.utils.IoUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.config.AdPlatConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrivacyPolicyManager {

    private static final String TAG = "PrivacyPolicyManager";

    private static boolean policyShown;

    /**
     * 显示用户协议及隐私政策
     */
    public static void showPrivacyPolicy(Activity activity) {
        if (null == activity) {
            return;
        }

        if (isPrivacyPolicyAgreed()) {
            return;
        }

        // The agreement check above runs first, so an agreed user is never shown the dialog here,
        // even though shouldShowPrivacyPolicy returns true whenever packaging is needed.
        if (!shouldShowPrivacyPolicy()) {
            return;
        }

        if (!policyShown) {
            showPolicyDialog(activity);
            // The flag is set only after show returns; if the dialog setup throws, for example on
            // a missing string resource, a later call will try again.
            policyShown = true;
        }
    }

    /**
     * 保存是否同意用户协议的状态
     */
    public static void setPrivacyPolicyAgreed(boolean agreed) {
        // This key must match the one read in isPrivacyPolicyAgreed, or a stored agreement is
        // never seen.
        ZeusCache.getInstance().saveBoolean("core_privacy_policy_is_agree", agreed);
    }

    /**
     * 是否需要显示用户隐私弹框
     */
    public static boolean shouldShowPrivacyPolicy() {
        // 需要打包时始终显示
        if (ZeusSDK.getInstance().isNeedPackage()) {
            // This check comes before the agreement check, so it returns true even after the user
            // has agreed.
            return true;
        }

        // 用户已经同意过隐私政策的，不再需要显示
        if (isPrivacyPolicyAgreed()) {
            return false;
        }

        boolean policyShow = ZeusConfig.getInstance().getBoolean("show_privacy_policy");
        // When the config flag is false, a matching channel entry can still turn it on, and the
        // loop never sets it back to false. Example: entries [{channel "a"}, {channel "b", adplat
        // "x"}]: channel name "a" gives true; "b" gives true only if the ad plat params contain
        // "x".
        if (!policyShow) {
            // 查看启用的渠道列表
            if (null != policyChannels && policyChannels.size() > 0) {
                for (PolicyChannel policyChannel : policyChannels) {
                    String channel = policyChannel.channel;
                    String adplat = policyChannel.adplat;
                    // Entries with an empty channel are skipped, even if adplat is set.
                    if (!TextUtils.isEmpty(channel)) {
                        // 当前渠道或统计渠道在启用列表中
                        if (channel.equals(ZeusSDK.getInstance().getChannelName())
                                || channel.equals(ZeusSDK.getInstance().getAnalyticsChannelName())) {
                            if (!TextUtils.isEmpty(adplat)) {
                                Map<String, Map<String, String>> adPlatParams = AdPlatConfig.getAdPlatParams();
                                // A null params map counts as no match, so an entry that needs an
                                // ad platform cannot enable the dialog.
                                if (null != adPlatParams && adPlatParams.containsKey(adplat)) {
                                    // 并且广告平台已配置
                                    policyShow = true;
                                }
                            } else {
                                // 未配置广告平台时，只按渠道判断
                                policyShow = true;
                            }
                        }
                    }
                }
            }
        }
        LogUtils.d(TAG, "[can show privacy policy] " + policyShow);
        return policyShow;
    }

    /**
     * Read by shouldShowPrivacyPolicy; a null or empty list leaves the decision to the config
     * flag. loadChannelConfig returns its list and does not store it here.
     */
    static List<PolicyChannel> policyChannels;

    /**
     * 从assets读取并解码启用隐私弹框的渠道配置
     */
    static List<PolicyChannel> loadChannelConfig(Context context, String fileName) {
        // Every failure path returns null rather than throwing, so callers can tell a missing file
        // from bad content only through the log.
        if (null == context || TextUtils.isEmpty(fileName)) {
            return null;
        }
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        List<PolicyChannel> policyChannels = null;
        try {
            inputStream = context.getAssets().open(fileName);
            outputStream = new ByteArrayOutputStream();
            int len;
            byte[] bytes = new byte[1024];
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            outputStream.flush();
            String fileContent = new String(outputStream.toByteArray(), "UTF-8");
            if (TextUtils.isEmpty(fileContent)) {
                LogUtils.w(TAG, "[read file error] ");
                return null;
            }
            // The file text is decrypted first and the result is then Base64-decoded into UTF-8
            // JSON; the two steps must run in this order.
            byte[] source = Base64Utils.decode(CryptoUtils.decrypt(fileContent));
            String decodeStr = new String(source, "UTF-8");
            if (TextUtils.isEmpty(decodeStr)) {
                return null;
            }
            JSONArray jsonArray = JSON.parseArray(decodeStr);
            if (null == jsonArray) {
                return null;
            }
            policyChannels = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                PolicyChannel policyChannel = new PolicyChannel();
                // Only the keys channel and adplat are read; absent keys stay null. A non-string
                // value fails the cast, and the whole load then returns null.
                for (Map.Entry<String, Object> entry : jsonObj.entrySet()) {
                    if ("channel".equals(entry.getKey())) {
                        policyChannel.channel = (String) entry.getValue();
                    } else if ("adplat".equals(entry.getKey())) {
                        policyChannel.adplat = (String) entry.getValue();
                    }
                }
                // Each array element adds an entry, even when it has neither key.
                policyChannels.add(policyChannel);
            }
        } catch (Exception e) {
            // Decrypt, decode and parse errors also land here under the same log text.
            LogUtils.w(TAG, "[file not found] " + fileName + ":" + e);
            return null;
        } finally {
            // The finally block closes both streams on every path, including the early returns
            // above.
            IoUtils.close(outputStream);
            IoUtils.close(inputStream);
        }
        return policyChannels;
    }

    /**
     * One enabling rule: channel is matched against the channel name or the analytics channel
     * name; adplat, if set, must also be a configured ad platform key.
     */
    public static class PolicyChannel {
        public String channel;
        public String adplat;
    }

    /**
     * 展示隐私弹框
     */
    private static void showPolicyDialog(Activity activity) {
        PrivacyPolicyInfo info = new PrivacyPolicyInfo();
        info.setTitle("用户协议及隐私政策");
        // The content string is looked up by name at runtime; if it is absent, the identifier is 0
        // and getString throws Resources.NotFoundException.
        info.setContent(activity.getString(activity.getResources()
                .getIdentifier("ares_privacy_policy_content", "string", activity.getPackageName())));
        info.setUserProtocolUrl(ZeusSDK.getInstance().getUserProtocolUrl());
        info.setPrivacyPolicyUrl(ZeusSDK.getInstance().getPrivacyPolicyUrl());
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, info);
        dialog.setListener(new PrivacyDialogCallback());
        dialog.show();
    }

    /**
     * 是否已经同意隐私政策
     */
    public static boolean isPrivacyPolicyAgreed() {
        boolean agreed = ZeusCache.getInstance().getBoolean("core_privacy_policy_is_agree");
        LogUtils.d(TAG, "[is agree privacy policy] " + agreed);
        return agreed;
    }

    /**
     * 注册隐私政策任务
     */
    public static void postPolicyTask() {
        // The task runs when TaskManager decides; this call only queues it.
        TaskManager.getInstance().addTask(new PrivacyPolicyTask());
    }
}
