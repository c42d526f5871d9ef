package com.brilelix.sun.appconfigure;

/**
 * 存放应用配置
 */
public interface AppConfiger {

    /**
     * 定义需要在请求过程中 对数据进行DES/BASE64处理 的接口类型
     */
    boolean needBase64 = true;

    /**
     * 信息系统使用最新接口
     */
    boolean informationSystemIsArticle = false;

    /**
     * 是否需要下方tab导航
     */
    boolean hideTabView = false;

    /**
     * 是否需要首页更多button
     */
    boolean homeNeedMoreBtn = true;

    /**
     * 有无留言
     */
    boolean needMsg = false;

    /**
     * 是否需要轮播图
     */
    boolean needSlide = false;

    /**
     * 使用新的留言板接口接口
     */
    boolean isNewMessageInterface = false;

    /**
     * 展示个人中心
     */
    boolean needMember = false;

    /**
     * 是否展示信息公开
     */
    boolean needInformation = true;

    /**
     * 是否展示简单分享
     * true:代表只展示简单分享
     * false:可以展示完善信息的分享
     */
    boolean isSimpleShare = true;

    /**
     * 展示客服中心
     */
    boolean customService = true;

    /**
     * 展示民声互动
     */
    boolean isNewInteractInterface = true;

    /**使用系统新接口*/
    boolean isNewMsgInterface = true;

    /**
     * 展示我的问政
     */
    boolean needGoJiaoQu = false;

    /**
     * 设定是否展示公共留言的账号密码
     */
    boolean showMsgPwd = true;

}
