/*
 * Compresses the images in the static sPhotoList with a chosen quality and output format, previews
 * one image at a time, and saves compressed copies of all of them. initData measures the current
 * photo by compressing it into the cache directory, then fills the quality and format lists. Each
 * choice in those lists reruns compressQuality so the shown size updates. mRate, mFormat,
 * selFormat and mPhotoName are shared between the preview path and saveCompressPic, which
 * compresses every photo with the last chosen settings into the public Pictures directory. The
 * left and right buttons step mCurrentIndex around the list, and once compress is pressed,
 * mHasCompress stops further size previews.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import compress.ImageCompressor;

import app.databinding.ActivityPhotoCompressBinding;

import util.FileNameUtil;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

import app.adapter.TextStyleAdapter;

public class PhotoCompressActivity extends BaseAc<ActivityPhotoCompressBinding> {

    private TextStyleAdapter mFormatAdapter;
    private TextStyleAdapter mQualityAdapter;
    /**
     * Paths to process. The list must be set and non-empty before the activity starts, because
     * initData reads the entry at mCurrentIndex right away.
     */
    public static List<String> sPhotoList;
    /**
     * Quality passed to the compressor. The starting value of 60 matches position 0 of the quality
     * list, which getQualityPicData selects by default.
     */
    private int mRate = 60;
    /**
     * JPEG matches the ".jpg" that initData puts in selFormat and the first entry of the format
     * list.
     */
    private Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Output file name, rebuilt as Tmp_ plus the current time in milliseconds plus selFormat
     * whenever the settings change.
     */
    private String mPhotoName;
    private String selFormat;
    /**
     * Index of the previewed photo, kept between 0 and size - 1 by the left and right buttons.
     */
    private int mCurrentIndex = 0;
    /**
     * Set once compress is pressed. After that, paging only changes the preview image and the page
     * text.
     */
    private boolean mHasCompress = false;
    /**
     * newFile holds the latest compressed result, and oldFile holds the original of the photo
     * being previewed.
     */
    private File newFile, oldFile;

    /**
     * Writes the compressed copy under mPhotoName into the app's cache, out of the gallery. The
     * original's size goes into textView and the result's size into newSizeText.
     */
    private void compressQuality(int quality, Bitmap.CompressFormat format, TextView textView, File file) {
        ImageCompressor compressor = new ImageCompressor(this, null);
        // Uses the same 720 by 960 limits as saveCompressPic, so the preview is made with the same
        // limits as the saved copies.
        compressor.maxWidth = 720.0F;
        compressor.maxHeight = 960.0F;
        compressor.quality = quality;
        compressor.compressFormat = format;
        compressor.fileName = mPhotoName;
        compressor.destinationDirectoryPath = getCacheDir().getAbsolutePath();
        newFile = compressor.compress(file);
        // Both sizes are formatted by getReadableFileSize.
        textView.setText(String.format("%s", getReadableFileSize(file.length())));
        mDataBinding.newSizeText.setText(String.format("%s", getReadableFileSize(newFile.length())));
    }

    private void getQualityPicData() {
        // Loads the current photo into the preview, then resets both option lists to their first
        // entries, which match mRate 60 and JPEG.
        Glide.with(this).load(sPhotoList.get(mCurrentIndex)).into(mDataBinding.ivPhoto);
        String[] list = getResources().getStringArray(R.array.quality_pic_array);
        mQualityAdapter.selectedItem = list[0];
        mQualityAdapter.setList(Arrays.asList(list));
        String[] list1 = getResources().getStringArray(R.array.out_format_pic);
        mFormatAdapter.selectedItem = list1[0];
        mFormatAdapter.setList(Arrays.asList(list1));
    }

    private void saveCompressPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                for (String str : sPhotoList) {
                    // Each photo gets its own timestamped name built with the current selFormat.
                    mPhotoName = "Tmp_" + System.currentTimeMillis() + selFormat;
                    ImageCompressor compressor = new ImageCompressor(mContext, null);
                    compressor.maxWidth = 720.0F;
                    compressor.maxHeight = 960.0F;
                    compressor.quality = mRate;
                    compressor.compressFormat = mFormat;
                    compressor.fileName = mPhotoName;
                    // Output goes straight to the public Pictures directory, and each result is
                    // then passed to copyPrivateImgToPublic.
                    compressor.destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    newFile = compressor.compress(FileNameUtil.getFile(str));
                    FileP2pUtil.copyPrivateImgToPublic(mContext, newFile.getPath());
                }
                // A single true is emitted after all photos are done; accept then shows a toast
                // and closes the screen.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort(R.string.save_success_text);
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Divides by a power of 1024 chosen from the base-1024 logarithm of the size. For example,
     * 1536 gives a ratio of about 1.06, so digitGroups is 1 and the result is "1.5 KB". Sizes of
     * zero or below return "0" before the logarithm is taken.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public void initData() {
        // Order matters here: oldFile, selFormat and mPhotoName must all be set before
        // compressQuality reads them.
        oldFile = FileNameUtil.getFile(sPhotoList.get(mCurrentIndex));
        selFormat = ".jpg";
        mPhotoName = "Tmp_" + System.currentTimeMillis() + selFormat;
        compressQuality(mRate, Bitmap.CompressFormat.JPEG, mDataBinding.oldSizeText, oldFile);
        getQualityPicData();
        // The page text is one-based, for example "1/5" for the first of five photos.
        mDataBinding.pageText.setText((mCurrentIndex + 1) + "/" + sPhotoList.size());
        // The button label puts the number of photos between two string resources.
        mDataBinding.btnCompress.setText(getString(R.string.start_compress_text) + sPhotoList.size() + getString(R.string.page_right_text));
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.titleBar);
        /*qualityList*/
        mDataBinding.qualityList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mQualityAdapter = new TextStyleAdapter();
        mDataBinding.qualityList.setAdapter(mQualityAdapter);
        mQualityAdapter.setOnItemClickListener(this);
        /*formatList*/
        mDataBinding.formatList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFormatAdapter = new TextStyleAdapter();
        mDataBinding.formatList.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
        mDataBinding.btnSave.setOnClickListener(this);
        mDataBinding.btnCompress.setOnClickListener(this);
        mDataBinding.btnLeft.setOnClickListener(this);
        mDataBinding.btnRight.setOnClickListener(this);
        mDataBinding.btnSaveResult.setOnClickListener(this);
        mDataBinding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that repeat too quickly are dropped.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvSave) {
            // Saves compressed copies of every photo with the current settings.
            saveCompressPic();
        } else if (id == R.id.tvCompress) {
            // Pressing compress only switches the screen to its finished state; the files
            // themselves are written by saveCompressPic.
            mHasCompress = true;
            mDataBinding.btnCompress.setText(R.string.compress_success_text);
            mDataBinding.layoutCompressInfo.setVisibility(View.GONE);
            mDataBinding.btnSaveResult.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivLeft) {
            // Steps back with wrap-around. From 0 with 5 photos, 5 - 1 gives 4; otherwise the
            // index drops by one.
            mCurrentIndex = (mCurrentIndex == 0 ? sPhotoList.size() : mCurrentIndex) - 1;
            Glide.with(this).load(sPhotoList.get(mCurrentIndex)).into(mDataBinding.ivPhoto);
            mDataBinding.pageText.setText((mCurrentIndex + 1) + "/" + sPhotoList.size());
            // After compression, paging no longer recomputes sizes.
            if (mHasCompress) return;
            oldFile = FileNameUtil.getFile(sPhotoList.get(mCurrentIndex));
            compressQuality(mRate, mFormat, mDataBinding.oldSizeText, oldFile);
        } else if (id == R.id.ivRight) {
            // Steps forward with wrap-around, so the last index goes back to 0.
            if (mCurrentIndex == sPhotoList.size() - 1) {
                mCurrentIndex = 0;
            } else {
                mCurrentIndex++;
            }
            Glide.with(this).load(sPhotoList.get(mCurrentIndex)).into(mDataBinding.ivPhoto);
            mDataBinding.pageText.setText((mCurrentIndex + 1) + "/" + sPhotoList.size());
            if (mHasCompress) return;
            oldFile = FileNameUtil.getFile(sPhotoList.get(mCurrentIndex));
            compressQuality(mRate, mFormat, mDataBinding.oldSizeText, oldFile);
        } else if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_compress;
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // Both option lists share this callback and are told apart by comparing the adapter with
        // mQualityAdapter. Any other adapter is treated as the format list.
        if (adapter == mQualityAdapter) {
            mQualityAdapter.selectedItem = mQualityAdapter.getItem(position);
            mQualityAdapter.notifyDataSetChanged();
            mPhotoName = "Tmp_" + System.currentTimeMillis() + selFormat;
            // Quality positions 0 to 3 map to 60, 70, 90 and 100; any other position keeps the
            // previous mRate.
            if (position == 0) {
                mRate = 60;
            } else if (position == 1) {
                mRate = 70;
            } else if (position == 2) {
                mRate = 90;
            } else if (position == 3) {
                mRate = 100;
            }
        } else {
            mFormatAdapter.selectedItem = mFormatAdapter.getItem(position);
            mFormatAdapter.notifyDataSetChanged();
            // Format positions 0 to 2 map to JPEG, PNG and WEBP with matching extensions. The name
            // is rebuilt after the switch so it carries the new extension.
            if (position == 0) {
                selFormat = ".jpg";
                mFormat = Bitmap.CompressFormat.JPEG;
            } else if (position == 1) {
                selFormat = ".png";
                mFormat = Bitmap.CompressFormat.PNG;
            } else if (position == 2) {
                selFormat = ".webp";
                mFormat = Bitmap.CompressFormat.WEBP;
            }
            mPhotoName = "Tmp_" + System.currentTimeMillis() + selFormat;
        }
        // Recompresses the current original with the updated settings so the new size is shown.
        compressQuality(mRate, mFormat, mDataBinding.oldSizeText, oldFile);
    }
}
