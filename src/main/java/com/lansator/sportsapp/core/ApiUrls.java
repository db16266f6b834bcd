/*
 * Holds the web service addresses the app calls, as public static String fields with no methods.
 * Base hosts come first. Full URLs are built by joining a host to a path, and later fields reuse
 * earlier ones under other names. Java runs these initializers once, in textual order, when the
 * class is first initialized, so a field can only be built from fields declared above it, and each
 * joined value is fixed at that moment. Most fields are not final, so any code may reassign them
 * at run time, but strings already built from an old value keep it. The final fields near the end
 * mostly hold bare paths that a caller joins to a base address itself.
 */
package com.lansator.sportsapp.core;

public class ApiUrls {
    public static String protocol = "https://";
    /**
     * Host of the account, product, expert and QA services, ending in a slash so that paths such
     * as "Account/Login" join directly. Every field built from it copied its value at class
     * initialization, so a value assigned here later reaches none of them.
     */
    public static String apiHost = protocol + "api.scoresite.example/";
    public static String apiHostChokking = protocol + "api.livesite.example/";
    /**
     * Same host name as apiHostChokking, but plain http on port 82. The six game... fields are
     * built on it, and each of them is copied again into a match-data alias at the end, such as
     * MATCH_MATCH_INFO.
     */
    public static String apiHostPort82 = "http://api.livesite.example:82/";
    public static String chatApiBase = "http://api.livesite.example:8080/api.php/";
    /**
     * Root of the chat server, for services whose paths start with api.php/ themselves.
     */
    public static String apiPhpHost = "http://api.livesite.example:8080/";
    /**
     * The lottery-shop services (lottery/...) live beside the chat API.
     */
    public static String shopHost = chatApiBase;
    /**
     * Upper-case copy of apiHost's value, taken at initialization. The two are separate fields, so
     * assigning one later does not change the other.
     */
    public static String API_HOST = apiHost;
    /**
     * Same string as vipHost below, held in a separate field. vipViewConfirmUrl, indexVipUrl and
     * the getIndexV… fields are built from vipHost, not from this one.
     */
    public static String VIP_HOST = protocol + "vip.scoresite.example/";
    /**
     * Unlike the other hosts this one has no trailing slash, so a path joined to it by
     * concatenation must begin with "/" or it runs straight into the host name. hbtListUrl does
     * not read it and writes its host out in full.
     */
    public static String boleHost = protocol + "bole.livesite.example";
    /**
     * Image server root over plain http. uploadImgUrl does not read it and builds its own address
     * from the protocol prefix.
     */
    public static String imageHost = "http://wx.img.scoresite.example/";
    public static String vipHost = protocol + "vip.scoresite.example/";
    public static String analysisHost = "http://analysis.scoresite.example";
    public static String analysisApiBase = analysisHost + "/api/v1/";
    public static final String dataHost = protocol + "data.scoresite.example/api/";

    public static String appHost = protocol + "app.scoresite.example/";
    public static String modulesUrl = appHost + "Home/GetModules.mvc";
    public static String bstMenuUrl = appHost + "home/GetBstMenu.mvc";
    /**
     * Writes the bole host out after the protocol instead of reading boleHost. The route is
     * carried in the query ("s=news/hbtList") of news.php rather than in the path.
     */
    public static String hbtListUrl = protocol + "bole.livesite.example/news.php?s=news/hbtList";
    /**
     * Joins protocol to a written-out app host instead of reading appHost. At initialization the
     * result equals appHost + "home/FindNewsListV5.mvc", but editing appHost's text would not
     * carry over to this field.
     */
    public static String findNewsListUrl = protocol + "app.scoresite.example/home/FindNewsListV5.mvc";
    public static String newsListUrl = appHost + "Home/GetNewsList.mvc";
    public static String imageCollectionUrl = appHost + "Home/GetImageCollection.mvc";
    public static String addNewsCommentUrl = appHost + "Info/AddNewsCommentJson.mvc";
    public static String addPromotionUrl = appHost + "System/AddPromotion.mvc";
    public static String newsCommentCountUrl = appHost + "Info/GetNewsCommentCount.mvc";
    public static String approveUrl = appHost + "Info/ApproveOrNegative.mvc";
    public static String newsCommentsUrl = appHost + "Info/GetNewsComments.mvc";
    public static String matchFilterUrl = appHost + "match/GetMatchFilter.mvc";
    public static String matchScoresFilterUrl = appHost + "Match/GetMatchScoresFilter.mvc";
    public static String matchResultsNewUrl = appHost + "match/getMatchResultsNew.mvc";
    public static String matchResultsFilterUrl = appHost + "match/GetMatchResultsFilter.mvc";
    public static String matchSchedulesNewUrl = appHost + "match/getMatchSchedulesNew.mvc";
    public static String matchSchedulesFilterUrl = appHost + "match/GetMatchSchedulesFilter.mvc";
    public static String oddsByDateUrl = appHost + "Odds/GetOddsByDate.mvc";
    public static String eventsByMatchUrl = appHost + "Event/GetEventsByMatch.mvc";
    public static String technicListUrl = appHost + "match/GetMatchTechnicListByMatchId.mvc";
    public static String teamPlayerListUrl = appHost + "match/GetTeamPlayerListByMatchId.mvc";
    public static String matchAnalysisDetailsV4Url = appHost + "MatchAnalysis/GetMatchAnalysisDetails_v4.mvc";
    public static String oddsByMatchUrl = appHost + "Odds/GetOddsByMatch.mvc";
    /**
     * Holds the same string as allOddsCompaniesV4LegacyUrl below. They are separate fields, so a
     * run-time assignment to one leaves the other unchanged.
     */
    public static String allOddsCompaniesV4Url = appHost + "OddsCompany/GetAllOddsCompaniesV4.mvc";
    public static String historyOddsUrl = appHost + "odds/GetHistoryOddsByMatchIdV4.mvc";
    public static String oddsChangesUrl = appHost + "Odds/GetOddsChanges.mvc";
    public static String newOddsUrl = appHost + "NewOddsEvent/GetNewOdds.mvc";
    /**
     * Equal at initialization to matchListV4AppUrl further down, which is built from the same host
     * and path.
     */
    public static String matchListV4Url = appHost + "match/GetMatchListV4.mvc";
    public static String attentionOddsUrl = appHost + "Odds/GetAttentionOdds.mvc";
    public static String lotteryMatchsUrl = appHost + "Match/GetLotteryMatchs.mvc";
    public static String allOddsCompaniesUrl = appHost + "OddsCompany/GetAllOddsCompanies.mvc";
    public static String recommendOddsCompaniesUrl = appHost + "OddsCompany/GetRecommendOddsCompanies.mvc";
    /**
     * Same value as allOddsCompaniesV4Url; the next field is the matching bare path with a leading
     * slash.
     */
    public static String allOddsCompaniesV4LegacyUrl = appHost + "OddsCompany/GetAllOddsCompaniesV4.mvc";
    public static String allOddsCompaniesV4Path = "/OddsCompany/GetAllOddsCompaniesV4.mvc";
    public static String lastestTsUrl = appHost + "Match/GetLastestTS.mvc";
    public static String currentTimeUrl = appHost + "System/GetCurrentTime.mvc";
    public static String liveDataUrl = appHost + "MatchEvent/GetLiveData.mvc";
    public static String bstHomeUrl = appHost + "mall/GetBstHome.mvc";
    public static String homePageUrl = appHost + "Product/GetHomePage.mvc";
    public static String productByIdUrl = appHost + "Mall/GetProductById.mvc";
    public static String productsBySizeUrl = appHost + "Mall/GetProductsBySize.mvc";
    public static String searchUrl = appHost + "Product/Search.mvc";
    public static String productsByNameUrl = appHost + "Product/GetProductsByNameNew.mvc";
    public static String salonInfosUrl = appHost + "Mall/GetSalonInfos.mvc";
    public static String salonReplyUrl = appHost + "Mall/GetSalonReply.mvc";
    public static String addSalonReplyUrl = appHost + "Mall/AddSalonReplyJson.mvc";
    public static String salonReplyCountUrl = appHost + "Mall/GetSalonReplyCount.mvc";
    public static String productCommentsPageUrl = appHost + "Mall/GetProductCommentsPage.mvc";
    public static String postProductCommentUrl = appHost + "Mall/PostProductCommentJson.mvc";
    public static String addShoppingItemUrl = appHost + "Mall/AddShoppingItem.mvc";
    public static String shoppingCartUrl = appHost + "Mall/GetShoppingCart.mvc";
    public static String removeShoppingItemUrl = appHost + "Mall/RemoveShoppingItem.mvc";
    public static String checkoutInfoUrl = appHost + "address/getcheckoutinfo.mvc";

