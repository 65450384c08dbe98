package com.solvetix;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.content.Intent;

import com.solvetix.ui.EposLauncherActivity;
import com.solvetix.ui.EposLoginActivity;
import com.solvetix.ui.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first launch's agreement prompt. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsAgreementAndConfirmGoesToLogin() {
        EposLauncherActivity launcher = open(EposLauncherActivity.class);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.ll_bg_protocol_tips).getVisibility());

        // The two blue titles open the user agreement and the privacy policy.
        TextView content = launcher.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        tapLink(content, links[0]);
        Intent web = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").contains("userAgreement"));
        tapLink(content, links[1]);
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

    /**
     * Taps a link of the text once the text is seen. The tests lay text out without real glyph
     * widths (legacy graphics: a touch can't be placed on the link's words), so the tap goes to the
     * link itself.
     */
    private static void tapLink(TextView view, ClickableSpan link) {
        assertTrue(((Spanned) seen(view).getText()).getSpanStart(link) >= 0);
        link.onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
