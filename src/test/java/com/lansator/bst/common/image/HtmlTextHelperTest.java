package com.lansator.bst.common.image;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * An analysis or column text is HTML with images: it shows as text, and a tap on an image reports
 * that image's url (the page then opens it in the image browser).
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlTextHelperTest {

    @Test
    public void tapOnAnImageOfTheTextReportsItsUrl() {
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        final List<String> tapped = new ArrayList<>();
        HtmlTextHelper.setHtml(content,
                "<p>主推 主胜</p><img src=\"https://wx.img.scoresite.example/img/news.png\"/>"
                        + "<p>次推 平局</p><img src=\"https://wx.img.scoresite.example/img/banner.png\"/>",
                new ImageLoader.OnImageClickListener() {
                    @Override
                    public void onImageClick(String url, View view) {
                        tapped.add(url);
                    }
                });

        Spanned text = (Spanned) content.getText();
        ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, images.length);
        images[1].onClick(content);

        assertEquals("[https://wx.img.scoresite.example/img/banner.png]", tapped.toString());
        assertEquals(true, text.toString().contains("主推 主胜"));
    }
}
