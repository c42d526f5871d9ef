/*
 * Holds the app's server endpoint addresses and fixed ids as interface fields, which Java makes
 * public static final, so callers read them without an instance. Most addresses are built by
 * joining HOST_API with a path, so changing that base moves them all together. Several query
 * strings repeat the site id 4697359 as literal text instead of using siteId, so changing siteId
 * alone leaves those addresses as they are. Addresses ending in "=" or "/" expect the caller to
 * append an id before sending the request. All of these are compile-time constants that get copied
 * into the classes that use them, so those classes must be recompiled after an edit here.
 */
package com.brilelix.sun.appconfigure;

/***
 * 存放路径配置
 */
public interface Constants {
    /**
     * Base for every address built below. It ends in "/", so each suffix starts its path without a
     * leading slash; for example, login resolves to this base followed directly by
     * mobile/checkLogin.
     */
    String HOST_API = "https://www.portal.example/";
    /**只用来判断当前版本是否符合新接口的标准*/
    String mobileInterFlag = HOST_API+"mobile";
    //邮箱修改密码
    String savePsd = HOST_API + "mobile/savePassword";
    //手机修改密码
    String updatePsd = HOST_API + "mobile/updatePassword";
    // 网上办事
    String getService = HOST_API + "mobile/getOnlineWorkConfigList?siteId=4697359";
    // 民声互动评论显示
    String getInteraction = HOST_API + "mobile/getInteractionConfigListCZ?siteId=4697359&orderType=2&isReply=0";
    // 政府信息公开目录分类数据
    String getInfoTheme = HOST_API + "mobile/getPublicClassify";
    // 政府信息公开部门的所有部门数据
    String getInfoOrganList = HOST_API + "mobile/getOrganListByCatId?siteId=4697359&catId=";
    // 政府信息公开筛选（按照某个条件进行查询）
    String getInformation = HOST_API + "mobile/getRetrievalPublicContent";
    // 政府信息公开内容搜索
    String getSearchNews = HOST_API + "mobile/getNews?siteId=4697359&keywords=";
    /** 按栏目id获取选中分类 */
    String getInfoCollocation = HOST_API +"mobile/getPublicCatalog?organId=";
    // 政府信息公开获取某个部门下的配置数据
    String getInfoGuide = HOST_API + "mobile/getPublicGuide?siteId=4697359&organId=";
    //留言板配置
    String getMsgBoardConfig = HOST_API + "mobile/getMessageBoardConfig?siteId=4697359&columnId=";
    /**获取短信验证码的接口*/
    String getSmsCode = HOST_API +"mobile/getSmsCode";
    /**校验手机验证码的接口*/
    String checkCode = HOST_API + "mobile/checkPhoneCode";
    /**校验接口*/
    String checkAnswer = HOST_API + "mobile/checkQuestion";
    /**保存等接口*/
    String saveMessageBoard = HOST_API + "mobile/saveMessageBoard";
    // 登录接口
    String login = HOST_API + "mobile/checkLogin";
    // 注册(存meberID以及autokey)
    String register = HOST_API + "mobile/register";
    // 退出(删meberID以及autokey)
    String logoff = HOST_API + "mobile/logout";
    // 获取根栏目或子栏目 【手机端首页使用】
    String getRootCategory = HOST_API + "mobile/getConfigList?siteId=4697359&nav=1";         //1代表首页根栏目/2代表固定信息栏目（职能职责、诚信集锦、 重点工作等）        返回不带3级结构
    // 获取根栏目或子栏目 【手机端 各栏目下首页列表使用】
    String getFixedAriticles = HOST_API + "mobile/getConfigList?siteId=4697359&nav=2";       //相当于主菜单分类    返回带3级结构
    // 栏目信息, 栏目id,4697359是站点id，4663971是部门id 【手机端 各栏目下首页列表使用】
    String columnInfo = HOST_API + "mobile/column/4697359/";
    // 问题{投诉建议及职能职责}
    String getMessages = HOST_API + "mobile/getMessageBoardPage";
    //领导信息
    String leaderInfo=HOST_API+"mobile/getLeaderInfo";
    //添加我的问政
    String saveMember = HOST_API + "mobile/saveMember";
    //我的信息
    String secretInfo=HOST_API+"mobile/getMemberVO";
    //第三方登录
    String loginPlatform=HOST_API+"mobile/checkPlatform";
    /***********************************************************************************************************************************************
     * 杂项
     ******************************************************************************************************************************************/
    // 可以在页面内打开,比如信息公开中的链接
    String infomation_web_link = "https://www.baidu.com";
    // 更新链接，固定不变
    String update = HOST_API +"apk/version.txt";
    // 客服中心
    String getCustomService = HOST_API + "mobile/getOnlineWorkConfigListXY?siteId=4697359";
    // 经开网地址
    String goJiaoqu = "http://www.zone.example/mobile/getMobileInfoList?siteId=4697359&columnId=3900639";
    // organId 对应主网的信息公开
    long organId = 4663971;
    /**
     * 信息公开首页的科分类
     */
    String getInfoDirectlyDepartment = HOST_API +"mobile/getPublicTopCatalog?organId="+organId;
    /**
     * 年报
     */
    String getInfoAnnualReport = HOST_API +"mobile/getPublicAnnualReport";
    /**
     * 年报的详情
     */
    String getInfoAnnualReportDetail = HOST_API +"mobile/getPublicInstitutionInfo?id=";
    //获取系统分类的数据，在后台配置的第一个
    String getInfoSystem = HOST_API +"mobile/getPublicInstitution";
    /**
     * 母网站id
     */
    long siteId = 4697359;
    /**
     *系统id的分类id
     */
    long systemCatId = 121704;
    /**分享图标*/
    String shareIcon=HOST_API+"apk/ic_launcher.png";
    /**
     * Written as a full absolute address rather than built from HOST_API like shareIcon above it,
     * so changing the host leaves this link unchanged.
     */
    String shareDownload="https://www.pgyer.com/L29z";
}
