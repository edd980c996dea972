/*
 * Publishes a new post with text, a location and any number of local images as one multipart
 * upload. sendPost turns each image path into a file part and adds the text fields to the common
 * body map. It then enqueues the request and reports the result or the failure to the attached
 * view.
 */
package app.presenter;

import com.app.micai.tianwen.entity.SendPostsEntity;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.presenter2.SendPostsPresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SendPostPresenter implements BasePresenter<SendPostsPresenter> {

    private SendPostsPresenter view;

    @Override
    public void attachView(SendPostsPresenter view) {
        this.view = view;
    }

    public void sendPost(String content, String location, List<String> imgList) {
        List<MultipartBody.Part> bodies = new ArrayList<>();

        // Each part is named by its index, so two images go out as imgList0 and imgList1. An empty
        // list sends no file parts, only the text fields.
        for (int i = 0; i < imgList.size(); i++) {
            File file = new File(imgList.get(i));
            // Every file part is given the image/jpeg type, and the file is read when the request
            // body is written, so each path must still exist then.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("imgList" + i, file.getName(), imageBody);
            bodies.add(imageBodyPart);
        }

        Map<String, RequestBody> bodyMap = CommonParams.buildCommonBody();
        bodyMap.put("content", CommonParams.toTextBody(content));
        bodyMap.put("fromUid", CommonParams.toTextBody(UserManager.getInstance().getUid()));
        // commentId and rootPid are always sent as "0" from this method.
        bodyMap.put("commentId", CommonParams.toTextBody("0"));
        bodyMap.put("rootPid", CommonParams.toTextBody("0"));
        bodyMap.put("position", CommonParams.toTextBody(location));

        Call<SendPostsEntity> call = ApiFactory.createService().pushTopicWithImages(bodyMap, bodies);
        call.enqueue(new Callback<SendPostsEntity>() {
            @Override
            public void onResponse(Call<SendPostsEntity> call, Response<SendPostsEntity> response) {
                SendPostsEntity sendPostsEntity = response.body();
                if (response.isSuccessful() && sendPostsEntity != null) {
                    view.showSendResult(sendPostsEntity);
                } else {
                    view.showSendFailed();
                }
            }

            @Override
            public void onFailure(Call<SendPostsEntity> call, Throwable throwable) {
                view.showSendFailed();
            }
        });
    }

}
