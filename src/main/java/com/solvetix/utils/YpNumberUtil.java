/*
 * Static helpers for money and number text: random numbers, fixed-place decimal formatting, K/M/B
 * abbreviation of counts, grouping card codes in blocks of four, BigDecimal arithmetic that
 * returns strings, MD5 hex digests and masking. calculateMoney dispatches to add, sub, mul and
 * div. formatAbbreviation delegates to formartLong. integerFormat and showCurrcyAmt build on
 * decimalFormat_2.
 */
package com.solvetix.utils;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

/**
 * 数字格式化类
 * 
 */
public class YpNumberUtil {
	public static int genPositiveRandomLess(int n) {
		Random num = new Random();
		// nextInt(n) yields 0 to n-1, and n must be positive or Random throws
		// IllegalArgumentException.
		return num.nextInt(n);
	}

	public static int genRandomBetween(int start, int end) {
		// Scaling [0,1) by end-start+1 and truncating makes both bounds reachable: start 3, end 5
		// gives [3,6), so 3, 4 or 5.
		return (int) (Math.random() * (end - start + 1) + start);
	}

	public static String genRandomBetween(int start, int end, int len) {
		String result = "";
		for (int i = 0; i < len; i++) {
			// Each pass appends one whole number, so bounds 0..9 give exactly len digits, while
			// wider bounds make the text longer than len.
			result += (int) (Math.random() * (end - start + 1) + start);
		}
		return result;
	}

	public static double genPositiveRandom() {
		return Math.random();
	}

	public static String decimalFormat(int scale, double totalAmt) {
		String format = "";
		// A scale of zero or less falls back to two places, and scale 3 builds "##0.000";
		// DecimalFormat rounds half-even by default.
		if (scale <= 0) {
			format = "##0.00";
		} else {
			format = "##0.";
			for (int i = 0; i < scale; i++) {
				format += "0";
			}
		}

		DecimalFormat df = new DecimalFormat(format);
		return df.format(totalAmt);
	}

	/**
	 * Format cardCode
	 * 
	 * @param cardCode
	 * @return
	 */
	public static String getFormatCardCode(String cardCode) {
		// Only non-email codes of 5 to 19 characters are grouped; anything else comes back
		// unchanged.
		if (!ValidateUtil.validateEmail(cardCode) && cardCode.length() < 20 && cardCode.length() > 4) {
			// The first group takes the leftover characters so every later group is a full four:
			// length 10 gives begin 2 and two more groups, so "1234567890" becomes "12 3456 7890".
			int begin = (cardCode.length() - 1) % 4 + 1;
			int end = begin;
			String formatCardCody = cardCode.substring(0, begin);
			for (int j = 1; j <= (cardCode.length() - 1) / 4; j++) {
				end += 4;
				if (end <= cardCode.length()) {
					formatCardCody += " " + cardCode.substring(begin, end);
				} else {
					formatCardCody += " " + cardCode.substring(begin, cardCode.length());
				}
				begin = end;
			}
			return formatCardCody;
		} else {
			return cardCode;
		}
	}

	/**
	 * Format or Round long type.
	 * 
	 * @param longVal
	 * @return like 2K, 2.4K, 5.6M, 3B etc.
	 */
	public static String formatAbbreviation(final long longVal) {
		// The choice of divisor uses the digit count of the decimal text: 1500 has 4 characters
		// and goes to K, and 12345678 has 8 and goes to M.
		int length = (longVal + "").length();
		if (length < 4) {
			return longVal + "";
		} else if (length < 7) {
			return formartLong(1000, longVal, "K");
		} else if (length < 10) {
			return formartLong(1000_000, longVal, "M");
		}
		return formartLong(1000_000_000, longVal, "B");
	}

	/**
	 * Format Double type to long and use formatAbbreviation(long longVal);
	 * 
	 * @param dt
	 * @return
	 */
	public static String formatAbbreviation(final Double dt) {
		// longValue truncates the fraction, so 2999.9 is treated as 2999.
		return formatAbbreviation(dt.longValue());
	}

