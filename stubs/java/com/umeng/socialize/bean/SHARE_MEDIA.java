// Stand-in for Umeng share (com.umeng.socialize): the platforms a share can go to.
package com.umeng.socialize.bean;

/**
 * Each platform shows as its Chinese name.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), SINA("新浪微博"), QQ("QQ"), QZONE("QQ空间");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