    public static String addressesUrl = appHost + "address/GetAddresses.mvc";
    public static String regionsUrl = appHost + "Address/GetRegions.mvc";
    public static String addAddressUrl = appHost + "Address/AddAddress.mvc";
    public static String updateAddressUrl = appHost + "address/updateaddress.mvc";
    public static String addOrdersUrl = appHost + "Order/AddOrders.mvc";
    public static String loginUrl = apiHost + "Account/Login";
    /**
     * ACCOUNT_LOGIN and THIRD_PARTY_LOGIN at the end both copy this field, so the three start out
     * holding the same string.
     */
    public static String loginThirdUrl = apiHost + "Account/LoginThird";
    /**
     * USER_LOGIN copies this field, and loginThirdBindAltUrl further down holds the same text.
     */
    public static String loginThirdBindUrl = apiHost + "Account/LoginThirdBind";
    public static String registerUrl = apiHost + "Account/Register";
    public static String updateUserInfoUrl = apiHost + "Account/UpdateUserInfo";
    public static String findOrdersUrl = appHost + "Order/FindOrders.mvc";
    public static String getOrderUrl = appHost + "order/getOrder.mvc";
    public static String cancelMallOrderUrl = appHost + "Order/CancelMallOrder.mvc";
    public static String initInfoUrl = apiHost + "Product/GetInitInfo";
    public static String niuPlayerUrl = apiHost + "Niu/GetNiuPlayer";
    public static String targetNiuPlayerUrl = apiHost + "Niu/GetTargetNiuPlayer";
    public static String productInfoUrl = apiHost + "Product/GetProductInfo";
    public static String productDetailUrl = apiHost + "Product/GetProductDetail";
    public static String initProductInfoUrl = apiHost + "Product/GetInitProductInfo";
    public static String findProductListV5Url = apiHost + "product/FindProductListV5";
    public static String findGroupProductListUrl = apiHost + "Product/FindGroupProdcutList";
    /**
     * Same string as niuPlayerBookListUrl further down; the two are assigned independently.
     */
    public static String findNiuPlayerBookListUrl = apiHost + "Niu/FindNiuPlayerBookList";
    public static String findNiuPlayerAndExpertListUrl = apiHost + "Niu/FindNiuPlayerAndExpertListV5";
    public static String newAndViewedUrl = apiHost + "Webservice/GetNewAndViewedList";
    public static String sfc14NewAndViewedUrl = apiHost + "Webservice/GetSFC14NewAndViewedList";
    public static String webserviceListUrl = apiHost + "Webservice/GetWebserviceList";
    public static String webserviceBetListUrl = apiHost + "Webservice/GetWebserviceBETList";
    public static String exchangeRuralUrl = apiHost + "Niu/ExchangeRuralToVb";
    public static String updateDescUrl = apiHost + "Niu/UpdateDesc";
    public static String updateWinDisplayUrl = apiHost + "Niu/UpdateWinDisplay";
    public static String addGoodUrl = apiHost + "Niu/AddGood";
    /**
     * Same text as niuAddBookUrl further down, and delBookUrl on the next line pairs with
     * niuDelBookUrl in the same way.
     */
    public static String addBookUrl = apiHost + "Niu/AddBook";
    public static String delBookUrl = apiHost + "Niu/DelBook";
    public static String messageTtlUrl = apiHost + "Webservice/MessageTTL";
    public static String messageTtlV5Url = apiHost + "Webservice/MessageTTLV5";
    public static String productTopUrl = apiHost + "Product/GetProductTop";
    public static String productSetInfoV620Url = apiHost + "Product/GetProductSetInfoV620";
    public static String productTypeUrl = apiHost + "Product/GetProductType";
    /**
     * Equal to searchDropdownListAltUrl, which is declared later with the same path.
     */
    public static String searchDropdownListUrl = apiHost + "product/GetSearchDropdownList";
    public static String viewConfirmUrl = apiHost + "Webservice/ViewConfirm";
    /**
     * Built from vipHost rather than apiHost, unlike viewConfirmUrl just above. The final field
     * viewConfirm near the end holds this same tail, starting with "/", for callers that supply
     * the base themselves.
     */
    public static String vipViewConfirmUrl = vipHost + "/api/user/viewConfirm";
    public static String viewConfirmSfc14Url = apiHost + "Webservice/ViewConfirmSFC14";
    public static String buyLiveUrl = apiHost + "Live/buylive";
    public static String radNumQuestionListUrl = appHost + "Activity/GetRadNumQuestionList.mvc";
    public static String advertiseUrl = appHost + "Ad/GetAdvertise.mvc";
    public static String niuPlayerListUrl = apiHost + "niu/GetNiuPlayerList";
    public static String niuPlayerListConditionUrl = apiHost + "niu/GetNiuPlayerListCondition";
    public static String appVersionUrl = appHost + "System/GetAppVersion.mvc";
    public static String helpNewsUrl = appHost + "System/GetHelpNews.mvc";
    public static String addFeedbackUrl = appHost + "System/AddFeedback.mvc";
    public static String goldBuyListUrl = apiHost + "product/GetGoldBuyList";
    public static String goldLogListUrl = apiHost + "Account/GetGoldLogList";
    public static String financeDetailUrl = apiHost + "Product/GetFinanceDetail";
    public static String atlasUrl = apiHost + "Livev53/GetAtlas";
    public static String accountInfoUrl = apiHost + "Account/GetAccountInfo";
    public static String consumeWebIdUrl = apiHost + "Webservice/GetConsumeWebId";
    public static String consumeIdAndContentUrl = apiHost + "Webservice/GetConsumeIdAndContent";
    public static String updateConfigUrl = apiHost + "Product/UpdateConfig";
    public static String invitationCodeUrl = apiHost + "Account/GetInvitationCode";
    /**
     * Equal to verifyCodeLiveUrl further down; verifyCodeRegisterUrl, declared beside that field,
     * is a different path on the same service.
     */
    public static String verifyCodeUrl = apiHost + "MobileVerify/GetVerifyCode";
    public static String areasByMatchDateUrl = appHost + "match/GetAreasByMatchDate.mvc";
    public static String leaguesByMatchDateUrl = appHost + "match/GetLeaguesByMatchDate.mvc";
    public static String webActionUrl = apiHost + "Product/GetWebAction";
    public static String isShowDataUrl = apiHost + "Product/isshowdata";
    /**
     * The value a caller appends becomes the last path segment here, because the string stops
     * right after "Index/".
     */
    public static String ffokUrl = protocol + "www.shopsite.example/Product/Index/";
    /**
     * The query key "class=" is already written, so a caller appends only the value; any further
     * pairs would follow with "&".
     */
    public static String productDetailsZqUrl = protocol + "zq.scoresite.example/football_secret/product_details.aspx?class=";
    /**
     * Ends at "pid=", so an appended product id becomes the value of that query parameter on the
     * wap share page.
     */
    public static String shareUrl = protocol + "wap.scoresite.example/bst/share.aspx?pid=";
    public static String expertIndexUrl = protocol + "fc.scoresite.example/AppExpert/index";
    /**
     * Same value as matchListV4Url, joined from the same appHost and path.
     */
    public static String matchListV4AppUrl = appHost + "match/GetMatchListV4.mvc";
    public static String liveMatchUrl = appHost + "match/GetLiveMatch.mvc";
    public static String scheduleMatchUrl = appHost + "match/GetScheduleMatch.mvc";
    public static String resultMatchUrl = appHost + "match/GetResultMatch.mvc";
    public static String lotteryListUrl = appHost + "lottery/GetLotteryList.mvc";
    /**
     * The path keeps the upper-case "ODDS" and ".MVC" exactly as written; appHost supplies the
     * usual host in front.
     */
    public static String niuOddsMatchListUrl = appHost + "ODDS/GetNiuOddsMatchList.MVC";
    public static String publishUrl = apiHost + "Webservice/Publish";
    public static String publishBkUrl = apiHost + "Webservice/PublishBK";
    public static String priceForTypeUrl = apiHost + "NiuLevel/GetPriceForType";
    public static String findNiuScoreUrl = apiHost + "niu/findniuscore";
    public static String findWithDrawLogUrl = apiHost + "Niu/FindWithDrawLog";
    public static String findIncomeUrl = apiHost + "Niu/FindIncome";
    public static String askWithDrawUrl = apiHost + "Niu/AskWithDraw";
    public static String leagueTeamJifenUrl = appHost + "match/GetLeagueTeamJifenByMatchId.mvc";
    public static String oddsByMatchIdV4Url = appHost + "Odds/GetOddsByMatchIdV4.mvc";
    public static String noEnoughNoteUrl = apiHost + "Pay/GetNoEnoughNote";
    public static String addShareLogUrl = apiHost + "ShareLog/AddShareLog";
    public static String userMobileUrl = apiHost + "Account/GetUserMobile";
    public static String addNiuNewsUrl = apiHost + "niu/AddNiuNews";
    public static String findNiuNewsUrl = apiHost + "niu/FindNiuNews";
    public static String getNiuNewsUrl = apiHost + "/niu/GetNiuNews";
    public static String addNiuNewsTipUrl = apiHost + "niu/AddNiuNewsTip";
    public static String niuNewRuleUrl = apiHost + "niu/GetNiuNewRule";
    public static String niuPlayerTopListUrl = apiHost + "niu/GetNiuPlayerTopList";
    public static String expertsListUrl = apiHost + "Expert/GetExpertsList";
    public static String adjustPositionUrl = apiHost + "Expert/AdjustPosition";
    public static String expertDetailUrl = apiHost + "Expert/GetExpertDetail";
    public static String productTypeListUrl = apiHost + "product/GetProductTypeList";
    public static String updateUserInfoV5Url = apiHost + "Account/UpdateUserInfoV5";
    public static String newWebSearchDropdownListUrl = apiHost + "product/GetNewWebSearchDropdownList";
    public static String projectUrl = apiHost + "Webservice/GetProject";

    public static String liveExpertDetailUrl = apiHost + "live/GetExpertDetail";
    public static String liveMyDetailUrl = apiHost + "live/GetMyDetail";
    public static String postMediaUrl = apiHost + "Live/PostMedia";
    public static String updateMediaUrl = apiHost + "Live/UpdateMedia";
    public static String liveHomeListUrl = apiHost + "Live/GetLiveHomeList";
    public static String liveExpertAndTypeUrl = apiHost + "live/GetLiveExpertAndType";
    public static String mediaListUrl = apiHost + "Live/GetMediaList";
    public static String liveSetAttentionUrl = apiHost + "Live/SetAttention";
    public static String myAttentionListUrl = apiHost + "live/GetMyAttentionList";
    public static String addViewCountUrl = apiHost + "live/AddViewCount";
    public static String matchForBstLiveUrl = appHost + "Match/GetMatchListForBSTLive.mvc";
    public static String bstLiveMatchListUrl = appHost + "Match/GetBstLiveMatchList.mvc";
    /**
     * Built on appHost, while the other Live/ fields above are built on apiHost, so this request
     * goes to the app host.
     */
    public static String setGoodUrl = appHost + "/Live/SetGood";

    public static String todayListUrl = apiHost + "product/gettodaylist";
    public static String searchNickNameUrl = apiHost + "LiveV53/GetSearchForNickName";
    public static String searchTitleUrl = apiHost + "LiveV53/GetSearchForTitle";
    /**
     * Same string as verifyCodeUrl. The next field, verifyCodeRegisterUrl, is the value
     * ASK_OBJECTS copies at the end.
     */
    public static String verifyCodeLiveUrl = apiHost + "MobileVerify/GetVerifyCode";
    public static String verifyCodeRegisterUrl = apiHost + "MobileVerify/GetVerifyCodeRegister";
    public static String resetPasswordUrl = apiHost + "Account/ResetPassword";
    public static String livePropListUrl = apiHost + "live/GetPropList";
    public static String liveTypePriceUrl = apiHost + "live/GetLiveTypeAndPrice";
    public static String liveUpdateDescUrl = apiHost + "Live/UpdateDesc";
    public static String expertInfoUrl = apiHost + "live/GetExpertInfo";
    public static String mediaListForLiveTypeUrl = apiHost + "live/GetMediaListForLiveType";
    public static String mediaForTopicUrl = apiHost + "LiveV53/GetMediaForTopic";
    public static String deleteOrRestoreMediaUrl = apiHost + "LiveV53/DeleteOrRestoreMedia";
    public static String liveExpertDetailV53Url = apiHost + "LiveV53/GetExpertDetail";
    public static String myUploadUrl = apiHost + "LiveV53/GetMyUpload";
    public static String latestPublishUrl = apiHost + "LiveV53/GetLatestPublish";
    public static String topicListUrl = apiHost + "Livev53/GetTopicList";
    public static String propUseTopUrl = apiHost + "LiveV53/GetPropUseTop";

