/*
 * Declares the HTTP endpoints of a REST backend as a Retrofit service interface, so none of the
 * request logic is written by hand. Each method is a cold RxJava stream: the request is sent only
 * when a caller subscribes, and most methods hand back the raw ResponseBody for the caller to
 * parse. Form-encoded POSTs send each @Field argument as one form field, and Retrofit leaves out
 * any field whose value is null. Methods annotated with @Url take a full address, which replaces
 * the relative path. Several paths are shared by more than one method, for example
 * jyTagAddress/getTagList and jyLog/doAddBook, so the method name alone does not identify the
 * endpoint. Overloads such as getTagList() and getTagList(String) go to different paths.
 */
package com.weltedor.recordingart.http;

import com.google.gson.JsonObject;
import com.weltedor.recordingart.bean.DoubanBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Retrofit builds an implementation of this interface at runtime from the annotations, so each
 * method's path, verb and field names must match the server exactly. A relative path such as
 * "jyLog/getLogList" is resolved against the Retrofit instance's base URL, which must end with "/"
 * for the path to be appended rather than to replace the last segment. ServiceUrl meets that rule.
 * The constants here are implicitly public static final, so they can be read without any instance.
 */
public interface ApiService {
    //base_url;
    String ServiceUrl = "https://www.app-host.example/jy-rest/";
    /**
     * Unlike ServiceUrl, this value has no trailing slash, so any code that appends an image name
     * to it must add the "/" separator itself. Both constants are plain strings; nothing in this
     * interface reads ImageUrl.
     */
    String ImageUrl = "https://www.app-host.example/jy/imgs";

    //获取地址信息接口
    @POST("jyTagAddress/getTagList")
    @FormUrlEncoded
    Observable<ResponseBody> getTagList3(@Field("type") String type);

    //获取发行地点
    @POST("jyTagCalendar/getTagList3")
    Observable<ResponseBody> getTagList3Game();

    //获取出版物体类型
    @POST("jyTagCalendar/getTagList4")
    Observable<ResponseBody> getBroadcastTag();


    //获取体育地点
    @POST("jyTagGrandstand/getTagList")
    @FormUrlEncoded
    Observable<ResponseBody> getTagListStand(@Field("type") String type);

    //获取影院馆厅
    @POST("jyTagMovie/getTagList")
    @FormUrlEncoded
    Observable<ResponseBody> getTagListCinemaHall(@Field("type") String type);


    //获取剧的第一层级类型
    @POST("jyTagCalendar/getTagList")
    Observable<ResponseBody> getTagList();

    //按类型获取版本标签
    @POST("jyTagVersion/getTagList")
    @FormUrlEncoded
    Observable<ResponseBody> getTagList(@Field("type") String type);

    //获取发行方
    @POST("jyTagCalendar/getTagList7")
    Observable<ResponseBody> getTagList8();

    //获取书籍的第一层级类型
    @POST("jyTagVersion/getTagList3")
    Observable<ResponseBody> getTagList3();

    //按类型获取出版地点
    @POST("jyTagAddress/getTagList3")
    @FormUrlEncoded
    Observable<ResponseBody> getTagList3Publish(@Field("type") String type);


    //获取剧的第二层级的类型 （剧场） 获取标签发行地
    @POST("jyTagCalendar/getTagList2")
    Observable<ResponseBody> getTagArea();

    //获取年度的按钮tag
    @POST("jyTagCalendar/getTagList")
    Observable<ResponseBody> getYearTagList();


    //获取阅读图书类型
    @POST("jyTagVersion/getTagList2")
    @FormUrlEncoded
    Observable<ResponseBody> getTagList2(@Field("id") String id);

    //获取所有的tag标签<负责版本的类型 和 类别的类型>
    @POST("jyTagCalendar/getTagList2")
    Observable<ResponseBody> getTagList2();

    //获取tag标签
    @POST("jyTagType/getTagList2")
    @FormUrlEncoded
    Observable<ResponseBody> getTagList2Type(@Field("type") String type);

    //获取上报数据
    @POST("jyData/getAddPicture")
    Observable<ResponseBody> getAddPicture();
    //获取上报数据 类型数据
    @GET("jyData/getAddPic")
    Observable<ResponseBody> getAddPic();

