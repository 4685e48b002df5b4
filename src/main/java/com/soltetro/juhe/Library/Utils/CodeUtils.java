/*
 * Keeps the first three and last four characters of a phone number and replaces every character
 * between with '*', returning null or anything shorter than eight characters unchanged.
 */
package com.soltetro.juhe.Library.Utils;

public class CodeUtils {

    //手机号中间打码, 13812341234 -> 138****1234
    public static String phoneMask(String tel) {
        if (tel == null || tel.length() < 8) {
            return tel;
        }
        StringBuilder sb = new StringBuilder(tel.substring(0, 3));
        for (int i = 3; i < tel.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(tel.substring(tel.length() - 4)).toString();
    }
}