    public static String leagueForJfUrl = appHost + "match/GetLeagueForJF.mvc";
    public static String jiFenBangUrl = appHost + "match/GetJiFenBang.mvc";
    public static String matchListForLeagueUrl = appHost + "match/GetMatchListForLeague.mvc";
    public static String mediaForMatchUrl = apiHost + "Livev53/GetMediaForMatch";
    public static String assistsOrGoalsTopUrl = appHost + "match/GetAssistsOrGoalsTop.mvc";
    public static String liveTopUrl = apiHost + "Livev53/GetLiveTop";

    public static String statisticMenuUrl = appHost + "MatchStatistic/GetStatisticMenu.mvc";
    public static String statisticTableUrl = appHost + "MatchStatistic/StatisticTable.mvc";
    public static String teamInfoUrl = appHost + "MatchStatistic/GetTeamInfo.mvc";
    public static String teamPlayerUrl = appHost + "MatchStatistic/GetTeamPlayer.mvc";
    public static String teamNewsUrl = appHost + "MatchStatistic/getteamnews.mvc";
    public static String patchUrl = appHost + "system/getpatch.mvc";
    public static String playerInfoUrl = appHost + "MatchStatistic/GetPlayerInfo.mvc";
    public static String playerStatisticUrl = appHost + "MatchStatistic/GetPlayerStatistic.mvc";
    public static String productTypeListNewUrl = apiHost + "product/GetProductTypeListNew";
    public static String matchTjListUrl = apiHost + "Webservice/GetMatchTjList";

    /**
     * Equal to searchDropdownListUrl declared earlier; both join apiHost with
     * "product/GetSearchDropdownList".
     */
    public static String searchDropdownListAltUrl = apiHost + "product/GetSearchDropdownList";
    public static String matchTjInfoUrl = appHost + "match/GetMatchTjInfo.mvc";
    public static String tjProductListForMatchUrl = apiHost + "Webservice/GetTjProductListForMatch";
    public static String expertSetAttentionUrl = apiHost + "Expert/SetAttention";
    public static String expertMyAttentionListUrl = apiHost + "Expert/GetMyAttentionList";

    public static String userFinancingTopUrl = apiHost + "Product/GetUserFinancingTop";
    public static String userFinancingTopDetailUrl = apiHost + "Product/GetUserFinancingTopDetail";
    public static String qwMatchListUrl = appHost + "Odds/GetQWMatchList.mvc";
    public static String rollNewsUrl = apiHost + "niu/GetRollNews";
    public static String niuMenuUrl2 = apiHost + "niu/getmenu";
    public static String rankRedUrl = apiHost + "niu/GetRankRed";
    public static String rankIncomeUrl = apiHost + "niu/GetRankIncome";
    public static String priceAndDiscountUrl = apiHost + "niu/GetPriceAndDiscount";

    public static String userFinanceSelectItemUrl = apiHost + "Product/GetUserFinanceSelectItem";
    public static String userFinanceReportUrl = apiHost + "Product/GetUserFinanceReport";

    public static String betScoreUrl = apiHost + "niu/GetBetScore";
    public static String webserviceBetUrl = apiHost + "Webservice/bet";
    public static String exchangeScoreUrl = apiHost + "niu/ExchangeScore";
    public static String addVoteUrl = appHost + "match/AddVote.mvc";
    public static String checkNewJcUrl = apiHost + "niu/CheckNewJC";

    public static String chatRoomListUrl = apiHost + "LiveChatRoom/GetChatRoomList";
    public static String reviewListUrl = apiHost + "LiveChatRoom/GetReviewList";
    public static String chatRoomDetailUrl = apiHost + "LiveChatRoom/GetChatRoomDetail";
    public static String bestSelectionUrl = apiHost + "LiveChatRoom/GetBestSelection";

    public static String voteUrl = apiHost + "Activity/Vote";
    public static String activityListUrl = apiHost + "Activity/GetActivityList";
    public static String userCenterListUrl = apiHost + "/Account/GetUserCenterList";
    public static String weekHotSpotsUrl = apiHost + "/Product/GetWeekHotSpots";
    public static String productListUrl = apiHost + "/Product/GetProductList";
    public static String rankWinUrl = apiHost + "niu/GetRankWin";
    public static String userCenterProductTopUrl = apiHost + "Product/GetUserCenterProductTop";

    public static String queryHomeFiltersUrl = apiHost + "QA/QueryHomeFilters";
    public static String queryQuestionsUrl = apiHost + "QA/QueryQuestions";
    public static String queryAwardValuesUrl = apiHost + "QA/QueryAwardValues";
    public static String queryExpertsUrl = apiHost + "/QA/QueryExperts";

    public static String queryMyQuestionsUrl = apiHost + "QA/QueryMyQuestions";
    public static String queryUnkedExpertAnswerMarksUrl = apiHost + "QA/QueryUnkedExpertAnswerMarks";
    /**
     * Equal to queryAwardValuesUrl. ASK_AWARD_VALUES copies that field and REWARD_VALUES copies
     * this one, so both aliases start out equal.
     */
    public static String queryAwardValuesAltUrl = apiHost + "QA/QueryAwardValues";
    public static String queryQuestionDetailUrl = apiHost + "QA/QueryQuestionDetail";
    public static String queryQuestionCommentsUrl = apiHost + "QA/QueryQuestionComments";

    public static String queryExpertReplyListUrl = apiHost + "/QA/QueryExpertReplyList";
    public static String expertReplyListUrl = apiHost + "qa/GetExpertReplyList";
    public static String addQuestionUrl = apiHost + "/QA/AddQuestion";
    public static String queryExpertQuestionPricesUrl = apiHost + "/QA/QueryExpertQuestionPrices";
    public static String queryExpertReplyShortMessagesUrl = apiHost + "/QA/QueryExpertReplyShortMessages";

    public static String addQuestionCommentUrl = apiHost + "QA/AddQuestionComment";
    public static String addCommentLikedUrl = apiHost + "QA/AddCommentLiked";
    public static String unLikedExpertReplyUrl = apiHost + "QA/UnLikedExpertReply";
    public static String rewardAnswerUrl = apiHost + "qa/RewardAnswer";

    public static String addAnswerUrl = apiHost + "QA/AddAnswer";
    public static String matchsByIdsUrl = appHost + "match/GetMatchsByIds.mvc";
    public static String addShareInfoUrl = apiHost + "QA/AddShareInfo";

    public static String everydaySignListUrl = apiHost + "NiuTask/GetEverydaySignList";
    public static String taskListUrl = apiHost + "NiuTask/GetTaskList";
    public static String insertUserSignUrl = apiHost + "NiuTask/InsertUserSign";
    public static String userGetRewardUrl = apiHost + "/NiuTask/UserGetReward";
    /**
     * Equal to loginThirdBindUrl, which is the field USER_LOGIN copies.
     */
    public static String loginThirdBindAltUrl = apiHost + "Account/LoginThirdBind";

    public static String buyReplyUrl = apiHost + "qa/BuyReply";
    public static String registerMobileUrl = apiHost + "Account/RegisterMobile";
    public static String checkAndBindMobileUrl = apiHost + "Account/CheckAndBindMobile";
    public static String teamPointLikeUrl = apiHost + "LiveChatRoom/TeamPointLike";

    public static String qaSetAttentionUrl = apiHost + "qa/SetAttention";
    public static String setReplyGoodUrl = apiHost + "qa/SetReplyGood";
    public static String myAttentionUrl = apiHost + "qa/GetMyAttention";
    public static String qaUserInfoUrl = apiHost + "qa/GetUserInfo";
    public static String addPlayCountUrl = apiHost + "qa/addplaycount";
    /**
     * redpacketLogUrl, redpacketUserUrl and redAccountUrl are copied into RED_PKG_LOG,
     * RED_PKG_USERS and RED_PKG_ACCOUNT; setWithdrawUrl between them has no alias at the end.
     */
    public static String redpacketLogUrl = dataHost + "/redpacketlog/getLog";
    public static String setWithdrawUrl = dataHost + "/redpacket/setWithdraw";
    public static String redpacketUserUrl = dataHost + "/redpacket/getUser";
    public static String redAccountUrl = dataHost + "/redpacketlog/getRedAccount";

    public static String cpSearchDropdownListUrl = apiHost + "/product/GetCpSearchDropdownList";
    public static String cpSearchDropdownListHctUrl = apiHost + "/product/GetCpSearchDropdownListHCT";
    public static String redMapUrl = dataHost + "redpacket/getRedMap";

    public static String qaExpertInfoUrl = apiHost + "/qa/GetExpertInfo";

    public static String liveChatRoomDetailUrl = apiHostChokking + "api.php/liveChatRoomDetail";
    /**
     * Copied into LIVE_CHAT_ROOM at the end; that alias holds the value this field had at
     * initialization.
     */
    public static String liveChatRoomUrl = apiHostChokking + "api.php/liveChatRoom";

    public static String teamPointLikeOldUrl = apiHostChokking + "api.php/teamPointLike";
    /**
     * Ends with "/", so a pool id appended by a caller becomes the next path segment.
     */
    public static String poolDetailUrl = dataHost + "/redpacketpool/getPoolDetail/";

    public static String groupListUrl = apiHost + "TjGroup/GetGroupList";
    public static String financeMsgUrl = apiHost + "/UserCenter/GetFinanceMsg";
    public static String groupTjListUrl = apiHost + "/TjGroup/GetGroupTjList";
    public static String groupUrl = apiHost + "/TjGroup/GetGroup";
    public static String jingShengGroupUrl = apiHost + "/TjGroup/GetJingShengGroup";
    public static String setAndCancelReceiveUrl = apiHost + "/TjGroup/SetAndCancelReceive";
    public static String tjSetAttentionUrl = apiHost + "/TjGroup/SetAttention";
    public static String jinYuManTangHistoryUrl = apiHost + "/TjGroup/GetJinYuManTangHistory";
    public static String buyGroupUrl = apiHost + "/TjGroup/BuyGroup";
    /**
     * Copied into GRAB_RED_PACKET. Its trailing slash lets the appended values follow as path
     * segments.
     */
    public static String grabRedPacketUrl = dataHost + "redpacket/grabRedPacket/";
    public static String redInfoUrl = dataHost + "redpacketlog/getRedInfo/";
    public static String hxHisMsgUrl = dataHost + "im/getHxHisMsg/";

