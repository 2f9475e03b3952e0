/*
 * Covers the feedback screen and the help screens. Feedback that is only spaces is refused without
 * a request, trimmed text is stored in the server's opinions table, and the contact button places
 * a phone call once the call permission is granted. Two help rows open a web screen whose title
 * and loaded address are checked, one of them by way of the video-study screen. The help center
 * opens section two's description with its label and closes it again, leaving section three
 * collapsed. The helpers click, next and text come from MyTestCase.
 */
package com.community.xinyi.module.MyModule;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.MyModule.Help.HelpActivity;
import com.community.xinyi.module.MyModule.Help.HelpCenterActivity;
import com.community.xinyi.module.MyModule.Help.MvStudyActivity;
import com.community.xinyi.module.MyModule.Help.WebActivity;
import com.community.xinyi.module.MyModule.YiJianFanKui.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackHelpTest extends MyTestCase {

    @Test
    public void blankFeedbackIsRefusedAndATextIsStored() {
        loggedIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        // Three spaces count as blank: the toast appears and saveOpinion never reaches the server
        // log.
        click(feedback, R.id.btn_submit);
        assertEquals("提交的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("/app/opinion/saveOpinion"));

        ((EditText) feedback.findViewById(R.id.et_content)).setText(" 希望能按姓名查找预约 ");
        click(feedback, R.id.btn_submit);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("希望能按姓名查找预约", StubServer.str(server.table("opinions").get(0).getAsJsonObject(), "rescontent"));

        // With the permission granted the button sends ACTION_CALL straight to the number, which
        // the next lines check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(feedback, R.id.btn_contact_service);
        Intent call = shadowOf(feedback).getNextStartedActivity();
        // Action and number are joined into one string, so a single assertion checks both.
        assertEquals(Intent.ACTION_CALL + " tel:4000000000", call.getAction() + " " + call.getData());
    }

    @Test
    public void webPagesShowTheirTitleAndLoadTheirAddress() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(help, R.id.rl_help_yuyueguahao);
        // next returns the screen that help started, as an activity of the given class.
        WebActivity web = next(help, WebActivity.class);
        assertEquals("预约挂号", ((TitleBar) web.findViewById(R.id.tb_title)).titleText.getText().toString());
        assertEquals("http://m.guahao.zjol.com.cn/app/#/home", shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        click(help, R.id.rl_help_mvstudy);
        MvStudyActivity study = next(help, MvStudyActivity.class);
        click(study, R.id.tv_clic_look);
        web = next(study, WebActivity.class);
        assertEquals("视频学习", ((TitleBar) web.findViewById(R.id.tb_title)).titleText.getText().toString());
        // The video-study button leads to the same web screen with its own title and address.
        assertEquals("http://docmate3.mime.org.cn:82/w/login.html", shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void aHelpSectionOpensAndClosesByItsLabel() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(help, R.id.rl_help_helpcneter);
        HelpCenterActivity center = next(help, HelpCenterActivity.class);
        // Section two's description starts hidden. One tap shows it and changes the label, while
        // section three stays hidden. A second tap restores both.
        assertEquals(View.GONE, center.findViewById(R.id.tv2_two_des).getVisibility());
        click(center, R.id.tv2_more);
        assertEquals("收起 " + View.VISIBLE, text(center, R.id.tv2_more) + " " + center.findViewById(R.id.tv2_two_des).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.tv3_two_des).getVisibility());
        click(center, R.id.tv2_more);
        assertEquals("更多 " + View.GONE, text(center, R.id.tv2_more) + " " + center.findViewById(R.id.tv2_two_des).getVisibility());
    }
}