    //获取所有的tag维度的文章信息
    @POST("jyTagAddress/getTagList")
    @FormUrlEncoded
    Observable<ResponseBody> getAddressTagList(@Field("type") String type);

    //获取所有tag类标签
    @POST("jyTagAddress/getTagList")
    @FormUrlEncoded
    Observable<ResponseBody> getAddressFilter(@Field("type") String type);
    //按照时间获取 文章大类型
    @POST("jyLog/getArticleListByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getArticleListByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                 @Field("typeId") String typeId, @Field("location") String location,
                                                 @Field("logShua") String logShua, @Field("logYear") String logYear,
                                                 @Field("sortType") String sortType);

    //获取影视列表
    @POST("jyLog/getLogList")
    @FormUrlEncoded
    Observable<ResponseBody> getEntityListByMovie(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                  @Field("id") String id, @Field("versionId") String versionId,
                                                  @Field("addressId") String addressId, @Field("logDate") String logDate,
                                                  @Field("logShua") String logShua, @Field("typeId") String typeId,
                                                  @Field("areaId") String areaId, @Field("logYear") String logYear,
                                                  @Field("sortType") String sortType, @Field("logYear2") String logYear2);

    //获取剧列表
    @POST("jyLog/getLogList2")
    @FormUrlEncoded
    Observable<ResponseBody> getEntityListByDrama(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                  @Field("id") String id, @Field("versionId") String versionId,
                                                  @Field("platformId") String platformId, @Field("logDate") String logDate,
                                                  @Field("logStatus2") String logStatus2, @Field("typeId") String typeId,
                                                  @Field("areaId") String areaId, @Field("logYear") String logYear,
                                                  @Field("sortType") String sortType);

    //获取演出列表
    @POST("jyLog/getLogList3")
    @FormUrlEncoded
    Observable<ResponseBody> getEntityListByShow(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                 @Field("id") String id, @Field("versionId") String versionId,
                                                 @Field("addressId") String addressId, @Field("logDate") String logDate,
                                                 @Field("logShua") String logShua, @Field("typeId") String typeId,
                                                 @Field("areaId") String areaId, @Field("logYear") String logYear,
                                                 @Field("sortType") String sortType);

    //获取运动列表
    @POST("jyLog/getLogList4")
    @FormUrlEncoded
    Observable<ResponseBody> getEntityListBySport(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                  @Field("id") String id, @Field("versionId") String versionId,
                                                  @Field("addressId") String addressId, @Field("logDate") String logDate,
                                                  @Field("logShua") String logShua, @Field("typeId") String typeId,
                                                  @Field("logYear") String logYear, @Field("sortType") String sortType);

    //获取阅读列表
    @POST("jyLog/getLogList5")
    @FormUrlEncoded
    Observable<ResponseBody> getEntityListByRead(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                 @Field("id") String id, @Field("versionId") String versionId,
                                                 @Field("vesionId2") String vesionId2, @Field("logDate") String logDate,
                                                 @Field("logShua") String logShua, @Field("typeId") String typeId,
                                                 @Field("areaId") String areaId, @Field("logYear") String logYear,
                                                 @Field("sortType") String sortType);

    //获取出版物列表
    @POST("jyLog/getLogList6")
    @FormUrlEncoded
    Observable<ResponseBody> getEntityListByGame(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                 @Field("id") String id, @Field("versionId") String versionId,
                                                 @Field("produceId") String produceId, @Field("logDate") String logDate,
                                                 @Field("logStatus") String logStatus, @Field("typeId") String typeId,
                                                 @Field("areaId") String areaId, @Field("logYear") String logYear,
                                                 @Field("sortType") String sortType);

    //分页获取列表
    @POST("jyLog/getTenListByPage")
    @FormUrlEncoded
    Observable<ResponseBody> getAllMovie(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                         @Field("id") String id, @Field("versionId") String versionId,
                                         @Field("vesionId2") String vesionId2, @Field("logDate") String logDate,
                                         @Field("logShua") String logShua, @Field("typeId") String typeId,
                                         @Field("areaId") String areaId, @Field("logYear") String logYear,
                                         @Field("sortType") String sortType);