    /**
     * 已经废用
     */
    @Deprecated
    public static String uploadImgUrl = protocol + "wx.img.scoresite.example/imgserver/UploadImg";
    public static String rewardAmountUrl = dataHost + "redpacketpool/getRewardAmount";
    public static String inputRedUrl = dataHost + "/redpacketpool/inputRed/";
    public static String alipayWithDrawUrl = apiHost + "niu/AlipayWithDraw";

    public static String betGuessMatchUrl = appHost + "/BetGuess/GetMatch.mvc";
    public static String betGuessScoreUrl = apiHost + "betguess/GetBetScore";
    public static String betGuessPostUrl = apiHost + "BetGuess/PostBet";
    public static String userMatchBetUrl = appHost + "BetGuess/GetUserMatchBet.mvc";
    public static String findBetGuessListUrl = appHost + "BetGuess/FindBetGuessList.mvc";
    public static String matchMiniUrl = appHost + "BetGuess/GetMatchMini.mvc";
    public static String findBetWebServiceUrl = apiHost + "betguess/FindBetWebService";
    /**
     * The six game... fields run over plain http on port 82, and each one is copied into an alias
     * at the end: MATCH_ANALYSIS_MATCH_EVENT, MATCH_MATCH_INFO, MATCH_LINE_UP, MATCH_INJURY_INFO,
     * RECENT_RECORD and MATCH_ANALYSIS_FIVE_FUTURE.
     */
    public static String gameEventStatUrl = apiHostPort82 + "/api.php/game/gameEventStat";
    public static String gameInfoUrl = apiHostPort82 + "/api.php/game/gameInfo";
    public static String gameLineupUrl = apiHostPort82 + "/api.php/game/gameLineup";
    public static String gameInjuryUrl = apiHostPort82 + "/api.php/game/gameInjury";
    public static String gameTeamHistoryUrl = apiHostPort82 + "/api.php/game/gameTeamHistory";
    public static String gameTeamFixtureUrl = apiHostPort82 + "/api.php/game/gameTeamFixture";
    public static String matchOddsLogUrl = appHost + "odds/GetMatchOddsLog.mvc";
    /**
     * The mixed-case "MatCH" segment is kept as written. The final field matchById holds the same
     * path without a host.
     */
    public static String matchByIdUrl = appHost + "MatCH/GetMatchById.mvc";
    /**
     * Each V6 …Url field has a …Path partner holding its path alone, so an edit to one must be
     * repeated on the other to keep the two in step; matchListV6MainPath has no full-URL partner.
     */
    public static String matchListV6LiveUrl = appHost + "/match/GetMatchListV6Live.mvc";
    /**
     * The Path forms begin with "/", so when they are resolved as relative references they replace
     * whatever path a base URL carries and keep only its scheme, host and port.
     */
    public static String matchListV6LivePath = "/match/GetMatchListV6Live.mvc";
    public static String matchListV6MainPath = "/match/GetMatchListV6Main.mvc";

    /**
     * Full-URL form of matchListV6ResultPath on the next line.
     */
    public static String matchListV6ResultUrl = appHost + "/match/GetMatchListV6Result.mvc";
    public static String matchListV6ResultPath = "/match/GetMatchListV6Result.mvc";

    /**
     * Full-URL form of matchListV6SchedulePath on the next line.
     */
    public static String matchListV6ScheduleUrl = appHost + "/match/GetMatchListV6Schedule.mvc";
    public static String matchListV6SchedulePath = "/match/GetMatchListV6Schedule.mvc";

    /**
     * Full-URL form of matchListV6AttentionPath on the next line.
     */
    public static String matchListV6AttentionUrl = appHost + "/match/GetMatchListV6Attention.mvc";
    public static String matchListV6AttentionPath = "/match/GetMatchListV6Attention.mvc";

    /**
     * Full-URL form of addMatchAttentionsPath; delMatchAttentionsUrl below pairs with
     * delMatchAttentionsPath in the same way.
     */
    public static String addMatchAttentionsUrl = appHost + "/Attention/AddMatchAttentions.mvc";
    public static String addMatchAttentionsPath = "/Attention/AddMatchAttentions.mvc";

    public static String delMatchAttentionsUrl = appHost + "Attention/DelMatchAttentions.mvc";
    public static String delMatchAttentionsPath = "/Attention/DelMatchAttentions.mvc";

    public static String productAndQaByMatchIdUrl = apiHost + "/product/GetProductAndQAByMatchId";

    public static String sidebarUrl = apiHost + "/UserCenter/GetSidebar";
    public static String bestFinancialUrl = apiHost + "/UserCenter/GetBestFinancial";
    public static String overageRecordUrl = apiHost + "/UserCenter/GetOverageRecord";
    public static String matchRunOddsLogUrl = appHost + "odds/GetMatchRunOddsLog.mvc";
    public static String matchJiFenInfoUrl = appHost + "MatchStatistic/GetMatchJiFenInfo.mvc";

    public static String tjIndexUrl = apiHost + "Product/GetTjIndex";
    public static String tjIndexTabUrl = apiHost + "Product/GetTjIndexTab";
    public static String tjGroupListUrl = apiHost + "TjGroup/GetTjGroupList";
    public static String memberTjByMatchIdUrl = apiHost + "product/GetMemberTjByMatchId";

    /**
     * The v6 analysis details, kept beside matchAnalysisDetailsV4Url above; the two differ only in
     * the "_v4"/"_v6" suffix.
     */
    public static String matchAnalysisDetailsV6Url = appHost + "MatchAnalysis/GetMatchAnalysisDetails_v6.mvc";
    public static String matchEventListUrl = appHost + "event/GetMatchEventList.mvc";
    public static String goldFinancialSchemeUrl = apiHost + "TjGroup/GetGoldFinancialScheme";

    public static String niuBetScoreV6Url = apiHost + "niu/GetBetScoreV6";
    public static String betV6Url = apiHost + "Webservice/BetV6";

    public static String indexTabUrl = apiHost + "Product/GetIndexTab";

    public static String ylRankUrl = apiHost + "niu/FindYLRank";

    public static String checkMatchVipBuyLogUrl = apiHost + "product/CheckMatchVipBuyLog";
    /**
     * The V612 and V630 variants join apiHost with "Match/…" paths, while checkMatchVipBuyLogUrl
     * above uses "product/…".
     */
    public static String checkMatchVipBuyLogV612Url = apiHost + "Match/CheckMatchVipBuyLogV612";
    public static String checkMatchVipBuyLogV630Url = apiHost + "Match/CheckMatchVipBuyLogV630";
    public static String analysisMatchUrl = apiHost + "Match/GetAnalysisMatch";
    public static String analysisMatchV83Url = apiHost + "Match/GetAnalysisMatchV83";
    public static String buyMatchVipInfoUrl = apiHost + "product/BuyMatchVipInfo";
    /**
     * ApiUrls.apiHost names the same static field as plain apiHost. The qualified form changes
     * nothing here, because apiHost is declared above and has already been set.
     */
    public static String changeMatchListV62Url = ApiUrls.apiHost + "Match/FindChangeMatchListV62";
    public static String earlyMatchListV612Url = ApiUrls.apiHost + "Match/FindEarlyMatchListV612";
    public static String bjMatchListUrl = ApiUrls.apiHost + "product/FindBJMatchList";
    public static String bjMatchListV612Url = ApiUrls.apiHost + "Match/FindBJMatchListV612";
    public static String analysisMatchListV612Url = ApiUrls.apiHost + "Match/FindAnalysisMatchListV612";
    /**
     * The final field analysisMatchListV70 near the end holds this field's path without the host.
     */
    public static String analysisMatchListV70Url = apiHost + "Match/FindAnalysisMatchListV70";
    public static String bjMatchUrl = ApiUrls.apiHost + "product/GetBJMatch";
    public static String bjMatchV612Url = ApiUrls.apiHost + "Match/GetBJMatchV612";
    public static String vipPriceUrl = ApiUrls.apiHost + "product/GetVipPrice";
    public static String changeMatchV612Url = ApiUrls.apiHost + "Match/GetChangeMatchV612";
    public static String setChangePanPushUrl = ApiUrls.apiHost + "product/SetChangePanPush";
    public static String delChangePanPushUrl = apiHost + "/product/delChangePanPush";

    public static String liveChatRoomListUrl = apiHostChokking + "api.php/liveChatRoomList";
    public static String findOddsCompanyListUrl = appHost + "odds/FindOddsCompanyList.mvc";
    /**
     * Ends with "/", so a caller's id becomes a path segment. The final field redpacketGetStatus
     * holds the same tail without the host.
     */
    public static String redpacketStatusUrl = dataHost + "redpacket/getStatus/";
    /**
     * Copied into SMALL_INVEST near the end.
     */
    public static String smallInvestListUrl = apiHost + "Lottery/GetSmallInvestList";
    public static String playerMarkUrl = apiHost + "niu/GetPlayerMark";
    public static String liveChatRoomDetailV612Url = apiHostChokking + "api.php/liveChatRoomDetailV612";
    public static String tjIndexV612Url = apiHost + "Product/GetTjIndexV612";
    public static String liveChatRoomListV612Url = apiHostChokking + "api.php/liveChatRoomListV612";
    public static String liveChatRoomAutoListUrl = apiHostChokking + "api.php/liveChatRoomAutoList";
    public static String concernGoldNoUrl = apiHost + "Product/ConcernGoldNo";
    public static String tjMajordomoUrl = apiHost + "Product/GetTjMajordomo";
    public static String oneKeyOperateUrl = apiHost + "Product/OneKeyOperate";
    public static String majordomoStatusUrl = apiHost + "Product/GetMajordomoStatus";

    /**
     * Same strings as findNiuPlayerBookListUrl, addBookUrl and delBookUrl above, held in separate
     * fields.
     */
    public static String niuPlayerBookListUrl = apiHost + "Niu/FindNiuPlayerBookList";
    public static String niuAddBookUrl = apiHost + "Niu/AddBook";
    public static String niuDelBookUrl = apiHost + "Niu/DelBook";
    public static String followBetV6Url = apiHost + "Webservice/FollowBetV6";
    public static String imAddMsgUrl = dataHost + "im/addMsg/";

