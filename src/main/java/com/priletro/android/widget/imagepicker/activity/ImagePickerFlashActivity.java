/*
 * Lets the user pick images and/or videos from device storage in a three-column grid, with an
 * optional camera tile and a "flash" toggle, and returns the chosen paths to the caller. Settings
 * come from the ConfigManager singleton, and the current selection lives in the SelectionManager
 * singleton, which is cleared whenever a result is sent. Once permission is held, a load task runs
 * on CommonExecutor and reports folders back through MediaLoader, which fills the grid and builds
 * the folder popup. Every RESULT_OK exit (commit buttons, preview result, camera capture) carries
 * the "selectItems" path list and the "flash" flag, while the back arrow and back key return
 * RESULT_CANCELED.
 */
package com.priletro.android.widget.imagepicker.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RomUtils;
import com.priletro.android.R;
import com.priletro.android.utils.MyToast;
import com.priletro.android.utils.SomeUtilsKt;
import com.priletro.android.widget.imagepicker.adapter.ImageFoldersAdapter;
import com.priletro.android.widget.imagepicker.adapter.ImagePickerAdapter;
import com.priletro.android.widget.imagepicker.data.MediaFile;
import com.priletro.android.widget.imagepicker.data.MediaFolder;
import com.priletro.android.widget.imagepicker.executors.CommonExecutor;
import com.priletro.android.widget.imagepicker.listener.MediaLoadCallback;
import com.priletro.android.widget.imagepicker.manager.ConfigManager;
import com.priletro.android.widget.imagepicker.manager.SelectionManager;
import com.priletro.android.widget.imagepicker.provider.ImagePickerProvider;
import com.priletro.android.widget.imagepicker.task.ImageLoadTask;
import com.priletro.android.widget.imagepicker.task.MediaLoadTask;
import com.priletro.android.widget.imagepicker.task.VideoLoadTask;
import com.priletro.android.widget.imagepicker.utils.DataUtil;
import com.priletro.android.widget.imagepicker.utils.MediaFileUtil;
import com.priletro.android.widget.imagepicker.utils.PermissionUtil;
import com.priletro.android.widget.imagepicker.utils.Utils;
import com.priletro.android.widget.imagepicker.view.ImageFolderPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the grid's item/check listener and the folder popup's change listener, so taps
 * from either source land in this activity.
 */
public class ImagePickerFlashActivity extends BaseActivity implements ImagePickerAdapter.OnItemClickListener, ImageFoldersAdapter.OnImageFolderChangeListener {

    /**
     * Passed to requestPermissions in getData and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 3;

    /**
     * Request codes that onActivityResult uses to tell a camera capture apart from a return from
     * the preview screen.
     */
    private static final int REQUEST_CODE_CAPTURE = 2;
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    public static int photoNum;

    private TextView mTvTitle;
    private TextView mTvCommit;
    private TextView submit;

    private RecyclerView mRecyclerView;
    private ImagePickerAdapter mImagePickerAdapter;
    /**
     * The same list object is given to ImagePickerAdapter in initView. The code only changes it in
     * place (addAll, clear, set) and then notifies the adapter, and never reassigns the field.
     */
    private List<MediaFile> mMediaFileList;
    private GridLayoutManager mGridLayoutManager;

    private ConstraintLayout mRlBottom;
    private TextView mTvImageFolders;
    /**
     * Stays null until the first scan returns at least one folder, so the folder button checks it
     * before showing.
     */
    private ImageFolderPopupWindow mImageFolderPopupWindow;
    private List<MediaFolder> mMediaFolderList;

    private TextView mTvImageTime;
    private TextView mTvCheckTip;
    private ImageView mIvCheck;

