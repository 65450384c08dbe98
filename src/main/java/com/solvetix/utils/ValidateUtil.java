package com.solvetix.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtil {
    /**
     * Digits after the decimal point that decimalPlaces lets through.
     */
    private static final int DECIMAL_DIGITS = 2;
    /**
     * A decimal number with an optional sign: "12", "-3.5", "0.25", "12." and ".5".
     */
    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");
    private static final Pattern ZERO_AND_POSITIVE_INTEGER = Pattern.compile("^\\d+$");
    private static final Pattern POSITIVE_INTEGER = Pattern.compile("^0*[1-9]\\d*$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern IP = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /**
     * 是否为空: true for null, "" and text of blanks only.
     */
    public static boolean validateEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 输入框是否为空: true when the view's text is empty or blank.
     */
    public static boolean validateEmpty(TextView textView) {
        return textView == null || validateEmpty(textView.getText().toString());
    }

    /**
     * Whether rich-editor HTML shows nothing: no image and no text once the tags and non-breaking
     * spaces are taken out ("", "<br>", "<p>&nbsp;</p>").
     */
    public static boolean validateHtmlEmpty(String html) {
        if (validateEmpty(html)) {
            return true;
        }
        if (html.toLowerCase().contains("<img")) {
            return false;
        }
        String text = html.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ");
        return validateEmpty(text);
    }

    /**
     * 是否为数字: a decimal number with an optional sign. Null and blank are not numbers.
     */
    public static boolean validateNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * 是否大于0: a number above zero ("0" and "0.00" are not).
     */
    public static boolean validateOverZero(String str) {
        return validateNumber(str) && Double.parseDouble(str) > 0;
    }

    /**
     * Whether the field holds a number above zero.
     */
    public static boolean validateLargeThanZero(EditText editText) {
        return editText != null && validateOverZero(editText.getText().toString().trim());
    }

    /**
     * 0到100之间: a number from 0 to 100, both ends included (a percentage).
     */
    public static boolean validateZeroToHundred(String str) {
        if (!validateNumber(str)) {
            return false;
        }
        double value = Double.parseDouble(str);
        return value >= 0 && value <= 100;
    }

    /**
     * 正整数: whole number above zero, digits only ("1", "12"; not "0" or "1.5").
     */
    public static boolean validatePositiveInteger(String str) {
        return str != null && POSITIVE_INTEGER.matcher(str).matches();
    }

    /**
     * 0和正整数: whole number of zero or more, digits only.
     */
    public static boolean validateZeroAndPositiveInteger(String str) {
        return str != null && ZERO_AND_POSITIVE_INTEGER.matcher(str).matches();
    }

    /**
     * 邮箱格式
     */
    public static boolean validateEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    /**
     * IPv4 address: four numbers 0-255 separated by dots, e.g. "192.168.1.100".
     */
    public static boolean ipCheck(String ip) {
        return ip != null && IP.matcher(ip).matches();
    }

    /**
     * 限制输入小数点后面的位数: from now on the field (typed or set text) keeps at most
     * DECIMAL_DIGITS digits after the decimal point. Its other input filters are kept.
     */
    public static void decimalPlaces(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                int excess = point < 0 ? 0 : result.length() - point - 1 - DECIMAL_DIGITS;
                if (excess <= 0) {
                    return null;
                }
                // The inserted text loses as many characters from its end as there are digits too
                // many ("12.345" set on an empty field becomes "12.34"). When that is not enough,
                // the change is refused and the text stays as it was.
                int keep = (end - start) - excess;
                if (keep < 0) {
                    return dest.subSequence(dstart, dend);
                }
                return source.subSequence(start, start + keep);
            }
        };
        editText.setFilters(filters);
    }
}
