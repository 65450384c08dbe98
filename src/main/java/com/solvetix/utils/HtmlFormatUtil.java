package com.solvetix.utils;

/**
 * 富文本内容显示格式
 */
public class HtmlFormatUtil {

    /**
     * Wraps an HTML fragment (e.g. a notice's content) in a page for a WebView: the page is as wide
     * as the screen, and images and tables are scaled down to fit it instead of making the page
     * scroll sideways. A null fragment gives an empty page.
     */
    public static String getNewContent(String htmlText) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head>");
        sb.append("<meta charset=\"utf-8\">");
        sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">");
        sb.append("<style>img{max-width:100%;height:auto;}table{max-width:100%;}"
                + "body{word-wrap:break-word;}</style>");
        sb.append("</head><body>");
        if (htmlText != null) {
            sb.append(htmlText);
        }
        sb.append("</body></html>");
        return sb.toString();
    }
}