	/**
	 * Format long type
	 * 
	 * @param resolve
	 * @param longVal
	 * @param stuffix
	 * @return
	 */
	private static String formartLong(final long resolve, final long longVal, final String stuffix) {
		if (resolve <= 0) {
			return "0";
		}
		// The quotient is kept for its text form and iVal holds the whole part. 2050 leaves
		// remainder 50, below 100, so it gives "2K". 2450 gives "2.4K", because the digit is cut
		// rather than rounded.
		double value = (double) longVal / resolve;
		long iVal = (long) value;
		/* if the fraction is at least 0.1, keep one decimal place (truncated) */
		if (longVal % resolve >= resolve / 10) {
			String strVal = String.valueOf(value);
			return strVal.substring(0, strVal.lastIndexOf('.') + 2) + stuffix;
		} else {
			return iVal + stuffix;
		}
	}

	/**
	 * 2位小数格式
	 */
	public static String decimalFormat_2(double totalAmt) {
		// The sign is dropped, so -3.456 formats as "3.46"; String.format follows the default
		// locale's decimal separator.
		totalAmt = totalAmt < 0 ? -totalAmt : totalAmt;
		if (totalAmt > 0) {
			return String.format("%.2f", totalAmt);
		} else {
			// Zero, negative zero and NaN all fail the test above and give "0.00".
			return "0.00".intern();
		}
	}

	public static String decimalFormatByStr_2(String str) {
		// The absolute value only picks the branch, and the original text is formatted, so "-1.5"
		// gives "-1.50"; unparseable text throws NumberFormatException.
		double temp = Double.parseDouble(str);
		temp = temp < 0 ? -temp : temp;
		
		if (temp > 0) {
			return String.format("%.2f", Double.parseDouble(str));
		} else {
			return String.format("%.2f", 0.0);
		}
	}

	public static String twoDecimalPlaces(double totalAmt) {
		return String.format("%.2f", totalAmt);
	}

	/**
	 * 2位小数格式
	 */
	public static String decimalFormatByminus_2(double totalAmt) {
		// Unlike decimalFormat_2, the sign is kept: -1.234 gives "-1.23".
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(totalAmt);
	}