    public static String goldNoSetInfoUrl = apiHost + "Product/GetGoldNoSetInfo";
    public static String receiveGoldNoUrl = apiHost + "Product/ReceiveGoldNo";
    public static String newMsgUrl = apiHostChokking + "api.php?c=chatRecord&a=newMsg";
    public static String matchVipBuyListV620Url = apiHost + "Match/GetMatchVipBuyListV620";
    public static String buyMatchVipInfoV612Url = apiHost + "Match/BuyMatchVipInfoV612";

    /**
     * Equal to bjOddsSearchAltUrl, which is declared four fields below with the same path.
     */
    public static String bjOddsSearchUrl = appHost + "odds/FindBJOddsSearch.mvc";
    public static String qwMatchListInLiveUrl = appHost + "Odds/GetQWMatchListInLive.mvc";
    public static String earlyOddsSearchUrl = appHost + "odds/FindEarlyOddsSearch.mvc";
    public static String changeOddsSearchUrl = appHost + "odds/FindChangeOddsSearch.mvc";
    public static String bjOddsSearchAltUrl = appHost + "odds/FindBJOddsSearch.mvc";
    public static String leagueListEarlyUrl = appHost + "match/GetLeagueListEarly.mvc";
    public static String leagueListChangeUrl = appHost + "match/GetLeagueListChange.mvc";
    public static String leagueListBjUrl = appHost + "match/GetLeagueListBj.mvc";
    public static String parentsUrl = chatApiBase + "?c=lottery&a=getParents";
    public static String userBindParentsUrl = chatApiBase + "?c=lottery&a=userBindParents";

    public static String bjMatchListV62Url = apiHost + "Match/FindBJMatchListV62";
    /**
     * Reads with "GetSetInfo" and writes with "SetInfo" on the next line. The bare paths
     * userCenterSetInfo and setUserInfo near the end both hold the write path
     * "UserCenter/SetInfo".
     */
    public static String setInfoGetUrl = apiHost + "UserCenter/GetSetInfo";
    public static String setInfoUrl = apiHost + "UserCenter/SetInfo";
    public static String addAnswerLiveUrl = apiHostChokking + "api.php?c=Lives&a=addanswer";

    public static String guessPrizeLogUrl = apiHost + "Activity/GetGuessPrizeLog";

    public static String earlyMatchOddsUrl = appHost + "odds/GETEarlyMatchOdds.mvc";
    public static String matchAllOddsUrl = appHost + "odds/GetMatchAllOdds.mvc";
    public static String apiRootPath = apiHostChokking + "/api.php";
    /**
     * Uses "GetChangeMatchListV62", not the "FindChangeMatchListV62" of changeMatchListV62Url.
     * CHANGE_HANDICAP copies this field.
     */
    public static String changeMatchListUrl = apiHost + "Match/GetChangeMatchListV62";

    /**
     * Equal to attentionMatchIdsAltUrl further down. ATTENTION_MATCH_ID copies this one.
     */
    public static String attentionMatchIdsUrl = appHost + "match/GetAttentionMatchIds.mvc";
    public static String bjRunOddsChartUrl = apiHost + "Match/GetBJRunOddsChart";
    public static String bigOddsMemberUrl = apiHost + "Match/FindBigOdds?memberid";
    /**
     * Copied into BIG_ODDS; BIG_ODDS_DETAIL at the end is a separate "GetBigOddsDetail" path on
     * the same host.
     */
    public static String bigOddsUrl = apiHost + "Match/GetBigOdds";

    public static String attentionMatchIdsAltUrl = appHost + "match/GetAttentionMatchIds.mvc";
    public static String tjIndexV620Url = apiHost + "Product/GetTjIndexV620";
    /**
     * Copied into GET_ODDS_TIME, and the next field into BIG_CDDS_CHANGEDETAIL.
     */
    public static String timeListUrl = appHost + "odds/FindTimeList.mvc";
    public static String bigOddsChangeDetailUrl = appHost + "odds/GetBigOddsChangeDetail.mvc";

    public static String tjIndexNiuUrl = apiHost + "niu/GetTjIndexNiu";
    /**
     * A different path from niuMenuUrl2 above ("GetNiuMenu" against "getmenu"). NIU_MENU_URL2
     * copies niuMenuUrl2, not this field.
     */
    public static String niuMenuUrl = apiHost + "niu/GetNiuMenu";
    public static String indexVipUrl = vipHost + "api/index/getIndex";

    public static String tjIndexV621Url = apiHost + "Product/GetTjIndexV621";
    public static String singleListUrl = apiHost + "Product/GetSingleList";
    public static String raidersDetailUrl = apiHost + "TjGroup/GetRaidersDetail";
    public static String raidersTjDetailUrl = apiHost + "TjGroup/GetRaidersTjDetail";
    public static String liveDropDownMenuUrl = apiHost + "niu/GetLiveDropDownMenu";
    public static String payMethodAltUrl = apiHost + "Index/GetPayMethod";
    /**
     * The final getOrderCreate holds this field's path, "Index/OrderCreate", without the host.
     */
    public static String orderCreateAltUrl = apiHost + "Index/OrderCreate";
    public static String myTjScoreUrl = apiHost + "Index/GetMyTjScore";
    public static String buyRaidersTjUrl = apiHost + "TjGroup/BuyRaidersTj";
    public static String setSingleRemindUrl = apiHost + "Product/SetSingleRemind";
    public static String niuIndexUrl = apiHost + "niu/getNiuIindex";
    public static String rankWeekUrl = apiHost + "niu/GetRankWeek";
    public static String rankMonthUrl = apiHost + "niu/GetRankMonth";
    public static String tjCountByMatchIdUrl = apiHost + "product/GetTjCountByMatchId";
    public static String singleNewCountUrl = apiHost + "Product/GetSingleNewCount";
    /**
     * The final saveClickLog holds the path "report/SaveClickLog" of this field without the host.
     */
    public static String saveClickLogUrl = apiHost + "report/SaveClickLog";
    public static String tjIndexV630Url = apiHost + "Product/GetTjIndexV630";
    /**
     * The path "webservice/GetAnalysisWebServiceNewCount" is also held, without a host, by the
     * final analysisWebServiceNewCount.
     */
    public static String analysisNewCountUrl = apiHost + "webservice/GetAnalysisWebServiceNewCount";

    public static String indexV81Url = vipHost + "api/index/getIndexV81";
    public static String indexV85Url = vipHost + "api/index/getIndexV85";
    public static String indexV9Url = vipHost + "api/index/getIndexV9";

    /**
     * From here on the fields are final and are set from string literals alone, so they are
     * compile-time constants. javac copies their text into every class that reads them, so
     * changing one needs those classes rebuilt, and reading one does not initialize ApiUrls. Most
     * hold only a path, and the caller decides the base.
     */
    public static final String matchListV8 = "/match/GetMatchListV8.mvc";
    /**
     * These paths carry their own "api/" segment. Joined by concatenation to dataHost, which
     * already ends in "api/", the segment would appear twice; joined to a host root such as
     * vipHost, it appears once.
     */
    public static final String freeTjProductListV8 = "api/Webservice/getFreeTjProductListV8";
    public static final String freeTjListV8 = "api/Webservice/getFreeTjListV8";
    public static final String freeTjV8 = "api/webservice/getFreeTjV8";
    public static final String matchListV8Hot = "match/GetMatchListV8Hot.mvc";
    public static final String expertDetailV8 = "api/expert/getDetailV8";
    public static final String signTaskV85 = "api/user/signTaskV85";
    public static final String shareTjShare = "api/share/getTjShare";
    public static final String webserviceExpertRelationTj = "api/Webservice/getExpertRelationTj";
    public static final String matchSetInfo = "UserCenter/GetMatcSetInfo";
    public static final String niuIndexV84 = "niu/GetNiuIindexV84";
    /**
     * Path tail of analysisMatchListV70Url; joined to apiHost it reproduces that field's value.
     */
    public static final String analysisMatchListV70 = "Match/FindAnalysisMatchListV70";
    public static final String tjByMatchId = "api/Webservice/getTjByMatchId";
    public static final String niuIndexV85 = "niu/GetNiuIindexV85";

    /**
     * Carries the "/api.php" prefix itself, unlike the route-only paths; apiRoot below is that
     * prefix alone.
     */
    public static final String activitysList = "/api.php/activitys/getlist";

    public static final String apiRoot = "/api.php";

    /**
     * Starts with "/", while matchGuessPost further down has no leading slash, so the two behave
     * differently when resolved against a base that has a path.
     */
    public static final String matchGuess = "/MatchGuess/GetMatchGuess";
    public static final String getUserGuessLog = "/MatchGuess/GetUserGuessLog";
    public static final String teamSupport = "match/teamSupport.mvc";

    /**
     * news.php routes by the c and a query parameters, so a caller adds its own parameters after
     * "&", not after a second "?".
     */
    public static final String worldCupNews = "/news.php?c=news&a=getWorldCupNews";
    public static final String activityTasks = "/api/activity/getTasks";

    public static final String matchGuessPost = "MatchGuess/PostMatchGuess";
    public static final String masterIndex = "api/niu/getMasterIndex";
    public static final String activityGetPrizeSlash = "/api/activity/getPrize";
    public static final String discoverIndex = "/api.php/discover/getIndex";
    public static final String discoverGames = "/api.php/discover/getGames";
    public static final String lotteryBindShop = "lottery/bindShop";
    public static final String freeNews = "news.php/news/getFreeNews";
    public static final String remindUrl = "/api/product/remind";
    public static final String productAttention = "/api/product/attention";
    public static final String freeTjList = "api/Webservice/getFreeTjList";
    public static final String viewConfirm = "/api/user/viewConfirm";
    public static final String worldCupIndex = "/news.php?c=news&a=getWorldCupIndex";
    public static final String attentionPath = "/attention/";
    public static final String liveChatRoomListMore = "api.php/liveChatRoomListMore";
    public static final String chatRoomAndActivity = "api.php/getChatRoomAndActivity";

    public static final String onlineTopTab = "api.php/online/getTopTab";
    public static final String onlineIndex = "api.php/online/getIndex";
    public static final String onlineGetGroup = "api.php/online/getGroup";
    public static final String onlineGetCustomers = "api.php/online/getCustomers";
    public static final String onlineGetGroups = "api.php/online/getGroups";
    public static final String onlineGetAllCustomer = "api.php/online/getAllCustomer";
    public static final String onlineGetAutoMsg = "api.php/online/getAutoMsg";

    /**
     * These three hold digit strings rather than ints, so comparing them with strings built at run
     * time needs equals; == only matches the same interned instance.
     */
    public static final String typeThree = "3";
    public static final String typeFour = "4";
    public static final String typeFive = "5";

