/*
 * Formats an amount as yuan with thousands separators and up to four decimals. Amounts of
 * 100,000,000 or more are shown in 亿, amounts of 10,000 or more in 万, and anything smaller,
 * including negatives, as is.
 */
package com.ralvabex.dcnp.utils;

/**
 * 金额格式化
 */
public class MoneyFormatUtil {


    /**
     * 千位分隔符，最多保留四位小数，按亿、万为单位显示
     * @param account 12345678
     *            Double类型
     * @return ￥1,234.5678万
     */
    public static String formatMoney(double account) {
        String result;
        //大于等于一个亿
        if (account>=Double.parseDouble("100000000")){
            // Example: 250000000 / 100000000 = 2.5, which formats to "2.5000", is trimmed to "2.5"
            // and gives ￥2.5亿.
            double fenzi=account/Double.parseDouble("100000000");
            String s=String.format("%,.4f", fenzi);
            String value=subZeroAndDot(s);
            result="￥"+value+"亿";
        }
        //大于一万,小于一亿
        else if (account>=Double.parseDouble("10000")&&account<Double.parseDouble("100000000")){
            double fenzi=account/Double.parseDouble("10000");
            String s=String.format("%,.4f", fenzi);
            String value=subZeroAndDot(s);
            result="￥"+value+"万";
        }
        //小于一万
        else {
            // Example: 123.4 formats to "123.4000" and gives ￥123.4.
            String s=String.format("%,.4f", account);
            String value=subZeroAndDot(s);
            result="￥"+value;
        }
        return result;
    }
    //使用java正则表达式去掉多余的.与0
    public static String subZeroAndDot(String s){
        // Trims only when a dot comes after the first character. Trailing zeros go first, then a
        // bare trailing dot, so "3.0000" becomes "3." and then "3".
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }



}