	/**
	 * Unknown operators and arithmetic failures such as division by zero are caught inside, so the
	 * caller gets "" after a printed stack trace rather than an exception.
	 */
	public static String calculateMoney(double left_money, double right_money, char denote) throws Exception {
		String res_money = "";
		try {
			switch (denote) {
			case '+':
				res_money = add(left_money, right_money);
				break;
			case '-':
				res_money = sub(left_money, right_money);
				break;
			case '*':
				res_money = mul(left_money, right_money);
				break;
			case '/':
				res_money = div(left_money, right_money, DEF_DIV_SCALE);
				break;
			default:
				throw new Exception("计算错误");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return res_money;
	}

	// 返回整数
	public static String integerFormat(double totalAmt) {
		// Rounding comes before truncation, so 9.996 becomes "10.00" and then "10".
		String strAmt = decimalFormat_2(totalAmt);
		int end=strAmt.lastIndexOf(".");
		if(end>0){
			return strAmt.substring(0,end);
		}
		return strAmt;
	}

	/**
	 * merchant 费率校验，原样返回
	 */
	public static String mertFeeRateFormat(String feeRate) {
		if (feeRate == null || "".equals(feeRate)) {
			return "0";
		}
		// Parsing only checks the value; on failure the trace is printed and the input is still
		// returned unchanged.
		try {
			if (feeRate.indexOf(".") == -1) {
				Integer.parseInt(feeRate);
			} else {
				Double.parseDouble(feeRate);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return feeRate;
	}

	public static String sub(double v1, double v2) {
		// Double.toString gives the short decimal form, so 0.3 minus 0.1 works on exact 0.3 and
		// 0.1 and yields "0.2".
		BigDecimal b3 = new BigDecimal(Double.toString(v1));
		BigDecimal b4 = new BigDecimal(Double.toString(v2));
		return String.valueOf(b3.subtract(b4).doubleValue());
	}

	public static String mul(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return String.valueOf(b1.multiply(b2).doubleValue());
	}

	public static String add(double v1, double v2) {
		BigDecimal b5 = new BigDecimal(Double.toString(v1));
		BigDecimal b6 = new BigDecimal(Double.toString(v2));
		return String.valueOf(b5.add(b6).doubleValue());
	}

	/**
	 * Rounds half up to DEF_DIV_SCALE decimal places, as div does with a negative scale.
	 */
	public static String divide(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Half-up rounding at ten places gives 1/3 as 0.3333333333; a zero divisor throws
		// ArithmeticException.
		return String.valueOf(b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
	}

	private static final int DEF_DIV_SCALE = 10;

	public static String div(double v1, double v2, int scale) {
		// Scale 0 rounds to a whole number, so 5/2 gives "3.0".
		if (scale < 0) {
			scale = DEF_DIV_SCALE;
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return String.valueOf(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue());
	}

	public static String formatIpay88PayAmount(double totalAmount) {
		// Under a locale with comma grouping, 1234567.891 gives "1,234,567.89".
		DecimalFormat df = new DecimalFormat("#,##0.00");
		return df.format(totalAmount);
	}

	public static String getNumber(String txt) {
		String str = "";// 定义一个空字符串
		// Only ASCII digits survive, so "a1-2.b3" gives "123", with signs and decimal points lost.
		str = txt.replaceAll("[^0-9]", "");// 去掉所有非数字字符
		return str;
	}

	public static String MD5(String sourceStr, int type) {
		String result = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input can hash differently
			// across platforms.
			md.update(sourceStr.getBytes());
			byte b[] = md.digest();
			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				// Adding 256 makes each byte unsigned, and the zero pad gives two hex characters
				// per byte, 32 in all.
				i = b[offset];
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			result = buf.toString();
			// Type 16 keeps the middle 16 characters, indices 8 through 23.
			if (type == 16)
				result = buf.toString().substring(8, 24);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String strShow4x(String str) {
		if (ValidateUtil.validateEmpty(str))
			return "";
		// Only the last four characters are kept: "123456789" gives "xxxx6789"; four or fewer are
		// returned unmasked.
		if (str.length() > 4) {
			return "xxxx" + str.substring(str.length() - 4, str.length());
		}
		return str;
	}

	public static String numFormat_2(String a) {
		try {
			// Text that ValidateUtil rejects passes through unchanged, while a parse failure gives
			// "0.00".
			if (ValidateUtil.validateNumber(a)) {
				Double d = Double.valueOf(a);
				a = new DecimalFormat("#0.00").format(d);
			}
		} catch (Exception ex) {
			a = "0.00";
		}
		return a;
	}

	public static String doubleFormatStr_2(double a) {
		if (a > 0) {
			try {
				return new DecimalFormat("#0.00").format(a);
			} catch (Exception e) {
				return "0.00";
			}
		}
		return "0.00";
	}

	public static double doubleFormat(double a) {
		if (a > 0) {
			try {
				// Locale.US forces a '.' separator so parseDouble can read the text back; 3.14159
				// gives 3.14, and non-positive input gives 0.
				return Double.parseDouble(new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(a));
			} catch (Exception e) {
				return 0;
			}
		}
		return 0.00;
	}

	public static String showCurrcyAmt(double amt) {
		// The amount is made positive and set to two places, so -5 shows as " ($ 5.00)".
		return showCurrcyAmt(decimalFormat_2(amt));
	}

	public static String showCurrcyAmt(String amt) {
		return " ($ " + amt + ")";
	}

	public static String doubleToIntStr(Double d) {
		// intValue truncates, so 2.9 gives "2".
		if (d == null || d == 0.00)
			return "0";
		return d.intValue() + "";
	}

	public static String toIntStr(String str) {
		if (ValidateUtil.validateEmpty(str)) {
			return "0";
		}
		// "3.7" gives "3"; text that is not a number throws NumberFormatException.
		return Double.valueOf(str).intValue() + "";
	}

	/**
	 * 去除小数点及其后全部为0的部分，如1.0变成1
	 *
	 * @param str
	 * @return
	 */
	public static String stripTrailingZeros(String str) {
		// Only all-zero fractions are removed: "1.00" gives "1", but "1.50" stays as it is.
		return str.replaceAll("\\.0+$", "");
	}

	public static String doubleToString(Double d) {
		if (d == 0)
			return "0";
		// Going through String.valueOf keeps the short decimal, and toPlainString avoids exponent
		// form: 100.0 gives "100" rather than "1E+2", and 2.50 gives "2.5".
		BigDecimal bd = new BigDecimal(String.valueOf(d)).stripTrailingZeros();
		return bd.toPlainString();
	}

	public static String doubleToString(String str) {
		BigDecimal bd = new BigDecimal(str).stripTrailingZeros();
		return bd.toPlainString();
	}

	public static String checkNullReturnDefault(String str) {
		return str == null ? "" : str;
	}

	public static int gameCount(double betAmtMulti, double betAmt) {
		if (betAmtMulti > 0 && betAmt > 0) {
			// Counts whole multiples, so 10 over 3 gives 3; a non-positive argument gives 0.
			return (int) (betAmt / betAmtMulti);
		}
		return 0;
	}
}