    public static final String explosionTj = "/api/product/getExplosionTj";
    public static final String newsMoreVideo = "/news.php?c=news&a=getMoreVideo";
    public static final String indexGuide = "api/index/getGuide";
    /**
     * Has the same "api.php/" prefix as the chat paths, so it suits a base at the server root,
     * such as apiPhpHost.
     */
    public static final String uploadMobile = "api.php/Upload/mobileUpload";

    public static final String shareMyIncome = "api/share/getMyIncome";
    public static final String incomeUserList = "api/share/getIncomeUserList";
    public static final String exchangeCashCoupons = "api/share/exchangeCashCoupons";
    public static final String myCoupon = "api/user/getMyCoupon";

    public static final String statisticMenu = "MatchStatistic/GetStatisticMenu.mvc";
    public static final String messageList = "/api/product/getMessageList";
    public static final String choiceTjs = "api/vip/getChoiceTjs";
    public static final String dayReward = "api/user/getDayReward";
    public static final String expertListAll = "api/expert/getList";
    public static final String weekConsumReward = "api/user/getWeekConsumReward";
    public static final String activityReward = "api/activity/reward";
    public static final String receiveRedpack2019 = "api/activity/receiveRedpack2019";
    public static final String groupAttention = "api/group/attention";
    public static final String buyProduct = "api/activity/buyProduct";
    public static final String rewardQuotaAndProducts = "api/activity/getRewardQuotaAndProducts";
    public static final String receiveRedpackInGroup2019 = "api/activity/receiveRedpackInGroup2019";
    public static final String weekShareReward = "api/user/getWeekShareReward";
    public static final String aiSelect = "api/match/getAiSelect";
    public static final String activityPreferential = "api/activity/getPreferential";
    public static final String remindTjGroup = "/api/product/remindTjGroup";
    /**
     * Like the other news.php paths, the route is chosen by c and a in the query string, so extra
     * parameters such as paging are appended with "&".
     */
    public static final String newsCommentList = "news.php?c=news&a=getNewsCommentList";
    public static final String weekReward = "api/user/getWeekReward";
    public static final String checkTodaySignTask = "api/user/checkTodaySignTask";
    public static final String preferential = "api/group/getPreferential";
    public static final String receiveTjGroup = "/api/product/receiveTjGroup";
    public static final String addNewsComment = "news.php?c=news&a=addNewsComment";
    public static final String dayConsumReward = "api/user/getDayConsumReward";
    public static final String productGroupDetail = "/api/product/getGroupDetail";
    public static final String checkNew = "api/question/checkNew";
    public static final String videoList = "news.php?c=news&a=getVideoList";
    public static final String dayShareReward = "api/user/getDayShareReward";
    public static final String signTask = "api/user/getSignTask";
    public static final String userSignTask = "api/user/signTask";
    public static final String starGroupTab = "api/group/getStarGroupTab";
    public static final String goldRaiders = "api/group/getGoldRaiders";
    public static final String themeNews = "news.php?c=news&a=getThemeNews";
    public static final String expertTabIndex = "api/Product/getExpertTabIndex";
    public static final String curveData = "api/product/getCurveData";
    public static final String newsDetail = "news.php?c=news&a=getNewsDetail";
    public static final String hotMatch = "api/match/getHotMatch";
    public static final String addNewsPraise = "news.php?c=news&a=addNewsPraise";
    public static final String goldGroupDetail = "api/group/getGoldGroupDetail";
    public static final String inviteShareBack = "/api/invite/shareBack";
    public static final String masterRelationTj = "api/niu/getMasterRelationTj";
    public static final String webserviceGetFilters = "api/webservice/getFilters";
    public static final String newsGetBojingTab = "news.php?c=news&a=getBojingTab";

    /**
     * Each "withdrawalTo…" path has a "doWithdrawalTo…" partner on the next line; the three pairs
     * differ only in the last word.
     */
    public static final String partnerWithdrawalToAliPay = "api/partner/withdrawalToAliPay";
    public static final String partnerDoWithdrawalToAliPay = "api/partner/doWithdrawalToAliPay";
    public static final String partnerWithdrawalToGift = "api/partner/withdrawalToGift";
    public static final String partnerDoWithdrawalToGift = "api/partner/doWithdrawalToGift";
    public static final String partnerWithdrawalToWechat = "api/partner/withdrawalToWechat";
    public static final String partnerDoWithdrawalToWechat = "api/partner/doWithdrawalToWechat";
    public static final String partnerGetIndex = "api/partner/getIndex";
    public static final String inviteShareTj = "/api/invite/shareTj";
    public static final String mediaChoice = "/news.php?c=news&a=getMediaChoice";
    public static final String partnerMyAccount = "api/partner/getMyAccount";
    public static final String partnerMyAccountLog = "api/partner/getMyAccountLog";
    public static final String partnerMyWithdrawal = "api/partner/getMyWithdrawal";
    public static final String partnerGetMergeTjList = "api/Partner/getMergeTjList";
    public static final String partnerMyMergeList = "api/Partner/getMyMergeList";
    public static final String partnerCancelMerge = "api/Partner/cancelMerge";
    public static final String partnerMyInviteLog = "api/Partner/getMyInviteLog";
    public static final String partnerTjDetailMergeList = "api/Partner/getTjDetailMergeList";
    public static final String expertRank = "api/expert/getExpertRank";
    public static final String myMasterFollowList = "expert/GetMyMasterFollowList";
    public static final String vipArea = "api/product/getVipArea";
    /**
     * Differs in case from buyLiveUrl's "Live/buylive" and from chatRoomBuyLive's
     * "api/chatroom/buyLive"; the three are separate strings.
     */
    public static final String buyLive = "live/BuyLive";
    public static final String carefreePkg = "api/group/getCarefreePkg";

    /**
     * The joint… paths (getExperts, getSchemeList, jointBuy, and later getSchemeDetail and the buy
     * logs) carry no "api/" prefix.
     */
    public static final String jointExperts = "joint/getExperts";

    public static final String schemeList = "joint/getSchemeList";
    public static final String jointBuy = "joint/jointBuy";

    public static final String refundInfo = "api/account/getRefundInfo";

    public static final String accountRefund = "api/account/refund";

    public static final String indexNewTj = "api/index/getIndexNewTj";

    public static final String indexTabC3V2000 = "api/index/getIndexTabC3V2000";

    public static final String getWorldCupTop = "api/product/getWorldCupTop";

    public static final String myProduct = "api/user/getMyProduct";

    public static final String indexTab = "api/index/getIndexTab";
    public static final String saveTipsLog = "api/message/saveTipsLog";
    public static final String recommendExperts = "api/recommend/getExperts";
    public static final String webserviceSetNewRemind = "api/webservice/setNewRemind";
    public static final String tjList = "api/recommend/getTjList";
    public static final String expertAppoint = "/api/index/getExpertAppoint";

    public static final String masterRank = "api/niu/getMasterRank";

    public static final String masterTjDetail = "api/niu/getMasterTjDetail";

    public static final String masterMatchTj = "api/niu/getMasterMatchTj";

    public static final String userPark = "api/webservice/getUserPark";

    public static final String starGroupDetail = "api/group/getStarGroupDetail";

    public static final String calculator = "api/plus/getCalculator";

    public static final String plusIndex = "api/plus/getIndex";

    public static final String ticket = "api/activity/getTicket";

    public static final String indexTabV2 = "api/index/getTabs";

    public static final String welfareActivity = "api/activity/getWelfareActivity";

    public static final String welfareDraw = "api/activity/drawWelfare";

    public static final String privateMsg = "api/message/getMsg";

    public static final String allTabs = "api/index/getAllTabs";

    public static final String quickWin = "api/activity/getQuickWin";

    public static final String groupMatch = "match/GetGroupMatch.mvc";
    public static final String groupMatchSchedule = "match/GetGroupMatchSchedule.mvc";
    public static final String groupMatchScheduleTag = "match/GetGroupMatchScheduleTag.mvc";

    public static final String shooterRank = "MatchStatistic/GetShooterRank.mvc";

    public static final String worldCupTeamInfo = "MatchStatistic/GetWorldCupTeamInfo.mvc";

    /**
     * These info… paths use the same c/a query routing on news.php as the news fields above.
     */
    public static final String infoBojingForExpert = "news.php?c=news&a=getBojingForExpert";
    public static final String infoHotIndex = "news.php?c=news&a=getHotIndex";
    public static final String infoIndexNewsMore = "news.php?c=news&a=getIndexNewsMore";
    public static final String infoThemeMoreNews = "news.php?c=news&a=getThemeMoreNews";
    public static final String infoVideoThemeMore = "news.php?c=news&a=getVideoThemeMore";
    public static final String infoHaoBaoShow = "news.php?c=news&a=getHaoBaoShow";
    public static final String infoBojingNews = "news.php?c=news&a=getBojingNews";
    public static final String infoHotSearch = "news.php?c=news&a=getHotSearch";

    /**
     * Route-only form of the live chat room list, with the "api.php/" prefix and no host.
     */
    public static final String liveChatRoomListV10 = "api.php/liveChatRoomListV10";
    /**
     * Bare "/news.php" with no query, for callers that build the c and a parameters themselves.
     */
    public static final String getNews = "/news.php";

    /**
     * Despite the "Url" in its name, it holds only a path, "api.php/chat/add", and needs a base.
     */
    public static final String addMatchUrl = "api.php/chat/add";
    public static final String getChatAll = "api.php/chat/all";
    public static final String getAiRecommendationList = "api/match/getAiList";

    //pay
    public static final String getPayInfo = "api/pay/getPayInfo";
    /**
     * Path of payMethodAltUrl without the host; the next field is likewise the path of
     * orderCreateAltUrl.
     */
    public static final String getPayMethod = "Index/GetPayMethod";
    public static final String getOrderCreate = "Index/OrderCreate";

    public static final String appInit = "app/init";
    public static final String currentWorld = "api/vip/getVipWorldV2";

    public static final String mobileCodeLogin = "account/MobileCodeLogin";
    public static final String MasterMatch = "api/niu/getMasterMatch";

    public static final String chatTabs = "api.php/getChatTabs";

    public static final String ais = "api/match/getAis";
    public static final String inviteGetInviter = "api/invite/getInviter";
    public static final String lotteryTop = "api/lottery/getLotteryTop";

    public static final String masterUserTjList = "api/niu/getMasterUserTjList";
    public static final String tjDetail = "api/Product/getTjDetail";
    public static final String tjFollowBet = "api/Product/getTjFollowBet";