    //按照时间获取 演出类型
    @POST("jyLog/getLogList3ByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList3ByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("addressId") String addressId, @Field("logDate") String logDate,
                                              @Field("logShua") String logShua, @Field("typeId") String typeId,
                                              @Field("areaId") String areaId, @Field("logYear") String logYear,
                                              @Field("sortType") String sortType);

    //按照时间获取 演出类型
    @POST("jyLog/getLogList3ByDay2")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList3ByDay2(@Field("logId")String logId,
                                              @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("addressId") String addressId, @Field("logDate") String logDate,
                                              @Field("logShua") String logShua, @Field("typeId") String typeId,
                                              @Field("areaId") String areaId, @Field("logYear") String logYear,
                                              @Field("sortType") String sortType);


    //按照时间获取 影视类型
    @POST("jyLog/getLogListByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getLogListByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                             @Field("id") String id, @Field("versionId") String versionId,
                                             @Field("addressId") String addressId, @Field("logDate") String logDate,
                                             @Field("logShua") String logShua, @Field("typeId") String typeId,
                                             @Field("areaId") String areaId, @Field("logYear") String logYear,
                                             @Field("sortType") String sortType, @Field("logYear2") String logYear2);

    //按照时间获取 影视类型
    @POST("jyLog/getLogListByDay2")
    @FormUrlEncoded
    Observable<ResponseBody> getLogListByDay2(@Field("logId")String logId,
                                             @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                             @Field("id") String id, @Field("versionId") String versionId,
                                             @Field("addressId") String addressId, @Field("logDate") String logDate,
                                             @Field("logShua") String logShua, @Field("typeId") String typeId,
                                             @Field("areaId") String areaId, @Field("logYear") String logYear,
                                             @Field("sortType") String sortType, @Field("logYear2") String logYear2);

    //按照时间获取 影视类型
    @POST("jyLog/getLogListByDay0")
    @FormUrlEncoded
    Observable<ResponseBody> getLogListByDay0(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("addressId") String addressId, @Field("logDate") String logDate,
                                              @Field("areaId") String areaId, @Field("logYear") String logYear,
                                              @Field("sortType") String sortType);

    //按照时间获取 剧种类
    @POST("jyLog/getLogList2ByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList2ByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("platformId") String platformId, @Field("logDate") String logDate,
                                              @Field("logStatus2") String logStatus2, @Field("typeId") String typeId,
                                              @Field("areaId") String areaId, @Field("logYear") String logYear,
                                              @Field("sortType") String sortType);

    //按照时间获取 剧种类
    @POST("jyLog/getLogList2ByDay2")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList2ByDay2(@Field("logId")String logId,
                                              @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("platformId") String platformId, @Field("logDate") String logDate,
                                              @Field("logStatus2") String logStatus2, @Field("typeId") String typeId,
                                              @Field("areaId") String areaId, @Field("logYear") String logYear,
                                              @Field("sortType") String sortType);

    //按照时间获取 获取运动类型
    @POST("jyLog/getLogList4ByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList4ByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("addressId") String addressId, @Field("logDate") String logDate,
                                              @Field("logShua") String logShua, @Field("typeId") String typeId,
                                              @Field("logYear") String logYear, @Field("sortType") String sortType,
                                              @Field("ballTeamId") String ballTeamId);

    //按照时间获取 获取运动类型
    @POST("jyLog/getLogList4ByDay2")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList4ByDay2(@Field("logId") String logId,
                                              @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("addressId") String addressId, @Field("logDate") String logDate,
                                              @Field("logShua") String logShua, @Field("typeId") String typeId,
                                              @Field("logYear") String logYear, @Field("sortType") String sortType);

    //按照时间获取 获取出版物类型
    @POST("jyLog/getLogList6ByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList6ByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("produceId") String produceId, @Field("logDate") String logDate,
                                              @Field("logStatus") String logStatus,  @Field("typeId") String typeId,
                                              @Field("logYear") String logYear,@Field("addressId") String addressId,
                                              @Field("sortType") String sortType);

