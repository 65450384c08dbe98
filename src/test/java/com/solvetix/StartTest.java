package com.solvetix;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.content.Intent;

import com.solvetix.ui.EposLauncherActivity;
import com.solvetix.ui.EposLoginActivity;
import com.solvetix.ui.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01: the first launch's agreement prompt. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsAgreementAndConfirmGoesToLogin() {
        EposLauncherActivity launcher = open(EposLauncherActivity.class);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.ll_bg_protocol_tips).getVisibility());

        // The two blue titles open the user agreement and the privacy policy.
        Spanned text = (Spanned) ((android.widget.TextView) launcher.findViewById(R.id.tv_content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(launcher.findViewById(R.id.tv_content));
        Intent web = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").contains("userAgreement"));
        links[1].onClick(launcher.findViewById(R.id.tv_content));
        assertTrue(shadowOf(launcher).getNextStartedActivity().getStringExtra("webUrl").contains("privacyPolicy"));

        click(launcher, R.id.btn_confirm);
        advance(2000);
        next(launcher, EposLoginActivity.class);

        // A second start skips the prompt.
        EposLauncherActivity again = open(EposLauncherActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.ll_bg_protocol_tips).getVisibility());
        advance(2000);
        next(again, EposLoginActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