    public static final String myV9 = "api/user/getMyV9";
    public static final String masterUserDetail = "api/niu/getMasterUserDetail";
    public static final String sendHeart = "im/sendHeart";
    public static final String calendarMatch = "api/index/getMatchCalendar";

    public static final String tiroIndex = "api/tiro/getIndex";
    public static final String tiroGetExplosive = "api/tiro/getExplosive";

    public static final String loginFlash = "api/Login/flashLogin";
    public static final String postUserSource = "api/index/postUserSource";
    public static final String msgAll = "api/message/getMsgAll";

    public static final String sevenTaskTips = "api/activity/getSevenTaskTips";

    public static final String myGroup = "api/group/getMyGroup";
    public static final String freeList = "api/free/getList";
    /**
     * Starts with "/", unlike the neighbouring "api/free/…" paths, so when resolved it drops any
     * path in the base.
     */
    public static final String freeInfo = "/api/product/getFreeInfo";
    public static final String freeGainTicket = "api/free/gainTicket";
    public static final String freeShareBack = "api/free/shareBack";
    public static final String goldGroupHisTimes = "api/group/getGoldGroupHisTimes";
    public static final String groupConfigSet = "api/group/updateInexpensiveGroupSet";
    public static final String userReport = "api/vip/getUserReport";
    public static final String tjTaste = "api/vip/getTjTaste";
    public static final String inexpensiveGroupDetail = "api/group/getInexpensiveGroupDetail";

    public static final String productListV9 = "api/product/getProductListV9";

    public static final String groupDetail = "api/group/getGroupDetail";
    public static final String productDetailV8 = "/api/product/getProductDetailV8";
    public static final String receivePrize = "api/invite/receivePrize";
    public static final String invitePrize = "api/invite/getInvitePrize";

    public static final String invitePushShare = "/api/invite/pushShare";
    public static final String payAfterPrize = "api/activity/getPayAfterPrize";

    public static final String userGroup = "api/group/getUserGroup";

    public static final String fissionIndex = "api/fission/getIndex";
    public static final String fissionBargain = "api/fission/bargain";

    /**
     * Path of matchByIdUrl, with the same mixed-case "MatCH" segment.
     */
    public static final String matchById = "MatCH/GetMatchById.mvc";

    public static final String questionPayInfo = "api/question/getPayInfo";

    public static final String buyQuestion = "api/question/buyQuestion";

    public static final String userReturnReward = "api/user/getReturnReward";

    public static final String messageTag = "api/message/getNewMsgCount";

    /**
     * Has the same "api.php/" prefix as the other chat paths, so it suits a base at the chat
     * server root.
     */
    public static final String chatRoomList = "api.php/getChatRoomList";

    public static final String vipLimits = "/api/vip/getLimits";
    public static final String promotionGuideWindow = "api/promotion/getGuideWindow";
    public static final String hotWord = "api.php/getHotWord";
    public static final String newAreaHead = "api/group/getNewAreaHead";
    public static final String myColumns = "api/user/getMyColumns";
    public static final String attentionExpertAndTjList = "api/expert/getAttentionExpertAndTjList";
    public static final String niuTaskGetReward = "/niutask/GetReward";
    public static final String columns = "api/user/getColumns";
    public static final String expertList = "api/expert/getExpertList";
    public static final String editColumn = "api/user/editColumn";
    public static final String analysisWebServiceNewCount = "webservice/GetAnalysisWebServiceNewCount";
    public static final String chatRoomBuyLive = "api/chatroom/buyLive";
    public static final String matchTabs = "api/index/getMatchTabs";
    public static final String partnerMergeDetail = "api/partner/getMergeDetail";
    public static final String productListPath = "/api/product/getProductList";
    public static final String allNews = "news.php?c=news&a=getAllNews";
    public static final String checkTodaySign = "api/user/checkTodaySign";
    /**
     * Path of imAddMsgUrl; the trailing slash leaves room for an appended segment.
     */
    public static final String imAddMsg = "im/addMsg/";
    public static final String productFrees = "/api/product/getFrees";
    public static final String expertMyAttentionList = "Expert/GetMyAttentionList";
    public static final String activityPops = "api/activity/getPops";
    public static final String followExpert = "api/match/followExpert";
    /**
     * Path of rollNewsUrl without the host.
     */
    public static final String rollNews = "niu/GetRollNews";
    public static final String aliInfoStr = "api/login/callAliInfoStr";
    public static final String indexHotExperts = "api/index/getHotExperts";
    public static final String userWelfare = "api/activity/getUserWelfare";
    public static final String aliUserInfo = "api/login/getAliUsserInfo";
    public static final String followTjBet = "Webservice/FollowTjBet";
    public static final String freeListV2 = "api/free/getListV2";
    public static final String niuAccount = "niu/GetAccountV";
    public static final String basketballRank = "api/product/getBasketBallRank";
    public static final String searchTag = "match/FindSearchTag.mvc";
    public static final String saveLabel = "api/index/saveLabel";
    public static final String partnerMergePrice = "api/partner/getMergePrice";
    /**
     * These two are the leading-slash paths of sfc14NewAndViewedUrl and newAndViewedUrl.
     */
    public static final String sfc14NewAndViewedPath = "/Webservice/GetSFC14NewAndViewedList";
    public static final String newAndViewedPath = "/Webservice/GetNewAndViewedList";
    public static final String activityPrize = "api/activity/prize";
    public static final String hotGroup = "api/group/getHotGroup";
    public static final String productDetailPath = "/api/product/getProductDetail";
    /**
     * Same text as setUserInfo further down and as the tail of setInfoUrl.
     */
    public static final String userCenterSetInfo = "UserCenter/SetInfo";
    public static final String simpleMatchById = "match/GetSimpleMatchById.mvc";
    public static final String attentionMatch = "api/match/getAttentionMatch";
    public static final String prizeIcon = "api/activity/getPrizeIcon";
    public static final String expertHotExperts = "api/expert/getHotExperts";
    public static final String expertsAndTabs = "api/product/getExpertsAndTabs";
    public static final String hotProducts = "api/expert/getHotProducts";
    public static final String schemeDetail = "joint/getSchemeDetail";
    public static final String giftTimes = "api/user/getGiftTimes";
    public static final String singleList = "api/product/getSingleList";
    public static final String schemeBuyLog = "joint/getSchemeBuyLog";
    public static final String userBuyLog = "api/user/getUserBuyLog";
    public static final String productTjIndexTab = "api/product/getTjIndexTab";
    public static final String expertSetAttention = "Expert/SetAttention";
    public static final String intelligentTips = "api/message/getIntelligentTips";
    public static final String jointMyBuyLog = "joint/getMyBuyLog";
    public static final String filterTypes = "api/webservice/getFilterTypes";
    /**
     * Path of hxHisMsgUrl; the trailing slash leaves room for an appended segment.
     */
    public static final String imHxHisMsg = "im/getHxHisMsg/";
    public static final String salesRaiders = "api/group/getSalesRaiders";
    public static final String experienceShare = "api/share/getExperienceShare";
    public static final String liveChatRoomDetailV703 = "api.php/liveChatRoomDetailV703";
    public static final String tjMatchList = "api/Product/getTjMatchList";
    public static final String batchSubmit = "app/batchSubmit";
    public static final String expertDetail = "api/expert/getDetail";
    public static final String chatOnlineExperts = "api.php/online/getChatOnlineExperts";
    public static final String liveProgramList = "api.php/liveProgramList";
    public static final String newsComments = "news.php?c=news&a=getNewsComments";
    public static final String mobileBindTip = "api/user/getMobileBindTip";
    public static final String afterPayShare = "api/share/getAfterPayShare";
    /**
     * Path of qwMatchListUrl, which QW_MATCH_LIST_URL copies in full.
     */
    public static final String qwMatchList = "Odds/GetQWMatchList.mvc";
    public static final String newsCommentDetail = "news.php?c=news&a=getNewsCommentDetail";
    public static final String questionIndex = "api/question/getIndex";
    public static final String expertQuestions = "api/question/getExpertQuestions";
    public static final String propList = "live/GetPropList";
    public static final String plusApply = "api/plus/getApply";
    public static final String tjProductField = "api/product/getTjProductField";
    public static final String myQuestions = "api/question/getMyQuestions";
    public static final String asiaTab = "api/product/getAsiaTab";
    public static final String saveQuestion = "api/question/saveQuestion";
    public static final String chatMatch = "/api.php/getChatMatch";
    public static final String activityGetPrize = "api/activity/getPrize";
    public static final String chatRoom = "api.php/getChatRoom";
    public static final String postDuration = "api.php/postDuration";
    public static final String payBoloList = "api/guess/getPayBoloList";
    public static final String onlineGroupTopTab = "api.php/online/getGroupTopTab";
    /**
     * Path of redpacketStatusUrl, ending in "/" for an appended segment.
     */
    public static final String redpacketGetStatus = "redpacket/getStatus/";
    public static final String onlineGroupDetail = "api.php/online/getGroupDetail";
    public static final String setUserInfo = "UserCenter/SetInfo";
    public static final String filtersV2 = "api/webservice/getFiltersV2";
    public static final String courseIndexV2 = "api/course/getIndexV2";
    public static final String sendLoginCmd = "im/sendLoginCmd";
    public static final String webserviceTjList = "api/webservice/getTjList";
    public static final String newYear2019 = "api/activity/getNewYear2019";
    public static final String vipAreaV703 = "api/product/getVipAreaV703";
    public static final String vipWorld = "api/vip/getVipWorld";
    public static final String vipIndex = "/api/vip/getIndex";
    /**
     * This field and the three after it (betScoreV6, saveClickLog, betV6) are the paths of
     * receiveGoldNoUrl, niuBetScoreV6Url, saveClickLogUrl and betV6Url.
     */
    public static final String receiveGoldNo = "Product/ReceiveGoldNo";
    public static final String betScoreV6 = "niu/GetBetScoreV6";
    public static final String saveClickLog = "report/SaveClickLog";
    public static final String betV6 = "Webservice/BetV6";
    public static final String freeTj = "api/webservice/getFreeTj";
    public static final String myReward = "api/group/getMyReward";

    /** The member's recharge page (wap site). */
    public static String rechargePageUrl = "http://wap.scoreboard.example/UserManage/AppRecharge.aspx";
    /** The online customer service page (wap site). */
    public static String customerServiceUrl = "http://wap.scoreboard.example/Service/Online.aspx";
    /** A match's prize page (wap site); the caller appends "matchId=...". */
    public static String prizeDetail = "http://wap.scoreboard.example/Match/PrizeDetail.aspx?";

