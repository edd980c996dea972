package app.presenter;

import com.app.micai.tianwen.entity.SendPostsEntity;

import app.stars.client.core.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.stars.client.core.view.SendPostsView;

import g.d0;
import g.e0;
import g.j0;

import j.d_2;
import j.f_2;
import j.t;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SendPostPresenter implements BasePresenter<SendPostsView> {

    private SendPostsView view;

    @Override
    public void attachView(SendPostsView view) {
        this.view = view;
    }

    /**
     * Each path in imgList becomes a part named imgList0, imgList1 and so on, in list order, all
     * sent as image/jpeg whatever the actual file type. An empty list sends text fields only.
     */
    public void sendPost(String content, String location, List<String> imgList) {
        List<e0.b_2> bodies = new ArrayList<>();

        for (int i = 0; i < imgList.size(); i++) {
            File file = new File(imgList.get(i));
            j0 imageBody = j0.c(d0.d("image/jpeg"), file);
            e0.b_2 imageBodyPart = e0.b_2.e("imgList" + i, file.getName(), imageBody);
            bodies.add(imageBodyPart);
        }

        Map<String, j0> bodyMap = CommonParams.buildCommonBody();
        bodyMap.put("content", CommonParams.toTextBody(content));
        bodyMap.put("fromUid", CommonParams.toTextBody(UserManager.getInstance().getUid()));
        // commentId and rootPid are fixed at "0" for a new top-level post.
        bodyMap.put("commentId", CommonParams.toTextBody("0"));
        bodyMap.put("rootPid", CommonParams.toTextBody("0"));
        // The location string is sent under the "position" key.
        bodyMap.put("position", CommonParams.toTextBody(location));

        d_2<SendPostsEntity> call = ApiFactory.createService().sendPosts(bodyMap, bodies);
        call.P(new f_2<SendPostsEntity>() {
            @Override
            public void a(d_2<SendPostsEntity> call, t<SendPostsEntity> response) {
                SendPostsEntity sendPostsEntity = response.a();
                if (response.g() && sendPostsEntity != null) {
                    view.showSendResult(sendPostsEntity);
                } else {
                    view.showSendFailed();
                }
            }

            @Override
            public void b(d_2<SendPostsEntity> call, Throwable throwable) {
                view.showSendFailed();
            }
        });
    }

}
