/*
 * Lets the user write a post with up to nine images and hands the text and image paths to
 * SendPostsPresenter. The add button opens the EasyPhotos album, limited to the slots still free.
 * Picked photos arrive in onActivityResult, where a worker thread scales and quality-compresses
 * each one into a cache folder and sends one message per photo to handler. The handler runs on the
 * main thread, appends the image to selectedImages and adds a removable thumbnail, which keeps the
 * list and the container in step. Send reads selectedImages, and onDestroy deletes the cache
 * folder.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.AppApplication;
import com.app.micai.tianwen.entity.SendImageBean;
import com.app.micai.tianwen.entity.SendPostsEntity;
import com.app.micai.tianwen.ui.view.PicView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.binding.ActivitySendPostsBinding;
import app.presenter2.SendPostsPresenter;
import app.ui.callback.BaseView;
import app.util.FileProviderUtils;
import app.util.ImageLoader;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendPostsActivity extends BaseActivity implements BaseView {
	
	private ActivitySendPostsBinding binding;
	/**
	 * Limits both the add-button check and the album's selectable count, which is this value minus
	 * the images already chosen.
	 */
	private int maxImageCount = 9; //  允许选择图片最大数=[0,9]
	private int pickRequestCode = 101; //  选择图片的请求码
	/**
	 * Changes only on the main thread: the handler adds to it and the thumbnail click removes from
	 * it. The send button reads it to collect the upload paths.
	 */
	public List<SendImageBean> selectedImages = new ArrayList<>(); //  选中的图片
	private String picsDirName = "posts_pics"; //  图片文件夹名称
	/**
	 * Every compressed copy made on this screen is written into this folder, and onDestroy deletes
	 * the whole folder.
	 */
	private String picsDirPath = AppApplication.getAppContext().getExternalCacheDir().getAbsolutePath() + File.separator + picsDirName;   //  压缩图片的存放目录
	private int maxImageWidth = 1080; //  压缩图片最大的宽度
	private int maxImageHeight = 1920; //  压缩图片最大的高度
	/**
	 * Target size of 500 × 1024 = 512000 bytes, passed to compressByQuality after the scale step.
	 */
	private long maxImageBytes = 500 * 1024L; //  压缩图片最大字节数
	private final int addImageWhat = 1; //  压缩处理完成,添加图片
	private final int addImageFailedWhat = -1; //  压缩处理完成,添加图片失败
	private SendPostsPresenter presenter;
	
	/**
	 * The worker thread sends one message per photo to this handler, so all view and list changes
	 * happen on the main thread. addImageWhat carries a SendImageBean to add; addImageFailedWhat
	 * only shows a toast.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == addImageWhat) {
				SendImageBean sendImageBean = (SendImageBean) msg.obj;
				selectedImages.add(sendImageBean);
				FrameLayout flImageView = new PicView(SendPostsActivity.this, sendImageBean.getPath());
				// The tag carries the same bean object, so the click can remove the matching entry
				// from selectedImages together with its view.
				flImageView.setTag(sendImageBean);
				flImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//  点击移除当前项
						SendImageBean sendImage = (SendImageBean) v.getTag();
						binding.llPicContainer.removeView(v);
						selectedImages.remove(sendImage);
					}
				});
				binding.llPicContainer.addView(flImageView);
			} else if (msg.what == addImageFailedWhat) {
				ToastUtils.showLong("图片添加失败,请重试");
			}
		}
	};
	
	@Override
	public View createContentView() {
		binding = ActivitySendPostsBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}
	
	@Override
	public void initViews() {
		presenter = new SendPostsPresenter();
		presenter.attachView(this);
	}
	
	@Override
	public void initData() {
		ThreadUtils.runOnUiThreadDelayed(new Runnable() {
			@Override
			public void run() {
				KeyboardUtils.showSoftInput(binding.etContent);
			}
		}, 200);
	}
	
	@Override
	public void initListeners() {
		binding.addPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For example, with 9 images already chosen the album is not opened; with 6 chosen
				// it opens and allows 3 more.
				if (selectedImages.size() >= maxImageCount) {
					ToastUtils.showLong("最多支持上传" + maxImageCount + "张图片");
					return;
				}
				// 从相册选择图片
				openImagePicker();
			}
		});
		
		binding.btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The trimmed text must be non-empty, so images alone cannot be sent.
				String content = binding.etContent.getText().toString().trim();
				if (TextUtils.isEmpty(content)) {
					ToastUtils.showLong("请输入内容");
					return;
				}
				// 发布动态
				List<String> imagePaths = new ArrayList<>();
				for (SendImageBean sendImageBean : selectedImages) {
					imagePaths.add(sendImageBean.getPath());
				}
				// onPublishFailed and onPublishSuccess dismiss this loading view again.
				showLoading();
				presenter.sendPosts(content, "", imagePaths);
			}
		});
		
		binding.viewClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	private void openImagePicker() {
		// Hides the keyboard that initData opened before the album covers the screen.
		KeyboardUtils.hideSoftInput(this);
		// The count passed to setCount is the number of free slots; for example, 9 - 4 = 5 photos
		// at most.
		EasyPhotos.createAlbum(this, true, ImageLoader.getInstance())
				.setFileProviderAuthority(FileProviderUtils.getFileProviderAuthority())
				.setCount(maxImageCount - selectedImages.size())//最大选择图片数量
				.setPuzzleMenu(false)
				.setCleanMenu(false)
				.setCameraLocation(0)
				.start(pickRequestCode);
	}
	
	/**
	 * 发布失败
	 */
	public void onPublishFailed() {
		ToastUtils.showShort("发布失败，请重试");
		// The toast always shows, but dismissLoading is skipped once the activity is finishing.
		if (isFinishing()) {
			return;
		}
		dismissLoading();
	}
	
	/**
	 * 发布成功
	 */
	public void onPublishSuccess(SendPostsEntity sendPostsEntity) {
		// Posted before the finishing check, so listeners hear of the new post even if this screen
		// is closing.
		LiveEventBus.get("send_posts_success").post(true);
		ToastUtils.showShort("发布成功");
		if (isFinishing()) {
			return;
		}
		dismissLoading();
		Intent intent = new Intent(this, DetailActivity.class);
		// Opens the new post's detail screen by its id, then closes this editor.
		intent.putExtra("id", sendPostsEntity.getData().getId());
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for other request codes, and cancelled picks, are ignored here.
		if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
			//  被选中得图片
			ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
			if (CollectionUtils.isEmpty(photos)) {  //  选取的图片为空
				handler.sendEmptyMessage(addImageFailedWhat);
				return;
			}
			
			// Compression runs off the main thread. A single thread sends the messages in a loop,
			// so thumbnails appear in the order the photos were picked.
			new Thread() {
				@Override
				public void run() {
					super.run();
					
					//  遍历压缩图片
					for (int i = 0; i < photos.size(); i++) {
						//  图片压缩处理
						String compressImagePath = compressAndSave(photos.get(i).path);
						// A failed photo only triggers the failure toast; the loop goes on with
						// the remaining photos.
						if (TextUtils.isEmpty(compressImagePath)) { //  未得到压缩后得图片
							handler.sendEmptyMessage(addImageFailedWhat);
						} else {//  得到压缩后的图片
							
							SendImageBean sendImageBean = new SendImageBean(compressImagePath);
							
							Message message = new Message();
							message.what = addImageWhat;
							message.obj = sendImageBean;
							handler.sendMessage(message);
						}
					}
				}
			}.start();
			
		}
	}
	
	/**
	 * 图片压缩后存储
	 */
	private String compressAndSave(String srcPath) {
		//  获取到压缩后的图片
		//  压缩后图片的名字
		byte[] bytes = ImageUtils.compressByQuality(ImageUtils.compressByScale(ImageUtils.getBitmap(srcPath), maxImageWidth,
				maxImageHeight, true), maxImageBytes, true);
		// The file name is the current time in milliseconds plus ".jpg", inside picsDirPath.
		String picName = picsDirPath + File.separator + System.currentTimeMillis() + ".jpg";
		// Returns null when the write fails, which the worker loop treats as a failed image.
		return !FileIOUtils.writeFileFromBytesByStream(picName, bytes) ? null : picName;
	}
	
	/**
	 * Removes the compressed copies when the screen goes away, so they do not build up in the
	 * external cache.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// 清除缓存图片
		FileUtils.delete(picsDirPath);
	}
}