    /**
     * Both run on the main thread. updateImageTime re-posts mHideRunnable on every scroll update,
     * so the date label fades out only after scrolling stops.
     */
    private Handler mMyHandler = new Handler();
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideImageTime();
        }
    };

    private ProgressDialog mProgressDialog;
    private boolean isShowImage;
    private boolean isShowVideo;
    private boolean isSingleType;
    private String mTitle;
    private String mSubmitBtnName;
    private boolean isShowCamera;
    /**
     * Records whether the date label has been faded in, so repeated scroll events do not restart
     * the same alpha animation.
     */
    private boolean isShowTime;
    private int mMaxCount;
    private boolean mShowSerialNum;
    /**
     * Starts false and is flipped only by the mIvCheck toggle. Its value is sent back as the
     * "flash" extra with every RESULT_OK.
     */
    private Boolean isFlash = false;
    private List<String> mImagePaths;


    /**
     * Set by showCamera just before the capture intent starts, and read in onActivityResult to
     * register and return the new photo.
     */
    private String mFilePath;

    /**
     * Arguments to setLightMode: LIGHT_OFF dims the window while the folder popup is open, and
     * LIGHT_ON restores full brightness.
     */
    private static final int LIGHT_OFF = 0;
    private static final int LIGHT_ON = 1;

    @Override
    protected void initConfig() {
        // Copies the picker settings into fields once, so later code reads the fields and not the
        // singleton.
        mTitle = ConfigManager.getInstance().getTitle();
        mSubmitBtnName = ConfigManager.getInstance().getSubmitBtnName();
        isShowCamera = ConfigManager.getInstance().isShowCamera();
        isShowImage = ConfigManager.getInstance().isShowImage();
        isShowVideo = ConfigManager.getInstance().isShowVideo();
        isSingleType = ConfigManager.getInstance().isSingleType();
        mMaxCount = ConfigManager.getInstance().getMaxCount();
        mShowSerialNum = ConfigManager.getInstance().getShowSerialNum();

        // The SelectionManager singleton outlives a single picker launch. The limit is set first,
        // then leftovers are cleared, and only then are the caller's preset paths added back as
        // the starting selection.
        SelectionManager.getInstance().setMaxCount(mMaxCount);
        SelectionManager.getInstance().removeAll();
        mImagePaths = ConfigManager.getInstance().getImagePaths();
        if (null != mImagePaths && !mImagePaths.isEmpty()) {
            SelectionManager.getInstance().addImagePathsToSelectList(mImagePaths);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_imagepickerflash;
    }

    @Override
    protected void initView() {
        // Shown at once and cancelled by MediaLoader when the scan completes, whether or not any
        // folders were found.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.scanner_image));

        mTvTitle = (TextView) findViewById(R.id.tv_actionBar_title);
        // Falls back to the built-in picker title when the configuration gives none.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(getString(R.string.image_picker));
        } else {
            mTvTitle.setText(mTitle);
        }
        mTvCommit = (TextView) findViewById(R.id.tv_actionBar_commit);
        submit = (TextView) findViewById(R.id.submit);
        submit.setText(mSubmitBtnName);
        mTvImageTime = (TextView) findViewById(R.id.tv_image_time);

        mTvCheckTip = (TextView) findViewById(R.id.tv_check_tip);
        mIvCheck = (ImageView) findViewById(R.id.iv_check);
        // Starts on the unchecked icon to match isFlash's initial false.
        mIvCheck.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_check));

        // On ROMs that RomUtils matches, the flash toggle and its tip are hidden. They cannot be
        // tapped there, so isFlash stays false.
        if (RomUtils.isXiaomi()) {
            mTvCheckTip.setVisibility(View.INVISIBLE);
            mIvCheck.setVisibility(View.INVISIBLE);
        } else {
            mTvCheckTip.setVisibility(View.VISIBLE);
            mIvCheck.setVisibility(View.VISIBLE);
        }

        mRlBottom = (ConstraintLayout) findViewById(R.id.rl_main_bottom);
        mTvImageFolders = (TextView) findViewById(R.id.tv_main_imageFolders);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_main_images);
        mGridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 60 off-screen item views cached, so scrolling back does not rebind them.
        mRecyclerView.setItemViewCacheSize(60);

        mMediaFileList = new ArrayList<>();
        mImagePickerAdapter = new ImagePickerAdapter(this, mMediaFileList);
        mImagePickerAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mImagePickerAdapter);
    }

    @Override
    protected void initListener() {
        // The back arrow finishes with RESULT_CANCELED and no intent data; the shared selection is
        // left untouched here.
        findViewById(R.id.iv_actionBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mIvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isInvalidClick(500) returns true, the tap is ignored entirely.
                if (SomeUtilsKt.isInvalidClick(500)) return;
                // In single-type mode, flash cannot be toggled, on or off, while the first
                // selected item is a video.
                if (isSingleType) {
                    ArrayList<String> selectPaths = SelectionManager.getInstance().getSelectPaths();
                    if (!selectPaths.isEmpty() && MediaFileUtil.isVideoFileType(selectPaths.get(0))) {
                        Toast.makeText(ImagePickerFlashActivity.this, "闪照功能暂不支持视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The icon is switched to the opposite of the current state before the flag flips,
                // so icon and flag stay in step.
                if (isFlash) {
                    mIvCheck.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_check));
                } else {
                    mIvCheck.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_checked));
                }
                isFlash = !isFlash;


            }
        });

        //顶部确定按钮
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitSelection();
            }
        });

        //底部确定按钮
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitSelection();
            }
        });

        //图片文件夹切换按钮
        mTvImageFolders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the window before opening the popup above the bottom bar. The popup's
                // dismiss listener, set in MediaLoader, restores full brightness.
                if (null != mImageFolderPopupWindow) {
                    setLightMode(LIGHT_OFF);
                    mImageFolderPopupWindow.showAsDropDown(mRlBottom, 0, 0);
                }
            }
        });

        // Both scroll-state changes and scroll movement refresh the date label, so it also updates
        // when scrolling settles.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateImageTime();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateImageTime();
            }
        });

    }

    /**
     * Called back by the load task started in startScannerTask on CommonExecutor, so all list and
     * UI work is posted with runOnUiThread.
     */
    class MediaLoader implements MediaLoadCallback {

        @Override //扫描完成回调
        public void loadMediaSuccess(final List<MediaFolder> mediaFolderList) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The grid opens on the first folder returned. If the list is empty, the grid
                    // stays empty, the popup stays null, and only the progress dialog is closed.
                    if (!mediaFolderList.isEmpty()) {
                        mMediaFileList.addAll(mediaFolderList.get(0).getMediaFileList());
                        mImagePickerAdapter.notifyDataSetChanged();
                        // Keeps its own copy of the folder list, which onImageFolderChange indexes
                        // by popup position.
                        mMediaFolderList = new ArrayList<>(mediaFolderList);
                        mImageFolderPopupWindow = new ImageFolderPopupWindow(ImagePickerFlashActivity.this, mMediaFolderList);
                        mImageFolderPopupWindow.setAnimationStyle(R.style.imageFolderAnimator);
                        mImageFolderPopupWindow.getAdapter().setOnImageFolderChangeListener(ImagePickerFlashActivity.this);
                        mImageFolderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Undoes the dimming applied when the popup was opened, however it
                                // gets dismissed.
                                setLightMode(LIGHT_ON);
                            }
                        });
                        updateCommitButton();
                    }
                    mProgressDialog.cancel();
                }
            });
        }
    }

    @Override
    protected void getData() {//动态获取权限
        // If the check fails, scanning waits for the permission callback. Otherwise it starts at
        // once.
        if (!PermissionUtil.checkPermission(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_CAMERA_CODE);
        } else {
            startScannerTask();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the request array: index 0 is camera and index 1 is
        // storage. Both must be granted; otherwise the activity shows a tip and closes.
        if (requestCode == REQUEST_PERMISSION_CAMERA_CODE) {
            if (grantResults.length >= 1) {
                int cameraResult = grantResults[0];
                int writeResult = grantResults[1];
                boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                if (cameraGranted & writeGranted) {
                    startScannerTask();
                } else {
                    Toast.makeText(this, getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    /**
     * Picks a loader from the two flags. Images and videos gives MediaLoadTask, videos only gives
     * VideoLoadTask, and images only gives ImageLoadTask. If neither flag is set, no branch
     * matches and MediaLoadTask is used as the fallback.
     */
    private void startScannerTask() {
        Runnable runnable = null;
        if (isShowImage && isShowVideo) {
            runnable = new MediaLoadTask(this, new MediaLoader());
        }
        if (!isShowImage && isShowVideo) {
            runnable = new VideoLoadTask(this, new MediaLoader());
        }
        if (isShowImage && !isShowVideo) {
            runnable = new ImageLoadTask(this, new MediaLoader());
        }
        if (runnable == null) {
            runnable = new MediaLoadTask(this, new MediaLoader());
        }
        CommonExecutor.getInstance().execute(runnable);
    }

    /**
     * 隐藏时间
     */
    private void hideImageTime() {
        // Fades the label out only if it is currently shown; the flag is cleared first so a second
        // call is a no-op.
        if (isShowTime) {
            isShowTime = false;
            ObjectAnimator.ofFloat(mTvImageTime, "alpha", 1, 0)
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * 显示时间
     */
    private void showImageTime() {
        // Mirror of hideImageTime: fades in only when hidden, so continuous scrolling triggers a
        // single animation.
        if (!isShowTime) {
            isShowTime = true;
            ObjectAnimator.ofFloat(mTvImageTime, "alpha", 0, 1)
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * 更新时间
     */
    private void updateImageTime() {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, for example before the
        // scan fills the grid; the label is left alone then.
        int firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem != -1) {
            MediaFile mediaFile = mImagePickerAdapter.getMediaFile(firstVisibleItem);
            if (null != mediaFile) {
                // The label is made VISIBLE once here, and afterwards it is shown or hidden only
                // through its alpha.
                if (mTvImageTime.getVisibility() != View.VISIBLE) {
                    mTvImageTime.setVisibility(View.VISIBLE);
                }
                String imageTime = Utils.getImageTime(mediaFile.getDateToken());
                mTvImageTime.setText(imageTime);
                showImageTime();
                // Removing before posting keeps a single pending hide. With scroll updates at 0 ms
                // and 1000 ms, the label fades at 2500 ms, not at 1500 ms.
                mMyHandler.removeCallbacks(mHideRunnable);
                mMyHandler.postDelayed(mHideRunnable, 1500);
            }
        }
    }

    /**
     * LIGHT_ON sets window alpha to 1 and LIGHT_OFF sets 0.7. Any other value leaves alpha
     * unchanged but still reapplies the attributes.
     */
    private void setLightMode(int lightMode) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        switch (lightMode) {
            case LIGHT_ON:
                params.alpha = 1f;
                break;
            case LIGHT_OFF:
                params.alpha = 0.7f;
                break;
        }
        getWindow().setAttributes(params);
    }

    @Override  //ImagePickerAdapter onItemClick
    public void onMediaClick(View view, int position) {
        // With the camera tile enabled, adapter position 0 is the camera. It is refused when
        // SelectionManager reports the limit reached.
        if (isShowCamera && position == 0) {
            if (!SelectionManager.getInstance().isCanChoose()) {
                MyToast.get().short_Toast(
                        this, String.format(getString(R.string.select_image_max), mMaxCount));
                return;
            }
            showCamera();
        } else {
            if (mMediaFileList != null) {
                // The whole current folder list is handed to the DataUtil singleton, so the
                // preview can page through it.
                DataUtil.getInstance().setMediaData(mMediaFileList);

                Intent intent = new Intent(this, ImagePreActivity.class);
                // The preview index skips the camera tile. For example, tapping adapter position 5
                // with the camera shown opens list item 4.
                if (isShowCamera) {
                    intent.putExtra("imagePosition", position - 1);
                } else {
                    intent.putExtra("imagePosition", position);
                }
                startActivityForResult(intent, REQUEST_SELECT_IMAGES_CODE);
            }
        }
    }

    @Override  //ImagePickerAdapter checkClick
    public void onMediaCheck(View view, int position) {
        // Any position except the camera tile is treated as a media check. The camera tile falls
        // through to the else branch below.
        if (!isShowCamera || position != 0) {
            MediaFile mediaFile = mImagePickerAdapter.getMediaFile(position);
            if (null != mediaFile) {
                String path = mediaFile.getPath();
                // Single-type rule: once something is selected, a new path must pass
                // isCanAddSelectionPaths against the first selected path. With nothing selected, a
                // video cannot be the first pick while flash is on.
                if (isSingleType) {
                    //如果单类型，添加之前判断类型
                    ArrayList<String> selectPaths = SelectionManager.getInstance().getSelectPaths();
                    if (!selectPaths.isEmpty()) {
                        if (!SelectionManager.isCanAddSelectionPaths(path, selectPaths.get(0))) {
                            Toast.makeText(ImagePickerFlashActivity.this, getString(R.string.single_type_choose), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (MediaFileUtil.isVideoFileType(path) && isFlash) {
                            Toast.makeText(ImagePickerFlashActivity.this, "闪照功能暂不支持视频", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // When exactly one item is selected, a video whose path differs from it is
                // refused. Tapping the already-selected video again gets past this check, and the
                // check does not run when two or more items are selected.
                if (MediaFileUtil.isVideoFileType(path) && SelectionManager.getInstance().getSelectPaths().size() == 1 && !TextUtils.equals(path, SelectionManager.getInstance().getSelectPaths().get(0))) {
                    MyToast.get().short_Toast(
                            this, String.format(getString(R.string.select_video_max), 1));
                    return;
                }

                // A true result goes on to refresh the tiles. A false result is treated as the
                // limit being reached and shows the max-count toast.
                if (SelectionManager.getInstance().addImageToSelectList(path)) {
                    // Renumbers badges: every tile is reset to 0, then tiles are numbered 1, 2, …
                    // in selection-list order. For example, selection [b, a], with a at index 0
                    // and b at index 3, gives b 1 and a 2. Selected paths outside the current
                    // folder match no tile and take no number.
                    if (mShowSerialNum) {
                        for (int i = 0; i < mMediaFileList.size(); i++) {
                            MediaFile mediaFile1 = mMediaFileList.get(i);
                            mediaFile1.setPhotoNum(0);
                            mMediaFileList.set(i, mediaFile1);
                        }
                        int p = 0;
                        for (int i = 0; i < SelectionManager.getInstance().getSelectPaths().size(); i++) {
                            for (int j = 0; j < mMediaFileList.size(); j++) {
                                if (mMediaFileList.get(j).getPath().equals(SelectionManager.getInstance().getSelectPaths().get(i))) {
                                    p++;
                                    MediaFile mediaFile1 = mMediaFileList.get(j);
                                    mediaFile1.setPhotoNum(p);
                                    mMediaFileList.set(j, mediaFile1);
                                }
                            }
                        }
                        mImagePickerAdapter.notifyDataSetChanged();

                    } else {
                        // Without serial numbers, only the tapped tile is redrawn. The list index
                        // is position − 1 when the camera tile leads, but the adapter is notified
                        // at the adapter position. The size checks skip out-of-range indexes.
                        if (isShowCamera) {
                            if (mMediaFileList.size() > position - 1) {
                                MediaFile mediaFile1 = mMediaFileList.get(position - 1);
                                mediaFile1.setPhotoNum(0);
                                mMediaFileList.set(position - 1, mediaFile1);
                                mImagePickerAdapter.notifyItemChanged(position);
                            }
                        } else {
                            if (mMediaFileList.size() > position) {
                                MediaFile mediaFile1 = mMediaFileList.get(position);
                                mediaFile1.setPhotoNum(0);
                                mMediaFileList.set(position, mediaFile1);
                                mImagePickerAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                } else {
                    MyToast.get().short_Toast(
                            this, String.format(getString(R.string.select_image_max), mMaxCount));
                }
            }
        } else {
            // A check tap on the camera tile behaves like onMediaClick, and it returns before the
            // commit button is refreshed.
            if (!SelectionManager.getInstance().isCanChoose()) {
                MyToast.get().short_Toast(
                        this, String.format(getString(R.string.select_image_max), mMaxCount));
                return;
            }
            showCamera();
            return;
        }

        // Refreshes the commit label after any path that does not return early, including a
        // refused add.
        updateCommitButton();
    }

    @SuppressLint("StringFormatInvalid")
    private void updateCommitButton() {
        // Zero selected disables both buttons and shows the plain label. Between 1 and mMaxCount,
        // both are enabled and mTvCommit shows "count/max"; for example, 3 of 9 formats
        // confirm_msg with 3 and 9. A count above mMaxCount matches no branch, and the buttons
        // keep their previous state.
        int selectItemCount = SelectionManager.getInstance().getSelectPaths().size();
        if (selectItemCount == 0) {
            mTvCommit.setEnabled(false);
            submit.setEnabled(false);
            mTvCommit.setText(getString(R.string.confirm));
        } else if (selectItemCount < mMaxCount) {
            mTvCommit.setEnabled(true);
            submit.setEnabled(true);
            mTvCommit.setText(String.format(getString(R.string.confirm_msg), selectItemCount, mMaxCount));
        } else if (selectItemCount == mMaxCount) {
            mTvCommit.setEnabled(true);
            submit.setEnabled(true);
            mTvCommit.setText(String.format(getString(R.string.confirm_msg), selectItemCount, mMaxCount));
        }
    }

    private void showCamera() {
        // In single-type mode a photo cannot join a selection that starts with a video, so the
        // capture is refused.
        if (isSingleType) {
            ArrayList<String> selectPaths = SelectionManager.getInstance().getSelectPaths();
            if (!selectPaths.isEmpty() && MediaFileUtil.isVideoFileType(selectPaths.get(0))) {
                Toast.makeText(ImagePickerFlashActivity.this, getString(R.string.single_type_choose), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Photos are saved under a "Pictures" folder at the external storage root. mkdir creates
        // only that one level.
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name comes from the current millisecond time, giving a separate file per
        // capture.
        mFilePath = file.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(mFilePath));
        } else {
            fileUri = Uri.fromFile(new File(mFilePath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    public void onImageFolderChange(View view, int position) {
        // Swaps the grid to the chosen folder in place; the folder button keeps its old label when
        // the folder name is empty.
        MediaFolder mediaFolder = mMediaFolderList.get(position);
        String folderName = mediaFolder.getFolderName();
        if (!TextUtils.isEmpty(folderName)) {
            mTvImageFolders.setText(folderName);
        }
        mMediaFileList.clear();
        mMediaFileList.addAll(mediaFolder.getMediaFileList());
        mImagePickerAdapter.notifyDataSetChanged();
        // Dismissing fires the listener set in MediaLoader, which restores window brightness.
        mImageFolderPopupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled capture or preview leaves the picker open with
        // its selection intact.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE) {
                //数据刷新
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + mFilePath)));

                //添加到选择列表
                SelectionManager.getInstance().addImageToSelectList(mFilePath);
                // A captured photo ends the picker straight away: it is added to the selection and
                // the full selection is returned, using the same extras as commitSelection.
                ArrayList<String> selectPaths = new ArrayList<>(SelectionManager.getInstance().getSelectPaths());
                //返回
                Intent intent = new Intent();
                intent.putStringArrayListExtra("selectItems", selectPaths);
                intent.putExtra("flash", isFlash);
                setResult(RESULT_OK, intent);
                SelectionManager.getInstance().removeAll();
                finish();
            }
            // Returning OK from the preview commits whatever SelectionManager holds at that
            // moment.
            if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
                commitSelection();
            }
        }
    }

    private void commitSelection() {
        // The paths are copied into a new list before removeAll, so clearing the shared selection
        // cannot empty the list placed in the intent. The list may be empty when this is reached
        // from the preview result.
        ArrayList<String> selectPaths = new ArrayList<>(SelectionManager.getInstance().getSelectPaths());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selectItems", selectPaths);
        intent.putExtra("flash", isFlash);
        setResult(RESULT_OK, intent);
        SelectionManager.getInstance().removeAll();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the tiles and buttons from the current selection, so changes made while another
        // screen was in front show up here.
        mImagePickerAdapter.notifyDataSetChanged();
        updateCommitButton();
    }

    @Override
    public void onBackPressed() {
        // The caller sees no selection.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from clearing the image loader's memory cache is printed and ignored,
            // so the activity still finishes being destroyed.
            ConfigManager.getInstance().getImageLoader().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