    // ---- The names the request classes and screens read (api.request.ApiRequests/DataApi and
    // the sportsapp screens). Where the address is already held above, the name is the same
    // address; the others follow the same server's paths.
    /** Base of the Retrofit odds services, whose paths start with a slash. */
    public static String HOST = appHost;
    /**
     * Copies appHost's value at initialization, as HOST does; a later assignment to one of the
     * three does not change the others.
     */
    public static String APP_HOST = appHost;
    public static String APP_CONFIG_NEW = apiHost + "System/GetAppConfigNew";
    public static String ADVERTISE = advertiseUrl;

    // account
    public static String ACCOUNT_LOGIN = loginThirdUrl;   // a QQ, Weibo or Alipay sign-in (SportsApi.bindThirdPartyAccount)
    /** Sign-up that binds a third-party account to a new member (ThirdPlatformRegisterActivity). */
    public static String USER_LOGIN = loginThirdBindUrl;
    /**
     * Starts out equal to ACCOUNT_LOGIN, since both copy loginThirdUrl.
     */
    public static String THIRD_PARTY_LOGIN = loginThirdUrl;
    public static String accountInfo = accountInfoUrl;

    // news
    public static String API_APPROVE_URL = approveUrl;
    public static String IMAGECOLLECTION_URL = imageCollectionUrl;
    public static String NEWS_COMMENT_COUNT_URL = newsCommentCountUrl;

    // questions to experts (QA)
    public static String ASK_AWARD_VALUES = queryAwardValuesUrl;
    /**
     * Starts out equal to ASK_AWARD_VALUES, because queryAwardValuesAltUrl and queryAwardValuesUrl
     * hold the same string.
     */
    public static String REWARD_VALUES = queryAwardValuesAltUrl;
    /**
     * The value is the TjGroup/BuyGroup address on apiHost, copied from buyGroupUrl.
     */
    public static String ASK_ACCEPT = buyGroupUrl;   // a plan group's grab (SportsApi.loadGroupMembers)
    /**
     * The value is the qa/SetAttention address, copied from qaSetAttentionUrl, which
     * attentionExpertUrl below also copies.
     */
    public static String ASK_CANCEL = qaSetAttentionUrl;   // an expert's follow (SportsApi.setExpertFollow)
    public static String ASK_COMMENT = addQuestionCommentUrl;
    public static String ASK_EXPERT_LIST = queryExpertsUrl;
    public static String ASK_EXPERT_PRICE = queryExpertQuestionPricesUrl;
    /**
     * Holds the QA/AddAnswer address copied from addAnswerUrl.
     */
    public static String ASK_LIKE = addAnswerUrl;
    public static String ASK_LOOKERS = apiHost + "QA/QueryLookers";
    public static String ASK_LOOKERS_POST = apiHost + "QA/AddLooker";
    public static String ASK_LOOKER_PAGE = apiHost + "QA/QueryLookerPage";
    public static String ASK_LOOKER_SUMMARY = apiHost + "QA/QueryLookerSummary";
    /**
     * Holds the MobileVerify/GetVerifyCodeRegister address copied from verifyCodeRegisterUrl.
     */
    public static String ASK_OBJECTS = verifyCodeRegisterUrl;
    /**
     * Holds the QA/AddQuestion address copied from addQuestionUrl.
     */
    public static String ASK_REPLY = addQuestionUrl;
    /**
     * Starts out equal to askPayUrl below, since both copy buyReplyUrl.
     */
    public static String BUY_REPLY = buyReplyUrl;
    public static String REWARD_ANSWER = rewardAnswerUrl;
    public static String QUESTION_SHARE = addShareInfoUrl;
    public static String QUESTION_MARKS = queryUnkedExpertAnswerMarksUrl;
    public static String SUBMIT_UNLIKED_REPLY = unLikedExpertReplyUrl;
    public static String MY_QUESTIONS = queryMyQuestionsUrl;
    public static String questionListUrl = queryQuestionsUrl;
    public static String askPayUrl = buyReplyUrl;
    public static String EXPERT_INFO = qaExpertInfoUrl;
    public static String BST_EXPERT_INFO = apiHost + "Expert/GetBstExpertInfo";
    public static String EXPERT_SHORT_MESSAGE = queryExpertReplyShortMessagesUrl;
    /**
     * Starts out equal to ASK_CANCEL, since both copy qaSetAttentionUrl.
     */
    public static String attentionExpertUrl = qaSetAttentionUrl;

    // experts' finance (理财) pages
    public static String FINANCIAL_CENTER = apiHost + "Product/GetFinanceCenter";
    public static String FINANCIAL_DETAIL = financeDetailUrl;
    public static String FINANCIAL_MESSAGES = financeMsgUrl;
    public static String FINANCIAL_REPORT = userFinanceReportUrl;
    public static String FINANCIAL_SELECT_WEEK = userFinanceSelectItemUrl;
    public static String WEEK_HOT_SPOTS = weekHotSpotsUrl;
    public static String WEEK_HOT_PRODUCTS = apiHost + "/Product/GetWeekHotProducts";
    public static String SMALL_INVEST = smallInvestListUrl;

    // match data
    public static String ATTENTION_MATCH_ID = attentionMatchIdsUrl;
    public static String MATCH_SCHEDULES = matchSchedulesNewUrl;
    /**
     * Like the other game… aliases in this group, this points at the plain-http port-82 server,
     * not at appHost.
     */
    public static String MATCH_MATCH_INFO = gameInfoUrl;
    public static String MATCH_LINE_UP = gameLineupUrl;
    public static String MATCH_INJURY_INFO = gameInjuryUrl;
    public static String MATCH_JI_FEN_INFO = matchJiFenInfoUrl;
    public static String MATCH_ANALYSIS_NEW = appHost + "MatchStatistic/GetMatchAnalysisHis.mvc";
    public static String MATCH_ANALYSIS_FIVE_FUTURE = gameTeamFixtureUrl;
    public static String MATCH_ANALYSIS_MATCH_EVENT = gameEventStatUrl;
    /**
     * Copies gameTeamHistoryUrl, on the port-82 server.
     */
    public static String RECENT_RECORD = gameTeamHistoryUrl;
    public static String MATCH_EVENT_LIST = matchEventListUrl;
    public static String MATCH_RUN_ODDS_LOG = matchRunOddsLogUrl;
    public static String LOTTERY_LIST_URL = lotteryListUrl;
    public static String QW_MATCH_LIST_URL = qwMatchListUrl;

    // odds (actuary data)
    public static String BIG_ODDS = bigOddsUrl;
    public static String BIG_ODDS_DETAIL = apiHost + "Match/GetBigOddsDetail";
    public static String BIG_CDDS_CHANGEDETAIL = bigOddsChangeDetailUrl;
    /**
     * Copies changeMatchListUrl ("Match/GetChangeMatchListV62"), not changeMatchListV62Url.
     */
    public static String CHANGE_HANDICAP = changeMatchListUrl;
    /**
     * This and the next field are joined here: ".../Match/GetChangeHandicapCompare" and
     * ".../Match/GetChangeHandicapSingleOdds" on apiHost.
     */
    public static String CHANGE_HANDICAP_COMPARE = apiHost + "Match/GetChangeHandicapCompare";
    public static String CHANGE_HANDICAP_SINGLE = apiHost + "Match/GetChangeHandicapSingleOdds";
    public static String CHANGR_ODDS_SEARCH = changeOddsSearchUrl;
    public static String GET_ODDS_COMPANY = findOddsCompanyListUrl;
    public static String GET_ODDS_TIME = timeListUrl;
    /**
     * Copies setChangePanPushUrl; DEL_CHANGEPAN_PUSH on the next line copies delChangePanPushUrl.
     */
    public static String SET_CHANGE_PAN_PUSH = setChangePanPushUrl;
    public static String DEL_CHANGEPAN_PUSH = delChangePanPushUrl;
    public static String BUY_VIP_MATCH_GUANZHU = buyMatchVipInfoV612Url;

    // ball king (球王), cattle men (牛人) and guessing
    public static String BALL_KING_HOME = apiHost + "niu/GetBallKingHome";
    /**
     * Copies niuPlayerListUrl; CATTLEMAN_DETAIL on the next line copies niuPlayerUrl.
     */
    public static String CATTLEMAN = niuPlayerListUrl;
    public static String CATTLEMAN_DETAIL = niuPlayerUrl;
    public static String NIU_MENU_URL2 = niuMenuUrl2;
    public static String NIU_BET_SCORE_V6_URL = niuBetScoreV6Url;
    public static String BET_V6_URL = betV6Url;
    public static String displayWinUrl = updateWinDisplayUrl;

    // home page
    public static String HOME_PAGE_DATA = homePageUrl;
    /**
     * The three HomePageEx fields differ only in their last segment: "GetHomePageEx",
     * "GetHomePageEx5" and "GetHomePageExExtra".
     */
    public static String HOME_PAGE_EX = apiHost + "Product/GetHomePageEx";
    public static String HOME_PAGE_EX_5 = apiHost + "Product/GetHomePageEx5";
    public static String HOME_PAGE_EX_EXTRA = apiHost + "Product/GetHomePageExExtra";
    public static String getIndexTabUrl = indexTabUrl;
    public static String goodWaveUrl = apiHost + "Product/GetGoodWave";

    // live chat rooms and red packets
    public static String LIVE_CHAT_ROOM = liveChatRoomUrl;
    public static String LIVE_CHAT_ROOM_AUTO = liveChatRoomAutoListUrl;
    public static String LIVE_DROP_DOWN_MENU = liveDropDownMenuUrl;
    /**
     * Copies liveSetAttentionUrl, the Live/SetAttention address on apiHost.
     */
    public static String attentionUrl = liveSetAttentionUrl;
    /** Room id, user id, red id, source type and nickname are appended as path segments. */
    public static String GRAB_RED_PACKET = grabRedPacketUrl;
    /** User id, "/" and room id are appended. */
    public static String RED_PACKET_INFO = redInfoUrl;
    /** A query string ("?a=1&b=2") is appended to each of these four. */
    public static String RED_PKG_INFO = redMapUrl;
    public static String RED_PKG_LOG = redpacketLogUrl;
    public static String RED_PKG_USERS = redpacketUserUrl;
    public static String RED_PKG_ACCOUNT = redAccountUrl;

    // pay and shop
    public static String payMethodsUrl = payMethodAltUrl;
    public static String shoppingCartListUrl = shoppingCartUrl;
}