    //按照时间获取 获取出版物类型
    @POST("jyLog/getLogList6ByDay2")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList6ByDay2(@Field("logId")String logId,
                                              @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("produceId") String produceId, @Field("logDate") String logDate,
                                              @Field("logStatus") String logStatus,  @Field("typeId") String typeId,
                                              @Field("logYear") String logYear,
                                              @Field("sortType") String sortType);

    //按照时间获取 获取阅读 类型
    @POST("jyLog/getLogList5ByDay")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList5ByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("vesionId2") String vesionId2, @Field("logDate") String logDate,
                                              @Field("logStatus") String logStatus,  @Field("typeId") String typeId,
                                              @Field("areaId") String areaId,@Field("logYear") String logYear,
                                              @Field("sortType") String sortType);

    //按照时间获取 获取阅读 类型
    @POST("jyLog/getLogList5ByDay2")
    @FormUrlEncoded
    Observable<ResponseBody> getLogList5ByDay2(@Field("logId")String logId,
                                              @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                              @Field("id") String id, @Field("versionId") String versionId,
                                              @Field("vesionId2") String vesionId2, @Field("logDate") String logDate,
                                              @Field("logShua") String logShua,  @Field("typeId") String typeId,
                                              @Field("areaId") String areaId,@Field("logYear") String logYear,
                                              @Field("sortType") String sortType);


    //GET 请求指定地址
    @GET
    Observable<ResponseBody> getUrl(@Url String url);

    //GET 请求指定地址，返回 JsonObject
    @GET
    Flowable<JsonObject> get(@Url String url);

    //POST 请求体到指定地址
    @POST
    Observable<ResponseBody> postService(@Url String url, @Body RequestBody body);

    //POST 表单到指定地址
    @POST
    @FormUrlEncoded
    Observable<ResponseBody> postServiceMap(@Url String url, @FieldMap Map<String, String> params);

    //获取搜索结果列表
    @POST("jyTagCustomize/searchTag")
    @FormUrlEncoded
    Observable<ResponseBody> searchTag(@Field("searchWord") String searchWord, @Field("typeId") String typeId,
                                       @Field("superId") String superId, @Field("pageNum") String pageNum,
                                       @Field("pageSize") String pageSize);

    //搜索用户
    @POST("tbUser/searchUser")
    @FormUrlEncoded
    Observable<ResponseBody> searchUser(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                        @Field("userName") String userName);

    /**
     *
     * @param userId 登录用户的唯一ID
     * @param type 1关注  2 粉丝
     * @param timeType  1：昨天  2：一周  3：一月  4：全部
     */
    @POST("tbUser/getListByUser")
    @FormUrlEncoded
    Observable<ResponseBody> getUserEntityList(@Field("userId") String userId,
                                               @Field("type") String type, @Field("timeType") String timeType,
                                               @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //添加Customize
    @POST("jyTagCustomize/doAddCustomize")
    @FormUrlEncoded
    Observable<ResponseBody> doAddCustomize(@Field("customizeType") String customizeType, @Field("customizeSuperId") String customizeSuperId,
                                            @Field("customizeName") String customizeName);

    //删除Customize
    @POST("jyTagCustomize/doDeleteCustomize")
    @FormUrlEncoded
    Observable<ResponseBody> doDeleteCustomize(@Field("customizeId") String customizeId);



    //微信登录
    @POST("tbUser/loginByWeixin")
    @FormUrlEncoded
    Observable<ResponseBody> loginByWeixin(@Field("partyId") String partyId);
    /**
     * 获取验证码(注册和忘记密码)
     *
     * @param phoneNo 手机号
     * @param status  状态(0：普通 1：登录 2：注册 3：忘记密码)
     */
    @POST("tbUser/getCodeByArea")
    @FormUrlEncoded
    Observable<ResponseBody> getCode(@Field("phone") String phoneNo, @Field("status") String status, @Field("areaCode") String areaCode);

    //绑定手机
    @POST("tbUser/bindPhone")
    @FormUrlEncoded
    Observable<ResponseBody> bindPhone(@Field("partyId") String partyId, @Field("phone") String phone, @Field("code") String code);

    //添加排期喜欢
    @POST("jyScheduleLike/insertLike")
    @FormUrlEncoded
    Observable<ResponseBody> insertLike(@Field("entryId") String entryId, @Field("type") String type);

    //取消排期喜欢
    @POST("jyScheduleLike/removeLike")
    @FormUrlEncoded
    Observable<ResponseBody> removeLike(@Field("entryId") String entryId, @Field("type") String type);

    //添加文章
    @POST("article/addArticle")
    @FormUrlEncoded
    Observable<ResponseBody> addArticle(@Field("logId") String logId, @Field("userId") String userId,
                                        @Field("comment") String comment);



    //上传图片
    @Multipart
    @POST("business/upload")
    Observable<ResponseBody> uploadPic(@PartMap Map<String, RequestBody> params);


    //查询列表搜索基础接口
    @POST("jyLog/searchLogByDay")
    @FormUrlEncoded
    Observable<ResponseBody> searchLogByDay(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                         @Field("searchWord") String searchWord, @Field("type") String type);


//添加文章点赞
    @POST("jyLog/updateArticleLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateArticleLog(@Field("logId") String logId);


    //添加演出或展览点赞
    @POST("jyLog/updateShowLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateShowLog(@Field("logId") String logId);

    //添加影视点赞
    @POST("jyLog/updateMovieLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateMovieLog(@Field("logId") String logId);

    //添加剧点赞
    @POST("jyLog/updateSeriesLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateSeriesLog(@Field("logId") String logId);

    //添加书点赞
    @POST("jyLog/updateBookLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateBookLog(@Field("logId") String logId);

    //添加游戏点赞
    @POST("jyLog/updateGameLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateGameLog(@Field("logId") String logId);

    //添加体育运动点赞
    @POST("jyLog/updateMatchLog")
    @FormUrlEncoded
    Observable<ResponseBody> updateMatchLog(@Field("logId") String logId);

    //赞排期数据
    @POST("jyRec/praisePost")
    @FormUrlEncoded
    Observable<ResponseBody> praisePost(@Field("praiseType") String praiseType, @Field("postId") String postId);

    //赞记录
    @POST("jyRec/praiseLog")
    @FormUrlEncoded
    Observable<ResponseBody> praiseLog(@Field("praiseType") String praiseType, @Field("logId") String logId);

    //保存记录留言
    @POST("jyRec/saveLogMessage")
    Observable<ResponseBody> saveLogMessage(@Body JsonObject message);

    //保存排期留言
    @POST("jyRec/savePostMessage")
    Observable<ResponseBody> savePostMessage(@Body JsonObject message);

    /**
     * Posts only the two paging fields to tbUser/withList, with both numbers passed as strings. If
     * a caller passes null for either one, Retrofit drops that field from the form instead of
     * sending an empty value. The server then receives the request without it, which differs from
     * sending "0" or "". As with the other methods, the call is made only when the returned
     * Observable is subscribed, and the raw ResponseBody comes back unparsed.
     */
    @POST("tbUser/withList")
    @FormUrlEncoded
    Observable<ResponseBody> withList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //根据名称搜索地址
    @POST("jyLog/getEntryList")
    @FormUrlEncoded
    Observable<ResponseBody> getEntryList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                          @Field("searchWord") String searchWord, @Field("type") String type,
                                          @Field("entryId") String entryId);


    //根据名称搜索地址
    @POST("jyLog/getEntryList2")
    @FormUrlEncoded
    Observable<ResponseBody> getEntryList2(@Field("type") String type, @Field("logEntry") String logEntry);

    //     加入豆瓣接口所有数据
    @POST
    Observable<ResponseBody> addDoubanList(@Url String url, @Body ArrayList<DoubanBean> doubanBeans);

   //添加电视剧
    @POST("jyLog/doAddSeries2")
    @FormUrlEncoded
    Observable<ResponseBody> doAddSeries2(@Field("picture") String picture, @Field("title") String title, @Field("originalTitle") String originalTitle, @Field("anotherTitle") String anotherTitle, @Field("platform") String platform, @Field("tag") String tag, @Field("extend") String extend,
                                          @Field("particularYear") String particularYear, @Field("location") String location, @Field("city") String city, @Field("landmark") String landmark, @Field("timeLine") String timeLine,
                                          @Field("secret") String secret, @Field("poster") String poster, @Field("book") String book, @Field("animal") String animal, @Field("music") String music, @Field("car") String car);

    //添加演出
    @POST("jyLog/doAddShow2")
    @FormUrlEncoded
    Observable<ResponseBody> doAddShow2(@Field("picture") String picture, @Field("title") String title, @Field("originalTitle") String originalTitle, @Field("music") String music, @Field("stage") String stage, @Field("exhibition") String exhibition,
                                        @Field("another") String another, @Field("location") String location);

    //添加电影
    @POST("jyLog/doAddMovie2")
    @FormUrlEncoded
    Observable<ResponseBody> doAddMovie2(@Field("picture") String picture, @Field("title") String title, @Field("originalTitle") String originalTitle, @Field("anotherTitle") String anotherTitle, @Field("director") String director, @Field("tag") String tag, @Field("extend") String extend,
                                         @Field("premiereYear") String premiereYear, @Field("releaseYear") String releaseYear, @Field("location") String location, @Field("producer") String producer, @Field("city") String city, @Field("landmark") String landmark, @Field("timeLine") String timeLine,
                                         @Field("secret") String secret, @Field("poster") String poster, @Field("book") String book, @Field("animal") String animal, @Field("music") String music, @Field("car") String car);



    //添加游戏
    @POST("jyLog/doAddGame2")
    @FormUrlEncoded
    Observable<ResponseBody> doAddGame2(@Field("picture") String picture, @Field("title") String title, @Field("originalTitle") String originalTitle, @Field("anotherTitle") String anotherTitle, @Field("gameTagType") String gameTagType, @Field("mold") String mold, @Field("extend") String extend,
                                        @Field("another") String another, @Field("gameYear") String gameYear, @Field("location") String location, @Field("produce") String produce, @Field("city") String city, @Field("landmark") String landmark, @Field("timeLine") String timeLine,
                                        @Field("secret") String secret, @Field("poster") String poster, @Field("book") String book, @Field("animal") String animal, @Field("music") String music, @Field("car") String car);



    //添加图书
    @FormUrlEncoded
    @POST("jyLog/doAddBook2")
    Observable<ResponseBody> doAddBook2(@Field("picture") String picture, @Field("title") String title, @Field("originalTitle") String originalTitle, @Field("author") String author, @Field("classification") String classification, @Field("extend") String extend,
                                        @Field("novel") String novel, @Field("history") String history, @Field("bookYear") String bookYear, @Field("location") String location);

    // 添加演出
    @POST("jyLog/doAddShow")
    @FormUrlEncoded
    Observable<ResponseBody> doAddShow(@Field("logId") String logId,
                                       @Field("logEntry") String logEntry,
                                       @Field("logStar") String logStar,
                                       @Field("logScore") String logScore,
                                       @Field("typeId") String typeId,
                                       @Field("logStartTime") String logStartTime,
                                       @Field("logEndTime") String logEndTime,
                                       @Field("logStartDate") String logStartDate,
                                       @Field("logWith") String logWith,
                                       @Field("typeId1") String typeId1,
                                       @Field("typeId2") String typeId2,
                                       @Field("logArea") String logArea,
                                       @Field("logSeat") String logSeat,
                                       @Field("logSeat2") String logSeat2,
                                       @Field("typeIdList") String typeIdList,
                                       @Field("typeIdList2") String typeIdList2,
                                       @Field("logShua") String logShua,
                                       @Field("logComment") String logComment,
                                       @Field("logNumber") String logNumber,
                                       @Field("logNumber2") String logNumber2,
                                       @Field("lineup") String lineup,
                                       @Field("guest") String guest,
                                       @Field("director") String director,
                                       @Field("logSeeType") String logSeeType);


    //添加影视
    @POST("jyLog/doAddMovie")
    @FormUrlEncoded
    Observable<ResponseBody> doAddMovie(@Field("logId") String logId,
                                        @Field("logEntry") String logEntry,
                                        @Field("logStar") String logStar,
                                        @Field("logScore") String logScore,
                                        @Field("typeId") String typeId,
                                        @Field("logStartTime") String logStartTime,
                                        @Field("logEndTime") String logEndTime,
                                        @Field("logStartDate") String logStartDate,
                                        @Field("logWith") String logWith,
                                        @Field("typeId1") String typeId1,
                                        @Field("typeId2") String typeId2,
                                        @Field("logSeat") String logSeat,
                                        @Field("logSeat2") String logSeat2,
                                        @Field("typeIdList") String typeIdList,
                                        @Field("typeIdList2") String typeIdList2,
                                        @Field("logShua") String logShua,
                                        @Field("logComment") String logComment,
                                        @Field("logCity") String logCity,
                                        @Field("logLandmark") String logLandmark,
                                        @Field("logTimeLine") String logTimeLine,
                                        @Field("logSecret") String logSecret,
                                        @Field("logPoster") String logPoster,
                                        @Field("logBook") String logBook,
                                        @Field("logAnimal") String logAnimal,
                                        @Field("logMusic") String logMusic,
                                        @Field("logCar") String logCar,
                                        @Field("logNumber") String logNumber,
                                        @Field("distinguishedGuest") String distinguishedGuest,
                                        @Field("logSeeType") String logSeeType
    );

    //添加运动
    @POST("jyLog/doAddMatch")
    @FormUrlEncoded
    Observable<ResponseBody> doAddMatch(@Field("logId") String logId,
                                        @Field("logEntry") String logEntry,
                                        @Field("logStar") String logStar,
                                        @Field("logScore") String logScore,
                                        @Field("typeId") String typeId,
                                        @Field("logStartTime") String logStartTime,
                                        @Field("logEndTime") String logEndTime,
                                        @Field("logStartDate") String logStartDate,
                                        @Field("logWith") String logWith,
                                        @Field("typeId1") String typeId1,
                                        @Field("typeId2") String typeId2,
                                        @Field("logArea") String logArea,
                                        @Field("logSeat") String logSeat,
                                        @Field("logSeat2") String logSeat2,
                                        @Field("typeIdList") String typeIdList,
                                        @Field("typeIdList2") String typeIdList2,
                                        @Field("logShua") String logShua,
                                        @Field("logComment") String logComment,
                                        @Field("logRotation") String logRotation,
                                        @Field("logScore2") String logScore2,
                                        @Field("logSeeType") String logSeeType);


    //添加文章
    @POST("jyLog/doAddArticle")
    @FormUrlEncoded
    Observable<ResponseBody> doAddArticle(@Field("logImager") String logImager,
                                          @Field("logContent") String logContent,
                                          @Field("logSeeType") String logSeeType,
                                          @Field("logLocation") String logLocation,
                                          @Field("logStartDate") String logStartDate,
                                          @Field("logStartTime") String logStartTime,
                                          @Field("logWith") String logWith,
                                          @Field("logTag") String logTag,
                                          @Field("logShua") String logShua,
                                          @Field("logStar") String logStar,
                                          @Field("logId") String logId);

    //添加运动
    @POST("jyLog/doAddMatch2")
    @FormUrlEncoded
    Observable<ResponseBody> doAddMatch2(@Field("picture") String picture,
                                         @Field("team") String team,
                                         @Field("team2") String team2,
                                         @Field("football") String football,
                                         @Field("basketball") String basketball,
                                         @Field("tennis") String tennis,
                                         @Field("format4") String format4,
                                         @Field("another") String another,
                                         @Field("matchDate") String matchDate,
                                         @Field("matchTime") String matchTime,
                                         @Field("rotation") String rotation,
                                         @Field("score") String score);

    //添加阅读
    @POST("jyLog/doAddBook")
    @FormUrlEncoded
    Observable<ResponseBody> doAddBook(@Field("logId") String logId,
                                       @Field("logEntry") String logEntry,
                                       @Field("logStar") String logStar,
                                       @Field("logScore") String logScore,
                                       @Field("typeId") String typeId,
                                       @Field("logStartTime") String logStartTime,
                                       @Field("logEndTime") String logEndTime,
                                       @Field("logStartDate") String logStartDate,
                                       @Field("logWith") String logWith,
                                       @Field("typeId1") String typeId1,
                                       @Field("typeId2") String typeId2,
                                       @Field("logSeat") String logSeat,
                                       @Field("logSeat2") String logSeat2,
                                       @Field("typeIdList") String typeIdList,
                                       @Field("typeIdList2") String typeIdList2,
                                       @Field("logStatus") String logStatus,
                                       @Field("logComment") String logComment,
                                       @Field("logNumber") String logNumber,
                                       @Field("logNumber2") String logNumber2,
                                       @Field("logSeeType") String logSeeType);

    //添加阅读（图文形式）
    @POST("jyLog/doAddBook")
    @FormUrlEncoded
    Observable<ResponseBody> doAddBook(@Field("logImager") String logImager,
                                       @Field("logContent") String logContent,
                                       @Field("logSeeType") String logSeeType,
                                       @Field("logTocation") String logTocation,
                                       @Field("logStartDate") String logStartDate,
                                       @Field("logStartTime") String logStartTime,
                                       @Field("logWith") String logWith,
                                       @Field("logTag") String logTag,
                                       @Field("logShua") String logShua,
                                       @Field("logStar") String logStar);

    //添加电竞
    @POST("jyLog/doAddGame")
    @FormUrlEncoded
    Observable<ResponseBody> doAddGame(@Field("logId") String logId,
                                       @Field("logEntry") String logEntry,
                                       @Field("logStar") String logStar,
                                       @Field("logScore") String logScore,
                                       @Field("typeId") String typeId,
                                       @Field("logStartTime") String logStartTime,
                                       @Field("logEndTime") String logEndTime,
                                       @Field("logStartDate") String logStartDate,
                                       @Field("logWith") String logWith,
                                       @Field("typeId1") String typeId1,
                                       @Field("typeId2") String typeId2,
                                       @Field("logSeat") String logSeat,
                                       @Field("logSeat2") String logSeat2,
                                       @Field("typeIdList") String typeIdList,
                                       @Field("typeIdList2") String typeIdList2,
                                       @Field("logStatus") String logStatus,
                                       @Field("logComment") String logComment,
                                       @Field("logCity") String logCity,
                                       @Field("logLandmark") String logLandmark,
                                       @Field("logTimeLine") String logTimeLine,
                                       @Field("logSecret") String logSecret,
                                       @Field("logPoster") String logPoster,
                                       @Field("logBook") String logBook,
                                       @Field("logAnimal") String logAnimal,
                                       @Field("logMusic") String logMusic,
                                       @Field("logCar") String logCar,
                                       @Field("logNumber") String logNumber,
                                       @Field("logLocation") String logLocation,
                                       @Field("logSeeType") String logSeeType);

    //添加剧
    @POST("jyLog/doAddSeries")
    @FormUrlEncoded
    Observable<ResponseBody> doAddSeries(@Field("logId") String logId,
                                         @Field("logEntry") String logEntry,
                                         @Field("logStar") String logStar,
                                         @Field("logScore") String logScore,
                                         @Field("typeId") String typeId,
                                         @Field("logStartTime") String logStartTime,
                                         @Field("logEndTime") String logEndTime,
                                         @Field("logStartDate") String logStartDate,
                                         @Field("logWith") String logWith,
                                         @Field("typeId1") String typeId1,
                                         @Field("typeId2") String typeId2,
                                         @Field("logSeat") String logSeat,
                                         @Field("logSeat2") String logSeat2,
                                         @Field("typeIdList") String typeIdList,
                                         @Field("typeIdList2") String typeIdList2,
                                         @Field("logShua") String logShua,
                                         @Field("logComment") String logComment,
                                         @Field("logCity") String logCity,
                                         @Field("logLandmark") String logLandmark,
                                         @Field("logTimeLine") String logTimeLine,
                                         @Field("logSecret") String logSecret,
                                         @Field("logPoster") String logPoster,
                                         @Field("logBook") String logBook,
                                         @Field("logAnimal") String logAnimal,
                                         @Field("logMusic") String logMusic,
                                         @Field("logCar") String logCar,
                                         @Field("logSetNumber") String logSetNumber,
                                         @Field("logSetNumber2") String logSetNumber2,
                                         @Field("logNumber") String logNumber,
                                         @Field("distinguishedGuest") String distinguishedGuest,
                                         @Field("logSeeType") String logSeeType);
}
