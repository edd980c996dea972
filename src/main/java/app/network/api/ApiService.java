package app.network.api;

import com.app.micai.tianwen.entity.CalendarEventEntity;
import com.app.micai.tianwen.entity.CheckVersionEntity;
import com.app.micai.tianwen.entity.CollectListEntity;
import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.CommentMeEntity;
import com.app.micai.tianwen.entity.ConfigEntity;
import com.app.micai.tianwen.entity.DetailEntity;
import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.PostsEntity;
import com.app.micai.tianwen.entity.PraiseMeEntity;
import com.app.micai.tianwen.entity.ResultEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarIndexEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;
import com.app.micai.tianwen.entity.StargazingEntity;
import com.app.micai.tianwen.entity.TopicIndexEntity;
import com.app.micai.tianwen.entity.UserEntity;
import com.app.micai.tianwen.entity.VerificationCodeEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import java.util.List;
import java.util.Map;

/**
 * 功能：接口配置文件
 */
public interface ApiService {
    //user
    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/index")
    Call<UserEntity> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * 根据手机号发送短信
     */
    @FormUrlEncoded
    @POST("user/sendsms")
    Call<VerificationCodeEntity> sendSms(@FieldMap Map<String, String> map);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<LoginEntity> login(@FieldMap Map<String, String> map);

    /**
     * 评论过我的
     */
    @FormUrlEncoded
    @POST("user/cmttopic")
    Call<CommentMeEntity> getCommentMe(@FieldMap Map<String, String> map);

    /**
     * 获取某个作者的文章列表
     */
    @FormUrlEncoded
    @POST("user/topic")
    Call<PostsEntity> getUserTopics(@FieldMap Map<String, String> map);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("user/delmsg")
    Call<ResultEntity> deleteMessage(@FieldMap Map<String, String> map);

    /**
     * 删除主题
     */
    @FormUrlEncoded
    @POST("user/deltopic")
    Call<ResultEntity> deleteTopic(@FieldMap Map<String, String> map);

    /**
     * 赞过我的
     */
    @FormUrlEncoded
    @POST("user/praise")
    Call<PraiseMeEntity> getPraiseMe(@FieldMap Map<String, String> map);

    //star
    /**
     * 获取月相属性
     */
    @FormUrlEncoded
    @POST("star/moon")
    Call<MoonEntity> getMoon(@FieldMap Map<String, String> map);

    /**
     * 获取天文日历
     */
    @FormUrlEncoded
    @POST("star/astroCal")
    Call<CalendarEventEntity> getCalendarEvents(@FieldMap Map<String, String> map);

    /**
     * 获取天文百科
     */
    @FormUrlEncoded
    @POST("star/planet")
    Call<StarPlanetEntity> getStarPlanet(@FieldMap Map<String, String> map);

    /**
     * 获取观星指数
     */
    @FormUrlEncoded
    @POST("star/stargazing")
    Call<StargazingEntity> getStargazing(@FieldMap Map<String, String> map);

    /**
     * 获取天象列表
     */
    @FormUrlEncoded
    @POST("star/index")
    Call<StarIndexEntity> getStarIndex(@FieldMap Map<String, String> map);

    /**
     * 获取空间站数据
     */
    @FormUrlEncoded
    @POST("star/stastion")
    Call<SpaceStationEntity> getSpaceStation(@FieldMap Map<String, String> map);

    //system
    /**
     * 获取启动配置
     */
    @FormUrlEncoded
    @POST("system/start")
    Call<ConfigEntity> getStartConfig(@FieldMap Map<String, String> map);

    /**
     * 检测版本
     */
    @FormUrlEncoded
    @POST("system/versioninfo")
    Call<CheckVersionEntity> checkVersion(@FieldMap Map<String, String> map);

    //topic
    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("topic/getCollect")
    Call<CollectListEntity> getCollectList(@FieldMap Map<String, String> map);

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("topic/cmtlist")
    Call<CommentEntity> getTopicComments(@FieldMap Map<String, String> map);

    /**
     * 获取贴子详情
     */
    @FormUrlEncoded
    @POST("topic/detail")
    Call<DetailEntity> getTopicDetail(@FieldMap Map<String, String> map);

    /**
     * 获取贴子列表
     */
    @FormUrlEncoded
    @POST("topic/index")
    Call<TopicIndexEntity> getTopicIndex(@FieldMap Map<String, String> map);

    /**
     * 收藏主题
     */
    @FormUrlEncoded
    @POST("topic/collect")
    Call<ResultEntity> collectTopic(@FieldMap Map<String, String> map);

    /**
     * 赞主题
     */
    @FormUrlEncoded
    @POST("topic/praise")
    Call<ResultEntity> praiseTopic(@FieldMap Map<String, String> map);

    /**
     * 发布主题
     */
    @FormUrlEncoded
    @POST("topic/push")
    Call<SendPostsEntity> pushTopic(@FieldMap Map<String, String> map);

    /**
     * 发布带图片的主题
     */
    @Multipart
    @POST("topic/push")
    Call<SendPostsEntity> pushTopicWithImages(
            @PartMap Map<String, RequestBody> body,
            @Part List<MultipartBody.Part> files);
}
