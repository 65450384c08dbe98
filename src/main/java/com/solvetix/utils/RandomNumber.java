/*
 * Builds random strings. Digit strings and card numbers come from one shared java.util.Random.
 * Character codes and alternating digit-letter passwords come from a new SecureRandom made on each
 * call.
 */
package com.solvetix.utils;

import java.security.SecureRandom;
import java.util.Random;

/***
 * 
 * 随机数字类
 */
public class RandomNumber {

	private static Random random = new Random();
	private static String baseStr = "ABCDEFGHJKLMNPQRSTUVWXYZ123456789";
	/**
	 * 61 characters: all upper and lower case letters and digits 1 to 9.
	 */
	private static String baseStr2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789abcdefghijklmnopqrstuvwxyz";// 数字＋大+小
	private RandomNumber(){
		
	}
	
	/**
	 * 生成4位随机数字
	 *@return
	 */
	public static String GetRandom4Number() { 
		String strCardNumber = "";
		// 生成4位随机数字
		for (int i = 0; i < 4; i++) {
			// nextInt(9) yields 0 to 8, so each appended digit is in that range.
			strCardNumber += random.nextInt(9);
		} 
		return strCardNumber;
	}
	
	
	/**
	 * 生成 随机数字
	 * @return
	 */
	public static String GetRandomNumber(int number) { 
		String strCardNumber = "";
		// 生成 随机数字
		for (int i = 0; i < number; i++) {
			// A count of 0 or less returns an empty string.
			strCardNumber += random.nextInt(9);
		} 
		return strCardNumber;
	}

	/**
	 * 生成16位随机卡号 
	 * @return
	 */
	public static String getCardNumber() {
		// Returns 16 digits that may start with 0.
		return GetRandomNumber(16);
	}
	
	/**
	 * 生成4位随机商品编码
	 * @return
	 */
	public static String getRandomProductCode() {
		return getRandomNumbStr(4);
	}
	
	
	
	
	
	/**
	 * 生成N位由大写字母和数字组成的随机字符串
	 * @param length
	 * @return
	 */
	public static String getRandomNumbStr(int length) {
		Random random = new SecureRandom();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			// Each character is drawn uniformly from the 33 in baseStr.
			int number = random.nextInt(baseStr.length());
			sb.append(baseStr.charAt(number));
		}
		return sb.toString();
	}
	 
	/***
	 * 生成N个以随机字母和数字组成的字符串
	 * @param length
	 * @return
	 */
	public static String getRandomNumbStrFromAllAbc(int length) {
		Random random = new SecureRandom();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(baseStr2.length());
			sb.append(baseStr2.charAt(number));
		}
		return sb.toString();
	}
	
	/**
	 * 生成6位随机密码，数字与小写字母交替
	 * @return 密码的字符串
	 */
	public static String getRandomPwd() {
		Random random = new SecureRandom();
		int count = 0;
		// 生成的密码的长度
		int num1 = 6;
		String str = "";
		// 生成6位密码
		while (count < num1) {
			// Even positions get a digit from 1 to 9 (49 plus 0..8), and odd positions get a
			// letter from a to z (97 plus 0..25), giving a shape like 3k7b2q. The inner branch
			// appends the letter either way.
			if (count % 2 == 1) {
				char abc = (char) (random.nextInt(26) + 97);
				if (count < 5) {
					str = str + String.valueOf(abc);
				} else {
					str = str + String.valueOf(abc);
				}
			} else {
				// 随机一位数字
				char num = (char) (random.nextInt(9) + 49);
				str = str + String.valueOf(num);
			}
			count++;
		}
		return str;
	}

	/**
	 * 指定数位 生成由小写字母和数字交替组成的随机字符串
	 * @param length 长度（即要生成的个数）
	 * @return
	 */
	public static String getRandomStr(int length) {
		Random random = new SecureRandom();
		int count = 0;
		// 生成的密码的长度
		int num1 = length;
		String str = "";
		// Uses the same alternation for any length; an odd length ends with a digit, so length 3
		// gives digit, letter, digit.
		while (count < num1) {
			if (count % 2 == 1) {
				// random.nextInt(26)永远小于26 产生0-25 97对应是a 97到122是a-z的范围
				char abc = (char) (random.nextInt(26) + 97);
				if (count < num1 - 1) {
					str = str + String.valueOf(abc);
				} else {
					str = str + String.valueOf(abc);
				}
			} else {
				// 随机一位数字 49对应的是1
				char num = (char) (random.nextInt(9) + 49);
				str = str + String.valueOf(num);
			}
			count++;
		}
		return str;
	}

	// 测试
	public static void main(String[] args) {
		// Prints ten 12-digit strings.
		for (int i = 0; i < 10; i++) {
			System.out.println(GetRandomNumber(12));
		}
	}
}
