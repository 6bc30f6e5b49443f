/*
 * Pulls preview data out of an HTML fragment with Jsoup, namely the first image source and the
 * first non-empty text, each returned as an empty string when nothing matches.
 */
package com.quavebex.trialops.utils;

import android.text.TextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class HtmlUtils {

    public static String getFirstImage(String html) {
        Document document = Jsoup.parse(html);
        // Only img tags that carry a src attribute match, so an img without src is skipped and the
        // next one is used.
        Elements elements = document.select("img[src]");
        String src = "";
        if (elements.size() > 0) {
            src = elements.get(0).attr("src");
        }
        return src;
    }

    public static String getFirstText(String html) {
        Document document = Jsoup.parse(html);
        // Spans are tried before paragraphs, so a non-empty span anywhere wins over an earlier
        // paragraph; text() includes the text of nested elements, trimmed and with whitespace
        // normalized.
        Elements eles = document.getElementsByTag("span");
        if (eles.size() > 0) {
            for (int i = 0; i < eles.size(); i++) {
                if (!TextUtils.isEmpty(eles.get(i).text())) {
                    return eles.get(i).text();
                }
            }
        }
        Elements eles1 = document.getElementsByTag("p");
        if (eles1.size() > 0) {
            for (int i = 0; i < eles1.size(); i++) {
                if (!TextUtils.isEmpty(eles1.get(i).text())) {
                    return eles1.get(i).text();
                }
            }
        }
        return "";
    }
}
